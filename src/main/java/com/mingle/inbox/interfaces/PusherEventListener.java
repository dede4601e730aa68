/*
 * Receives the three bound inbox Pusher events, each with its channel, event name and raw data
 * string.
 */
package com.mingle.inbox.interfaces;

public interface PusherEventListener
{
    void onMessageCreated(String channel, String name, String data);

    void onMessageDeleted(String channel, String name, String data);

    void onConversationSeen(String channel, String name, String data);
}
