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
     * Column indices of the four RRoomData fields, looked up once per table; a through d follow
     * the field order id, backgroundName, styleName, roomDistance.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo implements Cloneable {

        public long a;
        public long b;
        public long c;
        public long d;

        @Override
        public io.realm.internal.ColumnInfo b() {
            return a();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        /**
         * Each index is looked up by class name and field name, and the same four names go into
         * indicesMap so each index can also be found by name.
         */
        a_2(String realmPath, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);

            this.a = a(realmPath, table, "RRoomData", "id");
            indicesMap.put("id", this.a);

            this.b = a(realmPath, table, "RRoomData", "backgroundName");
            indicesMap.put("backgroundName", this.b);

            this.c = a(realmPath, table, "RRoomData", "styleName");
            indicesMap.put("styleName", this.c);

            this.d = a(realmPath, table, "RRoomData", "roomDistance");
            indicesMap.put("roomDistance", this.d);

            a(indicesMap);
        }

        /**
         * Replaces all four indices with those of src; src must be an a_2, or the cast throws
         * ClassCastException.
         */
        @Override
        public final void a(io.realm.internal.ColumnInfo src) {
            final a_2 src2 = (a_2) src;
            this.a = src2.a;
            this.b = src2.b;
            this.c = src2.c;
            this.d = src2.d;

            a(src2.c());
        }

        public final a_2 a() {
            return (a_2) super.b();
        }
    }
    private a_2 a;
    private ProxyState<RoomDataRealm> b;
    /**
     * Field names in declaration order; the list is unmodifiable, so add or remove throws
     * UnsupportedOperationException.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("backgroundName");
        fieldNames.add("styleName");
        fieldNames.add("roomDistance");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * b is always null at this point, so k() always runs; the object must be built while the
     * context that k() reads is set.
     */
    RoomDataRealmRealmProxy() {
        if (b == null) {
            k();
        }
        b.h();
    }

    /**
     * Takes column info and row state from the context; this must run before any accessor touches
     * a or b.
     */
    private void k() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<>(RoomDataRealm.class, this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int f() {
        // Every accessor initialises lazily in case b is unset, and calls b.a().e() before it
        // reads the row.
        if (b == null) {
            k();
        }
        b.a().e();
        // Stored as a long and narrowed to int, so a stored 4294967297 reads back as 1.
        return (int) b.b().getLong(a.a);
    }

    @Override
    public void storeRoomId(int value) {
        if (b == null) {
            k();
        }
        // Only the b.g() branch lets a call through, and there the value is ignored; in every
        // other case changing id throws.
        if (b.g()) {
            // Primary Key
        } else {
            b.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String g() {
        if (b == null) {
            k();
        }
        b.a().e();
        return (java.lang.String) b.b().getString(a.b);
    }

    @Override
    public void c(String value) {
        if (b == null) {
            k();
        }
        // In the b.g() state the write goes through the table and happens only when b.c() is true;
        // otherwise the value is silently dropped.
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.getTable().a(a.b, row.getIndex(), true);
                } else {
                    row.getTable().a(a.b, row.getIndex(), value, true);
                }
            }
        } else {
            b.a().e();
            // A null value clears the column instead of writing a string.
            if (value == null) {
                b.b().setNull(a.b);
            } else {
                b.b().setString(a.b, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String h() {
        if (b == null) {
            k();
        }
        b.a().e();
        return (java.lang.String) b.b().getString(a.c);
    }

    @Override
    public void d(String value) {
        if (b == null) {
            k();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.getTable().a(a.c, row.getIndex(), true);
                } else {
                    row.getTable().a(a.c, row.getIndex(), value, true);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().setNull(a.c);
            } else {
                b.b().setString(a.c, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int i() {
        if (b == null) {
            k();
        }
        b.a().e();
        return (int) b.b().getLong(a.d);
    }

    @Override
    public void d(int value) {
        if (b == null) {
            k();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                row.getTable().a(a.d, row.getIndex(), value, true);
            }
        } else {
            b.a().e();
            b.b().setLong(a.d, (long) value);
        }
    }

    public static RealmObjectSchema a(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        // An existing RRoomData schema is returned as it is; its properties are not compared with
        // these four.
        if (!realmSchema.c("RRoomData")) {
            realmObjectSchema = realmSchema.b("RRoomData");
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("backgroundName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("styleName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("roomDistance", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("RRoomData");
        }
        return realmObjectSchema;
    }

    public static Table a(SharedRealm sharedRealm) {
        // Creates the table for this model if it does not exist yet.
        final Table table;
        // The name "class_RRoomData" must match j(). An existing table is returned without any
        // check of its columns; the next method does that.
        if (!sharedRealm.a("class_RRoomData")) {
            table = sharedRealm.b("class_RRoomData");
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.STRING, "backgroundName", true);
            table.a(RealmFieldType.STRING, "styleName", true);
            table.a(RealmFieldType.INTEGER, "roomDistance", false);
            // Add primary key constraint
            table.i(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_RRoomData");
        }
        return table;
    }

    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RRoomData")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RRoomData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RRoomData");
        final long columnCount = table.e();
        // Fewer than 4 columns always fails; extra columns are only logged, and only when
        // allowExtraColumns is true.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the key checks, because the table's primary-key column must equal the index
        // found for id.
        final a_2 columnInfo = new a_2(sharedRealm.j(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted only when table.k returns -1 for it.
        if (table.a(columnInfo.a) && table.k(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("backgroundName")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'backgroundName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backgroundName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'backgroundName' in existing Realm file.");
        }
        // The two string columns must pass table.a and roomDistance must not, matching the
        // true/false flags used when the table is created.
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'backgroundName' is required. Either set @Required to field 'backgroundName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("styleName")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'styleName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("styleName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'styleName' in existing Realm file.");
        }
        if (!table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'styleName' is required. Either set @Required to field 'styleName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("roomDistance")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'roomDistance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomDistance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'roomDistance' in existing Realm file.");
        }
        if (table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'roomDistance' does support null values in the existing Realm file. Use corresponding boxed type for field 'roomDistance' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String j() {
        return "class_RRoomData";
    }

    public static RoomDataRealm a(Realm realm, RoomDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects tied to another thread's instance are rejected; an object already in a realm
        // with this same path is returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source to its copy, so a source seen twice in one copy yields a
        // single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomDataRealm) cachedRealmObject;
        } else {
            RoomDataRealm realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(RoomDataRealm.class);
                long pkColumnIndex = table.g();
                // Looks up an existing row by the source's id; -1 means there is none, so a new
                // row is created instead.
                long rowIndex = table.b(pkColumnIndex, ((RoomDataRealmRealmProxyInterface) object).f());
                if (rowIndex != -1L) {
                    try {
                        // The context is set only for the constructor that follows and is always
                        // cleared in finally, even if construction throws.
                        context.a(realm, table.f(rowIndex), realm.f_3.a(RoomDataRealm.class), false, Collections.<String> emptyList());
                        realmObject = new RoomDataRealmRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.f();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    public static RoomDataRealm b(Realm realm, RoomDataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoomDataRealm) cachedRealmObject;
        } else {
            // The row is created with the key, and the cache is filled before the other fields are
            // copied; id is never copied through a setter.
            RoomDataRealm realmObject = realm.a(RoomDataRealm.class, ((RoomDataRealmRealmProxyInterface) newObject).f(), false, Collections.<String> emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RoomDataRealmRealmProxyInterface) realmObject).c(((RoomDataRealmRealmProxyInterface) newObject).g());
            ((RoomDataRealmRealmProxyInterface) realmObject).d(((RoomDataRealmRealmProxyInterface) newObject).h());
            ((RoomDataRealmRealmProxyInterface) realmObject).d(((RoomDataRealmRealmProxyInterface) newObject).i());
            return realmObject;
        }
    }

    /**
     * Overwrites the three non-key fields of an existing managed object; id keeps its value.
     */
    static RoomDataRealm a(Realm realm, RoomDataRealm realmObject, RoomDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RoomDataRealmRealmProxyInterface) realmObject).c(((RoomDataRealmRealmProxyInterface) newObject).g());
        ((RoomDataRealmRealmProxyInterface) realmObject).d(((RoomDataRealmRealmProxyInterface) newObject).h());
        ((RoomDataRealmRealmProxyInterface) realmObject).d(((RoomDataRealmRealmProxyInterface) newObject).i());
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.b(this) is false, no accessor is called. Otherwise the output looks like
        // RRoomData = [{id:1},{backgroundName:null},{styleName:x},{roomDistance:0}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RRoomData = [");
        stringBuilder.append("{id:");
        stringBuilder.append(f());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundName:");
        stringBuilder.append(g() != null ? g() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{styleName:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomDistance:");
        stringBuilder.append(i());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState m_() {
        return b;
    }

    /**
     * Identity comes from realm path, table name and row index, never from field values; equals
     * compares the same three, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.a().f();
        String tableName = b.b().getTable().l();
        long index = b.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, and index 2^32 gives 1.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoomDataRealmRealmProxy aRoomData = (RoomDataRealmRealmProxy)o;

        String path1 = b.a().f();
        String path2 = aRoomData.b.a().f();
        // A null path counts as equal only to another null path.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = b.b().getTable().l();
        String tableName2 = aRoomData.b.b().getTable().l();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (b.b().getIndex() != aRoomData.b.b().getIndex()) return false;

        return true;
    }

}
