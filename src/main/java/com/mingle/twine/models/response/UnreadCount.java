/*
 * Holds one unread counter, which reads as 0 when never filled.
 */
package com.mingle.twine.models.response;

public class UnreadCount {
    private int unread_count;

    public int getUnreadCount() {
        return unread_count;
    }
}
