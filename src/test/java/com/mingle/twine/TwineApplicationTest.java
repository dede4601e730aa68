package com.mingle.twine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mingle.global.net.ServerSettings;
import com.mingle.inbox.services.InboxService;
import com.mingle.twine.net.MediaUploadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class TwineApplicationTest {

    @Test
    public void theManifestsApplicationSetsUpTheAppsServicesWithoutAServer() {
        TwineApplication application = (TwineApplication) RuntimeEnvironment.getApplication();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(TwineApplication.getInstance() == application);
        assertNotNull(application.getRealmConfig());
        assertNotNull(application.getRetrofitHelper().getApi());
        assertNotNull(application.getHubService());
        assertNotNull(application.getChatRoomManager());
        assertNotNull(application.getRequestQueue());
        assertFalse(shadowOf(application).getBoundServiceConnections().isEmpty());
        // The inbox service is bound with what it needs to reach its server, and uploads left
        // from an earlier run are looked for at once.
        Intent inbox = startedService(application, InboxService.class);
        assertEquals(ServerSettings.inboxApiBaseUrl, inbox.getStringExtra("INBOX_SERVER_ADDRESS"));
        assertNotNull(startedService(application, MediaUploadService.class));
        // Nobody is signed in, so no realtime channel is opened.
        assertNull(application.getCurrentUser());
        assertNull(application.getSocketManager());
    }

    /** The app's own started services; the Facebook SDK starts others of its own beside them. */
    private static Intent startedService(TwineApplication application, Class<?> service) {
        for (Intent intent : shadowOf(application).getAllStartedServices()) {
            if (intent.getComponent() != null && service.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
