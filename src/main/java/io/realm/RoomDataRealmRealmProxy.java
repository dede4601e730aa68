/*
 * Maps a RoomDataRealm object onto rows of class_RRoomData. The columns id, backgroundName,
 * styleName and roomDistance back the roomId, name, iconUrl and userCount accessors, in that
 * order. Each accessor works on the row held in proxyState at an index kept in columnInfo, and
 * both fields are filled from the thread's BaseRealm.objectContext when the proxy is built or
 * first used. createRealmObjectSchema, createTable and validateTable define the table and check an
 * existing one, with id as an indexed integer primary key. copyOrUpdate either finds the row with
 * the same id and overwrites it through update, or creates a new row through copy. equals and
 * hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mingle.chatroom.realm.RoomDataRealm;

public class RoomDataRealmRealmProxy extends RoomDataRealm
        implements RoomDataRealmRealmProxyInterface, RealmObjectProxy {

    /**
     * Column indices of the four RRoomData fields, looked up once per table, in the field order id,
     * backgroundName, styleName, roomDistance.
     */
    static final class RoomDataRealmColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {

        /**
         * Holds one index per column. Each is set by name in the constructor, and
         * copyColumnInfoFrom replaces all four together.
         */
        public long idIndex;
        public long backgroundNameIndex;
        public long styleNameIndex;
        public long roomDistanceIndex;

        /**
         * b() and clone() both return copy(), so a clone comes back as a RoomDataRealmColumnInfo.
         */
        @Override
        public io.realm.internal.ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Looks each of the four columns up by name under the class name RRoomData. It records the
         * same name-to-index pairs in a map of capacity 4 and hands that map to setIndicesMap.
         */
        RoomDataRealmColumnInfo(String realmPath, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);

            this.idIndex = getValidColumnIndex(realmPath, table, "RRoomData", "id");
            indicesMap.put("id", this.idIndex);

            this.backgroundNameIndex = getValidColumnIndex(realmPath, table, "RRoomData", "backgroundName");
            indicesMap.put("backgroundName", this.backgroundNameIndex);

            this.styleNameIndex = getValidColumnIndex(realmPath, table, "RRoomData", "styleName");
            indicesMap.put("styleName", this.styleNameIndex);

            this.roomDistanceIndex = getValidColumnIndex(realmPath, table, "RRoomData", "roomDistance");
            indicesMap.put("roomDistance", this.roomDistanceIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Replaces all four indices with those of src; src must be a RoomDataRealmColumnInfo, or the
         * cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo src) {
            final RoomDataRealmColumnInfo src2 = (RoomDataRealmColumnInfo) src;
            this.idIndex = src2.idIndex;
            this.backgroundNameIndex = src2.backgroundNameIndex;
            this.styleNameIndex = src2.styleNameIndex;
            this.roomDistanceIndex = src2.roomDistanceIndex;

            setIndicesMap(src2.getIndicesMap());
        }

        public final RoomDataRealmColumnInfo copy() {
            return (RoomDataRealmColumnInfo) super.b();
        }
    }
    /**
     * Both stay null until realm$injectObjectContext() runs. Each accessor checks proxyState and
     * injects on first use.
     */
    private RoomDataRealmColumnInfo columnInfo;
    private ProxyState<RoomDataRealm> proxyState;
    /**
     * Unmodifiable list of the column names, in the order createTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("backgroundName");
        fieldNames.add("styleName");
        fieldNames.add("roomDistance");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is always null at this point, so realm$injectObjectContext() always runs; the
     * object must be built while the context that realm$injectObjectContext() reads is set.
     */
    RoomDataRealmRealmProxy() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Takes column info and row state from the context; this must run before any accessor touches
     * columnInfo or proxyState.
     */
    private void realm$injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(RoomDataRealm.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id column as a long and narrows it with an int cast, so only values in int range
     * come back unchanged. A stored 2147483648 would read as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$roomId() {
        // Every accessor initialises lazily in case proxyState is unset, and calls
        // proxyState.getRealm$realm().checkIfValid() before it reads the row.
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The id is fixed when the row is created, because copy passes it to createObjectInternal.
     * This setter never writes the column.
     */
    @Override
    public void storeRoomId(int value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        // Only the proxyState.isUnderConstruction() branch lets a call through, and there the value
        // is ignored; in every other case changing id throws.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The name accessors are backed by the backgroundName column. A null cell returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundNameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        // In the proxyState.isUnderConstruction() state the write goes through the table and happens
        // only when proxyState.getAcceptDefaultValue$realm() is true; otherwise the value is silently
        // dropped.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.backgroundNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.backgroundNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // After construction the realm is checked first. null then clears the cell with
            // setNull, and any other string is stored with setString.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.backgroundNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.backgroundNameIndex, value);
            }
        }
    }

    /**
     * The iconUrl accessors read and write the styleName column. A null cell returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconUrl() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.styleNameIndex);
    }

    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        // This follows the same construction rule as realmSet$name: during construction the table
        // is written only when default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.styleNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.styleNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.styleNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.styleNameIndex, value);
            }
        }
    }

    /**
     * userCount is stored in the roomDistance column as a long and is narrowed to int on read,
     * like roomId.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$userCount() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roomDistanceIndex);
    }

    @Override
    public void realmSet$userCount(int value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        // There is no null branch because the int is always written, widened to long, into the
        // non-nullable roomDistance column.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.roomDistanceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.roomDistanceIndex, (long) value);
        }
    }

    /**
     * Returns the RRoomData class if the schema has it; otherwise it creates the class with the
     * four properties in column order. Only id has all three flags true, and roomDistance has only
     * the last one. This lines up with createTable, where id is the indexed primary key and
     * roomDistance is the other non-nullable column.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RRoomData")) {
            realmObjectSchema = realmSchema.create("RRoomData");
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("backgroundName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("styleName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("roomDistance", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.get("RRoomData");
        }
        return realmObjectSchema;
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // Creates the table for this model if it does not exist yet.
        final Table table;
        // The name "class_RRoomData" must match getTableName(). An existing table is returned without any
        // check of its columns; the next method does that.
        if (!sharedRealm.hasTable("class_RRoomData")) {
            table = sharedRealm.getTable("class_RRoomData");
            // id and roomDistance are added as non-nullable and the two string columns as
            // nullable. validateTable later demands exactly this.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "backgroundName", true);
            table.addColumn(RealmFieldType.STRING, "styleName", true);
            table.addColumn(RealmFieldType.INTEGER, "roomDistance", false);
            // Add primary key constraint
            table.addSearchIndex(table.getColumnIndex("id"));
            // The search index on id is added before id becomes the primary key, and validateTable
            // requires both.
            table.setPrimaryKey("id");
        } else {
            table = sharedRealm.getTable("class_RRoomData");
        }
        return table;
    }

    /**
     * Checks an existing class_RRoomData table and returns its column info, throwing
     * RealmMigrationNeededException at the first mismatch. The order is: table presence, column
     * count, primary key and its column, then each field's presence, type and nullability in
     * column order. With 5 columns it throws if allowExtraColumns is false and only warns if it is
     * true; with 3 columns it always throws.
     */
    public static RoomDataRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RRoomData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RRoomData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RRoomData");
        final long columnCount = table.getColumnCount();
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, extra columns included, so each field is later found
        // by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the checks because the primary key, index and nullability checks compare
        // against its indices.
        final RoomDataRealmColumnInfo columnInfo = new RoomDataRealmColumnInfo(sharedRealm.getPath(), table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // For example, a table whose primary key is on backgroundName passes hasPrimaryKey but
        // fails here, and the message names backgroundName.
        if (table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted only when table.findFirstNull returns -1 for it.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // id must also carry a search index, matching the addSearchIndex call in createTable.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("backgroundName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'backgroundName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backgroundName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'backgroundName' in existing Realm file.");
        }
        // The two string columns must pass table.isColumnNullable and roomDistance must not, matching the
        // true/false flags used when the table is created.
        if (!table.isColumnNullable(columnInfo.backgroundNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'backgroundName' is required. Either set @Required to field 'backgroundName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("styleName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'styleName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("styleName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'styleName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.styleNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'styleName' is required. Either set @Required to field 'styleName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("roomDistance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'roomDistance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomDistance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'roomDistance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.roomDistanceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'roomDistance' does support null values in the existing Realm file. Use corresponding boxed type for field 'roomDistance' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RRoomData";
    }

    /**
     * Refuses a proxy from a realm on another thread and returns unchanged a proxy already held by
     * a realm with the same path. Otherwise a source already in the cache returns its cached
     * managed object.
     */
    public static RoomDataRealm copyOrUpdate(Realm realm, RoomDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomDataRealm) cachedRealmObject;
        } else {
            RoomDataRealm realmObject = null;
            boolean canUpdate = update;
            // With update true, the source's roomId is looked up in the primary key column, and
            // findFirstLong returns -1 when no row holds it.
            if (canUpdate) {
                Table table = realm.getTable(RoomDataRealm.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RoomDataRealmRealmProxyInterface) object).realmGet$roomId());
                if (rowIndex != -1L) {
                    try {
                        // The proxy constructor reads the thread's object context, so the found
                        // row is set there just before construction with default values not
                        // accepted. The context is cleared in finally, even if construction
                        // throws, so no later construction on this thread picks up this row.
                        context.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RoomDataRealm.class), false, Collections.<String> emptyList());
                        realmObject = new RoomDataRealmRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.clear();
                    }
                } else {
                    // With no row for that id, the call falls back to copy. For example, update
                    // true with roomId 7 absent creates a row with id 7, while roomId 7 present
                    // overwrites that row through update.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with the source's roomId as its primary key value and maps the source to it
     * in the cache. Then name, iconUrl and userCount are copied through the setters; the id setter
     * is not called because it would throw outside construction.
     */
    public static RoomDataRealm copy(Realm realm, RoomDataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomDataRealm) cachedRealmObject;
        } else {
            RoomDataRealm realmObject = realm.createObjectInternal(RoomDataRealm.class, ((RoomDataRealmRealmProxyInterface) newObject).realmGet$roomId(), false, Collections.<String> emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RoomDataRealmRealmProxyInterface) realmObject).realmSet$name(((RoomDataRealmRealmProxyInterface) newObject).realmGet$name());
            ((RoomDataRealmRealmProxyInterface) realmObject).realmSet$iconUrl(((RoomDataRealmRealmProxyInterface) newObject).realmGet$iconUrl());
            ((RoomDataRealmRealmProxyInterface) realmObject).realmSet$userCount(((RoomDataRealmRealmProxyInterface) newObject).realmGet$userCount());
            return realmObject;
        }
    }

    /**
     * Overwrites the three non-key fields of the managed row with the source's values and leaves
     * id alone, since both objects already share it. A null name or iconUrl clears that cell.
     */
    static RoomDataRealm update(Realm realm, RoomDataRealm realmObject, RoomDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RoomDataRealmRealmProxyInterface) realmObject).realmSet$name(((RoomDataRealmRealmProxyInterface) newObject).realmGet$name());
        ((RoomDataRealmRealmProxyInterface) realmObject).realmSet$iconUrl(((RoomDataRealmRealmProxyInterface) newObject).realmGet$iconUrl());
        ((RoomDataRealmRealmProxyInterface) realmObject).realmSet$userCount(((RoomDataRealmRealmProxyInterface) newObject).realmGet$userCount());
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.isValid(this) is false, no accessor is called. Otherwise the output looks like
        // RRoomData = [{id:1},{backgroundName:null},{styleName:x},{roomDistance:0}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RRoomData = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$roomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundName:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{styleName:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomDistance:");
        stringBuilder.append(realmGet$userCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the same three values equals compares, so equal proxies hash alike. The long row
     * index is folded to an int by XOR of its halves; for example, index 0x100000002 gives 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Identity is the row, not the data. Two proxies are equal only for the same class, realm
     * path, table name and row index, so rows with the same id in realm files at different paths
     * are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoomDataRealmRealmProxy aRoomData = (RoomDataRealmRealmProxy)o;

        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = aRoomData.proxyState.getRealm$realm().getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aRoomData.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRoomData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
