package com.fensavik.app.activity.video_detail;

import com.fensavik.app.model.video_detail.VideoDetailModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared lazily created instance. It holds one callback and one category/id pair at a time; each
 * reply still goes to the callback that asked for it.
 */
public class ApiGetVideosDetail {

    static ApiGetVideosDetail instance;
    private OnGetVideoDetail callback;

    private int category;
    private int id;

    public static ApiGetVideosDetail getInstance() {

        if (instance == null) {
            instance = new ApiGetVideosDetail();
        }
        return instance;
    }

    /**
     * Stores the callback and request values, then starts the request at once.
     */
    public  void setListener(OnGetVideoDetail callback, int category, int id) {

        this.callback=callback;
        this.category = category;
        this.id=id;
        start();

    }

    public void start() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final OnGetVideoDetail listener = callback;


        Call<VideoDetailModel> call = apiService.getVideosDetail("YOUR_API_KEY", "com.fensavik.allstatus", category, id);

        call.enqueue(new Callback<VideoDetailModel>() {
            @Override
            public void onResponse(Call<VideoDetailModel> call, Response<VideoDetailModel> response) {

                try {
                    // For a non-success HTTP code Retrofit gives a null body, and that null
                    // reaches the callback. Exceptions thrown by the callback are caught and only
                    // printed.
                    listener.onGetVideoDetail(response.body());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VideoDetailModel> call, Throwable t) {
                // On network failure the callback gets null, as for an error response.
                t.printStackTrace();
                try {
                    listener.onGetVideoDetail(null);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }
}
