/*
 * Signs seeded users in through People and drives MainActivity's Meet tab, MeetSearchActivity, the
 * filter sheet, FollowActivity and AttendeeListActivity under Robolectric, against the servers
 * that StandInAccounts starts once for the class. Screens fill in after their requests return, so
 * each test waits with People.await on names found in the view tree before it asserts. Results are
 * checked on views, on the intents of started activities, or on the server itself through
 * People.api(). Two tests build feed cards by hand: one checks how a card clears when it is
 * rebound, the other how a video card's thumbnail reacts to a quick play and pause.
 */
package com.mingle.twine.people;

import static com.mingle.twine.people.People.await;
import static com.mingle.twine.people.People.find;
import static com.mingle.twine.people.People.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.AttendeeActivity;
import com.mingle.twine.activities.AttendeeListActivity;
import com.mingle.twine.activities.FilterBottomSheetActivity;
import com.mingle.twine.activities.FollowActivity;
import com.mingle.twine.activities.MainActivity;
import com.mingle.twine.activities.MeetSearchActivity;
import com.mingle.twine.fragments.MeetFragment;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.SearchFilter;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.StandInAccounts;
import com.mingle.twine.views.adapters.viewholder.FeedUserViewHolder;
import com.mingle.twine.views.adapters.viewholder.VideoFeedViewHolder;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Meeting people: the Meet page, the search, following, the followers list and the
 * organizer's attendee list, each against the stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetJobsTest {

    @BeforeClass
    public static void servers() {
        // The servers are started before any test signs in or builds an activity.
        StandInAccounts.start();
    }

    /**
     * Runs MainActivity through its full lifecycle and switches the bottom bar to the Meet tab.
     */
    private static MainActivity meetPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBottomBar().selectTabWithId(R.id.tab_action_meet);
        return activity;
    }

    /** The Meet page's view: the other pages (the wall shows names too) stay attached beside it. */
    private static View meet(MainActivity activity) {
        // The view comes from the first MeetFragment found. Searching the whole activity could
        // match names that the wall page shows beside it.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeetFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Meet page");
    }

    @Test
    public void meetPageShowsTheOtherPeopleOfTheEvent() throws Exception {
        People.signIn("lena@example.com");
        MainActivity activity = meetPage();

        await(() -> find(meet(activity), "Tom Berg") != null && find(meet(activity), "Maya Chen") != null);
        // Lena, the signed-in user, must not appear in her own Meet list.
        assertNull(find(meet(activity), "Lena Ortiz"));
    }

    /** With "I am" on, a card reused for someone whose career has no "I am" entry drops the last person's info line. */
    @Test
    public void reusedCardOfACareerWithoutIAmEntryDropsTheLastInfoLine() throws Exception {
        People.signIn("lena@example.com");
        MainActivity activity = meetPage();
        Map<String, Object> params = new Base(activity).buildParams();
        List<FeedUser> users = People.api().searchMeet(params).execute().body();
        FeedUserViewHolder card = new FeedUserViewHolder(LayoutInflater.from(activity).inflate(R.layout.view_feed_photo,
                meet(activity).findViewById(R.id.rvMeetUser), false), TwineApplication.getInstance().getCurrentUser(),
                People.api().onBoardingIAm(params).execute().body(), null);
        // Users 1 and 2 are taken from the answer. get() fails the test if either one is missing.
        FeedUser maya = users.stream().filter(user -> user.getId() == 1).findFirst().get();
        FeedUser player = users.stream().filter(user -> user.getId() == 2).findFirst().get();
        player.setCareer("Player"); // a career of the second event, which its "I am" list lacks

        // Binding Maya first shows the info line. Rebinding the same holder to the player is what
        // must hide it again.
        card.bindFeedUser(maya);
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.locationText).getVisibility());
        card.bindFeedUser(player);

        assertEquals(View.GONE, card.itemView.findViewById(R.id.locationText).getVisibility());
    }

    /** A video card paused within half a second of playing keeps its thumbnail over the paused video. */
    @Test
    public void videoCardPausedRightAfterPlayingKeepsItsThumbnail() throws Exception {
        People.signIn("lena@example.com");
        MainActivity activity = meetPage();
        Container list = meet(activity).findViewById(R.id.rvMeetUser);
        VideoFeedViewHolder card = new VideoFeedViewHolder(LayoutInflater.from(activity).inflate(R.layout.view_feed_video, list, false),
                TwineApplication.getInstance().getCurrentUser(), null, null);
        // Gson parses leniently by default, so single quotes are accepted. The JSON gives only an
        // id, a name and a primary video.
        card.bindFeedUser(new Gson().fromJson("{'id': 1, 'name': 'Maya Chen', 'primary_video': {'user_id': 1, 'name': 'hello.mp4'}}", FeedUser.class));

        card.initialize(list, new PlaybackInfo());
        card.play();
        card.pause();
        // One simulated second covers the half-second window, so any delayed change that play()
        // scheduled has run before the thumbnail is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.thumbnailImage).getVisibility());
    }

    @Test
    public void searchedNameFindsThatPersonOnly() throws Exception {
        People.signIn("tom@example.com");
        ActivityController<MeetSearchActivity> controller =
                Robolectric.buildActivity(MeetSearchActivity.class).setup();

        // newIntent delivers the search to the running activity, as onNewIntent would, with
        // ACTION_SEARCH and the query extra.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "ortiz"));

        await(() -> shows(controller.get(), "Lena Ortiz"));
        // Checked only after Lena shows, so Maya's absence is not just a list that is still
        // loading.
        assertFalse(shows(controller.get(), "Maya Chen"));
    }

    /** The filter's tag search leaves the matching tag, which is chosen and applied. */
    @Test
    public void filtersTagSearchLeavesTheMatchingTagToApply() throws Exception {
        People.signIn("tom@example.com");
        MeetSearchActivity search = Robolectric.buildActivity(MeetSearchActivity.class).setup().get();
        // The filter click starts FilterBottomSheetActivity. Robolectric only records that start,
        // so the sheet is built from the recorded intent.
        search.findViewById(R.id.action_filter).performClick();
        FilterBottomSheetActivity sheet = Robolectric.buildActivity(FilterBottomSheetActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        // The tag page is taken as the fragment at index 1, so this lookup depends on the order in
        // which the sheet adds its fragments.
        View tags = sheet.getSupportFragmentManager().getFragments().get(1).getView();
        ((EditText) tags.findViewById(R.id.etSearch)).setText("nar");

        // Waits until the list filtered by "nar" no longer holds the tags that do not match.
        await(() -> find(tags, "Unity") == null && find(tags, "Pixel art") == null);
        ((View) find(tags, "Narrative").getParent()).performClick();
        // Apply sets the sheet's result intent, whose filter extra must hold only Narrative.
        sheet.findViewById(R.id.tv_apply).performClick();
        assertEquals(List.of("Narrative"), shadowOf(sheet).getResultIntent().<SearchFilter>getParcelableExtra("filter").getTagFilter());
    }

    @Test
    public void followButtonOnMeetMakesAFollower() throws Exception {
        // Sam's id from the sign-in answer is what the followers list is searched for.
        int sam = People.signIn("sam@example.com").getId();
        MainActivity activity = meetPage();
        await(() -> find(meet(activity), "Tom Berg") != null);

        View row = find(meet(activity), "Tom Berg");
        // Walks up from the name's view until it reaches an ancestor that holds a follow button,
        // which is that person's card.
        while (row.findViewById(R.id.followButton) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.followButton).performClick();

        // User 2 is Tom's id in this data. The follow is confirmed on the server, polling until
        // Sam's id appears.
        await(() -> followerIds(2).contains(sam));
    }

    /**
     * Asks the server for the followers of userId and maps them to ids. An IOException becomes an
     * AssertionError so that the call can run inside an await lambda.
     */
    private static List<Integer> followerIds(int userId) {
        try {
            List<FeedUser> fans = People.api().getFollowers(userId,
                    new Base(RuntimeEnvironment.getApplication()).buildParams()).execute().body();
            return fans.stream().map(FeedUser::getId).collect(java.util.stream.Collectors.toList());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void followersListShowsWhoFollowsThatUser() throws Exception {
        People.signIn("tom@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class)
                .putExtra("followers", true).putExtra("user_id", 1).putExtra("is_owner", false);
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class, intent).setup().get();

        await(() -> shows(activity, "Lena Ortiz"));
        assertTrue(activity.findViewById(R.id.followButton).isShown());
        People.tap(activity, "Lena Ortiz");
        // Tapping Lena must open her profile with user_id 3.
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("user_id", 0));
    }

    @Test
    public void attendeeListHoldsEveryAttendeeAndOpensOne() throws Exception {
        People.signIn("maya@example.com");
        // setupActivity builds the activity and runs its lifecycle in one call.
        AttendeeListActivity activity = Robolectric.setupActivity(AttendeeListActivity.class);

        // Maya is checked in, the others are not: the list holds both.
        await(() -> shows(activity, "Maya Chen") && shows(activity, "Tom Berg"));
        People.tap(activity, "Tom Berg");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttendeeActivity.class.getName(), next.getComponent().getClassName());
        // The attendee extra is only checked for presence, not for its content.
        assertTrue(next.hasExtra("attendee"));
    }
}
