/*
 * Binds RUserSetting to a stored table of nine columns keyed by the int user_id. Each
 * realmGet$/realmSet$ accessor reads or writes one column of the Row that proxyState.b() returns,
 * at a position cached in RUserSettingColumnInfo. The static methods build the schema entry and
 * table, check an existing table against the expected layout, and copy RUserSetting objects into a
 * Realm by overwriting the row with the same user_id or by creating a new one. A proxy must be
 * built only after BaseRealm.objectContext has been loaded, because injectObjectContext takes its
 * column info and ProxyState inputs from it. Equality and hashing follow the table and row index,
 * not the field values.
 */
package io.realm;

import com.mingle.twine.models.realm.RUserSetting;

import io.realm.exceptions.RealmException;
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

public class RUserSettingRealmProxy extends RUserSetting
        implements RealmObjectProxy, RUserSettingRealmProxyInterface {

    /**
     * Caches the table position of each of the nine columns; positions are resolved by column
     * name, so they need not match the order of FIELD_NAMES.
     */
    static final class RUserSettingColumnInfo extends ColumnInfo
            implements Cloneable {

        public long userIdIndex;
        public long publicProfileShowAgeIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long publicMyProfileIndex;
        public long pushNotificationEnableIndex;
        public long enterToSendIndex;
        public long passcodeEnableIndex;
        public long passcodeTextIndex;

        /**
         * Resolves each column with a(path, table, "RUserSetting", name) and records name to
         * position in a map sized for nine entries, which goes to a(indicesMap) after the last
         * lookup; a new field needs an index field and a map entry here, plus a copy line in
         * a(ColumnInfo).
         */
        RUserSettingColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.userIdIndex = a(path, table, "RUserSetting", "user_id");
            indicesMap.put("user_id", this.userIdIndex);

            this.publicProfileShowAgeIndex = a(path, table, "RUserSetting", "public_profile_show_age");
            indicesMap.put("public_profile_show_age", this.publicProfileShowAgeIndex);

            this.createdAtIndex = a(path, table, "RUserSetting", "created_at");
            indicesMap.put("created_at", this.createdAtIndex);

            this.updatedAtIndex = a(path, table, "RUserSetting", "updated_at");
            indicesMap.put("updated_at", this.updatedAtIndex);

            this.publicMyProfileIndex = a(path, table, "RUserSetting", "public_my_profile");
            indicesMap.put("public_my_profile", this.publicMyProfileIndex);

            this.pushNotificationEnableIndex = a(path, table, "RUserSetting", "push_notification_enable");
            indicesMap.put("push_notification_enable", this.pushNotificationEnableIndex);

            this.enterToSendIndex = a(path, table, "RUserSetting", "enter_to_send");
            indicesMap.put("enter_to_send", this.enterToSendIndex);

            this.passcodeEnableIndex = a(path, table, "RUserSetting", "passcode_enable");
            indicesMap.put("passcode_enable", this.passcodeEnableIndex);

            this.passcodeTextIndex = a(path, table, "RUserSetting", "passcode_text");
            indicesMap.put("passcode_text", this.passcodeTextIndex);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            // Copies every index from another instance of this class; any other ColumnInfo
            // subclass fails this cast with ClassCastException. The map from otherInfo.c() is
            // handed over after the fields.
            final RUserSettingColumnInfo otherInfo = (RUserSettingColumnInfo) other;
            this.userIdIndex = otherInfo.userIdIndex;
            this.publicProfileShowAgeIndex = otherInfo.publicProfileShowAgeIndex;
            this.createdAtIndex = otherInfo.createdAtIndex;
            this.updatedAtIndex = otherInfo.updatedAtIndex;
            this.publicMyProfileIndex = otherInfo.publicMyProfileIndex;
            this.pushNotificationEnableIndex = otherInfo.pushNotificationEnableIndex;
            this.enterToSendIndex = otherInfo.enterToSendIndex;
            this.passcodeEnableIndex = otherInfo.passcodeEnableIndex;
            this.passcodeTextIndex = otherInfo.passcodeTextIndex;

            a(otherInfo.c());
        }

        @Override
        public ColumnInfo b() {
            return cloneInfo();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return cloneInfo();
        }

        public final RUserSettingColumnInfo cloneInfo() {
            return (RUserSettingColumnInfo) super.b();
        }

    }
    /**
     * Both stay null until injectObjectContext runs; every accessor tests proxyState for null
     * before touching either.
     */
    private RUserSettingColumnInfo columnInfo;
    private ProxyState<RUserSetting> proxyState;
    /**
     * Column names in the order createTable adds them; the list is wrapped as unmodifiable, so
     * only this static block can change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("user_id");
        fieldNames.add("public_profile_show_age");
        fieldNames.add("created_at");
        fieldNames.add("updated_at");
        fieldNames.add("public_my_profile");
        fieldNames.add("push_notification_enable");
        fieldNames.add("enter_to_send");
        fieldNames.add("passcode_enable");
        fieldNames.add("passcode_text");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Must run while BaseRealm.objectContext holds this object's data, as copyOrUpdate arranges;
     * an accessor may already have injected the context before this body (the RUserSetting
     * constructor runs first), hence the null check, and h() comes only after injection.
     */
    RUserSettingRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.h();
    }

    private void injectObjectContext() {
        // Takes the column info from context.c() and passes four more context values into the new
        // ProxyState; the cast fails if the context was loaded for another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RUserSettingColumnInfo) context.c();
        this.proxyState = new ProxyState<RUserSetting>(RUserSetting.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$user_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // a().e() runs before every read and before every direct row write below; keep it first
        // when adding accessors.
        proxyState.a().e();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // would read back as 1.
        return (int) proxyState.b().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$user_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Primary Key
        if (!proxyState.g()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'user_id' cannot be changed after object was created.");
        }
    }

    @Override
    public boolean realmGet$public_profile_show_age() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.publicProfileShowAgeIndex);
    }

    @Override
    public void realmSet$public_profile_show_age(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Two write paths: when g() is true the value goes through the row's table, and only if
        // c() is also true (otherwise it is dropped); when g() is false it goes straight to the
        // row. Every setter below repeats this split.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                // Hands the column index, the row's own index and the value, with a trailing true,
                // to the table rather than to the row.
                row.getTable().a(columnInfo.publicProfileShowAgeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.publicProfileShowAgeIndex, value);
        }
    }

    @Override
    public String realmGet$created_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (String) proxyState.b().getString(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$created_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                // Null goes to a separate table overload with no value argument, and the String
                // overload receives only non-null text; created_at is nullable, as createTable
                // declares.
                if (value == null) {
                    row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            // The same null split on the direct path: setNull clears the column and setString
            // stores the text.
            if (value == null) {
                proxyState.b().setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.b().setString(columnInfo.createdAtIndex, value);
            }
        }
    }

    @Override
    public String realmGet$updated_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // May return null, since updated_at is created as a nullable column.
        return (String) proxyState.b().getString(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updated_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Follows realmSet$created_at exactly, with updatedAtIndex in place of createdAtIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.updatedAtIndex);
            } else {
                proxyState.b().setString(columnInfo.updatedAtIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$public_my_profile() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.publicMyProfileIndex);
    }

    @Override
    public void realmSet$public_my_profile(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.publicMyProfileIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.publicMyProfileIndex, value);
        }
    }

    @Override
    public boolean realmGet$push_notification_enable() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.pushNotificationEnableIndex);
    }

    @Override
    public void realmSet$push_notification_enable(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.pushNotificationEnableIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.pushNotificationEnableIndex, value);
        }
    }

    @Override
    public boolean realmGet$enter_to_send() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.enterToSendIndex);
    }

    @Override
    public void realmSet$enter_to_send(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.enterToSendIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.enterToSendIndex, value);
        }
    }

    @Override
    public boolean realmGet$passcode_enable() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.passcodeEnableIndex);
    }

    @Override
    public void realmSet$passcode_enable(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.passcodeEnableIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.passcodeEnableIndex, value);
        }
    }

    @Override
    public String realmGet$passcode_text() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // Returns null when no passcode text is stored; toString prints that case as "null".
        return (String) proxyState.b().getString(columnInfo.passcodeTextIndex);
    }

    @Override
    public void realmSet$passcode_text(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.passcodeTextIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.passcodeTextIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.passcodeTextIndex);
            } else {
                proxyState.b().setString(columnInfo.passcodeTextIndex, value);
            }
        }
    }

    /**
     * When c("RUserSetting") is false, builds the entry through b(...) with the nine properties in
     * column order; otherwise it returns a("RUserSetting") unchanged.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("RUserSetting")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RUserSetting");
            // Only user_id gets true for all three flags; the last flag is true exactly for the
            // columns createTable makes non-nullable and false for the three String fields.
            realmObjectSchema.a(new Property("user_id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("public_profile_show_age", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("created_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("updated_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("public_my_profile", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("push_notification_enable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("enter_to_send", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("passcode_enable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("passcode_text", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("RUserSetting");
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // Adds columns only when a(...) is false for the "class_"-prefixed name; otherwise it
        // returns b(...) for that name without any column checks, which are left to validateTable.
        if (!sharedRealm.a("class_RUserSetting")) {
            Table table = sharedRealm.b("class_RUserSetting");
            // The third argument is false for the int and boolean columns and true for the three
            // String columns, matching the null checks in validateTable.
            table.a(RealmFieldType.INTEGER, "user_id", false);
            table.a(RealmFieldType.BOOLEAN, "public_profile_show_age", false);
            table.a(RealmFieldType.STRING, "created_at", true);
            table.a(RealmFieldType.STRING, "updated_at", true);
            table.a(RealmFieldType.BOOLEAN, "public_my_profile", false);
            table.a(RealmFieldType.BOOLEAN, "push_notification_enable", false);
            table.a(RealmFieldType.BOOLEAN, "enter_to_send", false);
            table.a(RealmFieldType.BOOLEAN, "passcode_enable", false);
            table.a(RealmFieldType.STRING, "passcode_text", true);
            // validateTable later requires the user_id column to pass its primary-key and index
            // checks, so these two calls must stay in step with any change to the key column.
            table.i(table.a("user_id"));
            table.b("user_id");
            return table;
        }
        return sharedRealm.b("class_RUserSetting");
    }

    /**
     * Compares an existing table with the expected layout and returns column info for it, throwing
     * RealmMigrationNeededException or IllegalStateException at the first mismatch, so one call
     * reports one problem.
     */
    public static RUserSettingColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RUserSetting")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RUserSetting' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RUserSetting");
        final long columnCount = table.e();
        // Exactly nine columns are expected. Fewer always fails, and more only logs when
        // allowExtraColumns is true: eleven columns throw when it is false, and when it is true
        // they are logged and checking continues.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type, so the checks below find fields by name whatever
        // their position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks, because the primary-key and nullability checks need
        // the resolved indices.
        final RUserSettingColumnInfo columnInfo = new RUserSettingColumnInfo(sharedRealm.j(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'user_id' in existing Realm file. @PrimaryKey was added.");
        }
        // The key column reported by g() must be the one resolved for user_id; otherwise the
        // message names the column that is the key now.
        if (table.g() != columnInfo.userIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field user_id");
        }
        if (!columnTypes.containsKey("user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'user_id' in existing Realm file.");
        }
        // A nullable user_id column passes only if k(...) returns -1 for it; any other result is
        // an IllegalStateException, not a migration request.
        if (table.a(columnInfo.userIdIndex) && table.k(columnInfo.userIdIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'user_id'. Either maintain the same type for primary key field 'user_id', or remove the object with null value before migration.");
        }
        // Only user_id goes through this j(...) check; no other column is checked this way.
        if (!table.j(table.a("user_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'user_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("public_profile_show_age")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'public_profile_show_age' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("public_profile_show_age") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'public_profile_show_age' in existing Realm file.");
        }
        // Boolean fields are primitive, so a nullable boolean column is rejected; the same rule is
        // applied to the other three boolean fields.
        if (table.a(columnInfo.publicProfileShowAgeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'public_profile_show_age' does support null values in the existing Realm file. Use corresponding boxed type for field 'public_profile_show_age' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("created_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'created_at' in existing Realm file.");
        }
        // String columns follow the reverse rule and must be nullable, so a non-nullable
        // created_at fails here.
        if (!table.a(columnInfo.createdAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'created_at' is required. Either set @Required to field 'created_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updated_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updated_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'updated_at' in existing Realm file.");
        }
        if (!table.a(columnInfo.updatedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'updated_at' is required. Either set @Required to field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("public_my_profile")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'public_my_profile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("public_my_profile") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'public_my_profile' in existing Realm file.");
        }
        if (table.a(columnInfo.publicMyProfileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'public_my_profile' does support null values in the existing Realm file. Use corresponding boxed type for field 'public_my_profile' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("push_notification_enable")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'push_notification_enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("push_notification_enable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'push_notification_enable' in existing Realm file.");
        }
        if (table.a(columnInfo.pushNotificationEnableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'push_notification_enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'push_notification_enable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("enter_to_send")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'enter_to_send' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("enter_to_send") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'enter_to_send' in existing Realm file.");
        }
        if (table.a(columnInfo.enterToSendIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'enter_to_send' does support null values in the existing Realm file. Use corresponding boxed type for field 'enter_to_send' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("passcode_enable")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'passcode_enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("passcode_enable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'passcode_enable' in existing Realm file.");
        }
        if (table.a(columnInfo.passcodeEnableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'passcode_enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'passcode_enable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("passcode_text")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'passcode_text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("passcode_text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'passcode_text' in existing Realm file.");
        }
        if (!table.a(columnInfo.passcodeTextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'passcode_text' is required. Either set @Required to field 'passcode_text' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all nine fields match; these indices are what the proxies use for
        // every read and write.
        return columnInfo;
    }

    /**
     * Must equal the name that createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RUserSetting";
    }

    @SuppressWarnings("cast")
    public static RUserSetting copyOrUpdate(Realm realm, RUserSetting object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose a().c differs from realm.c is refused before any lookup or copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose a().f() equals realm.f() is returned unchanged and nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to managed results, so a source that is seen twice while the
        // same cache is in use yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RUserSetting) cachedRealmObject;
        } else {
            RUserSetting realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(RUserSetting.class);
                long pkColumnIndex = table.g();
                // Searches the primary-key column for the source's user_id; -1 means no row holds
                // it.
                long rowIndex = table.b(pkColumnIndex, ((RUserSettingRealmProxyInterface) object).realmGet$user_id());
                if (rowIndex != -1L) {
                    try {
                        // The context must be loaded before the proxy is constructed, because its
                        // constructor reads it, and f() in the finally block runs even if
                        // construction throws.
                        objectContext.a(realm, table.f(rowIndex), realm.schema.a(RUserSetting.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RUserSettingRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // No row to update: with update true and user_id 42 absent, control reaches
                    // copy, which passes 42 to realm.a(...).
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Gets a managed object from realm.a(...) for newObject's user_id and fills it from newObject,
     * unless cache already holds a result for that source.
     */
    public static RUserSetting copy(Realm realm, RUserSetting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RUserSetting) cachedRealmObject;
        } else {
            // user_id is passed here and is not set again below; the result is cached before its
            // fields are filled.
            RUserSetting realmObject = realm.a(RUserSetting.class, ((RUserSettingRealmProxyInterface) newObject).realmGet$user_id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RUserSettingRealmProxyInterface realmObjectSource = (RUserSettingRealmProxyInterface) newObject;
            RUserSettingRealmProxyInterface realmObjectCopy = (RUserSettingRealmProxyInterface) realmObject;

            // Every non-key field is copied, null Strings included.
            realmObjectCopy.realmSet$public_profile_show_age(realmObjectSource.realmGet$public_profile_show_age());
            realmObjectCopy.realmSet$created_at(realmObjectSource.realmGet$created_at());
            realmObjectCopy.realmSet$updated_at(realmObjectSource.realmGet$updated_at());
            realmObjectCopy.realmSet$public_my_profile(realmObjectSource.realmGet$public_my_profile());
            realmObjectCopy.realmSet$push_notification_enable(realmObjectSource.realmGet$push_notification_enable());
            realmObjectCopy.realmSet$enter_to_send(realmObjectSource.realmGet$enter_to_send());
            realmObjectCopy.realmSet$passcode_enable(realmObjectSource.realmGet$passcode_enable());
            realmObjectCopy.realmSet$passcode_text(realmObjectSource.realmGet$passcode_text());
            return realmObject;
        }
    }

    /**
     * Overwrites every non-key field of realmObject with newObject's values and returns
     * realmObject; user_id is left as it was and cache is not consulted.
     */
    static RUserSetting update(Realm realm, RUserSetting realmObject, RUserSetting newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RUserSettingRealmProxyInterface realmObjectTarget = (RUserSettingRealmProxyInterface) realmObject;
        RUserSettingRealmProxyInterface realmObjectSource = (RUserSettingRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$public_profile_show_age(realmObjectSource.realmGet$public_profile_show_age());
        // A null created_at in newObject clears the stored value rather than keeping it.
        realmObjectTarget.realmSet$created_at(realmObjectSource.realmGet$created_at());
        realmObjectTarget.realmSet$updated_at(realmObjectSource.realmGet$updated_at());
        realmObjectTarget.realmSet$public_my_profile(realmObjectSource.realmGet$public_my_profile());
        realmObjectTarget.realmSet$push_notification_enable(realmObjectSource.realmGet$push_notification_enable());
        realmObjectTarget.realmSet$enter_to_send(realmObjectSource.realmGet$enter_to_send());
        realmObjectTarget.realmSet$passcode_enable(realmObjectSource.realmGet$passcode_enable());
        realmObjectTarget.realmSet$passcode_text(realmObjectSource.realmGet$passcode_text());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.b(this) is false prints as "Invalid object" without any
        // column being read.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Output looks like RUserSetting =
        // [{user_id:7},{public_profile_show_age:true},...,{passcode_text:null}], with null Strings
        // written as "null".
        StringBuilder stringBuilder = new StringBuilder("RUserSetting = [");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{public_profile_show_age:");
        stringBuilder.append(realmGet$public_profile_show_age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{public_my_profile:");
        stringBuilder.append(realmGet$public_my_profile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{push_notification_enable:");
        stringBuilder.append(realmGet$push_notification_enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enter_to_send:");
        stringBuilder.append(realmGet$enter_to_send());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passcode_enable:");
        stringBuilder.append(realmGet$passcode_enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passcode_text:");
        stringBuilder.append(realmGet$passcode_text() != null ? realmGet$passcode_text() : "null");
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
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long index = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half onto its low half; for
        // index 5 this adds 5.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RUserSettingRealmProxy aRUserSetting = (RUserSettingRealmProxy)o;

        String realmName = proxyState.a().f();
        String otherRealmName = aRUserSetting.proxyState.a().f();
        // A null name matches only another null name; the table name below is compared the same
        // way.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRUserSetting.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRUserSetting.proxyState.b().getIndex()) return false;

        return true;
    }

}
