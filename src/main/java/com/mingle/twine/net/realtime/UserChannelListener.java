/*
 * Keeps one process-wide Pusher connection for the signed-in user, subscribes to a per-user
 * channel and a per-device channel, and turns their events into model updates, Realm writes,
 * EventBus posts and local broadcasts. Callers get the singleton with getInstance and call connect
 * to create the client and allow reconnection, before subscribing. The subscribe, unsubscribe and
 * disconnect methods dereference pusher, so they need connect to have run first. The
 * shouldStayConnected flag is shared with connectionListener, which reconnects on a DISCONNECTED
 * state or an error while the flag is set. Several methods read the current user from
 * TwineApplication and restart the app when there is none.
 */
package com.mingle.twine.net.realtime;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.honestyapps.GameRev.R;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.utils.Log;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.models.ChannelSettings;
import com.mingle.twine.models.Charm;
import com.mingle.twine.models.SystemNotification;
import com.mingle.twine.models.User;
import com.mingle.twine.models.eventbus.BannedEvent;
import com.mingle.twine.models.eventbus.ReceivedCharmEvent;
import com.mingle.twine.models.eventbus.ReceivedHiEvent;
import com.mingle.twine.models.eventbus.RefreshRoomListEvent;
import com.mingle.twine.models.eventbus.RevokedReceipt;
import com.mingle.twine.models.eventbus.UnlockedRoomEvent;
import com.mingle.twine.models.eventbus.UnreadCharmsCountChangedEvent;
import com.mingle.twine.models.realm.RCharm;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.utils.AppUtils;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import org.greenrobot.eventbus.EventBus;

public class UserChannelListener implements ChannelEventListener {
  public final String logTag = getClass().getName();
  /**
   * Created lazily by getInstance; the Application from the first call is kept, and later
   * arguments are ignored.
   */
  private static UserChannelListener instance;
  /**
   * Null until connect runs; the same client then serves both the user channel and the device
   * channel across repeated connect calls.
   */
  private Pusher pusher;

  public Pusher getPusher() {
    return pusher;
  }

  /**
   * Passed to pusher.connect; on a drop to DISCONNECTED or on any error, it reconnects only while
   * shouldStayConnected is true.
   */
  private ConnectionEventListener connectionListener = new ConnectionEventListener() {
    @Override
    public void onConnectionStateChange(ConnectionStateChange connectionStateChange) {
      Log.debug(logTag,
          "Connection state is changed to " + connectionStateChange.getCurrentState() + " from " + connectionStateChange.getPreviousState());
      if (connectionStateChange.getCurrentState() == ConnectionState.DISCONNECTED) {
        if (shouldStayConnected) {
          reconnectIfDisconnected();
        }
      }
    }

    @Override
    public void onError(String message, String code, Exception e) {
      if (shouldStayConnected) {
        reconnectIfDisconnected();
      }
    }
  };

  private Application application;
  private Context context;
  /**
   * Set by connect and cleared by disconnect; read only inside connectionListener.
   */
  private boolean shouldStayConnected;

  private UserChannelListener(Application application) {
    this.context = application.getApplicationContext();
    this.application = application;
  }

  /**
   * Creates the client at most once and enables auto-reconnect, but opens no socket itself;
   * reconnectIfDisconnected is what calls pusher.connect with connectionListener.
   */
  public synchronized void connect() {
    if (pusher == null) {
      pusher = new Pusher(ApiKeys.PROD_PUSHER_API_KEY, ServerSettings.pusherOptions());
    }
    shouldStayConnected = true;
  }

  /**
   * Connects only from the DISCONNECTED state, so calls while connecting or connected do nothing.
   * Any exception is caught and printed, including the one raised when connect has not yet created
   * pusher.
   */
  public void reconnectIfDisconnected() {
    try {
      if (pusher.getConnection().getState() == ConnectionState.DISCONNECTED) {
        pusher.connect(connectionListener);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void subscribeToUserChannel() {
    User user = ((TwineApplication) application).getCurrentUser();
    if (user == null) {
      AppUtils.restartApp(context);
      return;
    }
    // Unsubscribing first means the subscribe below never targets a channel name this client
    // already holds.
    unsubscribeFromUserChannel();

    // The channel name is "user_" plus the user id, e.g. id 42 gives user_42; every bound event is
    // delivered to onEvent on this instance.
    Channel userChannel = pusher.subscribe("user_" + user.getId());
    userChannel.bind("room_user_kicked", this);
    userChannel.bind("system_user_notification", this);
    userChannel.bind("charm_received", this);
    userChannel.bind("banned_account", this);
    userChannel.bind("user_registration_revoked", this);
    userChannel.bind("room_announcement", this);
  }

  public void subscribeToDeviceChannel() {
    unsubscribeFromDeviceChannel();
    String deviceId = PreferenceHelper.getDeviceId(context);
    String deviceType = context.getString(R.string.tw_device_type);
    // The name joins the stored device id and the device-type string with an underscore, e.g. abc
    // and t give abc_t; unsubscribeFromDeviceChannel builds the same name, so the two must stay in
    // step.
    String deviceChannel = deviceId + "_" + deviceType;

    Channel devicePartChannel = pusher.subscribe(deviceChannel);
    devicePartChannel.bind("refresh_room_list", this);
    devicePartChannel.bind("refresh_channel_info", this);
  }

  public void unsubscribeFromUserChannel() {
    User user = ((TwineApplication) application).getCurrentUser();
    if (user == null) {
      AppUtils.restartApp(context);
      return;
    }
    // The name is rebuilt from the current user in the same way subscribeToUserChannel builds it.
    pusher.unsubscribe("user_" + user.getId());
  }

  public void unsubscribeFromDeviceChannel() {
    String deviceId = PreferenceHelper.getDeviceId(context);
    String deviceType = context.getString(R.string.tw_device_type);
    String deviceChannel = deviceId + "_" + deviceType;
    pusher.unsubscribe(deviceChannel);
  }

  public void disconnect() {
    // Clearing the flag before pusher.disconnect keeps connectionListener from reconnecting on the
    // DISCONNECTED change that this call causes.
    shouldStayConnected = false;
    pusher.disconnect();
  }

  @Override public void onSubscriptionSucceeded(String channelName) {

  }

  /**
   * Sends an in-process broadcast with the NOTIFY_NEW_SYSTEM_MESSAGE action and the text under the
   * "message" extra; only receivers registered with LocalBroadcastManager in this app get it.
   */
  public void broadcastSystemMessage(Context context, String message) {
    Intent localIntent = new Intent("NOTIFY_NEW_SYSTEM_MESSAGE");
    Bundle localBundle = new Bundle();
    localBundle.putString("message", message);

    localIntent.putExtras(localBundle);
    LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
  }

  /**
   * Same shape as broadcastSystemMessage but with the NOTIFY_NEW_FAN action; onEvent uses it for
   * like notifications.
   */
  public void broadcastNewFan(Context context, String message) {
    Intent localIntent = new Intent("NOTIFY_NEW_FAN");
    Bundle localBundle = new Bundle();
    localBundle.putString("message", message);
    localIntent.putExtras(localBundle);
    LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
  }

  @Override
  public void onEvent(String channelName, String eventName, String data) {
    // Every event first needs a signed-in user; without one the app is restarted and the event is
    // dropped.
    final User user = ((TwineApplication) application).getCurrentUser();
    if (user == null) {
      AppUtils.restartApp(context);
      return;
    }

    Log.debug(logTag, "Pusher name: " + eventName + "\nPusher data: " + data + "\nPusher Channel: " + channelName);
    // A null payload is ignored for every event name.
    if (data != null) {
      if ("room_user_kicked".equals(eventName)) {
        // Each of the three kick fields is optional, and only those present overwrite the user's
        // values; the kicked-out broadcast is sent even when none of them are present.
        JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();

        if (jsonObject.has("kick_interval")) {
          user.setKickInterval(jsonObject.get("kick_interval").getAsLong());
        }

        if (jsonObject.has("kick_message")) {
          user.setKickMessage(jsonObject.get("kick_message").getAsString());
        }

        if (jsonObject.has("kicked_at")) {
          user.setKickedAt(jsonObject.get("kicked_at").getAsString());
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("NOTIFY_USER_KICKED_OUT_ROOM"));
      } else if ("system_user_notification".equalsIgnoreCase(eventName)) {
        Gson gson = new Gson();
        SystemNotification notification = gson.fromJson(data, SystemNotification.class);
        if (notification != null) {
          // The silent flag arrives as a string: only "true" in any letter case makes the
          // notification silent, and a missing value counts as not silent.
          boolean isSilentNotification = false;
          if (notification.getSilentNotification() != null) {
            isSilentNotification = notification.getSilentNotification().equalsIgnoreCase("true");
          }

          // The reload-user-info broadcast does not depend on the notification type or on the
          // silent flag.
          if (notification.isReloadUserInfo()) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("NOTIFY_SHOULD_UPDATE_USER_INFO"));
          }

          // Hi and like notifications go out through their own paths whatever the silent flag
          // says, and room-unlocked ones always broadcast the message and post the extra info. Any
          // other type, or no type at all, broadcasts the message only when the notification is
          // not silent.
          if (notification.getExtraInfo() != null && notification.getExtraInfo().getNType() != null) {
            String serviceType = notification.getExtraInfo().getNType();
            if (serviceType.equalsIgnoreCase(SystemNotification.TYPE_HI)) {
              ReceivedHiEvent receivedHiEvent = new ReceivedHiEvent();
              receivedHiEvent.setMessage(notification.getMessage());
              EventBus.getDefault().post(receivedHiEvent);
            } else if (serviceType.equalsIgnoreCase(SystemNotification.TYPE_LIKE)) {
              broadcastNewFan(context, notification.getMessage());
            } else if (serviceType.equalsIgnoreCase(SystemNotification.TYPE_ROOM_UNLOCKED)) {
              broadcastSystemMessage(context, notification.getMessage());
              EventBus.getDefault().post(new UnlockedRoomEvent(notification.getExtraInfo()));
            } else {
              if (!isSilentNotification) {
                broadcastSystemMessage(context, notification.getMessage());
              }
            }
          } else {
            if (!isSilentNotification) {
              broadcastSystemMessage(context, notification.getMessage());
            }
          }
        }
      } else if ("refresh_room_list".equalsIgnoreCase(eventName)) {
        // The payload is not read; the event only tells subscribers to reload the room list.
        EventBus.getDefault().post(new RefreshRoomListEvent());
      } else if ("refresh_channel_info".equalsIgnoreCase(eventName)) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        // The channel settings are mapped with a plain Gson and replace those on the current user
        // before NOTIFY_REFRESH_CHANNEL is broadcast.
        ChannelSettings channelSettings = gson.fromJson(data, ChannelSettings.class);
        user.setChannelSetting(channelSettings);
        if (context != null) {
          LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("NOTIFY_REFRESH_CHANNEL"));
        }
      } else if ("charm_received".equalsIgnoreCase(eventName)) {
        if (context != null && user != null) {
          if (data != null) {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            Charm charm = gson.fromJson(data, Charm.class);
            if (charm != null) {
              // The charm is saved to Realm before the charm event is posted. The unread count
              // then goes up by one (e.g. 3 becomes 4), followed by a count-changed event.
              RealmUtils.save(TwineApplication.getInstance().getRealmConfig(), RCharm.class, charm);
              ReceivedCharmEvent charmEvent = new ReceivedCharmEvent();
              charmEvent.setCharm(charm);
              EventBus.getDefault().post(charmEvent);

              user.setUnreadCharmsCount(user.getUnreadCharmsCount() + 1);
              EventBus.getDefault().post(new UnreadCharmsCountChangedEvent());
            }
          }
        }
      } else if ("banned_account".equalsIgnoreCase(eventName)) {
        // Ban and revoked-receipt events do not read the payload; they only post marker events on
        // EventBus.
        if (context != null) {
          EventBus.getDefault().post(new BannedEvent());
        }
      } else if ("user_registration_revoked".equalsIgnoreCase(eventName)) {
        if (context != null) {
          EventBus.getDefault().post(new RevokedReceipt());
        }
      }
    }
  }

  /**
   * Returns the single instance, creating it on the first call with the given Application.
   */
  public static UserChannelListener getInstance(Application application) {
    if (instance == null) {
      instance = new UserChannelListener(application);
    }
    return instance;
  }
}
