/*
 * Retrofit turns each method here into a Call that sends nothing until it is executed or enqueued;
 * the @Field parameters become the form body in declared order, and the reply is parsed into the
 * named model by the Gson converter that ApiClient installs. Every one of the ten calls opens with
 * api_key and package, so a change to how the app identifies itself touches each method. The four
 * list calls share one seven-field shape, and the detail calls add an item id.
 */
package com.fensavik.app.webapi;

import com.fensavik.app.model.JokesListModel.JokesListModel;
import com.fensavik.app.model.category.CategoryListModel;
import com.fensavik.app.model.dp_detail.DpDetailModel;
import com.fensavik.app.model.dp_list.DpListModel;
import com.fensavik.app.model.feedback.FeedResponse;
import com.fensavik.app.model.getLanguage.LanguageModel;
import com.fensavik.app.model.jokes_detail.JokesDetailModel;
import com.fensavik.app.model.status_detail.StatusDetailModel;
import com.fensavik.app.model.status_list.StatusListlModel;
import com.fensavik.app.model.video_detail.VideoDetailModel;
import com.fensavik.app.model.video_list.VideoListModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's API calls, all form-encoded POSTs relative to ApiClient.BASE_URL. Lists take a
 * one-based page of 15 items, a sort type ("latest", "popular" or "random"), a search text ("" for
 * none) and a language id ("" for all); category 0 means every category. The type of
 * getCategories and getLanguages is "video", "dp", "status" or "jokes".
 */
public interface ApiInterface {

    /**
     * Takes no page or search field, only the content type, so it is one request per content type.
     */
    @FormUrlEncoded
    @POST("getCategories")
    Call<CategoryListModel> getCategories(@Field("api_key") String apiKey,
                                          @Field("package") String packageName,
                                          @Field("type") String type);

    /**
     * Same three fields as getCategories, differing only in path and reply model.
     */
    @FormUrlEncoded
    @POST("getLanguages")
    Call<LanguageModel> getLanguages(@Field("api_key") String apiKey,
                                     @Field("package") String packageName,
                                     @Field("type") String type);

    /**
     * Page n covers items (n - 1) * 15 + 1 to n * 15, so page 3 asks for items 31 to 45. The int
     * fields are always sent, while Retrofit leaves a null String field out of the form instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("getVideos")
    Call<VideoListModel> getVideos(@Field("api_key") String apiKey,
                                   @Field("package") String packageName,
                                   @Field("category_id") int categoryId,
                                   @Field("page") int page,
                                   @Field("search") String search,
                                   @Field("type") String type,
                                   @Field("language_id") String languageId);

    @FormUrlEncoded
    @POST("getVideoDetail")
    Call<VideoDetailModel> getVideosDetail(@Field("api_key") String apiKey,
                                           @Field("package") String packageName,
                                           @Field("category_id") int categoryId,
                                           @Field("id") int id);

    /**
     * Same fields in the same order as getVideos, so the three other list calls can be changed
     * together.
     */
    @FormUrlEncoded
    @POST("getDps")
    Call<DpListModel> getDps(@Field("api_key") String apiKey,
                             @Field("package") String packageName,
                             @Field("category_id") int categoryId,
                             @Field("page") int page,
                             @Field("search") String search,
                             @Field("type") String type,
                             @Field("language_id") String languageId);

    /**
     * Sends only the id, with no category_id, as getStatusDetail does.
     */
    @FormUrlEncoded
    @POST("getDpDetail")
    Call<DpDetailModel> getDpDetail(@Field("api_key") String apiKey,
                                    @Field("package") String packageName,
                                    @Field("id") int id);

    /**
     * The reply model's name StatusListlModel is used as it stands.
     */
    @FormUrlEncoded
    @POST("getStatus")
    Call<StatusListlModel> getStatus(@Field("api_key") String apiKey,
                                     @Field("package") String packageName,
                                     @Field("category_id") int categoryId,
                                     @Field("page") int page,
                                     @Field("search") String search,
                                     @Field("type") String type,
                                     @Field("language_id") String languageId);

    @FormUrlEncoded
    @POST("getStatusDetail")
    Call<StatusDetailModel> getStatusDetail(@Field("api_key") String apiKey,
                                            @Field("package") String packageName,
                                            @Field("id") int id);

    /**
     * Same seven fields as getVideos, in the same order.
     */
    @FormUrlEncoded
    @POST("getJokes")
    Call<JokesListModel> getJokes(@Field("api_key") String apiKey,
                                  @Field("package") String packageName,
                                  @Field("category_id") int categoryId,
                                  @Field("page") int page,
                                  @Field("search") String search,
                                  @Field("type") String type,
                                  @Field("language_id") String languageId);

    /**
     * Needs the category as well as the id, as getVideosDetail does.
     */
    @FormUrlEncoded
    @POST("getJokesDetail")
    Call<JokesDetailModel> getJokesDetail(@Field("api_key") String apiKey,
                                          @Field("package") String packageName,
                                          @Field("category_id") int categoryId,
                                          @Field("id") int id);

    /**
     * Posts to addFeedback. The name, email and message are free text, and form encoding
     * percent-escapes any character in them.
     */
    @FormUrlEncoded
    @POST("addFeedback")
    Call<FeedResponse> uploadfeedback(@Field("api_key") String apiKey,
                                      @Field("package") String packageName,
                                      @Field("name") String name,
                                      @Field("email") String email,
                                      @Field("message") String message,
                                      @Field("app_version") String appVersion);
}
