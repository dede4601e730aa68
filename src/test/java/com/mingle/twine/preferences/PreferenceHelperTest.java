package com.mingle.twine.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.requests.Base;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signInIsKeptForTheNextStartAndSentWithEveryRequest() {
        PreferenceHelper.setLoggedIn(context, true);
        PreferenceHelper.setAuthToken(context, "token-1");

        // A new start reads the same preferences through a fresh context of the app.
        Context nextStart = context.getApplicationContext();
        assertTrue(PreferenceHelper.isLoggedIn(nextStart));
        Map<String, Object> params = new Base(nextStart).buildParams();
        assertEquals("token-1", params.get("auth_token"));
        // The device id made for the first request is kept and sent again.
        assertEquals(PreferenceHelper.getDeviceId(nextStart), new Base(nextStart).buildParams().get("device_id"));
    }

    @Test
    public void loggingOutForgetsTheTokenButKeepsTheDevice() {
        PreferenceHelper.setLoggedIn(context, true);
        PreferenceHelper.setAuthToken(context, "token-1");
        String deviceId = new Base(context).getDeviceId();

        ((TwineApplication) context).clearUserData();

        assertFalse(PreferenceHelper.isLoggedIn(context));
        assertEquals("", new Base(context).buildParams().get("auth_token"));
        assertEquals(deviceId, new Base(context).getDeviceId());
    }

    @Test
    public void aReceiptIsKeptUntilItIsCleared() {
        assertNull(PreferenceHelper.getReceiptInformation(context));
        PreferenceHelper.setReceiptInformation(context, "{\"transaction_id\":\"t1\"}");
        PreferenceHelper.setTicketInfo(context, "{\"name\":\"day pass\"}");

        PreferenceHelper.clearRegistrationData(context);

        assertEquals("{\"transaction_id\":\"t1\"}", PreferenceHelper.getReceiptInformation(context));
        assertNull(PreferenceHelper.getTicketInfo(context));
        PreferenceHelper.setReceiptInformation(context, null);
        assertNull(PreferenceHelper.getReceiptInformation(context));
    }
}
