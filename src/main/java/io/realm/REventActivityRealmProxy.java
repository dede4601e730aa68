package io.realm;

import com.mingle.twine.models.realm.REventActivity;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

public class REventActivityRealmProxy extends REventActivity
        implements RealmObjectProxy, REventActivityRealmProxyInterface {

    /**
     * Column indices of each REventActivity field for one table. copy(), clone() and b() all go
     * through super.b().
     */
    static final class a_2 extends ColumnInfo
            implements Cloneable {

        public long idIndex;
        public long eventIdIndex;
        public long activityTypeIndex;
        public long descriptionIndex;
        public long titleIndex;
        public long addressIndex;
        public long locationIndex;
        public long latIndex;
        public long lngIndex;
        public long fromDateIndex;
        public long toDateIndex;
        public long categoriesIndex;
        public long speakerIdsIndex;

        @Override
        public ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        a_2(String path, Table table) {
            // One entry per column, 13 in all. The same 13 names appear in FIELD_NAMES, the
            // schema, the table creation and the validator, so a new field must be added in each
            // of these places.
            Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = a(path, table, "REventActivity", "id");
            indicesMap.put("id", this.idIndex);
            this.eventIdIndex = a(path, table, "REventActivity", "event_id");
            indicesMap.put("event_id", this.eventIdIndex);
            this.activityTypeIndex = a(path, table, "REventActivity", "activity_type");
            indicesMap.put("activity_type", this.activityTypeIndex);
            this.descriptionIndex = a(path, table, "REventActivity", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.titleIndex = a(path, table, "REventActivity", "title");
            indicesMap.put("title", this.titleIndex);
            this.addressIndex = a(path, table, "REventActivity", "address");
            indicesMap.put("address", this.addressIndex);
            this.locationIndex = a(path, table, "REventActivity", "location");
            indicesMap.put("location", this.locationIndex);
            this.latIndex = a(path, table, "REventActivity", "lat");
            indicesMap.put("lat", this.latIndex);
            this.lngIndex = a(path, table, "REventActivity", "lng");
            indicesMap.put("lng", this.lngIndex);
            this.fromDateIndex = a(path, table, "REventActivity", "from_date");
            indicesMap.put("from_date", this.fromDateIndex);
            this.toDateIndex = a(path, table, "REventActivity", "to_date");
            indicesMap.put("to_date", this.toDateIndex);
            this.categoriesIndex = a(path, table, "REventActivity", "categories");
            indicesMap.put("categories", this.categoriesIndex);
            this.speakerIdsIndex = a(path, table, "REventActivity", "speaker_ids");
            indicesMap.put("speaker_ids", this.speakerIdsIndex);
            a(indicesMap);
        }

        public final a_2 copy() {
            return (a_2) super.b();
        }

        @Override
        public final void a(ColumnInfo other) {
            // The cast throws ClassCastException when other is column info for another class. All
            // 13 indices are copied, then the map from other.c().
            a_2 otherInfo = (a_2) other;
            this.idIndex = otherInfo.idIndex;
            this.eventIdIndex = otherInfo.eventIdIndex;
            this.activityTypeIndex = otherInfo.activityTypeIndex;
            this.descriptionIndex = otherInfo.descriptionIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.addressIndex = otherInfo.addressIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.latIndex = otherInfo.latIndex;
            this.lngIndex = otherInfo.lngIndex;
            this.fromDateIndex = otherInfo.fromDateIndex;
            this.toDateIndex = otherInfo.toDateIndex;
            this.categoriesIndex = otherInfo.categoriesIndex;
            this.speakerIdsIndex = otherInfo.speakerIdsIndex;

            a(otherInfo.c());
        }
    }

    /**
     * Unmodifiable, and in the same order the table columns are created.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("event_id");
        fieldNames.add("activity_type");
        fieldNames.add("description");
        fieldNames.add("title");
        fieldNames.add("address");
        fieldNames.add("location");
        fieldNames.add("lat");
        fieldNames.add("lng");
        fieldNames.add("from_date");
        fieldNames.add("to_date");
        fieldNames.add("categories");
        fieldNames.add("speaker_ids");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private a_2 columnInfo;
    private ProxyState<REventActivity> proxyState;
    private RealmList<TwineRealmString> speakerIdsList;

    /**
     * The row and column info come from BaseRealm.h_3 at construction; the copy method fills that
     * context right before calling new REventActivityRealmProxy().
     */
    REventActivityRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.h();
    }

    // Takes the realm, row and column info prepared for this object on the current thread
    @SuppressWarnings("cast")
    private void injectObjectContext() {
        // The cast to a_2 fails if the context holds column info for another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<REventActivity>(REventActivity.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int o() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every getter calls e() before reading the row; keep that call first.
        proxyState.a().e();
        // id is stored as a long and narrowed to int, so a stored value outside int range wraps.
        // For example, 4294967297 reads back as 1. The same holds for event_id in p().
        return (int) proxyState.b().getLong(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            // Primary key can only be set while the object is being created
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int p() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.eventIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void d(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // In the g() branch a write happens only when c() is true, and it goes through the
            // table with the row index rather than through the row. Outside that branch e() is
            // called first. Every setter here follows this shape.
            row.getTable().a(columnInfo.eventIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setLong(columnInfo.eventIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String q() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.activityTypeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void i(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // null goes through the null-specific call in both branches; a non-null string is
            // written as given.
            if (value == null) {
                row.getTable().a(columnInfo.activityTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.activityTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.activityTypeIndex);
            return;
        }
        proxyState.b().setString(columnInfo.activityTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String r() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.descriptionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void j(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.b().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String s() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.titleIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void k(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.b().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String t() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.addressIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void l(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.addressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.addressIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.b().setString(columnInfo.addressIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String u() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.locationIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void m(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.locationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.locationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.locationIndex);
            return;
        }
        proxyState.b().setString(columnInfo.locationIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float v() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (float) proxyState.b().getFloat(columnInfo.latIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void c(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // lat and lng are primitive float, so there is no null case.
            row.getTable().a(columnInfo.latIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setFloat(columnInfo.latIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float w() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (float) proxyState.b().getFloat(columnInfo.lngIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void d(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.getTable().a(columnInfo.lngIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setFloat(columnInfo.lngIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String x() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.fromDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void n(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.fromDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.fromDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.fromDateIndex);
            return;
        }
        proxyState.b().setString(columnInfo.fromDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String y() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.toDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void o(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.toDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.toDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.toDateIndex);
            return;
        }
        proxyState.b().setString(columnInfo.toDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String z() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.categoriesIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void p(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.categoriesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.categoriesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.categoriesIndex);
            return;
        }
        proxyState.b().setString(columnInfo.categoriesIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<TwineRealmString> A() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // use the cached value if available
        if (speakerIdsList != null) {
            return speakerIdsList;
        } else {
            LinkView linkView = proxyState.b().getLinkList(columnInfo.speakerIdsIndex);
            speakerIdsList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.a());
            return speakerIdsList;
        }
    }

    @Override
    public void setSpeakerIds(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // This field is left untouched when "speaker_ids" is listed in proxyState.d().
            if (proxyState.d().contains("speaker_ids")) {
                return;
            }
            // In the g() branch, a list for which value.a() is false is rebuilt. Null items and
            // items passing RealmObject.c are kept as they are, and the rest go through
            // realm.a(item) first. The caller's list is not changed; value is reassigned to the
            // new list.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.speakerIdsIndex);
        // links.c() runs before the null check, so a null value still runs it and then returns
        // with nothing added.
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must pass both RealmObject.c and RealmObject.b and share this object's
            // proxyState.a(), or IllegalArgumentException is thrown. By then links.c() has already
            // run and the elements before the failing one have already been added through links.b.
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).m_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).m_().b().getIndex());
        }
    }

    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("REventActivity")) {
            realmObjectSchema = realmSchema.b("REventActivity");
            // Only id has its first two flags true. The last flag is true for the int and float
            // fields and false for the strings, the reverse of the third argument used when the
            // table is created.
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("event_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("activity_type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("description", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("address", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("location", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("lat", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("lng", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("from_date", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("to_date", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("categories", RealmFieldType.STRING, false, false, false));
            // The list property refers to TwineRealmString, so that class is checked for, and TwineRealmStringRealmProxy.a
            // called when it is absent, before the property is added.
            if (!realmSchema.c("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("speaker_ids", RealmFieldType.LIST, realmSchema.a("TwineRealmString")));
        } else {
            realmObjectSchema = realmSchema.a("REventActivity");
        }
        return realmObjectSchema;
    }

    public static Table a(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_REventActivity")) {
            table = sharedRealm.b("class_REventActivity");
            // The third argument is false for the int and float columns and true for the string
            // columns. The validator requires exactly this for each column.
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.INTEGER, "event_id", false);
            table.a(RealmFieldType.STRING, "activity_type", true);
            table.a(RealmFieldType.STRING, "description", true);
            table.a(RealmFieldType.STRING, "title", true);
            table.a(RealmFieldType.STRING, "address", true);
            table.a(RealmFieldType.STRING, "location", true);
            table.a(RealmFieldType.FLOAT, "lat", false);
            table.a(RealmFieldType.FLOAT, "lng", false);
            table.a(RealmFieldType.STRING, "from_date", true);
            table.a(RealmFieldType.STRING, "to_date", true);
            table.a(RealmFieldType.STRING, "categories", true);
            // The list column refers to class_TwineRealmString, so that table is checked for, and
            // TwineRealmStringRealmProxy.a called when it is absent, before the column is added.
            if (!sharedRealm.a("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "speaker_ids", sharedRealm.b("class_TwineRealmString"));
            // This runs after every column exists. The validator below requires table.h(),
            // table.g() on the id column and table.j() on it, so keep these two calls in step with
            // those checks.
            table.i(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_REventActivity");
        }
        return table;
    }

    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_REventActivity")) {
            Table table = sharedRealm.b("class_REventActivity");
            final long columnCount = table.e();
            // Exactly 13 columns are expected, one per entry in FIELD_NAMES. Fewer always fails.
            // More fails unless allowExtraColumns is set, in which case a file with 14 columns
            // only logs "expected 13 but was 14" and the checks continue on the named columns.
            if (columnCount != 13) {
                if (columnCount < 13) {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 13 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 13 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 13 but was " + columnCount);
                }
            }
            // Types are collected for every column, extras included, and looked up by name below,
            // so the column order in the file does not matter to these checks.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            final a_2 columnInfo = new a_2(sharedRealm.j(), table);

            // The primary key checks come before the type checks for id. The table must report
            // h(), and its g() column must be the index found for "id".
            if (!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.g() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // A nullable id column is rejected with IllegalStateException, not a migration
            // exception, and only when table.k(idIndex) returns something other than -1.
            if (table.a(columnInfo.idIndex) && table.k(columnInfo.idIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            if (!table.j(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("event_id")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'event_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("event_id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'event_id' in existing Realm file.");
            }
            if (table.a(columnInfo.eventIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'event_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'event_id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("activity_type")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'activity_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("activity_type") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'activity_type' in existing Realm file.");
            }
            // String columns must report table.a(...) true, while int and float columns must
            // report false. This matches the true and false flags passed when the table is
            // created.
            if (!table.a(columnInfo.activityTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'activity_type' is required. Either set @Required to field 'activity_type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("description")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("description") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'description' in existing Realm file.");
            }
            if (!table.a(columnInfo.descriptionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("title")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("title") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'title' in existing Realm file.");
            }
            if (!table.a(columnInfo.titleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("address")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("address") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'address' in existing Realm file.");
            }
            if (!table.a(columnInfo.addressIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("location")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("location") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'location' in existing Realm file.");
            }
            if (!table.a(columnInfo.locationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lat")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lat") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'lat' in existing Realm file.");
            }
            if (table.a(columnInfo.latIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'lat' does support null values in the existing Realm file. Use corresponding boxed type for field 'lat' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lng")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lng") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'lng' in existing Realm file.");
            }
            if (table.a(columnInfo.lngIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'lng' does support null values in the existing Realm file. Use corresponding boxed type for field 'lng' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("from_date")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'from_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("from_date") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'from_date' in existing Realm file.");
            }
            if (!table.a(columnInfo.fromDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'from_date' is required. Either set @Required to field 'from_date' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("to_date")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'to_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("to_date") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'to_date' in existing Realm file.");
            }
            if (!table.a(columnInfo.toDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'to_date' is required. Either set @Required to field 'to_date' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("categories")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'categories' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("categories") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'categories' in existing Realm file.");
            }
            if (!table.a(columnInfo.categoriesIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'categories' is required. Either set @Required to field 'categories' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("speaker_ids")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'speaker_ids'");
            }
            if (columnTypes.get("speaker_ids") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'TwineRealmString' for field 'speaker_ids'");
            }
            if (!sharedRealm.a("class_TwineRealmString")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_TwineRealmString' for field 'speaker_ids'");
            }
            Table targetTable = sharedRealm.b("class_TwineRealmString");
            // The list column's target table must match class_TwineRealmString. The message prints
            // both table names from l().
            if (!table.e(columnInfo.speakerIdsIndex).a(targetTable)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'speaker_ids': '" + table.e(columnInfo.speakerIdsIndex).l() + "' expected - was '" + targetTable.l() + "'");
            }

            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'REventActivity' class is missing from the schema for this Realm.");
        }
    }

    public static String B() {
        return "class_REventActivity";
    }

    @SuppressWarnings("cast")
    public static REventActivity a(Realm realm, REventActivity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // For an object already attached to a realm, a different c throws. A matching f() returns
        // the object itself with nothing copied or updated, even when update is true.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).m_().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.f().equals(realm.f())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // cache maps source objects to their copies, so a source reached twice within one call is
        // copied only once.
        if (cachedRealmObject != null) {
            return (REventActivity) cachedRealmObject;
        } else {
            REventActivity realmObject = null;
            boolean canUpdate = update;
            // With update, the row is looked up by id. A result of -1 means there is no such row,
            // and the call falls back to creating one.
            if (canUpdate) {
                Table table = realm.b(REventActivity.class);
                long pkColumnIndex = table.g();
                long rowIndex = table.b(pkColumnIndex, ((REventActivityRealmProxyInterface) object).o());
                if (rowIndex != -1L) {
                    try {
                        // The context must be filled before new REventActivityRealmProxy() runs, because the constructor
                        // reads it through injectObjectContext. The finally block makes
                        // objectContext.f() run even when construction throws.
                        objectContext.a(realm, table.f(rowIndex), realm.f_3.a(REventActivity.class), false, Collections.<String> emptyList());
                        realmObject = new REventActivityRealmProxy();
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
                return b(realm, object, update, cache);
            }
        }
    }

    public static REventActivity b(Realm realm, REventActivity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (REventActivity) cachedRealmObject;
        } else {
            REventActivity realmObject = realm.a(REventActivity.class, ((REventActivityRealmProxyInterface) newObject).o(), false, Collections.<String>emptyList());
            // The object is registered before its fields and list are copied, so a recursive copy
            // that reaches newObject again gets this object back instead of a second copy. id is
            // passed at creation and never copied through c(int), which would throw.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            REventActivityRealmProxyInterface realmObjectSource = (REventActivityRealmProxyInterface) newObject;
            REventActivityRealmProxyInterface realmObjectCopy = (REventActivityRealmProxyInterface) realmObject;

            realmObjectCopy.d(realmObjectSource.p());
            realmObjectCopy.i(realmObjectSource.q());
            realmObjectCopy.j(realmObjectSource.r());
            realmObjectCopy.k(realmObjectSource.s());
            realmObjectCopy.l(realmObjectSource.t());
            realmObjectCopy.m(realmObjectSource.u());
            // Overloads are picked by argument type. v() returns float, so this calls c(float) and
            // writes lat, not c(int), which would throw for id. In the same way d(float) below
            // writes lng and d(int) above writes event_id. Changing a getter's return type moves
            // the call to another setter with no compile error.
            realmObjectCopy.c(realmObjectSource.v());
            realmObjectCopy.d(realmObjectSource.w());
            realmObjectCopy.n(realmObjectSource.x());
            realmObjectCopy.o(realmObjectSource.y());
            realmObjectCopy.p(realmObjectSource.z());

            // A null source list leaves the new list empty. Items already in cache are reused, and
            // the others are copied with the same update flag as this call.
            RealmList<TwineRealmString> speakerIdsList = realmObjectSource.A();
            if (speakerIdsList != null) {
                RealmList<TwineRealmString> speakerIdsRealmList = realmObjectCopy.A();
                for (int i = 0; i < speakerIdsList.size(); i++) {
                    TwineRealmString item = speakerIdsList.b(i);
                    TwineRealmString cacheitem = (TwineRealmString) cache.get(item);
                    if (cacheitem != null) {
                        speakerIdsRealmList.a(cacheitem);
                    } else {
                        speakerIdsRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, speakerIdsList.b(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    static REventActivity update(Realm realm, REventActivity realmObject, REventActivity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        REventActivityRealmProxyInterface realmObjectTarget = (REventActivityRealmProxyInterface) realmObject;
        REventActivityRealmProxyInterface realmObjectSource = (REventActivityRealmProxyInterface) newObject;
        realmObjectTarget.d(realmObjectSource.p());
        realmObjectTarget.i(realmObjectSource.q());
        realmObjectTarget.j(realmObjectSource.r());
        realmObjectTarget.k(realmObjectSource.s());
        realmObjectTarget.l(realmObjectSource.t());
        realmObjectTarget.m(realmObjectSource.u());
        realmObjectTarget.c(realmObjectSource.v());
        realmObjectTarget.d(realmObjectSource.w());
        realmObjectTarget.n(realmObjectSource.x());
        realmObjectTarget.o(realmObjectSource.y());
        realmObjectTarget.p(realmObjectSource.z());
        RealmList<TwineRealmString> speakerIdsList = realmObjectSource.A();
        RealmList<TwineRealmString> speakerIdsRealmList = realmObjectTarget.A();
        // The target list is always cleared first, so a null source list leaves it empty. Items
        // are copied with update true whatever the caller passed.
        speakerIdsRealmList.clear();
        if (speakerIdsList != null) {
            for (int i = 0; i < speakerIdsList.size(); i++) {
                TwineRealmString cacheitem = (TwineRealmString) cache.get(speakerIdsList.b(i));
                if (cacheitem != null) {
                    speakerIdsRealmList.a(cacheitem);
                } else {
                    speakerIdsRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, speakerIdsList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.b(this) is false, before any accessor runs.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("REventActivity = [");
        stringBuilder.append("{id:");
        stringBuilder.append(o());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_id:");
        stringBuilder.append(p());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activity_type:");
        stringBuilder.append(q() != null ? q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(r() != null ? r() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(s() != null ? s() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(t() != null ? t() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(u() != null ? u() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(v());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(w());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from_date:");
        stringBuilder.append(x() != null ? x() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_date:");
        stringBuilder.append(y() != null ? y() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append(z() != null ? z() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speaker_ids:");
        // Only the size is printed, e.g. "RealmList<TwineRealmString>[3]", never the items.
        stringBuilder.append("RealmList<TwineRealmString>[").append(A().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Unlike the accessors, this does not call injectObjectContext. The constructor always sets
     * proxyState, so it is non-null after construction.
     */
    @Override
    public ProxyState m_() {
        return proxyState;
    }

    /**
     * Built from the same three values that equals compares, so equal proxies share a hash. The
     * row index is folded to 32 bits; for example, 4294967296 gives 1 for that term.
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
        // getClass() must match exactly, so only another v can be equal. Two distinct proxies for
        // the same row, table name and f() value are equal.
        if (o == null || getClass() != o.getClass()) return false;

        REventActivityRealmProxy aREventActivity = (REventActivityRealmProxy) o;

        String path = proxyState.a().f();
        String otherPath = aREventActivity.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aREventActivity.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aREventActivity.proxyState.b().getIndex()) return false;

        return true;
    }

}
