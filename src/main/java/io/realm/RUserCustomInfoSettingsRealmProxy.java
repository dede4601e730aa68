/*
 * Binds an RUserCustomInfoSettings object to one row of a Realm table with two columns: career, a
 * link to the RCustomInfo table, and setting, a string. Each accessor first builds the proxy state
 * from the calling thread's object context if it is still null, then reads or writes the row at
 * the indices held in the column-info object. Static helpers create the schema and table, building
 * RCustomInfo's first when absent. They also check an existing table against the two expected
 * columns and copy unmanaged objects into a Realm through a shared cache.
 */
package io.realm;

import com.mingle.twine.models.realm.RCustomInfo;
import com.mingle.twine.models.realm.RUserCustomInfoSettings;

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

public class RUserCustomInfoSettingsRealmProxy extends RUserCustomInfoSettings
        implements RealmObjectProxy, RUserCustomInfoSettingsRealmInterface {

    /**
     * Holds the two column indices the accessors pass to Row; validateTable builds one, and
     * initialize takes its instance from the object context.
     */
    static final class RUserCustomInfoSettingsColumnInfo extends ColumnInfo implements Cloneable {

        public long careerIndex;
        public long settingIndex;

        /**
         * Returns the base b() result cast to this type via copyColumnInfo; that call uses super,
         * so this override does not call itself.
         */
        @Override
        public ColumnInfo b() {
            return copyColumnInfo();
        }

        /**
         * Routes clone through the same path; copyColumnInfo declares no checked exception, so the
         * CloneNotSupportedException in the signature is never thrown by this body.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return copyColumnInfo();
        }

        /**
         * For career and then setting, stores the value a(path, table, class name, field name)
         * returns and records it under the field name in a map sized for those two keys, then
         * passes that map to a(Map).
         */
        RUserCustomInfoSettingsColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(2);
            this.careerIndex = a(path, table, "RUserCustomInfoSettings", "career");
            indicesMap.put("career", careerIndex);
            this.settingIndex = a(path, table, "RUserCustomInfoSettings", "setting");
            indicesMap.put("setting", settingIndex);

            a(indicesMap);
        }

        /**
         * The cast requires src to be this same column-info type, otherwise a ClassCastException
         * is thrown; both indices are copied before src_.c() is handed to a(...).
         */
        @Override
        public final void a(ColumnInfo src) {
            final RUserCustomInfoSettingsColumnInfo src_ = (RUserCustomInfoSettingsColumnInfo) src;
            this.careerIndex = src_.careerIndex;
            this.settingIndex = src_.settingIndex;

            a(src_.c());

        }

        public final RUserCustomInfoSettingsColumnInfo copyColumnInfo() {
            return (RUserCustomInfoSettingsColumnInfo) super.b();
        }

    }

    /**
     * Both fields stay null until initialize runs; every accessor checks proxyState for null
     * first, so the object works whichever path creates it.
     */
    private RUserCustomInfoSettingsColumnInfo columnInfo;
    private ProxyState<RUserCustomInfoSettings> proxyState;


    /**
     * Field names in column order, career then setting; the list is unmodifiable, so add or remove
     * throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("career");
        fieldNames.add("setting");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so a state built by an accessor while the superclass
     * constructor ran is kept, and the null check avoids rebuilding it; setConstructionFinished
     * ends the phase in which setters only write default values.
     */
    RUserCustomInfoSettingsRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded field names from the
     * current thread's object context, so it binds the right row only while that context was
     * filled for this object.
     */
    private void initialize() {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RUserCustomInfoSettingsColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<RUserCustomInfoSettings>(RUserCustomInfoSettings.class, this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before any row access; a null link yields null, otherwise the linked row
     * index is turned into an RCustomInfo object of the same realm, with no excluded fields.
     */
    @Override
    public RCustomInfo realmGet$career() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.careerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RCustomInfo.class,
                proxyState.getRow$realm().getLink(columnInfo.careerIndex), false, Collections.<String> emptyList());
    }

    /**
     * Works in two modes: under construction it writes only default values and copies an unmanaged
     * value into the realm first; afterwards it needs a managed, valid value from the same realm,
     * or null to clear the link.
     */
    @Override
    public void realmSet$career(RCustomInfo value) {
        if (proxyState == null) {
            initialize();
        }
        // While the object is being created, only default values are written
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values the assignment is dropped and the
            // row keeps its current link.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded are left untouched; the construction branch still returns
            // afterwards.
            if (!proxyState.getExcludeFields$realm().contains("career")) {
                    // An unmanaged value is replaced by its copyToRealm result, so the link points
                    // at a new managed copy, not at the passed object; the cast needs the realm to
                    // be a Realm.
                    if (value != null && !RealmObject.isManaged(value)) {
                        value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                    }

                    final Row row = this.proxyState.getRow$realm();
                    if (value == null) {
                        row.nullifyLink(this.columnInfo.careerIndex);
                    } else {
                        if (!RealmObject.isValid(value)) {
                            throw new IllegalArgumentException("'value' is not a valid managed object.");
                        }
                        // Compares realm instances by identity, so another instance open on the
                        // same file still counts as a different Realm here.
                        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                            throw new IllegalArgumentException("'value' belongs to a different Realm.");
                        }
                        row.getTable().b(this.columnInfo.careerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                    }
            }

            return;
        }

        // Unlike the construction branch, an unmanaged value is not copied here; it is rejected
        // with IllegalArgumentException.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.careerIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value))
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.careerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The string may be null, since setting is written with setNull for null input.
     */
    @Override
    public String realmGet$setting() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.settingIndex);
    }

    @Override
    public void realmSet$setting(String value) {
        if (proxyState == null) {
            initialize();
        }
        // In the construction phase the write goes through the table, with a separate call for
        // null, and is skipped when default values are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().a(this.columnInfo.settingIndex, row.getIndex(), true);
            } else {
                row.getTable().a(this.columnInfo.settingIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.settingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.settingIndex, value);
    }

    /**
     * Builds the schema entry only when realmSchema.c is false for the class name; RCustomInfo's
     * entry is made first when missing, because the career property is built from
     * realmSchema.a("RCustomInfo"). Otherwise the result of realmSchema.a is returned and no
     * property is added.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("RUserCustomInfoSettings")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RUserCustomInfoSettings");
            if (!realmSchema.c("RCustomInfo")) {
                RCustomInfoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("career", RealmFieldType.OBJECT, realmSchema.a("RCustomInfo")));
            realmObjectSchema.a(new Property("setting", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.a("RUserCustomInfoSettings");
    }

    /**
     * Same pattern on the shared realm with class_ table names: the RCustomInfo table is created
     * first because the career column's link target is looked up by that name.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_RUserCustomInfoSettings")) {
            Table table = sharedRealm.b("class_RUserCustomInfoSettings");
            if (!sharedRealm.a("class_RCustomInfo")) {
                RCustomInfoRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "career", sharedRealm.b("class_RCustomInfo"));
            table.a(RealmFieldType.STRING, "setting", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_RUserCustomInfoSettings");
    }

    /**
     * Checks run in order and the first failure throws RealmMigrationNeededException. Two columns
     * pass the count check and one fails; three fail unless allowExtraColumns is true, in which
     * case a message is logged and the checks go on by name, so the extra column is not examined.
     */
    public static RUserCustomInfoSettingsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RUserCustomInfoSettings")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RUserCustomInfoSettings' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RUserCustomInfoSettings");
        final long columnCount = table.e();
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
        // Maps each column name to its type so the later checks find career and setting by name,
        // whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the field checks because the link-target and setting checks read its
        // indices.
        final RUserCustomInfoSettingsColumnInfo columnInfo = new RUserCustomInfoSettingsColumnInfo(sharedRealm.j(), table);

        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.b(table.g()) + " was removed.");
        }
        if (!columnTypes.containsKey("career")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'career' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("career") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RCustomInfo' for field 'career'");
        }
        // Besides existing with type OBJECT, career needs the class_RCustomInfo table to exist and
        // table.e(careerIndex) to match it.
        if (!sharedRealm.a("class_RCustomInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RCustomInfo' for field 'career'");
        }
        Table table_1 = sharedRealm.b("class_RCustomInfo");
        if (!table.e(columnInfo.careerIndex).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmObject for field 'career': '" + table.e(columnInfo.careerIndex).l() + "' expected - was '" + table_1.l() + "'");
        }
        if (!columnTypes.containsKey("setting")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'setting' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("setting") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'setting' in existing Realm file.");
        }
        // When table.a(settingIndex) is false the message asks for @Required or setNullable;
        // passing every check returns the column info whose indices the accessors then use.
        if (!table.a(columnInfo.settingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'setting' is required. Either set @Required to field 'setting' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RUserCustomInfoSettings";
    }

    /**
     * An object from a realm whose c field differs is rejected; one managed by a realm at the same
     * path is returned as is; one already in cache returns its copy; anything else goes to copy.
     * update is only passed on to the nested career copy.
     */
    public static RUserCustomInfoSettings copyOrUpdate(Realm realm, RUserCustomInfoSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (RUserCustomInfoSettings) cachedRealmObject;
        } else {RUserCustomInfoSettings realmObject = copy(realm, object, update, cache);
        return realmObject;
    }
}

    /**
     * Creates the managed object and puts it in cache before copying fields, so a career graph
     * that leads back to newObject finds this copy instead of recursing without end.
     */
    public static RUserCustomInfoSettings copy(Realm realm, RUserCustomInfoSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RUserCustomInfoSettings) cachedRealmObject;
        } else {
            RUserCustomInfoSettings realmObject = (RUserCustomInfoSettings) realm.createObjectInternal(RUserCustomInfoSettings.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RCustomInfo careerObj = ((RUserCustomInfoSettingsRealmInterface) newObject).realmGet$career();
            // A null career becomes a cleared link. A career already copied in this run is reused:
            // copying two settings objects that share one unmanaged RCustomInfo with the same
            // cache copies it once, and both rows link to it.
            if (careerObj != null) {
                RCustomInfo cachecareer = (RCustomInfo) cache.get(careerObj);
                if (cachecareer != null) {
                    ((RUserCustomInfoSettingsRealmInterface) realmObject).realmSet$career(cachecareer);
                } else {
                    ((RUserCustomInfoSettingsRealmInterface) realmObject).realmSet$career(RCustomInfoRealmProxy.copyOrUpdate(realm, careerObj, update, cache));
                }
            } else {
                ((RUserCustomInfoSettingsRealmInterface) realmObject).realmSet$career(null);
            }
            ((RUserCustomInfoSettingsRealmInterface) realmObject).realmSet$setting(((RUserCustomInfoSettingsRealmInterface) newObject).realmGet$setting());
            return realmObject;
        }
    }
    

    /**
     * An invalid object prints Invalid object; career shows only its type name, so a row with
     * setting abc and a linked career prints RUserCustomInfoSettings =
     * [{career:RCustomInfo},{setting:abc}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RUserCustomInfoSettings = [");
        stringBuilder.append("{career:");
        stringBuilder.append(realmGet$career() != null ? "RCustomInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setting:");
        stringBuilder.append(realmGet$setting() != null ? realmGet$setting() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row index, the three values equals compares, so equal
     * proxies hash alike. The long index is folded by XOR of its halves: index 5 gives 5, while
     * 4294967297 gives 4294967296, which the int cast makes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().l();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal when they point at the same row index of the same table in a realm at the
     * same path, even as separate instances; getClass must match, so an unmanaged
     * RUserCustomInfoSettings never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RUserCustomInfoSettingsRealmProxy aRUserCustomInfoSettings = (RUserCustomInfoSettingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRUserCustomInfoSettings.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().l();
        String otherTableName = aRUserCustomInfoSettings.proxyState.getRow$realm().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRUserCustomInfoSettings.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
