/*
 * Backs the RCustomInfo model with a row in the Realm table class_RCustomInfo, where name, type
 * and display_name are nullable strings, creatable, editable and displayable are non-null
 * booleans, and valid_data is a link list to TwineRealmString rows. Every accessor first makes
 * sure the proxy state exists, then reads or writes the row through column indices held in
 * RCustomInfoColumnInfo, checking that the owning Realm is still valid. The static methods handle
 * setup and import. createRealmObjectSchema and createTable declare the seven fields,
 * validateTable checks an existing table against that layout and returns its column indices, and
 * copyOrUpdate and copy move an object into a Realm field by field. Proxy state is pulled from the
 * thread-local BaseRealm.objectContext on first use, so a proxy must be constructed while that
 * context is set.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import com.mingle.twine.models.realm.RCustomInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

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
 * Extends the model class so that its overridden accessors redirect field access to the database
 * row, and implements RealmObjectProxy so that other code can reach the proxy state.
 */
public class RCustomInfoRealmProxy extends com.mingle.twine.models.realm.RCustomInfo
    implements RealmObjectProxy, RCustomInfoRealmProxyInterface {

    /**
     * Holds one column index per persisted field, resolved by column name against a concrete
     * table. Accessors and validateTable use these indices instead of looking up names on every
     * call.
     */
    static final class RCustomInfoColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {


        public long nameIndex;
        public long typeIndex;
        public long valid_dataIndex;
        public long display_nameIndex;
        public long creatableIndex;
        public long editableIndex;
        public long displayableIndex;

        /**
         * Each index is resolved by name through getValidColumnIndex, so the column order in the
         * file does not matter, only the names. The map is sized for the seven fields.
         */
        RCustomInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.nameIndex = getValidColumnIndex(path, table, "RCustomInfo", "name");
            indicesMap.put("name", this.nameIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RCustomInfo", "type");
            indicesMap.put("type", this.typeIndex);
            this.valid_dataIndex = getValidColumnIndex(path, table, "RCustomInfo", "valid_data");
            indicesMap.put("valid_data", this.valid_dataIndex);
            this.display_nameIndex = getValidColumnIndex(path, table, "RCustomInfo", "display_name");
            indicesMap.put("display_name", this.display_nameIndex);
            this.creatableIndex = getValidColumnIndex(path, table, "RCustomInfo", "creatable");
            indicesMap.put("creatable", this.creatableIndex);
            this.editableIndex = getValidColumnIndex(path, table, "RCustomInfo", "editable");
            indicesMap.put("editable", this.editableIndex);
            this.displayableIndex = getValidColumnIndex(path, table, "RCustomInfo", "displayable");
            indicesMap.put("displayable", this.displayableIndex);

            // Registers the name-to-index map with the base class only after all seven lookups
            // have succeeded.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo src) {
            // The cast throws ClassCastException if src is a ColumnInfo for another model, so
            // callers must pass an instance of this same class.
            final RCustomInfoColumnInfo src1 = (RCustomInfoColumnInfo) src;
            this.nameIndex = src1.nameIndex;
            this.typeIndex = src1.typeIndex;
            this.valid_dataIndex = src1.valid_dataIndex;
            this.display_nameIndex = src1.display_nameIndex;
            this.creatableIndex = src1.creatableIndex;
            this.editableIndex = src1.editableIndex;
            this.displayableIndex = src1.displayableIndex;

            // Takes src's index map as well as its fields, so the map and the seven long fields
            // stay in agreement.
            setIndicesMap(src1.getIndicesMap());
        }

        @Override
        public io.realm.internal.ColumnInfo b() {
            return copy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Delegates to copy() instead of Object.clone, so cloning goes through the same path
            // as b().
            return copy();
        }

        public final RCustomInfoColumnInfo copy() {
            // Casts the result of the base class's b() back to this type. The cast holds only if
            // that call produces an instance of the runtime class.
            return (RCustomInfoColumnInfo) super.b();
        }
    }
    /**
     * Column indices for the table this proxy's row lives in, taken from the object context on
     * injection.
     */
    private RCustomInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * object. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.mingle.twine.models.realm.RCustomInfo> proxyState;
    /**
     * Cache for the valid_data list, built on the first read and returned unchanged on every later
     * read.
     */
    private RealmList<TwineRealmString> valid_dataRealmList;
    /**
     * The persisted field names in declaration order, made read-only so that callers cannot alter
     * the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name");
        fieldNames.add("type");
        fieldNames.add("valid_data");
        fieldNames.add("display_name");
        fieldNames.add("creatable");
        fieldNames.add("editable");
        fieldNames.add("displayable");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The model's superclass constructor may already have called an overridden setter, which
     * injects the context. Checking for null here avoids a second injection that would replace
     * that proxy state.
     */
    RCustomInfoRealmProxy() {
        if (proxyState == null) {
            realm$injectObjectContext();
        }
        // After this call, setters stop taking the under-construction branch and write through the
        // normal checked path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and exclude set from the thread-local context into
     * a new ProxyState. It reads whatever context is current on this thread, so it must run while
     * the object is being created for that row.
     */
    private void realm$injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RCustomInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.mingle.twine.models.realm.RCustomInfo>(com.mingle.twine.models.realm.RCustomInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the name column. It returns null when the stored value is null, because the column is
     * nullable.
     */
    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // Every accessor calls checkIfValid on the Realm before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        // While the object is still being constructed, writes come from the model's field
        // defaults. They are stored only when the context accepts default values, and otherwise
        // they are dropped silently.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, the write goes through the table with the row index, passing a
            // final true flag, instead of through the row's own setter.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the Realm is validated first. Null then clears the column, and any
        // other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }
    /**
     * Reads the type column. The result may be null.
     */
    @Override
    public String realmGet$type() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Follows the same rules as realmSet$name. Defaults are written only if accepted during
     * construction, and null clears the column afterwards.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * Returns a live list backed by the row's link list. The list is built once and then reused,
     * so every caller sees the same RealmList instance for this proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<TwineRealmString> realmGet$valid_data() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (valid_dataRealmList != null) {
            return valid_dataRealmList;
        } else {
            // The link list comes from the valid_data column and is wrapped with the Realm, so
            // that elements resolve to TwineRealmString objects.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.valid_dataIndex);
            valid_dataRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
            return valid_dataRealmList;
        }
    }

    /**
     * Replaces the whole valid_data link list. During construction the value is first made
     * managed, and outside construction every element must already be a valid managed object in
     * this Realm.
     */
    @Override
    public void setValidData(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field in the context's exclude set is left untouched during construction. In that
            // case the method returns before any link is written.
            if (!proxyState.getExcludeFields$realm().contains("valid_data")) {
                // An unmanaged list is rebuilt into a new list. Null and already managed elements
                // are kept as they are, and each unmanaged element is replaced by the managed copy
                // from copyToRealm. An already managed list skips this step.
                if (value != null && !value.isManaged()) {
                    // The cast assumes the proxy belongs to a Realm instance and not to another
                    // BaseRealm subtype, because copyToRealm is needed.
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<TwineRealmString> tName = new RealmList<TwineRealmString>();
                    for (TwineRealmString tName_ : value) {
                        if (tName_ == null || RealmObject.isManaged(tName_)) {
                            tName.add(tName_);
                        } else {
                            tName.add(realm.copyToRealm(tName_));
                        }
                    }
                    value = tName;
                }
            } else {
                return;
            }
        }

        // From here on both paths meet. Under construction this runs with the list prepared above,
        // and otherwise with the caller's list as given.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.valid_dataIndex);
        // All existing links are removed before the new elements are checked. If an element fails
        // a check, the list keeps only the links added before it.
        links.clear();
        // A null value leaves the list empty rather than failing.
        if (value == null) {
            // Delete all links
            return;
        }
        // Each element is checked in order. For example, with elements A (managed here), B
        // (unmanaged), the loop links A and then throws on B.
        for (RealmModel link : value) {
            if (!RealmObject.isManaged(link) || !RealmObject.isValid(link)) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must be a valid managed object.");
            }
            // The check compares Realm instances by identity, so an element from another Realm
            // instance is rejected even if that instance opens the same file.
            if (((RealmObjectProxy)link).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must belong to the same Realm.");
            }
            // Only the element's row index is stored in the link list.
            links.add(((RealmObjectProxy)link).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads display_name, which may be null.
     */
    @Override
    public String realmGet$display_name() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.display_nameIndex);
    }

    /**
     * Follows the same construction and null rules as the other string setters, applied to the
     * display_name column.
     */
    @Override
    public void realmSet$display_name(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.display_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.display_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.display_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.display_nameIndex, value);
    }
    /**
     * Reads creatable. The column is not nullable, so the value maps directly to a primitive
     * boolean.
     */
    @Override
    public boolean realmGet$creatable() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.creatableIndex);
    }

    /**
     * Boolean setters have no null branch, because the value is primitive and the column is
     * declared non-nullable.
     */
    @Override
    public void realmSet$creatable(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.creatableIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.creatableIndex, value);
    }
    /**
     * Reads the editable column after the validity check.
     */
    @Override
    public boolean realmGet$editable() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.editableIndex);
    }

    /**
     * Writes editable, storing a construction-time default only when the context accepts it.
     */
    @Override
    public void realmSet$editable(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.editableIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.editableIndex, value);
    }
    /**
     * Reads the displayable column after the validity check.
     */
    @Override
    public boolean realmGet$displayable() {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.displayableIndex);
    }

    /**
     * Writes displayable, under the same default-value rule as the other boolean setters.
     */
    @Override
    public void realmSet$displayable(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            realm$injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.displayableIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.displayableIndex, value);
    }

    /**
     * Returns the existing schema entry for RCustomInfo when there is one, unchanged. Otherwise it
     * builds the entry with the seven properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RCustomInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RCustomInfo");
            // The string properties pass three false flags, while the boolean ones end with true,
            // matching createTable, where strings are nullable and booleans are not.
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("type", RealmFieldType.STRING, false, false, false));
            // The TwineRealmString schema is created first when it is absent, because the
            // valid_data property needs realmSchema.get to return its target.
            if (!realmSchema.contains("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.
                add(new Property("valid_data", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
            realmObjectSchema.
                add(new Property("display_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.
                add(new Property("creatable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.
                add(new Property("editable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("displayable", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("RCustomInfo");
    }

    /**
     * Creates class_RCustomInfo with the seven columns only if the table does not exist yet.
     * Otherwise it returns the existing table without checking its columns.
     */
    public static Table createTable(SharedRealm sharedRealm) {

        if (!sharedRealm.hasTable("class_RCustomInfo")) {
            Table realmObjectTable = sharedRealm.getTable("class_RCustomInfo");
            // The third argument marks the column nullable. It is true for the three strings and
            // false for the three booleans, which is what validateTable later requires.
            realmObjectTable.addColumn(RealmFieldType.STRING, "name", true);
            realmObjectTable.addColumn(RealmFieldType.STRING, "type", true);
            // The link target table must exist before addColumnLink can refer to it, so it is
            // created here when missing.
            if (!sharedRealm.hasTable("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            realmObjectTable.addColumnLink(RealmFieldType.LIST, "valid_data", sharedRealm.getTable("class_TwineRealmString"));
            realmObjectTable.addColumn(RealmFieldType.STRING, "display_name", true);
            realmObjectTable.addColumn(RealmFieldType.BOOLEAN, "creatable", false);
            realmObjectTable.addColumn(RealmFieldType.BOOLEAN, "editable", false);
            realmObjectTable.addColumn(RealmFieldType.BOOLEAN, "displayable", false);
            realmObjectTable.setPrimaryKey("");
            return realmObjectTable;
        }
        return sharedRealm.getTable("class_RCustomInfo");
    }

    /**
     * Checks that an existing table matches the seven fields and then returns their resolved
     * column indices. Any mismatch throws RealmMigrationNeededException, carrying the file path
     * and the name of the offending field.
     */
    public static RCustomInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RCustomInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "The 'RCustomInfo' class is missing from the schema for this Realm.");
        }
        Table realmObjectTable = sharedRealm.getTable("class_RCustomInfo");
        final long columnCount = realmObjectTable.getColumnCount();
        // For example, 6 columns always fail. 8 columns fail when allowExtraColumns is false, and
        // otherwise only log a warning and carry on.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field count is more than expected - expected 7 but was " + columnCount);
            }
            RealmLog.warn("Field count is more than expected - expected 7 but was %1$d", Long.valueOf(columnCount));
        }
        // Maps each column name to its type so that the presence and type checks below can look
        // fields up by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(realmObjectTable.getColumnName(i), realmObjectTable.getColumnType(i));
        }

        // Builds the column info before the per-field checks, so name lookups in its constructor
        // happen first. The checks then use its indices for nullability tests.
        final RCustomInfoColumnInfo columnInfo =
            new RCustomInfoColumnInfo(sharedRealm.getPath(), realmObjectTable);

        // The model has no primary key, so a table that defines one is rejected.
        if (realmObjectTable.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Primary Key defined for field " + realmObjectTable.getColumnName(realmObjectTable.getPrimaryKey()) + " was removed.");
        }

        // Each string field must exist, be of type STRING and be nullable.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!realmObjectTable.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!realmObjectTable.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        // valid_data must be a LIST column whose link target has the same schema as
        // class_TwineRealmString.
        if (!columnTypes.containsKey("valid_data")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'valid_data'");
        }
        if (columnTypes.get("valid_data") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'TwineRealmString' for field 'valid_data'");
        }
        // The target table itself must exist before its schema can be compared.
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_TwineRealmString' for field 'valid_data'");
        }
        Table tableWithLink = sharedRealm.getTable("class_TwineRealmString");
        if (!realmObjectTable.getLinkTarget(columnInfo.valid_dataIndex).hasSameSchema(tableWithLink)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'valid_data': '" + realmObjectTable.getLinkTarget(columnInfo.valid_dataIndex).getName() + "' expected - was '" + tableWithLink.getName() + "'");
        }
        if (!columnTypes.containsKey("display_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Missing field 'display_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("display_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Invalid type 'String' for field 'display_name' in existing Realm file.");
        }
        if (!realmObjectTable.isColumnNullable(columnInfo.display_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Field 'display_name' is required. Either set @Required to field 'display_name' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each boolean field must exist, be of type BOOLEAN and not be nullable.
        if (!columnTypes.containsKey("creatable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Missing field 'creatable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("creatable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Invalid type 'boolean' for field 'creatable' in existing Realm file.");
        }
        if (realmObjectTable.isColumnNullable(columnInfo.creatableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Field 'creatable' does support null values in the existing Realm file. Use corresponding boxed type for field 'creatable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("editable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Missing field 'editable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("editable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Invalid type 'boolean' for field 'editable' in existing Realm file.");
        }
        if (realmObjectTable.isColumnNullable(columnInfo.editableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Field 'editable' does support null values in the existing Realm file. Use corresponding boxed type for field 'editable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Missing field 'displayable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Invalid type 'boolean' for field 'displayable' in existing Realm file.");
        }
        if (realmObjectTable.isColumnNullable(columnInfo.displayableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "Field 'displayable' does support null values in the existing Realm file. Use corresponding boxed type for field 'displayable' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this point means every field matched, so the indices can be used by the
        // accessors.
        return columnInfo;
    }

    /**
     * Returns the internal table name, which is the class name prefixed with "class_", as used by
     * createTable and validateTable.
     */
    public static String getTableName() {
        return "class_RCustomInfo";
    }

    /**
     * Returns a managed RCustomInfo in the given Realm. It rejects objects owned by a Realm on
     * another thread, and it returns objects already in a Realm with the same path unchanged.
     */
    public static RCustomInfo copyOrUpdate(Realm realm, RCustomInfo realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean canUpdate = update;
        // The thread check comes first, so an object from another thread is refused even if its
        // Realm has the same path.
        if (realmObject instanceof RealmObjectProxy &&
            ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm() != null &&
            ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other"+
                " threads cannot be copied into this Realm instance.");
        }
        // Objects are matched by Realm path, not instance, so an object from another instance of
        // the same file on this thread is returned as is.
        if (realmObject instanceof RealmObjectProxy &&
            ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm() != null &&
            ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return realmObject;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation is reused from the cache instead of being
        // copied again.
        Object cachedRealmObject = cache.get(realmObject);
        return (RCustomInfo) (cachedRealmObject != null ? cachedRealmObject :
            copy(realm, realmObject, canUpdate, cache));
    }

    /**
     * Creates a new row and copies each field from newObject into it. The cache maps source
     * objects to their copies for the whole operation.
     */
    public static RCustomInfo copy(Realm realm, RCustomInfo newObject, boolean update, Map<RealmModel,
        RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RCustomInfo) realmObject;
        } else {
            // The row is created without a primary key value, which matches the model's lack of
            // one.
            realmObject = realm.createObjectInternal(RCustomInfo.class, false,
                Collections.emptyList());
            // The new object goes into the cache before its fields are copied. A link chain that
            // leads back to newObject then resolves to this copy instead of starting another one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RCustomInfoRealmProxyInterface) realmObject).realmSet$name(((RCustomInfoRealmProxyInterface) newObject).realmGet$name());
            ((RCustomInfoRealmProxyInterface) realmObject).realmSet$type(((RCustomInfoRealmProxyInterface) newObject).realmGet$type());
            RealmList<TwineRealmString> validData = ((
                RCustomInfoRealmProxyInterface) newObject).realmGet$valid_data();
            // A null source list leaves the new object's list empty.
            if (validData != null) {
                RealmList<TwineRealmString> validDataRealmList = ((
                    RCustomInfoRealmProxyInterface) realmObject).realmGet$valid_data();
                // Each element is looked up in the cache first and otherwise copied through
                // TwineRealmStringRealmProxy.copyOrUpdate, with the same update flag and cache.
                // Element order is kept.
                for (int i = 0; i < validData.size(); i++) {
                    TwineRealmString cachevalidData = (TwineRealmString) cache.get(validData.get(i));
                    if (cachevalidData != null) {
                        validDataRealmList.add(cachevalidData);
                    } else {
                        validDataRealmList.add(TwineRealmStringRealmProxy.copyOrUpdate(realm,
                            validData.get(i), update, cache));
                    }
                }
            }
            ((RCustomInfoRealmProxyInterface) realmObject).realmSet$display_name(((
                RCustomInfoRealmProxyInterface) newObject).realmGet$display_name());
            ((RCustomInfoRealmProxyInterface) realmObject).realmSet$creatable(((
                RCustomInfoRealmProxyInterface) newObject).realmGet$creatable());
            ((RCustomInfoRealmProxyInterface) realmObject).realmSet$editable(((
                RCustomInfoRealmProxyInterface) newObject).realmGet$editable());
            ((RCustomInfoRealmProxyInterface) realmObject).realmSet$displayable(((
                RCustomInfoRealmProxyInterface) newObject).realmGet$displayable());
            // The scalar fields are copied before and after the list, so the returned object holds
            // every field of newObject.
            return (RCustomInfo) realmObject;
        }
    }

    /**
     * Builds a one-line description, or returns "Invalid object" for a deleted or closed row,
     * without reading any field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RCustomInfo = [");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valid_data:");
        // The list is shown only by its size. For example, three linked strings print as
        // RealmList<TwineRealmString>[3].
        stringBuilder.append("RealmList<TwineRealmString>[").append(realmGet$valid_data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{display_name:");
        stringBuilder.append(realmGet$display_name() != null ? realmGet$display_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatable:");
        stringBuilder.append(realmGet$creatable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editable:");
        stringBuilder.append(realmGet$editable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayable:");
        stringBuilder.append(realmGet$displayable());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state as it is, and that may be null if no accessor or constructor has
     * injected it yet.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index with the usual 17 and 31 scheme, so
     * objects that are equal always share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long currentRowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;

        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its halves. For example, index 5
        // contributes 5, and index 2^32 contributes 1.
        result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));

        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point to the same row index in tables
     * of the same name, in Realms with the same path, even if they are separate instances.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals this proxy.
        if (obj == null || getClass() != obj.getClass()) return false;
        RCustomInfoRealmProxy other = (RCustomInfoRealmProxy)obj;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = other.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and the table name have matched.
        if (proxyState.getRow$realm().getIndex() != other.proxyState.getRow$realm().getIndex()) {
            return false;
        }
        return true;
    }
}
