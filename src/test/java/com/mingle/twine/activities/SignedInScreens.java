package com.mingle.twine.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.User;
import com.mingle.twine.net.StandInAccounts;
import com.mingle.twine.net.adapters.UserDeserializer;
import com.mingle.twine.people.People;
import com.mingle.twine.preferences.PreferenceHelper;

import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * For the tests of the screens a signed-in attendee opens: signs a seeded account in against the
 * stand-in servers (as the sign-in screens leave it: the session token stored, the user current)
 * and finds what the screens show once the servers have answered.
 */
final class SignedInScreens {

    private SignedInScreens() {
    }

    static User signIn(String email) throws Exception {
        JsonObject account = StandInAccounts.signIn(email);
        PreferenceHelper.setAuthToken(RuntimeEnvironment.getApplication(), account.get("auth_token").getAsString());
        User user = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(User.class, new UserDeserializer()).create().fromJson(account, User.class);
        TwineApplication.getInstance().setCurrentUser(user);
        return user;
    }

    static <T> T await(Supplier<T> supplier) throws InterruptedException {
        return People.await(supplier);
    }

    /** The shown view with this text in the activity, once it is there. */
    static View awaitText(Activity activity, String text) throws InterruptedException {
        return await(() -> find(activity.getWindow().getDecorView(), text));
    }

    /** As awaitText, but only a view laid out with a height counts: one a person can see and tap. */
    static View awaitShown(Activity activity, String text) throws InterruptedException {
        return await(() -> {
            View found = find(activity.getWindow().getDecorView(), text);
            return found != null && found.getHeight() > 0 ? found : null;
        });
    }

    /** The view with this text in the dialog on top, once it is there. */
    static View awaitDialogText(String text) throws InterruptedException {
        return await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
        });
    }

    static View find(View view, String text) {
        return People.find(view, text);
    }

    /** Taps the view, or the view around it that takes taps (a list row), as a finger would. */
    static void tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View
                && !(target.getParent() instanceof RecyclerView)) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** The next screen the activity started, past the system's requests (permissions). */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        return await(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            return next;
        });
    }
}
