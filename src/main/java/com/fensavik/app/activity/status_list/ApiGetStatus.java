package com.fensavik.app.activity.status_list;

import com.fensavik.app.model.status_list.StatusListlModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import java.util.Map;
import java.util.WeakHashMap;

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
    /** Each listener's latest request; a reply to an earlier one is not passed on. */
    private final Map<OnGetStatus, Call<StatusListlModel>> latest = new WeakHashMap<>();
    private int category, page;
    private String type, search, default_lang;


    public static ApiGetStatus getInstance() {
        if (instance == null) {
            instance = new ApiGetStatus();
        }
        return instance;
    }


    /**
     * Each response goes to the callback that was set when its request was sent, unless that
     * callback has asked again since.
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
        latest.put(listener, call);
        call.enqueue(new Callback<StatusListlModel>() {
            @Override
            public void onResponse(Call<StatusListlModel> call, Response<StatusListlModel> response) {
                // A listener that has asked again since takes only its latest reply.
                if (latest.get(listener) != call) return;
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
                if (latest.get(listener) != call) return;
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
