/*
 * Keeps one Pusher connection that follows individual wall posts. Each post passed to
 * subscribeToPosts gets its own channel, and comment, deletion, like and update events on those
 * channels become EventBus events. The singleton connects as soon as it is built and reconnects on
 * a drop or error while reconnectEnabled is set. subscribedPosts records the post ids already
 * subscribed, so repeated lists do not subscribe twice, and unsubscribeAll drops every channel and
 * empties that record.
 */
package com.mingle.twine.net.realtime;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.utils.Log;
import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.WallPostComment;
import com.mingle.twine.models.eventbus.CommentDeletedEvent;
import com.mingle.twine.models.eventbus.CommentUpdatedEvent;
import com.mingle.twine.models.eventbus.PostDeletedEvent;
import com.mingle.twine.models.eventbus.PostLikeUpdatedEvent;
import com.mingle.twine.models.eventbus.PostUpdatedEvent;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.adapters.UserDeserializer;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WallPostRealtimeListener implements ChannelEventListener {
  public final String logTag = getClass().getName();
  private static WallPostRealtimeListener instance;

  private Pusher pusher;
  /**
   * Keyed by post id; its key set is the set of wall post channels currently subscribed.
   */
  private Map<String, WallPost> subscribedPosts;

  public Pusher getPusher() {
    return pusher;
  }

  /**
   * Passed to pusher.connect; a DISCONNECTED state or any error triggers connectIfDisconnected
   * while reconnecting is enabled.
   */
  private ConnectionEventListener connectionListener = new ConnectionEventListener() {
    @Override
    public void onConnectionStateChange(ConnectionStateChange connectionStateChange) {
      Log.debug(logTag,
          "Connection state is changed to " + connectionStateChange.getCurrentState() + " from " + connectionStateChange.getPreviousState());
      if (connectionStateChange.getCurrentState() == ConnectionState.DISCONNECTED) {
        if (reconnectEnabled) {
          connectIfDisconnected();
        }
      }
    }

    @Override
    public void onError(String message, String code, Exception e) {
      if (reconnectEnabled) {
        connectIfDisconnected();
      }
    }
  };
  private boolean reconnectEnabled = true;

  /**
   * Field initializers, including connectionListener and reconnectEnabled, run before this body,
   * so connect already has a listener to hand to Pusher.
   */
  private WallPostRealtimeListener() {
    connect();
    subscribedPosts = new HashMap<>();
  }

  public static WallPostRealtimeListener getInstance() {
    if (instance == null) {
      instance = new WallPostRealtimeListener();
    }
    return instance;
  }

  /**
   * Creates the client once, then opens the socket straight away if it is disconnected.
   */
  private synchronized void connect() {
    if (pusher == null) {
      pusher = new Pusher(ApiKeys.PROD_PUSHER_API_KEY, ServerSettings.pusherOptions());
    }
    connectIfDisconnected();
  }

  /**
   * Only the DISCONNECTED state triggers pusher.connect; any exception is caught and printed.
   */
  private void connectIfDisconnected() {
    try {
      if (pusher.getConnection().getState() == ConnectionState.DISCONNECTED) {
        pusher.connect(connectionListener);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void subscribeToPost(WallPost wallPost) {
    // Post ids already in the map are skipped, e.g. subscribing [A, B] and then [B, C] adds only
    // C's channel the second time.
    if (!subscribedPosts.containsKey(wallPost.getId())) {
      // The channel name is "wall_post_" plus the post id, e.g. wall_post_7; unsubscribeAll
      // rebuilds the same name from the map keys.
      Channel wallPostChannel = pusher.subscribe("wall_post_" + wallPost.getId());
      wallPostChannel.bind("wall_comment_created", this);
      wallPostChannel.bind("wall_comment_deleted", this);
      wallPostChannel.bind("wall_post_deleted", this);
      wallPostChannel.bind("wall_post_like_updated", this);
      wallPostChannel.bind("wall_post_updated", this);
      subscribedPosts.put(wallPost.getId(), wallPost);
    }
  }

  public void subscribeToPosts(List<WallPost> wallPosts) {
    // A null list does nothing.
    if (wallPosts != null) {
      for (WallPost wallPost : wallPosts) {
        subscribeToPost(wallPost);
      }
    }
  }

  public void unsubscribeAll() {
    for (Map.Entry<String, WallPost> entry : subscribedPosts.entrySet()) {
      pusher.unsubscribe("wall_post_" + entry.getKey());
    }
    // Clearing after the loop keeps the map in step with the channels just dropped, so a later
    // subscribeToPosts subscribes every post again.
    subscribedPosts.clear();
  }

  @Override public void onSubscriptionSucceeded(String channelName) {

  }

  @Override public void onEvent(String channelName, String eventName, String data) {
    try {
      // UserDeserializer is registered so that user payloads get custom_info and the nested
      // settings flattened to strings before they are mapped to User.
      Gson gson = new GsonBuilder().registerTypeAdapter(User.class, new UserDeserializer()).create();
      if (data != null) {
        // Comment events need both a comment key and a user key; the user is mapped separately and
        // attached to the comment before posting.
        if ("wall_comment_created".equalsIgnoreCase(eventName)) {
          JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
          if (jsonObject.has("comment") && jsonObject.has("user")) {
            WallPostComment comment = gson.fromJson(jsonObject.get("comment"), WallPostComment.class);
            comment.setUser(gson.fromJson(jsonObject.get("user"), User.class));
            EventBus.getDefault().post(new CommentUpdatedEvent(comment));
          }
        }
        if ("wall_comment_deleted".equalsIgnoreCase(eventName)) {
          JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
          if (jsonObject.has("comment") && jsonObject.has("user")) {
            WallPostComment comment = gson.fromJson(jsonObject.get("comment"), WallPostComment.class);
            comment.setUser(gson.fromJson(jsonObject.get("user"), User.class));
            EventBus.getDefault().post(new CommentDeletedEvent(comment));
          }
        } else if ("wall_post_deleted".equalsIgnoreCase(eventName)) {
          // post_id is read with getAsString, so a numeric id 7 is posted as "7".
          JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
          if (jsonObject.has("post_id")) {
            String postId = jsonObject.get("post_id").getAsString();
            EventBus.getDefault().post(new PostDeletedEvent(postId));
          }
        } else if ("wall_post_like_updated".equalsIgnoreCase(eventName)) {
          JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
          // e.g. {"post_id":"7","like_count":12} posts a PostLikeUpdatedEvent for post 7 with 12
          // likes.
          if (jsonObject.has("post_id") && jsonObject.has("like_count")) {
            String postId = jsonObject.get("post_id").getAsString();
            int likeCount = jsonObject.get("like_count").getAsInt();
            EventBus.getDefault().post(new PostLikeUpdatedEvent(postId, likeCount));

          }
        } else if ("wall_post_updated".equalsIgnoreCase(eventName)) {
          JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
          if (jsonObject.has("post")) {
            // post must be a JSON object; otherwise getAsJsonObject throws and the outer catch
            // drops the event.
            WallPost wallPost = gson.fromJson(jsonObject.get("post").getAsJsonObject(), WallPost.class);
            if (wallPost != null) {

              EventBus.getDefault().post(new PostUpdatedEvent(wallPost));
            }
          }
        }
      }
    } catch (Exception e) {
      // Any parse or mapping failure is printed and the event is dropped, so one bad payload does
      // not propagate into the Pusher client.
      e.printStackTrace();
    }
  }

}
