/*
 * Backs one managed RealmString row whose table has a single nullable string column, val. The
 * proxy reads and writes that column through the row held in proxyState, at the index kept in
 * columnInfo. Both fields come from the thread's BaseRealm.objectContext, filled in the
 * constructor or lazily by the first accessor, so the context must be set when an instance is
 * built. createRealmObjectSchema and createTable build the class and table when they are absent,
 * and validateTable checks an existing table and returns the column info the proxy uses.
 * copyOrUpdate and copy turn a plain RealmString into a managed one, and equals and hashCode
 * identify a proxy by realm path, table name and row index.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import com.mingle.inbox.model.realm.helpers.RealmString;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmStringRealmProxy extends RealmString
    implements RealmStringRealmProxyInterface, RealmObjectProxy {

  /*val*/

  private static final List<String> FIELD_NAMES;
  static {
    List<String> field_names = new ArrayList<String>();
    field_names.add("val");
    // The names are kept in declaration order and wrapped unmodifiable, so the static list cannot
    // change after class initialisation.
    FIELD_NAMES = Collections.unmodifiableList(field_names);
  }

  /**
   * Column lookup for this table. Field valIndex holds the column index of "val", resolved once by name
   * and also put in the index map under that name.
   */
  static final class RealmStringColumnInfo extends io.realm.internal.ColumnInfo
      implements Cloneable {

    public long valIndex;

    /**
     * Resolves the index of "val" by name in the given table, passing the realm path and the class
     * name RealmString along. The map is sized for its single entry.
     */
    RealmStringColumnInfo(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
      this.valIndex = getValidColumnIndex(path, table, "RealmString", "val");
      indicesMap.put("val", this.valIndex);

      setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo src) {
      // src must be a RealmStringColumnInfo for this same table or the cast throws. The index and the map are both
      // taken from it, so they stay in step.
      final RealmStringColumnInfo src_ = (RealmStringColumnInfo) src;
      this.valIndex = src_.valIndex;

      setIndicesMap(src_.getIndicesMap());
    }

    /**
     * b() and clone() both return copy(), so all three give the same result.
     */
    @Override
    public io.realm.internal.ColumnInfo b() {
      return copy();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      return copy();
    }

    public final RealmStringColumnInfo copy() {
      return (RealmStringColumnInfo) super.b();
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext() runs, and every accessor checks
   * proxyState before reading either one.
   */
  private RealmStringColumnInfo columnInfo;
  private ProxyState<RealmString> proxyState;

  /**
   * A superclass constructor that calls an overridden accessor has already run realm$injectObjectContext(), so the check
   * keeps the state from being built twice.
   */
  RealmStringRealmProxy() {if (proxyState == null) {realm$injectObjectContext();} proxyState.setConstructionFinished();}

  /**
   * Takes the column info, the realm, the row, the accept-default flag and the excluded fields
   * from the thread's current object context.
   */
  private void realm$injectObjectContext() {
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (RealmStringColumnInfo) context.getColumnInfo();

    proxyState = new ProxyState<RealmString>(RealmString.class, this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

    /**
     * The realm is checked before the read. A null cell comes back as null, which toString prints
     * as the text null.
     */
    @Override
    public String getVal() {
            if (proxyState == null) {
                    realm$injectObjectContext();
                    }
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.valIndex);
  }

    @Override
    public void setVal(String value) {
            if (proxyState == null) {
                    realm$injectObjectContext();
            }

    // When isUnderConstruction() holds, the value goes straight into the table by row index, and only if getAcceptDefaultValue$realm() also
    // holds. Otherwise this call writes nothing.
    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = this.proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(this.columnInfo.valIndex, row.getIndex(), true);
    }        else {
          row.getTable().setString(this.columnInfo.valIndex, row.getIndex(), value, true);
    }  }
    }    else {
      // After construction the realm is checked first. A null value then becomes setNull and any
      // other value setString on the val column.
      proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(this.columnInfo.valIndex);
        }
        else {
          proxyState.getRow$realm().setString(this.columnInfo.valIndex, value);
    }  }
  }

  /**
   * Returns the existing RealmString class, or creates it with one STRING property, val, whose
   * three flags are all false. This matches the nullable column made by createTable.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    RealmObjectSchema
        realmObjectSchema;
    if (!realmSchema.contains("RealmString")) {
      realmObjectSchema = realmSchema.create("RealmString");
      realmObjectSchema.add(new Property("val", RealmFieldType.STRING, false, false, false));
    }    else {
      realmObjectSchema = realmSchema.get("RealmString");
    }

    return realmObjectSchema;

  }

  /**
   * Adds class_RealmString with one nullable string column, val, only when the shared realm lacks
   * it. An existing table is returned with no check of its columns.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    Table
        table;
    if (!sharedRealm.hasTable("class_RealmString")) {
      table = sharedRealm.getTable("class_RealmString");
      table.addColumn(RealmFieldType.STRING, "val", true);
      table.setPrimaryKey("");
    }    else {
      table = sharedRealm.getTable("class_RealmString");
    }

    return table;

  }

  /**
   * Throws RealmMigrationNeededException unless the table exists with a nullable STRING column val
   * and no primary key. The column count is checked first: 0 columns throws, while 2 columns
   * throws when allowExtraColumns is false and only logs a warning when it is true.
   */
  public static RealmStringColumnInfo validateTable(SharedRealm sharedRealm,
                                  boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_RealmString")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "The 'RealmString' class is missing from the schema for this Realm.");    }
    final Table table = sharedRealm.getTable("class_RealmString");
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
    // Maps every column name to its type, extra columns included, so the checks below find fields
    // by name rather than by position.
    for (long i_ = 0; i_ < columnCount; i_ += 1L) {
      columnTypes.put(table.getColumnName(i_), table.getColumnType(i_));
    }

    // Built before the field checks because the nullability check reads its valIndex.
    final RealmStringColumnInfo columnInfo = new RealmStringColumnInfo(sharedRealm.getPath(), table);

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
    if (!table.isColumnNullable(columnInfo.valIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
                                              "Field 'val' is required. Either set @Required to field 'val' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  public static String getTableName() {
    return "class_RealmString";
  }

  public static RealmString copyOrUpdate(Realm realm,
                                         RealmString object,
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
    final RealmString
        realmObject;
    // Plain objects, and proxies not already held by this realm, reach this point. A source
    // already in the cache returns its managed copy; otherwise copy creates a new row.
    final RealmObjectProxy cachedRealmObject_ = cache.get(object);
    if (cachedRealmObject_ != null) {
      realmObject = (com.mingle.inbox.model.realm.helpers.RealmString) cachedRealmObject_;
    }    else {
      realmObject = copy(realm, object, update, cache);

    }
    return realmObject;

  }

  public static RealmString copy(Realm realm,
                                 RealmString object,
                                 boolean update,
                                 Map<RealmModel, RealmObjectProxy> cache) {
    // copy checks the cache itself, so a direct call with a source that was already converted also
    // returns the cached object.
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmString) cachedRealmObject;
    }

    final RealmString realmObject = realm.createObjectInternal(RealmString.class, false, Collections.emptyList());
    // The source is mapped to its new managed object before val is copied into it.
    cache.put(object, (RealmObjectProxy) realmObject);
    ((RealmStringRealmProxyInterface) realmObject).setVal(((RealmStringRealmProxyInterface) object).getVal());

    return realmObject;
  }

  @Override
  public String toString() {
    // An object that fails RealmObject.isValid prints a placeholder instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For a value x the result is RealmString = [{val:x}].
    final StringBuilder stringBuilder = new StringBuilder("RealmString = [");
    stringBuilder.append("{val:");
    stringBuilder.append(getVal() != null ? getVal() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the realm path, the table name and the row index, the same three values equals
   * compares, so equal proxies hash alike. The long index is folded to an int by XOR of its
   * halves: index 5 gives 5, and index 0x100000002 gives 3.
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

  /**
   * Equal only when both objects are this exact class and point at the same row index of a table
   * with the same name in a realm with the same path. Field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    RealmStringRealmProxy aRealmString = (RealmStringRealmProxy) o;

    String realmName = proxyState.getRealm$realm().getPath();
    String otherRealmName = aRealmString.proxyState.getRealm$realm().getPath();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRealmString.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    if (proxyState.getRow$realm().getIndex() != aRealmString.proxyState.getRow$realm().getIndex()) {
      return false;
    }

    return true;
  }
}
