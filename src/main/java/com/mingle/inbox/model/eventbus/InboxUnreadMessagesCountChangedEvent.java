package com.mingle.inbox.model.eventbus;

/**
 * Posted whenever the number of unread conversations may have changed; read the count from the
 * inbox service.
 */
public class InboxUnreadMessagesCountChangedEvent {
}
