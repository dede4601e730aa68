/*
 * Builds the Retrofit client for the inbox REST API and exposes it as an InboxApi proxy. The
 * constructor stores the credentials and calls initApi, which sets up Gson, an OkHttp client that
 * adds an Authorization header to each request, and a Retrofit instance bound to the credentials'
 * base URL. Callers build a request object, then pass its toMap() result as query parameters or
 * the object itself as a JSON body, and run the returned Call. The token is read on every request,
 * while the base URL is read only inside initApi.
 */
package com.mingle.inbox.net;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.model.credentials.InboxCredentials;
import com.mingle.inbox.model.request.AddParticipants;
import com.mingle.inbox.model.request.CreateGroupConversation;
import com.mingle.inbox.model.request.CreateUser;
import com.mingle.inbox.model.request.SendMessage;
import com.mingle.inbox.model.request.UpdateConversationStatus;
import com.mingle.inbox.model.response.CreateUserResponse;
import com.mingle.inbox.model.response.GetMessagesResponse;
import com.mingle.inbox.net.adapter.InboxUserDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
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

public class RetrofitConnector {

    /**
     * Shared with the auth interceptor, which calls getToken on every request, so the header
     * reflects whatever the credentials return when the request is sent.
     */
    private InboxCredentials credentials;
    /**
     * Replaced on each initApi call; getApi returns the proxy that was built last.
     */
    private InboxApi api;

    public RetrofitConnector(InboxCredentials credentials) {
        this.credentials = credentials;
        initApi();
    }

    /**
     * Non-null after construction, because the constructor runs initApi.
     */
    public InboxApi getApi() {
        return api;
    }

    /**
     * Rebuilds Gson, the HTTP client and the API proxy from the current credentials; run it again
     * after the base URL changes, because the URL is fixed into Retrofit here.
     */
    public void initApi() {

        // Maps camelCase field names to snake_case, so the request classes' snake_case fields pass
        // through unchanged; Date values use DateTypeAdapter and InboxUser uses its own
        // deserializer.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .registerTypeAdapter(InboxUser.class, new InboxUserDeserializer())
                .create();

        // Level NONE makes this logger a pass-through; a higher level would log traffic including
        // the Authorization header, because it runs after the auth interceptor.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Read and connect timeouts are 60 seconds each, and application interceptors run in the
        // order they are added.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    // adds the token authorization header to every request
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        // Produces "Token token=" followed by the token; a null token would
                        // produce the literal text null.
                        String header = String.format("Token token=%s", credentials.getToken());

                        // addHeader appends rather than replaces, so a request that already had an
                        // Authorization header would carry two.
                        Request.Builder requestBuilder = original.newBuilder()
                                .addHeader("Authorization", header);

                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(interceptor)
                .build();

        // The Gson converter handles both @Body serialization and response parsing; a base URL
        // with a path must end in a slash or Retrofit throws, and each endpoint's leading slash
        // resolves against the host root, dropping any path in the base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(credentials.getBaseUrl())
                .build();

        api = retrofit.create(InboxApi.class);
    }

    /**
     * Each method returns an unexecuted Call; query maps come from a request's toMap(), and
     * Retrofit rejects null keys or values in them, so the base fields used there must be
     * non-null.
     */
    public interface InboxApi {

        /**
         * The three conversation-list methods hit the same endpoint and differ only in the
         * parameters the caller puts in the map.
         */
        @Headers("Content-type: application/json")
        @GET("/v2/conversations")
        Call<ArrayList<InboxConversation>> getAllOlderConversations(@QueryMap Map<String, Object> parameters);

        @Headers("Content-type: application/json")
        @GET("/v2/new_conversations")
        Call<ArrayList<InboxConversation>> getNewConversations(@QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @GET("/v2/conversations")
        Call<ArrayList<InboxConversation>> getOlderConversations(@QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @GET("/v2/conversations")
        Call<ArrayList<InboxConversation>> getLatestConversations(@QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @GET("/v2/conversations/{conversation_id}")
        Call<InboxConversation> getConversation(@Path("conversation_id") int conversationId, @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @GET("/v2/public_users/{target_inbox_user_id}/conversation")
        Call<InboxConversation> getConversationByInboxUserId(@Path("target_inbox_user_id") int targetInboxUserId, @QueryMap Map<String, Object> params);

        /**
         * Sends the request object as a JSON body while params go in the query string.
         */
        @Headers("Content-type: application/json")
        @POST("/v2/conversations")
        Call<InboxConversation> createGroupConversation(@Body CreateGroupConversation data, @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/v2/conversations/{conversation_id}/add_participants")
        Call<InboxMessage> addParticipants(@Path("conversation_id") int conversation_id, @Body AddParticipants request, @QueryMap Map<String, Object> params);

        /**
         * Void calls discard the response body, so success has to be read from the Response
         * status.
         */
        @Headers("Content-type: application/json")
        @POST("/v2/conversations/{conversation_id}/join")
        Call<Void> joinConversation(@Path("conversation_id") int conversation_id, @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/v2/conversations/{conversation_id}/leave")
        Call<Void> leaveConversation(@Path("conversation_id") int conversation_id, @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/v2/conversations/{conversation_id}/mark_as_seen")
        Call<Void> markConversationAsSeen(@Path("conversation_id") int conversation_id, @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/v2/public_users/{blocked_user_id}/block_user")
        Call<InboxConversation> blockUser(@Path("blocked_user_id") int blocked_user_id, @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/v2/public_users/{unblocked_user_id}/unblock_user")
        Call<InboxConversation> unblockUser(@Path("unblocked_user_id") int unblocked_user_id, @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/v2/conversations/{conversation_id}/update_viewed_count")
        Call<Void> updateConversationViewedCount(@Path("conversation_id") int conversationId, @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @PUT("/v2/conversations/{conversation_id}/mark_as_read")
        Call<Void> updateConversationStatus(@Body UpdateConversationStatus data, @Path("conversation_id") int conversationId, @QueryMap Map<String, Object> params);

        @DELETE("/v2/conversations/{conversation_id}")
        @Headers("Content-type: application/json")
        Call<Void> deleteMessages(@Path("conversation_id") int conversationId, @QueryMap Map<String, Object> params);

        /**
         * Same POST endpoint and body type as sendMessage; only the method name and the query
         * map's parameter name differ.
         */
        @POST("/v2/messages")
        @Headers("Content-type: application/json")
        Call<InboxMessage> requestNewConversation(@Body SendMessage request, @QueryMap Map<String, Object> queries);

        @DELETE("/v2/messages/{message_id}")
        @Headers("Content-type: application/json")
        Call<Void> deleteMessage(@Path("message_id") int messageId, @QueryMap Map<String, Object> params);

        @GET("/v2/messages")
        @Headers("Content-type: application/json")
        Call<GetMessagesResponse> getMessages(@QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/v2/messages")
        Call<InboxMessage> sendMessage(@Body SendMessage message, @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/v2/messages/{message_id}/seen")
        Call<Void> sendReadFlashMessage(@Path("message_id") int message_id, @QueryMap Map<String, Object> params);

        @GET("/v2/messages/{message_id}/broadcast")
        @Headers("Content-type: application/json")
        Call<Void> requestBroadcastNewMessage(@Path("message_id") int messageId, @QueryMap Map<String, Object> params);

        @Headers("Content-type: application/json")
        @POST("/v2/users")
        Call<CreateUserResponse> createInboxUser(@Body CreateUser data, @QueryMap Map<String, Object> parameters);

    }
}
