/*
 * Drives the chat-room, inbox and notification screens under Robolectric against the servers
 * reached through the ServerSettings base URLs. SignedInScreens signs the user in and polls,
 * StandInAccounts signs in a second account and clears static fields, and People connects the
 * inbox. Room tests first call roomAccount, which sets up the app's ChatRoomManager and waits for
 * a room user id. Realtime tests first clear singletons left by earlier tests, then wait for the
 * user's channel to be subscribed before the second account acts, so the event is sent only once
 * the screen can receive it. The second account acts through its own API helper or a direct HTTP
 * request, so the test can check what the server holds.
 */
package com.mingle.twine.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.gson.JsonObject;
import com.honestyapps.GameRev.R;
import com.mingle.chatroom.ChatRoomManager;
import com.mingle.chatroom.models.ChatPost;
import com.mingle.chatroom.models.Room;
import com.mingle.chatroom.models.RoomAnnouncement;
import com.mingle.chatroom.net.ChatRoomRetrofitHelper;
import com.mingle.global.interfaces.InputBarActionHandler;
import com.mingle.global.net.ServerSettings;
import com.mingle.inappnotifications.NotificationFragment;
import com.mingle.inbox.controller.InboxManager;
import com.mingle.inbox.controller.PusherManager;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.credentials.InboxCredentials;
import com.mingle.inbox.model.request.SendMessage;
import com.mingle.inbox.net.RetrofitConnector;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.fragments.ChatRoomFragment;
import com.mingle.twine.fragments.InboxConversationFragment;
import com.mingle.twine.models.User;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.LoadUserProfileService;
import com.mingle.twine.net.StandInAccounts;
import com.mingle.twine.net.realtime.UserChannelListener;
import com.mingle.twine.people.People;
import com.mingle.twine.utils.ThemeManager;
import com.mingle.twine.views.adapters.ChatRoomsRecyclerViewAdapter;
import com.pusher.client.Pusher;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Response;

/**
 * The chat-room screens as a signed-in attendee uses them: the room's posts and the input bar,
 * the rooms list's cards, the room backgrounds and the in-app banner of a realtime notification,
 * the snackbar of another person's new message, the room's distance, a room announcement's
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingScreensTest {

    @Test
    public void attendeeReadsTheRoomsPostsOldestFirstAndPostsIntoIt() throws Exception {
        ChatRoomManager rooms = roomAccount("maya@example.com");
        List<Room> list = new ArrayList<>();
        // The callback fills the list on success; onFailure leaves it empty, so the wait below
        // keeps polling.
        rooms.getRoomList2(0, "", "", null, "", "gamerev", new retrofit2.Callback<ArrayList<Room>>() {
            @Override
            public void onResponse(retrofit2.Call<ArrayList<Room>> call, Response<ArrayList<Room>> response) {
                list.addAll(response.body());
            }

            @Override
            public void onFailure(retrofit2.Call<ArrayList<Room>> call, Throwable t) {
            }
        }, true);
        // await polls until the callback has filled the list.
        SignedInScreens.await(() -> list.isEmpty() ? null : list);
        // The rooms are handed to the manager so the room screen can find room 1 by its id.
        rooms.setRooms(new ArrayList<>(list));

        ChatRoomActivity activity = Robolectric.buildActivity(ChatRoomActivity.class,
                new Intent().putExtra("com.honestyapps.GameRev.ROOM_ID", 1)).setup().get();

        View welcome = SignedInScreens.awaitText(activity, "Welcome to the summit lobby!");
        View coffee = SignedInScreens.awaitText(activity, "Who is up for coffee before the first talk?");
        // A smaller y coordinate in the window means higher on screen, so the older welcome post
        // must sit above the coffee post.
        assertTrue(location(welcome) < location(coffee)); // the newest post last
        EditText message = activity.findViewById(R.id.et_message);
        // requestFocus only returns true for a view that is shown and focusable, so this also
        // checks that the input bar is usable.
        assertTrue(message.isShown() && message.requestFocus());
        message.getText().append("Anyone for lunch?");
        activity.findViewById(R.id.iv_send_message).performClick();

        SignedInScreens.awaitText(activity, "Anyone for lunch?");
        // A separate helper acts as the second account, to read what the server itself holds.
        ChatRoomRetrofitHelper others = new ChatRoomRetrofitHelper();
        others.initialize(ApiKeys.RoomKeys.ROOM_API_TOKEN, ServerSettings.chatRoomApiBaseUrl);
        JsonObject tom = StandInAccounts.signIn("tom@example.com");
        Map<String, Object> toms = new HashMap<>();
        toms.put("uuid", "device-tom");
        toms.put("auth_token", tom.get("auth_token").getAsString());
        // The second account's room account is registered before loading posts with the same
        // params.
        others.getApi().registerRoomAccount(toms).execute();
        List<ChatPost> seen = others.getApi().loadChatPosts(1, toms).execute().body();
        // The API's first post is the one just sent, so the server lists the newest post first,
        // the reverse of the screen's order.
        assertEquals("Anyone for lunch?", seen.get(0).getContent());

        // a long press on her post's text offers Delete (deleteChatPost); the server loses the post
        SignedInScreens.awaitText(activity, "Anyone for lunch?").performLongClick();
        // A long press offers Delete; the confirmation dialog's OK button is then found from the
        // root of its message's view.
        SignedInScreens.tap(SignedInScreens.awaitDialogText(activity.getString(R.string.tw_delete)));
        SignedInScreens.tap(SignedInScreens.awaitDialogText(activity.getString(R.string.tw_chat_delete_message))
                .getRootView().findViewById(R.id.okButton));
        // The wait ends once the deleted post's text is no longer found anywhere in the window.
        SignedInScreens.await(() -> SignedInScreens.find(activity.getWindow().getDecorView(), "Anyone for lunch?") == null);
        // With the post deleted, the server's newest post is the coffee post again.
        assertEquals("Who is up for coffee before the first talk?", others.getApi().loadChatPosts(1, toms).execute().body().get(0).getContent());

        ChatRoomActivity devTalk = Robolectric.buildActivity(ChatRoomActivity.class,
                new Intent().putExtra("com.honestyapps.GameRev.ROOM_ID", 2)).setup().get();
        SignedInScreens.awaitText(devTalk, "Admin"); // Maya is no admin here: the admin's post offers no Mute
        // The room fragment is found by its tag, which is its class name.
        Fragment devTalkRoom = devTalk.getSupportFragmentManager().findFragmentByTag(ChatRoomFragment.class.getName());
        SignedInScreens.await(() -> ReflectionHelpers.getField(devTalkRoom, "roomUsers")); // the sheet's admin list, its own request
        // The wait for "Open profile" shows the sheet has opened before the test checks that it
        // has no "Mute" entry.
        devTalk.findViewById(R.id.imgProfile).performClick();
        SignedInScreens.await(() -> People.find(devTalk, "Open profile"));
        assertNull(People.find(devTalk, "Mute"));
    }

    private static int location(View view) {
        // Only the y coordinate is returned, since the tests compare vertical order.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void aPasswordRoomsCardShowsItsNameWithTheLockAndAnOpenRoomItsOnlineCount() {
        // One password-protected room and one open room with four users online, bound in that
        // order.
        Room lounge = new Room();
        lounge.setId(3);
        lounge.setName("Press lounge");
        lounge.setHasPassword(true);
        Room lobby = new Room();
        lobby.setId(1);
        lobby.setName("Lobby");
        lobby.setOnlineUsersCount(4);
        // A plain AppCompatActivity is enough to host the adapter's inflation.
        android.app.Activity screen = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        ChatRoomsRecyclerViewAdapter adapter = new ChatRoomsRecyclerViewAdapter(screen, Arrays.asList(lounge, lobby), null, false);
        FrameLayout parent = new FrameLayout(screen);

        // The same holder is bound to the second room below, so binding must set each view's
        // visibility for every case and cannot rely on the default.
        RecyclerView.ViewHolder card = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder((ChatRoomsRecyclerViewAdapter.RoomViewHolder) card, 0);
        assertTrue(shown(card.itemView.findViewById(R.id.tvRoomName)));
        assertEquals("Press lounge", ((TextView) card.itemView.findViewById(R.id.tvRoomName)).getText().toString());
        assertTrue(shown(card.itemView.findViewById(R.id.statusIcon)));
        assertTrue(!shown(card.itemView.findViewById(R.id.tvNumOnline)));

        adapter.bindViewHolder((ChatRoomsRecyclerViewAdapter.RoomViewHolder) card, 1);
        assertTrue(shown(card.itemView.findViewById(R.id.tvNumOnline)));
        assertTrue(!shown(card.itemView.findViewById(R.id.statusIcon)));
    }

    /** Shown within the card: it and its parents up to the card are visible. */
    private static boolean shown(View view) {
        // The loop climbs through the parents and stops at the first one that is not a View; any
        // ancestor that is not VISIBLE hides the view.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void theBackgroundScreenOffersTheThemesTheAppLoadedAtStart() throws Exception {
        // The themes load at app start, so the test waits until the list is filled.
        SignedInScreens.await(() -> ThemeManager.getInstance().getThemes().isEmpty() ? null : true);

        ChatRoomBackgroundActivity activity = Robolectric.buildActivity(ChatRoomBackgroundActivity.class,
                new Intent().putExtra("com.honestyapps.GameRev.ROOM_ID", 1)).setup().get();

        RecyclerView grid = activity.findViewById(R.id.grid);
        assertNotNull(grid.getAdapter());
        // The grid holds one item per loaded theme.
        assertEquals(ThemeManager.getInstance().getThemes().size(), grid.getAdapter().getItemCount());
    }

    @Test
    public void aNewFollowerShowsAsABannerOnTheOpenScreen() throws Exception {
        User maya = SignedInScreens.signIn("maya@example.com");
        StandInAccounts.clear(UserChannelListener.class, "instance"); // one an earlier test's app made
        // The socket manager is started only after the stale listener is cleared, so it builds a
        // fresh one.
        TwineApplication.getInstance().initSocketManager();
        Pusher pusher = TwineApplication.getInstance().getSocketManager().getPusher();
        // The user's realtime channel is "user_" followed by the account id.
        String channel = "user_" + maya.getId();
        SignedInScreens.await(() -> pusher.getChannel(channel) != null && pusher.getChannel(channel).isSubscribed() ? true : null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        JsonObject tom = StandInAccounts.signIn("tom@example.com");
        // A direct POST to the vote endpoint, with the second account's token, is the follow that
        // the banner reports.
        HttpURLConnection follow = (HttpURLConnection) new URL(ServerSettings.apiBaseUrl + "/conf/public_users/"
                + maya.getId() + "/vote?auth_token=" + tom.get("auth_token").getAsString()).openConnection();
        follow.setRequestMethod("POST");
        assertEquals(200, follow.getResponseCode());

        // The banner fragment is tagged with its simple class name, and its arguments hold the
        // text it shows.
        Fragment banner = SignedInScreens.await(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(NotificationFragment.class.getSimpleName()));
        assertTrue(banner.getArguments().toString().contains("Tom Berg follows you."));
    }

    @Test
    public void aDistanceChosenInTheRoomsSettingsLeavesFartherPeoplesPostsOutOfTheRoom() throws Exception {
        ChatRoomManager rooms = roomAccount("maya@example.com");
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class,
                new Intent().putExtra("com.honestyapps.GameRev.ROOM_ID", 1)).setup().get();
        String toms = "Who is up for coffee before the first talk?"; // Tom is in Potsdam, Maya in Berlin
        SignedInScreens.awaitText(room, toms);
        ChatRoomSettingActivity settings = Robolectric.buildActivity(ChatRoomSettingActivity.class,
                new Intent().putExtra("com.honestyapps.GameRev.ROOM_ID", 1)).setup().get();
        // The Distance row starts the distance screen, which is then built from the recorded
        // intent.
        SignedInScreens.tap(SignedInScreens.awaitText(settings, "Distance"));
        ChatRoomDistanceActivity distance = Robolectric.buildActivity(ChatRoomDistanceActivity.class,
                SignedInScreens.nextScreen(settings)).setup().get();
        ((SeekBar) distance.findViewById(R.id.seekBarDistance)).setProgress(20);
        // clickMenuItem runs the Done action as if it had been chosen from the menu.
        shadowOf(distance).clickMenuItem(R.id.action_done);

        SignedInScreens.await(() -> distance.isFinishing() ? true : null);
        // A seek-bar progress of 20 is stored as a room distance of 10.
        assertEquals(10, rooms.getRoomData(1).getRoomDistance());
        View decor = room.getWindow().getDecorView();
        // The wait ends when the farther account's post is gone and the welcome post is still
        // found, which is what makes the result non-null.
        SignedInScreens.await(() -> SignedInScreens.find(decor, toms) == null ? SignedInScreens.find(decor, "Welcome to the summit lobby!") : null);
    }

    @Test
    public void anotherPersonsMessageShowsItsSnackbarOnTheWall() throws Exception {
        User maya = SignedInScreens.signIn("maya@example.com");
        StandInAccounts.clear(InboxManager.class, "instance"); // ones an earlier test's app made
        StandInAccounts.clear(PusherManager.class, "pusher");
        StandInAccounts.clear(EventBus.class, "defaultInstance"); // its main-thread post may be lost in a looper reset
        // The inbox is connected only after its singletons are cleared, so fresh instances are
        // created.
        People.connectInbox();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as the sign-in does (AuthActivity.updateUser); the open screen then connects the inbox
        TwineApplication.getInstance().getInboxService().initSession(maya.getName(), "gamerev", maya.getMainDeviceId(), maya.getMainAuthToken());
        // The inbox channel uses the inbox user id, not the account id.
        String channel = "user_" + maya.getInboxUserId();
        SignedInScreens.await(() -> {
            // The static pusher field is reread on every poll because it is created after the
            // session starts.
            Pusher pusher = ReflectionHelpers.getStaticField(PusherManager.class, "pusher");
            return pusher != null && pusher.getChannel(channel) != null && pusher.getChannel(channel).isSubscribed() ? true : null;
        });

        JsonObject tom = StandInAccounts.signIn("tom@example.com");
        // The message is sent as the second account, into conversation 1.
        SendMessage send = new SendMessage(tom.get("inbox_user_id").getAsInt(), "gamerev", "device-tom", tom.get("auth_token").getAsString());
        send.setConversationId(1);
        InboxMessage text = new InboxMessage();
        text.setContent("Are you at the booth now?");
        send.setMessage(text);
        // Only the base URL and the server token are filled in; the other credentials are empty
        // strings.
        RetrofitConnector.InboxApi inbox = new RetrofitConnector(new InboxCredentials(ServerSettings.inboxApiBaseUrl,
                ApiKeys.INBOX_SERVER_TOKEN, "", "", "", "", "")).getApi();
        // The message is sent first, and its returned id is then broadcast; the broadcast is what
        // reaches the user's channel.
        inbox.requestBroadcastNewMessage(inbox.sendMessage(send, send.toMap()).execute().body().getId(), send.toMap()).execute();

        ViewGroup screen = activity.findViewById(android.R.id.content);
        SignedInScreens.await(() -> { // on top of the screen while it shows
            // The last child of the content view is drawn on top, which is where the snackbar is
            // added.
            View bar = screen.getChildAt(screen.getChildCount() - 1);
            return bar instanceof TSnackbar.SnackbarLayout ? SignedInScreens.find(bar, "Tom Berg") : null;
        });
    }

    /** A conversation id the inbox does not know closes the conversation screen, without a crash. */
    @Test
    public void aConversationTheInboxDoesNotKnowClosesItsScreen() throws Exception {
        SignedInScreens.signIn("maya@example.com");
        People.connectInbox();
        android.support.v7.app.AppCompatActivity screen = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();

        // commitNow runs the fragment's setup at once, so the screen's finishing can be checked on
        // the very next line; conversation 404 is unknown to the inbox.
        screen.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, InboxConversationFragment.newInstance(404)).commitNow();
        assertTrue(screen.isFinishing());
    }

    /** Flash mode chosen with the keyboard up shows its timer tooltip when the keyboard goes down, and on no later hide. */
    @Test
    public void theFlashTimerTooltipShowsOnTheFirstKeyboardHideOnly() throws Exception {
        User maya = SignedInScreens.signIn("maya@example.com");
        StandInAccounts.clear(InboxManager.class, "instance"); // ones an earlier test's app made
        People.connectInbox();
        Robolectric.buildActivity(MainActivity.class).setup(); // the open screen loads the conversations
        TwineApplication.getInstance().getInboxService().initSession(maya.getName(), "gamerev", maya.getMainDeviceId(), maya.getMainAuthToken());
        // Waits until the inbox has loaded conversation 1 before opening its screen.
        SignedInScreens.await(() -> TwineApplication.getInstance().getInboxService().getConversation(1)); // with Tom
        InboxConversationActivity screen = Robolectric.buildActivity(InboxConversationActivity.class,
                new Intent().putExtra("conversation_id", 1)).setup().get();
        Fragment chat = SignedInScreens.await(() -> screen.getSupportFragmentManager().findFragmentByTag(InboxConversationFragment.class.getName()));
        EditText message = screen.findViewById(R.id.et_message);

        // The keyboard is up when flash mode is chosen, and the bar's switch lays the screen out
        // again before the keyboard goes down.
        keyboard(screen, true);
        ((InputBarActionHandler) ReflectionHelpers.getField(chat, "inputBarHandler")).onEnableFlashChatMode();
        keyboard(screen, true); // the bar's switch to flash mode lays the screen out before the keyboard goes
        keyboard(screen, false);
        // The timer tooltip appears on the first hide; its OK button is found from the root of its
        // message's view.
        SignedInScreens.awaitDialogText(screen.getString(R.string.tw_introduction_flash_chat_timer))
                .getRootView().findViewById(R.id.btn_ok).performClick();
        // Waits until the input is enabled again after the tooltip is dismissed.
        SignedInScreens.await(() -> message.isEnabled() ? true : null);

        keyboard(screen, true); // she types a flash message and puts the keyboard away
        keyboard(screen, false);
        // Straight after the second hide the input is still enabled, so no new tooltip has opened.
        assertTrue(message.isEnabled());
    }

    /** A layout pass with the keyboard up or down: up, it covers 300dp of the window. */
    private static void keyboard(android.app.Activity screen, boolean up) {
        View window = screen.getWindow().getDecorView();
        // 300dp becomes pixels through the density, for example 300 at density 1 or 600 at density
        // 2, and the display height is reduced by that amount.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(window.getHeight()
                - (up ? Math.round(300 * screen.getResources().getDisplayMetrics().density) : 0));
        // Dispatching a global layout runs the listeners that compare the window with the display
        // to tell whether the keyboard is up.
        window.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    /** A favourite whose account the server no longer has still lets the new-message people list show. */
    @Test
    public void aFavouriteTheServerDoesNotKnowStillLetsThePeopleListShow() throws Exception {
        User maya = SignedInScreens.signIn("maya@example.com");
        // Id 2 is an account the server has; 999 is one it no longer has.
        maya.setLikedUserIds(new int[]{2, 999}); // Tom, and an account that is gone
        People.connectInbox();
        InboxAddParticipantsActivity screen = Robolectric.buildActivity(InboxAddParticipantsActivity.class).setup().get();

        // Robolectric only records started services, so the test waits until the profile-loading
        // service's start has been recorded.
        SignedInScreens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream().anyMatch(
                started -> started.getComponent() != null && LoadUserProfileService.class.getName().equals(started.getComponent().getClassName())));
        // The recorded start is handed to People.runStartedService, after which the known account
        // must still appear in the list.
        People.runStartedService(LoadUserProfileService.class);
        SignedInScreens.awaitText(screen, "Tom Berg");
    }

    /** An announcement sent with its push on is listed for the room's member; its row opens the room. */
    @Test
    public void anAnnouncementWithItsPushIsListedForAMemberAndItsRowOpensTheRoom() throws Exception {
        Map<String, Object> tom = new HashMap<>(), maya = new HashMap<>();
        tom.put("auth_token", StandInAccounts.signIn("tom@example.com").get("auth_token").getAsString());
        ChatRoomRetrofitHelper api = new ChatRoomRetrofitHelper();
        api.initialize(ApiKeys.RoomKeys.ROOM_API_TOKEN, ServerSettings.chatRoomApiBaseUrl);
        // The second account joins room 1 first, so it is a member when the announcement is sent.
        assertTrue(api.getApi().joinRoom(1, tom).execute().isSuccessful());
        RoomAnnouncement announcement = new RoomAnnouncement();
        announcement.setContent("Keynote moves to Hall B");
        maya.put("auth_token", StandInAccounts.signIn("maya@example.com").get("auth_token").getAsString());
        // The announcement and the push flag travel in the organizer's params.
        maya.put("room_announcement", announcement);
        maya.put("send_push_notification", true);
        assertTrue(api.getApi().publishAnnouncement(1, maya).execute().isSuccessful());

        // The member is signed in with the room account registered before the notifications screen
        // loads.
        roomAccount("tom@example.com");
        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // The row shows the room's name followed by the announcement's content.
        SignedInScreens.tap(SignedInScreens.awaitText(notifications, "Lobby: Keynote moves to Hall B"));
        // Tapping the row starts the room screen with room id 1.
        assertEquals(1, SignedInScreens.nextScreen(notifications).getIntExtra("com.honestyapps.GameRev.ROOM_ID", 0));
    }

    /** Signed in, with the room account registered as the sign-in does. */
    private static ChatRoomManager roomAccount(String email) throws Exception {
        SignedInScreens.signIn(email);
        ChatRoomManager rooms = TwineApplication.getInstance().getChatRoomManager();
        // The manager is initialised, then connected, then the chat account is registered, as the
        // sign-in does.
        rooms.init(RuntimeEnvironment.getApplication(), ApiKeys.RoomKeys.ROOM_API_TOKEN, ServerSettings.chatRoomApiBaseUrl);
        rooms.connect(ApiKeys.RoomKeys.ROOM_PUSHER_API_KEY);
        TwineApplication.getInstance().registerChatAccount();
        // Returns the manager once the room account has a nonzero user id.
        return SignedInScreens.await(() -> rooms.getUserId() != 0 ? rooms : null);
    }
}
