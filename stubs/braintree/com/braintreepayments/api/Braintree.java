// Stand-in for Braintree's Android SDK 1.x (com.braintreepayments.api:braintree), a billing
// service. Setup succeeds, but no payment can be made here: a card or PayPal payment is answered
// with a recoverable error, and no payment nonce is ever handed out.
package com.braintreepayments.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class Braintree {
    private static final String NOT_AVAILABLE = "Payments are not available.";

    private final List<Listener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean locked;
    private final List<ErrorWithResponse> pending = new ArrayList<>();

    private Braintree() {
    }

    /**
     * Ignores the client token and always reports success, with no network call; the SDK reads the
     * token and fetches its configuration, and can report failure.
     */
    public static void setup(Context context, String clientToken, final BraintreeSetupFinishedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onBraintreeSetupFinished(true, new Braintree(), null, null);
            }
        });
    }

    public synchronized <T extends Listener> void addListener(T listener) {
        listeners.add(listener);
    }

    public synchronized <T extends Listener> void removeListener(T listener) {
        listeners.remove(listener);
    }

    public void lockListeners() {
        locked = true;
    }

    public void unlockListeners() {
        locked = false;
        List<ErrorWithResponse> held = new ArrayList<>(pending);
        pending.clear();
        for (ErrorWithResponse error : held) {
            postRecoverableError(error);
        }
    }

    /**
     * Sends the card nowhere: the SDK tokenizes it and hands a nonce to
     * PaymentMethodNonceListener, while this stub only answers with a recoverable error.
     */
    public void tokenize(CardBuilder cardBuilder) {
        postRecoverableError(new ErrorWithResponse(NOT_AVAILABLE));
    }

    /**
     * Opens no PayPal screen; the SDK starts PayPal's activity for the given request code.
     */
    public void startPayWithPayPal(Activity activity, int requestCode) {
        postRecoverableError(new ErrorWithResponse(NOT_AVAILABLE));
    }

    public void finishPayWithPayPal(Activity activity, int resultCode, Intent data) {
        postRecoverableError(new ErrorWithResponse(NOT_AVAILABLE));
    }

    private void postRecoverableError(final ErrorWithResponse error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (locked) {
                    pending.add(error);
                    return;
                }
                for (Listener listener : new ArrayList<>(listeners)) {
                    if (listener instanceof ErrorListener) {
                        ((ErrorListener) listener).onRecoverableError(error);
                    }
                }
            }
        });
    }

    public interface Listener {
    }

    public interface BraintreeSetupFinishedListener {
        void onBraintreeSetupFinished(boolean setupSuccessful, Braintree braintree, String errorMessage,
                                      Exception exception);
    }

    public interface ErrorListener extends Listener {
        void onUnrecoverableError(Throwable throwable);

        void onRecoverableError(ErrorWithResponse error);
    }

    public interface PaymentMethodNonceListener extends Listener {
        void onPaymentMethodNonce(String paymentMethodNonce);
    }

    public interface PaymentMethodsUpdatedListener extends Listener {
        void onPaymentMethodsUpdated(List<PaymentMethod> paymentMethods);
    }
}
