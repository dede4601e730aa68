package com.mingle.inbox.model.eventbus.net;

import com.mingle.inbox.model.InboxMessage;

/**
 * Outcome of reporting a flash message as viewed.
 */
public class InboxSendReadFlashMessageEvent extends InboxBaseEvent {
    private InboxMessage message;

    public void setMessage(InboxMessage message) {
        this.message = message;
    }
}
