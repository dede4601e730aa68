package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmFieldType: the types of the columns the proxies create.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST
}
