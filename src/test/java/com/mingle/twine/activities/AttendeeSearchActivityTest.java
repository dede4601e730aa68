/*
 * Drives AttendeeSearchActivity through its toolbar SearchView and reads the results from the
 * AttendeeFragment that the activity holds under its class name. One test waits for the results of
 * a single query. Another submits two queries back to back and lets the main looper run so the
 * earlier answer can arrive. A third binds one AttendeeAdapter row twice to check that it clears a
 * title. The first test stores a device id and auth token itself; the second uses People.signIn.
 */
package com.mingle.twine.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.honestyapps.GameRev.R;
import com.mingle.twine.fragments.AttendeeFragment;
import com.mingle.twine.models.Attendee;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.net.StandInAccounts;
import com.mingle.twine.people.People;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.views.adapters.AttendeeAdapter;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Searching attendees: a name typed in the toolbar finds the attendees of that name.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendeeSearchActivityTest extends AgainstStandInServers {

    @Test
    public void nameTypedInTheToolbarFindsThatAttendee() throws Exception {
        // The token comes from the sign-in answer's auth_token and is stored together with the
        // device id before setupActivity creates the activity.
        JsonObject maya = StandInAccounts.signIn("maya@example.com");
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper.saveDeviceId(context, "device-maya@example.com");
        PreferenceHelper.setAuthToken(context, maya.get("auth_token").getAsString());
        AttendeeSearchActivity activity = Robolectric.setupActivity(AttendeeSearchActivity.class);

        // The SearchView is the action view of the options menu item action_search, reached
        // through the Robolectric shadow.
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu()
                .findItem(R.id.action_search).getActionView();
        // Passing true submits the query instead of only filling in the box.
        search.setQuery("berg", true);

        // Waits until the fragment exists and has at least one attendee; results returns null
        // until the activity has added the fragment.
        People.await(() -> results(activity) != null && !results(activity).getAttendees().isEmpty());
        assertEquals(1, results(activity).getAttendees().size());
        assertEquals("Tom Berg", results(activity).getAttendees().get(0).getName());
    }

    /** The answer to an earlier search that comes in after a new search started adds nothing to the new results. */
    @Test
    public void earlierSearchAnsweringLateAddsNothingToTheNewResults() throws Exception {
        People.signIn("maya@example.com");
        AttendeeSearchActivity activity = Robolectric.setupActivity(AttendeeSearchActivity.class);
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu()
                .findItem(R.id.action_search).getActionView();

        search.setQuery("berg", true);
        // The second query is submitted right after the first, before the first has had time to be
        // answered.
        search.setQuery("ortiz", true);

        People.await(() -> results(activity) != null && !results(activity).getAttendees().isEmpty());
        // Twenty rounds of 50 ms looper time plus 20 ms real sleep, one second of looper time in
        // all, give the late answer for "berg" time to arrive and be posted.
        for (int i = 0; i < 20; i++) { // Tom Berg's answer comes in too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Only Lena Ortiz is listed, which shows the late "berg" answer added nothing.
        assertEquals(1, results(activity).getAttendees().size());
        assertEquals("Lena Ortiz", results(activity).getAttendees().get(0).getName());
    }

    /** A row reused for an attendee with no position shows no title of the attendee before. */
    @Test
    public void rowOfAnAttendeeWithoutPositionShowsNoEarlierTitle() {
        Attendee producer = new Attendee();
        producer.setName("Maya Chen");
        producer.setCompanyPosition("Producer");
        producer.setCompanyName("Pixel Forge");
        Attendee guest = new Attendee();
        guest.setName("Tom Berg");
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttendeeAdapter adapter = new AttendeeAdapter(Arrays.asList(producer, guest), null);
        // A single row is bound first to the producer and then to the guest with no position, the
        // way a reused row would be.
        AttendeeAdapter.AttendeeViewHolder row = adapter.createViewHolder(new FrameLayout(screen), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // Empty text shows that the second bind cleared the "Producer" title left by the first.
        assertEquals("", row.binding.titleCompanyText.getText().toString());
    }

    /**
     * Looked up by the tag of its class name; returns null before the fragment has been added.
     */
    private static AttendeeFragment results(AttendeeSearchActivity activity) {
        return (AttendeeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AttendeeFragment.class.getName());
    }
}
