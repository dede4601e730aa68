/*
 * Builds a configured Retrofit client for a JSON HTTP API and exposes it as a generated
 * implementation of the TwineApi interface of endpoint declarations. The single setup call,
 * initApi, builds a Gson instance with underscore field naming and custom adapters, wraps an
 * OkHttp client whose interceptor stamps every request with a User-Agent and an optional x-uid
 * header, and stores both the Retrofit instance and the generated proxy in fields. getApi and
 * parseErrorMessage only read those fields, so initApi must run first. parseErrorMessage reuses
 * the same Gson-backed converter to pull a "message" string out of an error body.
 */
package com.mingle.twine.net;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mingle.global.net.ServerSettings;
import com.mingle.hub.models.HubEvent;
import com.mingle.hub.models.HubEventInfo;
import com.mingle.hub.models.HubInfo;
import com.mingle.hub.models.HubNotification;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.hub.models.response.HubMyEventResponse;
import com.mingle.inbox.model.InboxUser;
import com.mingle.twine.models.Attendee;
import com.mingle.twine.models.AttendeeHistory;
import com.mingle.twine.models.ConfPromotion;
import com.mingle.twine.models.Course;
import com.mingle.twine.models.Document;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.Invoice;
import com.mingle.twine.models.Poll;
import com.mingle.twine.models.Speaker;
import com.mingle.twine.models.Sponsor;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserCustomInfoSettings;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.maps.BoothUserInfo;
import com.mingle.twine.models.maps.Floor;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.ConfRegister;
import com.mingle.twine.models.requests.CreatePostComment;
import com.mingle.twine.models.requests.FBAuthentication;
import com.mingle.twine.models.requests.GetInboxUsersProfile;
import com.mingle.twine.models.requests.GetUserProfileByUserId;
import com.mingle.twine.models.requests.InvoiceSendEmail;
import com.mingle.twine.models.requests.InvoiceUpdate;
import com.mingle.twine.models.requests.MakeBrainTreeTransaction;
import com.mingle.twine.models.requests.Media;
import com.mingle.twine.models.requests.Post;
import com.mingle.twine.models.requests.PushNotification;
import com.mingle.twine.models.requests.SubmitQuestionRequest;
import com.mingle.twine.models.requests.TwineLocation;
import com.mingle.twine.models.requests.UpdateUserSetting;
import com.mingle.twine.models.requests.verify.TwineFeedback;
import com.mingle.twine.models.response.AnswersResponse;
import com.mingle.twine.models.response.AttendeesGeneralInfoResponse;
import com.mingle.twine.models.response.AttendeesListResponse;
import com.mingle.twine.models.response.EventActivity;
import com.mingle.twine.models.response.EventInfo;
import com.mingle.twine.models.response.MyIdResponse;
import com.mingle.twine.models.response.NotificationResponse;
import com.mingle.twine.models.response.QRScanAttendeeResponse;
import com.mingle.twine.models.response.UnreadCount;
import com.mingle.twine.models.response.UserRegistration;
import com.mingle.twine.models.response.Voted;
import com.mingle.twine.models.response.WallPostDetailResponse;
import com.mingle.twine.models.response.WallPostResponse;
import com.mingle.twine.models.response.wallpost.CreateCommentResponse;
import com.mingle.twine.models.response.wallpost.GetCommentResponse;
import com.mingle.twine.models.twine.onboarding.Onboarding;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.net.adapters.DocumentDeserializer;
import com.mingle.twine.net.adapters.FeedUserDeserializer;
import com.mingle.twine.net.adapters.UserCustomInfoSettingsDeserializer;
import com.mingle.twine.net.adapters.UserDeserializer;
import com.mingle.twine.net.adapters.UserSerializer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Holds one Retrofit instance and one generated proxy; calling initApi again replaces both fields,
 * but any proxy obtained earlier from getApi keeps the old client, headers and base URL.
 */
public class RetrofitHelper {

    /**
     * Kept alongside the proxy so parseErrorMessage can ask it for a converter that uses the same
     * Gson configuration as normal responses.
     */
    private Retrofit retrofit;
    /**
     * Generated by Retrofit from the TwineApi interface; stays null until initApi has run.
     */
    private TwineApi api;

    /**
     * Returns null if initApi has not been called yet, so callers must initialise first.
     */
    public TwineApi getApi() {
        return api;
    }

    /**
     * The five arguments are captured by the interceptor below, so their values are fixed for this
     * client; to send a different user id or language, initApi has to be called again to rebuild
     * everything.
     */
    public void initApi(final String appName, final String clientName, final String appLanguage, final String appCountry, final String userId) {
        // LOWER_CASE_WITH_UNDERSCORES maps a Java field such as firstName to the JSON key
        // first_name in both directions, except where a field overrides its name. It does not
        // rename keys of Map bodies. User is registered twice, once with a deserializer class and
        // once with a serializer class; which one Gson uses for reading and which for writing
        // depends on the Gson interfaces each class implements. The Date adapter comes from Gson's
        // internal package rather than its public API.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Date.class, new com.google.gson.internal.bind.DateTypeAdapter())
                .registerTypeAdapter(UserCustomInfoSettings.class, new UserCustomInfoSettingsDeserializer())
                .registerTypeAdapter(User.class, new UserDeserializer())
                .registerTypeAdapter(FeedUser.class, new FeedUserDeserializer())
                .registerTypeAdapter(User.class, new UserSerializer())
                .registerTypeAdapter(Document.class, new DocumentDeserializer())
                .create();

        // Application interceptor run once for every call made through this client, before the
        // request reaches the network.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request();
                // Rebuilt per request from the captured arguments and device build values, with
                // the version part fixed at "1.0.1". For example appName "MyApp", clientName
                // "phone", release "13", brand "BrandA", model "M1", language "en", country "US"
                // gives "MyApp/1.0.1(phone; Android 13; BrandA; M1; en; US)".
                String userAgent = String.format("%s/%s(%s; %s %s; %s; %s; %s; %s)",
                        appName,
                        "1.0.1",
                        clientName,
                        "Android",
                        Build.VERSION.RELEASE,
                        Build.BRAND,
                        Build.MODEL,
                        appLanguage,
                        appCountry);

                // newBuilder starts from the original request, so the method, URL, body and
                // headers declared by the interface annotations are kept and only the headers
                // below are appended.
                Request.Builder requestBuilder = request.newBuilder();

                // TextUtils.isEmpty treats null and "" alike, so the x-uid header is sent only
                // when a non-empty user id was given to initApi; otherwise requests go out without
                // it.
                if (!TextUtils.isEmpty(userId))
                    requestBuilder.addHeader("x-uid", userId);

                // addHeader appends rather than replaces, and chain.proceed hands the rebuilt
                // request to the next interceptor, which is the logging one added after this one.
                return chain.proceed(requestBuilder
                        .addHeader("User-Agent", userAgent)
                        .build());
            }
        };

        // At level NONE the logging interceptor passes requests and responses through without
        // writing anything; raising the level is the only change needed to see traffic.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Both read and connect timeouts are 60 seconds. Interceptors run in the order added, so
        // the logger, if enabled, sees the x-uid and User-Agent headers that the first interceptor
        // added.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(loggingInterceptor)
                .build();

        // ServerSettings.apiBaseUrl is read once here; a later change to it has no effect until
        // initApi runs again. Endpoint paths that start with "/" resolve against the host root and
        // drop any path part of the base URL, while a path without the slash, such as
        // "v2/courses", is appended to the base URL's own path.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(ServerSettings.apiBaseUrl)
                .build();
        // Retrofit generates the proxy here; with its default settings each method's annotations
        // are parsed and checked the first time that method is called, not at this point.
        api = retrofit.create(TwineApi.class);
    }

    public interface TwineApi {
        /**
         * Returns the user decoded through the custom User adapter registered in initApi.
         */
        @Headers("Content-type: application/json")
        @POST("/conf/authentication")
        Call<User> authentication(@Body Base data);

        @Headers({"Content-type: application/json"})
        @POST("/conf/preregistration/verify_facebook")
        Call<User> authenticationWithFacebookV2(@Body FBAuthentication data);

        /**
         * The int id goes into the path and the map is written as a JSON object body exactly as
         * keyed, since the naming policy does not rename map keys.
         */
        @Headers({"Content-type: application/json"})
        @POST("/conf/public_users/{user_id}/block")
        Call<Void> blockUser(@Path("user_id") int userId,
                             @Body Map<String, Object> params);

        /**
         * POST without a body: the app name and the map travel as query parameters, and the
         * Authorization value is given per call instead of by the interceptor.
         */
        @POST("/conf/hub_accounts/bookmark")
        @Headers("Content-type: application/json")
        Call<Void> bookmarkSubApp(@Header("Authorization") String authentication,
                                  @Query("app_name") String appName,
                                  @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/conf/outsider_registrations/login")
        Call<User> checkPaymentStatus(@Body Map<String, Object> params);

        /**
         * The leading slash makes this resolve under /v2 at the host root, regardless of any path
         * in the base URL.
         */
        @GET("/v2/promotions/check_code")
        @Headers("Content-type: application/json")
        Call<ConfPromotion> checkPromotionCode(@QueryMap Map<String, Object> params);

        /**
         * qr_code is sent as its own query parameter next to the map entries; a qr_code key inside
         * the map would be sent a second time.
         */
        @GET("/conf/attendees/attendee_by_qr")
        @Headers("Content-type: application/json")
        Call<QRScanAttendeeResponse> checkQRCodeOfAttendee(
                @Query("qr_code") String qrCode,
                @QueryMap Map<String, Object> params
        );

        /**
         * The response is left as a raw JsonObject, so callers read its fields by name instead of
         * through a model class.
         */
        @Headers({"Content-type: application/json"})
        @POST("/conf/outsider_registrations/complete_braintree_transaction")
        Call<JsonObject> completeBraintreeTransaction(@Body Map<String, Object> param);

        @Headers("Content-type: application/json")
        @POST("/conf/outsider_registrations")
        Call<UserRegistration> confRegistration(@Body ConfRegister conf);

        /**
         * The trailing slash is part of the path sent to the server.
         */
        @POST("/conf/wall_comments/")
        @Headers("Content-type: application/json")
        Call<CreateCommentResponse> createComment(@Body CreatePostComment request);

        @POST("/photos")
        @Headers("Content-type: application/json")
        Call<UserPhoto> createPhoto(@Body Media media);

        @Headers("Content-type: application/json")
        @POST("/conf/wall_posts")
        Call<Void> createPost(@Body Post post);

        @POST("/videos")
        @Headers("Content-type: application/json")
        Call<UserVideo> createVideo(@Body Media media);

        /**
         * The map named header is sent as URL query parameters, not as HTTP headers; the same
         * holds for every other parameter called header in this interface.
         */
        @DELETE("/users/{user_id}")
        @Headers("Content-type: application/json")
        Call<Void> deleteAccount(@Path("user_id") int userId, @QueryMap Map<String, Object> header);


        /**
         * The comment id is a String here while photo and video ids are ints; either way it is
         * URL-encoded into the path.
         */
        @DELETE("/conf/wall_comments/{comment_id}")
        @Headers("Content-type: application/json")
        Call<Void> deleteComment(@Path("comment_id") String comment_id, @QueryMap Map<String, Object> header);

        @DELETE("/photos/{photo_id}")
        @Headers("Content-type: application/json")
        Call<Void> deletePhoto(@Path("photo_id") int photoId, @QueryMap Map<String, Object> header);

        @DELETE("/conf/wall_posts/{post_id}")
        @Headers("Content-type: application/json")
        Call<Void> deletePost(@Path("post_id") String post_id, @QueryMap Map<String, Object> header);

        @DELETE("/videos/{video_id}")
        @Headers("Content-type: application/json")
        Call<Void> deleteVideo(@Path("video_id") int videoId, @QueryMap Map<String, Object> header);

        /**
         * POST with no body: the post id goes into the path and the map into the query string.
         */
        @Headers("Content-type: application/json")
        @POST("/conf/wall_posts/{post_id}/flag")
        Call<Void> flagPost(@Path("post_id") String post_id, @QueryMap Map<String, Object> header);

        @Headers({"Content-type: application/json"})
        @POST("/conf/public_users/{flag_user_id}/flag")
        Call<Void> flagUser(@Path("flag_user_id") int flagUserId,
                            @Body Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/users/{current_user_id}/room_flag_user")
        Call<Void> flagUserInRoom(@Path("current_user_id") int userId, @Body Map<String, Object> params);

        /**
         * Same path as getSubAppInfo, but without an Authorization header.
         */
        @GET("/conf/apps/{app_name}")
        @Headers("Content-type: application/json")
        Call<HubSubAppInfo> getAppResources(@Path("app_name") String subAppName, @QueryMap Map<String, Object> params);

        @GET("/conf/attendees/{attendee_id}/histories")
        @Headers("Content-type: application/json")
        Call<AttendeeHistory> getAttendeeHistoryDetail(@Path("attendee_id") String attendeeId, @QueryMap Map<String, Object> params);

        @GET("/conf/attendees/general_info")
        @Headers("Content-type: application/json")
        Call<AttendeesGeneralInfoResponse> getAttendeesGeneralInfo(@QueryMap Map<String, Object> params);

        @GET("/conf/attendees/details_list")
        @Headers("Content-type: application/json")
        Call<AttendeesListResponse> getAttendeesList(@QueryMap Map<String, Object> params);

        @GET("/conf/main/booth_number")
        @Headers("Content-type: application/json")
        Call<JsonObject> getBoothNumber(@QueryMap Map<String, Object> params);

        @GET("/conf/main/booth_user_info")
        @Headers("Content-type: application/json")
        Call<BoothUserInfo> getBoothUserInfo(@QueryMap Map<String, Object> params);

        /**
         * The only GET here under /summit, and it declares no Content-type header.
         */
        @GET("/summit/braintree/token")
        Call<JsonObject> getBraintreeToken(@QueryMap Map<String, Object> params);

        @GET("/conf/wall_comments/")
        @Headers("Content-type: application/json")
        Call<GetCommentResponse> getComments(@QueryMap Map<String, Object> params);

        @POST("/conf/preregistration/request_preregistration_code")
        @Headers("Content-type: application/json")
        Call<Void> getConfirmationCode(@Body Map<String, Object> param);

        /**
         * No leading slash, so this path is appended to the base URL's path instead of starting at
         * the host root.
         */
        @GET("v2/courses")
        @Headers("Content-type: application/json")
        Call<ArrayList<Course>> getCourses(@QueryMap Map<String, Object> params);

        @GET("/v2/channels/{channel_name}/event_activities")
        @Headers("Content-type: application/json")
        Call<ArrayList<EventActivity>> getEventActivities(@Path("channel_name") String channelName, @QueryMap Map<String, Object> params);

        /**
         * The app name appears in the path here, while the bookmark endpoints send it as a query
         * parameter.
         */
        @GET("/conf/events/{app_name}")
        @Headers("Content-type: application/json")
        Call<HubEventInfo> getEventInfo(@Header("Authorization") String authentication,
                                        @Path("app_name") String appName,
                                        @QueryMap Map<String, Object> params);

        @GET("/conf/events")
        @Headers("Content-type: application/json")
        Call<ArrayList<HubEvent>> getEvents(@Header("Authorization") String authentication,
                                            @QueryMap Map<String, Object> params);

        @GET("/conf/v2/repository_nodes")
        @Headers("Content-type: application/json")
        Call<ArrayList<Document>> getFileRepository(@QueryMap Map<String, Object> params);

        @GET("/conf/main/floors")
        @Headers("Content-type: application/json")
        Call<ArrayList<Floor>> getFloorsInfo(@QueryMap Map<String, Object> params);

        /**
         * The path segment is named user_id while the Java parameter is receiverId; the annotation
         * value decides what is substituted.
         */
        @GET("/conf/public_users/{user_id}/fans")
        @Headers("Content-type: application/json")
        Call<ArrayList<FeedUser>> getFollowers(@Path("user_id") int receiverId, @QueryMap Map<String, Object> params);

        /**
         * Same shape as getFollowers, differing only in the final path segment.
         */
        @GET("/conf/public_users/{user_id}/like_users")
        @Headers("Content-type: application/json")
        Call<ArrayList<FeedUser>> getFollowing(@Path("user_id") int receiverId, @QueryMap Map<String, Object> params);

        @GET("/conf/hubs/{hub_name}")
        @Headers("Content-type: application/json")
        Call<HubInfo> getHubInfo(@Header("Authorization") String authentication,
                                 @Path("hub_name") String hubName,
                                 @QueryMap Map<String, Object> params);

        @GET("/conf/hub_accounts/notifications")
        @Headers("Content-type: application/json")
        Call<ArrayList<HubNotification>> getHubNotifications(@Header("Authorization") String authentication,
                                                             @QueryMap Map<String, Object> params);

        /**
         * Ids are sent in a JSON body, so the request is a POST although it only reads profiles.
         */
        @Headers("Content-type: application/json")
        @POST("/conf/users/users_by_inbox_ids")
        Call<ArrayList<InboxUser>> getInboxUsersProfile(@Body GetInboxUsersProfile data);

        @GET("/conf/attendees/{attendee_id}/invoices")
        @Headers("Content-type: application/json")
        Call<ArrayList<Invoice>> getInvoice(@Path("attendee_id") String attendeeId, @QueryMap Map<String, Object> params);

        @GET("/v2/channels/{channel_name}/latest_event")
        @Headers("Content-type: application/json")
        Call<EventInfo> getLatestEventInfo(@Path("channel_name") String channelName, @QueryMap Map<String, Object> params);

        @GET("/conf/hub_accounts/cached_info")
        @Headers("Content-type: application/json")
        Call<HubMyEventResponse> getMyEvents(@Header("Authorization") String authentication,
                                             @QueryMap Map<String, Object> params);

        @GET("/conf/attendees/{attendee_id}/my_id")
        @Headers("Content-type: application/json")
        Call<MyIdResponse> getMyIdDetail(@Path("attendee_id") String attendeeId, @QueryMap Map<String, Object> params);

        @GET("/conf/notifications")
        @Headers("Content-type: application/json")
        Call<NotificationResponse> getNotifications(@QueryMap Map<String, Object> params);

        @GET("/conf/notifications/unread_count")
        @Headers({"Content-type: application/json"})
        Call<UnreadCount> getNotificationsUnreadCount(@QueryMap Map<String, Object> params);

        @GET("/conf/v2/polls/{poll_id}")
        @Headers("Content-type: application/json")
        Call<Poll> getPoll(@Path("poll_id") String pollId, @QueryMap Map<String, Object> params);

        @GET("/conf/v2/polls")
        @Headers("Content-type: application/json")
        Call<ArrayList<Poll>> getPolls(@QueryMap Map<String, Object> params);

        /**
         * The JSON object returned is read by Gson into a map from string keys to integer counts;
         * question_id is added as its own query parameter after the map's entries.
         */
        @GET("/conf/v2/polls/{poll_id}/question_answer_statistics")
        @Headers("Content-type: application/json")
        Call<HashMap<String, Integer>> getQuestionAnswerStatistics(
                @Path("poll_id") String poll_id,
                @QueryMap Map<String, Object> params,
                @Query("question_id") String question_id
        );

        @GET("/v2/channels/{channel_name}/speakers")
        @Headers("Content-type: application/json")
        Call<ArrayList<Speaker>> getSpeakers(@Path("channel_name") String channelName, @QueryMap Map<String, Object> params);

        /**
         * Overload of getSpeakers: each list element becomes a repeated parameter, so ids "a" and
         * "b" produce speaker_ids[]=a&speaker_ids[]=b; passing a null list omits the parameter
         * entirely.
         */
        @GET("/v2/channels/{channel_name}/speakers")
        @Headers("Content-type: application/json")
        Call<ArrayList<Speaker>> getSpeakers(@Path("channel_name") String channelName,
                                             @QueryMap Map<String, Object> params,
                                             @Query("speaker_ids[]") ArrayList<String> speakerIdQuery);

        @GET("/conf/sponsors")
        @Headers("Content-type: application/json")
        Call<ArrayList<Sponsor>> getSponsors(@QueryMap Map<String, Object> params);

        /**
         * Same endpoint as getAppResources, with the caller's Authorization header added.
         */
        @GET("/conf/apps/{app_name}")
        @Headers("Content-type: application/json")
        Call<HubSubAppInfo> getSubAppInfo(@Header("Authorization") String authentication,
                                          @Path("app_name") String subAppName,
                                          @QueryMap Map<String, Object> params);

        @GET("/conf/v2/polls/{poll_id}/submission")
        @Headers("Content-type: application/json")
        Call<AnswersResponse> getSubmission(@Path("poll_id") String pollId, @QueryMap Map<String, Object> params);

        /**
         * Both user lookups by id are POSTs that return FeedUser objects, decoded through the
         * FeedUser deserializer from initApi.
         */
        @Headers({"Content-type: application/json"})
        @POST("/conf/users/users_by_ids")
        Call<ArrayList<FeedUser>> getUserProfileByUserId(@Body GetUserProfileByUserId data);

        @Headers({"Content-type: application/json"})
        @POST("/conf/users/users_by_room_ids")
        Call<ArrayList<FeedUser>> getUserProfileByUserRoomId(@Body Map<String, Object> params);

        @GET("/conf/wall_posts/{post_id}")
        @Headers("Content-type: application/json")
        Call<WallPostDetailResponse> getWallPostDetail(@Path("post_id") String post_id,
                                                       @QueryMap Map<String, Object> params);

        @GET("/conf/wall_posts")
        @Headers("Content-type: application/json")
        Call<WallPostResponse> getWallPosts(@QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/conf/wall_posts/{post_id}/like")
        Call<Void> likePost(@Path("post_id") String post_id, @QueryMap Map<String, Object> header);

        /**
         * ResponseBody is returned without conversion, so the caller gets the raw bytes and must
         * close the body after reading it.
         */
        @POST("/conf/authentication/logout")
        @Headers("Content-type: application/json")
        Call<ResponseBody> logout(@Body Map<String, Object> params);

        @Headers({"Content-type: application/json"})
        @POST("/conf/outsider_registrations/make_braintree_transaction")
        Call<JsonObject> makeBraintreeTransaction(@Body MakeBrainTreeTransaction request);

        /**
         * The Base object is written as the JSON body while the photo id goes into the path;
         * makeVideoPrimary follows the same pattern.
         */
        @POST("/photos/{photo_id}/make_primary")
        @Headers("Content-type: application/json")
        Call<Void> makePhotoPrimary(@Path("photo_id") int photoId,
                                    @Body Base data);

        @POST("/videos/{video_id}/make_primary")
        @Headers("Content-type: application/json")
        Call<Void> makeVideoPrimary(@Path("video_id") int videoId,
                                    @Body Base data);


        /**
         * Each id becomes a repeated ids[] query parameter, for example ids[]=1&ids[]=2. The
         * Object result type makes Gson return generic maps, lists, strings and numbers rather
         * than a model.
         */
        @POST("/conf/notifications/mark_all_as_read")
        @Headers("Content-type: application/json")
        Call<Object> markAllAsRead(@Query("ids[]") List<String> notificationIds, @QueryMap Map<String, Object> params);

        /**
         * Takes no query map, so only the path identifies the notification and only the
         * interceptor's headers are added.
         */
        @POST("/conf/notifications/{notification_id}/mark_as_read")
        @Headers("Content-type: application/json")
        Call<Object> markAsRead(@Path("notification_id") String notificationId);

        /**
         * Uses the same path-plus-Base-body shape as makePhotoPrimary; markVideoUploaded mirrors
         * it for videos.
         */
        @POST("/photos/{photo_id}/uploaded_photo")
        @Headers("Content-type: application/json")
        Call<Void> markPhotoUploaded(@Path("photo_id") int photoId,
                                     @Body Base data);

        @POST("/videos/{video_id}/uploaded_video")
        @Headers("Content-type: application/json")
        Call<Void> markVideoUploaded(@Path("video_id") int videoId,
                                     @Body Base data);

        @GET("/conf/onboarding")
        @Headers("Content-type: application/json")
        Call<Onboarding> onBoarding(@QueryMap Map<String, Object> params);

        @GET("/conf/onboarding/i_am")
        @Headers("Content-type: application/json")
        Call<IAm> onBoardingIAm(@QueryMap Map<String, Object> params);


        /**
         * A POST whose data is carried only in the query string: qr_code and pass_gate_type, then
         * the map entries.
         */
        @POST("/conf/attendees/pass_gate")
        @Headers("Content-type: application/json")
        Call<QRScanAttendeeResponse> passGateQRCodeOfAttendee(
                @Query("qr_code") String qrCode,
                @Query("pass_gate_type") String passGateType,
                @QueryMap Map<String, Object> params
        );

        @Headers("Content-type: application/json")
        @POST("/v2/notifications/inbox_push")
        Call<Void> pushNotification(@Body PushNotification request);

        /**
         * The map becomes the JSON body as is, and the created user is read back through the
         * custom User adapter.
         */
        @Headers("Content-type: application/json")
        @POST("/conf/users")
        Call<User> register(@Body Map<String, Object> body);

        /**
         * POST with no body; everything is sent as query parameters.
         */
        @Headers("Content-type: application/json")
        @POST("/conf/outsider_registrations/check_identify_valid")
        Call<Void> registrationCheckIdentifyValid(@QueryMap Map<String, Object> params);

        /**
         * A GET whose extra values, despite the parameter name, are sent as query parameters.
         */
        @GET("/conf/users/{user_id}/current_user_info")
        @Headers("Content-type: application/json")
        Call<User> reloadUserInfo(@Path("user_id") int userId, @QueryMap Map<String, Object> header);

        @Headers("Content-type: application/json")
        @POST("/v2/users/{user_id}/reset_unread_my_fans_count")
        Call<Void> resetUnreadMyFansCount(@Path("user_id") int userId,
                                          @Body Map<String, Object> params);

        @POST("/users/{user_id}/review_screenshot_uploaded")
        @Headers("Content-type: application/json")
        Call<Void> reviewScreenshotUploaded(@Path("user_id") int userId, @QueryMap Map<String, Object> params);

        /**
         * Declares no Content-type header. page is a primitive int, so it is always sent; a null
         * search or sort key is omitted, and each list expands into repeated categories[] or
         * label_ids[] parameters.
         */
        @GET("/conf/attendees/search")
        Call<ArrayList<Attendee>> searchAttendee(@QueryMap Map<String, Object> params,
                                                 @Query("page") int page,
                                                 @Query("search_key") String searchKey,
                                                 @Query("sort_key") String sortKey,
                                                 @Query("categories[]") List<String> categories,
                                                 @Query("label_ids[]") List<String> labelIds);

        /**
         * Like searchAttendee, this GET declares no Content-type header.
         */
        @GET("/conf/v2/repository_nodes/search")
        Call<ArrayList<Document>> searchFileRepository(@QueryMap Map<String, Object> params);

        @GET("/conf/meet")
        @Headers("Content-type: application/json")
        Call<ArrayList<FeedUser>> searchMeet(@QueryMap Map<String, Object> params);

        /**
         * Overload of searchMeet that adds repeated filter parameters, for example careers "x" and
         * "y" produce filters[career][]=x&filters[career][]=y; a null list leaves that filter out.
         */
        @GET("/conf/meet")
        @Headers("Content-type: application/json")
        Call<ArrayList<FeedUser>> searchMeet(@QueryMap Map<String, Object> params,
                                             @Query("filters[career][]") ArrayList<String> filterCareers,
                                             @Query("filters[category][]") ArrayList<String> filterCategories,
                                             @Query("filters[labels][]") ArrayList<String> filterLabels);

        @Headers("Content-type: application/json")
        @POST("/v2/feedback")
        Call<Void> sendFeedback(@Body TwineFeedback data);

        /**
         * Both ids are substituted into the path, while the email data goes into the JSON body and
         * the map into the query string.
         */
        @Headers({"Content-type: application/json"})
        @POST("/conf/attendees/{attendee_id}/invoices/{invoice_id}/send_email")
        Call<Void> sendInvoiceToMail(@Path("attendee_id") String attendeeId,
                                     @Path("invoice_id") String invoiceId,
                                     @Body InvoiceSendEmail invoiceSendEmail,
                                     @QueryMap Map<String, Object> params);

        /**
         * One of the few calls with both a query map and a JSON body; the poll id fills the path.
         */
        @Headers("Content-type: application/json")
        @POST("/conf/v2/polls/{poll_id}/submit_answer")
        Call<Void> submitAnswer(@Path("poll_id") String pollId,
                                @QueryMap Map<String, Object> params,
                                @Body SubmitQuestionRequest request);

        /**
         * Mirror of bookmarkSubApp, differing only in the final path segment.
         */
        @POST("/conf/hub_accounts/unbookmark")
        @Headers("Content-type: application/json")
        Call<Void> unBookmarkSubApp(@Header("Authorization") String authentication,
                                    @Query("app_name") String appName,
                                    @QueryMap Map<String, Object> params);

        @Headers({"Content-type: application/json"})
        @POST("/conf/public_users/{user_id}/unblock")
        Call<Void> unblockUser(@Path("user_id") int userId,
                               @Body Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/conf/wall_posts/{post_id}/unlike")
        Call<Void> unlikePost(@Path("post_id") String post_id,
                              @QueryMap Map<String, Object> params);

        /**
         * Returns the same Voted type as vote, so callers can read the result in the same way
         * after either call.
         */
        @Headers("Content-type: application/json")
        @POST("/conf/public_users/{target_user_id}/unvote")
        Call<Voted> unvote(@Path("target_user_id") int targetUserId, @Body Base data);

        /**
         * PUT to an existing registration id, with the same ConfRegister body type that
         * confRegistration posts.
         */
        @Headers("Content-type: application/json")
        @PUT("/conf/outsider_registrations/{user_registration_id}")
        Call<UserRegistration> updateConfRegistration(@Path("user_registration_id") String user_registration_id,
                                                      @Body ConfRegister maxRegister);

        /**
         * Returns the updated Invoice, unlike sendInvoiceToMail which returns no body.
         */
        @Headers({"Content-type: application/json"})
        @PUT("/conf/attendees/{attendee_id}/invoices/{invoice_id}")
        Call<Invoice> updateInvoice(@Path("attendee_id") String attendeeId,
                                    @Path("invoice_id") String invoiceId,
                                    @Body InvoiceUpdate invoiceUpdate,
                                    @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @PUT("/conf/users/{user_id}/update_location")
        Call<Void> updateLocation(@Path("user_id") int userId, @Body TwineLocation location);


        /**
         * Reuses the Post body type from createPost but sends it as a PUT to the given post id.
         */
        @PUT("/conf/wall_posts/{post_id}")
        @Headers("Content-type: application/json")
        Call<Void> updatePost(@Path("post_id") String post_id, @Body Post post);

        @Headers("Content-type: application/json")
        @PUT("/conf/users/{user_id}/update_push_token")
        Call<Void> updatePushToken(@Path("user_id") int receiverId, @Body Map<String, Object> params);

        /**
         * The User body is written through the User serializer registered in initApi, so which
         * fields are sent depends on that serializer.
         */
        @PUT("/conf/users/{user_id}")
        @Headers("Content-type: application/json")
        Call<User> updateUser(@Path("user_id") int userId, @Body User user);

        /**
         * Overload to the same URL that sends only the map's keys, written verbatim without the
         * underscore naming policy, which suits partial updates.
         */
        @PUT("/conf/users/{user_id}")
        @Headers("Content-type: application/json")
        Call<User> updateUser(@Path("user_id") int userId, @Body Map<String, Object> params);

        @Headers("Content-type: application/json")
        @PUT("/conf/users/{user_id}/update_user_setting")
        Call<Void> updateUserSetting(@Path("user_id") int userId, @Body UpdateUserSetting setting);

        @Headers("Content-type: application/json")
        @POST("/conf/preregistration/verify_app_password")
        Call<Void> verifyAppPassword(@Body Map<String, Object> param);

        // check confirmation code is valid
        @Headers("Content-type: application/json")
        @POST("/conf/preregistration/verify_preregistration_code")
        Call<User> verifyConfirmationCode(@Body Map<String, Object> param);

        /**
         * Posts the map as a JSON body under /v2 at the host root and expects no response body.
         */
        @Headers("Content-type: application/json")
        @POST("/v2/transactions/verify")
        Call<Void> verifyTransactions(@Body Map<String, Object> param);

        /**
         * The target id goes into the path and the Base object into the body; the response is
         * decoded into Voted.
         */
        @Headers("Content-type: application/json")
        @POST("/conf/public_users/{target_user_id}/vote")
        Call<Voted> vote(@Path("target_user_id") int targetUserId, @Body Base data);
    }

    /**
     * Returns the "message" field of a JSON error body, or null when the body is not a JSON
     * object, has no such field, or cannot be converted; requires initApi first because it reads
     * the retrofit field.
     */
    public String parseErrorMessage(ResponseBody responseBody) {
        // Asking Retrofit for a converter keeps error parsing on the same Gson configuration; the
        // empty annotation array means no converter-selecting annotations.
        Converter<ResponseBody, JsonObject> errorConverter = retrofit.responseBodyConverter(JsonObject.class, new Annotation[0]);
        String errorMessage = null;
        try {
            // Converting consumes the body, so it cannot be read again afterwards. A body such as
            // {"message":"Invalid code"} yields "Invalid code", while {"error":"x"} leaves the
            // result null.
            JsonObject response = errorConverter.convert(responseBody);
            if (response.has("message"))
                errorMessage = response.get("message").getAsString();
        } catch (Exception e) {
            // Any parse failure, including a "message" value that is not a plain string, is only
            // printed, and the method falls through to return null.
            e.printStackTrace();
        }
        // Callers must handle null, which means no usable message was found.
        return errorMessage;
    }
}
