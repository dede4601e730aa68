/*
 * Holds a link's url, title and image URL as a Realm object and converts them into a plain
 * LinkMetadata. Each public getter and setter goes through the matching realmGet$/realmSet$
 * accessor rather than the field, so a Realm-generated proxy can serve stored values.
 * toLinkMetadata, which createNormalObject also returns, copies all three values into a fresh
 * object.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.LinkMetadata;

import io.realm.RealmObject;
import io.realm.RLinkMetadataRealmProxyInterface;

public class RLinkMetadata extends RealmObject implements RealmBase, RLinkMetadataRealmProxyInterface {
    private String url;
    private String title;
    private String imageUrl;

    @Override
    public Object createNormalObject() {
        return toLinkMetadata();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String url) {
        realmSet$imageUrl(url);
    }

    /**
     * Builds a new LinkMetadata on every call, so edits to the returned object do not touch this
     * record. Null fields are passed on as null.
     */
    public LinkMetadata toLinkMetadata() {
        LinkMetadata linkMetadata = new LinkMetadata();
        linkMetadata.setUrl(getUrl());
        linkMetadata.setImageUrl(getImageUrl());
        linkMetadata.setTitle(getTitle());
        return linkMetadata;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }
}
