/*
 * Runs the launch sequence: it applies the saved locale, checks free storage and network,
 * optionally reads a Branch deep link, makes sure the hub sub-app resources are present, then
 * authenticates and opens the next screen. Control passes through chained asynchronous steps. The
 * Branch session callback calls startMainActivity, which either fetches hub resources through
 * HubInfoCallback and waits for the file-download event, or goes on to continueStartup.
 * continueStartup asks for storage permission, and then loadConfigAndProceed loads the auth token
 * and either authenticates through AuthCallback or routes directly. The Branch event fields,
 * hubInfo and needsHubDownload are written by earlier steps and read by later callbacks, so each
 * step relies on the ones before it having run.
 */
package com.mingle.twine.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.ImageUtil;
import com.mingle.hub.HubActivity;
import com.mingle.hub.HubManager;
import com.mingle.hub.activities.HubHomeActivity;
import com.mingle.hub.files.HubFileUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.hub.models.realm.RHubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.userprofiles.InputUserProfileActivity;
import com.mingle.twine.activities.userprofiles.InputUserProfileIAmActivity;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.models.ConfReceiptInformation;
import com.mingle.twine.models.User;
import com.mingle.twine.models.eventbus.MultiFileDownloadEvent;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DeviceStorage;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.JsonUtils;
import com.mingle.twine.utils.NetworkUtils;
import com.mingle.twine.utils.StorageUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import retrofit2.Call;
import retrofit2.Response;

/**
 * SplashScreenActivity shows the logo,
 * downloads hub files when needed, then routes the user
 */
public class SplashScreenActivity extends AuthActivity {
    /**
     * The pending authentication request. It is registered with addRequest when sent and removed
     * again on both the response path and the failure path of AuthCallback.
     */
    private Call<User> authCall;
    private AuthCallback authCallback;
    /**
     * Held while the hub resource request runs and cleared in onDestroy. The callback itself
     * reaches the activity only through a weak reference.
     */
    private HubInfoCallback hubCallback;
    /**
     * True when a non-hub build has no sub-app info or is missing any of its files.
     * onRequestPermissionsResult reads it to choose between fetching hub resources and loading the
     * config.
     */
    private boolean needsHubDownload;

    private ImageView logoView;
    private View rootView;
    /**
     * Sub-app info parsed from the resource response by HubInfoCallback. onEvent compares its name
     * with the sub-app whose download finished.
     */
    private HubSubAppInfo hubInfo;

    /**
     * Event name and display name taken from the Branch deep link, or null when there is none.
     * routeAfterAuth and AuthCallback use them to offer a switch to another sub-app.
     */
    private String branchEventName;
    private String branchEventDisplayName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language applies on every start, also after the settings restart the app.
        routeFromIntent();
        setContentView(R.layout.activity_splash_screen);

        rootView = findViewById(R.id.layoutRoot);
        logoView = (ImageView) findViewById(R.id.imgLogo);
        // Starts the launch sequence only after the layout exists, because later steps draw into
        // rootView and logoView.
        showErrorRetry();
    }

    @Override
    protected void onNetworkAvailable() {
        // Goes straight to authentication and skips the storage, hub-download and permission
        // steps.
        authenticate();
    }

    private void startMainActivity() {
        HubSubAppInfo app = TwineApplication.getInstance().getHubService().getSubAppInfo();
        // Hub builds never download here. A non-hub build needs a download when no sub-app info is
        // stored or when any of its files is missing.
        needsHubDownload = !FeatureFlags.isHubApp() && (app == null || !HubFileUtils.hasAllFiles(getContext(), app));
        if (needsHubDownload) {
            // On a false result, the hub resource fetch starts at once. Otherwise
            // onRequestPermissionsResult resumes it, because needsHubDownload is true.
            if (!requestWriteExternalPermission()) {
                startMainWithConversation(Base.resolveAppName(getContext()));
            }
        } else {
            continueStartup();
        }

        // Runs on both branches, so the splash images reflect the sub-app state read before any
        // download starts.
        updateSplashLogo(app);
    }

    /**
     * Only hub builds use downloaded images: the background comes from the sub-app's splash file
     * and the logo from its logo file, or the bundled logo when that file is absent. When the
     * sub-app info or any of its files is missing, the stored device file and the sub-app
     * selection are cleared instead. Every path that does not load a splash file ends with the
     * bundled background.
     */
    private void updateSplashLogo(HubSubAppInfo app) {
        boolean handledBackground = false;
        if (FeatureFlags.isHubApp()) {
            if (app != null && HubFileUtils.hasAllFiles(getContext(), app)) {
                if (HubFileUtils.hasFile(getContext(), app.getName(), app.getSplashScreenUrl())) {
                    ImageUtil.loadBackgroundFile(getContext(), rootView,
                            HubFileUtils.getFilePath(getContext(), app.getName(), app.getSplashScreenUrl()));
                    handledBackground = true;
                }
                if (HubFileUtils.hasFile(getContext(), app.getName(), app.getAppLogoUrl())) {
                    ImageUtil.loadImageFile(getContext(), logoView,
                            HubFileUtils.getFilePath(getContext(), app.getName(), app.getAppLogoUrl()));
                } else {
                    ImageUtil.loadImageRes(getContext(), logoView, R.mipmap.tw_app_logo);
                }
            } else {
                DeviceStorage.deleteProdDeviceFile();
                if (FeatureFlags.isHubApp()) {
                    PreferenceHelper.setSubAppSelected(getContext(), false);
                    PreferenceHelper.setSubAppName(getContext(), "");
                }
            }
        }

        if (!handledBackground) {
            ImageUtil.loadBackgroundRes(getContext(), rootView, R.mipmap.tw_splash_screen_background);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(MultiFileDownloadEvent<HubSubAppInfo> event) {
        // A download error does not block launch; startup continues with whatever files already
        // exist.
        if (!TextUtils.isEmpty(event.getErrorMessage())) {
            continueStartup();
        } else if (hubInfo != null
                && hubInfo.getName().equalsIgnoreCase(((HubSubAppInfo) event.getData().getObject()).getName())) {
            // Startup continues only when setCurrentApp returns true. The logo and background are
            // refreshed from the new files first.
            if (TwineApplication.getInstance().getHubService().setCurrentApp(getContext(), hubInfo)) {
                updateSplashLogo(hubInfo);
                continueStartup();
            }
        }
    }

    /**
     * Requests the resource description for the given app name. The answer arrives in
     * HubInfoCallback, which either starts the file downloads or falls back to continueStartup.
     */
    private void startMainWithConversation(String appName) {
        RetrofitHelper helper = TwineApplication.getInstance().getRetrofitHelper();
        Map<String, Object> params = new Base(getContext()).buildHubParams();
        Call<HubSubAppInfo> call = helper.getApi().getAppResources(appName, params);
        hubCallback = new HubInfoCallback(this, appName);
        call.enqueue(hubCallback);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The type check lets an application of any other class skip the Google API disconnect
        // instead of failing on the cast.
        if (getApplication() instanceof TwineApplication) {
            ((TwineApplication) getApplication()).disconnectGoogleApi();
        }
    }

    /**
     * When storage is full, a dialog is shown and launch does not proceed. Without network, only
     * the no-network dialog is shown from here. With network, Branch builds resolve the deep link
     * first and then call startMainActivity. The session counter is logged whenever space is
     * available, online or not.
     */
    private void showErrorRetry() {
        if (StorageUtils.hasFreeSpace()) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                checkToShowNoNetworkDialog();
            } else {
                if (FeatureFlags.isBranchEnabled()) {
                    handleBranchDeepLink();
                } else {
                    startMainActivity();
                }
            }

            AnalyticsTracker.logCustomEvent(getString(R.string.tw_fabric_tracking_session_counter));
        } else {
            DialogHelper.showStorageInsufficientDialog(getContext());
        }
    }

    private void routeFromIntent() {
        // Reads the saved language code, which is null when none was chosen, and applies it to
        // both the app resources and the system resources.
        String selectedLanguageCode = PreferenceHelper.getString2(getApplicationContext(),
                "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", null);
        if (!TextUtils.isEmpty(selectedLanguageCode)) {
            // change language
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            // Codes with a region use the resource-folder form. For example, "pt-rBR" splits into
            // "pt" and "BR", giving Locale("pt", "BR"), while "EN" becomes Locale("en").
            if (selectedLanguageCode.contains("-r")) {
                String[] splt = selectedLanguageCode.split("-r");
                conf.locale = new Locale(splt[0], splt[1]);
            } else {
                conf.locale = new Locale(selectedLanguageCode.toLowerCase());
            }

            // onCreate calls this before setContentView, so the layout inflates with the chosen
            // locale's strings.
            res.updateConfiguration(conf, dm);
            Resources.getSystem().updateConfiguration(conf, null);
        }
    }

    private void fetchFcmToken() {
        // Reached when a stored receipt has a transaction id. The IAm setting picks which
        // profile-input screen opens, and the splash finishes in both cases.
        if (TwineApplication.getInstance().isIAmEnabled()) {
            attachRegIdToUser();
        } else {
            uploadPushToken();
        }
    }

    private void attachRegIdToUser() {
        Intent intent = new Intent(this, InputUserProfileIAmActivity.class);
        startActivity(intent);
        finish();
    }

    private void uploadPushToken() {
        Intent intent = new Intent(this, InputUserProfileActivity.class);
        startActivity(intent);
        finish();
    }

    private void authenticate() {
        // Base is built off the main thread; the request is then created and sent on the main
        // thread.
        AppUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                final Base base = new Base(getApplicationContext());
                // Without an app name no request is sent, and the app restarts after 2000 ms
                // instead.
                if (null != base.getAppName() && !TextUtils.isEmpty(base.getAppName())) {
                    AppUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            RetrofitHelper helper = ((TwineApplication) getApplication()).getRetrofitHelper();
                            // The device id is saved before sending, and AuthCallback reads it
                            // back to store alongside the returned auth token.
                            PreferenceHelper.saveDeviceId(getApplicationContext(), base.getDeviceId());
                            authCall = helper.getApi().authentication(base);
                            addRequest(authCall);
                            // A new callback is made on each attempt, including retries from the
                            // failure dialog.
                            authCallback = new AuthCallback(SplashScreenActivity.this);
                            authCall.enqueue(authCallback);
                        }
                    });

                } else {
                    AppUtils.runOnMainThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.restartApp(getApplicationContext());
                        }
                    }, 2000);
                }
            }
        });
    }

    /**
     * After a 1000 ms delay, the next screen is chosen. Hub builds with no stored app name open
     * the hub home. Hub builds with a stored app and both event fields either stay in that app or
     * ask to switch. Every other case opens sign-up without task flags.
     */
    private void routeAfterAuth() {
        // wait for 1s
        AppUtils.runOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (FeatureFlags.isHubApp()) {
                    if (TextUtils.isEmpty(PreferenceHelper.loadAppName(getApplicationContext()))) {
                        Intent intent = new Intent(SplashScreenActivity.this, HubHomeActivity.class);
                        // With a deep-link event, the hub home opens as a fresh task that carries
                        // the event name.
                        if (!TextUtils.isEmpty(branchEventName)) {
                            // navigate to hub with branchio info
                            intent.putExtra("BRANCH_IO_EVENT_NAME", branchEventName);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }
                        startActivity(intent);
                        finish();
                    } else if (!TextUtils.isEmpty(branchEventName) && !TextUtils.isEmpty(branchEventDisplayName)) {
                        HubSubAppInfo app = TwineApplication.getInstance().getHubService().getSubAppInfo();
                        // The user stays in the current sub-app when there is none or when its
                        // name matches the event, ignoring case. Otherwise a dialog offers to
                        // leave it.
                        if (app == null || branchEventName.equalsIgnoreCase(app.getName())) {
                            openSignUp(true);
                        } else {
                            DialogHelper.showConfirm(getContext(), null, getString(R.string.tw_hub_event_join, branchEventDisplayName),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Confirming clears the current sub-app and opens the
                                            // hub home as a new task with the event name.
                                            // Declining keeps the current app and opens sign-up.
                                            TwineApplication.getInstance().getHubService().clearCurrentApp(getContext());
                                            Intent intent = new Intent(SplashScreenActivity.this, HubHomeActivity.class);
                                            intent.putExtra("BRANCH_IO_EVENT_NAME", branchEventName);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            openSignUp(true);
                                        }
                                    });
                        }
                    } else {
                        // proceed login/sign up process
                        openSignUp(false);
                    }
                } else {
                    openSignUp(false);
                }
            }
        }, 1000);
    }

    /**
     * With flagHub, sign-up starts a new task and clears the old one, so Back cannot return to
     * screens opened before it.
     */
    private void openSignUp(boolean flagHub) {
        Intent intent = new Intent(this, SignUpActivity.class);
        if (flagHub) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // The storage request resumes startup only when the first permission is granted. A
            // denial leaves the splash without continuing. needsHubDownload picks which step resumes.
            case REQUEST_WRITE_EXTERNAL_PERMISSIONS: {
                // An empty grant array counts as a denial, so startup only resumes when the first
                // permission is actually granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (needsHubDownload) {
                        startMainWithConversation(Base.resolveAppName(getContext()));
                    } else {
                        loadConfigAndProceed();
                    }
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Asks for storage permission first. A false return runs the config step now; otherwise
     * onRequestPermissionsResult runs it after the user answers.
     */
    private void continueStartup() {
        if (!requestWriteExternalPermission()) {
            loadConfigAndProceed();
        }
    }

    /**
     * Loads the stored auth token, then picks a path. A logged-in user or a non-empty app name
     * from the loader leads to authentication. Otherwise, a stored receipt with a transaction id
     * opens profile input, and every other case, including a null receipt, goes to routeAfterAuth.
     */
    private void loadConfigAndProceed() {
        Base.loadAuthToken(getApplicationContext(), new Base.ILoaderCallback() {
            @Override
            public void onLoadCompleted(String appName) {
                // check user exists
                boolean needsAuth = PreferenceHelper.isLoggedIn(getApplicationContext()) ||
                        !TextUtils.isEmpty(appName);
                if (needsAuth) {
                    authenticate();
                } else {
                    ConfReceiptInformation receipt = JsonUtils.fromJson(PreferenceHelper.getReceiptInformation(getContext()), ConfReceiptInformation.class);
                    if (receipt != null && !TextUtils.isEmpty(receipt.getTransactionId())) {
                        fetchFcmToken();
                    } else {
                        routeAfterAuth();
                    }
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Keeps getIntent pointing at the newest intent rather than the one that first started the
        // activity.
        setIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1, a successful result reapplies the saved locale and resumes startup
        // at the permission step. Any other result closes the splash.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                routeFromIntent();
                continueStartup();
            } else {
                finish();
            }
        }
    }

    private void handleBranchDeepLink() {
        // The listener calls startMainActivity in every case, so a Branch error or missing params
        // only leave the event fields null.
        Branch.getInstance(getApplicationContext()).initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null && referringParams != null) {
                    try {
                        // Each key is read only when present. A JSONException keeps whatever was
                        // read before it.
                        if (referringParams.has("event_name")) {
                            branchEventName = referringParams.getString("event_name");
                        }

                        if (referringParams.has("display_name")) {
                            branchEventDisplayName = referringParams.getString("display_name");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                startMainActivity();
            }
        }, getIntent().getData(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops only the activity's own reference; an in-flight request can still call back
        // through its weak reference.
        hubCallback = null;
    }

    /**
     * Handles the sub-app resource response. An error body, a missing design setting, a copy that
     * fails to parse, or a network failure all resume with continueStartup. Success stores the
     * info and starts the downloads, whose completion is handled by onEvent.
     */
    private static class HubInfoCallback extends ApiCallback<HubSubAppInfo> {
        /**
         * The app name the request was made for. It is used as the name when the response does not
         * contain one.
         */
        private String appId;
        private WeakReference<SplashScreenActivity> activityRef;

        private HubInfoCallback(SplashScreenActivity activity, String appId) {
            this.activityRef = new WeakReference<>(activity);
            this.appId = appId;
        }

        @Override
        public void onResponse(Call<HubSubAppInfo> call, Response<HubSubAppInfo> response) {
            // Does nothing once the activity has been garbage collected.
            if (activityRef.get() != null) {
                if (response.errorBody() != null || response.body() == null ||
                        response.body().getAppDesignSetting() == null) {
                    activityRef.get().continueStartup();
                    return;
                }

                Gson gson = new Gson();
                HubSubAppInfo temp = null;
                try {
                    // Round-trips the design setting through Gson to turn it into a HubSubAppInfo.
                    temp = gson.fromJson(gson.toJson(response.body().getAppDesignSetting()), HubSubAppInfo.class);
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }

                if (temp != null) {
                    // keep new data
                    activityRef.get().hubInfo = temp;
                    if (TextUtils.isEmpty(activityRef.get().hubInfo.getName())) {
                        activityRef.get().hubInfo.setName(appId);
                    }
                    // The order is register, then save to Realm, then download. The download
                    // result comes back as a MultiFileDownloadEvent, which onEvent handles.
                    activityRef.get().registerHubApp(activityRef.get().hubInfo);
                    // update hub in realm
                    RealmUtils.save(((TwineApplication) activityRef.get().getApplication())
                            .getHubService().getRealmConfig(), RHubSubAppInfo.class, activityRef.get().hubInfo);

                    TwineApplication.getInstance().getHubService().downloadAppFiles(activityRef.get(), activityRef.get().hubInfo);
                } else {
                    activityRef.get().continueStartup();
                }
            }
        }

        @Override
        public void onFailure(Call<HubSubAppInfo> call, Throwable t) {
            super.onFailure(call, t);

            if (activityRef.get() != null) {
                activityRef.get().continueStartup();
            }
        }
    }

    /**
     * Handles the authentication response. It stops early once the activity is gone or finishing,
     * and removes authCall from the tracked requests before acting.
     */
    private static class AuthCallback extends ApiCallback<User> {
        private WeakReference<SplashScreenActivity> activityRef;

        private AuthCallback(SplashScreenActivity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<User> call, Response<User> response) {
            if (activityRef.get() == null || activityRef.get().isFinishing())
                return;

            activityRef.get().removeRequest(activityRef.get().authCall);
            final User user = response.body();
            if (user != null) {
                // Banned and revoked users see a message whose dismissal closes the splash, and no
                // further navigation follows.
                if ("banned".equalsIgnoreCase(user.getUserStatus())) {
                    PreferenceHelper.setBanned(activityRef.get(), true);
                    DialogHelper.showCancelableMessage(activityRef.get(),
                            activityRef.get().getString(R.string.tw_chat_banned),
                            activityRef.get().getString(R.string.tw_chat_banned_support),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (activityRef.get() != null) {
                                        activityRef.get().finish();
                                    }
                                }
                            }, false);
                } else if ("revoked".equalsIgnoreCase(user.getUserStatus())) {
                    PreferenceHelper.setRevoked(activityRef.get().getContext(), true);
                    DialogHelper.showCancelableMessage(activityRef.get().getContext(),
                            activityRef.get().getString(R.string.tw_receipt_revoked),
                            HubManager.getInstance().withSupportEmail(activityRef.get().getString(R.string.tw_support_email)),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (activityRef.get() != null) {
                                        activityRef.get().finish();
                                    }
                                }
                            }, false);
                } else {
                    // For active users, the app settings, the cleared ban flag and the device
                    // credentials are saved before any routing.
                    PreferenceHelper.saveAppSettingValue(activityRef.get().getApplicationContext(),
                            JsonUtils.toJson(user.getAppSetting()));

                    PreferenceHelper.setBanned(activityRef.get(), false);
                    DeviceStorage.saveDeviceCredentials(PreferenceHelper.getDeviceId(activityRef.get().getApplicationContext()),
                            user.getAuthToken());

                    // The channel image size has the form "width,height"; for example, "640,480"
                    // stores width 640 and height 480. Any other number of parts is ignored, and
                    // non-numeric parts are caught and logged without stopping the flow.
                    if (user.getChannelSetting() != null && user.getChannelSetting().getImageSize() != null &&
                            !TextUtils.isEmpty(user.getChannelSetting().getImageSize())) {
                        String[] imageUrlLength = user.getChannelSetting().getImageSize().split(",");
                        if (imageUrlLength.length == 2) {
                            try {
                                int width = Integer.parseInt(imageUrlLength[0]);
                                int height = Integer.parseInt(imageUrlLength[1]);
                                PreferenceHelper.setImageWidth(activityRef.get().getApplicationContext(), width);
                                PreferenceHelper.setImageHeight(activityRef.get().getApplicationContext(), height);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    boolean handled = false;
                    // In hub builds, a deep link to a sub-app other than the current one asks
                    // first. Confirming clears the sub-app, Realm and user data, then restarts
                    // from the config step. Declining continues with this user.
                    if (FeatureFlags.isHubApp()) {
                        HubSubAppInfo app = TwineApplication.getInstance().getHubService().getSubAppInfo();
                        if (app != null && !TextUtils.isEmpty(activityRef.get().branchEventName) &&
                                !activityRef.get().branchEventName.equalsIgnoreCase(app.getName()) &&
                                !TextUtils.isEmpty(activityRef.get().branchEventDisplayName)) {
                            handled = true;
                            DialogHelper.showConfirm(activityRef.get().getContext(), null,
                                    activityRef.get().getString(R.string.tw_hub_event_join, activityRef.get().branchEventDisplayName),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            TwineApplication.getInstance().getHubService().clearCurrentApp(activityRef.get().getContext());
                                            activityRef.get().closeRealm();
                                            TwineApplication.getInstance().clearUserData();
                                            activityRef.get().loadConfigAndProceed();
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            activityRef.get().handleUserStatus(user);
                                        }
                                    });
                        }
                    }

                    // handleUserStatus runs here unless the switch dialog took over; in that case
                    // one of the dialog buttons decides.
                    if (!handled)
                        activityRef.get().handleUserStatus(user);
                }
            } else {
                // A null body with HTTP 500 and error text containing "not found" makes the app
                // reset local user data and route as for a new user.
                if (response.code() == 500 && response.errorBody() != null) {
                    try {
                        if (response.errorBody().string().contains("not found")) {
                            // reset data but keep the language code
                            String languageCode = PreferenceHelper.getString2(activityRef.get().getApplicationContext(),
                                    "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", null);
                            activityRef.get().closeRealm();
                            TwineApplication.getInstance().clearUserData();
                            PreferenceHelper.putString2(activityRef.get().getApplicationContext(),
                                    "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", languageCode);
                            activityRef.get().routeAfterAuth();
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Any other null-body response goes through onFailure with the status code in the
                // message; for example, 401 gives "Authentication error 401".
                onFailure(call, new IOException("Authentication error " + response.code()));
            }
        }

        @Override
        public void onFailure(Call<User> call, Throwable t) {
            if (activityRef.get() == null || activityRef.get().isFinishing())
                return;

            activityRef.get().removeRequest(activityRef.get().authCall);
            if (!NetworkUtils.isNetworkAvailable(activityRef.get().getContext()))
                return;

            DialogHelper.showConfirm(activityRef.get(),
                    activityRef.get().getString(R.string.tw_error),
                    activityRef.get().getString(R.string.tw_confirm_retry),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityRef.get().authenticate();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityRef.get().finish();
                        }
                    });

        }
    }

    /**
     * Adds the sub-app only when hasApp reports it missing, so repeated launches do not add it
     * twice.
     */
    private void registerHubApp(HubSubAppInfo hubSubAppInfo) {
        HubActivity hubService = TwineApplication.getInstance().getHubService();

        if (!hubService.hasApp(hubSubAppInfo)) {
            hubService.addApp(getContext(), hubSubAppInfo);
        }
    }
}
