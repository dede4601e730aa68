package io.realm.exceptions;

/**
 * Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException: the Realm file's schema
 * does not match the model classes.
 */
public class RealmMigrationNeededException extends RuntimeException {

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
