/*
 * Floor plan model that Gson parses, carrying an image URL, a WIDTHxHEIGHT size string and its
 * booths, and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order. eventId and showBooth are not written, so after
 * unparcelling they come back as null and false.
 */
package com.mingle.twine.models.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Floor implements Parcelable {

    public static final Creator<Floor> CREATOR = new Creator<Floor>() {
        @Override
        public Floor createFromParcel(Parcel in) {
            return new Floor(in);
        }

        @Override
        public Floor[] newArray(int size) {
            return new Floor[size];
        }
    };

    @SerializedName("channel_id")
    private Integer channelId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("event_id")
    private Integer eventId;

    @SerializedName("id")
    private String id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("show_booth")
    private boolean showBooth;

    @SerializedName("size")
    private String size;

    /**
     * Stays null when the JSON lacks booths; a presence byte in the parcel keeps null distinct
     * from an empty list.
     */
    @SerializedName("booths")
    private List<Booth> booths = null;

    protected Floor(Parcel in) {
        // Byte 0 restores a null channelId; otherwise an int follows, mirroring writeToParcel.
        channelId = in.readByte() == 0 ? null : in.readInt();
        createdAt = in.readString();
        imageUrl = in.readString();
        name = in.readString();
        size = in.readString();
        id = in.readString();
        // Byte 1 means a list follows, which is read into a fresh ArrayList using Booth's class
        // loader; byte 0 restores null.
        if (in.readByte() == 1) {
            booths = new ArrayList<>();
            in.readList(booths, Booth.class.getClassLoader());
        } else {
            booths = null;
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public List<Booth> getBooths() {
        return booths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (channelId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(channelId);
        }
        dest.writeString(createdAt);
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeString(size);
        dest.writeString(id);
        // Writing the booth list last lets the constructor read it after all the scalar fields.
        if (booths == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(booths);
        }
    }

    // Parses a "WIDTHxHEIGHT" size string, falling back to 720x1280 on any error
    public Size parseSize() {
        try {
            Size s = new Size();
            // Example: "800x600" gives width 800 and height 600, and "800x600x3" uses only the
            // first two parts. "800" has one part, so a default-constructed Size is returned. A
            // null size or a non-numeric part throws, which yields 720x1280.
            String[] splitSize = getSize().split("x");
            if (splitSize.length > 1) {
                s.setWidth(Integer.valueOf(splitSize[0]));
                s.setHeight(Integer.valueOf(splitSize[1]));
            }
            return s;
        } catch (Exception e) {
            return new Size(720, 1280);
        }
    }
}
