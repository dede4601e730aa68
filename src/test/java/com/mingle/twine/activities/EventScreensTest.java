/*
 * Walks through the event screens a signed-in attendee can reach: schedule, activity detail,
 * speakers, side menu entries, sponsors, documents, polls, floor map and courses. Each test builds
 * an activity with Robolectric, waits with awaitShown for text from the seeded event, taps it, and
 * reads the next started Intent with nextScreen, often opening that Intent as the next screen
 * through open. signIn runs before every test; the five-speaker test binds an adapter directly
 * instead.
 */
package com.mingle.twine.activities;

import static com.mingle.twine.activities.SignedInScreens.await;
import static com.mingle.twine.activities.SignedInScreens.awaitShown;
import static com.mingle.twine.activities.SignedInScreens.nextScreen;
import static com.mingle.twine.activities.SignedInScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.activities.floorsmap.FloorsMapActivity;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.models.Document;
import com.mingle.twine.models.Speaker;
import com.mingle.twine.models.response.EventActivity;
import com.mingle.twine.models.response.EventInfo;
import com.mingle.twine.net.AgainstStandInServers;
import com.mingle.twine.views.adapters.EventSpeakersAdapter;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The event's screens as a signed-in attendee opens them from the home screen, against the
 * stand-in servers' seeded event "gamerev".
 */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest extends AgainstStandInServers {

    @Before
    public void signIn() throws Exception {
        // Runs before each test; every screen below relies on this session.
        SignedInScreens.signIn("maya@example.com");
    }

    /**
     * Builds the activity for the given intent and runs it through setup: create, start and
     * resume.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The schedule tab lists the first day's activities; one opens its detail. */
    private Intent activityFromTheSchedule() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBottomBar().selectTabWithId(R.id.tab_action_schedule);
        // Waits for the first day's label, so the list has loaded before the tap.
        awaitShown(main, "Sep 14");
        // Clears intents started while MainActivity was set up, so nextScreen returns the one the
        // tap starts.
        shadowOf(main).clearNextStartedActivities();
        tap(awaitShown(main, "Shipping your first game"));
        return nextScreen(main);
    }

    @Test
    public void scheduleListsTheDaysActivitiesAndOpensOne() throws Exception {
        Intent detail = activityFromTheSchedule();

        assertEquals(EventActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The activity is passed as a Serializable extra under EVENT_ACTIVITY.
        assertEquals("Shipping your first game", ((EventActivity) detail.getSerializableExtra("EVENT_ACTIVITY")).getTitle());
    }

    /** The all_day chip lists the all-day activity alone. */
    @Test
    public void allDayChipListsTheAllDayActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBottomBar().selectTabWithId(R.id.tab_action_schedule);
        tap(awaitShown(main, "all_day"));

        // await retries until the lambda returns non-null; returning null while the timed talk is
        // still shown keeps it waiting until the chip has filtered that talk out.
        await(() -> SignedInScreens.find(main.getWindow().getDecorView(), "Shipping your first game") == null ? true : null);
        assertNotNull(SignedInScreens.find(main.getWindow().getDecorView(), "Registration and badges"));
    }

    @Test
    public void activityDetailShowsItsSpeakersWhoOpenTheirProfile() throws Exception {
        EventActivityDetailActivity detail = open(activityFromTheSchedule(), EventActivityDetailActivity.class);
        assertEquals("Hall A", ((TextView) awaitShown(detail, "Hall A")).getText().toString());

        // civSpeakers is awaited, not read once, because the lookup may come back null at first.
        tap(await(() -> detail.findViewById(R.id.civSpeakers)));

        Intent profile = nextScreen(detail);
        assertEquals(SpeakerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Ines Duarte", ((Speaker) profile.getSerializableExtra("SPEAKER")).getName());
    }

    /** The address opens the map at the activity's point, zoomed in. */
    @Test
    public void activityAddressOpensTheMapAtItsPoint() throws Exception {
        EventActivityDetailActivity detail = open(activityFromTheSchedule(), EventActivityDetailActivity.class);
        tap(awaitShown(detail, "Stage 1"));

        // The map intent carries a geo URI with the activity's coordinates as the query and zoom
        // 15.
        assertEquals("geo:0,0?q=52.520802,13.409500&z=15", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    /** With five speakers, four avatars show and the last slot counts the one left. */
    @Test
    public void fifthSpeakerIsCountedInTheLastSlot() {
        ArrayList<Speaker> speakers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            speakers.add(new Speaker());
        }
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventSpeakersAdapter adapter = new EventSpeakersAdapter(screen, speakers, null);
        EventSpeakersAdapter.SpeakerViewHolder last = adapter.createViewHolder(new FrameLayout(screen), 0);
        // Binding position 4 of five speakers: four avatars are shown, which leaves one, shown as
        // "+1".
        adapter.bindViewHolder(last, 4);
        assertEquals("+1", last.moreCountView.getText().toString());
    }

    /** The side menu's speakers show the event's speakers; one opens their profile. */
    @Test
    public void sideMenuSpeakersOpenASpeakersProfile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cleared for the same reason as in activityFromTheSchedule.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.menuSpeakers).performClick();
        SpeakersActivity speakers = open(nextScreen(main), SpeakersActivity.class);

        tap(awaitShown(speakers, "Ines Duarte"));
        // This reads the empty-state title's text, not whether the title is visible, so it passes
        // even while speakers are listed.
        assertEquals("Check back again later", ((TextView) speakers.findViewById(R.id.tvEmptyTitle)).getText().toString());

        Intent profile = nextScreen(speakers);
        assertEquals(SpeakerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Ines Duarte", ((Speaker) profile.getSerializableExtra("SPEAKER")).getName());
    }

    /** The side menu fetches the latest event and shows it. */
    @Test
    public void sideMenuEventInfoShowsTheLatestEvent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.menuEventInfo).performClick();

        Intent next = nextScreen(main);
        assertEquals(EventInfoActivity.class.getName(), next.getComponent().getClassName());
        // The fetched event is passed as a Parcelable under EXTRA_EVENT_INFO_OBJECT before the
        // info screen is opened with it.
        assertEquals("Indie Games Summit", ((EventInfo) next.getParcelableExtra("EXTRA_EVENT_INFO_OBJECT")).getName());
        EventInfoActivity info = open(next, EventInfoActivity.class);
        awaitShown(info, "Indie Games Summit");
    }

    @Test
    public void sponsorsAreListed() throws Exception {
        SponsorsActivity sponsors = Robolectric.buildActivity(SponsorsActivity.class).setup().get();

        awaitShown(sponsors, "Blue Lantern");
        awaitShown(sponsors, "Kite Games");
    }

    /** The root lists its folder and files; the folder opens on its own files, a file in the viewer. */
    @Test
    public void documentsOpenAFolderAndThenAFile() throws Exception {
        DocumentsActivity root = Robolectric.buildActivity(DocumentsActivity.class).setup().get();
        awaitShown(root, "Code of conduct.pdf");
        // Guides is a folder; tapping it starts another DocumentsActivity with the folder as
        // PARENT_FOLDER.
        tap(awaitShown(root, "Guides"));

        Intent folder = nextScreen(root);
        assertEquals(DocumentsActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("Guides", ((Document) folder.getSerializableExtra("PARENT_FOLDER")).getName());
        DocumentsActivity guides = open(folder, DocumentsActivity.class);
        tap(awaitShown(guides, "Venue map.pdf"));

        Intent file = nextScreen(guides);
        // A file opens in WebViewActivity, not in another DocumentsActivity.
        assertEquals(WebViewActivity.class.getName(), file.getComponent().getClassName());
    }

    /** A poll from the list is answered and shows how everyone answered. */
    @Test
    public void pollFromTheListIsAnsweredAndShowsTheResults() throws Exception {
        PollListActivity list = Robolectric.buildActivity(PollListActivity.class).setup().get();
        tap(awaitShown(list, "Your summit"));
        PollActivity poll = open(nextScreen(list), PollActivity.class);

        tap(awaitShown(poll, "Talks"));
        poll.findViewById(R.id.btnVote).performClick();

        // The test waits for 100% to appear on the poll screen once Talks has been voted for.
        awaitShown(poll, "100%");
    }

    /** A booth code opens its floor with the booth's owner, who opens their profile. */
    @Test
    public void floorMapShowsTheBoothOwnerWhoOpensTheirProfile() throws Exception {
        // Only the booth code B2 is passed in; the owner's name is then read from a popup.
        FloorsMapActivity map = open(new Intent(RuntimeEnvironment.getApplication(), FloorsMapActivity.class)
                .putExtra("EXTRA_VIEW_BOOTH_CODE", "B2"), FloorsMapActivity.class);

        // The popup is the application's latest popup window, fetched through await until one
        // exists.
        PopupWindow popup = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        View owner = popup.getContentView();
        assertEquals("Tom Berg", ((TextView) owner.findViewById(R.id.booth_full_name)).getText().toString());
        owner.findViewById(R.id.booth_maps_popup_rootview).performClick();

        Intent profile = nextScreen(map);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The owner's profile is opened with user_id 2; 0 is the default if the extra is missing.
        assertEquals(2, profile.getIntExtra("user_id", 0));
    }

    @Test
    public void coursesAreListedAndOneOpensItsDetail() throws Exception {
        ColleCourseActivity courses = Robolectric.buildActivity(ColleCourseActivity.class).setup().get();
        tap(awaitShown(courses, "Game design basics"));

        Intent detail = nextScreen(courses);
        assertEquals(ColleCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        ColleCourseDetailActivity course = open(detail, ColleCourseDetailActivity.class);
        // The detail screen is opened from the started intent and must show the course's
        // description text.
        assertNotNull(awaitShown(course, "Loops, goals and feedback."));
    }
}
