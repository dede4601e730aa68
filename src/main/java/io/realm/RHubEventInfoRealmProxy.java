/*
 * Maps the RHubEventInfo model onto one row of the class_RHubEventInfo table. Each field accessor
 * reads or writes one column of the row held by proxyState, at a column index that
 * RHubEventInfoColumnInfo resolved by name. Static methods build the schema and the table,
 * validate an existing table against fifteen expected columns, and copy unmanaged objects in. A
 * copied object becomes a new row keyed by appName, or it overwrites the row that already holds
 * that key. Proxy state comes from the shared BaseRealm.objectContext, which must be set while a
 * proxy is built. The categories field links to TwineRealmString rows.
 */
package io.realm;

import com.mingle.hub.models.realm.RHubEventInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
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
 * Stands in for RHubEventInfo once an object is managed. Field reads and writes go to the database
 * row through proxyState rather than to fields of this Java object. Two proxies count as equal
 * when they point at the same row of the same table in the same file.
 */
public class RHubEventInfoRealmProxy extends RHubEventInfo
        implements RHubEventInfoRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the fifteen column indices of class_RHubEventInfo, resolved once per table. Accessors
     * can then address a column by number instead of looking its name up on every call.
     */
    static final class RHubEventInfoColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {

        /**
         * Each index is a column position in the table given to the constructor. The fields, the
         * lookups in the constructor, the assignments in copyColumnInfoFrom and the entries of the
         * name-keyed map must all stay in step when a column is added or removed.
         */
        public long appNameIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long fromDateIndex;
        public long toDateIndex;
        public long logoUrlIndex;
        public long bannerUrlIndex;
        public long latIndex;
        public long lngIndex;
        public long locationIndex;
        public long addressIndex;
        public long domainIndex;
        public long basicPriceIndex;
        public long categoriesIndex;
        public long idIndex;

        /**
         * Resolves each field through getValidColumnIndex, passing the path, the class name and
         * the field name, and records the same index under the field name in a map. setIndicesMap
         * stores that map once all fifteen entries are in.
         */
        RHubEventInfoColumnInfo(String path, Table table)
        {
            // Sized for the fifteen entries put below.
            final Map<String, Long> map = new HashMap<String, Long>(15);
            // The index is stored in the field and then in the map, so both views of the column
            // agree from the start.
            this.appNameIndex = getValidColumnIndex(path, table, "RHubEventInfo", "appName");
            map.put("appName", Long.valueOf(appNameIndex));
            this.nameIndex = getValidColumnIndex(path, table, "RHubEventInfo", "name");
            map.put("name", Long.valueOf(nameIndex));
            this.descriptionIndex = getValidColumnIndex(path, table, "RHubEventInfo", "description");
            map.put("description", Long.valueOf(descriptionIndex));
            this.fromDateIndex = getValidColumnIndex(path, table, "RHubEventInfo", "fromDate");
            map.put("fromDate", Long.valueOf(fromDateIndex));
            this.toDateIndex = getValidColumnIndex(path, table, "RHubEventInfo", "toDate");
            map.put("toDate", Long.valueOf(toDateIndex));
            this.logoUrlIndex = getValidColumnIndex(path, table, "RHubEventInfo", "logoUrl");
            map.put("logoUrl", Long.valueOf(logoUrlIndex));
            this.bannerUrlIndex = getValidColumnIndex(path, table, "RHubEventInfo", "bannerUrl");
            map.put("bannerUrl", Long.valueOf(bannerUrlIndex));
            this.latIndex = getValidColumnIndex(path, table, "RHubEventInfo", "lat");
            map.put("lat", Long.valueOf(latIndex));
            this.lngIndex = getValidColumnIndex(path, table, "RHubEventInfo", "lng");
            map.put("lng", Long.valueOf(lngIndex));
            this.locationIndex = getValidColumnIndex(path, table, "RHubEventInfo", "location");
            map.put("location", Long.valueOf(locationIndex));
            this.addressIndex = getValidColumnIndex(path, table, "RHubEventInfo", "address");
            map.put("address", Long.valueOf(addressIndex));
            this.domainIndex = getValidColumnIndex(path, table, "RHubEventInfo", "domain");
            map.put("domain", Long.valueOf(domainIndex));
            this.basicPriceIndex = getValidColumnIndex(path, table, "RHubEventInfo", "basicPrice");
            map.put("basicPrice", Long.valueOf(basicPriceIndex));
            this.categoriesIndex = getValidColumnIndex(path, table, "RHubEventInfo", "categories");
            map.put("categories", Long.valueOf(categoriesIndex));
            this.idIndex = getValidColumnIndex(path, table, "RHubEventInfo", "id");
            map.put("id", Long.valueOf(idIndex));
            // Runs last, after every put above, so the stored map is complete.
            setIndicesMap(map);
        }

        /**
         * Copies every index from another ColumnInfo. A field left out here would keep its old
         * index. The cast throws ClassCastException if other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo other) {
            final RHubEventInfoColumnInfo otherInfo = (RHubEventInfoColumnInfo) other;
            this.appNameIndex = otherInfo.appNameIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.descriptionIndex = otherInfo.descriptionIndex;
            this.fromDateIndex = otherInfo.fromDateIndex;
            this.toDateIndex = otherInfo.toDateIndex;
            this.logoUrlIndex = otherInfo.logoUrlIndex;
            this.bannerUrlIndex = otherInfo.bannerUrlIndex;
            this.latIndex = otherInfo.latIndex;
            this.lngIndex = otherInfo.lngIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.addressIndex = otherInfo.addressIndex;
            this.domainIndex = otherInfo.domainIndex;
            this.basicPriceIndex = otherInfo.basicPriceIndex;
            this.categoriesIndex = otherInfo.categoriesIndex;
            this.idIndex = otherInfo.idIndex;

            // The indices map is taken over from otherInfo, so after this call both objects report
            // the same name-to-index entries as well as the same fields.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to copy(). copy() calls super.b(), which is the base class's version, so this
         * override does not call itself.
         */
        @Override
        public io.realm.internal.ColumnInfo b() {
            return copy();
        }

        /**
         * Gives the same result as b(). CloneNotSupportedException is declared, but this body does
         * not throw it.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * b() and clone() both route here, so every copy is made by super.b() and cast back to
         * RHubEventInfoColumnInfo.
         */
        public final RHubEventInfoColumnInfo copy() {
            return (RHubEventInfoColumnInfo) super.b();
        }

    }
    /**
     * Null until the constructor or the first accessor runs initProxyState. After that it holds
     * the Realm, the row, the accept-default flag and the excluded field names taken from the
     * context.
     */
    private ProxyState<RHubEventInfo> proxyState;
    /**
     * Set by initProxyState from the context's column info. Every accessor indexes the row with
     * it, so it must describe the same table that the row belongs to.
     */
    private RHubEventInfoColumnInfo columnInfo;
    /**
     * Caches the RealmList for categories. The first realmGet$categories call builds it, and every
     * later call returns the same instance.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private RealmList<TwineRealmString> categories;
    /**
     * Same order as the RHubEventInfoColumnInfo fields and the columns added in createTable.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Filled once, when the class loads, with the fifteen field names.
        final List<String> tempFieldNames = new ArrayList<String>();
        tempFieldNames.add("appName");
        tempFieldNames.add("name");
        tempFieldNames.add("description");
        tempFieldNames.add("fromDate");
        tempFieldNames.add("toDate");
        tempFieldNames.add("logoUrl");
        tempFieldNames.add("bannerUrl");
        tempFieldNames.add("lat");
        tempFieldNames.add("lng");
        tempFieldNames.add("location");
        tempFieldNames.add("address");
        tempFieldNames.add("domain");
        tempFieldNames.add("basicPrice");
        tempFieldNames.add("categories");
        tempFieldNames.add("id");
        // Because of the unmodifiable wrapper, a caller's attempt to add or remove a name throws
        // UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(tempFieldNames);
    }

    /**
     * State comes from the shared context BaseRealm.objectContext, so a proxy must be constructed
     * while that context is filled in. copyOrUpdate does this between context.set(...) and
     * context.clear().
     */
    RHubEventInfoRealmProxy() {
        // proxyState may already be set when this body runs. If a superclass constructor calls an
        // overridden accessor, that call runs initProxyState first, and this check keeps it from
        // running a second time.
        if (proxyState == null) {
            initProxyState();
        }
        // Ends the construction window. From here on, setters take their direct-write branch, and
        // realmSet$appName throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Takes columnInfo and the four proxyState values from the context. Each set...$realm(...) call
     * takes a different context value, in the order getRealm, getRow, getAcceptDefaultValue,
     * getExcludeFields.
     */
    private void initProxyState() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to hold this class's column info, which copyOrUpdate
        // supplies through realm.schema.getColumnInfo(RHubEventInfo.class).
        columnInfo = (RHubEventInfoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RHubEventInfo>(RHubEventInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. Like every getter here, it calls checkIfValid before touching
     * the row, so an invalid Realm fails at that call before anything is read.
     */
    @Override
    public String realmGet$appName() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The result may be null, because createTable makes the appName column nullable.
        return proxyState.getRow$realm().getString(columnInfo.appNameIndex);
    }

    /**
     * appName is the primary key. The value argument is never stored here. When
     * isUnderConstruction() is true the call returns quietly; otherwise it always throws
     * RealmException. The key is set only when copy creates the row.
     */
    @Override
    public void realmSet$appName(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            // Primary key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs before the throw, so on an invalid Realm the error from that check
        // surfaces instead of this RealmException.
        throw new RealmException("Primary key field 'appName' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null. All String columns are created nullable.
     */
    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * When isUnderConstruction() is true, the write goes through the row's table and happens only
     * if getAcceptDefaultValue$realm() is also true. Otherwise it is dropped without an error. When
     * isUnderConstruction() is false, proxyState.getRealm$realm().checkIfValid() runs first and the
     * row is written directly. The other String setters below follow the same pattern.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            // The accept-default flag comes from the context. copyOrUpdate sets it to false, so a
            // setter reached while that proxy is being built leaves the row it found unchanged.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    // Writes through the table, using this row's index, rather than through the
                    // row object. The trailing true is passed only on this construction path.
                    row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Outside construction the Realm must be valid before the write, and the row setters
            // below take no trailing flag.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Null comes back for an unset description, since its column is nullable.
     */
    @Override
    public String realmGet$description() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Uses the same two-branch write as realmSet$name, against descriptionIndex. A null value
     * becomes setNull in both branches.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * Returns the stored text as it is. The column is a String, so no date is parsed or checked
     * here.
     */
    @Override
    public String realmGet$fromDate() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromDateIndex);
    }

    /**
     * fromDate is written as plain text through the same two-branch pattern as realmSet$name. Any
     * string, including an empty one, is stored unchanged, and null clears the column.
     */
    @Override
    public void realmSet$fromDate(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.fromDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.fromDateIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fromDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fromDateIndex, value);
            }
        }
    }

    /**
     * Like fromDate, the value is returned as stored text, or as null.
     */
    @Override
    public String realmGet$toDate() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toDateIndex);
    }

    /**
     * Writes toDateIndex through the pattern of realmSet$name. Nothing here compares toDate with
     * fromDate, so any pair of strings is accepted.
     */
    @Override
    public void realmSet$toDate(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.toDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.toDateIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.toDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.toDateIndex, value);
            }
        }
    }

    /**
     * Returns the stored logoUrl text, or null.
     */
    @Override
    public String realmGet$logoUrl() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    /**
     * Stores the text as given at logoUrlIndex, through the same construction and direct branches
     * as realmSet$name.
     */
    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.logoUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.logoUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
            }
        }
    }

    /**
     * Returns the stored bannerUrl text, or null.
     */
    @Override
    public String realmGet$bannerUrl() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerUrlIndex);
    }

    /**
     * Writes bannerUrlIndex through the pattern of realmSet$name. A null value clears the column,
     * and the text is not checked.
     */
    @Override
    public void realmSet$bannerUrl(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.bannerUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.bannerUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bannerUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bannerUrlIndex, value);
            }
        }
    }

    /**
     * Returns a primitive double. The lat column is created non-nullable, so there is no null case
     * to map.
     */
    @Override
    public double realmGet$lat() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latIndex);
    }

    /**
     * A primitive double cannot be null, so unlike the String setters there is no setNull branch.
     * Each call writes the value.
     */
    @Override
    public void realmSet$lat(double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setDouble(columnInfo.latIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latIndex, value);
        }
    }

    /**
     * Non-nullable double column, read the same way as lat.
     */
    @Override
    public double realmGet$lng() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.lngIndex);
    }

    /**
     * Same write as realmSet$lat, against lngIndex.
     */
    @Override
    public void realmSet$lng(double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setDouble(columnInfo.lngIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.lngIndex, value);
        }
    }

    /**
     * Returns the stored location text, or null.
     */
    @Override
    public String realmGet$location() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * Writes locationIndex through the pattern of realmSet$name. lat and lng are separate columns,
     * and this text is not tied to them here.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.locationIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
            }
        }
    }

    /**
     * Returns the stored address text, or null.
     */
    @Override
    public String realmGet$address() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    /**
     * Writes addressIndex through the pattern of realmSet$name, storing null with setNull.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
            }
        }
    }

    /**
     * Returns the stored domain text, or null.
     */
    @Override
    public String realmGet$domain() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.domainIndex);
    }

    /**
     * Writes domainIndex through the pattern of realmSet$name.
     */
    @Override
    public void realmSet$domain(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.domainIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.domainIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.domainIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.domainIndex, value);
            }
        }
    }

    /**
     * basicPrice is a String column, so it comes back as text, or as null, rather than as a
     * number.
     */
    @Override
    public String realmGet$basicPrice() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.basicPriceIndex);
    }

    /**
     * The price is stored as text at basicPriceIndex with no numeric check, through the pattern of
     * realmSet$name.
     */
    @Override
    public void realmSet$basicPrice(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.basicPriceIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.basicPriceIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.basicPriceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.basicPriceIndex, value);
            }
        }
    }

    /**
     * Built once and cached. Later calls return the same RealmList, which is bound to this row's
     * link list, so items added through it land in the row.
     */
    @Override
    public RealmList<TwineRealmString> realmGet$categories() {
        if (proxyState == null) {
            initProxyState();
        }
        // The validity check runs on every call, including calls that return the cached list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categories != null) {
            return categories;
        } else {
            // Fetches this row's link list for the categories column. The RealmList wraps it
            // together with the Realm, so its items come back as TwineRealmString objects.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.categoriesIndex);
            categories = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
            return categories;
        }
    }

    /**
     * Replaces the categories links. When isUnderConstruction() is true, the call does nothing if
     * getAcceptDefaultValue$realm() is false or if getExcludeFields$realm() contains "categories".
     */
    @Override
    public void realmSet$categories(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            // Returning here also skips the clear below, so the stored links stay as they were.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            // When value.isManaged() is false, a fresh RealmList is built. Null items and items for
            // which RealmObject.isManaged holds are kept; every other item is passed through
            // realm.copyToRealm(item). The caller's list itself is not changed.
            if (value != null && !value.isManaged()) {
                // The cast to Realm throws ClassCastException if the context holds a different
                // BaseRealm subclass. copyToRealm is called on the result.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Outside construction no copies are made, so every element must already be managed, as
        // the loop below requires.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.categoriesIndex);
        // Existing links are dropped first, so the result is exactly the items of value, in order.
        // A null or empty value leaves categories empty.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must satisfy both RealmObject.isManaged and RealmObject.isValid, or
            // IllegalArgumentException is thrown.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, so an element from another open instance,
            // even of the same file, is refused.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the linked row's index is stored. An item listed twice is linked twice.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The column holds a long. The (int) cast keeps the low 32 bits, so a stored 4294967297 (2^32
     * + 1) reads back as 1.
     */
    @Override
    public int realmGet$id() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The int is widened to long when written, so any value written here reads back unchanged
     * through realmGet$id.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Adds the RHubEventInfo class to realmSchema only when it is absent and returns the class
     * either way, so a repeated call does not alter an existing class.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RHubEventInfo")) {
            realmObjectSchema = realmSchema.create("RHubEventInfo");
            // appName is the only property with its first two boolean flags set to true. Its
            // column is the one that createTable indexes and makes the key.
            realmObjectSchema.add(new Property("appName", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("description", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fromDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("toDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("logoUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("bannerUrl", RealmFieldType.STRING, false, false, false));
            // lat, lng and id are the only properties with the last flag set to true, matching
            // their non-nullable columns in createTable.
            realmObjectSchema.add(new Property("lat", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("lng", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("location", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("address", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("domain", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("basicPrice", RealmFieldType.STRING, false, false, false));
            // The TwineRealmString schema must exist before the categories property, because
            // realmSchema.get("TwineRealmString") supplies the list's target.
            if (!realmSchema.contains("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // A LIST property takes its target class from the schema instead of from boolean
            // flags.
            realmObjectSchema.add(new Property("categories", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
        } else {
            // An existing class is returned as found. Its properties are not compared with the
            // list above.
            realmObjectSchema = realmSchema.get("RHubEventInfo");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_RHubEventInfo only if it is missing; otherwise it returns the existing table
     * unchanged. The String columns are added with the flag true, and lat, lng and id with false.
     * validateTable later demands exactly these table.isColumnNullable(index) results.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_RHubEventInfo")) {
            table = sharedRealm.getTable("class_RHubEventInfo");
            // The nullable flag passed for each column is what validateTable later checks through
            // isColumnNullable.
            table.addColumn(RealmFieldType.STRING, "appName", true);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.STRING, "fromDate", true);
            table.addColumn(RealmFieldType.STRING, "toDate", true);
            table.addColumn(RealmFieldType.STRING, "logoUrl", true);
            table.addColumn(RealmFieldType.STRING, "bannerUrl", true);
            // Non-nullable double columns for lat and lng.
            table.addColumn(RealmFieldType.DOUBLE, "lat", false);
            table.addColumn(RealmFieldType.DOUBLE, "lng", false);
            table.addColumn(RealmFieldType.STRING, "location", true);
            table.addColumn(RealmFieldType.STRING, "address", true);
            table.addColumn(RealmFieldType.STRING, "domain", true);
            table.addColumn(RealmFieldType.STRING, "basicPrice", true);
            // The link target table must exist before the categories column, because
            // sharedRealm.getTable("class_TwineRealmString") supplies its target.
            if (!sharedRealm.hasTable("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "categories", sharedRealm.getTable("class_TwineRealmString"));
            // id is stored in a non-nullable INTEGER column, which realmGet$id reads with getLong.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            // These two calls run only for a new table. validateTable later requires
            // table.hasSearchIndex for appName's column and table.getPrimaryKey() equal to
            // appNameIndex, so both calls must stay.
            table.addSearchIndex(table.getColumnIndex("appName"));
            table.setPrimaryKey("appName");
        } else {
            // An existing table gets no columns added and no checks here. validateTable does the
            // checking.
            table = sharedRealm.getTable("class_RHubEventInfo");
        }
        return table;
    }

    /**
     * Checks an existing class_RHubEventInfo against the expected layout and returns the
     * ColumnInfo that the accessors use. Each mismatch throws RealmMigrationNeededException with
     * the file path. The checks run in a fixed order, so only the first failure is reported.
     */
    public static RHubEventInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RHubEventInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RHubEventInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RHubEventInfo");
        final long columnCount = table.getColumnCount();
        // A column count of 14 throws whatever the flag is. A count of 17 logs a warning and
        // continues when allowExtraColumns is true, and throws when it is false.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the per-field checks
        // below find columns by name regardless of position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved only after the count check has passed. They feed the primary key,
        // nullability and link checks that follow.
        final RHubEventInfoColumnInfo columnInfo = new RHubEventInfoColumnInfo(sharedRealm.getPath(), table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'appName' in existing Realm file. @PrimaryKey was added.");
        }
        // The key must sit at appName's column. When another column is the key, the message names
        // it through getColumnName.
        if (table.getPrimaryKey() != columnInfo.appNameIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field appName");
        }
        if (!columnTypes.containsKey("appName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'appName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type check compares enum values, so a String column named appName passes, and any
        // other type throws.
        if (columnTypes.get("appName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'appName' in existing Realm file.");
        }
        // The primary key column must report true from table.isColumnNullable, matching the
        // nullable flag createTable gives it.
        if (!table.isColumnNullable(columnInfo.appNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'appName' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // createTable adds this search index on appName, and an existing file must have it too.
        if (!table.hasSearchIndex(table.getColumnIndex("appName"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'appName' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // Each String field must be nullable. The same check repeats for description through
        // basicPrice.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("fromDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fromDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fromDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fromDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fromDate' is required. Either set @Required to field 'fromDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("toDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'toDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'toDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.toDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'toDate' is required. Either set @Required to field 'toDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("logoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'logoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'logoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.logoUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'logoUrl' is required. Either set @Required to field 'logoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bannerUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'bannerUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bannerUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'bannerUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bannerUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'bannerUrl' is required. Either set @Required to field 'bannerUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // For the double and int fields the nullability test is inverted: a nullable column is
        // what fails.
        if (!columnTypes.containsKey("lat")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lat") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'lat' in existing Realm file.");
        }
        // lat must report false from table.isColumnNullable, unlike the String columns. lng and id
        // are checked the same way.
        if (table.isColumnNullable(columnInfo.latIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lat' does support null values in the existing Realm file. Use corresponding boxed type for field 'lat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lng")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lng") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'lng' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lngIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lng' does support null values in the existing Realm file. Use corresponding boxed type for field 'lng' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("domain")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'domain' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("domain") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'domain' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.domainIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'domain' is required. Either set @Required to field 'domain' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("basicPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'basicPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("basicPrice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'basicPrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.basicPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'basicPrice' is required. Either set @Required to field 'basicPrice' or migrate using RealmObjectSchema.setNullable().");
        }
        // categories is checked for the LIST type and for its target table. No nullability test
        // applies to it.
        if (!columnTypes.containsKey("categories")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'categories'");
        }
        if (columnTypes.get("categories") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TwineRealmString' for field 'categories'");
        }
        // The link target table must exist before its schema can be compared.
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TwineRealmString' for field 'categories'");
        }
        Table linkedTable = sharedRealm.getTable("class_TwineRealmString");
        // The table that categories points at must have the same schema as class_TwineRealmString.
        if (!table.getLinkTarget(columnInfo.categoriesIndex).hasSameSchema(linkedTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'categories': '" + table.getLinkTarget(columnInfo.categoriesIndex).getName() + "' expected - was '" + linkedTable.getName() + "'");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id must be non-nullable, matching the false flag in createTable.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after every check has passed.
        return columnInfo;
    }

    /**
     * The "class_" prefix followed by the model name. createTable and validateTable use the same
     * literal.
     */
    public static String getTableName() {
        return "class_RHubEventInfo";
    }

    /**
     * Copies object into realm, or updates the row that has the same appName when update is true.
     * An object whose owning Realm has a different threadId than realm throws
     * IllegalArgumentException. An object whose owning Realm has the same path getPath() is
     * returned as is, with no copy. The cache maps source objects to their copies, so an object
     * reached twice, or through a cycle, yields one row.
     */
    public static RHubEventInfo copyOrUpdate(Realm realm, RHubEventInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Applies only to proxies whose Realm is set. A plain RHubEventInfo is not a
        // RealmObjectProxy, so it skips this check and the one below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the object already belongs to a Realm with the same path, it is returned untouched.
        // Nothing is copied or updated, even when update is true.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The shared context is needed only when an existing row is found and a proxy must be
        // built over it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A cache hit returns the earlier result for this object, without another lookup or write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        RHubEventInfo realmObject = null;
        if (cachedRealmObject != null) {
            realmObject = (RHubEventInfo) cachedRealmObject;
        } else {
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RHubEventInfo.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The key is read from the source object through its accessor, so it works for
                // both plain and proxy objects.
                String primaryKeyValue = ((RHubEventInfoRealmProxyInterface) object).realmGet$appName();
                long rowIndex;
                if (null == primaryKeyValue) {
                    // A null appName is looked up through findFirstNull() instead of
                    // findFirstString().
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
                }
                // -1 means no row with this primary key exists yet
                if (rowIndex != -1L) {
                    try {
                        // Binds the new proxy to the found row, with default values refused and no
                        // excluded fields.
                        context.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RHubEventInfo.class), false, Collections.<String>emptyList());
                        realmObject = new RHubEventInfoRealmProxy();
                        // Cached before updateObject runs, so a reference that loops back to
                        // object reuses this proxy instead of starting another update.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Runs in finally so context.clear() follows context.set(...) even if the
                        // proxy constructor throws. A proxy built outside that window reads its
                        // state from the shared context in initProxyState.
                        context.clear();
                    }
                } else {
                    // No row holds this key. For example, with update true and appName "x" absent,
                    // findFirstString returns -1, so canUpdate becomes false and copy creates the
                    // row.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // Overwrites every non-key column of the found row with the values from object.
                realmObject = updateObject(realm, (RHubEventInfo)realmObject, object, cache);
            } else {
                // update is passed on, so linked TwineRealmString items are copied or updated
                // under the same flag.
                realmObject = copy(realm, object, update, cache);
            }
        }
        return realmObject;
    }

    /**
     * Creates a row and copies every field into it. It does not look for an existing row with the
     * same appName. copyOrUpdate calls it when update is false or when the key lookup found no
     * row.
     */
    public static RHubEventInfo copy(Realm realm, RHubEventInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RHubEventInfo) cachedRealmObject;
        } else {
            // appName is supplied when the row is created, because realmSet$appName cannot set it
            // afterwards.
            RHubEventInfo realmObject = realm.createObjectInternal(RHubEventInfo.class, ((RHubEventInfoRealmProxyInterface) newObject).realmGet$appName(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so any recursion through categories that
            // reaches newObject again finds this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Add all non-"object reference" fields
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$name(((RHubEventInfoRealmProxyInterface) newObject).realmGet$name());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$description(((RHubEventInfoRealmProxyInterface) newObject).realmGet$description());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$fromDate(((RHubEventInfoRealmProxyInterface) newObject).realmGet$fromDate());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$toDate(((RHubEventInfoRealmProxyInterface) newObject).realmGet$toDate());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$logoUrl(((RHubEventInfoRealmProxyInterface) newObject).realmGet$logoUrl());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$bannerUrl(((RHubEventInfoRealmProxyInterface) newObject).realmGet$bannerUrl());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$lat(((RHubEventInfoRealmProxyInterface) newObject).realmGet$lat());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$lng(((RHubEventInfoRealmProxyInterface) newObject).realmGet$lng());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$location(((RHubEventInfoRealmProxyInterface) newObject).realmGet$location());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$address(((RHubEventInfoRealmProxyInterface) newObject).realmGet$address());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$domain(((RHubEventInfoRealmProxyInterface) newObject).realmGet$domain());
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$basicPrice(((RHubEventInfoRealmProxyInterface) newObject).realmGet$basicPrice());
            // A null source list leaves the new row's categories empty. Otherwise its items are
            // linked in order.
            RealmList<TwineRealmString> categoriesList = ((RHubEventInfoRealmProxyInterface) newObject).realmGet$categories();
            if (categoriesList != null) {
                RealmList<TwineRealmString> categoriesRealmList = ((RHubEventInfoRealmProxyInterface) realmObject).realmGet$categories();
                for (int i = 0; i < categoriesList.size(); i++) {
                    TwineRealmString categoriesItem = categoriesList.get(i);
                    // An item already in the cache is linked as it is, without being copied again.
                    TwineRealmString cachecategories = (TwineRealmString) cache.get(categoriesItem);
                    if (cachecategories != null) {
                        categoriesRealmList.add(cachecategories);
                    } else {
                        // Otherwise the item is handed to TwineRealmStringRealmProxy.copyOrUpdate
                        // with the caller's update flag, and its result is linked.
                        categoriesRealmList.add(TwineRealmStringRealmProxy.copyOrUpdate(realm, categoriesList.get(i), update, cache));
                    }
                }
            }
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$id(((RHubEventInfoRealmProxyInterface) newObject).realmGet$id());
            // Returns the new managed object. It is also in the cache under newObject.
            return realmObject;
        }
    }

    /**
     * Writes every field of newObject except appName onto realmObject, which already holds the
     * same key. The proxy was finished before this call, so each setter writes straight to the
     * row.
     */
    static RHubEventInfo updateObject(Realm realm, RHubEventInfo realmObject, RHubEventInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$name(((RHubEventInfoRealmProxyInterface) newObject).realmGet$name());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$description(((RHubEventInfoRealmProxyInterface) newObject).realmGet$description());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$fromDate(((RHubEventInfoRealmProxyInterface) newObject).realmGet$fromDate());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$toDate(((RHubEventInfoRealmProxyInterface) newObject).realmGet$toDate());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$logoUrl(((RHubEventInfoRealmProxyInterface) newObject).realmGet$logoUrl());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$bannerUrl(((RHubEventInfoRealmProxyInterface) newObject).realmGet$bannerUrl());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$lat(((RHubEventInfoRealmProxyInterface) newObject).realmGet$lat());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$lng(((RHubEventInfoRealmProxyInterface) newObject).realmGet$lng());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$location(((RHubEventInfoRealmProxyInterface) newObject).realmGet$location());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$address(((RHubEventInfoRealmProxyInterface) newObject).realmGet$address());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$domain(((RHubEventInfoRealmProxyInterface) newObject).realmGet$domain());
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$basicPrice(((RHubEventInfoRealmProxyInterface) newObject).realmGet$basicPrice());
        RealmList<TwineRealmString> categoriesList = ((RHubEventInfoRealmProxyInterface) newObject).realmGet$categories();
        RealmList<TwineRealmString> categoriesRealmList = ((RHubEventInfoRealmProxyInterface) realmObject).realmGet$categories();
        // Cleared first, so categories ends up as exactly newObject's list. With five old links
        // and two new items, two remain; a null list leaves none.
        categoriesRealmList.clear();
        if (categoriesList != null) {
            for (int i = 0; i < categoriesList.size(); i++) {
                TwineRealmString categoriesItem = categoriesList.get(i);
                TwineRealmString cachecategories = (TwineRealmString) cache.get(categoriesItem);
                if (cachecategories != null) {
                    categoriesRealmList.add(cachecategories);
                } else {
                    // Passes true whatever flag the caller used, so linked items are updated as
                    // well.
                    categoriesRealmList.add(TwineRealmStringRealmProxy.copyOrUpdate(realm, categoriesList.get(i), true, cache));
                }
            }
        }
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$id(((RHubEventInfoRealmProxyInterface) newObject).realmGet$id());
        // Returns the same proxy it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false. categories shows only its
     * size; for example, three items print as RealmList<TwineRealmString>[3].
     */
    @Override
    public String toString() {
        // Checked first, because each getter below would otherwise fail in checkIfValid on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RHubEventInfo = [");
        stringBuilder.append("{appName:");
        // A null column prints as the text null. The getter is called twice: once for the test and
        // once for the value.
        stringBuilder.append(realmGet$appName() != null ? realmGet$appName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromDate:");
        stringBuilder.append(realmGet$fromDate() != null ? realmGet$fromDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toDate:");
        stringBuilder.append(realmGet$toDate() != null ? realmGet$toDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerUrl:");
        stringBuilder.append(realmGet$bannerUrl() != null ? realmGet$bannerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        // The double goes through StringBuilder's formatting, so 12.5 prints as 12.5 and 3 prints
        // as 3.0.
        stringBuilder.append(realmGet$lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(realmGet$lng());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domain:");
        stringBuilder.append(realmGet$domain() != null ? realmGet$domain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basicPrice:");
        stringBuilder.append(realmGet$basicPrice() != null ? realmGet$basicPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        // Calls realmGet$categories, so printing also builds and caches the list if it was not yet
        // built.
        stringBuilder.append("RealmList<TwineRealmString>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        // The output has the form RHubEventInfo = [{appName:x},{name:null},...,{id:7}].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field without initializing it. copyOrUpdate and realmSet$categories read it from
     * other proxies to compare Realms and to take row indexes.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three inputs that equals compares, which are the file path, the table name
     * and the row index, so equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 at each step, so swapping path and table name gives a
        // different value.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high half of the long into the low half. A rowIndex of 4294967299 (2^32 + 3)
        // gives (int)(4294967299 ^ 1), which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an object of any other class, even a subclass, is
        // unequal.
        if (o == null || getClass() != o.getClass()) return false;

        RHubEventInfoRealmProxy aRHubEventInfo = (RHubEventInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRHubEventInfo.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal. A null path against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRHubEventInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row indexes must match. Field values are never compared, so two proxies over
        // one row are equal whatever they hold.
        if (proxyState.getRow$realm().getIndex() != aRHubEventInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
