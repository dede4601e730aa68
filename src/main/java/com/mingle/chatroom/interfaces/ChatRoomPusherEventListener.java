/*
 * Callback contract for room events pushed to the client: posts created or deleted, users kicked
 * or muted, admin list and announcement changes, and new content, each delivered as one method
 * call carrying its data.
 */
package com.mingle.chatroom.interfaces;

import com.mingle.chatroom.models.ChatPost;
import com.mingle.chatroom.models.RoomAnnouncement;

import java.util.List;

public interface ChatRoomPusherEventListener {
    public void onRoomPostCreated(ChatPost chatPost);

    public void onRoomPostDeleted(ChatPost chatPost);

    public void onRoomUserKicked(int userId, String adminName, long kickedAt, String roomTitle);

    public void onRoomUserMuted(int roomId, int userId, int duration);

    public void onRoomAdminChanged(int roomId, List<Integer> adminIds);

    public void onRoomAnnouncementChanged(RoomAnnouncement roomAnnouncement);

    public void onRoomNewContent();
}
