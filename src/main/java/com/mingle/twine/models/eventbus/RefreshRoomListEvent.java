package com.mingle.twine.models.eventbus;

/**
 * The chat-room list changed on the server and should be loaded again.
 */
public class RefreshRoomListEvent {
}
