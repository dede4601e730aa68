/*
 * Single callback an implementer receives when the room's push connection becomes connected.
 */
package com.mingle.chatroom.interfaces;

public interface ChatRoomPusherConnectionListener {
    public void onRoomConnectedPusher();
}
