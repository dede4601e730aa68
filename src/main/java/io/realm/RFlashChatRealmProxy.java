/*
 * Maps a FlashChatRealm subclass onto table class_RFlashChat, which has four integer columns: id,
 * room_id, viewed_at and flash_duration. The static createSchema and createTable methods build the
 * schema entry and the table when they are absent. validateTable checks an existing table column
 * by column and returns a FlashChatColumnInfo that holds the column indices. Each instance fills
 * in its column info and ProxyState on first use, from the context returned by BaseRealm.h_3.
 * copyOrUpdate either rewrites the row that already has the source's id or creates a new row
 * through copy. Its cache map lets a source object reuse the row it was already given.
 */
package io.realm;

import com.mingle.chatroom.realm.FlashChatRealm;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RFlashChatRealmProxy extends FlashChatRealm
        implements RealmObjectProxy, RFlashChatRealmProxyInterface {

    /**
     * Holds one column index per field; the proxy's getters and setters read and write rows only
     * through these indices, so they must match the table they came from.
     */
    static final class FlashChatColumnInfo extends ColumnInfo {
        public long idIndex;
        public long roomIdIndex;
        public long viewedAtIndex;
        public long flashDurationIndex;

        @Override
        public final ColumnInfo b() {
            return getColumnInfo();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return getColumnInfo();
        }

        /**
         * Assigns the four indices in the fixed order id, room_id, viewed_at, flash_duration, each
         * from a(...) with the class name RFlashChat and the column name. It records each name and
         * index pair in a map sized for four entries, then hands that map to a(Map).
         */
        FlashChatColumnInfo(String realmPath, Table table) {
            final Map<String, Long> columnInfoMap = new HashMap<String, Long>(4);

            this.idIndex = a(
                    realmPath, table, "RFlashChat", "id");
            columnInfoMap.put("id", this.idIndex);

            this.roomIdIndex = a(
                    realmPath, table, "RFlashChat", "room_id");
            columnInfoMap.put("room_id", this.roomIdIndex);

            this.viewedAtIndex = a(
                    realmPath, table, "RFlashChat", "viewed_at");
            columnInfoMap.put("viewed_at", this.viewedAtIndex);

            this.flashDurationIndex = a(
                    realmPath, table, "RFlashChat", "flash_duration");
            columnInfoMap.put("flash_duration", this.flashDurationIndex);

            a(columnInfoMap);
        }

        /**
         * The cast means other must be a FlashChatColumnInfo or a ClassCastException is thrown;
         * all four indices are copied before otherInfo.c() is passed on to a.
         */
        @Override
        public final void a(ColumnInfo other) {
            final FlashChatColumnInfo otherInfo = (FlashChatColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.roomIdIndex = otherInfo.roomIdIndex;
            this.viewedAtIndex = otherInfo.viewedAtIndex;
            this.flashDurationIndex = otherInfo.flashDurationIndex;

            a(otherInfo.c());
        }

        public final FlashChatColumnInfo getColumnInfo() {
            return (FlashChatColumnInfo) super.b();
        }

    }

    /**
     * Both fields stay null until initialize runs; each getter and setter tests proxyState and
     * calls initialize first.
     */
    private FlashChatColumnInfo columnInfo;
    private ProxyState<FlashChatRealm> proxyState;
    /**
     * Lists the column names in the same order as the constructor, createSchema and createTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("room_id");
        fieldNames.add("viewed_at");
        fieldNames.add("flash_duration");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null check matters if an overridden accessor already ran initialize during the
     * superclass constructor; otherwise proxyState is null here and initialize creates it before
     * h() is called on it.
     */
    RFlashChatRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    /**
     * Takes the current context from BaseRealm.h_3 and copies its c() result in as the column
     * info; the cast requires that the context hold a FlashChatColumnInfo. The context's a(), b(),
     * d() and e() results go into a new ProxyState bound to this object.
     */
    private void initialize() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
        columnInfo = (FlashChatColumnInfo) context.c();
        proxyState = new ProxyState<FlashChatRealm>(FlashChatRealm.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public long getId() {
        if (proxyState == null) {
            initialize();
        }
        // Every getter calls a().e() before reading the column from row b().
        proxyState.a().e();
        return proxyState.b().getLong(columnInfo.idIndex);
    }

    /**
     * The value is never stored. When g() is true the call returns with no effect; otherwise
     * a().e() runs and a RealmException follows, because id is fixed once the object exists.
     */
    @Override
    public void storeFlashId(long value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            return;
        }
        proxyState.a().e();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int getRoomId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // The column holds a long, and the cast keeps only its low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) proxyState.b().getLong(columnInfo.roomIdIndex);
    }

    @Override
    public void setRoomId(int value) {
        if (proxyState == null) {
            initialize();
        }
        // When g() is true, the write happens only if c() is also true, and it goes through the
        // row's table with the column index, row index, value and true. When g() is false, a().e()
        // runs first and the int is widened to long for setLong.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.roomIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.roomIdIndex, value);
        }
    }

    @Override
    public long getViewedAt() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return proxyState.b().getLong(columnInfo.viewedAtIndex);
    }

    @Override
    public void setViewedAt(long value) {
        if (proxyState == null) {
            initialize();
        }
        // Uses the same two-branch write as setRoomId, on the viewed_at column; the long needs no
        // widening.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.viewedAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.viewedAtIndex, value);
        }
    }

    @Override
    public int getFlashDuration() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Narrows the stored long to int in the same way as getRoomId.
        return (int) proxyState.b().getLong(columnInfo.flashDurationIndex);
    }

    @Override
    public void setFlashDuration(int value) {
        if (proxyState == null) {
            initialize();
        }
        // Uses the same two-branch write as setRoomId, on the flash_duration column.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.flashDurationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.flashDurationIndex, value);
        }
    }

    /**
     * Returns the existing RFlashChat entry when realmSchema.c finds it; otherwise it creates the
     * entry. The four INTEGER properties are added in table column order, and only id passes true
     * for the two middle flags.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("RFlashChat")) {
            realmObjectSchema = realmSchema.b("RFlashChat");
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("room_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("viewed_at", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("flash_duration", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("RFlashChat");
        }
        return realmObjectSchema;
    }

    /**
     * Only a missing table gets columns. In that case the four INTEGER columns are added with
     * false as the third argument, then i is called on id's column index and b("id") on the table.
     * An existing table comes back from the same sharedRealm.b call without changes.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        final Table table;
        if (!sharedRealm.a("class_RFlashChat")) {
            table = sharedRealm.b("class_RFlashChat");
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.INTEGER, "room_id", false);
            table.a(RealmFieldType.INTEGER, "viewed_at", false);
            table.a(RealmFieldType.INTEGER, "flash_duration", false);
            table.i(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_RFlashChat");
        }
        return table;
    }

    /**
     * Runs its checks in a fixed order, and the first failure throws, in most cases a
     * RealmMigrationNeededException that carries sharedRealm.j().
     */
    public static FlashChatColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RFlashChat")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RFlashChat' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_RFlashChat");
        final long columnCount = table.e();
        // Fewer than 4 columns always fails. More than 4 fails unless allowExtraColumns is set, in
        // which case it is only logged: 5 columns with the flag set logs one line and validation
        // continues.
        if (columnCount != 4L) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps each column name to its type so the checks below can look fields up by name; any
        // extra columns are collected here but not checked.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The column info is built before the key and nullability checks because those checks use
        // its indices.
        final FlashChatColumnInfo columnInfo = new FlashChatColumnInfo(sharedRealm.j(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // If g() differs from idIndex, the key sits on another column, and table.b(g()) puts that
        // column's name into the message.
        if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // This failure is an IllegalStateException rather than a migration exception. It is raised
        // when a(idIndex) is true and k(idIndex) is not -1, which the message describes as a row
        // that holds null in id.
        if (table.a(columnInfo.idIndex) && table.k(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("room_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'room_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("room_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'room_id' in existing Realm file.");
        }
        // Each non-key field must report false from a(index). The message for a true result says
        // the column allows null, which the primitive int or long field cannot represent.
        if (table.a(columnInfo.roomIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'room_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'room_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("viewed_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'viewed_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("viewed_at") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'viewed_at' in existing Realm file.");
        }
        if (table.a(columnInfo.viewedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'viewed_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'viewed_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("flash_duration")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'flash_duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("flash_duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'flash_duration' in existing Realm file.");
        }
        if (table.a(columnInfo.flashDurationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'flash_duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'flash_duration' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Uses the same name as createTable and validateTable.
     */
    public static String getTableName() {
        return "class_RFlashChat";
    }

    public static FlashChatRealm copyOrUpdate(Realm realm, FlashChatRealm obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The first test rejects a proxy whose realm has a different c from the target realm. The
        // second returns obj unchanged when its realm's f() equals the target's, so no copy is
        // made.
        if (obj instanceof RealmObjectProxy && ((RealmObjectProxy) obj).m_().a() != null && ((RealmObjectProxy) obj).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (obj instanceof RealmObjectProxy && ((RealmObjectProxy) obj).m_().a() != null && ((RealmObjectProxy) obj).m_().a().f().equals(realm.f())) {
            return obj;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        // A source object that was already copied in this pass gets back the same result.
        RealmObjectProxy cachedRealmObject = cache.get(obj);
        if (cachedRealmObject != null) {
            return (FlashChatRealm) cachedRealmObject;
        } else {
            RFlashChatRealmProxy realmObjectCopy = null;
            // requestedUpdate keeps the caller's flag, because update is reset to false when no
            // row matches and copy still needs the original value.
            boolean requestedUpdate = update;
            if (update) {
                Table table = realm.b(FlashChatRealm.class);
                long pkColumnIndex = table.g();
                long rowIndex = table.b(pkColumnIndex, ((RFlashChatRealmProxyInterface)obj).getId());
                // -1 means no row has this primary key yet
                if (rowIndex != -1L) {
                    // The context is filled only around the constructor, whose initialize reads
                    // BaseRealm.h_3.get() as well. The finally block makes sure f() runs even if
                    // construction throws.
                    try {
                        objectContext.a(realm, table.f(rowIndex), realm.f_3.a(FlashChatRealm.class), false, Collections.<String> emptyList());
                        realmObjectCopy = new RFlashChatRealmProxy();
                        // The proxy is cached before its fields are overwritten, so a repeated
                        // source object maps to this same row.
                        cache.put(obj, (RealmObjectProxy) realmObjectCopy);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    update = false;
                }
            }

            // update stays true only when a row with the source's id was found; for example, if id
            // 42 is absent, copy creates the row instead.
            if (update) {
                return updateEmbedded(realm, realmObjectCopy, obj, cache);
            } else {
                return copy(realm, obj, requestedUpdate, cache);
            }
        }
    }

    /**
     * Creates the object through realm.a with the source's id as the key and caches it against the
     * source before setting any field. It then copies the three remaining fields through the
     * interface; id is not set again because it was given at creation.
     */
    public static FlashChatRealm copy(Realm realm, FlashChatRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FlashChatRealm) cachedRealmObject;
        } else {
            FlashChatRealm realmObject = realm.a(FlashChatRealm.class, ((RFlashChatRealmProxyInterface)newObject).getId(), false, Collections.<String> emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RFlashChatRealmProxyInterface)realmObject).setRoomId(((RFlashChatRealmProxyInterface)newObject).getRoomId());
            ((RFlashChatRealmProxyInterface)realmObject).setViewedAt(((RFlashChatRealmProxyInterface)newObject).getViewedAt());
            ((RFlashChatRealmProxyInterface)realmObject).setFlashDuration(((RFlashChatRealmProxyInterface)newObject).getFlashDuration());
            return realmObject;
        }
    }

    /**
     * Overwrites only the three non-key fields; the row keeps its id.
     */
    static FlashChatRealm updateEmbedded(Realm realm, FlashChatRealm realmObject, FlashChatRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RFlashChatRealmProxyInterface)realmObject).setRoomId(((RFlashChatRealmProxyInterface)newObject).getRoomId());
        ((RFlashChatRealmProxyInterface)realmObject).setViewedAt(((RFlashChatRealmProxyInterface)newObject).getViewedAt());
        ((RFlashChatRealmProxyInterface)realmObject).setFlashDuration(((RFlashChatRealmProxyInterface)newObject).getFlashDuration());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.b rejects prints as "Invalid object". Otherwise the output
        // looks like RFlashChat = [{id:7},{room_id:3},{viewed_at:1500},{flash_duration:10}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("RFlashChat = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{room_id:");
        stringBuilder.append(getRoomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewed_at:");
        stringBuilder.append(getViewedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flash_duration:");
        stringBuilder.append(getFlashDuration());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate reads this state to reach the object's realm through a().
     */
    @Override
    public ProxyState m_() {
        return proxyState;
    }

    /**
     * Combines the realm name, table name and row index with the 17/31 scheme. The row index is
     * folded to int by XORing its high and low halves, so index 5 contributes 5. Proxies for the
     * same row therefore hash alike, which matches equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of this exact proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        RFlashChatRealmProxy aFlashChat = (RFlashChatRealmProxy)o;

        String realmName = proxyState.a().f();
        String otherRealmName = aFlashChat.proxyState.a().f();
        // Null names count as equal only to null; the same rule applies to table names below.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aFlashChat.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the realm and table match, the row index alone decides equality.
        if (proxyState.b().getIndex() != aFlashChat.proxyState.b().getIndex()) return false;

        return true;
    }
}
