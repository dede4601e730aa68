/*
 * Holds a link preview made of a URL, a title and an image URL, converts it to an RLinkMetadata
 * for Realm, and offers checks for which parts are present.
 */
package com.mingle.twine.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RLinkMetadata;

import io.realm.RealmObject;

public class LinkMetadata extends RealmObjectWrapper {

    private String url;
    private String title;
    /**
     * The JSON key is image_url, while url and title use their field names.
     */
    @SerializedName("image_url")
    private String imageUrl;

    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public RLinkMetadata toRealm() {
        RLinkMetadata rLinkMetadata = new RLinkMetadata();
        rLinkMetadata.setUrl(getUrl());
        rLinkMetadata.setImageUrl(getImageUrl());
        rLinkMetadata.setTitle(getTitle());
        return rLinkMetadata;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a null or blank url returns false.
     */
    public boolean hasUrl() {
        return !TextUtils.isEmpty(getUrl());
    }

    public boolean hasImage() {
        return !TextUtils.isEmpty(getImageUrl());
    }

    /**
     * True only when all three strings are non-empty; with url and title set but imageUrl empty it
     * returns false.
     */
    public boolean isComplete() {
        return (!TextUtils.isEmpty(getUrl()) && !TextUtils.isEmpty(getTitle()) && !TextUtils.isEmpty(getImageUrl()));
    }
}
