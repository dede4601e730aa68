/*
 * Holds a media item's name and duration, both as strings, and copies them into a new
 * RInboxMediaInfo for storage in Realm.
 */
package com.mingle.inbox.model;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.inbox.model.realm.RInboxMediaInfo;

import io.realm.RealmObject;

public class InboxMediaInfo extends RealmObjectWrapper
{
    private String name;
    private String duration;

    /**
     * Each call returns a new copy built by toRealm(); both fields are copied as they are, nulls
     * included.
     */
    @Override
    public RealmObject getRealmObject()
    {
        return toRealm();
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDuration()
    {
        return duration;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public RInboxMediaInfo toRealm()
    {
        RInboxMediaInfo mediaInfo = new RInboxMediaInfo();
        mediaInfo.setName(name);
        mediaInfo.setDuration(duration);
        return mediaInfo;
    }
}
