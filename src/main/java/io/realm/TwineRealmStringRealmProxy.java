/*
 * Maps a model type that has one nullable String field, "val", onto a row of the Realm table
 * "class_TwineRealmString". createRealmObjectSchema and createTable define the single nullable
 * STRING column, and validateTable checks it in an existing file and returns the column info. Each
 * proxy later receives that column info through realm$injectObjectContext from the shared object
 * context. The accessors read and write the row by the resolved column index and turn a null value
 * into a stored null. copyOrUpdate and copy build managed copies, using a cache map so each source
 * object yields one managed object. Equality and hashing depend on the realm path, table name and
 * row index only.
 */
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

public class TwineRealmStringRealmProxy extends TwineRealmString
    implements TwineRealmStringRealmProxyInterface, RealmObjectProxy {

  /*val*/

  private static final List<String> FIELD_NAMES;
  static {
    // The list has one entry, wrapped unmodifiable so callers cannot alter it.
    List<String> field_names = new ArrayList<String>();
    field_names.add("val");
    FIELD_NAMES = Collections.unmodifiableList(field_names);
  }

  /**
   * Column lookup for this table. Field valIndex holds the column index of "val", resolved by name
   * and also put in the index map.
   */
  static final class TwineRealmStringColumnInfo extends io.realm.internal.ColumnInfo
      implements Cloneable {

    /**
     * Every access to "val" in the proxy goes through this index, so it must belong to the table
     * of the proxy's row.
     */
    public long valIndex;

    /**
     * "val" is resolved by name in the given table, with the path and class name passed to
     * getValidColumnIndex, and stored in both the field and the one-entry map.
     */
    TwineRealmStringColumnInfo(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
      this.valIndex = getValidColumnIndex(path, table, "TwineRealmString", "val");
      indicesMap.put("val", this.valIndex);

      setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo src) {
      // src must be a TwineRealmStringColumnInfo for this same table or the cast throws. Index and
      // map are copied together.
      final TwineRealmStringColumnInfo src_ = (TwineRealmStringColumnInfo) src;
      this.valIndex = src_.valIndex;

      setIndicesMap(src_.getIndicesMap());
    }

    /**
     * Returns copy(), giving callers the concrete TwineRealmStringColumnInfo type.
     */
    @Override
    public io.realm.internal.ColumnInfo b() {
      return copy();
    }

    /**
     * Shares copy() with b(), so both duplicate the column info the same way.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return copy();
    }

    /**
     * b() and clone() both end here, so a change to duplication logic goes in this method only.
     */
    public final TwineRealmStringColumnInfo copy() {
      return (TwineRealmStringColumnInfo) super.b();
    }
  }

  /**
   * Both fields start null and are set together on the first constructor or accessor call that
   * finds proxyState null.
   */
  private TwineRealmStringColumnInfo columnInfo;
  private ProxyState<TwineRealmString> proxyState;

  /**
   * A superclass constructor that calls an overridden accessor has already run
   * realm$injectObjectContext(), so the check avoids building the state twice.
   */
  TwineRealmStringRealmProxy() {if (proxyState == null) {realm$injectObjectContext();} proxyState.setConstructionFinished();}

  /**
   * Reads realm, row, column info, default-value flag and excluded fields from
   * BaseRealm.objectContext, which must hold this object's data at that moment. The cast fails if
   * the context carries another class's column info.
   */
  private void realm$injectObjectContext() {
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (TwineRealmStringColumnInfo) context.getColumnInfo();

    proxyState = new ProxyState<TwineRealmString>(TwineRealmString.class, this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

    @Override
    public String realmGet$val() {
            if (proxyState == null) {
                    realm$injectObjectContext();
                    }
    // The realm check comes before reading the row, so a realm that fails it throws rather than
    // returning a value.
    proxyState.getRealm$realm().checkIfValid();
    // A stored null comes back as a Java null, and toString handles that case separately.
    return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.valIndex);
  }

    @Override
    public void realmSet$val(String value) {
            if (proxyState == null) {
                    realm$injectObjectContext();
            }

    // When isUnderConstruction() holds, the value goes into the table by row index only if
    // getAcceptDefaultValue$realm() also holds. Otherwise this call writes nothing.
    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = this.proxyState.getRow$realm();
        // Null is written with setNull and any other value with setString, so a null argument
        // never reaches setString.
        if (value == null) {
          row.getTable().setNull(this.columnInfo.valIndex, row.getIndex(), true);
    }        else {
          // During construction the value goes through the table by row index with a trailing true
          // flag, not through the row as in the managed path.
          row.getTable().setString(this.columnInfo.valIndex, row.getIndex(), value, true);
    }  }
    }    else {
      proxyState.getRealm$realm().checkIfValid();
        // On a managed object the same null split applies, after the realm check.
        if (value == null) {
          proxyState.getRow$realm().setNull(this.columnInfo.valIndex);
        }
        else {
          proxyState.getRow$realm().setString(this.columnInfo.valIndex, value);
    }  }
  }

  /**
   * "val" is added as a STRING property only when "TwineRealmString" is absent. The last flag is
   * false here, where the int class passes true.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    RealmObjectSchema
        realmObjectSchema;
    if (!realmSchema.contains("TwineRealmString")) {
      realmObjectSchema = realmSchema.create("TwineRealmString");
      realmObjectSchema.add(new Property("val", RealmFieldType.STRING, false, false, false));
    }    else {
      realmObjectSchema = realmSchema.get("TwineRealmString");
    }

    return realmObjectSchema;

  }

  /**
   * The "val" column is added as nullable (true), so a String field can store null.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    Table
        table;
    if (!sharedRealm.hasTable("class_TwineRealmString")) {
      table = sharedRealm.getTable("class_TwineRealmString");
      table.addColumn(RealmFieldType.STRING, "val", true);
      table.setPrimaryKey("");
    }    else {
      table = sharedRealm.getTable("class_TwineRealmString");
    }

    return table;

  }

  /**
   * The checks match the int class in order, table, column count, primary key, field present,
   * type, nullability, but here the column must be nullable. For example, one STRING column that
   * is not nullable passes every check except the last one.
   */
  public static TwineRealmStringColumnInfo validateTable(SharedRealm sharedRealm,
                                  boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_TwineRealmString")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "The 'TwineRealmString' class is missing from the schema for this Realm.");    }
    final Table table = sharedRealm.getTable("class_TwineRealmString");
    final long columnCount = table.getColumnCount();
    if (columnCount != 1L) {
      if (columnCount < 1L) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                                "Field count is less than expected - expected 1 but was " + columnCount);
      }      if (allowExtraColumns) {
        RealmLog.warn("Field count is more than expected - expected 1 but was %1$d", columnCount);      }
      else

      {
        throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                                "Field count is more than expected - expected 1 but was " + columnCount);
      }
    }
    final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Each column's name maps to its type, and any extra columns allowed above are included.
    for (long i_ = 0; i_ < columnCount; i_ += 1L) {
      columnTypes.put(table.getColumnName(i_), table.getColumnType(i_));
    }

    // Created before the later checks because the nullability test below needs valIndex.
    final TwineRealmStringColumnInfo columnInfo = new TwineRealmStringColumnInfo(sharedRealm.getPath(), table);

    // Any primary key on this table is rejected, since this class defines none.
    if (table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
    }
    if (!columnTypes.containsKey("val")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "Missing field 'val' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");    }
    if (columnTypes.get("val") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "Invalid type 'String' for field 'val' in existing Realm file.");
    }
    // A non-nullable column is rejected because the Java field can hold null.
    if (!table.isColumnNullable(columnInfo.valIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "Field 'val' is required. Either set @Required to field 'val' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  public static String getTableName() {
    return "class_TwineRealmString";
  }

  /**
   * The update flag is passed on to copy without being read here.
   */
  public static TwineRealmString copyOrUpdate(Realm realm,
                                              TwineRealmString object,
                                              boolean update,
                                              Map<RealmModel, RealmObjectProxy> cache) {
    // An object tied to a realm on another thread is refused. One already held by a realm with the
    // same path getPath() is returned as is.
    if (object instanceof RealmObjectProxy) {
      if ((((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) &&
          (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId !=
           realm.threadId)) {
        throw new IllegalArgumentException(
            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
  }

      if ((((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) &&
          (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()
                                         .getPath()
                                         .equals(realm.getPath()))) {
        return object;
  } }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    final TwineRealmString
        realmObject;
    // On a cache hit the managed object already made in this pass is returned, so repeated
    // references share one row.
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
    // The same cache guard as copyOrUpdate, so copy stays idempotent when called directly for an
    // object already copied.
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TwineRealmString) cachedRealmObject;
    }

    // The row is created and cached before "val" is copied, so the mapping already exists while
    // the setter runs.
    final TwineRealmString realmObject = realm.createObjectInternal(TwineRealmString.class, false, Collections.emptyList());
    cache.put(object, (RealmObjectProxy) realmObject);
    ((TwineRealmStringRealmProxyInterface) realmObject).realmSet$val(((TwineRealmStringRealmProxyInterface) object).realmGet$val());

    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object gets fixed text, because realmGet$val would throw in checkIfValid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder("TwineRealmString = [");
    stringBuilder.append("{val:");
    // A null value is shown as the text "null"; realmGet$val is called twice, once for the test
    // and once for the append.
    stringBuilder.append(realmGet$val() != null ? realmGet$val() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Uses 17 and 31 over realm path, table name and row index. The row index is folded to 32 bits
   * by XOR of its halves, so index 4294967297 gives 0.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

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
    // Only an exact class match can be equal, so a TwineRealmString of another class never equals
    // a proxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TwineRealmStringRealmProxy aTwineRealmString = (TwineRealmStringRealmProxy) o;

    String realmName = proxyState.getRealm$realm().getPath();
    String otherRealmName = aTwineRealmString.proxyState.getRealm$realm().getPath();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTwineRealmString.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // Proxies are equal when realm path, table name and row index all match, even as separate
    // instances, which keeps equals consistent with hashCode.
    if (proxyState.getRow$realm().getIndex() != aTwineRealmString.proxyState.getRow$realm().getIndex()) {
      return false;
    }

    return true;
  }
}
