package com.mingle.inbox.model.eventbus;

/**
 * Posted instead of a request when the inbox cannot send it: the context is gone or no inbox user
 * is signed in yet.
 */
public class InboxNullEvent {
    private String message = "Inbox request not sent: no context or no inbox user signed in";

    public String getMessage() {
        return message;
    }
}
