/*
 * Checks that ChatRoomManager keeps flash chats and muted users separately for each room, that a
 * brand-new manager reads them back, and that saving the same chat again or unmuting a user
 * updates the stored rows. Each test uses a manager from newManager, which resets the singleton by
 * reflection and then calls init. Saves run in the background, so every test polls with await
 * until the reads show its writes before it asserts anything.
 */
package com.mingle.chatroom.realm;

import static com.mingle.twine.people.People.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mingle.chatroom.ChatRoomManager;
import com.mingle.chatroom.models.FlashChat;
import com.mingle.chatroom.models.MutedUser;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the chat rooms keep in their Realm file: the flash chats already viewed, per
 * room, and the users muted in a room.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomRealmTest {

    /** The room server's answer does not matter here: the mute is stored before it comes. */
    private static final Callback<Void> IGNORED = new Callback<Void>() {
        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
        }
    };

    /**
     * Set by setUp before every test. A test that needs a second manager calls newManager itself,
     * which replaces the singleton that this manager came from.
     */
    private ChatRoomManager rooms;

    @Before
    public void setUp() throws Exception {
        rooms = newManager();
        rooms.closeRealm(); // starts from an empty file
    }

    /** A new manager, as after a restart of the app: it opens the "chat_room" file again. */
    private static ChatRoomManager newManager() throws Exception {
        // Setting the private static singleton field to null makes getInstance build a new manager
        // instead of handing back the one from the previous test or call.
        Field instance = ChatRoomManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ChatRoomManager manager = ChatRoomManager.getInstance();
        // init runs before the manager is returned, so no caller ever gets a manager that has not
        // been initialised.
        manager.init(RuntimeEnvironment.getApplication(), "token", "http://127.0.0.1:1/");
        return manager;
    }

    /**
     * Fills only the fields the assertions read. The id decides which stored chat a save
     * overwrites, as the replace test shows.
     */
    private static FlashChat flash(long id, int roomId, int duration, long viewedAt) {
        FlashChat chat = new FlashChat();
        chat.setId(id);
        chat.setRoomId(roomId);
        chat.setFlashDuration(duration);
        chat.setViewedAt(viewedAt);
        return chat;
    }

    @Test
    public void viewedFlashChatsAreKeptPerRoomAcrossARestart() throws Exception {
        // Two chats go to room 5 and one to room 6, so a correct per-room read returns 2 and 1.
        rooms.saveFlashChat(flash(11, 5, 10, 1000L));
        rooms.saveFlashChat(flash(12, 5, 5, 2000L));
        rooms.saveFlashChat(flash(21, 6, 3, 3000L));
        // Waits until all three background saves can be read. Restarting straight after
        // saveFlashChat could see fewer rows.
        await(() -> rooms.getFlashChats(5).size() == 2 && rooms.getFlashChats(6).size() == 1);

        // The restarted manager shares no in-memory state with rooms, so every read below comes
        // from the stored file.
        ChatRoomManager restarted = newManager();
        ArrayList<FlashChat> room5 = restarted.getFlashChats(5);
        room5.sort((a, b) -> Long.compare(a.getId(), b.getId())); // the saves run in the background, in any order
        assertEquals(2, room5.size());
        assertEquals(11, room5.get(0).getId());
        assertEquals(5, room5.get(0).getRoomId());
        assertEquals(10, room5.get(0).getFlashDuration());
        assertEquals(1000L, room5.get(0).getViewedAt());
        assertEquals(12, room5.get(1).getId());
        assertEquals(2000L, room5.get(1).getViewedAt());
        assertEquals(21, restarted.getFlashChats(6).get(0).getId());
    }

    @Test
    public void aFlashChatSavedAgainReplacesTheStoredOne() throws Exception {
        // Chat id 11 is saved twice, with viewedAt 1000 and then 4000. The second await passes
        // only once the stored row shows 4000, and the size check then shows the row was replaced,
        // not added.
        rooms.saveFlashChat(flash(11, 5, 10, 1000L));
        await(() -> rooms.getFlashChats(5).size() == 1);
        rooms.saveFlashChat(flash(11, 5, 10, 4000L));
        await(() -> rooms.getFlashChats(5).get(0).getViewedAt() == 4000L);
        assertEquals(1, rooms.getFlashChats(5).size());
    }

    @Test
    public void aMutedUserIsListedForItsRoomUntilUnmuted() throws Exception {
        // User 12 is muted in rooms 3 and 4, so unmuting in room 3 can be shown to leave room 4's
        // entry alone.
        rooms.muteUserAndNotify(3, 12, "Maya", "maya.jpg", IGNORED);
        rooms.muteUserAndNotify(4, 12, "Maya", "maya.jpg", IGNORED);
        await(() -> rooms.getMutedUsers(3).size() == 1 && rooms.getMutedUsers(4).size() == 1);
        MutedUser muted = rooms.getMutedUser(3, 12);
        assertEquals("Maya", muted.getUserName());
        assertTrue(muted.isMuted());

        // After the unmute, getMutedUsers(3) no longer lists the user, but getMutedUser(3, 12)
        // still returns a record whose isMuted is false.
        rooms.unmuteUser(3, 12);
        await(() -> rooms.getMutedUsers(3).isEmpty());
        assertFalse(rooms.getMutedUser(3, 12).isMuted());
        assertEquals(1, rooms.getMutedUsers(4).size());
    }
}
