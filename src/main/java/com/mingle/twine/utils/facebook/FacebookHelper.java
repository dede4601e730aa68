/*
 * Wraps Facebook SDK calls for one Activity: starting a read-permission login, checking whether a
 * login session exists, and sending asynchronous Graph API requests for the user's profile fields,
 * albums and album photos. registerLoginCallback must run before loginWithFacebook for the login
 * result to reach the listener through the LoginManager singleton. Each Graph request reads the
 * SDK's current access token at call time and passes its response straight to the caller's
 * callback, so no state is kept between requests.
 */
package com.mingle.twine.utils.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FacebookHelper {
    public static final String FB_PERMISSION_EMAIL = "email";
    public static final String FB_PERMISSION_USER_PHOTOS = "user_photos";

    public static final String DATA = "data";
    public static String FB_FIELD_IMAGES = "images";

    private final String FB_FIELD_EMAIL = "email";
    private final String FB_INFO_INTERESTED_IN = "interested_in";
    private final String FB_FIELD_BIRTHDAY = "birthday";
    private final String FB_FIELD_INFO = "info";
    private final String FB_FIELD_GENDER = "gender";
    private final String FB_FIELD_COUNT = "count";
    private final String FB_FIELD_NAME = "name";
    private final String FB_FIELD_FULL_NAME = "full_name";
    private final String FB_FIELD_WORK = "work";
    private final String ID = "id";
    private final String FB_INFO_RELATIONSHIP_STATUS = "relationship_status";

    private Activity activity;
    private FacebookCallback<LoginResult> loginListener;

    private CallbackManager callbackManager;
    public List<String> permissions;

    public FacebookHelper(Activity activity) {
        this.activity = activity;
        permissions = new ArrayList<>();
        permissions.add("public_profile");
        permissions.add(FB_PERMISSION_USER_PHOTOS);
        permissions.add(FB_PERMISSION_EMAIL);
        permissions.add("user_birthday");
        permissions.add("user_work_history");
    }

    public void registerLoginCallback(FacebookCallback<LoginResult> listener, CallbackManager callbackManager) {
        loginListener = listener;
        this.callbackManager = callbackManager;
        // LoginManager is a singleton, so this wiring applies to any login started through it,
        // including loginWithFacebook.
        LoginManager.getInstance().registerCallback(this.callbackManager, loginListener);
    }

    public void loginWithFacebook() {
        // Asks for the email and user_photos read permissions; the outcome arrives through the
        // listener given to registerLoginCallback.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(FB_PERMISSION_EMAIL, FB_PERMISSION_USER_PHOTOS));
    }

    public boolean isLogin() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Counts as logged in only when a current token exists, its token string is non-empty, and
        // the SDK also holds a current Profile; a token without a loaded profile counts as logged
        // out.
        return accessToken != null
                && !TextUtils.isEmpty(accessToken.getToken())
                && Profile.getCurrentProfile() != null;
    }

    public void fetchFbUserAlbums(String facebookId, GraphRequest.Callback callback) {
        Bundle params = new Bundle();
        // Asks only for each album's photo count, id and name, giving fields=count,id,name.
        params.putString("fields", FB_FIELD_COUNT + "," + ID + "," + FB_FIELD_NAME);

        // The path is built as /{facebookId}/albums, so a null id becomes /null/albums; the
        // response arrives later on the given callback.
        new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/" + facebookId + "/albums",
                params,
                HttpMethod.GET,
                callback
        ).executeAsync();
    }

    public void fetchAlbumPhotos(String albumId, GraphRequest.Callback callback) {

        Bundle params = new Bundle();
        // Only the images field of each photo is requested, the same name held in FB_FIELD_IMAGES.
        params.putString("fields", "images");

        new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/" + albumId + "/photos",
                params,
                HttpMethod.GET,
                callback
        ).executeAsync();
    }

    public void fetchFbUserData(GraphRequest.GraphJSONObjectCallback callback) {
        // newMeRequest targets the user who owns the current token, so no id is passed.
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(), callback
        );
        Bundle parameters = new Bundle();
        // The field list is written out here rather than built from the private constants above,
        // so changing a constant does not change this request.
        parameters.putString("fields", "email,birthday,gender,interested_in,relationship_status,name,work");
        request.setParameters(parameters);
        request.executeAsync();
    }
}
