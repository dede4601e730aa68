package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmChangeListener: told, on the thread that added it, after a
 * commit changed what it watches.
 */
public interface RealmChangeListener<T> {

    void onChange(T element);
}
