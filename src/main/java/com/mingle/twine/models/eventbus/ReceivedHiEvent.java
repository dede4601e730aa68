/*
 * Holds a message string set through setMessage; this class has no getter for it.
 */
package com.mingle.twine.models.eventbus;

public class ReceivedHiEvent {
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
