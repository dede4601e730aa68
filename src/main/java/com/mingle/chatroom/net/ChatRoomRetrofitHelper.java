/*
 * Builds a Retrofit client for the chat-room REST endpoints and exposes it as a ChatRoomApi proxy.
 * initialize must run before getApi returns anything, because mRetrofit and mApi stay null until
 * then. It sets up snake_case Gson, an OkHttp client that adds the token to every request, and the
 * base URL, then lets Retrofit implement the interface. Calling initialize again replaces both
 * fields, so a new token only reaches proxies fetched after that call.
 */
package com.mingle.chatroom.net;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.mingle.chatroom.models.ChatPost;
import com.mingle.chatroom.models.Room;
import com.mingle.chatroom.models.RoomStatistics;
import com.mingle.chatroom.models.RoomUser;
import com.mingle.chatroom.models.retrofit.response.ResponseChat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class ChatRoomRetrofitHelper {

    private Retrofit mRetrofit;
    private ChatRoomApi mApi;

    /**
     * Returns null before initialize; a proxy fetched earlier keeps its own client and token after
     * a later initialize.
     */
    public ChatRoomApi getApi() {
        return mApi;
    }

    /**
     * token is sent verbatim as the Authorization value, so any scheme prefix must already be in
     * it. baseUrl must end in a slash or build() throws. Every endpoint path starts with a slash,
     * so it replaces any path in baseUrl: a base ending in api/ still requests /v2/... at the host
     * root.
     */
    public void initialize(final String token, String baseUrl){
        // The naming policy maps model fields such as createdAt to created_at both ways but does
        // not rename Map keys, so body and query maps must already use the server's names.
        // serializeNulls writes null fields and null map values as JSON null instead of dropping
        // them.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .serializeNulls()
                .create();

        // addHeader appends rather than replaces, so a request that already has an Authorization
        // header goes out with two; a null token makes OkHttp throw here on every request.
        Interceptor authenNHeader = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .addHeader("Authorization", token)
                        .build();
                return chain.proceed(request);
            }
        };

        // Logs request and response lines only, without headers
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Interceptors run in the order added, so the logger sees the request after the token is
        // attached. Only the read and connect timeouts are raised; the write timeout keeps the
        // OkHttp default.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(authenNHeader)
                .addInterceptor(loggingInterceptor)
                .build();

        mRetrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build();

        mApi = mRetrofit.create(ChatRoomApi.class);
    }

    /**
     * Each method returns an unexecuted Call that runs once, when the caller executes or enqueues
     * it. Call<Void> discards the body; JsonObject hands back raw parsed JSON.
     */
    public interface ChatRoomApi {

        @GET("/v2/server_time")
        @Headers("Content-type: application/json")
        public Call<JsonObject> getServerTime();

        /**
         * Path ints are inserted as decimal text, so userId 42 gives /v2/users/42/room_list. Each
         * QueryMap entry becomes one parameter from the value's toString, and a null key or value
         * makes Retrofit throw while building the request.
         */
        @GET("/v2/users/{user_id}/room_list")
        @Headers("Content-type: application/json")
        Call<ArrayList<Room>> getRoomList(@Path("user_id") int userId, @QueryMap Map<String, Object> roomQuery);

        @GET("/v2/rooms/{room_id}/user_list")
        @Headers("Content-type: application/json")
        Call<ArrayList<RoomUser>> getRoomUserList(@Path("room_id") int roomId, @QueryMap Map<String, Object> serverQuery);

        @GET("/v2/rooms/{room_id}/active_user_list")
        @Headers("Content-type: application/json")
        Call<ArrayList<RoomUser>> getRoomActiveUserList(@Path("room_id") int roomId, @QueryMap Map<String, Object> serverQuery);

        @GET("/v2/rooms/{room_id}/admin_list")
        @Headers("Content-type: application/json")
        Call<ArrayList<RoomUser>> getRoomAdminList(@Path("room_id") int roomId, @QueryMap Map<String, Object> serverQuery);

        @GET("/v2/rooms/{room_id}/permissions")
        @Headers("Content-type: application/json")
        Call<JsonObject> reloadRoomPermissions(@Path("room_id") int roomId);

        @GET("/v2/rooms/{room_id}/statistics")
        @Headers("Content-type: application/json")
        Call<RoomStatistics> getRoomStatistics(@Path("room_id") int roomId, @QueryMap Map<String, Object> serverQuery);

        @GET("/v2/rooms/{room_id}")
        @Headers("Content-type: application/json")
        Call<Room> getRoomDetail(@Path("room_id") int roomId, @QueryMap Map<String, Object> serverQuery);

        @GET("/v2/rooms/{room_id}/posts")
        @Headers("Content-type: application/json")
        Call<List<ChatPost>> loadChatPosts(@Path("room_id") int roomId, @QueryMap Map<String, Object> serverQuery);

        @Headers ("Content-type: application/json")
        @PUT("/v2/users/{user_id}")
        Call<JsonObject> updateUserRoomAccount(@Path("user_id") int userId, @Body Map<String, Object> bodyQuery);

        @Headers ("Content-type: application/json")
        @POST("/v2/users")
        Call<JsonObject> registerRoomAccount(@Body Map<String, Object> bodyQuery);

        @Headers ("Content-type: application/json")
        @POST("/v2/rooms/{room_id}/posts")
        Call<ResponseChat> submitChatPost(@Path("room_id") int roomId, @Body Map<String, Object> bodyQuery);

        @Headers ("Content-type: application/json")
        @POST("/v2/rooms/{room_id}/join")
        Call<JsonObject> joinRoom(@Path("room_id") int roomId, @Body Map<String, Object> bodyQuery);

        @Headers ("Content-type: application/json")
        @POST("/v2/rooms/{room_id}/leave")
        Call<Void> requestLeaveRoom(@Path("room_id") int roomId, @Body Map<String, Object> bodyQuery);

        @Headers ("Content-type: application/json")
        @POST("/v2/rooms/{room_id}/enter")
        Call<Void> requestEnterRoom(@Path("room_id") int roomId, @Body Map<String, Object> bodyQuery);

        @Headers ("Content-type: application/json")
        @POST("/v2/users/{user_id}/update_adulthood")
        Call<JsonObject> updateAdulthood(@Path("user_id") int userId, @Body Map<String, Object> bodyQuery);


        /**
         * customId is percent-encoded into the path, so a slash inside it cannot split it into
         * extra segments.
         */
        @DELETE("/v2/posts/{custom_id}")
        @Headers("Content-type: application/json")
        Call<Void> deleteChatPost(@Path("custom_id") String customId, @QueryMap Map<String, Object> serverQuery);

        @Headers ("Content-type: application/json")
        @POST("/v2/rooms/{room_id}/tick_online")
        Call<JsonObject> tickOnlineRoom(@Path("room_id") int roomId, @Body Map<String, Object> bodyQuery);

        @Headers ("Content-type: application/json")
        @POST("/v2/rooms/{room_id}/room_announcements")
        Call<Void> publishAnnouncement(@Path("room_id") int roomId, @Body Map<String, Object> bodyQuery);

        /**
         * The only body typed String to String, so numbers must be turned into text by the caller
         * and arrive as JSON strings.
         */
        @Headers ("Content-type: application/json")
        @POST("/v2/rooms/{room_id}/mute")
        Call<Void> muteUser(@Path("room_id") int roomId, @Body Map<String, String> bodyQuery);

        @Headers ("Content-type: application/json")
        @PUT("/v2/rooms/{room_id}/update_distance")
        Call<Void> updateRoomDistance(@Path("room_id") int roomId, @Body Map<String, Object> bodyQuery);
    }
}
