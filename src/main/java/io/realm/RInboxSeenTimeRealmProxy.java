/*
 * Backs RInboxSeenTime objects with a stored row of three columns: user_id and seen_message_id as
 * integers and seen_at as a string that may be null. The static methods handle storage:
 * createRealmObjectSchema and createTable build the schema entry and table only when absent, and
 * validateTable checks an existing table and returns a column-index holder of the type the
 * accessors read through columnInfo. Each instance fills its columnInfo and proxyState from the
 * thread-local BaseRealm.objectContext, and every getter and setter goes through proxyState to the
 * current row. copyOrUpdate and copy move an object into a Realm, sharing a cache map so each
 * source object is copied at most once.
 */
package io.realm;

import com.mingle.inbox.model.realm.RInboxSeenTime;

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

public class RInboxSeenTimeRealmProxy extends RInboxSeenTime
        implements RealmObjectProxy, RInboxSeenTimeRealmProxyInterface {

    /**
     * Holds the table's column index for each of the three fields, so accessors address columns by
     * index rather than by name.
     */
    static final class RInboxSeenTimeColumnInfo extends ColumnInfo implements Cloneable {

        public long userIdIndex;
        public long seenAtIndex;
        public long seenMessageIdIndex;

        @Override
        public final ColumnInfo b() {
            return copyColumnInfo();
        }

        @Override
        public final void a(ColumnInfo other) {
            // The other holder must be an RInboxSeenTimeColumnInfo or this cast throws
            // ClassCastException; all three indices are copied before the other holder's c()
            // result is passed to a.
            final RInboxSeenTimeColumnInfo otherInfo = (RInboxSeenTimeColumnInfo) other;
            this.userIdIndex = otherInfo.userIdIndex;
            this.seenAtIndex = otherInfo.seenAtIndex;
            this.seenMessageIdIndex = otherInfo.seenMessageIdIndex;

            a(otherInfo.c());
        }

        public final RInboxSeenTimeColumnInfo copyColumnInfo() {
            // Narrows the inherited copy back to this class so callers get the three index fields.
            return (RInboxSeenTimeColumnInfo) super.b();
        }

        RInboxSeenTimeColumnInfo(String path, Table table) {
            // Each index comes from a(path, table, "RInboxSeenTime", columnName) and is kept both
            // in its field and in this map under the stored column name; the capacity of 3 is one
            // slot per column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.userIdIndex = a(path, table, "RInboxSeenTime", "user_id");
            indicesMap.put("user_id", this.userIdIndex);
            this.seenAtIndex = a(path, table, "RInboxSeenTime", "seen_at");
            indicesMap.put("seen_at", this.seenAtIndex);
            this.seenMessageIdIndex = a(path, table, "RInboxSeenTime", "seen_message_id");
            indicesMap.put("seen_message_id", this.seenMessageIdIndex);

            a(indicesMap);
        }
    }

    /**
     * Both fields stay null until initialize runs, and every accessor calls initialize first when
     * proxyState is null.
     */
    private RInboxSeenTimeColumnInfo columnInfo;
    private ProxyState<RInboxSeenTime> proxyState;
    /**
     * Column names in the same order as the schema and table; wrapped unmodifiable so the shared
     * static list cannot be changed by any caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("user_id");
        fieldNames.add("seen_at");
        fieldNames.add("seen_message_id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RInboxSeenTimeRealmProxy() {
        // The null check also covers accessors reached before this body runs, which Java allows
        // while the superclass constructor executes; the same lazy check appears at the top of
        // every accessor.
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    private void initialize() {
        // Reads the current thread's object context, so this must run on the thread that set it;
        // columnInfo is cast from context.c() and fails if that holder belongs to another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RInboxSeenTimeColumnInfo) context.c();
        this.proxyState = new ProxyState<RInboxSeenTime>(RInboxSeenTime.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int getUserId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // The stored long is narrowed to int, keeping only the low 32 bits: a stored 4294967297
        // would read back as 1.
        return (int) proxyState.b().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(int value) {
        if (proxyState == null) {
            initialize();
        }
        // Two write paths: when g() is true the value goes through the row's table with a trailing
        // true, and only if c() is also true, otherwise nothing is written; when g() is false,
        // a().e() runs first and the row is set directly.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.getTable().a(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            // The int widens to long with its sign kept, so -1 is stored as -1 and reads back
            // unchanged through getUserId.
            proxyState.b().setLong(columnInfo.userIdIndex, (long) value);
        }
    }

    @Override
    public String getSeenAt() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.seenAtIndex);
    }

    @Override
    public void setSeenAt(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // A null value uses the overload without a value argument; the string overload is
                // reached only with non-null input.
                if (value == null) {
                    row.getTable().a(columnInfo.seenAtIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.seenAtIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            // Null clears the column with setNull instead of writing a string, which is why
            // seen_at must be a column allowing nulls.
            if (value == null) {
                proxyState.b().setNull(columnInfo.seenAtIndex);
            } else {
                proxyState.b().setString(columnInfo.seenAtIndex, (java.lang.String) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getSeenMessageId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.seenMessageIdIndex);
    }

    @Override
    public void setSeenMessageId(int value) {
        if (proxyState == null) {
            initialize();
        }
        // Same two-path write as setUserId, applied to the seen_message_id column.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.getTable().a(columnInfo.seenMessageIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.seenMessageIdIndex, (long) value);
        }
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Properties are added only when the schema lacks RInboxSeenTime, so repeated calls never
        // add them twice; the last Property flag is true only for the two integers, matching
        // createTable, where only seen_at gets a true flag.
        if (!realmSchema.c("RInboxSeenTime")) {
            realmObjectSchema = realmSchema.b("RInboxSeenTime");
            realmObjectSchema.a(new Property("user_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("seen_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("seen_message_id", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("RInboxSeenTime");
        }
        return realmObjectSchema;
    }

    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        // The table name is the class name with a class_ prefix, the same value getTableName
        // returns; columns are added only on first creation.
        if (!sharedRealm.a("class_RInboxSeenTime")) {
            table = sharedRealm.b("class_RInboxSeenTime");
            table.a(RealmFieldType.INTEGER, "user_id", false);
            table.a(RealmFieldType.STRING, "seen_at", true);
            table.a(RealmFieldType.INTEGER, "seen_message_id", false);
            table.b("");
        } else {
            table = sharedRealm.b("class_RInboxSeenTime");
        }
        return table;
    }

    public static RInboxSeenTimeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order and the first failure throws RealmMigrationNeededException:
        // table present, column count, primary key, then for each field its presence, its type and
        // its null setting.
        if (!sharedRealm.a("class_RInboxSeenTime")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RInboxSeenTime' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RInboxSeenTime");
        long columnCount = table.e();
        // Example: 2 columns always throws; 4 columns only logs when allowExtraColumns is true and
        // throws otherwise; extra columns are then ignored by the checks below.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 3 but was %1$d", Long.valueOf(columnCount));
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type, extras included, so the field checks below look
        // columns up by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }
        // Built before the field checks because the null-setting checks need its indices.
        RInboxSeenTimeColumnInfo columnInfo = new RInboxSeenTimeColumnInfo(sharedRealm.j(), table);
        // Any table for which h() is true is rejected, with the message naming the column at index
        // g().
        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.b(table.g()) + " was removed.");
        } else if (!columnTypes.containsKey("user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'user_id' in existing Realm file.");
        } else if (table.a(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using RealmObjectSchema.setNullable().");
        } else if (!columnTypes.containsKey("seen_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'seen_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("seen_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'seen_at' in existing Realm file.");
        } else if (!table.a(columnInfo.seenAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'seen_at' is required. Either set @Required to field 'seen_at' or migrate using RealmObjectSchema.setNullable().");
        } else if (!columnTypes.containsKey("seen_message_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'seen_message_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("seen_message_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'seen_message_id' in existing Realm file.");
        } else if (table.a(columnInfo.seenMessageIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'seen_message_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'seen_message_id' or migrate using RealmObjectSchema.setNullable().");
        } else {
            // Reached only after all three fields pass presence, type and null checks, so callers
            // get a complete index holder.
            return columnInfo;
        }
    }

    public static String getTableName() {
        return "class_RInboxSeenTime";
    }

    public static RInboxSeenTime copyOrUpdate(Realm realm, RInboxSeenTime object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object whose Realm differs from this one in the c field is refused before any lookup,
        // matching the thread message.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already managed by a Realm with the same path are returned unchanged
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied under this cache returns its earlier copy, keeping one stored
        // row per source object.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (RInboxSeenTime) realmObjectProxy;
        }
        return copy(realm, object, update, cache);
    }

    public static RInboxSeenTime copy(Realm realm, RInboxSeenTime newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rechecks the cache so copy can also be called directly without copyOrUpdate.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RInboxSeenTime) realmObjectProxy;
        }
        // The new object from realm.a is cast to RInboxSeenTime, so that call must return an
        // object of this class.
        RInboxSeenTime realmObject = (RInboxSeenTime) realm.a(RInboxSeenTime.class, false, Collections.emptyList());
        // Registered before its fields are copied, so any later lookup of the same source during
        // this copy reuses this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RInboxSeenTimeRealmProxyInterface) realmObject).setUserId(((RInboxSeenTimeRealmProxyInterface) newObject).getUserId());
        ((RInboxSeenTimeRealmProxyInterface) realmObject).setSeenAt(((RInboxSeenTimeRealmProxyInterface) newObject).getSeenAt());
        ((RInboxSeenTimeRealmProxyInterface) realmObject).setSeenMessageId(((RInboxSeenTimeRealmProxyInterface) newObject).getSeenMessageId());
        return realmObject;
    }

    @Override
    public String toString() {
        // Objects for which RealmObject.b is false print a fixed text instead of reading their
        // row.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Example: user 7, no seen time, message 42 prints "RInboxSeenTime =
        // [{user_id:7},{seen_at:null},{seen_message_id:42}]".
        StringBuilder stringBuilder = new StringBuilder("RInboxSeenTime = [");
        stringBuilder.append("{user_id:");
        stringBuilder.append(this.getUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seen_at:");
        stringBuilder.append(this.getSeenAt() != null ? this.getSeenAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seen_message_id:");
        stringBuilder.append(this.getSeenMessageId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and row index: with both names null and row 5, (0 + 527)
        // * 31 = 16337, then 16337 * 31 + 5 = 506452.
        String realmName = this.proxyState.a().f();
        String tableName = this.proxyState.b().getTable().l();
        long rowIndex = this.proxyState.b().getIndex();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32))));
    }

    @Override
    public boolean equals(Object o) {
        // Identity is the stored row, not field values: two proxies are equal only with the same
        // path, table name and row index.
        if (this == o) {
            return true;
        }
        // The exact class check means a plain RInboxSeenTime is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RInboxSeenTimeRealmProxy aRInboxSeenTime = (RInboxSeenTimeRealmProxy) o;
        String path = this.proxyState.a().f();
        String otherPath = aRInboxSeenTime.proxyState.a().f();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.b().getTable().l();
        String otherTableName = aRInboxSeenTime.proxyState.b().getTable().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Compares row indices last, after path and table name have matched.
        return this.proxyState.b().getIndex() == aRInboxSeenTime.proxyState.b().getIndex();
    }
}
