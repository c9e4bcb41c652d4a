package com.fensavik.app.webapi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the app's API. BASE_URL is the setting that says where the API
 * is; it must end with '/'. The client is rebuilt when BASE_URL has changed since the last call.
 */
public class ApiClient {

    public static String BASE_URL = "http://127.0.0.1:8089/api/";

    private static Retrofit retrofit = null;
    private static String builtFor = null;

    public static synchronized Retrofit getClient() {
        if (retrofit == null || !BASE_URL.equals(builtFor)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            builtFor = BASE_URL;
        }
        return retrofit;
    }
}
