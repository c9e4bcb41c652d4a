/*
 * Sends feedback (name, email, message and an app version string) to the web API and reports the
 * outcome with a short toast on the application context.
 */
package com.fensavik.app.activity.feedback;

import android.widget.Toast;

import com.fensavik.app.app.AppController;
import com.fensavik.app.model.feedback.FeedResponse;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadFeedback {


    /**
     * getInstance creates this on first use and then reuses it, and each send overwrites the
     * stored fields.
     */
    static UploadFeedback instance;
    private String name;
    private String email;
    private String message;
    private String appV;


    public UploadFeedback() {

    }

    public static UploadFeedback getInstance() {
        if (instance == null) {
            instance = new UploadFeedback();
        }
        return instance;
    }

    /**
     * Despite its name, this registers no listener: it stores the four values and sends them at
     * once through start.
     */
    public void setListener(String name, String email, String message, String appV) {
        this.name = name;
        this.email = email;
        this.message = message;
        this.appV = appV;
        start();
    }

    /**
     * Builds the API service on every call and posts whatever field values are current at that
     * moment, without blocking. The toasts use the application context, so no activity is needed.
     */
    public void start() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<FeedResponse> call = apiService.uploadfeedback("YOUR_API_KEY", "com.fensavik.allstatus", name, email, message, appV);
        call.enqueue(new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                try {
                    // A reply outside the 2xx range counts as a failure, as does a network error
                    // in onFailure.
                    if (response.isSuccessful()) {
                        Toast.makeText(AppController.getInstance(), "Feedback submitted successfully !", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AppController.getInstance(), "Failed to submit Feedback !", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(AppController.getInstance(), "Failed to submit Feedback !", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
