/*
 * Backs RIapTransaction with a six-column table keyed by the string transactionId, reading and
 * writing each field on the row held in proxyState. validateTable checks an existing table's
 * column count, names, types, key and per-column flags, and returns the a_2 whose longs the
 * accessors pass as column arguments. createRealmObjectSchema and initTable add the six properties
 * or columns in their first branch. copyOrUpdate either overwrites a row found by key through
 * update or creates one through copy, with a cache map keeping one proxy per source object. Each
 * accessor first fills columnInfo and proxyState from BaseRealm.objectContext if they are still
 * null.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import com.mingle.twine.models.realm.RIapTransaction;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy for RIapTransaction, stored in the table "class_RIapTransaction". Every field is
 * read and written through the row in proxyState, using the column indices in columnInfo. Adding a
 * field means updating a_2, fieldNames, createRealmObjectSchema, initTable, validateTable, copy,
 * update, toString and RIapTransactionRealmProxyInterface together.
 */
@SuppressWarnings("all")
public class RIapTransactionRealmProxy extends RIapTransaction
        implements RealmObjectProxy, RIapTransactionRealmProxyInterface {

    /**
     * Holds one long per field, which the getters and setters pass as the column argument of Row
     * and Table calls; the constructor also collects the same six values by field name into a map.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo implements Cloneable {

        public long transactionIdIndex;
        public long typeIndex;
        public long packageNameIndex;
        public long productIdIndex;
        public long productTokenIndex;
        public long isSentIndex;

        /**
         * Returns copy(), so b() on this type always yields an a_2.
         */
        @Override
        public io.realm.internal.ColumnInfo b() {
            return copy();
        }

        /**
         * Overwrites all six longs from another a_2, then hands src.c() to a(...); the cast throws
         * ClassCastException when rawSrc is some other ColumnInfo type.
         */
        @Override
        public final void a(io.realm.internal.ColumnInfo rawSrc) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = this;
            dst.transactionIdIndex = src.transactionIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.packageNameIndex = src.packageNameIndex;
            dst.productIdIndex = src.productIdIndex;
            dst.productTokenIndex = src.productTokenIndex;
            dst.isSentIndex = src.isSentIndex;
            this.a(src.c());
        }

        /**
         * b() and clone() both end here, casting the result of ColumnInfo's own b().
         */
        public final a_2 copy() {
            return (a_2) super.b();
        }

        /**
         * Declares CloneNotSupportedException but only returns copy().
         */
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * When built from validateTable, path is sharedRealm.j() and table is the table just
         * checked there.
         */
        a_2(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(6);
            this.transactionIdIndex = this.a(path, table, "RIapTransaction", "transactionId");
            indicesMap.put("transactionId", this.transactionIdIndex);
            this.typeIndex = this.a(path, table, "RIapTransaction", "type");
            indicesMap.put("type", this.typeIndex);
            this.packageNameIndex = this.a(path, table, "RIapTransaction", "packageName");
            indicesMap.put("packageName", this.packageNameIndex);
            this.productIdIndex = this.a(path, table, "RIapTransaction", "productId");
            indicesMap.put("productId", this.productIdIndex);
            this.productTokenIndex = this.a(path, table, "RIapTransaction", "productToken");
            indicesMap.put("productToken", this.productTokenIndex);
            this.isSentIndex = this.a(path, table, "RIapTransaction", "isSent");
            indicesMap.put("isSent", this.isSentIndex);

            // The map reaches a(Map) only after all six fields are filled, so it holds each field
            // name once.
            this.a(indicesMap);
        }
    }

    /**
     * Set only by injectObjectContext; every accessor passes its longs as the column index for the
     * row.
     */
    private a_2 columnInfo;
    /**
     * Accessors check this for null because a superclass constructor runs before this
     * constructor's body, so any accessor it calls sees the field still unset.
     */
    private ProxyState<RIapTransaction> proxyState;
    /**
     * The six field names in the same order initTable adds its columns, wrapped unmodifiable so
     * the shared static list can't be altered.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<>();
        names.add("transactionId");
        names.add("type");
        names.add("packageName");
        names.add("productId");
        names.add("productToken");
        names.add("isSent");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * The object context must already be set when this runs, because injectObjectContext reads it.
     * copyOrUpdate sets it just before calling new RIapTransactionRealmProxy().
     */
    RIapTransactionRealmProxy() {
        // Non-null here only when an accessor called from a superclass constructor already ran
        // injectObjectContext.
        if (proxyState == null) {
            injectObjectContext();
        }
        // h() runs last, once proxyState is certain to be set.
        proxyState.h();
    }

    /**
     * Copies the current object context into this proxy: c() becomes columnInfo, and a context
     * holding another ColumnInfo type fails the a_2 cast with ClassCastException; a(), b(), d()
     * and e() go to proxyState in that order.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) objectContext.c();
        this.proxyState = new ProxyState<RIapTransaction>(RIapTransaction.class, this);
        proxyState.a(objectContext.a());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
        proxyState.a(objectContext.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String getTransactionId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every read calls proxyState.a().e() before touching the row; toString is prepared for
        // this string coming back null.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.transactionIdIndex);
    }

    @Override
    public void storeTransactionId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // transactionId is the primary key and has no setter in RIapTransactionRealmProxyInterface. Outside the g() branch any
        // call throws, whatever the value.
        if (proxyState.g()) {
            // Primary Key

        } else {
            // e() still runs before the throw, as on every other write path outside g().
            proxyState.a().e();
            throw new RealmException(
                    "Primary key field 'transactionId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // With g() true, a value is written only when c() is also true, and then through the row's
        // Table with a final true; with c() false nothing is written.
        if (proxyState.g()) {
            if (proxyState.c()) {
                io.realm.internal.Row row = proxyState.b();
                // Null and non-null take separate Table calls: setType(null) calls a(typeIndex,
                // row index, true), while setType("sub") calls a(typeIndex, row index, "sub",
                // true).
                if (value == null) {
                    row.getTable().a(columnInfo.typeIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.typeIndex, row.getIndex(), value, true);
                }
            }

        } else {
            // Outside g(), the write goes straight to the row after e(); null goes to setNull, and
            // validateTable demands table.a(typeIndex) be true for this column.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.typeIndex);
            } else {
                proxyState.b().setString(columnInfo.typeIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPackageName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.packageNameIndex);
    }

    @Override
    public void setPackageName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same two write paths as setType, applied to packageNameIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.packageNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.packageNameIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.packageNameIndex);
            } else {
                proxyState.b().setString(columnInfo.packageNameIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getProductId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.productIdIndex);
    }

    @Override
    public void setProductId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same two write paths as setType, applied to productIdIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.productIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.productIdIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.productIdIndex);
            } else {
                proxyState.b().setString(columnInfo.productIdIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getProductToken() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.productTokenIndex);
    }

    @Override
    public void setProductToken(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same two write paths as setType, applied to productTokenIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {
                io.realm.internal.Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.productTokenIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.productTokenIndex, row.getIndex(), value, true);
                }
            }

        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.productTokenIndex);
            } else {
                proxyState.b().setString(columnInfo.productTokenIndex, value);
            }

        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getIsSent() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // validateTable demands table.a(isSentIndex) be false for this column, unlike the five
        // string columns.
        return (boolean) proxyState.b().getBoolean(columnInfo.isSentIndex);
    }

    @Override
    public void setIsSent(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // A boolean can't be null, so neither path has a null branch: Table's a(...) with the
        // value and true under g() and c(), or setBoolean on the row otherwise.
        if (proxyState.g()) {
            if (proxyState.c()) {
                io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.isSentIndex, row.getIndex(), value, true);
            }

        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.isSentIndex, value);
        }
    }

    /**
     * When realmSchema.c(name) is false, b(name) gets six properties; otherwise a(name) is
     * returned without changes.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("RIapTransaction")) {
            realmObjectSchema = realmSchema.b("RIapTransaction");
            // The three flags are true, true, false for transactionId, all false for the other
            // strings, and false, false, true for isSent; transactionId is the only property with
            // the first two set.
            realmObjectSchema.a(new Property("transactionId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.a(new Property("type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("packageName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("productId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("productToken", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("isSent", RealmFieldType.BOOLEAN, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("RIapTransaction");
        }
        return realmObjectSchema;
    }

    /**
     * When sharedRealm.a(name) is false, b(name) gets six columns in fieldNames order, each string
     * column with a final true and isSent with false, then i(...) and b("transactionId") run for
     * the key column; otherwise b(name) is returned untouched.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_RIapTransaction")) {
            table = sharedRealm.b("class_RIapTransaction");
            table.a(RealmFieldType.STRING, "transactionId", true);
            table.a(RealmFieldType.STRING, "type", true);
            table.a(RealmFieldType.STRING, "packageName", true);
            table.a(RealmFieldType.STRING, "productId", true);
            table.a(RealmFieldType.STRING, "productToken", true);
            table.a(RealmFieldType.BOOLEAN, "isSent", false);
            table.i(table.a("transactionId"));
            table.b("transactionId");
        } else {
            table = sharedRealm.b("class_RIapTransaction");
        }
        return table;
    }

    /**
     * Checks run in a fixed order and the first failure throws RealmMigrationNeededException
     * carrying sharedRealm.j(); only a table passing all of them yields the a_2 built here.
     */
    public static a_2 validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RIapTransaction")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RIapTransaction' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RIapTransaction");
        // Fewer than six columns always fails; more than six fails unless allowExtraColumns, which
        // only logs the count through RealmLog.b. Example: seven columns with allowExtraColumns
        // true pass this step, five never do.
        final long columnCount = table.e();
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        // Maps each column's b(i) to c(i), so the checks below find fields by name rather than
        // position; any extra columns let through above are never looked at.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the key checks because table.g() is compared with
        // columnInfo.transactionIdIndex.
        final a_2 columnInfo = new a_2(sharedRealm.j(), table);

        // transactionId must pass h(), have g() equal to its index, exist with type STRING, have
        // table.a(index) true and pass j(...) on its column, in that order.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'transactionId' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.transactionIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field transactionId");
        }
        if (!columnTypes.containsKey("transactionId")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'transactionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("transactionId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'transactionId' in existing Realm file.");
        }
        if (!table.a(columnInfo.transactionIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "@PrimaryKey field 'transactionId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("transactionId"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'transactionId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each remaining string field must exist, be typed STRING and have table.a(index) true.
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.a(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("packageName")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'packageName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("packageName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'packageName' in existing Realm file.");
        }
        if (!table.a(columnInfo.packageNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'packageName' is required. Either set @Required to field 'packageName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productId")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'productId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'productId' in existing Realm file.");
        }
        if (!table.a(columnInfo.productIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'productId' is required. Either set @Required to field 'productId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productToken")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'productToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productToken") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'productToken' in existing Realm file.");
        }
        if (!table.a(columnInfo.productTokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'productToken' is required. Either set @Required to field 'productToken' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isSent")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'isSent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSent") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'isSent' in existing Realm file.");
        }
        // isSent is the reverse case: a BOOLEAN column where table.a(isSentIndex) is true is
        // rejected even though the type matches.
        if (table.a(columnInfo.isSentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'isSent' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSent' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The same name initTable and validateTable use for this class.
     */
    public static String getTableName() {
        return "class_RIapTransaction";
    }

    @SuppressWarnings("cast")
    public static RIapTransaction copyOrUpdate(Realm realm, RIapTransaction object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects that aren't proxies, or whose m_().a() is null, skip this and the next check; a
        // proxy whose realm has a different c than this realm is refused.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose realm has the same f() as this one is returned unchanged, with no copy and
        // no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().f().equals(realm.f())) {
            return object;
        } else {
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // A source already handled earlier with the same cache yields the proxy made for it
            // then.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (RIapTransaction) cachedRealmObject;
            } else {
                RIapTransaction realmObject = null;
                // With update set, the key column is searched: a null key goes through
                // table.k(pk), any other key through table.a(pk, value).
                boolean canUpdate = update;
                if (canUpdate) {
                    Table table = realm.b(RIapTransaction.class);
                    long pkColumnIndex = table.g();
                    long rowIndex;
                    String value = ((RIapTransactionRealmProxyInterface) object).getTransactionId();
                    if (value == null) {
                        rowIndex = table.k(pkColumnIndex);
                    } else {
                        rowIndex = table.a(pkColumnIndex, value);
                    }
                    // -1 means no row with this primary key exists
                    if (rowIndex != -1L) {
                        try {
                            // objectContext.a(...) must come before the constructor, which reads
                            // the context; objectContext.f() sits in finally so it runs even if
                            // construction throws.
                            objectContext.a(realm, table.f(rowIndex), realm.f_3.a(RIapTransaction.class), false, Collections.<String> emptyList());
                            realmObject = new RIapTransactionRealmProxy();
                            // Cached before update copies any field, so the mapping exists for the
                            // rest of the call.
                            cache.put(object, (RealmObjectProxy) realmObject);
                        } finally {
                            objectContext.f();
                        }
                    } else {
                        // Example: update true and key "t1" not found gives rowIndex -1, so
                        // control falls back to copy, which passes "t1" to realm.a(...).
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
    }

    /**
     * The key reaches realm.a(...) at creation, so only the five other fields are set afterwards;
     * storeTransactionId throws outside g().
     */
    public static RIapTransaction copy(Realm realm, RIapTransaction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RIapTransaction) cachedRealmObject;
        } else {
            RIapTransaction realmObject = realm.a(RIapTransaction.class, ((RIapTransactionRealmProxyInterface) newObject).getTransactionId(), false, Collections.<String>emptyList());
            // The cache entry is made before any setter runs, so it exists even if a setter throws
            // part way.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RIapTransactionRealmProxyInterface) realmObject).setType(((RIapTransactionRealmProxyInterface) newObject).getType());
            ((RIapTransactionRealmProxyInterface) realmObject).setPackageName(((RIapTransactionRealmProxyInterface) newObject).getPackageName());
            ((RIapTransactionRealmProxyInterface) realmObject).setProductId(((RIapTransactionRealmProxyInterface) newObject).getProductId());
            ((RIapTransactionRealmProxyInterface) realmObject).setProductToken(((RIapTransactionRealmProxyInterface) newObject).getProductToken());
            ((RIapTransactionRealmProxyInterface) realmObject).setIsSent(((RIapTransactionRealmProxyInterface) newObject).getIsSent());
            return realmObject;
        }
    }

    /**
     * Overwrites the five non-key fields of the found row with newObject's values, null strings
     * included; the key is left alone because the row was found by it.
     */
    static RIapTransaction update(Realm realm, RIapTransaction realmObject, RIapTransaction newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RIapTransactionRealmProxyInterface) realmObject).setType(((RIapTransactionRealmProxyInterface) newObject).getType());
        ((RIapTransactionRealmProxyInterface) realmObject).setPackageName(((RIapTransactionRealmProxyInterface) newObject).getPackageName());
        ((RIapTransactionRealmProxyInterface) realmObject).setProductId(((RIapTransactionRealmProxyInterface) newObject).getProductId());
        ((RIapTransactionRealmProxyInterface) realmObject).setProductToken(((RIapTransactionRealmProxyInterface) newObject).getProductToken());
        ((RIapTransactionRealmProxyInterface) realmObject).setIsSent(((RIapTransactionRealmProxyInterface) newObject).getIsSent());
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.b(this) is false, no field is read and a fixed text is returned.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Example output: RIapTransaction =
        // [{transactionId:t1},{type:null},{packageName:p},{productId:x},{productToken:null},{isSent:false}];
        // each non-null string getter runs twice.
        StringBuilder stringBuilder = new StringBuilder("RIapTransaction = [");
        stringBuilder.append("{transactionId:");
        stringBuilder.append(getTransactionId() != null ? getTransactionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageName:");
        stringBuilder.append(getPackageName() != null ? getPackageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(getProductId() != null ? getProductId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productToken:");
        stringBuilder.append(getProductToken() != null ? getProductToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSent:");
        stringBuilder.append(getIsSent());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState itself; copyOrUpdate reads it on source objects to reach their realm.
     */
    @Override
    public ProxyState m_() {
        return proxyState;
    }

    /**
     * Uses the same three values equals compares, so equal proxies hash alike. Example: with both
     * strings null and row index 5, result goes 17, 527, 16337, then 31 * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long index into an int; an index below 2^32 such as
        // 5 adds just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal means same class, same f() and table l() (null matching only null) and same row index,
     * so two proxies on one row are equal while field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass() instead of instanceof, so an object of any other class, subclasses included,
        // is never equal.
        if (getClass() != o.getClass()) return false;

        RIapTransactionRealmProxy aRIapTransaction = (RIapTransactionRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRIapTransaction.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRIapTransaction.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRIapTransaction.proxyState.b().getIndex()) return false;

        return true;
    }

}
