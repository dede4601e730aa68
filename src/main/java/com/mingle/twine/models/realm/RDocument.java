package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.Document;

import io.realm.RealmObject;
import io.realm.RDocumentRealmProxyInterface;

public class RDocument extends RealmObject implements RealmBase, RDocumentRealmProxyInterface {
    /**
     * This string matches the parent_id field's name exactly. Renaming the field without updating
     * the constant would break lookups that name the column by this string.
     */
    public static final String COLUMN_PARENT_ID = "parent_id";
    public static final String COLUMN_IS_FOLDER = "isFolder";
    /**
     * This constant holds the same string as the name field's name.
     */
    public static final String COLUMN_PARENT_NAME = "name";

    private String id;

    private String name;

    private String parent_id;

    private String type, url;
    /**
     * position is an int that defaults to 0. An entry that never had a position assigned is copied
     * to Document with position 0.
     */
    private int position;

    public RDocument() {
    }

    @Override
    public Object createNormalObject() {
        return toDocument();
    }

    public void assignId(String id){
        setId(id);
    }

    public void assignParentId(String parentId){
        setParentId(parentId);
    }
    public void assignName(String name){
        setName(name);
    }
    public void assignType(String type){
        setType(type);
    }
    public void assignUrl(String url){
        setUrl(url);
    }
    public void assignPosition(int position) {
        setPosition(position);
    }
    public Document toDocument(){
        Document document=new Document();
        document.setId(getId());
        document.setParentId(getParentId());
        document.setName(getName());
        document.setType(getType());
        document.setUrl(getUrl());
        // position is copied last. Any new field needs its own getter and setter call here, or it
        // is left unset on Document.
        document.setPosition(getPosition());
        return document;
    }

    // Raw field accessors; the wrappers above delegate to these.
    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setParentId(String parent_id) {
        this.parent_id = parent_id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getParentId() {
        return parent_id;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getPosition() {
        return position;
    }
}
