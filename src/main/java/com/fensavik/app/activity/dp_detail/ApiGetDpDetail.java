package com.fensavik.app.activity.dp_detail;

import com.fensavik.app.model.dp_detail.DpDetailModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Process-wide singleton. Each setListener call replaces callback and id; each reply goes to the
 * callback that was current when its request was sent.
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
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final OnGetDpDetail listener = callback;
        Call<DpDetailModel> call = apiService.getDpDetail("YOUR_APP_SECRET", "com.fensavik.allstatus", id);
        call.enqueue(new Callback<DpDetailModel>() {
            @Override
            public void onResponse(Call<DpDetailModel> call, Response<DpDetailModel> response) {
                try {
                    // Retrofit gives a null body for non-2xx replies, so the callback can receive
                    // null, as it does for a failed call. Exceptions it throws are only logged.
                    listener.onGetDpDetail(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DpDetailModel> call, Throwable t) {
                t.printStackTrace();
                try {
                    listener.onGetDpDetail(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
