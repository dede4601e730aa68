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

public class RCustomInfoRealmProxy extends com.mingle.twine.models.realm.RCustomInfo
    implements RealmObjectProxy, RCustomInfoRealmProxyInterface {

    static final class a_2 extends io.realm.internal.ColumnInfo implements Cloneable {


        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;

        a_2(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.a = a(path, table, "RCustomInfo", "name");
            indicesMap.put("name", this.a);
            this.b = a(path, table, "RCustomInfo", "type");
            indicesMap.put("type", this.b);
            this.c = a(path, table, "RCustomInfo", "valid_data");
            indicesMap.put("valid_data", this.c);
            this.d = a(path, table, "RCustomInfo", "display_name");
            indicesMap.put("display_name", this.d);
            this.e = a(path, table, "RCustomInfo", "creatable");
            indicesMap.put("creatable", this.e);
            this.f = a(path, table, "RCustomInfo", "editable");
            indicesMap.put("editable", this.f);
            this.g = a(path, table, "RCustomInfo", "displayable");
            indicesMap.put("displayable", this.g);

            a(indicesMap);
        }

        @Override
        public final void a(io.realm.internal.ColumnInfo src) {
            final a_2 src1 = (a_2) src;
            this.a = src1.a;
            this.b = src1.b;
            this.c = src1.c;
            this.d = src1.d;
            this.e = src1.e;
            this.f = src1.f;
            this.g = src1.g;

            a(src1.c());
        }

        @Override
        public io.realm.internal.ColumnInfo b() {
            return a();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return a();
        }

        public final a_2 a() {
            return (a_2) super.b();
        }
    }
    private a_2 a;
    private ProxyState<com.mingle.twine.models.realm.RCustomInfo> b;
    private RealmList<TwineRealmString> c;
    private static final List<String> d;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name");
        fieldNames.add("type");
        fieldNames.add("valid_data");
        fieldNames.add("display_name");
        fieldNames.add("creatable");
        fieldNames.add("editable");
        fieldNames.add("displayable");
        d = Collections.unmodifiableList(fieldNames);
    }

    RCustomInfoRealmProxy() {
        if (b == null) {
            q();
        }
        b.setConstructionFinished();
    }

    private void q() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<com.mingle.twine.models.realm.RCustomInfo>(com.mingle.twine.models.realm.RCustomInfo.class, this);
        b.a(context.getRealm());
        b.a(context.getRow());
        b.a(context.getAcceptDefaultValue());
        b.a(context.getExcludeFields());
    }

    @Override
    public String i() {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        b.a().checkIfValid();
        return b.b().getString(a.a);
    }

    @Override
    public void d(String value) {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        if (b.isUnderConstruction()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            if (value == null) {
                row.getTable().a(a.a, row.getIndex(), true);
            } else {
                row.getTable().a(a.a, row.getIndex(), value, true);
            }
            return;
        }

        b.a().checkIfValid();
        if (value == null) {
            b.b().setNull(a.a);
            return;
        }
        b.b().setString(a.a, value);
    }
    @Override
    public String j() {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        b.a().checkIfValid();
        return b.b().getString(a.b);
    }

    @Override
    public void e(String value) {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        if (b.isUnderConstruction()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            if (value == null) {
                row.getTable().a(a.b, row.getIndex(), true);
            } else {
                row.getTable().a(a.b, row.getIndex(), value, true);
            }
            return;
        }

        b.a().checkIfValid();
        if (value == null) {
            b.b().setNull(a.b);
            return;
        }
        b.b().setString(a.b, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<TwineRealmString> k() {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        b.a().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            LinkView linkView = b.b().getLinkList(a.c);
            c = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, b.a());
            return c;
        }
    }

    @Override
    public void setValidData(RealmList<TwineRealmString> value) {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        if (b.isUnderConstruction()) {
            if (!b.c()) {
                return;
            }
            if (!b.d().contains("valid_data")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) b.a();
                    final RealmList<TwineRealmString> tName = new RealmList<TwineRealmString>();
                    for (TwineRealmString tName_ : value) {
                        if (tName_ == null || RealmObject.c(tName_)) {
                            tName.a(tName_);
                        } else {
                            tName.a(realm.copyToRealm(tName_));
                        }
                    }
                    value = tName;
                }
            } else {
                return;
            }
        }

        b.a().checkIfValid();
        LinkView links = b.b().getLinkList(a.c);
        links.c();
        if (value == null) {
            // Delete all links
            return;
        }
        for (RealmModel link : value) {
            if (!RealmObject.c(link) || !RealmObject.b(link)) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)link).m_().a() != b.a()) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy)link).m_().b().getIndex());
        }
    }

    @Override
    public String l() {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        b.a().checkIfValid();
        return b.b().getString(a.d);
    }

    @Override
    public void f(String value) {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        if (b.isUnderConstruction()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            if (value == null) {
                row.getTable().a(a.d, row.getIndex(), true);
            } else {
                row.getTable().a(a.d, row.getIndex(), value, true);
            }
            return;
        }

        b.a().checkIfValid();
        if (value == null) {
            b.b().setNull(a.d);
            return;
        }
        b.b().setString(a.d, value);
    }
    @Override
    public boolean m() {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        b.a().checkIfValid();
        return b.b().getBoolean(a.e);
    }

    @Override
    public void d(boolean value) {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        if (b.isUnderConstruction()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.e, row.getIndex(), value, true);
            return;
        }

        b.a().checkIfValid();
        b.b().setBoolean(a.e, value);
    }
    @Override
    public boolean n() {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        b.a().checkIfValid();
        return b.b().getBoolean(a.f);
    }

    @Override
    public void e(boolean value) {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        if (b.isUnderConstruction()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.f, row.getIndex(), value, true);
            return;
        }

        b.a().checkIfValid();
        b.b().setBoolean(a.f, value);
    }
    @Override
    public boolean o() {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        b.a().checkIfValid();
        return b.b().getBoolean(a.g);
    }

    @Override
    public void f(boolean value) {
        if (b == null) {
            // Called from model's constructor
            q();
        }
        if (b.isUnderConstruction()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.Row row = b.b();
            row.getTable().a(a.g, row.getIndex(), value, true);
            return;
        }

        b.a().checkIfValid();
        b.b().setBoolean(a.g, value);
    }

    public static RealmObjectSchema a(RealmSchema realmSchema) {
        if (!realmSchema.c("RCustomInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RCustomInfo");
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("type", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.c("TwineRealmString")) {
                TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.
                a(new Property("valid_data", RealmFieldType.LIST, realmSchema.a("TwineRealmString")));
            realmObjectSchema.
                a(new Property("display_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.
                a(new Property("creatable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.
                a(new Property("editable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("displayable", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.a("RCustomInfo");
    }

    public static Table a(SharedRealm sharedRealm) {

        if (!sharedRealm.a("class_RCustomInfo")) {
            Table realmObjectTable = sharedRealm.b("class_RCustomInfo");
            realmObjectTable.a(RealmFieldType.STRING, "name", true);
            realmObjectTable.a(RealmFieldType.STRING, "type", true);
            if (!sharedRealm.a("class_TwineRealmString")) {
                TwineRealmStringRealmProxy.createTable(sharedRealm);
            }
            realmObjectTable.a(RealmFieldType.LIST, "valid_data", sharedRealm.b("class_TwineRealmString"));
            realmObjectTable.a(RealmFieldType.STRING, "display_name", true);
            realmObjectTable.a(RealmFieldType.BOOLEAN, "creatable", false);
            realmObjectTable.a(RealmFieldType.BOOLEAN, "editable", false);
            realmObjectTable.a(RealmFieldType.BOOLEAN, "displayable", false);
            realmObjectTable.b("");
            return realmObjectTable;
        }
        return sharedRealm.b("class_RCustomInfo");
    }

    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RCustomInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "The 'RCustomInfo' class is missing from the schema for this Realm.");
        }
        Table realmObjectTable = sharedRealm.b("class_RCustomInfo");
        final long columnCount = realmObjectTable.e();
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.j(),
                    "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.j(),
                    "Field count is more than expected - expected 7 but was " + columnCount);
            }
            RealmLog.b("Field count is more than expected - expected 7 but was %1$d", Long.valueOf(columnCount));
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(realmObjectTable.b(i), realmObjectTable.c(i));
        }

        final a_2 columnInfo =
            new a_2(sharedRealm.j(), realmObjectTable);

        if (realmObjectTable.h()) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Primary Key defined for field " + realmObjectTable.b(realmObjectTable.g()) + " was removed.");
        }

        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!realmObjectTable.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!realmObjectTable.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("valid_data")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'valid_data'");
        }
        if (columnTypes.get("valid_data") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'TwineRealmString' for field 'valid_data'");
        }
        if (!sharedRealm.a("class_TwineRealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_TwineRealmString' for field 'valid_data'");
        }
        Table tableWithLink = sharedRealm.b("class_TwineRealmString");
        if (!realmObjectTable.e(columnInfo.c).a(tableWithLink)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'valid_data': '" + realmObjectTable.e(columnInfo.c).l() + "' expected - was '" + tableWithLink.l() + "'");
        }
        if (!columnTypes.containsKey("display_name")) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Missing field 'display_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("display_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Invalid type 'String' for field 'display_name' in existing Realm file.");
        }
        if (!realmObjectTable.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Field 'display_name' is required. Either set @Required to field 'display_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("creatable")) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Missing field 'creatable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("creatable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Invalid type 'boolean' for field 'creatable' in existing Realm file.");
        }
        if (realmObjectTable.a(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Field 'creatable' does support null values in the existing Realm file. Use corresponding boxed type for field 'creatable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("editable")) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Missing field 'editable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("editable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Invalid type 'boolean' for field 'editable' in existing Realm file.");
        }
        if (realmObjectTable.a(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Field 'editable' does support null values in the existing Realm file. Use corresponding boxed type for field 'editable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayable")) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Missing field 'displayable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Invalid type 'boolean' for field 'displayable' in existing Realm file.");
        }
        if (realmObjectTable.a(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.j(),
                "Field 'displayable' does support null values in the existing Realm file. Use corresponding boxed type for field 'displayable' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String p() {
        return "class_RCustomInfo";
    }

    public static RCustomInfo a(Realm realm, RCustomInfo realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean canUpdate = update;
        if (realmObject instanceof RealmObjectProxy &&
            ((RealmObjectProxy) realmObject).m_().a() != null &&
            ((RealmObjectProxy) realmObject).m_().a().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other"+
                " threads cannot be copied into this Realm instance.");
        }
        if (realmObject instanceof RealmObjectProxy &&
            ((RealmObjectProxy) realmObject).m_().a() != null &&
            ((RealmObjectProxy) realmObject).m_().a().getPath().equals(realm.getPath())) {
            return realmObject;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object cachedRealmObject = cache.get(realmObject);
        return (RCustomInfo) (cachedRealmObject != null ? cachedRealmObject :
            b(realm, realmObject, canUpdate, cache));
    }

    public static RCustomInfo b(Realm realm, RCustomInfo newObject, boolean update, Map<RealmModel,
        RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RCustomInfo) realmObject;
        } else {
            realmObject = realm.createObjectInternal(RCustomInfo.class, false,
                Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RCustomInfoRealmProxyInterface) realmObject).d(((RCustomInfoRealmProxyInterface) newObject).i());
            ((RCustomInfoRealmProxyInterface) realmObject).e(((RCustomInfoRealmProxyInterface) newObject).j());
            RealmList<TwineRealmString> validData = ((
                RCustomInfoRealmProxyInterface) newObject).k();
            if (validData != null) {
                RealmList<TwineRealmString> validDataRealmList = ((
                    RCustomInfoRealmProxyInterface) realmObject).k();
                for (int i = 0; i < validData.size(); i++) {
                    TwineRealmString cachevalidData = (TwineRealmString) cache.get(validData.b(i));
                    if (cachevalidData != null) {
                        validDataRealmList.a(cachevalidData);
                    } else {
                        validDataRealmList.a(TwineRealmStringRealmProxy.copyOrUpdate(realm,
                            validData.b(i), update, cache));
                    }
                }
            }
            ((RCustomInfoRealmProxyInterface) realmObject).f(((
                RCustomInfoRealmProxyInterface) newObject).l());
            ((RCustomInfoRealmProxyInterface) realmObject).d(((
                RCustomInfoRealmProxyInterface) newObject).m());
            ((RCustomInfoRealmProxyInterface) realmObject).e(((
                RCustomInfoRealmProxyInterface) newObject).n());
            ((RCustomInfoRealmProxyInterface) realmObject).f(((
                RCustomInfoRealmProxyInterface) newObject).o());
            return (RCustomInfo) realmObject;
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RCustomInfo = [");
        stringBuilder.append("{name:");
        stringBuilder.append(i() != null ? i() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valid_data:");
        stringBuilder.append("RealmList<TwineRealmString>[").append(k().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{display_name:");
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatable:");
        stringBuilder.append(m());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editable:");
        stringBuilder.append(n());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayable:");
        stringBuilder.append(o());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState m_() {
        return b;
    }

    @Override
    public int hashCode() {
        String realmName = b.a().getPath();
        String tableName = b.b().getTable().l();
        long currentRowIndex = b.b().getIndex();

        int result = 17;

        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RCustomInfoRealmProxy other = (RCustomInfoRealmProxy)obj;

        String realmName = b.a().getPath();
        String otherRealmName = other.b.a().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = b.b().getTable().l();
        String otherTableName = other.b.b().getTable().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().getIndex() != other.b.b().getIndex()) {
            return false;
        }
        return true;
    }
}
