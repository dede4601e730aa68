package com.mingle.twine.activities.userprofiles;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.AuthActivity;
import com.mingle.twine.activities.SignUpActivity;
import com.mingle.twine.databinding.ActivityUserProfileIAmInputBinding;
import com.mingle.twine.models.ConfReceiptInformation;
import com.mingle.twine.models.User;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.JsonUtils;
import com.mingle.twine.views.adapters.iam.IAmAdapter;
import com.mingle.twine.views.recyclerview.TwineLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Creates the account with the "I am" form: the user picks what they are, then fills the fields
 * that choice asks for. It takes the same extras as InputUserProfileActivity (KEY_LOGIN_TYPE,
 * KEY_EMAIL, KEY_PHONE_NUMBER, KEY_USER_NAME, KEY_FB_TOKEN, KEY_FB_USER_ID) and registers, then
 * goes on to MainActivity with the profile photo if one was taken.
 */
public class InputUserProfileIAmActivity extends AuthActivity implements IAmAdapter.IAmAdapterListener {
    private static final int LOGIN_TYPE_EMAIL = 0;
    private static final int LOGIN_TYPE_SMS = 1;
    private static final int LOGIN_TYPE_FB = 2;
    private static final int REQUEST_PROFILE_PHOTO = 4000;

    private ActivityUserProfileIAmInputBinding binding;
    private IAmAdapter adapter;

    private ConfReceiptInformation receiptInfo;
    private int loginType = -1;
    private String name;
    private String email;
    private String phoneNumber;
    private String fbToken;
    private String fbUserId;

    private IAmCustomField photoField;
    private String photoPath;
    private String photoFileName;

    private BoothNumberCallback boothNumberCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile_i_am_input);
        setSupportActionBar(binding.appBarBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.appBarBinding.titleText.setText(R.string.tw_your_profile);
        binding.rvIAm.setLayoutManager(new TwineLinearLayoutManager(this));
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRegister();
            }
        });

        readExtras();

        if (UserSession.getInstance().getIAm() != null) {
            showForm(UserSession.getInstance().getIAm());
        } else {
            showLoading(false);
            submitOnboarding();
        }
    }

    /**
     * Without extras the values come from the stored receipt of a registration.
     */
    private void readExtras() {
        receiptInfo = JsonUtils.fromJson(PreferenceHelper.getReceiptInformation(getContext()), ConfReceiptInformation.class);
        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        if (bundle != null) {
            loginType = bundle.getInt("com.honestyapps.GameRev.KEY_LOGIN_TYPE", LOGIN_TYPE_EMAIL);
            name = bundle.getString("com.honestyapps.GameRev.KEY_USER_NAME", "");
            email = bundle.getString("com.honestyapps.GameRev.KEY_EMAIL", "");
            phoneNumber = bundle.getString("com.honestyapps.GameRev.KEY_PHONE_NUMBER", "");
            fbToken = bundle.getString("com.honestyapps.GameRev.KEY_FB_TOKEN", "");
            fbUserId = bundle.getString("com.honestyapps.GameRev.KEY_FB_USER_ID", "");
        } else if (receiptInfo != null) {
            name = receiptInfo.getName();
            email = receiptInfo.getEmail();
            phoneNumber = receiptInfo.getPhoneNumber();
        }
    }

    /**
     * The form asks for what the sign-in did not give: a phone number after an e-mail sign-in, an
     * e-mail address after an SMS sign-in, both otherwise.
     */
    private int fieldMode() {
        if (loginType == LOGIN_TYPE_EMAIL) {
            return 0;
        } else if (loginType == LOGIN_TYPE_SMS) {
            return 1;
        }
        return 2;
    }

    private void showForm(IAm iAm) {
        String company = receiptInfo != null ? receiptInfo.getCompanyName() : null;
        String title = receiptInfo != null ? receiptInfo.getCompanyPosition() : null;
        adapter = new IAmAdapter(this, iAm, getSupportFragmentManager(), fieldMode(),
                name, email, phoneNumber, company, title, this);
        binding.rvIAm.setAdapter(adapter);
    }

    @Override
    protected void onOnboardingComplete(IAm result) {
        super.onOnboardingComplete(result);
        showForm(result);
    }

    //region IAmAdapter.IAmAdapterListener
    @Override
    public void requestRegister() {
        if (adapter == null) {
            return;
        }
        adapter.setValidationEnabled(true);
        if (!adapter.isFormValid()) {
            return;
        }
        if (getCurrentFocus() != null) {
            KeyboardUtil.hideKeyboard(getContext(), getCurrentFocus().getWindowToken());
        }

        Base base = new Base(getApplicationContext());
        Map<String, Object> params = base.buildParams();
        params.putAll(adapter.getValuesMap());
        // The form asks only for what the sign-in did not give; what it gave goes along, as on
        // the other profile input screen.
        if (loginType == LOGIN_TYPE_SMS) {
            params.put("sms", phoneNumber);
        } else if (loginType == LOGIN_TYPE_EMAIL && !TextUtils.isEmpty(email)) {
            params.put("email", email);
        }

        // Birth year and gender are not asked here, as on the other profile input screen.
        Calendar calendar = Calendar.getInstance();
        params.put("year_of_birth", calendar.get(Calendar.YEAR) - 18);
        params.put("gender", "male");

        if (loginType == LOGIN_TYPE_FB) {
            params.put("fbtoken", fbToken);
            params.put("fbuser_id", fbUserId);
        } else if (receiptInfo != null) {
            if (!TextUtils.isEmpty(receiptInfo.getFbToken())) {
                params.put("fbtoken", receiptInfo.getFbToken());
            }
            if (!TextUtils.isEmpty(receiptInfo.getFbUserId())) {
                params.put("fbuser_id", receiptInfo.getFbUserId());
            }
        }
        if (receiptInfo != null) {
            params.put("user_registration_id", receiptInfo.getUserRegistrationId());
        }

        PreferenceHelper.saveUserKey(getApplicationContext(), base.getDeviceId());
        register2(params);
    }

    /**
     * The booth code is looked up and its booth number fills the form's locked field.
     */
    @Override
    public void requestBoothNumber(String boothNumber) {
        if (TextUtils.isEmpty(boothNumber)) {
            return;
        }
        showLoading(false);
        Map<String, Object> params = new Base(getApplicationContext()).buildParams();
        params.put("booth_code", boothNumber);
        Call<JsonObject> call = TwineApplication.getInstance().getRetrofitHelper().getApi().getBoothNumber(params);
        addRequest(call);
        boothNumberCallback = new BoothNumberCallback(this);
        call.enqueue(boothNumberCallback);
    }

    @Override
    public void requestOpenCamera(IAmCustomField iAmCustomField) {
        photoField = iAmCustomField;
        requestCodeOpenCamera = REQUEST_PROFILE_PHOTO;
        checkCameraPermission();
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PROFILE_PHOTO && resultCode == RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra("photo_path"))) {
            photoPath = data.getStringExtra("photo_path");
            photoFileName = data.getStringExtra("file_name");
            if (photoField != null) {
                photoField.setPhotoFilePath(photoPath);
                photoField.setPhotoFileName(photoFileName);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onUserReady(User user) {
        // As on the other profile input screen: the receipt transaction is completed, then the
        // user is signed in with the photo taken for the form.
        completeTransaction(receiptInfo);
        onLoginSuccess(user, photoPath, photoFileName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            LoginManager.getInstance().logOut();
            startActivity(new Intent(this, SignUpActivity.class));
            finish();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // The account is not created yet; leaving goes through the toolbar's home action.
    }

    @Override
    protected void onDestroy() {
        boothNumberCallback = null;
        super.onDestroy();
    }

    private static class BoothNumberCallback extends ApiCallback<JsonObject> {
        private WeakReference<InputUserProfileIAmActivity> activityRef;

        private BoothNumberCallback(InputUserProfileIAmActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            InputUserProfileIAmActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.removeRequest(call);
            activity.hideLoading();
            if (response.isSuccessful() && response.body() != null && response.body().has("booth_number")) {
                activity.adapter.setFirstEmptyRequiredValue(response.body().get("booth_number").getAsString());
            } else {
                DialogHelper.showMessage(activity, activity.getString(R.string.tw_error),
                        activity.getString(R.string.tw_tradeshow_maps_boothcode_notfound_message), null);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            InputUserProfileIAmActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.removeRequest(call);
            activity.hideLoading();
        }
    }
}
