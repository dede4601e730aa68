/*
 * Maps the RHubSearchKeyword model onto a Realm table named class_RHubSearchKeyword, which has a
 * string primary key column keyword and an integer column timeStamp. Static methods create the
 * schema and the table, check an existing table against that two-column layout, and copy or update
 * plain objects into a Realm. Each proxy instance reads its column info and row state from the
 * object context held in BaseRealm.h_3. copyOrUpdate fills that context before it builds a proxy,
 * so a proxy should only be constructed while the context is filled.
 */
package io.realm;

import com.mingle.hub.models.realm.RHubSearchKeyword;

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

/**
 * Instances stand for one stored row; getters and setters read and write that row through
 * proxyState instead of through fields of the model class.
 */
public class RHubSearchKeywordRealmProxy extends RHubSearchKeyword
        implements RHubSearchKeywordAccessor, RealmObjectProxy {

    /**
     * Holds the column positions resolved for one table, so the accessors do not look columns up
     * by name on every access.
     */
    static final class RHubSearchKeywordColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column position of keyword within the table, set by the constructor or copied by
         * a(ColumnInfo).
         */
        public long keywordIndex;
        public long timeStampIndex;

        /**
         * Both this override and clone delegate to duplicate, so a copy keeps the subclass type
         * and both index fields.
         */
        @Override
        public ColumnInfo b() {
            return duplicate();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return duplicate();
        }

        /**
         * Copies both indices from another instance; the cast throws ClassCastException if other
         * is a different ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo other) {
            final RHubSearchKeywordColumnInfo otherInfo = (RHubSearchKeywordColumnInfo) other;
            this.keywordIndex = otherInfo.keywordIndex;
            this.timeStampIndex = otherInfo.timeStampIndex;
            this.a(otherInfo.c());
        }

        /**
         * Looks up each column by table and field name, then passes the name-to-index map of both
         * fields to the superclass.
         */
        RHubSearchKeywordColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.keywordIndex = this.a(path, table, "RHubSearchKeyword", "keyword");
            indicesMap.put("keyword", this.keywordIndex);

            this.timeStampIndex = this.a(path, table, "RHubSearchKeyword", "timeStamp");
            indicesMap.put("timeStamp", this.timeStampIndex);

            this.a(indicesMap);
        }

        /**
         * Casts the superclass copy back to this subclass so that callers receive the typed index
         * fields.
         */
        public final RHubSearchKeywordColumnInfo duplicate() {
            return (RHubSearchKeywordColumnInfo) super.b();
        }
    }
    private RHubSearchKeywordColumnInfo columnInfo;
    private ProxyState<RHubSearchKeyword> proxyState;
    /**
     * Lists the field names in the same order as the schema and table columns: keyword, then
     * timeStamp.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNameList = new ArrayList<String>();
        fieldNameList.add("keyword");
        fieldNameList.add("timeStamp");
        fieldNames = Collections.unmodifiableList(fieldNameList);
    }

    /**
     * A proxy can be constructed before any accessor runs, so the constructor initializes eagerly
     * when proxyState is still null.
     */
    RHubSearchKeywordRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    /**
     * Reads the column info and row state that the caller placed in the object context just before
     * construction; building the proxy outside that window gives it whatever the context holds at
     * that moment.
     */
    private void initialize() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
        this.columnInfo = (RHubSearchKeywordColumnInfo) context.c();
        this.proxyState = new ProxyState<RHubSearchKeyword>(RHubSearchKeyword.class, this);
        this.proxyState.a(context.a());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
        this.proxyState.a(context.e());
    }


    @Override
    @SuppressWarnings("cast")
    public String realmGet$keyword() {
        if (proxyState == null) {
            initialize();
        }
        // This check runs before every read of the row.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.keywordIndex);
    }

    /**
     * The keyword column is the primary key: when g() is false the call throws after the check on
     * the realm, and when g() is true the passed value is not written to any row.
     */
    @Override
    public void realmSet$keyword(String value) {
        // Primary Key
        if (proxyState == null) {
            initialize();
        }
        if (!proxyState.g()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'keyword' cannot be changed after object was created.");
        }
    }


    @Override
    public long realmGet$timeStamp() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (long) proxyState.b().getLong(columnInfo.timeStampIndex);
    }

    /**
     * Has three paths: when g() and c() are both true the value goes to the row's table with a
     * final true flag; when g() is true and c() is false nothing is written; otherwise the value
     * is set directly on the row after the realm check.
     */
    @Override
    public void realmSet$timeStamp(long value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final io.realm.internal.Row row = proxyState.b();
                row.getTable().a(columnInfo.timeStampIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.timeStampIndex, value);
        }
    }

    /**
     * Returns the existing schema entry unchanged when one already exists, so the property
     * definitions below only take effect on first creation.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("RHubSearchKeyword")) {
            realmObjectSchema = realmSchema.b("RHubSearchKeyword");
            realmObjectSchema.a(new Property("keyword", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.a(new Property("timeStamp", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("RHubSearchKeyword");
        }
        return realmObjectSchema;
    }

    /**
     * Does not alter an existing table; only a newly created table gets both columns and the
     * keyword settings.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_RHubSearchKeyword")) {
            table = sharedRealm.b("class_RHubSearchKeyword");
            table.a(RealmFieldType.STRING, "keyword", true);
            table.a(RealmFieldType.INTEGER, "timeStamp", false);
            table.i(table.a("keyword"));
            table.b("keyword");
        } else {
            table = sharedRealm.b("class_RHubSearchKeyword");
        }
        return table;
    }

    /**
     * Runs its checks in a fixed order and throws RealmMigrationNeededException at the first one
     * that fails.
     */
    public static RHubSearchKeywordColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RHubSearchKeyword")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RHubSearchKeyword' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RHubSearchKeyword");
        final long columnCount = table.e();
        // A count below 2 always fails. With 3 columns and allowExtraColumns true, the mismatch is
        // only logged and validation goes on.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The column info is built before the primary-key checks, because those checks compare the
        // table's key column with keywordIndex.
        final RHubSearchKeywordColumnInfo columnInfo = new RHubSearchKeywordColumnInfo(sharedRealm.j(), table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'keyword' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.g() != columnInfo.keywordIndex) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field keyword");
        }
        if (!columnTypes.containsKey("keyword")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'keyword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("keyword") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'keyword' in existing Realm file.");
        }
        if (!table.a(columnInfo.keywordIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "@PrimaryKey field 'keyword' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.j(table.a("keyword"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'keyword' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("timeStamp")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'timeStamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeStamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'long' for field 'timeStamp' in existing Realm file.");
        }
        // timeStamp maps to a primitive long, so a table that allows null in this column is
        // rejected.
        if (table.a(columnInfo.timeStampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'timeStamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timeStamp' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Same name that createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RHubSearchKeyword";
    }

    /**
     * Throws when the object is a proxy whose realm has a different c value from the target realm,
     * and returns a proxy unchanged when its realm path matches the target's. Otherwise the object
     * goes to update or to copy.
     */
    public static RHubSearchKeyword copyOrUpdate(Realm realm, RHubSearchKeyword object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        // The cache makes each source object map to exactly one managed object within a single
        // copy operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RHubSearchKeyword) cachedRealmObject;
        }

        RHubSearchKeyword realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(RHubSearchKeyword.class);
            long pkColumnIndex = table.g();
            String value = ((RHubSearchKeywordAccessor) object).realmGet$keyword();
            long rowIndex;
            // A null key is looked up with a separate table call; a result of -1 means no row
            // exists, and the code falls back to copy.
            if (value == null) {
                rowIndex = table.k(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is filled just before the proxy is constructed, and the finally
                    // call runs even if construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.f_3.a(RHubSearchKeyword.class), false, Collections.<String> emptyList());
                    realmObject = new RHubSearchKeywordRealmProxy();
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
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the managed row with the keyword as its key, then copies timeStamp into it; the
     * cache entry is stored before the fields are set.
     */
    public static RHubSearchKeyword copy(Realm realm, RHubSearchKeyword newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RHubSearchKeyword) cachedRealmObject;
        }

        RHubSearchKeyword realmObject = realm.a(RHubSearchKeyword.class, ((RHubSearchKeywordAccessor) newObject).realmGet$keyword(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RHubSearchKeywordAccessor realmObjectSource = (RHubSearchKeywordAccessor) newObject;
        RHubSearchKeywordAccessor realmObjectCopy = (RHubSearchKeywordAccessor) realmObject;

        realmObjectCopy.realmSet$timeStamp(realmObjectSource.realmGet$timeStamp());
        return realmObject;
    }

    /**
     * Copies only timeStamp, because keyword is the key that located the target row.
     */
    static RHubSearchKeyword update(Realm realm, RHubSearchKeyword realmObject, RHubSearchKeyword newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RHubSearchKeywordAccessor realmObjectTarget = (RHubSearchKeywordAccessor) realmObject;
        RHubSearchKeywordAccessor realmObjectSource = (RHubSearchKeywordAccessor) newObject;
        realmObjectTarget.realmSet$timeStamp(realmObjectSource.realmGet$timeStamp());
        return realmObject;
    }

    /**
     * Prints "Invalid object" when RealmObject.b is false; otherwise, for keyword "a" and
     * timeStamp 5, the result is RHubSearchKeyword = [{keyword:a},{timeStamp:5}].
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RHubSearchKeyword = [");
        stringBuilder.append("{keyword:");
        stringBuilder.append(realmGet$keyword() != null ? realmGet$keyword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the row state; copyOrUpdate reads it from source objects to compare their realm with
     * the target realm.
     */
    @Override
    public ProxyState m_() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies always give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for index 5
        // the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same realm path, table and row, even if they
     * are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RHubSearchKeywordRealmProxy aRHubSearchKeyword = (RHubSearchKeywordRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRHubSearchKeyword.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRHubSearchKeyword.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRHubSearchKeyword.proxyState.b().getIndex()) return false;

        return true;
    }

}
