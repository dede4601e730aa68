/*
 * Stores a REventContactInfo as a row with two nullable string columns, email and facebook. When
 * the class or table is missing, createRealmObjectSchema and createTable define and create it, and
 * validateTable checks an existing table and returns a REventContactInfoColumnInfo of column
 * indices. A proxy takes its column info, Realm and row from BaseRealm.objectContext, and each
 * accessor then reads or writes that row by index. copyOrUpdate and copy turn an outside object
 * into a new row that setFields fills, while equals and hashCode identify a proxy by Realm path,
 * table name and row index.
 */
package io.realm;

import com.mingle.twine.models.realm.REventContactInfo;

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
 * Proxy that backs a managed REventContactInfo with a row of "class_REventContactInfo": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class REventContactInfoRealmProxy extends REventContactInfo
        implements RealmObjectProxy, REventContactInfoRealmProxyInterface {

    /**
     * Holds the table positions of email and facebook, each found by name, so the accessors stay
     * correct whatever order the table stores the columns in. validateTable reads the same indices
     * back through the map.
     */
    static final class REventContactInfoColumnInfo extends ColumnInfo {
        long emailIndex;
        long facebookIndex;

        /**
         * Each index goes into its field and, under the same name, into the map, email first. The
         * map is then handed to the base class.
         */
        REventContactInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.emailIndex = getValidColumnIndex(path, table, "REventContactInfo", "email");
            indicesMap.put("email", this.emailIndex);
            this.facebookIndex = getValidColumnIndex(path, table, "REventContactInfo", "facebook");
            indicesMap.put("facebook", this.facebookIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Takes both indices and the map from another instance. The cast throws ClassCastException
         * if other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final REventContactInfoColumnInfo otherInfo = (REventContactInfoColumnInfo) other;
            this.emailIndex = otherInfo.emailIndex;
            this.facebookIndex = otherInfo.facebookIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"email", "facebook"};
    /**
     * validateTable reads all three arrays with one loop index, so position i in each must
     * describe the same column: 0 is email and 1 is facebook, both STRING and nullable.
     */
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.STRING, RealmFieldType.STRING};
    private static final boolean[] COLUMN_NULLABLE = {true, true};

    private REventContactInfoColumnInfo columnInfo;
    private ProxyState<REventContactInfo> proxyState;

    /**
     * If an accessor already injected the context during super(), proxyState is non-null and is
     * kept; otherwise it is injected now. The setters test isUnderConstruction(), and this
     * constructor is where construction is marked finished.
     */
    REventContactInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * The cast assumes the context was prepared for REventContactInfo, so a column info of another
     * model's class throws ClassCastException here.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (REventContactInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<REventContactInfo>(REventContactInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * While construction is under way, the write goes to the table by row index, with a trailing
     * true and without checkIfValid. Afterwards the Realm is checked and the row is written. Null
     * becomes setNull on either path, which the nullable column accepts.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Example: with excluded fields ["email"] and default values accepted, a
            // construction-time realmSet$email("x") writes nothing, while realmSet$facebook("y")
            // is still stored.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("email")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }

    @Override
    public String realmGet$email() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$facebook(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("facebook")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facebookIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.facebookIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facebookIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facebookIndex, value);
    }

    @Override
    public String realmGet$facebook() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.facebookIndex);
    }

    /**
     * An existing class schema is returned as found, without comparing its properties. Only a new
     * one gets the two string properties, email then facebook.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("REventContactInfo")) {
            return realmSchema.get("REventContactInfo");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("REventContactInfo");
        realmObjectSchema.add(new Property("email", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("facebook", RealmFieldType.STRING, false, false, false));
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        if (sharedRealm.hasTable("class_REventContactInfo")) {
            return sharedRealm.getTable("class_REventContactInfo");
        }
        final Table table = sharedRealm.getTable("class_REventContactInfo");
        table.addColumn(RealmFieldType.STRING, "email", true);
        table.addColumn(RealmFieldType.STRING, "facebook", true);
        table.setPrimaryKey("");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static REventContactInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_REventContactInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'REventContactInfo' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_REventContactInfo");
        final long columnCount = table.getColumnCount();
        // Example: 2 columns pass and 1 column throws. 3 columns throw unless allowExtraColumns is
        // true, in which case the extra column is accepted with no log entry.
        if (columnCount < 2 || (columnCount > 2 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 2 but was " + columnCount);
        }
        final REventContactInfoColumnInfo columnInfo = new REventContactInfoColumnInfo(sharedRealm.getPath(), table);
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            // Both types are STRING, so the LIST and OBJECT exclusions never apply here and
            // nullability is checked for each column.
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // The model defines no primary key, so any table that has one is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_REventContactInfo";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static REventContactInfo copyOrUpdate(Realm realm, REventContactInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy attached to a Realm is tested here; other objects go straight to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same path means the object is already stored here, so it is returned
            // unchanged. Same thread but another path falls through to a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the proxy created for it, so a source seen twice in
        // one pass gives one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (REventContactInfo) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static REventContactInfo copy(Realm realm, REventContactInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (REventContactInfo) cachedRealmObject;
        }
        // The new proxy is cached before its fields are set, so a repeat of newObject met during
        // setFields resolves to this row.
        final REventContactInfo realmObject = realm.createObjectInternal(REventContactInfo.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static REventContactInfo update(Realm realm, REventContactInfo realmObject, REventContactInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Reads each value through newObject's getters and writes it through realmObject's setters,
     * email then facebook. Either cast throws ClassCastException for an object that does not
     * implement REventContactInfoRealmProxyInterface.
     */
    private static void setFields(Realm realm, REventContactInfo realmObject, REventContactInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((REventContactInfoRealmProxyInterface) realmObject).realmSet$email(((REventContactInfoRealmProxyInterface) newObject).realmGet$email());
        ((REventContactInfoRealmProxyInterface) realmObject).realmSet$facebook(((REventContactInfoRealmProxyInterface) newObject).realmGet$facebook());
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
        final ProxyState other = ((REventContactInfoRealmProxy) o).proxyState;
        // Path and table name are dereferenced without null checks, so both must be non-null.
        // Example: same path and table but row indices 3 and 4 are not equal.
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        // Built from the same three values that equals compares, so equal proxies hash alike. The
        // row index is folded to 32 bits by XOR with its upper half.
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
