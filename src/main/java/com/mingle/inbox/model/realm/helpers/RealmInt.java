/*
 * Holds one int as a Realm object; getVal and readVal both return the same stored field.
 */
package com.mingle.inbox.model.realm.helpers;

import io.realm.RealmObject;

public class RealmInt extends RealmObject {
    private int val;

    /**
     * Realm needs a public no-argument constructor to create stored objects.
     */
    public RealmInt() {
    }

    public RealmInt(int val) {
        setVal(val);
    }

    public int getVal() {
        return readVal();
    }

    public void setVal(int val) {
        this.val = val;
    }

    public int readVal() {
        return val;
    }
}
