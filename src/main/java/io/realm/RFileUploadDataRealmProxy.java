package io.realm;

import com.mingle.twine.models.realm.RFileUploadData;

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

public class RFileUploadDataRealmProxy extends RFileUploadData
    implements RealmObjectProxy, RFileUploadDataRealmProxyInterface {

    /**
     * Holds the column index of each of the four RFileUploadData fields. Each index is resolved
     * from the column name, so it does not depend on the column order in the file.
     */
    static final class a extends ColumnInfo implements Cloneable {

        public long idIndex;
        public long typeIndex;
        public long filenameIndex;
        public long localPathIndex;

        @Override
        public ColumnInfo b() {
            return a();
        }

        /**
         * Goes through a() so that clone() and b() return the same kind of copy.
         */
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        /**
         * Resolves all four columns and registers them by name. The map is sized 4 because exactly
         * these four entries go in.
         */
        a(String path, Table table) {
            Map<String, Long> indices = new HashMap<String, Long>(4);

            idIndex = a(path, table, "RFileUploadData", "id");
            indices.put("id", idIndex);
            typeIndex = a(path, table, "RFileUploadData", "type");
            indices.put("type", typeIndex);
            filenameIndex = a(path, table, "RFileUploadData", "filename");
            indices.put("filename", filenameIndex);
            localPathIndex = a(path, table, "RFileUploadData", "localPath");
            indices.put("localPath", localPathIndex);

            a(indices);
        }

        /**
         * other must be an a, or the cast throws. All four indices and the name map are replaced
         * together so they never disagree.
         */
        @Override
        public final void a(ColumnInfo other) {
            a otherInfo = (a) other;
            idIndex = otherInfo.idIndex;
            typeIndex = otherInfo.typeIndex;
            filenameIndex = otherInfo.filenameIndex;
            localPathIndex = otherInfo.localPathIndex;

            a(otherInfo.c());
        }

        public final a a() {
            return (a) super.b();
        }
    }

    private a columnInfo;
    private ProxyState<RFileUploadData> proxyState;
    /**
     * Same field order as createRealmObjectSchema and createTable. The list cannot be modified.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("filename");
        fieldNames.add("localPath");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * If the superclass constructor calls an overridden accessor, that accessor has already
     * initialized the proxy. The null check keeps that state instead of replacing it.
     */
    RFileUploadDataRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    /**
     * Column info and proxy state come from the context current at construction. The cast fails if
     * that context holds column info of another class.
     */
    private void initialize() {
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (a) context.c();
        proxyState = new ProxyState<RFileUploadData>(RFileUploadData.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public int getId() {
        if (proxyState == null) {
            initialize();
        }
        // The stored 64-bit value is narrowed to int, so a value outside int range wraps. For
        // example, 4294967297 reads back as 1.
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(int value) {
        if (proxyState == null) {
            initialize();
        }
        // When g() holds, the write goes through the row's table, and only if c() also holds;
        // otherwise the value is dropped. Every other setter follows this same shape.
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.getTable().a(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.idIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getType() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.typeIndex);
    }

    @Override
    public void setType(int value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.getTable().a(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.typeIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getFilename() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.filenameIndex);
    }

    @Override
    public void setFilename(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // null goes to its own call instead of the string overload. The column is created
                // nullable, so it accepts null.
                if (value == null) {
                    row.getTable().a(columnInfo.filenameIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.filenameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.filenameIndex);
            } else {
                proxyState.b().setString(columnInfo.filenameIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getLocalPath() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.localPathIndex);
    }

    @Override
    public void setLocalPath(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.localPathIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.localPathIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.localPathIndex);
            } else {
                proxyState.b().setString(columnInfo.localPathIndex, (String) value);
            }
        }
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("RFileUploadData")) {
            realmObjectSchema = realmSchema.b("RFileUploadData");
            // id and type are required, while filename and localPath are optional. This must match
            // the nullable flags in createTable and the checks in validateTable.
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("filename", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("localPath", RealmFieldType.STRING, false, false, false));
        } else {
            realmObjectSchema = realmSchema.a("RFileUploadData");
        }
        return realmObjectSchema;
    }

    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        // An existing table is returned unchanged. Columns are added only to a table created here,
        // so a mismatched existing table is left for validateTable to reject.
        if (!sharedRealm.a("class_RFileUploadData")) {
            table = sharedRealm.b("class_RFileUploadData");
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.INTEGER, "type", false);
            table.a(RealmFieldType.STRING, "filename", true);
            table.a(RealmFieldType.STRING, "localPath", true);
            table.b("");
        } else {
            table = sharedRealm.b("class_RFileUploadData");
        }
        return table;
    }

    public static a validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RFileUploadData")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RFileUploadData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RFileUploadData");
        final long columnCount = table.e();
        // Fewer than 4 columns always throws. More than 4 only logs when allowExtraColumns is
        // true; for example, 5 columns with the flag set logs and validation goes on.
        if (columnCount != 4L) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }
        final a columnInfo = new a(sharedRealm.j(), table);

        // This class declares no primary key, so any primary key found on the table is a migration
        // error.
        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key defined for field " + table.b(table.g()) + " was removed.");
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
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.a(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filename")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'filename' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filename") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'filename' in existing Realm file.");
        }
        // The string columns must be nullable in the file, mirroring createTable. A non-nullable
        // column throws here.
        if (!table.a(columnInfo.filenameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'filename' is required. Either set @Required to field 'filename' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("localPath")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'localPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'localPath' in existing Realm file.");
        }
        if (!table.a(columnInfo.localPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'localPath' is required. Either set @Required to field 'localPath' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RFileUploadData";
    }

    public static RFileUploadData copyOrUpdate(Realm realm, RFileUploadData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm from another thread cannot be copied and throws.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as is, without a
        // copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).m_().a() != null && ((RealmObjectProxy) object).m_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so the same source within one operation
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RFileUploadData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static RFileUploadData copy(Realm realm, RFileUploadData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RFileUploadData) realmObjectProxy;
        } else {
            // The new object is cached before its fields are set. A nested copy of the same source
            // then returns this object instead of creating a second one.
            RFileUploadData realmObject = realm.a(RFileUploadData.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((RFileUploadDataRealmProxyInterface) realmObject).setId(((RFileUploadDataRealmProxyInterface) newObject).getId());
            ((RFileUploadDataRealmProxyInterface) realmObject).setType(((RFileUploadDataRealmProxyInterface) newObject).getType());
            ((RFileUploadDataRealmProxyInterface) realmObject).setFilename(((RFileUploadDataRealmProxyInterface) newObject).getFilename());
            ((RFileUploadDataRealmProxyInterface) realmObject).setLocalPath(((RFileUploadDataRealmProxyInterface) newObject).getLocalPath());
            return realmObject;
        }
    }

    @Override
    public String toString() {
        // When RealmObject.b(this) is false, no field is read and a fixed text is returned.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RFileUploadData = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(getFilename() != null ? getFilename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPath:");
        stringBuilder.append(getLocalPath() != null ? getLocalPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> m_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from realm name, table name and row index, the same three values
        // equals compares. The index folds its high half in; for example, 4294967299 contributes
        // 2.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().getTable().l();
        long currentRowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point to the same row index of the same table in the
        // same realm, whatever their field values.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RFileUploadDataRealmProxy aRFileUpload = (RFileUploadDataRealmProxy)o;

        String realmName = proxyState.a().f();
        String otherRealmName = aRFileUpload.proxyState.a().f();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().getTable().l();
        String otherTableName = aRFileUpload.proxyState.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRFileUpload.proxyState.b().getIndex()) return false;

        return true;
    }
}
