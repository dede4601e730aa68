package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.Document;

import io.realm.RealmObject;
import io.realm.u;

public class RDocument extends RealmObject implements RealmBase, u {
    public static final String COLUMN_PARENT_ID = "parent";
    public static final String COLUMN_IS_FOLDER = "isFolder";
    public static final String COLUMN_PARENT_NAME = "name";

    private String id;

    private String name;

    private String parent_id;

    private String type, url;
    private int position;

    public RDocument() {
    }

    @Override
    public Object createNormalObject() {
        return toDocument();
    }

    public String getId(){
        return h();
    }

    public void assignId(String id){
        setId(id);
    }
    public String getParentId(){
        return i();
    }

    public void assignParentId(String parentId){
        g(parentId);
    }
    public String getName(){
        return j();
    }
    public void assignName(String name){
        h(name);
    }
    public String getType(){
        return k();
    }
    public void assignType(String type){
        i(type);
    }
    public String getUrl(){
        return l();
    }
    public void assignUrl(String url){
        j(url);
    }
    public int getPosition(){
        return m();
    }
    public void assignPosition(int position) {
        b(position);
    }
    /**
     * Every field is copied as is, with no null checks. A null id or name stays null in the
     * Document.
     */
    public Document toDocument(){
        Document document=new Document();
        document.setId(getId());
        document.setParentId(getParentId());
        document.setName(getName());
        document.setType(getType());
        document.setUrl(getUrl());
        document.setPosition(getPosition());
        return document;
    }

    // Raw field accessors; the wrappers above delegate to these.
    @Override
    public void b(int position) {
        this.position = position;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void g(String parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * The one-letter pairs do not match fields. h() returns id but h(String) sets name; i()
     * returns parent_id but i(String) sets type; j() returns name but j(String) sets url. Use the
     * get/assign wrappers.
     */
    @Override
    public String h() {
        return id;
    }

    @Override
    public void h(String name) {
        this.name = name;
    }

    @Override
    public String i() {
        return parent_id;
    }

    @Override
    public void i(String type) {
        this.type = type;
    }

    @Override
    public String j() {
        return name;
    }

    @Override
    public void j(String url) {
        this.url = url;
    }

    @Override
    public String k() {
        return type;
    }

    @Override
    public String l() {
        return url;
    }

    @Override
    public int m() {
        return position;
    }
}
