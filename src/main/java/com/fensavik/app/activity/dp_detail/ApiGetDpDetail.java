package com.fensavik.app.activity.dp_detail;

import com.fensavik.app.model.dp_detail.DpDetailModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Process-wide singleton. Each setListener call replaces callback and id, and the callback is read
 * when a reply arrives. An earlier request's reply therefore goes to whichever callback is
 * current.
 */
public class ApiGetDpDetail {

    private OnGetDpDetail callback;
    private int category, id;
    static ApiGetDpDetail instance = null;

    public static ApiGetDpDetail getInstance() {
        if (instance == null) {
            instance = new ApiGetDpDetail();
        }
        return instance;
    }

    public void setListener(OnGetDpDetail callback, int category, int id) {
        this.callback = callback;
        this.category = category;
        this.id = id;
        start();
    }

    public void start() {
        ApiInterface request = ApiClient.getClient().create(ApiInterface.class);
        Call<DpDetailModel> mApiService = request.getDpDetail("YOUR_APP_SECRET", "com.fensavik.allstatus", id);
        mApiService.enqueue(new Callback<DpDetailModel>() {
            @Override
            public void onResponse(Call<DpDetailModel> call, Response<DpDetailModel> response) {
                try {
                    // Retrofit gives a null body for non-2xx replies, so the callback can receive
                    // null. Exceptions it throws are only logged, and failed calls never reach it.
                    callback.onGetDpDetail(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DpDetailModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
