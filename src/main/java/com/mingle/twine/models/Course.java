/*
 * Describes a course with its name, program length, description, and photo and PDF URLs; Gson
 * reads it from JSON, and Android passes it between components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the nine fields in the same order, and Android rebuilds
 * instances through CREATOR.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Course implements Parcelable {

    /**
     * Expose has an effect only when Gson is built to exclude unannotated fields, and
     * SerializedName fixes the JSON key.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("program_length")
    private String programLength;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("profile_photo_url")
    private String profilePhotoUrl;

    @Expose
    @SerializedName("channel_name")
    private String channelName;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("profile_pdf_url")
    private String profilePdfUrl;

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The program length
     */
    public String getProgramLength() {
        return programLength;
    }

    /**
     * @return The description of course
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return The profilePhotoUrl
     */
    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    /**
     * @return The profilePdfUrl
     */
    public String getProfilePdfUrl() {
        return profilePdfUrl;
    }

    public Course() {
    }


    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id distinct from zero, which writeInt could not do. The string
        // order below must match the reads in the Parcel constructor.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.programLength);
        dest.writeString(this.description);
        dest.writeString(this.profilePhotoUrl);
        dest.writeString(this.channelName);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.profilePdfUrl);
    }

    protected Course(Parcel in) {
        // Reads back in exactly the write order; swapping two lines would quietly put one string
        // into another field.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.programLength = in.readString();
        this.description = in.readString();
        this.profilePhotoUrl = in.readString();
        this.channelName = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.profilePdfUrl = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR and uses it to recreate Course objects
     * and arrays from a parcel.
     */
    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };
}
