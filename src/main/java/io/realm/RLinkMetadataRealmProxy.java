/*
 * Maps the RLinkMetadata model, with three string fields (url, title, imageUrl), onto the table
 * "class_RLinkMetadata" and gives each managed instance accessors that read and write its row.
 * validateTable checks an existing table and resolves column indices into an
 * RLinkMetadataColumnInfo. The constructor, or the first accessor call, takes that column info
 * together with the realm and row from the context held in BaseRealm.objectContext. Setters behave
 * one way while the proxy is under construction and another way after setConstructionFinished. The
 * static copy methods turn an unmanaged RLinkMetadata into a new row by creating the object first
 * and then copying each field through the accessors.
 */
package io.realm;

import com.mingle.twine.models.realm.RLinkMetadata;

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
 * Proxy that backs a managed RLinkMetadata with a row of "class_RLinkMetadata": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class RLinkMetadataRealmProxy extends RLinkMetadata
        implements RealmObjectProxy, RLinkMetadataRealmProxyInterface {

    /**
     * Resolves each column index by name from a given table, and keeps it both in a field for fast
     * accessor use and in the indices map that validateTable looks up by name.
     */
    static final class RLinkMetadataColumnInfo extends ColumnInfo {
        long urlIndex;
        long titleIndex;
        long imageUrlIndex;

        RLinkMetadataColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            // getValidColumnIndex is given the path and model name, so a missing column is
            // reported against this realm file and this class.
            this.urlIndex = getValidColumnIndex(path, table, "RLinkMetadata", "url");
            indicesMap.put("url", this.urlIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RLinkMetadata", "title");
            indicesMap.put("title", this.titleIndex);
            this.imageUrlIndex = getValidColumnIndex(path, table, "RLinkMetadata", "imageUrl");
            indicesMap.put("imageUrl", this.imageUrlIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException for column info of any other model, so only
            // RLinkMetadata indices can be copied in.
            final RLinkMetadataColumnInfo otherInfo = (RLinkMetadataColumnInfo) other;
            this.urlIndex = otherInfo.urlIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.imageUrlIndex = otherInfo.imageUrlIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"url", "title", "imageUrl"};
    /**
     * Matched to COLUMN_NAMES by position, so entry i of each array describes the same column;
     * reordering one array without the others breaks validateTable.
     */
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING};
    private static final boolean[] COLUMN_NULLABLE = {true, true, true};

    /**
     * Both fields are filled together by injectObjectContext; every accessor reads columnInfo only
     * after proxyState has been made non-null.
     */
    private RLinkMetadataColumnInfo columnInfo;
    private ProxyState<RLinkMetadata> proxyState;

    /**
     * proxyState may already be set if an accessor ran during superclass construction; the null
     * check keeps that state. setConstructionFinished ends the window in which setters write
     * through the table path.
     */
    RLinkMetadataRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // The context must be populated before construction: the realm, row, column info,
        // default-value flag and excluded fields all come from it at this moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RLinkMetadataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RLinkMetadata>(RLinkMetadata.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // While under construction, a value is dropped when default values are not accepted or
            // "url" is in the excluded fields, so initial assignments can be skipped per field.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("url")) {
                return;
            }
            // During construction the write addresses the table by row index instead of going
            // through the row accessor, and it skips the realm validity check that the later path
            // makes.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write first checks that the realm is still valid, so a closed
        // realm fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Null goes to setNull, not setString; the column is created nullable, and validateTable
        // requires that.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    @Override
    public String realmGet$url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Reads check validity on every call; no value is cached on the proxy, so each call
        // returns the current row content.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Same gating as url: the title name is checked in the excluded fields before anything
            // is written.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("title")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$title() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Same gating as url, keyed on "imageUrl".
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("imageUrl")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
    }

    @Override
    public String realmGet$imageUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
    }

    /**
     * An existing RLinkMetadata schema is returned unchanged, without comparing its properties
     * with the three added here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("RLinkMetadata")) {
            return realmSchema.get("RLinkMetadata");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("RLinkMetadata");
        realmObjectSchema.add(new Property("url", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("imageUrl", RealmFieldType.STRING, false, false, false));
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        // An existing table is returned with its columns as they are; checking them is left to
        // validateTable.
        if (sharedRealm.hasTable("class_RLinkMetadata")) {
            return sharedRealm.getTable("class_RLinkMetadata");
        }
        final Table table = sharedRealm.getTable("class_RLinkMetadata");
        table.addColumn(RealmFieldType.STRING, "url", true);
        table.addColumn(RealmFieldType.STRING, "title", true);
        table.addColumn(RealmFieldType.STRING, "imageUrl", true);
        table.setPrimaryKey("");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static RLinkMetadataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RLinkMetadata")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RLinkMetadata' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RLinkMetadata");
        final long columnCount = table.getColumnCount();
        // Worked cases: 2 columns throws, 3 passes, 4 passes only when allowExtraColumns is true
        // and throws otherwise.
        if (columnCount < 3 || (columnCount > 3 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 3 but was " + columnCount);
        }
        // The constructor resolves all three names, so by the loop below each COLUMN_NAMES entry
        // has an index in the map and the unboxing cannot hit a null.
        final RLinkMetadataColumnInfo columnInfo = new RLinkMetadataColumnInfo(sharedRealm.getPath(), table);
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            // LIST and OBJECT columns are excluded from the nullability check; all three columns
            // here are STRING, so each one is checked and must be nullable.
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // Any primary key on the table is rejected, whichever column it is on, because this model
        // declares none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        return columnInfo;
    }

    /**
     * Must match the name used by createTable and validateTable; the three places repeat the
     * literal and must be changed together.
     */
    public static String getTableName() {
        return "class_RLinkMetadata";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static RLinkMetadata copyOrUpdate(Realm realm, RLinkMetadata object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy owned by a realm on another thread is refused. One owned by a realm at the same
        // path is returned as is. One from a realm at a different path falls through and is
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps a source object to its managed copy, so one source passed twice within a
        // single operation yields one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RLinkMetadata) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static RLinkMetadata copy(Realm realm, RLinkMetadata newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RLinkMetadata) cachedRealmObject;
        }
        // The new row is cached before setFields runs, so the same source met again with this
        // cache resolves to this row instead of creating a second one.
        final RLinkMetadata realmObject = realm.createObjectInternal(RLinkMetadata.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static RLinkMetadata update(Realm realm, RLinkMetadata realmObject, RLinkMetadata newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Unlike copy, no new row is made and the cache is not consulted; realmObject must already
        // be managed.
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Each value is read through newObject's getters, which read its row when newObject is itself
     * a proxy, and written through realmObject's setters, which handle null by clearing the cell.
     */
    private static void setFields(Realm realm, RLinkMetadata realmObject, RLinkMetadata newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((RLinkMetadataRealmProxyInterface) realmObject).realmSet$url(((RLinkMetadataRealmProxyInterface) newObject).realmGet$url());
        ((RLinkMetadataRealmProxyInterface) realmObject).realmSet$title(((RLinkMetadataRealmProxyInterface) newObject).realmGet$title());
        ((RLinkMetadataRealmProxyInterface) realmObject).realmSet$imageUrl(((RLinkMetadataRealmProxyInterface) newObject).realmGet$imageUrl());
    }

    /**
     * Returns the field directly without injecting context, so it is null until the constructor or
     * an accessor has run.
     */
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
        // The cast cannot fail because getClass matched on the line above.
        final ProxyState other = ((RLinkMetadataRealmProxy) o).proxyState;
        // Identity, not field values: two proxies with equal strings on different rows are
        // unequal, and one row seen through two proxies is equal.
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Built from the same three parts as equals, so equal proxies hash alike; the value does
        // not change when fields are written.
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        // The 64-bit row index is folded to 32 bits: 5 gives 5, and 4294967299 (2^32 + 3) gives 3
        // ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
