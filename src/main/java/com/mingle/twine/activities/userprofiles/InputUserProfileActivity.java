/*
 * Collects a new user's profile details after sign-in, builds the registration request and hands
 * it to register2. onCreate wires the views, reads the intent extras and the saved receipt
 * information to choose which fields to show for the login type, and then loads onboarding
 * settings from UserSession or from the server. Those settings give the list of user types and the
 * custom fields that rebuildCustomFields turns into input views for the selected type. On submit,
 * startMainActivity validates the fields and builds the parameter map. For the company type, a
 * booth code may first need an asynchronous lookup. BoothNumberCallback then calls
 * startMainActivity again when pendingBoothSubmit is set. The fields userTypes, selectedTypeIndex,
 * customInfoSettings, photoPath and the booth flags are shared between the UI handlers and both
 * callbacks.
 */
package com.mingle.twine.activities.userprofiles;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.AuthActivity;
import com.mingle.twine.activities.SignUpActivity;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.databinding.ActivityUserProfileInputBinding;
import com.mingle.twine.fragments.PickerBottomSheetFragment;
import com.mingle.twine.models.ConfReceiptInformation;
import com.mingle.twine.models.CustomInfo;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserCustomInfoSettings;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.twine.onboarding.Onboarding;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.JsonUtils;
import com.mingle.twine.views.textwatcher.AlphanumericTextWatcher;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Input user information
 */
public class InputUserProfileActivity extends AuthActivity implements View.OnClickListener {
    /**
     * Set in onCreate, and every other method reaches views through it, so nothing here may run
     * before setContentView.
     */
    private ActivityUserProfileInputBinding binding;

    /**
     * Valid values of the onboarding career field. It stays null until onboarding settings are
     * loaded, and becomes an empty list when the settings have no career field.
     */
    private ArrayList<String> userTypes;
    /**
     * Index into userTypes of the type being shown. It is set to 0 by uploadPushToken and changed
     * by the type picker, and rebuildCustomFields reads it.
     */
    private int selectedTypeIndex;

    /**
     * Custom field definitions from onboarding. If it is null, rebuildCustomFields restarts the
     * app instead of building fields, and startMainActivity reads it without a null check.
     */
    private UserCustomInfoSettings customInfoSettings;
    /**
     * Loaded from preferences in fetchFcmToken and replaced with an empty object when parsing
     * yields null, so it is non-null from then on.
     */
    private ConfReceiptInformation receiptInfo;
    /**
     * Comes from the intent extras or the saved receipt, and is overwritten at submit time by a
     * non-blank email field.
     */
    private String email;

    /**
     * Stays -1 when the intent has no extras and becomes 0 when the extras lack the key; both fall
     * into the default branch. Values 1 and 2 choose different field layouts and request
     * parameters.
     */
    private int loginType;
    private String phoneNumber;//phone number passed in the intent
    private String fbToken;
    private String fbUserId;

    /**
     * rebuildCustomFields resets both photo fields to "", so switching the user type discards a
     * photo that was already chosen.
     */
    private String photoPath;   //image url take form camera
    private String photoFileName;   //file name take from camera

    /**
     * True while the onboarding request is outstanding. It stops fetchFcmToken from building
     * fields before the callback has supplied settings.
     */
    private boolean onboardingLoading;

    /**
     * Kept so BoothNumberCallback can pass the same call to removeRequest once it completes or
     * fails.
     */
    private Call<JsonObject> boothNumberCall;
    /**
     * Set while a booth lookup is in flight, so startMainWithConversation ignores new triggers.
     * Both callback paths clear it.
     */
    private boolean boothNumberRequesting = false;
    /**
     * Set when startMainActivity stops to wait for a booth lookup, so a successful response
     * resumes the submit. The keyboard action on the booth code field clears it, so a lookup
     * started that way never submits on its own.
     */
    private boolean pendingBoothSubmit = false;
    /**
     * Used only when the booth-number feature is off. A successful lookup sets it;
     * rebuildCustomFields and every edit of the booth code field reset it.
     */
    private boolean boothCodeValid = false;

    /**
     * The booth number field of the company user type, or null while another type is shown.
     */
    private EditText findBoothNumberInput() {
        // The tag is the company user type, '#', then the field name, the same scheme
        // rebuildCustomFields uses to find the views it added.
        return (EditText) binding.layoutCustomInfo.findViewWithTag(String.format("%s#booth_number", FeatureFlags.getCompanyUserType()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout must be inflated first, because the toolbar and every later step
        // use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile_input);

        setSupportActionBar(binding.appBarBinding.toolbar);

        binding.appBarBinding.titleText.setText(R.string.tw_your_profile);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Order matters. Listeners are attached first. fetchFcmToken then reads the extras and
        // either builds the fields or starts the onboarding fetch. attachRegIdToUser runs last so
        // it sees any phone text already prefilled.
        routeFromIntent();

        // Cleared before fetchFcmToken, which may call fetchOnboarding and set it back to true.
        onboardingLoading = false;
        fetchFcmToken();
        attachRegIdToUser();
    }

    private void routeFromIntent() {
        // Despite its name, this reads no intent. It routes these four views to onClick and
        // attaches an AlphanumericTextWatcher to the name field.
        binding.btnSignIn.setOnClickListener(this);
        binding.iamWrapper.setOnClickListener(this);
        binding.etIam.setOnClickListener(this);
        binding.imgImageProfile.setOnClickListener(this);
        binding.etName.addTextChangedListener(new AlphanumericTextWatcher(binding.etName));
    }

    private void fetchFcmToken() {
        // Starts as an empty bundle so the later getString calls return their "" defaults when the
        // intent carries no extras.
        Bundle bundle = new Bundle();
        loginType = -1;
        if (getIntent() != null && getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            loginType = bundle.getInt("com.honestyapps.GameRev.KEY_LOGIN_TYPE", 0);
            email = bundle.getString("com.honestyapps.GameRev.KEY_EMAIL", "");
        }

        // The receipt information is stored as JSON in preferences. It is parsed here and later
        // prefills fields and supplies registration parameters.
        receiptInfo = JsonUtils.fromJson(PreferenceHelper.getReceiptInformation(getContext()), ConfReceiptInformation.class);
        if (receiptInfo == null) {
            receiptInfo = new ConfReceiptInformation();
        }

        phoneNumber = bundle.getString("com.honestyapps.GameRev.KEY_PHONE_NUMBER", "");
        fbToken = bundle.getString("com.honestyapps.GameRev.KEY_FB_TOKEN", "");
        fbUserId = bundle.getString("com.honestyapps.GameRev.KEY_FB_USER_ID", "");


        // Login type 2 prefills name and email from the extras and shows both phone and email. The
        // phone field's IME action becomes Next so the keyboard moves on to email.
        if (loginType == 2) {
            if (bundle.containsKey("com.honestyapps.GameRev.KEY_USER_NAME"))
                binding.etName.setText(bundle.getString("com.honestyapps.GameRev.KEY_USER_NAME", ""));
            if (bundle.containsKey("com.honestyapps.GameRev.KEY_EMAIL")) {
                email = bundle.getString("com.honestyapps.GameRev.KEY_EMAIL", "");
                binding.etEmail.setText(email);
            }
            binding.phoneWrapper.setVisibility(View.VISIBLE);
            binding.etPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            binding.emailWrapper.setVisibility(View.VISIBLE);
        } else if (loginType == 1) {
            binding.emailWrapper.setVisibility(View.VISIBLE);
        } else {
            // Other login types prefill name and phone from the receipt and show the phone field.
            // The receipt email goes only into the email field of this class, not into a view.
            if (receiptInfo != null) {
                if (!TextUtils.isEmpty(receiptInfo.getName())) {
                    binding.etName.setText(receiptInfo.getName());
                }

                if (!TextUtils.isEmpty(receiptInfo.getPhoneNumber())) {
                    binding.etPhone.setText(receiptInfo.getPhoneNumber());
                }

                if (!TextUtils.isEmpty(receiptInfo.getEmail())) {
                    email = receiptInfo.getEmail();
                }
            }

            binding.phoneWrapper.setVisibility(View.VISIBLE);
        }

        // When the session already holds onboarding settings, they are used directly. Otherwise a
        // fetch starts, and the fields are built later by OnboardingCallback.
        if (UserSession.getInstance().getOnboarding() != null) {
            Onboarding onboarding = UserSession.getInstance().getOnboarding();
            if (onboarding != null) {
                customInfoSettings = onboarding.getUserCustomInfoFields();
                if (onboarding.getUserCustomInfoFields().getCareer() != null) {
                    userTypes = onboarding.getUserCustomInfoFields().getCareer().getValidData();
                } else {
                    userTypes = new ArrayList<>();
                }
            }
        } else {
            fetchOnboarding();
        }

        // After a fetch has started, onboardingLoading is true, so this is skipped and
        // OnboardingCallback calls uploadPushToken itself.
        if (!onboardingLoading)
            uploadPushToken();

        // Hub apps tint the sign-in button with the sub-app's main color. This happens only when
        // AppUtils.isValidColor accepts the string, so Color.parseColor is not given an unchecked
        // value.
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo hubSubAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (hubSubAppInfo != null) {
                if (AppUtils.isValidColor(hubSubAppInfo.getColorMain()))
                    TintUtils.tintBackgroundWithColor(binding.btnSignIn, R.drawable.tw_btn_round_primary_color, Color.parseColor(hubSubAppInfo.getColorMain()));
            }
        }
    }

    private void attachRegIdToUser() {
        // Keeps the phone field from being left empty: whenever it becomes empty, the plus-sign
        // string resource is appended.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Appending fires onTextChanged again, but the text is then non-empty, so the
                // watcher does not recurse further.
                if (binding.etPhone.getText().toString().isEmpty()) {

                    binding.etPhone.getText().append(getString(R.string.tw_plus));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Moves the caret past any prefilled text or prefix.
        binding.etPhone.setSelection(binding.etPhone.getText().length());
    }

    /**
     * Despite its name, this uploads nothing. It sets up the user-type selector and builds the
     * custom fields.
     */
    private void uploadPushToken() {

        // If the feature is off or there are no types, the type selector is hidden.
        // rebuildCustomFields still picks the type itself: userTypes at selectedTypeIndex when the
        // list is non-empty, otherwise "default".
        if (!FeatureFlags.isUserTypeEnabled() || userTypes == null || userTypes.size() < 1) {
            rebuildCustomFields();

            binding.iamWrapper.setVisibility(View.GONE);
        } else {
            // Shows the first type and resets the index, so the fields are built for the type that
            // is displayed.
            binding.etIam.setText(userTypes.get(0));
            selectedTypeIndex = 0;
            rebuildCustomFields();
        }
    }

    private void fetchOnboarding() {
        Application app = getApplication();

        // Only a TwineApplication can supply the Retrofit helper. With any other application
        // nothing is requested and onboardingLoading stays unchanged.
        if (app instanceof TwineApplication) {
            onboardingLoading = true;
            // The loading indicator stays up until OnboardingCallback hides it.
            showLoading(false);

            RetrofitHelper helper = ((TwineApplication) app).getRetrofitHelper();
            Map<String, Object> params = new HashMap<>();
            params.put("app_name", Base.resolveAppName(getApplicationContext()));

            Call<Onboarding> call = helper.getApi().onBoarding(params);
            // The callback holds the activity only weakly, so a slow response does not keep a
            // destroyed activity alive.
            call.enqueue(new OnboardingCallback(this));
        }
    }

    /**
     * A static nested class with a WeakReference, so it holds no implicit reference to the
     * activity. Each handler checks that the activity still exists and is not finishing before
     * touching it.
     */
    private static class OnboardingCallback extends ApiCallback<Onboarding> {
        private WeakReference<InputUserProfileActivity> activityRef;

        private OnboardingCallback(InputUserProfileActivity userProfileActivity) {
            activityRef = new WeakReference<InputUserProfileActivity>(userProfileActivity);
        }

        @Override
        public void onResponse(Call<Onboarding> call, Response<Onboarding> response) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }

            activityRef.get().hideLoading();

            if (response.isSuccessful()) {
                if (response.body() != null) {

                    // The server config is saved before anything else in the body is read.
                    PreferenceHelper.setConfig(activityRef.get().getApplicationContext(), response.body().getConfig());

                    if (response.body().getAgeRange() != null && !TextUtils.isEmpty(response.body().getAgeRange())) {
                        // The age range must have exactly two comma-separated parts; for example
                        // "18,40" stores min 18 and max 40. Any other count of parts is ignored,
                        // and non-numeric parts are caught and skipped.
                        String[] range = response.body().getAgeRange().split(",");
                        if (range.length == 2) {
                            try {
                                int min = Integer.parseInt(range[0]);
                                int max = Integer.parseInt(range[1]);
                                PreferenceHelper.setAgeMin(activityRef.get().getApplicationContext(), min);
                                PreferenceHelper.setAgeMax(activityRef.get().getApplicationContext(), max);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    Application app = activityRef.get().getApplication();
                    if (app instanceof TwineApplication) {
                        Onboarding onboarding = response.body();

                        // Caching the settings in the session lets a later onCreate skip the
                        // network fetch.
                        UserSession.getInstance().setOnboarding(onboarding);
                        activityRef.get().onboardingLoading = false;
                        if (onboarding != null) {
                            activityRef.get().customInfoSettings = onboarding.getUserCustomInfoFields();
                            if (onboarding.getUserCustomInfoFields().getCareer() != null) {
                                activityRef.get().userTypes = onboarding.getUserCustomInfoFields().getCareer().getValidData();
                            } else {
                                activityRef.get().userTypes = new ArrayList<>();
                            }

                        }

                        // Now that customInfoSettings and userTypes are set, the selector and
                        // fields can be built.
                        activityRef.get().uploadPushToken();
                    }
                } else {
                    // A successful response with an empty body, and any non-2xx response, both
                    // lead to the same retry dialog.
                    activityRef.get().showOnboardingError();
                }
            } else {
                activityRef.get().showOnboardingError();
            }
        }

        @Override
        public void onFailure(Call<Onboarding> call, Throwable t) {
            // The retry dialog is shown only when the activity is still usable; the base failure
            // handling runs either way.
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().showOnboardingError();
            }
            super.onFailure(call, t);
        }
    }

    private void showOnboardingError() {
        // The dialog's button calls fetchOnboarding again, so the user can retry until the
        // settings arrive.
        DialogHelper.showMessage(getContext(),
                "", getString(R.string.tw_error_unknown), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchOnboarding();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The sign-in button runs validation and registration in startMainActivity. The type field
        // opens the type picker through showErrorRetry.
        if (v == binding.btnSignIn) {
            startMainActivity();
        } else if (v == binding.iamWrapper || v == binding.etIam) {
            showErrorRetry();
        } else if (v == binding.imgImageProfile) {
            // The request code is set before the permission check so the camera result comes back
            // to onActivityResult under 4000.
            requestCodeOpenCamera = 4000;
            checkCameraPermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4000 && data != null) {
            // A photo is accepted only with RESULT_OK and a non-empty photo_path. file_name is
            // taken as given, and Glide shows the file in the profile image view.
            if (resultCode == RESULT_OK && data.getStringExtra("photo_path") != null
                    && !"".equalsIgnoreCase(data.getStringExtra("photo_path"))) {
                photoPath = data.getStringExtra("photo_path");
                photoFileName = data.getStringExtra("file_name");
                File photoFile = new File(photoPath);
                Glide.with(this).load(photoFile).into(binding.imgImageProfile);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The home button logs out of the Facebook login, returns to SignUpActivity and
                // finishes this activity.
                LoginManager.getInstance().logOut();
                startActivity(new Intent(this, SignUpActivity.class));
                finish();
                break;
        }
        // Returns true for every item, so no menu item reaches the superclass.
        return true;
    }

    /**
     * Back is disabled, so the home button is the only way out short of completing registration.
     */
    @Override
    public void onBackPressed() {
        //Do not use back button
    }

    /**
     * Despite its name, this validates the form, builds the registration parameters and calls
     * register2. It returns early on the first failed check, having set an error on that field.
     */
    public void startMainActivity() {
        // The type is "default" unless types exist, in which case it is the text in the type
        // field, compared case-insensitively below.
        String selected = "default";
        if (userTypes != null && userTypes.size() > 0) {
            selected = binding.etIam.getText().toString();
        }

        // The name field is hidden for the company type, so its checks and the name parameter are
        // skipped. The company field supplies the name instead.
        if (!selected.equalsIgnoreCase(FeatureFlags.getCompanyUserType())) {
            if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                binding.nameWrapper.setError(getString(R.string.tw_sign_up_validate_name));
                return;
            } else {
                if (binding.etName.getText().toString().length() < 2) {
                    binding.nameWrapper.setError(getString(R.string.tw_setting_invalid_username));
                    return;
                }
                binding.nameWrapper.setError("");
            }
        }

        String name = binding.etName.getText().toString().trim();
        Base base = new Base(getApplicationContext());
        Map<String, Object> params = base.buildParams();
        if (!selected.equalsIgnoreCase(FeatureFlags.getCompanyUserType())) params.put("name", name);

        Calendar calendar = Calendar.getInstance();

        // Registration always sends a birth year of the current year minus 18 and a fixed gender.
        params.put("year_of_birth", calendar.get(Calendar.YEAR) - 18);
        params.put("gender", "male");

        //check email if not exist then get from input edit text
        if (!TextUtils.isEmpty(binding.etEmail.getText().toString().trim().toLowerCase()))
            email = binding.etEmail.getText().toString().trim().toLowerCase();

        // Login type 1 sends the phone number from the intent and the email unconditionally. Other
        // types must pass AppUtils.isValidPhone on the typed phone number, or submission stops
        // with an error.
        if (loginType == 1) {
            params.put("sms", phoneNumber);
            params.put("email", email);
        } else {
            if (!TextUtils.isEmpty(email))
                params.put("email", email.toLowerCase());

            boolean phoneNumberValid = AppUtils.isValidPhone(binding.etPhone.getText().toString());
            if (phoneNumberValid) {
                binding.phoneWrapper.setError(null);
            } else {
                binding.phoneWrapper.setError(getString(R.string.tw_registration_invalid_mobile_number));
                return;
            }
            params.put("sms", binding.etPhone.getText().toString().trim());

            // Login type 2 adds the Facebook token and user id from the intent, and puts email
            // again without the emptiness check.
            if (loginType == 2) {
                params.put("fbtoken", fbToken);
                params.put("fbuser_id", fbUserId);
                params.put("email", email);
            }
        }

        if (receiptInfo != null) {
            // The receipt's Facebook values are used only when the intent did not already supply
            // them under login type 2. The registration id from the receipt is always sent.
            if (loginType != 2) {
                if (!TextUtils.isEmpty(receiptInfo.getFbToken())) {
                    params.put("fbtoken", receiptInfo.getFbToken());
                }

                if (!TextUtils.isEmpty(receiptInfo.getFbUserId())) {
                    params.put("fbuser_id", receiptInfo.getFbUserId());
                }
            }

            params.put("user_registration_id", receiptInfo.getUserRegistrationId());
        }

        Map<String, String> customInfo = new HashMap<>();

        // The career field's name becomes the parameter key for the selected type.
        if (FeatureFlags.isUserTypeEnabled()) {
            if (customInfoSettings.getCareer() != null) {
                params.put(customInfoSettings.getCareer().getName(), selected);
            }
        }

        ArrayList<CustomInfo> customInfos = customInfoSettings.loadCustomInfoList(selected);

        // Each creatable non-image field is read by its tag. An empty field with a wrapper shows
        // an error and stops the submit; a filled one goes into the custom_info map under its
        // name.
        if (customInfos != null && customInfos.size() > 0) {
            //There some function need you to input custom information

            for (int i = 0; i < customInfos.size(); i++) {
                if (!"image".equalsIgnoreCase(customInfos.get(i).getType())) {
                    CustomInfo customInfo1 = customInfos.get(i);

                    //the information must be required.
                    if (customInfo1.isCreatable()) {
                        EditText editText = (EditText) binding.layoutCustomInfo.findViewWithTag(String.format("%s#%s", selected, customInfo1.getName()));
                        TextInputLayout inputLayout = (TextInputLayout) binding.layoutCustomInfo.findViewWithTag(
                                String.format("%s#%s#wrapper", selected, customInfo1.getName()));

                        if (editText != null) {
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                if (inputLayout != null) {
                                    inputLayout.setErrorEnabled(true);
                                    inputLayout.setError("Please input " + customInfo1.getDisplayName());
                                    return;
                                }
                            } else {
                                customInfo.put(customInfo1.getName(), editText.getText().toString());
                                // For the company type, the company field doubles as the account
                                // name.
                                if (selected.equalsIgnoreCase(FeatureFlags.getCompanyUserType()) && "company".equalsIgnoreCase(customInfo1.getName())) {
                                    params.put("name", editText.getText().toString());
                                } else if (selected.equalsIgnoreCase(FeatureFlags.getCompanyUserType()) && "booth_code".equalsIgnoreCase(customInfo1.getName())) {
                                    // With booth numbers on, an empty booth number means no lookup
                                    // has succeeded yet. Submission pauses, the lookup starts, and
                                    // BoothNumberCallback calls this method again on success.
                                    if (FeatureFlags.isBoothNumberEnabled()) {
                                        EditText boothNumberInput = findBoothNumberInput();
                                        if (boothNumberInput != null) {
                                            if (boothNumberInput.getText() == null || TextUtils.isEmpty(boothNumberInput.getText().toString())) {
                                                pendingBoothSubmit = true;
                                                startMainWithConversation(editText.getText().toString());
                                                return;
                                            }
                                        }
                                    } else {
                                        // With booth numbers off, the booth code must have been
                                        // confirmed by a lookup since its last edit; otherwise the
                                        // same pause and resume happens.
                                        if (!boothCodeValid) {
                                            pendingBoothSubmit = true;
                                            startMainWithConversation(editText.getText().toString());
                                            return;
                                        }
                                    }
                                }

                                inputLayout.setErrorEnabled(true);
                                inputLayout.setError("");
                            }
                        }
                    }
                } else {
                    // Every image field demands a chosen photo, whether or not it is creatable;
                    // rebuildCustomFields clears the photo whenever the fields are rebuilt.
                    if (photoPath == null || photoFileName == null || TextUtils.isEmpty(photoPath) || TextUtils.isEmpty(photoFileName)) {
                        DialogHelper.showMessage(this, getString(R.string.tw_require),
                                getString(R.string.tw_please_choose, customInfos.get(i).getDisplayName()), null);
                        return;
                    }
                }
            }

            // custom_info is sent only when the type has custom fields; otherwise the key is
            // absent.
            params.put("custom_info", customInfo);
        }

        // The device id is saved as the user key before the request starts.
        PreferenceHelper.saveUserKey(getApplicationContext(), base.getDeviceId());

        if (getCurrentFocus() != null) {
            KeyboardUtil.hideKeyboard(getContext(), getCurrentFocus().getWindowToken());
        }
        showLoading(false);

        register2(params);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 3: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startMainActivity();
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Despite its name, this opens the user-type picker at the current index. A choice updates the
     * index and the field text, then rebuilds the custom fields for that type.
     */
    public void showErrorRetry() {
        if (userTypes != null && !userTypes.isEmpty()) {
            PickerBottomSheetFragment bottomSheetFragment = PickerBottomSheetFragment.newInstance(userTypes.toArray(new String[0]), selectedTypeIndex);
            bottomSheetFragment.setListener(new PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener() {
                @Override
                public void onValueSelected(int selectIndex) {
                    selectedTypeIndex = selectIndex;
                    binding.etIam.setText(userTypes.get(selectIndex));
                    rebuildCustomFields();
                }
            });


            FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
            fm.add(bottomSheetFragment, bottomSheetFragment.getTag());
            // commitAllowingStateLoss lets the sheet be added even after the activity state is
            // saved, where commit would throw.
            fm.commitAllowingStateLoss();
        }
    }

    /**
     * Opens a picker over items, preselecting the first case-insensitive match of selected, or 0
     * when none matches. For example, items [A, B, C] with selected "b" open at index 1.
     */
    public void showSpinnerPicker(ArrayList<String> items, String selected, PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener listener) {
        if (items != null && !items.isEmpty()) {
            int pos = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).equalsIgnoreCase(selected)) {
                    pos = i;
                    break;
                }
            }

            PickerBottomSheetFragment bottomSheetFragment = PickerBottomSheetFragment.newInstance(items.toArray(new String[0]), pos);
            bottomSheetFragment.setListener(listener);

            FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
            fm.add(bottomSheetFragment, bottomSheetFragment.getTag());
            fm.commitAllowingStateLoss();
        }
    }

    private void rebuildCustomFields() {
        // The type is picked the same way as in startMainActivity but from the list, so it matches
        // whatever the picker chose.
        String selected = "default";
        if (userTypes != null && userTypes.size() > 0) {
            selected = userTypes.get(selectedTypeIndex);
        }

        if (selected.equalsIgnoreCase(FeatureFlags.getCompanyUserType())) {
            binding.nameWrapper.setVisibility(View.GONE);
        } else {
            binding.nameWrapper.setVisibility(View.VISIBLE);
        }

        if (customInfoSettings == null) {
            //No custom info settings to build the fields from
            AppUtils.restartApp(getApplicationContext());
        } else {
            ArrayList<CustomInfo> customInfos = customInfoSettings.loadCustomInfoList(selected);

            // Old views, booth validity and the photo are cleared. The image section stays hidden
            // unless the loop finds a creatable image field.
            binding.layoutCustomInfo.removeAllViews();
            boothCodeValid = false;
            photoPath = "";
            photoFileName = "";
            binding.layoutImageProfile.setVisibility(View.GONE);
            for (int i = 0; i < customInfos.size(); i++) {
                if (!"image".equalsIgnoreCase(customInfos.get(i).getType())) {
                    CustomInfo customInfo = customInfos.get(i);
                    if (customInfo.isCreatable()) {
                        // The lookups below find the views added here by tags of the form
                        // type#name and type#name#wrapper.
                        View current = customInfos.get(i).createInputView(this, selected);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        binding.layoutCustomInfo.addView(current, params);

                        // With booth numbers on, a disabled booth number field follows the booth
                        // code field. It is filled only by a booth lookup and cleared whenever the
                        // code changes.
                        if ("booth_code".equalsIgnoreCase(customInfo.getName()) && FeatureFlags.isBoothNumberEnabled()) {
                            CustomInfo boothNumberInfo = new CustomInfo();
                            boothNumberInfo.setName("booth_number");
                            boothNumberInfo.setDisplayName("Booth Number");
                            boothNumberInfo.setType(customInfo.getType());

                            View booth = boothNumberInfo.createInputView(this, selected);
                            LinearLayout.LayoutParams boothNumberParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            binding.layoutCustomInfo.addView(booth, boothNumberParams);

                            EditText editText = (EditText) binding.layoutCustomInfo.findViewWithTag(String.format("%s#%s", selected, boothNumberInfo.getName()));
                            editText.setEnabled(false);
                        }

                        // Select fields open a picker over the field's valid values, preselecting
                        // the current text. Both the field and its wrapper respond to taps, and a
                        // choice writes that value into the field.
                        if ("select".equalsIgnoreCase(customInfo.getType())) {
                            EditText editText = (EditText) binding.layoutCustomInfo.findViewWithTag(String.format("%s#%s", selected, customInfo.getName()));
                            TextInputLayout inputLayout = (TextInputLayout) binding.layoutCustomInfo.findViewWithTag(String.format("%s#%s#wrapper", selected, customInfo.getName()));

                            PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener listener = new PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener() {
                                @Override
                                public void onValueSelected(int index) {
                                    editText.setText(customInfo.getValidData().get(index));
                                }
                            };

                            View.OnClickListener clickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String selected = "";
                                    if (editText.getText() != null && !TextUtils.isEmpty(editText.getText().toString())) {
                                        selected = editText.getText().toString();
                                    }

                                    showSpinnerPicker(customInfo.getValidData(), selected, listener);
                                }
                            };

                            editText.setOnClickListener(clickListener);
                            inputLayout.setOnClickListener(clickListener);
                        } else {
                            if ("booth_code".equalsIgnoreCase(customInfo.getName())) {
                                EditText editText = (EditText) binding.layoutCustomInfo.findViewWithTag(String.format("%s#%s", selected, customInfo.getName()));
                                editText.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // Any edit makes an earlier lookup stale, so the validity
                                        // flag and the looked-up number are both reset.
                                        boothCodeValid = false;
                                        // The booth number came from the old code's lookup.
                                        EditText boothNumberInput = findBoothNumberInput();
                                        if (boothNumberInput != null) {
                                            boothNumberInput.setText("");
                                        }
                                    }
                                });
                                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                    @Override
                                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                        // These keyboard actions hide the keyboard and clear
                                        // pendingBoothSubmit, so the result fills the number
                                        // without submitting. A lookup starts only when booth
                                        // numbers are on.
                                        if (actionId == EditorInfo.IME_ACTION_NEXT
                                                || actionId == EditorInfo.IME_ACTION_DONE
                                                || actionId == EditorInfo.IME_ACTION_GO
                                                || actionId == EditorInfo.IME_ACTION_SEND) {
                                            if (getCurrentFocus() != null && getContext() != null) {
                                                KeyboardUtil.hideKeyboard(getContext(), getCurrentFocus().getWindowToken());
                                            }

                                            pendingBoothSubmit = false;

                                            if (FeatureFlags.isBoothNumberEnabled())
                                                startMainWithConversation(editText.getText().toString());
                                        }
                                        // Returns true for every action id, so the keyboard's
                                        // default handling never runs on this field.
                                        return true;
                                    }
                                });
                            } else if ("name".equalsIgnoreCase(customInfo.getName())) {
                                EditText editText = (EditText) binding.layoutCustomInfo.findViewWithTag(String.format("%s#%s", selected, customInfo.getName()));
                                // The name field gets plain text input with suggestions off, plus
                                // the alphanumeric watcher used for the main name field.
                                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                                editText.addTextChangedListener(new AlphanumericTextWatcher(editText));
                            }

                            if (receiptInfo != null) {
                                // Receipt prefill matches on the lowercased display name, and
                                // "company" is checked first. For example, "Company Title" gets
                                // the company name rather than the position.
                                if (customInfo.getDisplayName().toLowerCase().contains("company") && receiptInfo.getCompanyName() != null) {
                                    EditText editText = (EditText) binding.layoutCustomInfo.findViewWithTag(String.format("%s#%s", selected, customInfo.getName()));
                                    editText.setText(receiptInfo.getCompanyName());
                                } else if (customInfo.getDisplayName().toLowerCase().contains("title") || customInfo.getDisplayName().toLowerCase().contains("position")) {
                                    EditText editText = (EditText) binding.layoutCustomInfo.findViewWithTag(String.format("%s#%s", selected, customInfo.getName()));
                                    editText.setText(receiptInfo.getCompanyPosition());
                                }
                            }
                        }
                    }
                } else {
                    // A creatable image field shows the image picker section, titled with the
                    // field's display name.
                    if (customInfos.get(i).isCreatable()) {
                        binding.layoutImageProfile.setVisibility(View.VISIBLE);
                        binding.tvProfileImageTitle.setText(customInfos.get(i).getDisplayName());
                    }
                }
            }
        }
    }

    private void startMainWithConversation(String boothCode) {
        // While a lookup is in flight, a new trigger is dropped, and a pendingBoothSubmit already
        // set stays set.
        if (!boothNumberRequesting) {
            showLoading(false);
            boothNumberRequesting = true;

            RetrofitHelper helper = ((TwineApplication) getApplication()).getRetrofitHelper();

            Base base = new Base(getApplicationContext());

            Map<String, Object> params = base.buildParams();
            params.put("booth_code", boothCode);

            boothNumberCall = helper.getApi().getBoothNumber(params);
            // The call is registered with the base class so it can be tracked and later removed
            // with removeRequest.
            addRequest(boothNumberCall);
            BoothNumberCallback callback = new BoothNumberCallback(this);
            boothNumberCall.enqueue(callback);
        }
    }

    private static class BoothNumberCallback extends ApiCallback<JsonObject> {
        private WeakReference<InputUserProfileActivity> activityRef;

        private BoothNumberCallback(InputUserProfileActivity profileActivity) {
            activityRef = new WeakReference<InputUserProfileActivity>(profileActivity);
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Every handler first checks that the activity still exists and is not finishing.
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }

            activityRef.get().hideLoading();
            activityRef.get().boothNumberRequesting = false;

            activityRef.get().removeRequest(activityRef.get().boothNumberCall);

            // With booth numbers on, a success with a booth_number fills the disabled field and
            // resumes a paused submit. A success without that key clears it. A 404 clears it and
            // shows the server's message, or a default, and other errors only drop the loading
            // indicator.
            if (FeatureFlags.isBoothNumberEnabled()) {
                EditText boothNumberInput = activityRef.get().findBoothNumberInput();
                if (response != null && boothNumberInput != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        JsonObject body = response.body();
                        if (body.has("booth_number")) {
                            boothNumberInput.setText(body.get("booth_number").getAsString());

                            if (activityRef.get().pendingBoothSubmit) {
                                activityRef.get().pendingBoothSubmit = false;
                                activityRef.get().startMainActivity();
                            }
                        } else {
                            boothNumberInput.setText("");
                        }
                    } else if (response.code() == 404) {
                        boothNumberInput.setText("");
                        if (response.message() != null && response.errorBody() != null) {
                            JsonParser parser = new JsonParser();
                            JsonObject object = null;
                            try {
                                object = parser.parse(response.errorBody().string()).getAsJsonObject();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            String message = "Get booth number fail";
                            if (object != null && object.has("message")) {
                                message = object.get("message").getAsString();
                            }

                            DialogHelper.showMessage(activityRef.get().getContext(),
                                    response.message(), message, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                        }
                    }
                }
            } else {
                if (response != null) {
                    // With booth numbers off, only validity matters: success marks the code valid
                    // and resumes a paused submit. Any failure clears the code field, which also
                    // fires its watcher, and shows a dialog.
                    EditText boothCodeInput = (EditText) activityRef.get().binding.layoutCustomInfo.findViewWithTag(String.format("%s#booth_code", FeatureFlags.getCompanyUserType()));

                    if (response.isSuccessful() && response.body() != null) {
                        activityRef.get().boothCodeValid = true;
                        if (activityRef.get().pendingBoothSubmit) {
                            activityRef.get().pendingBoothSubmit = false;
                            activityRef.get().startMainActivity();
                        }
                    } else if (response.code() == 404) {
                        activityRef.get().boothCodeValid = false;
                        boothCodeInput.setText("");
                        if (response.message() != null && response.errorBody() != null) {
                            JsonParser parser = new JsonParser();
                            JsonObject object = null;
                            try {
                                object = parser.parse(response.errorBody().string()).getAsJsonObject();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            String message = "Get booth number fail";
                            if (object != null && object.has("message")) {
                                message = object.get("message").getAsString();
                            }

                            DialogHelper.showMessage(activityRef.get().getContext(),
                                    response.message(), message, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                        }
                    } else {
                        activityRef.get().boothCodeValid = false;
                        boothCodeInput.setText("");
                        DialogHelper.showMessage(activityRef.get().getContext(),
                                activityRef.get().getString(R.string.tw_error), activityRef.get().getString(R.string.tw_registration_package_promo_invalid), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable e) {
            // Failure resets the in-flight and pending flags, so a later successful lookup cannot
            // trigger a stale submit.
            super.onFailure(call, e);
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }
            activityRef.get().hideLoading();
            activityRef.get().boothNumberRequesting = false;
            activityRef.get().pendingBoothSubmit = false;
            activityRef.get().removeRequest(activityRef.get().boothNumberCall);
        }
    }

    @Override
    protected void onUserReady(User user) {
        // The receipt transaction is completed before login success is reported. The photo values
        // are "" when no photo was chosen after the last field rebuild.
        completeTransaction(receiptInfo);
        onLoginSuccess(user, photoPath, photoFileName);
    }
}
