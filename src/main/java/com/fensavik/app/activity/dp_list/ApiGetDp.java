package com.fensavik.app.activity.dp_list;

import com.fensavik.app.model.dp_list.DpListModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single shared instance, created lazily by getInstance(), which has no synchronization. The query
 * parameters live in fields and each setListener() call overwrites them.
 */
public class ApiGetDp {


    static ApiGetDp instance;
    private OnGetDp callback;
    /** Each listener's latest request; a reply to an earlier one is not passed on. */
    private final Map<OnGetDp, Call<DpListModel>> latest = new WeakHashMap<>();
    private int category;
    private String type;
    private String search;
    private int page;
    private String default_lang;

    public ApiGetDp() {

    }

    public static ApiGetDp getInstance() {
        if (instance == null) {
            instance = new ApiGetDp();
        }
        return instance;
    }

    /**
     * Stores the query and sends the request at once. Each response goes to the listener that
     * asked for it, even when a later call has replaced the callback field, unless that listener
     * has asked again since.
     */
    public void setListener(OnGetDp callbackapi, int category, String type, String search, int page, String default_lang) {

        this.callback = callbackapi;
        this.category = category;
        this.type = type;
        this.search = search;
        this.page = page;
        this.default_lang = default_lang;
        start();
    }

    public void start() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        final OnGetDp listener = callback;

        Call<DpListModel> call = apiService.getDps("YOUR_API_KEY", "com.fensavik.allstatus", category, page, search, type, default_lang);

        latest.put(listener, call);
        call.enqueue(new Callback<DpListModel>() {
            @Override
            public void onResponse(Call<DpListModel> call, Response<DpListModel> response) {
                // A listener that has asked again since takes only its latest reply.
                if (latest.get(listener) != call) return;
                try {
                    // For a non-2xx response, body() is null and the listener receives null.
                    // Exceptions thrown by the listener are caught and only logged.
                    listener.onGetDpList(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DpListModel> call, Throwable t) {
                if (latest.get(listener) != call) return;
                // Network failures are logged and the listener receives null, as for a non-2xx
                // response.
                t.printStackTrace();
                try {
                    listener.onGetDpList(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
