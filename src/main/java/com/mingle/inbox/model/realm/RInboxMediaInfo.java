/*
 * Stores a media attachment's name and duration as two strings in Realm and copies them into a
 * plain InboxMediaInfo. RInboxMessage holds two of these, one for audio and one for video, and
 * calls toInboxMediaInfo when it converts a message.
 */
package com.mingle.inbox.model.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.inbox.model.InboxMediaInfo;

import io.realm.RealmObject;
import io.realm.RInboxMediaInfoProxyInterface;

public class RInboxMediaInfo extends RealmObject implements RInboxMediaInfoProxyInterface, RealmBase {
    private String name;
    private String duration;

    public RInboxMediaInfo() {
    }

    /**
     * RealmBase is implemented raw, so the result is typed Object; toInboxMediaInfo gives the
     * typed InboxMediaInfo.
     */
    @Override
    public Object createNormalObject() {
        return toInboxMediaInfo();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDuration() {
        return realmGet$duration();
    }

    public void setDuration(String duration) {
        realmSet$duration(duration);
    }

    /**
     * Copies both strings unchanged; a freshly constructed instance yields a null name and a null
     * duration.
     */
    public InboxMediaInfo toInboxMediaInfo() {
        InboxMediaInfo normalObject = new InboxMediaInfo();
        normalObject.setName(getName());
        normalObject.setDuration(getDuration());
        return normalObject;
    }

    // Realm proxy field accessors
    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    public String realmGet$duration() {
        return this.duration;
    }
}
