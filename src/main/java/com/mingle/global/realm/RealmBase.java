package com.mingle.global.realm;

/**
 * Public interface
 * Implemented by Realm model, which MUST extend <RealmObject>
 */
public interface RealmBase<T> {

    /**
     * Create wrapper object to store data in normal class, instead of RealmObject
     * @return An object based on realm model
     */
    T createNormalObject();
}
