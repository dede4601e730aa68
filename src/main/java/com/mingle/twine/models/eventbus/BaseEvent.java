/*
 * Base event holding a status string that starts null until setStatus; FAILED and SUCCESS are the
 * two values defined for it.
 */
package com.mingle.twine.models.eventbus;

public class BaseEvent {
    public static final String FAILED = "failed";
    public static final String SUCCESS = "success";
    protected String status;

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
