/*
 * Keeps a list of kick records (room id, kick interval, message and kick time) in DeviceStorage
 * and uses it to show a kick dialog on chat-room screens. Records are read and written on
 * AsyncTask threads, and the synchronized methods guard the shared joinedRooms list against the
 * main thread. After loading, rejoinRoom asks the room manager for the server time, and
 * ServerTimeCallback shows the dialog when User.isInTimeWindow accepts that time. Live kicks
 * arrive as local broadcasts through kickReceiver, which registerKickReceiver adds and
 * unregisterKickReceiver removes. The class also flags users in a room through the API.
 */
package com.mingle.twine.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.honestyapps.GameRev.R;
import com.mingle.chatroom.ChatRoomManager;
import com.mingle.chatroom.models.retrofit.response.ResponseJoinRoom;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.database.FeedUserQueries;
import com.mingle.twine.models.User;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.LoadUserProfileService;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.DeviceStorage;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ChatRoomActivity2 extends TwineBaseActivity{
    /**
     * Room shown by this screen; kick broadcasts carrying any other id are ignored, and
     * LoadJoinedRoomsTask looks this id up in joinedRooms.
     */
    protected int roomId;
    protected String roomName;
    protected ChatRoomManager roomManager;

    /**
     * Results backing reportUserIfRecent; each new report replaces this reference, and closeRealm
     * strips its listeners.
     */
    protected RealmResults<RFeedUser> roomUsers;
    protected RealmResults<RFeedUser> secondaryUsers;

    /**
     * Stored kick records; null until loadJoinedRooms runs, then a list that may be empty.
     * Background tasks read and change it, so access goes through synchronized methods.
     */
    private ArrayList<ResponseJoinRoom> joinedRooms;

    /**
     * Reacts only to the single-room kick action, matched ignoring case; showKickedDialog then
     * drops intents meant for other rooms.
     */
    protected BroadcastReceiver kickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equalsIgnoreCase("NOTIFY_USER_KICKED_OUT_SINGLE_ROOM")){
                showKickedDialog(intent);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomManager = ((TwineApplication) getApplication()).getChatRoomManager();
    }

    @Override
    protected void onDestroy() {
        // Drops the activity's hold on a pending server-time request; the callback reaches the
        // activity only through a weak reference and returns early once it is finishing.
        serverTimeCallback = null;
        super.onDestroy();
    }

    @Override
    protected void closeRealm() {
        // Listeners are removed while the results are still valid and before the base class's
        // closeRealm runs; invalid results are left as they are.
        if(roomUsers != null && roomUsers.isValid()){
            roomUsers.removeAllChangeListeners();
            roomUsers = null;
        }
        if(secondaryUsers != null && secondaryUsers.isValid()){
            secondaryUsers.removeAllChangeListeners();
            secondaryUsers = null;
        }
        super.closeRealm();
    }

    private ServerTimeCallback serverTimeCallback;

    /**
     * Each call replaces serverTimeCallback, so when two requests overlap the field refers only to
     * the latest one.
     */
    protected void requestServerTime(long kickInterval, String kickMessage, String kickedAt){
        serverTimeCallback = new ServerTimeCallback(this, kickInterval, kickMessage, kickedAt);
        roomManager.getServerTime2(serverTimeCallback);
    }

    /**
     * Uses only the first record whose id matches; with no records loaded or no match, nothing is
     * requested. An id of -1 matches the account-wide record written by showKickDialogForUser.
     */
    protected synchronized void rejoinRoom(int roomId){
        if(joinedRooms != null && joinedRooms.size() > 0){
            for(int i  = 0; i < joinedRooms.size(); i++){
                ResponseJoinRoom joinedRoom = joinedRooms.get(i);
                if(joinedRoom.getRoomId() == roomId){
                    requestServerTime(joinedRoom.getKickInterval(), joinedRoom.getKickMessage(), joinedRoom.getKickedAt());
                    break;
                }
            }
        }
    }

    protected synchronized void loadJoinedRooms(){
        // The list is recreated empty first, so a missing or empty stored string leaves
        // joinedRooms empty rather than null.
        String stringJoinedRooms = DeviceStorage.readEncryptedFile(DeviceStorage.brFileSuffix);
        joinedRooms = new ArrayList<>();
        if(stringJoinedRooms != null && !TextUtils.isEmpty(stringJoinedRooms)){
            try {
                // Create a JSON object hierarchy from the results
                JSONArray JSONRooms = new JSONArray(stringJoinedRooms);
                // Extract data from JSON and store into ArrayList as objects
                for(int i = 0; i < JSONRooms.length(); i++){
                    JSONObject jsonRoom = JSONRooms.getJSONObject(i);
                    ResponseJoinRoom room = new GsonBuilder().create().fromJson(jsonRoom.toString(), ResponseJoinRoom.class);
                    joinedRooms.add(room);
                }

            } catch (Exception e) {
                // A parse error ends the loop; rooms added before it stay in the list and the rest
                // are dropped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs loadJoinedRooms off the main thread, then on the main thread checks the stored record
     * for this room and the account-wide record.
     */
    public class LoadJoinedRoomsTask extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... params) {
            loadJoinedRooms();
            return null;
        }

        @Override
        protected void onPostExecute(Void params) {
            onRoomsLoaded(params);
        }

        protected void onRoomsLoaded(Void params){
            super.onPostExecute(params);
            // Skipped when the activity is gone or finishing, so no server time is requested for a
            // closed screen.
            if(getContext()==null || getContext().isFinishing()) return;
            //invoked when finish loading
            rejoinRoom(roomId);
            // -1 is the id under which showKickDialogForUser saves account-wide kicks, so both
            // kinds of record are checked after each load.
            rejoinRoom(-1);
        }
    }

    public void saveRoom(ResponseJoinRoom room){
        new SaveRoomTask().execute(room);
    }

    /**
     * Example: saving room 7 while the list holds rooms 3 and 7 overwrites the kick fields of the
     * existing room 7 entry in place, while saving room 9 appends it. The whole list is then
     * written back.
     */
    private synchronized void mergeRoom(ResponseJoinRoom room) {
        // Loads the stored list first if no load has happened yet, so a save does not overwrite
        // stored rooms with just this one.
        if(joinedRooms == null) loadJoinedRooms();
        boolean isExist = false;
        for(int i = 0; i < joinedRooms.size(); i ++){
            ResponseJoinRoom joinedRoom = joinedRooms.get(i);
            if(room.getRoomId() == joinedRoom.getRoomId()){
                joinedRoom.setKickedAt(room.getKickedAt());
                joinedRoom.setKickMessage(room.getKickMessage());
                joinedRoom.setKickInterval(room.getKickInterval());
                isExist = true;
                break;
            }
        }
        if(!isExist){
            joinedRooms.add(room);
        }
        persistRooms();
    }

    /**
     * Merging and writing run on a background thread; only the first parameter is used.
     */
    private class SaveRoomTask extends AsyncTask<ResponseJoinRoom, Void, Void>{
        @Override
        protected Void doInBackground(ResponseJoinRoom... params) {
            ResponseJoinRoom room = params[0];
            mergeRoom(room);
            return null;
        }
    }

    /**
     * Carries the kick fields of one record so they can be checked against the server's time when
     * the response arrives.
     */
    private class ServerTimeCallback extends ApiCallback<JsonObject> {
        private WeakReference<ChatRoomActivity2> activityRef;
        private long kickInterval;
        private String kickMessage;
        private String kickedAt;
        private ServerTimeCallback(ChatRoomActivity2 activity, long kickInterval, String kickMessage, String kickedAt){
            activityRef = new WeakReference<>(activity);
            this.kickInterval = kickInterval;
            this.kickMessage = kickMessage;
            this.kickedAt = kickedAt;
        }
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // The weak reference lets a late response be dropped once the activity is collected or
            // finishing.
            if(activityRef.get() == null || activityRef.get().isFinishing()) return;
            if (response.body() != null) {
                // A response without a body or without a server_time field shows nothing.
                if (response.body().has("server_time")) {
                    String serverTime = response.body().get("server_time").getAsString();
                    if (User.isInTimeWindow(serverTime, kickInterval, kickMessage, kickedAt)) {
                        //show kick dialog
                        showKickDialog(serverTime, kickInterval, kickMessage, kickedAt);
                    }
                }
            }
        }

        /**
         * A failed request shows no dialog.
         */
        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {

        }
    }

    protected void persistRooms(){
        // An empty or unloaded list is never written, so the stored file is not cleared by this
        // call.
        if(joinedRooms != null && joinedRooms.size() > 0){
            JsonArray jsonRooms = new GsonBuilder().create().toJsonTree(joinedRooms).getAsJsonArray();
            DeviceStorage.writeEncryptedFile(DeviceStorage.brFileSuffix, jsonRooms.toString());
        }
    }

    /**
     * Sets RESULT_OK with kicked=true so the screen that started this one can tell a kick from a
     * normal close.
     */
    protected void finishWithKick(){
        Intent returnIntent = new Intent();
        returnIntent.putExtra("kicked", true);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    protected void showKickedDialog(final Intent intent){
        // A missing room_id extra reads as 0, and any id other than this screen's is ignored.
        int roomId = intent.getIntExtra("room_id", 0);
        if(roomId != this.roomId) return;
        // The current time from DateUtils2, formatted with a numeric zone offset, is passed where
        // a server time is expected when working out the remaining time.
        Date d = DateUtils2.now();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        String serverTime = simpleDateFormat.format(d);

        long kickInterval = intent.getLongExtra("kick_interval", 0);
        String kickMessage = intent.getStringExtra("kick_message");
        String kickedAt = intent.getStringExtra("kicked_at");

        //formatted remaining time of the kick
        String remain = User.formatTimeWindow(getApplicationContext(), serverTime, kickInterval, kickMessage, kickedAt);

        //create response obj
        ResponseJoinRoom room = new ResponseJoinRoom();
        room.setRoomId(this.roomId);
        room.setKickInterval(kickInterval);
        room.setKickMessage(kickMessage);
        room.setKickedAt(kickedAt);
        // Stores the kick so that LoadJoinedRoomsTask can show it again when this room is
        // reopened.
        saveRoom(room);
        //show dialog
        View.OnClickListener onCancelClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //close
                finishWithKick();
            }
        };
        // For kick message M and remaining text R, the dialog text is M, an opening parenthesis,
        // R, a space, the tw_chat_message_remain string and a closing parenthesis.
        StringBuilder builder = new StringBuilder();
        builder.append(intent.getStringExtra("kick_message"))
                .append("(")
                .append(remain).append(" ")
                .append(getString(R.string.tw_chat_message_remain))
                .append(")");
        DialogHelper.showCancelableMessage(ChatRoomActivity2.this, "",
                builder.toString(), onCancelClick, false);
    }

    /**
     * Shows the account-wide kick built from the current user's fields and saves it under room id
     * -1; does nothing unless the application is a TwineApplication.
     */
    protected void showKickDialogForUser(){
        if(getApplication() instanceof TwineApplication){
            User currentUser = ((TwineApplication) getApplication()).getCurrentUser();
            final ResponseJoinRoom room = new ResponseJoinRoom();
            room.setRoomId(-1);
            room.setKickInterval(currentUser.getKickInterval());
            room.setKickMessage(currentUser.getKickMessage());
            room.setKickedAt(currentUser.getKickedAt());
            saveRoom(room);
            View.OnClickListener onCancelClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //close
                    finishWithKick();
                }
            };
            Date d = DateUtils2.now();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            String serverTime = simpleDateFormat.format(d);
            StringBuilder builder = new StringBuilder();
            builder.append(currentUser.getKickMessage())
                    .append("(")
                    .append(currentUser.formatKickExpiry(getApplicationContext(), serverTime))
                    .append(getString(R.string.tw_chat_message_remain))
                    .append(")");
            DialogHelper.showCancelableMessage(ChatRoomActivity2.this, "",
                    builder.toString(), onCancelClick, false);
        }
    }

    /**
     * Called by ServerTimeCallback with the time the server returned; tapping the dialog's button
     * ends the screen through finishWithKick.
     */
    public void showKickDialog(String serverTime, long kickInterval, String kickMessage, String kickedAt){
        //show dialog
        View.OnClickListener onCancelClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //close
                finishWithKick();
            }
        };
        String remain = User.formatTimeWindow(getApplicationContext(), serverTime, kickInterval, kickMessage, kickedAt);
        StringBuilder builder = new StringBuilder();
        builder.append(kickMessage)
                .append("(")
                .append(remain).append(" ")
                .append(getString(R.string.tw_chat_message_remain))
                .append(")");
        DialogHelper.showCancelableMessage(getContext(), "",
                builder.toString(), onCancelClick, false);
    }

    /**
     * Looks up the cached feed user for userId through FeedUserQueries; the listener then decides
     * whether to flag now or reload the profile first.
     */
    public void reportUserIfRecent(final int userId, final String note){
        if(mRealm == null){
            mRealm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
        }
        roomUsers = FeedUserQueries.findFeedUserByRoomId(mRealm, userId);
        RealmChangeListener<RealmResults<RFeedUser>> realmChangeListener = new RealmChangeListener<RealmResults<RFeedUser>>() {
            @Override
            public void onChange(RealmResults<RFeedUser> element) {
                if(getContext() == null || getContext().isFinishing()) return;
                // flag right away only if the cached profile was updated within the last 30 minutes
                if(element.size() > 0 && element.get(0).getId() != 0
                        && element.get(0).getRoomUserId() != 0
                        && (System.currentTimeMillis() - element.get(0).getCacheTime()) <= 1800000){
                    flagUser(element.get(0).getId(), note);
                    // Each report's listener leaves its own results, so an earlier report still
                    // waiting for its profile keeps its listener.
                    element.removeChangeListener(this);
                    if(roomUsers == element){
                        roomUsers = null;
                    }
                }else {
                    //reload the profile from the server
                    ArrayList<String> userIds = new ArrayList<>();
                    userIds.add(String.valueOf(userId));
                    Intent intent = LoadUserProfileService.createIntent(ChatRoomActivity2.this, null, userIds, null);
                    // The listener stays attached in this branch, so if these results change
                    // later, onChange runs the check again.
                    startService(intent);
                }
            }
        };
        // Each call registers a new listener on new results, so reports for different users go
        // ahead independently.
        roomUsers.addChangeListener(realmChangeListener);
    }

    /**
     * Sends the flag request and ignores its outcome, so the caller gets no success or failure
     * signal. It only runs when the application is a TwineApplication.
     */
    public void flagUser(int flaggedUserId, String note){
        if(getApplication() instanceof TwineApplication){
            User currentUser = ((TwineApplication) getApplication()).getCurrentUser();
            Map<String, Object> params = new Base(getApplicationContext()).buildParams();
            params.put("flagged_user_id", String.valueOf(flaggedUserId));
            params.put("note", note);
            ((TwineApplication) getApplication()).getRetrofitHelper().getApi().flagUserInRoom(currentUser.getId(), params)
                    .enqueue(new ApiCallback<>());
        }
    }

    protected void registerKickReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NOTIFY_USER_KICKED_OUT_SINGLE_ROOM");
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app reach
        // kickReceiver.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(kickReceiver, intentFilter);
    }

    protected void unregisterKickReceiver(){
        // Any exception from unregistering is printed and swallowed so teardown continues.
        try{
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(kickReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
