/*
 * A sponsor's id, name, description and logo URL, mapped to JSON keys by Gson and passed between
 * Android components as a Parcelable. Each field carries @Expose, so Gson keeps it even when set
 * to skip fields without that annotation.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sponsor implements Parcelable {
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * The JSON key "name" fills title, which getTitle returns.
     */
    @Expose
    @SerializedName("name")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("logo_url")
    private String logoUrl;


    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is a boxed Integer, so writeValue and readValue keep a null id null instead of
        // turning it into 0.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.logoUrl);
    }

    public Sponsor() {
    }

    protected Sponsor(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.description = in.readString();
        this.logoUrl = in.readString();
    }

    public static final Parcelable.Creator<Sponsor> CREATOR = new Parcelable.Creator<Sponsor>() {
        @Override
        public Sponsor createFromParcel(Parcel source) {
            return new Sponsor(source);
        }

        @Override
        public Sponsor[] newArray(int size) {
            return new Sponsor[size];
        }
    };
}
