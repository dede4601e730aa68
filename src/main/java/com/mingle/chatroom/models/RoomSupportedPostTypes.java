/*
 * Three public post-type flags; text and video_photo also have getters, while audio is reachable
 * only as the public field.
 */
package com.mingle.chatroom.models;

import java.io.Serializable;

public class RoomSupportedPostTypes implements Serializable {
    public boolean text;
    public boolean video_photo;
    public boolean audio;

    public boolean isText() {
        return text;
    }

    public boolean isVideoPhoto() {
        return video_photo;
    }
    
}
