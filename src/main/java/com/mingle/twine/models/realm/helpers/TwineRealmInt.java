/*
 * Wraps a single int in a Realm object, and the constructor and getValue go through realmSet$val
 * and realmGet$val rather than the field. The no-argument constructor leaves val at 0.
 */
package com.mingle.twine.models.realm.helpers;

import io.realm.RealmObject;
import io.realm.TwineRealmIntRealmProxyInterface;

public class TwineRealmInt extends RealmObject implements TwineRealmIntRealmProxyInterface {
    private int val;

    public TwineRealmInt() {}

    public TwineRealmInt(int val) {
        realmSet$val(val);
    }

    public int getValue() {
        return realmGet$val();
    }

    @Override
    public void realmSet$val(int val) {
        this.val = val;
    }

    @Override
    public int realmGet$val() {
        return val;
    }
}
