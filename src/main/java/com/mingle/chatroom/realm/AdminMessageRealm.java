/*
 * Stores an admin message's code and text and turns them into an AdminMessage in
 * createNormalObject. The public accessors never touch the fields directly: getCode reads through
 * getRoomId, setCode writes through storeCode, and the message pair goes through getAdminMessage
 * and setAdminMessage.
 */
package com.mingle.chatroom.realm;

import com.mingle.chatroom.models.AdminMessage;
import com.mingle.global.realm.RealmBase;

import io.realm.RealmObject;
import io.realm.RAdminMessageRealmProxyInterface;

public class AdminMessageRealm extends RealmObject implements RealmBase<AdminMessage>, RAdminMessageRealmProxyInterface {

    private int code;
    private String message;

    @Override
    public AdminMessage createNormalObject() {
        return toAdminMessage();
    }

    public int getCode() {
        return getRoomId();
    }

    public void setCode(int code) {
        storeCode(code);
    }

    public String getMessage() {
        return getAdminMessage();
    }

    public void setMessage(String message) {
        setAdminMessage(message);
    }

    public AdminMessage toAdminMessage() {
        return new AdminMessage(getCode(), getMessage());
    }

    public void storeCode(int code) {
        this.code = code;
    }

    @Override
    public void setAdminMessage(String message) {
        this.message = message;
    }

    @Override
    public int getRoomId() {
        return code;
    }

    @Override
    public String getAdminMessage() {
        return message;
    }
}
