package com.mingle.inbox.model.eventbus.net;

/**
 * Posted when fresh user profiles have been put into a list of conversations.
 */
public class InboxUpdateProfileForConversationsEvent extends InboxBaseEvent {
}
