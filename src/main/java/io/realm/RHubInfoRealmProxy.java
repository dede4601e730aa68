/*
 * Binds RHubInfo objects to rows of the "class_RHubInfo" table, whose primary key is the string
 * column name and whose locations column is a list of links into the TwineRealmString table.
 * createRealmObjectSchema and createTable build the schema and the table, creating the linked type
 * first, and validateTable checks an existing file and returns the column indices that the
 * accessors later use. copyOrUpdate, copy, update and setFields turn an unmanaged object into a
 * managed one, sharing one cache so each source object maps to a single managed object. Each proxy
 * takes its Realm, row and column indices from the per-thread object context, which must be set
 * before it is constructed.
 */
package io.realm;

import com.mingle.hub.models.realm.RHubInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy that backs a managed RHubInfo with a row of "class_RHubInfo": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class RHubInfoRealmProxy extends RHubInfo
        implements RealmObjectProxy, RHubInfoRealmProxyInterface {

    /**
     * Holds the column index of each field, resolved against one table, together with a
     * name-to-index map that validateTable walks.
     */
    static final class RHubInfoColumnInfo extends ColumnInfo {
        long nameIndex;
        long locationsIndex;

        /**
         * The map is sized for the two fields, and each index is looked up by its field name in
         * the given table.
         */
        RHubInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.nameIndex = getValidColumnIndex(path, table, "RHubInfo", "name");
            indicesMap.put("name", this.nameIndex);
            this.locationsIndex = getValidColumnIndex(path, table, "RHubInfo", "locations");
            indicesMap.put("locations", this.locationsIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * The argument must be an RHubInfoColumnInfo or the cast throws; both indices and the map
         * are taken over from it.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RHubInfoColumnInfo otherInfo = (RHubInfoColumnInfo) other;
            this.nameIndex = otherInfo.nameIndex;
            this.locationsIndex = otherInfo.locationsIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"name", "locations"};
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.STRING, RealmFieldType.LIST};
    /**
     * The false for locations is never checked, because validateTable skips nullability for LIST
     * and OBJECT columns.
     */
    private static final boolean[] COLUMN_NULLABLE = {true, false};

    private RHubInfoColumnInfo columnInfo;
    private ProxyState<RHubInfo> proxyState;
    /**
     * Cached wrapper around the row's link list, built on the first realmGet$locations call and
     * reused after that.
     */
    private RealmList<TwineRealmString> locationsRealmList;

    /**
     * proxyState has no initializer, so it is null here unless an accessor already ran from the
     * RHubInfo constructor and injected the context; setters called before setConstructionFinished
     * count as under construction.
     */
    RHubInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the context that copyOrUpdate, or another creator, sets just before calling new; if
     * that context is not set, the columnInfo, Realm and row read here are not the ones intended.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RHubInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RHubInfo>(RHubInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$name() {
        // Each accessor injects lazily, because it can run from the superclass constructor before
        // this class's constructor body.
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
        // While under construction the call is ignored, so the key passed at row creation is kept;
        // at any later time the setter throws.
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    @Override
    public RealmList<TwineRealmString> realmGet$locations() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Only the first call creates the RealmList; later calls return the same wrapper over the
        // same link list.
        if (locationsRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.locationsIndex);
            locationsRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return locationsRealmList;
    }

    @Override
    public void realmSet$locations(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // A default assignment made during construction is skipped when defaults are not
            // accepted or when locations is among the excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("locations")) {
                return;
            }
            // An unmanaged list is rebuilt: null items and managed items are kept as they are, and
            // every other item is copied into this Realm with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.locationsIndex);
        // The old links are cleared first, so a null value leaves an empty list, and an exception
        // partway through leaves only the elements linked before it.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element is linked by its row index, which is why it must be a valid managed object
        // of this very Realm instance (compared by reference).
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Returns an existing schema entry unchanged, so calling this again does nothing more.
        if (realmSchema.contains("RHubInfo")) {
            return realmSchema.get("RHubInfo");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("RHubInfo");
        realmObjectSchema.add(new Property("name", RealmFieldType.STRING, true, true, false));
        // The linked type's schema must exist before the list property is added, because that
        // property is built from realmSchema.get("TwineRealmString").
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("locations", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        if (sharedRealm.hasTable("class_RHubInfo")) {
            return sharedRealm.getTable("class_RHubInfo");
        }
        final Table table = sharedRealm.getTable("class_RHubInfo");
        table.addColumn(RealmFieldType.STRING, "name", true);
        // The target table has to exist before addColumnLink can refer to it.
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "locations", sharedRealm.getTable("class_TwineRealmString"));
        // name gets a search index and becomes the primary key, the column that copyOrUpdate
        // searches by.
        table.addSearchIndex(table.getColumnIndex("name"));
        table.setPrimaryKey("name");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static RHubInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RHubInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RHubInfo' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RHubInfo");
        final long columnCount = table.getColumnCount();
        // Exactly 2 columns are required unless extra ones are allowed: 1 column always fails, and
        // 3 columns fail only when allowExtraColumns is false.
        if (columnCount < 2 || (columnCount > 2 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 2 but was " + columnCount);
        }
        final RHubInfoColumnInfo columnInfo = new RHubInfoColumnInfo(sharedRealm.getPath(), table);
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            // The index comes from the map filled in the RHubInfoColumnInfo constructor, keyed by
            // the same names as COLUMN_NAMES.
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // The key has to be set, and set on the name column in particular; a key on any other
        // column fails as well.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.nameIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'name' in existing Realm file.");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RHubInfo";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static RHubInfo copyOrUpdate(Realm realm, RHubInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a managed object, one that already has a Realm, goes through these thread and path
        // checks; unmanaged objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from another Realm file on the same thread is not returned as it is
            // but copied below.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy, so an object that is reached
        // twice is copied only once.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RHubInfo) cachedRealmObject;
        }
        if (update) {
            final Table table = realm.getTable(RHubInfo.class);
            final long pkColumnIndex = table.getPrimaryKey();
            final String value = ((RHubInfoRealmProxyInterface) object).realmGet$name();
            // A null key is looked up with findFirstNull, because name is a nullable primary key.
            final long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final RHubInfo realmObject;
                try {
                    // The context is set only around the constructor call, which reads it through
                    // injectObjectContext; the proxy is cached before update runs so that
                    // references back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RHubInfo.class), false, Collections.<String>emptyList());
                    realmObject = new RHubInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving a stale context
                    // on this thread.
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        // Reached when update is false or when no row has the key; copy then creates a new row.
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static RHubInfo copy(Realm realm, RHubInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RHubInfo) cachedRealmObject;
        }
        // The row is created with its primary key value already in place, since realmSet$name
        // rejects a key change afterwards.
        final RHubInfo realmObject = realm.createObjectInternal(RHubInfo.class, ((RHubInfoRealmProxyInterface) newObject).realmGet$name(), false, Collections.<String>emptyList());
        // Caching before setFields lets linked objects that point back to newObject reuse this
        // row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static RHubInfo update(Realm realm, RHubInfo realmObject, RHubInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Copies only locations, because name was fixed when the row was made; a null source list
     * leaves the managed list empty.
     */
    private static void setFields(Realm realm, RHubInfo realmObject, RHubInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmList<TwineRealmString> locationsList = ((RHubInfoRealmProxyInterface) newObject).realmGet$locations();
        final RealmList<TwineRealmString> locationsRealmList = ((RHubInfoRealmProxyInterface) realmObject).realmGet$locations();
        // Clearing first means an update replaces the list instead of appending to it.
        locationsRealmList.clear();
        if (locationsList != null) {
            for (int i = 0; i < locationsList.size(); i++) {
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(locationsList.get(i));
                // Each item becomes its cached managed copy if there is one, or else goes through
                // TwineRealmStringRealmProxy.copyOrUpdate with the same update flag and cache.
                locationsRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, locationsList.get(i), update, cache));
            }
        }
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /** Same Realm file, same table, same row. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is compared instead of instanceof, so only two RHubInfoRealmProxy objects can
        // be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ProxyState other = ((RHubInfoRealmProxy) o).proxyState;
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        // Hashes the same three parts that equals compares, so equal proxies always get equal hash
        // codes.
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        // Folds the 64-bit row index into 32 bits; row index 5 gives 5, and 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
