package com.mingle.twine.people;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.content.Intent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mingle.global.net.ServerSettings;
import com.mingle.inbox.services.InboxService;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.User;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.net.StandInAccounts;
import com.mingle.twine.preferences.PreferenceHelper;

import java.time.Duration;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * For the tests of the people jobs: signs a seeded account in as the sign-in screens leave it, and
 * finds, waits for and taps what a person sees on a screen or in its dialogs.
 */
public final class People {

    private People() {
    }

    /** Signs the seeded account in against the stand-in servers and makes it the app's user. */
    public static User signIn(String email) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JsonObject account = StandInAccounts.signIn(email);
        PreferenceHelper.saveDeviceId(context, "device-" + email);
        PreferenceHelper.setAuthToken(context, account.get("auth_token").getAsString());
        User user = reload();
        TwineApplication.getInstance().setCurrentUser(user);
        return user;
    }

    /** The signed-in account as the server now holds it. */
    public static User reload() {
        try {
            return api().authentication(new Base(RuntimeEnvironment.getApplication())).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static RetrofitHelper.TwineApi api() {
        return TwineApplication.getInstance().getRetrofitHelper().getApi();
    }

    /**
     * Lets the main looper and its clock run (where the app's answers and background saves arrive,
     * and frames lay the lists out) until the supplier answers something other than null or false.
     */
    public static <T> T await(Supplier<T> supplier) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        T value = supplier.get();
        while ((value == null || Boolean.FALSE.equals(value)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            value = supplier.get();
        }
        assertTrue("timed out", value != null && !Boolean.FALSE.equals(value));
        return value;
    }

    /** The shown text view with this text, on the screen or in a dialog on it; null when none. */
    public static TextView find(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        if (found == null && activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (found == null && dialog != null && dialog.isShowing()) {
                    found = find(dialog.getWindow().getDecorView(), text);
                }
            }
        }
        return found;
    }

    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity, text) != null;
    }

    /** Taps the text as a finger would: the view itself or the first parent that takes clicks. */
    public static void tap(Activity activity, String text) {
        View target = find(activity, text);
        assertTrue("nothing shows " + text, target != null);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** Runs the service the app last asked for of this class, as the system would. */
    public static void runStartedService(Class<? extends IntentService> service) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && (started.getComponent() == null
                || !service.getName().equals(started.getComponent().getClassName()))) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); // past the app's own
        }
        assertTrue("the app did not start " + service.getSimpleName(), started != null);
        Robolectric.buildIntentService(service, started).create().handleIntent();
    }

    /** The view with this id in the dialog of the shown dialog fragment of this class. */
    public static View dialogView(FragmentActivity activity, Class<? extends DialogFragment> type, int id) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                return ((DialogFragment) fragment).getDialog().findViewById(id);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Connects the app to its inbox service as the system does on a phone (Robolectric leaves a
     * bound service unconnected): the service is made with the app's extras and its binder handed
     * to the app's connections.
     */
    public static void connectInbox() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InboxService.class)
                .putExtra("INBOX_SERVER_ADDRESS", ServerSettings.inboxApiBaseUrl)
                .putExtra("INBOX_SERVER_TOKEN", ApiKeys.INBOX_SERVER_TOKEN)
                .putExtra("INBOX_S3_BUCKET", "inbox-prod-assets")
                .putExtra("INBOX_S3_CDN_ADDRESS", ServerSettings.inboxCdnUrl)
                .putExtra("INBOX_S3_ACCESS_KEY_ID", ApiKeys.INBOX_S3_ACCESS_KEY_ID)
                .putExtra("INBOX_S3_SECRET_KEY", ApiKeys.INBOX_S3_SECRET_KEY)
                .putExtra("INBOX_PUSHER_APP_KEY", ApiKeys.INBOX_PUSHER_APP_KEY);
        InboxService service = Robolectric.buildService(InboxService.class, intent).create().get();
        android.os.IBinder binder = service.onBind(intent);
        for (ServiceConnection connection : shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()) {
            connection.onServiceConnected(new ComponentName(RuntimeEnvironment.getApplication(), InboxService.class), binder);
        }
    }
}
