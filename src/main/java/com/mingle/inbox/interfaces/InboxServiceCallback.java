/*
 * Callbacks through which inbox code asks its host to send push notifications for a new message
 * and to refresh the listed users' profiles.
 */
package com.mingle.inbox.interfaces;

import com.mingle.inbox.model.InboxMessage;

import java.util.ArrayList;

public interface InboxServiceCallback
{
    void requestPushNotification(int conversationId,
        InboxMessage lastMessage, ArrayList<Integer> userNeedNotifyIds);

    void requestUpdateUserProfile(int conversationId, ArrayList<Integer> userIds);

    void requestUpdateUserProfile(ArrayList<Integer> userRemovedIds, ArrayList<Integer> userIds);
}
