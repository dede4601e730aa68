/*
 * Keeps the signed-in user's inbox conversations in memory and in Realm, and keeps both in step
 * with the chat server through Retrofit calls, S3 uploads and Pusher push events. Most public
 * requests first check for a live context and a positive inbox user id, then enqueue a call and
 * store its callback in a field. The static callback class holds the manager weakly, updates the
 * shared conversations list, the unread counter and Realm through it, and posts an EventBus event
 * carrying a status string. initialize must run before most requests: it sets the user id, starts
 * Pusher and loads the cached list. release closes Realm and drops that state.
 */
package com.mingle.inbox.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mingle.global.net.GetDataFromServer;
import com.mingle.global.net.JsonFetchTask;
import com.mingle.global.net.S3ClientProvider;
import com.mingle.global.realm.callbacks.EmptyQueryCallback;
import com.mingle.global.realm.callbacks.EmptyQuerySingleCallback;
import com.mingle.global.utils.FileNameGenerator;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.S3Uploader;
import com.mingle.global.utils.date.DateUtils2;
import com.mingle.inbox.utils.InboxHelper;
import com.mingle.inbox.interfaces.PusherEventListener;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxSeenTime;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.model.callback.BaseRetrofitCallback;
import com.mingle.inbox.model.credentials.InboxCredentials;
import com.mingle.inbox.model.eventbus.InboxNullEvent;
import com.mingle.inbox.model.eventbus.InboxRequestUpdateUserProfileEvent;
import com.mingle.inbox.model.eventbus.InboxUnreadMessagesCountChangedEvent;
import com.mingle.inbox.model.eventbus.net.InboxAddParticipantsEvent;
import com.mingle.inbox.model.eventbus.net.InboxBlockUserEvent;
import com.mingle.inbox.model.eventbus.net.InboxBroadcastInviteMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxBroadcastNewMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxCreateGroupConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxCreateUserEvent;
import com.mingle.inbox.model.eventbus.net.InboxDeleteConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxDeleteMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxDeleteMessagesEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetAllOlderConversationsEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetLatestMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetMoreMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetNewConversationInfoEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetOlderConversationsEvent;
import com.mingle.inbox.model.eventbus.net.InboxJoinConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxLeaveConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxMarkConversationAsSeenEvent;
import com.mingle.inbox.model.eventbus.net.InboxRequestNewConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxSendMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxSendReadFlashMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxUnblockUserEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateConversationStatusEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateProfileForConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateProfileForConversationsEvent;
import com.mingle.inbox.model.eventbus.net.InboxUploadAudioEvent;
import com.mingle.inbox.model.eventbus.net.InboxUploadGroupPhotoEvent;
import com.mingle.inbox.model.eventbus.net.InboxUploadPhotosEvent;
import com.mingle.inbox.model.eventbus.net.InboxUploadVideoEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxConversationSeenEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxMessageCreatedEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxMessageDeletedEvent;
import com.mingle.inbox.model.realm.RInboxConversation;
import com.mingle.inbox.model.realm.RInboxUser;
import com.mingle.inbox.model.request.AddParticipants;
import com.mingle.inbox.model.request.BaseRequest;
import com.mingle.inbox.model.request.CreateGroupConversation;
import com.mingle.inbox.model.request.CreateUser;
import com.mingle.inbox.model.request.DeleteMessages;
import com.mingle.inbox.model.request.GetAllOlderConversations;
import com.mingle.inbox.model.request.GetLatestMessages;
import com.mingle.inbox.model.request.GetMoreMessages;
import com.mingle.inbox.model.request.GetNewConversations;
import com.mingle.inbox.model.request.GetOlderConversations;
import com.mingle.inbox.model.request.SendMessage;
import com.mingle.inbox.model.request.UpdateConversationStatus;
import com.mingle.inbox.model.request.UpdateConversationViewedCount;
import com.mingle.inbox.model.response.CreateUserResponse;
import com.mingle.inbox.model.response.GetMessagesResponse;
import com.mingle.inbox.net.RetrofitConnector;
import com.pusher.client.connection.ConnectionState;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class InboxManager {
    /**
     * Log tag for the debug lines written by the static callbacks when a call fails.
     */
    private static final String TAG = InboxManager.class.getSimpleName();

    /**
     * The one shared manager. The first getInstance call creates it, and release and clearState
     * leave it set.
     */
    private static InboxManager instance;

    /**
     * Only the first call's arguments take effect. Later calls get the manager built from the
     * first server address, token, S3 and Pusher settings, even if they pass different ones.
     * Because release does not reset the static field, calls made after release also return that
     * same object.
     */
    public static InboxManager getInstance(Context context, String serverAddress, String serverToken, String s3Bucket, String s3CdnAddress, String s3AccessKey, String s3SecretKey, String pusherAppKey) {
        if (instance == null) {
            instance = new InboxManager(context, serverAddress, serverToken, s3Bucket, s3CdnAddress, s3AccessKey, s3SecretKey, pusherAppKey);
        }
        return instance;
    }

    /**
     * Held weakly so that the statically held manager does not keep the context alive. Every
     * guarded request calls get() again and posts a null event instead of making a call once the
     * context has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Built once in the constructor from the server, S3 and Pusher settings. The same object is
     * shared by the Retrofit connector, the Pusher manager and every S3 upload task.
     */
    private InboxCredentials credentials;
    private RealmManager realmDao;
    private RetrofitConnector connector;
    /**
     * Counts conversations that InboxHelper.isUnread judges unread, not messages.
     * updateUnreadCount recomputes it from the whole list. Several callbacks and push handlers
     * instead move it by one in place, and they test isUnread before and after the change so that
     * each conversation counts at most once.
     */
    private int unreadCount;
    /**
     * The current user's inbox id. It is 0 until initialize sets it. Guarded requests post a null
     * event, or an event with status "null", instead of calling the server while it is not
     * positive.
     */
    private int inboxUserId;
    private String clientId;
    private String clientSecret;
    /**
     * Set only by createInboxUser. Every later request body carries it together with the client id
     * and secret, and initialize may overwrite those two.
     */
    private String authToken;
    /**
     * Holds the conversations sorted by InboxHelper.sortConversations. It is null until first use
     * and after clearState. getConversations and setConversations create it lazily, and
     * mergeConversations is the one method here that reads the field directly.
     */
    private ArrayList<InboxConversation> conversations;

    /**
     * Created once by startPusher with the user id current at that moment, then reused on every
     * later connect. stopPusher unsubscribes and disconnects but keeps the object.
     */
    private PusherManager pusher;

    /**
     * Each of these fields keeps the most recently enqueued callback of its kind. A new request of
     * the same kind overwrites the field without cancelling the earlier call, whose callback still
     * runs. clearState sets every field to null.
     */
    private CreateUserCallback createUserCallback;
    private RequestNewConversationCallback requestNewConversationCallback;
    private NewConversationInfoCallback newConversationInfoCallback;
    private CreateGroupCallback createGroupCallback;
    private AddParticipantsCallback addParticipantsCallback;
    private GetConversationCallback getConversationCallback;
    private GetNewConversationsCallback getNewConversationsCallback;
    private ConversationsLoadCallback conversationsLoadCallback;
    private GetOlderConversationsCallback getOlderConversationsCallback;
    private GetAllOlderConversationsCallback getAllOlderConversationsCallback;
    private JoinConversationCallback joinConversationCallback;
    private LeaveConversationCallback leaveConversationCallback;
    private MessageConversationCallback messageConversationCallback;
    private ConversationRefreshCallback conversationRefreshCallback;
    private MarkSeenCallback markSeenCallback;
    private ViewedCountCallback viewedCountCallback;
    private DeleteConversationCallback deleteConversationCallback;
    private SendMessageCallback sendMessageCallback;
    private GetLatestMessagesCallback getLatestMessagesCallback;
    private GetMoreMessagesCallback getMoreMessagesCallback;
    private DeleteMessageCallback deleteMessageCallback;
    private DeleteMessagesCallback deleteMessagesCallback;
    private UpdateConversationStatusCallback updateConversationStatusCallback;
    private SendReadFlashCallback sendReadFlashCallback;
    private BroadcastNewMessageCallback broadcastNewMessageCallback;
    private BlockUserCallback blockUserCallback;
    private UnblockUserCallback unblockUserCallback;

    /**
     * Builds the credentials once and hands them to the Retrofit connector. The Realm manager
     * receives the context that was passed in, which the weak reference still holds at this point.
     */
    private InboxManager(Context context, String serverAddress, String serverToken, String s3Bucket, String s3CdnAddress, String s3AccessKey, String s3SecretKey, String pusherAppKey) {
        contextRef = new WeakReference<>(context);
        credentials = new InboxCredentials(serverAddress, serverToken, s3Bucket, s3CdnAddress, s3AccessKey, s3SecretKey, pusherAppKey);
        realmDao = new RealmManager(contextRef.get());
        connector = new RetrofitConnector(credentials);
    }

    /**
     * Saves the auth token, client id and client secret for all later requests, then registers the
     * user with the server. The request body uses the inboxUserId field as it stands at this
     * moment. The result arrives only as an InboxCreateUserEvent from CreateUserCallback, and
     * nothing in this class is updated from it.
     */
    public void createInboxUser(final String name, final String authToken, final String clientId, final String clientSecret) {
        if (contextRef.get() == null) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            this.authToken = authToken;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            CreateUser createUser = new CreateUser(inboxUserId, this.authToken, this.clientId, this.clientSecret);
            // A null or empty name is sent as an empty string, so the request always carries a
            // name field.
            createUser.setName(TextUtils.isEmpty(name) ? "" : name);
            // The client id is sent a second time as the user identity.
            createUser.setUserIdentity(clientId);
            Call<CreateUserResponse> call = connector.getApi().createInboxUser(createUser, createUser.toMap());
            createUserCallback = new CreateUserCallback();
            call.enqueue(createUserCallback);
        }
    }

    /**
     * Must run before the other requests, because they refuse to run while inboxUserId is not
     * positive. The order inside matters. The id is set before startPusher, because PusherManager
     * is constructed with it. The cached conversations are loaded before updateUnreadCount, which
     * counts them.
     */
    public void initialize(int inboxUserId, String clientId, String clientSecret) {
        this.inboxUserId = inboxUserId;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        startPusher();
        // Replaces the in-memory list with every conversation cached in Realm and sorts it. If the
        // query returns null, the list keeps its previous contents.
        setConversations(RealmManager.queryAll(realmDao.getRealm(), RInboxConversation.class));
        updateUnreadCount();
    }

    /**
     * Closes the Realm manager, then clears Pusher, the conversation list and the callbacks. Ids,
     * tokens and unreadCount keep their values, and the singleton stays in place.
     */
    public void release() {
        realmDao.close();
        clearState();
    }

    /**
     * Disconnects Pusher and forgets the in-memory conversations and stored callbacks. Calls
     * already in flight still deliver their results, because each callback object holds its own
     * weak reference to the manager and does not depend on these fields.
     */
    public void clearState() {
        stopPusher();
        conversations = null;
        createUserCallback = null;
        requestNewConversationCallback = null;
        newConversationInfoCallback = null;
        createGroupCallback = null;
        addParticipantsCallback = null;
        getConversationCallback = null;
        getNewConversationsCallback = null;
        conversationsLoadCallback = null;
        getOlderConversationsCallback = null;
        getAllOlderConversationsCallback = null;
        joinConversationCallback = null;
        leaveConversationCallback = null;
        messageConversationCallback = null;
        conversationRefreshCallback = null;
        markSeenCallback = null;
        viewedCountCallback = null;
        deleteConversationCallback = null;
        sendMessageCallback = null;
        getLatestMessagesCallback = null;
        getMoreMessagesCallback = null;
        deleteMessageCallback = null;
        deleteMessagesCallback = null;
        updateConversationStatusCallback = null;
        sendReadFlashCallback = null;
        broadcastNewMessageCallback = null;
        blockUserCallback = null;
        unblockUserCallback = null;
    }

    public void startPusher() {
        // The null check means a second initialize reconnects the existing Pusher manager, which
        // was built with the user id current when it was first created.
        if (pusher == null) {
            pusher = new PusherManager(contextRef.get(), credentials, inboxUserId, pusherListener);
        }
        pusher.connect();
    }

    private void stopPusher() {
        if (pusher != null) {
            pusher.unsubscribe();
            pusher.disconnect();
        }
    }

    public ConnectionState getPusherConnectionState() {
        // Before startPusher has ever run, this reports ConnectionState.ALL instead of null, so
        // callers can compare the result directly.
        return pusher != null ? pusher.getConnectionState() : ConnectionState.ALL;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Recounts from zero over the in-memory list. For example, five conversations of which two are
     * unread give 2. The count-changed event is posted on every call, even when the number did not
     * change.
     */
    private void updateUnreadCount() {
        unreadCount = 0;
        for (InboxConversation conversation : getConversations()) {
            if (InboxHelper.isUnread(conversation)) {
                ++unreadCount;
            }
        }
        InboxUnreadMessagesCountChangedEvent event = new InboxUnreadMessagesCountChangedEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Never returns null. It creates an empty list on first use, so callers can iterate over the
     * result straight away.
     */
    public ArrayList<InboxConversation> getConversations() {
        if (conversations == null) {
            conversations = new ArrayList<>();
        }
        return conversations;
    }

    /**
     * Changes the contents of the existing list instead of replacing the list object, so
     * references handed out earlier by getConversations see the new data. A null argument still
     * creates the list but leaves its contents as they were.
     */
    private void setConversations(ArrayList<InboxConversation> conversations) {
        if (this.conversations == null) {
            this.conversations = new ArrayList<>();
        }
        if (conversations != null) {
            this.conversations.clear();
            this.conversations.addAll(conversations);
            InboxHelper.sortConversations(this.conversations);
        }
    }

    /**
     * Searches the in-memory list whenever it is non-empty, and falls back to a Realm query by id
     * only when the list is empty. A list that has entries but lacks this id returns whatever
     * InboxHelper.findConversationById yields, without consulting Realm. If neither source finds
     * the id, the method returns null.
     */
    public InboxConversation getConversation(final int conversationId) {
        if (getConversations() != null && getConversations().size() > 0) {
            return InboxHelper.findConversationById(conversationId, getConversations());
        } else if (realmDao != null) {
            return (InboxConversation) RealmManager.querySingleWithCallback(realmDao.getRealm(), RInboxConversation.class, new EmptyQuerySingleCallback() {
                @Override
                public RealmObject onQuery(RealmQuery realmQuery, Object... params) {
                    return queryConversationById(realmQuery, params);
                }

                private RInboxConversation queryConversationById(RealmQuery<RInboxConversation> realmQuery, Object... params) {
                    return realmQuery.equalTo("id", conversationId).findFirst();
                }
            });
        }
        return null;
    }

    /**
     * Searches only the in-memory list, through InboxHelper, for the conversation held with the
     * given other user.
     */
    public InboxConversation findConversation(int otherInboxUserId) {
        return InboxHelper.findConversationWithUser(otherInboxUserId, getConversations());
    }

    public InboxUser getConversationUser(InboxConversation conversation) {
        return InboxHelper.getOtherUser(conversation, inboxUserId);
    }

    /**
     * Reads the cached users from Realm, leaving out the current user and any row whose id is 0.
     */
    private ArrayList<InboxUser> loadInboxUsers() {
        return RealmManager.queryList(realmDao.getRealm(), RInboxUser.class, new EmptyQueryCallback<RInboxUser, InboxUser>() {
            @Override
            public RealmResults<RInboxUser> onQuery(RealmQuery<RInboxUser> query, Object... params) {
                return query.notEqualTo("inbox_user_id", inboxUserId).notEqualTo("id", 0).findAll();
            }
        });
    }

    public ArrayList<InboxUser> getConversationUsers(InboxConversation conversation) {
        return InboxHelper.getOtherUsers(conversation, inboxUserId);
    }

    public InboxUser getOtherUser(InboxConversation conversation) {
        return InboxHelper.findUserById(conversation, inboxUserId);
    }

    /**
     * Returns the distinct inbox user ids of a conversation's members in member order, including
     * the current user if listed. For example, members 4, 7, 4 give [4, 7]. An unknown
     * conversation gives an empty list.
     */
    public ArrayList<Integer> getParticipantIds(int conversationId) {
        ArrayList<Integer> userIds = new ArrayList<>();
        InboxConversation conversation = getConversation(conversationId);
        if (conversation != null) {
            for (int i = 0; i < conversation.getUsers().size(); ++i) {
                if (!userIds.contains(conversation.getUsers().get(i).getInboxUserId())) {
                    userIds.add(conversation.getUsers().get(i).getInboxUserId());
                }
            }
        }
        return userIds;
    }

    /**
     * Collects distinct member ids across all the given conversations in first-seen order. For
     * example, conversations with members [1, 2] and [2, 3] give [1, 2, 3].
     */
    private ArrayList<Integer> collectUserIds(ArrayList<InboxConversation> conversations) {
        ArrayList<Integer> userIds = new ArrayList<>();
        for (int i = 0; i < conversations.size(); ++i) {
            InboxConversation conversation = conversations.get(i);
            for (int j = 0; j < conversation.getUsers().size(); ++j) {
                if (!userIds.contains(conversation.getUsers().get(j).getInboxUserId())) {
                    userIds.add(conversation.getUsers().get(j).getInboxUserId());
                }
            }
        }
        return userIds;
    }

    /**
     * Gathers the id field (getId) of each cached user returned by loadInboxUsers, in query order.
     */
    public ArrayList<Integer> getInboxUserIds() {
        ArrayList<Integer> inboxUserIds = new ArrayList<>();
        ArrayList<InboxUser> users = loadInboxUsers();
        for (InboxUser user : users) {
            inboxUserIds.add(user.getId());
        }
        return inboxUserIds;
    }

    /**
     * Returns conversation ids in list order. Duplicates are kept and the list is not sorted.
     */
    private ArrayList<Integer> collectConversationIds(ArrayList<InboxConversation> conversations) {
        ArrayList<Integer> conversationIds = new ArrayList<>();
        for (int i = 0; i < conversations.size(); ++i) {
            conversationIds.add(conversations.get(i).getId());
        }
        return conversationIds;
    }

    /**
     * Adds the current user to the caller's list in place, so the same list object reaches
     * RequestNewConversationCallback and the events it posts. A message whose conversation id is
     * -1 belongs to a conversation created locally, and the callback re-keys that conversation to
     * the server id. retryCount counts the tries already made and comes back in a failed event.
     */
    public void requestNewConversation(InboxMessage message, ArrayList<Integer> participants, int retryCount) {
        // Without a context or a positive user id, only a null event is posted. No failure event
        // with a retry count is sent in that case.
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            // Checking before adding means a repeated call with the same list, such as a retry,
            // does not add the current user twice.
            if (!participants.contains(inboxUserId)) {
                participants.add(inboxUserId);
            }
            SendMessage sendMessage = new SendMessage(inboxUserId, authToken, clientId, clientSecret);
            sendMessage.setMessage(message);
            sendMessage.setUserIds(participants);
            Call<InboxMessage> call = connector.getApi().requestNewConversation(sendMessage, sendMessage.toMap());
            // The callback keeps the message, the list and the retry count, so it can re-key a
            // local conversation on success or hand everything back on failure.
            requestNewConversationCallback = new RequestNewConversationCallback(this, message, participants, retryCount);
            call.enqueue(requestNewConversationCallback);
        }
    }

    public void createGroupConversation(String title, String linkImage, ArrayList<String> participants, boolean allowInvitingFriends) {
        // A missing context, missing user, empty title, or null or empty participant list produces
        // an event with status "null" and no server call. The participant ids here are strings,
        // unlike in the other requests.
        if (contextRef.get() == null || inboxUserId <= 0 || TextUtils.isEmpty(title) || participants == null || participants.size() <= 0) {
            InboxCreateGroupConversationEvent event = new InboxCreateGroupConversationEvent();
            event.setStatus("null");
            EventBus.getDefault().post(event);
        } else {
            CreateGroupConversation createGroupConversation = new CreateGroupConversation(inboxUserId, authToken, clientId, clientSecret);
            createGroupConversation.getConversation().setName(title);
            createGroupConversation.getConversation().setUserIds(participants);
            createGroupConversation.getConversation().setAllowInviting(allowInvitingFriends);
            // An empty link leaves the group's profile photo name unset in the request.
            if (!TextUtils.isEmpty(linkImage)) {
                createGroupConversation.getConversation().setProfilePhotoName(linkImage);
            }
            Call<InboxConversation> call = connector.getApi().createGroupConversation(createGroupConversation, createGroupConversation.toMap());
            createGroupCallback = new CreateGroupCallback(this);
            call.enqueue(createGroupCallback);
        }
    }

    /**
     * After a successful reply, AddParticipantsCallback broadcasts an invite to the existing
     * members (excluding the current user) plus the ids passed here. Participants already in the
     * conversation are not removed from that list.
     */
    public void addParticipants(int conversationId, ArrayList<Integer> participants) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxAddParticipantsEvent event = new InboxAddParticipantsEvent();
            event.setStatus("null");
            EventBus.getDefault().post(event);
        } else {
            AddParticipants request = new AddParticipants(inboxUserId, authToken, clientId, clientSecret);
            request.setUserIds(participants);
            Call<InboxMessage> call = connector.getApi().addParticipants(conversationId, request, request.toMap());
            addParticipantsCallback = new AddParticipantsCallback(this, participants);
            call.enqueue(addParticipantsCallback);
        }
    }

    public void getConversationByInboxUserId(int inboxUserId) {
        // The parameter shadows the field. this.inboxUserId is the current user, and inboxUserId
        // is the other user whose conversation is requested. The "null" event still carries the
        // target id, so listeners can match it to their request.
        if (contextRef.get() == null || this.inboxUserId <= 0 || inboxUserId <= 0) {
            InboxGetConversationEvent event = new InboxGetConversationEvent();
            event.setStatus("null");
            event.setTargetInboxUserId(inboxUserId);
            EventBus.getDefault().post(event);
        } else {
            BaseRequest request = new BaseRequest(this.inboxUserId, authToken, clientId, clientSecret);
            Call<InboxConversation> call = connector.getApi().getConversationByInboxUserId(inboxUserId, request.toMap());
            getConversationCallback = new GetConversationCallback(this, inboxUserId);
            call.enqueue(getConversationCallback);
        }
    }

    public void getNewConversations() {
        // A non-empty list is required, because the request's cursor comes from the first
        // conversation. With nothing loaded, only a null event is posted.
        if (contextRef.get() == null || inboxUserId <= 0 || getConversations() == null || getConversations().size() <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else if (inboxUserId > 0) {
            GetNewConversations request = new GetNewConversations(inboxUserId, authToken, clientId, clientSecret);
            // The cursor is the id of the last message of the first conversation in the sorted
            // list. For example, messages with ids 10, 11 and 14 send "14". A conversation with no
            // messages sends no cursor.
            if (getConversations().get(0).getMessages() != null && getConversations().get(0).getMessages().size() > 0) {
                request.setLatestMessageId(String.valueOf(getConversations().get(0).getMessages()
                        .get(getConversations().get(0).getMessages().size() - 1).getId()));
            }
            Call<ArrayList<InboxConversation>> call = connector.getApi().getNewConversations(request.toMap());
            getNewConversationsCallback = new GetNewConversationsCallback(this);
            call.enqueue(getNewConversationsCallback);
        }
    }

    /**
     * Pages backwards using the conversation list as the position. For the two named types, the
     * scan runs from the end of the sorted list to the last conversation of that type and sends
     * its last-message time as the cursor. If no conversation of that type exists, no cursor is
     * sent. Any other type value leaves the type unset and uses the last conversation of any type.
     */
    public void getOlderConversations(String conversationType) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            GetOlderConversations request = new GetOlderConversations(inboxUserId, authToken, clientId, clientSecret);
            if ("GroupConversation".equalsIgnoreCase(conversationType)) {
                request.setConversationType("GroupConversation");
                for (int i = getConversations().size() - 1; i >= 0; --i) {
                    if ("GroupConversation".equalsIgnoreCase(getConversations().get(i).getType())) {
                        request.setLastMessageCreatedAt(getConversations().get(i).getLastMessageCreatedAt());
                        break;
                    }
                }
            } else if ("NormalConversation".equalsIgnoreCase(conversationType)) {
                request.setConversationType("NormalConversation");
                for (int i = getConversations().size() - 1; i >= 0; --i) {
                    if ("NormalConversation".equalsIgnoreCase(getConversations().get(i).getType())) {
                        request.setLastMessageCreatedAt(getConversations().get(i).getLastMessageCreatedAt());
                        break;
                    }
                }
            } else if (getConversations().size() > 0) {
                request.setLastMessageCreatedAt(getConversations().get(getConversations().size() - 1).getLastMessageCreatedAt());
            }
            Call<ArrayList<InboxConversation>> call = connector.getApi().getOlderConversations(request.toMap());
            getOlderConversationsCallback = new GetOlderConversationsCallback(this);
            call.enqueue(getOlderConversationsCallback);
        }
    }

    /**
     * GetAllOlderConversationsCallback calls this again after every non-empty page, so one call
     * keeps paging backwards until the server returns an empty page or a call fails. Because an
     * empty page posts a "failed" event, a complete walk also ends with a "failed" event after its
     * "success" events.
     */
    public void getAllOlderConversations() {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            GetAllOlderConversations request = new GetAllOlderConversations(inboxUserId, authToken, clientId, clientSecret);
            if (getConversations().size() > 0) {
                request.setLastMessageCreatedAt(getConversations().get(getConversations().size() - 1).getLastMessageCreatedAt());
            }
            Call<ArrayList<InboxConversation>> call = connector.getApi().getAllOlderConversations(request.toMap());
            getAllOlderConversationsCallback = new GetAllOlderConversationsCallback(this);
            call.enqueue(getAllOlderConversationsCallback);
        }
    }

    public void leaveConversationAsUser(int userId, int otherInboxUserId) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            // Finds the conversation by the other user's inbox id, which only works for
            // conversations already in memory.
            InboxConversation conversation = findConversation(otherInboxUserId);
            if (conversation != null) {
                BaseRequest request = new BaseRequest(inboxUserId, authToken, clientId, clientSecret);
                Call<Void> call = connector.getApi().leaveConversation(conversation.getId(), request.toMap());
                leaveConversationCallback = new LeaveConversationCallback(this, conversation.getId(), userId, otherInboxUserId);
                call.enqueue(leaveConversationCallback);
            } else {
                InboxLeaveConversationEvent event = new InboxLeaveConversationEvent();
                event.setStatus("success");
                event.setUserId(userId);
                event.setInboxUserId(otherInboxUserId);
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * An unknown id posts a "failed" event without calling the server. A known id uses the
     * two-argument callback constructor, so the callback's events carry userId and inboxUserId as
     * 0.
     */
    public void leaveConversationById(int conversationId) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            InboxConversation conversation = getConversation(conversationId);
            if (conversation != null) {
                BaseRequest request = new BaseRequest(inboxUserId, authToken, clientId, clientSecret);
                Call<Void> call = connector.getApi().leaveConversation(conversation.getId(), request.toMap());
                leaveConversationCallback = new LeaveConversationCallback(this, conversationId);
                call.enqueue(leaveConversationCallback);
            } else {
                InboxLeaveConversationEvent event = new InboxLeaveConversationEvent();
                event.setStatus("failed");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Skips the context and user checks, and is reached only from upload results and from the
     * new-conversation callbacks in this class. The parameter shadows the field, and the request
     * is built with the parameter. On success the callback adds the conversation and broadcasts
     * the message. On failure it retries itself.
     */
    private void fetchNewConversationInfo(ArrayList<Integer> participants, InboxMessage message, int inboxUserId, int retries) {
        BaseRequest request = new BaseRequest(inboxUserId, authToken, clientId, clientSecret);
        Call<InboxConversation> call = connector.getApi().getConversation(message.getConversationId(), request.toMap());
        newConversationInfoCallback = new NewConversationInfoCallback(this, participants, message, inboxUserId, retries);
        call.enqueue(newConversationInfoCallback);
    }

    /**
     * Re-fetches the conversation named by the message and merges it into the local copy. The
     * system-message path uses it after join, leave or invite notices to pick up the changed
     * member list. Failures retry through MessageConversationCallback.
     */
    private void fetchMessageConversation(InboxMessage message, int inboxUserId, int retries) {
        BaseRequest request = new BaseRequest(inboxUserId, authToken, clientId, clientSecret);
        Call<InboxConversation> call = connector.getApi().getConversation(message.getConversationId(), request.toMap());
        messageConversationCallback = new MessageConversationCallback(this, message, inboxUserId, retries);
        call.enqueue(messageConversationCallback);
    }

    /**
     * Fetches one conversation for the push handlers when a message arrives for a conversation
     * that is not in memory. A GetNewConversations object serves only as the base request, and no
     * cursor is set on it. isMessageReceived is passed on as the system-message flag of the
     * InboxMessageCreatedEvent the callback posts.
     */
    private void refreshConversation(int conversationId, boolean isMessageReceived, int retries) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            BaseRequest request = new GetNewConversations(inboxUserId, authToken, clientId, clientSecret);
            Call<InboxConversation> call = connector.getApi().getConversation(conversationId, request.toMap());
            conversationRefreshCallback = new ConversationRefreshCallback(this, conversationId, isMessageReceived, retries);
            call.enqueue(conversationRefreshCallback);
        }
    }

    /**
     * On a successful reply, MarkSeenCallback clears the conversation's
     * shouldMarkConversationAsSeen flag in memory only. Nothing is written to Realm.
     */
    public void markConversationAsSeen(InboxConversation conversation) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            BaseRequest request = new BaseRequest(inboxUserId, authToken, clientId, clientSecret);
            Call<Void> call = connector.getApi().markConversationAsSeen(conversation.getId(), request.toMap());
            markSeenCallback = new MarkSeenCallback(this, conversation.getId());
            call.enqueue(markSeenCallback);
        }
    }

    public void updateViewedCount(InboxConversation conversation) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            // The count comes from conversation.getUnreadCount for the other user. When it is zero
            // or negative, neither a request nor an event is sent.
            int viewedCount = conversation.getUnreadCount(getOtherUser(conversation));
            if (viewedCount > 0) {
                UpdateConversationViewedCount request = new UpdateConversationViewedCount(inboxUserId, authToken, clientId, clientSecret);
                request.setNewViewedCount(String.valueOf(viewedCount));
                Call<Void> call = connector.getApi().updateConversationViewedCount(conversation.getId(), request.toMap());
                // On success the callback stamps the current user's seen time with the current
                // time, but only in memory.
                viewedCountCallback = new ViewedCountCallback(this, conversation.getId());
                call.enqueue(viewedCountCallback);
            }
        }
    }

    public void deleteMessages(final int conversationId) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            InboxConversation conversation = getConversation(conversationId);
            if (conversation != null) {
                // The id of the newest message in list order marks how far the server should
                // delete. On a successful reply, DeleteConversationCallback removes the whole
                // conversation locally, not just its messages.
                if (conversation.getMessages().size() > 0) {
                    int lastDeletedMessageId = conversation.getMessages().get(conversation.getMessages().size() - 1).getId();
                    DeleteMessages request = new DeleteMessages(inboxUserId, authToken, clientId, clientSecret);
                    request.setLastDeletedMessageId(String.valueOf(lastDeletedMessageId));
                    Call<Void> call = connector.getApi().deleteMessages(conversation.getId(), request.toMap());
                    deleteConversationCallback = new DeleteConversationCallback(this, conversationId);
                    call.enqueue(deleteConversationCallback);
                } else {
                    // A conversation with no messages is removed locally at once without a server
                    // call. An unknown id does nothing at all and posts no event.
                    deleteConversation(conversationId);
                }
            }
        }
    }

    /**
     * Runs without the context or user guard, and is also used by the block and delete callbacks.
     * It removes the conversation from memory, recounts unread, deletes the Realm row with that id
     * and posts success. An id that is not found still ends in a success event.
     */
    public void deleteConversation(final int conversationId) {
        InboxConversation conversation = getConversation(conversationId);
        getConversations().remove(conversation);
        updateUnreadCount();
        RealmManager.deleteQueried(realmDao.getRealm(), RInboxConversation.class, new EmptyQuerySingleCallback() {
            @Override
            public RealmObject onQuery(RealmQuery realmQuery, Object... params) {
                return queryConversationById(realmQuery, params);
            }

            private RInboxConversation queryConversationById(RealmQuery<RInboxConversation> realmQuery, Object... params) {
                return realmQuery.equalTo("id", conversationId).findFirst();
            }
        });
        InboxDeleteConversationEvent event = new InboxDeleteConversationEvent();
        event.setStatus("success");
        event.setConversationId(conversationId);
        EventBus.getDefault().post(event);
    }

    /**
     * Asks listeners, through an event, for fresh profiles of one conversation's members. Nothing
     * is posted when the conversation is unknown or has no members.
     */
    private void requestProfileUpdateForConversation(int conversationId) {
        ArrayList<Integer> inboxUserIds = getParticipantIds(conversationId);
        if (inboxUserIds != null && inboxUserIds.size() > 0) {
            InboxRequestUpdateUserProfileEvent event = new InboxRequestUpdateUserProfileEvent();
            event.setType(InboxRequestUpdateUserProfileEvent.Type.SINGLE_CONVERSATION);
            event.setConversationId(conversationId);
            event.setInboxUserIds(inboxUserIds);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Posts a single LIST_OF_CONVERSATIONS event carrying every conversation id and the distinct
     * member ids across them. An empty or null list posts nothing.
     */
    private void requestProfileUpdateForConversations(ArrayList<InboxConversation> conversations) {
        if (conversations != null && conversations.size() > 0) {
            ArrayList<Integer> conversationIds = collectConversationIds(conversations);
            ArrayList<Integer> inboxUserIds = collectUserIds(conversations);
            if (conversationIds != null && conversationIds.size() > 0 && inboxUserIds != null && inboxUserIds.size() > 0) {
                InboxRequestUpdateUserProfileEvent event = new InboxRequestUpdateUserProfileEvent();
                event.setType(InboxRequestUpdateUserProfileEvent.Type.LIST_OF_CONVERSATIONS);
                event.setConversationIds(conversationIds);
                event.setInboxUserIds(inboxUserIds);
                EventBus.getDefault().post(event);
            }
        }
    }

    public void updateUserProfilesInConversation(int conversationId, ArrayList<InboxUser> profiles) {
        // Profiles are keyed by inbox user id as a string. When the same id appears twice, the
        // first profile is kept.
        HashMap<String, InboxUser> profileSet = new HashMap<>();
        for (int j = 0; j < profiles.size(); ++j) {
            InboxUser profile = profiles.get(j);
            if (!profileSet.containsKey(String.valueOf(profile.getInboxUserId()))) {
                profileSet.put(String.valueOf(profile.getInboxUserId()), profile);
            }
        }
        InboxConversation conversation = getConversation(conversationId);
        if (conversation != null) {
            ArrayList<InboxMessage> messages = conversation.getMessages();
            // First pass: each message whose sender matches a profile gets that profile object
            // itself as its user.
            for (int i = 0; i < messages.size(); ++i) {
                InboxMessage message = messages.get(i);
                if (message.getUser() != null) {
                    InboxUser user = profileSet.get(String.valueOf(message.getUser().getInboxUserId()));
                    if (user != null) {
                        message.setUser(user);
                    }
                }
            }

            // Second pass: each matched member object is updated in place with name, ids and photo
            // URL, and its cache time is stamped with the current time. The list slot is set back
            // to the same object.
            for (int j = 0; j < conversation.getUsers().size(); ++j) {
                InboxUser existingProfile = conversation.getUsers().get(j);
                InboxUser updatedProfile = profileSet.get(String.valueOf(existingProfile.getInboxUserId()));
                if (updatedProfile != null) {
                    existingProfile.setName(updatedProfile.getName());
                    existingProfile.setId(updatedProfile.getId());
                    existingProfile.setInboxUserId(updatedProfile.getInboxUserId());
                    existingProfile.setProfilePhotoUrl(updatedProfile.getProfilePhotoUrl());
                    existingProfile.setCacheTime(System.currentTimeMillis());
                    conversation.getUsers().set(j, existingProfile);

                    // This pass and the member pass below run once for every matched member, but
                    // they copy the same values each time, so the end state equals a single pass.
                    // Sorting and persisting also repeat per matched member.
                    if (conversation.getMessages() != null) {
                        for (InboxMessage message : conversation.getMessages()) {
                            if (message.getUser() != null) {
                                InboxUser messageProfileUpdate = profileSet.get(String.valueOf(message.getUser().getInboxUserId()));
                                if (messageProfileUpdate != null) {
                                    message.getUser().setName(messageProfileUpdate.getName());
                                    message.getUser().setId(messageProfileUpdate.getId());
                                    message.getUser().setInboxUserId(messageProfileUpdate.getInboxUserId());
                                    message.getUser().setProfilePhotoUrl(messageProfileUpdate.getProfilePhotoUrl());
                                }
                            }
                        }
                    }

                    for (int i = 0; i < conversation.getUsers().size(); ++i) {
                        InboxUser conversationUser = conversation.getUsers().get(i);
                        InboxUser conversationUserUpdate = profileSet.get(String.valueOf(conversationUser.getInboxUserId()));
                        if (conversationUserUpdate != null) {
                            conversationUser.setName(conversationUserUpdate.getName());
                            conversationUser.setId(conversationUserUpdate.getId());
                            conversationUser.setInboxUserId(conversationUserUpdate.getInboxUserId());
                            conversationUser.setProfilePhotoUrl(conversationUserUpdate.getProfilePhotoUrl());
                        }
                    }

                    InboxHelper.sortMessages(conversation.getMessages());
                    RealmManager.persistObject(realmDao.getRealm(), conversation);
                }
            }
            // Success is posted whenever the conversation exists, even if no member matched.
            // Failure is posted only for an unknown conversation, and it carries all the given
            // profiles.
            InboxUpdateProfileForConversationEvent event = new InboxUpdateProfileForConversationEvent();
            event.setStatus("success");
            event.setConversation(conversation);
            EventBus.getDefault().post(event);
        } else {
            InboxUpdateProfileForConversationEvent event = new InboxUpdateProfileForConversationEvent();
            event.setStatus("failed");
            event.setFailedUsers(profiles);
            EventBus.getDefault().post(event);
        }
    }

    public void updateUserProfilesInConversations(ArrayList<Integer> conversationIds, ArrayList<InboxUser> profiles) {
        // Unlike the single-conversation version, a later profile with the same id overwrites an
        // earlier one here.
        HashMap<String, InboxUser> profileSet = new HashMap<>();
        for (int i = 0; i < profiles.size(); ++i) {
            InboxUser profile = profiles.get(i);
            profileSet.put(String.valueOf(profile.getInboxUserId()), profile);
        }
        for (int i = 0; i < conversationIds.size(); ++i) {
            // Unknown ids are skipped silently. Each updated message is persisted on its own, and
            // each conversation is persisted once per matched member.
            InboxConversation conversation = getConversation(conversationIds.get(i));
            if (conversation != null) {
                ArrayList<InboxMessage> messages = conversation.getMessages();

                for (int j = 0; j < messages.size(); ++j) {
                    InboxMessage message = messages.get(j);
                    if (message.getUser() != null) {
                        InboxUser user = profileSet.get(String.valueOf(message.getUser().getInboxUserId()));
                        if (user != null) {
                            message.setUser(user);
                            RealmManager.persistObject(realmDao.getRealm(), message);
                        }
                    }
                }

                for (int j = 0; j < conversation.getUsers().size(); ++j) {
                    InboxUser existingProfile = conversation.getUsers().get(j);
                    if (existingProfile != null) {
                        InboxUser updatedProfile = profileSet.get(String.valueOf(existingProfile.getInboxUserId()));
                        if (updatedProfile != null) {
                            existingProfile.setName(updatedProfile.getName());
                            existingProfile.setId(updatedProfile.getId());
                            existingProfile.setInboxUserId(updatedProfile.getInboxUserId());
                            existingProfile.setProfilePhotoUrl(updatedProfile.getProfilePhotoUrl());
                            existingProfile.setCacheTime(System.currentTimeMillis());
                            conversation.getUsers().set(j, existingProfile);

                            if (conversation.getMessages() != null) {
                                for (InboxMessage message : conversation.getMessages()) {
                                    if (message.getUser() != null) {
                                        InboxUser messageProfileUpdate = profileSet.get(String.valueOf(message.getUser().getInboxUserId()));
                                        if (messageProfileUpdate != null) {
                                            message.getUser().setName(messageProfileUpdate.getName());
                                            message.getUser().setId(messageProfileUpdate.getId());
                                            message.getUser().setInboxUserId(messageProfileUpdate.getInboxUserId());
                                            message.getUser().setProfilePhotoUrl(messageProfileUpdate.getProfilePhotoUrl());
                                        }
                                    }
                                }
                            }

                            for (int k = 0; k < conversation.getUsers().size(); ++k) {
                                InboxUser conversationUser = conversation.getUsers().get(k);
                                InboxUser conversationUserUpdate = profileSet.get(String.valueOf(conversationUser.getInboxUserId()));
                                if (conversationUserUpdate != null) {
                                    conversationUser.setName(conversationUserUpdate.getName());
                                    conversationUser.setId(conversationUserUpdate.getId());
                                    conversationUser.setInboxUserId(conversationUserUpdate.getInboxUserId());
                                    conversationUser.setProfilePhotoUrl(conversationUserUpdate.getProfilePhotoUrl());
                                }
                            }
                            InboxHelper.sortMessages(conversation.getMessages());
                            RealmManager.persistObject(realmDao.getRealm(), conversation);
                        }
                    }
                }
            }
        }
        // Success is posted unconditionally, including when every id was unknown or nothing
        // matched.
        InboxUpdateProfileForConversationsEvent event = new InboxUpdateProfileForConversationsEvent();
        event.setStatus("success");
        EventBus.getDefault().post(event);
    }

    public void sendMessage(InboxConversation conversation, InboxMessage message) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            // A null conversation or message does nothing and posts nothing. The message is not
            // added to the conversation here. SendMessageCallback later writes the server id and
            // creation time into this same object, or removes it from the conversation's messages
            // on failure.
            if (conversation != null && message != null) {
                SendMessage request = new SendMessage(inboxUserId, authToken, clientId, clientSecret);
                request.setConversationId(conversation.getId());
                request.setMessage(message);
                // The recipients are all member ids from InboxHelper.getUserIds, sent together
                // with the conversation id.
                request.setUserIds(InboxHelper.getUserIds(conversation));
                Call<InboxMessage> call = connector.getApi().sendMessage(request, request.toMap());
                sendMessageCallback = new SendMessageCallback(this, conversation.getId(), message);
                call.enqueue(sendMessageCallback);
            }
        }
    }

    /**
     * Stores the conversation, as the screen left it, in Realm.
     */
    public void saveConversation(InboxConversation conversation) {
        // Runs without the context or user guard, so it works even before initialize. It does not
        // touch the in-memory list or the unread counter.
        RealmManager.persistObject(realmDao.getRealm(), conversation);
    }

    /**
     * Copies the server's conversation fields over the local object, merges messages by id so that
     * local ones without a server counterpart stay, then replaces the member list. A remote
     * message that is already present only has its sender refreshed.
     */
    private void mergeConversation(InboxConversation local, InboxConversation remote) {
        local.setName(remote.getName());
        local.setType(remote.getType());
        local.setStatus(remote.getStatus());
        local.setLastMessageCreatedAt(remote.getLastMessageCreatedAt());
        local.setSeenTimestamp(remote.getSeenTimestamp());
        local.setProfilePhotoName(remote.getProfilePhotoName());
        local.setAllowInviting(remote.isAllowInviting());
        local.setNewMessagesCount(remote.getNewMessagesCount());
        local.setLeftUserIds(remote.getLeftUserIds());
        // A merged message newer than the lastMessageCreatedAt copied above replaces it.
        for (InboxMessage message : remote.getMessages()) {
            if (message != null) {
                addMessageToConversation(local, message);
            }
        }
        local.setUsers(remote.getUsers());
    }

    private void mergeConversations(ArrayList<InboxConversation> remoteList) {
        for (InboxConversation conversation : remoteList) {
            // contains relies on InboxConversation.equals, while the loop below matches by id. New
            // conversations are appended unsorted, and the callbacks re-sort by reloading from
            // Realm through setConversations afterwards.
            if (!conversations.contains(conversation)) {
                conversations.add(conversation);
                InboxHelper.sortMessages(conversation.getMessages());
            } else {
                for (InboxConversation local : conversations) {
                    // A remote copy whose messages are null is not merged, so the local
                    // conversation stays unchanged in that case.
                    if (local.getId() == conversation.getId() && conversation.getMessages() != null) {
                        mergeConversation(local, conversation);
                        InboxHelper.sortMessages(local.getMessages());
                        break;
                    }
                }
            }
        }
    }

    // Inserts the message by id order; returns its index, or -1 if it was already present.
    private int addMessageToConversation(InboxConversation conversation, InboxMessage message) {
        // The conversation's last-message time is taken from this message before any duplicate
        // check, but only when the message is newer, so it never moves back to an older message.
        if (TextUtils.isEmpty(conversation.getLastMessageCreatedAt())
                || DateUtils2.parseTimeMillis(message.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                > DateUtils2.parseTimeMillis(conversation.getLastMessageCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ")) {
            conversation.setLastMessageCreatedAt(message.getCreatedAt());
        }
        // The list is treated as ordered by message id. The scan runs from the end, because new
        // messages usually belong near the tail.
        ArrayList<InboxMessage> messages = conversation.getMessages();
        if (messages.size() > 0) {
            for (int i = messages.size() - 1; i >= 0; --i) {
                // Same id: a sender on the incoming copy replaces the stored sender. Either way
                // nothing is inserted and the method returns -1.
                if (messages.get(i).getId() == message.getId()) {
                    if (message.getUser() != null) {
                        messages.get(i).setUser(message.getUser());
                        return -1;
                    }
                    break;
                } else if (messages.get(i).getId() < message.getId()) {
                    if (message.getUser() != null && message.getUser().getInboxUserId() != inboxUserId) {
                        messages.add(i + 1, message);
                        return i + 1;
                    } else if (message.getUser() != null && message.getUser().getInboxUserId() == inboxUserId) {
                        // An existing message with id 0 has no server id yet, since
                        // SendMessageCallback only sets the id after the reply. The current user's
                        // echoed message is compared with it by content, video name, audio name or
                        // photo names. A match returns -1, so the message does not appear twice.
                        if (messages.get(i).getId() != 0) {
                            messages.add(i + 1, message);
                            return i + 1;
                        } else if (!TextUtils.isEmpty(message.getContent()) && message.getContent().equalsIgnoreCase(messages.get(i).getContent())) {
                            return -1;
                        } else if (message.getAttachedVideo() != null
                                && messages.get(i).getAttachedVideo() != null
                                && !TextUtils.isEmpty(message.getAttachedVideo().getName())
                                && message.getAttachedVideo().getName().equalsIgnoreCase(messages.get(i).getAttachedVideo().getName())) {
                            return -1;
                        } else if (message.getAttachedAudio() != null
                                && messages.get(i).getAttachedAudio() != null
                                && !TextUtils.isEmpty(message.getAttachedAudio().getName())
                                && message.getAttachedAudio().getName().equalsIgnoreCase(messages.get(i).getAttachedAudio().getName())) {
                            return -1;
                        } else if (message.getAttachedPhotos() != null
                                && messages.get(i).getAttachedPhotos() != null
                                && message.getAttachedPhotos().size() == messages.get(i).getAttachedPhotos().size()
                                && messages.get(i).getAttachedPhotos().containsAll(message.getAttachedPhotos())) {
                            // When the pending id-0 message differs from the echo, nothing is
                            // returned and the scan moves to the next older entry.
                            return -1;
                        }
                    } else if (message.getUser() == null) {
                        messages.add(i + 1, message);
                        return i + 1;
                    }
                } else {
                    // Newer existing message: the new one goes before it once the entry just below
                    // is older, or at the front at index 0. For example, [3, 5, 9] with 7 becomes
                    // [3, 5, 7, 9] and the method returns 2.
                    if (i > 0 && messages.get(i - 1).getId() < message.getId()) {
                        messages.add(i, message);
                        return i;
                    } else if (i == 0) {
                        messages.add(0, message);
                        return 0;
                    }
                }
            }
        } else if (messages.size() == 0) {
            messages.add(message);
            return messages.size() - 1;
        }
        // Reached when the loop ends without inserting, for example after a same-id message with
        // no sender.
        return -1;
    }

    /**
     * Swaps the sender stub on a message for the full member object. The single other user is
     * checked first, then the list of members. A sender that matches neither keeps its stub, and a
     * message without a sender is left unchanged.
     */
    private void assignMessageSender(InboxUser otherUser, ArrayList<InboxUser> otherUsers, InboxMessage message) {
        if (message.getUser() != null) {
            if (otherUser != null && message.getUser().getInboxUserId() == otherUser.getInboxUserId()) {
                message.setUser(otherUser);
            } else if (otherUsers != null) {
                for (int i = 0; i < otherUsers.size(); ++i) {
                    if (message.getUser().getInboxUserId() == otherUsers.get(i).getInboxUserId()) {
                        message.setUser(otherUsers.get(i));
                        break;
                    }
                }
            }
        }
    }

    public void getLatestMessages(int conversationId) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            // An unknown conversation sends nothing and posts nothing. On success the callback
            // replaces the local messages with the server's page.
            InboxConversation conversation = getConversation(conversationId);
            if (conversation != null) {
                GetLatestMessages request = new GetLatestMessages(inboxUserId, authToken, clientId, clientSecret);
                request.setConversationId(String.valueOf(conversationId));
                Call<GetMessagesResponse> call = connector.getApi().getMessages(request.toMap());
                getLatestMessagesCallback = new GetLatestMessagesCallback(this, conversationId);
                call.enqueue(getLatestMessagesCallback);
            }
        }
    }

    public void getMoreMessages(int conversationId) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            InboxConversation conversation = getConversation(conversationId);
            if (conversation != null) {
                // The cursor is the id of the first message in list order whose id is not 0. For
                // example, ids [0, 21, 25] send "21". When no message has a server id, "0" is
                // sent.
                int firstRemoteMessageId = 0;
                if (conversation.getMessages() != null && conversation.getMessages().size() > 0) {
                    for (int i = 0; i < conversation.getMessages().size(); ++i) {
                        if (conversation.getMessages().get(i).getId() != 0) {
                            firstRemoteMessageId = conversation.getMessages().get(i).getId();
                            break;
                        }
                    }
                }
                GetMoreMessages request = new GetMoreMessages(inboxUserId, authToken, clientId, clientSecret);
                request.setConversationId(String.valueOf(conversation.getId()));
                request.setLastMessageId(String.valueOf(firstRemoteMessageId));
                Call<GetMessagesResponse> call = connector.getApi().getMessages(request.toMap());
                getMoreMessagesCallback = new GetMoreMessagesCallback(this, conversation.getId());
                call.enqueue(getMoreMessagesCallback);
            }
        }
    }

    public void deleteMessage(int conversationId, InboxMessage message) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            // A conversation id that is not positive, or a null message, does nothing. The message
            // is removed locally only after the server confirms the deletion.
            if (conversationId > 0 && message != null) {
                BaseRequest request = new GetNewConversations(inboxUserId, authToken, clientId, clientSecret);
                Call<Void> call = connector.getApi().deleteMessage(message.getId(), request.toMap());
                deleteMessageCallback = new DeleteMessageCallback(this, conversationId, message);
                call.enqueue(deleteMessageCallback);
            }
        }
    }

    /**
     * Removes the message with the given id and persists the conversation after the removal. A
     * null conversation is ignored.
     */
    private void removeMessageFromConversation(InboxConversation conversation, int messageId) {
        if (conversation != null) {
            for (int i = 0; i < conversation.getMessages().size(); ++i) {
                if (conversation.getMessages().get(i).getId() == messageId) {
                    conversation.getMessages().remove(conversation.getMessages().get(i));
                    RealmManager.persistObject(realmDao.getRealm(), conversation);
                }
            }
        }
    }

    public void markConversationRead(InboxConversation conversation) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            // Sends a request only for a conversation that is currently unread. Otherwise nothing
            // is posted.
            if (conversation != null && InboxHelper.isUnread(conversation)) {
                UpdateConversationStatus request = new UpdateConversationStatus(inboxUserId, authToken, clientId, clientSecret);
                request.setStatus("read");
                Call<Void> call = connector.getApi().updateConversationStatus(request, conversation.getId(), request.toMap());
                updateConversationStatusCallback = new UpdateConversationStatusCallback(this, conversation.getId());
                call.enqueue(updateConversationStatusCallback);
            }
        }
    }

    /**
     * Reports that a flash message was viewed. A null message posts a null event instead of making
     * a call.
     */
    public void sendReadFlashMessage(InboxMessage message) {
        if (contextRef.get() == null || inboxUserId <= 0 || message == null) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            BaseRequest request = new BaseRequest(inboxUserId, authToken, clientId, clientSecret);
            Call<Void> call = connector.getApi().sendReadFlashMessage(message.getId(), request.toMap());
            sendReadFlashCallback = new SendReadFlashCallback(message);
            call.enqueue(sendReadFlashCallback);
        }
    }

    /**
     * Asks the server to push a stored message to the participants. The callback retries network
     * failures, but a server reply with an error status ends at once with a "failed" event.
     */
    private void broadcastNewMessage(int conversationId, ArrayList<Integer> participants, InboxMessage message, int retries) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            if (message != null) {
                BaseRequest request = new BaseRequest(inboxUserId, authToken, clientId, clientSecret);
                Call<Void> call = connector.getApi().requestBroadcastNewMessage(message.getId(), request.toMap());
                broadcastNewMessageCallback = new BroadcastNewMessageCallback(this, conversationId, participants, message, retries);
                call.enqueue(broadcastNewMessageCallback);
            }
        }
    }

    /**
     * Makes no server call. It only posts an event listing the receivers and the invite message,
     * and takes the conversation id from the message.
     */
    private void broadcastInviteMessage(InboxMessage message, ArrayList<Integer> participants) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            InboxBroadcastInviteMessageEvent event = new InboxBroadcastInviteMessageEvent();
            event.setStatus("success");
            event.setConversationId(message.getConversationId());
            event.setMessage(message);
            event.setReceiverIds(participants);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * getPhotoPaths and getAttachedPhotos are parallel lists read by the same index, so they must
     * be the same length. Only the last index is flagged, so only that upload's success triggers
     * the broadcast and the success event. For example, three photos run with flags false, false,
     * true.
     */
    public void uploadPhotos(int conversationId, InboxMessage message, boolean isFirstMessage) {
        ArrayList<String> photos = message.getPhotoPaths();
        ArrayList<String> names = message.getAttachedPhotos();
        for (int i = 0; i < message.getPhotoPaths().size(); i++) {
            if (i == photos.size() - 1) {
                uploadPhoto(conversationId, message, photos.get(i), names.get(i), isFirstMessage, true);
            } else {
                uploadPhoto(conversationId, message, photos.get(i), names.get(i), isFirstMessage, false);
            }
        }
    }

    private void uploadPhoto(final int conversationId, final InboxMessage message, final String photoPath, final String photoName, final boolean isFirstMessage, final boolean isLast) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            // getJsonStringFromServer does the upload inside the JsonFetchTask, and processData
            // receives the result string it returns.
            GetDataFromServer dataSource = new GetDataFromServer() {
                @Override
                public String getJsonStringFromServer(String... params) {
                    String filePath = null;
                    if (contextRef.get() != null) {
                        // Uploads a resized copy made by FileNameGenerator with a size argument of
                        // 640. It falls back to the original file when no path comes back or the
                        // context is gone. The key prefix is "conversation_<conversation
                        // id>/user_<current user id>".
                        filePath = FileNameGenerator.getResizedImagePath(contextRef.get(), photoPath, 640);
                    }
                    return S3Uploader.uploadImage(credentials.getBucketName(), filePath == null ? photoPath : filePath, photoName, "conversation_" + conversationId + "/user_" + inboxUserId, S3ClientProvider.getS3Client(credentials.getS3AccessKey(), credentials.getS3SecretKey()));
                }

                @Override
                public void processData(String result) {
                    // Only the two result strings "successful" and "error" are handled. Any other
                    // result posts nothing.
                    if (result.equalsIgnoreCase("successful")) {
                        if (isLast) {
                            // Receivers come from InboxHelper.getUserIdsExcludingLeft for the
                            // current conversation. A first message goes through
                            // fetchNewConversationInfo, which adds the conversation and then
                            // broadcasts. A later message is broadcast directly.
                            ArrayList<Integer> receivers = InboxHelper.getUserIdsExcludingLeft(getConversation(conversationId), inboxUserId);
                            if (receivers != null) {
                                if (isFirstMessage) {
                                    fetchNewConversationInfo(receivers, message, inboxUserId, 0);
                                } else {
                                    broadcastNewMessage(conversationId, receivers, message, 0);
                                }
                            }

                            InboxUploadPhotosEvent event = new InboxUploadPhotosEvent();
                            event.setStatus("success");
                            event.setConversationId(conversationId);
                            event.setMessage(message);
                            EventBus.getDefault().post(event);
                        }
                    } else if (result.equalsIgnoreCase("error")) {
                        InboxUploadPhotosEvent event = new InboxUploadPhotosEvent();
                        event.setStatus("failed");
                        event.setConversationId(conversationId);
                        event.setMessage(message);
                        EventBus.getDefault().post(event);
                    }
                }
            };
            JsonFetchTask task = new JsonFetchTask(contextRef.get());
            task.setDataSource(dataSource);
            task.execute();
        }
    }

    /**
     * Uploads a group picture before any conversation exists, under the shared prefix
     * "conversation/group_chat". Both outcomes echo the local path and the name back in the event.
     */
    public void uploadGroupPhoto(final String photoPath, final String photoName) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            GetDataFromServer dataSource = new GetDataFromServer() {
                @Override
                public String getJsonStringFromServer(String... params) {
                    String filePath = null;
                    if (contextRef.get() != null) {
                        filePath = FileNameGenerator.getResizedImagePath(contextRef.get(), photoPath, 640);
                    }
                    return S3Uploader.uploadImage(credentials.getBucketName(), filePath == null ? photoPath : filePath, photoName, "conversation/group_chat", S3ClientProvider.getS3Client(credentials.getS3AccessKey(), credentials.getS3SecretKey()));
                }

                @Override
                public void processData(String result) {
                    if (result.equalsIgnoreCase("successful")) {
                        InboxUploadGroupPhotoEvent event = new InboxUploadGroupPhotoEvent();
                        event.setStatus("success");
                        event.setPhotoFilePath(photoPath);
                        event.setPhotoFileName(photoName);
                        EventBus.getDefault().post(event);
                    } else if (result.equalsIgnoreCase("error")) {
                        InboxUploadGroupPhotoEvent event = new InboxUploadGroupPhotoEvent();
                        event.setStatus("failed");
                        event.setPhotoFilePath(photoPath);
                        event.setPhotoFileName(photoName);
                        EventBus.getDefault().post(event);
                    }
                }
            };
            JsonFetchTask task = new JsonFetchTask(contextRef.get());
            task.setDataSource(dataSource);
            task.execute();
        }
    }

    public void uploadVideo(final int conversationId, final InboxMessage message, final boolean isFirstMessage) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            GetDataFromServer dataSource = new GetDataFromServer() {
                @Override
                public String getJsonStringFromServer(String... strings) {
                    // Both the thumbnail and the video use the same prefix as photo uploads, and
                    // the attached video's name plus an extension as the key.
                    String filesPath = "conversation_" + conversationId + "/user_" + inboxUserId;
                    String videoPath = message.getVideoPath();
                    String videoName = message.getAttachedVideo().getName();

                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
                    // The thumbnail upload's result is ignored. Only the video upload's result,
                    // returned below, decides success or failure.
                    S3Uploader.uploadBitmap(credentials.getBucketName(), bitmap, videoName + ".jpg", filesPath, S3ClientProvider.getS3Client(credentials.getS3AccessKey(), credentials.getS3SecretKey()));

                    return S3Uploader.uploadVideo(contextRef.get(), credentials.getBucketName(), videoPath, videoName + ".mp4", filesPath, S3ClientProvider.getS3Client(credentials.getS3AccessKey(), credentials.getS3SecretKey()));
                }

                @Override
                public void processData(String result) {
                    if (result.equalsIgnoreCase("successful")) {
                        ArrayList<Integer> receivers = InboxHelper.getUserIdsExcludingLeft(getConversation(conversationId), inboxUserId);
                        if (receivers != null) {
                            if (isFirstMessage) {
                                fetchNewConversationInfo(receivers, message, inboxUserId, 0);
                            } else {
                                broadcastNewMessage(conversationId, receivers, message, 0);
                            }
                        }
                        InboxUploadVideoEvent event = new InboxUploadVideoEvent();
                        event.setStatus("success");
                        event.setConversationId(conversationId);
                        event.setMessage(message);
                        EventBus.getDefault().post(event);
                    } else if (result.equalsIgnoreCase("error")) {
                        InboxUploadVideoEvent event = new InboxUploadVideoEvent();
                        event.setStatus("failed");
                        event.setConversationId(conversationId);
                        event.setMessage(message);
                        EventBus.getDefault().post(event);
                    }
                }
            };
            JsonFetchTask task = new JsonFetchTask(contextRef.get());
            task.setDataSource(dataSource);
            task.execute();
        }
    }

    public void uploadAudio(final int conversationId, final InboxMessage message, final boolean isFirstMessage) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            GetDataFromServer dataSource = new GetDataFromServer() {
                @Override
                public String getJsonStringFromServer(String... strings) {
                    String filesPath = "conversation_" + conversationId + "/user_" + inboxUserId;
                    String audioPath = message.getAudioPath();
                    // The attached audio's name is used as the key as it stands, with no extension
                    // added.
                    String audioName = message.getAttachedAudio().getName();

                    return S3Uploader.uploadAudio(credentials.getBucketName(), audioPath, audioName, filesPath, S3ClientProvider.getS3Client(credentials.getS3AccessKey(), credentials.getS3SecretKey()));
                }

                @Override
                public void processData(String result) {
                    if (result.equalsIgnoreCase("successful")) {
                        ArrayList<Integer> receivers = InboxHelper.getUserIdsExcludingLeft(getConversation(conversationId), inboxUserId);
                        if (receivers != null) {
                            if (isFirstMessage) {
                                fetchNewConversationInfo(receivers, message, inboxUserId, 0);
                            } else {
                                broadcastNewMessage(conversationId, receivers, message, 0);
                            }
                        }
                        InboxUploadAudioEvent event = new InboxUploadAudioEvent();
                        event.setStatus("success");
                        event.setConversationId(conversationId);
                        event.setMessage(message);
                        EventBus.getDefault().post(event);
                    } else if (result.equalsIgnoreCase("error")) {
                        InboxUploadAudioEvent event = new InboxUploadAudioEvent();
                        event.setStatus("failed");
                        event.setConversationId(conversationId);
                        event.setMessage(message);
                        EventBus.getDefault().post(event);
                    }
                }
            };
            JsonFetchTask task = new JsonFetchTask(contextRef.get());
            task.setDataSource(dataSource);
            task.execute();
        }
    }

    /**
     * The second parameter shadows the field. It is the user to block, while this.inboxUserId is
     * the current user. On success the returned conversation is deleted locally through
     * deleteConversation.
     */
    public void blockUser(int userId, int inboxUserId) {
        if (contextRef.get() == null || this.inboxUserId <= 0) {
            InboxBlockUserEvent event = new InboxBlockUserEvent();
            event.setStatus("null");
            EventBus.getDefault().post(event);
        } else {
            BaseRequest request = new BaseRequest(this.inboxUserId, authToken, clientId, clientSecret);
            Call<InboxConversation> call = connector.getApi().blockUser(inboxUserId, request.toMap());
            blockUserCallback = new BlockUserCallback(this, userId, inboxUserId);
            call.enqueue(blockUserCallback);
        }
    }

    /**
     * The second parameter is the user to unblock. On success a returned normal conversation with
     * a non-zero id is added back to memory and Realm.
     */
    public void unblockUser(int userId, int inboxUserId) {
        if (contextRef.get() == null || this.inboxUserId <= 0) {
            InboxUnblockUserEvent event = new InboxUnblockUserEvent();
            event.setStatus("null");
            EventBus.getDefault().post(event);
        } else {
            BaseRequest request = new BaseRequest(this.inboxUserId, authToken, clientId, clientSecret);
            Call<InboxConversation> call = connector.getApi().unblockUser(inboxUserId, request.toMap());
            unblockUserCallback = new UnblockUserCallback(this, userId, inboxUserId);
            call.enqueue(unblockUserCallback);
        }
    }

    /**
     * Has no manager reference and only reports the outcome. A reply with no body posts nothing.
     */
    private static class CreateUserCallback extends BaseRetrofitCallback<CreateUserResponse> {
        @Override
        public void onResponse(Call<CreateUserResponse> call, Response<CreateUserResponse> response) {
            CreateUserResponse responseBody = response.body();
            if (responseBody != null) {
                InboxCreateUserEvent event = new InboxCreateUserEvent();
                event.setStatus("success");
                event.setResponse(responseBody);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<CreateUserResponse> call, Throwable t) {
            InboxCreateUserEvent event = new InboxCreateUserEvent();
            event.setStatus("failed");
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class UnblockUserCallback extends BaseRetrofitCallback<InboxConversation> {
        private WeakReference<InboxManager> managerRef;
        private int userId;
        private int inboxUserId;

        private UnblockUserCallback(InboxManager manager, int userId, int inboxUserId) {
            this.managerRef = new WeakReference<>(manager);
            this.userId = userId;
            this.inboxUserId = inboxUserId;
        }

        @Override
        public void onResponse(Call<InboxConversation> call, Response<InboxConversation> response) {
            if (managerRef.get() != null && response.body() != null) {
                InboxConversation conversation = response.body();
                // Only a normal conversation with a real id is restored. The success event is
                // posted whether or not anything was restored.
                if (conversation.getId() != 0 && "NormalConversation".equalsIgnoreCase(conversation.getType())) {
                    if (!managerRef.get().getConversations().contains(conversation)) {
                        managerRef.get().getConversations().add(conversation);
                        InboxHelper.sortMessages(conversation.getMessages());
                    }
                    // Profiles are requested and the conversation is persisted even when it was
                    // already in the list.
                    managerRef.get().requestProfileUpdateForConversation(conversation.getId());
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                    InboxHelper.sortConversations(managerRef.get().getConversations());
                    managerRef.get().updateUnreadCount();
                }
                InboxUnblockUserEvent event = new InboxUnblockUserEvent();
                event.setStatus("success");
                event.setUserId(userId);
                event.setInboxUserId(inboxUserId);
                EventBus.getDefault().post(event);
            } else {
                InboxUnblockUserEvent event = new InboxUnblockUserEvent();
                event.setStatus("failed");
                event.setUserId(userId);
                event.setInboxUserId(inboxUserId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<InboxConversation> call, Throwable t) {
            InboxUnblockUserEvent event = new InboxUnblockUserEvent();
            event.setStatus("failed");
            event.setUserId(userId);
            event.setInboxUserId(inboxUserId);
            EventBus.getDefault().post(event);
        }
    }

    private static class BlockUserCallback extends BaseRetrofitCallback<InboxConversation> {
        private WeakReference<InboxManager> managerRef;
        private int userId;
        private int inboxUserId;

        private BlockUserCallback(InboxManager manager, int userId, int inboxUserId) {
            this.managerRef = new WeakReference<>(manager);
            this.userId = userId;
            this.inboxUserId = inboxUserId;
        }

        @Override
        public void onResponse(Call<InboxConversation> call, Response<InboxConversation> response) {
            // Any non-null body counts as success. The conversation with the returned id is
            // removed locally before the event is posted.
            if (managerRef.get() != null && response.body() != null) {
                InboxConversation conversation = response.body();
                managerRef.get().deleteConversation(conversation.getId());
                InboxBlockUserEvent event = new InboxBlockUserEvent();
                event.setStatus("success");
                event.setUserId(userId);
                event.setInboxUserId(inboxUserId);
                EventBus.getDefault().post(event);
            } else {
                InboxBlockUserEvent event = new InboxBlockUserEvent();
                event.setStatus("failed");
                event.setUserId(userId);
                event.setInboxUserId(inboxUserId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<InboxConversation> call, Throwable t) {
            InboxBlockUserEvent event = new InboxBlockUserEvent();
            event.setStatus("failed");
            event.setUserId(userId);
            event.setInboxUserId(inboxUserId);
            EventBus.getDefault().post(event);
        }
    }

    private static class BroadcastNewMessageCallback extends BaseRetrofitCallback<Void> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;
        private ArrayList<Integer> participants;
        private InboxMessage message;
        private int retries;

        private BroadcastNewMessageCallback(InboxManager manager, int conversationId, ArrayList<Integer> participants, InboxMessage message, int retries) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
            this.participants = participants;
            this.message = message;
            this.retries = retries;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // A successful reply hands the participant list on in the event for delivery. An error
            // status fails without retrying.
            if (response.isSuccessful()) {
                InboxBroadcastNewMessageEvent event = new InboxBroadcastNewMessageEvent();
                event.setStatus("success");
                event.setConversationId(conversationId);
                event.setInboxMessage(message);
                event.setInboxUserIdsNeedSendBroadcast(participants);
                EventBus.getDefault().post(event);
            } else {
                InboxBroadcastNewMessageEvent event = new InboxBroadcastNewMessageEvent();
                event.setStatus("failed");
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            // The retry count goes up with each call: 0, 1, 2 and 3. So a message is tried at most
            // four times, and the fourth network failure posts "failed" with the throwable.
            if (managerRef.get() != null && retries < 3) {
                managerRef.get().broadcastNewMessage(conversationId, participants, message, retries + 1);
            } else {
                InboxBroadcastNewMessageEvent event = new InboxBroadcastNewMessageEvent();
                event.setStatus("failed");
                event.setThrowable(t);
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Echoes the flash message in every outcome, so listeners can match the event to the message.
     */
    private static class SendReadFlashCallback extends BaseRetrofitCallback<Void> {
        private InboxMessage message;

        private SendReadFlashCallback(InboxMessage message) {
            this.message = message;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (response.isSuccessful()) {
                InboxSendReadFlashMessageEvent event = new InboxSendReadFlashMessageEvent();
                event.setStatus("success");
                event.setMessage(message);
                EventBus.getDefault().post(event);
            } else {
                InboxSendReadFlashMessageEvent event = new InboxSendReadFlashMessageEvent();
                event.setStatus("failed");
                event.setMessage(message);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            InboxSendReadFlashMessageEvent event = new InboxSendReadFlashMessageEvent();
            event.setStatus("failed");
            event.setMessage(message);
            EventBus.getDefault().post(event);
        }
    }

    private static class UpdateConversationStatusCallback extends BaseRetrofitCallback<Void> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;

        private UpdateConversationStatusCallback(InboxManager manager, int conversationId) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (managerRef.get() != null && response.isSuccessful()) {
                // The counter drops only if the conversation is still unread, so repeated replies
                // count once. The status and new-message count are reset and persisted.
                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                if (conversation != null) {
                    if (InboxHelper.isUnread(conversation)) {
                        --managerRef.get().unreadCount;
                    }
                    conversation.setStatus("read");
                    conversation.setNewMessagesCount(0);
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                }
                // The count-changed event is posted even when the conversation was missing or
                // already read.
                InboxUnreadMessagesCountChangedEvent unreadEvent = new InboxUnreadMessagesCountChangedEvent();
                EventBus.getDefault().post(unreadEvent);
                InboxUpdateConversationStatusEvent event = new InboxUpdateConversationStatusEvent();
                event.setStatus("success");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            } else {
                InboxUpdateConversationStatusEvent event = new InboxUpdateConversationStatusEvent();
                event.setStatus("failed");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            InboxUpdateConversationStatusEvent event = new InboxUpdateConversationStatusEvent();
            event.setStatus("failed");
            event.setConversationId(conversationId);
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class DeleteMessagesCallback extends BaseRetrofitCallback<Void> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (managerRef.get() != null && response.isSuccessful()) {
                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                if (conversation != null) {
                    conversation.getMessages().clear();
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                }
                InboxDeleteMessagesEvent event = new InboxDeleteMessagesEvent();
                event.setStatus("success");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            } else {
                InboxDeleteMessagesEvent event = new InboxDeleteMessagesEvent();
                event.setStatus("failed");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            InboxDeleteMessagesEvent event = new InboxDeleteMessagesEvent();
            event.setStatus("failed");
            event.setConversationId(conversationId);
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class DeleteMessageCallback extends BaseRetrofitCallback<Void> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;
        private InboxMessage message;

        private DeleteMessageCallback(InboxManager manager, int conversationId, InboxMessage message) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
            this.message = message;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Removes the message locally by id only after the server accepts the deletion. A
            // collected manager or an error reply posts "failed".
            if (managerRef.get() != null && response.isSuccessful()) {
                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                managerRef.get().removeMessageFromConversation(conversation, message.getId());
                InboxDeleteMessageEvent event = new InboxDeleteMessageEvent();
                event.setStatus("success");
                event.setConversationId(conversationId);
                event.setMessage(message);
                EventBus.getDefault().post(event);
            } else {
                InboxDeleteMessageEvent event = new InboxDeleteMessageEvent();
                event.setStatus("failed");
                event.setConversationId(conversationId);
                event.setMessage(message);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            InboxDeleteMessageEvent event = new InboxDeleteMessageEvent();
            event.setStatus("failed");
            event.setConversationId(conversationId);
            event.setMessage(message);
            EventBus.getDefault().post(event);
        }
    }

    private static class GetMoreMessagesCallback extends BaseRetrofitCallback<GetMessagesResponse> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;

        private GetMoreMessagesCallback(InboxManager manager, int conversationId) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
        }

        @Override
        public void onResponse(Call<GetMessagesResponse> call, Response<GetMessagesResponse> response) {
            if (managerRef.get() != null && response.body() != null) {
                ArrayList<InboxMessage> messages = response.body().getMessages();
                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                // An empty page or an unknown conversation changes nothing, but still posts
                // "success".
                if (conversation != null && messages != null && messages.size() > 0) {
                    InboxUser otherUser = managerRef.get().getOtherUser(conversation);
                    ArrayList<InboxUser> otherUsers = managerRef.get().getConversationUsers(conversation);
                    for (InboxMessage message : messages) {
                        if (message != null) {
                            // Senders are resolved to member objects before merging, so older
                            // messages show full profiles. Messages already present only have
                            // their sender refreshed.
                            managerRef.get().assignMessageSender(otherUser, otherUsers, message);
                            managerRef.get().addMessageToConversation(conversation, message);
                        }
                    }
                    InboxHelper.sortMessages(conversation.getMessages());
                    // The server's seen times replace the local ones, then updateSeenTimes
                    // recomputes which own message each participant has seen, before the
                    // conversation is persisted.
                    conversation.setSeenTimestamp(response.body().getSeenTimes());
                    managerRef.get().updateSeenTimes(conversation);
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                }
                InboxGetMoreMessageEvent event = new InboxGetMoreMessageEvent();
                event.setStatus("success");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            } else {
                InboxGetMoreMessageEvent event = new InboxGetMoreMessageEvent();
                event.setStatus("failed");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<GetMessagesResponse> call, Throwable t) {
            InboxGetMoreMessageEvent event = new InboxGetMoreMessageEvent();
            event.setStatus("failed");
            event.setConversationId(conversationId);
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class GetLatestMessagesCallback extends BaseRetrofitCallback<GetMessagesResponse> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;

        private GetLatestMessagesCallback(InboxManager manager, int conversationId) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
        }

        @Override
        public void onResponse(Call<GetMessagesResponse> call, Response<GetMessagesResponse> response) {
            if (managerRef.get() != null && response.body() != null) {
                ArrayList<InboxMessage> messages = response.body().getMessages();
                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                if (conversation != null && messages != null && messages.size() > 0) {
                    // Clears every local message first, including ones that have no server id yet,
                    // so the conversation ends up holding only the server's latest page.
                    conversation.getMessages().clear();
                    InboxUser otherUser = managerRef.get().getOtherUser(conversation);
                    ArrayList<InboxUser> otherUsers = managerRef.get().getConversationUsers(conversation);
                    for (InboxMessage message : messages) {
                        if (message != null) {
                            managerRef.get().assignMessageSender(otherUser, otherUsers, message);
                            managerRef.get().addMessageToConversation(conversation, message);
                        }
                    }
                    InboxHelper.sortMessages(conversation.getMessages());
                    conversation.setSeenTimestamp(response.body().getSeenTimes());
                    managerRef.get().updateSeenTimes(conversation);
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                }
                InboxGetLatestMessageEvent event = new InboxGetLatestMessageEvent();
                event.setStatus("success");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            } else {
                InboxGetLatestMessageEvent event = new InboxGetLatestMessageEvent();
                event.setStatus("failed");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<GetMessagesResponse> call, Throwable t) {
            InboxGetLatestMessageEvent event = new InboxGetLatestMessageEvent();
            event.setStatus("failed");
            event.setConversationId(conversationId);
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class SendMessageCallback extends BaseRetrofitCallback<InboxMessage> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;
        private InboxMessage message;

        private SendMessageCallback(InboxManager manager, int conversationId, InboxMessage message) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
            this.message = message;
        }

        @Override
        public void onResponse(Call<InboxMessage> call, Response<InboxMessage> response) {
            // A reply with no body, or a collected manager, posts nothing, so listeners get no
            // event in that case.
            if (managerRef.get() != null && response.body() != null && conversationId != 0 && message != null) {
                InboxMessage messageResponse = response.body();
                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                if (conversation != null) {
                    // Writes the server id and time into the caller's message object, which is the
                    // one the conversation holds, so later duplicate checks match by id.
                    message.setId(messageResponse.getId());
                    message.setCreatedAt(messageResponse.getCreatedAt());

                    // A flash message the user sent is marked viewed right away, and reported to
                    // the server as read.
                    if (message.getFlashDuration() > 0) {
                        message.setViewedAt(System.currentTimeMillis());
                        managerRef.get().sendReadFlashMessage(message);
                    }

                    // At most one attachment path is followed, checked in the order photos, video,
                    // audio. The upload's result triggers the broadcast. A text-only message is
                    // broadcast at once.
                    if (message.getPhotoPaths().size() > 0) {
                        managerRef.get().uploadPhotos(conversation.getId(), message, false);
                    } else if (!TextUtils.isEmpty(message.getVideoPath())) {
                        managerRef.get().uploadVideo(conversationId, message, false);
                    } else if (!TextUtils.isEmpty(message.getAudioPath())) {
                        managerRef.get().uploadAudio(conversationId, message, false);
                    } else {
                        ArrayList<Integer> receivers = InboxHelper.getUserIdsExcludingLeft(conversation, managerRef.get().inboxUserId);
                        if (receivers != null) {
                            managerRef.get().broadcastNewMessage(conversationId, receivers, message, 0);
                        }
                    }

                    conversation.setLastMessageCreatedAt(messageResponse.getCreatedAt());
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                }
                InboxSendMessageEvent event = new InboxSendMessageEvent();
                event.setStatus("success");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<InboxMessage> call, Throwable t) {
            if (managerRef.get() != null && conversationId != 0 && message != null) {
                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                if (conversation != null) {
                    // Removes the failed message from the conversation by equals, then persists,
                    // so it does not stay in the list as pending.
                    conversation.getMessages().remove(message);
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                }
                InboxSendMessageEvent event = new InboxSendMessageEvent();
                event.setStatus("failed");
                event.setConversationId(conversationId);
                event.setThrowable(t);
                EventBus.getDefault().post(event);
            }
        }
    }

    private static class DeleteConversationCallback extends BaseRetrofitCallback<Void> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;

        private DeleteConversationCallback(InboxManager manager, int conversationId) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Success delegates to deleteConversation, which posts its own success event.
            if (managerRef.get() != null && response.isSuccessful()) {
                managerRef.get().deleteConversation(conversationId);
            } else {
                InboxDeleteConversationEvent event = new InboxDeleteConversationEvent();
                event.setStatus("failed");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            InboxDeleteConversationEvent event = new InboxDeleteConversationEvent();
            event.setStatus("failed");
            event.setConversationId(conversationId);
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class ViewedCountCallback extends BaseRetrofitCallback<Void> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;

        private ViewedCountCallback(InboxManager manager, int conversationId) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Stamps only the current user's seen entry with the current time, in memory. An error
            // reply, a missing entry or a null seen list changes nothing and posts nothing.
            if (managerRef.get() != null && response.isSuccessful()) {
                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                if (conversation != null) {
                    ArrayList<InboxSeenTime> seenTimeList = conversation.getSeenTimestamp();
                    if (seenTimeList != null) {
                        for (int i = 0; i < seenTimeList.size(); ++i) {
                            if (seenTimeList.get(i).getUserId() == managerRef.get().inboxUserId) {
                                String seen = DateUtils2.formatDate(DateUtils2.now(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                                seenTimeList.get(i).setSeenAt(seen);
                                break;
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            Log.debug(TAG, "Error: " + t.getMessage());
        }
    }

    private static class MarkSeenCallback extends BaseRetrofitCallback<Void> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;

        private MarkSeenCallback(InboxManager manager, int conversationId) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Clears the flag only on success. The flag change is not written to Realm.
            if (response.isSuccessful()) {
                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                if (conversation != null) {
                    conversation.setShouldMarkConversationAsSeen(false);
                }

                InboxMarkConversationAsSeenEvent event = new InboxMarkConversationAsSeenEvent();
                event.setStatus("success");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            } else {
                InboxMarkConversationAsSeenEvent event = new InboxMarkConversationAsSeenEvent();
                event.setStatus("failed");
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            InboxMarkConversationAsSeenEvent event = new InboxMarkConversationAsSeenEvent();
            event.setStatus("failed");
            event.setConversationId(conversationId);
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class ConversationRefreshCallback extends BaseRetrofitCallback<InboxConversation> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;
        private boolean isMessageReceived;
        private int retries;

        private ConversationRefreshCallback(InboxManager manager, int conversationId, boolean isMessageReceived, int retries) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
            this.isMessageReceived = isMessageReceived;
            this.retries = retries;
        }

        @Override
        public void onResponse(Call<InboxConversation> call, Response<InboxConversation> response) {
            if (managerRef.get() != null && response.body() != null) {
                InboxConversation conversationResponse = response.body();
                // The server copy is sorted before it is merged or stored.
                InboxHelper.sortMessages(conversationResponse.getMessages());

                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                if (conversation != null) {
                    // The unread state is read before the merge, so the counter goes up only when
                    // a read conversation turns unread.
                    boolean isUnread = InboxHelper.isUnread(conversation);
                    managerRef.get().mergeConversation(conversation, conversationResponse);
                    InboxHelper.sortMessages(conversation.getMessages());
                    if (!isUnread && InboxHelper.isUnread(conversationResponse)) {
                        ++managerRef.get().unreadCount;
                        InboxUnreadMessagesCountChangedEvent event = new InboxUnreadMessagesCountChangedEvent();
                        EventBus.getDefault().post(event);
                    }
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                } else {
                    // A conversation not in memory is put first, then re-sorted below, and it is
                    // counted if it arrives unread.
                    managerRef.get().getConversations().add(0, conversationResponse);
                    managerRef.get().requestProfileUpdateForConversation(conversationResponse.getId());
                    if (InboxHelper.isUnread(conversationResponse)) {
                        ++managerRef.get().unreadCount;
                        InboxUnreadMessagesCountChangedEvent event = new InboxUnreadMessagesCountChangedEvent();
                        EventBus.getDefault().post(event);
                    }
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversationResponse);
                }

                InboxHelper.sortConversations(managerRef.get().getConversations());
                InboxMessageCreatedEvent event = new InboxMessageCreatedEvent();
                // The event carries the requested id and the system-message flag the caller passed
                // in.
                event.setConversationId(conversationId);
                event.setSystemMessage(isMessageReceived);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<InboxConversation> call, Throwable t) {
            Log.debug(TAG, "Error: " + t.getMessage());
            // Retries network failures up to three more times. An empty body is not retried.
            if (managerRef.get() != null && retries < 3) {
                managerRef.get().refreshConversation(conversationId, isMessageReceived, retries + 1);
            }
        }
    }

    private static class MessageConversationCallback extends BaseRetrofitCallback<InboxConversation> {
        private WeakReference<InboxManager> managerRef;
        private InboxMessage message;
        private int inboxUserId;
        private int retries;

        private MessageConversationCallback(InboxManager manager, InboxMessage message, int inboxUserId, int retries) {
            this.managerRef = new WeakReference<>(manager);
            this.message = message;
            this.inboxUserId = inboxUserId;
            this.retries = retries;
        }

        @Override
        public void onResponse(Call<InboxConversation> call, Response<InboxConversation> response) {
            if (managerRef.get() != null && response.body() != null) {
                InboxConversation conversationResponse = response.body();
                // Looks up the conversation by the id the server returned. An unknown conversation
                // is ignored, and this callback posts no event.
                InboxConversation conversation = managerRef.get().getConversation(conversationResponse.getId());
                if (conversation != null) {
                    managerRef.get().mergeConversation(conversation, conversationResponse);
                    InboxHelper.sortMessages(conversation.getMessages());
                    managerRef.get().updateSeenTimes(conversation);
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                    managerRef.get().requestProfileUpdateForConversation(conversation.getId());
                }
            }
        }

        @Override
        public void onFailure(Call<InboxConversation> call, Throwable t) {
            Log.debug(TAG, "Error: " + t.getMessage());
            if (managerRef.get() != null && retries < 3) {
                managerRef.get().fetchMessageConversation(message, inboxUserId, retries + 1);
            }
        }
    }

    private static class LeaveConversationCallback extends BaseRetrofitCallback<Void> {
        private WeakReference<InboxManager> managerRef;
        private int conversationId;
        private int userId;
        private int otherInboxUserId;

        private LeaveConversationCallback(InboxManager manager, int conversationId) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
        }

        private LeaveConversationCallback(InboxManager manager, int conversationId, int userId, int otherInboxUserId) {
            this.managerRef = new WeakReference<>(manager);
            this.conversationId = conversationId;
            this.userId = userId;
            this.otherInboxUserId = otherInboxUserId;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // A conversation id of 0 counts as failure even after a successful reply.
            if (managerRef.get() != null && response.isSuccessful() && conversationId != 0) {
                InboxConversation conversation = managerRef.get().getConversation(conversationId);
                if (conversation != null) {
                    // Leaving an unread conversation lowers the counter. The conversation is kept
                    // but marked "left", which the system-message path checks later.
                    if (InboxHelper.isUnread(conversation)) {
                        --managerRef.get().unreadCount;
                        InboxUnreadMessagesCountChangedEvent event = new InboxUnreadMessagesCountChangedEvent();
                        EventBus.getDefault().post(event);
                    }
                    conversation.setStatus("left");
                    RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                }
                InboxLeaveConversationEvent event = new InboxLeaveConversationEvent();
                event.setStatus("success");
                event.setUserId(userId);
                event.setInboxUserId(otherInboxUserId);
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            } else {
                InboxLeaveConversationEvent event = new InboxLeaveConversationEvent();
                event.setStatus("failed");
                event.setUserId(userId);
                event.setInboxUserId(otherInboxUserId);
                event.setConversationId(conversationId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            InboxLeaveConversationEvent event = new InboxLeaveConversationEvent();
            event.setStatus("failed");
            event.setUserId(userId);
            event.setInboxUserId(otherInboxUserId);
            event.setConversationId(conversationId);
            EventBus.getDefault().post(event);
        }
    }

    private static class JoinConversationCallback extends BaseRetrofitCallback<Void> {
        private int conversationId;
        private int userId;

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (response.isSuccessful()) {
                InboxJoinConversationEvent event = new InboxJoinConversationEvent();
                event.setStatus("success");
                event.setConversationId(conversationId);
                event.setUserId(userId);
                EventBus.getDefault().post(event);
            } else {
                InboxJoinConversationEvent event = new InboxJoinConversationEvent();
                event.setStatus("failed");
                event.setConversationId(conversationId);
                event.setUserId(userId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            InboxJoinConversationEvent event = new InboxJoinConversationEvent();
            event.setStatus("failed");
            event.setConversationId(conversationId);
            event.setUserId(userId);
            EventBus.getDefault().post(event);
        }
    }

    private static class GetAllOlderConversationsCallback extends BaseRetrofitCallback<ArrayList<InboxConversation>> {
        private WeakReference<InboxManager> managerRef;

        private GetAllOlderConversationsCallback(InboxManager manager) {
            this.managerRef = new WeakReference<>(manager);
        }

        @Override
        public void onResponse(Call<ArrayList<InboxConversation>> call, Response<ArrayList<InboxConversation>> response) {
            ArrayList<InboxConversation> olderConversations = response.body();
            // An empty page posts "failed", and this is how the recursive walk below ends.
            if (managerRef.get() != null && olderConversations != null && olderConversations.size() > 0) {
                managerRef.get().mergeConversations(olderConversations);
                managerRef.get().requestProfileUpdateForConversations(olderConversations);
                // The whole merged list is persisted, then reloaded from Realm, so memory matches
                // Realm and is sorted again.
                RealmManager.persistList(managerRef.get().realmDao.getRealm(), managerRef.get().getConversations());
                managerRef.get().setConversations(RealmManager.queryAll(managerRef.get().realmDao.getRealm(), RInboxConversation.class));
                managerRef.get().updateUnreadCount();
                // Requests the next older page straight away, using the new last conversation as
                // the cursor.
                managerRef.get().getAllOlderConversations();
                InboxGetAllOlderConversationsEvent event = new InboxGetAllOlderConversationsEvent();
                event.setStatus("success");
                EventBus.getDefault().post(event);
            } else {
                InboxGetAllOlderConversationsEvent event = new InboxGetAllOlderConversationsEvent();
                event.setStatus("failed");
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<ArrayList<InboxConversation>> call, Throwable t) {
            InboxGetAllOlderConversationsEvent event = new InboxGetAllOlderConversationsEvent();
            event.setStatus("failed");
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class GetOlderConversationsCallback extends BaseRetrofitCallback<ArrayList<InboxConversation>> {
        private WeakReference<InboxManager> managerRef;

        private GetOlderConversationsCallback(InboxManager manager) {
            this.managerRef = new WeakReference<>(manager);
        }

        @Override
        public void onResponse(Call<ArrayList<InboxConversation>> call, Response<ArrayList<InboxConversation>> response) {
            ArrayList<InboxConversation> olderConversations = response.body();
            // Same merge, persist and reload as the all-pages walk, but it requests one page only.
            if (managerRef.get() != null && olderConversations != null && olderConversations.size() > 0) {
                managerRef.get().mergeConversations(olderConversations);
                managerRef.get().requestProfileUpdateForConversations(olderConversations);
                RealmManager.persistList(managerRef.get().realmDao.getRealm(), managerRef.get().getConversations());
                managerRef.get().setConversations(RealmManager.queryAll(managerRef.get().realmDao.getRealm(), RInboxConversation.class));
                managerRef.get().updateUnreadCount();
                InboxGetOlderConversationsEvent event = new InboxGetOlderConversationsEvent();
                event.setStatus("success");
                EventBus.getDefault().post(event);
            } else {
                InboxGetOlderConversationsEvent event = new InboxGetOlderConversationsEvent();
                event.setStatus("failed");
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<ArrayList<InboxConversation>> call, Throwable t) {
            InboxGetOlderConversationsEvent event = new InboxGetOlderConversationsEvent();
            event.setStatus("failed");
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class ConversationsLoadCallback extends BaseRetrofitCallback<ArrayList<InboxConversation>> {
        private WeakReference<InboxManager> managerRef;

        @Override
        public void onResponse(Call<ArrayList<InboxConversation>> call, Response<ArrayList<InboxConversation>> response) {
            ArrayList<InboxConversation> conversations = response.body();
            if (managerRef.get() != null && conversations != null && conversations.size() > 0) {
                for (int i = 0; i < conversations.size(); ++i) {
                    InboxHelper.sortMessages(conversations.get(i).getMessages());
                }
                managerRef.get().mergeConversations(conversations);
                managerRef.get().requestProfileUpdateForConversations(conversations);
                managerRef.get().setConversations(RealmManager.queryAll(managerRef.get().realmDao.getRealm(), RInboxConversation.class));
                managerRef.get().updateUnreadCount();
            }
        }

        @Override
        public void onFailure(Call<ArrayList<InboxConversation>> call, Throwable t) {
            Log.debug(TAG, "Error: " + t.getMessage());
        }
    }

    private static class GetNewConversationsCallback extends BaseRetrofitCallback<ArrayList<InboxConversation>> {
        private WeakReference<InboxManager> managerRef;

        private GetNewConversationsCallback(InboxManager manager) {
            this.managerRef = new WeakReference<>(manager);
        }

        @Override
        public void onResponse(Call<ArrayList<InboxConversation>> call, Response<ArrayList<InboxConversation>> response) {
            ArrayList<InboxConversation> conversations = response.body();
            // Merges the page, persists the full list and reloads it from Realm. An empty reply or
            // a network failure posts nothing.
            if (managerRef.get() != null && conversations != null && conversations.size() > 0) {
                managerRef.get().mergeConversations(conversations);
                managerRef.get().requestProfileUpdateForConversations(conversations);
                RealmManager.persistList(managerRef.get().realmDao.getRealm(), managerRef.get().getConversations());
                managerRef.get().setConversations(RealmManager.queryAll(managerRef.get().realmDao.getRealm(), RInboxConversation.class));
                managerRef.get().updateUnreadCount();
            }
        }

        @Override
        public void onFailure(Call<ArrayList<InboxConversation>> call, Throwable t) {
            Log.debug(TAG, "Error: " + t.getMessage());
        }
    }

    private static class GetConversationCallback extends BaseRetrofitCallback<InboxConversation> {
        private WeakReference<InboxManager> managerRef;
        private int targetInboxUserId;

        private GetConversationCallback(InboxManager manager, int targetInboxUserId) {
            this.managerRef = new WeakReference<>(manager);
            this.targetInboxUserId = targetInboxUserId;
        }

        @Override
        public void onResponse(Call<InboxConversation> call, Response<InboxConversation> response) {
            if (managerRef.get() != null && response.body() != null) {
                InboxConversation conversation = response.body();
                InboxHelper.sortMessages(conversation.getMessages());
                // isAdded is true only when the conversation was not yet in memory. It is then
                // placed first and counted once if unread.
                boolean isAdded = !managerRef.get().getConversations().contains(conversation);
                if (isAdded) {
                    managerRef.get().getConversations().add(0, conversation);
                }
                // Profiles are requested and the conversation is persisted even when it was
                // already known.
                managerRef.get().requestProfileUpdateForConversation(conversation.getId());
                if (isAdded && InboxHelper.isUnread(conversation)) {
                    ++managerRef.get().unreadCount;
                    InboxUnreadMessagesCountChangedEvent unreadEvent = new InboxUnreadMessagesCountChangedEvent();
                    EventBus.getDefault().post(unreadEvent);
                }
                RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                InboxHelper.sortConversations(managerRef.get().getConversations());
                InboxGetConversationEvent event = new InboxGetConversationEvent();
                event.setStatus("success");
                event.setTargetInboxUserId(targetInboxUserId);
                event.setInboxConversation(conversation);
                EventBus.getDefault().post(event);
            } else {
                InboxGetConversationEvent event = new InboxGetConversationEvent();
                event.setStatus("failed");
                event.setTargetInboxUserId(targetInboxUserId);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<InboxConversation> call, Throwable t) {
            InboxGetConversationEvent event = new InboxGetConversationEvent();
            event.setStatus("failed");
            event.setTargetInboxUserId(targetInboxUserId);
            EventBus.getDefault().post(event);
        }
    }

    private static class NewConversationInfoCallback extends BaseRetrofitCallback<InboxConversation> {
        private WeakReference<InboxManager> managerRef;
        private ArrayList<Integer> participants;
        private InboxMessage message;
        private int inboxUserId;
        private int retries;

        private NewConversationInfoCallback(InboxManager manager, ArrayList<Integer> participants, InboxMessage message, int inboxUserId, int retries) {
            this.managerRef = new WeakReference<>(manager);
            this.participants = participants;
            this.message = message;
            this.inboxUserId = inboxUserId;
            this.retries = retries;
        }

        @Override
        public void onResponse(Call<InboxConversation> call, Response<InboxConversation> response) {
            if (managerRef.get() != null && response.body() != null) {
                InboxConversation conversation = response.body();
                // A conversation that is new here is appended to the end of the list and left
                // unsorted. The broadcast then uses the server's conversation id with the
                // participants passed in.
                if (!managerRef.get().getConversations().contains(conversation)) {
                    managerRef.get().getConversations().add(conversation);
                }
                managerRef.get().requestProfileUpdateForConversation(conversation.getId());
                managerRef.get().broadcastNewMessage(conversation.getId(), participants, message, 0);
                RealmManager.persistObject(managerRef.get().realmDao.getRealm(), conversation);
                InboxGetNewConversationInfoEvent event = new InboxGetNewConversationInfoEvent();
                event.setStatus("success");
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<InboxConversation> call, Throwable t) {
            Log.debug(TAG, "Error: " + t.getMessage());
            if (managerRef.get() != null && retries < 3) {
                managerRef.get().fetchNewConversationInfo(participants, message, inboxUserId, retries + 1);
            }
        }
    }

    private static class AddParticipantsCallback extends BaseRetrofitCallback<InboxMessage> {
        private WeakReference<InboxManager> managerRef;
        private ArrayList<Integer> participants;

        private AddParticipantsCallback(InboxManager manager, ArrayList<Integer> participants) {
            this.managerRef = new WeakReference<>(manager);
            this.participants = participants;
        }

        @Override
        public void onResponse(Call<InboxMessage> call, Response<InboxMessage> response) {
            if (managerRef.get() != null && response.body() != null) {
                InboxMessage message = response.body();
                // Receivers are the conversation's members other than the current user, plus the
                // new participants. The current user's id is not removed from the added list.
                ArrayList<Integer> receivers = InboxHelper.getUserIdsExcluding(managerRef.get().getConversation(message.getConversationId()), managerRef.get().inboxUserId);
                receivers.addAll(participants);
                managerRef.get().broadcastInviteMessage(message, receivers);
                InboxAddParticipantsEvent event = new InboxAddParticipantsEvent();
                event.setStatus("success");
                event.setMessage(response.body());
                EventBus.getDefault().post(event);
            } else {
                InboxAddParticipantsEvent event = new InboxAddParticipantsEvent();
                event.setStatus("failed");
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<InboxMessage> call, Throwable t) {
            InboxAddParticipantsEvent event = new InboxAddParticipantsEvent();
            event.setStatus("failed");
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class CreateGroupCallback extends BaseRetrofitCallback<InboxConversation> {
        private WeakReference<InboxManager> managerRef;

        private CreateGroupCallback(InboxManager manager) {
            this.managerRef = new WeakReference<>(manager);
        }

        @Override
        public void onResponse(Call<InboxConversation> call, Response<InboxConversation> response) {
            if (managerRef.get() != null && response.body() != null) {
                InboxConversation conversation = response.body();
                // The first message of the new group is broadcast as its invite. The conversation
                // is neither added to the list nor persisted here.
                ArrayList<Integer> receivers = InboxHelper.getUserIdsExcluding(conversation, managerRef.get().inboxUserId);
                InboxMessage message = conversation.getMessages() != null && conversation.getMessages().size() > 0
                        ? conversation.getMessages().get(0) : null;
                if (message != null && receivers != null) {
                    managerRef.get().broadcastInviteMessage(message, receivers);
                }
                InboxCreateGroupConversationEvent event = new InboxCreateGroupConversationEvent();
                event.setStatus("success");
                event.setInboxConversation(response.body());
                EventBus.getDefault().post(event);
            } else {
                InboxCreateGroupConversationEvent event = new InboxCreateGroupConversationEvent();
                event.setStatus("failed");
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<InboxConversation> call, Throwable t) {
            InboxCreateGroupConversationEvent event = new InboxCreateGroupConversationEvent();
            event.setStatus("failed");
            event.setThrowable(t);
            EventBus.getDefault().post(event);
        }
    }

    private static class RequestNewConversationCallback extends BaseRetrofitCallback<InboxMessage> {
        private WeakReference<InboxManager> managerRef;
        private InboxMessage message;
        private ArrayList<Integer> participants;
        private int retryCount;

        private RequestNewConversationCallback(InboxManager manager, InboxMessage message, ArrayList<Integer> participants, int retryCount) {
            this.managerRef = new WeakReference<>(manager);
            this.message = message;
            this.participants = participants;
            this.retryCount = retryCount;
        }

        @Override
        public void onResponse(Call<InboxMessage> call, Response<InboxMessage> response) {
            if (managerRef.get() != null && response.body() != null) {
                InboxMessage messageResponse = response.body();
                // A conversation id of -1 marks a conversation created locally before the server
                // assigned an id.
                if (message.getConversationId() == -1) {
                    // Looked up while the message still holds -1, before it is overwritten two
                    // lines further on, so the local conversation can be re-keyed to the server
                    // id.
                    InboxConversation conversation = managerRef.get().getConversation(message.getConversationId());
                    if (conversation != null) {
                        conversation.setId(messageResponse.getConversationId());
                        conversation.setLastMessageCreatedAt(messageResponse.getCreatedAt());
                    }
                    message.setId(response.body().getId());
                    message.setConversationId(messageResponse.getConversationId());
                    message.setCreatedAt(response.body().getCreatedAt());
                    // Attachments upload first with the first-message flag, and their result
                    // fetches the new conversation. A text message fetches it at once.
                    if (message.getPhotoPaths().size() > 0) {
                        managerRef.get().uploadPhotos(messageResponse.getConversationId(), message, true);
                    } else if (!TextUtils.isEmpty(message.getVideoPath())) {
                        managerRef.get().uploadVideo(messageResponse.getConversationId(), message, true);
                    } else if (!TextUtils.isEmpty(message.getAudioPath())) {
                        managerRef.get().uploadAudio(messageResponse.getConversationId(), message, true);
                    } else {
                        managerRef.get().fetchNewConversationInfo(participants, message, managerRef.get().inboxUserId, 0);
                    }
                } else {
                    // For an existing id, the server's returned message, not the caller's object,
                    // goes into the fetch and broadcast.
                    managerRef.get().fetchNewConversationInfo(participants, messageResponse, managerRef.get().inboxUserId, 0);
                }
                InboxRequestNewConversationEvent event = new InboxRequestNewConversationEvent();
                event.setStatus("success");
                event.setMessage(message);
                EventBus.getDefault().post(event);
            } else {
                // Failure events carry the message, participants and retry count, so the
                // request can be repeated as it was.
                InboxRequestNewConversationEvent event = new InboxRequestNewConversationEvent();
                event.setStatus("failed");
                event.setRetryCount(retryCount);
                event.setMessage(message);
                event.setUserIds(participants);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onFailure(Call<InboxMessage> call, Throwable t) {
            InboxRequestNewConversationEvent event = new InboxRequestNewConversationEvent();
            event.setStatus("failed");
            event.setThrowable(t);
            event.setRetryCount(retryCount);
            event.setMessage(message);
            event.setUserIds(participants);
            EventBus.getDefault().post(event);
        }
    }

    // Records, per participant, the latest own message created before that participant's seen time.
    public void updateSeenTimes(InboxConversation conversation) {
        // Only normal conversations with seen data are processed. For each participant, own
        // non-flash messages are scanned from the end. For example, own messages at 10:00, 10:05
        // and 10:10 with a seen time of 10:07 record the 10:05 message's id.
        if (conversation != null && conversation.getSeenTimestamp() != null && conversation.getSeenTimestamp().size() > 0
                && "NormalConversation".equalsIgnoreCase(conversation.getType())) {
            ArrayList<InboxUser> participants = getConversationUsers(conversation);
            for (InboxSeenTime seenTime : conversation.getSeenTimestamp()) {
                for (InboxUser participant : participants) {
                    if (seenTime.getUserId() == participant.getInboxUserId()) {
                        String participantSeenTime = conversation.getSeenTime(participant);
                        for (int i = conversation.getMessages().size() - 1; i >= 0; --i) {
                            InboxMessage message = conversation.getMessages().get(i);
                            if (message != null && message.getUser() != null
                                    && message.getUser().getInboxUserId() == inboxUserId
                                    && message.getFlashDuration() == 0) {
                                long mTimestamp = DateUtils2.parseTimeMillis(message.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                                // A creation time that parses to 0 or less is skipped. When no own
                                // message qualifies, the previous seen message id stays.
                                if (mTimestamp > 0 && mTimestamp <= DateUtils2.parseTimeMillis(participantSeenTime, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")) {
                                    seenTime.setSeenMessageId(message.getId());
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so the listener is already set when
     * startPusher passes it to PusherManager. Empty payloads are dropped.
     */
    private PusherEventListener pusherListener = new PusherEventListener() {
        @Override
        public void onMessageCreated(String channelName, String eventName, String data) {
            if (!TextUtils.isEmpty(data)) {
                handlePusherMessageCreated(data);
            }
        }

        @Override
        public void onMessageDeleted(String channelName, String eventName, String data) {
            if (!TextUtils.isEmpty(data)) {
                handlePusherMessageDeleted(data);
            }
        }

        @Override
        public void onConversationSeen(String channelName, String eventName, String data) {
            if (!TextUtils.isEmpty(data)) {
                handlePusherConversationSeen(data);
            }
        }
    };

    private void handlePusherMessageCreated(final String data) {
        InboxMessage message = InboxHelper.parseMessage(data);
        if (message != null) {
            // The conversation is looked up first, and a null result sends either path below to
            // refreshConversation.
            InboxConversation conversation = getConversation(message.getConversationId());
            if (message.getUser() != null) {
                // The sender stub is replaced by the cached Realm user with that inbox id, when
                // one is cached.
                InboxUser messageUser = (InboxUser) RealmManager.querySingleWithCallback(realmDao.getRealm(), RInboxUser.class, new EmptyQuerySingleCallback() {
                    @Override
                    public RealmObject onQuery(RealmQuery realmQuery, Object... params) {
                        return queryInboxUser(realmQuery, params);
                    }

                    private RInboxUser queryInboxUser(RealmQuery<RInboxUser> realmQuery, Object... params) {
                        return realmQuery.equalTo("inbox_user_id", message.getUser().getInboxUserId()).findFirst();
                    }
                });
                if (messageUser != null) {
                    message.setUser(messageUser);
                }
                handleIncomingMessage(message, conversation);
            } else {
                // A message without a sender takes the system-message path.
                handleNewMessageForConversation(message, conversation);
            }
        }
    }

    private void handlePusherMessageDeleted(String data) {
        JsonObject object = new JsonParser().parse(data).getAsJsonObject();
        if (object != null) {
            // Reads conversation_id and id from the payload. An unknown conversation is ignored
            // and posts no event.
            int conversationId = object.get("conversation_id").getAsInt();
            int messageId = object.get("id").getAsInt();
            InboxConversation conversation = getConversation(conversationId);
            if (conversation != null) {
                removeMessageFromConversation(conversation, messageId);
                InboxMessageDeletedEvent event = new InboxMessageDeletedEvent();
                event.setConversationId(conversation.getId());
                event.setMessageId(messageId);
                EventBus.getDefault().post(event);
            }
        }
    }

    private void handlePusherConversationSeen(String data) {
        JsonObject json = new JsonParser().parse(data).getAsJsonObject();
        if (json != null) {
            int conversationId = json.get("conversation_id").getAsInt();
            int userId = json.get("user_id").getAsInt();
            String seenAt = json.get("seen_at").getAsString();
            InboxConversation conversation = getConversation(conversationId);
            if (conversation != null) {
                ArrayList<InboxSeenTime> seenTimeList = conversation.getSeenTimestamp();
                if (seenTimeList != null) {
                    for (int i = 0; i < seenTimeList.size(); ++i) {
                        // Updates the existing seen entry for that user. A list with no entry for
                        // the user is left as it is.
                        if (seenTimeList.get(i).getUserId() == userId) {
                            seenTimeList.get(i).setSeenAt(seenAt);
                            break;
                        }
                    }
                } else {
                    // With no list yet, a new list holding just this user is created.
                    seenTimeList = new ArrayList<>();
                    InboxSeenTime seenTime = new InboxSeenTime();
                    seenTime.setUserId(userId);
                    seenTime.setSeenAt(seenAt);
                    seenTimeList.add(seenTime);
                }
                conversation.setSeenTimestamp(seenTimeList);
                // The seen message ids are recomputed before the event is posted, so listeners
                // read fresh values.
                updateSeenTimes(conversation);

                InboxConversationSeenEvent event = new InboxConversationSeenEvent();
                event.setConversationId(conversationId);
                event.setUserId(userId);
                event.setSeenAt(seenAt);
                EventBus.getDefault().post(event);
            }
        }
    }

    private void handleIncomingMessage(InboxMessage message, InboxConversation conversation) {
        if (contextRef.get() == null || inboxUserId <= 0) {
            InboxNullEvent event = new InboxNullEvent();
            EventBus.getDefault().post(event);
        } else {
            if (conversation != null) {
                boolean isOtherUserMessage = true;
                if (message.getUser().getInboxUserId() == inboxUserId) {
                    isOtherUserMessage = false;
                }

                // A message from another user also marks that user as having seen the conversation
                // up to the message's time.
                if (isOtherUserMessage) {
                    ArrayList<InboxSeenTime> seenTimeList = conversation.getSeenTimestamp();
                    if (seenTimeList != null) {
                        for (int i = 0; i < seenTimeList.size(); ++i) {
                            if (seenTimeList.get(i).getUserId() == message.getUser().getInboxUserId()) {
                                seenTimeList.get(i).setSeenAt(message.getCreatedAt());
                                break;
                            }
                        }
                    } else {
                        seenTimeList = new ArrayList<>();
                        InboxSeenTime seenTime = new InboxSeenTime();
                        seenTime.setUserId(message.getUser().getInboxUserId());
                        seenTime.setSeenAt(message.getCreatedAt());
                        seenTimeList.add(seenTime);
                    }
                    conversation.setSeenTimestamp(seenTimeList);
                    updateSeenTimes(conversation);
                    conversation.setLastMessageCreatedAt(message.getCreatedAt());
                }

                // The new-message count and the unread counter change only when the message was
                // really inserted. Own messages never make the conversation unread.
                int addIndex = addMessageToConversation(conversation, message);
                if (addIndex != -1) {
                    conversation.setNewMessagesCount(conversation.getNewMessagesCount() + 1);
                    if (isOtherUserMessage && !InboxHelper.isUnread(conversation)) {
                        conversation.setStatus("unread");
                        ++unreadCount;
                        InboxUnreadMessagesCountChangedEvent event = new InboxUnreadMessagesCountChangedEvent();
                        EventBus.getDefault().post(event);
                    }
                }
                RealmManager.persistObject(realmDao.getRealm(), conversation);
                InboxHelper.sortConversations(getConversations());

                InboxMessageCreatedEvent event = new InboxMessageCreatedEvent();
                event.setConversationId(message.getConversationId());
                if (message.getUser() != null) {
                    event.setSenderInboxUserId(message.getUser().getInboxUserId());
                }
                EventBus.getDefault().post(event);
            } else {
                // For an unknown conversation, the whole conversation is fetched with the system
                // flag set to false.
                refreshConversation(message.getConversationId(), false, 0);
            }
        }
    }

    private void handleNewMessageForConversation(InboxMessage message, InboxConversation conversation) {
        if (conversation != null) {
            // Renames the conversation from the text after the first character with code 34 in the
            // tail that starts at the marker, dropping the tail's last character. Content that
            // starts with the marker, at index 0, is not treated as a rename.
            int index = message.getContent().lastIndexOf(" named the conversation: ");
            if (index > 0) {
                String titleWithQuo = message.getContent().substring(index);
                String title = titleWithQuo.substring(titleWithQuo.indexOf(34) + 1, titleWithQuo.length() - 1);
                conversation.setName(title);
            }
            int addIndex = addMessageToConversation(conversation, message);
            if (addIndex != -1) {
                conversation.setNewMessagesCount(conversation.getNewMessagesCount() + 1);
            }

            // Any system message in a conversation that has not been left marks it unread, even
            // when the message itself was a duplicate.
            if (!"left".equalsIgnoreCase(conversation.getStatus())
                    && !InboxHelper.isUnread(conversation)) {
                conversation.setStatus("unread");
                ++unreadCount;
                InboxUnreadMessagesCountChangedEvent event = new InboxUnreadMessagesCountChangedEvent();
                EventBus.getDefault().post(event);
            }

            RealmManager.persistObject(realmDao.getRealm(), conversation);
            // Join, leave and invite markers, matched without regard to case, trigger a re-fetch
            // so that the member list is updated.
            if (!TextUtils.isEmpty(message.getContent())
                    && (message.getContent().toLowerCase().contains("JUST_INVITE_NEW_FRIENDS".toLowerCase())
                    || message.getContent().toLowerCase().contains("JUST_LEFT_CONVERSATION".toLowerCase())
                    || message.getContent().toLowerCase().contains("JUST_JOINED_CONVERSATION".toLowerCase()))) {
                fetchMessageConversation(message, inboxUserId, 0);
            }

            InboxMessageCreatedEvent event = new InboxMessageCreatedEvent();
            event.setConversationId(message.getConversationId());
            if (message.getUser() != null) {
                event.setSenderInboxUserId(message.getUser().getInboxUserId());
            }
            event.setSystemMessage(true);
            EventBus.getDefault().post(event);
        } else {
            // For an unknown conversation, the whole conversation is fetched, and the event it
            // posts is marked as a system message.
            refreshConversation(message.getConversationId(), true, 0);
        }
    }
}
