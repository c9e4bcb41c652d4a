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
     * The callback is read when a response arrives, so a response to an earlier call goes to the
     * most recently set callback.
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
        final Call<StatusListlModel> call = apiService.getStatus("YOUR_API_KEY",
                "com.fensavik.allstatus", category, page, search, type, default_lang);
        call.enqueue(new Callback<StatusListlModel>() {
            @Override
            public void onResponse(Call<StatusListlModel> call, Response<StatusListlModel> response) {
                try {
                    // body() is null on an unsuccessful HTTP status and is passed on as is.
                    // Exceptions from the callback are caught and printed.
                    callback.onGetStausList(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StatusListlModel> call, Throwable t) {
                // A failure only prints a trace. onGetStausList is not called, so the caller's
                // loader stays visible and its taps stay blocked.
                t.printStackTrace();
            }
        });
    }
}
