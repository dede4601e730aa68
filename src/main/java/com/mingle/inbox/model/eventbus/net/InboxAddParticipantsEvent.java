package com.mingle.inbox.model.eventbus.net;

import com.mingle.inbox.model.InboxMessage;

/**
 * Outcome of adding participants to a group; carries the invite message the server created.
 */
public class InboxAddParticipantsEvent extends InboxBaseEvent {
    private InboxMessage message;

    public void setMessage(InboxMessage message) {
        this.message = message;
    }
}
