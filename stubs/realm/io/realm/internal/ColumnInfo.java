package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Realm's io.realm.internal.ColumnInfo: the column index of each field of one model
 * class in an open Realm, which a generated proxy subclass finds by name. The one-letter methods
 * are the names many generated proxies call.
 */
public abstract class ColumnInfo implements Cloneable {

    private Map<String, Long> indicesMap = Collections.emptyMap();

    /** The index of a column the table must have. */
    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        long index = table.getColumnIndex(columnName);
        if (index == -1) {
            throw new RealmMigrationNeededException(realmPath,
                    "Field '" + columnName + "' not found for type " + className);
        }
        return index;
    }

    protected final long a(String realmPath, Table table, String className, String columnName) {
        return getValidColumnIndex(realmPath, table, className, columnName);
    }

    public Map<String, Long> getIndicesMap() {
        return indicesMap;
    }

    public Map<String, Long> c() {
        return getIndicesMap();
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = Collections.unmodifiableMap(indicesMap);
    }

    protected final void a(Map<String, Long> indicesMap) {
        setIndicesMap(indicesMap);
    }

    /** Takes the indices of another ColumnInfo of the same class; each subclass writes one of the two names. */
    public void copyColumnInfoFrom(ColumnInfo other) {
        a(other);
    }

    public void a(ColumnInfo other) {
        copyColumnInfoFrom(other);
    }

    /** A copy of this column info. */
    public ColumnInfo b() {
        try {
            return (ColumnInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
