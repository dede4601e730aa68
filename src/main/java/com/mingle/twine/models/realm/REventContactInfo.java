/*
 * Holds an event's email and facebook contact strings as a Realm object and copies them into an
 * EventContactInfo. createNormalObject returns that copy, and both values pass through unchanged,
 * null included.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.response.EventContactInfo;

import io.realm.RealmObject;
import io.realm.REventContactInfoRealmProxyInterface;

public class REventContactInfo extends RealmObject implements RealmBase, REventContactInfoRealmProxyInterface {
    private String email, facebook;

    public REventContactInfo() {
    }

    @Override
    public Object createNormalObject() {
        return toEventContactInfo();
    }

    public String getEmail(){
        return  realmGet$email();
    }

    /**
     * The assign* and get* methods use the realmGet$/realmSet$ accessors and make no check on the
     * string format.
     */
    public void assignEmail(String email){
        realmSet$email(email);
    }

    public String getFacebook(){
        return  realmGet$facebook();
    }

    public void assignFacebook(String facebook){
        realmSet$facebook(facebook);
    }

    /**
     * Each call builds a new EventContactInfo. REventInfo.toEventInfo calls this method for its
     * nested contact_info.
     */
    public EventContactInfo toEventContactInfo(){
        EventContactInfo eventContactInfo = new EventContactInfo();
        eventContactInfo.setEmail(getEmail());
        eventContactInfo.setFacebook(getFacebook());
        return eventContactInfo;
    }

    // Raw field accessors; the wrappers above delegate to these.
    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }


    /**
     * realmGet$email() returns email while realmSet$facebook(String) sets facebook, and email is set through realmSet$email(String). Use the
     * wrappers.
     */
    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$facebook(String facebook) {
        this.facebook = facebook;
    }

    @Override
    public String realmGet$facebook() {
        return facebook;
    }
}
