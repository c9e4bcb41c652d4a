package com.fensavik.app.activity.jokes_list;

import com.fensavik.app.model.JokesListModel.JokesListModel;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.app.webapi.ApiInterface;

import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One shared instance: a newer setListener replaces the callback, but each response reaches the
 * listener that asked for it, unless that listener has asked again since.
 */
public class ApiGetJokes {

    static ApiGetJokes instance;
    private OnGetJokes callback;
    /** Each listener's latest request; a reply to an earlier one is not passed on. */
    private final Map<OnGetJokes, Call<JokesListModel>> latest = new WeakHashMap<>();
    private int page;
    private String search;
    private String type;
    private int category;
    private String language_id;

    public static ApiGetJokes getInstance() {
        if (instance == null) {
            instance = new ApiGetJokes();
        }
        return instance;
    }

    /**
     * Argument order differs from the request below, which sends category, page, search, type,
     * then language id.
     */
    public void setListener(OnGetJokes callback,
                            int categoryId,
                            String type,
                            String search,
                            int page,
                            String languageId) {
        this.callback = callback;
        category = categoryId;
        this.type = type;
        this.search = search;
        this.page = page;
        language_id = languageId;
        // Every call starts a new request; earlier ones are not cancelled.
        start();

    }

    public void start() {

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final OnGetJokes listener = callback;

        Call<JokesListModel> call = apiInterface.getJokes("API_KEY_PLACEHOLDER",
                "com.fensavik.allstatus",
                category,
                page,
                this.search,
                this.type, this.language_id);
        latest.put(listener, call);
        call.enqueue(new Callback<JokesListModel>() {
            @Override
            public void onResponse(Call<JokesListModel> call, Response<JokesListModel> response) {
                // A listener that has asked again since takes only its latest reply.
                if (latest.get(listener) != call) return;


                try {
                    // A non-success response gives a null body, which is still passed to the
                    // listener; listener exceptions are only logged.
                    listener.onGetJokesList(response.body());
                } catch (Exception e) {

                    e.printStackTrace();

                }
            }


            @Override
            public void onFailure(Call<JokesListModel> call, Throwable t) {
                if (latest.get(listener) != call) return;
                // A failure is logged and, like a non-success response, passed on as a null body.
                t.printStackTrace();
                try {
                    listener.onGetJokesList(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
