package com.mingle.inbox.model.eventbus.net;

/**
 * Posted once per page of the load of all older conversations, and "failed" when paging ends.
 */
public class InboxGetAllOlderConversationsEvent extends InboxBaseEvent {
}
