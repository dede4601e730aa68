/*
 * REventInfoRealmProxy backs a REventInfo object with a row of the "class_REventInfo" table:
 * getters read and setters write that row through proxyState, addressing columns by the indices
 * held in a REventInfoColumnInfo. The proxy fills columnInfo and proxyState lazily from the object
 * context kept in BaseRealm.h_3, so that context must be prepared before a proxy is constructed,
 * as copyOrUpdate does. Setters take one of two paths chosen by proxyState.g(), and the four list
 * properties are wrapped in RealmList objects cached per proxy on first read. The static methods
 * describe the 27 stored fields three times over (as schema properties, as table columns and as
 * checks against an existing table) and copy or update a plain REventInfo into a Realm, sharing a
 * cache map so a source object reached twice is copied once.
 */
package io.realm;

import com.mingle.twine.models.realm.REventContactInfo;
import com.mingle.twine.models.realm.REventInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses the model so a proxy can be handed out wherever a REventInfo is expected, with its
 * accessors overridden by row reads and writes. The static helpers cast plain REventInfo arguments
 * to REventInfoRealmProxyInterface, so any REventInfo passed to copy, copyOrUpdate or updateValues
 * must implement that interface or the cast throws ClassCastException.
 */
public class REventInfoRealmProxy extends REventInfo
        implements REventInfoRealmProxyInterface, io.realm.internal.RealmObjectProxy {

    /**
     * Maps each of the 27 stored fields to a column index in one table, so accessors address
     * columns by a long instead of by name. A proxy holds one instance in columnInfo, taken from
     * the object context in initialize(), and validateTable builds a fresh one for the table it
     * has just checked.
     */
    static final class REventInfoColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {

        /**
         * One long per stored field, holding what a() returned for that field name in the
         * constructor or what a(other) copied in; accessors pass these straight to row and table
         * calls, so a wrong value here sends reads and writes to another column instead of
         * failing.
         */
        public long idColumn;
        public long channelIdColumn;
        public long timeGroupByColumn;
        public long backgroundUrlColumn;
        public long nameColumn;
        public long fromDateColumn;
        public long toDateColumn;
        /**
         * Index of a LIST column; getDates and setDates pass it to getLinkList, and validateTable
         * compares its link target with the TwineRealmString table.
         */
        public long datesColumn;
        public long descriptionColumn;
        public long mapUrlColumn;
        public long latColumn;
        public long lngColumn;
        public long locationColumn;
        public long ratingColumn;
        public long logoUrlColumn;
        public long organizerNameColumn;
        /**
         * Index of the single-object link column; getContactInfo reads it with isNullLink and
         * getLink, and setContactInfo writes it with nullifyLink, setLink or the table-level b().
         */
        public long contactInfoColumn;
        public long organizerDescriptionColumn;
        public long speakerUserIdsColumn;
        public long themeColorColumn;
        public long themeSecondaryColorColumn;
        public long announcementMessageColumn;
        public long announcementTimeColumn;
        public long timeZoneOffsetColumn;
        public long categoriesColumn;
        public long colorsColumn;
        /**
         * The only stored name written in camel case ("cacheTime"); the others use forms such as
         * "time_zone_offset", so the exact literal must agree in the constructor, FIELD_NAMES, the
         * schema, the table builder and validateTable.
         */
        public long cacheTimeColumn;

        /**
         * Overrides the base b() to return a typed duplicate through copy(); there is no
         * recursion, because copy() reaches the base implementation through super.b(), not through
         * this override.
         */
        @Override
        public io.realm.internal.ColumnInfo b() {
            return copy();
        }

        /**
         * Routes cloning through copy() as well, so clone() and b() yield the same kind of object;
         * the body raises no CloneNotSupportedException despite the throws clause.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Resolves all 27 columns on the given table for the given path and stores each result
         * both in its field and in a map keyed by stored field name. Adding a stored field means
         * adding it here, in a(other), in FIELD_NAMES, in both table builders, in validateTable,
         * in the accessors and in the copy routines, and raising the count of 27 that
         * validateTable enforces.
         */
        REventInfoColumnInfo(String path, Table table) {
            // Keys are the stored names such as "channel_id", not Java property names such as
            // channelId; the capacity of 27 matches the number of put calls below.
            final Map<String, Long> indices = new HashMap<String, Long>(27);
            // Every lookup passes the bare class name "REventInfo" plus the stored field name; the
            // "class_" prefix appears only on the table name used by initTable, validateTable and
            // getTableName.
            this.idColumn = a(path, table, "REventInfo", "id");
            indices.put("id", this.idColumn);
            this.channelIdColumn = a(path, table, "REventInfo", "channel_id");
            indices.put("channel_id", this.channelIdColumn);
            this.timeGroupByColumn = a(path, table, "REventInfo", "time_group_by");
            indices.put("time_group_by", this.timeGroupByColumn);
            this.backgroundUrlColumn = a(path, table, "REventInfo", "background_url");
            indices.put("background_url", this.backgroundUrlColumn);
            this.nameColumn = a(path, table, "REventInfo", "name");
            indices.put("name", this.nameColumn);
            this.fromDateColumn = a(path, table, "REventInfo", "from_date");
            indices.put("from_date", this.fromDateColumn);
            this.toDateColumn = a(path, table, "REventInfo", "to_date");
            indices.put("to_date", this.toDateColumn);
            this.datesColumn = a(path, table, "REventInfo", "dates");
            indices.put("dates", this.datesColumn);
            this.descriptionColumn = a(path, table, "REventInfo", "description");
            indices.put("description", this.descriptionColumn);
            this.mapUrlColumn = a(path, table, "REventInfo", "map_url");
            indices.put("map_url", this.mapUrlColumn);
            this.latColumn = a(path, table, "REventInfo", "lat");
            indices.put("lat", this.latColumn);
            this.lngColumn = a(path, table, "REventInfo", "lng");
            indices.put("lng", this.lngColumn);
            this.locationColumn = a(path, table, "REventInfo", "location");
            indices.put("location", this.locationColumn);
            this.ratingColumn = a(path, table, "REventInfo", "rating");
            indices.put("rating", this.ratingColumn);
            this.logoUrlColumn = a(path, table, "REventInfo", "logo_url");
            indices.put("logo_url", this.logoUrlColumn);
            this.organizerNameColumn = a(path, table, "REventInfo", "organizer_name");
            indices.put("organizer_name", this.organizerNameColumn);
            this.contactInfoColumn = a(path, table, "REventInfo", "contact_info");
            indices.put("contact_info", this.contactInfoColumn);
            this.organizerDescriptionColumn = a(path, table, "REventInfo", "organizer_description");
            indices.put("organizer_description", this.organizerDescriptionColumn);
            this.speakerUserIdsColumn = a(path, table, "REventInfo", "speaker_user_ids");
            indices.put("speaker_user_ids", this.speakerUserIdsColumn);
            this.themeColorColumn = a(path, table, "REventInfo", "theme_color");
            indices.put("theme_color", this.themeColorColumn);
            this.themeSecondaryColorColumn = a(path, table, "REventInfo", "theme_secondary_color");
            indices.put("theme_secondary_color", this.themeSecondaryColorColumn);
            this.announcementMessageColumn = a(path, table, "REventInfo", "announcement_message");
            indices.put("announcement_message", this.announcementMessageColumn);
            this.announcementTimeColumn = a(path, table, "REventInfo", "announcement_time");
            indices.put("announcement_time", this.announcementTimeColumn);
            this.timeZoneOffsetColumn = a(path, table, "REventInfo", "time_zone_offset");
            indices.put("time_zone_offset", this.timeZoneOffsetColumn);
            this.categoriesColumn = a(path, table, "REventInfo", "categories");
            indices.put("categories", this.categoriesColumn);
            this.colorsColumn = a(path, table, "REventInfo", "colors");
            indices.put("colors", this.colorsColumn);
            this.cacheTimeColumn = a(path, table, "REventInfo", "cacheTime");
            indices.put("cacheTime", this.cacheTimeColumn);

            // The finished name-to-index map goes to the base class through a() only after all 27
            // fields are set, so the map and the fields carry the same numbers.
            a(indices);
        }

        /**
         * Overwrites every index in this instance with the matching one from other, field by
         * field, and then passes other's c() result to the base a(). Column info of another model
         * type fails at the cast below with ClassCastException.
         */
        @Override
        public final void a(io.realm.internal.ColumnInfo other) {
            // The cast runs before any assignment, so a mismatched argument leaves this object
            // unchanged.
            final REventInfoColumnInfo otherInfo = (REventInfoColumnInfo) other;
            this.idColumn = otherInfo.idColumn;
            this.channelIdColumn = otherInfo.channelIdColumn;
            this.timeGroupByColumn = otherInfo.timeGroupByColumn;
            this.backgroundUrlColumn = otherInfo.backgroundUrlColumn;
            this.nameColumn = otherInfo.nameColumn;
            this.fromDateColumn = otherInfo.fromDateColumn;
            this.toDateColumn = otherInfo.toDateColumn;
            this.datesColumn = otherInfo.datesColumn;
            this.descriptionColumn = otherInfo.descriptionColumn;
            this.mapUrlColumn = otherInfo.mapUrlColumn;
            this.latColumn = otherInfo.latColumn;
            this.lngColumn = otherInfo.lngColumn;
            this.locationColumn = otherInfo.locationColumn;
            this.ratingColumn = otherInfo.ratingColumn;
            this.logoUrlColumn = otherInfo.logoUrlColumn;
            this.organizerNameColumn = otherInfo.organizerNameColumn;
            this.contactInfoColumn = otherInfo.contactInfoColumn;
            this.organizerDescriptionColumn = otherInfo.organizerDescriptionColumn;
            this.speakerUserIdsColumn = otherInfo.speakerUserIdsColumn;
            this.themeColorColumn = otherInfo.themeColorColumn;
            this.themeSecondaryColorColumn = otherInfo.themeSecondaryColorColumn;
            this.announcementMessageColumn = otherInfo.announcementMessageColumn;
            this.announcementTimeColumn = otherInfo.announcementTimeColumn;
            this.timeZoneOffsetColumn = otherInfo.timeZoneOffsetColumn;
            this.categoriesColumn = otherInfo.categoriesColumn;
            this.colorsColumn = otherInfo.colorsColumn;
            this.cacheTimeColumn = otherInfo.cacheTimeColumn;

            // Runs last, so the base class receives other's c() only after the 27 typed fields
            // already equal other's.
            a(otherInfo.c());
        }

        // Typed copy made by the base class
        public final REventInfoColumnInfo copy() {
            // super.b() is the base version, not the override above that calls back into copy();
            // the cast relies on the base returning an object of this runtime class.
            return (REventInfoColumnInfo) super.b();
        }

    }
    /**
     * Column indices for this proxy's table, set together with proxyState in initialize(); getters
     * and setters read it only after their lazy-initialization check.
     */
    private REventInfoColumnInfo columnInfo;
    /**
     * Holds the Realm (proxyState.a(), cast to Realm in the list setters) and the Row
     * (proxyState.b()) this object works on; it is null until initialize() runs, which the
     * constructor triggers.
     */
    private ProxyState<REventInfo> proxyState;
    /**
     * Cached wrappers for the four list fields, each null until its getter first runs and then
     * returned unchanged for the life of the proxy; the list setters work on a freshly fetched
     * LinkView and leave these fields as they are.
     */
    private RealmList<TwineRealmString> datesList;
    private RealmList<TwineRealmInt> speakerUserIdsList;
    private RealmList<TwineRealmString> categoriesList;
    private RealmList<TwineRealmString> colorsList;

    /**
     * Stored names of the 27 fields, in the same order as the columns added by initTable and the
     * properties added by initREventInfoSchema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("channel_id");
        fieldNames.add("time_group_by");
        fieldNames.add("background_url");
        fieldNames.add("name");
        fieldNames.add("from_date");
        fieldNames.add("to_date");
        fieldNames.add("dates");
        fieldNames.add("description");
        fieldNames.add("map_url");
        fieldNames.add("lat");
        fieldNames.add("lng");
        fieldNames.add("location");
        fieldNames.add("rating");
        fieldNames.add("logo_url");
        fieldNames.add("organizer_name");
        fieldNames.add("contact_info");
        fieldNames.add("organizer_description");
        fieldNames.add("speaker_user_ids");
        fieldNames.add("theme_color");
        fieldNames.add("theme_secondary_color");
        fieldNames.add("announcement_message");
        fieldNames.add("announcement_time");
        fieldNames.add("time_zone_offset");
        fieldNames.add("categories");
        fieldNames.add("colors");
        fieldNames.add("cacheTime");
        // Wrapped as unmodifiable, so an attempt to add or remove a name throws
        // UnsupportedOperationException and the static list cannot drift from the table layout at
        // run time.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private constructor that binds the proxy at once from the object context and then
     * calls h(); copyOrUpdate fills that context with a(...) before calling new and runs f() on it
     * afterwards.
     */
    REventInfoRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        // h() runs on a proxyState that the check above has just ensured is not null.
        proxyState.h();
    }

    /**
     * Pulls the column info, plus the four values that bind this proxy to a Realm and a row, out
     * of the object context and stores them in new proxy state. Accessors call it when proxyState
     * is still null, so columnInfo is never read before it is set.
     */
    private void initialize() {
        // The context comes from BaseRealm.h_3, the same source copyOrUpdate fills before
        // constructing a proxy, so that context must be prepared before construction.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        // The cast expects the context to hold REventInfoColumnInfo; a context prepared for
        // another model class fails here with ClassCastException.
        this.columnInfo = (REventInfoColumnInfo) objectContext.c();
        // The new state is tied to the REventInfo class and to this object, then receives the
        // context's a(), b(), d() and e() values in that order.
        proxyState = new ProxyState<REventInfo>(REventInfo.class, this);
        proxyState.a(objectContext.a());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
        proxyState.a(objectContext.e());
    }

    /**
     * Reads the primary-key column as a long and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getId() {
        if (proxyState == null) {
            initialize();
        }

        // e() on the Realm runs before the row is read, here and in every other getter of this
        // class.
        proxyState.a().e();
        // The int cast keeps only the low 32 bits: a stored 4294967301, that is 2^32 + 5, comes
        // back as 5, and 2147483648 comes back as -2147483648.
        return (int) proxyState.b().getLong(columnInfo.idColumn);
    }

    /**
     * Never stores value. With g() true the call returns without effect; with g() false it throws
     * RealmException, because the key is supplied when copy obtains the row from
     * realm.a(REventInfo.class, id, ...) and cannot change afterwards.
     */
    @Override
    public void setId(int value) {
        if (proxyState == null) {
            initialize();
        }

        // Only the g() false branch reaches the throw, and it calls e() first, as every
        // direct-branch write in this class does.
        if (!proxyState.g()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * channel_id is a non-nullable INTEGER column, and the stored long is narrowed to int the same
     * way as in getId.
     */
    @Override
    @SuppressWarnings("cast")
    public int getChannelId() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.channelIdColumn);
    }

    /**
     * Writes a plain int; the column has no null state, so unlike the String setters there is no
     * null branch.
     */
    @Override
    public void setChannelId(int value) {
        if (proxyState == null) {
            initialize();
        }

        // Setters share one shape: with g() true the write goes through the table at this row's
        // index and only when c() is true; with g() false it goes through the row after e().
        if (proxyState.g()) {
            // With c() false the value is dropped and the method returns normally, so callers get
            // no sign that nothing was stored.
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                // The row's index is read here and passed, with the value and a trailing true, to
                // the table's a() instead of writing through the row object.
                row.getTable().a(columnInfo.channelIdColumn, row.getIndex(), value, true);
            }
        } else {
            // e() comes before the row is touched on this branch.
            proxyState.a().e();
            // setLong receives the int widened to long, so every int value reads back unchanged
            // through getChannelId.
            proxyState.b().setLong(columnInfo.channelIdColumn, value);
        }
    }

    /**
     * Returns null when the nullable column holds null; no default string is put in its place.
     */
    @Override
    public String getTimeGroupBy() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.timeGroupByColumn);
    }

    /**
     * Null and non-null values take different calls on both branches; no conversion between null
     * and an empty string happens.
     */
    @Override
    public void setTimeGroupBy(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                // A null goes to the three-argument table a() and a string to the four-argument
                // one that carries it.
                if (value == null) {
                    row.getTable().a(columnInfo.timeGroupByColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.timeGroupByColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            // On the direct branch a null goes to setNull, not setString.
            if (value == null) {
                proxyState.b().setNull(columnInfo.timeGroupByColumn);
            } else {
                proxyState.b().setString(columnInfo.timeGroupByColumn, value);
            }
        }
    }

    /**
     * Same nullable-string read as getTimeGroupBy, on background_url; the text is returned exactly
     * as stored.
     */
    @Override
    public String getBackgroundUrl() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.backgroundUrlColumn);
    }

    /**
     * Same two-branch, null-aware write as setTimeGroupBy, on background_url; with g() true and
     * c() false it stores nothing.
     */
    @Override
    public void setBackgroundUrl(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.backgroundUrlColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.backgroundUrlColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.backgroundUrlColumn);
            } else {
                proxyState.b().setString(columnInfo.backgroundUrlColumn, value);
            }
        }
    }

    /**
     * Nullable string read of name; an unset row returns null, not an empty string.
     */
    @Override
    public String getName() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.nameColumn);
    }

    /**
     * Writes name with the same null handling as the other string setters; nothing here trims or
     * checks the text.
     */
    @Override
    public void setName(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.nameColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.nameColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.nameColumn);
            } else {
                proxyState.b().setString(columnInfo.nameColumn, value);
            }
        }
    }

    /**
     * from_date is kept as plain text; nothing here parses it or checks its format, so whatever
     * string was written comes back unchanged.
     */
    @Override
    public String getFromDate() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.fromDateColumn);
    }

    /**
     * Accepts any string, including text that is not a date; nothing here checks it against
     * to_date.
     */
    @Override
    public void setFromDate(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.fromDateColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.fromDateColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.fromDateColumn);
            } else {
                proxyState.b().setString(columnInfo.fromDateColumn, value);
            }
        }
    }

    /**
     * Read independently of from_date; both columns are nullable, so a row can hold either one
     * without the other.
     */
    @Override
    public String getToDate() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.toDateColumn);
    }

    /**
     * Same null-aware write as setFromDate, on to_date.
     */
    @Override
    public void setToDate(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.toDateColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.toDateColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.toDateColumn);
            } else {
                proxyState.b().setString(columnInfo.toDateColumn, value);
            }
        }
    }

    /**
     * Returns the wrapper for the dates link list, creating it on the first call and returning
     * that same instance on every later call.
     */
    @Override
    public RealmList<TwineRealmString> getDates() {
        if (proxyState == null) {
            initialize();
        }

        // e() runs on every call, including calls that return the cached wrapper.
        proxyState.a().e();
        // use the cached value if available
        if (datesList != null) {
            // The cached wrapper is returned as is; later calls to setDates do not replace it.
            return datesList;
        } else {
            // getLinkList is reached only on the first call; the LinkView it returns stays inside
            // the wrapper for the rest of the proxy's life.
            io.realm.internal.LinkView link = proxyState.b().getLinkList(columnInfo.datesColumn);
            // The wrapper is bound to the TwineRealmString class and to this proxy's own Realm.
            datesList = new RealmList<TwineRealmString>(TwineRealmString.class, link, proxyState.a());
            return datesList;
        }
    }

    /**
     * Replaces the dates links with the elements of value. On the g() true branch the method may
     * return early or first copy plain elements into the Realm; both branches then fetch the
     * LinkView, apply c() to it and append each element's row index once the element passes the
     * checks.
     */
    @Override
    public void setDates(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            initialize();
        }

        // Only this branch prepares the input; with g() false, value must already hold objects
        // that pass both RealmObject checks below.
        if (proxyState.g()) {
            // Returns with nothing changed when c() is false or when d() contains "dates", the
            // same literal as the stored field name.
            if (!proxyState.c() || proxyState.d().contains("dates")) {
                return;
            }
            // The rebuild runs only for a non-null value whose a() is false; otherwise value is
            // used as given.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<TwineRealmString> original = value;
                // A new list is built, so the caller's list is not modified; items keep their
                // original order.
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    // Null items and items for which RealmObject.c is true are kept; every other
                    // item is replaced by what realm.a returns for it. For example, with two items
                    // where only the first passes c(), the new list holds the first item and
                    // realm.a(second).
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Both branches reach this point; e() runs before the LinkView is fetched.
        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.datesColumn);
        // c() is applied to the LinkView before the null check below, so a null value still gets
        // that step and then returns.
        links.c();
        if (value == null) {
            // Delete all links
            return;
        }
        // Elements are checked and appended one at a time; an element that fails throws after the
        // earlier elements were already passed to links.b, and those calls are not undone here.
        for (RealmModel linkedObject : value) {
            // Both RealmObject.c and RealmObject.b must be true for the element; either one false
            // raises IllegalArgumentException.
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The Realms are compared with !=, so an element from any other Realm instance is
            // rejected, whatever that instance holds.
            if (((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the element's row index, read from its own proxy state, is passed to links.b;
            // the element object itself is not kept.
            links.b(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
        }
    }

    /**
     * Nullable string read of description, returned as stored.
     */
    @Override
    public String getDescription() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.descriptionColumn);
    }

    /**
     * Writes description with the usual null split; text length is not checked here.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.descriptionColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.descriptionColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.descriptionColumn);
            } else {
                proxyState.b().setString(columnInfo.descriptionColumn, value);
            }
        }
    }

    /**
     * Returns map_url as stored text or null; nothing here checks that it is a well-formed
     * address.
     */
    @Override
    public String getMapUrl() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.mapUrlColumn);
    }

    /**
     * Same null-aware, two-branch write as the other string setters, on map_url.
     */
    @Override
    public void setMapUrl(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.mapUrlColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.mapUrlColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.mapUrlColumn);
            } else {
                proxyState.b().setString(columnInfo.mapUrlColumn, value);
            }
        }
    }

    /**
     * lat is a non-nullable FLOAT column; the float cast on getFloat's result leaves the value as
     * it is.
     */
    @Override
    public float getLat() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (float) proxyState.b().getFloat(columnInfo.latColumn);
    }

    /**
     * Float write with no range check, so a latitude such as 200.5 is stored as given.
     */
    @Override
    public void setLat(float value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.latColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setFloat(columnInfo.latColumn, value);
        }
    }

    /**
     * Non-nullable FLOAT read of lng, read separately from lat.
     */
    @Override
    public float getLng() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (float) proxyState.b().getFloat(columnInfo.lngColumn);
    }

    /**
     * Stores lng exactly as given; nothing here pairs it with lat or checks its range.
     */
    @Override
    public void setLng(float value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.lngColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setFloat(columnInfo.lngColumn, value);
        }
    }

    /**
     * Nullable string read of location; it is stored apart from lat and lng, and nothing here
     * keeps the three consistent.
     */
    @Override
    public String getLocation() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.locationColumn);
    }

    /**
     * Writes location with the same null handling as the other string setters.
     */
    @Override
    public void setLocation(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.locationColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.locationColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.locationColumn);
            } else {
                proxyState.b().setString(columnInfo.locationColumn, value);
            }
        }
    }

    /**
     * Float read of rating; no scale or bounds are applied here, so callers decide what the number
     * means.
     */
    @Override
    public float getRating() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (float) proxyState.b().getFloat(columnInfo.ratingColumn);
    }

    /**
     * Stores any float, including negative values, on the non-nullable rating column.
     */
    @Override
    public void setRating(float value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.ratingColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setFloat(columnInfo.ratingColumn, value);
        }
    }

    /**
     * Nullable string read of logo_url.
     */
    @Override
    public String getLogoUrl() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.logoUrlColumn);
    }

    /**
     * Same two-branch write as setBackgroundUrl, on logo_url.
     */
    @Override
    public void setLogoUrl(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.logoUrlColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.logoUrlColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.logoUrlColumn);
            } else {
                proxyState.b().setString(columnInfo.logoUrlColumn, value);
            }
        }
    }

    /**
     * Nullable string read of organizer_name.
     */
    @Override
    public String getOrganizerName() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.organizerNameColumn);
    }

    /**
     * Writes organizer_name; a null clears it through setNull or the three-argument a().
     */
    @Override
    public void setOrganizerName(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.organizerNameColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.organizerNameColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.organizerNameColumn);
            } else {
                proxyState.b().setString(columnInfo.organizerNameColumn, value);
            }
        }
    }

    /**
     * Returns null when the link column is empty; otherwise asks the Realm's get() for the
     * REventContactInfo at the linked row index, with a false flag and an empty list. Unlike the
     * list getters nothing is cached, so each call goes back to the Realm.
     */
    @Override
    public REventContactInfo getContactInfo() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        // The null test happens first, so getLink is never read from an empty link.
        if (proxyState.b().isNullLink(columnInfo.contactInfoColumn)) {
            return null;
        }
        // The linked row index from getLink is the only thing taken from this row; the object's
        // contents are read from REventContactInfo's own table.
        return (REventContactInfo) proxyState.a().get(REventContactInfo.class, proxyState.b().getLink(columnInfo.contactInfoColumn), false, Collections.<String>emptyList());
    }

    /**
     * Points contact_info at value, or empties the link on null. The g() true branch copies a
     * plain object into the Realm first and then needs only RealmObject.b to pass; the g() false
     * branch copies nothing and needs both RealmObject.c and RealmObject.b.
     */
    @Override
    public void setContactInfo(REventContactInfo value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            // With c() false this branch stores nothing and the d() check below is never reached.
            if (proxyState.c()) {
                // The same kind of d() guard as the list setters, keyed by the stored name
                // "contact_info".
                if (proxyState.d().contains("contact_info")) {
                    return;
                }
                // Only a non-null value that fails RealmObject.c is replaced by realm.a(value);
                // the replacement, not the caller's object, is what gets linked.
                if (value != null && !RealmObject.c(value)) {
                    value = ((Realm) proxyState.a()).a(value);
                }

                final io.realm.internal.Row row = proxyState.b();
                // A null value empties the link with nullifyLink; the REventContactInfo row it
                // pointed to is not touched here.
                if (value == null) {
                    row.nullifyLink(columnInfo.contactInfoColumn);
                } else {
                    // Runs after the copy above, so an object just copied is checked here as well.
                    if (!RealmObject.b(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compared by identity: a value whose Realm is another instance throws
                    // IllegalArgumentException.
                    if (((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Writes the target's row index through the table's b() with this row's index
                    // and a trailing true; the target must already be in this Realm.
                    row.getTable().b(columnInfo.contactInfoColumn, row.getIndex(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().getIndex(), true);
                }
            }
        } else {
            // On the direct branch e() runs first, before the link is read or written.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().nullifyLink(columnInfo.contactInfoColumn);
            } else {
                // Without the copy step of the other branch, an unmanaged value fails
                // RealmObject.c here and throws.
                if (!RealmObject.c(value) || !RealmObject.b(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // setLink stores only the target's row index, read from the value's own proxy
                // state.
                proxyState.b().setLink(columnInfo.contactInfoColumn, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
            }
        }
    }

    /**
     * Nullable string read of organizer_description.
     */
    @Override
    public String getOrganizerDescription() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.organizerDescriptionColumn);
    }

    /**
     * Writes organizer_description; null and non-null take different calls, as in the other string
     * setters.
     */
    @Override
    public void setOrganizerDescription(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.organizerDescriptionColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.organizerDescriptionColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.organizerDescriptionColumn);
            } else {
                proxyState.b().setString(columnInfo.organizerDescriptionColumn, value);
            }
        }
    }

    /**
     * Same lazy, cached wrapper as getDates, but over TwineRealmInt rows in the speaker_user_ids
     * column.
     */
    @Override
    public RealmList<TwineRealmInt> getSpeakerUserIds() {
        if (proxyState == null) {
            initialize();
        }

        // e() runs even when the cached wrapper is returned.
        proxyState.a().e();
        // use the cached value if available
        if (speakerUserIdsList != null) {
            return speakerUserIdsList;
        } else {
            // The LinkView must come from speakerUserIdsColumn; a different list column would bind
            // this TwineRealmInt wrapper to the wrong links.
            io.realm.internal.LinkView link = proxyState.b().getLinkList(columnInfo.speakerUserIdsColumn);
            speakerUserIdsList = new RealmList<TwineRealmInt>(TwineRealmInt.class, link, proxyState.a());
            return speakerUserIdsList;
        }
    }

    /**
     * Same replace-all steps as setDates, with "speaker_user_ids" as the d() key and TwineRealmInt
     * elements.
     */
    @Override
    public void setSpeakerUserIds(RealmList<TwineRealmInt> value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            // The string tested against d() is the stored field name, spelled as in FIELD_NAMES.
            if (!proxyState.c() || proxyState.d().contains("speaker_user_ids")) {
                return;
            }
            // Plain items are copied into the Realm one by one, in order, before any link is
            // touched.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<TwineRealmInt> original = value;
                value = new RealmList<TwineRealmInt>();
                for (TwineRealmInt item : original) {
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        // Both branches fetch the link list afresh; the cached speakerUserIdsList field is not
        // used or reset here.
        LinkView links = proxyState.b().getLinkList(columnInfo.speakerUserIdsColumn);
        // c() is applied before the null check, as in setDates.
        links.c();
        if (value == null) {
            // Delete all links
            return;
        }
        for (RealmModel linkedObject : value) {
            // The same per-element checks as setDates; a plain object reaches here only on the g()
            // false branch, where no realm.a copy has been made, and it is rejected unless it
            // passes RealmObject.c.
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Elements must share this proxy's Realm instance; identity, not equality, is tested.
            if (((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
        }
    }

    /**
     * Nullable string read of theme_color; the text is returned without any color parsing.
     */
    @Override
    public String getThemeColor() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.themeColorColumn);
    }

    /**
     * Stores theme_color as free text; no color format is checked here.
     */
    @Override
    public void setThemeColor(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.themeColorColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.themeColorColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.themeColorColumn);
            } else {
                proxyState.b().setString(columnInfo.themeColorColumn, value);
            }
        }
    }

    /**
     * Nullable string read of theme_secondary_color, independent of theme_color.
     */
    @Override
    public String getThemeSecondaryColor() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.themeSecondaryColorColumn);
    }

    /**
     * Writes theme_secondary_color with the same null handling as setThemeColor.
     */
    @Override
    public void setThemeSecondaryColor(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.themeSecondaryColorColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.themeSecondaryColorColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.themeSecondaryColorColumn);
            } else {
                proxyState.b().setString(columnInfo.themeSecondaryColorColumn, value);
            }
        }
    }

    /**
     * Nullable string read of announcement_message.
     */
    @Override
    public String getAnnouncementMessage() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.announcementMessageColumn);
    }

    /**
     * Writes announcement_message; a null value clears it rather than storing an empty string.
     */
    @Override
    public void setAnnouncementMessage(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.announcementMessageColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.announcementMessageColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.announcementMessageColumn);
            } else {
                proxyState.b().setString(columnInfo.announcementMessageColumn, value);
            }
        }
    }

    /**
     * announcement_time is kept as text; nothing here converts it to a date or number.
     */
    @Override
    public String getAnnouncementTime() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.announcementTimeColumn);
    }

    /**
     * Accepts any string for announcement_time, without validation.
     */
    @Override
    public void setAnnouncementTime(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.announcementTimeColumn, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.announcementTimeColumn, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.announcementTimeColumn);
            } else {
                proxyState.b().setString(columnInfo.announcementTimeColumn, value);
            }
        }
    }

    /**
     * Narrowed from long to int like getId; nothing here defines or converts the unit of the
     * offset.
     */
    @Override
    @SuppressWarnings("cast")
    public int getTimeZoneOffset() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.timeZoneOffsetColumn);
    }

    /**
     * Non-nullable integer write; negative offsets pass through unchanged, since no range is
     * checked.
     */
    @Override
    public void setTimeZoneOffset(int value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.timeZoneOffsetColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.timeZoneOffsetColumn, value);
        }
    }

    /**
     * Cached wrapper over the categories column, built like getDates; categories and dates share
     * an element type but use separate columns and separate cache fields.
     */
    @Override
    public RealmList<TwineRealmString> getCategories() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        // use the cached value if available
        if (categoriesList != null) {
            return categoriesList;
        } else {
            // Fetched from categoriesColumn, not datesColumn, even though both hold
            // TwineRealmString links.
            io.realm.internal.LinkView link = proxyState.b().getLinkList(columnInfo.categoriesColumn);
            categoriesList = new RealmList<TwineRealmString>(TwineRealmString.class, link, proxyState.a());
            return categoriesList;
        }
    }

    /**
     * Replace-all write of the categories links, with the same steps as setDates but keyed by
     * "categories" in the d() guard.
     */
    @Override
    public void setCategories(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("categories")) {
                return;
            }
            // The rebuild happens only when value is non-null and its a() is false; other lists
            // are used as given.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    // Nulls and items passing RealmObject.c are kept; others are swapped for what
                    // realm.a returns.
                    if (item == null || RealmObject.c(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().getLinkList(columnInfo.categoriesColumn);
        // c() is applied before the null check, so a null value ends after that step.
        links.c();
        if (value == null) {
            // Delete all links
            return;
        }
        for (RealmModel linkedObject : value) {
            // An element failing either RealmObject check throws, and earlier elements stay
            // appended.
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
        }
    }

    /**
     * Cached wrapper over the colors column, built like getDates.
     */
    @Override
    public RealmList<TwineRealmString> getColors() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        // use the cached value if available
        if (colorsList != null) {
            return colorsList;
        } else {
            io.realm.internal.LinkView link = proxyState.b().getLinkList(columnInfo.colorsColumn);
            colorsList = new RealmList<TwineRealmString>(TwineRealmString.class, link, proxyState.a());
            return colorsList;
        }
    }

    /**
     * Replace-all write of the colors links, with the same steps as setDates and "colors" as the
     * d() key.
     */
    @Override
    public void setColors(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("colors")) {
                return;
            }
            // Plain items are copied through realm.a before the links change, so a failure in that
            // copy leaves the links as they were.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<TwineRealmString> original = value;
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
        LinkView links = proxyState.b().getLinkList(columnInfo.colorsColumn);
        // c() is applied to the freshly fetched LinkView before the null check.
        links.c();
        if (value == null) {
            // Delete all links
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must pass both RealmObject checks and share this Realm instance before
            // its row index is appended.
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().b().getIndex());
        }
    }

    /**
     * Returns the full 64-bit value without narrowing, unlike the int getters.
     */
    @Override
    @SuppressWarnings("cast")
    public long getCacheTime() {
        if (proxyState == null) {
            initialize();
        }

        proxyState.a().e();
        return (long) proxyState.b().getLong(columnInfo.cacheTimeColumn);
    }

    /**
     * Stores the full long on the non-nullable cacheTime column through the usual two branches.
     */
    @Override
    public void setCacheTime(long value) {
        if (proxyState == null) {
            initialize();
        }

        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.cacheTimeColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.cacheTimeColumn, value);
        }
    }

    /**
     * Builds the REventInfo object schema when c("REventInfo") is false, adding 27 properties in
     * stored-field order, and otherwise returns the entry from a("REventInfo") untouched. Linked
     * types are created first when missing, so their entries exist when a(name) fetches them for
     * the LIST and OBJECT properties.
     */
    public static RealmObjectSchema initREventInfoSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("REventInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("REventInfo");
            // id is the only property built with all three flags true; the other integer and float
            // properties end in true and the string ones in false, the same split validateTable
            // applies when it tests each column with table.a().
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("channel_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("time_group_by", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("background_url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("from_date", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("to_date", RealmFieldType.STRING, false, false, false));
            // The element type's schema must exist before a("TwineRealmString") is read for dates,
            // so it is created here when c() reports it absent.
            if (!realmSchema.c("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // LIST properties take the element type's schema entry in place of the three flags.
            realmObjectSchema.a(new Property("dates", RealmFieldType.LIST, realmSchema.a("TwineRealmString")));
            realmObjectSchema.a(new Property("description", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("map_url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("lat", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("lng", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("location", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("rating", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.a(new Property("logo_url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("organizer_name", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.c("REventContactInfo")) {
                REventContactInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // contact_info is an OBJECT property pointing at the REventContactInfo entry, which is
            // created just above if it was absent.
            realmObjectSchema.a(new Property("contact_info", RealmFieldType.OBJECT, realmSchema.a("REventContactInfo")));
            realmObjectSchema.a(new Property("organizer_description", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.c("TwineRealmInt")) {
                TwineRealmIntRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // speaker_user_ids links to TwineRealmInt, the only list here whose element type is
            // not TwineRealmString.
            realmObjectSchema.a(new Property("speaker_user_ids", RealmFieldType.LIST, realmSchema.a("TwineRealmInt")));
            realmObjectSchema.a(new Property("theme_color", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("theme_secondary_color", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("announcement_message", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("announcement_time", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("time_zone_offset", RealmFieldType.INTEGER, false, false, true));
            // This check and the one before colors repeat the check made before dates;
            // createRealmObjectSchema runs again only if c() still reports the type absent.
            if (!realmSchema.c("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("categories", RealmFieldType.LIST, realmSchema.a("TwineRealmString")));
            if (!realmSchema.c("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("colors", RealmFieldType.LIST, realmSchema.a("TwineRealmString")));
            // cacheTime is added last, matching its position in FIELD_NAMES and in initTable.
            realmObjectSchema.a(new Property("cacheTime", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        // An existing entry is returned as found; its properties are neither compared nor added on
        // this path.
        return realmSchema.a("REventInfo");
    }

    /**
     * Creates the "class_REventInfo" table with 27 columns in stored-field order when
     * sharedRealm.a reports it missing, creating linked tables first, and otherwise returns the
     * existing table from b() unchanged. Column order here matches FIELD_NAMES and the schema
     * order in initREventInfoSchema.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_REventInfo")) {
            Table table = sharedRealm.b("class_REventInfo");
            // The boolean is false for every INTEGER and FLOAT column and true for every STRING
            // column, the same split validateTable checks.
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.INTEGER, "channel_id", false);
            table.a(RealmFieldType.STRING, "time_group_by", true);
            table.a(RealmFieldType.STRING, "background_url", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "from_date", true);
            table.a(RealmFieldType.STRING, "to_date", true);
            // A linked table must exist before b() fetches it as the target of a LIST or OBJECT
            // column, so it is created here when missing.
            if (!sharedRealm.a("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            // List columns take the element table instead of a boolean.
            table.a(RealmFieldType.LIST, "dates", sharedRealm.b("class_TwineRealmString"));
            table.a(RealmFieldType.STRING, "description", true);
            table.a(RealmFieldType.STRING, "map_url", true);
            table.a(RealmFieldType.FLOAT, "lat", false);
            table.a(RealmFieldType.FLOAT, "lng", false);
            table.a(RealmFieldType.STRING, "location", true);
            table.a(RealmFieldType.FLOAT, "rating", false);
            table.a(RealmFieldType.STRING, "logo_url", true);
            table.a(RealmFieldType.STRING, "organizer_name", true);
            if (!sharedRealm.a("class_REventContactInfo")) {
                REventContactInfoRealmProxy.createTable(sharedRealm);
            }
            // contact_info targets "class_REventContactInfo", created just above if it was absent.
            table.a(RealmFieldType.OBJECT, "contact_info", sharedRealm.b("class_REventContactInfo"));
            table.a(RealmFieldType.STRING, "organizer_description", true);
            if (!sharedRealm.a("class_TwineRealmInt")) {
                TwineRealmIntRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "speaker_user_ids", sharedRealm.b("class_TwineRealmInt"));
            table.a(RealmFieldType.STRING, "theme_color", true);
            table.a(RealmFieldType.STRING, "theme_secondary_color", true);
            table.a(RealmFieldType.STRING, "announcement_message", true);
            table.a(RealmFieldType.STRING, "announcement_time", true);
            table.a(RealmFieldType.INTEGER, "time_zone_offset", false);
            // The repeated checks before categories and colors run createTable only if the table
            // is still missing.
            if (!sharedRealm.a("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "categories", sharedRealm.b("class_TwineRealmString"));
            if (!sharedRealm.a("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "colors", sharedRealm.b("class_TwineRealmString"));
            table.a(RealmFieldType.INTEGER, "cacheTime", false);
            // Both final calls name "id": i() gets the index from a("id") and b() gets the name.
            // validateTable later expects h() to be true, g() to equal the id column and j() to be
            // true for id on an existing table.
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        // An existing table is returned without any column check; that comparison is
        // validateTable's job.
        return sharedRealm.b("class_REventInfo");
    }

    /**
     * Checks an existing "class_REventInfo" table against this model and returns fresh column info
     * for it, throwing RealmMigrationNeededException at the first mismatch and
     * IllegalStateException in one id case. The order is table presence, column count, primary
     * key, then each field's presence, type and either nullability or link target, in stored-field
     * order.
     */
    public static REventInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table fails at once, before any column is read.
        if (!sharedRealm.a("class_REventInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'REventInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_REventInfo");
        // e() on the table gives the column count compared with 27, the number of stored fields.
        final long columnCount = table.e();
        // Example: 25 columns throws whatever allowExtraColumns says; 29 columns with
        // allowExtraColumns true passes "expected 27 but was 29" to RealmLog.b and continues,
        // while with false it throws.
        if (columnCount != 27) {
            if (columnCount < 27) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 27 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 27 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 27 but was " + columnCount);
            }
        }
        // Maps each column's b(i) string to its c(i) type across all columns, extras included, so
        // the checks below find fields by name wherever they sit.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Column info is built before the per-field checks, against the table as it stands; the
        // checks below use its indices.
        final REventInfoColumnInfo columnInfo = new REventInfoColumnInfo(sharedRealm.j(), table);

        // The primary-key checks run before the presence and type checks on id itself.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // When g() names another column, the message reports that column's b() string as the
        // former key field.
        if (table.g() != columnInfo.idColumn) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // This case throws IllegalStateException instead of RealmMigrationNeededException; it
        // applies when a() is true for the id column and k() on it returns something other than
        // -1.
        if (table.a(columnInfo.idColumn) && table.k(columnInfo.idColumn) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Looks the column up through a("id") here, not through columnInfo.idColumn as the checks
        // above do.
        if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("channel_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'channel_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("channel_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'channel_id' in existing Realm file.");
        }
        // For integer and float fields a() true on the column fails validation.
        if (table.a(columnInfo.channelIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'channel_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'channel_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("time_group_by")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'time_group_by' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("time_group_by") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'time_group_by' in existing Realm file.");
        }
        // String columns take the opposite test: for them a() false is the failing case.
        if (!table.a(columnInfo.timeGroupByColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'time_group_by' is required. Either set @Required to field 'time_group_by' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("background_url")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'background_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("background_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'background_url' in existing Realm file.");
        }
        if (!table.a(columnInfo.backgroundUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'background_url' is required. Either set @Required to field 'background_url' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.a(columnInfo.nameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("from_date")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'from_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'from_date' in existing Realm file.");
        }
        if (!table.a(columnInfo.fromDateColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'from_date' is required. Either set @Required to field 'from_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("to_date")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'to_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("to_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'to_date' in existing Realm file.");
        }
        if (!table.a(columnInfo.toDateColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'to_date' is required. Either set @Required to field 'to_date' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields skip the nullability test and check instead that the column is a LIST, that
        // the element table exists, and that e() on the column accepts that table through a().
        if (!columnTypes.containsKey("dates")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'dates'");
        }
        if (columnTypes.get("dates") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'TwineRealmString' for field 'dates'");
        }
        // The element table is required even though the column itself exists.
        if (!sharedRealm.a("class_TwineRealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_TwineRealmString' for field 'dates'");
        }
        Table datesTable = sharedRealm.b("class_TwineRealmString");
        // The column's link target, from e(), must accept the TwineRealmString table or validation
        // fails.
        if (!table.e(columnInfo.datesColumn).a(datesTable)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'dates': '" + table.e(columnInfo.datesColumn).l() + "' expected - was '" + datesTable.l() + "'");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.a(columnInfo.descriptionColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("map_url")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'map_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("map_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'map_url' in existing Realm file.");
        }
        if (!table.a(columnInfo.mapUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'map_url' is required. Either set @Required to field 'map_url' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lat")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lat") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'lat' in existing Realm file.");
        }
        // lat, lng and rating each fail when a() is true on their columns, as the integer fields
        // do.
        if (table.a(columnInfo.latColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'lat' does support null values in the existing Realm file. Use corresponding boxed type for field 'lat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lng")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lng") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'lng' in existing Realm file.");
        }
        if (table.a(columnInfo.lngColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'lng' does support null values in the existing Realm file. Use corresponding boxed type for field 'lng' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("location")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("location") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'location' in existing Realm file.");
        }
        if (!table.a(columnInfo.locationColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rating")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'rating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rating") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'float' for field 'rating' in existing Realm file.");
        }
        if (table.a(columnInfo.ratingColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'rating' does support null values in the existing Realm file. Use corresponding boxed type for field 'rating' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("logo_url")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'logo_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logo_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'logo_url' in existing Realm file.");
        }
        if (!table.a(columnInfo.logoUrlColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'logo_url' is required. Either set @Required to field 'logo_url' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("organizer_name")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'organizer_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("organizer_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'organizer_name' in existing Realm file.");
        }
        if (!table.a(columnInfo.organizerNameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'organizer_name' is required. Either set @Required to field 'organizer_name' or migrate using RealmObjectSchema.setNullable().");
        }
        // contact_info is checked like the lists, but it must be an OBJECT column whose target
        // accepts the REventContactInfo table.
        if (!columnTypes.containsKey("contact_info")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'contact_info' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contact_info") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'REventContactInfo' for field 'contact_info'");
        }
        if (!sharedRealm.a("class_REventContactInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_REventContactInfo' for field 'contact_info'");
        }
        Table contactInfoTable = sharedRealm.b("class_REventContactInfo");
        if (!table.e(columnInfo.contactInfoColumn).a(contactInfoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmObject for field 'contact_info': '" + table.e(columnInfo.contactInfoColumn).l() + "' expected - was '" + contactInfoTable.l() + "'");
        }
        if (!columnTypes.containsKey("organizer_description")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'organizer_description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("organizer_description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'organizer_description' in existing Realm file.");
        }
        if (!table.a(columnInfo.organizerDescriptionColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'organizer_description' is required. Either set @Required to field 'organizer_description' or migrate using RealmObjectSchema.setNullable().");
        }
        // speaker_user_ids is the one list checked against the TwineRealmInt table.
        if (!columnTypes.containsKey("speaker_user_ids")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'speaker_user_ids'");
        }
        if (columnTypes.get("speaker_user_ids") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'TwineRealmInt' for field 'speaker_user_ids'");
        }
        if (!sharedRealm.a("class_TwineRealmInt")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_TwineRealmInt' for field 'speaker_user_ids'");
        }
        Table speakerUserIdsTable = sharedRealm.b("class_TwineRealmInt");
        if (!table.e(columnInfo.speakerUserIdsColumn).a(speakerUserIdsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'speaker_user_ids': '" + table.e(columnInfo.speakerUserIdsColumn).l() + "' expected - was '" + speakerUserIdsTable.l() + "'");
        }
        if (!columnTypes.containsKey("theme_color")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'theme_color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("theme_color") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'theme_color' in existing Realm file.");
        }
        if (!table.a(columnInfo.themeColorColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'theme_color' is required. Either set @Required to field 'theme_color' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("theme_secondary_color")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'theme_secondary_color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("theme_secondary_color") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'theme_secondary_color' in existing Realm file.");
        }
        if (!table.a(columnInfo.themeSecondaryColorColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'theme_secondary_color' is required. Either set @Required to field 'theme_secondary_color' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("announcement_message")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'announcement_message' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("announcement_message") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'announcement_message' in existing Realm file.");
        }
        if (!table.a(columnInfo.announcementMessageColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'announcement_message' is required. Either set @Required to field 'announcement_message' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("announcement_time")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'announcement_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("announcement_time") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'announcement_time' in existing Realm file.");
        }
        if (!table.a(columnInfo.announcementTimeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'announcement_time' is required. Either set @Required to field 'announcement_time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("time_zone_offset")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'time_zone_offset' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("time_zone_offset") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'time_zone_offset' in existing Realm file.");
        }
        if (table.a(columnInfo.timeZoneOffsetColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'time_zone_offset' does support null values in the existing Realm file. Use corresponding boxed type for field 'time_zone_offset' or migrate using RealmObjectSchema.setNullable().");
        }
        // categories and colors each repeat the TwineRealmString checks on their own, so every
        // message names its own field.
        if (!columnTypes.containsKey("categories")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'categories'");
        }
        if (columnTypes.get("categories") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'TwineRealmString' for field 'categories'");
        }
        if (!sharedRealm.a("class_TwineRealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_TwineRealmString' for field 'categories'");
        }
        Table categoriesTable = sharedRealm.b("class_TwineRealmString");
        if (!table.e(columnInfo.categoriesColumn).a(categoriesTable)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'categories': '" + table.e(columnInfo.categoriesColumn).l() + "' expected - was '" + categoriesTable.l() + "'");
        }
        if (!columnTypes.containsKey("colors")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'colors'");
        }
        if (columnTypes.get("colors") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'TwineRealmString' for field 'colors'");
        }
        if (!sharedRealm.a("class_TwineRealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_TwineRealmString' for field 'colors'");
        }
        Table colorsTable = sharedRealm.b("class_TwineRealmString");
        if (!table.e(columnInfo.colorsColumn).a(colorsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'colors': '" + table.e(columnInfo.colorsColumn).l() + "' expected - was '" + colorsTable.l() + "'");
        }
        if (!columnTypes.containsKey("cacheTime")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'cacheTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // cacheTime must be INTEGER; the message calls it 'long' because the Java field is long,
        // while the stored type is the same INTEGER used for the int fields.
        if (columnTypes.get("cacheTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'cacheTime' in existing Realm file.");
        }
        if (table.a(columnInfo.cacheTimeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'cacheTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'cacheTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all fields passed; the info returned is the one built before the
        // checks.
        return columnInfo;
    }

    /**
     * Returns the same "class_REventInfo" literal used by initTable and validateTable; all three
     * must change together.
     */
    public static String getTableName() {
        return "class_REventInfo";
    }

    /**
     * Brings object into realm. A proxy with the same f() name is returned as is; a source already
     * in cache returns its proxy; with update true and an existing row for its id, that row is
     * overwritten through updateValues; everything else goes to copy. The cache maps source
     * objects to the proxies made for them and is shared with nested copies.
     */
    public static REventInfo copyOrUpdate(Realm realm, REventInfo object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Rejects a proxy whose Realm's c field differs from realm.c, before any other check, with
        // IllegalArgumentException.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().a() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose Realm has an equal f() string is returned unchanged, so copying a managed
        // object into its own Realm adds nothing.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().a() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().a().f().equals(realm.f())) {
            return object;
        }
        // The same context the proxy constructor reads in initialize(); it is filled below before
        // new REventInfoRealmProxy() runs.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h_3.get();
        // A hit means this source object was already handled during this operation, for example
        // when the same REventInfo is reached twice in one graph, and the earlier proxy is reused.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (REventInfo) cachedRealmObject;
        } else {
            REventInfo realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as update and is cleared when no row holds this id, which turns the
            // update into a copy.
            if (canUpdate) {
                Table table = realm.b(REventInfo.class);
                long pkColumnIndex = table.g();
                // Searches the primary-key column from g() for the object's id; -1 means no row
                // has it.
                long rowIndex = table.b(pkColumnIndex, ((REventInfoRealmProxyInterface) object).getId());
                if (rowIndex != -1L) {
                    try {
                        // The context receives the realm, the found row, the REventInfo column
                        // info, a false flag and an empty list, so the constructor on the next
                        // line binds the new proxy to that row.
                        objectContext.a(realm, table.f(rowIndex), realm.f_3.a(REventInfo.class), false, Collections.<String> emptyList());
                        realmObject = new REventInfoRealmProxy();
                        // The proxy is cached before updateValues runs, so a nested copy that
                        // reaches this same source object gets this proxy instead of recursing.
                        cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                    } finally {
                        // f() runs in finally, so it runs whether or not the constructor throws.
                        objectContext.f();
                    }
                } else {
                    // No row with this id: the flag drops to false, but copy still receives the
                    // caller's original update value.
                    canUpdate = false;
                }
            }

            // Example: update true with id 42 present calls updateValues on the row for 42; update
            // true with 42 absent, or update false, calls copy with that same update flag.
            if (canUpdate) {
                return updateValues(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Obtains the managed object from realm.a with the source id, records it in cache, then copies
     * every other field through the setters in stored-field order. Lists are appended to, and
     * linked or listed objects go through their own copyOrUpdate with the same update flag unless
     * cache already holds them.
     */
    public static REventInfo copy(Realm realm, REventInfo newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // A cached proxy for newObject is returned without copying anything again.
        io.realm.internal.RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (REventInfo) realmObject;
        } else {
            // The id is given to realm.a here because setId never changes it afterwards.
            REventInfo realmObjectCopy = realm.a(REventInfo.class, ((REventInfoRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            // Caching happens before the fields are copied, so a nested object that leads back to
            // newObject resolves to this copy instead of starting another.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObjectCopy);
            ((REventInfoRealmProxyInterface) realmObjectCopy).setChannelId(((REventInfoRealmProxyInterface) newObject).getChannelId());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setTimeGroupBy(((REventInfoRealmProxyInterface) newObject).getTimeGroupBy());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setBackgroundUrl(((REventInfoRealmProxyInterface) newObject).getBackgroundUrl());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setName(((REventInfoRealmProxyInterface) newObject).getName());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setFromDate(((REventInfoRealmProxyInterface) newObject).getFromDate());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setToDate(((REventInfoRealmProxyInterface) newObject).getToDate());
            // A null source list leaves the copy's list as obtained; a non-null one is appended
            // item by item through the copy's own getter.
            RealmList<TwineRealmString> datesList = ((REventInfoRealmProxyInterface) newObject).getDates();
            if (datesList != null) {
                RealmList<TwineRealmString> datesRealmList = ((REventInfoRealmProxyInterface) realmObjectCopy).getDates();
                // Items are read by position with b(i) and appended in the same order.
                for (int i = 0; i < datesList.size(); i++) {
                    TwineRealmString datesItem = datesList.b(i);
                    // An item already copied earlier in this operation, in this list or another,
                    // is reused from cache instead of copied again.
                    TwineRealmString cachedlist = (TwineRealmString) cache.get(datesItem);
                    if (cachedlist != null) {
                        datesRealmList.a((TwineRealmString) cachedlist);
                    } else {
                        // update is passed through, so nested items follow the same update-or-copy
                        // rule as the top object.
                        datesRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, datesList.b(i), update, cache));
                    }
                }
            }
            ((REventInfoRealmProxyInterface) realmObjectCopy).setDescription(((REventInfoRealmProxyInterface) newObject).getDescription());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setMapUrl(((REventInfoRealmProxyInterface) newObject).getMapUrl());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setLat(((REventInfoRealmProxyInterface) newObject).getLat());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setLng(((REventInfoRealmProxyInterface) newObject).getLng());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setLocation(((REventInfoRealmProxyInterface) newObject).getLocation());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setRating(((REventInfoRealmProxyInterface) newObject).getRating());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setLogoUrl(((REventInfoRealmProxyInterface) newObject).getLogoUrl());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setOrganizerName(((REventInfoRealmProxyInterface) newObject).getOrganizerName());

            // A null contact on the source sets the copy's link to null explicitly.
            REventContactInfo contactInfoObj = ((REventInfoRealmProxyInterface) newObject).getContactInfo();
            if (contactInfoObj != null) {
                REventContactInfo cachecontactInfo = (REventContactInfo) cache.get(contactInfoObj);
                // A cached contact is linked directly; otherwise its own copyOrUpdate runs with
                // the caller's update flag.
                if (cachecontactInfo != null) {
                    ((REventInfoRealmProxyInterface) realmObjectCopy).setContactInfo(cachecontactInfo);
                } else {
                    ((REventInfoRealmProxyInterface) realmObjectCopy).setContactInfo(REventContactInfoRealmProxy.copyOrUpdate(realm, contactInfoObj, update, cache));
                }
            } else {
                ((REventInfoRealmProxyInterface) realmObjectCopy).setContactInfo(null);
            }
            ((REventInfoRealmProxyInterface) realmObjectCopy).setOrganizerDescription(((REventInfoRealmProxyInterface) newObject).getOrganizerDescription());

            // speaker_user_ids is copied through TwineRealmIntRealmProxy, the one list here with
            // TwineRealmInt items.
            RealmList<TwineRealmInt> speakerUserIdsList = ((REventInfoRealmProxyInterface) newObject).getSpeakerUserIds();
            if (speakerUserIdsList != null) {
                RealmList<TwineRealmInt> speakerUserIdsRealmList = ((REventInfoRealmProxyInterface) realmObjectCopy).getSpeakerUserIds();
                for (int i = 0; i < speakerUserIdsList.size(); i++) {
                    TwineRealmInt speakerUserIdsItem = speakerUserIdsList.b(i);
                    TwineRealmInt cachedlist = (TwineRealmInt) cache.get(speakerUserIdsItem);
                    if (cachedlist != null) {
                        speakerUserIdsRealmList.a((TwineRealmInt) cachedlist);
                    } else {
                        speakerUserIdsRealmList.a(TwineRealmIntRealmProxy.copyOrUpdate(realm, speakerUserIdsList.b(i), update, cache));
                    }
                }
            }
            ((REventInfoRealmProxyInterface) realmObjectCopy).setThemeColor(((REventInfoRealmProxyInterface) newObject).getThemeColor());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setThemeSecondaryColor(((REventInfoRealmProxyInterface) newObject).getThemeSecondaryColor());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setAnnouncementMessage(((REventInfoRealmProxyInterface) newObject).getAnnouncementMessage());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setAnnouncementTime(((REventInfoRealmProxyInterface) newObject).getAnnouncementTime());
            ((REventInfoRealmProxyInterface) realmObjectCopy).setTimeZoneOffset(((REventInfoRealmProxyInterface) newObject).getTimeZoneOffset());

            // categories is copied the same way as dates, with its own getter on both sides.
            RealmList<TwineRealmString> categoriesList = ((REventInfoRealmProxyInterface) newObject).getCategories();
            if (categoriesList != null) {
                RealmList<TwineRealmString> categoriesRealmList = ((REventInfoRealmProxyInterface) realmObjectCopy).getCategories();
                for (int i = 0; i < categoriesList.size(); i++) {
                    TwineRealmString categoriesItem = categoriesList.b(i);
                    TwineRealmString cachedlist = (TwineRealmString) cache.get(categoriesItem);
                    if (cachedlist != null) {
                        categoriesRealmList.a((TwineRealmString) cachedlist);
                    } else {
                        categoriesRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, categoriesList.b(i), update, cache));
                    }
                }
            }

            // colors is copied last among the lists, just before cacheTime.
            RealmList<TwineRealmString> colorsList = ((REventInfoRealmProxyInterface) newObject).getColors();
            if (colorsList != null) {
                RealmList<TwineRealmString> colorsRealmList = ((REventInfoRealmProxyInterface) realmObjectCopy).getColors();
                for (int i = 0; i < colorsList.size(); i++) {
                    TwineRealmString colorsItem = colorsList.b(i);
                    TwineRealmString cachedlist = (TwineRealmString) cache.get(colorsItem);
                    if (cachedlist != null) {
                        colorsRealmList.a((TwineRealmString) cachedlist);
                    } else {
                        colorsRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, colorsList.b(i), update, cache));
                    }
                }
            }
            ((REventInfoRealmProxyInterface) realmObjectCopy).setCacheTime(((REventInfoRealmProxyInterface) newObject).getCacheTime());
            // Returns the managed copy, not newObject; callers must use this returned object.
            return realmObjectCopy;
        }
    }

    /**
     * Overwrites every field of the managed realmObject except id with values from newObject.
     * Unlike copy, each target list is emptied with clear() before refilling, and nested objects
     * go through copyOrUpdate with update forced to true.
     */
    static REventInfo updateValues(Realm realm, REventInfo realmObject, REventInfo newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        ((REventInfoRealmProxyInterface) realmObject).setChannelId(((REventInfoRealmProxyInterface) newObject).getChannelId());
        ((REventInfoRealmProxyInterface) realmObject).setTimeGroupBy(((REventInfoRealmProxyInterface) newObject).getTimeGroupBy());
        ((REventInfoRealmProxyInterface) realmObject).setBackgroundUrl(((REventInfoRealmProxyInterface) newObject).getBackgroundUrl());
        ((REventInfoRealmProxyInterface) realmObject).setName(((REventInfoRealmProxyInterface) newObject).getName());
        ((REventInfoRealmProxyInterface) realmObject).setFromDate(((REventInfoRealmProxyInterface) newObject).getFromDate());
        ((REventInfoRealmProxyInterface) realmObject).setToDate(((REventInfoRealmProxyInterface) newObject).getToDate());
        // Both lists are fetched before clear(), so the source list is read after the target has
        // been emptied.
        RealmList<TwineRealmString> datesList = ((REventInfoRealmProxyInterface) newObject).getDates();
        RealmList<TwineRealmString> datesRealmList = ((REventInfoRealmProxyInterface) realmObject).getDates();
        // clear() runs even when the source list is null, so a null source leaves the target list
        // empty. Example: a target holding 3 dates and a source holding 2 ends with exactly those
        // 2.
        datesRealmList.clear();
        if (datesList != null) {
            for (int i = 0; i < datesList.size(); i++) {
                TwineRealmString datesItem = datesList.b(i);
                TwineRealmString cachedlist = (TwineRealmString) cache.get(datesItem);
                if (cachedlist != null) {
                    datesRealmList.a((TwineRealmString) cachedlist);
                } else {
                    // Nested items are copied with update true regardless of what the original
                    // caller asked for, unlike copy, which passes its flag through.
                    datesRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, datesList.b(i), true, cache));
                }
            }
        }
        ((REventInfoRealmProxyInterface) realmObject).setDescription(((REventInfoRealmProxyInterface) newObject).getDescription());
        ((REventInfoRealmProxyInterface) realmObject).setMapUrl(((REventInfoRealmProxyInterface) newObject).getMapUrl());
        ((REventInfoRealmProxyInterface) realmObject).setLat(((REventInfoRealmProxyInterface) newObject).getLat());
        ((REventInfoRealmProxyInterface) realmObject).setLng(((REventInfoRealmProxyInterface) newObject).getLng());
        ((REventInfoRealmProxyInterface) realmObject).setLocation(((REventInfoRealmProxyInterface) newObject).getLocation());
        ((REventInfoRealmProxyInterface) realmObject).setRating(((REventInfoRealmProxyInterface) newObject).getRating());
        ((REventInfoRealmProxyInterface) realmObject).setLogoUrl(((REventInfoRealmProxyInterface) newObject).getLogoUrl());
        ((REventInfoRealmProxyInterface) realmObject).setOrganizerName(((REventInfoRealmProxyInterface) newObject).getOrganizerName());

        // A null source link nulls the target link, so an older contact is not kept.
        REventContactInfo contactInfoObj = ((REventInfoRealmProxyInterface) newObject).getContactInfo();
        if (contactInfoObj != null) {
            REventContactInfo cachecontactInfo = (REventContactInfo) cache.get(contactInfoObj);
            if (cachecontactInfo != null) {
                ((REventInfoRealmProxyInterface) realmObject).setContactInfo(cachecontactInfo);
            } else {
                ((REventInfoRealmProxyInterface) realmObject).setContactInfo(REventContactInfoRealmProxy.copyOrUpdate(realm, contactInfoObj, true, cache));
            }
        } else {
            ((REventInfoRealmProxyInterface) realmObject).setContactInfo(null);
        }
        ((REventInfoRealmProxyInterface) realmObject).setOrganizerDescription(((REventInfoRealmProxyInterface) newObject).getOrganizerDescription());

        RealmList<TwineRealmInt> speakerUserIdsList = ((REventInfoRealmProxyInterface) newObject).getSpeakerUserIds();
        RealmList<TwineRealmInt> speakerUserIdsRealmList = ((REventInfoRealmProxyInterface) realmObject).getSpeakerUserIds();
        // Emptied before refilling, as for dates.
        speakerUserIdsRealmList.clear();
        if (speakerUserIdsList != null) {
            for (int i = 0; i < speakerUserIdsList.size(); i++) {
                TwineRealmInt speakerUserIdsItem = speakerUserIdsList.b(i);
                TwineRealmInt cachedlist = (TwineRealmInt) cache.get(speakerUserIdsItem);
                if (cachedlist != null) {
                    speakerUserIdsRealmList.a((TwineRealmInt) cachedlist);
                } else {
                    speakerUserIdsRealmList.a(TwineRealmIntRealmProxy.copyOrUpdate(realm, speakerUserIdsList.b(i), true, cache));
                }
            }
        }
        ((REventInfoRealmProxyInterface) realmObject).setThemeColor(((REventInfoRealmProxyInterface) newObject).getThemeColor());
        ((REventInfoRealmProxyInterface) realmObject).setThemeSecondaryColor(((REventInfoRealmProxyInterface) newObject).getThemeSecondaryColor());
        ((REventInfoRealmProxyInterface) realmObject).setAnnouncementMessage(((REventInfoRealmProxyInterface) newObject).getAnnouncementMessage());
        ((REventInfoRealmProxyInterface) realmObject).setAnnouncementTime(((REventInfoRealmProxyInterface) newObject).getAnnouncementTime());
        ((REventInfoRealmProxyInterface) realmObject).setTimeZoneOffset(((REventInfoRealmProxyInterface) newObject).getTimeZoneOffset());

        RealmList<TwineRealmString> categoriesList = ((REventInfoRealmProxyInterface) newObject).getCategories();
        RealmList<TwineRealmString> categoriesRealmList = ((REventInfoRealmProxyInterface) realmObject).getCategories();
        // categories is cleared and refilled from the source in the same way.
        categoriesRealmList.clear();
        if (categoriesList != null) {
            for (int i = 0; i < categoriesList.size(); i++) {
                TwineRealmString categoriesItem = categoriesList.b(i);
                TwineRealmString cachedlist = (TwineRealmString) cache.get(categoriesItem);
                if (cachedlist != null) {
                    categoriesRealmList.a((TwineRealmString) cachedlist);
                } else {
                    categoriesRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, categoriesList.b(i), true, cache));
                }
            }
        }

        RealmList<TwineRealmString> colorsList = ((REventInfoRealmProxyInterface) newObject).getColors();
        RealmList<TwineRealmString> colorsRealmList = ((REventInfoRealmProxyInterface) realmObject).getColors();
        // colors follows the same clear-and-refill steps as the other lists.
        colorsRealmList.clear();
        if (colorsList != null) {
            for (int i = 0; i < colorsList.size(); i++) {
                TwineRealmString colorsItem = colorsList.b(i);
                TwineRealmString cachedlist = (TwineRealmString) cache.get(colorsItem);
                if (cachedlist != null) {
                    colorsRealmList.a((TwineRealmString) cachedlist);
                } else {
                    colorsRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, colorsList.b(i), true, cache));
                }
            }
        }
        ((REventInfoRealmProxyInterface) realmObject).setCacheTime(((REventInfoRealmProxyInterface) newObject).getCacheTime());
        // Returns the same realmObject that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds a one-line dump such as "REventInfo =
     * [{id:7},{channel_id:2},{time_group_by:null},...]" in stored-field order. Lists show only
     * their type and size, and contact_info shows only its type name or "null".
     */
    @Override
    public String toString() {
        // An object failing RealmObject.b prints "Invalid object" and no getter runs.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("REventInfo = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel_id:");
        stringBuilder.append(getChannelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_group_by:");
        // Each nullable string getter is called twice, once for the null test and once to append.
        stringBuilder.append(getTimeGroupBy() != null ? getTimeGroupBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{background_url:");
        stringBuilder.append(getBackgroundUrl() != null ? getBackgroundUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from_date:");
        stringBuilder.append(getFromDate() != null ? getFromDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_date:");
        stringBuilder.append(getToDate() != null ? getToDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dates:");
        // The size comes from getDates(), which creates and caches the wrapper if no list access
        // has happened yet.
        stringBuilder.append("RealmList<TwineRealmString>[").append(getDates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{map_url:");
        stringBuilder.append(getMapUrl() != null ? getMapUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(getLat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(getLng());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(getLocation() != null ? getLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        stringBuilder.append(getRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo_url:");
        stringBuilder.append(getLogoUrl() != null ? getLogoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizer_name:");
        stringBuilder.append(getOrganizerName() != null ? getOrganizerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact_info:");
        // Only whether the link is set is shown; the linked object's fields are not printed.
        stringBuilder.append(getContactInfo() != null ? "REventContactInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizer_description:");
        stringBuilder.append(getOrganizerDescription() != null ? getOrganizerDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speaker_user_ids:");
        stringBuilder.append("RealmList<TwineRealmInt>[").append(getSpeakerUserIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme_color:");
        stringBuilder.append(getThemeColor() != null ? getThemeColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme_secondary_color:");
        stringBuilder.append(getThemeSecondaryColor() != null ? getThemeSecondaryColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{announcement_message:");
        stringBuilder.append(getAnnouncementMessage() != null ? getAnnouncementMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{announcement_time:");
        stringBuilder.append(getAnnouncementTime() != null ? getAnnouncementTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_zone_offset:");
        stringBuilder.append(getTimeZoneOffset());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<TwineRealmString>[").append(getCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colors:");
        stringBuilder.append("RealmList<TwineRealmString>[").append(getColors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheTime:");
        stringBuilder.append(getCacheTime());
        stringBuilder.append("}");
        // The closing bracket follows cacheTime with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field directly, without the lazy check other accessors make; the list setters,
     * setContactInfo and copyOrUpdate read other proxies' Realm and row through it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm's f() name, the table's l() name and the row index, the same three values
     * equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long rowIndex = proxyState.b().getIndex();

        // Example: null names and row index 5 give 17, then 527, then 16337, then 31 * 16337 + 5 =
        // 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded by XOR with its high half: for 4294967297, that is 2^32 + 1,
        // the XOR with 1 gives 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm f() name, table l() name and row index;
     * field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is compared exactly, so a plain REventInfo never equals a proxy, even for the
        // same data.
        if (getClass() != o.getClass()) return false;
        REventInfoRealmProxy aREventInfo = (REventInfoRealmProxy) o;

        String realmName = proxyState.a().f();
        String otherRealmName = aREventInfo.proxyState.a().f();
        // Null names on both sides count as equal; a null on only one side does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aREventInfo.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Different row indexes in the same table and Realm mean different objects, even if every
        // field holds the same value.
        if (proxyState.b().getIndex() != aREventInfo.proxyState.b().getIndex()) return false;

        return true;
    }

}
