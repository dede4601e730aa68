package com.mingle.twine.models.eventbus;

/**
 * The current user's unread charms count changed.
 */
public class UnreadCharmsCountChangedEvent {
}
