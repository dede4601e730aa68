/*
 * Maps the RNotification model onto rows of the table "class_RNotification": every accessor reads
 * or writes one column of the proxy's own row, using column indices held in
 * RNotificationColumnInfo. Before any row access, each accessor calls setupProxy() if proxyState
 * is still null. setupProxy() takes the column info and its other state from the context returned
 * by BaseRealm.h_3.get(), so that context must be filled before a proxy is constructed, as
 * copyOrUpdate does around its constructor call. Static methods build the schema and the table,
 * check an existing table's layout, and copy plain objects in through copyOrUpdate, copy and
 * update. Those three share a cache map so each source object is copied only once.
 */
package io.realm;

import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.realm.RNotification;
import com.mingle.twine.models.realm.RNotificationInfo;

import io.realm.exceptions.RealmException;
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

/**
 * Each instance stands for one row. Accessors never hold field values in Java fields; they go
 * through proxyState and its row every time.
 */
public class RNotificationRealmProxy extends RNotification
    implements RealmObjectProxy, RNotificationRealmProxyInterface {

  /**
   * Holds the column index of each of the eight fields, looked up by column name. The proxy's
   * accessors use these numbers rather than fixed positions, so columns may sit in any order in
   * the table.
   */
  static final class RNotificationColumnInfo extends ColumnInfo implements Cloneable {

    /**
     * This field and the seven below hold column indices resolved by the constructor or copied in
     * by a(ColumnInfo).
     */
    public long idIndex;
    public long userIdIndex;
    public long contentIndex;
    public long typeIndex;
    public long statusIndex;
    public long createdAtIndex;
    public long infoIndex;
    public long targetUserIndex;

    /**
     * Delegates to copy(), so b(), copy() and clone() all end in super.b() and return the same
     * kind of object.
     */
    @Override
    public ColumnInfo b() {
      return copy();
    }

    /**
     * The cast holds only if super.b() returns an object of this runtime class; otherwise it
     * throws ClassCastException.
     */
    public final RNotificationColumnInfo copy() {
      return (RNotificationColumnInfo) super.b();
    }

    /**
     * Narrows the checked clone() contract: it never throws CloneNotSupportedException itself and
     * simply returns copy().
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return copy();
    }

    /**
     * Resolves each field's column by name through a(path, table, "RNotification", name) and also
     * records name-to-index pairs. The map is then passed to a(indicesMap) in a single call once
     * all eight lookups are done.
     */
    RNotificationColumnInfo(String path, Table table) {
      // Sized 8 for the eight fields recorded below.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
      this.idIndex = a(path, table, "RNotification", "id");
      indicesMap.put("id", this.idIndex);
      this.userIdIndex = a(path, table, "RNotification", "user_id");
      indicesMap.put("user_id", this.userIdIndex);
      this.contentIndex = a(path, table, "RNotification", "content");
      indicesMap.put("content", this.contentIndex);
      this.typeIndex = a(path, table, "RNotification", "type");
      indicesMap.put("type", this.typeIndex);
      this.statusIndex = a(path, table, "RNotification", "status");
      indicesMap.put("status", this.statusIndex);
      this.createdAtIndex = a(path, table, "RNotification", "created_at");
      indicesMap.put("created_at", this.createdAtIndex);
      this.infoIndex = a(path, table, "RNotification", "info");
      indicesMap.put("info", this.infoIndex);
      this.targetUserIndex = a(path, table, "RNotification", "targetUser");
      indicesMap.put("targetUser", this.targetUserIndex);

      a(indicesMap);
    }

    /**
     * Overwrites all eight indices with those of src and then passes src1.c() on to a(...). src
     * must be an RNotificationColumnInfo, or the cast throws ClassCastException.
     */
    @Override
    public final void a(ColumnInfo src) {
      final RNotificationColumnInfo src1 = (RNotificationColumnInfo) src;
      final RNotificationColumnInfo dst = (RNotificationColumnInfo) this;
      dst.idIndex = src1.idIndex;
      dst.userIdIndex = src1.userIdIndex;
      dst.contentIndex = src1.contentIndex;
      dst.typeIndex = src1.typeIndex;
      dst.statusIndex = src1.statusIndex;
      dst.createdAtIndex = src1.createdAtIndex;
      dst.infoIndex = src1.infoIndex;
      dst.targetUserIndex = src1.targetUserIndex;

      a(src1.c());
    }
  }

  /**
   * Names of the eight fields in declaration order, the same order the column info and the table
   * use. The list is wrapped as unmodifiable, so calling add or remove on it throws
   * UnsupportedOperationException.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> field_names = new ArrayList<String>();
    field_names.add("id");
    field_names.add("user_id");
    field_names.add("content");
    field_names.add("type");
    field_names.add("status");
    field_names.add("created_at");
    field_names.add("info");
    field_names.add("targetUser");
    FIELD_NAMES = Collections.unmodifiableList(field_names);
  }

  private RNotificationColumnInfo columnInfo;
  private ProxyState<RNotification> proxyState;

  /**
   * proxyState has no initializer, so it is always null here and setupProxy() always runs before
   * proxyState.h().
   */
  RNotificationRealmProxy() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.h();
  }

  /**
   * Reads the context once, casts its c() value to this proxy's column info, and passes four more
   * context values into the new ProxyState. If the context holds column info of another class, the
   * cast throws ClassCastException.
   */
  private void setupProxy() {
    final BaseRealm.RealmObjectContext context = BaseRealm.h_3.get();
    this.columnInfo = (RNotificationColumnInfo) context.c();
    proxyState = new ProxyState<RNotification>((Class<RNotification>) RNotification.class, this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Every getter follows this pattern: a lazy setup, then proxyState.a().e(), then a typed read of
   * the row at the field's column index.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().getString(columnInfo.idIndex);
  }

  /**
   * This setter never stores a value. When proxyState.g() is true it returns at once; otherwise it
   * runs proxyState.a().e() and always throws, so id can only be set through the value passed when
   * the row is created in copy().
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$id(String value) {
    if (proxyState == null) {
      setupProxy();
    }
    if (proxyState.g()) {
      // The primary key is given when the object is created, so nothing is written here.
      return;
    }
    proxyState.a().e();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * The column holds a long and the getter narrows it to int. Values written by realmSet$user_id
   * always fit, since that setter widens an int.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$user_id() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    return (int) proxyState.b().getLong(columnInfo.userIdIndex);
  }

  /**
   * Has three outcomes. When g() is true and c() is false, the call is ignored. When g() and c()
   * are both true, the value goes through the table-level a(...) with true as the last argument.
   * Otherwise proxyState.a().e() runs and the row is set directly.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$user_id(int value) {
    if (proxyState == null) {
      setupProxy();
    }
    if (proxyState.g()) {
      // While the object is being created, values are stored as defaults.
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      row.getTable().a(columnInfo.userIdIndex, row.getIndex(), (long) value, true);
      return;
    }
    proxyState.a().e();
    proxyState.b().setLong(columnInfo.userIdIndex, (long) value);
  }

  /**
   * Returns null when the column holds null, because the table was created with this column
   * accepting nulls.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$content() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().getString(columnInfo.contentIndex);
  }

  /**
   * Handles null apart from other values on both write paths, through a separate table a(...)
   * overload or setNull. This matches the true nullability flag that validateTable requires for
   * this column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$content(String value) {
    if (proxyState == null) {
      setupProxy();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.contentIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.contentIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.contentIndex);
      return;
    }
    proxyState.b().setString(columnInfo.contentIndex, (String) value);
  }

  /**
   * Reads the "type" column the same way content is read; null is returned when the column holds
   * null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$type() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().getString(columnInfo.typeIndex);
  }

  /**
   * Follows the same three paths as realmSet$content, for the "type" column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$type(String value) {
    if (proxyState == null) {
      setupProxy();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.typeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.typeIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.typeIndex);
      return;
    }
    proxyState.b().setString(columnInfo.typeIndex, (String) value);
  }

  /**
   * Reads the "status" column and passes null through unchanged.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$status() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().getString(columnInfo.statusIndex);
  }

  /**
   * Follows the same three paths as realmSet$content, for the "status" column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$status(String value) {
    if (proxyState == null) {
      setupProxy();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.statusIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.statusIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.statusIndex);
      return;
    }
    proxyState.b().setString(columnInfo.statusIndex, (String) value);
  }

  /**
   * The creation time is kept as plain text; this getter does no date parsing.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$created_at() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    return (java.lang.String) proxyState.b().getString(columnInfo.createdAtIndex);
  }

  /**
   * Follows the same three paths as realmSet$content, for the "created_at" column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$created_at(String value) {
    if (proxyState == null) {
      setupProxy();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
        return;
      }
      row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.a().e();
    if (value == null) {
      proxyState.b().setNull(columnInfo.createdAtIndex);
      return;
    }
    proxyState.b().setString(columnInfo.createdAtIndex, (String) value);
  }

  /**
   * A null link gives null. Otherwise the linked row index goes to proxyState.a().get(...), which
   * builds the RNotificationInfo object for that row.
   */
  @Override
  @SuppressWarnings("cast")
  public RNotificationInfo realmGet$info() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    if (proxyState.b().isNullLink(columnInfo.infoIndex)) {
      return null;
    }
    return proxyState.a().get(RNotificationInfo.class, proxyState.b().getLink(columnInfo.infoIndex), false, Collections.<String>emptyList());
  }

  /**
   * The link setter differs from the plain ones in two ways. When g() is true, the whole write is
   * skipped if proxyState.d() contains "info". A value for which RealmObject.c is false is first
   * replaced by the result of realm.a(value).
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$info(RNotificationInfo value) {
    if (proxyState == null) {
      setupProxy();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      // The field-name check means listing "info" in proxyState.d() leaves the link untouched on
      // this path.
      if (!proxyState.d().contains("info")) {
        if (value != null && !RealmObject.c((RealmModel) value)) {
          // The cast assumes proxyState.a() is a Realm; any other BaseRealm subtype throws
          // ClassCastException here.
          value = ((Realm) proxyState.a()).a(value);
        }
        final Row row = proxyState.b();
        if (value == null) {
          row.nullifyLink(columnInfo.infoIndex);
          return;
        }
        if (!RealmObject.b((RealmModel) value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares realm instances by reference, so an object from a second instance of the same
        // file is rejected as well.
        if (((RealmObjectProxy) value).m_().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the target's row index, which is taken from the target proxy's own row.
        row.getTable().b(columnInfo.infoIndex, row.getIndex(), ((RealmObjectProxy) value).m_().b().getIndex(), true);
      }
      return;
    }
    proxyState.a().e();

    if (value == null) {
      proxyState.b().nullifyLink(columnInfo.infoIndex);
      return;
    }
    // Unlike the g() path, this path does not convert the value; it must already pass both
    // RealmObject.c and RealmObject.b, or it is rejected.
    if (!RealmObject.c((RealmModel) value) || !RealmObject.b((RealmModel) value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).m_().a() != proxyState.a()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    proxyState.b().setLink(columnInfo.infoIndex, ((RealmObjectProxy) value).m_().b().getIndex());
  }

  /**
   * Resolves the RFeedUser link the same way realmGet$info resolves its link.
   */
  @Override
  @SuppressWarnings("cast")
  public RFeedUser realmGet$targetUser() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    if (proxyState.b().isNullLink(columnInfo.targetUserIndex)) {
      return null;
    }
    return proxyState.a().get(RFeedUser.class, proxyState.b().getLink(columnInfo.targetUserIndex), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors realmSet$info for the targetUser link, including the skip when proxyState.d() contains
   * "targetUser".
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$targetUser(RFeedUser value) {
    if (proxyState == null) {
      setupProxy();
    }
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      if (!proxyState.d().contains("targetUser")) {
        if (value != null && !RealmObject.c((RealmModel) value)) {
          value = ((Realm) proxyState.a()).a(value);
        }
        final Row row = proxyState.b();
        if (value == null) {
          row.nullifyLink(columnInfo.targetUserIndex);
          return;
        }
        if (!RealmObject.b((RealmModel) value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).m_().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.getTable().b(columnInfo.targetUserIndex, row.getIndex(), ((RealmObjectProxy) value).m_().b().getIndex(), true);
      }
      return;
    }
    proxyState.a().e();

    if (value == null) {
      proxyState.b().nullifyLink(columnInfo.targetUserIndex);
      return;
    }
    if (!RealmObject.c((RealmModel) value) || !RealmObject.b((RealmModel) value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).m_().a() != proxyState.a()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    proxyState.b().setLink(columnInfo.targetUserIndex, ((RealmObjectProxy) value).m_().b().getIndex());
  }

  /**
   * Adds the RNotification class with its eight properties only when the schema lacks it; an
   * existing entry is returned unchecked. RNotificationInfo and RFeedUser are created first when
   * absent, because each link property needs the target schema returned by realmSchema.a(name).
   */
  @SuppressWarnings("cast")
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.c("RNotification")) {
      RealmObjectSchema realmObjectSchema = realmSchema.b("RNotification");
      realmObjectSchema.a(new Property("id", RealmFieldType.STRING, true, true, false));
      realmObjectSchema.a(new Property("user_id", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("content", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("type", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("status", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("created_at", RealmFieldType.STRING, false, false, false));
      if (!realmSchema.c("RNotificationInfo")) {
        RNotificationInfoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("info", RealmFieldType.OBJECT, realmSchema.a("RNotificationInfo")));
      if (!realmSchema.c("RFeedUser")) {
        RFeedUserRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("targetUser", RealmFieldType.OBJECT, realmSchema.a("RFeedUser")));
      return realmObjectSchema;
    }
    return realmSchema.a("RNotification");
  }

  /**
   * Builds the table with the eight columns only when it is missing; an existing table is returned
   * without any column check, which is left to validateTable. id and the four text columns get
   * true as the third argument and user_id gets false, the same split that validateTable later
   * checks through table.a(index).
   */
  public static Table createTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_RNotification")) {
      Table table = sharedRealm.b("class_RNotification");
      table.a(RealmFieldType.STRING, "id", true);
      table.a(RealmFieldType.INTEGER, "user_id", false);
      table.a(RealmFieldType.STRING, "content", true);
      table.a(RealmFieldType.STRING, "type", true);
      table.a(RealmFieldType.STRING, "status", true);
      table.a(RealmFieldType.STRING, "created_at", true);
      // The target tables have to exist before the link columns are added, since each link column
      // is given its target table.
      if (!sharedRealm.a("class_RNotificationInfo")) {
        RNotificationInfoRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "info", sharedRealm.b("class_RNotificationInfo"));
      if (!sharedRealm.a("class_RFeedUser")) {
        RFeedUserRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "targetUser", sharedRealm.b("class_RFeedUser"));
      // These two calls act on the id column; validateTable later checks that column through
      // table.h(), table.g() and table.j().
      table.i(table.a("id"));
      table.b("id");
      return table;
    }
    return sharedRealm.b("class_RNotification");
  }

  /**
   * Checks an existing table against this class and returns the resolved column info, or throws
   * RealmMigrationNeededException at the first mismatch. For example, 7 columns always throws.
   * With 9 columns, allowExtraColumns true only logs "expected 8 but was 9" and goes on, while
   * false throws.
   */
  public static RNotificationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (sharedRealm.a("class_RNotification")) {
      Table table = sharedRealm.b("class_RNotification");
      final long columnCount = table.e();
      if (columnCount != 8) {
        if (columnCount < 8) {
          throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 8 but was " + columnCount);
        }
        if (allowExtraColumns) {
          RealmLog.b("Field count is more than expected - expected 8 but was %1$d", columnCount);
        } else {
          throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 8 but was " + columnCount);
        }
      }
      // Collects the name and type of every column, extras included, so the checks below look
      // fields up by name and not by position.
      Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
      for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.b(i), table.c(i));
      }

      // Built before the primary key checks because those checks compare table.g() with
      // columnInfo.idIndex.
      final RNotificationColumnInfo columnInfo = new RNotificationColumnInfo(sharedRealm.j(), table);

      // The primary key checks come before the test that an "id" column exists at all, so a table
      // without one fails on a primary key message.
      if (!table.h()) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
      }
      if (table.g() != columnInfo.idIndex) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
      }
      if (!columnTypes.containsKey("id")) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("id") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'id' in existing Realm file.");
      }
      // id must report true from table.a(index), the same flag createTable gave it.
      if (!table.a(columnInfo.idIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
      }
      if (!table.j(table.a("id"))) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
      }
      if (!columnTypes.containsKey("user_id")) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'user_id' in existing Realm file.");
      }
      // Inverted for user_id: the check fails when table.a(index) is true, matching the false flag
      // createTable gives this column.
      if (table.a(columnInfo.userIdIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("content")) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("content") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'content' in existing Realm file.");
      }
      // The four text columns must report true from table.a(index); a column that reports false
      // stops validation here.
      if (!table.a(columnInfo.contentIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("type")) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("type") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'type' in existing Realm file.");
      }
      if (!table.a(columnInfo.typeIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("status")) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("status") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'status' in existing Realm file.");
      }
      if (!table.a(columnInfo.statusIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("created_at")) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("created_at") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'created_at' in existing Realm file.");
      }
      if (!table.a(columnInfo.createdAtIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'created_at' is required. Either set @Required to field 'created_at' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("info")) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'info' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("info") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RNotificationInfo' for field 'info'");
      }
      // A link column is accepted only when its type is OBJECT, the target table exists and
      // table.e(index).a(target) is true.
      if (!sharedRealm.a("class_RNotificationInfo")) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RNotificationInfo' for field 'info'");
      }
      Table infoTable = sharedRealm.b("class_RNotificationInfo");
      if (!table.e(columnInfo.infoIndex).a(infoTable)) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmObject for field 'info': '" + table.e(columnInfo.infoIndex).l() + "' expected - was '" + infoTable.l() + "'");
      }
      if (!columnTypes.containsKey("targetUser")) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'targetUser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("targetUser") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'RFeedUser' for field 'targetUser'");
      }
      if (!sharedRealm.a("class_RFeedUser")) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_RFeedUser' for field 'targetUser'");
      }
      Table targetUserTable = sharedRealm.b("class_RFeedUser");
      if (!table.e(columnInfo.targetUserIndex).a(targetUserTable)) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmObject for field 'targetUser': '" + table.e(columnInfo.targetUserIndex).l() + "' expected - was '" + targetUserTable.l() + "'");
      }
      return columnInfo;
    }
    // Reached only when the table is absent; every check above runs only when the table exists.
    throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RNotification' class is missing from the schema for this Realm.");
  }

  /**
   * Returns the same table name that createTable and validateTable use as literals.
   */
  public static String getTableName() {
    return "class_RNotification";
  }

  /**
   * Returns a managed RNotification for object. A proxy with a non-null realm whose c differs from
   * realm.c throws. One whose realm path f() equals this realm's path is returned unchanged.
   * Otherwise a cached copy is reused, or update is true and the id already has a row, which is
   * then updated, or a new row is made by copy().
   */
  @SuppressWarnings("cast")
  public static RNotification copyOrUpdate(Realm realm, RNotification object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // This check runs before the path check, so an object whose realm has a different c throws
    // even if its path matches.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().f().equals(realm.f())) {
      return object;
    }
    final BaseRealm.RealmObjectContext contextHolder = BaseRealm.h_3.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject != null) {
      return (RNotification) cachedRealmObject;
    } else {
      RNotification realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.b(RNotification.class);
        long pkColumnIndex = table.g();
        // The lookup uses the source's id. A null id goes through table.k(pk column) and any other
        // value through table.a(pk column, value); both give -1 when no row matches.
        String value = ((RNotificationRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (value == null) {
          rowIndex = table.k(pkColumnIndex);
        } else {
          rowIndex = table.a(pkColumnIndex, value);
        }
        // For example, id "n1" found at row 5 gives a proxy for row 5 that update() overwrites,
        // while id "n2" absent gives -1 and falls through to copy().
        if (rowIndex != -1L) {
          try {
            // The context must be filled before the constructor, whose setupProxy() reads it; the
            // finally block calls contextHolder.f() even if construction throws.
            contextHolder.a(realm, table.f(rowIndex), realm.f_3.a(RNotification.class), false, Collections.<String> emptyList());
            realmObject = new RNotificationRealmProxy();
            // The proxy is cached before update() runs, so a link chain that leads back to object
            // reuses this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            contextHolder.f();
          }
        } else {
          canUpdate = false;
        }
      }

      if (canUpdate) {
        return update(realm, realmObject, object, cache);
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  /**
   * Creates the row with the source's id through realm.a(...), then copies the five plain fields
   * and the two links. The new object is cached before the links are followed, so a graph that
   * loops back to newObject reuses it and does not copy it again.
   */
  public static RNotification copy(Realm realm, RNotification newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RNotification) cachedRealmObject;
    } else {
      RNotification realmObject = realm.a(RNotification.class, ((RNotificationRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((RNotificationRealmProxyInterface) realmObject).realmSet$user_id(((RNotificationRealmProxyInterface) newObject).realmGet$user_id());
      ((RNotificationRealmProxyInterface) realmObject).realmSet$content(((RNotificationRealmProxyInterface) newObject).realmGet$content());
      ((RNotificationRealmProxyInterface) realmObject).realmSet$type(((RNotificationRealmProxyInterface) newObject).realmGet$type());
      ((RNotificationRealmProxyInterface) realmObject).realmSet$status(((RNotificationRealmProxyInterface) newObject).realmGet$status());
      ((RNotificationRealmProxyInterface) realmObject).realmSet$created_at(((RNotificationRealmProxyInterface) newObject).realmGet$created_at());

      // For each link, a cached managed counterpart is used if present; otherwise the target is
      // copied through its own copyOrUpdate with the same update flag. A null source link clears
      // the link.
      RNotificationInfo infoObj = ((RNotificationRealmProxyInterface) newObject).realmGet$info();
      if (infoObj != null) {
        RNotificationInfo cacheinfo = (RNotificationInfo) cache.get(infoObj);
        if (cacheinfo != null) {
          ((RNotificationRealmProxyInterface) realmObject).realmSet$info(cacheinfo);
        } else {
          ((RNotificationRealmProxyInterface) realmObject).realmSet$info(RNotificationInfoRealmProxy.copyOrUpdate(realm, infoObj, update, cache));
        }
      } else {
        ((RNotificationRealmProxyInterface) realmObject).realmSet$info(null);
      }

      // Handled the same way as the info link, using RFeedUserRealmProxy.copyOrUpdate for uncached
      // targets.
      RFeedUser targetUserObj = ((RNotificationRealmProxyInterface) newObject).realmGet$targetUser();
      if (targetUserObj != null) {
        RFeedUser cachetargetUser = (RFeedUser) cache.get(targetUserObj);
        if (cachetargetUser != null) {
          ((RNotificationRealmProxyInterface) realmObject).realmSet$targetUser(cachetargetUser);
        } else {
          ((RNotificationRealmProxyInterface) realmObject).realmSet$targetUser(RFeedUserRealmProxy.copyOrUpdate(realm, targetUserObj, update, cache));
        }
      } else {
        ((RNotificationRealmProxyInterface) realmObject).realmSet$targetUser(null);
      }
      return realmObject;
    }
  }

  /**
   * Overwrites every field except id, which already matches since the row was found by that id. A
   * null link in newObject clears the existing link.
   */
  static RNotification update(Realm realm, RNotification realmObject, RNotification newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((RNotificationRealmProxyInterface) realmObject).realmSet$user_id(((RNotificationRealmProxyInterface) newObject).realmGet$user_id());
    ((RNotificationRealmProxyInterface) realmObject).realmSet$content(((RNotificationRealmProxyInterface) newObject).realmGet$content());
    ((RNotificationRealmProxyInterface) realmObject).realmSet$type(((RNotificationRealmProxyInterface) newObject).realmGet$type());
    ((RNotificationRealmProxyInterface) realmObject).realmSet$status(((RNotificationRealmProxyInterface) newObject).realmGet$status());
    ((RNotificationRealmProxyInterface) realmObject).realmSet$created_at(((RNotificationRealmProxyInterface) newObject).realmGet$created_at());
    // Nested targets are copied with update always true, whatever flag the caller passed to
    // copyOrUpdate.
    RNotificationInfo infoObj = ((RNotificationRealmProxyInterface) newObject).realmGet$info();
    if (infoObj != null) {
      RNotificationInfo cacheinfo = (RNotificationInfo) cache.get(infoObj);
      if (cacheinfo != null) {
        ((RNotificationRealmProxyInterface) realmObject).realmSet$info(cacheinfo);
      } else {
        ((RNotificationRealmProxyInterface) realmObject).realmSet$info(RNotificationInfoRealmProxy.copyOrUpdate(realm, infoObj, true, cache));
      }
    } else {
      ((RNotificationRealmProxyInterface) realmObject).realmSet$info(null);
    }
    RFeedUser targetUserObj = ((RNotificationRealmProxyInterface) newObject).realmGet$targetUser();
    if (targetUserObj != null) {
      RFeedUser cachetargetUser = (RFeedUser) cache.get(targetUserObj);
      if (cachetargetUser != null) {
        ((RNotificationRealmProxyInterface) realmObject).realmSet$targetUser(cachetargetUser);
      } else {
        ((RNotificationRealmProxyInterface) realmObject).realmSet$targetUser(RFeedUserRealmProxy.copyOrUpdate(realm, targetUserObj, true, cache));
      }
    } else {
      ((RNotificationRealmProxyInterface) realmObject).realmSet$targetUser(null);
    }
    // Returns the same managed object it was given, now holding newObject's values.
    return realmObject;
  }

  /**
   * Links are shown only as their type name or "null", so printing never recurses into linked
   * rows. For example, a valid row prints "RNotification =
   * [{id:n1},{user_id:7},{content:null},…,{targetUser:RFeedUser}]".
   */
  @Override
  public String toString() {
    // An object that fails RealmObject.b gets this fixed text, and no getter is called on it.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RNotification = [");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user_id:");
    stringBuilder.append(realmGet$user_id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created_at:");
    stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{info:");
    stringBuilder.append(realmGet$info() != null ? "RNotificationInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{targetUser:");
    stringBuilder.append(realmGet$targetUser() != null ? "RFeedUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state that the constructor's setupProxy() call assigned.
   */
  @Override
  public ProxyState m_() {
    return proxyState;
  }

  /**
   * Built from the same three values equals compares, so equal proxies hash alike. For example,
   * row index 5 gives 5 ^ (5 >>> 32) = 5 as the last term.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().f();
    String tableName = proxyState.b().getTable().l();
    long rowIndex = proxyState.b().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR-ing the high and low halves folds the 64-bit index into an int so that both halves
    // count.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share runtime class, realm path, table name and row index.
   * Field values are never compared, so two rows with the same content in different positions are
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RNotificationRealmProxy aRNotification = (RNotificationRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aRNotification.proxyState.a().f();
    // A null path equals only another null path; the table name check below follows the same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().getTable().l();
    String otherTableName = aRNotification.proxyState.b().getTable().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().getIndex() != aRNotification.proxyState.b().getIndex()) return false;

    return true;
  }

}
