/*
 * Gson model of a Facebook Graph album; SerializedName maps snake_case JSON keys such as
 * created_time and cover_photo onto camelCase fields.
 */
package com.mingle.twine.models.facebook;

import com.google.gson.annotations.SerializedName;

public class FacebookAlbum {
    private int count;
    @SerializedName("created_time")
    private String createdTime;
    private String description;
    private String id;
    private String link;
    private String name;
    /**
     * The JSON "from" object is parsed into a FacebookLoginObj, so only fields that class declares
     * get filled.
     */
    @SerializedName("from")
    private FacebookLoginObj user;
    @SerializedName("updated_time")
    private String updatedTime;
    @SerializedName("cover_photo")
    private String coverPhotoId;
    @SerializedName("can_upload")
    private boolean canUpload;

    /**
     * Private enum of album kinds; nothing in this class refers to it.
     */
    private enum type {
        app,
        cover,
        profile,
        mobile,
        wall,
        normal,
        album
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
    public void setLink(String link) {
        this.link = link;
    }
    public String getName() {
        return name;
    }
}
