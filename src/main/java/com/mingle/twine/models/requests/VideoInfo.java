/*
 * Video metadata that holds a name, a duration and, when the server sends one, a playable url;
 * toRealmVideoInfo turns it into a new RVideoInfo for storage.
 */
package com.mingle.twine.models.requests;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RVideoInfo;

import io.realm.RealmObject;

public class VideoInfo extends RealmObjectWrapper{
    private String name;
    private int duration;
    /**
     * Where the video can be played, when the server gives it (comments' videos).
     */
    private String url;

    /**
     * Returns a new RVideoInfo on every call, so edits to the returned object do not reach this
     * instance.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealmVideoInfo();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public RVideoInfo toRealmVideoInfo() {
        RVideoInfo realmVideo = new RVideoInfo();
        realmVideo.setName(getName());
        realmVideo.setDuration(getDuration());
        return realmVideo;
    }
}
