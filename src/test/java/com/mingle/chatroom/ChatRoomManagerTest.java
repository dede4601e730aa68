/*
 * Runs a room end to end against the configured chat-room server and its realtime channel, with
 * two accounts signed in through StandInAccounts. The first account goes through ChatRoomManager:
 * register, connect, subscribe and join, each awaited in turn. The second talks to the room API
 * directly through a ChatRoomRetrofitHelper with blocking execute() calls. Its post must reach the
 * first account over the "room_1" channel, and the first account's post must appear first in the
 * list the second one loads.
 */
package com.mingle.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.mingle.chatroom.interfaces.ChatRoomPusherEventListener;
import com.mingle.chatroom.models.ChatPost;
import com.mingle.chatroom.models.RoomAnnouncement;
import com.mingle.chatroom.models.retrofit.response.ResponseChat;
import com.mingle.chatroom.net.ChatRoomRetrofitHelper;
import com.mingle.global.net.ServerSettings;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.StandInAccounts;
import com.mingle.twine.people.People;
import com.pusher.client.connection.ConnectionState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Joining a room and posting: another attendee's post reaches the room over the realtime
 * channel, and the room's own post reaches the others' list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomManagerTest {

    /**
     * answers holds callback results in call order. pushed holds posts delivered by the channel.
     */
    private final List<Object> answers = new CopyOnWriteArrayList<>();
    private final List<ChatPost> pushed = new CopyOnWriteArrayList<>();

    private <T> Callback<T> answer() {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Only the body is recorded here, so a failed reply adds null.
                answers.add(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                answers.add(t);
            }
        };
    }

    @Test
    public void aPostOfAnotherAttendeeArrivesOverTheRoomChannelAndOwnPostsReachTheOthers() throws Exception {
        // The manager singleton is cleared so this test builds its own.
        StandInAccounts.clear(ChatRoomManager.class, "instance");
        JsonObject maya = StandInAccounts.signIn("maya@example.com");
        JsonObject tom = StandInAccounts.signIn("tom@example.com");
        String mayasSession = maya.get("auth_token").getAsString();
        String tomsSession = tom.get("auth_token").getAsString();
        // Realm must be initialised before any Realm use.
        Realm.init(RuntimeEnvironment.getApplication());
        final ChatRoomManager rooms = ChatRoomManager.getInstance();
        rooms.init(RuntimeEnvironment.getApplication(), ApiKeys.RoomKeys.ROOM_API_TOKEN, ServerSettings.chatRoomApiBaseUrl);
        rooms.registerRoomAccount2("device-maya", mayasSession, 30, null, null, maya.get("name").getAsString(), maya.get("email").getAsString(),
                this.<JsonObject>answer());
        People.await(() -> answers.size() == 1);
        // The room-account id comes from the registration reply, and later calls and checks use it
        // as this account's id.
        int mayaId = ((JsonObject) answers.get(0)).get("id").getAsInt();
        rooms.setUserId(mayaId);
        rooms.setEventListener(new PostListener());
        rooms.connect(ApiKeys.RoomKeys.ROOM_PUSHER_API_KEY);
        rooms.reconnect();
        // Subscribing needs a live connection, so the test waits for CONNECTED first.
        People.await(() -> rooms.getPusher().getConnection().getState() == ConnectionState.CONNECTED);
        rooms.subscribe(mayaId, 1, false);
        rooms.joinRoom2(mayaId, 1, "gamerev", "gamerev", this.<JsonObject>answer());
        // Both the join reply and the channel subscription must be in place before the other
        // account posts, or its post could be missed.
        People.await(() -> answers.size() == 2 && rooms.getPusher().getChannel("room_1").isSubscribed());
        // A successful join replies with the room's permissions.
        assertTrue(((JsonObject) answers.get(1)).has("room_permissions"));

        ChatRoomRetrofitHelper tomsRooms = new ChatRoomRetrofitHelper();
        tomsRooms.initialize(ApiKeys.RoomKeys.ROOM_API_TOKEN, ServerSettings.chatRoomApiBaseUrl);
        Map<String, Object> toms = new HashMap<>();
        toms.put("uuid", "device-tom");
        toms.put("auth_token", tomsSession);
        // One map is reused for every request and grows step by step: uuid and auth_token to
        // register, then user_id to join, then a nested post to submit.
        int tomId = tomsRooms.getApi().registerRoomAccount(toms).execute().body().get("id").getAsInt();
        toms.put("user_id", tomId);
        tomsRooms.getApi().joinRoom(1, toms).execute();
        Map<String, Object> post = new HashMap<>();
        post.put("custom_id", "tom-1");
        post.put("content", "Coffee at the bar?");
        toms.put("post", post);
        assertTrue(tomsRooms.getApi().submitChatPost(1, toms).execute().isSuccessful());

        People.await(() -> !pushed.isEmpty());
        assertEquals("Coffee at the bar?", pushed.get(0).getContent());
        // The post arrives with the other attendee's content and the id the server gave that
        // attendee.
        assertEquals(tomId, pushed.get(0).getUserId());

        ChatPost own = new ChatPost();
        own.setCustomId("maya-1");
        own.setContent("On my way");
        rooms.submitChatPost2(mayaId, 1, own, this.<ResponseChat>answer());
        People.await(() -> answers.size() == 3);
        // The third answer is the submit reply, and its chat carries the posted content.
        assertEquals("On my way", ((ResponseChat) answers.get(2)).getChat().getContent());
        // Without the post entry the map carries only the identity fields for loading.
        toms.remove("post");
        List<ChatPost> tomSees = tomsRooms.getApi().loadChatPosts(1, toms).execute().body();
        assertEquals("On my way", tomSees.get(0).getContent()); // the newest first
    }

    /**
     * Only created posts are recorded; the other events are ignored.
     */
    private class PostListener implements ChatRoomPusherEventListener {
        @Override
        public void onRoomPostCreated(ChatPost chatPost) {
            pushed.add(chatPost);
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
