/*
 * Drives ChatRoomManager against a LocalApi that replies with canned JSON per method and path, and
 * records the query or body of the last request. setUp registers an account and fixes the user id.
 * Each test then calls a manager method with a callback from answer() and waits with await until
 * the answers list grows. Tests that check what survives a restart reset the singleton through
 * newManager and read from the new instance.
 */
package com.mingle.chatroom;

import static com.mingle.twine.people.People.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.mingle.chatroom.interfaces.ChatRoomPusherEventListener;
import com.mingle.chatroom.models.ChatPost;
import com.mingle.chatroom.models.Room;
import com.mingle.chatroom.models.RoomAnnouncement;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.RoomUser;
import com.mingle.inbox.LocalApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The chat-room jobs other than joining and posting (in ChatRoomManagerTest) as the screens drive
 * them through ChatRoomManager, against a local room API: the room list, the entry gate and send
 * limit, moderating, the announcement, the room background, the room distance.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomJobsTest {

    /**
     * One room with id 1. It is the room-list reply and is also parsed with Gson to seed the
     * in-memory list before an announcement event arrives.
     */
    private static final String ROOM = "{\"id\":1,\"name\":\"Lobby\",\"language\":\"en\",\"flash_chat_enabled\":true,"
            + "\"online_users_count\":12,\"has_password\":false}";

    private LocalApi api;
    private ChatRoomManager rooms;
    /**
     * Callbacks add to this list while await polls it. A copy-on-write list lets both happen
     * without locking.
     */
    private final List<Object> answers = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        api = new LocalApi();
        // The id 5 in this reply is the one setUserId and the "/v2/users/5" paths below rely on.
        api.answer("POST /v2/users", "{\"id\":5,\"name\":\"Maya\"}");
        rooms = newManager(api.baseUrl());
        rooms.registerRoomAccount2("device-1", "session-1", 30, "10.5", "106.7", "Maya", "maya@example.com",
                this.<JsonObject>answer());
        // Registration must finish before any test runs. Clearing afterwards lets each test count
        // its own answers from zero.
        await(() -> answers.size() == 1);
        answers.clear();
        rooms.setUserId(5);
    }

    @After
    public void tearDown() {
        // Scheduled reloads are cancelled before the local API stops.
        rooms.cancelScheduledReloads();
        api.stop();
    }

    @Test
    public void roomListIsAskedWithTheAttendeesFiltersAndKeptForLater() throws Exception {
        api.answer("GET /v2/users/5/room_list", "[" + ROOM + "]");

        // The uuid and auth_token expected below come from the registration in setUp, not from
        // these arguments. The last argument true is expected to show up as
        // flash_chat_enabled=true.
        rooms.getRoomList2(30, "female", "", null, "en", "gamerev", this.<ArrayList<Room>>answer(), true);
        await(() -> answers.size() == 1);

        @SuppressWarnings("unchecked")
        ArrayList<Room> list = (ArrayList<Room>) answers.get(0);
        assertEquals(1, list.size());
        assertEquals("Lobby", list.get(0).getName());
        String query = api.last("GET /v2/users/5/room_list").query;
        for (String part : new String[] {"uuid=device-1", "auth_token=session-1", "age=30", "gender=female",
                "language=en", "channel=gamerev", "flash_chat_enabled=true"}) {
            assertTrue(query, query.contains(part));
        }
        // empty filters are left out
        assertFalse(query, query.contains("looking_for") || query.contains("country_code"));

        rooms.setRooms(list);
        assertEquals("Lobby", rooms.getRoom(1).getName());
        // A fresh manager loads its cache in the background, hence the await. Only the cached copy
        // is there; getRoom reads the in-memory list, which is empty.
        ChatRoomManager restarted = newManager(api.baseUrl());
        await(() -> restarted.getCachedRoom(1) != null);
        assertEquals("Lobby", restarted.getCachedRoom(1).getName());
        assertNull(restarted.getRoom(1)); // the in-memory list starts empty
    }

    // The room's requirements and the send limit

    @Test
    public void roomRequirementsGateEntryAndFastSendingIsHeldBack() {
        JsonObject needs = new JsonObject();
        needs.addProperty("location", true);
        needs.addProperty("primary_photo", true);
        needs.addProperty("confirmed", false);

        // location and primary_photo are required, confirmed is not. The first call passes with
        // the first and third flags true. The second fails with the first flag false, and the
        // third fails with the third flag false.
        assertTrue(rooms.checkPermissions(needs, true, false, true, false, false));
        assertFalse(rooms.checkPermissions(needs, false, true, true, true, true));
        assertFalse(rooms.checkPermissions(needs, true, true, false, true, true));
        // Empty requirements let any flags through, even all false.
        assertTrue(rooms.checkPermissions(new JsonObject(), false, false, false, false, false));

        for (int i = 0; i < 4; i++) {
            rooms.recordMessageSent();
        }
        // Four recorded sends stay under the limit, and the fifth crosses it.
        assertFalse(rooms.isSendingTooFast());
        rooms.recordMessageSent();
        assertTrue(rooms.isSendingTooFast());
    }

    @Test
    public void moderatorSeesTheAdminsAndMutesAUser() throws Exception {
        api.answer("GET /v2/rooms/1/admin_list", "[{\"id\":5,\"name\":\"Maya\",\"is_admin\":true,\"is_online\":true}]");
        api.answer("POST /v2/rooms/1/mute", "{}");

        rooms.getRoomAdminList2(1, this.<ArrayList<RoomUser>>answer());
        await(() -> answers.size() == 1);
        @SuppressWarnings("unchecked")
        ArrayList<RoomUser> admins = (ArrayList<RoomUser>) answers.get(0);
        assertEquals("Maya", admins.get(0).getName());

        // Ids go into the body as strings. muted_by_user_id is the id set in setUp, not an
        // argument.
        rooms.muteUserAndNotify(1, 9, "Tom", "http://127.0.0.1/tom.jpg", this.<Void>answer());
        // The wait covers both the callback and the mute the manager keeps afterwards for room 1
        // and user 9.
        await(() -> answers.size() == 2 && rooms.getMutedUser(1, 9) != null);
        String body = api.last("POST /v2/rooms/1/mute").body;
        assertTrue(body, body.contains("\"muted_user_id\":\"9\"") && body.contains("\"muted_by_user_id\":\"5\""));
        // (keeping and lifting the mute locally: ChatRoomRealmTest)
    }

    @Test
    public void publishedAnnouncementIsSentAndTheChangeReachesTheOpenRoom() throws Exception {
        api.answer("POST /v2/rooms/1/room_announcements", "{}");
        // The room must be in the in-memory list, or the later event has no room to update.
        rooms.setRooms(new ArrayList<>(java.util.Arrays.asList(new com.google.gson.Gson().fromJson(ROOM, Room.class))));
        RoomAnnouncement announcement = new RoomAnnouncement();
        announcement.setRoomId(1);
        announcement.setContent("Keynote at 10");
        announcement.setLink("http://127.0.0.1/keynote");

        // The third argument true is expected as send_push_notification in the body.
        rooms.publishAnnouncement2(1, announcement, true, this.<Void>answer());
        await(() -> answers.size() == 1);
        String body = api.last("POST /v2/rooms/1/room_announcements").body;
        assertTrue(body, body.contains("\"content\":\"Keynote at 10\"") && body.contains("\"send_push_notification\":true"));

        // the server then announces the change on the room's channel
        final List<RoomAnnouncement> heard = new CopyOnWriteArrayList<>();
        rooms.setEventListener(new Listener() {
            @Override
            public void onRoomAnnouncementChanged(RoomAnnouncement roomAnnouncement) {
                heard.add(roomAnnouncement);
            }
        });
        // onEvent is called directly with the channel and event names. The asserts that follow
        // need no await, so the listener and the room are expected to be updated within this call.
        rooms.onEvent("room_1", "room_announcement_changed",
                "{\"room_id\":1,\"content\":\"Keynote at 10\",\"link\":\"http://127.0.0.1/keynote\",\"expired_at\":\"2030-01-01T00:00:00Z\"}");

        assertEquals("Keynote at 10", heard.get(0).getContent());
        assertEquals("Keynote at 10", rooms.getRoom(1).getRoomAnnouncementContent());
        assertEquals("2030-01-01T00:00:00Z", rooms.getRoom(1).getRoomAnnouncementExpiredAt());
    }

    // The room background and the room distance

    @Test
    public void roomBackgroundStaysOnTheDeviceAndTheDistanceGoesToTheServer() throws Exception {
        RoomData data = new RoomData();
        data.setId(1);
        data.setBackgroundName("bg_forest");
        data.setStyleName("dark");
        data.setRoomDistance(25);
        // Room data is kept on the device. No request is answered for it, and a restarted manager
        // still finds it.
        rooms.saveRoomData(data);

        ChatRoomManager restarted = newManager(api.baseUrl());
        await(() -> restarted.getRoomData(1) != null);
        RoomData stored = restarted.getRoomData(1);
        assertEquals("bg_forest", stored.getBackgroundName());
        assertEquals("dark", stored.getStyleName());
        assertEquals(25, stored.getRoomDistance());
        // Only saved ids come back; id 2 was never saved.
        assertNull(restarted.getRoomData(2));

        api.answer("PUT /v2/rooms/1/update_distance", "{}");
        rooms.updateRoomDistance2(5, 1, 25, this.<Void>answer());
        await(() -> answers.size() == 1);
        String body = api.last("PUT /v2/rooms/1/update_distance").body;
        // Unlike the mute body, distance and user_id are expected as JSON numbers.
        assertTrue(body, body.contains("\"distance\":25") && body.contains("\"user_id\":5"));
        assertNotNull(api.last("PUT /v2/rooms/1/update_distance"));
    }

    @Test
    public void deletedRoomDataIsGone() throws Exception {
        RoomData data = new RoomData();
        data.setId(3);
        data.setBackgroundName("bg_forest");
        rooms.saveRoomData(data);
        await(() -> rooms.getRoomData(3) != null);

        // The delete is checked without await, so it must be visible as soon as deleteRoomData
        // returns.
        rooms.deleteRoomData(data);
        assertNull(rooms.getRoomData(3));
    }

    /** A new manager, as after a restart of the app. */
    private static ChatRoomManager newManager(String baseUrl) throws Exception {
        // Clearing the static "instance" field makes getInstance build a new manager. init must
        // follow before the manager is used.
        Field instance = ChatRoomManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ChatRoomManager manager = ChatRoomManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), "room-api-token", baseUrl);
        return manager;
    }

    private <T> Callback<T> answer() {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A successful reply with a body adds the body, and any other reply adds its
                // status code. A Void call has no body, so its success adds the code, e.g. 200. A
                // failure adds the Throwable, so the answers count grows on every outcome.
                answers.add(response.isSuccessful() && response.body() != null ? response.body() : response.code());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                answers.add(t);
            }
        };
    }

    /**
     * Empty handlers, so a test overrides only the events it checks.
     */
    private static class Listener implements ChatRoomPusherEventListener {
        @Override
        public void onRoomPostCreated(ChatPost chatPost) {
        }

        @Override
        public void onRoomPostDeleted(ChatPost chatPost) {
        }

        @Override
        public void onRoomUserKicked(int userId, String adminName, long kickedAt, String roomTitle) {
        }

        @Override
        public void onRoomUserMuted(int roomId, int userId, int duration) {
        }

        @Override
        public void onRoomAdminChanged(int roomId, List<Integer> adminIds) {
        }

        @Override
        public void onRoomAnnouncementChanged(RoomAnnouncement roomAnnouncement) {
        }

        @Override
        public void onRoomNewContent() {
        }
    }
}
