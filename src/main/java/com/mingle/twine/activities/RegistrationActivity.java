/*
 * Runs a five-step conference registration in one activity: package choice, personal information,
 * payment or receipt, review, and confirmation. Each step is a fragment swapped into one content
 * container, and the step indicator circles are restyled to match. Receipt and ticket details are
 * restored from preferences on create and written back after each server change, so a relaunch
 * resumes at the matching step. Bank deposit and pay-at-event go straight to a registration
 * request. Card and PayPal payments first fetch a Braintree token and run setup, which yields a
 * nonce that is posted as a transaction. Once a registration id exists, Pusher events and a status
 * request decide between approval, which opens the profile screen, and rejection, which sends the
 * user back to an earlier step.
 */
package com.mingle.twine.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.honestyapps.GameRev.R;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.utils.ColorUtil;
import com.mingle.global.utils.Log;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.userprofiles.InputUserProfileActivity;
import com.mingle.twine.activities.userprofiles.InputUserProfileIAmActivity;
import com.mingle.twine.databinding.ActivityConfRegistrationBinding;
import com.mingle.twine.fragments.RegistrationConfirmationFragment;
import com.mingle.twine.fragments.RegistrationInformationFragment;
import com.mingle.twine.fragments.RegistrationPackagesFragment;
import com.mingle.twine.fragments.RegistrationReviewFragment;
import com.mingle.twine.fragments.SubmitReceiptFragment;
import com.mingle.twine.models.ConfPromotion;
import com.mingle.twine.models.ConfReceiptInformation;
import com.mingle.twine.models.TicketInfo;
import com.mingle.twine.models.User;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.ConfRegister;
import com.mingle.twine.models.requests.MakeBrainTreeTransaction;
import com.mingle.twine.models.response.UserRegistration;
import com.mingle.twine.models.twine.onboarding.Onboarding;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.JsonUtils;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is itself the Braintree error, nonce and payment-methods listener and the Pusher
 * event listener, so callbacks from both libraries arrive in this class's methods.
 */
public class RegistrationActivity extends TwineBaseActivity implements com.braintreepayments.api.Braintree.ErrorListener, com.braintreepayments.api.Braintree.PaymentMethodNonceListener, com.braintreepayments.api.Braintree.PaymentMethodsUpdatedListener, SubscriptionEventListener {

    private ActivityConfRegistrationBinding binding;
    /**
     * All five fragments are created once in onCreate and reused by every showStepN call, so
     * moving back shows the same instance with whatever state it kept.
     */
    private RegistrationPackagesFragment step1Fragment;
    private RegistrationInformationFragment step2Fragment;
    private SubmitReceiptFragment step3Fragment;
    private RegistrationReviewFragment step4Fragment;
    private RegistrationConfirmationFragment step5Fragment;

    /**
     * Starts empty, is replaced through setNonce, and is set to null by resetRegistrationState.
     */
    String nonce = "";
    /**
     * Optional; when present, its code is added to both the Braintree transaction body and the
     * registration body.
     */
    private ConfPromotion promotion;
    /**
     * Restored in onCreate and persisted by setTicketInfo; makeBraintreeTransaction2 and
     * submitConfRegistration send nothing while it is null.
     */
    private TicketInfo ticketInfo;
    /**
     * Assigned only after a successful Braintree setup; onPause and onResume detach and reattach
     * this activity as its listener.
     */
    private com.braintreepayments.api.Braintree braintreeClient;
    /**
     * Card details waiting for Braintree setup; they are tokenized only when the payment type is
     * CREDIT_CARD.
     */
    private com.braintreepayments.api.models.CardBuilder paymentMethod;
    private String braintreeToken;
    /**
     * Both ids are copied from a successful transaction response into receiptInformation and
     * cleared by resetRegistrationState.
     */
    private String transactionId;
    private String userRegistrationId;
    private String cardSummary;

    /**
     * A new client is created on every startRealtimeUpdates call, after the previous one has been
     * disconnected.
     */
    private Pusher pusherClient;
    /**
     * Kept only so onDestroy can drop it; the callback itself holds the activity through a weak
     * reference.
     */
    private OnboardingCallback onboardingCallback;

    /**
     * NORMAL is a step not yet reached, SELECTED is the step on screen, and FINISHED is a
     * completed step.
     */
    private enum StepState {
        NORMAL, SELECTED, FINISHED
    }

    /**
     * BANK_DEPOSIT and PAY_AT_EVENT go straight to submitConfRegistration; CREDIT_CARD and PAYPAL
     * go through a Braintree token first; NONE is what resetRegistrationState leaves behind.
     */
    public enum PaymentMethod {
        NONE, BANK_DEPOSIT, PAY_AT_EVENT, CREDIT_CARD, PAYPAL,
    }

    /**
     * Never null once onCreate has run; it is persisted as JSON after each server result, and
     * resumeRegistration reads its registration id and status.
     */
    private ConfReceiptInformation receiptInformation;
    /**
     * Package-private and null until setPaymentType or requestBraintreeToken assigns it;
     * proceedWithPayment and the Braintree setup listener branch on it.
     */
    PaymentMethod paymentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first because the toolbar and every step indicator view come from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_registration);
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.tw_registration);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        step1Fragment = RegistrationPackagesFragment.newInstance();
        step2Fragment = RegistrationInformationFragment.newInstance();
        step3Fragment = SubmitReceiptFragment.newInstance();
        step4Fragment = RegistrationReviewFragment.newInstance();
        step5Fragment = RegistrationConfirmationFragment.newInstance();

        // Logs out any earlier Facebook session on every creation, so details from a previous
        // login are not reused.
        LoginManager.getInstance().logOut(); //logout previous session
        // A stored value that fails to parse falls back to an empty object, which keeps
        // receiptInformation non-null for the rest of the class.
        if (PreferenceHelper.getReceiptInformation(getContext()) != null) {
            try {
                String jsonString = PreferenceHelper.getReceiptInformation(getContext());
                receiptInformation = new Gson().fromJson(jsonString, ConfReceiptInformation.class);
            } catch (Throwable throwable) {
                receiptInformation = new ConfReceiptInformation();
                throwable.printStackTrace();
            }
        } else {
            receiptInformation = new ConfReceiptInformation();
        }

        // When nothing is stored or parsing fails, ticketInfo stays null and payment requests are
        // skipped until setTicketInfo supplies one.
        if (PreferenceHelper.getTicketInfo(getContext()) != null) {
            try {
                String jsonString = PreferenceHelper.getTicketInfo(getContext());
                ticketInfo = new Gson().fromJson(jsonString, TicketInfo.class);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // Without onboarding data in the session, the first step waits for the network:
        // OnboardingCallback stores the result and then calls resumeRegistration. With data
        // already present, the step is chosen at once.
        if (UserSession.getInstance().getOnboarding() == null) {
            final RetrofitHelper helper = ((TwineApplication) getApplication()).getRetrofitHelper();
            final Map<String, Object> params = new HashMap<>();
            params.put("app_name", Base.resolveAppName(getApplicationContext()));
            Call<Onboarding> call = helper.getApi().onBoarding(params);
            onboardingCallback = new OnboardingCallback(this);
            // The loading indicator stays up until OnboardingCallback hides it.
            showLoading(false);
            call.enqueue(onboardingCallback);
        } else {
            resumeRegistration();
        }
    }


    /**
     * Colours one step circle. NORMAL gets a disabled fill and border, SELECTED a white fill with
     * a highlight border, and FINISHED a highlight fill and border. The highlight is the primary
     * colour unless a hub app supplies a main colour that ColorUtil accepts. A background that is
     * not a GradientDrawable is simply filled with the highlight colour, whatever the state.
     */
    private void styleStep(Activity activity, View stepView, StepState state) {
        int highLightColor = ContextCompat.getColor(activity, R.color.tw_primaryColor);
        int white = ContextCompat.getColor(activity, R.color.tw_whitePrimary);
        int disable = ContextCompat.getColor(activity, R.color.tw_disablePrimary);
        int strokeSize = getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo hubSubAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (hubSubAppInfo != null && ColorUtil.isValidColor(hubSubAppInfo.getColorMain())) {
                highLightColor = Color.parseColor(hubSubAppInfo.getColorMain());
            }
        }

        Drawable background = stepView.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            if (state.equals(StepState.NORMAL)) {
                drawable.setColor(disable);
                drawable.setStroke(strokeSize, disable);
            } else if (state.equals(StepState.SELECTED)) {
                drawable.setColor(white);
                drawable.setStroke(strokeSize, highLightColor);
            } else {
                drawable.setColor(highLightColor);
                drawable.setStroke(strokeSize, highLightColor);
            }
        } else {
            stepView.setBackgroundColor(highLightColor);
        }
    }

    /**
     * Chooses the starting step from the stored receipt. With no registration id it shows
     * packages. With status REJECTED it shows the receipt step for resubmission. Any other status
     * shows the confirmation and checks the server, starting realtime updates if the registration
     * is still pending.
     */
    private void resumeRegistration() {
        if (TextUtils.isEmpty(receiptInformation.getUserRegistrationId())) {
            showStep1();
        } else if ("REJECTED".equals(receiptInformation.getStatus())) {
            showStep3();
        } else {
            showStep5();
            checkPaymentStatus2(true);
        }
    }

    /**
     * Sets the circle's drawable and padding and shows the check mark only for FINISHED, then
     * calls styleStep. styleStep has to run after setBackgroundResource, because it recolours
     * whatever background is current, and a tint applied earlier would be lost with the replaced
     * drawable.
     */
    private void setStepStyle(ImageView stepIndicator, ImageView verify, StepState state) {
        if (state == StepState.NORMAL) {
            stepIndicator.setBackgroundResource(R.drawable.tw_conf_circle_step_normal);
            stepIndicator.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny_x),
                    getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny_x),
                    getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny_x),
                    getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny_x));
            verify.setVisibility(View.GONE);
        } else if (state == StepState.SELECTED) {
            stepIndicator.setBackgroundResource(R.drawable.tw_conf_circle_step_selected);
            stepIndicator.setPadding(0, 0, 0, 0);
            verify.setVisibility(View.GONE);
        } else if (state == StepState.FINISHED) {
            stepIndicator.setBackgroundResource(R.drawable.tw_conf_circle_step_finished);
            stepIndicator.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny_x),
                    getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny_x),
                    getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny_x),
                    getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_super_tiny_x));
            verify.setVisibility(View.VISIBLE);
        }
        styleStep(this, stepIndicator, state);

    }

    /**
     * Resets all four indicators to NORMAL and shows the step bar and Up button. Each showStepN
     * calls this first, then marks earlier indicators FINISHED and its own SELECTED. The review
     * step lights the confirmation indicator, since there are four indicators for five steps.
     */
    public void updateStepIndicators() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.layoutStep.setVisibility(View.VISIBLE);
        setStepStyle(binding.imgStepPackages, binding.imgFinishedPackages, StepState.NORMAL);
        setStepStyle(binding.imgStepInformation, binding.imgFinishedInformation, StepState.NORMAL);
        setStepStyle(binding.imgStepSubmitReceipt, binding.imgFinishedSubmitReceipt, StepState.NORMAL);
        setStepStyle(binding.imgStepConfirmation, binding.imgFinishedConfirmation, StepState.NORMAL);
    }

    public void showStep1() {
        // replace swaps out whichever step fragment is in layoutContent; the class-name tag is how
        // showApprovedState finds the confirmation fragment later.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutContent, step1Fragment, RegistrationPackagesFragment.class.getName())
                .commit();
        updateStepIndicators();
        setStepStyle(binding.imgStepPackages, binding.imgFinishedPackages, StepState.SELECTED);
    }

    public void showStep2() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutContent, step2Fragment, RegistrationInformationFragment.class.getName())
                .commit();
        updateStepIndicators();
        setStepStyle(binding.imgStepPackages, binding.imgFinishedPackages, StepState.FINISHED);
        setStepStyle(binding.imgStepInformation, binding.imgFinishedInformation, StepState.SELECTED);
    }

    public void showStep3() {
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, step3Fragment, SubmitReceiptFragment.class.getName()).commit();
        updateStepIndicators();
        setStepStyle(binding.imgStepPackages, binding.imgFinishedPackages, StepState.FINISHED);
        setStepStyle(binding.imgStepInformation, binding.imgFinishedInformation, StepState.FINISHED);
        setStepStyle(binding.imgStepSubmitReceipt, binding.imgFinishedSubmitReceipt, StepState.SELECTED);
    }

    public void showStep4() {
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, step4Fragment, RegistrationReviewFragment.class.getName()).commit();
        updateStepIndicators();
        setStepStyle(binding.imgStepPackages, binding.imgFinishedPackages, StepState.FINISHED);
        setStepStyle(binding.imgStepInformation, binding.imgFinishedInformation, StepState.FINISHED);
        setStepStyle(binding.imgStepSubmitReceipt, binding.imgFinishedSubmitReceipt, StepState.FINISHED);
        setStepStyle(binding.imgStepConfirmation, binding.imgFinishedConfirmation, StepState.SELECTED);
    }

    /**
     * Marks every indicator finished, then removes the Up button and the whole step bar.
     * onBackPressed also ignores the back key on this step, so the user cannot leave it that way.
     */
    public void showStep5() {
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, step5Fragment, RegistrationConfirmationFragment.class.getName()).commit();
        updateStepIndicators();
        setStepStyle(binding.imgStepPackages, binding.imgFinishedPackages, StepState.FINISHED);
        setStepStyle(binding.imgStepInformation, binding.imgFinishedInformation, StepState.FINISHED);
        setStepStyle(binding.imgStepSubmitReceipt, binding.imgFinishedSubmitReceipt, StepState.FINISHED);
        setStepStyle(binding.imgStepConfirmation, binding.imgFinishedConfirmation, StepState.FINISHED);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        binding.layoutStep.setVisibility(View.GONE);
    }

    /**
     * The step on screen: 1 packages, 2 information, 3 payment, 4 review, 5 confirmation, or 0
     * before the first step is shown.
     */
    private int getCurrentStep() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layoutContent);
        if (fragment instanceof RegistrationPackagesFragment) {
            return 1;
        } else if (fragment instanceof RegistrationInformationFragment) {
            return 2;
        } else if (fragment instanceof SubmitReceiptFragment) {
            return 3;
        } else if (fragment instanceof RegistrationReviewFragment) {
            return 4;
        } else if (fragment instanceof RegistrationConfirmationFragment) {
            return 5;
        }
        return 0;
    }

    /**
     * Moves from the step on screen to the next one; the confirmation is the last.
     */
    public void showNextStep() {
        // Example: with the review fragment on screen, getCurrentStep returns 4 and showStep5
        // follows. A result of 5 or 0 matches no case and changes nothing.
        switch (getCurrentStep()) {
            case 1:
                showStep2();
                break;
            case 2:
                showStep3();
                break;
            case 3:
                showStep4();
                break;
            case 4:
                showStep5();
                break;
            default:
                break;
        }
    }

    /**
     * Moves back from the step on screen; packages and the confirmation have no step before them.
     */
    public void showPreviousStep() {
        // Only steps 2 to 4 have a predecessor here; on step 1, the confirmation or an empty
        // container, the call does nothing.
        switch (getCurrentStep()) {
            case 2:
                showStep1();
                break;
            case 3:
                showStep2();
                break;
            case 4:
                showStep3();
                break;
            default:
                break;
        }
    }

    /**
     * The masked card lines shown on the review step for a credit card payment.
     */
    public void setCardSummary(String cardSummary) {
        this.cardSummary = cardSummary;
    }

    /**
     * Returns the summary stored by setCardSummary, or null if none was set.
     */
    public String getPaymentDescription() {
        return cardSummary;
    }

    /**
     * Order matters: any old connection is dropped, a fresh client is built, it connects, and the
     * registration channel is subscribed. subscribeRegistration does nothing until
     * receiptInformation has a registration id.
     */
    public void startRealtimeUpdates() {
        disconnectPusher();
        createPusherClient();
        connectPusher();
        subscribeRegistration();
    }

    /**
     * Unsubscribing runs first, while the client still exists, and then the connection is closed;
     * both calls tolerate a client that was never created.
     */
    public void stopRealtimeUpdates() {
        unsubscribeRegistration();
        disconnectPusher();
    }

    public PaymentMethod getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentMethod paymentType) {
        this.paymentType = paymentType;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * Setup runs asynchronously, and its outcome arrives in braintreeListener.
     */
    private void startBraintree(String token) {
        com.braintreepayments.api.Braintree.setup(this, token, this.braintreeListener);
    }


    /**
     * On success, the client is kept and this activity is registered as its listener, so the nonce
     * from tokenizing or PayPal reaches onPaymentMethodNonce. PayPal is started with request code
     * 1002, which onActivityResult matches. Any other payment type registers the listener and
     * starts nothing.
     */
    private com.braintreepayments.api.Braintree.BraintreeSetupFinishedListener braintreeListener = new com.braintreepayments.api.Braintree.BraintreeSetupFinishedListener() {
        @Override
        public void onBraintreeSetupFinished(boolean success, com.braintreepayments.api.Braintree braintree, String errorMessage, Exception error) {
            if (success) {
                braintreeClient = braintree;
                braintreeClient.addListener(RegistrationActivity.this);
                if (paymentType == PaymentMethod.CREDIT_CARD) { //tokenize the entered card, if there is one
                    if (paymentMethod != null) {
                        braintreeClient.tokenize(paymentMethod);
                    }
                } else if (paymentType == PaymentMethod.PAYPAL) {
                    //We have got the new client token now. We should call paypal now.
                    braintree.startPayWithPayPal(RegistrationActivity.this, 1002);
                }
            } else {
                // setup failed: stop loading and return to the receipt step
                hideLoading();
                showStep3();
            }
        }
    };

    public synchronized void createPusherClient() {
        // Each call builds a new client and discards the reference to any earlier one;
        // startRealtimeUpdates disconnects the old one first.
        pusherClient = new Pusher(ApiKeys.PROD_PUSHER_API_KEY, ServerSettings.pusherOptions());
    }

    public void connectPusher() {
        try {
            // Connects only when the client is neither connected nor connecting, so a retry from
            // pusherListener.onError does not open a second connection; any exception here is
            // printed and swallowed.
            if (pusherClient.getConnection().getState() != ConnectionState.CONNECTED && pusherClient.getConnection().getState() != ConnectionState.CONNECTING) {
                pusherClient.connect(pusherListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* subscribe Pusher updates */
    public void subscribeRegistration() {
        // Needs a registration id. Any earlier subscription to the same channel is removed first
        // so a second call does not subscribe twice. Example: id "42" gives channel
        // "user_registration_42", and both bound events are delivered to onEvent.
        if (receiptInformation != null && !TextUtils.isEmpty(receiptInformation.getUserRegistrationId())) {
            unsubscribeRegistration();
            Channel channel = pusherClient.subscribe("user_registration_" + receiptInformation.getUserRegistrationId());
            channel.bind("user_registration_approved", this);
            channel.bind("user_registration_rejected", this);
        }
    }

    /* unsubscribe Pusher updates */
    public void unsubscribeRegistration() {
        // Uses the same channel name as subscribeRegistration, so it only reaches the channel for
        // the id currently stored in receiptInformation.
        if (pusherClient != null && receiptInformation != null && !TextUtils.isEmpty(receiptInformation.getUserRegistrationId())) {
            pusherClient.unsubscribe("user_registration_" + receiptInformation.getUserRegistrationId());
        }
    }

    public void disconnectPusher() {
        if (pusherClient != null) {
            pusherClient.disconnect();
        }
    }

    /**
     * Logs every state change and retries the connection on any error; connectPusher's state check
     * keeps retries from stacking while a connection attempt is in progress.
     */
    private ConnectionEventListener pusherListener = new ConnectionEventListener() {
        @Override
        public void onConnectionStateChange(ConnectionStateChange change) {
            Log.debug(RegistrationActivity.class.getName(), "Connection state is changed to " + change.getCurrentState() + " from " + change.getPreviousState());
        }

        @Override
        public void onError(String message, String code, Exception e) {
            connectPusher();
        }
    };

    /* braintree */
    public void requestBraintreeToken(final PaymentMethod paymentMethod) {
        // The payment type is stored before the request so the setup listener knows whether to
        // tokenize a card or start PayPal. A null, unsuccessful or empty response and a network
        // failure all hide the loading indicator; only a body with a "token" key starts Braintree
        // setup.
        showLoading(false);
        this.paymentType = paymentMethod;
        if (getApplication() instanceof TwineApplication) {
            final RetrofitHelper helper = ((TwineApplication) getApplication()).getRetrofitHelper();
            Callback<JsonObject> callback = new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response == null) {
                        hideLoading();
                        return;
                    } else if (null == response.body() || !response.isSuccessful()) {
                        hideLoading();
                        return;
                    }
                    JsonObject jsonObject = response.body();
                    if (jsonObject.has("token")) {
                        RegistrationActivity.this.braintreeToken = jsonObject.get("token").getAsString();
                        startBraintree(RegistrationActivity.this.braintreeToken);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideLoading();
                }
            };

            // The request parameters are exactly what Base.buildParams produces, with nothing
            // added.
            Base bodyModel = new Base(getApplicationContext());
            final Map<String, Object> params = bodyModel.buildParams();
            final Call<JsonObject> call = helper.getApi().getBraintreeToken(params);
            call.enqueue(callback);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed so both exits follow the same rules; the method returns
        // true for every item, handled or not.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // The back key does nothing on the confirmation step. Anywhere else it logs out of
        // Facebook and clears the stored receipt, so the next launch starts again at packages, and
        // then leaves the activity.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layoutContent);
        if (fragment instanceof RegistrationConfirmationFragment) {
            // nothing to do
        } else {
            LoginManager.getInstance().logOut();
            PreferenceHelper.setReceiptInformation(this, null);
            super.onBackPressed();
        }
    }

    public void setPaymentMethod(com.braintreepayments.api.models.CardBuilder paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Stores the card details and requests a Braintree token for the given payment type.
     */
    public void selectPaymentMethod(final PaymentMethod type, final com.braintreepayments.api.models.CardBuilder paymentMethod) {
        this.paymentMethod = paymentMethod;
        requestBraintreeToken(type);
    }

    public void makeBraintreeTransaction2(final String paymentNonce) {
        // The body carries the receipt's personal and payment fields, the ticket type, the
        // promotion code if any, and the nonce. A success body with both ids is stored and opens
        // the profile screen. Only 401 or 403 errors with a body show a dialog; other failures
        // just hide the loading indicator.
        if (ticketInfo != null) {
            RetrofitHelper helper = ((TwineApplication) getApplication()).getRetrofitHelper();
            Callback<JsonObject> callback = new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The loading indicator is hidden before any branch, so every outcome clears
                    // it.
                    hideLoading();
                    if (response == null) {
                    } else if (null == response.body() || !response.isSuccessful()) {
                        if ((response.code() == 401 || response.code() == 403) && response.message() != null && response.errorBody() != null) {
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = null;
                            try {
                                // A failure to read or parse the body leaves jsonObject null
                                // and the default message is used.
                                jsonObject = parser.parse(response.errorBody().string()).getAsJsonObject();
                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                            }
                            // Used when the error body cannot be read, is not a JSON object, or
                            // has no "message" key.
                            String errorMessage = "Purchase fail";
                            if (jsonObject != null && jsonObject.has("message")) {
                                errorMessage = jsonObject.get("message").getAsString();
                            }
                            // The dialog title is the HTTP reason phrase, and closing the dialog
                            // returns to the payment step.
                            DialogHelper.showMessage(getContext(), response.message(), errorMessage,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showStep3();

                                        }
                                    });
                        }
                        return;
                    }
                    JsonObject jsonObject = response.body();
                    // A successful body missing either key changes nothing, and the user stays
                    // where they are.
                    if (jsonObject.has("transaction_id") && jsonObject.has("user_registration_id")) {
                        transactionId = jsonObject.get("transaction_id").getAsString();
                        userRegistrationId = jsonObject.get("user_registration_id").getAsString();
                        receiptInformation.setTransactionId(transactionId);
                        receiptInformation.setUserRegistrationId(userRegistrationId);
                        // Persisting the registration id means a relaunch goes through
                        // resumeRegistration to the confirmation step instead of packages.
                        PreferenceHelper.setReceiptInformation(getContext(), JsonUtils.toJson(receiptInformation));
                        navigateToUserProfile();

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideLoading();
                }
            };

            MakeBrainTreeTransaction body = new MakeBrainTreeTransaction(getContext());
            body.setName(receiptInformation.getName());
            body.setEmail(receiptInformation.getEmail());
            body.setFbUserId(receiptInformation.getFbUserId());
            body.setFbToken(receiptInformation.getFbToken());
            body.setPaymentType(receiptInformation.getPaymentType());
            body.setPhoneNumber(receiptInformation.getPhoneNumber());
            body.setCompanyName(receiptInformation.getCompanyName());
            body.setCompanyPosition(receiptInformation.getCompanyPosition());
            body.setTicketType(ticketInfo.getType());
            body.setTicketType(ticketInfo.getType());
            if (promotion != null) {
                body.setPromotionCode(promotion.getCode());
            }
            // The nonce comes from Braintree, either from card tokenization or from the PayPal
            // result.
            body.setPaymentMethodNonce(paymentNonce);
            Call<JsonObject> call = helper.getApi().makeBraintreeTransaction(body);
            call.enqueue(callback);
        }
    }

    /**
     * Chooses the profile screen by the application's I-am flag; both variants finish this
     * activity so back does not return to registration.
     */
    private void navigateToUserProfile() {
        if (TwineApplication.getInstance().isIAmEnabled()) {
            openIAmProfile();
        } else {
            openUserProfile();
        }
    }

    private void openIAmProfile() {
        startActivity(new Intent(this, InputUserProfileIAmActivity.class));
        finish();
    }

    private void openUserProfile() {
        startActivity(new Intent(this, InputUserProfileActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Code 1002 is the PayPal request from the setup listener. A result other than OK waits
        // one second, then hides loading, returns to the payment step and clears the payment
        // state. OK passes the result to the Braintree client, which delivers the nonce to
        // onPaymentMethodNonce.
        if (requestCode == 1002) {
            if (resultCode != RESULT_OK) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showStep3();
                        resetRegistrationState();
                    }
                }, 1000);
            } else {
                braintreeClient.finishPayWithPayPal(this, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Registers without Braintree and returns at once when there is no ticket. The receipt photo
     * URL is attached only for bank deposit. An existing registration id means the registration is
     * updated, as after a rejection; otherwise a new one is created. Success stores the returned
     * id and starts realtime updates, while any failure shows the server message if one is
     * available and returns to the payment step.
     */
    public void submitConfRegistration(final PaymentMethod paymentMethod) {
        if (ticketInfo == null) {
            return;
        }
        ConfRegister bodyModel = new ConfRegister(getApplicationContext());
        bodyModel.setName(receiptInformation.getName());
        bodyModel.setEmail(receiptInformation.getEmail());
        bodyModel.setFbUserId(receiptInformation.getFbUserId());
        bodyModel.setFbToken(receiptInformation.getFbToken());
        bodyModel.setPaymentType(receiptInformation.getPaymentType());
        bodyModel.setPhoneNumber(receiptInformation.getPhoneNumber());
        bodyModel.setCompanyPosition(receiptInformation.getCompanyPosition());
        bodyModel.setCompanyName(receiptInformation.getCompanyName());

        if (paymentMethod == PaymentMethod.BANK_DEPOSIT) {
            bodyModel.setReceiptPhotoUrl(receiptInformation.getReceiptPhotoUrl());
        }
        if (promotion != null) {
            bodyModel.setPromotionCode(promotion.getCode());
        }
        // fixed profile values sent with every registration
        bodyModel.setAge(18);
        bodyModel.setGender("male");
        bodyModel.setLookingFor("both");
        bodyModel.setTicketType(ticketInfo.getType());

        if (getApplication() instanceof TwineApplication) {
            final RetrofitHelper helper = ((TwineApplication) getApplication()).getRetrofitHelper();
            Callback<UserRegistration> callback = new Callback<UserRegistration>() {
                @Override
                public void onResponse(Call<UserRegistration> call, Response<UserRegistration> response) {
                    if (response == null) {
                    } else if (response.isSuccessful() && response.body() != null) {
                        // The numeric id becomes a string, for example 42 becomes "42", which is
                        // also the suffix of the Pusher channel that startRealtimeUpdates
                        // subscribes.
                        receiptInformation.setUserRegistrationId(String.valueOf(response.body().getId()));
                        PreferenceHelper.setReceiptInformation(getContext(), JsonUtils.toJson(receiptInformation));
                        startRealtimeUpdates();
                    } else {
                        if (response.errorBody() != null) {
                            try {
                                // An error body without a "message" key makes getString throw; the
                                // catch below swallows it, so no dialog appears but the payment
                                // step is still shown.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                if (!TextUtils.isEmpty(jsonObject.getString("message"))) {
                                    DialogHelper.showMessage(getContext(), getString(R.string.tw_error),
                                            jsonObject.getString("message"), null);
                                }
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                        showStep3();
                    }
                }


                @Override
                public void onFailure(Call<UserRegistration> call, Throwable t) {
                    if (!TextUtils.isEmpty(t.getMessage())) {
                        DialogHelper.showMessage(getContext(), getString(R.string.tw_error), t.getMessage(), null);
                    }
                    showStep3();
                }
            };
            // The id decides between updating and creating, so the same method covers first
            // submission and resubmission.
            if (!TextUtils.isEmpty(receiptInformation.getUserRegistrationId())) {
                helper.getApi().updateConfRegistration(receiptInformation.getUserRegistrationId(), bodyModel).enqueue(callback);
            } else {
                helper.getApi().confRegistration(bodyModel).enqueue(callback);
            }
        }
    }

    /**
     * Asks the server about the stored registration id and does nothing without one. A successful
     * user body means accepted: the status and auth token are saved, registration preferences and
     * the stored email are cleared, and the profile screen opens. An error body carries the status
     * instead, and network failures are ignored.
     */
    public void checkPaymentStatus2(final boolean startUpdatesIfPending) {
        if (!TextUtils.isEmpty(receiptInformation.getUserRegistrationId())) {
            Base bodyModel = new Base(getApplicationContext());
            Map<String, Object> params = bodyModel.buildParams();
            params.put("user_registration_id", receiptInformation.getUserRegistrationId());

            final RetrofitHelper helper = ((TwineApplication) getApplication()).getRetrofitHelper();
            Callback<User> callback = new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    if (response == null) {
                    } else if (response.isSuccessful() && response.body() != null) {
                        receiptInformation.setStatus("ACCEPTED");
                        PreferenceHelper.setReceiptInformation(getContext(), JsonUtils.toJson(receiptInformation));
                        PreferenceHelper.clearRegistrationData(getContext());
                        PreferenceHelper.removePreference(getContext(), "com.honestyapps.GameRev.KEY_REGISTRATION_EMAIL");
                        PreferenceHelper.setAuthToken(getContext(), response.body().getAuthToken());
                        navigateToUserProfile();
                    } else if (response.errorBody() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            if (!TextUtils.isEmpty(jsonObject.getString("status"))) {
                                if ("pending".equalsIgnoreCase(jsonObject.getString("status"))) {
                                    receiptInformation.setStatus("PENDING");
                                    PreferenceHelper.setReceiptInformation(getContext(), JsonUtils.toJson(receiptInformation));
                                    // True when called from resumeRegistration, where no updates
                                    // are running yet; false from the approved event, which
                                    // arrives over an existing subscription.
                                    if (startUpdatesIfPending) {
                                        startRealtimeUpdates();
                                    }
                                } else if ("accepted".equalsIgnoreCase(jsonObject.getString("status"))) {
                                    receiptInformation.setStatus("ACCEPTED");
                                    PreferenceHelper.setReceiptInformation(getContext(), JsonUtils.toJson(receiptInformation));
                                    PreferenceHelper.clearRegistrationData(getContext());
                                    PreferenceHelper.removePreference(getContext(), "com.honestyapps.GameRev.KEY_REGISTRATION_EMAIL");
                                    navigateToUserProfile();
                                } else {
                                    // The title defaults to the generic error and is replaced by
                                    // the server message when present.
                                    String title = getString(R.string.tw_error);
                                    if (!TextUtils.isEmpty(jsonObject.getString("message"))) {
                                        title = jsonObject.getString("message");
                                    }
                                    // Reasons are joined one per line; for example, ["blurry",
                                    // "wrong amount"] gives "blurry\nwrong amount\n". An empty
                                    // array falls back to the status text. A missing
                                    // "rejected_reasons" key throws, and the catch skips both the
                                    // dialog and the status change.
                                    JSONArray reasonsArr = jsonObject.getJSONArray("rejected_reasons");
                                    String errorMessage = "";
                                    for (int i = 0; i < reasonsArr.length(); i++) {
                                        errorMessage += reasonsArr.getString(i) + "\n";
                                    }
                                    if (TextUtils.isEmpty(errorMessage)) {
                                        errorMessage = jsonObject.getString("status");
                                    }
                                    // Closing the dialog returns to the information step and
                                    // clears the payment choice; REJECTED is persisted right after
                                    // the dialog is shown, so a relaunch opens the payment step.
                                    DialogHelper.showMessage(getContext(), title,
                                            errorMessage, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    showStep2();
                                                    resetRegistrationState();
                                                }
                                            });
                                    receiptInformation.setStatus("REJECTED");
                                    PreferenceHelper.setReceiptInformation(getContext(), JsonUtils.toJson(receiptInformation));
                                }
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                }
            };

            helper.getApi().checkPaymentStatus(params).enqueue(callback);
        }

    }

    /**
     * Changes memory only and writes nothing to preferences. The registration id inside
     * receiptInformation is kept, so the next submitConfRegistration updates the existing
     * registration instead of creating one.
     */
    private void resetRegistrationState() {
        paymentType = PaymentMethod.NONE;
        nonce = null;
        receiptInformation.setReceiptPhotoUrl(null);
        transactionId = null;
        userRegistrationId = null;
    }

    @Override
    public void onEvent(String channelName, final String eventName, final String data) {
        Log.debug(RegistrationActivity.class.getName(), "Pusher name: " + eventName + "\nPusher data: " + data + "\nPusher Channel: " + channelName);
        if (data == null) {
            return;
        }
        if ("user_registration_approved".equals(eventName)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showApprovedState();
                    // false because the realtime subscription that delivered this event is already
                    // active.
                    checkPaymentStatus2(false);
                }
            });
        } else if ("user_registration_rejected".equals(eventName)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONArray reasonsArr = jsonObject.getJSONArray("rejected_reasons");
                        String message = "";
                        // Reasons are joined the same way as in checkPaymentStatus2; with none, a
                        // fixed request for a clear receipt is shown.
                        for (int i = 0; i < reasonsArr.length(); i++) {
                            message += reasonsArr.getString(i) + "\n";
                        }
                        if (TextUtils.isEmpty(message)) {
                            message = "Please upload clear and valid receipt";
                        }
                        // REJECTED is persisted before the dialog so a relaunch resumes at the
                        // payment step even if the dialog is never closed.
                        receiptInformation.setStatus("REJECTED");
                        PreferenceHelper.setReceiptInformation(getContext(), JsonUtils.toJson(receiptInformation));
                        DialogHelper.showCancelableMessage(RegistrationActivity.this, getString(R.string.tw_error), message,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showStep3();
                                    }
                                }, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void showApprovedState() {
        // The confirmation fragment is marked verified only while it is added and visible; the
        // indicator is set to finished in every case.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RegistrationConfirmationFragment.class.getName());
        if (fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment instanceof RegistrationConfirmationFragment) {
            ((RegistrationConfirmationFragment) fragment).setVerified(true);
        }
        setStepStyle(binding.imgStepConfirmation, binding.imgFinishedConfirmation, StepState.FINISHED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every stop unsubscribes and disconnects Pusher, so no events are handled while the
        // activity is not visible.
        stopRealtimeUpdates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference; the callback sees a cleared or finishing activity
        // through its weak reference and ignores the response.
        onboardingCallback = null;
    }


    @Override
    public void onUnrecoverableError(Throwable error) {
    }

    /**
     * Returns to the payment step first. Card errors show only an expiration month message, and
     * card errors without one show no dialog. Other errors show their general message when it is
     * not empty.
     */
    @Override
    public void onRecoverableError(ErrorWithResponse error) {
        hideLoading();
        showStep3();
        ErrorWithResponse.BraintreeError cardErrors = error.errorFor("creditCard");
        if (cardErrors != null) {
            ErrorWithResponse.BraintreeError expirationMonthError = cardErrors.errorFor("expirationMonth");
            if (expirationMonthError != null) {

                DialogHelper.showMessage(getContext(), "", expirationMonthError.getMessage(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
            }
        } else if (error.getMessage() != null && !TextUtils.isEmpty(error.getMessage())) {
            DialogHelper.showMessage(getContext(), "", error.getMessage(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
        }
    }

    @Override
    public void onPaymentMethodNonce(String paymentNonce) {
        makeBraintreeTransaction2(paymentNonce);
    }

    @Override
    public void onPaymentMethodsUpdated(List<com.braintreepayments.api.models.PaymentMethod> paymentMethods) {

    }

    public ConfPromotion getPromotion() {
        return promotion;
    }

    public void setPromotion(ConfPromotion promotion) {
        this.promotion = promotion;
    }

    public com.mingle.twine.models.TicketInfo getTicketInfo() {
        return ticketInfo;
    }

    /**
     * A non-null ticket is also stored as JSON so onCreate can restore it; passing null clears
     * only the field and leaves the stored copy.
     */
    public void setTicketInfo(com.mingle.twine.models.TicketInfo ticketInfo) {
        this.ticketInfo = ticketInfo;
        if (ticketInfo != null) {
            String ticketInfoJson = new Gson().toJson(ticketInfo);
            PreferenceHelper.setTicketInfo(getContext(), ticketInfoJson);
        }
    }

    public ConfReceiptInformation getReceiptInformation() {
        return receiptInformation;
    }

    /**
     * Sends the chosen payment: bank deposit and pay-at-event register directly, a card goes
     * through token and setup only if card details were supplied, and PayPal requests a token.
     * NONE or an unset type does nothing.
     */
    public void proceedWithPayment() {
        if (paymentType == PaymentMethod.BANK_DEPOSIT) {
            submitConfRegistration(PaymentMethod.BANK_DEPOSIT);
        } else if (paymentType == PaymentMethod.PAY_AT_EVENT) {
            submitConfRegistration(PaymentMethod.PAY_AT_EVENT);
        } else if (paymentType == PaymentMethod.CREDIT_CARD) {
            if (paymentMethod != null) {
                selectPaymentMethod(PaymentMethod.CREDIT_CARD, paymentMethod);
            }
        } else if (paymentType == PaymentMethod.PAYPAL) {
            requestBraintreeToken(PaymentMethod.PAYPAL);
        }
    }

    /**
     * Static, with only a weak reference to the activity, so a slow onboarding request does not
     * hold a destroyed activity. When the activity is gone or finishing, the response is ignored;
     * with a null body, only loading is hidden.
     */
    private static class OnboardingCallback extends ApiCallback<Onboarding> {
        private WeakReference<RegistrationActivity> activityRef;

        private OnboardingCallback(RegistrationActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Onboarding> call, Response<Onboarding> response) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }
            activityRef.get().hideLoading();
            if (response.body() != null) {
                PreferenceHelper.setConfig(activityRef.get().getApplicationContext(), response.body().getConfig());
                if (response.body().getHubSubAppIds() != null && !TextUtils.isEmpty(response.body().getHubSubAppIds())) {
                    // "hubId,subAppId"
                    String[] hub_sub_app = response.body().getHubSubAppIds().split(",");
                    if (hub_sub_app.length == 2) {
                        try {
                            int hub_id = Integer.parseInt(hub_sub_app[0]);
                            int sub_app_id = Integer.parseInt(hub_sub_app[1]);
                            PreferenceHelper.setHubId(activityRef.get().getApplicationContext(), hub_id);
                            PreferenceHelper.setSubAppId(activityRef.get().getApplicationContext(), sub_app_id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Setting onboarding in the session before resuming means a later onCreate skips
                // this request and goes straight to resumeRegistration.
                UserSession.getInstance().setOnboarding(response.body());
                activityRef.get().resumeRegistration();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Braintree listeners are locked and this activity detached while paused; onResume
        // attaches it again and then unlocks.
        if (braintreeClient != null) {
            braintreeClient.lockListeners();
            braintreeClient.removeListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (braintreeClient != null) {
            braintreeClient.addListener(this);
            braintreeClient.unlockListeners();
        }
    }
}
