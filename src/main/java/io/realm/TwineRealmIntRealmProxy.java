/*
 * Maps a model type that has one int field, "val", onto a row of the Realm table
 * "class_TwineRealmInt". createRealmObjectSchema and createTable define the single non-null
 * INTEGER column, and validateTable checks it in an existing file and returns the column info.
 * Each proxy later picks that column info up from the shared object context in
 * realm$injectObjectContext. The accessors read and write the row through the resolved column
 * index. copyOrUpdate and copy turn an object into a managed one, and a cache map links each
 * source object to one managed copy. Equality and hashing use only the realm path, table name and
 * row index, never the field value.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwineRealmIntRealmProxy extends TwineRealmInt
    implements TwineRealmIntRealmProxyInterface, RealmObjectProxy {

  /*val*/

  private static final List<String> FIELD_NAMES;
  static {
    // The list has one entry, and the unmodifiable wrapper keeps callers from changing it.
    List<String> field_names = new ArrayList<String>();
    field_names.add("val");
    FIELD_NAMES = Collections.unmodifiableList(field_names);
  }

  /**
   * Column lookup for this table. Field valIndex holds the column index of "val", resolved by name and
   * also put in the index map.
   */
  static final class TwineRealmIntColumnInfo extends io.realm.internal.ColumnInfo
      implements Cloneable {

    /**
     * Every read and write of "val" in the proxy uses this index, so it must match the table that
     * the proxy's row belongs to.
     */
    public long valIndex;

    /**
     * getValidColumnIndex resolves "val" by name in the given table, with the path and class name
     * passed along. The same index is then stored both in the field and in the one-entry map.
     */
    TwineRealmIntColumnInfo(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
      this.valIndex = getValidColumnIndex(path, table, "TwineRealmInt", "val");
      indicesMap.put("val", this.valIndex);

      setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo src) {
      // src must be a TwineRealmIntColumnInfo for this same table or the cast throws. Index and map are both copied
      // from it.
      final TwineRealmIntColumnInfo src_ = (TwineRealmIntColumnInfo) src;
      this.valIndex = src_.valIndex;

      setIndicesMap(src_.getIndicesMap());
    }

    /**
     * Returns copy(), so callers of b() receive a TwineRealmIntColumnInfo rather than the base
     * type.
     */
    @Override
    public io.realm.internal.ColumnInfo b() {
      return copy();
    }

    /**
     * Delegates to copy(), the same path as b().
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return copy();
    }

    /**
     * b() and clone() both end here, so any change to how column info is duplicated belongs in
     * this one method.
     */
    public final TwineRealmIntColumnInfo copy() {
      return (TwineRealmIntColumnInfo) super.b();
    }
  }

  /**
   * Both fields start null and are filled together by realm$injectObjectContext, the first time
   * the constructor or an accessor finds proxyState null.
   */
  private TwineRealmIntColumnInfo columnInfo;
  private ProxyState<TwineRealmInt> proxyState;

  /**
   * A superclass constructor that calls an overridden accessor has already run realm$injectObjectContext(), so the check
   * avoids building the state twice.
   */
  TwineRealmIntRealmProxy() {if (proxyState == null) {realm$injectObjectContext();} proxyState.setConstructionFinished();}

  /**
   * Everything is taken from BaseRealm.objectContext, so this must run while that context holds
   * this object's realm, row and column info. The cast to TwineRealmIntColumnInfo fails if the
   * context carries another class's info.
   */
  private void realm$injectObjectContext() {
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (TwineRealmIntColumnInfo) context.getColumnInfo();

    proxyState = new ProxyState<TwineRealmInt>(TwineRealmInt.class, this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

    @Override
    public int realmGet$val() {
            if (proxyState == null) {
                    realm$injectObjectContext();
                    }
    // The realm is checked before the row is touched, so a read on a realm that fails the check
    // throws instead of returning data.
    proxyState.getRealm$realm().checkIfValid();
    // The stored long is narrowed to int, which keeps only the low 32 bits; a stored 4294967297
    // reads back as 1.
    return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.valIndex);
  }

    @Override
    public void realmSet$val(int value) {
            if (proxyState == null) {
                    realm$injectObjectContext();
            }

    // When isUnderConstruction() holds, the value goes into the table by row index only if getAcceptDefaultValue$realm() also holds. Otherwise
    // nothing is written.
    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = this.proxyState.getRow$realm();
          // During construction the write goes through the table by row index with a trailing true
          // flag, while the managed path below writes through the row.
          row.getTable().setLong(this.columnInfo.valIndex, row.getIndex(), value, true);
      }
    }    else {
      proxyState.getRealm$realm().checkIfValid();
          proxyState.getRow$realm().setLong(this.columnInfo.valIndex, value);
    }
  }

  /**
   * "val" is added as INTEGER only when the schema has no "TwineRealmInt" class. An existing class
   * is returned as found, without checking its fields.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    RealmObjectSchema
        realmObjectSchema;
    if (!realmSchema.contains("TwineRealmInt")) {
      realmObjectSchema = realmSchema.create("TwineRealmInt");
      realmObjectSchema.add(new Property("val", RealmFieldType.INTEGER, false, false, true));
    }    else {
      realmObjectSchema = realmSchema.get("TwineRealmInt");
    }

    return realmObjectSchema;

  }

  /**
   * The table name is the class name with a "class_" prefix, and the "val" column is added as
   * non-nullable, matching the Java int.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    Table
        table;
    if (!sharedRealm.hasTable("class_TwineRealmInt")) {
      table = sharedRealm.getTable("class_TwineRealmInt");
      table.addColumn(RealmFieldType.INTEGER, "val", false);
      table.setPrimaryKey("");
    }    else {
      table = sharedRealm.getTable("class_TwineRealmInt");
    }

    return table;

  }

  /**
   * The checks run in a fixed order: table present, column count, primary key, field present,
   * type, then nullability. For example, two columns with allowExtraColumns true only log a
   * warning, with false they throw, and zero columns always throw.
   */
  public static TwineRealmIntColumnInfo validateTable(SharedRealm sharedRealm,
                                  boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_TwineRealmInt")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "The 'TwineRealmInt' class is missing from the schema for this Realm.");    }
    final Table table = sharedRealm.getTable("class_TwineRealmInt");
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
    // The map covers every column, including any extra ones allowed above, keyed by column name.
    for (long i_ = 0; i_ < columnCount; i_ += 1L) {
      columnTypes.put(table.getColumnName(i_), table.getColumnType(i_));
    }

    // Built before the remaining checks because the nullability test needs valIndex; its
    // constructor also resolves "val" by name.
    final TwineRealmIntColumnInfo columnInfo = new TwineRealmIntColumnInfo(sharedRealm.getPath(), table);

    // Any primary key at all causes rejection, since this class declares none.
    if (table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
    }
    if (!columnTypes.containsKey("val")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "Missing field 'val' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");    }
    if (columnTypes.get("val") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "Invalid type 'int' for field 'val' in existing Realm file.");
    }
    // A nullable column fails here because int cannot hold null.
    if (table.isColumnNullable(columnInfo.valIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "Field 'val' does support null values in the existing Realm file. Use corresponding boxed type for field 'val' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  public static String getTableName() {
    return "class_TwineRealmInt";
  }

  /**
   * The update flag is not consulted here; it is passed through to copy unchanged.
   */
  public static TwineRealmInt copyOrUpdate(Realm realm,
                                           TwineRealmInt object,
                                           boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache) {
    // An object tied to a realm on another thread is refused. One already held by a realm with the
    // same path getPath() is returned unchanged.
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
    final TwineRealmInt
        realmObject;
    // A cache hit returns the managed object made earlier in the same pass, so an object met twice
    // yields one row, not two.
    final RealmObjectProxy cachedRealmObject_ = cache.get(object);
    if (cachedRealmObject_ != null) {
      realmObject = (com.mingle.twine.models.realm.helpers.TwineRealmInt) cachedRealmObject_;
    }    else {
      realmObject = copy(realm, object, update, cache);

    }
    return realmObject;

  }

  public static TwineRealmInt copy(Realm realm,
                                   TwineRealmInt object,
                                   boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache) {
    // The same cache check as copyOrUpdate, so copy can also be called directly without making
    // duplicates.
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TwineRealmInt) cachedRealmObject;
    }

    // The new row is created first and cached before "val" is copied, so the cache already maps
    // the source object by the time the setter runs.
    final TwineRealmInt realmObject = realm.createObjectInternal(TwineRealmInt.class, false, Collections.emptyList());
    cache.put(object, (RealmObjectProxy) realmObject);
    ((TwineRealmIntRealmProxyInterface) realmObject).realmSet$val(((TwineRealmIntRealmProxyInterface) object).realmGet$val());

    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object returns fixed text, because reading "val" would throw in checkIfValid.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
  }
    final StringBuilder stringBuilder = new StringBuilder("TwineRealmInt = [");
    stringBuilder.append("{val:");
    stringBuilder.append(realmGet$val());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, table name and row index with the 17 and 31 scheme. The 64-bit index
   * is folded by XOR of its halves: index 5 gives 5, and index 4294967296 gives 1.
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
    // Exact class match is required, so a TwineRealmInt of another class never equals a proxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TwineRealmIntRealmProxy aTwineRealmInt = (TwineRealmIntRealmProxy) o;

    String realmName = proxyState.getRealm$realm().getPath();
    String otherRealmName = aTwineRealmInt.proxyState.getRealm$realm().getPath();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTwineRealmInt.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // Two distinct proxy instances on the same realm, table and row are equal, which agrees with
    // hashCode.
    if (proxyState.getRow$realm().getIndex() != aTwineRealmInt.proxyState.getRow$realm().getIndex()) {
      return false;
    }

    return true;
  }
}
