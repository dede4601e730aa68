package com.mingle.twine.activities.userprofiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.honestyapps.GameRev.R;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.MainActivity;
import com.mingle.twine.fragments.PickerBottomSheetFragment;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.net.StandInAccounts;
import com.mingle.twine.people.People;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Creating the account once the e-mail address or number is verified (the profile form, the
 * "I am" form), against the stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAccountTest extends AgainstStandInServers {

    /** Verifies a new address or number with its code, as the sign-in does (no account yet: 404). */
    private static void verify(String event, String type, String value) throws Exception {
        // The event's resources are fetched and made the current app before any code is requested,
        // in the same order as the sign-in.
        HubSubAppInfo app = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .getAppResources(event, new Base(RuntimeEnvironment.getApplication()).buildHubParams()).execute().body();
        TwineApplication.getInstance().getHubService().setCurrentApp(RuntimeEnvironment.getApplication(), app);
        Map<String, Object> params = new Base(RuntimeEnvironment.getApplication()).buildParams();
        params.put("verify_value", value);
        params.put("verify_type", type);
        // The code is not taken from this response; it is read from what StandInAccounts logged
        // for the value.
        TwineApplication.getInstance().getRetrofitHelper().getApi().getConfirmationCode(params).execute();
        params.put("confirm_code", StandInAccounts.loggedCode(value));
        // A 404 here means the code passed but no account exists for the value, which is the state
        // the sign-up forms start from; any other status fails the test at once.
        assertEquals(404, TwineApplication.getInstance().getRetrofitHelper().getApi().verifyConfirmationCode(params).execute().code());
    }

    /** The next screen the activity starts, past the system's requests (permissions). */
    private static Intent nextScreen(android.app.Activity activity) throws InterruptedException {
        // A started intent with no component is a system request such as the permission prompt.
        // The loop drains those and returns the first intent aimed at an activity, or null when
        // none is queued yet.
        return People.await(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            return next;
        });
    }

    /**
     * Walks the tree depth first, so fields come back in layout order, which the tests index by
     * position. isShown also checks every ancestor, so fields inside a hidden group are left out
     * even though the group is walked.
     */
    private static List<EditText> fields(View view, List<EditText> into) {
        if (view.isShown() && view instanceof EditText) {
            into.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), into);
            }
        }
        // Returns the list it was given, so a caller can pass a new empty list and use the result
        // directly.
        return into;
    }

    @Test
    public void profileFormCreatesTheAccountAndOpensHome() throws Exception {
        verify("gamerev", "email", "sonja@example.org");
        InputUserProfileActivity form = Robolectric.buildActivity(InputUserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputUserProfileActivity.class)
                        .putExtra("com.honestyapps.GameRev.KEY_EMAIL", "sonja@example.org")).setup().get();
        ViewGroup customInfo = form.findViewById(R.id.layoutCustomInfo);
        // The custom-info rows are added after setup, so the test waits for at least one before
        // reading the form.
        People.await(() -> customInfo.getChildCount() > 0);

        // An e-mail sign-up asks the number, not the address; the user type has no photo, yet the
        // number and the button stay on the screen.
        assertTrue(form.findViewById(R.id.etPhone).isShown());
        assertFalse(form.findViewById(R.id.etEmail).isShown());
        assertTrue(form.findViewById(R.id.btnSignIn).isShown());
        ((EditText) form.findViewById(R.id.etName)).setText("Sonja");
        ((EditText) form.findViewById(R.id.etPhone)).setText("+4915100000098");
        // Every visible custom field gets the same text, so none is left empty when the form is
        // sent.
        for (EditText field : fields(customInfo, new ArrayList<>())) {
            field.setText("Pixel");
        }
        form.findViewById(R.id.btnSignIn).performClick();

        Intent home = nextScreen(form);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The current user is set by the sign-up itself, so its name shows the account came from
        // this form.
        assertEquals("Sonja", TwineApplication.getInstance().getCurrentUser().getName());
    }

    @Test
    public void numberThatIsNoPhoneNumberIsAskedAgain() throws Exception {
        verify("gamerev", "email", "nophone@example.org");
        InputUserProfileActivity form = Robolectric.buildActivity(InputUserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputUserProfileActivity.class)
                        .putExtra("com.honestyapps.GameRev.KEY_EMAIL", "nophone@example.org")).setup().get();
        ViewGroup customInfo = form.findViewById(R.id.layoutCustomInfo);
        People.await(() -> customInfo.getChildCount() > 0);

        ((EditText) form.findViewById(R.id.etName)).setText("Nadia");
        ((EditText) form.findViewById(R.id.etPhone)).setText("+12");
        form.findViewById(R.id.btnSignIn).performClick();
        // Lets the click's checks run on the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(((android.support.design.widget.TextInputLayout) form.findViewById(R.id.phoneWrapper)).getError());
        // No activity started and no current user: the form stayed on screen and nobody was signed
        // in.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertNull(TwineApplication.getInstance().getCurrentUser());
    }

    @Test
    public void iAmFormCreatesTheAccountOfTheVerifiedNumber() throws Exception {
        // The SMS path: the number itself is verified, and the form gets login type 1 along with
        // that number.
        verify("indiecon", "sms", "+15550125");
        InputUserProfileIAmActivity form = Robolectric.buildActivity(InputUserProfileIAmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputUserProfileIAmActivity.class)
                        .putExtra("com.honestyapps.GameRev.KEY_LOGIN_TYPE", 1)
                        .putExtra("com.honestyapps.GameRev.KEY_PHONE_NUMBER", "+15550125")).setup().get();
        RecyclerView rows = form.findViewById(R.id.rvIAm);
        People.await(() -> rows.getChildCount() > 0);

        // "I am" offers the event's kinds of attendee; the first one (Developer) is picked.
        rows.getChildAt(0).findViewById(R.id.etCustomInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is looked up among the activity's fragments after the click. If several
        // match, the last one wins; if none does, the click at btnOk fails.
        PickerBottomSheetFragment picker = null;
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PickerBottomSheetFragment) {
                picker = (PickerBottomSheetFragment) fragment;
            }
        }
        // OK keeps the preselected first kind. The rows then grow to three: the kind, the name and
        // the e-mail address.
        picker.getDialog().findViewById(R.id.btnOk).performClick();
        People.await(() -> rows.getChildCount() == 3);

        // It then asks the name and, after an SMS sign-in, the e-mail address.
        List<EditText> fields = fields(rows, new ArrayList<>());
        assertEquals("Developer", fields.get(0).getText().toString());
        fields.get(1).setText("Ines");
        fields.get(2).setText("ines@example.org");
        form.findViewById(R.id.button).performClick();

        Intent home = nextScreen(form);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Ines", TwineApplication.getInstance().getCurrentUser().getName());
    }

    @Test
    public void numberStillGetsItsPlusOnceTheFormShowsItsErrors() throws Exception {
        // No verify here: the current app is installed directly, and the form gets login type 2
        // with a name and an address instead of a number.
        HubSubAppInfo app = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .getAppResources("indiecon", new Base(RuntimeEnvironment.getApplication()).buildHubParams()).execute().body();
        TwineApplication.getInstance().getHubService().setCurrentApp(RuntimeEnvironment.getApplication(), app);
        // After a Facebook sign-in the form asks the number too.
        InputUserProfileIAmActivity form = Robolectric.buildActivity(InputUserProfileIAmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputUserProfileIAmActivity.class)
                        .putExtra("com.honestyapps.GameRev.KEY_LOGIN_TYPE", 2)
                        .putExtra("com.honestyapps.GameRev.KEY_USER_NAME", "Nuno")
                        .putExtra("com.honestyapps.GameRev.KEY_EMAIL", "nuno@example.org")).setup().get();
        RecyclerView rows = form.findViewById(R.id.rvIAm);
        People.await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.etCustomInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PickerBottomSheetFragment) {
                ((PickerBottomSheetFragment) fragment).getDialog().findViewById(R.id.btnOk).performClick();
            }
        }
        // Four rows here against three after the SMS sign-in; the extra row asks the number.
        People.await(() -> rows.getChildCount() == 4);

        // Sent without a number, the rows are laid out anew with its error; the number field
        // still puts the plus in front of what is typed.
        form.findViewById(R.id.button).performClick();
        TextInputLayout wrapper = form.findViewById(R.id.customPhoneWrapper);
        // Waits for a non-empty error, since getError can be null or an empty string while no
        // error is shown.
        People.await(() -> wrapper.getError() != null && wrapper.getError().length() > 0);
        EditText phone = form.findViewById(R.id.etCustomPhone);
        // The check comes after the rows were rebuilt for the error, so it shows the plus
        // prefixing survives the rebuild: "15550126" becomes "+15550126".
        phone.setText("15550126");
        assertEquals("+15550126", phone.getText().toString());
    }

    @Test
    public void nameReplacedWhileTheCursorEndsALongerOneKeepsItsLetters() throws Exception {
        verify("gamerev", "email", "jo@example.org");
        InputUserProfileActivity form = Robolectric.buildActivity(InputUserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputUserProfileActivity.class)
                        .putExtra("com.honestyapps.GameRev.KEY_EMAIL", "jo@example.org")).setup().get();
        EditText name = form.findViewById(R.id.etName);
        name.setText("Christopher");
        // The cursor is placed at index 11, past the end of the shorter name that replaces it.
        name.setSelection(name.length());

        name.setText("Jo-Ann");

        // The new text keeps all its letters even though the old cursor lay past its end. The
        // hyphen is dropped, so "Jo-Ann" becomes "JoAnn".
        assertEquals("JoAnn", name.getText().toString());
    }
}
