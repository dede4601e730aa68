/*
 * Maps the MutedUserRealm model onto rows of the Realm table "class_RMutedUser", so that property
 * reads and writes go straight to a database row instead of Java fields. The nested column info
 * resolves each of the seven stored column names to a column index once. Each accessor takes the
 * realm, the row and the column info from the thread-local object context the first time it is
 * needed, checks that the realm is valid, then reads or writes that row's cell. Static helpers
 * create the schema entry and the table, check an existing table against the expected layout, and
 * copy or update unmanaged objects into a realm. They use an identity cache so that each source
 * object ends up as one managed row.
 */
package io.realm;

import com.mingle.chatroom.realm.MutedUserRealm;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class MutedUserRealmProxy extends MutedUserRealm
        implements RealmObjectProxy, MutedUserRealmProxyInterface {

    /**
     * Holds the table column index of each property, so accessors address cells by number rather
     * than by name. The indices map keeps the same numbers keyed by stored column name.
     * copyColumnInfoFrom and clone let another instance take over or duplicate these indices.
     */
    static final class MutedUserColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {
        /**
         * Column index of the stored "id" column, which createTable makes the primary key. The
         * fields below map, in order, to room_id, user_id, user_name, user_profile_media_path,
         * muted_time and is_muted.
         */
        public long key;
        public long roomId;
        public long userId;
        public long nickname;
        public long avatarUrl;
        public long mutedUntil;
        public long muted;

        /**
         * Resolves all seven columns in the same order as FIELD_NAMES and records each one under
         * its stored name, so the public fields and the indices map always agree.
         */
        MutedUserColumnInfo(String realmName, Table table) {
            final Map<String, Long> indices = new HashMap<>(7);
            this.key = getValidColumnIndex(realmName, table, "RMutedUser", "id");
            indices.put("id", this.key);
            this.roomId = getValidColumnIndex(realmName, table, "RMutedUser", "room_id");
            indices.put("room_id", this.roomId);
            this.userId = getValidColumnIndex(realmName, table, "RMutedUser", "user_id");
            indices.put("user_id", this.userId);
            this.nickname = getValidColumnIndex(realmName, table, "RMutedUser", "user_name");
            indices.put("user_name", this.nickname);
            this.avatarUrl = getValidColumnIndex(realmName, table, "RMutedUser", "user_profile_media_path");
            indices.put("user_profile_media_path", this.avatarUrl);
            this.mutedUntil = getValidColumnIndex(realmName, table, "RMutedUser", "muted_time");
            indices.put("muted_time", this.mutedUntil);
            this.muted = getValidColumnIndex(realmName, table, "RMutedUser", "is_muted");
            indices.put("is_muted", this.muted);

            // Stored only after every column is resolved, so the map holds all seven entries at
            // once.
            setIndicesMap(indices);
        }

        @Override
        public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo src) {
            final MutedUserColumnInfo src2 = (MutedUserColumnInfo) src;
            this.key = src2.key;
            this.roomId = src2.roomId;
            this.userId = src2.userId;
            this.nickname = src2.nickname;
            this.avatarUrl = src2.avatarUrl;
            this.mutedUntil = src2.mutedUntil;
            this.muted = src2.muted;

            setIndicesMap(src2.getIndicesMap());
        }

        @Override
        public final MutedUserColumnInfo clone() throws CloneNotSupportedException {
            return (MutedUserColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for the realm this object lives in; it stays null until injectObjectContext
     * runs.
     */
    private MutedUserColumnInfo columnInfo;
    /**
     * Binds this object to its realm and row. It is null until injectObjectContext runs, which is
     * why every accessor checks it first.
     */
    private ProxyState<MutedUserRealm> proxyState;
    /**
     * Stored column names in column order, made unmodifiable so callers cannot change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("room_id");
        fieldNames.add("user_id");
        fieldNames.add("user_name");
        fieldNames.add("user_profile_media_path");
        fieldNames.add("muted_time");
        fieldNames.add("is_muted");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects BaseRealm.objectContext to already hold this row's realm, row and column info on the
     * current thread. copyOrUpdate sets and clears it around this call. proxyState may already be
     * set here if MutedUserRealm's own constructor called an overridden accessor, which injects
     * the context early; the null check avoids doing that twice. Marking construction finished
     * switches the setters from the default-value path to direct row writes.
     */
    MutedUserRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        (proxyState).setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag and excluded fields out of the current thread's
     * object context into a fresh ProxyState. The cast assumes that the context's column info
     * belongs to this class.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MutedUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MutedUserRealm>(MutedUserRealm.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String getKey() {
        // Lazy context injection repeated in every accessor, since an accessor can run before the
        // proxy constructor body.
        if (proxyState == null) {
            injectObjectContext();
        }
        (proxyState).getRealm$realm().checkIfValid();
        // Reads by the cached column index. It can return null because createTable makes "id"
        // nullable.
        return (java.lang.String) (proxyState).getRow$realm().getString(columnInfo.key);
    }

    @SuppressWarnings("cast")
    @Override
    public void setKey(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The primary key can be set only during construction, and even then this does nothing,
        // because copy creates the row already holding its key. Once construction is finished,
        // this always throws after checking the realm.
        if (!(proxyState).isUnderConstruction()) {
            (proxyState).getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getRoomId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        (proxyState).getRealm$realm().checkIfValid();
        // The stored value is a long. The (int) cast keeps the low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) (proxyState).getRow$realm().getLong(columnInfo.roomId);
    }

    @SuppressWarnings("cast")
    @Override
    public void setRoomId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction the value is written only when default values are accepted, and then
        // through the table with a trailing true flag. Otherwise the value is dropped. After
        // construction the realm is checked and the row is written directly.
        if ((proxyState).isUnderConstruction()) {
            if ((proxyState).getAcceptDefaultValue$realm()) {
                final io.realm.internal.Row row = (proxyState).getRow$realm();
                row.getTable().setLong(columnInfo.roomId, row.getIndex(), value, true);
            }
        } else {
            (proxyState).getRealm$realm().checkIfValid();
            (proxyState).getRow$realm().setLong(columnInfo.roomId, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getUserId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        (proxyState).getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as getRoomId.
        return (int) (proxyState).getRow$realm().getLong(columnInfo.userId);
    }

    @SuppressWarnings("cast")
    @Override
    public void setUserId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction-time and after-construction split as setRoomId.
        if ((proxyState).isUnderConstruction()) {
            if ((proxyState).getAcceptDefaultValue$realm()) {
                final io.realm.internal.Row row = (proxyState).getRow$realm();
                row.getTable().setLong(columnInfo.userId, row.getIndex(), value, true);
            }
        } else {
            (proxyState).getRealm$realm().checkIfValid();
            (proxyState).getRow$realm().setLong(columnInfo.userId, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getNickname() {
        if (proxyState == null) {
            injectObjectContext();
        }
        (proxyState).getRealm$realm().checkIfValid();
        // Nullable column, so the result may be null.
        return (java.lang.String) (proxyState).getRow$realm().getString(columnInfo.nickname);
    }

    @SuppressWarnings("cast")
    @Override
    public void setNickname(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Follows setRoomId's construction split, with an extra null branch for this nullable
        // string.
        if ((proxyState).isUnderConstruction()) {
            if ((proxyState).getAcceptDefaultValue$realm()) {
                final io.realm.internal.Row row = (proxyState).getRow$realm();
                // A null value clears the cell through setNull, because setString is given only
                // non-null strings.
                if (value == null) {
                    row.getTable().setNull(columnInfo.nickname, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nickname, row.getIndex(), value, true);
                }
            }
        } else {
            (proxyState).getRealm$realm().checkIfValid();
            // The same null handling applies to direct row writes after construction.
            if (value == null) {
                (proxyState).getRow$realm().setNull(columnInfo.nickname);
            } else {
                (proxyState).getRow$realm().setString(columnInfo.nickname, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getAvatarUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        (proxyState).getRealm$realm().checkIfValid();
        // Nullable column, so the result may be null.
        return (java.lang.String) (proxyState).getRow$realm().getString(columnInfo.avatarUrl);
    }

    @SuppressWarnings("cast")
    @Override
    public void setAvatarUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same pattern as setNickname: a construction-time default write, or a direct write, and
        // null becomes setNull.
        if ((proxyState).isUnderConstruction()) {
            if ((proxyState).getAcceptDefaultValue$realm()) {
                final io.realm.internal.Row row = (proxyState).getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.avatarUrl, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.avatarUrl, row.getIndex(), value, true);
                }
            }
        } else {
            (proxyState).getRealm$realm().checkIfValid();
            if (value == null) {
                (proxyState).getRow$realm().setNull(columnInfo.avatarUrl);
            } else {
                (proxyState).getRow$realm().setString(columnInfo.avatarUrl, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long getMutedUntil() {
        if (proxyState == null) {
            injectObjectContext();
        }
        (proxyState).getRealm$realm().checkIfValid();
        // The full 64-bit value is returned without narrowing.
        return (long) (proxyState).getRow$realm().getLong(columnInfo.mutedUntil);
    }

    @SuppressWarnings("cast")
    @Override
    public void setMutedUntil(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction split as the int setters, with no narrowing.
        if ((proxyState).isUnderConstruction()) {
            if ((proxyState).getAcceptDefaultValue$realm()) {
                final io.realm.internal.Row row = (proxyState).getRow$realm();
                row.getTable().setLong(columnInfo.mutedUntil, row.getIndex(), value, true);
            }
        } else {
            (proxyState).getRealm$realm().checkIfValid();
            (proxyState).getRow$realm().setLong(columnInfo.mutedUntil, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean getMuted() {
        if (proxyState == null) {
            injectObjectContext();
        }
        (proxyState).getRealm$realm().checkIfValid();
        // Read from a non-nullable boolean column, so no null case arises.
        return (boolean) (proxyState).getRow$realm().getBoolean(columnInfo.muted);
    }

    @SuppressWarnings("cast")
    @Override
    public void setMuted(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction split as the other primitive setters.
        if ((proxyState).isUnderConstruction()) {
            if ((proxyState).getAcceptDefaultValue$realm()) {
                final io.realm.internal.Row row = (proxyState).getRow$realm();
                row.getTable().setBoolean(columnInfo.muted, row.getIndex(), value, true);
            }
        } else {
            (proxyState).getRealm$realm().checkIfValid();
            (proxyState).getRow$realm().setBoolean(columnInfo.muted, (boolean) value);
        }
    }

    /**
     * Adds the RMutedUser class with its seven properties only when the schema lacks it. Otherwise
     * it returns the existing entry unchanged, so repeated calls never add properties twice.
     */
    public static io.realm.RealmObjectSchema createRealmObjectSchema(io.realm.RealmSchema realmSchema) {
        if (!realmSchema.contains("RMutedUser")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RMutedUser");
            // Properties are added in FIELD_NAMES order. The last flag is true for the integer and
            // boolean properties and false for the strings, mirroring createTable, where only the
            // string columns are nullable.
            realmObjectSchema.add(new Property("id", io.realm.RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("room_id", io.realm.RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("user_id", io.realm.RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("user_name", io.realm.RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("user_profile_media_path", io.realm.RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("muted_time", io.realm.RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("is_muted", io.realm.RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("RMutedUser");
    }

    /**
     * Builds the table only when it is absent, and otherwise returns the existing one without
     * checking its columns; validateTable does that checking.
     */
    public static Table createTable(io.realm.internal.SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RMutedUser")) {
            Table table = sharedRealm.getTable("class_RMutedUser");
            // The third argument marks nullability: the three string columns are nullable, while
            // the integer and boolean columns are not. validateTable demands exactly this.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.INTEGER, "room_id", false);
            table.addColumn(RealmFieldType.INTEGER, "user_id", false);
            table.addColumn(RealmFieldType.STRING, "user_name", true);
            table.addColumn(RealmFieldType.STRING, "user_profile_media_path", true);
            table.addColumn(RealmFieldType.INTEGER, "muted_time", false);
            table.addColumn(RealmFieldType.BOOLEAN, "is_muted", false);
            // "id" gets both a search index and primary-key status, and validateTable rejects a
            // table lacking either.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RMutedUser");
    }

    /**
     * Checks an existing table against the expected layout and returns its resolved column info,
     * or throws RealmMigrationNeededException at the first mismatch. The order is: table present,
     * column count, primary key, then for each column its presence, type and nullability. "id"
     * also needs a search index.
     */
    public static MutedUserColumnInfo validateTable(io.realm.internal.SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RMutedUser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"The 'RMutedUser' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RMutedUser");
        final long columnCount = table.getColumnCount();
        // Fewer than seven columns always fails. More than seven passes with only a warning when
        // allowExtraColumns is true; for example, nine columns log "expected 7 but was 9".
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),"Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),"Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Built from every column, extras included, so the checks below go by name and not by
        // position.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Created before the primary-key checks because they compare against columnInfo.key.
        final MutedUserColumnInfo columnInfo = new MutedUserColumnInfo(sharedRealm.getPath(), table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's primary key must be the very column resolved for "id".
        if (table.getPrimaryKey() != columnInfo.key) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // "id" must be nullable here, matching createTable.
        if (!table.isColumnNullable(columnInfo.key)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("room_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Missing field 'room_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("room_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Invalid type 'int' for field 'room_id' in existing Realm file.");
        }
        // Primitive int columns must not be nullable, because a getter returning int has no way to
        // report null.
        if (table.isColumnNullable(columnInfo.roomId)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Field 'room_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'room_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Invalid type 'int' for field 'user_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userId)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("user_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Missing field 'user_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Invalid type 'String' for field 'user_name' in existing Realm file.");
        }
        // Nullable, like the other string columns.
        if (!table.isColumnNullable(columnInfo.nickname)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Field 'user_name' is required. Either set @Required to field 'user_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("user_profile_media_path")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Missing field 'user_profile_media_path' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_profile_media_path") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Invalid type 'String' for field 'user_profile_media_path' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.avatarUrl)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Field 'user_profile_media_path' is required. Either set @Required to field 'user_profile_media_path' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("muted_time")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Missing field 'muted_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("muted_time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Invalid type 'long' for field 'muted_time' in existing Realm file.");
        }
        // The long-backed column must be non-nullable too.
        if (table.isColumnNullable(columnInfo.mutedUntil)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Field 'muted_time' does support null values in the existing Realm file. Use corresponding boxed type for field 'muted_time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("is_muted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Missing field 'is_muted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_muted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Invalid type 'boolean' for field 'is_muted' in existing Realm file.");
        }
        // The boolean column must be non-nullable for the same reason.
        if (table.isColumnNullable(columnInfo.muted)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),"Field 'is_muted' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_muted' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The same internal name that createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RMutedUser";
    }

    /**
     * Returns a managed MutedUserRealm for object. Three cases exist: an object already managed by
     * a realm at the same path is returned as is; with update true, a row whose key matches is
     * overwritten; otherwise a new row is created. Objects managed on another thread are rejected.
     * The cache maps each source object to its managed copy.
     */
    public static MutedUserRealm copyOrUpdate(Realm realm, MutedUserRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Comparing paths means an object from another realm file falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already copied during this call tree, so the
        // earlier copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MutedUserRealm) cachedRealmObject;
        } else {
            MutedUserRealm realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(MutedUserRealm.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((MutedUserRealmProxyInterface) object).getKey();
                long rowIndex;
                // A null key matches the first row whose key is null, since the "id" column is
                // nullable.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // -1 means no row has this key, so the code falls back to copy, which creates one.
                if (rowIndex == -1) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled so that the proxy constructor below injects this
                        // row. Passing false keeps setters from writing during construction.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MutedUserRealm.class), false,
                                Collections.<String> emptyList());
                        realmObject = new io.realm.MutedUserRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared in finally so that a later constructor on this thread cannot
                        // pick up this row, even if construction throws.
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the existing row found above, and copy inserts a new row.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Inserts a new row holding newObject's key, then copies the other six fields. The key has to
     * go into createObjectInternal, because setKey cannot change it after construction.
     */
    public static MutedUserRealm copy(Realm realm, MutedUserRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MutedUserRealm) cachedRealmObject;
        } else {
            MutedUserRealm realmObject = realm.createObjectInternal(MutedUserRealm.class, ((MutedUserRealmProxyInterface) newObject).getKey(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so any later lookup for the same source returns
            // this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
                    ((MutedUserRealmProxyInterface) realmObject).setRoomId(((MutedUserRealmProxyInterface) newObject).getRoomId());
                    ((MutedUserRealmProxyInterface) realmObject).setUserId(((MutedUserRealmProxyInterface) newObject).getUserId());
                    ((MutedUserRealmProxyInterface) realmObject).setNickname(((MutedUserRealmProxyInterface) newObject).getNickname());
                    ((MutedUserRealmProxyInterface) realmObject).setAvatarUrl(((MutedUserRealmProxyInterface) newObject).getAvatarUrl());
                    ((MutedUserRealmProxyInterface) realmObject).setMutedUntil(((MutedUserRealmProxyInterface) newObject).getMutedUntil());
                    ((MutedUserRealmProxyInterface) realmObject).setMuted(((MutedUserRealmProxyInterface) newObject).getMuted());
            return realmObject;
        }
    }

    /**
     * Overwrites all six non-key fields of the managed realmObject from newObject. The keys
     * already match, since the row was found by key.
     */
    static MutedUserRealm update(Realm realm, MutedUserRealm realmObject, MutedUserRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
            ((MutedUserRealmProxyInterface) realmObject).setRoomId(((MutedUserRealmProxyInterface) newObject).getRoomId());
            ((MutedUserRealmProxyInterface) realmObject).setUserId(((MutedUserRealmProxyInterface) newObject).getUserId());
            ((MutedUserRealmProxyInterface) realmObject).setNickname(((MutedUserRealmProxyInterface) newObject).getNickname());
            ((MutedUserRealmProxyInterface) realmObject).setAvatarUrl(((MutedUserRealmProxyInterface) newObject).getAvatarUrl());
            ((MutedUserRealmProxyInterface) realmObject).setMutedUntil(((MutedUserRealmProxyInterface) newObject).getMutedUntil());
            ((MutedUserRealmProxyInterface) realmObject).setMuted(((MutedUserRealmProxyInterface) newObject).getMuted());
        return realmObject;
    }

    /**
     * Produces, for example, "RMutedUser = [{id:a},{room_id:3},{user_id:7},{user_name:null},...]",
     * with null strings printed as the word null. An invalid object short-circuits before any
     * getter could throw.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RMutedUser = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{room_id:");
        stringBuilder.append(getRoomId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(getUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_name:");
        stringBuilder.append(getNickname() != null ? getNickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_profile_media_path:");
        stringBuilder.append(getAvatarUrl() != null ? getAvatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{muted_time:");
        stringBuilder.append(getMutedUntil());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_muted:");
        stringBuilder.append(getMuted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding that copyOrUpdate inspects on other instances.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, meaning realm path, table name and row index, not its field
     * values. That keeps it consistent with equals. No validity check is made.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for example,
        // index 5 contributes 5.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, the same realm path, the same table
     * name and the same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MutedUserRealmProxy aMutedUser = (MutedUserRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMutedUser.proxyState.getRealm$realm().getPath();
        // Handles a null path on either side without throwing.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMutedUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aMutedUser.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
