/*
 * Tests the settings, language, terms and tutorial screens in Robolectric by building each
 * activity and acting on its views as a user would. Before each test, the app resources of the
 * "gamerev" event are fetched through the app's own API client and set as the hub's current app,
 * so every screen opens inside that event. Tests that need a user sign in through
 * SignedInScreens.signIn. The screen each action opens is read from the intents the activity
 * started. For the web screens, the test fetches the URL their WebView last loaded and reads the
 * page the server returns.
 */
package com.mingle.twine.activities;

import static com.mingle.twine.activities.SignedInScreens.await;
import static com.mingle.twine.activities.SignedInScreens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.honestyapps.GameRev.R;
import com.mingle.global.net.ServerSettings;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.preferences.PreferenceHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens of the home side menu's lower part: settings and log out, language, the terms and
 * the tutorial, shown as web pages from the event's server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends AgainstStandInServers {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test. execute() makes the Retrofit call synchronously, so the current app
     * is set before any activity is built.
     */
    @Before
    public void joinTheEvent() throws Exception {
        HubSubAppInfo app = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .getAppResources("gamerev", new Base(context).buildHubParams()).execute().body();
        TwineApplication.getInstance().getHubService().setCurrentApp(context, app);
    }

    /** The page a web view of the screen shows, as the server serves it. */
    private static String shownPage(android.app.Activity activity) throws Exception {
        // Runs the tasks queued on the main looper, so the activity has handed its URL to the
        // WebView before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = activity.findViewById(R.id.webViewInAppBrowser);
        assertTrue(web.isShown());
        // Robolectric's WebView records the loaded URL but renders nothing, so the page is fetched
        // here over HTTP to see what the server serves there.
        HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void settingsOfAUserWithoutStoredSettingsOpenAndOfferToSaveAChange() throws Exception {
        SignedInScreens.signIn("tom@example.com");
        // Clears the stored settings, so the screen has to cope with a user whose setting is null.
        TwineApplication.getInstance().getCurrentUser().setUserSetting(null);
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        // Idles the looper so the work posted during setup runs before the switch is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        settings.findViewById(R.id.swPushNotification).performClick();

        assertTrue(((android.support.v7.widget.Toolbar) settings.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_done).isVisible());
    }

    @Test
    public void loggingOutEndsTheSessionAndStartsTheAppAgain() throws Exception {
        SignedInScreens.signIn("tom@example.com");
        // Sets the logged-in flag first, so the later check shows that logout cleared it rather
        // than that it was never set.
        PreferenceHelper.setLoggedIn(context, true);
        // Keeps the token so it can be replayed to the server after logout.
        String session = PreferenceHelper.getAuthToken(context);
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();

        android.view.View logout = settings.findViewById(R.id.itemLogout);
        // Requires the item to be laid out with a height, so the tap is one a user could make.
        assertTrue(logout.isShown() && logout.getHeight() > 0);
        logout.performClick();
        // Logout waits on a confirmation dialog. Only the dialog's OK button carries it out.
        SignedInScreens.awaitDialogText(settings.getString(R.string.tw_setting_logout_warning_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();

        Intent restart = nextScreen(settings);
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK empties the back stack, so no signed-in screen remains under
        // the splash screen.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(TwineApplication.getInstance().getCurrentUser());
        assertFalse(PreferenceHelper.isLoggedIn(context));
        // the server has dropped the session too
        PreferenceHelper.setAuthToken(context, session);
        // Sends the old token back with an authentication call. The 500 answer shows the server no
        // longer accepts it.
        assertEquals(500, TwineApplication.getInstance().getRetrofitHelper().getApi()
                .authentication(new Base(context)).execute().code());
    }

    @Test
    public void languageChosenFromHomeIsKeptAndTheAppStartsAgain() {
        // The started_from extra marks the screen as opened from home, which the test expects to
        // end in a restart.
        LanguageSelectionActivity languages = Robolectric.buildActivity(LanguageSelectionActivity.class,
                new Intent(context, LanguageSelectionActivity.class).putExtra("started_from", "MainActivity")).setup().get();
        ListView list = languages.findViewById(R.id.lv_language);

        // "de" (Deutsch) is the third language offered
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        // Clicking the row only selects it. The select button is what stores the code and
        // restarts.
        languages.findViewById(R.id.btn_select).performClick();

        // Read with a null default, so a code that was never stored fails the assertion.
        assertEquals("de", PreferenceHelper.getString2(context, "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", null));
        // The restart is started through the application context, so it is read from the
        // application's shadow rather than the activity's.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void termsAndTutorialAreTheEventServersPages() throws Exception {
        TermConditionsActivity terms = Robolectric.buildActivity(TermConditionsActivity.class).setup().get();
        // A failed read becomes null, which await treats as not yet ready, as its other callers
        // do. The read is therefore tried again while the page is still loading.
        String page = await(() -> {
            try {
                return shownPage(terms);
            } catch (Exception e) {
                return null;
            }
        });
        // The page is passed as the message, so a failing check prints what was served.
        assertTrue(page, page.contains("Terms of service") && page.contains("Indie Games Summit"));
        // The URL has to lie under the event's info path on the API base URL, so the terms come
        // from the event's server.
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webViewInAppBrowser)).getLastLoadedUrl()
                .startsWith(ServerSettings.apiBaseUrl + "/info/gamerev/"));

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Needs no await because shownPage idles the looper before it reads the WebView.
        assertTrue(shownPage(tutorial).contains("Tutorial"));
    }
}
