/*
 * Holds one String as a Realm object; getVal2 and setVal2 only delegate to getVal and setVal, so
 * both pairs read and write the same field.
 */
package com.mingle.inbox.model.realm.helpers;

import io.realm.RealmStringRealmProxyInterface;
import io.realm.RealmObject;

public class RealmString extends RealmObject implements RealmStringRealmProxyInterface {
    private String val;

    public String getVal2() {
        return getVal();
    }

    public void setVal2(String val) {
        setVal(val);
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
