/*
 * Shows NoConnectionDialogFragment in a Robolectric activity and checks that its dialog carries
 * the no-network text, stays open after a back press, and closes once the fragment itself is
 * dismissed. After each step the main looper is idled, so that queued fragment transactions and
 * dialog callbacks run before the assertions read the dialog's state.
 */
package com.mingle.twine.fragments.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoConnectionDialogFragmentTest {

    @Test
    public void offlineDialogStaysUntilTheActivityDismissesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NoConnectionDialogFragment fragment = new NoConnectionDialogFragment();
        fragment.show(activity.getSupportFragmentManager(), NoConnectionDialogFragment.class.getName());
        // show() only queues the fragment transaction. Idling the main looper commits it and
        // creates the dialog, so getDialog() has something to return below.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = fragment.getDialog();
        assertTrue(dialog.isShowing());
        // android.R.id.message is the platform dialog's message view, so this lookup expects the
        // fragment to build a dialog that uses that standard layout.
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().equals(activity.getString(R.string.tw_no_network)));

        // Back does not close it: the user has to wait for the network.
        dialog.onBackPressed();
        // Idles again so that any dismissal the back press queued would already have run before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        // The activity's network check finds it by its tag and dismisses it.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(NoConnectionDialogFragment.class.getName()));
        fragment.dismiss();
        // dismiss() also goes through the fragment manager, so the looper has to run before the
        // dialog can be seen as closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
