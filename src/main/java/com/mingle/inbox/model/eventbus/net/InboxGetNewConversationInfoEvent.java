package com.mingle.inbox.model.eventbus.net;

/**
 * Posted when a conversation started by the first message has been fetched from the server.
 */
public class InboxGetNewConversationInfoEvent extends InboxBaseEvent {
}
