/*
 * Holds one entry of a file tree, identified by id and linked to its parent by parent_id, with a
 * name, type, url and position. toRealm converts it to an RDocument for Realm storage, and
 * getRealmObject also calls it.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RDocument;

import io.realm.RealmObject;

public class Document extends RealmObjectWrapper {

    private static final String TYPE_FILE = "file";
    private static final String TYPE_FOLDER = "folder";

    private String id;
    private String parent_id;
    private String name;
    private String type;
    private String url;
    private int position;

    /**
     * Builds a fresh RDocument on each call rather than returning a kept one.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parent_id;
    }

    public void setParentId(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Matches "folder" case-insensitively; a null type or any other type, including "file", yields
     * false.
     */
    public boolean isFolder() {
        return TYPE_FOLDER.equalsIgnoreCase(getType());
    }

    /**
     * Copies all six fields one to one into a new record.
     */
    public RDocument toRealm() {
        RDocument document = new RDocument();
        document.assignId(getId());
        document.assignParentId(getParentId());
        document.assignName(getName());
        document.assignType(getType());
        document.assignUrl(getUrl());
        document.assignPosition(getPosition());
        return document;
    }
}
