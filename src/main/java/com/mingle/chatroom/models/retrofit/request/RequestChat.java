package com.mingle.chatroom.models.retrofit.request;

import com.mingle.chatroom.models.ChatMedia;
import com.mingle.chatroom.models.ChatPost;

import java.util.ArrayList;

/**
 * The "post" part of a submitted chat post: what the server stores of it. Local paths, upload
 * and display state stay on the device.
 */
public class RequestChat {
    private String custom_id;
    private String content;
    private ArrayList<String> attached_photos;
    private ChatMedia attached_video;
    private ChatMedia attached_audio;
    private int flash_duration;

    public RequestChat(ChatPost chatPost) {
        this.custom_id = chatPost.getCustomId();
        this.content = chatPost.getContent();
        this.attached_photos = chatPost.getAttachedPhotos();
        this.attached_video = chatPost.getAttachedVideo();
        this.attached_audio = chatPost.getAttachedAudio();
        this.flash_duration = chatPost.getFlashDuration();
    }
}
