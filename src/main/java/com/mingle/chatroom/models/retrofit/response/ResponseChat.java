package com.mingle.chatroom.models.retrofit.response;

import com.mingle.chatroom.models.ChatPost;

/**
 * The server's answer to a submitted post: the post as stored, with its server id.
 */
public class ResponseChat {
    private ChatPost chat;

    public ChatPost getChat() {
        return chat;
    }
}
