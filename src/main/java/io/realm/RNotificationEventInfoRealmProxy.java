/*
 * Maps the RNotificationEventInfo model onto a stored table with three columns: an int id, a
 * nullable string send_at and an int event_activity_id. The static methods describe the schema,
 * create the table when it is absent, and check an existing table, which yields a column-info
 * object holding each column's index. Proxy instances use those indices to read and write their
 * row. Each instance takes its realm, row and column info from BaseRealm.objectContext the first
 * time it needs them. copy and copyOrUpdate turn a plain object into a stored one, and equals and
 * hashCode compare realm path, table name and row index rather than field values.
 */
package io.realm;

import com.mingle.twine.models.realm.RNotificationEventInfo;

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

/**
 * Every field access on this subclass goes through the row held in proxyState instead of a Java
 * field, yet callers can still treat it as an RNotificationEventInfo.
 */
public class RNotificationEventInfoRealmProxy extends RNotificationEventInfo
    implements RealmObjectProxy, RNotificationEventInfoRealmProxyInterface {

    // Column indices of the RNotificationEventInfo table.
    static final class RNotificationEventInfoColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * The column indices of id, send_at and event_activity_id, in the same order as
         * FIELD_NAMES.
         */
        public long idIndex;
        public long send_atIndex;
        public long event_activity_idIndex;

        /**
         * Each index is looked up by column name through getValidColumnIndex, with the realm path
         * and table passed along. The same three values go into a name-to-index map sized for
         * three entries, so a lookup by field name agrees with the index fields.
         */
        RNotificationEventInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.idIndex = getValidColumnIndex(path, table, "RNotificationEventInfo", "id");
            indicesMap.put("id", this.idIndex);
            this.send_atIndex = getValidColumnIndex(path, table, "RNotificationEventInfo", "send_at");
            indicesMap.put("send_at", this.send_atIndex);
            this.event_activity_idIndex = getValidColumnIndex(path, table, "RNotificationEventInfo", "event_activity_id");
            indicesMap.put("event_activity_id", this.event_activity_idIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException unless other is an RNotificationEventInfoColumnInfo,
            // so only column info of this same model can be copied in.
            final RNotificationEventInfoColumnInfo otherInfo = (RNotificationEventInfoColumnInfo) other;
            // The indices are overwritten in place rather than replaced with a new object, so any
            // code holding this info object sees the copied indices afterwards.
            this.idIndex = otherInfo.idIndex;
            this.send_atIndex = otherInfo.send_atIndex;
            this.event_activity_idIndex = otherInfo.event_activity_idIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public ColumnInfo b() {
            return copy();
        }

        /**
         * clone() and b() both return copy(), which casts the superclass copy back to
         * RNotificationEventInfoColumnInfo.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * The cast throws ClassCastException if the superclass result is not of this class, and
         * both b() and clone() depend on it.
         */
        public final RNotificationEventInfoColumnInfo copy() {
            return (RNotificationEventInfoColumnInfo) super.b();
        }
    }

    /**
     * columnInfo and proxyState stay null until initialize() runs, which is why every accessor
     * checks proxyState first.
     */
    private RNotificationEventInfoColumnInfo columnInfo;
    private ProxyState<RNotificationEventInfo> proxyState;
    /**
     * Unmodifiable. The order matches the index fields and the columns created in
     * createTable(SharedRealm).
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Reordering these names would break their agreement with the index fields and with the
        // column order in createTable.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("send_at");
        fieldNames.add("event_activity_id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs first and may call an overridden getter or setter, which
     * then runs initialize(). proxyState has no field initializer that would reset it, so the null
     * check stops a second initialize(). After setConstructionFinished(), setters write to the row
     * directly and check validity first.
     */
    RNotificationEventInfoRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Column info and all proxy settings come from the context in BaseRealm.objectContext when this
     * runs. The cast fails if context.getColumnInfo() is not an RNotificationEventInfoColumnInfo.
     */
    private void initialize() {
        // The row, realm, default-value flag and excluded fields all come from this one context
        // object, so the context must already be set for this object when the proxy is built or
        // first touched.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RNotificationEventInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RNotificationEventInfo>(RNotificationEventInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            initialize();
        }
        // Validity is checked before the row is read, so a failure is raised before any data is
        // returned.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits. A stored 4294967297
        // (2^32 + 1), for example, reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The null check matters when the superclass constructor calls this setter before
        // initialize() has run from the proxy constructor.
        if (proxyState == null) {
            initialize();
        }
        // When proxyState.isUnderConstruction() holds, the value goes through the row's table and
        // is dropped unless proxyState.getAcceptDefaultValue$realm() also holds. Otherwise
        // proxyState.getRealm$realm().checkIfValid() runs first and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The int widens to long without loss, so any int value written here reads back
            // unchanged through realmGet$id().
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$send_at() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // send_at is created as a nullable column, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.send_atIndex);
    }

    @Override
    public void realmSet$send_at(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // A null value goes through setNull instead of setString, so the nullable column
                // stores a real null. The same split is used after construction.
                if (value == null) {
                    row.getTable().setNull(columnInfo.send_atIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.send_atIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.send_atIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.send_atIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$event_activity_id() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same truncation as realmGet$id(): only the low 32 bits of the stored long survive.
        return (int) proxyState.getRow$realm().getLong(columnInfo.event_activity_idIndex);
    }

    @Override
    public void realmSet$event_activity_id(int value) {
        if (proxyState == null) {
            initialize();
        }
        // Same construction-time rule as realmSet$id: while the object is under construction the
        // write happens only if default values are accepted, and afterwards the realm's validity
        // is checked before the row is written.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.event_activity_idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.event_activity_idIndex, value);
        }
    }

    /**
     * An existing schema is returned unchanged, even if its properties differ. The last Property
     * flag is true for the two int fields and false for send_at, the reverse of the nullable flags
     * that createTable passes to addColumn.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RNotificationEventInfo")) {
            realmObjectSchema = realmSchema.create("RNotificationEventInfo");
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("send_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("event_activity_id", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.get("RNotificationEventInfo");
        }
        return realmObjectSchema;
    }

    /**
     * An existing table is returned without adding or checking columns. validateTable(SharedRealm,
     * boolean) does the checking. The nullable flags here are false for both ints and true for
     * send_at.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_RNotificationEventInfo")) {
            table = sharedRealm.getTable("class_RNotificationEventInfo");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "send_at", true);
            table.addColumn(RealmFieldType.INTEGER, "event_activity_id", false);
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_RNotificationEventInfo");
        }
        return table;
    }

    // Checks that the stored table matches the fields of this model.
    public static RNotificationEventInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Every mismatch throws RealmMigrationNeededException with the realm's getPath() value. Nothing
        // in the table is changed.
        if (!sharedRealm.hasTable("class_RNotificationEventInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RNotificationEventInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RNotificationEventInfo");
        // Fewer than three columns always throws. More than three throws unless allowExtraColumns
        // is set. For example, four columns with allowExtraColumns true only logs a warning and
        // validation continues.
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
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The name-to-type map feeds the presence and type checks below, so a column's type is
        // read once rather than on each check.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved here because the nullability checks below read idIndex,
        // send_atIndex and event_activity_idIndex.
        final RNotificationEventInfoColumnInfo columnInfo = new RNotificationEventInfoColumnInfo(sharedRealm.getPath(), table);

        // Any table for which table.hasPrimaryKey() holds is rejected, whichever field
        // table.getPrimaryKey() names.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field is checked in the same order: present, then of the right type, then
        // nullability. The two int columns must not be nullable, while send_at must be nullable.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("send_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'send_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("send_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'send_at' in existing Realm file.");
        }
        // Unlike the int fields, send_at fails here when its column is not nullable, which matches
        // the nullable column created by createTable.
        if (!table.isColumnNullable(columnInfo.send_atIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'send_at' is required. Either set @Required to field 'send_at' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("event_activity_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'event_activity_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("event_activity_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'event_activity_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.event_activity_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'event_activity_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'event_activity_id' or migrate using RealmObjectSchema.setNullable().");
        }

        // The returned info holds the indices of the table just validated, ready for proxies to
        // use.
        return columnInfo;
    }

    /**
     * The same name is used by createTable and validateTable to find the table.
     */
    public static String getTableName() {
        return "class_RNotificationEventInfo";
    }

    @SuppressWarnings("cast")
    public static RNotificationEventInfo copyOrUpdate(Realm realm, RNotificationEventInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm has a different threadId value is refused before any of its fields are
        // read.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already in a realm with an equal getPath() path is returned as is, not copied.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already handled with this cache is returned as its earlier stored copy,
        // so one plain object maps to one stored object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        RNotificationEventInfo realmObject;
        if (cachedRealmObject != null) {
            realmObject = (RNotificationEventInfo) cachedRealmObject;
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    public static RNotificationEventInfo copy(Realm realm, RNotificationEventInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationEventInfo) cachedRealmObject;
        } else {
            // The new object is put in the cache before its fields are set, so later lookups of
            // newObject with the same cache return this instance.
            RNotificationEventInfo realmObject = realm.createObjectInternal(RNotificationEventInfo.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RNotificationEventInfoRealmProxyInterface) realmObject).realmSet$id(((RNotificationEventInfoRealmProxyInterface) newObject).realmGet$id());
            ((RNotificationEventInfoRealmProxyInterface) realmObject).realmSet$send_at(((RNotificationEventInfoRealmProxyInterface) newObject).realmGet$send_at());
            ((RNotificationEventInfoRealmProxyInterface) realmObject).realmSet$event_activity_id(((RNotificationEventInfoRealmProxyInterface) newObject).realmGet$event_activity_id());
            // Each field is read through the source's getter and written through the new object's
            // setter, so a null send_at stays null in the stored copy.
            return realmObject;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object prints only "Invalid object", because its getters would otherwise fail
        // the validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RNotificationEventInfo = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{send_at:");
        stringBuilder.append(realmGet$send_at() != null ? realmGet$send_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_activity_id:");
        stringBuilder.append(realmGet$event_activity_id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        // For id 5, no send_at and event_activity_id 7, the result is "RNotificationEventInfo =
        // [{id:5},{send_at:null},{event_activity_id:7}]".
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares, so proxies on the same row of
        // the same table and realm hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its high half into its low half. For
        // row 5 the high half is zero, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain RNotificationEventInfo never equals a proxy, even if
        // all its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        RNotificationEventInfoRealmProxy aRNotificationEventInfo = (RNotificationEventInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRNotificationEventInfo.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal, while a null path never equals a non-null one. Table
        // names follow the same rule below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRNotificationEventInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared: two proxies are equal only if they point at the same
        // row index in the same table and realm.
        if (proxyState.getRow$realm().getIndex() != aRNotificationEventInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
