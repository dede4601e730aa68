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

/**
 * Managed proxy of RNotificationInfo. Every accessor works on the row held by proxyState, not on
 * the inherited fields.
 */
public class RNotificationInfoRealmProxy extends RNotificationInfo
    implements RealmObjectProxy, RNotificationInfoRealmProxyInterface {

    // Column indices of the RNotificationInfo table.
    static final class a_2 extends ColumnInfo
        implements Cloneable {

        /**
         * a, b and c hold the column indices of target_id, target_user_id and url, matching the
         * order of FIELD_NAMES.
         */
        public long a;
        public long b;
        public long c;

        a_2(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.a = a(path, table, "RNotificationInfo", "target_id");
            indicesMap.put("target_id", this.a);
            this.b = a(path, table, "RNotificationInfo", "target_user_id");
            indicesMap.put("target_user_id", this.b);
            this.c = a(path, table, "RNotificationInfo", "url");
            indicesMap.put("url", this.c);
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            // Throws ClassCastException unless other is an a_2 of this model.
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
         * clone() and b() both delegate to a(), which casts the superclass copy to a_2.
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
    private ProxyState<RNotificationInfo> proxyState;
    /**
     * Unmodifiable. The order matches a, b, c and the columns created in a(SharedRealm).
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
     * The null check keeps any proxy state created while the superclass constructor ran, since
     * proxyState has no initializer to reset it.
     */
    RNotificationInfoRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    /**
     * Reads column info and proxy settings from the context in BaseRealm.h_3. The cast fails if
     * context.c() is not an a_2.
     */
    private void initialize() {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<RNotificationInfo>(RNotificationInfo.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$target_id() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.a);
    }

    @Override
    public void realmSet$target_id(String value) {
        if (proxyState == null) {
            initialize();
        }
        // When proxyState.g() holds, the write goes through the row's table and happens only if
        // proxyState.c() holds too. Otherwise proxyState.a().e() runs before the direct row write.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // A null target_id clears the cell. The validator requires this column to be
                // nullable.
                if (value == null) {
                    row.getTable().a(columnInfo.a, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.a, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.a);
            } else {
                proxyState.b().setString(columnInfo.a, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$target_user_id() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // The int cast keeps the low 32 bits of the stored long, so 4294967297 becomes 1.
        return (int) proxyState.b().getLong(columnInfo.b);
    }

    @Override
    public void realmSet$target_user_id(int value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.b, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.b, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.c);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState == null) {
            initialize();
        }
        // Same two-branch write as c(String). A null url clears the cell instead of storing a
        // string.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.c, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.c, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.c);
            } else {
                proxyState.b().setString(columnInfo.c, value);
            }
        }
    }

    /**
     * Properties are registered only when RNotificationInfo is absent. An existing definition is
     * returned unchecked.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("RNotificationInfo")) {
            realmObjectSchema = realmSchema.b("RNotificationInfo");
            realmObjectSchema.a(new Property("target_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("target_user_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("url", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("RNotificationInfo");
        }
        return realmObjectSchema;
    }

    /**
     * An existing table is returned untouched. Only a new table gets the columns: both strings
     * nullable, target_user_id not.
     */
    public static Table a(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_RNotificationInfo")) {
            table = sharedRealm.b("class_RNotificationInfo");
            table.a(RealmFieldType.STRING, "target_id", true);
            table.a(RealmFieldType.INTEGER, "target_user_id", false);
            table.a(RealmFieldType.STRING, "url", true);
            table.b("");
        } else {
            table = sharedRealm.b("class_RNotificationInfo");
        }
        return table;
    }

    // Checks that the stored table matches the fields of this model.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Each mismatch below throws RealmMigrationNeededException and leaves the table unchanged.
        if (!sharedRealm.a("class_RNotificationInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RNotificationInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RNotificationInfo");
        final long columnCount = table.e();
        // Fewer than 3 columns always fails. Extra columns only log when allowExtraColumns is
        // true, and the named fields are still checked.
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
        // When two columns share a name, the later type overwrites the earlier one in the map.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        final a_2 columnInfo = new a_2(sharedRealm.j(), table);

        // A table for which table.h() holds is rejected, whatever field table.g() names.
        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.b(table.g()) + " was removed.");
        }

        // Each field is checked for presence, then type, then nullability. target_id and url must
        // be nullable, and target_user_id must not be.
        if (!columnTypes.containsKey("target_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'target_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("target_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'target_id' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'target_id' is required. Either set @Required to field 'target_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("target_user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'target_user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("target_user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'target_user_id' in existing Realm file.");
        }
        if (table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'target_user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'target_user_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String h() {
        return "class_RNotificationInfo";
    }

    @SuppressWarnings("cast")
    public static RNotificationInfo a(Realm realm, RNotificationInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy from a realm with a different c value is refused.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).m_().a() != null) && ((RealmObjectProxy) object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy in a realm with an equal f() path is returned itself, not copied.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).m_().a() != null) && ((RealmObjectProxy) object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        // The cache keeps one copy per source object within a single call.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        RNotificationInfo realmObject;
        if (cachedRealmObject != null) {
            realmObject = (RNotificationInfo) cachedRealmObject;
        } else {
            realmObject = b(realm, object, update, cache);
        }
        return realmObject;
    }

    public static RNotificationInfo b(Realm realm, RNotificationInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RNotificationInfo) cachedRealmObject;
        } else {
            // The new row goes into the cache before its fields are copied. A failing setter
            // leaves a partly filled copy cached.
            RNotificationInfo realmObject = realm.a(RNotificationInfo.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RNotificationInfoRealmProxyInterface) realmObject).realmSet$target_id(((RNotificationInfoRealmProxyInterface) newObject).realmGet$target_id());
            ((RNotificationInfoRealmProxyInterface) realmObject).realmSet$target_user_id(((RNotificationInfoRealmProxyInterface) newObject).realmGet$target_user_id());
            ((RNotificationInfoRealmProxyInterface) realmObject).realmSet$url(((RNotificationInfoRealmProxyInterface) newObject).realmGet$url());
            return realmObject;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Example output: RNotificationInfo = [{target_id:null},{target_user_id:3},{url:null}].
        if (!RealmObject.b(this)) {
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
    public ProxyState m_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and row index, so it does not change when field
        // values do.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For example, row index 4294967297 folds to 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so an unmanaged RNotificationInfo never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RNotificationInfoRealmProxy aRNotificationInfo = (RNotificationInfoRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRNotificationInfo.proxyState.a().f();
        // Path, table name and row index must all match. These are the same parts hashCode
        // combines.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRNotificationInfo.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRNotificationInfo.proxyState.b().getIndex()) return false;

        return true;
    }

}
