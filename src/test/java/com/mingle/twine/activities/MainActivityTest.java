/*
 * Checks what MainActivity opens next when started with sign-in extras, and what its side menu's
 * My ID entry opens. No server is involved: before each test, a User built in memory is set as the
 * application's current user. start builds the activity with the given extras, and nextScreen
 * reports the first started intent that names a component.
 */
package com.mingle.twine.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.ChannelSettings;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen acts on the extras that the sign-in routes start it with, and its side menu
 * opens the screens that nothing else starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void signIn() {
        // Only these fields are set; the attendee id of 31 is the value the My ID test expects to
        // see passed on.
        User user = new User();
        user.setId(7);
        user.setName("Ann");
        user.setAttendeeId(31);
        user.setChannelSetting(new ChannelSettings());
        user.setPhotos(new ArrayList<UserPhoto>());
        user.setVideos(new ArrayList<UserVideo>());
        TwineApplication.getInstance().setCurrentUser(user);
    }

    private MainActivity start(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A null argument starts the home screen with no extras at all.
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The next screen the activity started, past the system's permission requests. */
    private static Intent nextScreen(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Intents with no component, such as permission requests, are skipped; null is returned
        // once nothing else was started.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void conversationExtraOpensThatConversationOnTheInboxPage() {
        MainActivity activity = start(new Intent().putExtra("conversation_id", "42"));

        Intent next = nextScreen(activity);
        assertEquals(InboxConversationActivity.class.getName(), next.getComponent().getClassName());
        // The extra was put as the string "42" and is read back as the int 42, so the home screen
        // converts it before starting the conversation.
        assertEquals(42, next.getIntExtra("conversation_id", 0));
        // Besides opening the conversation, the home screen switches its bottom bar to the inbox
        // tab.
        assertEquals(R.id.tab_action_inbox, activity.getBottomBar().getCurrentTabId());
    }

    @Test
    public void notificationTargetOpensTheWallPostItNames() {
        MainActivity activity = start(new Intent()
                .putExtra("n_type", "wall_post_commented")
                .putExtra("target_id", "p-9")
                .putExtra("notification_id", "n-1"));

        Intent next = nextScreen(activity);
        assertEquals(WallPostCommentActivity.class.getName(), next.getComponent().getClassName());
        // The notification's target_id is passed on as the WALL_POST_ID extra.
        assertEquals("p-9", next.getStringExtra("WALL_POST_ID"));
    }

    @Test
    public void sideMenuOpensMyIdWithTheAttendeeId() {
        MainActivity activity = start(null);
        // Clearing the intents started during startup means nextScreen can only return what the
        // menu tap starts.
        shadowOf(activity).clearNextStartedActivities();

        activity.findViewById(R.id.menuMyId).performClick();

        Intent next = nextScreen(activity);
        assertEquals(MyIdActivity.class.getName(), next.getComponent().getClassName());
        // This is the attendee id set on the user in the setup.
        assertEquals(31, next.getIntExtra("EXTRA_ATTENDEE_ID", 0));
    }
}
