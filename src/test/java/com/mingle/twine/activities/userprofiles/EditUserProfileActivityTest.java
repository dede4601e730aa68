package com.mingle.twine.activities.userprofiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.User;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.StandInAccounts;
import com.mingle.twine.preferences.PreferenceHelper;

import example.servers.StandInServers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Editing one's own profile (P3): a changed name is saved with the done item.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserProfileActivityTest {

    @BeforeClass
    public static void servers() {
        StandInAccounts.start();
    }

    /** The new name goes with the servers; the next tests start from the data file. */
    @AfterClass
    public static void stopServers() {
        StandInServers.stop();
    }

    private static User signedInUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JsonObject sam = StandInAccounts.signIn("sam@example.com");
        PreferenceHelper.saveDeviceId(context, "device-sam@example.com");
        PreferenceHelper.setAuthToken(context, sam.get("auth_token").getAsString());
        return TwineApplication.getInstance().getRetrofitHelper().getApi()
                .authentication(new Base(context)).execute().body();
    }

    @Test
    public void changedNameIsSavedWithTheDoneItem() throws Exception {
        TwineApplication.getInstance().setCurrentUser(signedInUser());
        EditUserProfileActivity activity = Robolectric.setupActivity(EditUserProfileActivity.class);

        ((EditText) activity.findViewById(R.id.etName)).setText("Samuel Okafor");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(doneItem(activity).isEnabled());
        shadowOf(activity).clickMenuItem(R.id.action_done);

        // Once saved, the form matches the account again and done goes off.
        StandInAccounts.await(() -> !doneItem(activity).isEnabled());
        User saved = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .authentication(new Base(RuntimeEnvironment.getApplication())).execute().body();
        assertEquals("Samuel Okafor", saved.getName());
    }

    private static MenuItem doneItem(EditUserProfileActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_done);
    }
}
