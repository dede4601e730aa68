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
 * Proxy that backs an RHubEventInfo with a stored row. Every accessor reads or writes that row
 * through column indexes held in columnInfo, never through the superclass fields. Every path first
 * calls initProxyState() if proxyState is still null.
 */
public class RHubEventInfoRealmProxy extends RHubEventInfo
        implements RHubEventInfoRealmProxyInterface, RealmObjectProxy {

    /**
     * Column index for each of the fifteen fields, looked up by field name in the table. The
     * indexes therefore follow whatever column order the file has, not declaration order.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {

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

        ColumnInfo(String path, Table table)
        {
            // Sized for the fifteen fields. A new field needs an entry here, in FIELD_NAMES, in
            // createRealmObjectSchema, in createTable, and in the count of 15 in validateTable.
            final Map<String, Long> map = new HashMap<String, Long>(15);
            this.appNameIndex = a(path, table, "RHubEventInfo", "appName");
            map.put("appName", Long.valueOf(appNameIndex));
            this.nameIndex = a(path, table, "RHubEventInfo", "name");
            map.put("name", Long.valueOf(nameIndex));
            this.descriptionIndex = a(path, table, "RHubEventInfo", "description");
            map.put("description", Long.valueOf(descriptionIndex));
            this.fromDateIndex = a(path, table, "RHubEventInfo", "fromDate");
            map.put("fromDate", Long.valueOf(fromDateIndex));
            this.toDateIndex = a(path, table, "RHubEventInfo", "toDate");
            map.put("toDate", Long.valueOf(toDateIndex));
            this.logoUrlIndex = a(path, table, "RHubEventInfo", "logoUrl");
            map.put("logoUrl", Long.valueOf(logoUrlIndex));
            this.bannerUrlIndex = a(path, table, "RHubEventInfo", "bannerUrl");
            map.put("bannerUrl", Long.valueOf(bannerUrlIndex));
            this.latIndex = a(path, table, "RHubEventInfo", "lat");
            map.put("lat", Long.valueOf(latIndex));
            this.lngIndex = a(path, table, "RHubEventInfo", "lng");
            map.put("lng", Long.valueOf(lngIndex));
            this.locationIndex = a(path, table, "RHubEventInfo", "location");
            map.put("location", Long.valueOf(locationIndex));
            this.addressIndex = a(path, table, "RHubEventInfo", "address");
            map.put("address", Long.valueOf(addressIndex));
            this.domainIndex = a(path, table, "RHubEventInfo", "domain");
            map.put("domain", Long.valueOf(domainIndex));
            this.basicPriceIndex = a(path, table, "RHubEventInfo", "basicPrice");
            map.put("basicPrice", Long.valueOf(basicPriceIndex));
            this.categoriesIndex = a(path, table, "RHubEventInfo", "categories");
            map.put("categories", Long.valueOf(categoriesIndex));
            this.idIndex = a(path, table, "RHubEventInfo", "id");
            map.put("id", Long.valueOf(idIndex));
            a(map);
        }

        /**
         * Copies every index from another ColumnInfo. A field left out here would keep its old
         * index. The cast throws ClassCastException if other is a different b_2 subclass.
         */
        @Override
        public final void a(io.realm.internal.ColumnInfo other) {
            final ColumnInfo otherInfo = (ColumnInfo) other;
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

            a(otherInfo.c());
        }

        @Override
        public io.realm.internal.ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * b() and clone() both route here, so every copy is made by super.b() and cast back to
         * ColumnInfo.
         */
        public final ColumnInfo copy() {
            return (ColumnInfo) super.b();
        }

    }
    private ProxyState<RHubEventInfo> proxyState;
    private ColumnInfo columnInfo;
    @SuppressWarnings("FieldCanBeLocal")
    private RealmList<TwineRealmString> categories;
    /**
     * Same order as the ColumnInfo fields and the columns added in createTable.
     */
    private static final List<String> FIELD_NAMES;

    static {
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
        FIELD_NAMES = Collections.unmodifiableList(tempFieldNames);
    }

    /**
     * State comes from the shared context BaseRealm.objectContext, so a proxy must be constructed while that
     * context is filled in. copyOrUpdate does this between context.a(...) and context.f().
     */
    RHubEventInfoRealmProxy() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.h();
    }

    /**
     * Takes columnInfo and the four proxyState values from the context. Each a(...) call takes a
     * different context value, in the order a, b, d, e.
     */
    private void initProxyState() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ColumnInfo) context.c();
        proxyState = new ProxyState<RHubEventInfo>(RHubEventInfo.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$appName() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.appNameIndex);
    }

    /**
     * appName is the primary key. The value argument is never stored here. When g() is true the
     * call returns quietly; otherwise it always throws RealmException. The key is set only when
     * copy creates the row.
     */
    @Override
    public void realmSet$appName(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            // Primary key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'appName' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.nameIndex);
    }

    /**
     * When g() is true, the write goes through the row's table and happens only if c() is also
     * true. Otherwise it is dropped without an error. When g() is false, proxyState.a().e() runs
     * first and the row is written directly. The other String setters below follow the same
     * pattern.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    // A null value uses the overload without a value argument. This matches the
                    // String columns being made with the nullable flag true in createTable.
                    row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.nameIndex);
            } else {
                proxyState.b().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$description() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.b().setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$fromDate() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.fromDateIndex);
    }

    @Override
    public void realmSet$fromDate(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.fromDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.fromDateIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.fromDateIndex);
            } else {
                proxyState.b().setString(columnInfo.fromDateIndex, value);
            }
        }
    }

    @Override
    public String realmGet$toDate() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.toDateIndex);
    }

    @Override
    public void realmSet$toDate(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.toDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.toDateIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.toDateIndex);
            } else {
                proxyState.b().setString(columnInfo.toDateIndex, value);
            }
        }
    }

    @Override
    public String realmGet$logoUrl() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.logoUrlIndex);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.logoUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.logoUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.logoUrlIndex);
            } else {
                proxyState.b().setString(columnInfo.logoUrlIndex, value);
            }
        }
    }

    @Override
    public String realmGet$bannerUrl() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.bannerUrlIndex);
    }

    @Override
    public void realmSet$bannerUrl(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.bannerUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.bannerUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.bannerUrlIndex);
            } else {
                proxyState.b().setString(columnInfo.bannerUrlIndex, value);
            }
        }
    }

    @Override
    public double realmGet$lat() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getDouble(columnInfo.latIndex);
    }

    /**
     * lat is a primitive double, so there is no null branch. lng and id follow the same shape.
     */
    @Override
    public void realmSet$lat(double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.latIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setDouble(columnInfo.latIndex, value);
        }
    }

    @Override
    public double realmGet$lng() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getDouble(columnInfo.lngIndex);
    }

    @Override
    public void realmSet$lng(double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.lngIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setDouble(columnInfo.lngIndex, value);
        }
    }

    @Override
    public String realmGet$location() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.locationIndex);
    }

    @Override
    public void realmSet$location(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.locationIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.locationIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.locationIndex);
            } else {
                proxyState.b().setString(columnInfo.locationIndex, value);
            }
        }
    }

    @Override
    public String realmGet$address() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.addressIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.addressIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.addressIndex);
            } else {
                proxyState.b().setString(columnInfo.addressIndex, value);
            }
        }
    }

    @Override
    public String realmGet$domain() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.domainIndex);
    }

    @Override
    public void realmSet$domain(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.domainIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.domainIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.domainIndex);
            } else {
                proxyState.b().setString(columnInfo.domainIndex, value);
            }
        }
    }

    @Override
    public String realmGet$basicPrice() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().getString(columnInfo.basicPriceIndex);
    }

    @Override
    public void realmSet$basicPrice(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.basicPriceIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.basicPriceIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.basicPriceIndex);
            } else {
                proxyState.b().setString(columnInfo.basicPriceIndex, value);
            }
        }
    }

    /**
     * The list wrapper is built on the first call and cached in categories. Later calls return
     * that same instance, so on this proxy the result is never null.
     */
    @Override
    public RealmList<TwineRealmString> realmGet$categories() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        // use the cached value if available
        if (categories != null) {
            return categories;
        } else {
            LinkView linkView = proxyState.b().getLinkList(columnInfo.categoriesIndex);
            categories = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.a());
            return categories;
        }
    }

    /**
     * Replaces the categories links. When g() is true, the call does nothing if c() is false or if
     * d() contains "categories".
     */
    @Override
    public void realmSet$categories(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("categories")) {
                return;
            }
            // When value.a() is false, a fresh RealmList is built. Null items and items for which
            // RealmObject.c holds are kept; every other item is passed through realm.a(item). The
            // caller's list itself is not changed.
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
        LinkView links = proxyState.b().getLinkList(columnInfo.categoriesIndex);
        // The existing links are cleared before the null check and before any element is checked.
        // A null value therefore empties the list. An invalid element throws after the earlier
        // elements have already been linked.
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must satisfy both RealmObject.c and RealmObject.b, or
            // IllegalArgumentException is thrown.
            if (!(RealmObject.c(linkedObject) && RealmObject.b(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The element's Realm instance must be the same object as this proxy's; an equal path
            // alone is not enough.
            if (((RealmObjectProxy) linkedObject).m_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).m_().b().getIndex());
        }
    }

    /**
     * The column is read as a long and narrowed to int, which keeps only the low 32 bits. For
     * example, a stored 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$id() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Returns the existing RHubEventInfo schema when there is one; otherwise it builds it. Only
     * appName sets the first two Property flags. Only lat, lng and id set the last flag.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("RHubEventInfo")) {
            realmObjectSchema = realmSchema.b("RHubEventInfo");
            realmObjectSchema.a(new Property("appName", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("description", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("fromDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("toDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("logoUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("bannerUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("lat", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.a(new Property("lng", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.a(new Property("location", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("address", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("domain", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("basicPrice", RealmFieldType.STRING, false, false, false));
            // The TwineRealmString schema must exist before the categories property, because
            // realmSchema.a("TwineRealmString") supplies the list's target.
            if (!realmSchema.c("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("categories", RealmFieldType.LIST, realmSchema.a("TwineRealmString")));
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("RHubEventInfo");
        }
        return realmObjectSchema;
    }

    /**
     * Creates class_RHubEventInfo only if it is missing; otherwise it returns the existing table
     * unchanged. The String columns are added with the flag true, and lat, lng and id with false.
     * validateTable later demands exactly these table.a(index) results.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_RHubEventInfo")) {
            table = sharedRealm.b("class_RHubEventInfo");
            table.a(RealmFieldType.STRING, "appName", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "description", true);
            table.a(RealmFieldType.STRING, "fromDate", true);
            table.a(RealmFieldType.STRING, "toDate", true);
            table.a(RealmFieldType.STRING, "logoUrl", true);
            table.a(RealmFieldType.STRING, "bannerUrl", true);
            table.a(RealmFieldType.DOUBLE, "lat", false);
            table.a(RealmFieldType.DOUBLE, "lng", false);
            table.a(RealmFieldType.STRING, "location", true);
            table.a(RealmFieldType.STRING, "address", true);
            table.a(RealmFieldType.STRING, "domain", true);
            table.a(RealmFieldType.STRING, "basicPrice", true);
            // The link target table must exist before the categories column, because
            // sharedRealm.b("class_TwineRealmString") supplies its target.
            if (!sharedRealm.a("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "categories", sharedRealm.b("class_TwineRealmString"));
            table.a(RealmFieldType.INTEGER, "id", false);
            // These two calls run only for a new table. validateTable later requires table.j for
            // appName's column and table.g() equal to appNameIndex, so both calls must stay.
            table.i(table.a("appName"));
            table.b("appName");
        } else {
            table = sharedRealm.b("class_RHubEventInfo");
        }
        return table;
    }

    /**
     * Checks an existing table against this class and returns its column indexes. Any mismatch
     * throws RealmMigrationNeededException. The checks run in this order: the table exists, the
     * column count, the primary key, then each field in turn.
     */
    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RHubEventInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RHubEventInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RHubEventInfo");
        final long columnCount = table.e();
        // Fewer than 15 columns always fails. More than 15 only logs when allowExtraColumns is
        // true; otherwise it fails. For example, 16 columns with allowExtraColumns true passes
        // with a log line, while 14 always fails.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, including any extra columns, so later lookups do not
        // depend on column position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks, because the nullability and primary key checks use
        // its indexes.
        final ColumnInfo columnInfo = new ColumnInfo(sharedRealm.j(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'appName' in existing Realm file. @PrimaryKey was added.");
        }
        // The stored primary key column must be the appName column. The message names whichever
        // column the file uses instead.
        if (table.g() != columnInfo.appNameIndex) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field appName");
        }
        if (!columnTypes.containsKey("appName")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'appName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("appName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'appName' in existing Realm file.");
        }
        // The primary key column must report true from table.a, matching the nullable flag
        // createTable gives it.
        if (!table.a(columnInfo.appNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "@PrimaryKey field 'appName' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("appName"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'appName' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.a(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fromDate")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'fromDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'fromDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.fromDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'fromDate' is required. Either set @Required to field 'fromDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("toDate")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'toDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'toDate' in existing Realm file.");
        }
        if (!table.a(columnInfo.toDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'toDate' is required. Either set @Required to field 'toDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("logoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'logoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'logoUrl' in existing Realm file.");
        }
        if (!table.a(columnInfo.logoUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'logoUrl' is required. Either set @Required to field 'logoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bannerUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'bannerUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bannerUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'bannerUrl' in existing Realm file.");
        }
        if (!table.a(columnInfo.bannerUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'bannerUrl' is required. Either set @Required to field 'bannerUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lat")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lat") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'double' for field 'lat' in existing Realm file.");
        }
        // lat must report false from table.a, unlike the String columns. lng and id are checked
        // the same way.
        if (table.a(columnInfo.latIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'lat' does support null values in the existing Realm file. Use corresponding boxed type for field 'lat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lng")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lng") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'double' for field 'lng' in existing Realm file.");
        }
        if (table.a(columnInfo.lngIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'lng' does support null values in the existing Realm file. Use corresponding boxed type for field 'lng' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.a(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("domain")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'domain' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("domain") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'domain' in existing Realm file.");
        }
        if (!table.a(columnInfo.domainIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'domain' is required. Either set @Required to field 'domain' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("basicPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'basicPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("basicPrice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'basicPrice' in existing Realm file.");
        }
        if (!table.a(columnInfo.basicPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'basicPrice' is required. Either set @Required to field 'basicPrice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("categories")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'categories'");
        }
        if (columnTypes.get("categories") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'TwineRealmString' for field 'categories'");
        }
        // The list target table must exist and must be the table that the categories column links
        // to.
        if (!sharedRealm.a("class_TwineRealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_TwineRealmString' for field 'categories'");
        }
        Table linkedTable = sharedRealm.b("class_TwineRealmString");
        if (!table.e(columnInfo.categoriesIndex).a(linkedTable)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'categories': '" + table.e(columnInfo.categoriesIndex).l() + "' expected - was '" + linkedTable.l() + "'");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The same "class_" + class name string used by createTable and validateTable.
     */
    public static String getTableName() {
        return "class_RHubEventInfo";
    }

    /**
     * Copies object into realm, or updates the row that has the same appName when update is true.
     * An object whose owning Realm has a different c than realm throws IllegalArgumentException.
     * An object whose owning Realm has the same path f() is returned as is, with no copy. The
     * cache maps source objects to their copies, so an object reached twice, or through a cycle,
     * yields one row.
     */
    public static RHubEventInfo copyOrUpdate(Realm realm, RHubEventInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        RHubEventInfo realmObject = null;
        if (cachedRealmObject != null) {
            realmObject = (RHubEventInfo) cachedRealmObject;
        } else {
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(RHubEventInfo.class);
                long pkColumnIndex = table.g();
                String primaryKeyValue = ((RHubEventInfoRealmProxyInterface) object).realmGet$appName();
                long rowIndex;
                if (null == primaryKeyValue) {
                    // A null appName is looked up through k() instead of the String overload of
                    // a().
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, primaryKeyValue);
                }
                // -1 means no row with this primary key exists yet
                if (rowIndex != -1L) {
                    try {
                        context.a(realm, table.f(rowIndex), realm.f_3.a(RHubEventInfo.class), false, Collections.<String>emptyList());
                        realmObject = new RHubEventInfoRealmProxy();
                        // The source object goes into the cache before updateObject runs, so a
                        // nested reference back to it resolves to this same proxy instead of a
                        // second lookup.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Runs in finally so context.f() follows context.a(...) even if the proxy
                        // constructor throws. A proxy built outside that window reads its state
                        // from the shared context in initProxyState.
                        context.f();
                    }
                } else {
                    // No row has this appName, so the object is copied instead. update is still
                    // passed to copy, so its list items are copied with the caller's flag.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                realmObject = updateObject(realm, (RHubEventInfo)realmObject, object, cache);
            } else {
                realmObject = copy(realm, object, update, cache);
            }
        }
        return realmObject;
    }

    /**
     * Creates a new row for newObject and copies every field into it, unless newObject is already
     * in the cache.
     */
    public static RHubEventInfo copy(Realm realm, RHubEventInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RHubEventInfo) cachedRealmObject;
        } else {
            // appName is handed over when the row is created, because storeAppName never writes a
            // value afterwards.
            RHubEventInfo realmObject = realm.a(RHubEventInfo.class, ((RHubEventInfoRealmProxyInterface) newObject).realmGet$appName(), false, Collections.<String>emptyList());
            // The cache entry is made before the list items are copied, so an item that leads back
            // to newObject reuses this row.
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
            // A null source list leaves the new row's list empty. Each item reuses its cached copy
            // or is copied with the same update flag.
            RealmList<TwineRealmString> categoriesList = ((RHubEventInfoRealmProxyInterface) newObject).realmGet$categories();
            if (categoriesList != null) {
                RealmList<TwineRealmString> categoriesRealmList = ((RHubEventInfoRealmProxyInterface) realmObject).realmGet$categories();
                for (int i = 0; i < categoriesList.size(); i++) {
                    TwineRealmString categoriesItem = categoriesList.b(i);
                    TwineRealmString cachecategories = (TwineRealmString) cache.get(categoriesItem);
                    if (cachecategories != null) {
                        categoriesRealmList.a(cachecategories);
                    } else {
                        categoriesRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, categoriesList.b(i), update, cache));
                    }
                }
            }
            ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$id(((RHubEventInfoRealmProxyInterface) newObject).realmGet$id());
            return realmObject;
        }
    }

    /**
     * Overwrites every field of realmObject from newObject except appName, which is the key it was
     * found by.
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
        // The stored list is cleared before refilling, so a null source list leaves it empty.
        // Items are appended in source order.
        categoriesRealmList.clear();
        if (categoriesList != null) {
            for (int i = 0; i < categoriesList.size(); i++) {
                TwineRealmString categoriesItem = categoriesList.b(i);
                TwineRealmString cachecategories = (TwineRealmString) cache.get(categoriesItem);
                if (cachecategories != null) {
                    categoriesRealmList.a(cachecategories);
                } else {
                    // List items are always copied with update true here, whatever flag the caller
                    // of copyOrUpdate used.
                    categoriesRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm, categoriesList.b(i), true, cache));
                }
            }
        }
        ((RHubEventInfoRealmProxyInterface) realmObject).realmSet$id(((RHubEventInfoRealmProxyInterface) newObject).realmGet$id());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false. categories shows only its size;
     * for example, three items print as RealmList<TwineRealmString>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RHubEventInfo = [");
        stringBuilder.append("{appName:");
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
        stringBuilder.append("RealmList<TwineRealmString>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState m_() {
        return proxyState;
    }

    /**
     * Hash of the realm path, table name and row index, matching equals, so two proxies for the
     * same row hash alike. A null path or name adds 0. The index is folded to 32 bits; for
     * example, index 5 contributes 5.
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
     * Two proxies are equal only if they are the same class, with the same realm path, table name
     * and row index. Field values are not compared.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RHubEventInfoRealmProxy aRHubEventInfo = (RHubEventInfoRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRHubEventInfo.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRHubEventInfo.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRHubEventInfo.proxyState.b().getIndex()) return false;

        return true;
    }
}
