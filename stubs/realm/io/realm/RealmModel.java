package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmModel: what every stored model class is.
 */
public interface RealmModel {
}
