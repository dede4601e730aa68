package com.mingle.inbox.model.eventbus.net;

/**
 * Base of the inbox request events: the outcome as a status ("success", "failed" or "null"), and
 * the error of a failed call, when there is one.
 */
public class InboxBaseEvent {
    private String status;
    private Throwable throwable;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * The throwable of a failed call; null for an error answer from the server.
     */
    public Throwable getError() {
        return throwable;
    }
}
