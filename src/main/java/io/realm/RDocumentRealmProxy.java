/*
 * Maps the RDocument model onto a table named "class_RDocument" with six columns: id, parent_id,
 * name, type, url and position. Each accessor reads or writes the proxy's current row through a
 * ProxyState, and uses column numbers held in an RDocumentColumnInfo. Both are pulled from
 * BaseRealm.h_3 the first time anything touches the proxy. Static helpers build the schema and the
 * table, check an existing table against the expected six-column layout, and copy outside objects
 * in, either by overwriting the row found under the same id or by creating a new row. Equality and
 * hashing compare the owning realm's f() string, the table's l() string and the row index.
 */
package io.realm;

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

public class RDocumentRealmProxy extends com.mingle.twine.models.realm.RDocument
    implements RealmObjectProxy, RDocumentRealmProxyInterface {

    /**
     * Resolves each model field to its column number in a given table, so accessors can address
     * cells by number instead of by name.
     */
    static final class RDocumentColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column numbers in the table, one per model field; every getter and setter passes one of
         * these to a Row or Table call.
         */
        public long idIndex;
        public long parentIdIndex;
        public long nameIndex;
        public long typeIndex;
        public long urlIndex;
        public long positionIndex;

        RDocumentColumnInfo(String path, Table table) {
            // Sized for the six fields, so the map never has to grow.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            // Lookups use the stored column names, so the Java-style parentIdIndex is filled from
            // the column "parent_id".
            this.idIndex = getValidColumnIndex(path, table, "RDocument", "id");
            indicesMap.put("id", this.idIndex);
            this.parentIdIndex = getValidColumnIndex(path, table, "RDocument", "parent_id");
            indicesMap.put("parent_id", this.parentIdIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RDocument", "name");
            indicesMap.put("name", this.nameIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RDocument", "type");
            indicesMap.put("type", this.typeIndex);
            this.urlIndex = getValidColumnIndex(path, table, "RDocument", "url");
            indicesMap.put("url", this.urlIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RDocument", "position");
            indicesMap.put("position", this.positionIndex);

            // Publishes the name-to-number map through ColumnInfo, alongside the six typed fields
            // set above.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires the other info to be an RDocumentColumnInfo; anything else raises
            // ClassCastException.
            final RDocumentColumnInfo otherInfo = (RDocumentColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.parentIdIndex = otherInfo.parentIdIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.typeIndex = otherInfo.typeIndex;
            this.urlIndex = otherInfo.urlIndex;
            this.positionIndex = otherInfo.positionIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final RDocumentColumnInfo clone() throws CloneNotSupportedException {
            return (RDocumentColumnInfo) super.clone();
        }

    }
    /**
     * Stays null until injectObjectContext runs; every accessor checks for that first.
     */
    private RDocumentColumnInfo columnInfo;
    private ProxyState<com.mingle.twine.models.realm.RDocument> proxyState;
    /**
     * The six stored field names, in the same order in which createTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("parent_id");
        fieldNames.add("name");
        fieldNames.add("type");
        fieldNames.add("url");
        fieldNames.add("position");
        // Wrapped as unmodifiable, so the shared static list cannot be changed after class
        // initialisation.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RDocumentRealmProxy() {
        // These fields have no initialisers, so if an overridden accessor already ran during the
        // superclass constructor, the state it injected survives; otherwise it is injected here.
        if (proxyState == null) {
            injectObjectContext();
        }
        // h() is called only after the state exists; moving it above the injection would hit a
        // null proxyState.
        proxyState.h();
    }

    /**
     * Reads whatever object context BaseRealm.h_3 currently holds, so it must be filled first;
     * copyOrUpdate does that with objectContext.a(...) right before it constructs a proxy, and
     * clears it with f() afterwards.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
        // The context's c() value must be an RDocumentColumnInfo, or the cast throws.
        this.columnInfo = (RDocumentColumnInfo) context.c();
        this.proxyState = new ProxyState<com.mingle.twine.models.realm.RDocument>(com.mingle.twine.models.realm.RDocument.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter follows the same steps: inject the state if needed, call e() on proxyState.a(),
     * then read the row from proxyState.b() at this field's column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.idIndex);
    }

    /**
     * The id can never be written through this setter: when g() is true the value is ignored and
     * the method returns, and in every other case it throws, for null as well. copy therefore
     * passes the id to realm.a(...) when it creates the row.
     */
    @Override
    public void setId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The primary key may only be assigned while the object is still being created.
        if (proxyState.g()) {
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String getParentId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.parentIdIndex);
    }

    /**
     * The setter has two branches. When g() is true, the value is written through the row's Table,
     * and only if c() also holds. Otherwise e() is called on proxyState.a() and the value is
     * written through the Row itself.
     */
    @Override
    public void setParentId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            // When c() is false, the value is dropped and the setter still returns without error.
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Null takes the overload without a value argument, because the Table and Row
                // calls have separate null forms.
                if (value == null) {
                    row.getTable().a(columnInfo.parentIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.parentIdIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.parentIdIndex);
        } else {
            proxyState.b().setString(columnInfo.parentIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.nameIndex);
    }

    /**
     * Follows the same two-branch pattern as setParentId, applied to the name column.
     */
    @Override
    public void setName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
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
    @SuppressWarnings("cast")
    public String getType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.typeIndex);
    }

    /**
     * Follows the same two-branch pattern as setParentId, applied to the type column.
     */
    @Override
    public void setType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.typeIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.typeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.typeIndex);
        } else {
            proxyState.b().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.urlIndex);
    }

    /**
     * Follows the same two-branch pattern as setParentId, applied to the url column.
     */
    @Override
    public void setUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.urlIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.urlIndex, row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.urlIndex);
        } else {
            proxyState.b().setString(columnInfo.urlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getPosition() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // The stored long is narrowed to int, keeping only its low 32 bits; a stored 4294967297
        // reads back as 1.
        return (int) proxyState.b().getLong(columnInfo.positionIndex);
    }

    /**
     * A primitive int cannot be null, so unlike the string setters there is no setNull branch.
     */
    @Override
    public void setPosition(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.getTable().a(columnInfo.positionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.a().e();
        // The int is widened to long without loss, so any value written here reads back unchanged
        // through getPosition.
        proxyState.b().setLong(columnInfo.positionIndex, (long) value);
    }

    /**
     * When realmSchema.c("RDocument") is false, it builds a new object schema with b(...) and adds
     * one Property per column. Otherwise it returns the existing one from a(...) without checking
     * that schema's properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("RDocument")) {
            realmObjectSchema = realmSchema.b("RDocument");
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.a(new Property("parent_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("url", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("position", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("RDocument");
        }
        return realmObjectSchema;
    }

    /**
     * For a new table, it adds the six columns in FIELD_NAMES order. It then applies i(...) to the
     * id column and calls b("id"). Both of those refer to id by name, so they have to come after
     * the column adds.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RDocument")) {
            Table table = sharedRealm.b("class_RDocument");
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "parent_id", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "type", true);
            table.a(RealmFieldType.STRING, "url", true);
            table.a(RealmFieldType.INTEGER, "position", false);
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        // An existing table is returned without any checks; validateTable is the step that
        // compares its layout.
        return sharedRealm.b("class_RDocument");
    }

    /**
     * Checks an existing class_RDocument table and returns freshly resolved column numbers. Any
     * mismatch throws RealmMigrationNeededException carrying sharedRealm.j(). Fewer than six
     * columns always fails. More than six fails unless allowExtraColumns is set; for example,
     * seven columns with the flag set only logs through RealmLog.b and goes on to the field
     * checks.
     */
    public static RDocumentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_RDocument")) {
            Table table = sharedRealm.b("class_RDocument");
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
            // Builds a name-to-type map over every column, extras included, so the field checks
            // below work whatever order the columns are in.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            final RDocumentColumnInfo columnInfo = new RDocumentColumnInfo(sharedRealm.j(), table);

            // copyOrUpdate uses table.g() as the key column when it looks up rows by getId().
            // These two checks keep that lookup on the id column.
            if (!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.g() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
            }
            // Each field is checked in the same order: it must be present, have the right type,
            // and pass the table.a(column) test. For id, j(...) must also hold for its column.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            if (!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (!table.j(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("parent_id")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'parent_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("parent_id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'parent_id' in existing Realm file.");
            }
            if (!table.a(columnInfo.parentIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'parent_id' is required. Either set @Required to field 'parent_id' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("type")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("type") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'type' in existing Realm file.");
            }
            if (!table.a(columnInfo.typeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("url")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("url") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'url' in existing Realm file.");
            }
            if (!table.a(columnInfo.urlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("position")) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("position") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'position' in existing Realm file.");
            }
            // The test is inverted for the int field: position passes only when table.a(column) is
            // false, which is the opposite of the five string columns.
            if (table.a(columnInfo.positionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // A missing table is never created here; callers that need one use createTable.
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RDocument' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Keep this literal in step with the ones used in createTable and validateTable.
     */
    public static String getTableName() {
        return "class_RDocument";
    }

    /**
     * Brings an RDocument into this realm. It rejects a proxy whose realm has a different c value,
     * returns proxies this realm already owns, and reuses cache hits. Otherwise it either
     * overwrites the row that has the same id, when update is true and such a row exists, or
     * creates a new row.
     */
    @SuppressWarnings("cast")
    public static com.mingle.twine.models.realm.RDocument copyOrUpdate(Realm realm, com.mingle.twine.models.realm.RDocument object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().f().equals(realm.f())) {
            return object;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h_3.get();
        // The cache maps source objects to the proxies already produced in this copy pass, so a
        // source object seen twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.mingle.twine.models.realm.RDocument) cachedRealmObject;
        } else {
            com.mingle.twine.models.realm.RDocument realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // Look up an existing row with the same primary key to update in place.
                Table table = realm.b(com.mingle.twine.models.realm.RDocument.class);
                long pkColumnIndex = table.g();
                String value = ((RDocumentRealmProxyInterface) object).getId();
                long rowIndex;
                // A null id is looked up with k(column), and a non-null id with a(column, value).
                // Both return -1L when no row matches, which drops the call to the plain copy
                // path.
                if (value == null) {
                    rowIndex = table.k(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // Fills the shared context with the matching row from table.f(rowIndex),
                        // so the proxy constructor on the next line binds to that row. The finally
                        // block clears the context with f() even if the constructor throws.
                        objectContext.a(realm, table.f(rowIndex), realm.f_3.a(com.mingle.twine.models.realm.RDocument.class), false, Collections.<String> emptyList());
                        realmObject = new RDocumentRealmProxy();
                        // The proxy is cached before its fields are overwritten, so any later
                        // lookup of the same source object reuses it.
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
                // The original update flag is passed on, so copy may receive true even though no
                // existing row was found.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row whose id is fixed at creation through realm.a(...), then fills the other
     * five fields through the proxy's setters.
     */
    public static com.mingle.twine.models.realm.RDocument copy(Realm realm, com.mingle.twine.models.realm.RDocument newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.mingle.twine.models.realm.RDocument) cachedRealmObject;
        } else {
            com.mingle.twine.models.realm.RDocument realmObject = realm.a(com.mingle.twine.models.realm.RDocument.class, ((RDocumentRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            // The proxy is cached before its fields are set, so the cache already holds it while
            // the setters run.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RDocumentRealmProxyInterface) realmObject).setParentId(((RDocumentRealmProxyInterface) newObject).getParentId());
            ((RDocumentRealmProxyInterface) realmObject).setName(((RDocumentRealmProxyInterface) newObject).getName());
            ((RDocumentRealmProxyInterface) realmObject).setType(((RDocumentRealmProxyInterface) newObject).getType());
            ((RDocumentRealmProxyInterface) realmObject).setUrl(((RDocumentRealmProxyInterface) newObject).getUrl());
            ((RDocumentRealmProxyInterface) realmObject).setPosition(((RDocumentRealmProxyInterface) newObject).getPosition());
            return realmObject;
        }
    }

    /**
     * Overwrites the five non-key fields of an existing proxy with the source's values. The id is
     * left alone, because setId cannot change it.
     */
    static com.mingle.twine.models.realm.RDocument update(Realm realm, com.mingle.twine.models.realm.RDocument realmObject, com.mingle.twine.models.realm.RDocument newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RDocumentRealmProxyInterface) realmObject).setParentId(((RDocumentRealmProxyInterface) newObject).getParentId());
        ((RDocumentRealmProxyInterface) realmObject).setName(((RDocumentRealmProxyInterface) newObject).getName());
        ((RDocumentRealmProxyInterface) realmObject).setType(((RDocumentRealmProxyInterface) newObject).getType());
        ((RDocumentRealmProxyInterface) realmObject).setUrl(((RDocumentRealmProxyInterface) newObject).getUrl());
        ((RDocumentRealmProxyInterface) realmObject).setPosition(((RDocumentRealmProxyInterface) newObject).getPosition());
        return realmObject;
    }

    @Override
    public String toString() {
        // If RealmObject.b(this) is false, no getter is called and the fixed text is returned.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Output looks like RDocument =
        // [{id:a1},{parent_id:null},{name:Doc},{type:pdf},{url:null},{position:3}]. Each non-null
        // string field is read twice, once for the null test and once to append it.
        StringBuilder stringBuilder = new StringBuilder("RDocument = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent_id:");
        stringBuilder.append(getParentId() != null ? getParentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state created when the proxy was constructed; copyOrUpdate reads it from other
     * proxies to find their owning realm.
     */
    @Override
    public ProxyState m_() {
        return proxyState;
    }

    /**
     * Uses the same three values that equals compares, so equal proxies always hash alike. The
     * long row index is folded into an int by XORing its two halves; row 5 contributes 5, and a
     * null string contributes 0.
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
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a plain RDocument or any other subclass never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RDocumentRealmProxy aRDocument = (RDocumentRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aRDocument.proxyState.a().f();
        // The string compare is null-safe: two nulls match, while a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRDocument.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.b().getIndex() != aRDocument.proxyState.b().getIndex()) {
            return false;
        }

        return true;
    }

}
