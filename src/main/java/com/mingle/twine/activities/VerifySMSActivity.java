/*
 * Collects a four-digit SMS code in four one-character fields, sends it with the phone number from
 * the launching intent to the verification endpoint, and decides where the user goes next. Focus
 * moves between the fields from both the text watcher and the key listener, and filling the last
 * field triggers verifyCode. A five-minute CountDownTimer on the resend view gates resending: a
 * resend click requests a new code only after the timer has finished and been set to null, and a
 * successful resend starts the timer again. Replies come back through two static callbacks that
 * hold the activity weakly and ignore the reply if the activity is gone or finishing.
 */
package com.mingle.twine.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.userprofiles.InputUserProfileActivity;
import com.mingle.twine.activities.userprofiles.InputUserProfileIAmActivity;
import com.mingle.twine.databinding.ActivityVerifySmsBinding;
import com.mingle.twine.models.User;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.session.UserSession;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class VerifySMSActivity extends AuthActivity implements TextWatcher, View.OnClickListener, View.OnKeyListener {
    /**
     * Extra key for the phone number to verify. The same string is used when the verified number
     * is passed on in routeAfterVerify and registerAndNavigate.
     */
    public static String phoneNumberKey = "com.honestyapps.GameRev.KEY_PHONE_NUMBER";
    /**
     * Key codes for 0 through 9, checked in onKey to tell a digit press from other keys.
     */
    private List<Integer> digitKeyCodes = Arrays.asList(KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2,
                    KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6,
                    KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9);
    private String phoneNumber;

    private ActivityVerifySmsBinding binding;

    /**
     * The running resend timer, or null once it has finished or been cancelled. onClick treats
     * null as permission to resend.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_sms);

        setupToolbar();

        binding.digit1.addTextChangedListener(this);
        binding.digit2.addTextChangedListener(this);
        binding.digit3.addTextChangedListener(this);
        binding.digit4.addTextChangedListener(this);

        binding.digit1.setOnKeyListener(this);
        binding.digit2.setOnKeyListener(this);
        binding.digit3.setOnKeyListener(this);
        binding.digit4.setOnKeyListener(this);

        binding.editPhoneNumber.setOnClickListener(this);
        binding.resend.setOnClickListener(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // With no extras, phoneNumber stays null. With extras but no such key, it becomes the
            // empty string. Either way it is sent as verify_value.
            phoneNumber = getIntent().getExtras().getString(phoneNumberKey, "");
            binding.phoneNumber.setText(phoneNumber);
        }

        // The timer starts at once, so resending is blocked for the first five minutes.
        startCountdown();

        KeyboardUtil.showKeyboard(this, binding.digit1);
        binding.digit1.requestFocus();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);

        binding.appBarLayout.titleText.setText(R.string.tw_verify_email_verification);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void startCountdown() {
        binding.resend.setText("05:00");

        // A resend restarts the countdown, so the old timer is cancelled first to keep only one
        // timer writing to the resend view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 300000 ms is five minutes, ticking once per second.
        countDownTimer = new CountDownTimer(300000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the remaining time as mm:ss. For 65000 ms, 65 seconds gives second "5",
                // padded to "05", and minute "1", so the text is "01:05". The fixed leading "0"
                // fits minutes 0 to 5 in a five-minute countdown.
                long seconds = millisUntilFinished / 1000;
                String second = String.valueOf(seconds % 60);
                if (second.length() < 2) {
                    second = "0" + second;
                }
                String minute = String.valueOf(seconds / 60);
                String time = "0" + minute + ":" + second;

                binding.resend.setText(time);
            }

            @Override
            public void onFinish() {
                // Clearing the field is what lets the next resend click through in onClick.
                countDownTimer = null;
                showResendButton();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the binding after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void showResendButton() {
        binding.resend.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.tw_blue_color));
        binding.resend.setText(getString(R.string.tw_resend));
        binding.resend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A resend request goes out only after the countdown has finished. While the timer runs,
        // clicks on the resend view do nothing.
        if (v.getId() == R.id.tvResend && countDownTimer == null && getApplication() instanceof TwineApplication) {
            RetrofitHelper retrofitHelper = ((TwineApplication) getApplication()).getRetrofitHelper();
            Base request = new Base(getApplicationContext());
            Map<String, Object> params = request.buildParams();

            params.put("verify_value", phoneNumber);
            params.put("verify_type", "sms");

            // ConfirmationCodeCallback hides this loading state again on both success and failure.
            showLoading(false);

            retrofitHelper.getApi().getConfirmationCode(params).enqueue(new ConfirmationCodeCallback(this));
        }

        // Editing the number means returning to the screen that launched this one.
        if (v.getId() == R.id.tvEditPhoneNumber) {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One watcher serves all four fields, so the focused field shows which one changed, and s
        // is that field's text. Non-empty text moves focus forward; empty text, after a deletion,
        // moves it back. The first field has no field before it.
        if (binding.digit1.isFocused()) {
            if (s.length() > 0) {
                binding.digit2.requestFocus();
            }
        } else if (binding.digit2.isFocused()) {
            if (s.length() > 0) {
                binding.digit3.requestFocus();
            } else {
                binding.digit1.requestFocus();
            }
        } else if (binding.digit3.isFocused()) {
            if (s.length() > 0) {
                binding.digit4.requestFocus();
            } else {
                binding.digit2.requestFocus();
            }
        } else if (binding.digit4.isFocused()) {
            if (s.length() > 0) {
                // Filling the last field completes the code: digits 1, 2, 3, 4 become "1234". The
                // keyboard is hidden before the request is sent.
                String code = binding.digit1.getText().toString() +
                        binding.digit2.getText().toString() +
                        binding.digit3.getText().toString() +
                        binding.digit4.getText().toString();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.digit4.getWindowToken(), 0);
                verifyCode(code);
            } else {
                binding.digit3.requestFocus();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Delete on a field that is already empty causes no text change, so the watcher cannot
        // move focus back; this branch does it instead.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (v == binding.digit2 && binding.digit2.getText().toString().isEmpty()) {
                binding.digit1.requestFocus();
            } else if (v == binding.digit3 && binding.digit3.getText().toString().isEmpty()) {
                binding.digit2.requestFocus();
            } else if (v == binding.digit4 && binding.digit4.getText().toString().isEmpty()) {
                binding.digit3.requestFocus();
            }
        } else if (digitKeyCodes.contains(keyCode)) {
            if (v == binding.digit1 && binding.digit1.getText().toString().isEmpty() == false) {
                binding.digit2.requestFocus();
            } else if (v == binding.digit2 && binding.digit2.getText().toString().isEmpty() == false) {
                binding.digit3.requestFocus();
            } else if (v == binding.digit3 && binding.digit3.getText().toString().isEmpty() == false) {
                binding.digit4.requestFocus();
            }
        }

        // Returning false leaves the key event to the field's own handling.
        return false;
    }

    private void verifyCode(String code) {
        if (getApplication() instanceof TwineApplication) {
            // Loading is shown before the request, and VerifyCodeCallback hides it on response or
            // failure.
            showLoading(false);

            RetrofitHelper retrofitHelper = ((TwineApplication) getApplication()).getRetrofitHelper();

            Base request = new Base(getApplicationContext());
            Map<String, Object> params = request.buildParams();

            // Uses the same verify_value and verify_type as the resend request, plus the entered
            // code.
            params.put("verify_value", phoneNumber);
            params.put("verify_type", "sms");
            params.put("confirm_code", code);

            // The Base request is passed along so that its device id can be saved once
            // verification succeeds.
            retrofitHelper.getApi().verifyConfirmationCode(params).enqueue(new VerifyCodeCallback(this, code, request));
        }
    }

    private void routeAfterVerify() {
        // Nobody signed in yet is the sign-in's SMS step: the caller goes on to the new account
        // with the verified number.
        boolean isUserBoarded = TwineApplication.getInstance().getCurrentUser() == null
                || UserSession.getInstance().getIAm() != null;

        // When no user is signed in, or an IAm value is already set, the number goes back to the
        // caller as a RESULT_OK extra. Otherwise profile input for a new account opens.
        if (isUserBoarded) {
            Intent intent = new Intent();

            Bundle bundle = new Bundle();

            bundle.putString("com.honestyapps.GameRev.KEY_PHONE_NUMBER", phoneNumber);
            intent.putExtras(bundle);

            setResult(RESULT_OK, intent);
            finish();
        } else {
            registerAndNavigate();
        }
    }

    /**
     * Saves this request's device id, then passes login type 1 and the phone number to whichever
     * profile-input screen is enabled.
     */
    private void registerAndNavigate() {
        Base request = new Base(getApplicationContext());
        Bundle bundle = new Bundle();

        PreferenceHelper.saveDeviceId(getApplicationContext(), request.getDeviceId());

        bundle.putInt("com.honestyapps.GameRev.KEY_LOGIN_TYPE", 1);
        bundle.putString("com.honestyapps.GameRev.KEY_PHONE_NUMBER", phoneNumber);

        startProfileInput(bundle);
    }

    private void startProfileInput(Bundle bundle) {
        // isIAmEnabled chooses between the two profile-input screens. Both receive the same
        // bundle, and both finish this activity.
        if (TwineApplication.getInstance().isIAmEnabled()) {
            openIAmProfileInput(bundle);
        } else {
            openProfileInput(bundle);
        }
    }

    private void openIAmProfileInput(Bundle bundle) {
        Intent intent = new Intent(this, InputUserProfileIAmActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    private void openProfileInput(Bundle bundle) {
        Intent intent = new Intent(this, InputUserProfileActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }


    /**
     * Holds the activity weakly so a pending call does not keep it alive. It keeps the code and
     * the request so that a retry and the device-id save use the same values that were sent.
     */
    private static class VerifyCodeCallback extends ApiCallback<User> {
        private WeakReference<VerifySMSActivity> activityRef;

        private String confirmCode;

        private Base baseRequest;

        private VerifyCodeCallback(VerifySMSActivity activity, String code, Base request) {
            this.activityRef = new WeakReference<>(activity);
            this.confirmCode = code;
            this.baseRequest = request;
        }

        @Override
        public void onResponse(Call<User> call, Response<User> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();

                if (!response.isSuccessful()) {
                    // A 404 is not reported as an error; it is routed onward through
                    // routeAfterVerify.
                    if (response.code() == 404) {
                        activityRef.get().routeAfterVerify();
                    } else {
                        try {
                            // Other failures show the server's message field. If the body has no
                            // message, nothing is shown. If the body cannot be read or parsed as
                            // JSON, a generic error appears.
                            String responseString = response.errorBody().string();

                            JSONObject jsonObject = new JSONObject(responseString);

                            if (jsonObject.has("message")) {
                                DialogHelper.showTextDialog(activityRef.get(), jsonObject.getString("message"));
                            }
                        } catch (JSONException | IOException e) {
                            DialogHelper.showTextDialog(activityRef.get(),
                                    activityRef.get().getString(R.string.tw_error_unknown));
                        }
                    }
                } else {
                    // A successful reply with an empty body is ignored, leaving the user on this
                    // screen with loading hidden.
                    if (response.body() != null) {
                        PreferenceHelper.saveDeviceId(activityRef.get().getApplicationContext(),
                                baseRequest.getDeviceId());

                        activityRef.get().handleUserStatus(response.body());
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<User> call, Throwable t) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();

                // The dialog puts the failure's message, when there is one, before a retry prompt.
                // Confirming resends the same code; the other choice closes the screen.
                DialogHelper.showConfirm(activityRef.get(), activityRef.get().getString(R.string.tw_error),
                        (TextUtils.isEmpty(t.getMessage()) ? "" : (t.getMessage() + "\n")) +
                                activityRef.get().getString(R.string.tw_confirm_retry), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activityRef.get().verifyCode(confirmCode);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activityRef.get().finish();
                            }
                        });
            }
        }
    }

    /**
     * Handles the result of a resend request. Success restarts the five-minute countdown. Anything
     * else shows a generic error and leaves the timer null, so the user can tap resend again.
     */
    private static class ConfirmationCodeCallback extends ApiCallback<Void> {
        private WeakReference<VerifySMSActivity> activityRef;

        private ConfirmationCodeCallback(VerifySMSActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();

                if (response.isSuccessful()) {
                    activityRef.get().startCountdown();
                } else {
                    DialogHelper.showTextDialog(activityRef.get(),
                            activityRef.get().getString(R.string.tw_error_unknown));
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();

                DialogHelper.showTextDialog(activityRef.get(),
                        activityRef.get().getString(R.string.tw_error_unknown));
            }
        }
    }
}
