package com.mingle.twine.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivitySignUpSmsBinding;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The SMS sign-in step: the user picks a country code and types a mobile number, which is sent a
 * confirmation code and then verified in VerifySMSActivity. The number comes back to the caller
 * as KEY_PHONE_NUMBER, also when the server knows no account for it.
 */
public class SignUpSMSActivity extends TwineBaseActivity implements View.OnClickListener {
    private static final int REQUEST_COUNTRY = 1;
    private static final int REQUEST_VERIFY = 2;

    private ActivitySignUpSmsBinding binding;
    private String countryCode = "1";
    private String countryName = "United States";
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_sms);
        setSupportActionBar(binding.appBarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.appBarLayout.titleText.setText(R.string.tw_login_sms_mobile_number);

        binding.tvCountryCode.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
        showCountryCode();
    }

    private void showCountryCode() {
        binding.tvCountryCode.setText(getString(R.string.tw_plus) + countryCode);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvCountryCode) {
            Intent intent = new Intent(this, CountrySelectionActivity.class);
            intent.putExtra("country_numeric_code", countryCode);
            intent.putExtra("country_name", countryName);
            intent.putExtra("show_country_code", true);
            startActivityForResult(intent, REQUEST_COUNTRY);
        } else if (v == binding.btnContinue) {
            submitPhoneNumber();
        }
    }

    /**
     * The number is sent in international form, the country code after the plus sign and the
     * typed digits after it.
     */
    private void submitPhoneNumber() {
        String number = binding.edtPhoneNumber.getText().toString().trim();
        String fullNumber = getString(R.string.tw_plus) + countryCode + number;
        if (TextUtils.isEmpty(number) || !AppUtils.isValidPhone(fullNumber)) {
            binding.edtPhoneNumber.setError(getString(R.string.tw_login_sms_invalid_number));
            return;
        }
        binding.edtPhoneNumber.setError(null);
        phoneNumber = fullNumber;

        Base base = new Base(getApplicationContext());
        Map<String, Object> params = base.buildParams();
        params.put("verify_value", phoneNumber);
        params.put("verify_type", "sms");

        showLoading(false);
        Call<Void> call = TwineApplication.getInstance().getRetrofitHelper().getApi().getConfirmationCode(params);
        addRequest(call);
        call.enqueue(new ConfirmationCodeCallback(this));
    }

    private void openVerify() {
        Intent intent = new Intent(this, VerifySMSActivity.class);
        intent.putExtra(VerifySMSActivity.phoneNumberKey, phoneNumber);
        startActivityForResult(intent, REQUEST_VERIFY);
    }

    private void returnPhoneNumber() {
        Intent result = new Intent();
        result.putExtra("com.honestyapps.GameRev.KEY_PHONE_NUMBER", phoneNumber);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_COUNTRY) {
            if (resultCode == RESULT_OK && data != null
                    && !TextUtils.isEmpty(data.getStringExtra("country_numeric_code"))) {
                countryCode = data.getStringExtra("country_numeric_code");
                countryName = data.getStringExtra("country_name");
                showCountryCode();
            }
        } else if (requestCode == REQUEST_VERIFY) {
            // The verified number is handed on to the caller as it came back.
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A sent code opens the verification step. A 404 means no account has this number yet, so it
     * is returned unverified, as the e-mail step does for an unknown address.
     */
    private static class ConfirmationCodeCallback extends ApiCallback<Void> {
        private WeakReference<SignUpSMSActivity> activityRef;

        private ConfirmationCodeCallback(SignUpSMSActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            SignUpSMSActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.removeRequest(call);
            activity.hideLoading();
            if (response.isSuccessful()) {
                activity.openVerify();
            } else if (response.code() == 404) {
                activity.returnPhoneNumber();
            } else {
                try {
                    JSONObject json = new JSONObject(response.errorBody().string());
                    if (json.has("message")) {
                        DialogHelper.showTextDialog(activity, json.getString("message"));
                    }
                } catch (JSONException | IOException e) {
                    DialogHelper.showTextDialog(activity, activity.getString(R.string.tw_error_unknown));
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            SignUpSMSActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.removeRequest(call);
            activity.hideLoading();
            DialogHelper.showTextDialog(activity, activity.getString(R.string.tw_error_unknown));
        }
    }
}
