/*
 * Maps the REventActivity model onto one row of the class_REventActivity table. The field
 * accessors read and write that row through column indices held in REventActivityColumnInfo, while
 * ProxyState carries the realm, the row and the construction flags. The static methods follow the
 * order of use: createRealmObjectSchema and createTable build the schema and table, validateTable
 * checks an existing file and yields the column info, and copyOrUpdate, copy and update move a
 * source object's values into rows. speaker_ids links to rows of class_TwineRealmString, so both
 * schema and table creation make that class first, and copying recurses into
 * TwineRealmStringRealmProxy.copyOrUpdate with one shared cache map.
 */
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

/**
 * Each instance is tied to one row through proxyState; the overridden accessors read and write
 * that row instead of the fields inherited from REventActivity.
 */
public class REventActivityRealmProxy extends REventActivity
        implements RealmObjectProxy, REventActivityRealmProxyInterface {

    /**
     * Column indices of each REventActivity field for one table. copy(), clone() and b() all go
     * through super.b().
     */
    static final class REventActivityColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each field holds the table position of the matching model field, looked up by name when
         * the column info is built, so the accessors do not depend on the order of the columns in
         * the file.
         */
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

        /**
         * Callers of clone() get the same kind of result as b() and copy(); this body itself only
         * delegates.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * path and the class name "REventActivity" go into every getValidColumnIndex call, so each
         * lookup reports against the same file and class. The map is handed to setIndicesMap only
         * after all lookups have run, so it never holds a partial set.
         */
        REventActivityColumnInfo(String path, Table table) {
            // One entry per column, 13 in all. The same 13 names appear in FIELD_NAMES, the
            // schema, the table creation and the validator, so a new field must be added in each
            // of these places.
            Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            // The field names passed here match the names given to addColumn in createTable, which
            // is what lets each lookup find its column.
            this.idIndex = getValidColumnIndex(path, table, "REventActivity", "id");
            indicesMap.put("id", this.idIndex);
            this.eventIdIndex = getValidColumnIndex(path, table, "REventActivity", "event_id");
            indicesMap.put("event_id", this.eventIdIndex);
            this.activityTypeIndex = getValidColumnIndex(path, table, "REventActivity", "activity_type");
            indicesMap.put("activity_type", this.activityTypeIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "REventActivity", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.titleIndex = getValidColumnIndex(path, table, "REventActivity", "title");
            indicesMap.put("title", this.titleIndex);
            this.addressIndex = getValidColumnIndex(path, table, "REventActivity", "address");
            indicesMap.put("address", this.addressIndex);
            this.locationIndex = getValidColumnIndex(path, table, "REventActivity", "location");
            indicesMap.put("location", this.locationIndex);
            this.latIndex = getValidColumnIndex(path, table, "REventActivity", "lat");
            indicesMap.put("lat", this.latIndex);
            this.lngIndex = getValidColumnIndex(path, table, "REventActivity", "lng");
            indicesMap.put("lng", this.lngIndex);
            this.fromDateIndex = getValidColumnIndex(path, table, "REventActivity", "from_date");
            indicesMap.put("from_date", this.fromDateIndex);
            this.toDateIndex = getValidColumnIndex(path, table, "REventActivity", "to_date");
            indicesMap.put("to_date", this.toDateIndex);
            this.categoriesIndex = getValidColumnIndex(path, table, "REventActivity", "categories");
            indicesMap.put("categories", this.categoriesIndex);
            this.speakerIdsIndex = getValidColumnIndex(path, table, "REventActivity", "speaker_ids");
            indicesMap.put("speaker_ids", this.speakerIdsIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * The cast assumes super.b() returns an instance of this class; if it ever returned a
         * plain ColumnInfo, this line would throw ClassCastException.
         */
        public final REventActivityColumnInfo copy() {
            return (REventActivityColumnInfo) super.b();
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException when other is column info for another class. All
            // 13 indices are copied, then the map from other.getIndicesMap().
            REventActivityColumnInfo otherInfo = (REventActivityColumnInfo) other;
            // The indices are plain longs, so each assignment copies a value and the two objects'
            // fields stay independent afterwards.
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

            setIndicesMap(otherInfo.getIndicesMap());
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
        // fieldNames is local to this static block and never escapes it, so nothing can change the
        // list behind the unmodifiable view once the class is initialised.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only in injectObjectContext; every index the accessors use comes from here, so it must
     * describe the table that the injected row belongs to.
     */
    private REventActivityColumnInfo columnInfo;
    /**
     * Has no initializer, on purpose of Java semantics: if REventActivity's constructor calls an
     * overridden accessor, that accessor runs before this class's constructor body, finds
     * proxyState null and injects the context, and a field initializer would then have wiped the
     * value.
     */
    private ProxyState<REventActivity> proxyState;
    /**
     * Filled on the first realmGet$speaker_ids call and reused afterwards; setSpeakerIds does not
     * touch it and writes through a LinkView fetched from the row.
     */
    private RealmList<TwineRealmString> speakerIdsList;

    /**
     * The row and column info come from BaseRealm.h_3 at construction; the copy method fills that
     * context right before calling new REventActivityRealmProxy().
     */
    REventActivityRealmProxy() {
        // Skipped when an accessor already injected the context during the superclass constructor,
        // so the thread's context is read only once per object.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Runs once per object, after the context has been injected either just above or by an
        // earlier accessor.
        proxyState.setConstructionFinished();
    }

    // Takes the realm, row and column info prepared for this object on the current thread
    @SuppressWarnings("cast")
    private void injectObjectContext() {
        // The cast to REventActivityColumnInfo fails if the context holds column info for another
        // class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (REventActivityColumnInfo) context.getColumnInfo();
        // ProxyState is bound to this instance and the model class. The four calls below store
        // what the context returns, so a later set or clear on the thread's context does not
        // reassign these values.
        this.proxyState = new ProxyState<REventActivity>(REventActivity.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction write at all;
        // copyOrUpdate passes false for the proxy it builds over a found row, so setters run
        // during that construction are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // This is the list setSpeakerIds consults; copyOrUpdate passes an empty list, so nothing
        // is excluded on that path.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Fallback injection for a call that arrives before the constructor body has run, as
        // described for proxyState; every accessor below starts with the same check.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every getter calls checkIfValid() before reading the row; keep that call first.
        proxyState.getRealm$realm().checkIfValid();
        // id is stored as a long and narrowed to int, so a stored value outside int range wraps.
        // For example, 4294967297 reads back as 1. The same holds for event_id in realmGet$event_id().
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * value is never stored by this method: during construction the call has no effect, and after
     * construction checkIfValid() runs and then RealmException is thrown.
     */
    @Override
    @SuppressWarnings("cast")
    public void setId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Primary key can only be set while the object is being created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reached for every call after construction, whatever value is passed, including the id
        // the row already has.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$event_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventIdIndex);
    }

    /**
     * event_id is a primitive int, so there is no null branch. The int widens to long for setLong,
     * so a negative value is kept as is, for example -5 is stored as -5L and reads back as -5.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$event_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, a call during construction is dropped and the
            // column keeps whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // row.getIndex() addresses this row inside its table; the trailing true is passed on
            // every table-level write in this class.
            Row row = proxyState.getRow$realm();
            // In the isUnderConstruction() branch a write happens only when
            // getAcceptDefaultValue$realm() is true, and it goes through the table with the row
            // index rather than through the row. Outside that branch checkIfValid() is called first. Every setter here follows this shape.
            row.getTable().setLong(columnInfo.eventIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$activity_type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // getString already yields a String, so the cast changes nothing;
        // @SuppressWarnings("cast") silences the redundant-cast warning it would raise. The other
        // string getters repeat this.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityTypeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$activity_type(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // null goes through the null-specific call in both branches; a non-null string is
            // written as given.
            if (value == null) {
                row.getTable().setNull(columnInfo.activityTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.activityTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activityTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activityTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$description(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$title(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$address(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$location(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$lat() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.latIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$lat(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // lat and lng are primitive float, so there is no null case.
            row.getTable().setFloat(columnInfo.latIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.latIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$lng() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.lngIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$lng(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.lngIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.lngIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$from_date() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$from_date(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$to_date() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$to_date(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categories() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoriesIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$categories(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoriesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoriesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoriesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoriesIndex, value);
    }

    /**
     * checkIfValid() runs on every call, even when the cached list is returned, so each call to
     * this getter is guarded the same way as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<TwineRealmString> realmGet$speaker_ids() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (speakerIdsList != null) {
            return speakerIdsList;
        } else {
            // The RealmList wraps this row's LinkView, so adding to the returned list changes the
            // stored links; copy and update fill the new object's list through this getter.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.speakerIdsIndex);
            speakerIdsList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
            return speakerIdsList;
        }
    }

    /**
     * Unlike the other setters, the construction branch does not return after preparing value: it
     * falls through to the same LinkView write used after construction, so checkIfValid() runs in
     * both cases.
     */
    @Override
    public void setSpeakerIds(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This field is left untouched when "speaker_ids" is listed in proxyState.getExcludeFields$realm().
            if (proxyState.getExcludeFields$realm().contains("speaker_ids")) {
                return;
            }
            // In the isUnderConstruction() branch, a list for which value.isManaged() is false is
            // rebuilt. Null items and items passing RealmObject.isManaged are kept as they are, and
            // the rest go through realm.copyToRealm(item) first. The caller's list is not changed; value is reassigned to the
            // new list.
            if (value != null && !value.isManaged()) {
                // The cast to Realm throws ClassCastException when the object's realm is another
                // BaseRealm type; the realm is only used for copyToRealm on unmanaged items.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                // The loop walks original, not value, because value now refers to the new list
                // being filled.
                for (TwineRealmString item : original) {
                    // Managedness is decided per item, so an item managed by a different realm is
                    // kept here and rejected later by the same-realm check in the link loop.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, which is the object that then
                        // passes the managed and same-realm checks below.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The LinkView is fetched from the row on each call, not through speakerIdsList, so the
        // write goes straight to the link column.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.speakerIdsIndex);
        // links.clear() runs before the null check, so a null value still runs it and then returns
        // with nothing added.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must pass both RealmObject.isManaged and RealmObject.isValid and share
            // this object's proxyState.getRealm$realm(), or IllegalArgumentException is thrown. By
            // then links.clear() has already run and the elements before the failing one have
            // already been added through links.add.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realms are compared by reference, so an element from another Realm instance open on
            // the same file still fails this check.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the element's row index is handed to the LinkView; the element object itself is
            // not kept.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * A second call finds "REventActivity" already present and returns it unchanged, without
     * checking its properties against the ones listed here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("REventActivity")) {
            realmObjectSchema = realmSchema.create("REventActivity");
            // Only id has its first two flags true. The last flag is true for the int and float
            // fields and false for the strings, the reverse of the third argument used when the
            // table is created.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("event_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("activity_type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("description", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("address", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("location", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lat", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("lng", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("from_date", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("to_date", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("categories", RealmFieldType.STRING, false, false, false));
            // The list property refers to TwineRealmString, so that class is checked for, and
            // TwineRealmStringRealmProxy.createRealmObjectSchema called when it is absent, before the property is added.
            if (!realmSchema.contains("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("speaker_ids", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        } else {
            realmObjectSchema = realmSchema.get("REventActivity");
        }
        return realmObjectSchema;
    }

    /**
     * An existing class_REventActivity table is returned as it is, whatever its columns; checking
     * them is left to validateTable.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_REventActivity")) {
            // getTable is used on a name that hasTable reported absent, and the columns are then
            // added to what it returns, in the same order as FIELD_NAMES.
            table = sharedRealm.getTable("class_REventActivity");
            // The third argument is false for the int and float columns and true for the string
            // columns. The validator requires exactly this for each column.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "event_id", false);
            table.addColumn(RealmFieldType.STRING, "activity_type", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "address", true);
            table.addColumn(RealmFieldType.STRING, "location", true);
            table.addColumn(RealmFieldType.FLOAT, "lat", false);
            table.addColumn(RealmFieldType.FLOAT, "lng", false);
            table.addColumn(RealmFieldType.STRING, "from_date", true);
            table.addColumn(RealmFieldType.STRING, "to_date", true);
            table.addColumn(RealmFieldType.STRING, "categories", true);
            // The list column refers to class_TwineRealmString, so that table is checked for, and
            // TwineRealmStringRealmProxy.a called when it is absent, before the column is added.
            if (!sharedRealm.hasTable("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "speaker_ids", sharedRealm.getTable("class_TwineRealmString"));
            // This runs after every column exists. The validator below requires
            // table.hasPrimaryKey(), table.getPrimaryKey() on the id column and
            // table.hasSearchIndex() on it, so keep these two calls in step with
            // those checks.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
        } else {
            table = sharedRealm.getTable("class_REventActivity");
        }
        return table;
    }

    /**
     * Checks run field by field and stop at the first failure, so only one problem is reported per
     * call. allowExtraColumns only affects the column count check; name, type and nullability
     * checks of the expected columns run either way.
     */
    public static REventActivityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_REventActivity")) {
            Table table = sharedRealm.getTable("class_REventActivity");
            final long columnCount = table.getColumnCount();
            // Exactly 13 columns are expected, one per entry in FIELD_NAMES. Fewer always fails.
            // More fails unless allowExtraColumns is set, in which case a file with 14 columns
            // only logs "expected 13 but was 14" and the checks continue on the named columns.
            if (columnCount != 13) {
                // A count below 13 throws regardless of allowExtraColumns, so a file with too few
                // columns never reaches the per-field checks.
                if (columnCount < 13) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.warn("Field count is more than expected - expected 13 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
                }
            }
            // Types are collected for every column, extras included, and looked up by name below,
            // so the column order in the file does not matter to these checks.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the field checks so that idIndex is at hand for the primary key
            // comparison that follows.
            final REventActivityColumnInfo columnInfo = new REventActivityColumnInfo(sharedRealm.getPath(), table);

            // The primary key checks come before the type checks for id. The table must report
            // hasPrimaryKey(), and its getPrimaryKey() column must be the index found for "id".
            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            // getPrimaryKey() returns a column index, so positions are compared; the message names
            // the column currently holding the key, for example "from field event_id to field id".
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // A nullable id column is rejected with IllegalStateException, not a migration
            // exception, and only when table.findFirstNull(idIndex) returns something other than -1.
            if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // The index is found by name with getColumnIndex here, separately from idIndex.
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("event_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'event_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("event_id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'event_id' in existing Realm file.");
            }
            // int fields must not be nullable, matching the false flag in createTable; a file
            // where event_id allows null fails here even when no row holds null, unlike the id
            // check above, which looks for an actual null.
            if (table.isColumnNullable(columnInfo.eventIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'event_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'event_id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("activity_type")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'activity_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("activity_type") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'activity_type' in existing Realm file.");
            }
            // String columns must report table.isColumnNullable(...) true, while int and float columns must
            // report false. This matches the true and false flags passed when the table is
            // created.
            if (!table.isColumnNullable(columnInfo.activityTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'activity_type' is required. Either set @Required to field 'activity_type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("description")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("description") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("title")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("title") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.titleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("address")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("address") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'address' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.addressIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("location")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("location") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'location' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.locationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lat")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lat") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'lat' in existing Realm file.");
            }
            // lat and lng are primitive floats and follow the same non-nullable rule as event_id.
            if (table.isColumnNullable(columnInfo.latIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lat' does support null values in the existing Realm file. Use corresponding boxed type for field 'lat' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lng")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lng") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'lng' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.lngIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lng' does support null values in the existing Realm file. Use corresponding boxed type for field 'lng' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("from_date")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'from_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("from_date") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'from_date' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.fromDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'from_date' is required. Either set @Required to field 'from_date' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("to_date")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'to_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("to_date") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'to_date' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.toDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'to_date' is required. Either set @Required to field 'to_date' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("categories")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'categories' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("categories") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'categories' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.categoriesIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'categories' is required. Either set @Required to field 'categories' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("speaker_ids")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'speaker_ids'");
            }
            if (columnTypes.get("speaker_ids") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TwineRealmString' for field 'speaker_ids'");
            }
            // Checked after the list type so the link target can be compared; a file with the list
            // column but no class_TwineRealmString table fails here.
            if (!sharedRealm.hasTable("class_TwineRealmString")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TwineRealmString' for field 'speaker_ids'");
            }
            Table targetTable = sharedRealm.getTable("class_TwineRealmString");
            // The list column's target table must match class_TwineRealmString. The message prints
            // both table names from getName().
            if (!table.getLinkTarget(columnInfo.speakerIdsIndex).hasSameSchema(targetTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'speaker_ids': '" + table.getLinkTarget(columnInfo.speakerIdsIndex).getName() + "' expected - was '" + targetTable.getName() + "'");
            }

            // The same object built before the checks is returned; the checks only read from it.
            return columnInfo;
        } else {
            // A file with no class_REventActivity table fails here; this method never creates it.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'REventActivity' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Must stay equal to the "class_REventActivity" literal used in createTable and validateTable.
     */
    public static String getTableName() {
        return "class_REventActivity";
    }

    /**
     * cache is passed down into TwineRealmStringRealmProxy.copyOrUpdate, so one map holds the
     * copies of both classes for the whole call tree and shared items are copied once.
     */
    @SuppressWarnings("cast")
    public static REventActivity copyOrUpdate(Realm realm, REventActivity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // For an object already attached to a realm, a different threadId throws. A matching
        // getPath() returns the object itself with nothing copied or updated, even when update is true.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path returns the managed object before the cache is consulted or filled.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache check but only used on the update path, to hand the found row
        // to the constructor.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // cache maps source objects to their copies, so a source reached twice within one call is
        // copied only once.
        if (cachedRealmObject != null) {
            return (REventActivity) cachedRealmObject;
        } else {
            REventActivity realmObject = null;
            // canUpdate starts as the caller's flag and is switched off when no row has the id, so
            // update() is only called with a row that exists.
            boolean canUpdate = update;
            // With update, the row is looked up by id. A result of -1 means there is no such row,
            // and the call falls back to creating one.
            if (canUpdate) {
                Table table = realm.getTable(REventActivity.class);
                // The primary key column is the id column, which validateTable requires; the
                // source's id is widened to long for findFirstLong, for example 42 is searched as
                // 42L.
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((REventActivityRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    try {
                        // The context must be filled before new REventActivityRealmProxy() runs,
                        // because the constructor reads it through injectObjectContext. The finally
                        // block makes objectContext.clear() run even when construction throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(REventActivity.class), false, Collections.<String> emptyList());
                        realmObject = new REventActivityRealmProxy();
                        // The found row is cached under the source before update() runs, so a
                        // nested copy that reaches the same source gets this proxy back.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // realmObject is non-null here, since canUpdate stays true only when the proxy
                // above was created.
                return update(realm, realmObject, object, cache);
            } else {
                // The caller's update flag is passed on, so the TwineRealmString items in
                // speaker_ids are copied or updated as requested.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * When update is false, copyOrUpdate comes straight here without looking up the id, so this
     * class does not check for an existing row with the same id before creating one.
     */
    public static REventActivity copy(Realm realm, REventActivity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (REventActivity) cachedRealmObject;
        } else {
            REventActivity realmObject = realm.createObjectInternal(REventActivity.class, ((REventActivityRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The object is registered before its fields and list are copied, so a recursive copy
            // that reaches newObject again gets this object back instead of a second copy. id is
            // passed at creation and never copied through setId, which would throw.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            REventActivityRealmProxyInterface realmObjectSource = (REventActivityRealmProxyInterface) newObject;
            REventActivityRealmProxyInterface realmObjectCopy = (REventActivityRealmProxyInterface) realmObject;

            // Values are read through the source's own interface getters, so the source can be an
            // unmanaged REventActivity or a proxy from another realm on this thread.
            realmObjectCopy.realmSet$event_id(realmObjectSource.realmGet$event_id());
            realmObjectCopy.realmSet$activity_type(realmObjectSource.realmGet$activity_type());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$address(realmObjectSource.realmGet$address());
            realmObjectCopy.realmSet$location(realmObjectSource.realmGet$location());
            realmObjectCopy.realmSet$lat(realmObjectSource.realmGet$lat());
            realmObjectCopy.realmSet$lng(realmObjectSource.realmGet$lng());
            realmObjectCopy.realmSet$from_date(realmObjectSource.realmGet$from_date());
            realmObjectCopy.realmSet$to_date(realmObjectSource.realmGet$to_date());
            realmObjectCopy.realmSet$categories(realmObjectSource.realmGet$categories());

            // A null source list leaves the new list empty. Items already in cache are reused, and
            // the others are copied with the same update flag as this call.
            RealmList<TwineRealmString> speakerIdsList = realmObjectSource.realmGet$speaker_ids();
            if (speakerIdsList != null) {
                RealmList<TwineRealmString> speakerIdsRealmList = realmObjectCopy.realmGet$speaker_ids();
                for (int i = 0; i < speakerIdsList.size(); i++) {
                    TwineRealmString item = speakerIdsList.get(i);
                    // A cache hit is an item already copied earlier in this call tree, so a
                    // TwineRealmString shared by several activities is linked to its one copy.
                    TwineRealmString cacheitem = (TwineRealmString) cache.get(item);
                    if (cacheitem != null) {
                        speakerIdsRealmList.add(cacheitem);
                    } else {
                        // Here the caller's update flag is forwarded unchanged, in contrast to
                        // update(), which always passes true.
                        speakerIdsRealmList.add(TwineRealmStringRealmProxy.copyOrUpdate(realm, speakerIdsList.get(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Overwrites every field except id with the source's values, nulls included, since the string
     * setters accept null; rows are matched by id, so id already agrees.
     */
    static REventActivity update(Realm realm, REventActivity realmObject, REventActivity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        REventActivityRealmProxyInterface realmObjectTarget = (REventActivityRealmProxyInterface) realmObject;
        REventActivityRealmProxyInterface realmObjectSource = (REventActivityRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$event_id(realmObjectSource.realmGet$event_id());
        realmObjectTarget.realmSet$activity_type(realmObjectSource.realmGet$activity_type());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectTarget.realmSet$location(realmObjectSource.realmGet$location());
        realmObjectTarget.realmSet$lat(realmObjectSource.realmGet$lat());
        realmObjectTarget.realmSet$lng(realmObjectSource.realmGet$lng());
        realmObjectTarget.realmSet$from_date(realmObjectSource.realmGet$from_date());
        realmObjectTarget.realmSet$to_date(realmObjectSource.realmGet$to_date());
        realmObjectTarget.realmSet$categories(realmObjectSource.realmGet$categories());
        RealmList<TwineRealmString> speakerIdsList = realmObjectSource.realmGet$speaker_ids();
        RealmList<TwineRealmString> speakerIdsRealmList = realmObjectTarget.realmGet$speaker_ids();
        // The target list is always cleared first, so a null source list leaves it empty. Items
        // are copied with update true whatever the caller passed.
        speakerIdsRealmList.clear();
        if (speakerIdsList != null) {
            for (int i = 0; i < speakerIdsList.size(); i++) {
                TwineRealmString cacheitem = (TwineRealmString) cache.get(speakerIdsList.get(i));
                if (cacheitem != null) {
                    speakerIdsRealmList.add(cacheitem);
                } else {
                    speakerIdsRealmList.add(TwineRealmStringRealmProxy.copyOrUpdate(realm, speakerIdsList.get(i), true, cache));
                }
            }
        }
        // Returns the target that was passed in; copyOrUpdate cached it under the source before
        // calling this method.
        return realmObject;
    }

    /**
     * String getters are called twice, once for the null test and once to append, the others once
     * each. Output looks like "REventActivity =
     * [{id:1},{event_id:2},{activity_type:null},...,{speaker_ids:RealmList<TwineRealmString>[0]}]".
     */
    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.isValid(this) is false, before any accessor runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("REventActivity = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event_id:");
        stringBuilder.append(realmGet$event_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activity_type:");
        stringBuilder.append(realmGet$activity_type() != null ? realmGet$activity_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        // lat and lng go through StringBuilder's float formatting, for example 1.5f prints as
        // "1.5".
        stringBuilder.append(realmGet$lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(realmGet$lng());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from_date:");
        stringBuilder.append(realmGet$from_date() != null ? realmGet$from_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_date:");
        stringBuilder.append(realmGet$to_date() != null ? realmGet$to_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append(realmGet$categories() != null ? realmGet$categories() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speaker_ids:");
        // Only the size is printed, e.g. "RealmList<TwineRealmString>[3]", never the items.
        stringBuilder.append("RealmList<TwineRealmString>[").append(realmGet$speaker_ids().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Unlike the accessors, this does not call injectObjectContext. The constructor always sets
     * proxyState, so it is non-null after construction.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three values that equals compares, so equal proxies share a hash. The
     * row index is folded to 32 bits; for example, 4294967296 gives 1 for that term.
     */
    @Override
    public int hashCode() {
        // proxyState must already be set, since this method reads it directly without the
        // injection check the accessors use.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Each term is folded in as 31 * result + term. With both names null and row index 0 the
        // result is 31 * (31 * (31 * 17)) = 506447; int overflow on real names simply wraps.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so only another REventActivityRealmProxy can be equal. Two
        // distinct proxies for the same row, table name and getPath() value are equal.
        if (o == null || getClass() != o.getClass()) return false;

        REventActivityRealmProxy aREventActivity = (REventActivityRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aREventActivity.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aREventActivity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as full longs, not folded like in hashCode, so rows 1 and
        // 4294967296, which share a hash term, are still unequal.
        if (proxyState.getRow$realm().getIndex() != aREventActivity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
