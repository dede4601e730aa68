/*
 * Serializable holder for a media name and a duration; only the name has accessors.
 */
package com.mingle.chatroom.models;

import java.io.Serializable;

public class ChatMedia implements Serializable {
    private String name;
    private String duration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
