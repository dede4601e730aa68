/*
 * Wrapper whose only content is the list of Notification objects from a notifications reply.
 */
package com.mingle.twine.models.response;

import com.mingle.twine.models.Notification;

import java.util.ArrayList;

public class NotificationResponse {

    private ArrayList<Notification> notifications;

    /**
     * Returns null if the list was never filled.
     */
    public ArrayList<Notification> getNotifications() {
        return this.notifications;
    }
}
