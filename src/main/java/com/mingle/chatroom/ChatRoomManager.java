/*
 * Gives one shared entry point for chat rooms, joining REST requests made through a Retrofit
 * helper, a live Pusher connection and a local Realm cache of rooms, room data, flash chats, muted
 * users and admin messages. init must run first to set up the helper, the context and the Realm
 * configuration, and connect must run before subscribe or reconnect because both use the Pusher
 * client it builds. Events from subscribed channels arrive in onEvent, which parses their JSON and
 * passes the result to the event listener, a local broadcast or the in-memory room list.
 * Connection state changes trigger reconnects while reconnectEnabled is set, and a two-thread
 * scheduler runs one-shot delayed reloads of permissions and the room list.
 */
package com.mingle.chatroom;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mingle.chatroom.interfaces.ChatRoomPusherConnectionListener;
import com.mingle.chatroom.interfaces.ChatRoomPusherEventListener;
import com.mingle.chatroom.models.AdminMessage;
import com.mingle.chatroom.models.ChatPost;
import com.mingle.chatroom.models.FlashChat;
import com.mingle.chatroom.models.MutedUser;
import com.mingle.chatroom.models.Room;
import com.mingle.chatroom.models.RoomAnnouncement;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.RoomStatistics;
import com.mingle.chatroom.models.RoomUser;
import com.mingle.chatroom.models.eventbus.MuteUserEvent;
import com.mingle.chatroom.models.eventbus.UnMuteUserEvent;
import com.mingle.chatroom.models.retrofit.request.RequestChat;
import com.mingle.chatroom.models.retrofit.response.ResponseChat;
import com.mingle.chatroom.net.ChatRoomRetrofitHelper;
import com.mingle.chatroom.realm.AdminMessageRealm;
import com.mingle.chatroom.realm.ChatRealmModule;
import com.mingle.chatroom.realm.FlashChatRealm;
import com.mingle.chatroom.realm.MutedUserRealm;
import com.mingle.chatroom.realm.RoomDataRealm;
import com.mingle.chatroom.realm.RoomRealm;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.realm.RealmUtils;
import com.mingle.global.realm.callbacks.EmptyQueryCallback;
import com.mingle.global.realm.callbacks.EmptyQuerySingleCallback;
import com.mingle.global.utils.Log;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Callback;

/**
 * The manager is itself the SubscriptionEventListener bound to every channel event in subscribe,
 * so all Pusher events for all rooms reach the single onEvent method and are told apart by event
 * name.
 */
public class ChatRoomManager implements SubscriptionEventListener {


    /**
     * Log tag shared by every log line in this class.
     */
    private static String TAG = "ChatRoom Pusher";
    /**
     * Single shared instance; its fields (credentials, rooms, listeners, connection) are shared
     * state for every caller.
     */
    private static ChatRoomManager instance;

    private ChatRoomRetrofitHelper retrofitHelper;
    private Context context;
    private Pusher pusher;
    /**
     * In-memory room list. getRoom scans it and room_announcement_changed events patch it; it
     * stays null until getRooms or setRooms runs.
     */
    private ArrayList<Room> rooms;
    /**
     * When true, getRoomList2 sends no request and the scheduled room list reload does nothing.
     */
    private boolean roomListPaused = false;
    private ChatRoomPusherEventListener eventListener;
    private ChatRoomPusherConnectionListener connectionListener;
    private String uuid;
    private String authToken;
    /**
     * Current user's id. onEvent compares post authors to it to drop the user's own posts,
     * getRoomList2 uses it in the request, and the mute methods send it as the muting user.
     */
    private int userId;

    /**
     * Holds only the Realm configuration, not an open Realm; each RealmUtils call receives this
     * configuration.
     */
    private RealmConfiguration realm;

    /**
     * Two threads run the delayed one-shot reload tasks.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);
    /**
     * Futures of the pending reload tasks, kept so the cancel methods can stop them before they
     * fire.
     */
    private Future<?> permissionsTask;
    private Future<?> roomListTask;

    /**
     * Set by connect and cleared by disconnect; stateListener reconnects only while it is true.
     */
    private boolean reconnectEnabled;

    /**
     * Epoch milliseconds of recent sends, oldest first; recordMessageSent caps it at six entries.
     */
    private List<Long> messageTimestamps = new ArrayList<>();

    private ChatRoomManager() {

    }

    /**
     * Creates the instance on the first call; every later call returns that same object with its
     * accumulated state.
     */
    public static ChatRoomManager getInstance() {
        if (instance == null) {
            instance = new ChatRoomManager();
        }
        return instance;
    }

    /**
     * May be null; every dispatch in onEvent checks for null first, and a new listener replaces
     * the previous one.
     */
    public void setEventListener(ChatRoomPusherEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Told when the Pusher connection reaches CONNECTED.
     */
    public void setConnectionListener(ChatRoomPusherConnectionListener listener) {
        this.connectionListener = listener;
    }

    /**
     * apiToken (the Authorization header) and baseUrl go only to the retrofit helper here. The uuid
     * and authToken fields that every request map reads are set only by registerRoomAccount2.
     * context is stored for the kick broadcast in onEvent.
     */
    public void init(Context context,  String apiToken, String baseUrl) {
        retrofitHelper = new ChatRoomRetrofitHelper();
        retrofitHelper.initialize(apiToken, baseUrl);
        this.context = context;
        initRealm();
    }

    private void initRealm() {
        // Settings for the "chat_room" file at schema version 1 with the classes of
        // ChatRealmModule. Because of deleteRealmIfMigrationNeeded, a schema change wipes the
        // cached rooms, flash chats, muted users and admin messages instead of migrating them.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("chat_room")
                .schemaVersion(1L)
                .modules(new ChatRealmModule())
                .deleteRealmIfMigrationNeeded()
                .build();
        realm = config;
    }

    public void closeRealm() {
        try {
            if (realm != null) {
                // Opening and closing an instance releases the one just opened. Realm.deleteRealm
                // then removes the file, but throws if any other instance on this configuration is
                // still open; that exception is caught below.
                Realm.getInstance(realm).close();
                // The realm field keeps its configuration, so later cache calls work on a new,
                // empty file.
                Realm.deleteRealm(realm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the client on the first call only, so a later call with a different key keeps the
     * first client. No socket is opened here; pusher.connect is called in reconnect, with
     * stateListener attached.
     */
    public void connect(String pusherApiKey) {

        if (pusher == null) {
            pusher = new Pusher(pusherApiKey, ServerSettings.pusherOptions());
        }
        reconnectEnabled = true;

    }

    public Pusher getPusher() {
        return pusher;
    }

    /**
     * Linear scan returning the first room with the id; null when the list is null, empty or has
     * no match.
     */
    public Room getRoom(int id) {
        if (rooms != null && rooms.size() > 0) {
            for (int i = 0; i < rooms.size(); i++) {
                if (rooms.get(i).getId() == id) {
                    return rooms.get(i);
                }
            }
        }

        return null;
    }

    /**
     * Connects only from DISCONNECTED, so calls while connecting or connected do nothing. Any
     * exception, including a NullPointerException when connect has not built a client yet, is
     * printed and swallowed.
     */
    public void reconnect() {

            try {
                if (pusher.getConnection().getState() == ConnectionState.DISCONNECTED) {
                    pusher.connect(this.stateListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    public void disconnect() {

        // Cleared before disconnecting so the DISCONNECTED state this call causes does not make
        // stateListener reconnect.
        reconnectEnabled = false;

        try {
            if (pusher != null) {
                pusher.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pusher must already be built by connect. For room 7 and user 42 the channels are "room_7"
     * and "room_7_user_42"; re-subscribing first unsubscribes, so events are not bound twice.
     */
    public void subscribe(int userId, int roomId, boolean expired) {

        // Drop any existing subscriptions for this room before subscribing again
        unsubscribe(userId, roomId, expired);

        if (!expired) {
            // Not expired: the room-wide channel carries content, post, admin and announcement
            // events, while the per-user channel below carries only mute and kick events.
            Channel channel = pusher.subscribe("room_" + roomId);
            Log.debug(TAG, "subscribe " + channel.getName());
            channel.bind("room_new_content", ChatRoomManager.this);
            channel.bind("room_post_created", ChatRoomManager.this);
            channel.bind("room_post_deleted", ChatRoomManager.this);
            channel.bind("room_admins_changed", ChatRoomManager.this);
            channel.bind("room_announcement_changed", ChatRoomManager.this);
            Channel channel_user = pusher.subscribe("room_" + roomId + "_user_" + userId);
            Log.debug(TAG, "subscribe " + channel_user.getName());
            channel_user.bind("room_user_muted", ChatRoomManager.this);
            channel_user.bind("single_room_user_kicked", ChatRoomManager.this);
        } else {
            // Expired: only the per-user channel is used, and all seven events are bound to it.
            Channel channel_user = pusher.subscribe("room_" + roomId + "_user_" + userId);
            Log.debug(TAG, "subscribe " + channel_user.getName());
            channel_user.bind("room_new_content", ChatRoomManager.this);
            channel_user.bind("room_post_created", ChatRoomManager.this);
            channel_user.bind("room_post_deleted", ChatRoomManager.this);
            channel_user.bind("room_user_muted", ChatRoomManager.this);
            channel_user.bind("single_room_user_kicked", ChatRoomManager.this);
            channel_user.bind("room_admins_changed", ChatRoomManager.this);
            channel_user.bind("room_announcement_changed", ChatRoomManager.this);
        }

    }

    /**
     * expired must match the value passed to subscribe; with expired true the room-wide channel is
     * left alone, so a room subscribed as not expired would stay subscribed.
     */
    private void unsubscribe(int userId, int roomId, boolean expired) {

        if (!expired) {
            pusher.unsubscribe("room_" + roomId);
            Log.warn(TAG, "unsubscribe " + "room_" + roomId);

        }

        pusher.unsubscribe("room_" + roomId + "_user_" + userId);
        Log.warn(TAG, "unsubscribe " + "room_" + roomId
                + "_user_" + userId);

    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Lazily creates an empty list; the list itself is returned, so changes made by the caller are
     * seen by getRoom and onEvent.
     */
    public ArrayList<Room> getRooms() {
        if (rooms == null) {
            rooms = new ArrayList<>();
        }
        return rooms;
    }

    /**
     * Keeps the given list as the in-memory cache and also writes it to Realm.
     */
    public void setRooms(ArrayList<Room> rooms) {
        this.rooms = rooms;
        saveRooms(rooms);
    }

    public RoomData getRoomData(final int roomId) {
        // The anonymous callback's onQuery forwards to its typed query helper, which returns the
        // first stored record whose id equals roomId; the RealmUtils result is cast to RoomData.
        return (RoomData) RealmUtils.querySingleWithCallback(realm, RoomDataRealm.class, new EmptyQuerySingleCallback() {
            @Override
            public RealmObject onQuery(RealmQuery realmQuery, Object[] args) {
                return query(realmQuery,args);
            }

            public RoomDataRealm query(RealmQuery<RoomDataRealm> realmQuery, Object ... args) {
                return realmQuery.equalTo("id", roomId).findFirst();
            }
        });
    }


    /**
     * Reads the stored Realm copy, independent of the in-memory rooms list that getRoom scans.
     */
    public Room getCachedRoom(final int roomId) {
        return (Room) RealmUtils.querySingleWithCallback(realm, RoomRealm.class, new EmptyQuerySingleCallback() {
            @Override
            public RealmObject onQuery(RealmQuery realmQuery, Object[] args){
                return query(realmQuery,args);
            }

            public RoomRealm query(RealmQuery<RoomRealm> realmQuery, Object ... args){
                return realmQuery.equalTo("id", roomId).findFirst();
            }
        });
    }

    public void saveRooms(ArrayList<Room> rooms) {
        RealmUtils.saveList(realm, RoomRealm.class, rooms);
    }

    public void saveRoomData(RoomData roomData) {
        RealmUtils.save(realm, RoomDataRealm.class, roomData);
    }

    public void deleteRoomData(final RoomData roomData) {
        // Deletes the stored record matching roomData's id; roomData must be non-null.
        RealmUtils.deleteQueried(realm, RoomDataRealm.class, new EmptyQuerySingleCallback() {
            @Override
            public RealmObject onQuery(RealmQuery query, Object... args) {
                return (RealmObject) query.equalTo("id", roomData.getId()).findFirst();
            }
        });
    }

    public ArrayList<FlashChat> getFlashChats(final int roomId) {
        // Returns every stored flash chat whose room_id equals roomId.
        return RealmUtils.queryList(realm, FlashChatRealm.class, new EmptyQueryCallback<FlashChatRealm, FlashChat>() {
            @Override
            public RealmResults<FlashChatRealm> onQuery(RealmQuery<FlashChatRealm> realmQuery, Object ... args) {
                return realmQuery.equalTo("room_id", roomId)
                        .findAll();
            }
        });
    }

    public void saveFlashChat(FlashChat chat) {
        RealmUtils.save(realm, FlashChatRealm.class, chat);
    }

    /**
     * The mute request is only enqueued; the local save and the MuteUserEvent happen at once
     * without waiting for the callback, so the local muted state stands even if the request later
     * fails. The field userId is sent as the muting user.
     */
    public void muteUserAndNotify(int roomId, int mutedUserId, String nickname, String photo, Callback<Void> callback) {
        muteUser2(roomId, mutedUserId, userId, callback);
        MutedUser mutedUser = new MutedUser(mutedUserId, roomId, nickname, photo,true);
        saveMutedUser(mutedUser);
        EventBus.getDefault().post(new MuteUserEvent(mutedUser));
    }

    /**
     * Same flow as muteUserAndNotify, but the existing record is reused with its mute time reset
     * to now before saving.
     */
    public void reMuteUser(int roomId, MutedUser mutedUser, Callback<Void> callback) {
        muteUser2(roomId, mutedUser.getUserId(), userId, callback);
        mutedUser.setMutedTime(System.currentTimeMillis());
        saveMutedUser(mutedUser);
        EventBus.getDefault().post(new MuteUserEvent(mutedUser));
    }

    /**
     * Here userId is the muted user's id and shadows the field. The record must already exist; it
     * is kept with muted set to false, so getMutedUsers no longer lists it.
     */
    public void unmuteUser(int roomId, int userId) {
        MutedUser mutedUser = getMutedUser(roomId, userId);
        mutedUser.setMuted(false);
        saveMutedUser(mutedUser);
        EventBus.getDefault().post(new UnMuteUserEvent(mutedUser));
    }

    /**
     * Only records still marked is_muted for the room are returned.
     */
    public ArrayList<MutedUser> getMutedUsers(final int roomId) {
        return RealmUtils.queryList(realm, MutedUserRealm.class, new EmptyQueryCallback<MutedUserRealm, MutedUser>() {
            @Override
            public RealmResults<MutedUserRealm> onQuery(RealmQuery<MutedUserRealm> realmQuery, Object[] args) {
                return realmQuery.equalTo("is_muted", true)
                        .equalTo("room_id", roomId)
                        .findAll();
            }
        });
    }

    /**
     * Records are keyed by user id then room id: user 42 in room 7 gives "42_7", so swapping the
     * arguments finds a different record.
     */
    public MutedUser getMutedUser(final int roomId, final int userId) {
        return (MutedUser) RealmUtils.querySingleWithCallback(realm, MutedUserRealm.class, new EmptyQuerySingleCallback() {
            @Override
            public RealmObject onQuery(RealmQuery realmQuery, Object[] args){
                return query(realmQuery,args);
            }

            public MutedUserRealm query(RealmQuery<MutedUserRealm> realmQuery, Object[] args) {
                return realmQuery.equalTo("id", String.format("%s_%s", userId, roomId))
                        .findFirst();
            }
        });
    }

    private void saveMutedUser(MutedUser mutedUser) {
        RealmUtils.save(realm, MutedUserRealm.class, mutedUser);
    }

    /**
     * First stored admin message for the room.
     */
    public AdminMessage getAdminMessage(final int roomId) {
        return (AdminMessage) RealmUtils.querySingleWithCallback(realm, AdminMessageRealm.class, new EmptyQuerySingleCallback() {
            @Override
            public RealmObject onQuery(RealmQuery realmQuery, Object[] args){
                return query(realmQuery,args);
            }
            public AdminMessageRealm query(RealmQuery<AdminMessageRealm> realmQuery, Object[] args){
                return realmQuery.equalTo("room_id", roomId).findFirst();
            }
        });
    }

    public void saveAdminMessage(AdminMessage adminMessage) {
        RealmUtils.save(realm, AdminMessageRealm.class, adminMessage);
    }

    // True when the last five messages were all sent within eight seconds
    public boolean isSendingTooFast() {
        // Fewer than five recorded sends can never count as too fast.
        int messageCount = messageTimestamps.size();
        if (messageCount >= 5) {
            long now = new Date().getTime();
            // The fifth-newest send. Sends at 1000, 2000, 3000, 4000 and 5000 ms checked at 6000
            // ms give 6000 - 1000 = 5000, at most 8000, so this returns true; checked at 9500 ms
            // the gap is 8500 and it returns false.
            long fifthLastMessage = messageTimestamps.get(messageCount - 5);
            if (now - fifthLastMessage <= 8000) {
                return true;
            }
        }

        return false;
    }

    public void recordMessageSent() {
        messageTimestamps.add(new Date().getTime());
        // Keeps at most six entries by dropping the oldest; isSendingTooFast reads only the newest
        // five.
        if (messageTimestamps.size() > 6) {
            messageTimestamps.remove(0);
        }
    }

    public void registerRoomAccount2(String uuid, String authToken, int age, String lat, String lon, String name, String eMail, Callback<JsonObject> callback) {

        // Credentials are stored before the request is sent, so later requests use them whether or
        // not registration succeeds.
        this.authToken = authToken;
        this.uuid = uuid;

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", this.uuid);
        params.put("auth_token", this.authToken);
        params.put("name", name);
        params.put("email", eMail);

        // name, email, uuid and token are sent both at the top level and inside a nested "user"
        // map.
        Map<String, Object> userParams = new HashMap<>();
        userParams.put("uuid", this.uuid);
        userParams.put("auth_token", this.authToken);

        // Coordinates are left out when null or empty.
        if (!TextUtils.isEmpty(lat)) {
            userParams.put("latitude", lat);
        }
        if (!TextUtils.isEmpty(lon)) {
            userParams.put("longitude", lon);
        }

        userParams.put("name", name);
        userParams.put("email", eMail);

        params.put("user", userParams);
        // Strictly greater than 17: age 18 sends true, age 17 sends false.
        params.put("is_adult", age > 17);

        retrofitHelper.getApi().registerRoomAccount(params).enqueue(callback);

    }

    /**
     * Uses the userId argument rather than the userId field.
     */
    public void joinRoom2(int userId, int roomId, String appName, String channel, Callback<JsonObject> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("app_name", appName);
        params.put("channel", channel);
        params.put("user_id", userId);

        retrofitHelper.getApi().joinRoom(roomId, params).enqueue(callback);

    }

    /**
     * Same join endpoint as joinRoom2, with the password added.
     */
    public void joinRoomWithPassword(int userId, int roomId, String appName, String channel, String password, Callback<JsonObject> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("app_name", appName);
        params.put("channel", channel);
        params.put("user_id", userId);
        params.put("password", password);

        retrofitHelper.getApi().joinRoom(roomId, params).enqueue(callback);

    }

    public void tickOnlineRoom2(int userId, int roomId, Callback<JsonObject> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("user_id", userId);

        retrofitHelper.getApi().tickOnlineRoom(roomId, params).enqueue(callback);

    }

    /**
     * Every value is sent as a string, since this map is typed String to String.
     */
    public void muteUser2(int roomId, int mutedUserId, int mutedByUserId, Callback<Void> callback) {

        Map<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("muted_user_id", String.valueOf(mutedUserId));
        params.put("muted_by_user_id", String.valueOf(mutedByUserId));
        retrofitHelper.getApi().muteUser(roomId, params).enqueue(callback);

    }

    /**
     * The unsubscribe runs at once and does not wait for the leave request to finish or succeed.
     */
    public void leaveRoom(int userId, int roomId, boolean expired, Callback<Void> callback) {
        requestLeaveRoom2(userId, roomId, callback);
        unsubscribe(userId, roomId, expired);

    }

    /**
     * Same body layout as registerRoomAccount2, but without is_adult, sent for the given user id.
     */
    public void updateUserRoomAccount2(int userId, String name, String email, String latitude, String longitude, Callback<JsonObject> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("name", name);
        params.put("email", email);

        Map<String, Object> userParams = new HashMap<>();
        userParams.put("uuid", uuid);
        userParams.put("auth_token", authToken);
        if (!TextUtils.isEmpty(latitude)) {
            userParams.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            userParams.put("longitude", longitude);
        }
        userParams.put("name", name);
        userParams.put("email", email);

        params.put("user", userParams);

        retrofitHelper.getApi().updateUserRoomAccount(userId, params).enqueue(callback);

    }

    public void requestEnterRoom2(int userId, int roomId, Callback<Void> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("user_id", userId);

        retrofitHelper.getApi().requestEnterRoom(roomId, params).enqueue(callback);

    }

    public void requestLeaveRoom2(int userId, int roomId, Callback<Void> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("user_id", userId);
        retrofitHelper.getApi().requestLeaveRoom(roomId, params).enqueue(callback);

    }

    public void loadChatPosts2(int userId, int roomId, Callback<List<ChatPost>> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("user_id", userId);

        retrofitHelper.getApi().loadChatPosts(roomId, params).enqueue(callback);

    }

    /**
     * Same endpoint as loadChatPosts2; oldest_id asks for posts before the given item, for paging
     * back through history.
     */
    public void loadOlderChatPosts(int userId, int roomId, long itemId, Callback<List<ChatPost>> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("user_id", userId);
        params.put("oldest_id", itemId);


        retrofitHelper.getApi().loadChatPosts(roomId, params).enqueue(callback);

    }

    public void submitChatPost2(int userId, int roomId, ChatPost chatPost, Callback<ResponseChat> callback) {

        Map<String, Object> params = new HashMap<>();
        // The post is wrapped in a RequestChat before sending; user_id goes as a string here.
        RequestChat myRequestChat = new RequestChat(chatPost);
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("post", myRequestChat);
        params.put("user_id", String.valueOf(userId));
        retrofitHelper.getApi().submitChatPost(roomId, params).enqueue(callback);

    }

    public void deleteChatPost2(int userId, int id, ChatPost chatPost, Callback<Void> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("user_id", String.valueOf(userId));
        // The post is addressed by chatPost.getCustomId(), so chatPost must be non-null.
        retrofitHelper.getApi().deleteChatPost(chatPost.getCustomId(), params).enqueue(callback);

    }

    public void updateRoomDistance2(int userId, int roomId, int distance, Callback<Void> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("user_id", userId);
        params.put("distance", distance);
        retrofitHelper.getApi().updateRoomDistance(roomId, params).enqueue(callback);

    }

    public void getRoomAdminList2(int roomId, Callback<ArrayList<RoomUser>> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        retrofitHelper.getApi().getRoomAdminList(roomId, params).enqueue(callback);

    }

    /**
     * limit and page are passed through as given, with no bounds check.
     */
    public void getRoomActiveUserList2(int roomId, int limit, int page, Callback<ArrayList<RoomUser>> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        params.put("limit", limit);
        params.put("page", page);
        retrofitHelper.getApi().getRoomActiveUserList(roomId, params).enqueue(callback);

    }

    public void getRoomStatistics2(int roomId, Callback<RoomStatistics> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        retrofitHelper.getApi().getRoomStatistics(roomId, params).enqueue(callback);

    }

    public void publishAnnouncement2(int roomId, RoomAnnouncement roomAnnouncement, boolean sendPushNotification, Callback<Void> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        // The announcement object is nested whole under room_announcement.
        params.put("room_announcement", roomAnnouncement);
        params.put("send_push_notification", sendPushNotification);
        retrofitHelper.getApi().publishAnnouncement(roomId, params).enqueue(callback);

    }

    public void getRoomList2(int age, String sex, String lookingFor, String isoCode, String language, String channel, Callback<ArrayList<Room>> callback, boolean flash_chat_enabled) {

        // While paused no request is made and the callback is never called.
        if (!roomListPaused) {

            Map<String, Object> params = new HashMap<>();
            params.put("uuid", uuid);
            params.put("auth_token", authToken);

            // These parameters can be null or empty
            if (!TextUtils.isEmpty(channel)) {
                params.put("channel", channel);
            }
            if (!TextUtils.isEmpty(isoCode)) {
                params.put("country_code", isoCode);
            }
            // age and flash_chat_enabled are always sent; the optional fields are added only when
            // non-empty.
            params.put("age", age);
            if (!TextUtils.isEmpty(sex)) {
                params.put("gender", sex);
            }
            if (!TextUtils.isEmpty(lookingFor)) {
                params.put("looking_for", lookingFor);
            }
            if (!TextUtils.isEmpty(language)) {
                params.put("language", language);
            }
            params.put("flash_chat_enabled",flash_chat_enabled);

            // The request uses the userId field, not a parameter, so setUserId must run first.
            retrofitHelper.getApi().getRoomList(userId, params).enqueue(callback);
        }

    }

    public void getRoomDetail2(final int roomId, Callback<Room> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("auth_token", authToken);
        retrofitHelper.getApi().getRoomDetail(roomId, params).enqueue(callback);

    }

    public void getServerTime2(Callback<JsonObject> callback) {

        // The only request here sent without uuid or auth_token.
        retrofitHelper.getApi().getServerTime().enqueue(callback);

    }

    /**
     * Rejects on the first room requirement the user lacks; a key missing from json means no
     * requirement. For json {"location":true} with hasLocation false this returns false; with
     * hasLocation true every later check passes and it returns true.
     */
    public boolean checkPermissions(JsonObject json, boolean hasLocation, boolean verified, boolean allowPrimaryPhoto, boolean allowPrimaryVideo, boolean allowPrimaryMedia) {

        if (ChatRoomManager.hasLocation(json) && !hasLocation) {
            return false;
        }

        if (ChatRoomManager.isConfirmed(json) && !verified) {
            return false;
        }

        if (ChatRoomManager.hasPrimaryPhoto(json) && !allowPrimaryPhoto) {
            return false;
        }

        if (ChatRoomManager.hasPrimaryVideo(json) && !allowPrimaryVideo) {
            return false;
        }

        if (ChatRoomManager.hasPrimaryMedia(json) && !allowPrimaryMedia) {
            return false;
        }

        return true;

    }

    public static boolean hasLocation(JsonObject userJson) {
        // A key holding JSON null makes getAsBoolean throw rather than return false; the same
        // holds for each helper below.
        return userJson.has("location") && userJson.get("location").getAsBoolean();
    }

    public static boolean isConfirmed(JsonObject userJson) {
        return userJson.has("confirmed") && userJson.get("confirmed").getAsBoolean();
    }

    public static boolean hasPrimaryPhoto(JsonObject userJson) {
        return userJson.has("primary_photo") && userJson.get("primary_photo").getAsBoolean();
    }

    public static boolean hasPrimaryVideo(JsonObject userJson) {
        return userJson.has("primary_video") && userJson.get("primary_video").getAsBoolean();
    }

    public static boolean hasPrimaryMedia(JsonObject userJson) {
        return userJson.has("primary_media") && userJson.get("primary_media").getAsBoolean();
    }

    private void reloadRoomPermissions2(final int roomId, final Callback<JsonObject> callback) {

        // Only the room id is sent, without uuid or auth_token.
        retrofitHelper.getApi().reloadRoomPermissions(roomId).enqueue(callback);

    }

    public void schedulePermissionsReload(final int roomId, final Callback<JsonObject> callback) {

        Runnable task = new Runnable() {
            public void run() {
                reloadRoomPermissions2(roomId, callback);
            }
        };
        // Runs once after ten minutes and does not repeat. Unlike scheduleRoomListReload it does
        // not cancel an earlier pending task; only the newest Future is kept for
        // cancelPermissionsReload.
        permissionsTask = scheduler.schedule(task, 10, TimeUnit.MINUTES);

    }

    public void cancelPermissionsReload() {
        if (permissionsTask != null) {
            // cancel(true) also interrupts a task already running; a finished task is unaffected.
            permissionsTask.cancel(true);
        }
    }

    public void scheduleRoomListReload(final int age, final String sex, final String lookingFor, final String isoCode, final String language, final String channel, final Callback<ArrayList<Room>> callback, final boolean flashChatEnabled) {

        // Cancelling first keeps at most one pending room list reload.
        cancelRoomListReload();
        Runnable task = new Runnable() {
            public void run() {
                getRoomList2(age, sex, lookingFor, isoCode, language, channel, callback, flashChatEnabled);
            }
        };
        // One-shot run after five minutes on a scheduler thread; it still does nothing if the list
        // is paused at that time.
        roomListTask = scheduler.schedule(task, 5, TimeUnit.MINUTES);

    }

    public void cancelRoomListReload() {
        if (roomListTask != null) {
            roomListTask.cancel(true);
        }
    }

    public void cancelScheduledReloads() {
        cancelPermissionsReload();
        cancelRoomListReload();
    }

    @Override
    public void onEvent(String channel, String event, String data) {
        // Called for every bound event on every subscribed channel; the event name alone picks the
        // branch.
        Log.debug(TAG, "Pusher name: " + event + "\nPusher data: " + data + "\nPusher Channel: " + channel);

        // If there is no data, don't bother handling it
        if (data != null) {
            if ("room_post_created".equals(event)) {

                ChatPost chatPost;
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                // Malformed or non-object data makes parsing throw, and the exception leaves
                // onEvent.
                JsonObject jObj = parser.parse(data).getAsJsonObject();
                // The post may arrive wrapped under "post" or as the bare object; both forms map
                // to ChatPost.
                if (jObj.has("post")) {
                    chatPost = gson.fromJson(jObj.get("post").getAsJsonObject().toString(), ChatPost.class);
                } else {
                    chatPost = gson.fromJson(jObj.getAsJsonObject().toString(), ChatPost.class);
                }
                // Posts written by the current user are dropped, so only other users' posts reach
                // the listener.
                if (chatPost != null && chatPost.getUserId() != userId) {
                    if (eventListener != null) {
                        eventListener.onRoomPostCreated(chatPost);
                    }
                }

            } else if ("room_post_deleted".equals(event)) {

                ChatPost chatPost;
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonObject jObj = parser.parse(data).getAsJsonObject();
                if (jObj.has("post")) {
                    chatPost = gson.fromJson(jObj.get("post").getAsJsonObject().toString(), ChatPost.class);
                } else {
                    chatPost = gson.fromJson(jObj.getAsJsonObject().toString(), ChatPost.class);
                }

                if (chatPost != null && chatPost.getUserId() != userId) {
                    if (eventListener != null) {
                        eventListener.onRoomPostDeleted(chatPost);
                    }
                }

            } else if ("room_new_content".equals(event)) {
                if (eventListener != null) {
                    eventListener.onRoomNewContent();
                }
            } else if ("room_user_muted".equalsIgnoreCase(event)) {
                // -1 marks any field missing from the payload.
                int muted_by_user_id = -1;
                int muted_user_id = -1;
                int room_id = -1;
                JsonParser parser = new JsonParser();
                JsonObject jObj = parser.parse(data).getAsJsonObject();

                if (jObj.has("muted_by_user_id")) {
                    muted_by_user_id = jObj.get("muted_by_user_id").getAsInt();
                }

                if (jObj.has("muted_user_id")) {
                    muted_user_id = jObj.get("muted_user_id").getAsInt();
                }

                if (jObj.has("room_id")) {
                    room_id = jObj.get("room_id").getAsInt();
                }

                if (eventListener != null) {
                    eventListener.onRoomUserMuted(muted_by_user_id, muted_user_id, room_id);
                }
            }    else if ("single_room_user_kicked".equalsIgnoreCase(event)) {
                int roomID;
                long kick_interval = 0;
                String kick_message = "";
                String kicked_at = null;
                JsonParser parser = new JsonParser();
                JsonObject jObj = parser.parse(data).getAsJsonObject();

                // Without room_id the event is ignored entirely: no broadcast and no listener
                // call.
                if (jObj.has("room_id")) {
                    roomID = jObj.get("room_id").getAsInt();
                    if (jObj.has("kick_interval")) {
                        kick_interval = jObj.get("kick_interval").getAsLong();
                    }

                    if (jObj.has("kick_message")) {
                        kick_message = jObj.get("kick_message").getAsString();
                    }

                    // kicked_at stays null when the key is absent or holds JSON null; a missing
                    // kick_interval stays 0 and a missing kick_message stays empty.
                    if (jObj.has("kicked_at")) {
                        if (!jObj.get("kicked_at").isJsonNull()) {
                            kicked_at = jObj.get("kicked_at").getAsString();
                        }
                    } else {
                        kicked_at = null;
                    }

                    // Notify the UI that the user was kicked out of the room
                    Intent intent = new Intent("NOTIFY_USER_KICKED_OUT_SINGLE_ROOM");
                    intent.putExtra("room_id", roomID);
                    intent.putExtra("kick_message", kick_message);
                    intent.putExtra("kick_interval", kick_interval);
                    intent.putExtra("kicked_at", kicked_at);
                    // Both the local broadcast and the listener are notified, broadcast first.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);


                    if (eventListener != null) {
                        eventListener.onRoomUserKicked(roomID, kick_message, kick_interval,kicked_at);
                    }
                }
            } else if ("room_admins_changed".equalsIgnoreCase(event)) {
                // Admin and announcement events are ignored until init has stored a context.
                if (context != null) {
                    // Get all the data from the event
                    int roomId = -1;
                    JsonParser parser = new JsonParser();
                    JsonObject jObj = parser.parse(data).getAsJsonObject();

                    ArrayList<Integer> adminIds = new ArrayList<>();

                    if (jObj.has("room_id") && !jObj.get("room_id").isJsonNull()) {
                        String strRoomId = jObj.get("room_id").getAsString();
                        // The id is used only when its text is all digits: 12 or "12" gives 12,
                        // while "-3" or "abc" leaves -1.
                        if (TextUtils.isDigitsOnly(strRoomId)) {
                            roomId = jObj.get("room_id").getAsInt();
                        }
                    }

                    if (jObj.has("admin_ids") && !jObj.get("admin_ids").isJsonNull()) {
                        // Each array element is read as an int; a missing or null admin_ids gives
                        // an empty list.
                        JsonArray jsonArray = jObj.get("admin_ids").getAsJsonArray();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            adminIds.add(jsonArray.get(i).getAsInt());
                        }
                    }
                    if (eventListener != null) {
                        eventListener.onRoomAdminChanged(roomId, adminIds);
                    }
                }
            } else if ("room_announcement_changed".equalsIgnoreCase(event)) {
                if (context != null) {
                    Gson gson = new Gson();
                    // The whole payload is read as a RoomAnnouncement.
                    RoomAnnouncement roomAnnouncement = gson.fromJson(data, RoomAnnouncement.class);
                    if (rooms != null) {
                        // Patches the first cached room with a matching id in memory only; nothing
                        // is saved to Realm here.
                        for (Room room:rooms) {
                            if (room.getId() == roomAnnouncement.getRoomId()) {
                                room.setRoomAnnouncementContent(roomAnnouncement.getContent());
                                room.setRoomAnnouncementLink(roomAnnouncement.getLink());
                                room.setRoomAnnouncementExpiredAt(roomAnnouncement.getExpiredAt());
                                break;
                            }
                        }
                    }

                    if (eventListener != null) {
                        eventListener.onRoomAnnouncementChanged(roomAnnouncement);
                    }
                }
            }
        }

    }

    /**
     * Passed to pusher.connect in reconnect, so it watches the connection that call opens.
     */
    private ConnectionEventListener stateListener = new ConnectionEventListener() {
        @Override
        public void onConnectionStateChange(ConnectionStateChange change) {
            Log.warn(TAG, "State changed to " + change.getCurrentState() +
                    " from " + change.getPreviousState());
            // A drop while reconnectEnabled is set starts a new connect; after disconnect the flag
            // is false and the connection stays closed.
            if (change.getCurrentState() == ConnectionState.DISCONNECTED) {
                if (reconnectEnabled) {
                    reconnect();
                }
            }

            if (change.getCurrentState() == ConnectionState.CONNECTED) {
                if (connectionListener != null) {
                    connectionListener.onRoomConnectedPusher();
                }
            }
        }

        @Override
        public void onError(String message, String code, Exception e) {
            Log.error(TAG, "There was a problem connecting!");
            if (reconnectEnabled) {
                reconnect();
            }
        }
    };

}
