/*
 * Binds the RCharm model to a nine-column Realm table named class_RCharm. Static methods create
 * the schema entry and table, check an existing table and return an RCharmColumnInfo of column
 * indices, and copy or update unmanaged objects into a Realm. Each proxy instance takes its column
 * info and ProxyState from the object context read in injectObjectContext, and every accessor
 * repeats that null check before touching the row. Getters read the row at the indices held in
 * columnInfo. Setters write either straight to the row or, when proxyState.g() holds, through the
 * row's table.
 */
package io.realm;

import com.mingle.twine.models.realm.RCharm;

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

@SuppressWarnings("all")
public class RCharmRealmProxy extends RCharm
    implements RealmObjectProxy, RCharmRealmProxyInterface {

    /**
     * Holds the column index of each of the nine fields, resolved by column name against one
     * table, plus a name-to-index map handed to the ColumnInfo base; every accessor reads these
     * indices on each call.
     */
    static final class RCharmColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idIndex;
        public long userIdIndex;
        public long receiverIdIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long viewedAtIndex;
        public long nameIndex;
        public long profilePhotoUrlIndex;
        public long cacheTimeIndex;

        RCharmColumnInfo(String path, Table table) {
            // Sized for the nine columns below; each index is stored both in its own field and
            // under its column name, and the map is passed to setIndicesMap only after all nine
            // are resolved.
            Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            // The lookups use the table's snake_case column names, not the Java field names, so a
            // column renamed in initTable must also be renamed here, in validateTable and in
            // FIELD_NAMES.
            this.idIndex = getValidColumnIndex(path, table, "RCharm", "id");
            indicesMap.put("id", this.idIndex);

            this.userIdIndex = getValidColumnIndex(path, table, "RCharm", "user_id");
            indicesMap.put("user_id", this.userIdIndex);

            this.receiverIdIndex = getValidColumnIndex(path, table, "RCharm", "receiver_id");
            indicesMap.put("receiver_id", this.receiverIdIndex);

            this.createdAtIndex = getValidColumnIndex(path, table, "RCharm", "created_at");
            indicesMap.put("created_at", this.createdAtIndex);

            this.updatedAtIndex = getValidColumnIndex(path, table, "RCharm", "updated_at");
            indicesMap.put("updated_at", this.updatedAtIndex);

            this.viewedAtIndex = getValidColumnIndex(path, table, "RCharm", "viewed_at");
            indicesMap.put("viewed_at", this.viewedAtIndex);

            this.nameIndex = getValidColumnIndex(path, table, "RCharm", "name");
            indicesMap.put("name", this.nameIndex);

            this.profilePhotoUrlIndex = getValidColumnIndex(path, table, "RCharm", "profile_photo_url");
            indicesMap.put("profile_photo_url", this.profilePhotoUrlIndex);

            this.cacheTimeIndex = getValidColumnIndex(path, table, "RCharm", "cache_time");
            indicesMap.put("cache_time", this.cacheTimeIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RCharmColumnInfo otherInfo = (RCharmColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.userIdIndex = otherInfo.userIdIndex;
            this.receiverIdIndex = otherInfo.receiverIdIndex;
            this.createdAtIndex = otherInfo.createdAtIndex;
            this.updatedAtIndex = otherInfo.updatedAtIndex;
            this.viewedAtIndex = otherInfo.viewedAtIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.profilePhotoUrlIndex = otherInfo.profilePhotoUrlIndex;
            this.cacheTimeIndex = otherInfo.cacheTimeIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RCharmColumnInfo clone() throws CloneNotSupportedException {
            return (RCharmColumnInfo) super.clone();
        }

    }
    /**
     * Set only in injectObjectContext, together with proxyState; accessors test proxyState alone,
     * so the two must always be assigned in the same place.
     */
    private RCharmColumnInfo columnInfo;
    private ProxyState<RCharm> proxyState;
    /**
     * The nine column names in table order, wrapped unmodifiable so callers cannot alter this
     * shared static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("user_id");
        fieldNames.add("receiver_id");
        fieldNames.add("created_at");
        fieldNames.add("updated_at");
        fieldNames.add("viewed_at");
        fieldNames.add("name");
        fieldNames.add("profile_photo_url");
        fieldNames.add("cache_time");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * copyOrUpdate constructs proxies only between objectContext.a(...) and objectContext.f(),
     * because injectObjectContext reads that context at construction time.
     */
    RCharmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.h();
    }

    /**
     * Reads the column info and the four values handed to proxyState from the object returned by
     * BaseRealm.h_3.get(), so the resulting proxy depends on that object having been filled before
     * this runs.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        this.columnInfo = (RCharmColumnInfo) context.c();
        this.proxyState = new ProxyState<RCharm>(RCharm.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int getId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // The column is stored as a long and narrowed to int, which keeps only the low 32 bits: a
        // stored 4294967303 (2^32 + 7) would read back as 7.
        return (int) proxyState.b().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // When proxyState.g() holds the call returns without writing anything; otherwise it always
        // throws, so this setter can never change the primary key and copy() supplies id at
        // creation instead.
        if (proxyState.g()) {
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int getUserId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // In the g() state the value goes through the row's table, and only when proxyState.c()
        // also holds; if c() is false the value is dropped without error. Outside the g() state
        // the row is written directly.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.getTable().a(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        // The int widens to long for storage and getUserId narrows it back, so every int value
        // round-trips unchanged.
        proxyState.b().setLong(columnInfo.userIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getReceiverId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.receiverIdIndex);
    }

    @Override
    public void setReceiverId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same two-path write as setUserId: table-level write in the g() state when c() holds,
        // direct row write otherwise.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.getTable().a(columnInfo.receiverIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setLong(columnInfo.receiverIdIndex, value);
    }

    @Override
    public String getCreatedAt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // Returns null for a null cell; toString turns that into the literal text null.
        return (java.lang.String) proxyState.b().getString(columnInfo.createdAtIndex);
    }

    @Override
    public void setCreatedAt(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Null uses the overload of table.a without a value argument, mirroring setNull on
                // the direct path; the column is created nullable in initTable, which
                // validateTable also requires.
                if (value == null) {
                    row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        // A null value must go through setNull rather than setString on the direct path.
        if (value == null) {
            proxyState.b().setNull(columnInfo.createdAtIndex);
        } else {
            proxyState.b().setString(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String getUpdatedAt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.updatedAtIndex);
    }

    @Override
    public void setUpdatedAt(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Same null split as setCreatedAt: the value-less table.a overload for null, the
                // string overload otherwise.
                if (value == null) {
                    row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.updatedAtIndex);
        } else {
            proxyState.b().setString(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public String getViewedAt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.viewedAtIndex);
    }

    @Override
    public void setViewedAt(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Null and non-null values take separate table.a overloads, as in the other string
                // setters.
                if (value == null) {
                    row.getTable().a(columnInfo.viewedAtIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.viewedAtIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.viewedAtIndex);
        } else {
            proxyState.b().setString(columnInfo.viewedAtIndex, value);
        }
    }

    @Override
    public String getName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Same null handling as the other string setters; name is a nullable column.
                if (value == null) {
                    row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.nameIndex);
        } else {
            proxyState.b().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String getProfilePhotoUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.profilePhotoUrlIndex);
    }

    @Override
    public void setProfilePhotoUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Null and non-null values take separate table.a overloads here as well.
                if (value == null) {
                    row.getTable().a(columnInfo.profilePhotoUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.profilePhotoUrlIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.profilePhotoUrlIndex);
        } else {
            proxyState.b().setString(columnInfo.profilePhotoUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getCacheTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // Read as a full long with no narrowing, unlike the three int fields.
        return (long) proxyState.b().getLong(columnInfo.cacheTimeIndex);
    }

    @Override
    public void setCacheTime(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // No null branch exists because the field is a primitive long and validateTable rejects a
        // nullable cache_time column.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.getTable().a(columnInfo.cacheTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setLong(columnInfo.cacheTimeIndex, value);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Properties are added only when the RCharm entry is new; an existing entry is returned
        // from realmSchema.a unchanged, without checking its properties.
        if (!realmSchema.c("RCharm")) {
            realmObjectSchema = realmSchema.b("RCharm");
            // id is the only property built with all three boolean flags true; the other INTEGER
            // properties end in true and the STRING properties end in false.
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("user_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("receiver_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("created_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("updated_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("viewed_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("profile_photo_url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("cache_time", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("RCharm");
        }
        return realmObjectSchema;
    }

    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        // Columns are added only when class_RCharm is absent; their order here is the table order,
        // while the column info later resolves indices by name.
        if (!sharedRealm.a("class_RCharm")) {
            table = sharedRealm.b("class_RCharm");
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.INTEGER, "user_id", false);
            table.a(RealmFieldType.INTEGER, "receiver_id", false);
            // The third argument is true for exactly the five STRING columns, the same five for
            // which validateTable demands that table.a(index) be true; the INTEGER columns get
            // false and must report false there.
            table.a(RealmFieldType.STRING, "created_at", true);
            table.a(RealmFieldType.STRING, "updated_at", true);
            table.a(RealmFieldType.STRING, "viewed_at", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "profile_photo_url", true);
            table.a(RealmFieldType.INTEGER, "cache_time", false);
            // Applied to the id column only, after all nine columns exist; validateTable later
            // checks that column with table.h(), table.g() and table.j().
            table.i(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_RCharm");
        }
        return table;
    }

    /**
     * Checks an existing class_RCharm table against the nine-field model and returns its column
     * indices; a mismatch throws RealmMigrationNeededException carrying sharedRealm.j(), except
     * the table.k check on a nullable id, which throws IllegalStateException.
     */
    public static RCharmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RCharm")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RCharm' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RCharm");
        final long columnCount = table.e();
        // Fewer than nine columns always fails; more than nine fails unless allowExtraColumns is
        // set, in which case it is only logged and checking continues. Example: 11 columns with
        // allowExtraColumns true logs expected 9 but was 11.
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
        // Maps each column's table.b(i) to table.c(i); the keys are compared with field names
        // below, so the checks do not depend on column order, and a repeated key keeps the last
        // column's value.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks so the primary-key comparison can use idIndex.
        final RCharmColumnInfo columnInfo = new RCharmColumnInfo(sharedRealm.j(), table);

        // Check primary key
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The primary key must sit on exactly the column resolved for id; a key on any other
        // column throws, naming that column through table.b.
        if (table.g() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
        }

        // Every field is checked in the same order: present, of the expected type, then
        // nullability via table.a(index), which must be false for integer fields and true for
        // string fields.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.a(columnInfo.idIndex) && table.k(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // id is the only field that must pass table.j on its column.
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'user_id' in existing Realm file.");
        }
        if (table.a(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("receiver_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'receiver_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("receiver_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'receiver_id' in existing Realm file.");
        }
        if (table.a(columnInfo.receiverIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'receiver_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'receiver_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("created_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'created_at' in existing Realm file.");
        }
        // Inverted relative to the integer fields: string columns must make table.a return true.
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
        if (!columnTypes.containsKey("viewed_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'viewed_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("viewed_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'viewed_at' in existing Realm file.");
        }
        if (!table.a(columnInfo.viewedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'viewed_at' is required. Either set @Required to field 'viewed_at' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.a(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("profile_photo_url")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'profile_photo_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("profile_photo_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'profile_photo_url' in existing Realm file.");
        }
        if (!table.a(columnInfo.profilePhotoUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'profile_photo_url' is required. Either set @Required to field 'profile_photo_url' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cache_time")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'cache_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cache_time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'cache_time' in existing Realm file.");
        }
        // cache_time follows the integer-field rule, although it maps to a Java long.
        if (table.a(columnInfo.cacheTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'cache_time' does support null values in the existing Realm file. Use corresponding boxed type for field 'cache_time' or migrate using RealmObjectSchema.setNullable().");
        }

        // Returned only after every check above has passed.
        return columnInfo;
    }

    /**
     * The same literal is hard-coded in initTable and validateTable, so a change here must be made
     * in all three places.
     */
    public static String getTableName() {
        return "class_RCharm";
    }

    @SuppressWarnings("cast")
    public static RCharm copyOrUpdate(Realm realm, RCharm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose m_().a() is non-null is rejected when that value's c differs from realm.c,
        // and returned unchanged when its f() equals realm.f(); a plain RCharm, or a proxy whose
        // a() is null, goes on to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        // The cache maps each source object to its managed counterpart, so a source already
        // handled in the same operation is returned instead of copied again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RCharm) cachedRealmObject;
        }
        RCharm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(RCharm.class);
            long pkColumnIndex = table.g();
            // Looks up a row by the source's id in the primary-key column; -1 means no such row,
            // and the object is then created by copy() instead.
            long index = table.b(pkColumnIndex, ((RCharmRealmProxyInterface) object).getId());
            if (index == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed because the
                    // constructor reads it through injectObjectContext; objectContext.f() sits in
                    // finally so it runs even if construction throws.
                    objectContext.a(realm, table.f(index), realm.f_3.a(RCharm.class), false, Collections.<String> emptyList());
                    realmObject = new RCharmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }
        // update() runs only when a row with this id exists. Example: update true and id 42 absent
        // goes to copy(); id 42 present goes to update() on the proxy cached above.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a managed object keyed by the source's id through realm.a, then copies the eight
     * other fields across through the shared interface.
     */
    public static RCharm copy(Realm realm, RCharm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RCharm) cachedRealmObject;
        }

        RCharm realmObject = realm.a(RCharm.class, ((RCharmRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
        // Registered in the cache before the fields are copied, so this source maps to this
        // instance from here on.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        RCharmRealmProxyInterface realmObjectSource = (RCharmRealmProxyInterface) newObject;
        RCharmRealmProxyInterface realmObjectCopy = (RCharmRealmProxyInterface) realmObject;

        // id is not copied because it was already given to realm.a, and setId only accepts calls
        // while proxyState.g() holds.
        realmObjectCopy.setUserId(realmObjectSource.getUserId());
        realmObjectCopy.setReceiverId(realmObjectSource.getReceiverId());
        realmObjectCopy.setCreatedAt(realmObjectSource.getCreatedAt());
        realmObjectCopy.setUpdatedAt(realmObjectSource.getUpdatedAt());
        realmObjectCopy.setViewedAt(realmObjectSource.getViewedAt());
        realmObjectCopy.setName(realmObjectSource.getName());
        realmObjectCopy.setProfilePhotoUrl(realmObjectSource.getProfilePhotoUrl());
        realmObjectCopy.setCacheTime(realmObjectSource.getCacheTime());
        return realmObject;
    }

    /**
     * Overwrites the eight non-key fields of an existing managed object with the source's values;
     * id already matches because copyOrUpdate found the row by it, and the cache parameter is not
     * consulted.
     */
    static RCharm update(Realm realm, RCharm realmObject, RCharm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RCharmRealmProxyInterface realmObjectTarget = (RCharmRealmProxyInterface) realmObject;
        RCharmRealmProxyInterface realmObjectSource = (RCharmRealmProxyInterface) newObject;

        realmObjectTarget.setUserId(realmObjectSource.getUserId());
        realmObjectTarget.setReceiverId(realmObjectSource.getReceiverId());
        realmObjectTarget.setCreatedAt(realmObjectSource.getCreatedAt());
        realmObjectTarget.setUpdatedAt(realmObjectSource.getUpdatedAt());
        realmObjectTarget.setViewedAt(realmObjectSource.getViewedAt());
        realmObjectTarget.setName(realmObjectSource.getName());
        realmObjectTarget.setProfilePhotoUrl(realmObjectSource.getProfilePhotoUrl());
        realmObjectTarget.setCacheTime(realmObjectSource.getCacheTime());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.b(this) is false no field is read. Otherwise the output looks like
        // RCharm = [{id:1},{user_id:2},...,{cache_time:0}], with null strings printed as null.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RCharm = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(getUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiver_id:");
        stringBuilder.append(getReceiverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewed_at:");
        stringBuilder.append(getViewedAt() != null ? getViewedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile_photo_url:");
        stringBuilder.append(getProfilePhotoUrl() != null ? getProfilePhotoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cache_time:");
        stringBuilder.append(getCacheTime());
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
        // Hashes the same three values that equals compares, so equal proxies share a hash. The
        // long row index is folded by XOR of its halves: 4294967299 (2^32 + 3) becomes 4294967298,
        // whose int cast is 2.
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
        // Only two RCharmRealmProxy instances can be equal; they must agree on proxyState.a().f(),
        // the table's l() and the row index, where a null string matches only null. Field values
        // are never compared.
        if (o == null || getClass() != o.getClass()) return false;

        RCharmRealmProxy aRCharm = (RCharmRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRCharm.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRCharm.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRCharm.proxyState.b().getIndex()) return false;

        return true;
    }

}
