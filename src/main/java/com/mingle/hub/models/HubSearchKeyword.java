/*
 * Holds one saved hub search as plain fields and copies it into a new RHubSearchKeyword object for
 * Realm storage on demand.
 */
package com.mingle.hub.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.hub.models.realm.RHubSearchKeyword;

/**
 * A search the user made on the hub search screen, with the time it was made.
 */
public class HubSearchKeyword extends RealmObjectWrapper<RHubSearchKeyword> {
    private String keyword;
    private long timeStamp;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public RHubSearchKeyword getRealmObject() {
        // Builds a new object on every call from the values held now, so a later setter call on
        // this wrapper does not reach an object that was already returned.
        RHubSearchKeyword realmObject = new RHubSearchKeyword();
        realmObject.setKeyword(keyword);
        realmObject.setTimeStamp(timeStamp);
        return realmObject;
    }
}
