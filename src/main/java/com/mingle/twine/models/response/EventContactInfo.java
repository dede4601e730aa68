/*
 * Event contact details, an email and a Facebook entry, that toRealmContactInfo copies into a new
 * REventContactInfo; EventInfo calls that method when it builds its own Realm copy.
 */
package com.mingle.twine.models.response;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.REventContactInfo;

import io.realm.RealmObject;

public class EventContactInfo extends RealmObjectWrapper{

    private String email;
    private String facebook;

    /**
     * Returns a new REventContactInfo on each call rather than a shared one.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealmContactInfo();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public REventContactInfo toRealmContactInfo() {
        REventContactInfo realmContactInfo = new REventContactInfo();
        realmContactInfo.assignEmail(getEmail());
        realmContactInfo.assignFacebook(getFacebook());
        return realmContactInfo;
    }

}
