package com.mingle.twine.models.realm.helpers;

import io.realm.RealmObject;
import io.realm.TwineRealmStringRealmProxyInterface;

/**
 * Same wrapper for one String. RWallPost keeps its photos as a list of these.
 */
public class TwineRealmString extends RealmObject implements TwineRealmStringRealmProxyInterface {
    private String val;

    /**
     * Required no-argument constructor; the value stays null until set.
     */
    public TwineRealmString() {
    }

    public TwineRealmString(String val) {
        b(val);
    }

    public String getValue() {
        return b();
    }

    public void setValue(String value) {
        b(value);
    }

    @Override
    public String b() {
        return val;
    }

    @Override
    public void b(String val) {
        this.val = val;
    }
}
