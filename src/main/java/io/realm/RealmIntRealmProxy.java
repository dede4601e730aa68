/*
 * Maps a model with a single int field, "val", onto a row of the "class_RealmInt" table. Static
 * helpers declare the schema, create or validate the table, and copy objects into a Realm through
 * an identity cache. Each proxy takes its realm, row and column indices from a thread-local
 * context when it is built, and every accessor then reads or writes that row.
 */
package io.realm;

import com.mingle.inbox.model.realm.helpers.RealmInt;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy that backs a managed RealmInt with a row of "class_RealmInt": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class RealmIntRealmProxy extends RealmInt
        implements RealmObjectProxy {

    /**
     * Holds the column index of "val" for one table, resolved by class and field name, and keeps
     * the same index in the indices map under that name.
     */
    static final class RealmIntColumnInfo extends ColumnInfo {
        long valIndex;

        RealmIntColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            this.valIndex = getValidColumnIndex(path, table, "RealmInt", "val");
            indicesMap.put("val", this.valIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException unless other is a RealmIntColumnInfo. The index
            // and the map are both taken from other, so they stay in step.
            final RealmIntColumnInfo otherInfo = (RealmIntColumnInfo) other;
            this.valIndex = otherInfo.valIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"val"};
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.INTEGER};
    private static final boolean[] COLUMN_NULLABLE = {false};

    private RealmIntColumnInfo columnInfo;
    private ProxyState<RealmInt> proxyState;

    /**
     * The null check keeps the context from being injected twice if an accessor already ran. After
     * construction, setVal writes to the row directly instead of treating the value as a default.
     */
    RealmIntRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local object context, so it must run while that context is set for the
     * current thread. columnInfo and proxyState must be filled before any accessor touches them.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmIntColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmInt>(RealmInt.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public void setVal(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While under construction, the value is treated as a default. It is written only when
        // defaults are accepted and "val" is not in the excluded fields; otherwise it is silently
        // dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("val")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by row index rather than through the row itself.
            row.getTable().setLong(columnInfo.valIndex, row.getIndex(), value, true);
            return;
        }
        // The realm is checked before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.valIndex, value);
    }

    @Override
    public int readVal() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long that is narrowed to int, so a stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.valIndex);
    }

    /**
     * An existing "RealmInt" schema is returned unchanged, without comparing its properties. The
     * final true marks "val" as required, matching the non-nullable column.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("RealmInt")) {
            return realmSchema.get("RealmInt");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("RealmInt");
        realmObjectSchema.add(new Property("val", RealmFieldType.INTEGER, false, false, true));
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        if (sharedRealm.hasTable("class_RealmInt")) {
            return sharedRealm.getTable("class_RealmInt");
        }
        final Table table = sharedRealm.getTable("class_RealmInt");
        table.addColumn(RealmFieldType.INTEGER, "val", false);
        table.setPrimaryKey("");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static RealmIntColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmInt' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RealmInt");
        final long columnCount = table.getColumnCount();
        // Zero columns always fail. More than one column is accepted only with allowExtraColumns;
        // for example, 2 columns without it throws.
        if (columnCount < 1 || (columnCount > 1 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 1 but was " + columnCount);
        }
        final RealmIntColumnInfo columnInfo = new RealmIntColumnInfo(sharedRealm.getPath(), table);
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            // The index is found by name, so extra columns in any position do not shift it. The
            // constructor always puts "val" in the map, so the unboxing has a value.
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            // Nullability is not compared for LIST and OBJECT columns. The one column here is
            // INTEGER, so its nullability is always checked against false.
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // The model declares no primary key, so a table that has one is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmInt";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static RealmInt copyOrUpdate(Realm realm, RealmInt object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check runs before the path check, so an object from another thread throws
        // even when its path matches.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm with the same path is returned without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Returns the copy already made for this source during the current operation, so a source
        // reached twice gets one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmInt) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static RealmInt copy(Realm realm, RealmInt newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmInt) cachedRealmObject;
        }
        final RealmInt realmObject = realm.createObjectInternal(RealmInt.class, false, Collections.<String>emptyList());
        // The new object goes into the cache before its field is set, so a later lookup of the
        // same source during this copy finds it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static RealmInt update(Realm realm, RealmInt realmObject, RealmInt newObject, Map<RealmModel, RealmObjectProxy> cache) {
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Construction has finished on the new object, so setVal takes the direct row-write path after
     * a validity check.
     */
    private static void setFields(Realm realm, RealmInt realmObject, RealmInt newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmInt) realmObject).setVal(((RealmInt) newObject).readVal());
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /** Same Realm file, same table, same row. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail, because the getClass check above already matched.
        final ProxyState other = ((RealmIntRealmProxy) o).proxyState;
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        // Combines the same three parts that equals compares, so equal proxies hash alike.
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        // Folds the 64-bit row index into 32 bits: index 5 gives 5, and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
