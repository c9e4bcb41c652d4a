package com.fensavik.app.activity.video_list;

import com.fensavik.app.model.video_list.VideoListModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One shared instance. Each setListener call replaces the callback and query parameters; each reply
 * goes to the callback of the call that asked for it, unless that callback has asked again since.
 */
public class ApiGetVideos {
    static ApiGetVideos instance;
    private OnGetVideo callback;
    /** Each listener's latest request; a reply to an earlier one is not passed on. */
    private final Map<OnGetVideo, Call<VideoListModel>> latest = new WeakHashMap<>();
    private int category;
    private String type;
    private String search;
    private int page;
    private String language_id;


    /**
     * The lazy creation is not synchronized, so it relies on being called from a single thread.
     */
    public static ApiGetVideos getInstance() {
        if (instance == null) {
            instance = new ApiGetVideos();
        }
        return instance;
    }

    public void setListener(OnGetVideo callback, int cat_id, String type, String search, int page,String language_id) {
        this.category = cat_id;
        this.callback = callback;
        this.type = type;
        this.search = search;
        this.page = page;
        this.language_id=language_id;
        start();
    }

    public void start() {
        Call<VideoListModel> call = ApiClient.getClient().create(ApiInterface.class).getVideos("YOUR_API_KEY", "com.fensavik.allstatus", category, page, search, type, language_id);
        final OnGetVideo callback = this.callback;
        latest.put(callback, call);
        call.enqueue(new Callback<VideoListModel>() {
            @Override
            public void onResponse(Call<VideoListModel> call, Response<VideoListModel> response) {
                // A listener that has asked again since takes only its latest reply.
                if (latest.get(callback) != call) return;
                try {
                    // The callback was captured when the request started, so each reply reaches
                    // the listener that asked. body() can be null for error responses.
                    callback.onGetVideoList(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VideoListModel> call, Throwable t) {
                if (latest.get(callback) != call) return;
                // On failure the callback gets null, as for an error response.
                t.printStackTrace();
                try {
                    callback.onGetVideoList(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
