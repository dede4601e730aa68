/*
 * Holds a private int position with no constructor or accessors, so callers can use only its type.
 */
package com.mingle.twine.models.eventbus;

public class UpdateMeetPosition {
    private int position;
}
