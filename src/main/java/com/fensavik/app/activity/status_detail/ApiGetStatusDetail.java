package com.fensavik.app.activity.status_detail;

import com.fensavik.app.model.status_detail.StatusDetailModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared holder for status-detail requests. Each setListener call overwrites the callback and id;
 * each response goes to the callback that was set when its request was sent.
 */
public class ApiGetStatusDetail {

    static ApiGetStatusDetail instance;
    private OnGetStatusDetail callback;
    private int category;
    private int id;

    public static ApiGetStatusDetail getInstance() {
        if (instance == null) {
            instance = new ApiGetStatusDetail();
        }
        return instance;
    }

    /**
     * Stores the callback and ids, then sends the request immediately. Only id goes into the
     * request.
     */
    public void setListener(OnGetStatusDetail mCallback, int mCategory, int mId) {
        this.callback = mCallback;
        this.category = mCategory;
        this.id = mId;
        start();
    }

    public void start() {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final OnGetStatusDetail listener = callback;
        final Call<StatusDetailModel> call = apiService.getStatusDetail("YOUR_API_KEY",
                "com.fensavik.allstatus", id);

        call.enqueue(new Callback<StatusDetailModel>() {
            @Override
            public void onResponse(Call<StatusDetailModel> call, Response<StatusDetailModel> response) {
                try {
                    // body() is null on an unsuccessful HTTP status and is passed on unchanged.
                    // Anything the callback throws is caught and printed here.
                    listener.onGetStatusDetail(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StatusDetailModel> call, Throwable t) {
                // Network failures print a trace and pass null on, as an unsuccessful HTTP status
                // does.
                t.printStackTrace();
                try {
                    listener.onGetStatusDetail(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
