/*
 * Wraps a single String in a Realm object, the type RWallPost uses for its photo list. getValue,
 * setValue and the one-argument constructor all go through realmGet$val and realmSet$val, and the
 * no-argument constructor leaves val null.
 */
package com.mingle.twine.models.realm.helpers;

import io.realm.RealmObject;
import io.realm.TwineRealmStringRealmProxyInterface;

public class TwineRealmString extends RealmObject implements TwineRealmStringRealmProxyInterface {
    private String val;

    public TwineRealmString() {
    }

    public TwineRealmString(String val) {
        realmSet$val(val);
    }

    public String getValue() {
        return realmGet$val();
    }

    public void setValue(String value) {
        realmSet$val(value);
    }

    @Override
    public String realmGet$val() {
        return val;
    }

    @Override
    public void realmSet$val(String val) {
        this.val = val;
    }
}
