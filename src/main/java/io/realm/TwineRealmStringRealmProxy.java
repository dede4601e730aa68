package io.realm;

import io.realm.internal.RealmObjectProxy;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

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
 * Managed proxy for TwineRealmString. "val" lives in a row of "class_TwineRealmString" and is
 * reached only through proxyState.
 */
public class TwineRealmStringRealmProxy extends TwineRealmString
    implements TwineRealmStringRealmProxyInterface, RealmObjectProxy {

  /*val*/

  private static final List<String> FIELD_NAMES;
  static {
    List<String> field_names = new ArrayList<String>();
    field_names.add("val");
    FIELD_NAMES = Collections.unmodifiableList(field_names);
  }

  /**
   * Column lookup for this table. Field a holds the column index of "val", resolved by name and
   * also put in the index map.
   */
  static final class a_2 extends io.realm.internal.ColumnInfo
      implements Cloneable {

    public long a;

    a_2(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
      this.a = a(path, table, "TwineRealmString", "val");
      indicesMap.put("val", this.a);

      a(indicesMap);
    }

    @Override
    public final void a(io.realm.internal.ColumnInfo src) {
      // src must be an a_2 for this same table or the cast throws. Index and map are copied
      // together.
      final a_2 src_ = (a_2) src;
      this.a = src_.a;

      a(src_.c());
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

  private a_2 columnInfo;
  private ProxyState<TwineRealmString> proxyState;

  /**
   * A superclass constructor that calls an overridden accessor has already run e(), so the check
   * avoids building the state twice.
   */
  TwineRealmStringRealmProxy() {if (proxyState == null) {e();} proxyState.h();}

  /**
   * Reads the thread-local context left by the object creator, so it must run while that context
   * is set.
   */
  private void e() {
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (a_2) context.c();

    proxyState = new ProxyState<TwineRealmString>(TwineRealmString.class, this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

    @Override
    public String b() {
            if (proxyState == null) {
                    e();
                    }
    proxyState.a().e();
    return (java.lang.String) this.proxyState.b().getString(this.columnInfo.a);
  }

    @Override
    public void b(String value) {
            if (proxyState == null) {
                    e();
            }

    // When g() holds, the value goes into the table by row index only if c() also holds. Otherwise
    // this call writes nothing.
    if (proxyState.g()) {
      if (proxyState.c()) {
        final io.realm.internal.Row row = this.proxyState.b();
        // null becomes a null cell, which works because createTable makes the column nullable.
        if (value == null) {
          row.getTable().a(this.columnInfo.a, row.getIndex(), true);
    }        else {
          row.getTable().a(this.columnInfo.a, row.getIndex(), value, true);
    }  }
    }    else {
      proxyState.a().e();
        if (value == null) {
          proxyState.b().setNull(this.columnInfo.a);
        }
        else {
          proxyState.b().setString(this.columnInfo.a, value);
    }  }
  }

  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    RealmObjectSchema
        realmObjectSchema;
    // The final false leaves "val" optional, matching the nullable column.
    if (!realmSchema.c("TwineRealmString")) {
      realmObjectSchema = realmSchema.b("TwineRealmString");
      realmObjectSchema.a(new Property("val", RealmFieldType.STRING, false, false, false));
    }    else {
      realmObjectSchema = realmSchema.a("TwineRealmString");
    }

    return realmObjectSchema;

  }

  public static Table createTable(SharedRealm sharedRealm) {
    Table
        table;
    if (!sharedRealm.a("class_TwineRealmString")) {
      table = sharedRealm.b("class_TwineRealmString");
      table.a(RealmFieldType.STRING, "val", true);
      table.b("");
    }    else {
      table = sharedRealm.b("class_TwineRealmString");
    }

    return table;

  }

  public static a_2 validateTable(SharedRealm sharedRealm,
                                  boolean allowExtraColumns) {
    // Checks run in order: table present, column count, primary key, field present, type,
    // nullability. The first failure throws.
    if (!sharedRealm.a("class_TwineRealmString")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
                                              "The 'TwineRealmString' class is missing from the schema for this Realm.");    }
    final Table table = sharedRealm.b("class_TwineRealmString");
    final long columnCount = table.e();
    // Fewer than one column always fails. Extra columns pass only with allowExtraColumns, and then
    // only logged.
    if (columnCount != 1L) {
      if (columnCount < 1L) {
        throw new RealmMigrationNeededException(sharedRealm.j(),
                                                "Field count is less than expected - expected 1 but was " + columnCount);
      }      if (allowExtraColumns) {
        RealmLog.b("Field count is more than expected - expected 1 but was %1$d", columnCount);      }
      else

      {
        throw new RealmMigrationNeededException(sharedRealm.j(),
                                                "Field count is more than expected - expected 1 but was " + columnCount);
      }
    }
    final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i_ = 0; i_ < columnCount; i_ += 1L) {
      columnTypes.put(table.b(i_), table.c(i_));
    }

    final a_2 columnInfo = new a_2(sharedRealm.j(), table);

    // The model declares no primary key, so a table that has one is rejected.
    if (table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
                                              "Primary Key defined for field " + table.b(table.g()) + " was removed.");
    }
    if (!columnTypes.containsKey("val")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
                                              "Missing field 'val' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");    }
    if (columnTypes.get("val") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
                                              "Invalid type 'String' for field 'val' in existing Realm file.");
    }
    // "val" must accept null, since the setter writes null cells.
    if (!table.a(columnInfo.a)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
                                              "Field 'val' is required. Either set @Required to field 'val' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  public static String getTableName() {
    return "class_TwineRealmString";
  }

  public static TwineRealmString copyOrUpdate(Realm realm,
                                              TwineRealmString object,
                                              boolean update,
                                              Map<RealmModel, RealmObjectProxy> cache) {
    // An object tied to a realm on another thread is refused. One already held by a realm with the
    // same path f() is returned as is.
    if (object instanceof RealmObjectProxy) {
      if ((((RealmObjectProxy) object).m_().a() != null) &&
          (((RealmObjectProxy) object).m_().a().c !=
           realm.c)) {
        throw new IllegalArgumentException(
            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
  }

      if ((((RealmObjectProxy) object).m_().a() != null) &&
          (((RealmObjectProxy) object).m_().a()
                                         .f()
                                         .equals(realm.f()))) {
        return object;
  } }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    final TwineRealmString
        realmObject;
    // The cache maps each source object to its managed copy, so a repeated source is copied once.
    final RealmObjectProxy cachedRealmObject_ = cache.get(object);
    if (cachedRealmObject_ != null) {
      realmObject = (com.mingle.twine.models.realm.helpers.TwineRealmString) cachedRealmObject_;
    }    else {
      realmObject = copy(realm, object, update, cache);

    }
    return realmObject;

  }

  public static TwineRealmString copy(Realm realm,
                                      TwineRealmString object,
                                      boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache) {
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TwineRealmString) cachedRealmObject;
    }

    // The new row is cached before its field is copied, so a lookup of the same source during this
    // copy finds it.
    final TwineRealmString realmObject = realm.a(TwineRealmString.class, false, Collections.emptyList());
    cache.put(object, (RealmObjectProxy) realmObject);
    ((TwineRealmStringRealmProxyInterface) realmObject).b(((TwineRealmStringRealmProxyInterface) object).b());

    return realmObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder("TwineRealmString = [");
    stringBuilder.append("{val:");
    // A row holding "hi" prints "TwineRealmString = [{val:hi}]", and null prints "{val:null}".
    stringBuilder.append(b() != null ? b() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState m_() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash uses realm path, table name and row index folded to 32 bits: index 2^32 contributes
    // 1.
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TwineRealmStringRealmProxy aTwineRealmString = (TwineRealmStringRealmProxy) o;

    // Equal means same realm path, table and row index. Two rows with the same string are not
    // equal.
    String realmName = proxyState.a().f();
    String otherRealmName = aTwineRealmString.proxyState.a().f();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
      return false;
    }

    String tableName = proxyState.b().getTable().l();
    String otherTableName = aTwineRealmString.proxyState.b().getTable().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    if (proxyState.b().getIndex() != aTwineRealmString.proxyState.b().getIndex()) {
      return false;
    }

    return true;
  }
}
