/*
 * Map booth model that Gson parses from JSON and that is passed between Android components as a
 * Parcelable; it also implements Serializable. The parcel layout is fixed: four strings, then
 * posX, posY, radius and userId, each preceded by a presence byte, then id. The Parcel constructor
 * reads them back in exactly that order.
 */
package com.mingle.twine.models.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Booth implements Parcelable, Serializable {

    /**
     * Fixed 40 by 40 size that getDefaultSize returns for every booth, whatever its radius.
     */
    public static final int BOOTH_WIDTH = 40;
    public static final int BOOTH_HEIGHT = 40;

    public static final Creator<Booth> CREATOR = new Creator<Booth>() {
        public Booth createFromParcel(Parcel parcel) {
            return new Booth(parcel);
        }

        public Booth[] newArray(int size) {
            return new Booth[size];
        }
    };

    @SerializedName("booth_code")
    private String boothCode;

    @SerializedName("booth_number")
    private String boothNumber;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("floor_id")
    private String floorId;

    @SerializedName("pos_x")
    private Float posX;

    @SerializedName("pos_y")
    private Float posY;

    @SerializedName("radius")
    private Float radius;

    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("id")
    private String id;

    public String getBoothCode() {
        return boothCode;
    }

    public Float getPosX() {
        return posX;
    }

    public void setPosX(Float posX) {
        this.posX = posX;
    }

    public Float getPosY() {
        return posY;
    }

    public void setPosY(Float posY) {
        this.posY = posY;
    }

    /**
     * Builds a new Size on each call, so a caller that changes it does not affect other callers.
     */
    public Size getDefaultSize() {
        return new Size(BOOTH_WIDTH, BOOTH_HEIGHT);
    }

    protected Booth(Parcel in) {
        boothCode = in.readString();
        boothNumber = in.readString();
        createdAt = in.readString();
        floorId = in.readString();
        // A zero byte restores null for the boxed number; any other byte means a value follows.
        // Reordering these reads without matching writeToParcel would shift every later field.
        posX = in.readByte() == 0 ? null : in.readFloat();
        posY = in.readByte() == 0 ? null : in.readFloat();
        radius = in.readByte() == 0 ? null : in.readFloat();
        userId = in.readByte() == 0 ? null : in.readInt();
        id = in.readString();
    }

    @Override
    public int describeContents() {
        // Nothing here needs special parcel handling, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.boothCode);
        parcel.writeString(this.boothNumber);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.floorId);

        // A boxed null cannot be written as a float, so a marker byte precedes each nullable
        // number: posX 12.5 writes 1 and then 12.5, while a null posX writes just 0.
        if (this.posX == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(this.posX);
        }

        if (this.posY == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(this.posY);
        }

        if (this.radius == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(this.radius);
        }

        if (this.userId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.userId);
        }

        // id is written last, matching the last read in the Parcel constructor.
        parcel.writeString(this.id);
    }
}
