/*
 * Drives the sign-in screen. It loads onboarding settings from the server, lets the user pick
 * email, SMS or Facebook login, and sends each choice on to email verification, an app-password
 * panel or a profile-input screen. All panels (login/register chooser, login options, email form,
 * password form) live in one layout and are shown or hidden in place, and onBackPressed walks back
 * through them. The onboarding callback stores the onboarding in UserSession, and showLoginOptions
 * and the continueWith methods read it later. The loginType, phoneNumber and facebookLoginObj
 * fields keep the chosen method through the optional password step, so verifyAppPassword2 can
 * resume the right flow.
 */
package com.mingle.twine.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.ImageUtil;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.HubManager;
import com.mingle.hub.activities.HubHomeActivity;
import com.mingle.hub.files.HubFileUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.activities.userprofiles.InputUserProfileActivity;
import com.mingle.twine.activities.userprofiles.InputUserProfileIAmActivity;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.databinding.EmailSignUpBinding;
import com.mingle.twine.models.ConfReceiptInformation;
import com.mingle.twine.models.User;
import com.mingle.twine.models.facebook.FacebookLoginObj;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.FBAuthentication;
import com.mingle.twine.models.twine.onboarding.Onboarding;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.JsonUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.NetworkUtils;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.facebook.FacebookHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends AuthActivity implements View.OnClickListener {
    /**
     * Data binding for the layout. Every panel switch and listener in this class goes through it,
     * so it must be set in onCreate before any setup method runs.
     */
    private EmailSignUpBinding binding;
    /**
     * Facebook callback manager. onActivityResult hands it the results it does not handle itself,
     * and that is how the Facebook login result reaches the callback registered in onClick.
     */
    private CallbackManager callbackManager;
    /**
     * Facebook data built by graphCallback. It is kept so that a later 404 from the server, or a
     * successful app-password check, can start the Facebook flow with it. showLoginOptions sets it
     * back to null.
     */
    private FacebookLoginObj facebookLoginObj;
    /**
     * Phone number returned by the SMS activity. It is kept so verifyAppPassword2 can still start
     * the SMS flow after the password panel.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the setup calls below, because each of them touches its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_sign_up);

        setupEmailForm();
        setupViews();
        setupListeners();
        // Runs last on purpose. If a receipt was saved, the user is sent straight to registration
        // after the screen has been fully set up.
        checkSavedReceipt();
    }

    /**
     * Display name of the app. It fills the info and password messages, so it must be set in
     * setupEmailForm before those messages are built.
     */
    private String appName;

    private void setupEmailForm() {
        // A hub app takes its name from the current sub-app info. Any other app uses the string
        // resource.
        if (FeatureFlags.isHubApp()) {
            appName = ((TwineApplication) getApplication()).getHubService().getSubAppInfo().getDisplayName();
        } else {
            appName = getString(R.string.tw_app_name);
        }
        binding.tvInfo.setText(getString(R.string.tw_login_email_des, appName));

        // Creates the Facebook helper and the callback manager here, before any click can reach
        // the Facebook branch of onClick, which needs both of them.
        facebookHelper = new FacebookHelper(this);
        binding.btnLoginWithFb.setReadPermissions(facebookHelper.permissions);
        callbackManager = CallbackManager.Factory.create();
        // Logs out of any earlier Facebook session, so a Facebook login always starts from a fresh
        // token and profile.
        LoginManager.getInstance().logOut();
        // Passes false, so the first load shows the ordinary loading state. The retry dialog
        // passes true instead.
        fetchOnboarding(false);
    }


    private void setupViews() {
        int color = AppUtils.getPrimaryColor(this);
        // Outlines the register button with the primary color and fills the email and SMS buttons
        // with it.
        AppUtils.setViewStroke(binding.btnRegister, color, getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny));
        binding.btnRegister.setTextColor(color);
        AppUtils.setViewBackgroundColor(binding.btnLoginWithEmail, color);
        AppUtils.setViewBackgroundColor(binding.btnLoginWithSms, color);
        if (!TwineApplication.getInstance().isRegisterEnabled()) {
            binding.btnRegister.setVisibility(View.GONE);
        } else {
            binding.btnRegister.setVisibility(View.VISIBLE);
            binding.btnRegister.setOnClickListener(this);
        }
        // Html.fromHtml with a mode flag exists only from API 24 (N). Older devices use the
        // one-argument form, so both branches render the same help text and the bold, underlined
        // register link.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvNeedHelp.setText(Html.fromHtml(getString(R.string.tw_conf_need_help, HubManager.getInstance().withSupportEmail(getString(R.string.tw_support_email))), Html.FROM_HTML_MODE_COMPACT));
            binding.tvRegister.setText(Html.fromHtml(String.format("%s <b><u>%s</u></b>", getString(R.string.tw_conf_not_register), getString(R.string.tw_conf_register_here)), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.tvNeedHelp.setText(Html.fromHtml(getString(R.string.tw_conf_need_help, HubManager.getInstance().withSupportEmail(getString(R.string.tw_support_email)))));
            binding.tvRegister.setText(Html.fromHtml(String.format("%s <b><u>%s</u></b>", getString(R.string.tw_conf_not_register), getString(R.string.tw_conf_register_here))));
        }

        // Pre-fills the email saved by an earlier submitEmail. goToRegistration removes it, so it
        // only shows up after a sign-in attempt.
        String savedEmail = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_REGISTRATION_EMAIL", null);
        if (savedEmail != null) {
            binding.etEmail.setText(savedEmail);
        }

        if (FeatureFlags.isHubApp()) {
            binding.fabBack.setVisibility(View.VISIBLE);
        }

        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo info = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (info != null) {
                if (AppUtils.isValidColor(info.getColorTopNavigationIcon())) {
                    TintUtils.setImageTint(binding.fabBack, Color.parseColor(info.getColorTopNavigationIcon()));
                }
                if (AppUtils.isValidColor(info.getColorTopNavigation())) {
                    binding.fabBack.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(info.getColorTopNavigation())));
                }
                // The branded background and the logo are applied only when the background file is
                // already on disk. A logo file without a background file is ignored, and the
                // layout keeps its default images.
                if (HubFileUtils.hasFile(getContext(), info.getName(), info.getLoginBackgroundUrl())) {
                    ImageUtil.loadBackgroundFile(getContext(), binding.rootLayout, HubFileUtils.getFilePath(getContext(), info.getName(), info.getLoginBackgroundUrl()));
                    if (HubFileUtils.hasFile(getContext(), info.getName(), info.getAppLogoUrl())) {
                        ImageUtil.loadImageFile(getContext(), binding.imgLogo, HubFileUtils.getFilePath(getContext(), info.getName(), info.getAppLogoUrl()));
                    } else {
                        ImageUtil.loadImageRes(getContext(), binding.imgLogo, R.mipmap.tw_sign_up_app_logo);
                    }
                }
                // Every color from the sub-app info is checked with isValidColor before
                // Color.parseColor, which throws on a malformed string.
                if (AppUtils.isValidColor(info.getColorMain())) {
                    TintUtils.tintBackgroundWithColor(binding.btnLogin, R.drawable.tw_btn_round_primary_color, Color.parseColor(info.getColorMain()));
                }
            }
        }
        // Sets the register button's visibility and listener again from the same flag, after the
        // hub branding has run.
        if (!TwineApplication.getInstance().isRegisterEnabled()) {
            binding.btnRegister.setVisibility(View.GONE);
        } else {
            binding.btnRegister.setVisibility(View.VISIBLE);
            binding.btnRegister.setOnClickListener(this);
        }
    }

    private void setupListeners() {
        binding.tvTerms.setOnClickListener(this);
        binding.imgNext.setOnClickListener(this);
        binding.imgAppPasswordsNext.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnLoginWithSms.setOnClickListener(this);
        binding.btnLoginWithEmail.setOnClickListener(this);
        binding.btnLoginWithFb.setOnClickListener(this);
        binding.fabBack.setOnClickListener(this);
        // The help link opens an email draft to the support address, with an empty subject and
        // body.
        binding.tvNeedHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.sendEmail(getContext(), new String[]{HubManager.getInstance().withSupportEmail(getString(R.string.tw_support_email))}, "", "");
            }
        });
        // Pressing Done on the keyboard acts like tapping the matching next arrow. Returning true
        // marks the action as handled, so the keyboard does not run its default action as well.
        binding.etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.imgNext.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.etAppPasswords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.imgAppPasswordsNext.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Receives the onboarding response. It holds the activity only through a WeakReference, so a
     * pending request does not keep a closed screen in memory, and it checks both the reference
     * and isFinishing before touching any views.
     */
    private static class OnboardingCallback extends ApiCallback<Onboarding> {
        private WeakReference<SignUpActivity> activityRef;

        private OnboardingCallback(SignUpActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Onboarding> call, Response<Onboarding> response) {
            // If the activity has been collected or is finishing, the response is dropped. Nothing
            // is saved and no dialog is shown.
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        PreferenceHelper.saveGroupChat(activityRef.get().getApplicationContext(), response.body().isGroupChatEnabled());
                        // age range comes as "min,max"
                        if (response.body().getAgeRange() != null && !TextUtils.isEmpty(response.body().getAgeRange())) {
                            // A value such as "18,65" splits into two parts and stores a minimum
                            // of 18 and a maximum of 65. A value with any other number of parts
                            // stores nothing. A part that is not a number is caught, the trace is
                            // printed, and nothing more is stored.
                            String[] age = response.body().getAgeRange().split(",");
                            if (age.length == 2) {
                                try {
                                    int ageMin = Integer.parseInt(age[0]);
                                    int ageMax = Integer.parseInt(age[1]);
                                    PreferenceHelper.setAgeMin(activityRef.get().getApplicationContext(), ageMin);
                                    PreferenceHelper.setAgeMax(activityRef.get().getApplicationContext(), ageMax);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        Onboarding onboarding = response.body();
                        // Stores the onboarding for the whole session. showLoginOptions and the
                        // continueWith methods read it from here, and they act on what it holds.
                        UserSession.getInstance().setOnboarding(onboarding);
                        if (onboarding.getTicketInfo() != null && onboarding.getTicketInfo().size() > 0) {
                            if (TwineApplication.getInstance().isRegisterEnabled()) {
                                activityRef.get().binding.btnRegister.setVisibility(View.VISIBLE);
                            }
                        }
                        // The register button's final visibility always follows isRegisterEnabled
                        // here, whatever the ticket-info check above did.
                        if (!TwineApplication.getInstance().isRegisterEnabled()) {
                            activityRef.get().binding.btnRegister.setVisibility(View.GONE);
                        } else {
                            activityRef.get().binding.btnRegister.setVisibility(View.VISIBLE);
                            activityRef.get().binding.btnRegister.setOnClickListener(activityRef.get());
                        }
                    } else {
                        // An empty body is handled like an error status: the retry dialog opens,
                        // and its button reloads the onboarding.
                        activityRef.get().showErrorRetry();
                    }
                } else {
                    activityRef.get().showErrorRetry();
                }
            }
        }

        @Override
        public void onFailure(Call<Onboarding> call, Throwable t) {
            // A network failure opens the same retry dialog. The base ApiCallback failure handling
            // runs only while the activity is still alive.
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().showErrorRetry();
                super.onFailure(call, t);
            }
        }
    }

    /**
     * Sends the app name to the onboarding endpoint and shows a loading state until
     * OnboardingCallback responds. If the application is not a TwineApplication, nothing is sent
     * and no loading state appears.
     */
    private void fetchOnboarding(boolean isReload) {
        if (getApplication() instanceof TwineApplication) {
            RetrofitHelper retrofitHelper = ((TwineApplication) getApplication()).getRetrofitHelper();

            Map<String, Object> params = new HashMap<>();
            params.put("app_name", Base.resolveAppName(getApplicationContext()));

            Call<Onboarding> call = retrofitHelper.getApi().onBoarding(params);
            showLoading(isReload);
            call.enqueue(new OnboardingCallback(this));
        }
    }

    private void showErrorRetry() {
        // Shows the unknown-error message. Its button calls fetchOnboarding(true), so the user can
        // retry until the onboarding loads.
        DialogHelper.showMessage(getContext(), "", getString(R.string.tw_error_unknown), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchOnboarding(true);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // When request code 3 comes back with its first permission granted, the email is
            // submitted. An empty or denied result does nothing, and the user has to tap next
            // again.
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    submitEmail();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void hideKeyboard() {
        // The keyboard is closed through the focused view's window token. If no view has focus,
        // nothing is done.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the SMS activity, with a phone number extra, is handled
        // here. It stores the number and the SMS login type and then continues like any other
        // method. A successful result without the extra is neither handled nor passed on.
        if (requestCode == smsRequestCode && resultCode == RESULT_OK) {
            if (data != null && data.getExtras() != null && data.getExtras().getString("com.honestyapps.GameRev.KEY_PHONE_NUMBER") != null) {
                phoneNumber = data.getExtras().getString("com.honestyapps.GameRev.KEY_PHONE_NUMBER");
                loginType = LOGIN_TYPE_SMS;
                continueWithPhone(phoneNumber);
            }
        } else {
            // Every other result, including a cancelled SMS screen, goes to the superclass and
            // then to the Facebook callback manager, which delivers Facebook login results.
            super.onActivityResult(requestCode, resultCode, data);
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Each clickable view sends its clicks here, and the branch is picked by the view ID.
        if (v.getId() == R.id.tvTerms) {
            startActivity(new Intent(this, TermConditionsActivity.class));
        } else if (v.getId() == R.id.imgNext) {
            hideKeyboard();
            submitEmail();
        } else if (v.getId() == R.id.tvRegister) {
            goToRegistration();
        } else if (v.getId() == R.id.imgAppPasswordsNext) {
            hideKeyboard();
            verifyAppPassword2(loginType);
        } else if (v.getId() == R.id.btnLogin) {
            showLoginOptions();
        } else if (v.getId() == R.id.btnLoginWithEmail) {
            // Setting loginType before the form opens tells a later password check which flow to
            // resume.
            loginType = LOGIN_TYPE_EMAIL;
            showEmailLoginForm();
        } else if (v.getId() == R.id.btnLoginWithSms) {
            loginType = LOGIN_TYPE_SMS;
            startActivityForResult(new Intent(this, SignUpSMSActivity.class), smsRequestCode);
        } else if (v.getId() == R.id.btnRegister) {
            goToRegistration();
        } else if (v.getId() == R.id.btnLoginWithFB) {
            loginType = LOGIN_TYPE_FB;
            // Registers the callback before the login runs. The Facebook button itself starts the
            // login, and its result comes back through onActivityResult and callbackManager.
            facebookHelper.registerLoginCallback(new FacebookCallback() {
                private ProfileTracker profileTracker;

                @Override
                public void onSuccess(Object o) {
                    handleLoginResult((LoginResult) o);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException e) {

                }

                public void handleLoginResult(LoginResult loginResult) {
                    // Right after a login, the profile may still be empty. A ProfileTracker then
                    // waits for the first profile change, fetches the user data once if a profile
                    // arrived, and stops tracking either way.
                    if (Profile.getCurrentProfile() == null) {
                        profileTracker = new ProfileTracker() {
                            @Override
                            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                                if (currentProfile != null) {
                                    facebookHelper.fetchFbUserData(graphCallback);
                                }

                                profileTracker.stopTracking();
                            }
                        };
                    } else {
                        facebookHelper.fetchFbUserData(graphCallback);
                    }
                }
            }, callbackManager);
            // If a Facebook session already exists, the user data is fetched at once, without
            // waiting for a new login result.
            if (facebookHelper.isLogin()) {
                facebookHelper.fetchFbUserData(graphCallback);
            }
        } else if (v.getId() == R.id.fabBack) {
            hideKeyboard();
            onBackPressed();
        }
    }

    private void submitEmail() {
        String email = binding.etEmail.getText().toString().trim().toLowerCase();
        if ("".equalsIgnoreCase(email)) {
            binding.emailWrapper.setError(getString(R.string.tw_sign_up_validate_email));
        } else if (!AppUtils.isValidEmail(email)) {
            binding.emailWrapper.setError(getString(R.string.tw_login_email_invalid));
        } else {
            binding.emailWrapper.setError("");

            // With no network, only a message is shown, and its button hides any loading state. No
            // request is made.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                DialogHelper.showMessage(getContext(), "", getString(R.string.tw_no_network), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideLoading();
                    }
                });
            } else if (getApplication() instanceof TwineApplication) {
                // The Base object is built on a background thread. The request parameters, the
                // loading state and the enqueue then run on the main thread, because they touch
                // views.
                AppUtils.runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        final Base base = new Base(getApplicationContext());

                        AppUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {

                                PreferenceHelper.saveDeviceId(getApplicationContext(), base.getDeviceId());

                                Map<String, Object> params = base.buildParams();
                                params.put("verify_value", email);
                                params.put("verify_type", "email");

                                showLoading(false);

                                RetrofitHelper retrofitHelper = ((TwineApplication) getApplication()).getRetrofitHelper();
                                // The email is saved before the request is sent, so setupViews
                                // pre-fills it the next time the screen opens, whatever the
                                // result.
                                PreferenceHelper.putString2(getContext(), "com.honestyapps.GameRev.KEY_REGISTRATION_EMAIL", email);
                                retrofitHelper.getApi().getConfirmationCode(params).enqueue(new Callback<Void>() {
                                    @Override
                                    public void onResponse(Call<Void> call, Response<Void> response) {
                                        if (!isFinishing()) {
                                            hideLoading();
                                            // 200 means a confirmation code was sent, and the
                                            // verify screen opens with the email. 404 means no
                                            // account exists for this address, so onboarding takes
                                            // over in continueWithEmail. Any other status shows
                                            // the server's "message" field if there is one.
                                            if (response.isSuccessful()) {
                                                Intent intent = new Intent(SignUpActivity.this, VerifyEmailActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putString(VerifyEmailActivity.EXTRA_EMAIL, email);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            } else if (response.code() == 404) {
                                                continueWithEmail();
                                            } else {
                                                try {
                                                    String errorBody = response.errorBody().string();
                                                    JSONObject json = new JSONObject(errorBody);
                                                    if (json.has("message")) {
                                                        DialogHelper.showTextDialog(getContext(), json.getString("message"));
                                                    }
                                                } catch (JSONException | IOException e) {
                                                    DialogHelper.showTextDialog(getContext(), getContext().getString(R.string.tw_error_unknown));
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Void> call, Throwable t) {
                                        // A failed request only clears the loading state. No
                                        // message is shown.
                                        if (!isFinishing()) {
                                            hideLoading();
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }
    }

    private void checkSavedReceipt() {
        // A receipt saved in preferences, parsed from JSON, means a registration was already under
        // way, so the user goes straight back to registration. When the value cannot be parsed
        // into a receipt, the user stays on this screen.
        ConfReceiptInformation confReceiptInformation = (ConfReceiptInformation) JsonUtils.fromJson(PreferenceHelper.getReceiptInformation(getContext()), ConfReceiptInformation.class);
        if (confReceiptInformation != null) {
            goToRegistration();
        }
    }

    private void goToRegistration() {
        // Clears both the saved email and the field, so the email pre-fill does not carry over
        // into registration. This activity is not finished, so pressing back returns here.
        PreferenceHelper.removePreference(getContext(), "com.honestyapps.GameRev.KEY_REGISTRATION_EMAIL");
        binding.etEmail.getText().clear();
        startActivity(new Intent(this, RegistrationActivity.class));
    }

    /**
     * Resets the screen to the first login/register chooser. onBackPressed uses it to leave the
     * login options panel.
     */
    private void showInitialState() {
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layoutEmail.setVisibility(View.GONE);
        binding.emailWrapper.setError("");
        binding.layoutPasswords.setVisibility(View.GONE);
        binding.tvRegister.setVisibility(View.GONE);
        binding.tvInfo.setVisibility(View.GONE);
        if (FeatureFlags.isHubApp()) {
            binding.fabBack.setVisibility(View.VISIBLE);
        } else {
            binding.fabBack.setVisibility(View.GONE);
        }
        binding.layoutLoginRegister.setVisibility(View.VISIBLE);
        if (TwineApplication.getInstance().isRegisterEnabled()) {
            binding.btnRegister.setVisibility(View.VISIBLE);
        } else {
            binding.btnRegister.setVisibility(View.GONE);
        }
        binding.btnLogin.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvNeedHelp.setText(Html.fromHtml(getString(R.string.tw_conf_need_help, HubManager.getInstance().withSupportEmail(getString(R.string.tw_support_email))), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvNeedHelp.setText(Html.fromHtml(getString(R.string.tw_conf_need_help, HubManager.getInstance().withSupportEmail(getString(R.string.tw_support_email)))));
        }
    }

    private void showLoginOptions() {
        // Clears the earlier Facebook result and session, so each time the options panel opens,
        // Facebook login starts fresh.
        facebookLoginObj = null;
        LoginManager.getInstance().logOut();
        binding.layoutLoginRegister.setVisibility(View.GONE);
        binding.layoutEmail.setVisibility(View.GONE);
        binding.emailWrapper.setError("");
        binding.layoutPasswords.setVisibility(View.GONE);
        binding.tvInfo.setVisibility(View.GONE);
        binding.tvRegister.setVisibility(View.GONE);
        binding.fabBack.setVisibility(View.VISIBLE);

        binding.layoutLogin.setVisibility(View.VISIBLE);

        // Shows only the login methods the onboarding enables. If the onboarding or its feature
        // set is null, this method makes none of the three buttons visible.
        Onboarding onboarding = UserSession.getInstance().getOnboarding();
        if (onboarding != null && onboarding.getFeaturesEnabled() != null) {
            if (onboarding.getFeaturesEnabled().isLoginEmail()) {
                binding.btnLoginWithEmail.setVisibility(View.VISIBLE);
            }
            if (onboarding.getFeaturesEnabled().isLoginFb()) {
                binding.btnLoginWithFb.setVisibility(View.VISIBLE);
                binding.tvFbNotice.setVisibility(View.VISIBLE);
            }
            if (onboarding.getFeaturesEnabled().isLoginSms()) {
                binding.btnLoginWithSms.setVisibility(View.VISIBLE);
            }
        }
    }

    private void continueWithEmail() {
        // Each continueWith method uses the same rule. If the onboarding requires a password, the
        // password panel opens, and verifyAppPassword2 later resumes the flow named by loginType.
        // If not, the profile flow starts at once.
        if (UserSession.getInstance().getOnboarding() == null) {
            AppUtils.restartApp(getApplicationContext());
        }
        if (UserSession.getInstance().getOnboarding().isPasswordRequired()) {
            showErrorState(getString(R.string.tw_password_empty, appName));
        } else {
            startEmailFlow();
        }
    }

    private void continueWithPhone(String phoneNumberText) {
        if (UserSession.getInstance().getOnboarding() == null) {
            AppUtils.restartApp(getApplicationContext());
        }

        if (UserSession.getInstance().getOnboarding().isPasswordRequired()) {
            showErrorState(getString(R.string.tw_password_empty, appName));
        } else {
            startSmsFlow(phoneNumberText);
        }
    }

    private void continueWithFacebook(FacebookLoginObj facebookLoginObj) {
        if (UserSession.getInstance().getOnboarding() == null) {
            AppUtils.restartApp(getApplicationContext());
        }
        if (UserSession.getInstance().getOnboarding().isPasswordRequired()) {
            showErrorState(getString(R.string.tw_password_empty, appName));
        } else {
            startFacebookFlow(facebookLoginObj);
        }
    }

    /**
     * Shows the app-password panel with the given message. The register link appears only when
     * registration is enabled.
     */
    private void showErrorState(String errorMessage) {
        binding.layoutEmail.setVisibility(View.GONE);
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layoutLoginRegister.setVisibility(View.GONE);
        binding.layoutPasswords.setVisibility(View.VISIBLE);
        if (TwineApplication.getInstance().isRegisterEnabled()) {
            binding.tvRegister.setVisibility(View.VISIBLE);
        } else {
            binding.tvRegister.setVisibility(View.GONE);
        }
        binding.tvInfo.setVisibility(View.VISIBLE);
        binding.tvInfo.setText(errorMessage);
        binding.fabBack.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the email entry panel. The info text goes back to the email description with the app
     * name.
     */
    private void showEmailLoginForm() {
        binding.layoutLoginRegister.setVisibility(View.GONE);
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layoutPasswords.setVisibility(View.GONE);
        binding.layoutEmail.setVisibility(View.VISIBLE);
        binding.tvRegister.setVisibility(View.GONE);
        binding.tvInfo.setVisibility(View.VISIBLE);
        binding.tvInfo.setText(getString(R.string.tw_login_email_des, appName));
        binding.fabBack.setVisibility(View.VISIBLE);
    }

    private void verifyAppPassword2(int loginType) {
        // An empty or blank password only shows a validation error. Nothing is sent.
        if ("".equalsIgnoreCase(binding.etAppPasswords.getText().toString().trim())) {
            binding.appPasswordsWrapper.setError(getString(R.string.tw_sign_up_validate_password));
        } else {
            binding.appPasswordsWrapper.setError("");

            if (getApplication() instanceof TwineApplication) {
                AppUtils.runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        final Base base = new Base(getApplicationContext());

                        AppUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // The trimmed password is read from the field at send time and
                                // added to the common parameters from Base.
                                Map<String, Object> params = base.buildParams();
                                params.put("app_password", binding.etAppPasswords.getText().toString().trim());

                                showLoading(false);

                                RetrofitHelper retrofitHelper = ((TwineApplication) getApplication()).getRetrofitHelper();
                                retrofitHelper.getApi().verifyAppPassword(params).enqueue(new Callback<Void>() {
                                    @Override
                                    public void onResponse(Call<Void> call, Response<Void> response) {
                                        if (!isFinishing()) {
                                            hideLoading();
                                            // On success, the flow chosen earlier resumes: the
                                            // email from the field, the stored Facebook data, or
                                            // the stored phone number. A loginType value outside
                                            // the three constants does nothing.
                                            if (response.isSuccessful()) {
                                                if (loginType == LOGIN_TYPE_EMAIL) {
                                                    startEmailFlow();
                                                } else if (loginType == LOGIN_TYPE_FB) {
                                                    startFacebookFlow(facebookLoginObj);
                                                } else if (loginType == LOGIN_TYPE_SMS) {
                                                    startSmsFlow(phoneNumber);
                                                }
                                            } else {
                                                try {
                                                    String errorBody = response.errorBody().string();
                                                    JSONObject json = new JSONObject(errorBody);
                                                    if (json.has("message")) {
                                                        DialogHelper.showTextDialog(SignUpActivity.this, json.getString("message"));
                                                    }
                                                } catch (JSONException | IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Void> call, Throwable t) {
                                        if (!isFinishing()) {
                                            hideLoading();
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }
    }

    private void startEmailFlow() {
        Bundle bundle = new Bundle();
        // Unlike the SMS and Facebook flows, this bundle has no login type, only the normalized
        // email from the field.
        bundle.putString("com.honestyapps.GameRev.KEY_EMAIL", binding.etEmail.getText().toString().trim().toLowerCase());
        routeToProfile(bundle);
    }

    private void startSmsFlow(String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.honestyapps.GameRev.KEY_LOGIN_TYPE", LOGIN_TYPE_SMS);
        bundle.putString("com.honestyapps.GameRev.KEY_PHONE_NUMBER", phoneNumber);
        routeToProfile(bundle);
    }

    private void startFacebookFlow(FacebookLoginObj facebookLoginObj) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.honestyapps.GameRev.KEY_LOGIN_TYPE", LOGIN_TYPE_FB);
        bundle.putString("com.honestyapps.GameRev.KEY_USER_NAME", facebookLoginObj.getName());
        // The email goes in only when Facebook returned one. The name, token and Facebook user ID
        // always go in.
        if (!TextUtils.isEmpty(facebookLoginObj.getEmail())) {
            bundle.putString("com.honestyapps.GameRev.KEY_EMAIL", facebookLoginObj.getEmail());
        }
        bundle.putString("com.honestyapps.GameRev.KEY_FB_TOKEN", facebookLoginObj.getFbToken());
        bundle.putString("com.honestyapps.GameRev.KEY_FB_USER_ID", facebookLoginObj.getFbId());
        routeToProfile(bundle);
    }

    private void routeToProfile(Bundle bundle) {
        // isIAmEnabled picks one of two profile-input screens. Both open the screen with the
        // bundle and then finish this activity, so pressing back does not return to sign-in.
        if (TwineApplication.getInstance().isIAmEnabled()) {
            openIAmProfile(bundle);
        } else {
            openProfile(bundle);
        }
    }

    private void openIAmProfile(Bundle bundle) {
        Intent intent = new Intent(this, InputUserProfileIAmActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    private void openProfile(Bundle bundle) {
        Intent intent = new Intent(this, InputUserProfileActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    private void goToHub() {
        // Sets up the hub before its home screen opens, then finishes this activity.
        TwineApplication.getInstance().getHubService().initHub(getContext());
        startActivity(new Intent(getApplicationContext(), HubHomeActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the panels. Login options go to the first chooser, and the email or
        // password panel goes to login options. Only from the first chooser does back leave the
        // screen: a hub app with a saved auth token goes to the hub home, and anything else gets
        // the default back behaviour.
        if (binding.layoutLogin.getVisibility() == View.VISIBLE) {
            showInitialState();
        } else if (binding.layoutEmail.getVisibility() == View.VISIBLE || binding.layoutPasswords.getVisibility() == View.VISIBLE) {
            showLoginOptions();
        } else {
            if (FeatureFlags.isHubApp() && !TextUtils.isEmpty(PreferenceHelper.getAuthToken(getApplicationContext()))) {
                goToHub();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Login method codes. They are stored in loginType, compared in verifyAppPassword2, and put in
     * the profile bundle for SMS and Facebook.
     */
    private static final int LOGIN_TYPE_EMAIL = 0;
    private static final int LOGIN_TYPE_SMS = 1;
    private static final int LOGIN_TYPE_FB = 2;

    /**
     * Request code for the SMS activity. onActivityResult matches it to recognize the SMS result.
     */
    private int smsRequestCode = 100;
    private FacebookHelper facebookHelper;

    /**
     * Starts as 0, the email type, until a login button sets it.
     */
    private int loginType = 0;
    /**
     * Runs when the Facebook Graph request for user data completes. It builds the login object
     * from the response, the current profile ID and the current access token, then sends the
     * Facebook ID, token and email to the server. FbAuthCallback handles the reply.
     */
    GraphRequest.GraphJSONObjectCallback graphCallback = new GraphRequest.GraphJSONObjectCallback() {
        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            // A missing response or an empty raw body is ignored. No error is shown, and no server
            // request is made.
            if (response != null && response.getRawResponse() != null) {
                facebookLoginObj = FacebookLoginObj.fromGraphResponse(response, Profile.getCurrentProfile().getId(), AccessToken.getCurrentAccessToken().getToken());
                if (facebookLoginObj != null) {
                    RetrofitHelper retrofitHelper = ((TwineApplication) getApplication()).getRetrofitHelper();
                    final FBAuthentication authentication = new FBAuthentication(getApplicationContext());
                    authentication.setFbuserId(facebookLoginObj.getFbId());
                    authentication.setFbtoken(facebookLoginObj.getFbToken());
                    authentication.setEmail(facebookLoginObj.getEmail());
                    retrofitHelper.getApi().authenticationWithFacebookV2(authentication).enqueue(new FbAuthCallback(SignUpActivity.this, authentication));
                }
            }
        }
    };

    /**
     * Handles the server's reply to the Facebook authentication. Like OnboardingCallback, it holds
     * the activity weakly and does nothing once the activity is gone or finishing.
     */
    private static class FbAuthCallback extends ApiCallback<User> {
        private WeakReference<SignUpActivity> activityRef;
        private FBAuthentication authentication;

        private FbAuthCallback(SignUpActivity activity, FBAuthentication authentication) {
            activityRef = new WeakReference<>(activity);
            this.authentication = authentication;
        }

        @Override
        public void onResponse(Call<User> call, Response<User> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                if (!response.isSuccessful()) {
                    // 404 means no account exists for this Facebook user, so onboarding goes on
                    // through continueWithFacebook, which may first ask for the app password.
                    if (response.code() == 404) {
                        activityRef.get().continueWithFacebook(activityRef.get().facebookLoginObj);
                    } else {
                        try {
                            String errorBody = response.errorBody().string();
                            JSONObject json = new JSONObject(errorBody);
                            if (json.has("message")) {
                                DialogHelper.showTextDialog(activityRef.get(), json.getString("message"));
                            }
                        } catch (JSONException | IOException e) {
                            DialogHelper.showTextDialog(activityRef.get(), activityRef.get().getString(R.string.tw_error_unknown));
                        }
                    }
                } else {
                    // A success without a body also goes to the profile-input flow. A user in the
                    // body first has the request's device ID saved and is then passed to
                    // handleUserStatus.
                    if (response.body() == null) {
                        activityRef.get().startFacebookFlow(activityRef.get().facebookLoginObj);
                    } else {
                        PreferenceHelper.saveDeviceId(activityRef.get().getApplicationContext(), authentication.getDeviceId());
                        activityRef.get().handleUserStatus(response.body());
                    }
                }
            }
        }
    }
}
