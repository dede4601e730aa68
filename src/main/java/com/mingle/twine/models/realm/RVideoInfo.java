/*
 * Stores a video's name and integer duration in Realm and copies them into a requests VideoInfo.
 * The public accessors forward to realmGet$/realmSet$ methods, and createNormalObject returns the
 * copy produced by toVideoInfo.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.requests.VideoInfo;

import io.realm.RealmObject;
import io.realm.RVideoInfoRealmProxyInterface;

public class RVideoInfo extends RealmObject implements RealmBase, RVideoInfoRealmProxyInterface {
    private String name;
    private int duration;


    @Override
    public Object createNormalObject() {
        return toVideoInfo();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    /**
     * Builds a new VideoInfo on each call. duration passes through unchanged with no unit
     * conversion and reads 0 if never set, while a missing name stays null.
     */
    public VideoInfo toVideoInfo() {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setName(getName());
        videoInfo.setDuration(getDuration());
        return videoInfo;
    }

    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$name() {
        return name;
    }

    public int realmGet$duration() {
        return duration;
    }
}
