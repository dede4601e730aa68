package com.mingle.global.realm;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Public serializable wrapper holding a realm model object, so its data can be used outside of realm.
 * The realm model wrapped by this class implements <code>RealmBase</code>
 */
public abstract class RealmObjectWrapper <T extends RealmObject> implements Serializable {

    /**
     * Get encapsulated realm object from inside wrapper;
     * @return RealmObject
     */
    public abstract T getRealmObject();
}
