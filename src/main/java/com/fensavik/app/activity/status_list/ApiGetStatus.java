package com.fensavik.app.activity.status_list;

import com.fensavik.app.model.status_list.StatusListlModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared holder for list requests. Each setListener call replaces all parameters and sends a new
 * request.
 */
public class ApiGetStatus {

    static ApiGetStatus instance;
    private OnGetStatus callback;
    private int category, page;
    private String type, search, default_lang;


    public static ApiGetStatus getInstance() {
        if (instance == null) {
            instance = new ApiGetStatus();
        }
        return instance;
    }


    /**
     * Each response goes to the callback that was set when its request was sent.
     */
    public void setListener(OnGetStatus mCallback, int mCategory, String mType, String mSearch, int page, String mDefault) {
        this.callback = mCallback;
        this.category = mCategory;
        this.type = mType;
        this.search = mSearch;
        this.page = page;
        this.default_lang = mDefault;
        start();
    }


    public void start() {
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final OnGetStatus listener = callback;
        final Call<StatusListlModel> call = apiService.getStatus("YOUR_API_KEY",
                "com.fensavik.allstatus", category, page, search, type, default_lang);
        call.enqueue(new Callback<StatusListlModel>() {
            @Override
            public void onResponse(Call<StatusListlModel> call, Response<StatusListlModel> response) {
                try {
                    // body() is null on an unsuccessful HTTP status and is passed on as is.
                    // Exceptions from the callback are caught and printed.
                    listener.onGetStausList(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StatusListlModel> call, Throwable t) {
                // A failure prints a trace and passes null on, as an unsuccessful HTTP status does,
                // so the caller's loader hides.
                t.printStackTrace();
                try {
                    listener.onGetStausList(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
