/*
 * Carries one attendee's id, photo url, name, company details, email and phone, and moves them
 * between three forms: Gson JSON through the SerializedName keys, Android Parcels, and an
 * RAttendee Realm object. equals and hashCode both use all seven fields, so two instances match
 * only when the id and every string agree, nulls included. toRealm builds a new RAttendee from the
 * id, photo url, name and the two company fields.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RAttendee;

import io.realm.RealmObject;

public class Attendee extends RealmObjectWrapper implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("profile_photo_url")
    private String profilePhotoUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("company_position")
    private String companyPosition;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone_number")
    private String phoneNumber;


    /**
     * Android looks up this static CREATOR field by name to rebuild Attendee objects from a
     * parcel; newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<Attendee> CREATOR = new Parcelable.Creator<Attendee>() {
        public Attendee createFromParcel(Parcel source) {
            return new Attendee(source);
        }

        public Attendee[] newArray(int size) {
            return new Attendee[size];
        }
    };

    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public Attendee() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyPosition() {
        return companyPosition;
    }

    public void setCompanyPosition(String companyPosition) {
        this.companyPosition = companyPosition;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Attendee attendee = (Attendee) o;

        // Each string comparison below treats two nulls as equal and a null against a non-null as
        // different; the phoneNumber comparison is returned directly as the final check.
        if (id != attendee.id) return false;
        if (profilePhotoUrl != null ? !profilePhotoUrl.equals(attendee.profilePhotoUrl) : attendee.profilePhotoUrl != null)
            return false;
        if (name != null ? !name.equals(attendee.name) : attendee.name != null) return false;
        if (companyPosition != null ? !companyPosition.equals(attendee.companyPosition) : attendee.companyPosition != null)
            return false;
        if (companyName != null ? !companyName.equals(attendee.companyName) : attendee.companyName != null)
            return false;
        if (email != null ? !email.equals(attendee.email) : attendee.email != null) return false;
        return phoneNumber != null ? phoneNumber.equals(attendee.phoneNumber) : attendee.phoneNumber == null;

    }

    @Override
    public int hashCode() {
        // Combines fields with the 31 multiplier, seeded with id, and counts a null string as 0,
        // so objects equal under equals share a hash; id 5 with all strings null gives 5 times 31
        // to the sixth power, which exceeds int range and wraps.
        int result = id;
        result = 31 * result + (profilePhotoUrl != null ? profilePhotoUrl.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (companyPosition != null ? companyPosition.hashCode() : 0);
        result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        return result;
    }

    public RAttendee toRealm() {
        RAttendee rAttendee = new RAttendee();
        rAttendee.setId(getId());
        rAttendee.setProfilePhotoUrl(getProfilePhotoUrl());
        rAttendee.setName(getName());
        rAttendee.setCompanyPosition(getCompanyPosition());
        rAttendee.setCompanyName(getCompanyName());
        return rAttendee;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order the Parcel constructor relies on; adding or
        // reordering a field needs the same change there, or values land in the wrong fields.
        dest.writeInt(this.id);
        dest.writeString(this.profilePhotoUrl);
        dest.writeString(this.name);
        dest.writeString(this.companyPosition);
        dest.writeString(this.companyName);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
    }

    /**
     * Reads values in the order writeToParcel wrote them; a null string comes back as null because
     * writeString and readString keep null.
     */
    protected Attendee(Parcel in) {
        this.id = in.readInt();
        this.profilePhotoUrl = in.readString();
        this.name = in.readString();
        this.companyPosition = in.readString();
        this.companyName = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
    }
}
