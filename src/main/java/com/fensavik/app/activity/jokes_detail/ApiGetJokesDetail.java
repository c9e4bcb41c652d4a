package com.fensavik.app.activity.jokes_detail;

import com.fensavik.app.model.jokes_detail.JokesDetailModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One shared instance: each setListener overwrites the callback and ids, and a response is
 * delivered to the callback that was stored when its request started.
 */
public class ApiGetJokesDetail {

    static ApiGetJokesDetail instance;
    private OnGetJokesDetail callback;
    private int category;
    private int id;

    public static ApiGetJokesDetail getInstance() {
        if (instance == null) {
            instance = new ApiGetJokesDetail();
        }
        return instance;
    }

    /**
     * Stores the arguments and fires the request at once.
     */
    public void setListener(OnGetJokesDetail onGetJokesDetail, int catId, int jokesId) {
        callback = onGetJokesDetail;
        category = catId;
        id = jokesId;
        start();

    }

    public void start() {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final OnGetJokesDetail listener = callback;

        Call<JokesDetailModel> call = apiInterface.getJokesDetail("API_KEY_PLACEHOLDER",
                "com.fensavik.allstatus",
                category,
                id);
        call.enqueue(new Callback<JokesDetailModel>() {
            @Override
            public void onResponse(Call<JokesDetailModel> call, Response<JokesDetailModel> response) {


                try {
                    // body() is null for a non-success response and is passed on as is; exceptions
                    // thrown by the listener are logged and swallowed.
                    listener.onGetJokesDetail(response.body());
                } catch (Exception e) {

                    e.printStackTrace();

                }
            }


            @Override
            public void onFailure(Call<JokesDetailModel> call, Throwable t) {
                // A network failure is passed on as a null body, as a non-success response is.
                t.printStackTrace();
                try {
                    listener.onGetJokesDetail(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
