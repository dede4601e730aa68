/*
 * Lets an RVideoInfo object read and write its two fields, name and duration, directly in a row of
 * the class_RVideoInfo table of a Realm instead of in plain Java fields. Static methods create or
 * check that table's schema, and validateTable returns the column-index holder that each proxy
 * later takes from the thread-local object context in initialize. Each getter and setter first
 * makes sure initialize has run. It then either checks the realm is valid and reads or writes the
 * row, or, while the object is still being constructed, writes through the table only when default
 * values are accepted. copyOrUpdate and copy turn an unmanaged object into a managed one, using a
 * cache keyed by the source object.
 */
package io.realm;

import com.mingle.twine.models.realm.RVideoInfo;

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

public class RVideoInfoRealmProxy extends RVideoInfo
        implements RealmObjectProxy, RVideoInfoRealmProxyInterface {

    /**
     * Holds the table column index of each field, resolved by field name when built, plus a
     * name-to-index map handed to the base class; every accessor reads and writes the row through
     * these indices.
     */
    static final class RVideoInfoColumnInfo extends ColumnInfo implements Cloneable {
        public long nameIndex;
        public long durationIndex;

        /**
         * Both indices are looked up by realm path, class name and field name; validateTable
         * builds one of these before its nullability checks, which use nameIndex and
         * durationIndex.
         */
        RVideoInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(2);

            this.nameIndex = getValidColumnIndex(path, table, "RVideoInfo", "name");
            indicesMap.put("name", this.nameIndex);
            this.durationIndex = getValidColumnIndex(path, table, "RVideoInfo", "duration");
            indicesMap.put("duration", this.durationIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites both indices and the map in place, so every proxy holding this same instance
         * sees the new column positions.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Assumes other is also an RVideoInfoColumnInfo; any other ColumnInfo fails this cast.
            final RVideoInfoColumnInfo otherInfo = (RVideoInfoColumnInfo) other;
            this.nameIndex = otherInfo.nameIndex;
            this.durationIndex = otherInfo.durationIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns the typed copy from duplicate(), so b() and clone() give the same result.
         */
        @Override
        public ColumnInfo b() {
            return duplicate();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return duplicate();
        }

        // Typed copy made by the base class
        public final RVideoInfoColumnInfo duplicate() {
            return (RVideoInfoColumnInfo) super.b();
        }
    }

    /**
     * Column indices taken from the object context in initialize; null until initialize runs.
     */
    private RVideoInfoColumnInfo columnInfo;
    /**
     * Ties this object to its realm and row; it stays null until initialize runs, which is why
     * every accessor checks it first.
     */
    private ProxyState<RVideoInfo> proxyState;

    /**
     * The two field names in schema order, wrapped so callers cannot change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("name");
        fieldNames.add("duration");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If the superclass constructor calls an overridden accessor, that accessor runs before this
     * body and initializes the proxy, so the null check avoids building a second ProxyState. After
     * setConstructionFinished, setters stop taking the construction path.
     */
    RVideoInfoRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies state from the thread-local object context, which must be filled before this proxy is
     * built. context.getColumnInfo() must hold the RVideoInfoColumnInfo for this table, or the cast
     * fails.
     */
    private void initialize() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RVideoInfoColumnInfo) context.getColumnInfo();
        // The context is read once here, so later accessor calls keep using this realm and row
        // even if the thread's context changes.
        this.proxyState = new ProxyState<>(RVideoInfo.class, this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getName() {
        if (proxyState == null) {
            initialize();
        }
        // Every read calls checkIfValid() on the owning realm before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState == null) {
            initialize();
        }
        // With isUnderConstruction() true, a write happens only when getAcceptDefaultValue$realm()
        // is also true; otherwise the value is dropped without error. Either way it goes through
        // the table by row index.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // A null name clears the column with setNull, because the table's string setter is
                // given only non-null values.
                if (value == null) {
                    row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Outside construction the realm is checked before the row is written; a null value
            // clears the column and returns early, so setString is never reached with null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public int getDuration() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int, so only the low 32 bits come back; a
        // stored 4294967303 (2^32 + 7) reads as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    @Override
    public void setDuration(int value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // The int is widened to long for the table; no range check is needed in this
                // direction.
                row.getTable().setLong(columnInfo.durationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
        }
    }

    /**
     * Builds the RVideoInfo schema with a string name and an integer duration only when absent; an
     * existing schema is returned as found, without comparing its properties.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RVideoInfo")) {
            realmObjectSchema = realmSchema.create("RVideoInfo");
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("duration", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.get("RVideoInfo");
        }
        return realmObjectSchema;
    }

    /**
     * Adds the two columns only when the table does not exist yet; an existing table is returned
     * unchanged, and validateTable is what checks it. The nullability given here matches what
     * validateTable demands: name nullable, duration not.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        final Table table;
        if (!sharedRealm.hasTable("class_RVideoInfo")) {
            table = sharedRealm.getTable("class_RVideoInfo");
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.INTEGER, "duration", false);
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_RVideoInfo");
        }
        return table;
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch between the stored table and the
     * two expected fields; on success returns the column info that proxies use.
     */
    public static RVideoInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RVideoInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "The 'RVideoInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RVideoInfo");
        final long columnCount = table.getColumnCount();
        // With 1 column this throws; with 3 columns it only logs a warning when allowExtraColumns
        // is true and otherwise throws; with exactly 2 it goes straight to the per-field checks.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Maps every column, including any extra ones, by name, so the field checks below find
        // name and duration whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final RVideoInfoColumnInfo columnInfo = new RVideoInfoColumnInfo(sharedRealm.getPath(), table);

        // The expected class has no primary key, so any primary key on the stored table counts as
        // a mismatch.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) +
                            " was removed.");
        }

        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // name must be nullable; a non-nullable stored column fails here.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'int' for field 'duration' in existing Realm file.");
        }
        // duration must not be nullable, since it maps to a primitive int.
        if (table.isColumnNullable(columnInfo.durationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RVideoInfo";
    }

    /**
     * A managed object on another thread throws; one already in a realm with the same path is
     * returned as is. Anything else, including a managed object from a realm with a different
     * path, is taken from the cache or copied.
     */
    public static RVideoInfo copyOrUpdate(Realm realm, RVideoInfo object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RVideoInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies name, then duration, from the source through its
     * getters.
     */
    public static RVideoInfo copy(Realm realm, RVideoInfo newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RVideoInfo) cachedRealmObject;
        } else {
            RVideoInfo realmObject = realm.createObjectInternal(RVideoInfo.class, false, Collections.<String>emptyList());
            // The cache entry is added before the fields are set, so a later lookup of the same
            // source object during this copy returns this managed object instead of creating a
            // second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RVideoInfoRealmProxyInterface) realmObject).setName(((RVideoInfoRealmProxyInterface) newObject).getName());
            ((RVideoInfoRealmProxyInterface) realmObject).setDuration(((RVideoInfoRealmProxyInterface) newObject).getDuration());
            return realmObject;
        }
    }

    @Override
    public String toString() {
        // A deleted or closed object prints "Invalid object"; otherwise the output looks like
        // RVideoInfo = [{name:clip},{duration:30}], with a null name printed as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RVideoInfo = [");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(getDuration());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: realm path, table name and row index.
     * Field values are not part of the hash, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: index 5 gives 5; index 4294967299 (2^32 + 3)
        // gives (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RVideoInfoRealmProxy aRVideoInfo = (RVideoInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRVideoInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRVideoInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRVideoInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
