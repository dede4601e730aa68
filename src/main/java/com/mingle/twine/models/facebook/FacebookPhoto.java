/*
 * Gson model of a Facebook photo that links its album and a list of image sources; the
 * backdated_time key maps onto backdatedTime.
 */
package com.mingle.twine.models.facebook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FacebookPhoto {
    @SerializedName("backdated_time")
    private String backdatedTime;
    private FacebookAlbum album;
    private String id;
    private List<FacebookPlatformImageSource> images;
    private String link;
    private String name;
    private String picture;

    public String getId() {
        return id;
    }

    /**
     * Stores the given list reference directly without copying it, so later changes to that list
     * show through here.
     */
    public void setImages(List<FacebookPlatformImageSource> list) {
        this.images = list;
    }
}
