/*
 * Binds activities and fragments to a single InboxManager and forwards their calls to it, while
 * relaying inbox events from the EventBus to one registered callback. The first bind whose intent
 * carries extras builds the manager from the server, storage and Pusher settings in those extras,
 * and later binds reuse it. Every delegating method dereferences manager, so a client must bind
 * with those extras before calling any of them, or the call throws NullPointerException. The
 * service registers itself on the default EventBus when bound and unregisters when destroyed, and
 * the callback set through setCallback receives the profile-update and push-notification requests
 * those events raise.
 */
package com.mingle.inbox.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.mingle.inbox.controller.InboxManager;
import com.mingle.inbox.interfaces.InboxServiceCallback;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.model.eventbus.InboxRequestUpdateUserProfileEvent;
import com.mingle.inbox.model.eventbus.net.InboxBroadcastInviteMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxBroadcastNewMessageEvent;
import com.pusher.client.connection.ConnectionState;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This service initializes the InboxManager and serves as an endpoint for Activities and Fragments
 * to interact/consume the public interface and methods of the InboxManager.
 */
public class InboxService extends Service {

  /**
   * Created once, on the first bind whose intent has extras; stays null while every bind so far
   * came without extras.
   */
  private InboxManager manager;
  /**
   * Target of the requests raised by the EventBus handlers below; while it is null those events
   * are dropped.
   */
  private InboxServiceCallback callback;

  private final IBinder binder = new LocalBinder();

  /**
   * Local binder: a client in the same process casts the IBinder returned by onBind to this type
   * and calls getService to reach the service object directly.
   */
  public class LocalBinder extends Binder {
    public InboxService getService(){
      return InboxService.this;
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Only the first bind with extras builds the manager; any missing extra reaches getInstance as
    // null.
    if(manager == null && intent.getExtras()!=null){
      String server_address = intent.getExtras().getString("INBOX_SERVER_ADDRESS");
      String server_token = intent.getExtras().getString("INBOX_SERVER_TOKEN");
      String s3_bucket = intent.getExtras().getString("INBOX_S3_BUCKET");
      String s3_cdn_address = intent.getExtras().getString("INBOX_S3_CDN_ADDRESS");
      String aws_key = intent.getExtras().getString("INBOX_S3_ACCESS_KEY_ID");
      String aws_secret = intent.getExtras().getString("INBOX_S3_SECRET_KEY");
      String pusher_app_key = intent.getExtras().getString("INBOX_PUSHER_APP_KEY");

      manager = InboxManager.getInstance(getApplicationContext(), server_address, server_token, s3_bucket, s3_cdn_address,
          aws_key, aws_secret, pusher_app_key);
    }
    // The isRegistered check keeps repeated binds from registering the service twice, which
    // EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    return binder;
  }

  @Override
  public void onDestroy() {
    // The manager is cleared only if it was ever created, since disconnect dereferences it.
    if (manager != null) {
      disconnect();
    }
    // Pairs with the registration in onBind so the event handlers stop once the service is
    // destroyed.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  public void setCallback(InboxServiceCallback callback){
    this.callback = callback;
  }

  public void initSession(String name, String appName, String deviceId, String authToken){
    manager.createInboxUser(name, appName, deviceId, authToken);
  }

  /**
   * Initializes the manager with an inbox user id that is already known, where initSession asks
   * the manager to create the user.
   */
  public void updateStatus(int inboxUserId, String deviceId, String authToken){
    manager.initialize(inboxUserId, deviceId, authToken);
  }

  public void connect(){
    manager.startPusher();
  }

  public void disconnect(){
    manager.clearState();
  }

  /**
   * Answers the Pusher connection state as the manager reports it.
   */
  public ConnectionState getPusherClient(){
    return manager.getPusherConnectionState();
  }

  public int getUnreadMessagesCount(){
    return manager.getUnreadCount();
  }

  public ArrayList<InboxConversation> getConversations(){
    return manager.getConversations();
  }

  public InboxConversation getConversation(int conversation_id){
    return manager.getConversation(conversation_id);
  }

  public InboxConversation getConversationById(int inboxUserId){
    return manager.findConversation(inboxUserId);
  }

  public InboxUser getConversationUser(InboxConversation conversation){
    return manager.getConversationUser(conversation);
  }

  public ArrayList<InboxUser> getConversationUsers(InboxConversation conversation){
    return manager.getConversationUsers(conversation);
  }

  public InboxUser getOtherUser(InboxConversation conversation){
    return manager.getOtherUser(conversation);
  }

  // the signed-in user's own member of the conversation, the sender of the messages sent from here
  public InboxUser getInboxUser(InboxConversation conversation){
    return manager.getOtherUser(conversation);
  }

  // everyone in the conversation but the signed-in user
  public ArrayList<InboxUser> getOtherUsers(InboxConversation conversation){
    return manager.getConversationUsers(conversation);
  }

  public ArrayList<Integer> getUserIdsToUpdate(int conversation_id){
    return manager.getParticipantIds(conversation_id);
  }

  public ArrayList<Integer> getConversationUserIds(){
    return manager.getInboxUserIds();
  }

  public void refreshConversations(){
    // newer conversations are only fetched when some are already loaded
    if(manager.getConversations().size() > 0){
      manager.getNewConversations();
    }
    // Older conversations are requested on every refresh, whether or not any are loaded yet.
    manager.getAllOlderConversations();
  }

  public void addUsers(int conversationId, ArrayList<InboxUser> users){
    manager.updateUserProfilesInConversation(conversationId, users);
  }

  public void updateUsers(ArrayList<Integer> conversationIds, ArrayList<InboxUser> users){
    manager.updateUserProfilesInConversations(conversationIds, users);
  }

  public void fetchLatestMessages(int conversationId){
    manager.getLatestMessages(conversationId);
  }

  public void fetchMoreMessages(int conversationId){
    manager.getMoreMessages(conversationId);
  }

  public void markRead(int userId, int inboxUserId){
    manager.blockUser(userId, inboxUserId);
  }

  public void clearFlag(int userId, int inboxUserId) {
    manager.unblockUser(userId, inboxUserId);
  }

  public void setFlag(int userId, int inboxUserId){
    manager.leaveConversationAsUser(userId, inboxUserId);
  }

  public void clearMessages(int conversation_id){
    manager.leaveConversationById(conversation_id);
  }

  public void createGroupConversation(String title, String linkImage, ArrayList<String> participants, boolean allowInvitingFriends){
    manager.createGroupConversation(title, linkImage, participants, allowInvitingFriends);
  }

  public void addParticipants(int conversation_id, ArrayList<Integer> userIds){
    manager.addParticipants(conversation_id, userIds);
  }

  public void loadOlderConversations(String conversationType){
    manager.getOlderConversations(conversationType);
  }

  public void sendMessage(InboxConversation conversation, InboxMessage message){
    manager.sendMessage(conversation, message);
  }

  public void deleteMessage(int conversation_id, InboxMessage chappMessage){
    manager.deleteMessage(conversation_id, chappMessage);
  }

  public void deleteConversation(int conversation_id){
    manager.deleteMessages(conversation_id);
  }

  public void flagConversation(int itemId){
    manager.deleteConversation(itemId);
  }

  public void openConversation(InboxConversation conversation){
    manager.markConversationRead(conversation);
  }

  public void updateMessage(InboxMessage chappMessage){
    manager.sendReadFlashMessage(chappMessage);
  }

  public void markConversationSeen(InboxConversation conversation){
    manager.markConversationAsSeen(conversation);
  }

  public void sendConversationSeen(InboxConversation conversation){
    manager.updateViewedCount(conversation);
  }

  public void selectConversation(int inboxUserId){
    manager.getConversationByInboxUserId(inboxUserId);
  }

  /**
   * Hands the message, the target user ids and the retry count to the manager's
   * requestNewConversation.
   */
  public void forwardMessage(InboxMessage message, ArrayList<Integer> userIds, int retryCount) {
    manager.requestNewConversation(message, userIds, retryCount);
  }

  public void saveConversation(InboxConversation conversation){
    manager.saveConversation(conversation);
  }

  public void uploadGroupPhoto(String photoPath, String photoName) {
    manager.uploadGroupPhoto(photoPath, photoName);
  }

  /**
   * Without a threadMode this handler runs on the posting thread, unlike the two MAIN handlers
   * below, so the callback may be invoked off the main thread.
   */
  @Subscribe
  public void onEvent(final InboxRequestUpdateUserProfileEvent event) {
    if (callback != null) {
      final int conversation_id = event.getConversationId();
      final ArrayList<Integer> conversation_ids = event.getConversationIds();
      final ArrayList<Integer> user_ids = event.getInboxUserIds();

      // A SINGLE_CONVERSATION event forwards its single conversation id, and a
      // LIST_OF_CONVERSATIONS event forwards its id list; events of any other type are ignored.
      if (event.getType() == InboxRequestUpdateUserProfileEvent.Type.SINGLE_CONVERSATION) {
        callback.requestUpdateUserProfile(conversation_id, user_ids);
      } else if (event.getType() == InboxRequestUpdateUserProfileEvent.Type.LIST_OF_CONVERSATIONS) {
        // A list request whose conversation id list is null is dropped instead of forwarded.
        if (conversation_ids != null)
          callback.requestUpdateUserProfile(conversation_ids, user_ids);
      }
    }
  }

  /**
   * Runs on the main thread; only a status equal to "success", ignoring case, leads to a
   * push-notification request, and a null status makes equalsIgnoreCase answer false.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final InboxBroadcastNewMessageEvent event) {
    if ("success".equalsIgnoreCase(event.getStatus())) {
      final int conversation_id = event.getConversationId();
      final InboxMessage message = event.getInboxMessage();
      final ArrayList<Integer> ids = event.getInboxUserIdsNeedSendBroadcast();

      if (callback != null) {
        callback.requestPushNotification(conversation_id, message, ids);
      }
    }
  }

  /**
   * Same flow for invite messages, with the event's receiver ids as the notification targets.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final InboxBroadcastInviteMessageEvent event) {
    if ("success".equalsIgnoreCase(event.getStatus())) {
      final int conversation_id = event.getConversationId();
      final InboxMessage message = event.getMessage();
      final ArrayList<Integer> ids = event.getReceiverIds();

      if (callback != null) {
        callback.requestPushNotification(conversation_id, message, ids);
      }
    }
  }

}
