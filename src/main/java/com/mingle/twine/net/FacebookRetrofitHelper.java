/*
 * Builds one shared Retrofit client for the Graph API host and exposes its two endpoints through
 * FacebookApi. getInstance creates the helper on its first call and runs initRetrofit before
 * returning it, so after that call getApi returns a ready proxy. The client uses 60-second connect
 * and read timeouts and converts JSON with Gson.
 */
package com.mingle.twine.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mingle.twine.models.response.FacebookGraphMetadata;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * This class help you to init and get instance of retrofit api
 */

public class FacebookRetrofitHelper {

  public interface FacebookApi {
    /**
     * The fixed grant_type query is merged with the client_secret and client_id parameters. The
     * reply is returned undecoded as a JsonObject.
     */
    @GET("/oauth/access_token?grant_type=client_credentials")
    Call<JsonObject> getAppAccessToken(@Query("client_secret") String clientSecret, @Query("client_id") String clientId);

    //Retrieves and refreshes metadata associated with the given URL
    @POST("/v2.9?format=json&scrape=true")
    Call<FacebookGraphMetadata> fetchUrlMetadata(@Query("access_token") String accessToken, @Query("id") String url);

  }

  private static FacebookRetrofitHelper instance;
  private FacebookApi api;

  private FacebookRetrofitHelper() {
  }

  public static FacebookRetrofitHelper getInstance() {
    if (instance == null) {
      instance = new FacebookRetrofitHelper();
      instance.initRetrofit();
    }
    return instance;
  }

  private void initRetrofit() {
    // setup retrofit
    //Create logging interceptor
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    // Level NONE makes the interceptor log nothing; raising it here turns on logging for every
    // call made through this client.
    logging.setLevel(HttpLoggingInterceptor.Level.NONE);
    //Create OkHttpClient with interceptor
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(logging)
        .build();
    Retrofit retrofit = new Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .baseUrl("https://graph.facebook.com")
        .build();

    api = retrofit.create(FacebookApi.class);
  }

  public FacebookApi getApi() {
    return api;
  }
}
