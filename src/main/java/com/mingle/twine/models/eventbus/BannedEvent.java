package com.mingle.twine.models.eventbus;

/**
 * The server banned the signed-in account (realtime "banned_account").
 */
public class BannedEvent {
}
