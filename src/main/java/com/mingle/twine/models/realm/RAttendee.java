/*
 * Holds one event attendee as a Realm record with an id, photo URL, name, company position and
 * company name. Each public getter and setter reads or writes through the matching realmGet$ or
 * realmSet$ method of the proxy interface, and those methods touch the field. toAttendee, which
 * createNormalObject also calls, copies all five values into a new Attendee.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.Attendee;

import io.realm.RealmObject;
import io.realm.RAttendeeRealmProxyInterface;

public class RAttendee extends RealmObject
        implements RealmBase, RAttendeeRealmProxyInterface {
    /**
     * Java's default of 0 until setId is called.
     */
    private int id;

    /**
     * Reads through realmGet$id rather than the field, like every public accessor in this class.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    private String profilePhotoUrl;

    public String getProfilePhotoUrl() {
        return realmGet$profilePhotoUrl();
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        realmSet$profilePhotoUrl(profilePhotoUrl);
    }

    private String name;

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    private String companyPosition;

    public String getCompanyPosition() {
        return realmGet$companyPosition();
    }

    public void setCompanyPosition(String companyPosition) {
        realmSet$companyPosition(companyPosition);
    }

    private String companyName;

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public void setCompanyName(String companyName) {
        realmSet$companyName(companyName);
    }

    @Override
    public Object createNormalObject() {
        return toAttendee();
    }

    /**
     * Copies each value through its public getter; strings keep the same reference and null values
     * pass through unchanged.
     */
    public Attendee toAttendee() {
        Attendee attendee = new Attendee();
        attendee.setId(this.getId());
        attendee.setProfilePhotoUrl(this.getProfilePhotoUrl());
        attendee.setName(this.getName());
        attendee.setCompanyPosition(this.getCompanyPosition());
        attendee.setCompanyName(this.getCompanyName());
        return attendee;
    }

    /**
     * Writes the field with no checks; the realmSet$ methods for the string fields accept null the
     * same way.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$profilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$companyPosition(String companyPosition) {
        this.companyPosition = companyPosition;
    }

    @Override
    public String realmGet$profilePhotoUrl() {
        return profilePhotoUrl;
    }

    @Override
    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$companyPosition() {
        return companyPosition;
    }

    @Override
    public String realmGet$companyName() {
        return companyName;
    }
}
