/*
 * Binds a managed RHubEvent to one row of the "class_RHubEvent" table. RHubEventColumnInfo turns
 * column names into indices. Each proxy fills its columnInfo and proxyState from the thread-local
 * BaseRealm.objectContext, which must be set before the constructor runs. Every setter has two
 * paths: while under construction it writes only accepted, non-excluded default values, and
 * otherwise it checks validity and writes the row. The static methods build the schema and table,
 * validate an existing file, and copy objects in. copyOrUpdate can return the object itself, a
 * cached proxy, an updated row found by primary key, or a row made by copy. Both of the last two
 * fill their fields through setFields.
 */
package io.realm;

import com.mingle.hub.models.realm.RHubEvent;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy that backs a managed RHubEvent with a row of "class_RHubEvent": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class RHubEventRealmProxy extends RHubEvent
        implements RealmObjectProxy, RHubEventRealmProxyInterface {

    /**
     * Holds the column index of each field in the table. It also holds a name-to-index map, which
     * validateTable uses to check every column by name, not by position.
     */
    static final class RHubEventColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long appNameIndex;
        long descriptionIndex;
        long fromDateIndex;
        long toDateIndex;
        long logoUrlIndex;
        long bannerUrlIndex;
        long latIndex;
        long lngIndex;
        long locationIndex;
        long addressIndex;
        long basicPriceIndex;
        long categoriesIndex;
        long isBookmarkedIndex;

        /**
         * Resolves each column by name in the given table and records it both in its own field and
         * in the map. Because of this, the fields need not sit in the table in COLUMN_NAMES order.
         * The map is sized for the 15 columns.
         */
        RHubEventColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.idIndex = getValidColumnIndex(path, table, "RHubEvent", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RHubEvent", "name");
            indicesMap.put("name", this.nameIndex);
            this.appNameIndex = getValidColumnIndex(path, table, "RHubEvent", "appName");
            indicesMap.put("appName", this.appNameIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "RHubEvent", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.fromDateIndex = getValidColumnIndex(path, table, "RHubEvent", "fromDate");
            indicesMap.put("fromDate", this.fromDateIndex);
            this.toDateIndex = getValidColumnIndex(path, table, "RHubEvent", "toDate");
            indicesMap.put("toDate", this.toDateIndex);
            this.logoUrlIndex = getValidColumnIndex(path, table, "RHubEvent", "logoUrl");
            indicesMap.put("logoUrl", this.logoUrlIndex);
            this.bannerUrlIndex = getValidColumnIndex(path, table, "RHubEvent", "bannerUrl");
            indicesMap.put("bannerUrl", this.bannerUrlIndex);
            this.latIndex = getValidColumnIndex(path, table, "RHubEvent", "lat");
            indicesMap.put("lat", this.latIndex);
            this.lngIndex = getValidColumnIndex(path, table, "RHubEvent", "lng");
            indicesMap.put("lng", this.lngIndex);
            this.locationIndex = getValidColumnIndex(path, table, "RHubEvent", "location");
            indicesMap.put("location", this.locationIndex);
            this.addressIndex = getValidColumnIndex(path, table, "RHubEvent", "address");
            indicesMap.put("address", this.addressIndex);
            this.basicPriceIndex = getValidColumnIndex(path, table, "RHubEvent", "basicPrice");
            indicesMap.put("basicPrice", this.basicPriceIndex);
            this.categoriesIndex = getValidColumnIndex(path, table, "RHubEvent", "categories");
            indicesMap.put("categories", this.categoriesIndex);
            this.isBookmarkedIndex = getValidColumnIndex(path, table, "RHubEvent", "isBookmarked");
            indicesMap.put("isBookmarked", this.isBookmarkedIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is a different ColumnInfo subclass.
            // Every index is copied, and so is the name map.
            final RHubEventColumnInfo otherInfo = (RHubEventColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.appNameIndex = otherInfo.appNameIndex;
            this.descriptionIndex = otherInfo.descriptionIndex;
            this.fromDateIndex = otherInfo.fromDateIndex;
            this.toDateIndex = otherInfo.toDateIndex;
            this.logoUrlIndex = otherInfo.logoUrlIndex;
            this.bannerUrlIndex = otherInfo.bannerUrlIndex;
            this.latIndex = otherInfo.latIndex;
            this.lngIndex = otherInfo.lngIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.addressIndex = otherInfo.addressIndex;
            this.basicPriceIndex = otherInfo.basicPriceIndex;
            this.categoriesIndex = otherInfo.categoriesIndex;
            this.isBookmarkedIndex = otherInfo.isBookmarkedIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"id", "name", "appName", "description", "fromDate", "toDate", "logoUrl", "bannerUrl", "lat", "lng", "location", "address", "basicPrice", "categories", "isBookmarked"};
    /**
     * These types line up by position with COLUMN_NAMES. For example, position 8 is "lat" with
     * DOUBLE, and position 13 is "categories" with LIST.
     */
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.DOUBLE, RealmFieldType.DOUBLE, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.BOOLEAN};
    /**
     * This list is also positional. Only id, lat, lng, categories and isBookmarked are
     * non-nullable. The categories entry is never read, because validateTable skips nullability
     * for LIST columns.
     */
    private static final boolean[] COLUMN_NULLABLE = {false, true, true, true, true, true, true, true, false, false, true, true, true, false, false};

    /**
     * Assigned only in injectObjectContext. It has no initializer, so a value set while the
     * superclass constructor runs is not reset afterwards.
     */
    private RHubEventColumnInfo columnInfo;
    /**
     * Stays null until the first accessor or the constructor calls injectObjectContext. Every
     * accessor tests for null first, because an overridden setter called from the RHubEvent
     * constructor runs before this class's constructor body.
     */
    private ProxyState<RHubEvent> proxyState;
    /**
     * Built lazily by realmGet$categories and then reused, so every call to that getter on this
     * proxy returns the same RealmList instance.
     */
    private RealmList<TwineRealmString> categoriesRealmList;

    /**
     * Injects the context if no accessor did it during the superclass constructor. It then marks
     * construction finished, so later setter calls take the normal path, which checks validity and
     * writes the row.
     */
    RHubEventRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local context. The caller must set that context before constructing a proxy.
     * copyOrUpdate does this and clears it in a finally block.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RHubEventColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RHubEvent>(RHubEvent.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the int cast keeps only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction the row already carries its primary key from createObjectInternal,
        // so writes from field initializers are dropped silently.
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        // Outside construction this method always throws, after the validity check. The id of a
        // stored row cannot change here.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Construction path: the value is dropped when defaults are not accepted or "name" is
        // excluded. copyOrUpdate and copy both pass false and an empty list, so in their flows
        // this branch always returns at once. Accepted values go through the table with the row
        // index and a trailing true default flag, which the row setters below do not take.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("name")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path: checkIfValid runs before the row is touched. A null value clears the
        // nullable column rather than storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$appName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appNameIndex);
    }

    @Override
    public void realmSet$appName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same two-path pattern as realmSet$name. The exclusion test uses the literal "appName",
        // which has to match the name in COLUMN_NAMES.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("appName")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appNameIndex, row.getIndex(), value, true);
            return;
        }
        // A null appName is stored as a null cell, as the nullable STRING column allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appNameIndex, value);
    }

    @Override
    public String realmGet$description() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction rules as the other string setters, keyed on "description".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("description")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$fromDate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromDateIndex);
    }

    @Override
    public void realmSet$fromDate(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same pattern again. fromDate is stored as a plain string, and nothing here parses it or
        // checks it against toDate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("fromDate")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$toDate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toDateIndex);
    }

    @Override
    public void realmSet$toDate(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same pattern, keyed on "toDate", with no check that it follows fromDate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("toDate")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$logoUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction rules, keyed on "logoUrl". The string is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("logoUrl")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
    }

    @Override
    public String realmGet$bannerUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerUrlIndex);
    }

    @Override
    public void realmSet$bannerUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction rules, keyed on "bannerUrl".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("bannerUrl")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bannerUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bannerUrlIndex, value);
    }

    @Override
    public double realmGet$lat() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reads the non-nullable DOUBLE column, so there is no null case to handle.
        return proxyState.getRow$realm().getDouble(columnInfo.latIndex);
    }

    @Override
    public void realmSet$lat(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // A primitive double cannot be null, so unlike the string setters there is no setNull
        // branch, only the default check and the write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("lat")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latIndex, value);
    }

    @Override
    public double realmGet$lng() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.lngIndex);
    }

    @Override
    public void realmSet$lng(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same as realmSet$lat for the lng column. The two coordinates are written independently,
        // and nothing checks their range.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("lng")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lngIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lngIndex, value);
    }

    @Override
    public String realmGet$location() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    @Override
    public void realmSet$location(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction rules, keyed on "location".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$address() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction rules, keyed on "address".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("address")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$basicPrice() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.basicPriceIndex);
    }

    @Override
    public void realmSet$basicPrice(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // basicPrice is kept as a nullable string. Nothing here converts it to a number or checks
        // it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("basicPrice")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basicPriceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.basicPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basicPriceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.basicPriceIndex, value);
    }

    @Override
    public RealmList<TwineRealmString> realmGet$categories() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The link list is wrapped only on first access. Later calls return the cached wrapper
        // over the same column.
        if (categoriesRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.categoriesIndex);
            categoriesRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return categoriesRealmList;
    }

    @Override
    public void realmSet$categories(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            // During construction an unmanaged list is rebuilt. Null and already managed items are
            // kept as they are, and each other item is copied in with copyToRealm. Unlike the
            // other setters this branch does not return, so execution falls through to the normal
            // path. For example, [managedA, unmanagedB] becomes [managedA, copyOfB].
            if (value != null && !value.isManaged()) {
                // The cast requires a typed Realm, and a DynamicRealm here raises
                // ClassCastException.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.categoriesIndex);
        // Existing links are removed first, so a null value leaves an empty list rather than
        // keeping the old items.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and owned by this exact Realm instance, which is
        // compared by reference rather than by path. On failure the exception is thrown after the
        // clear, so only the elements before the failing one stay linked. For example, with [ok1,
        // ok2, unmanaged], ok1 and ok2 remain.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links hold row indices in the linked table, not object references.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public boolean realmGet$isBookmarked() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reads the non-nullable BOOLEAN column.
        return proxyState.getRow$realm().getBoolean(columnInfo.isBookmarkedIndex);
    }

    @Override
    public void realmSet$isBookmarked(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same construction rules, keyed on "isBookmarked". There is no null case for a primitive
        // boolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("isBookmarked")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBookmarkedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isBookmarkedIndex, value);
    }

    /**
     * Returns the existing schema entry if there is one. Otherwise it adds the fields in the same
     * order as createTable. The last boolean of each Property is true exactly for the columns that
     * COLUMN_NULLABLE marks non-nullable. id alone has all three flags set.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("RHubEvent")) {
            return realmSchema.get("RHubEvent");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("RHubEvent");
        realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
        realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("appName", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("description", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("fromDate", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("toDate", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("logoUrl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("bannerUrl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("lat", RealmFieldType.DOUBLE, false, false, true));
        realmObjectSchema.add(new Property("lng", RealmFieldType.DOUBLE, false, false, true));
        realmObjectSchema.add(new Property("location", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("address", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("basicPrice", RealmFieldType.STRING, false, false, false));
        // The categories property refers to the TwineRealmString schema, so that schema must exist
        // before the property is added.
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("categories", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        realmObjectSchema.add(new Property("isBookmarked", RealmFieldType.BOOLEAN, false, false, true));
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        if (sharedRealm.hasTable("class_RHubEvent")) {
            return sharedRealm.getTable("class_RHubEvent");
        }
        // When hasTable is false, getTable returns a fresh table, and the 15 columns are added in
        // the COLUMN_NAMES order.
        final Table table = sharedRealm.getTable("class_RHubEvent");
        table.addColumn(RealmFieldType.INTEGER, "id", false);
        table.addColumn(RealmFieldType.STRING, "name", true);
        table.addColumn(RealmFieldType.STRING, "appName", true);
        table.addColumn(RealmFieldType.STRING, "description", true);
        table.addColumn(RealmFieldType.STRING, "fromDate", true);
        table.addColumn(RealmFieldType.STRING, "toDate", true);
        table.addColumn(RealmFieldType.STRING, "logoUrl", true);
        table.addColumn(RealmFieldType.STRING, "bannerUrl", true);
        table.addColumn(RealmFieldType.DOUBLE, "lat", false);
        table.addColumn(RealmFieldType.DOUBLE, "lng", false);
        table.addColumn(RealmFieldType.STRING, "location", true);
        table.addColumn(RealmFieldType.STRING, "address", true);
        table.addColumn(RealmFieldType.STRING, "basicPrice", true);
        // addColumnLink needs the target table, so the TwineRealmString table is created first if
        // it is absent.
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "categories", sharedRealm.getTable("class_TwineRealmString"));
        table.addColumn(RealmFieldType.BOOLEAN, "isBookmarked", false);
        // The id column gets a search index and is then made the primary key. copyOrUpdate's
        // findFirstLong lookup relies on that key.
        table.addSearchIndex(table.getColumnIndex("id"));
        table.setPrimaryKey("id");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static RHubEventColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table means the file needs a migration. The table is never created here.
        if (!sharedRealm.hasTable("class_RHubEvent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RHubEvent' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RHubEvent");
        final long columnCount = table.getColumnCount();
        // Fewer than 15 columns always fails, and more than 15 fails unless allowExtraColumns is
        // true. For example, 14 always throws, while 16 passes only with the flag.
        if (columnCount < 15 || (columnCount > 15 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 15 but was " + columnCount);
        }
        // Building the column info resolves each expected name to its index, so the checks below
        // are done by name.
        final RHubEventColumnInfo columnInfo = new RHubEventColumnInfo(sharedRealm.getPath(), table);
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            // Unboxing the Long from the map. Every name in COLUMN_NAMES was put into the map by
            // the constructor.
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            // Nullability is compared only for non-link columns. Here that exempts categories
            // alone.
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // The table must have a primary key, and it must be the id column, not just any column.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file.");
        }
        return columnInfo;
    }

    /**
     * The table name used by createTable and validateTable.
     */
    public static String getTableName() {
        return "class_RHubEvent";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static RHubEvent copyOrUpdate(Realm realm, RHubEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from another thread is rejected. One from a Realm at the same path is
        // returned unchanged. One from a different path on the same thread is copied like an
        // unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps a source object to its managed proxy. An object reached twice in one
        // copy, for example through two lists, therefore yields one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RHubEvent) cachedRealmObject;
        }
        // With update, the stored row with the same id is looked up. If none is found, or update
        // is false, control falls to copy.
        if (update) {
            final Table table = realm.getTable(RHubEvent.class);
            final long pkColumnIndex = table.getPrimaryKey();
            final long rowIndex = table.findFirstLong(pkColumnIndex, ((RHubEventRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final RHubEvent realmObject;
                try {
                    // The context is set with defaults refused and no excluded fields, so setter
                    // calls during construction write nothing. The proxy is cached before update
                    // runs, so links back to object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RHubEvent.class), false, Collections.<String>emptyList());
                    realmObject = new RHubEventRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally leaves no stale context on the thread, even if
                    // construction throws.
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static RHubEvent copy(Realm realm, RHubEvent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because copy is also reachable directly, not only through copyOrUpdate.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RHubEvent) cachedRealmObject;
        }
        // The row is created with newObject's id as primary key and with defaults refused. It is
        // cached before setFields so that a link back to newObject reuses this row.
        final RHubEvent realmObject = realm.createObjectInternal(RHubEvent.class, ((RHubEventRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static RHubEvent update(Realm realm, RHubEvent realmObject, RHubEvent newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Passes update=true, so linked categories items are also matched by their own primary
        // keys through TwineRealmStringRealmProxy.copyOrUpdate.
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Copies every field except id, which the row already holds. The setters run after
     * construction, so each one checks validity and writes the row directly.
     */
    private static void setFields(Realm realm, RHubEvent realmObject, RHubEvent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((RHubEventRealmProxyInterface) realmObject).realmSet$name(((RHubEventRealmProxyInterface) newObject).realmGet$name());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$appName(((RHubEventRealmProxyInterface) newObject).realmGet$appName());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$description(((RHubEventRealmProxyInterface) newObject).realmGet$description());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$fromDate(((RHubEventRealmProxyInterface) newObject).realmGet$fromDate());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$toDate(((RHubEventRealmProxyInterface) newObject).realmGet$toDate());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$logoUrl(((RHubEventRealmProxyInterface) newObject).realmGet$logoUrl());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$bannerUrl(((RHubEventRealmProxyInterface) newObject).realmGet$bannerUrl());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$lat(((RHubEventRealmProxyInterface) newObject).realmGet$lat());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$lng(((RHubEventRealmProxyInterface) newObject).realmGet$lng());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$location(((RHubEventRealmProxyInterface) newObject).realmGet$location());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$address(((RHubEventRealmProxyInterface) newObject).realmGet$address());
        ((RHubEventRealmProxyInterface) realmObject).realmSet$basicPrice(((RHubEventRealmProxyInterface) newObject).realmGet$basicPrice());
        // The target list is cleared and refilled rather than merged. Old links are dropped even
        // when the same items come back.
        final RealmList<TwineRealmString> categoriesList = ((RHubEventRealmProxyInterface) newObject).realmGet$categories();
        final RealmList<TwineRealmString> categoriesRealmList = ((RHubEventRealmProxyInterface) realmObject).realmGet$categories();
        categoriesRealmList.clear();
        if (categoriesList != null) {
            for (int i = 0; i < categoriesList.size(); i++) {
                // Items already in the cache are linked directly. Otherwise they are copied or
                // updated with the same update flag. For example, in [x, y, x] with x unmanaged, x
                // is copied once and the third entry links the same managed x.
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(categoriesList.get(i));
                categoriesRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, categoriesList.get(i), update, cache));
            }
        }
        ((RHubEventRealmProxyInterface) realmObject).realmSet$isBookmarked(((RHubEventRealmProxyInterface) newObject).realmGet$isBookmarked());
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns null only before injectObjectContext has run.
        return proxyState;
    }

    /** Same Realm file, same table, same row. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another RHubEventRealmProxy can be equal. An unmanaged RHubEvent with the same
        // fields never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ProxyState other = ((RHubEventRealmProxy) o).proxyState;
        // Identity is the Realm file path, the table name and the row index. Field values are
        // never compared, so two rows with equal contents are not equal.
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, which keeps the two consistent.
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        // Folds the 64-bit row index into an int by XORing its high and low halves. For example,
        // rowIndex 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
