package com.mingle.chatroom.realm;

import com.mingle.chatroom.models.AdminMessage;
import com.mingle.global.realm.RealmBase;

import io.realm.RealmObject;
import io.realm.i;

/**
 * Realm-stored copy of an admin message. Plain AdminMessage objects are produced from it on
 * demand.
 */
public class AdminMessageRealm extends RealmObject implements RealmBase, i {

    private int code;
    private String message;

    /**
     * Builds a new AdminMessage on each call, so later edits to the returned object do not touch
     * this record.
     */
    @Override
    public Object createNormalObject() {
        return toAdminMessage();
    }

    public int getCode() {
        return d();
    }

    public void setCode(int code) {
        storeCode(code);
    }

    public String getMessage() {
        return e();
    }

    public void setMessage(String message) {
        b(message);
    }

    public AdminMessage toAdminMessage() {
        AdminMessage adminMessage = new AdminMessage(getCode(), getMessage());

        return adminMessage;
    }

    public void storeCode(int code) {
        this.code = code;
    }

    @Override
    public void b(String message) {
        this.message = message;
    }

    @Override
    public int d() {
        return code;
    }

    @Override
    public String e() {
        return message;
    }
}
