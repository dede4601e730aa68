/*
 * Tests how HubService tracks the current sub-app and the user's sub-apps, using the application
 * context. Some tests use the service TwineApplication creates at start; others build new
 * HubService instances to check what a new instance reads back. The test registers itself on the
 * default EventBus for the length of each test and records every MySubAppInfosChangedEvent, so
 * tests can check the first and last action posted. writeFiles stands in for a finished download
 * by creating empty files under the names HubFileUtils expects.
 */
package com.mingle.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mingle.hub.files.HubFileUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.hub.models.eventbus.MySubAppInfosChangedEvent;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.net.FileDownloaderService;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Which sub-app (event app) the hub has current, how it is kept across starts, and what opening,
 * downloading and deleting a sub-app do.
 */
@RunWith(RobolectricTestRunner.class)
public class HubServiceTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Filled by on() in the order events are posted. JUnit builds a new test instance for each
     * test, so the list starts empty every time.
     */
    private final List<MySubAppInfosChangedEvent> changes = new ArrayList<>();

    @Subscribe
    public void on(MySubAppInfosChangedEvent event) {
        changes.add(event);
    }

    @Before
    public void setUp() {
        // Registered before each test and unregistered after it, so no finished test's subscriber
        // stays on the bus.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void chosenSubAppStaysCurrentAcrossAStartUntilCleared() {
        // the one the app creates at start
        HubService hub = TwineApplication.getInstance().getHubService();
        // No sub-app is current until one is chosen.
        assertNull(hub.getSubAppInfo());

        assertTrue(hub.setCurrentApp(context, subApp("expo2019")));

        // The choice is saved to preferences by its name, and a new HubService reads it back
        // together with its display name.
        assertEquals("expo2019", PreferenceHelper.loadAppName(context));
        HubService restarted = new HubService(context);
        assertEquals("expo2019", restarted.getSubAppInfo().getName());
        assertEquals("Expo 2019", restarted.getSubAppInfo().getDisplayName());

        restarted.clearCurrentApp(context);
        assertNull(restarted.getSubAppInfo());
        // Clearing also removes the saved choice, so a new instance finds nothing.
        assertNull(new HubService(context).getSubAppInfo());
    }

    @Test
    public void openingADownloadedSubAppMakesItCurrentAndRestartsInIt() throws Exception {
        HubService hub = new HubService(context);
        HubSubAppInfo app = subApp("expo2019");
        hub.addApp(context, app);
        // Empty files under the expected names are enough for isJoined to return true.
        writeFiles(app);

        assertTrue(hub.isJoined(context, app));
        hub.openSubApp(context, app);

        assertEquals("expo2019", hub.getSubAppInfo().getName());
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        // Only these two flags are masked out, so other flags on the intent don't affect the
        // check. The restart clears the existing task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // it is among the user's sub-apps after a start, too
        assertTrue(new HubService(context).getMySubAppInfos().contains(app));
    }

    @Test
    public void subAppWithoutItsFilesIsDownloadedInsteadOfOpened() {
        HubService hub = new HubService(context);
        HubSubAppInfo app = subApp("expo2020");

        // With no files and the app never added, the service should ask the user to join.
        assertTrue(hub.shouldAskToJoin(context, app));
        // With no files, openSubApp starts a download instead of opening: no app becomes current
        // and no activity starts.
        hub.openSubApp(context, app);

        assertNull(hub.getSubAppInfo());
        assertNull(shadowOf(context).getNextStartedActivity());
        assertTrue(hub.isDownloading(app));
        assertTrue(hub.hasApp(app));
        Intent download = nextStartedService(FileDownloaderService.class);
        assertNotNull(download);
        // The first change is DOWNLOAD and the last is RETRY_DOWNLOAD, so a single open posts at
        // least two changes.
        assertEquals(MySubAppInfosChangedEvent.Action.DOWNLOAD, changes.get(0).getAction());
        assertEquals(MySubAppInfosChangedEvent.Action.RETRY_DOWNLOAD, changes.get(changes.size() - 1).getAction());
    }

    @Test
    public void deletingTheCurrentSubAppDropsItsFilesAndTheSelection() throws Exception {
        HubService hub = new HubService(context);
        HubSubAppInfo app = subApp("expo2019");
        hub.addApp(context, app);
        writeFiles(app);
        hub.setCurrentApp(context, app);

        hub.deleteSubApp(context, app);

        assertNull(hub.getSubAppInfo());
        assertFalse(hub.isDownloaded(context, app));
        // The sub-app's whole directory is removed, not just its files.
        assertFalse(new File(HubFileUtils.getHubDirectory(context, "expo2019")).exists());
        assertFalse(new HubService(context).getMySubAppInfos().contains(app));
        assertEquals(MySubAppInfosChangedEvent.Action.DELETED, changes.get(changes.size() - 1).getAction());
    }

    /** The app's start binds other services too (the inbox); skips past them. */
    private Intent nextStartedService(Class<?> service) {
        // Each call takes intents off the shadow queue, unmatched ones included, so a later search
        // begins after them.
        for (Intent intent = shadowOf(context).getNextStartedService(); intent != null;
                intent = shadowOf(context).getNextStartedService()) {
            if (intent.getComponent() != null && service.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private static HubSubAppInfo subApp(String name) {
        HubSubAppInfo app = new HubSubAppInfo();
        app.setName(name);
        // substring(4) drops the first four characters, so "expo2019" becomes "Expo 2019". Names
        // need at least four characters.
        app.setDisplayName("Expo " + name.substring(4));
        // Each URL contains the name, so different sub-apps get different file names.
        app.setLoginBackgroundUrl("http://127.0.0.1/" + name + "/background.png");
        app.setSplashScreenUrl("http://127.0.0.1/" + name + "/splash.png");
        app.setAppLogoUrl("http://127.0.0.1/" + name + "/logo.png");
        app.setLogoNavigationUrl("http://127.0.0.1/" + name + "/navigation.png");
        app.setIconUrl("http://127.0.0.1/" + name + "/icon.png");
        return app;
    }

    private void writeFiles(HubSubAppInfo app) throws Exception {
        File directory = new File(HubFileUtils.getHubDirectory(context, app.getName()));
        // The directory either exists already or mkdirs creates it; if neither happens, the test
        // fails.
        assertTrue(directory.isDirectory() || directory.mkdirs());
        for (String url : HubFileUtils.collectFileNames(app)) {
            // Each expected file is named by the MD5 hex of its URL. createNewFile returns false
            // if the file already exists, which fails the assertion.
            assertTrue(new File(directory, AppUtils.md5Hex(url)).createNewFile());
        }
    }
}
