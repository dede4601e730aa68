package com.mingle.inbox.model.eventbus.net;

import com.mingle.inbox.model.response.CreateUserResponse;

/**
 * Outcome of creating (or finding) the inbox user; on success it carries the server answer with the
 * inbox user id.
 */
public class InboxCreateUserEvent extends InboxBaseEvent {
    private CreateUserResponse response;

    public CreateUserResponse getResponse() {
        return response;
    }

    public void setResponse(CreateUserResponse response) {
        this.response = response;
    }
}
