/*
 * Realm proxy for RIapProduct that binds the id, duration and price fields of a model object to a
 * row of the class_RIapProduct table, so getters read that row and setters write it through
 * proxyState. Static helpers set up or check the table and schema, and resolve each field name to
 * a column index held in RIapProductColumnInfo, which the accessors then use. copyOrUpdate is the
 * entry point for storing an object: it either reuses a row found by the id key and hands off to
 * update, or hands off to copy, with a cache mapping each source object to one managed proxy.
 * Equality and hashing compare the realm name, table name and row index the proxy points at, never
 * the field values.
 */
package io.realm;

import com.mingle.twine.models.realm.RIapProduct;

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

@SuppressWarnings("all")
public class RIapProductProxy extends RIapProduct
    implements RealmObjectProxy, RIapProductProxyInterface {

  /**
   * Column positions of the three fields, resolved by name once at construction so the accessors
   * can index the row by number.
   */
  static final class RIapProductColumnInfo extends ColumnInfo
      implements Cloneable {

    public long idIndex;
    public long durationIndex;
    public long priceIndex;

    /**
     * Each field's index is stored twice, in its public field and in the indices map under the
     * field name, so both views must be kept in step when a field is added.
     */
    RIapProductColumnInfo(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
      this.idIndex = getValidColumnIndex(path, table, "RIapProduct", "id");
      indicesMap.put("id", this.idIndex);
      this.durationIndex = getValidColumnIndex(path, table, "RIapProduct", "duration");
      indicesMap.put("duration", this.durationIndex);
      this.priceIndex = getValidColumnIndex(path, table, "RIapProduct", "price");
      indicesMap.put("price", this.priceIndex);

      setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
      // The cast assumes the other info belongs to this same class; passing any other ColumnInfo
      // subtype throws ClassCastException.
      final RIapProductColumnInfo otherInfo = (RIapProductColumnInfo) other;
      this.idIndex = otherInfo.idIndex;
      this.durationIndex = otherInfo.durationIndex;
      this.priceIndex = otherInfo.priceIndex;

      setIndicesMap(otherInfo.getIndicesMap());
    }

    @Override
    public final RIapProductColumnInfo clone() throws CloneNotSupportedException {
      return (RIapProductColumnInfo) super.clone();
    }

  }
  /**
   * Both this and proxyState stay null until injectObjectContext fills them in, which is why every
   * accessor checks for null first.
   */
  private RIapProductColumnInfo columnInfo;
  private ProxyState<RIapProduct> proxyState;
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("duration");
    fieldNames.add("price");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * The proxy takes its state from BaseRealm.objectContext at construction time, and only then
   * calls proxyState.h().
   */
  RIapProductProxy() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.h();
  }

  /**
   * Copies the column info and four values from the current object context into a fresh
   * ProxyState; the cast fails if the context holds column info for another class.
   */
  private void injectObjectContext() {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RIapProductColumnInfo) context.c();
    this.proxyState = new ProxyState<RIapProduct>(RIapProduct.class, this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @SuppressWarnings("cast")
  @Override
  public String getId() {
    if (proxyState == null) {
      injectObjectContext();
    }
    // Every getter calls proxyState.a().e() before touching the row, then reads by the cached
    // column index rather than by name.
    proxyState.a().e();
    return (java.lang.String) proxyState.b().getString(columnInfo.idIndex);
  }

  @Override
  public void storeId(String value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    // The primary key is set when the object is created and cannot change afterwards.
    if (proxyState.g()) {
      // When g() is true the value is dropped with no write; in every other case the method
      // throws, so this method never writes the id column.
      return;
    }
    proxyState.a().e();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public int getDuration() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    // The column holds a long and the (int) cast keeps only the low 32 bits, so a stored
    // 2147483648 reads back as -2147483648.
    return (int) proxyState.b().getLong(columnInfo.durationIndex);
  }

  @Override
  public void setDuration(int value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    // Two write paths: with g() true, the value is written through the table by row index only
    // when c() is also true; otherwise, after the e() call, it goes straight into the row.
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.getTable().a(columnInfo.durationIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.a().e();
      proxyState.b().setLong(columnInfo.durationIndex, (long) value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String getPrice() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.a().e();
    // May return null, because setPrice clears the column rather than rejecting a null value.
    return (java.lang.String) proxyState.b().getString(columnInfo.priceIndex);
  }

  @Override
  public void setPrice(String value) {
    if (proxyState == null) {
      injectObjectContext();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        // Null and non-null values use separate table calls; the null form takes no value
        // argument.
        if (value == null) {
          row.getTable().a(columnInfo.priceIndex, row.getIndex(), true);
        } else {
          row.getTable().a(columnInfo.priceIndex, row.getIndex(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      // A null price is stored with setNull rather than passed to setString.
      if (value == null) {
        proxyState.b().setNull(columnInfo.priceIndex);
      } else {
        proxyState.b().setString(columnInfo.priceIndex, value);
      }
    }
  }

  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    // The three properties are only added on the branch where realmSchema.c("RIapProduct") is
    // false; otherwise the schema from realmSchema.a is returned unchanged, so repeated calls add
    // nothing.
    if (!realmSchema.c("RIapProduct")) {
      RealmObjectSchema realmObjectSchema = realmSchema.b("RIapProduct");
      realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, false));
      realmObjectSchema.a(new Property("duration", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("price", RealmFieldType.STRING, false, false, false));
      return realmObjectSchema;
    }
    return realmSchema.a("RIapProduct");
  }

  public static Table initTable(SharedRealm sharedRealm) {
    // Columns are only added on the branch where sharedRealm.a is false; the other branch returns
    // the table untouched and leaves all column checks to validateTable.
    if (!sharedRealm.a("class_RIapProduct")) {
      Table table = sharedRealm.b("class_RIapProduct");
      table.a(RealmFieldType.STRING, "id", true);
      table.a(RealmFieldType.INTEGER, "duration", false);
      table.a(RealmFieldType.STRING, "price", true);
      table.i(table.a("id"));
      table.b("id");
      return table;
    }
    return sharedRealm.b("class_RIapProduct");
  }

  /**
   * Checks run in a fixed order and stop at the first mismatch with RealmMigrationNeededException:
   * table presence, column count, key column, then each field's presence, type and nullability.
   */
  public static RIapProductColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_RIapProduct")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RIapProduct' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_RIapProduct");
    final long columnCount = table.e();
    // Exactly 3 columns pass silently and fewer always throw; with 4 columns and allowExtraColumns
    // true it logs "expected 3 but was 4" and carries on, otherwise it throws.
    if (columnCount != 3) {
      if (columnCount < 3) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 3 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.b("Field count is more than expected - expected 3 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 3 but was " + columnCount);
      }
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Maps each column name to its type so the field checks below can test by name, whatever the
    // column order.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }

    // Built before the field checks because the key and nullability checks need the resolved
    // column indices.
    final RIapProductColumnInfo columnInfo = new RIapProductColumnInfo(sharedRealm.j(), table);

    if (!table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    // The key column must be the one resolved for id; otherwise the message names the column the
    // table uses now.
    if (table.g() != columnInfo.idIndex) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    // id passes only when table.a on its column is true, duration only when it is false, and price
    // follows the same rule as id.
    if (!table.a(columnInfo.idIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.j(table.a("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("duration")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'duration' in existing Realm file.");
    }
    if (table.a(columnInfo.durationIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("price")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("price") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'price' in existing Realm file.");
    }
    if (!table.a(columnInfo.priceIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'price' is required. Either set @Required to field 'price' or migrate using RealmObjectSchema.setNullable().");
    }
    // Reaching here means all three fields matched, and the returned info carries the indices the
    // accessors will use.
    return columnInfo;
  }

  public static String getTableName() {
    return "class_RIapProduct";
  }

  public static RIapProduct copyOrUpdate(Realm realm, RIapProduct object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // A proxy whose realm's c differs from this realm's is rejected before any cache lookup; the
      // next check returns the object itself when the two realms' f() values are equal, so nothing
      // is copied.
      if (proxy.m_().a() != null && proxy.m_().a().c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
    }
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.m_().a() != null && proxy.m_().a().f().equals(realm.f())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is checked before any table access, so an object seen again with the same cache
    // yields the proxy already made for it.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RIapProduct) cachedRealmObject;
    } else {
      RIapProduct realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.b(RIapProduct.class);
        long pkColumnIndex = table.g();
        long rowIndex;
        String primaryKeyValue = ((RIapProductProxyInterface) object).getId();
        // A null id is looked up with k and a non-null one with a; -1 from either means no row
        // matched.
        if (primaryKeyValue == null) {
          rowIndex = table.k(pkColumnIndex);
        } else {
          rowIndex = table.a(pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex != -1L) {
          try {
            // The constructor on the next line reads its state from objectContext, so a(...) must
            // run first and f() must run even if construction throws.
            objectContext.a(realm, table.f(rowIndex), realm.f_3.a(RIapProduct.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.RIapProductProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.f();
          }
        } else {
          // With no matching row it falls back to copy, which still gets the caller's original
          // update flag.
          canUpdate = false;
        }
      }

      // For example, update true with id "x" found at row 5 yields a proxy on row 5 whose duration
      // and price update overwrites; update false always goes to copy with no lookup.
      if (canUpdate) {
        return update(realm, realmObject, object, cache);
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  public static RIapProduct copy(Realm realm, RIapProduct newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RIapProduct) cachedRealmObject;
    } else {
      // The id goes straight into realm.a, so neither copy nor update sets it through a setter;
      // the new proxy is cached before duration and price are copied.
      RIapProduct realmObject = realm.a(RIapProduct.class, ((RIapProductProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((RIapProductProxyInterface) realmObject).setDuration(((RIapProductProxyInterface) newObject).getDuration());
      ((RIapProductProxyInterface) realmObject).setPrice(((RIapProductProxyInterface) newObject).getPrice());
      return realmObject;
    }
  }

  /**
   * Overwrites duration and price with the source's values, a null price included; id is left
   * alone because the row was found by it.
   */
  static RIapProduct update(Realm realm, RIapProduct realmObject, RIapProduct newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((RIapProductProxyInterface) realmObject).setDuration(((RIapProductProxyInterface) newObject).getDuration());
    ((RIapProductProxyInterface) realmObject).setPrice(((RIapProductProxyInterface) newObject).getPrice());
    return realmObject;
  }

  @Override
  public String toString() {
    // When RealmObject.b(this) is false it returns "Invalid object" without reading fields;
    // otherwise the output looks like RIapProduct = [{id:a1},{duration:30},{price:null}].
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RIapProduct = [");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{duration:");
    stringBuilder.append(getDuration());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(getPrice() != null ? getPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * copyOrUpdate reads this from other proxies to compare their realms with the target one.
   */
  @Override
  public ProxyState m_() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.a().f();
    String tableName = proxyState.b().getTable().l();
    long rowIndex = proxyState.b().getIndex();

    // Standard 17/31 mix of realm name, table name and row index; the index is folded to 32 bits
    // by XOR of its halves, so row 5 contributes 5, which keeps it consistent with equals.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, and then equality needs the same path, table name and row
    // index; two null paths or two null names count as equal.
    if (o == null || getClass() != o.getClass()) return false;

    RIapProductProxy aRIapProduct = (RIapProductProxy)o;

    String path = proxyState.a().f();
    String otherPath = aRIapProduct.proxyState.a().f();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().getTable().l();
    String otherTableName = aRIapProduct.proxyState.b().getTable().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().getIndex() != aRIapProduct.proxyState.b().getIndex()) return false;

    return true;
  }

}
