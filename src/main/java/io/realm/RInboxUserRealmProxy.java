/*
 * Maps the RInboxUser model onto one row of a Realm table: every getter and setter reads or writes
 * the row held in proxyState, at column indices taken from RInboxUserColumnInfo. The static schema
 * methods either create the class entry and table from scratch (createRealmObjectSchema,
 * createTable) or check an existing table column by column (validateTable), which also builds the
 * column info that the accessors depend on. copyOrUpdate sends an object to update when updating
 * is requested and a row with the same inbox_user_id exists, and otherwise to copy, which creates
 * a new row. Both paths share a cache map, so one source object yields one managed object within a
 * call. A proxy takes its realm, row and column info from the thread's object context, so that
 * context must be set before construction and cleared after it.
 */
package io.realm;

import com.mingle.inbox.model.realm.RInboxUser;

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
 * Realm proxy for {@link RInboxUser}.
 */
public class RInboxUserRealmProxy extends RInboxUser
    implements RealmObjectProxy, RInboxUserRealmProxyInterface {

    /**
     * Column indices of the RInboxUser table.
     */
    static final class RInboxUserColumnInfo extends ColumnInfo implements Cloneable {

        // inbox_user_id
        public long inbox_user_idIndex;
        // id
        public long idIndex;
        // name
        public long nameIndex;
        // user_identity
        public long user_identityIndex;
        // profile_photo_url
        public long profile_photo_urlIndex;
        // is_matched
        public long is_matchedIndex;
        // cache_time
        public long cache_timeIndex;

        /**
         * Delegates to copy(), so b() and clone() return the same kind of result.
         */
        @Override
        public final ColumnInfo b() {
            return copy();
        }

        /**
         * Also returns copy(); copy() declares no checked exception, so CloneNotSupportedException
         * never comes from it here.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Resolves each of the seven column indices by name in the given table and also records
         * them in a name-to-index map. The path and class name are passed along with each lookup,
         * and the map is sized for the seven columns.
         */
        RInboxUserColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.inbox_user_idIndex = getValidColumnIndex(path, table, "RInboxUser", "inbox_user_id");
            indicesMap.put("inbox_user_id", this.inbox_user_idIndex);
            this.idIndex = getValidColumnIndex(path, table, "RInboxUser", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RInboxUser", "name");
            indicesMap.put("name", this.nameIndex);
            this.user_identityIndex = getValidColumnIndex(path, table, "RInboxUser", "user_identity");
            indicesMap.put("user_identity", this.user_identityIndex);
            this.profile_photo_urlIndex = getValidColumnIndex(path, table, "RInboxUser", "profile_photo_url");
            indicesMap.put("profile_photo_url", this.profile_photo_urlIndex);
            this.is_matchedIndex = getValidColumnIndex(path, table, "RInboxUser", "is_matched");
            indicesMap.put("is_matched", this.is_matchedIndex);
            this.cache_timeIndex = getValidColumnIndex(path, table, "RInboxUser", "cache_time");
            indicesMap.put("cache_time", this.cache_timeIndex);

            // Hands the name map to the ColumnInfo base; it must hold the same values as the seven
            // index fields above, or lookups by name and by field would disagree.
            setIndicesMap(indicesMap);
        }

        // Copies all column indices from another instance.
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // other must be an RInboxUserColumnInfo; any other ColumnInfo fails the cast.
            final RInboxUserColumnInfo source = (RInboxUserColumnInfo) other;
            // Index fields are copied one by one, so a column added to this class needs a matching
            // line here as well as in the constructor.
            this.inbox_user_idIndex = source.inbox_user_idIndex;
            this.idIndex = source.idIndex;
            this.nameIndex = source.nameIndex;
            this.user_identityIndex = source.user_identityIndex;
            this.profile_photo_urlIndex = source.profile_photo_urlIndex;
            this.is_matchedIndex = source.is_matchedIndex;
            this.cache_timeIndex = source.cache_timeIndex;

            // Takes the source's name map so it agrees with the index fields that were just
            // copied.
            setIndicesMap(source.getIndicesMap());
        }

        // Returns a copy of this column info.
        public final RInboxUserColumnInfo copy() {
            return (RInboxUserColumnInfo) super.b();
        }
    }
    /**
     * Column indices used by every accessor; set only by realm$injectObjectContext, from the
     * object context.
     */
    private RInboxUserColumnInfo columnInfo;
    /**
     * Holds realm, row and the construction flags for this object; null until
     * realm$injectObjectContext runs, which is why every accessor checks it first.
     */
    private ProxyState<RInboxUser> proxyState;
    /**
     * Names of the seven persisted fields, in the same order in which createTable adds the
     * columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("inbox_user_id");
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("user_identity");
        fieldNames.add("profile_photo_url");
        fieldNames.add("is_matched");
        fieldNames.add("cache_time");
        // Wrapped as unmodifiable, so any add or remove on FIELD_NAMES throws
        // UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RInboxUserRealmProxy() {
        // If RInboxUser's constructor calls an overridden setter, that call runs before this body
        // while proxyState is still null. That is why the constructor and every accessor call
        // realm$injectObjectContext() whenever proxyState is null.
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        // Ends the construction phase. After this, the setters skip their construction branch:
        // realmSet$inbox_user_id throws, and the other setters check the realm and write straight
        // to the row.
        proxyState.setConstructionFinished();
    }

    // Takes realm, row and column info for this object from the thread's object context.
    private void realm$injectObjectContext() {
        // realm$injectObjectContext() depends on the caller having set the thread's object context
        // before construction, as the copy path does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context's column info to be an RInboxUserColumnInfo; copyOrUpdate
        // supplies realm.schema.getColumnInfo(RInboxUser.class) for this.
        columnInfo = (RInboxUserColumnInfo) context.getColumnInfo();
        // Each proxy gets its own ProxyState, so row and flags are never shared between objects.
        proxyState = new ProxyState<RInboxUser>(RInboxUser.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides what a setter called during construction does: with false, the value
        // is dropped; with true, it is written to the row as a default.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Carried into the proxy state as given; copyOrUpdate passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // inbox_user_id
    @Override
    @SuppressWarnings("cast")
    public int realmGet$inbox_user_id() {
        // Same lazy set-up as the constructor, for a getter reached before the constructor body
        // has run.
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        // The realm is checked before each read, so a closed or otherwise unusable realm raises an
        // error here instead of returning a row value.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit long, and the int cast keeps only the low 32 bits: for
        // example, a stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.inbox_user_idIndex);
    }

    // The primary key can only be set while the object is under construction.
    @Override
    public void realmSet$inbox_user_id(int value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        // During construction the value is dropped, even if it differs from the stored key. The
        // key was already fixed when the row was created, as copy shows by passing it to
        // createObjectInternal.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check comes before the throw, so on an unusable realm that error is
        // reported instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'inbox_user_id' cannot be changed after object was created.");
    }

    // id
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Setters follow two phases: during construction they write only if defaults are accepted, and
     * afterwards they check the realm and write to the row.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate sets acceptDefaultValue to false, so values assigned while RInboxUser
            // is being built are dropped there and the row keeps what it holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by row index; the trailing true marks the value as a
            // default rather than an ordinary change.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the value goes straight to the row with no default flag.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    // name
    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so this can return null; toString guards for that case.
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * name is a nullable column (see createTable), so null is stored with setNull rather than
     * passed to setString.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check is repeated in both phases because the table-level and row-level
            // writes each need the null branch.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column through the row; for example,
        // realmSet$name(null) leaves realmGet$name() returning null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    // user_identity
    @Override
    public String realmGet$user_identity() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since user_identity is created NULLABLE.
        return proxyState.getRow$realm().getString(columnInfo.user_identityIndex);
    }

    /**
     * Same two-phase pattern as realmSet$name; null goes to setNull in either phase.
     */
    @Override
    public void realmSet$user_identity(String value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction with defaults accepted, null is stored as a default null through
            // the table.
            if (value == null) {
                row.getTable().setNull(columnInfo.user_identityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.user_identityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the column on the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_identityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.user_identityIndex, value);
        }
    }

    // profile_photo_url
    @Override
    public String realmGet$profile_photo_url() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since profile_photo_url is created NULLABLE.
        return proxyState.getRow$realm().getString(columnInfo.profile_photo_urlIndex);
    }

    /**
     * Same pattern as the other String setters, with profile_photo_urlIndex as the column.
     */
    @Override
    public void realmSet$profile_photo_url(String value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written as a default null during construction when defaults are accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.profile_photo_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.profile_photo_urlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value becomes setNull on the row once construction is finished.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profile_photo_urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profile_photo_urlIndex, value);
        }
    }

    // is_matched
    @Override
    public boolean realmGet$is_matched() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Read as a plain boolean; the column is NOT_NULLABLE, so no null case exists.
        return proxyState.getRow$realm().getBoolean(columnInfo.is_matchedIndex);
    }

    /**
     * A primitive boolean can't be null, so unlike the String setters there is no null branch in
     * either phase.
     */
    @Override
    public void realmSet$is_matched(boolean value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The boolean is written through the table with the default flag set.
            row.getTable().setBoolean(columnInfo.is_matchedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, the value goes straight to the row after the validity check.
        proxyState.getRow$realm().setBoolean(columnInfo.is_matchedIndex, value);
    }

    // cache_time
    @Override
    public long realmGet$cache_time() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Returned as the full 64-bit long, with no narrowing cast as in the int getters.
        return proxyState.getRow$realm().getLong(columnInfo.cache_timeIndex);
    }

    /**
     * Same two-phase pattern as realmSet$id, but the long is stored unchanged.
     */
    @Override
    public void realmSet$cache_time(long value) {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written as a default through the table during construction when defaults are
            // accepted.
            row.getTable().setLong(columnInfo.cache_timeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, the long goes directly to the row.
        proxyState.getRow$realm().setLong(columnInfo.cache_timeIndex, value);
    }

    // Creates the RInboxUser schema if missing and returns it.
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Only builds the entry when "RInboxUser" is absent, so a second call returns the existing
        // entry.
        if (!realmSchema.contains("RInboxUser")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RInboxUser");
            // Per the Realm Property constructor, the flags are primary key, indexed and required.
            // Only inbox_user_id has all three set; the three String fields are not required and
            // so allow null.
            realmObjectSchema.add(new Property("inbox_user_id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("user_identity", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("profile_photo_url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("is_matched", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("cache_time", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        // An existing entry is returned as it stands, with no check of its properties against the
        // ones above.
        return realmSchema.get("RInboxUser");
    }

    // Creates the RInboxUser table if missing and returns it.
    public static Table createTable(SharedRealm sharedRealm) {
        // Creates the columns only for a new table; the table name carries the "class_" prefix
        // that getTableName also returns.
        if (!sharedRealm.hasTable("class_RInboxUser")) {
            Table table = sharedRealm.getTable("class_RInboxUser");
            // The nullability chosen here must match the field types: the int, boolean and long
            // fields are NOT_NULLABLE and the Strings are NULLABLE, which validateTable checks
            // later.
            table.addColumn(RealmFieldType.INTEGER, "inbox_user_id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "name", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "user_identity", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "profile_photo_url", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "is_matched", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "cache_time", Table.NOT_NULLABLE);
            // The search index and primary key are set together, since validateTable rejects a
            // table that lacks either one on inbox_user_id.
            table.addSearchIndex(table.getColumnIndex("inbox_user_id"));
            table.setPrimaryKey("inbox_user_id");
            return table;
        }
        // An existing table is returned unchecked; validateTable is the step that compares it with
        // the expected columns.
        return sharedRealm.getTable("class_RInboxUser");
    }

    // Checks the existing table against the expected schema and returns its column indices.
    public static RInboxUserColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // With no table at all, a migration is demanded before any column is looked at.
        if (!sharedRealm.hasTable("class_RInboxUser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RInboxUser' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RInboxUser");
        final long columnCount = table.getColumnCount();
        // Fewer than 7 columns always fails. More than 7 fails unless allowExtraColumns is set:
        // for example, 8 columns with the flag only logs a warning and continues, while 6 columns
        // throws either way.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }

        // The map includes every column, extras too, so the checks below find fields by name
        // whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved by name before the key check, so columnInfo.inbox_user_idIndex can
        // be compared with the table's primary key column.
        final RInboxUserColumnInfo columnInfo = new RInboxUserColumnInfo(sharedRealm.getPath(), table);

        // A table without any primary key is rejected before the field checks.
        if (table.hasPrimaryKey() == false) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'inbox_user_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // Compares column indices, not names. For example, if the key sits on the "id" column,
            // the message names "id" as the old key field.
            if (table.getPrimaryKey() != columnInfo.inbox_user_idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field inbox_user_id");
            }
        }

        if (!columnTypes.containsKey("inbox_user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inbox_user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inbox_user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'inbox_user_id' in existing Realm file.");
        }
        // A nullable key column fails only if a null value is actually present; a nullable column
        // with no nulls passes this check.
        if (table.isColumnNullable(columnInfo.inbox_user_idIndex) && table.findFirstNull(columnInfo.inbox_user_idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'inbox_user_id'. Either maintain the same type for primary key field 'inbox_user_id', or remove the object with null value before migration.");
        }
        // The key column must also carry a search index, matching what createTable sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("inbox_user_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'inbox_user_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For the int, boolean and long fields, a nullable column is rejected, since the primitive
        // getters can't return null.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // For the String fields the rule is reversed: the column must be nullable, because the
        // setters can store null.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("user_identity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'user_identity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_identity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'user_identity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.user_identityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'user_identity' is required. Either set @Required to field 'user_identity' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("profile_photo_url")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'profile_photo_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("profile_photo_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'profile_photo_url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.profile_photo_urlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'profile_photo_url' is required. Either set @Required to field 'profile_photo_url' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("is_matched")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_matched' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_matched") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'is_matched' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.is_matchedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_matched' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_matched' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("cache_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cache_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cache_time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'cache_time' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cache_timeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cache_time' does support null values in the existing Realm file. Use corresponding boxed type for field 'cache_time' or migrate using RealmObjectSchema.setNullable().");
        }

        // Returned only after every check passes, so callers get indices for a table known to
        // match the seven fields.
        return columnInfo;
    }

    // Table name
    public static String getTableName() {
        // Must match the name that createTable and validateTable use, "class_" plus the class
        // name.
        return "class_RInboxUser";
    }

    // Copies the object into the realm, or updates the stored row with the same primary key.
    public static RInboxUser copyOrUpdate(Realm realm, RInboxUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy owned by a realm on another thread is rejected before anything is read from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same path is returned as is, with no copy
        // and no update.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by the source object, so repeated requests for the same object within
        // one operation return the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RInboxUser) cachedRealmObject;
        } else {
            RInboxUser realmObject = null;
            boolean canUpdate = update;
            // Updating needs an existing row with the same primary key; the lookup below decides
            // whether one exists.
            if (canUpdate) {
                Table table = realm.getTable(RInboxUser.class);
                long pkColumnIndex = table.getPrimaryKey();
                // For example, with update true and inbox_user_id 42: if a row holds 42, that row
                // is updated in place; if not, canUpdate turns false and copy creates a new row
                // for 42.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RInboxUserRealmProxyInterface) object).realmGet$inbox_user_id());
                if (rowIndex != Table.NO_MATCH) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // The object context carries the found row into the proxy constructor,
                        // which reads it through realm$injectObjectContext(). Passing false drops
                        // any values set by RInboxUser's own construction, so only the copy below
                        // fills the fields.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RInboxUser.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RInboxUserRealmProxy();
                        // The proxy is cached before update runs, so the mapping is present while
                        // its fields are being copied.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared in finally, so a failure during construction doesn't leave this
                        // row in the thread's context for the next proxy built.
                        objectContext.clear();
                    }
                } else {
                    // With no matching row, the call falls back to copy, which creates the row
                    // even though update was requested.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Only reached when a matching row was found and realmObject was set.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    // Creates a new managed object holding the values of the given one.
    public static RInboxUser copy(Realm realm, RInboxUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A cache hit returns the earlier result without creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RInboxUser) cachedRealmObject;
        } else {
            // The primary key is passed at creation because realmSet$inbox_user_id(int) throws for a finished object.
            RInboxUser realmObject = realm.createObjectInternal(RInboxUser.class, ((RInboxUserRealmProxyInterface) newObject).realmGet$inbox_user_id(), false, Collections.<String>emptyList());
            // Cached right after creation and before the field copies, so the mapping exists while
            // the remaining fields are set.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RInboxUserRealmProxyInterface) realmObject).realmSet$id(((RInboxUserRealmProxyInterface) newObject).realmGet$id());
            ((RInboxUserRealmProxyInterface) realmObject).realmSet$name(((RInboxUserRealmProxyInterface) newObject).realmGet$name());
            ((RInboxUserRealmProxyInterface) realmObject).realmSet$user_identity(((RInboxUserRealmProxyInterface) newObject).realmGet$user_identity());
            ((RInboxUserRealmProxyInterface) realmObject).realmSet$profile_photo_url(((RInboxUserRealmProxyInterface) newObject).realmGet$profile_photo_url());
            ((RInboxUserRealmProxyInterface) realmObject).realmSet$is_matched(((RInboxUserRealmProxyInterface) newObject).realmGet$is_matched());
            ((RInboxUserRealmProxyInterface) realmObject).realmSet$cache_time(((RInboxUserRealmProxyInterface) newObject).realmGet$cache_time());
            // The object returned is managed, and its construction is already finished, so the
            // setters above wrote straight to the row.
            return realmObject;
        }
    }

    // Overwrites the managed object's values with those of the given one.
    static RInboxUser update(Realm realm, RInboxUser realmObject, RInboxUser newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RInboxUserRealmProxyInterface) realmObject).realmSet$id(((RInboxUserRealmProxyInterface) newObject).realmGet$id());
        ((RInboxUserRealmProxyInterface) realmObject).realmSet$name(((RInboxUserRealmProxyInterface) newObject).realmGet$name());
        ((RInboxUserRealmProxyInterface) realmObject).realmSet$user_identity(((RInboxUserRealmProxyInterface) newObject).realmGet$user_identity());
        ((RInboxUserRealmProxyInterface) realmObject).realmSet$profile_photo_url(((RInboxUserRealmProxyInterface) newObject).realmGet$profile_photo_url());
        ((RInboxUserRealmProxyInterface) realmObject).realmSet$is_matched(((RInboxUserRealmProxyInterface) newObject).realmGet$is_matched());
        ((RInboxUserRealmProxyInterface) realmObject).realmSet$cache_time(((RInboxUserRealmProxyInterface) newObject).realmGet$cache_time());
        // inbox_user_id is never copied. The row was found by that key, and realmSet$inbox_user_id(int) would throw
        // outside construction.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one whose realm is closed prints as "Invalid object" instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form RInboxUser = [{inbox_user_id:7},{id:3},{name:null},...]; each field
        // sits in braces, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RInboxUser = [");
        stringBuilder.append("{inbox_user_id:");
        stringBuilder.append(realmGet$inbox_user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Null Strings print as the text "null"; the getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_identity:");
        stringBuilder.append(realmGet$user_identity() != null ? realmGet$user_identity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile_photo_url:");
        stringBuilder.append(realmGet$profile_photo_url() != null ? realmGet$profile_photo_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_matched:");
        // Primitive fields are appended directly, so they have no null case.
        stringBuilder.append(realmGet$is_matched());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cache_time:");
        stringBuilder.append(realmGet$cache_time());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Non-null once the constructor has run; copyOrUpdate reads it on source objects to find
        // which realm owns them.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the object's location, meaning realm path, table name and row index,
        // not from field values. Two proxies over the same row therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The usual 17/31 scheme: for example, a null path and null table name with row index 5
        // give 31*(31*17) + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for small
        // indices such as 5 this is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so only another RInboxUserRealmProxy can be equal, never an unmanaged RInboxUser.
        if (o == null || getClass() != o.getClass()) return false;

        RInboxUserRealmProxy aRInboxUser = (RInboxUserRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRInboxUser.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths are equal, while a null and a non-null path are
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRInboxUser.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality ends at the row index, so field values are never compared: two proxies on the
        // same row of the same table and realm path are equal.
        if (proxyState.getRow$realm().getIndex() != aRInboxUser.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
