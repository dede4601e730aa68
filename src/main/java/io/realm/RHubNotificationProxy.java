/*
 * Backs an RHubNotification with a row of the "class_RHubNotification" table, so each getter and
 * setter reads or writes a column instead of a Java field. Column positions are held in an
 * RHubNotificationColumnInfo, which validateTable builds by looking the expected names up in an
 * existing table. Each proxy takes its column info and state from BaseRealm.objectContext when it
 * is first touched. createRealmObjectSchema and createTable describe the same seven fields, and
 * validateTable rejects a table whose columns, primary key or index differ. copyOrUpdate either
 * returns an object as it is, overwrites the row with a matching id through update, or makes a new
 * row through copy. equals and hashCode identify a proxy by two strings and a row index.
 */
package io.realm;

import com.mingle.hub.models.realm.RHubNotification;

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

/**
 * Subclasses the model so that code holding an RHubNotification reference reaches these
 * column-backed accessors through overriding. copy and update cast both the source and the
 * destination to RHubNotificationProxyInterface, so a source object that does not implement it
 * fails with ClassCastException.
 */
@SuppressWarnings("all")
public class RHubNotificationProxy extends RHubNotification
    implements RHubNotificationProxyInterface, RealmObjectProxy {

    /**
     * Keeps the column index of each of the seven fields for one table, so accessors never look a
     * name up. The indices map holds the same numbers keyed by field name.
     */
    static final class RHubNotificationColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index is the value getValidColumnIndex returned for the field of the same name, and
         * accessors pass it straight to Row and Table calls.
         */
        public long idColumnIndex;
        public long messageColumnIndex;
        public long sendAtColumnIndex;
        public long appNameColumnIndex;
        public long isReadColumnIndex;
        public long iconUrlColumnIndex;
        public long nameColumnIndex;

        /**
         * Looks each field up by name in the given table, passing path and the class name along to
         * getValidColumnIndex. Every result is recorded twice: once in its own field and once in
         * the map handed to setIndicesMap.
         */
        RHubNotificationColumnInfo(String path, Table table) {
            // Capacity 7 matches the seven entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.idColumnIndex = getValidColumnIndex(path, table, "RHubNotification", "id");
            indicesMap.put("id", this.idColumnIndex);

            this.messageColumnIndex = getValidColumnIndex(path, table, "RHubNotification", "message");
            indicesMap.put("message", this.messageColumnIndex);

            this.sendAtColumnIndex = getValidColumnIndex(path, table, "RHubNotification", "sendAt");
            indicesMap.put("sendAt", this.sendAtColumnIndex);

            this.appNameColumnIndex = getValidColumnIndex(path, table, "RHubNotification", "appName");
            indicesMap.put("appName", this.appNameColumnIndex);

            this.isReadColumnIndex = getValidColumnIndex(path, table, "RHubNotification", "isRead");
            indicesMap.put("isRead", this.isReadColumnIndex);

            this.iconUrlColumnIndex = getValidColumnIndex(path, table, "RHubNotification", "iconUrl");
            indicesMap.put("iconUrl", this.iconUrlColumnIndex);

            this.nameColumnIndex = getValidColumnIndex(path, table, "RHubNotification", "name");
            indicesMap.put("name", this.nameColumnIndex);

            // Comes after all seven puts, so the stored map is complete.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the map with another instance's values. The cast throws
         * ClassCastException if other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RHubNotificationColumnInfo otherInfo = (RHubNotificationColumnInfo) other;
            this.idColumnIndex = otherInfo.idColumnIndex;
            this.messageColumnIndex = otherInfo.messageColumnIndex;
            this.sendAtColumnIndex = otherInfo.sendAtColumnIndex;
            this.appNameColumnIndex = otherInfo.appNameColumnIndex;
            this.isReadColumnIndex = otherInfo.isReadColumnIndex;
            this.iconUrlColumnIndex = otherInfo.iconUrlColumnIndex;
            this.nameColumnIndex = otherInfo.nameColumnIndex;

            // The map travels with the index fields, so the named view and the fields keep the
            // same numbers.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the superclass clone and narrows the result to this type. Implementing
         * Cloneable is what lets an Object.clone-based copy go ahead instead of throwing
         * CloneNotSupportedException.
         */
        @Override
        public final RHubNotificationColumnInfo clone() throws CloneNotSupportedException {
            return (RHubNotificationColumnInfo) super.clone();
        }
    }

    /**
     * Column indices for this proxy's table, taken from the object context by injectObjectContext.
     */
    private RHubNotificationColumnInfo columnInfo;
    /**
     * If a method runs before this class's constructor body, for example from a superclass
     * constructor, this is still null. That is why each accessor injects the context itself first.
     */
    private ProxyState<RHubNotification> proxyState;
    /**
     * The same seven names, in the same order, as the schema and table definitions below.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("message");
        fieldNames.add("sendAt");
        fieldNames.add("appName");
        fieldNames.add("isRead");
        fieldNames.add("iconUrl");
        fieldNames.add("name");
        // Wrapped unmodifiable, so holders of the list cannot add, remove or reorder names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. It expects BaseRealm.objectContext to have been filled through its a(...)
     * call, as copyOrUpdate does just before constructing a proxy.
     */
    RHubNotificationProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.h();
    }

    /**
     * Builds this proxy's state from the current object context. The context's c() value becomes
     * the column info, and the cast requires it to be an RHubNotificationColumnInfo. The values of
     * a(), b(), d() and e() are then passed in that order to the proxyState.a overloads.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RHubNotificationColumnInfo) context.c();
        this.proxyState = new ProxyState<RHubNotification>(RHubNotification.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the integer column as a long and narrows it to int, so a stored value outside int
     * range wraps. For example, 4294967297 comes back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every getter in this class calls proxyState.a().e() before reading the row.
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.idColumnIndex);
    }

    /**
     * Never writes the column. When proxyState.g() is true the call does nothing. Otherwise it
     * calls proxyState.a().e() and throws RealmException, so id can only come from the row's
     * creation.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }

        // Primary Key
        if (!proxyState.g()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$message() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.messageColumnIndex);
    }

    /**
     * Takes one of two paths. If proxyState.g() is true, the value is written through the row's
     * Table, and only when proxyState.c() is also true. Otherwise proxyState.a().e() runs and the
     * Row itself is set. The other String setters below repeat this shape.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // A null value takes the Table overload without a value argument, and a non-null
                // one takes the overload that carries it. Both pass true as the last argument.
                if (value == null) {
                    row.getTable().a(columnInfo.messageColumnIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.messageColumnIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // On this path, null goes through setNull and any other string through setString.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.messageColumnIndex);
            } else {
                proxyState.b().setString(columnInfo.messageColumnIndex, value);
            }
        }
    }

    /**
     * May return null; the schema leaves this property with all flags false.
     */
    @Override
    public String realmGet$sendAt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.sendAtColumnIndex);
    }

    /**
     * Same two-path write as realmSet$message, applied to the sendAt column.
     */
    @Override
    public void realmSet$sendAt(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.sendAtColumnIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.sendAtColumnIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.sendAtColumnIndex);
            } else {
                proxyState.b().setString(columnInfo.sendAtColumnIndex, value);
            }
        }
    }

    /**
     * Returns the appName column's string or null.
     */
    @Override
    public String realmGet$appName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.appNameColumnIndex);
    }

    /**
     * Same two-path write as realmSet$message, applied to the appName column.
     */
    @Override
    public void realmSet$appName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.appNameColumnIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.appNameColumnIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.appNameColumnIndex);
            } else {
                proxyState.b().setString(columnInfo.appNameColumnIndex, value);
            }
        }
    }

    /**
     * Returns a primitive boolean, so there is no null case. The cast has no effect on the boolean
     * that getBoolean returns.
     */
    @Override
    public boolean realmGet$isRead() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.isReadColumnIndex);
    }

    /**
     * Same two paths as the String setters but with no null branch, since a primitive boolean
     * cannot be null.
     */
    @Override
    public void realmSet$isRead(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.isReadColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.isReadColumnIndex, value);
        }
    }

    /**
     * Returns the iconUrl column's string or null.
     */
    @Override
    public String realmGet$iconUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.iconUrlColumnIndex);
    }

    /**
     * Same two-path write as realmSet$message, applied to the iconUrl column.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.iconUrlColumnIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.iconUrlColumnIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.iconUrlColumnIndex);
            } else {
                proxyState.b().setString(columnInfo.iconUrlColumnIndex, value);
            }
        }
    }

    /**
     * Returns the name column's string or null.
     */
    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.nameColumnIndex);
    }

    /**
     * Same two-path write as realmSet$message, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.nameColumnIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.nameColumnIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.nameColumnIndex);
            } else {
                proxyState.b().setString(columnInfo.nameColumnIndex, value);
            }
        }
    }

    /**
     * Defines the seven properties only when realmSchema.c("RHubNotification") is false. Otherwise
     * it returns the existing entry from realmSchema.a unchanged, so the definitions here never
     * alter a class that is already present.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("RHubNotification")) {
            realmObjectSchema = realmSchema.b("RHubNotification");
            // id is the only property with all three flags true. isRead has only the last flag
            // true, and every String property has all three false.
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("message", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("sendAt", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("appName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("isRead", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("iconUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("RHubNotification");
        }
        return realmObjectSchema;
    }

    /**
     * When sharedRealm.a reports false for this name, it adds the table with seven columns in
     * FIELD_NAMES order. Either way the returned table comes from sharedRealm.b on the same name.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RHubNotification")) {
            Table table = sharedRealm.b("class_RHubNotification");
            // For every field, the last argument is the opposite of the last Property flag in
            // createRealmObjectSchema: false for id and isRead, and true for each String.
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.STRING, "message", true);
            table.a(RealmFieldType.STRING, "sendAt", true);
            table.a(RealmFieldType.STRING, "appName", true);
            table.a(RealmFieldType.BOOLEAN, "isRead", false);
            table.a(RealmFieldType.STRING, "iconUrl", true);
            table.a(RealmFieldType.STRING, "name", true);
            // Both calls refer to the id column by name, so they must come after the columns are
            // added above.
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_RHubNotification");
    }

    /**
     * Checks an existing file's table against the seven expected fields and returns fresh column
     * indices. The first mismatch throws RealmMigrationNeededException. One case, which its
     * message describes as a null value in id, throws IllegalStateException instead.
     */
    public static RHubNotificationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RHubNotification")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RHubNotification' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RHubNotification");
        final long columnCount = table.e();
        // Fewer than seven columns always fails. More than seven only logs when allowExtraColumns
        // is true. For example, 8 columns with the flag set logs "expected 7 but was 8" and
        // validation continues.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Maps each column name to its type, so the per-field checks below are map lookups.
        // Additional columns appear in the map but are never checked.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the primary key checks, because those compare against its idColumnIndex.
        final RHubNotificationColumnInfo columnInfo = new RHubNotificationColumnInfo(sharedRealm.j(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The column table.g() returns must be the same column as id. The message names the
        // current one with table.b, the same call that gave the map keys above.
        if (table.g() != columnInfo.idColumnIndex) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
        }
        // Each field is checked for presence, then type, then a third test whose message concerns
        // required or null values, and the first failure ends validation.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // Both conditions must hold to throw. The message ties this case to objects with a null
        // value in id.
        if (table.a(columnInfo.idColumnIndex) && table.k(columnInfo.idColumnIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The error message treats a false result here as a missing index on id.
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("message")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'message' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("message") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'message' in existing Realm file.");
        }
        if (!table.a(columnInfo.messageColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'message' is required. Either set @Required to field 'message' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sendAt")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'sendAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sendAt") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'sendAt' in existing Realm file.");
        }
        if (!table.a(columnInfo.sendAtColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'sendAt' is required. Either set @Required to field 'sendAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("appName")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'appName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("appName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'appName' in existing Realm file.");
        }
        if (!table.a(columnInfo.appNameColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'appName' is required. Either set @Required to field 'appName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isRead")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'isRead' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRead") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'isRead' in existing Realm file.");
        }
        // Inverted relative to the String fields: isRead fails when table.a is true. The message
        // says the column supports nulls while the model field is a primitive.
        if (table.a(columnInfo.isReadColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'isRead' does support null values in the existing Realm file. Use corresponding boxed type for field 'isRead' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("iconUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'iconUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iconUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'iconUrl' in existing Realm file.");
        }
        if (!table.a(columnInfo.iconUrlColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'iconUrl' is required. Either set @Required to field 'iconUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.a(columnInfo.nameColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field passed, so every index in the returned info was validated.
        return columnInfo;
    }

    /**
     * The same "class_"-prefixed name that createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RHubNotification";
    }

    /**
     * Checks four cases in order. A proxy whose realm has a different c field throws
     * IllegalArgumentException, and one whose realm has an equal f() is returned unchanged. An
     * object already in cache returns its mapped proxy, and otherwise the update or copy path
     * below runs.
     */
    @SuppressWarnings("cast")
    public static RHubNotification copyOrUpdate(Realm realm, RHubNotification object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies made for them in this operation, so an object
        // reached twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RHubNotification) cachedRealmObject;
        }
        RHubNotification realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(RHubNotification.class);
            long pkColumnIndex = table.g();
            // Looks the row up by the source's id in the primary key column, where -1 means no
            // match. For example, if id 42 is absent the result is -1, canUpdate turns false, and
            // copy creates the row.
            long rowIndex = table.b(pkColumnIndex, ((RHubNotificationProxyInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // The context is filled only for the duration of the constructor below, which
                    // reads it through injectObjectContext. The finally block calls f() on it even
                    // if construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.schema.a(RHubNotification.class), false, Collections.<String> emptyList());
                    realmObject = new RHubNotificationProxy();
                    // Cached before update runs, keyed by the source object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row through realm.a, giving it the source's id there rather than through the id
     * setter. It caches the new proxy, then copies every other field through the proxy setters.
     */
    public static RHubNotification copy(Realm realm, RHubNotification newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RHubNotification) cachedRealmObject;
        }

        RHubNotification realmObject = realm.a(RHubNotification.class, ((RHubNotificationProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Caching comes before the field copies, so a source object reached again in the same
        // operation returns this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RHubNotificationProxyInterface) realmObject).realmSet$message(((RHubNotificationProxyInterface) newObject).realmGet$message());
        ((RHubNotificationProxyInterface) realmObject).realmSet$sendAt(((RHubNotificationProxyInterface) newObject).realmGet$sendAt());
        ((RHubNotificationProxyInterface) realmObject).realmSet$appName(((RHubNotificationProxyInterface) newObject).realmGet$appName());
        ((RHubNotificationProxyInterface) realmObject).realmSet$isRead(((RHubNotificationProxyInterface) newObject).realmGet$isRead());
        ((RHubNotificationProxyInterface) realmObject).realmSet$iconUrl(((RHubNotificationProxyInterface) newObject).realmGet$iconUrl());
        ((RHubNotificationProxyInterface) realmObject).realmSet$name(((RHubNotificationProxyInterface) newObject).realmGet$name());
        return realmObject;
    }

    /**
     * Overwrites every field except id on the existing row with the source's values, nulls
     * included, so the row keeps its primary key.
     */
    static RHubNotification update(Realm realm, RHubNotification realmObject, RHubNotification newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RHubNotificationProxyInterface) realmObject).realmSet$message(((RHubNotificationProxyInterface) newObject).realmGet$message());
        ((RHubNotificationProxyInterface) realmObject).realmSet$sendAt(((RHubNotificationProxyInterface) newObject).realmGet$sendAt());
        ((RHubNotificationProxyInterface) realmObject).realmSet$appName(((RHubNotificationProxyInterface) newObject).realmGet$appName());
        ((RHubNotificationProxyInterface) realmObject).realmSet$isRead(((RHubNotificationProxyInterface) newObject).realmGet$isRead());
        ((RHubNotificationProxyInterface) realmObject).realmSet$iconUrl(((RHubNotificationProxyInterface) newObject).realmGet$iconUrl());
        ((RHubNotificationProxyInterface) realmObject).realmSet$name(((RHubNotificationProxyInterface) newObject).realmGet$name());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise it lists the fields as
     * RHubNotification = [{id:5},{message:hi},...], writing null strings as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RHubNotification = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        // Each String getter runs twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendAt:");
        stringBuilder.append(realmGet$sendAt() != null ? realmGet$sendAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appName:");
        stringBuilder.append(realmGet$appName() != null ? realmGet$appName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate inspects on incoming objects to decide whether to throw,
     * return, or copy.
     */
    @Override
    public ProxyState m_() {
        return proxyState;
    }

    /**
     * Combines proxyState.a().f(), the table name from l() and the row index with the 17/31
     * scheme, with null strings contributing 0. The long index is folded to an int by XOR of its
     * halves, so index 5 contributes 5. The same three values decide equals.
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

    /**
     * Only another RHubNotificationProxy of exactly this class can be equal. Two proxies are equal
     * when their f() strings, table names and row indexes all match, so separate proxies over one
     * row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RHubNotificationProxy aRHubNotification = (RHubNotificationProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRHubNotification.proxyState.a().f();
        // A null-aware comparison in which two null strings count as equal, and the same holds for
        // table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRHubNotification.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRHubNotification.proxyState.b().getIndex()) return false;

        return true;
    }
}
