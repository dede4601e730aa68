/*
 * Collects feedback as an email, a kind chosen in a spinner and free text, checks it and sends it
 * through the Retrofit API. On success it logs an analytics event, sets RESULT_OK and goes back.
 * onClick checks, in order, that the email is present, that it is well formed and that the content
 * is present. It stops at the first failure and shows an error on that field, scrolled to and
 * focused. The request's callback holds the activity only through a weak reference, so a response
 * arriving after the screen is gone or finishing is ignored.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.FeedbackActivityBinding;
import com.mingle.twine.models.requests.verify.TwineFeedback;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.utils.AnalyticsTracker;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackActivity extends TwineBaseActivity implements View.OnClickListener {

    private FeedbackActivityBinding binding;
    /**
     * Kept in a field so the activity owns the callback while a request is in flight; cleared in
     * onDestroy.
     */
    private FeedbackCallback callback;
    private AnalyticsTracker analytics;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        setSupportActionBar(binding.appBarLayout.toolbar);
        ((TextView) findViewById(R.id.tv_app_bar_title)).setText(R.string.tw_feedback);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        analytics = new AnalyticsTracker(getContext());
        binding.sendButton.setOnClickListener(this);
        TintUtils.tintBackgroundTheme(binding.sendButton, R.drawable.tw_shape_round_primary_color, R.color.tw_primaryColor);

        // Spinner labels come from a string array resource; the selected label, lower-cased,
        // becomes the feedback kind.
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.tw_feedback_options,
                 R.layout.tw_feedback_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.kindSpinner.setAdapter(spinnerAdapter);
    }

    @Override public void onClick(View v) {

        if (TextUtils.isEmpty(binding.emailInput.getText().toString().trim())) {
            binding.emailErrorLayout.setErrorEnabled(true);
            binding.emailErrorLayout.setError(getString(R.string.tw_feedback_validate_email_empty));
            // The scroll is posted so it runs after the view hierarchy handles the new error text,
            // letting getBottom include it.
            binding.scrollView.post(new Runnable() {
                @Override public void run() {
                    binding.scrollView.scrollTo(0, binding.emailErrorLayout.getBottom());
                    binding.emailInput.requestFocus();
                }
            });
            return;

        } else {
            // Checks the trimmed text against Android's Patterns.EMAIL_ADDRESS; text without an @,
            // for instance, fails here.
            if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.getText().toString().trim()).matches()) {
                binding.emailErrorLayout.setErrorEnabled(true);
                binding.emailErrorLayout.setError(getString(R.string.tw_feedback_validate_email_invalid_format));
                binding.scrollView.post(new Runnable() {
                    @Override public void run() {
                        binding.scrollView.scrollTo(0, binding.emailErrorLayout.getBottom());
                        binding.emailInput.requestFocus();
                    }
                });
                return;

            } else {
                // An error is cleared only once its field passes, so a corrected field loses its
                // message on the next tap.
                binding.emailErrorLayout.setErrorEnabled(false);
            }
        }

        if (TextUtils.isEmpty(binding.contentInput.getText().toString().trim())) {
            binding.contentErrorLayout.setErrorEnabled(true);
            binding.contentErrorLayout.setError(getString(R.string.tw_feedback_validate_content_empty));
            binding.scrollView.post(new Runnable() {
                @Override public void run() {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN);
                    binding.contentInput.requestFocus();
                }
            });
            return;
        } else {
            binding.contentErrorLayout.setErrorEnabled(false);
        }

        // The keyboard is hidden using the window token of the currently focused view before the
        // request goes out.
        KeyboardUtil.hideKeyboard(getContext(), getCurrentFocus().getWindowToken());

        TwineFeedback feedback = new TwineFeedback(this);
        feedback.setEmail(binding.emailInput.getText().toString().trim());
        // The kind sent is the spinner label lower-cased with the default locale.
        feedback.setKind(binding.kindSpinner.getSelectedItem().toString().toLowerCase());
        feedback.setContent(binding.contentInput.getText().toString().trim());
        // The loading indicator stays until FeedbackCallback hides it, which happens only while
        // the activity is still alive.
        showLoading(false);
        Call<Void> call = ((TwineApplication) getApplication()).getRetrofitHelper().getApi().sendFeedback(feedback);
        callback = new FeedbackCallback(this);
        call.enqueue(callback);
    }

    @Override public boolean onSupportNavigateUp()
    {
        // Up navigation acts as back and reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        onBackPressed();
        return true;
    }

    @Override protected void onDestroy()
    {
        // Drops the activity's own reference to the callback. The queued call still holds the
        // callback, which reaches the activity only through its weak reference.
        callback = null;
        super.onDestroy();
    }

    private static class FeedbackCallback extends ApiCallback<Void>
    {
        private WeakReference<FeedbackActivity> activityRef;

        FeedbackCallback(FeedbackActivity activity)
        {
            activityRef = new WeakReference<>(activity);
        }

        @Override public void onResponse(Call<Void> call, Response<Void> response)
        {
            // Skips all UI work when the activity was collected or is finishing.
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }
            activityRef.get().hideLoading();
            // A non-2xx response hides loading and leaves the user on the form with no message.
            if (!response.isSuccessful()) {
                return;
            }
            // Tracks first, then sets RESULT_OK before going back, so the caller receives that
            // result.
            activityRef.get().trackFeedbackSent();
            activityRef.get().setResult(RESULT_OK);
            activityRef.get().onBackPressed();
        }
    }

    private void trackFeedbackSent()
    {
        analytics.logCustomEvent(getString(R.string.tw_analytics_feedback_sent));
    }

}
