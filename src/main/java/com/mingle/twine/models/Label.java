/*
 * Represents a label with an id, a name and a status string plus an in-memory isAdded flag, and
 * converts it to an RLabel for Realm through toRealm, which getRealmObject also calls.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RLabel;

import io.realm.RealmObject;

public class Label extends RealmObjectWrapper {

    /**
     * Possible status values; the constructor accepts any string without checking it.
     */
    public static final String STATUS_NEW = "new";
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_BANNED = "banned";
    public static final String STATUS_REJECTED = "rejected";

    private int id;
    private String name;
    private String status;
    /**
     * isAdded starts false in the constructor and is not copied by toRealm, so it never reaches
     * the Realm record.
     */
    private boolean isAdded;

    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public Label(int id, String name, String status) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.isAdded = false;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Copies id, name and status only, into a new RLabel each call.
     */
    public RLabel toRealm() {
        RLabel label = new RLabel();
        label.setId(this.id);
        label.setName(this.getName());
        label.setStatus(this.status);
        return label;
    }
}
