package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.Attendee;

import io.realm.RealmObject;
import io.realm.RAttendeeRealmProxyInterface;

/**
 * Persisted attendee that converts to a plain Attendee.
 */
public class RAttendee extends RealmObject
        implements RealmBase, RAttendeeRealmProxyInterface {
    /**
     * A primitive int, so an attendee whose id was never set reads as 0.
     */
    private int id;

    public int getId() {
        return g();
    }

    public void setId(int id) {
        b(id);
    }

    private String profilePhotoUrl;

    public String getProfilePhotoUrl() {
        return h();
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        e(profilePhotoUrl);
    }

    private String name;

    public String getName() {
        return i();
    }

    public void setName(String name) {
        f(name);
    }

    private String companyPosition;

    public String getCompanyPosition() {
        return j();
    }

    public void setCompanyPosition(String companyPosition) {
        g(companyPosition);
    }

    private String companyName;

    public String getCompanyName() {
        return k();
    }

    public void setCompanyName(String companyName) {
        h(companyName);
    }

    @Override
    public Object createNormalObject() {
        // Returns a new Attendee, not this persisted object.
        return toAttendee();
    }

    /**
     * Copies all five fields into a new Attendee. Null strings stay null.
     */
    public Attendee toAttendee() {
        Attendee retWeather = new Attendee();
        retWeather.setId(this.getId());
        retWeather.setProfilePhotoUrl(this.getProfilePhotoUrl());
        retWeather.setName(this.getName());
        retWeather.setCompanyPosition(this.getCompanyPosition());
        retWeather.setCompanyName(this.getCompanyName());
        return retWeather;
    }

    /**
     * b(int) and g() are the id pair. The g(String) overload sets companyPosition instead.
     */
    @Override
    public void b(int id) {
        this.id = id;
    }

    @Override
    public void e(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    @Override
    public void f(String name) {
        this.name = name;
    }

    @Override
    public int g() {
        return id;
    }

    @Override
    public void g(String companyPosition) {
        this.companyPosition = companyPosition;
    }

    @Override
    public String h() {
        return profilePhotoUrl;
    }

    @Override
    public void h(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String i() {
        return name;
    }

    @Override
    public String j() {
        return companyPosition;
    }

    @Override
    public String k() {
        return companyName;
    }
}
