/*
 * Proxy that keeps an RNotificationInfo in a Realm table of three columns: target_id (nullable
 * string), target_user_id (non-null int) and url (nullable string). The nested column info
 * resolves each column's index by name, and every accessor reads or writes the proxy's row through
 * those indices. The proxy initializes itself lazily from BaseRealm.objectContext on its first
 * accessor call or in its constructor. The static methods build the schema and table, validate an
 * existing table against these three fields, and copy an object into a Realm as a new row.
 * Equality and hashing rest on the Realm path, the table name and the row index.
 */
package io.realm;

import com.mingle.twine.models.realm.RNotificationInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RNotificationInfoRealmProxy extends RNotificationInfo
    implements RealmObjectProxy, RNotificationInfoRealmProxyInterface {

    // Column indices of the RNotificationInfo table.
    static final class RNotificationInfoColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * The column indices of target_id, target_user_id and url, matching the order of
         * FIELD_NAMES.
         */
        public long target_idIndex;
        public long target_user_idIndex;
        public long urlIndex;

        /**
         * Looks up each of the three columns by name in the given table and keeps its index both
         * in a field and in a name-keyed map. The map goes to ColumnInfo through setIndicesMap
         * only after all three lookups have run.
         */
        RNotificationInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.target_idIndex = getValidColumnIndex(path, table, "RNotificationInfo", "target_id");
            indicesMap.put("target_id", this.target_idIndex);
            this.target_user_idIndex = getValidColumnIndex(path, table, "RNotificationInfo", "target_user_id");
            indicesMap.put("target_user_id", this.target_user_idIndex);
            this.urlIndex = getValidColumnIndex(path, table, "RNotificationInfo", "url");
            indicesMap.put("url", this.urlIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all three indices and the indices map, so that afterwards this instance
         * resolves columns exactly as other does.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Throws ClassCastException unless other is an RNotificationInfoColumnInfo of this model.
            final RNotificationInfoColumnInfo otherInfo = (RNotificationInfoColumnInfo) other;
            this.target_idIndex = otherInfo.target_idIndex;
            this.target_user_idIndex = otherInfo.target_user_idIndex;
            this.urlIndex = otherInfo.urlIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * super.b() in copy() calls ColumnInfo's own implementation directly and does not dispatch
         * back to this override, so b() and copy() do not recurse into each other.
         */
        @Override
        public ColumnInfo b() {
            return copy();
        }

        /**
         * clone() and b() both delegate to copy(), which casts the superclass copy to
         * RNotificationInfoColumnInfo.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        public final RNotificationInfoColumnInfo copy() {
            return (RNotificationInfoColumnInfo) super.b();
        }
    }

    /**
     * Set by initialize(). Every getter and setter reads its column index from here.
     */
    private RNotificationInfoColumnInfo columnInfo;
    /**
     * Stays null until initialize() runs. Each accessor checks for null first, so the first
     * accessor call fills it in.
     */
    private ProxyState<RNotificationInfo> proxyState;
    /**
     * Unmodifiable. The order matches the index fields and the columns created in
     * createTable(SharedRealm).
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("target_id");
        fieldNames.add("target_user_id");
        fieldNames.add("url");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState can already be set when this body runs: if the superclass constructor called one
     * of the overridden accessors, that call ran initialize(). Until setConstructionFinished(),
     * setters take their under-construction branch, which writes only when the context accepts
     * default values.
     */
    RNotificationInfoRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads column info and proxy settings from the context in BaseRealm.objectContext. The cast
     * fails if context.getColumnInfo() is not an RNotificationInfoColumnInfo.
     */
    private void initialize() {
        // The context has to hold this model's column info and the target row before a proxy is
        // built. Otherwise the cast or the later row access fails.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RNotificationInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RNotificationInfo>(RNotificationInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The validity check runs before the row read, so a proxy whose Realm is no longer valid fails
     * here instead of reading the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$target_id() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.target_idIndex);
    }

    @Override
    public void realmSet$target_id(String value) {
        if (proxyState == null) {
            initialize();
        }
        // When proxyState.isUnderConstruction() holds, the write goes through the row's table and
        // happens only if proxyState.getAcceptDefaultValue$realm() holds too. Otherwise
        // proxyState.getRealm$realm().checkIfValid() runs before the direct row write.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.target_idIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.target_idIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.target_idIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.target_idIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$target_user_id() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, which keeps only the low 32 bits. For example, a
        // stored 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.target_user_idIndex);
    }

    @Override
    public void realmSet$target_user_id(int value) {
        if (proxyState == null) {
            initialize();
        }
        // Same two branches as realmSet$target_id(String). There is no null branch because an int
        // cannot be null, which matches the non-nullable column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.target_user_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.target_user_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState == null) {
            initialize();
        }
        // Same two-branch write as realmSet$target_id(String). A null url clears the cell instead
        // of storing a string.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
            }
        }
    }

    /**
     * Reuses the schema entry if "RNotificationInfo" already exists. Otherwise it creates the
     * entry with the three fields. target_user_id is the only one whose last Property flag is
     * true, in line with it being the only non-nullable column.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RNotificationInfo")) {
            realmObjectSchema = realmSchema.create("RNotificationInfo");
            realmObjectSchema.add(new Property("target_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("target_user_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("url", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.get("RNotificationInfo");
        }
        return realmObjectSchema;
    }

    /**
     * The third addColumn argument sets nullability: true for both string columns and false for
     * target_user_id. These are the same settings validateTable demands of an existing table.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_RNotificationInfo")) {
            table = sharedRealm.getTable("class_RNotificationInfo");
            table.addColumn(RealmFieldType.STRING, "target_id", true);
            table.addColumn(RealmFieldType.INTEGER, "target_user_id", false);
            table.addColumn(RealmFieldType.STRING, "url", true);
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_RNotificationInfo");
        }
        return table;
    }

    // Checks that the stored table matches the fields of this model.
    public static RNotificationInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RNotificationInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RNotificationInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RNotificationInfo");
        // Fewer than 3 columns always fails. More than 3 only logs a warning when
        // allowExtraColumns is true. For example, 5 columns with allowExtraColumns true logs
        // "expected 3 but was 5" and validation goes on, checking the three fields by name.
        final long columnCount = table.getColumnCount();
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Records the name and type of every column, extra ones included, so that the checks below
        // work by name and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability checks below use its resolved
        // indices.
        final RNotificationInfoColumnInfo columnInfo = new RNotificationInfoColumnInfo(sharedRealm.getPath(), table);

        // A table for which table.hasPrimaryKey() holds is rejected, whatever field
        // table.getPrimaryKey() names.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field is checked in the same order: present, then of the expected type, then of the
        // expected nullability. The first mismatch throws RealmMigrationNeededException.
        if (!columnTypes.containsKey("target_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'target_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("target_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'target_id' in existing Realm file.");
        }
        // The String fields must be nullable in the file. A non-nullable target_id column is
        // rejected.
        if (!table.isColumnNullable(columnInfo.target_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'target_id' is required. Either set @Required to field 'target_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("target_user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'target_user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("target_user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'target_user_id' in existing Realm file.");
        }
        // The reverse rule applies to the int field: a nullable target_user_id column is rejected
        // because a primitive int cannot hold null.
        if (table.isColumnNullable(columnInfo.target_user_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'target_user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'target_user_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
        }

        // Only reached when all three fields passed their checks. The returned indices are the
        // ones the proxy later uses for row access.
        return columnInfo;
    }

    /**
     * Same name that createTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_RNotificationInfo";
    }

    @SuppressWarnings("cast")
    public static RNotificationInfo copyOrUpdate(Realm realm, RNotificationInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy from a realm with a different threadId value is refused.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy in a realm with an equal getPath() path is returned itself, not copied.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied in this operation maps to the same proxy through the cache, so
        // copying it twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        RNotificationInfo realmObject;
        if (cachedRealmObject != null) {
            realmObject = (RNotificationInfo) cachedRealmObject;
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Returns the cached proxy for newObject if there is one. Otherwise it creates a new row and
     * copies target_id, target_user_id and url across through the accessor interface. newObject
     * must implement RNotificationInfoRealmProxyInterface, or the casts throw ClassCastException.
     */
    public static RNotificationInfo copy(Realm realm, RNotificationInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationInfo) cachedRealmObject;
        } else {
            RNotificationInfo realmObject = realm.createObjectInternal(RNotificationInfo.class, false, Collections.<String>emptyList());
            // The new proxy goes into the cache before its fields are set, so any later lookup of
            // newObject in the same cache finds this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RNotificationInfoRealmProxyInterface) realmObject).realmSet$target_id(((RNotificationInfoRealmProxyInterface) newObject).realmGet$target_id());
            ((RNotificationInfoRealmProxyInterface) realmObject).realmSet$target_user_id(((RNotificationInfoRealmProxyInterface) newObject).realmGet$target_user_id());
            ((RNotificationInfoRealmProxyInterface) realmObject).realmSet$url(((RNotificationInfoRealmProxyInterface) newObject).realmGet$url());
            return realmObject;
        }
    }

    /**
     * Gives "Invalid object" for an invalid proxy. Otherwise a null string prints as "null". For
     * example, target_id "a1", target_user_id 7 and url null give RNotificationInfo =
     * [{target_id:a1},{target_user_id:7},{url:null}].
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RNotificationInfo = [");
        stringBuilder.append("{target_id:");
        stringBuilder.append(realmGet$target_id() != null ? realmGet$target_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target_user_id:");
        stringBuilder.append(realmGet$target_user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the field without calling initialize(), so it is null until some accessor or the
        // constructor has run initialize().
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies get equal hashes. It
     * starts at 17 and folds each value in with multiplier 31. The long row index is folded to int
     * by XOR of its high and low halves: for example, row 5 adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two distinct proxy instances count as equal when they share the Realm path, the table name
     * and the row index, that is, when they point at the same stored row. Field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality requires both objects to be exactly RNotificationInfoRealmProxy. A
        // plain RNotificationInfo with the same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RNotificationInfoRealmProxy aRNotificationInfo = (RNotificationInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRNotificationInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRNotificationInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path and table name match, so a row index is only compared within
        // the same table of the same Realm.
        if (proxyState.getRow$realm().getIndex() != aRNotificationInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
