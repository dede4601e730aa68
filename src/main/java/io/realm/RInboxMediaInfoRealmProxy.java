/*
 * Binds the RInboxMediaInfo model to a stored table with two string columns, name and duration.
 * The static methods create or check the schema and the table, and validateTable returns the
 * column-info object whose indexes every accessor then uses. Each proxy gets its column info and
 * ProxyState from BaseRealm.objectContext when it is constructed, and each getter and setter reads
 * or writes through the ProxyState's row. copyOrUpdate and copy turn a plain object into a managed
 * copy, using a cache supplied by the caller. equals and hashCode identify an instance by its
 * realm string, its table name and its row index.
 */
package io.realm;

import com.mingle.inbox.model.realm.RInboxMediaInfo;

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

public class RInboxMediaInfoRealmProxy extends RInboxMediaInfo
    implements RInboxMediaInfoProxyInterface, RealmObjectProxy {

  /**
   * Holds the column indexes for name and duration, either resolved from a live table by the
   * constructor or copied from another instance by a(ColumnInfo); the accessors read them on every
   * call.
   */
  static final class RInboxMediaInfoColumnInfo extends ColumnInfo implements Cloneable {

    public long nameIndex;
    public long durationIndex;

    /**
     * Sends the base copy hook to copy(), whose cast needs the base class's b() to return an
     * instance of this class.
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    @Override public ColumnInfo b() {

      return copy();
    }

    /**
     * Delegates to copy(), so cloning and the base copy hook give the same result.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

      return (RInboxMediaInfoColumnInfo) copy();
    }

    /**
     * Looks up each index by class name and field name in the given table, and also records both
     * in a two-entry map passed to the base a(Map), so the map and the public fields agree.
     */
    RInboxMediaInfoColumnInfo(String path, Table table) {

      final Map<String, Long> columnInfoMap = new HashMap<String, Long>(2);
      this.nameIndex = a(path, table, "RInboxMediaInfo", "name");
      columnInfoMap.put("name", this.nameIndex);
      this.durationIndex = a(path, table, "RInboxMediaInfo", "duration");
      columnInfoMap.put("duration", this.durationIndex);

      a(columnInfoMap);
    }

    /**
     * The argument must be a RInboxMediaInfoColumnInfo, or the cast throws ClassCastException;
     * both indexes are copied first, then the other instance's c() value is passed to the base
     * a().
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void a(ColumnInfo otherBase) {

      final RInboxMediaInfoColumnInfo otherInfo =
          (RInboxMediaInfoColumnInfo) otherBase;
      this.nameIndex = otherInfo.nameIndex;
      this.durationIndex = otherInfo.durationIndex;

      this.a(otherInfo.c());
    }

    public final RInboxMediaInfoColumnInfo copy() {

      return (RInboxMediaInfoColumnInfo) super.b();
    }
  }

  /**
   * Set by initialize() from the object context; each accessor uses nameIndex and durationIndex
   * from it.
   */
  private RInboxMediaInfoColumnInfo columnInfo;
  private ProxyState<RInboxMediaInfo> proxyState;
  /**
   * Field names in declaration order; the list is unmodifiable, so add() or remove() throws
   * UnsupportedOperationException.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("name");
    fieldNames.add("duration");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * proxyState has no initializer, so it is always null here and initialize() runs before
   * proxyState.h() is called.
   */
  RInboxMediaInfoRealmProxy() {

    if (proxyState == null) {
      initialize();
    }
    proxyState.h();
  }

  /**
   * Copies the context's column info and four other context values into a new ProxyState bound to
   * this proxy.
   */
  private void initialize() {

    BaseRealm.RealmObjectContext objectContext =
        BaseRealm.objectContext.get();
    // The context's column info must be a RInboxMediaInfoColumnInfo, or this cast throws
    // ClassCastException.
    columnInfo = (RInboxMediaInfoColumnInfo) objectContext.c();
    proxyState = new ProxyState<RInboxMediaInfo>(RInboxMediaInfo.class, this);
    proxyState.a(objectContext.a());
    proxyState.a(objectContext.b());
    proxyState.a(objectContext.d());
    proxyState.a(objectContext.e());
  }

  /**
   * Calls proxyState.a().e() before reading, then returns the string stored in the name column of
   * this proxy's row.
   */
  @Override
  public String getName() {

    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.nameIndex);
  }

  /**
   * Takes one of two write paths, chosen by proxyState.g().
   */
  @Override
  public void setName(String value) {

    if (proxyState == null) {
      initialize();
    }
    // On this path the write happens only when proxyState.c() is also true; if c() is false, the
    // value is not written at all.
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        // A null value uses the table overload that has no value argument, and a non-null value
        // uses the overload that takes the string; both pass true as the last argument.
        if (value == null) {
          row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
        } else {
          row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
        }
      }
    } else {
      // As in getName, proxyState.a().e() runs before the row is touched; null is then written
      // with setNull and any other value with setString.
      proxyState.a().e();
      if (value == null) {
        proxyState.b().setNull(columnInfo.nameIndex);
      } else {
        proxyState.b().setString(columnInfo.nameIndex, value);
      }
    }
  }

  /**
   * Same steps as getName, reading the duration column instead.
   */
  @Override
  public String getDuration() {

    if (proxyState == null) {
      initialize();
    }
    proxyState.a().e();
    return proxyState.b().getString(columnInfo.durationIndex);
  }

  /**
   * Same two paths and null handling as setName, applied to durationIndex.
   */
  @Override
  public void setDuration(String value) {

    if (proxyState == null) {
      initialize();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.getTable().a(columnInfo.durationIndex, row.getIndex(), true);
        } else {
          row.getTable()
              .a(columnInfo.durationIndex, row.getIndex(), value, true);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().setNull(columnInfo.durationIndex);
      } else {
        proxyState.b().setString(columnInfo.durationIndex, value);
      }
    }
  }

  /**
   * When realmSchema.c is false for this class, a new object schema is made with b and given both
   * STRING properties; otherwise the schema returned by a is used unchanged.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {

    final RealmObjectSchema realmObjectSchema;
    if (!realmSchema.c("RInboxMediaInfo")) {
      realmObjectSchema = realmSchema.b("RInboxMediaInfo");
      realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("duration", RealmFieldType.STRING, false, false, false));
    } else {
      realmObjectSchema = realmSchema.a("RInboxMediaInfo");
    }
    return realmObjectSchema;
  }

  /**
   * Both branches return the table from sharedRealm.b; the two string columns are added only when
   * sharedRealm.a reports the table absent, so calling this twice adds no columns the second time.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_RInboxMediaInfo")) {
      Table table = sharedRealm.b("class_RInboxMediaInfo");
      table.a(RealmFieldType.STRING, "name", true);
      table.a(RealmFieldType.STRING, "duration", true);
      table.b("");
      return table;
    }
    return sharedRealm.b("class_RInboxMediaInfo");
  }

  /**
   * Checks that the stored table matches this model and returns its column info; any mismatch it
   * cannot accept throws RealmMigrationNeededException.
   */
  public static RInboxMediaInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean isMigrationRequired) {
    if (!sharedRealm.a("class_RInboxMediaInfo")) {
      throw new RealmMigrationNeededException(
          sharedRealm.j(), "The 'RInboxMediaInfo' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_RInboxMediaInfo");
    final long columnCount = table.e();
    // Example: with 1 column it always throws; with 3 columns it only logs and continues when
    // isMigrationRequired is true, and throws when it is false.
    if (columnCount != 2) {
      if (columnCount < 2) {
        throw new RealmMigrationNeededException(
            sharedRealm.j(),
            "Field count is less than expected - expected 2 "
                + "but was "
                + columnCount);
      }

      if (isMigrationRequired) {
        RealmLog.b("Field count is more than expected - "
                        + "expected 2 but was %1$d",
                columnCount);
      } else {
        throw new RealmMigrationNeededException(
            sharedRealm.j(),
                "Field count is more than expected - "
                + "expected 2 "
                + "but was "
                + columnCount);
      }
    }
    final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Maps each column name to its type, so the field checks below can look columns up by name.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }

    // Built before the field checks, so the checks at table.a use indexes resolved from this
    // table.
    final RInboxMediaInfoColumnInfo columnInfo = new RInboxMediaInfoColumnInfo(sharedRealm.j(), table);
    // If table.h() is true, validation fails, and the message names the column at index table.g().
    if (table.h()) {
      throw new RealmMigrationNeededException(
          sharedRealm.j(),
          "Primary Key defined for field "
              + table.b(table.g())
              + " was removed.");
    }
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(
          sharedRealm.j(),
              "Missing field 'name' in existing Realm file. "
              + "Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // Fires whenever the stored type is not STRING, including when the column exists with another
    // type.
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(
          sharedRealm.j(),
              "Invalid type 'String' for field 'name' in existing Realm file.");
    }
    // A false result from table.a for the name column fails validation with the message about
    // @Required.
    if (!table.a(columnInfo.nameIndex)) {
      throw new RealmMigrationNeededException(
          sharedRealm.j(),
          "Field 'name' is required. "
              + "Either set "
              + "@Required"
              + " to field 'name' "
              + "or migrate using RealmObjectSchema.setNullable().");
    }
    // The duration column goes through the same three checks as name: present, STRING, and table.a
    // true.
    if (!columnTypes.containsKey("duration")) {
      throw new RealmMigrationNeededException(
          sharedRealm.j(),
              "Missing field 'duration' in existing Realm file. "
              + "Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("duration") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(
          sharedRealm.j(),
              "Invalid type 'String' for field 'duration' in existing Realm file.");
    }
    if (!table.a(columnInfo.durationIndex)) {
      throw new RealmMigrationNeededException(
          sharedRealm.j(),
          "Field 'duration' is required. "
              + "Either set "
              + "@Required"
              + " to field 'duration' "
              + "or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  /**
   * Matches the name used by createTable and validateTable.
   */
  public static String getTableName() {

    return "class_RInboxMediaInfo";
  }

  /**
   * Returns the argument itself when it already belongs to a realm with the same f() string;
   * otherwise returns the cached copy or makes a new one.
   */
  @SuppressWarnings("cast")
  public static RInboxMediaInfo copyOrUpdate(Realm realm, RInboxMediaInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy whose realm has a different c value than this realm is rejected with
    // IllegalArgumentException.
    if (object instanceof RealmObjectProxy &&
        ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which "
          + "belong to Realm instances in other threads cannot be copied into this "
          + "Realm instance.");
    }
    if (object instanceof RealmObjectProxy &&
        ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().f()
        .equals(realm.f())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed copy, so the same source is copied at most
    // once per cache.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RInboxMediaInfo) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * The casts below require both objects to implement RInboxMediaInfoProxyInterface, or they throw
   * ClassCastException.
   */
  public static RInboxMediaInfo copy(Realm realm, RInboxMediaInfo newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RInboxMediaInfo) cachedRealmObject;
    } else {

      RInboxMediaInfo realmObject = realm.a(RInboxMediaInfo.class, false, Collections.<String>emptyList());
      // The new object is cached before its fields are set, so a later lookup of the same source
      // during this copy finds it.
      cache.put(newObject, (RealmObjectProxy) realmObject);

      ((RInboxMediaInfoProxyInterface) realmObject).setName(((RInboxMediaInfoProxyInterface) newObject).getName());

      ((RInboxMediaInfoProxyInterface) realmObject).setDuration(((RInboxMediaInfoProxyInterface) newObject).getDuration());

      return realmObject;
    }
  }

  /**
   * Example: name "a.mp3" and duration null give "RInboxMediaInfo =
   * [{name:a.mp3},{duration:null}]".
   */
  @Override
  public String toString() {

    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RInboxMediaInfo = [");
    stringBuilder.append("{name:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{duration:");
    stringBuilder.append(getDuration() != null ? getDuration() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * copyOrUpdate reads this to reach the realm that owns a proxy.
   */
  @Override
  public ProxyState m_() {

    return proxyState;
  }

  /**
   * Combines the same three values that equals compares, so equal proxies get equal hashes.
   */
  @Override
  public int hashCode() {

    String realmName = proxyState.a().f();
    String tableName = proxyState.b().getTable().l();
    long index = proxyState.b().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long index to an int by XOR of its halves; an index of 2^32 + 1 gives (1 ^ 1) in
    // the low bits, so 0.
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {

    if (this == o) return true;
    // Only exact RInboxMediaInfoRealmProxy instances can be equal; a subclass instance never is.
    if (o == null || getClass() != o.getClass()) return false;

    RInboxMediaInfoRealmProxy aRInboxMediaInfo = (RInboxMediaInfoRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aRInboxMediaInfo.proxyState.a().f();
    // Null-safe comparison: two null strings count as equal, and a null against a non-null string
    // does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().getTable().l();
    String otherTableName = aRInboxMediaInfo.proxyState.b().getTable().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.b().getIndex() == aRInboxMediaInfo.proxyState.b().getIndex();
  }
}
