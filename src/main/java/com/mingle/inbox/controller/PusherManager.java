/*
 * Keeps one Pusher client for the whole process and passes inbox events on the user's channel to a
 * PusherEventListener. All fields except the two listeners are static, so each new instance
 * replaces the shared context, credentials, user id and event listener. Constructing with a
 * different user id first drops the previous user's subscription. Callers construct, then call
 * connect(), which creates the client if needed, resubscribes to "user_<id>", binds the three
 * inbox events and opens the connection. The connection listener retries whenever the link drops
 * or errors, unless disconnect() has set the flag that stops it, and posts every state change on
 * the EventBus.
 */
package com.mingle.inbox.controller;

import android.content.Context;

import com.mingle.global.net.ServerSettings;
import com.mingle.global.utils.Log;
import com.mingle.inbox.interfaces.PusherEventListener;
import com.mingle.inbox.model.credentials.InboxCredentials;
import com.mingle.inbox.model.eventbus.InboxNullEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxPusherConnectionEvent;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public class PusherManager
{
    private static final String TAG = PusherManager.class.getSimpleName();

    /**
     * Shared by all instances and created on the first connect() that has a live context and a
     * positive user id. Nothing here sets it back to null, so later connects reuse it.
     */
    private static Pusher pusher;
    /**
     * Held weakly; if the context has been collected, connect() posts InboxNullEvent instead of
     * connecting.
     */
    private static WeakReference<Context> contextRef;
    // Model
    private static InboxCredentials credentials;
    /**
     * Id whose "user_<id>" channel is subscribed; a value of 0 or less makes connect() only post
     * InboxNullEvent.
     */
    private static int userId;
    // Listener
    private static PusherEventListener eventListener;
    /**
     * Set by disconnect() and cleared by connect(). It is volatile so reconnectIfNeeded() sees the
     * latest value when it runs from the connection callbacks.
     */
    private static volatile boolean disconnectRequested;

    public PusherManager(Context context, InboxCredentials credentials, int userId,
        PusherEventListener listener)
    {
        this.contextRef = new WeakReference<>(context);
        this.credentials = credentials;
        // Must run before userId is overwritten, because unsubscribe() builds the channel name
        // from the stored id, so it drops the previous user's channel.
        if (PusherManager.userId != userId) unsubscribe();
        this.userId = userId;
        this.eventListener = listener;
    }

    public void connect()
    {
        if (contextRef.get() != null && userId > 0)
        {
            if (pusher == null)
            {
                pusher = new Pusher(credentials.getPusherKey(), ServerSettings.pusherOptions());
            }

            // Drops any existing subscription to this channel first, so a repeated connect()
            // starts from a fresh channel.
            unsubscribe();
            // Cleared before connecting so that reconnectIfNeeded() below may open the connection
            // again after an earlier disconnect().
            disconnectRequested = false;

            // For user 42 the channel is "user_42". All three events go to the single
            // channelListener, which dispatches on the event name.
            Channel channel = pusher.subscribe("user_" + userId);
            channel.bind("inbox_message_created", channelListener);
            channel.bind("inbox_message_deleted", channelListener);
            channel.bind("inbox_conversation_seen", channelListener);
            reconnectIfNeeded();
        }
        else {
            EventBus.getDefault().post(new InboxNullEvent());
        }
    }

    /**
     * Connects only when no disconnect was requested and the client is neither CONNECTED nor
     * CONNECTING, so calling this on every state change does not start overlapping connects. Any
     * exception is printed and swallowed.
     */
    private void reconnectIfNeeded()
    {
        try
        {
            if (!disconnectRequested && pusher.getConnection().getState() != ConnectionState.CONNECTED
                && pusher.getConnection().getState() != ConnectionState.CONNECTING)
            {
                pusher.connect(connectionListener);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void disconnect()
    {
        try
        {
            if (pusher != null)
            {
                // Set before disconnecting so that the state-change callbacks that follow find the
                // flag set and do not reconnect.
                disconnectRequested = true;
                pusher.disconnect();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void unsubscribe()
    {
        try
        {
            if (pusher != null)
            {
                // Uses the current static userId; does nothing when no client exists yet.
                pusher.unsubscribe("user_" + userId);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public ConnectionState getConnectionState()
    {
        // Returns ConnectionState.ALL when no client has been created yet, so callers see ALL
        // rather than a real connection state.
        return pusher != null ? pusher.getConnection().getState() : ConnectionState.ALL;
    }

    /**
     * ==============================================================================================
     * Listeners
     * ==============================================================================================
     */
    private ChannelEventListener channelListener = new ChannelEventListener()
    {
        @Override
        public void onSubscriptionSucceeded(final String channel)
        {
            Log.debug(TAG, "Subscribe Pusher succeeded: " + channel);
        }

        @Override
        public void onEvent(final String channel, final String name, final String data)
        {
            Log.debug(TAG, "Pusher name: " + name + "\n" +
                "Pusher data: " + data + "\n" +
                "Pusher Channel: " + channel);

            // Events with null data, or arriving while no listener is set, are dropped; event
            // names other than the three bound ones are ignored.
            if (data != null && eventListener != null)
            {
                if ("inbox_message_created".equals(name))
                {
                    eventListener.onMessageCreated(channel, name, data);
                }
                else if ("inbox_message_deleted".equals(name))
                {
                    eventListener.onMessageDeleted(channel, name, data);
                }
                else if ("inbox_conversation_seen".equals(name))
                {
                    eventListener.onConversationSeen(channel, name, data);
                }
            }
        }
    };

    private ConnectionEventListener connectionListener = new ConnectionEventListener()
    {
        @Override
        public void onConnectionStateChange(ConnectionStateChange change)
        {
            Log.debug(TAG, "State changed to " + change.getCurrentState() + " from " + change.getPreviousState());

            // Any state other than CONNECTED or CONNECTING, such as DISCONNECTED, triggers a
            // reconnect attempt, which disconnectRequested can still block.
            if (change.getCurrentState() != ConnectionState.CONNECTED && change.getCurrentState() != ConnectionState.CONNECTING) {
                reconnectIfNeeded();
            }

            // Every state change is posted, CONNECTING included, so subscribers can follow the
            // connection.
            EventBus.getDefault().post(new InboxPusherConnectionEvent(change.getCurrentState()));
        }

        @Override
        public void onError(final String message, final String code, final Exception e)
        {
            Log.debug(TAG, "There was a problem connecting!");
            // Errors retry through the same checks as state changes.
            reconnectIfNeeded();
        }
    };
}
