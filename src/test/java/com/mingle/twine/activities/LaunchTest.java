/*
 * Launches the app through SplashScreenActivity under Robolectric. The tests cover a stored
 * session with push-notification extras, a session the server rejects, a device restored after a
 * reinstall, a Branch event link into the hub, a banned account, and a push turned into a
 * notification. Before each test, storage permission is granted and mounted external storage with
 * free space is set up. The app's hub resources are then fetched synchronously from the server and
 * set as the current app, so the splash has an event to route into. launch starts the splash as
 * the launcher would, and SignedInScreens follows what it opens next.
 */
package com.mingle.twine.activities;

import static com.mingle.twine.activities.SignedInScreens.awaitDialogText;
import static com.mingle.twine.activities.SignedInScreens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.honestyapps.GameRev.R;
import com.mingle.hub.activities.HubEventInfoActivity;
import com.mingle.hub.activities.HubHomeActivity;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.eventbus.BannedEvent;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.receivers.PushMessageReceiver;
import com.mingle.twine.utils.DeviceStorage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Launching the app into a joined event (the stored session signs in again, with the extras a
 * push notification opens the app with), a Branch link's event and an account stopped while it is
 * used.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AgainstStandInServers {

    /**
     * The application context shared by the setup, launch and every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void joinTheEvent() throws Exception {
        // installed with its permissions, on a phone with free storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage reads as mounted, and StatFs stats are registered for its directory: 1 << 20 =
        // 1048576 blocks in total, with 1 << 19 = 524288 of them free and available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        // A synchronous Retrofit call on the test thread; its body becomes the hub service's
        // current app.
        HubSubAppInfo app = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .getAppResources("gamerev", new Base(context).buildHubParams()).execute().body();
        TwineApplication.getInstance().getHubService().setCurrentApp(context, app);
    }

    private SplashScreenActivity launch(Intent extras) {
        // The package's launcher intent, so the splash starts as it would from the home screen,
        // with the given extras merged in.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).putExtras(extras);
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
    }

    @Test
    public void storedSessionOpensHomeWithThePushNotificationsTarget() throws Exception {
        // After signing in, the logged-in flag is set and the in-memory user is cleared, so the
        // splash must restore the user from the stored session.
        SignedInScreens.signIn("lena@example.com");
        PreferenceHelper.setLoggedIn(context, true);
        TwineApplication.getInstance().setCurrentUser(null);

        SplashScreenActivity splash = launch(new Intent().putExtra("n_type", "wall_post_commented")
                .putExtra("target_id", "w1").putExtra("notification_id", "n-1"));

        Intent home = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals on the whole flag set means the home intent carries exactly CLEAR_TASK and
        // NEW_TASK and no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertEquals("wall_post_commented", home.getStringExtra("n_type"));
        assertEquals("w1", home.getStringExtra("target_id"));
        assertEquals("n-1", home.getStringExtra("notification_id"));
        // The first word of the restored user's name must match the account signed in above.
        assertEquals("Lena", TwineApplication.getInstance().getCurrentUser().getName().split(" ")[0]);
    }

    @Test
    public void reinstalledAppRestoresItsDeviceAndStillSendsItsAppInfo() throws Exception {
        // a reinstall: the preferences are empty while the device file still holds the session
        DeviceStorage.saveDeviceCredentials("device-1", "token-1");
        // The device file may be written after saveDeviceCredentials returns, so the loop rereads
        // it every 20 ms for up to ten seconds.
        for (long end = System.currentTimeMillis() + 10000; !"device-1".equals(DeviceStorage.getDeviceId())
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // Emptying the device id and token in the preferences leaves the device file as the only
        // place that still holds them.
        PreferenceHelper.saveDeviceId(context, "");
        PreferenceHelper.setAuthToken(context, "");

        // buildParams is expected to take the device id and token from the device file when the
        // preferences are empty.
        Map<String, Object> restored = new Base(context).buildParams();

        assertEquals("device-1", restored.get("device_id"));
        assertEquals("token-1", restored.get("auth_token"));
        // A second build must give an equal map, so the first build must leave things in a state
        // that produces the same params again.
        assertEquals(new Base(context).buildParams(), restored);
    }

    @Test
    public void sessionTheServerNoLongerKnowsIsDroppedForANewSignIn() throws Exception {
        // A token the server does not know, stored as a logged-in session.
        PreferenceHelper.setAuthToken(context, "forgotten");
        PreferenceHelper.setLoggedIn(context, true);

        SplashScreenActivity splash = launch(new Intent());

        // The event's files were never downloaded here, so the hub opens to join it again.
        Intent next = nextScreen(splash);
        assertEquals(HubHomeActivity.class.getName(), next.getComponent().getClassName());
        // The rejected session is cleared: the logged-in flag is false and the stored token is
        // empty.
        assertFalse(PreferenceHelper.isLoggedIn(context));
        assertEquals("", PreferenceHelper.getAuthToken(context));
    }

    @Test
    public void branchLinksEventOpensItsInfoInTheHub() throws Exception {
        // as the splash routes a Branch link's event_name
        HubHomeActivity hub = Robolectric.buildActivity(HubHomeActivity.class,
                new Intent(context, HubHomeActivity.class).putExtra("BRANCH_IO_EVENT_NAME", "indiecon")).setup().get();

        // The hub, started with the event-name extra, opens that event's info screen straight
        // away.
        Intent info = nextScreen(hub);
        assertEquals(HubEventInfoActivity.class.getName(), info.getComponent().getClassName());
        HubEventInfoActivity event = Robolectric.buildActivity(HubEventInfoActivity.class, info).setup().get();
        SignedInScreens.awaitText(event, "Indie Con Lisbon");
    }

    @Test
    public void bannedAccountIsStoppedOnTheScreenInUse() throws Exception {
        SignedInScreens.signIn("sam@example.com");
        // The home screen is already open when the ban arrives, so the dialog appears on the
        // screen in use.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // as the user's realtime channel reports "banned_account"
        EventBus.getDefault().post(new BannedEvent());

        // The dialog text comes from the app's own string resource.
        awaitDialogText(home.getString(R.string.tw_chat_banned));
        // The dialog is not cancelable, so back or an outside touch cannot dismiss it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(home.isFinishing());
        Intent away = shadowOf(home).getNextStartedActivity();
        // Skips any other intents the screen started until one with ACTION_MAIN is reached.
        while (away != null && !Intent.ACTION_MAIN.equals(away.getAction())) {
            away = shadowOf(home).getNextStartedActivity();
        }
        // The HOME category marks the device's home screen, so pressing OK leaves the app.
        assertTrue(away.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void pushPostsANotificationWhoseTapOpensTheSplashWithItsTarget() {
        // The messaging action must resolve, through the manifest, to the app's push receiver
        // service.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        assertEquals(PushMessageReceiver.class.getName(),
                context.getPackageManager().queryIntentServices(push, 0).get(0).serviceInfo.name);

        // as the phone hands a push's data on to the app
        Robolectric.buildService(PushMessageReceiver.class, push.putExtra("from", "1").putExtra("n_type", "wall_post_commented")
                .putExtra("target_id", "w1").putExtra("notification_id", "n2").putExtra("message", "Lena commented."))
                .create().startCommand(0, 1);

        // Robolectric keeps every posted notification, and the first one is the one this push
        // posted.
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Lena commented.", shadowOf(shown).getContentText());
        // getSavedIntent returns the intent wrapped by the notification's PendingIntent, which is
        // what a tap would send.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("wall_post_commented", tap.getStringExtra("n_type"));
        assertEquals("w1", tap.getStringExtra("target_id"));
        assertEquals("n2", tap.getStringExtra("notification_id"));
    }
}
