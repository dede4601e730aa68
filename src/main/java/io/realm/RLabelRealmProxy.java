/*
 * Maps the RLabel model onto a Realm table "class_RLabel" with a non-null integer primary key "id"
 * and two nullable string columns. createTable builds the table, validateTable checks an existing
 * one and returns its column indices, and createRealmObjectSchema declares the same fields in the
 * schema. A proxy takes its Realm, row, column info and default-value options from the thread's
 * BaseRealm.objectContext, which the caller fills in before the constructor runs and clears
 * afterwards. copyOrUpdate, copy and update write a plain RLabel's fields into a managed row, and
 * a cache maps each source object to exactly one managed object.
 */
package io.realm;

import com.mingle.twine.models.realm.RLabel;

import io.realm.exceptions.RealmException;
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
 * Proxy that backs a managed RLabel with a row of "class_RLabel": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class RLabelRealmProxy extends RLabel
        implements RealmObjectProxy, RLabelRealmProxyInterface {

    /**
     * Column indices resolved once from the table, so accessors can reach a field without looking
     * up its column by name on each call.
     */
    static final class RLabelColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long statusIndex;

        /**
         * Each index is also stored under its field name; validateTable walks that map by
         * COLUMN_NAMES to check types and nullability.
         */
        RLabelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.idIndex = getValidColumnIndex(path, table, "RLabel", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RLabel", "name");
            indicesMap.put("name", this.nameIndex);
            this.statusIndex = getValidColumnIndex(path, table, "RLabel", "status");
            indicesMap.put("status", this.statusIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is not an RLabelColumnInfo.
            final RLabelColumnInfo otherInfo = (RLabelColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.statusIndex = otherInfo.statusIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"id", "name", "status"};
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING};
    private static final boolean[] COLUMN_NULLABLE = {false, true, true};

    private RLabelColumnInfo columnInfo;
    private ProxyState<RLabel> proxyState;

    RLabelRealmProxy() {
        // If a setter already ran from the RLabel constructor, the context is already injected,
        // hence the null check; setters called after setConstructionFinished write to the row
        // directly.
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // copyOrUpdate fills this thread-local context with objectContext.set before building a
        // proxy and clears it in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RLabelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RLabel>(RLabel.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Outside construction, checkIfValid runs before each row access in this class, so use of
        // an unusable Realm fails here rather than on the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the int cast keeps only the low 32 bits of a larger value.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void storeId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Calls made while the proxy is under construction return silently.
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any later call throws, whatever the value, so a stored label's id never changes.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // During construction a value is written only when the context accepts default values
            // and "name" is not in the excluded fields; copyOrUpdate passes false, so its
            // constructor-time writes are dropped.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("name")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so null is stored with setNull rather than passed to
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // For example, realmSet$name(null) on a managed label calls setNull on nameIndex and
        // leaves no string in the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$status() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("status")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // An existing class is returned unchanged, without comparing its fields.
        if (realmSchema.contains("RLabel")) {
            return realmSchema.get("RLabel");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("RLabel");
        // The three flags are all true for id and all false for name and status, matching
        // createTable: id is indexed, non-nullable and the primary key, the strings nullable.
        realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
        realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("status", RealmFieldType.STRING, false, false, false));
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        // An existing table is returned without checking its columns; validateTable does that.
        if (sharedRealm.hasTable("class_RLabel")) {
            return sharedRealm.getTable("class_RLabel");
        }
        // hasTable was false, so getTable here yields a fresh table that the next lines fill with
        // columns.
        final Table table = sharedRealm.getTable("class_RLabel");
        table.addColumn(RealmFieldType.INTEGER, "id", false);
        table.addColumn(RealmFieldType.STRING, "name", true);
        table.addColumn(RealmFieldType.STRING, "status", true);
        table.addSearchIndex(table.getColumnIndex("id"));
        table.setPrimaryKey("id");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static RLabelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RLabel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RLabel' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RLabel");
        final long columnCount = table.getColumnCount();
        // Fewer than 3 columns always fails; for example 4 columns pass only with
        // allowExtraColumns.
        if (columnCount < 3 || (columnCount > 3 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 3 but was " + columnCount);
        }
        // Resolves the indices of the three fields by name before their types are compared.
        final RLabelColumnInfo columnInfo = new RLabelColumnInfo(sharedRealm.getPath(), table);
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            // None of the three columns is a LIST or OBJECT, so nullability is checked for every
            // one: id must be non-nullable, name and status nullable.
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // The primary key must exist and be the id column, the one copyOrUpdate searches by value.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file.");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RLabel";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static RLabel copyOrUpdate(Realm realm, RLabel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Only objects managed on this Realm's own thread may be copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm at the same path is returned as it is, with
            // nothing copied; one from another file falls through to the copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source object met earlier in the same operation maps back to the managed object made
        // for it.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RLabel) cachedRealmObject;
        }
        if (update) {
            final Table table = realm.getTable(RLabel.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // With update, a row whose id equals the source id is reused; without it, copy always
            // creates a new row.
            final long rowIndex = table.findFirstLong(pkColumnIndex, ((RLabelRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final RLabel realmObject;
                try {
                    // The false flag makes the proxy's setters ignore writes during construction,
                    // so the constructor cannot overwrite the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RLabel.class), false, Collections.<String>emptyList());
                    realmObject = new RLabelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps this row from leaking into the next proxy built on
                    // this thread, even if construction throws.
                    objectContext.clear();
                }
                // The existing row gets every field but the id overwritten from the source.
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static RLabel copy(Realm realm, RLabel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RLabel) cachedRealmObject;
        }
        // The row is created with the source's id as its primary key; the construction options are
        // again false with no excluded fields.
        final RLabel realmObject = realm.createObjectInternal(RLabel.class, ((RLabelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The mapping is recorded before any field is written.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static RLabel update(Realm realm, RLabel realmObject, RLabel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // update is passed as true so setFields acts as an overwrite.
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Only name and status are copied; the id was set when the row was created.
     */
    private static void setFields(Realm realm, RLabel realmObject, RLabel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((RLabelRealmProxyInterface) realmObject).realmSet$name(((RLabelRealmProxyInterface) newObject).realmGet$name());
        ((RLabelRealmProxyInterface) realmObject).realmSet$status(((RLabelRealmProxyInterface) newObject).realmGet$status());
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Set by injectObjectContext, so non-null once construction has run.
        return proxyState;
    }

    /** Same Realm file, same table, same row. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another RLabelRealmProxy can be equal; a plain RLabel never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ProxyState other = ((RLabelRealmProxy) o).proxyState;
        // Two distinct proxy instances for the same row of the same file are equal.
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies give equal hashes.
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        // Folds the 64-bit index into an int by XOR with its upper half; for example index 5
        // contributes 5, since its upper 32 bits are zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
