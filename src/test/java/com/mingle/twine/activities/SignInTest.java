/*
 * Tests the sign-in flows of SignUpActivity and the code screens it leads to, clicking through
 * them as a user would. openSignUp makes an event current through the hub, builds the sign-up
 * screen, waits for the session's onboarding and opens the login options. Each flow then reads the
 * next screen from the started intents and builds that activity from the same intent. Codes are
 * typed digit by digit into whichever box has focus, using the codes StandInAccounts logged for
 * each address or number. The Facebook test sets the SDK's token and profile directly and serves
 * the Graph answer from a LocalApi.
 */
package com.mingle.twine.activities;

import static com.mingle.twine.activities.SignedInScreens.await;
import static com.mingle.twine.activities.SignedInScreens.awaitDialogText;
import static com.mingle.twine.activities.SignedInScreens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.honestyapps.GameRev.R;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.inbox.LocalApi;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.userprofiles.InputUserProfileIAmActivity;
import com.mingle.twine.models.User;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.net.StandInAccounts;
import com.mingle.twine.preferences.PreferenceHelper;

import com.mingle.twine.session.UserSession;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signing in to an event (e-mail code, SMS code, Facebook, the event password) and an account
 * stopped at sign-in, against the stand-in servers: "gamerev" signs in by e-mail or
 * SMS; "indiecon" also offers Facebook and asks its password ("level-up") before a new account.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AgainstStandInServers {

    /** The sign-in screen of the event, once its onboarding (the login options) has come. */
    private static SignUpActivity openSignUp(String event) throws Exception {
        // Fetches the event's resources synchronously. The chosen event decides which login
        // buttons the tests expect to see.
        HubSubAppInfo app = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .getAppResources(event, new Base(RuntimeEnvironment.getApplication()).buildHubParams()).execute().body();
        TwineApplication.getInstance().getHubService().setCurrentApp(RuntimeEnvironment.getApplication(), app);
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Waits until the session holds the onboarding before clicking login, so the options are
        // built from it.
        await(() -> UserSession.getInstance().getOnboarding());
        signUp.findViewById(R.id.btnLogin).performClick();
        return signUp;
    }

    /** Types the code as a person does: a digit into each box, the screen moving the focus on. */
    private static void typeCode(Activity activity, String code) {
        // Only the first box is focused explicitly. For "1234", the 1 goes into the first box and
        // the 2 into whichever view took focus next, so the test relies on the screen moving focus
        // after each digit.
        View box = activity.findViewById(R.id.digit1);
        box.requestFocus();
        for (char digit : code.toCharArray()) {
            ((EditText) box.getRootView().findFocus()).append(String.valueOf(digit));
        }
    }

    @Test
    public void knownAddressSignsInWithTheMailedCode() throws Exception {
        SignUpActivity signUp = openSignUp("gamerev");
        // This event offers e-mail sign-in but not Facebook.
        assertTrue(signUp.findViewById(R.id.btnLoginWithEmail).isShown());
        assertFalse(signUp.findViewById(R.id.btnLoginWithFB).isShown());
        signUp.findViewById(R.id.btnLoginWithEmail).performClick();
        ((EditText) signUp.findViewById(R.id.etEmail)).setText("Tom@example.com ");
        // The address was typed with a capital letter and a trailing space, yet below the code is
        // looked up under the lower-case, trimmed form. The flow therefore normalises the address
        // before sending it.
        signUp.findViewById(R.id.imgNext).performClick();

        Intent verify = nextScreen(signUp);
        assertEquals(VerifyEmailActivity.class.getName(), verify.getComponent().getClassName());
        // Built from the very intent that sign-up started, so it carries exactly what sign-up put
        // in.
        VerifyEmailActivity code = Robolectric.buildActivity(VerifyEmailActivity.class, verify).setup().get();
        typeCode(code, StandInAccounts.loggedCode("tom@example.com"));

        // The right code leads to the home screen, with the user made current and the logged-in
        // flag stored.
        Intent main = nextScreen(code);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Tom Berg", TwineApplication.getInstance().getCurrentUser().getName());
        assertTrue(PreferenceHelper.isLoggedIn(code));
    }

    @Test
    public void verifiedNewNumberIsHandedBackToTheSignIn() throws Exception {
        Map<String, Object> params = new Base(RuntimeEnvironment.getApplication()).buildParams();
        params.put("verify_value", "+15550123");
        params.put("verify_type", "sms");
        // Requests a code for the number first, since the code step only accepts a code once one
        // has been sent.
        assertTrue(TwineApplication.getInstance().getRetrofitHelper().getApi().getConfirmationCode(params).execute().isSuccessful());
        VerifySMSActivity verify = Robolectric.buildActivity(VerifySMSActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VerifySMSActivity.class).putExtra(VerifySMSActivity.phoneNumberKey, "+15550123")).setup().get();

        typeCode(verify, StandInAccounts.loggedCode("+15550123"));

        // This screen finishes instead of starting another. Its result hands the verified number
        // back to whoever opened it.
        await(() -> verify.isFinishing() ? verify : null);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals("+15550123", shadowOf(verify).getResultIntent().getStringExtra("com.honestyapps.GameRev.KEY_PHONE_NUMBER"));
    }

    @Test
    public void tapOnTheCountdownKeepsTheSentCode() throws Exception {
        Map<String, Object> params = new Base(RuntimeEnvironment.getApplication()).buildParams();
        params.put("verify_value", "+15550125");
        params.put("verify_type", "sms");
        assertTrue(TwineApplication.getInstance().getRetrofitHelper().getApi().getConfirmationCode(params).execute().isSuccessful());
        String sent = StandInAccounts.loggedCode("+15550125");
        VerifySMSActivity verify = Robolectric.buildActivity(VerifySMSActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VerifySMSActivity.class).putExtra(VerifySMSActivity.phoneNumberKey, "+15550125")).setup().get();

        // Taps the resend countdown while it is still running.
        verify.findViewById(R.id.tvResend).performClick();
        // Waits until no dialog is showing, so any dialog opened by the tap has closed before
        // typing.
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing() ? true : null);
        // The code logged before the tap must still verify, so the tap did not replace it.
        typeCode(verify, sent);

        await(() -> verify.isFinishing() ? verify : null);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    @Test
    public void newNumberAsksTheEventPasswordBeforeTheProfile() throws Exception {
        SignUpActivity signUp = openSignUp("indiecon");
        signUp.findViewById(R.id.btnLoginWithSms).performClick();
        Intent sms = nextScreen(signUp);
        assertEquals(SignUpSMSActivity.class.getName(), sms.getComponent().getClassName());
        // Delivers to sign-up the result the SMS screen returns after verification, carrying the
        // number.
        shadowOf(signUp).receiveResult(sms, Activity.RESULT_OK,
                new Intent().putExtra("com.honestyapps.GameRev.KEY_PHONE_NUMBER", "+15550124"));
        // A number this event doesn't know leads to the event password field instead of a profile.
        assertTrue(signUp.findViewById(R.id.etAppPasswords).isShown());

        ((EditText) signUp.findViewById(R.id.etAppPasswords)).setText("wrong");
        signUp.findViewById(R.id.imgAppPasswordsNext).performClick();
        // A wrong password shows this dialog and starts no screen.
        awaitDialogText("The event password is not right.");
        assertNull(shadowOf(signUp).getNextStartedActivity());

        ((EditText) signUp.findViewById(R.id.etAppPasswords)).setText("level-up");
        signUp.findViewById(R.id.imgAppPasswordsNext).performClick();
        Intent profile = nextScreen(signUp);
        assertEquals(InputUserProfileIAmActivity.class.getName(), profile.getComponent().getClassName());
        // The SMS path hands on login type 1, while the Facebook test below expects 2.
        assertEquals(1, profile.getIntExtra("com.honestyapps.GameRev.KEY_LOGIN_TYPE", -1));
        assertEquals("+15550124", profile.getStringExtra("com.honestyapps.GameRev.KEY_PHONE_NUMBER"));
    }

    @Test
    public void newFacebookUserGoesOnToTheProfileWithWhatFacebookTold() throws Exception {
        SignUpActivity signUp = openSignUp("indiecon");
        signUp.findViewById(R.id.btnLoginWithFB).performClick();
        // Facebook's servers are not here: its login leaves the session it made, as the SDK does, and
        // the SDK reads the Graph answer from a local server into the screen's callback.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-77",
                null, null, null, null, null, null));
        Profile.setCurrentProfile(new Profile("fb-77", "Ida", null, "Lund", "Ida Lund", null));
        LocalApi graph = new LocalApi();
        graph.answer("GET /me", "{\"id\":\"fb-77\",\"name\":\"Ida Lund\",\"email\":\"ida@example.org\"}");
        // Runs the me request against the local server's URL. Because the callback is the screen's
        // own, its handling of the answer is what the test checks.
        GraphRequest.executeConnectionAndWait((HttpURLConnection) new URL(graph.baseUrl() + "me").openConnection(),
                Arrays.asList(GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), signUp.graphCallback)));
        // Stops the local server once its single answer has been read.
        graph.stop();

        // no account has this Facebook id: the event asks its password before the new account
        await(() -> signUp.findViewById(R.id.etAppPasswords).isShown());
        // The Facebook button has already recorded a start of the SDK's login, and clearing it
        // lets nextScreen return the profile screen.
        shadowOf(signUp).clearNextStartedActivities(); // past the SDK's own login screen
        ((EditText) signUp.findViewById(R.id.etAppPasswords)).setText("level-up");
        signUp.findViewById(R.id.imgAppPasswordsNext).performClick();
        // The profile screen gets the Facebook id and token set above, and the name and e-mail
        // from the Graph answer.
        Intent profile = nextScreen(signUp);
        assertEquals(InputUserProfileIAmActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra("com.honestyapps.GameRev.KEY_LOGIN_TYPE", -1));
        assertEquals("fb-77", profile.getStringExtra("com.honestyapps.GameRev.KEY_FB_USER_ID"));
        assertEquals("fb-token", profile.getStringExtra("com.honestyapps.GameRev.KEY_FB_TOKEN"));
        assertEquals("Ida Lund", profile.getStringExtra("com.honestyapps.GameRev.KEY_USER_NAME"));
        assertEquals("ida@example.org", profile.getStringExtra("com.honestyapps.GameRev.KEY_EMAIL"));
    }

    @Test
    public void bannedAccountIsStoppedAtSignIn() throws Exception {
        SignUpActivity signUp = openSignUp("gamerev");
        User user = new User();
        user.setId(9);
        user.setUserStatus("banned");

        // Calls the status handler directly with a banned user, with no server round trip.
        signUp.handleUserStatus(user);

        awaitDialogText(signUp.getString(R.string.tw_chat_banned));
        // The dialog can't be cancelled, so it can't be dismissed to stay in the app.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        // The banned flag is stored and no user is made current.
        assertTrue(PreferenceHelper.isBanned(signUp));
        assertNull(TwineApplication.getInstance().getCurrentUser());
    }
}
