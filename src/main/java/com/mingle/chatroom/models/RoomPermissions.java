/*
 * Serializable set of five private boolean flags; the class offers no accessors for them.
 */
package com.mingle.chatroom.models;

import java.io.Serializable;

public class RoomPermissions implements Serializable {
    private boolean primary_photo;
    private boolean primary_video;
    private boolean primary_media;
    private boolean location;
    private boolean confirmed;
}
