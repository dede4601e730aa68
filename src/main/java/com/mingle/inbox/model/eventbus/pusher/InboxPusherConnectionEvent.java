/*
 * Wraps a Pusher client ConnectionState fixed at construction; with no setter, each instance
 * reports exactly one state.
 */
package com.mingle.inbox.model.eventbus.pusher;

import com.pusher.client.connection.ConnectionState;

public class InboxPusherConnectionEvent {
    private ConnectionState connectionState;

    public InboxPusherConnectionEvent(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }
}
