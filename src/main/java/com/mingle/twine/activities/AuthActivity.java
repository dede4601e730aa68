/*
 * Base activity for screens that register or sign a user in and then hand off to MainActivity.
 * register2 posts the registration request, and RegisterCallback passes the returned user to the
 * onUserReady hook that subclasses override. handleUserStatus stops banned or revoked accounts.
 * For any other account, onUserLoggedIn stores the user, reconnects sockets, chat and inbox, and
 * syncs the push token. If onboarding is required it runs first, and then routeFromIntent starts
 * MainActivity with extras copied from the launching intent. The callbacks hold the activity
 * through weak references. The registering and onboardingPending flags carry state between a
 * request and its callback.
 */
package com.mingle.twine.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.hub.HubManager;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.ConfReceiptInformation;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.models.realm.RUser;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.session.UserSession;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class AuthActivity extends TwineBaseActivity {
    /**
     * Set when a registration request is enqueued and cleared by RegisterCallback on response or
     * failure; while it is true, register2 ignores further calls, so a double tap sends one
     * request.
     */
    private boolean registering;
    /**
     * Set only in handleUserStatus just before onboarding is submitted; onOnboardingComplete
     * routes onward only when it is true.
     */
    private boolean onboardingPending;
    /**
     * Last token read by fetchFcmToken, never null because missing tokens become an empty string;
     * attachRegIdToUser copies it onto the current user.
     */
    private String regId;

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersionCode(Context context) {
        // Looks up this app's own package, so NameNotFoundException is rethrown unchecked rather
        // than handled.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                                              .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }


    /**
     * Signs the user in to the inbox service, or marks the inbox as ready when
     * the service is not running yet.
     */
    public void updateUser(User user) {

        // When no inbox service exists, the inbox is flagged ready instead of starting a session,
        // using the user's main device id and main auth token.
        if (TwineApplication.getInstance().getInboxService() != null) {
            TwineApplication.getInstance()
                            .getInboxService()
                            .initSession(user.getName(), Base.resolveAppName
                                    (getApplicationContext()),
                                            user.getMainDeviceId(), user.getMainAuthToken());
        } else {
            TwineApplication.getInstance().setInboxReady(true);
        }
    }

    /**
     * Does nothing unless the chat room feature flag is on; the manager is created lazily first
     * because connect is called on it straight after.
     */
    protected void initTracking() {
        if (FeatureFlags.isChatRoomEnabled()) {
            if (TwineApplication.getInstance().getChatRoomManager() == null) {
                TwineApplication.getInstance().initChatRoom();
            }

            TwineApplication.getInstance().getChatRoomManager().connect
                    (ApiKeys.RoomKeys.ROOM_PUSHER_API_KEY);

            // The update retry count is reset to 0 before the chat account is registered.
            TwineApplication.getInstance().setUpdateRetryCount(
                    0);
            TwineApplication.getInstance().registerChatAccount();
        }
    }

    /**
     * Runs on every login from onUserLoggedIn; the socket manager is initialised, then
     * disconnected and connected again so the connection is reopened for the newly stored user.
     */
    protected void resetSession() {
        TwineApplication.getInstance().initSocketManager();
        TwineApplication.getInstance().getSocketManager().disconnect();
        TwineApplication.getInstance().getSocketManager().connect();
    }

    /**
     * Each startMain variant combines CLEAR_TASK with NEW_TASK, so MainActivity replaces the whole
     * task and Back does not return to this auth screen.
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent
                                                                 .FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void startMainWithPhoto(String path, String name) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent
                                                                 .FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("photo_path", path);
        intent.putExtra("file_name", name);
        startActivity(intent);
    }

    private void startMainWithConversation(String id) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent
                                                                 .FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("conversation_id", id);
        startActivity(intent);
    }

    private void startMainWithNType(String nType) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent
                                                                 .FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("n_type", nType);
        startActivity(intent);
    }

    /**
     * Used by routeFromIntent when the launching intent carries both n_type and target_id;
     * notification_id may be null and is passed through as is.
     */
    private void startMainWithNotification(String id, String nType, String targetId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent
                                                                 .FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("notification_id", id);
        intent.putExtra("n_type", nType);
        intent.putExtra("target_id", targetId);
        startActivity(intent);
    }

    private void startMainWithRoom(String id, String roomId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent
                                                                 .FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("notification_id", id);
        intent.putExtra("room_id", roomId);
        startActivity(intent);
    }

    /**
     * Runs last in onUserLoggedIn, after the current user is set, so the restart branch only fires
     * if that user has since been cleared. The token is saved only when it differs from the user's
     * stored token, and the equals call is made on regId, which fetchFcmToken never returns as
     * null.
     */
    protected void registerGcm() {
        // Sync the current push token with the signed-in user.
        regId = fetchFcmToken();

        if (TwineApplication.getInstance().getCurrentUser() == null) {
            AppUtils.restartApp(this);
        } else if (!regId.equals(((TwineApplication)
                                          getApplication())
                                         .getCurrentUser().getAndroidPushToken())) {
            ((TwineApplication)
                     getApplication()).getCurrentUser().setAndroidPushToken(regId);
            attachRegIdToUser();
            saveRegIdLocally(getApplicationContext(), regId);
        }
    }

    /**
     * Does nothing for a null receipt, an empty transaction id, or an application that is not
     * TwineApplication.
     */
    protected void completeTransaction(ConfReceiptInformation receipt) {
        if (receipt != null && !TextUtils
                                        .isEmpty(receipt.getTransactionId())) {
            if (getApplication() instanceof TwineApplication) {
                RetrofitHelper helper = ((TwineApplication) getApplication()).getRetrofitHelper();

                Callback<JsonObject> callback = new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject>
                            response) {
                        // A successful response with a body marks the transaction completed in
                        // preferences, and a 401 shows the transaction-not-found message; other
                        // codes and network failures are ignored.
                        if (response != null) {
                            if (response.isSuccessful() && response.body() != null) {
                                PreferenceHelper.setTransactionCompleted(getContext());
                            } else if (response.code() == 401) {
                                DialogHelper.showMessage(getContext(), "",
                                        getString(R.string
                                                .tw_custom_info_transaction_not_found), null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                };

                // The shared base params are built first, then transaction_id is added to the same
                // map.
                Map<String, Object> params = new Base(getApplicationContext()).buildParams();
                params.put("transaction_id", receipt.getTransactionId());
                helper.getApi().completeBraintreeTransaction(params).enqueue(callback);
            }
        }
    }

    /**
     * Order matters: the user is set on the application before registerGcm and uploadPushToken
     * read it back, and the cached feed list is replaced with an empty one so feed users from a
     * previous session are not shown.
     */
    private void onUserLoggedIn(User user) {

        AnalyticsTracker.logSessionEvent();

        TwineApplication.getInstance().setCurrentUser(user);
        TwineApplication.getInstance()
                        .setFeedUsers(new ArrayList<FeedUser>());

        // The user is persisted to Realm, and the logged-in flag and auth token go to preferences,
        // before any connection is reopened.
        RealmUtils.save(
                ((TwineApplication)
                         getApplication()).getRealmConfig(), RUser.class, user);

        PreferenceHelper.setLoggedIn(getApplicationContext(), true);
        PreferenceHelper.setAuthToken(getApplicationContext(),
                user
                        .getAuthToken());
        // Sockets, chat, inbox and push token are set up in this sequence, all from the user just
        // stored.
        resetSession();
        initTracking();
        updateUser(user);
        registerGcm();
    }

    /**
     * Sends only the base params; OnboardingCallback later calls onOnboardingComplete on success
     * or showErrorRetry otherwise.
     */
    protected void submitOnboarding() {

        Map<String, Object> params = new Base(getApplicationContext()).buildParams();

        RetrofitHelper helper = ((TwineApplication) getApplication()).getRetrofitHelper();
        helper
                .getApi()
                .onBoardingIAm(params).enqueue(new OnboardingCallback(this));
    }

    /**
     * The result is always stored in UserSession, but routing only happens when onboarding was
     * started from handleUserStatus.
     */
    protected void onOnboardingComplete(IAm result) {
        UserSession.getInstance().setIAm(result);
        if (onboardingPending) {
            routeFromIntent();
        }
    }

    /**
     * The dialog's button resubmits onboarding, so each failure offers another attempt with no
     * limit.
     */
    private void showErrorRetry() {
        DialogHelper.showMessage(getContext(), getString(R.string
                .tw_error), getString
                (R.string.tw_error_unknown), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOnboarding();
            }
        });
    }

    /**
     * A call made while a registration is in flight is dropped rather than queued.
     */
    protected void register2(Map<String, Object> params) {
        if (!registering) {
            showLoading(false);
            registering = true;
            ((TwineApplication) getApplication()).getRetrofitHelper()
                                                 .getApi()
                                                 .register(params).enqueue(new RegisterCallback
                                                         (this));
        }
    }

    /**
     * Called by RegisterCallback with a successful registration's user; it is empty here, so
     * subclasses decide what follows.
     */
    protected void onUserReady(User user) {
    }

    /**
     * Goes straight to MainActivity without checking account status or onboarding; the photo
     * extras are sent only when both path and name are non-empty, otherwise neither is.
     */
    protected void onLoginSuccess(User user, String path, String name) {
        onUserLoggedIn(user);
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(name)) {
            startMainWithPhoto(path, name);
        } else {
            startMainActivity();
        }
    }

    /**
     * Routes the user depending on the account status returned after registration.
     */
    protected void handleUserStatus(User user) {
        // The comparison is called on the literal, so a null status falls through to the normal
        // login branch, and "BANNED" matches as well as "banned".
        if ("banned".equalsIgnoreCase(user.getUserStatus
                ())) {
            // The banned flag is persisted before the dialog is shown; its button finishes this
            // activity, so a banned user is never logged in here.
            PreferenceHelper.setBanned(getContext(), true);
            DialogHelper.showCancelableMessage(getContext(), getString(R.string
                    .tw_chat_banned),
                    getString(R.string
                            .tw_chat_banned_support), new View
                                                              .OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, false);
        } else if ("revoked".equalsIgnoreCase(user
                                                                     .getUserStatus())) {
            // Revoked accounts get the same treatment, with a support email added to the message
            // by HubManager.
            PreferenceHelper.setRevoked(getContext(), true);
            DialogHelper.showCancelableMessage(getContext(), getString(R.string
                    .tw_receipt_revoked),
                    HubManager.getInstance().withSupportEmail(getString(R.string
                            .tw_support_email)),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getContext().finish();
                        }
                    }, false);
        } else {
            // Any other status, including null, is logged in fully before routing.
            onUserLoggedIn(user);
            // Onboarding is needed only when the IAm feature is enabled and the session has no IAm
            // yet; routing then waits for onOnboardingComplete.
            if (TwineApplication.getInstance().isIAmEnabled() &&
                        UserSession.getInstance().getIAm() == null) {
                // User needs to on-board.
                onboardingPending = true;
                submitOnboarding();
            } else {
                routeFromIntent();
            }
        }
    }

    /**
     * Checks extras in priority order: conversation_id, then room_id, then n_type, then a plain
     * start. For example, extras holding both room_id and n_type open the room, and any missing
     * intent or extras fall to startMainActivity.
     */
    private void routeFromIntent() {
        if (getIntent() != null && getIntent().getExtras() != null && !TextUtils
                .isEmpty(getIntent().getExtras().getString("conversation_id"))) {
            startMainWithConversation(getIntent().getExtras()
                                                 .getString("conversation_id"));
        } else if (getIntent() != null && getIntent().getExtras() != null && !TextUtils
                .isEmpty(getIntent().getExtras().getString("room_id"))) {
            startMainWithRoom(getIntent().getExtras()
                                         .getString("notification_id"),
                    getIntent()
                            .getExtras().getString("room_id"));
        } else if (getIntent() != null && getIntent().getExtras() != null && !TextUtils
                .isEmpty(getIntent().getExtras().getString("n_type"))) {
            // Within n_type, a non-empty target_id selects the full notification route; otherwise
            // only n_type is forwarded.
            if (!TextUtils.isEmpty(getIntent().getExtras
                    ().getString("target_id"))) {
                startMainWithNotification(getIntent().getExtras
                        ().getString("notification_id"), getIntent().getExtras
                                                                                         ()
                        .getString("n_type"),
                        getIntent().getExtras
                                ().getString("target_id"));
            } else {
                startMainWithNType(getIntent().getExtras().getString
                        ("n_type"));
            }
        } else {
            startMainActivity();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with CalligraphyContextWrapper so that library can apply its
        // fonts to views inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Returns the current FCM token, or an empty string when none is available.
     */
    private String fetchFcmToken() {
        // getToken can return null before a token has been generated; this is normalised to an
        // empty string so callers can compare it without a null check.
        String id = FirebaseInstanceId.getInstance().getToken();

        if (TextUtils.isEmpty(id)) {
            Log.debug("[Twine] [GCM]",
                    "Registration not found.");
            id = "";
        }
        return id;
    }

    /**
     * Stores the registration ID on the current user and uploads it to the server.
     */
    private void attachRegIdToUser() {
        // Re-reads the current user because it may have been cleared; if it has, the app is
        // restarted instead of uploading.
        User currentUser =
                ((TwineApplication) getApplication()).getCurrentUser();

        if (currentUser == null) {
            AppUtils.restartApp(this);
        } else {
            currentUser.setAndroidPushToken(regId);
            uploadPushToken();
        }
    }

    /**
     * Stores the registration ID and the app version code in the preferences.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    private void saveRegIdLocally(Context context, String
            regId) {
        // The token is stored together with the current version code, under the two keys below.
        int appVersion = getAppVersionCode(context);
        Log.debug("[Twine] [GCM]", "Saving regId on app version " +
                                                            appVersion);
        PreferenceHelper.putString2(context, "com.honestyapps.GameRev.KEY_REGISTRATION_ID", regId);
        PreferenceHelper.putInt2(context, "com.honestyapps.GameRev.KEY_APP_VERSION",
                appVersion);
    }

    /**
     * Uploads whatever token is currently set on the user, keyed by the user id; the response goes
     * to a plain ApiCallback.
     */
    private void uploadPushToken() {

        User user =
                ((TwineApplication) getApplication()).getCurrentUser();

        if (user == null) {
            AppUtils.restartApp(this);
        } else {
            Map<String, Object> params = new Base(getApplicationContext()).buildParams();
            params.put("push_token", user.getAndroidPushToken());

            TwineApplication.getInstance().getRetrofitHelper().getApi()
                            .updatePushToken(user
                                    .getId(), params).enqueue(new ApiCallback<>());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static, with a WeakReference, so a pending request does not hold the activity; responses
     * arriving after it is collected or finishing are ignored, including the reset of registering.
     */
    private static class RegisterCallback extends ApiCallback<User> {

        private WeakReference<AuthActivity> activityRef;

        private RegisterCallback(AuthActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<User> call, Response<User>
                response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();
                activityRef.get().registering = false;
                // A success needs both a 2xx code and a non-null body; the registering flag and
                // loading indicator are cleared before either branch runs.
                if (response.isSuccessful() && response.body() != null) {
                    User user = response.body();
                    activityRef.get().onUserReady(user);
                } else {
                    // Prefers the server's error message from the error body and falls back to the
                    // generic registration-failed text when that message is empty.
                    String error = TwineApplication.getInstance().getRetrofitHelper()
                                                   .parseErrorMessage(response.errorBody());
                    if (!TextUtils.isEmpty(error)) {
                        DialogHelper.showMessage(activityRef.get(), activityRef.get
                                                                          ().getString(R.string
                                .tw_error), error, null);
                    } else {
                        DialogHelper.showMessage(activityRef.get(),
                                activityRef.get().getString(R.string
                                        .tw_error), activityRef.get().getString(R.string
                                        .tw_custom_info_register_failed), null);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<User> call, Throwable
                t) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();
                activityRef.get().registering = false;
                DialogHelper.showMessage(activityRef.get(),
                        activityRef.get().getString(R.string
                                .tw_error), activityRef.get().getString(R.string
                                .tw_custom_info_register_failed),
                        null);
            }
        }
    }

    /**
     * Same weak-reference pattern as RegisterCallback; a non-successful response or a null body
     * shows the retry dialog instead of completing onboarding.
     */
    private static class OnboardingCallback extends ApiCallback<IAm> {

        private WeakReference<AuthActivity> activityRef;

        private OnboardingCallback(AuthActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<IAm> call, Response<IAm> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    activityRef.get().onOnboardingComplete(response.body());
                } else {
                    activityRef.get().showErrorRetry();
                }
            }
        }

        @Override
        public void onFailure(Call<IAm> call, Throwable t) {
            // The base ApiCallback failure handling runs first, then the retry dialog if the
            // activity is still alive.
            super.onFailure(call, t);
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().showErrorRetry();
            }
        }
    }
}
