/*
 * Maps the AdminMessageRealm model onto a two-column table named "class_RAdminMessage", with
 * room_id as an integer primary key and admin_message as a string. The static methods create the
 * schema and table, check an existing table against the expected shape, and copy or update
 * detached objects into a Realm. Each proxy instance binds to a row through ProxyState, which is
 * filled from BaseRealm.objectContext when the proxy is built. Its getters and setters reach that
 * row through the column indices held in AdminMessageColumnInfo. Equality and hashing follow the
 * realm path, table name and row index rather than field values.
 */
package io.realm;

import com.mingle.chatroom.realm.AdminMessageRealm;

import io.realm.exceptions.RealmException;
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

public class RAdminMessageRealmProxy extends AdminMessageRealm
        implements RealmObjectProxy, RAdminMessageRealmProxyInterface {

    /**
     * Holds the column index of each field for one table, so accessors address columns by index
     * instead of by name.
     */
    static final class AdminMessageColumnInfo extends ColumnInfo
            implements Cloneable {

        public long roomIdIndex;
        public long adminMessageIndex;

        /**
         * Looks up both column indices by name in the given table and hands the same name-to-index
         * pairs to the base class as a map sized for exactly two entries.
         */
        AdminMessageColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.roomIdIndex = a(path, table, "RAdminMessage", "room_id");
            indicesMap.put("room_id", this.roomIdIndex);
            this.adminMessageIndex = a(path, table, "RAdminMessage", "admin_message");
            indicesMap.put("admin_message", this.adminMessageIndex);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            // The cast means src must be another AdminMessageColumnInfo; any other ColumnInfo
            // subtype fails here with a ClassCastException before anything is copied.
            final AdminMessageColumnInfo source = (AdminMessageColumnInfo) src;
            this.roomIdIndex = source.roomIdIndex;
            this.adminMessageIndex = source.adminMessageIndex;

            a(source.c());
        }

        @Override
        public ColumnInfo b() {
            return clone();
        }

        /**
         * Narrows the base class's b() copy to this type; the b() override above delegates here,
         * so both return the same kind of copy.
         */
        @Override
        public final AdminMessageColumnInfo clone() {
            return (AdminMessageColumnInfo) super.b();
        }

    }
    /**
     * Set only in initProxy from the current object context; every accessor reads its column
     * indices from here.
     */
    private AdminMessageColumnInfo columnInfo;


    /**
     * Field names in declaration order, room_id first, wrapped so callers cannot add or remove
     * entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("room_id");
        field_names.add("admin_message");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Filled by initProxy; the constructor always runs it because the field starts null, and each
     * accessor repeats the null check before use.
     */
    private ProxyState<AdminMessageRealm> proxyState;


    /**
     * Must run while BaseRealm.objectContext holds this object's realm and row, as copyOrUpdate
     * arranges, because initProxy reads everything from that context.
     */
    RAdminMessageRealmProxy() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.h();
    }

    private void initProxy() {
        // Reads the column info and four further values from the shared context, which the caller
        // must have set before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AdminMessageColumnInfo) context.c();
        proxyState = new ProxyState<AdminMessageRealm>(AdminMessageRealm.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }


    @Override
    public int getRoomId() {
        if (proxyState == null) {
            initProxy();
        }
        // The proxyState.a().e() call runs before every read, ahead of the row access.
        proxyState.a().e();
        // The column holds a long that is narrowed to int here, so high bits are dropped: a stored
        // 4294967297 would come back as 1.
        return (int) proxyState.b().getLong(columnInfo.roomIdIndex);
    }


    /**
     * Guards room_id: while g() is true the call is silently ignored, otherwise it always throws
     * after the e() call, so the key is never changed through this method.
     */
    @Override
    public void storeCode(int value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            // The primary key is given at creation, so nothing is set while under construction.
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'room_id' cannot be changed after object was created.");
        }
    }


    @Override
    public String getAdminMessage() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.adminMessageIndex);
    }


    /**
     * Two write paths: when g() and c() are both true the value goes through the row's table with
     * a trailing true flag, when g() is true and c() false nothing is written, and otherwise the
     * row is set directly after the e() call.
     */
    @Override
    public void setAdminMessage(java.lang.String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.adminMessageIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.adminMessageIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            // A null value goes to setNull rather than setString, so clearing the message is a
            // separate row call.
            if (value == null) {
                proxyState.b().setNull(columnInfo.adminMessageIndex);
            } else {
                proxyState.b().setString(columnInfo.adminMessageIndex, value);
            }
        }
    }

    /**
     * Returns the existing "RAdminMessage" schema entry as is, or creates one with room_id as
     * INTEGER and admin_message as STRING; an existing entry is not checked against these
     * properties.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema initRAdminMessageSchema(RealmSchema realmSchema) {

        if (!realmSchema.c("RAdminMessage")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RAdminMessage");
            realmObjectSchema.a(new Property("room_id",
                    RealmFieldType.INTEGER,
                    true, true, true));
            realmObjectSchema.a(new Property("admin_message",
                    RealmFieldType.STRING,
                    false, false, false));
            return realmObjectSchema;
        }

        return realmSchema.a("RAdminMessage");
    }

    @SuppressWarnings("cast")
    public static Table initTable(SharedRealm sharedRealm) {

        // Columns and the two room_id calls that follow run only when the check is false;
        // otherwise the existing table is returned with no changes.
        if (!sharedRealm.a("class_RAdminMessage")) {
            Table table = sharedRealm.b("class_RAdminMessage");
            table.a(RealmFieldType.INTEGER, "room_id", false);
            table.a(RealmFieldType.STRING, "admin_message", true);
            table.i(table.a("room_id"));
            table.b("room_id");
            return table;
        }

        return sharedRealm.b("class_RAdminMessage");
    }

    /**
     * Checks the stored table against this model and returns fresh column indices when it matches;
     * each mismatch throws, so the first failing check decides the message the caller sees.
     */
    @SuppressWarnings("cast")
    public static AdminMessageColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {

        if (!sharedRealm.a("class_RAdminMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RAdminMessage' class is missing from the schema for this Realm.");
        }

        Table table = sharedRealm.b("class_RAdminMessage");

        // Exactly two columns are expected: fewer always throws, while more only logs when
        // allowExtraColumns is true, so three columns with the flag set pass this step and no
        // later check looks at the extra one.
        final long columnCount = table.e();
        if (columnCount != 2L) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected" + " - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b(("Field count is more than expected" + " - expected 2 but was %1$d"), columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected" + " - expected 2 but was " + columnCount);
            }
        }

        // Maps every column name to its type, extras included, so the per-field checks below can
        // look names up regardless of position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        final AdminMessageColumnInfo columnInfo = new AdminMessageColumnInfo(sharedRealm.j(), table);

        // The primary key checks come before the presence and type checks for room_id.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'room_id' in existing Realm file. @PrimaryKey was added.");
        }
        // The primary-key column must be the index resolved for room_id; the message names the
        // column that currently holds the key.
        if (table.g() != columnInfo.roomIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field room_id");
        }
        if (!columnTypes.containsKey("room_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'room_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("room_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'room_id' in existing Realm file.");
        }
        // This case throws IllegalStateException rather than RealmMigrationNeededException, so
        // callers that catch only the latter will not handle it.
        if (table.a(columnInfo.roomIdIndex) && table.k(columnInfo.roomIdIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'room_id'. Either maintain the same type for primary key field 'room_id', or remove the object with null value before migration.");
        }
        if (!table.j(table.a("room_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'room_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("admin_message")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'admin_message' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("admin_message") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'admin_message' in existing Realm file.");
        }
        if (!table.a(columnInfo.adminMessageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'admin_message' is required. Either set @Required to field 'admin_message' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Must match the name used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RAdminMessage";
    }

    /**
     * Returns an object bound to this realm: a proxy from the same realm path comes back
     * untouched, one already handled in this call comes from cache, a row with the same room_id is
     * overwritten when update is true, and every other case creates a new row through copy.
     */
    public static com.mingle.chatroom.realm.AdminMessageRealm copyOrUpdate(Realm realm, com.mingle.chatroom.realm.AdminMessageRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm's c differs from this realm's is rejected before any other check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // call graph is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mingle.chatroom.realm.AdminMessageRealm) cachedRealmObject;
        } else {
            com.mingle.chatroom.realm.AdminMessageRealm realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(com.mingle.chatroom.realm.AdminMessageRealm.class);
                long pkColumnIndex = table.g();
                // Looks up the existing row by room_id; -1 means no match, which turns the update
                // into a plain copy.
                long rowIndex = table.b(pkColumnIndex, ((RAdminMessageRealmProxyInterface) object).getRoomId());
                if (rowIndex != -1L) {
                    try {
                        // The context is set just before the proxy is constructed because the
                        // constructor reads it through initProxy; the finally block calls f() even
                        // if construction throws.
                        objectContext.a(realm, table.f(rowIndex), realm.f_3.a(com.mingle.chatroom.realm.AdminMessageRealm.class), false, Collections.<String> emptyList());
                        realmObject = new RAdminMessageRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // canUpdate is still true only when a matching row was found, so realmObject is
            // non-null here.
            if (canUpdate) {
                return updateEmbedded(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's room_id, records it in cache, then copies
     * admin_message; a cache hit returns the earlier copy without touching it.
     */
    public static com.mingle.chatroom.realm.AdminMessageRealm copy(Realm realm, com.mingle.chatroom.realm.AdminMessageRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.mingle.chatroom.realm.AdminMessageRealm) cachedRealmObject;
        } else {
            com.mingle.chatroom.realm.AdminMessageRealm realmObject = realm.a(com.mingle.chatroom.realm.AdminMessageRealm.class, ((RAdminMessageRealmProxyInterface) newObject).getRoomId(), false, Collections.<String>emptyList());
            // Cached before the field copy, so a lookup for the same source during the copy finds
            // this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((RAdminMessageRealmProxyInterface) realmObject).setAdminMessage(((RAdminMessageRealmProxyInterface) newObject).getAdminMessage());
            return realmObject;
        }
    }


    /**
     * Copies only admin_message onto the matched row; room_id is left alone because it is the key
     * the row was found by.
     */
    static com.mingle.chatroom.realm.AdminMessageRealm updateEmbedded(Realm realm, com.mingle.chatroom.realm.AdminMessageRealm realmObject, com.mingle.chatroom.realm.AdminMessageRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RAdminMessageRealmProxyInterface) realmObject).setAdminMessage(((RAdminMessageRealmProxyInterface) newObject).getAdminMessage());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object for which RealmObject.b returns false prints as "Invalid object" without
        // reading any column.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // For room 5 and message "hi" this builds "RAdminMessage =
        // [{room_id:5},{admin_message:hi}]"; a null message prints as the text null.
        StringBuilder stringBuilder = new StringBuilder("RAdminMessage = [");
        stringBuilder.append("{room_id:");
        stringBuilder.append(getRoomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{admin_message:");
        stringBuilder.append(getAdminMessage() != null ? getAdminMessage() : "null");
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
        // Hashes the storage position, not field values: realm path, table name and row index,
        // each folded in with the multiply-by-31 step starting from 17.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves; index 7 adds 7,
        // and index 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass or a plain AdminMessageRealm is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RAdminMessageRealmProxy aAdminMessageRealm = (RAdminMessageRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aAdminMessageRealm.proxyState.a().f();
        // Two null paths count as equal; otherwise the paths must match, then the table names the
        // same way, then the row indices, the same three values hashCode uses.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aAdminMessageRealm.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aAdminMessageRealm.proxyState.b().getIndex()) return false;

        return true;
    }

}
