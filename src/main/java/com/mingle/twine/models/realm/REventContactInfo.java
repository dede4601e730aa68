package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.response.EventContactInfo;

import io.realm.RealmObject;
import io.realm.REventContactInfoRealmProxyInterface;

/**
 * Realm-stored form of EventContactInfo, holding only email and facebook.
 */
public class REventContactInfo extends RealmObject implements RealmBase, REventContactInfoRealmProxyInterface {
    private String email, facebook;

    public REventContactInfo() {
    }

    @Override
    public Object createNormalObject() {
        return toEventContactInfo();
    }

    public String getEmail(){
        return  d();
    }

    public void assignEmail(String email){
        c(email);
    }

    public String getFacebook(){
        return  e();
    }

    public void assignFacebook(String facebook){
        d(facebook);
    }

    public EventContactInfo toEventContactInfo(){
        EventContactInfo eventContactInfo = new EventContactInfo();
        eventContactInfo.setEmail(getEmail());
        eventContactInfo.setFacebook(getFacebook());
        return eventContactInfo;
    }

    // Raw field accessors; the wrappers above delegate to these.
    @Override
    public void c(String email) {
        this.email = email;
    }


    /**
     * d() returns email while d(String) sets facebook, and email is set through c(String). Use the
     * wrappers.
     */
    @Override
    public String d() {
        return email;
    }

    @Override
    public void d(String facebook) {
        this.facebook = facebook;
    }

    @Override
    public String e() {
        return facebook;
    }
}
