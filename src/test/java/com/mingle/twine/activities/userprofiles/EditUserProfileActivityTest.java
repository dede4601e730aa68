package com.mingle.twine.activities.userprofiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import com.honestyapps.GameRev.R;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.people.People;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Editing one's own profile: a changed name is saved with the done item.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserProfileActivityTest extends AgainstStandInServers {

    @Test
    public void changedNameIsSavedWithTheDoneItem() throws Exception {
        People.signIn("sam@example.com");
        EditUserProfileActivity activity = Robolectric.setupActivity(EditUserProfileActivity.class);

        ((EditText) activity.findViewById(R.id.etName)).setText("Samuel Okafor");
        // Runs what the text change queued on the main looper, so the done item's state reflects
        // the edit before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(doneItem(activity).isEnabled());
        shadowOf(activity).clickMenuItem(R.id.action_done);

        // Once saved, the form matches the account again and done goes off.
        People.await(() -> !doneItem(activity).isEnabled());
        // The name is read back through People.reload rather than from the form, so this proves
        // the save reached the account.
        assertEquals("Samuel Okafor", People.reload().getName());
    }

    /**
     * Fetched from the toolbar's current menu on every call rather than held in a field, so a menu
     * that is rebuilt after the edit is still the one read.
     */
    private static MenuItem doneItem(EditUserProfileActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_done);
    }
}
