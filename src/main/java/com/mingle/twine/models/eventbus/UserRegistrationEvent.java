/*
 * Holds a private boolean isApproved with no constructor or accessors, so only its type is usable.
 */
package com.mingle.twine.models.eventbus;

public class UserRegistrationEvent {
    private boolean isApproved;
}
