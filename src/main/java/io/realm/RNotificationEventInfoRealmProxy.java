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
 * Managed proxy of RNotificationEventInfo. Every accessor reads or writes the row held by
 * proxyState, never the fields inherited from the superclass.
 */
public class RNotificationEventInfoRealmProxy extends RNotificationEventInfo
    implements RealmObjectProxy, RNotificationEventInfoRealmProxyInterface {

    // Column indices of the RNotificationEventInfo table.
    static final class a_2 extends ColumnInfo
        implements Cloneable {

        /**
         * a, b and c hold the column indices of id, send_at and event_activity_id, in the same
         * order as FIELD_NAMES.
         */
        public long a;
        public long b;
        public long c;

        a_2(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.a = a(path, table, "RNotificationEventInfo", "id");
            indicesMap.put("id", this.a);
            this.b = a(path, table, "RNotificationEventInfo", "send_at");
            indicesMap.put("send_at", this.b);
            this.c = a(path, table, "RNotificationEventInfo", "event_activity_id");
            indicesMap.put("event_activity_id", this.c);
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            // The cast throws ClassCastException unless other is an a_2, so only column info of
            // this same model can be copied in.
            final a_2 otherInfo = (a_2) other;
            this.a = otherInfo.a;
            this.b = otherInfo.b;
            this.c = otherInfo.c;
            a(otherInfo.c());
        }

        @Override
        public ColumnInfo b() {
            return a();
        }

        /**
         * clone() and b() both return a(), which casts the superclass copy back to a_2.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        public final a_2 a() {
            return (a_2) super.b();
        }
    }

    private a_2 columnInfo;
    private ProxyState<RNotificationEventInfo> proxyState;
    /**
     * Unmodifiable. The order matches the a, b, c indices and the columns created in
     * a(SharedRealm).
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("send_at");
        fieldNames.add("event_activity_id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no field initializer, so a value set while the superclass constructor ran is
     * kept. The null check stops initialize() from replacing it.
     */
    RNotificationEventInfoRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    /**
     * Column info and all proxy settings come from the context in BaseRealm.h_3 when this runs.
     * The cast fails if context.c() is not an a_2.
     */
    private void initialize() {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<RNotificationEventInfo>(RNotificationEventInfo.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // The column holds a long, and the int cast keeps only the low 32 bits, so 4294967297
        // reads back as 1.
        return (int) proxyState.b().getLong(columnInfo.a);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            initialize();
        }
        // When proxyState.g() holds, the value goes through the row's table and is dropped unless
        // proxyState.c() also holds. Otherwise proxyState.a().e() runs first and the row is
        // written directly.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.a, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.a, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$send_at() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.b);
    }

    @Override
    public void realmSet$send_at(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // A null send_at clears the cell instead of storing a string. The column is
                // created nullable, and the validator requires that.
                if (value == null) {
                    row.getTable().a(columnInfo.b, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.b, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            // Null takes a separate path here too, because setString is only reached with a
            // non-null value.
            if (value == null) {
                proxyState.b().setNull(columnInfo.b);
            } else {
                proxyState.b().setString(columnInfo.b, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$event_activity_id() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Same truncation as e(): only the low 32 bits of the stored long survive.
        return (int) proxyState.b().getLong(columnInfo.c);
    }

    @Override
    public void realmSet$event_activity_id(int value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.c, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.c, value);
        }
    }

    /**
     * The three properties are added only when the schema has no RNotificationEventInfo. An
     * existing definition is returned without comparing its fields.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("RNotificationEventInfo")) {
            realmObjectSchema = realmSchema.b("RNotificationEventInfo");
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("send_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("event_activity_id", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("RNotificationEventInfo");
        }
        return realmObjectSchema;
    }

    /**
     * An existing table is returned without adding or checking columns. a(SharedRealm, boolean)
     * does the checking. The nullable flags here are false for both ints and true for send_at.
     */
    public static Table a(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_RNotificationEventInfo")) {
            table = sharedRealm.b("class_RNotificationEventInfo");
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.STRING, "send_at", true);
            table.a(RealmFieldType.INTEGER, "event_activity_id", false);
            table.b("");
        } else {
            table = sharedRealm.b("class_RNotificationEventInfo");
        }
        return table;
    }

    // Checks that the stored table matches the fields of this model.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Every mismatch throws RealmMigrationNeededException with the realm's j() value. Nothing
        // in the table is changed.
        if (!sharedRealm.a("class_RNotificationEventInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RNotificationEventInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RNotificationEventInfo");
        final long columnCount = table.e();
        // Fewer than 3 columns always fails. More than 3 only logs when allowExtraColumns is true,
        // so 4 columns pass and the three named fields are still checked.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // If two columns share a name, the type of the later one wins in the map.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        final a_2 columnInfo = new a_2(sharedRealm.j(), table);

        // Any table for which table.h() holds is rejected, whichever field table.g() names.
        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.b(table.g()) + " was removed.");
        }

        // Each field is checked for presence, then type, then nullability. Both int fields must be
        // non-nullable and send_at must be nullable.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("send_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'send_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("send_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'send_at' in existing Realm file.");
        }
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'send_at' is required. Either set @Required to field 'send_at' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("event_activity_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'event_activity_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("event_activity_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'event_activity_id' in existing Realm file.");
        }
        if (table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'event_activity_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'event_activity_id' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String h() {
        return "class_RNotificationEventInfo";
    }

    @SuppressWarnings("cast")
    public static RNotificationEventInfo a(Realm realm, RNotificationEventInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm has a different c value is refused before any of its fields are
        // read.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).m_().a() != null) && ((RealmObjectProxy) object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already in a realm with an equal f() path is returned as is, not copied.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).m_().a() != null) && ((RealmObjectProxy) object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        // The cache maps each source object to its copy, so the same source passed twice in one
        // call yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        RNotificationEventInfo realmObject;
        if (cachedRealmObject != null) {
            realmObject = (RNotificationEventInfo) cachedRealmObject;
        } else {
            realmObject = b(realm, object, update, cache);
        }
        return realmObject;
    }

    public static RNotificationEventInfo b(Realm realm, RNotificationEventInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationEventInfo) cachedRealmObject;
        } else {
            // The copy is cached before its fields are set. If a setter throws, the cache still
            // holds the partly filled row.
            RNotificationEventInfo realmObject = realm.a(RNotificationEventInfo.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RNotificationEventInfoRealmProxyInterface) realmObject).realmSet$id(((RNotificationEventInfoRealmProxyInterface) newObject).realmGet$id());
            ((RNotificationEventInfoRealmProxyInterface) realmObject).realmSet$send_at(((RNotificationEventInfoRealmProxyInterface) newObject).realmGet$send_at());
            ((RNotificationEventInfoRealmProxyInterface) realmObject).realmSet$event_activity_id(((RNotificationEventInfoRealmProxyInterface) newObject).realmGet$event_activity_id());
            return realmObject;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Example output: RNotificationEventInfo = [{id:5},{send_at:null},{event_activity_id:7}].
        // A null send_at prints as null.
        if (!RealmObject.b(this)) {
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
        return stringBuilder.toString();
    }

    @Override
    public ProxyState m_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the row's identity (realm path, table name, row index), not from
        // field values. It stays fixed while fields change.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to 32 bits. For example, 5 gives 5, and 4294967297 gives 1 ^ 1 =
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain RNotificationEventInfo never equals a proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RNotificationEventInfoRealmProxy aRNotificationEventInfo = (RNotificationEventInfoRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRNotificationEventInfo.proxyState.a().f();
        // Two proxies are equal only when realm path, table name and row index all match, the same
        // three parts hashCode uses.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRNotificationEventInfo.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRNotificationEventInfo.proxyState.b().getIndex()) return false;

        return true;
    }

}
