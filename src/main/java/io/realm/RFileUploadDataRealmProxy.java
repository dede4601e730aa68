/*
 * Maps the RFileUploadData model onto rows of the class_RFileUploadData table, which has four
 * columns: non-null integers id and type, and nullable strings filename and localPath.
 * validateTable checks an existing table against that layout and returns the column indices, while
 * createTable and createRealmObjectSchema build the layout only when it is absent. Each proxy
 * takes its Realm, row, column info and flags from BaseRealm.objectContext when first touched, so
 * that context must be filled before construction. Accessors read and write the bound row
 * directly, and copy fills a new managed object through the shared interface. equals and hashCode
 * compare row identity (realm path, table name, row index), not field values.
 */
package io.realm;

import com.mingle.twine.models.realm.RFileUploadData;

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

public class RFileUploadDataRealmProxy extends RFileUploadData
    implements RealmObjectProxy, RFileUploadDataRealmProxyInterface {

    /**
     * Holds each field's column position, found by field name, plus a name-to-index map. The
     * per-field longs and the map are always assigned together, in the constructor and in
     * copyColumnInfoFrom, so both views agree.
     */
    static final class RFileUploadDataColumnInfo extends ColumnInfo implements Cloneable {

        public long idIndex;
        public long typeIndex;
        public long filenameIndex;
        public long localPathIndex;

        @Override
        public ColumnInfo b() {
            return copy();
        }

        /**
         * Goes through copy() so that clone() and b() return the same kind of copy.
         */
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Each index comes from getValidColumnIndex for this table at this path, and the same
         * value is stored under the field's name. The map is sized for exactly the four fields.
         */
        RFileUploadDataColumnInfo(String path, Table table) {
            Map<String, Long> indices = new HashMap<String, Long>(4);

            idIndex = getValidColumnIndex(path, table, "RFileUploadData", "id");
            indices.put("id", idIndex);
            typeIndex = getValidColumnIndex(path, table, "RFileUploadData", "type");
            indices.put("type", typeIndex);
            filenameIndex = getValidColumnIndex(path, table, "RFileUploadData", "filename");
            indices.put("filename", filenameIndex);
            localPathIndex = getValidColumnIndex(path, table, "RFileUploadData", "localPath");
            indices.put("localPath", localPathIndex);

            setIndicesMap(indices);
        }

        /**
         * other must be an RFileUploadDataColumnInfo, or the cast throws. All four indices and the
         * name map are replaced together so they never disagree.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            RFileUploadDataColumnInfo otherInfo = (RFileUploadDataColumnInfo) other;
            idIndex = otherInfo.idIndex;
            typeIndex = otherInfo.typeIndex;
            filenameIndex = otherInfo.filenameIndex;
            localPathIndex = otherInfo.localPathIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the base ColumnInfo.b() and casts the result, while the b() override above
         * routes back here, so b(), clone() and copy() all yield an RFileUploadDataColumnInfo.
         */
        public final RFileUploadDataColumnInfo copy() {
            return (RFileUploadDataColumnInfo) super.b();
        }
    }

    /**
     * Set only by initialize from the object context, and every accessor takes its column indices
     * from it.
     */
    private RFileUploadDataColumnInfo columnInfo;
    /**
     * Stays null until initialize runs, which is why every accessor checks for null before
     * touching the row.
     */
    private ProxyState<RFileUploadData> proxyState;
    /**
     * Declaration order of the four fields, matching the order createTable adds columns; the list
     * is wrapped unmodifiable so it cannot be altered after class initialization.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("filename");
        fieldNames.add("localPath");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RFileUploadDataRealmProxy() {
        // Java dispatches overridden setters called from the RFileUploadData constructor to this
        // class before this body runs, so initialize may already have happened; the null check
        // keeps that state instead of replacing it.
        if (proxyState == null) {
            initialize();
        }
        // Setters test isUnderConstruction() to pick their branch, so this call decides which
        // write path later setter calls take.
        proxyState.setConstructionFinished();
    }

    private void initialize() {
        // Realm, row, column info, default-value flag and excluded fields all come from this one
        // context object, so it must already hold the values for the row being bound.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RFileUploadDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RFileUploadData>(RFileUploadData.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int getId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the narrowing cast keeps its low 32 bits; a value written
        // by setId(7) is stored as 7L and read back as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        if (proxyState == null) {
            initialize();
        }
        // When isUnderConstruction() holds, the write goes through the row's table, and only if
        // getAcceptDefaultValue$realm() also holds; otherwise the value is dropped. Every other setter follows this same shape.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The int widens to long losslessly, so any int round-trips through getId unchanged.
            proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getType() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as getId; values written by setType always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void setType(int value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getFilename() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since createTable makes this column nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filenameIndex);
    }

    @Override
    public void setFilename(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // A null value goes through setNull rather than setString, which the nullable
                // column created in createTable accepts.
                if (value == null) {
                    row.getTable().setNull(columnInfo.filenameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.filenameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null outside construction also clears the column with setNull instead of writing a
            // string.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.filenameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.filenameIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getLocalPath() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // May return null for the same reason as getFilename.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localPathIndex);
    }

    @Override
    public void setLocalPath(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                // Null handling mirrors setFilename: setNull for null, setString otherwise.
                if (value == null) {
                    row.getTable().setNull(columnInfo.localPathIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.localPathIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.localPathIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.localPathIndex, (String) value);
            }
        }
    }

    /**
     * Creates the class with its four properties only when the schema lacks it; an existing entry
     * is returned as found, without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RFileUploadData")) {
            realmObjectSchema = realmSchema.create("RFileUploadData");
            // The int properties pass true as the last Property argument and the string properties
            // pass false, the reverse of the nullable flags createTable uses.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("filename", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("localPath", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.get("RFileUploadData");
        }
        return realmObjectSchema;
    }

    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        // The branch only decides whether the four columns are added; getTable is called either
        // way, so an existing table is returned without being checked.
        if (!sharedRealm.hasTable("class_RFileUploadData")) {
            table = sharedRealm.getTable("class_RFileUploadData");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "filename", true);
            table.addColumn(RealmFieldType.STRING, "localPath", true);
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_RFileUploadData");
        }
        return table;
    }

    /**
     * Checks run in this order and throw RealmMigrationNeededException at the first mismatch:
     * table present, column count, no primary key, then for each field its presence, type and
     * nullability. With 5 columns and allowExtraColumns true, only a warning is logged and
     * checking goes on; with 3 columns it always throws.
     */
    public static RFileUploadDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RFileUploadData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RFileUploadData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RFileUploadData");
        final long columnCount = table.getColumnCount();
        if (columnCount != 4L) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Holds every column, extra ones included, so a field is found by name wherever it sits in
        // the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Built before the per-field checks because the nullability checks need its column
        // indices.
        final RFileUploadDataColumnInfo columnInfo = new RFileUploadDataColumnInfo(sharedRealm.getPath(), table);

        // The class declares no primary key, so any primary key on the table fails validation.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // The int fields must be non-nullable and the string fields nullable, matching what
        // createTable builds.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filename")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'filename' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filename") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'filename' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.filenameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'filename' is required. Either set @Required to field 'filename' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("localPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'localPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'localPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'localPath' is required. Either set @Required to field 'localPath' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        // The same class_-prefixed name that createTable and validateTable use.
        return "class_RFileUploadData";
    }

    /**
     * Order matters: an object from another thread's Realm is rejected first; an object already
     * managed by a Realm at the same path is returned as it is; otherwise the cache is consulted,
     * and only then is a new copy made. A plain unmanaged RFileUploadData skips the first two
     * checks.
     */
    public static RFileUploadData copyOrUpdate(Realm realm, RFileUploadData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already made for it in this
        // operation, so an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RFileUploadData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static RFileUploadData copy(Realm realm, RFileUploadData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RFileUploadData) realmObjectProxy;
        } else {
            // The new managed object is created with no excluded fields.
            RFileUploadData realmObject = realm.createObjectInternal(RFileUploadData.class, false, Collections.<String>emptyList());
            // The new object goes into the cache before its fields are set; the four values are
            // then read from the source through the interface getters and written through the
            // matching setters.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((RFileUploadDataRealmProxyInterface) realmObject).setId(((RFileUploadDataRealmProxyInterface) newObject).getId());
            ((RFileUploadDataRealmProxyInterface) realmObject).setType(((RFileUploadDataRealmProxyInterface) newObject).getType());
            ((RFileUploadDataRealmProxyInterface) realmObject).setFilename(((RFileUploadDataRealmProxyInterface) newObject).getFilename());
            ((RFileUploadDataRealmProxyInterface) realmObject).setLocalPath(((RFileUploadDataRealmProxyInterface) newObject).getLocalPath());
            // Returns the new managed object, not the source passed in.
            return realmObject;
        }
    }

    @Override
    public String toString() {
        // When RealmObject.b(this) is false, no field is read and a fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With id 3, type 1, filename "a.jpg" and localPath null the result is RFileUploadData =
        // [{id:3},{type:1},{filename:a.jpg},{localPath:null}].
        StringBuilder stringBuilder = new StringBuilder("RFileUploadData = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        // A null string is rendered as the text null rather than skipped.
        stringBuilder.append(getFilename() != null ? getFilename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPath:");
        stringBuilder.append(getLocalPath() != null ? getLocalPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate reads this to find the Realm that owns an object.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Realm path, table name and row index feed the hash, so two proxies bound to the same row
        // hash equally whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long currentRowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves; for index 5 the
        // high half is 0, so the term is 5.
        result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged RFileUploadData holding identical values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RFileUploadDataRealmProxy aRFileUpload = (RFileUploadDataRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aRFileUpload.proxyState.getRealm$realm().getPath();
        // Paths match when they are equal or when both are null; the table name below uses the
        // same rule.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRFileUpload.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows match only at the same index; field values are never compared.
        if (proxyState.getRow$realm().getIndex() != aRFileUpload.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
