/*
 * Binds RWorkExperience objects to rows of the class_RWorkExperience table. Each getter and setter
 * reads or writes one of seven columns through a ProxyState that holds the realm and row, using
 * column indices cached in RWorkExperienceColumnInfo. The static methods manage the table itself:
 * they create the schema entry or table when it is absent, check an existing table's column count,
 * types and nullability before use, and copy objects into a realm. A proxy takes its realm, row
 * and column indices from BaseRealm.objectContext when it is first touched, so that context must
 * be filled before one is built. Equality and hashing both go by realm path, table name and row
 * index.
 */
package io.realm;

import com.mingle.twine.models.realm.RWorkExperience;

import io.realm.exceptions.RealmMigrationNeededException;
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
 * Extends RWorkExperience so it can be used wherever one is expected, and overrides every accessor
 * of RWorkExperienceRealmProxyInterface so that values go to the row.
 */
public class RWorkExperienceRealmProxy extends RWorkExperience
    implements RealmObjectProxy, RWorkExperienceRealmProxyInterface {

    // Column indices of the RWorkExperience table, looked up by field name.
    static final class RWorkExperienceColumnInfo extends io.realm.internal.ColumnInfo
        implements Cloneable {

        /**
         * Each index is resolved once, by column name, in the constructor. The accessors use them
         * directly, so they must match the table the row belongs to.
         */
        public long idIndex;
        public long companyNameIndex;
        public long titleIndex;
        public long fromDateIndex;
        public long toDateIndex;
        public long isCurrentIndex;
        public long descriptionIndex;

        /**
         * Returns copy(), which casts the result of the superclass b() back to this type.
         */
        @Override
        public final io.realm.internal.ColumnInfo b() {
            return copy();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Hands out the same typed copy as b() and does not go through Object.clone.
            return copy();
        }

        /**
         * Fills the seven index fields and the name-to-index map in one pass over the columns of
         * the given table.
         */
        RWorkExperienceColumnInfo(String path, Table table) {


            // Sized for the seven columns. Keys are the column names, such as company_name, not
            // the Java property names.
            final Map<String, Long> map = new HashMap<>(7);

            this.idIndex = getValidColumnIndex(path, table, "RWorkExperience", "id");
            map.put("id", Long.valueOf(this.idIndex));

            this.companyNameIndex = getValidColumnIndex(path, table, "RWorkExperience", "company_name");
            map.put("company_name", Long.valueOf(this.companyNameIndex));

            this.titleIndex = getValidColumnIndex(path, table, "RWorkExperience", "title");
            map.put("title", Long.valueOf(this.titleIndex));

            this.fromDateIndex = getValidColumnIndex(path, table, "RWorkExperience", "from_date");
            map.put("from_date", Long.valueOf(this.fromDateIndex));

            this.toDateIndex = getValidColumnIndex(path, table, "RWorkExperience", "to_date");
            map.put("to_date", Long.valueOf(this.toDateIndex));

            this.isCurrentIndex = getValidColumnIndex(path, table, "RWorkExperience", "is_current");
            map.put("is_current", Long.valueOf(this.isCurrentIndex));

            this.descriptionIndex = getValidColumnIndex(path, table, "RWorkExperience", "description");
            map.put("description", Long.valueOf(this.descriptionIndex));

            // Registers the name map so that columns can also be found by name through the
            // ColumnInfo base.
            setIndicesMap(map);
        }

        @Override
        public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo other) {
            // The cast throws ClassCastException if other describes a different class, so only
            // column info for this table may be passed.
            final RWorkExperienceColumnInfo src = (RWorkExperienceColumnInfo) other;
            this.idIndex = src.idIndex;
            this.companyNameIndex = src.companyNameIndex;
            this.titleIndex = src.titleIndex;
            this.fromDateIndex = src.fromDateIndex;
            this.toDateIndex = src.toDateIndex;
            this.isCurrentIndex = src.isCurrentIndex;
            this.descriptionIndex = src.descriptionIndex;

            // Takes the source's name map as well, so the index fields and the map stay in step.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Typed form of the superclass b(), used by both b() and clone().
         */
        public final RWorkExperienceColumnInfo copy() {
            return  (RWorkExperienceColumnInfo) super.b();
        }
    }
    /**
     * Column indices for this object's table. They are set only in initialize(), from the object
     * context.
     */
    private RWorkExperienceColumnInfo columnInfo;
    /**
     * Links this object to its realm and row. It stays null until initialize() runs, which is why
     * every accessor checks it first.
     */
    private ProxyState<RWorkExperience> proxyState;
    /**
     * The seven column names in table order. The list is unmodifiable, so callers cannot change
     * it.
     */
    private static final List<String> fieldNames;
    static {
        List<String> list = new ArrayList<String>();
        list.add("id");
        list.add("company_name");
        list.add("title");
        list.add("from_date");
        list.add("to_date");
        list.add("is_current");
        list.add("description");
        fieldNames = java.util.Collections.unmodifiableList(list);
    }

    /**
     * Setters called from the RWorkExperience constructor run before this body does. They trigger
     * initialize() on their own, and since proxyState has no initializer, the state they create
     * survives to this point.
     */
    RWorkExperienceRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        // Ends the construction phase. After this, setters write straight to the row instead of
        // taking the default-value path.
        proxyState.setConstructionFinished();
    }

    private void initialize() {
        // Realm, row, column info and flags all come from this context, so it must be populated
        // for this object before any accessor runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RWorkExperienceColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RWorkExperience>(RWorkExperience.class, this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // Decides whether setter calls made during construction are written or dropped.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public int getId() {
        if (proxyState == null) {
            initialize();
        }
        // Every read checks the realm first, so a realm that checkIfValid rejects fails before the
        // row is touched.
        proxyState.getRealm().checkIfValid();
        // The column holds a long, narrowed here to int. Values written through setId always fit,
        // because they are widened from an int.
        return (int) proxyState.getRow().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        if (proxyState == null) {
            initialize();
        }
        // After construction, writes go to the row once the realm is checked. During construction,
        // they go to the table only when default values are accepted. Otherwise the value is
        // silently dropped.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.idIndex, (long) value);
        } else if (proxyState.getAcceptDefaultValue()) {
            final Row row = proxyState.getRow();
            // Writes through the row's table by row index, with true as the last argument, instead
            // of through the row itself.
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String getCompanyName() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.companyNameIndex);
    }

    @Override
    public void setCompanyName(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            // A null value clears the nullable column with setNull, because setString is never
            // given null.
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.companyNameIndex);
                return;
            }
            proxyState.getRow().setString(columnInfo.companyNameIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            final Row row = proxyState.getRow();
            if (value == null) {
                // The construction-time path handles null in the same way, using the table-level
                // setNull.
                row.getTable().setNull(columnInfo.companyNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyNameIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String getTitle() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState == null) {
            initialize();
        }
        // Same three-way branch as setCompanyName: a direct write, a construction-time write when
        // defaults are accepted, or nothing.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.titleIndex);
                return;
            }
            proxyState.getRow().setString(columnInfo.titleIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String getFromDate() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.fromDateIndex);
    }

    @Override
    public void setFromDate(String value) {
        if (proxyState == null) {
            initialize();
        }
        // Same branch structure as setCompanyName, with the from_date column.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.fromDateIndex);
                return;
            }
            proxyState.getRow().setString(columnInfo.fromDateIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromDateIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String getToDate() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.toDateIndex);
    }

    @Override
    public void setToDate(String value) {
        if (proxyState == null) {
            initialize();
        }
        // Same branch structure as setCompanyName, with the to_date column.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.toDateIndex);
                return;
            }
            proxyState.getRow().setString(columnInfo.toDateIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.toDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toDateIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public boolean getIsCurrent() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isCurrentIndex);
    }

    @Override
    public void setIsCurrent(boolean value) {
        if (proxyState == null) {
            initialize();
        }
        // A primitive boolean cannot be null, so unlike the String setters this one has no setNull
        // case.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setBoolean(columnInfo.isCurrentIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.isCurrentIndex, row.getIndex(), value, true);
        }
    }

    @Override
    public String getDescription() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        if (proxyState == null) {
            initialize();
        }
        // Same branch structure as setCompanyName, with the description column.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.descriptionIndex);
                return;
            }
            proxyState.getRow().setString(columnInfo.descriptionIndex, value);
        } else if (proxyState.getAcceptDefaultValue()) {
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Adds the class to the schema with its seven properties if it is missing. Otherwise it
     * returns the existing entry without checking it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("RWorkExperience")) {
            realmObjectSchema = realmSchema.create("RWorkExperience");
            // The last Property flag is true only for id and is_current, the two primitive fields
            // that createTable adds as non-nullable columns.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("company_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("from_date", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("to_date", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("is_current", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("description", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // An existing entry is returned as it is, even if its properties differ from the ones
        // listed above.
        realmObjectSchema = realmSchema.get("RWorkExperience");
        return realmObjectSchema;
    }

    /**
     * Creates the table and its columns only when the table does not exist yet. An existing table
     * is returned unchanged, and validateTable is the step that checks it.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_RWorkExperience")) {
            table = sharedRealm.getTable("class_RWorkExperience");
            // The third argument is nullability. The int and boolean columns are not nullable, and
            // the five String columns are, which matches what validateTable requires.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "company_name", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "from_date", true);
            table.addColumn(RealmFieldType.STRING, "to_date", true);
            table.addColumn(RealmFieldType.BOOLEAN, "is_current", false);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.setPrimaryKey("");
            return table;
        }
        table = sharedRealm.getTable("class_RWorkExperience");
        return table;
    }

    /**
     * Confirms that the stored table matches this class, then returns the resolved column indices.
     * Any mismatch throws RealmMigrationNeededException with a message naming the field.
     */
    public static RWorkExperienceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RWorkExperience")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RWorkExperience' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RWorkExperience");
        long columnCount = table.getColumnCount();
        // Fewer than seven columns always fails. More than seven only logs a warning when
        // allowExtraColumns is true, for example 8 columns gives a warning and validation goes on.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            } else if (allowExtraColumns) {
                RealmLog.warn("Field count is more than expected - expected 7 but was %1$d", Long.valueOf(columnCount));
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Maps each existing column name to its type, so each field's presence and type can be
        // checked by name below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the indices before the checks, since the nullability checks read them.
        final RWorkExperienceColumnInfo columnInfo = new RWorkExperienceColumnInfo(sharedRealm.getPath(), table);
        // The checks run in a fixed order and stop at the first failure. This table must have no
        // primary key.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        } else if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        } else if (!columnTypes.containsKey("company_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'company_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("company_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'company_name' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.companyNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'company_name' is required. Either set @Required to field 'company_name' or migrate using RealmObjectSchema.setNullable().");
        } else if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        } else if (!columnTypes.containsKey("from_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'from_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("from_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'from_date' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.fromDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'from_date' is required. Either set @Required to field 'from_date' or migrate using RealmObjectSchema.setNullable().");
        } else if (!columnTypes.containsKey("to_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'to_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("to_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'to_date' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.toDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'to_date' is required. Either set @Required to field 'to_date' or migrate using RealmObjectSchema.setNullable().");
        } else if (!columnTypes.containsKey("is_current")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_current' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("is_current") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'is_current' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.isCurrentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_current' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_current' or migrate using RealmObjectSchema.setNullable().");
        } else if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        } else {
            return columnInfo;
        }
    }

    /**
     * The same table name that createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RWorkExperience";
    }

    /**
     * There are three cases. An object managed by a Realm on another thread is rejected. An
     * unmanaged object, or one from a Realm at another path, is copied,
     * reusing a cached copy if there is one. An object already in this Realm is returned as is.
     */
    public static RWorkExperience copyOrUpdate(Realm realm, RWorkExperience object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject;
        // The thread check compares threadId values and comes first, so an object from another
        // thread is rejected even if its realm has the same path.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // A source object already copied during this operation maps to its earlier copy, so it
            // is not created twice.
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (RWorkExperience) cachedRealmObject;
            }
            return copy(realm, object, update, cache);
        } else {
            // The object already belongs to this realm, so no copy is made.
            return object;
        }
    }

    /**
     * Creates a new managed row and copies all seven values from newObject into it through the
     * setters. The cache maps source objects to their managed copies.
     */
    public static RWorkExperience copy(Realm realm, RWorkExperience newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A repeated source returns its existing copy, so calling this twice with the same cache
        // yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        RWorkExperience realmObject;
        if (cachedRealmObject != null) {
            return (RWorkExperience) cachedRealmObject;
        }
        // Creates the managed object with an empty list of excluded fields, so every setter below
        // writes its value.
        realmObject = (RWorkExperience) realm.createObjectInternal(RWorkExperience.class, false, Collections.emptyList());
        // Cached before the fields are copied, so the source already maps to this object while the
        // copying runs.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RWorkExperienceRealmProxyInterface) realmObject).setId(((RWorkExperienceRealmProxyInterface) newObject).getId());
        ((RWorkExperienceRealmProxyInterface) realmObject).setCompanyName(((RWorkExperienceRealmProxyInterface) newObject).getCompanyName());
        ((RWorkExperienceRealmProxyInterface) realmObject).setTitle(((RWorkExperienceRealmProxyInterface) newObject).getTitle());
        ((RWorkExperienceRealmProxyInterface) realmObject).setFromDate(((RWorkExperienceRealmProxyInterface) newObject).getFromDate());
        ((RWorkExperienceRealmProxyInterface) realmObject).setToDate(((RWorkExperienceRealmProxyInterface) newObject).getToDate());
        ((RWorkExperienceRealmProxyInterface) realmObject).setIsCurrent(((RWorkExperienceRealmProxyInterface) newObject).getIsCurrent());
        ((RWorkExperienceRealmProxyInterface) realmObject).setDescription(((RWorkExperienceRealmProxyInterface) newObject).getDescription());
        // The returned object is the managed proxy, not newObject.
        return realmObject;
    }


    @Override
    public String toString() {
        // A detached or deleted object prints this text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Gives output such as RWorkExperience = [{id:3},{company_name:null},...], with a null
        // String printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("RWorkExperience = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_name:");
        stringBuilder.append(getCompanyName() != null ? getCompanyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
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
        stringBuilder.append("{is_current:");
        stringBuilder.append(getIsCurrent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so that copyOrUpdate can check the object's realm, thread and path.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, starting at 17 and multiplying by 31 at
     * each step. This matches what equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, row 5 gives 5, and row 4294967297 gives
        // (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so a plain RWorkExperience never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RWorkExperienceRealmProxy aRWorkExperience = (RWorkExperienceRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aRWorkExperience.proxyState.getRealm().getPath();
        // Both the paths being null counts as a match, while only one being null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aRWorkExperience.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, same table and same row index means the same stored object, whatever the
        // field values are.
        if (proxyState.getRow().getIndex() != aRWorkExperience.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
