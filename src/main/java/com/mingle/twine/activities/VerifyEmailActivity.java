/*
 * Takes a four-digit email confirmation code typed into four single-character boxes and sends it
 * to the server. A resend option stays locked behind a five-minute countdown. The email comes from
 * the launching intent's extras, and both the resend and verify requests send it lower-cased along
 * with the common parameters built by Base. Text and key listeners move focus between the boxes,
 * and filling the fourth box hides the keyboard and calls verifyCode. VerifyCodeCallback then
 * opens profile input (on a 404 or a reply with no user), hands a known user to handleUserStatus,
 * or shows an error dialog.
 */
package com.mingle.twine.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.userprofiles.InputUserProfileActivity;
import com.mingle.twine.activities.userprofiles.InputUserProfileIAmActivity;
import com.mingle.twine.databinding.ActivityVerifyEmailBinding;
import com.mingle.twine.models.User;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.DialogHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyEmailActivity extends AuthActivity implements TextWatcher, View.OnClickListener, View.OnKeyListener {
    /**
     * Intent extra key that holds the email to verify. The same key carries the email on to the
     * profile screens.
     */
    public static String EXTRA_EMAIL = "com.honestyapps.GameRev.KEY_EMAIL";
    private ActivityVerifyEmailBinding binding;
    private String email;
    /**
     * Only one countdown runs at a time: startCountdown cancels the old one, and onDestroy cancels
     * the current one.
     */
    private CountDownTimer countDownTimer;

    // Key codes of the digit keys, used to move focus to the next code box
    private List<Integer> digitKeyCodes = Arrays.asList(KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_email);

        setupToolbar();

        binding.digit1.addTextChangedListener(this);
        binding.digit2.addTextChangedListener(this);
        binding.digit3.addTextChangedListener(this);
        binding.digit4.addTextChangedListener(this);

        binding.digit1.setOnKeyListener(this);
        binding.digit2.setOnKeyListener(this);
        binding.digit3.setOnKeyListener(this);
        binding.digit4.setOnKeyListener(this);

        binding.editEmail.setOnClickListener(this);

        // getString returns "" when the key is absent, but with no extras at all email stays null.
        // Both requests call toLowerCase on it.
        if (getIntent() != null && getIntent().getExtras() != null){
            email = getIntent().getExtras().getString(EXTRA_EMAIL, "");
            binding.email.setText(email);
        }

        // The countdown starts right away, so resend is unavailable for the first five minutes on
        // this screen.
        startCountdown();
    }

    private void setupToolbar(){
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.tw_verify_email_verification);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setSupportActionBar((Toolbar) findViewById(com.google.android.gms.R.id.toolbar));
        TextView title = (TextView) findViewById(R.id.tv_app_bar_title);
        title.setText(R.string.tw_verify_email_verification);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clears the listener that an earlier finish may have set, so a restarted countdown also
        // locks resend.
        binding.resend.setOnClickListener(null);
        binding.resend.setText("05:00");
        countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {

                // Worked example: 125,400 ms left gives timeLeft 125, minutes 2 and seconds 5,
                // shown as "02:05". The fixed leading "0" fits only while minutes stay below 10,
                // which holds for this five-minute timer.
                long timeLeft = millisUntilFinished / 1000,
                        minutes = (timeLeft / 60),
                        seconds = (timeLeft % 60);

                String text = "0" + String.valueOf(minutes) + ":"
                        + String.format("%02d", seconds);
                binding.resend.setText(text);
            }

            public void onFinish() {
                // The click listener is attached only here, so taps on resend do nothing until the
                // countdown ends.
                showResendButton();
            }
        }.start();
    }

    private void showResendButton() {
        binding.resend.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.tw_blue_color));
        binding.resend.setText(getString(R.string.tw_resend));
        binding.resend.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and the finish callback from touching the binding after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The resend label and the edit-email link share this handler and are told apart by view
        // id. Edit-email just finishes this activity, so the previous screen in the back stack
        // shows again.
        if (v.getId() == R.id.tvResend) {
            if (getApplication() instanceof TwineApplication) {
                RetrofitHelper retrofitHelper = ((TwineApplication) getApplication()).getRetrofitHelper();
                Base base = new Base(getApplicationContext());
                Map<String, Object> params = base.buildParams();
                // Sends the same lower-cased email and type that verifyCode uses, but without a
                // confirm_code.
                params.put("verify_value", this.email.toLowerCase());
                params.put("verify_type", "email");
                showLoading(false);
                retrofitHelper.getApi().getConfirmationCode(params).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (VerifyEmailActivity.this == null || VerifyEmailActivity.this.isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // Retrofit calls onResponse for error statuses too, so only a successful
                        // reply restarts the countdown. Any failure leaves resend active.
                        if (response.isSuccessful()) {
                            startCountdown();
                        } else {
                            DialogHelper.showTextDialog(VerifyEmailActivity.this, getString(R.string.tw_error_unknown));
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        if (VerifyEmailActivity.this == null || VerifyEmailActivity.this.isFinishing()) {
                            return;
                        }
                        hideLoading();
                        DialogHelper.showTextDialog(VerifyEmailActivity.this, getString(R.string.tw_error_unknown));
                    }
                });
            }
        } else if (v.getId() == R.id.tvEditEmail) {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // If the first box already holds text when an edit begins, focus moves on to the second
        // box early.
        if (binding.digit1.isFocused() && s.length() > 0) {
            binding.digit2.requestFocus();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All four boxes share this watcher, so the focused box stands for the one that changed.
        // New text moves focus forward and an emptied box moves it back one; the first box never
        // moves back.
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
                // When the fourth box gets text, the four box texts are joined in order, e.g. "1",
                // "2", "3", "4" gives "1234". The keyboard is then hidden and the code is sent.
                String code = binding.digit1.getText().toString() + binding.digit2.getText().toString()
                        + binding.digit3.getText().toString() + binding.digit4.getText().toString();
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
        // A delete key on an empty box moves focus back one box. A digit key on a box that already
        // holds text moves focus forward. The fourth box never moves forward here.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (v == binding.digit2 && binding.digit2.getText().toString().isEmpty()) {
                binding.digit1.requestFocus();
            } else if (v == binding.digit3 && binding.digit3.getText().toString().isEmpty()) {
                binding.digit2.requestFocus();
            } else if (v == binding.digit4 && binding.digit4.getText().toString().isEmpty()) {
                binding.digit3.requestFocus();
            }
        } else if (digitKeyCodes.contains(keyCode)) {
            if (v == binding.digit2 && !binding.digit2.getText().toString().isEmpty()) {
                binding.digit3.requestFocus();
            } else if (v == binding.digit3 && !binding.digit3.getText().toString().isEmpty()) {
                binding.digit4.requestFocus();
            }
            else if (v == binding.digit1 && !binding.digit1.getText().toString().isEmpty()) {
                binding.digit2.requestFocus();
            }
        }
        // Returning false leaves the key event unconsumed, so the box still handles it as usual.
        return false;
    }

    private void verifyCode(String code) {
        // Requests are sent only when the application is the subclass that supplies the Retrofit
        // helper. Otherwise nothing happens and no loading indicator appears.
        if (getApplication() instanceof TwineApplication) {
            showLoading(false);
            RetrofitHelper retrofitHelper = ((TwineApplication) getApplication()).getRetrofitHelper();
            Base base = new Base(getApplicationContext());
            Map<String, Object> params = base.buildParams();
            params.put("verify_value", this.email.toLowerCase());
            params.put("verify_type", "email");
            params.put("confirm_code", code);

            // The callback receives the code and the Base request, so it can retry with the same
            // code and store that request's device id on success.
            retrofitHelper.getApi().verifyConfirmationCode(params).enqueue(new VerifyCodeCallback(this, code, base));
        }
    }

    private void navigateAfterVerify(Bundle extras) {
        // Chooses between the two profile-input screens by an app-level flag. Both forward the
        // extras and finish this activity, removing it from the back stack.
        if (TwineApplication.getInstance().isIAmEnabled()) {
            openUserProfileIAm(extras);
        } else {
            openUserProfile(extras);
        }
    }

    private void openUserProfileIAm(Bundle extras) {
        Intent next = new Intent(this, InputUserProfileIAmActivity.class);
        next.putExtras(extras);
        startActivity(next);
        finish();
    }

    private void openUserProfile(Bundle extras) {
        Intent next = new Intent(this, InputUserProfileActivity.class);
        next.putExtras(extras);
        startActivity(next);
        finish();
    }

    private static class VerifyCodeCallback extends ApiCallback<User> {
        /**
         * Held weakly so a pending request keeps no strong reference to the activity. Each
         * callback first checks that the activity is still present and not finishing.
         */
        private WeakReference<VerifyEmailActivity> activityRef;
        private String code;
        private Base baseRequest;

        private VerifyCodeCallback(VerifyEmailActivity activity, String code, Base baseRequest) {
            this.activityRef = new WeakReference<>(activity);
            this.code = code;
            this.baseRequest = baseRequest;
        }

        @Override
        public void onResponse(Call<User> call, Response<User> response) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }

            activityRef.get().hideLoading();

            if (!response.isSuccessful()) {
                // A 404 is not shown as an error. It leads to profile input with the email, the
                // same as a reply without a user.
                if (response.code() == 404) {
                    Bundle extras = new Bundle();
                    extras.putString(EXTRA_EMAIL, activityRef.get().email);
                    activityRef.get().navigateAfterVerify(extras);
                } else if (response.code() == 422) {
                    String errorMessage;
                    try {
                        errorMessage = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorMessage);
                        if (errorObject.has("message")) {
                            DialogHelper.showTextDialog(activityRef.get().getContext(), errorObject.getString("message"));
                        }
                    } catch (JSONException | IOException e) {
                        DialogHelper.showTextDialog(activityRef.get().getContext(), activityRef.get().getContext().getString(R.string.tw_error_unknown));
                    }
                } else {
                    DialogHelper.showTextDialog(activityRef.get().getContext(), activityRef.get().getContext().getString(R.string.tw_error_unknown));
                }
            } else {
                User user = response.body();
                // An empty body or a user with id 0 is handled the same way as a 404.
                if (user == null || user.getId() == 0) {
                    Bundle extras = new Bundle();
                    extras.putString(EXTRA_EMAIL, activityRef.get().email);
                    activityRef.get().navigateAfterVerify(extras);
                } else {
                    // For a real user, the device id sent with this request is saved before
                    // handleUserStatus takes over.
                    PreferenceHelper.saveDeviceId(activityRef.get().getApplicationContext(), baseRequest.getDeviceId());
                    activityRef.get().handleUserStatus(user);
                }
            }
        }

        @Override
        public void onFailure(Call<User> call, Throwable t) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }
            activityRef.get().hideLoading();
            // On a network failure the dialog shows the throwable's message, if any, above a retry
            // prompt. Retry resends the same code, and the other choice finishes the activity.
            DialogHelper.showConfirm(activityRef.get(), activityRef.get().getString(R.string.tw_error),
                    (!TextUtils.isEmpty(t.getMessage()) ? t.getMessage() + "\n" : "") + activityRef.get().getString(R.string.tw_confirm_retry),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityRef.get().verifyCode(code);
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
