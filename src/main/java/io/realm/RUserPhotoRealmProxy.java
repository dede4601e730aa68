package io.realm;

import io.realm.internal.RealmObjectProxy;
import com.mingle.twine.models.realm.RUserPhoto;

import io.realm.exceptions.RealmException;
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
 * Proxy that stores RUserPhoto fields in a Realm table row. Each accessor reads or writes the row
 * through the state object b, never through the fields inherited from RUserPhoto.
 */
public  class RUserPhotoRealmProxy extends RUserPhoto
  implements RealmObjectProxy, RUserPhotoRealmProxyInterface {
  // Column indices of the RUserPhoto table.
  static final class a_2 extends io.realm.internal.ColumnInfo
    implements Cloneable {

    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    @Override
    public io.realm.internal.ColumnInfo b() {
      return a();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      return a();
    }

    /**
     * Resolves each column index by name and records the name-to-index pairs, so both forms stay
     * consistent.
     */
    a_2(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
      
      this.a = a(
          path, table, "RUserPhoto", "id");
      indicesMap.put("id", this.a);
      
      this.b = a(
          path, table, "RUserPhoto", "response_note");
      indicesMap.put("response_note", this.b);
      
      this.c = a(
          path, table, "RUserPhoto", "is_primary");
      indicesMap.put("is_primary", this.c);
      
      this.d = a(
          path, table, "RUserPhoto", "photo_status");
      indicesMap.put("photo_status", this.d);
      
      this.e = a(
          path, table, "RUserPhoto", "name");
      indicesMap.put("name", this.e);
      
      this.f = a(
          path, table, "RUserPhoto", "location");
      indicesMap.put("location", this.f);
      
      this.g = a(
          path, table, "RUserPhoto", "user_id");
      indicesMap.put("user_id", this.g);
      
      this.h = a(
          path, table, "RUserPhoto", "flag_count");
      indicesMap.put("flag_count", this.h);
      
      this.i = a(
          path, table, "RUserPhoto", "created_at");
      indicesMap.put("created_at", this.i);
      
      this.j = a(
          path, table, "RUserPhoto", "updated_at");
      indicesMap.put("updated_at", this.j);
      
      this.k = a(
          path, table, "RUserPhoto", "like_count");
      indicesMap.put("like_count", this.k);
      
      this.l = a(
          path, table, "RUserPhoto", "numRetry");
      indicesMap.put("numRetry", this.l);
      
      a(indicesMap);
    }

    /**
     * Copies all indices and the name map from another instance. The argument must be an a_2, or
     * the cast throws.
     */
    @Override
    public final void a(
        io.realm.internal.ColumnInfo other) {
      final a_2 otherInfo = (a_2) other;
      this.a = otherInfo.a;
      this.b = otherInfo.b;
      this.c = otherInfo.c;
      this.d = otherInfo.d;
      this.e = otherInfo.e;
      this.f = otherInfo.f;
      this.g = otherInfo.g;
      this.h = otherInfo.h;
      this.i = otherInfo.i;
      this.j = otherInfo.j;
      this.k = otherInfo.k;
      this.l = otherInfo.l;

      a(otherInfo.c());
    }

    /**
     * Returns a copy made by the base class, so changes to the copy do not alter this instance.
     */
    public final a_2 a() {
      return (a_2) super.b();
    }

  }
  private a_2 a;
  private ProxyState<RUserPhoto> b;
  /**
   * Field names in column order. The list is unmodifiable, so shared readers cannot change it.
   */
  private static final List<String> c;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("response_note");
    fieldNames.add("is_primary");
    fieldNames.add("photo_status");
    fieldNames.add("name");
    fieldNames.add("location");
    fieldNames.add("user_id");
    fieldNames.add("flag_count");
    fieldNames.add("created_at");
    fieldNames.add("updated_at");
    fieldNames.add("like_count");
    fieldNames.add("numRetry");
    c = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Proxies take their state from the thread-local context set by the caller, so construction must
   * happen while that context is set.
   */
  RUserPhotoRealmProxy() {
    if (b == null) {
      A();
    }
    b.h();
  }

  /**
   * Sets up the column info and the state object from the current thread's object context. It is
   * called lazily by every accessor in case b is still null.
   */
  private void A() {
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.a = (a_2) context.c();
    this.b = new ProxyState<RUserPhoto>(
      RUserPhoto.class,
      this);
    b.a(context.a());
    b.a(context.b());
    b.a(context.d());
    b.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public  int realmGet$id() {
    if (b == null) {
      A();
    }

    // Every getter runs e() on the Realm before it reads the row.
    b.a().e();
    // The column holds a long but the field is an int, so the cast keeps only the low 32 bits. For
    // example, a stored 4294967301 (2^32 + 5) reads back as 5.
    return (int) b.b().getLong(this.a.a);
  }

  /**
   * The primary key cannot be reassigned. In the g() state the call is silently ignored; otherwise
   * it throws after running the same e() call the other accessors use.
   */
  @Override
  public  void realmSet$id(int value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      // Primary Key
    } else {
      b.a().e();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$response_note() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (java.lang.String) b.b().getString(this.a.b);
  }

  @Override
  public  void realmSet$response_note(String value) {
    if (b == null) {
      A();
    }

    // Every setter has two paths. When g() is true, the write goes through the table, and only if
    // c() is also true; otherwise the value is dropped without error. When g() is false, the value
    // is written directly to the row.
    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        // A null String is stored as a null cell, which works only because every String column
        // here is created nullable.
        if (value == null) {
          row.getTable().a(this.a.b, row.getIndex(), true);
          return;
        }
        row.getTable().a(this.a.b, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().setNull(this.a.b);
        return;
      }
      b.b().setString(this.a.b, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  boolean realmGet$is_primary() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (boolean) b.b().getBoolean(this.a.c);
  }

  @Override
  public  void realmSet$is_primary(boolean value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        row.getTable().a(this.a.c, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      b.b().setBoolean(this.a.c, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$photo_status() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (java.lang.String) b.b().getString(this.a.d);
  }

  @Override
  public  void realmSet$photo_status(String value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        if (value == null) {
          row.getTable().a(this.a.d, row.getIndex(), true);
          return;
        }
        row.getTable().a(this.a.d, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().setNull(this.a.d);
        return;
      }
      b.b().setString(this.a.d, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$name() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (java.lang.String) b.b().getString(this.a.e);
  }

  @Override
  public  void realmSet$name(String value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        if (value == null) {
          row.getTable().a(this.a.e, row.getIndex(), true);
          return;
        }
        row.getTable().a(this.a.e, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().setNull(this.a.e);
        return;
      }
      b.b().setString(this.a.e, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$location() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (java.lang.String) b.b().getString(this.a.f);
  }

  @Override
  public  void realmSet$location(String value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        if (value == null) {
          row.getTable().a(this.a.f, row.getIndex(), true);
          return;
        }
        row.getTable().a(this.a.f, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().setNull(this.a.f);
        return;
      }
      b.b().setString(this.a.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  int realmGet$user_id() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (int) b.b().getLong(this.a.g);
  }

  @Override
  public  void realmSet$user_id(int value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        row.getTable().a(this.a.g, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      b.b().setLong(this.a.g, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  int realmGet$flag_count() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (int) b.b().getLong(this.a.h);
  }

  @Override
  public  void realmSet$flag_count(int value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        row.getTable().a(this.a.h, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      b.b().setLong(this.a.h, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$created_at() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (java.lang.String) b.b().getString(this.a.i);
  }

  @Override
  public  void realmSet$created_at(String value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        if (value == null) {
          row.getTable().a(this.a.i, row.getIndex(), true);
          return;
        }
        row.getTable().a(this.a.i, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().setNull(this.a.i);
        return;
      }
      b.b().setString(this.a.i, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$updated_at() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (java.lang.String) b.b().getString(this.a.j);
  }

  @Override
  public  void realmSet$updated_at(String value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        if (value == null) {
          row.getTable().a(this.a.j, row.getIndex(), true);
          return;
        }
        row.getTable().a(this.a.j, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().setNull(this.a.j);
        return;
      }
      b.b().setString(this.a.j, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  int realmGet$like_count() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (int) b.b().getLong(this.a.k);
  }

  @Override
  public  void realmSet$like_count(int value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        row.getTable().a(this.a.k, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      b.b().setLong(this.a.k, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  int realmGet$numRetry() {
    if (b == null) {
      A();
    }

    b.a().e();
    return (int) b.b().getLong(this.a.l);
  }

  @Override
  public  void realmSet$numRetry(int value) {
    if (b == null) {
      A();
    }

    if (b.g()) {
      if (b.c()) {
        final io.realm.internal.Row row = b.b();
        row.getTable().a(this.a.l, row.getIndex(), value, true);
      }
    } else {
      b.a().e();
      b.b().setLong(this.a.l, value);
    }
  }

  public static RealmObjectSchema a(RealmSchema realmSchema) {
    // Defines the RUserPhoto schema only if it is missing; otherwise the existing definition is
    // returned unchanged.
    if (!realmSchema.c("RUserPhoto")) {
      RealmObjectSchema realmObjectSchema = realmSchema.b("RUserPhoto");
      // The last Property flag is true for exactly the columns that a(SharedRealm) creates as
      // non-nullable. The two methods must change together.
      realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
      realmObjectSchema.a(new Property("response_note", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("is_primary", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.a(new Property("photo_status", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("location", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("user_id", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("flag_count", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("created_at", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("updated_at", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("like_count", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("numRetry", RealmFieldType.INTEGER, false, false, true));
      return realmObjectSchema;
    }
    return realmSchema.a("RUserPhoto");
  }

  public static Table a(SharedRealm sharedRealm) {
    // Creates the class_RUserPhoto table and its columns only if it does not exist yet; otherwise
    // the existing table is returned with no checks.
    if (!sharedRealm.a("class_RUserPhoto")) {
      Table table = sharedRealm.b("class_RUserPhoto");
      table.a(RealmFieldType.INTEGER, "id", false);
      // String columns are created nullable and primitive columns are not. The validator enforces
      // this same split for existing files.
      table.a(RealmFieldType.STRING, "response_note", true);
      table.a(RealmFieldType.BOOLEAN, "is_primary", false);
      table.a(RealmFieldType.STRING, "photo_status", true);
      table.a(RealmFieldType.STRING, "name", true);
      table.a(RealmFieldType.STRING, "location", true);
      table.a(RealmFieldType.INTEGER, "user_id", false);
      table.a(RealmFieldType.INTEGER, "flag_count", false);
      table.a(RealmFieldType.STRING, "created_at", true);
      table.a(RealmFieldType.STRING, "updated_at", true);
      table.a(RealmFieldType.INTEGER, "like_count", false);
      table.a(RealmFieldType.INTEGER, "numRetry", false);
      // The index and primary key on id are required later by the validation in a(SharedRealm,
      // boolean). A table created without them would fail to open.
      table.i(table.a("id"));
      table.b("id");
      return table;
    }
    return sharedRealm.b("class_RUserPhoto");
  }

  /**
   * Checks that an existing file matches this model: a primary key on id, an index on id, the
   * expected column count, and the right types and nullability for each field. Returns the
   * resolved column indices.
   */
  public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_RUserPhoto")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
        "The 'RUserPhoto' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_RUserPhoto");
    // Fewer than 12 columns is always an error. More than 12 is tolerated, and only logged, when
    // allowExtraColumns is set. The type map below covers every column, so extra columns never
    // fail the per-field checks.
    final long columnCount = table.e();
    if (columnCount != 12) {
      if (columnCount < 12) {
        throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field count is less than expected - expected 12 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.b(
          "Field count is more than expected - expected 12 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field count is more than expected - expected 12 but was " + columnCount);
      }
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Maps each column name to its type, so each field is checked by name no matter where its
    // column sits.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }

    // The column info is built before the primary-key checks, because the next check compares the
    // table's key column with the index resolved for id.
    final RUserPhotoRealmProxy.a_2 columnInfo = new RUserPhotoRealmProxy.a_2(sharedRealm.j(), table);

    // Without a primary key in the file, this model cannot be opened.
    if (!table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    // The file's key column must be the one resolved for id; a key on any other column stops here.
    if (table.g() != columnInfo.a) {
          throw new RealmMigrationNeededException(sharedRealm.j(),
              "Primary Key annotation definition was changed, from field "
                  + table.b(table.g()) + " to field id");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'int' for field 'id' in existing Realm file."
      );
    }
    // A nullable id column holding a null (a search result other than -1) stops with
    // IllegalStateException, not a migration exception.
    if (table.a(columnInfo.a) && table.k(columnInfo.a) != -1L) {
      throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
    }
    // A table built by a(SharedRealm) passes this check and the primary-key check above, because
    // that method adds both an index and a primary key on id.
    if (!table.j(table.a("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex()."
      );
    }
    if (!columnTypes.containsKey("response_note")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'response_note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("response_note") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'String' for field 'response_note' in existing Realm file."
      );
    }
    // String fields must be nullable in the file, and the setters depend on this to store null.
    // Int and boolean fields, by contrast, must not be nullable.
    if (!table.a(columnInfo.b)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'response_note' is required. Either set @Required to field 'response_note' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("is_primary")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'is_primary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("is_primary") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'boolean' for field 'is_primary' in existing Realm file."
      );
    }
    if (table.a(columnInfo.c)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'is_primary' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_primary' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("photo_status")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'photo_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("photo_status") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'String' for field 'photo_status' in existing Realm file."
      );
    }
    if (!table.a(columnInfo.d)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'photo_status' is required. Either set @Required to field 'photo_status' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'String' for field 'name' in existing Realm file."
      );
    }
    if (!table.a(columnInfo.e)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("location")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("location") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'String' for field 'location' in existing Realm file."
      );
    }
    if (!table.a(columnInfo.f)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("user_id")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'int' for field 'user_id' in existing Realm file."
      );
    }
    if (table.a(columnInfo.g)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("flag_count")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'flag_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("flag_count") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'int' for field 'flag_count' in existing Realm file."
      );
    }
    if (table.a(columnInfo.h)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'flag_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'flag_count' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("created_at")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("created_at") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'String' for field 'created_at' in existing Realm file."
      );
    }
    if (!table.a(columnInfo.i)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'created_at' is required. Either set @Required to field 'created_at' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("updated_at")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("updated_at") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'String' for field 'updated_at' in existing Realm file."
      );
    }
    if (!table.a(columnInfo.j)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'updated_at' is required. Either set @Required to field 'updated_at' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("like_count")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'like_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("like_count") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'int' for field 'like_count' in existing Realm file."
      );
    }
    if (table.a(columnInfo.k)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'like_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'like_count' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("numRetry")) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Missing field 'numRetry' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("numRetry") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Invalid type 'int' for field 'numRetry' in existing Realm file."
      );
    }
    if (table.a(columnInfo.l)) {
      throw new RealmMigrationNeededException(sharedRealm.j(),
          "Field 'numRetry' does support null values in the existing Realm file. Use corresponding boxed type for field 'numRetry' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  /**
   * This name must match the table name used by the schema, creation and validation methods.
   */
  public static String z() {
    return "class_RUserPhoto";
  }

  /**
   * Copies a standalone object into this Realm, or updates the row with the same id when update is
   * set. Objects that are already managed are returned unchanged.
   */
  public static RUserPhoto a(Realm realm, RUserPhoto object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).m_().a() != null) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).m_().a();
      // Managed objects from a Realm with a different c value are rejected outright rather than
      // copied.
      if (otherRealm.c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
    }
    // An object already managed by a Realm with the same f() value is returned unchanged, so no
    // copy is made.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).m_().a() != null
        && ((RealmObjectProxy) object).m_().a().f().equals(realm.f())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache is keyed by the source object. An object reached twice in one copy maps to the
    // same managed instance and is not copied again.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RUserPhoto) cachedRealmObject;
    } else {
      RUserPhoto realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.b(RUserPhoto.class);
        long pkColumnIndex = table.g();
        // With update set, an existing row is looked up by the source object's id. A result of -1
        // means no row has that key, so the code falls back to creating a new object instead of
        // updating.
        long rowIndex = table.b(pkColumnIndex, ((RUserPhotoRealmProxyInterface) object).realmGet$id());
        if (rowIndex != -1L) {
          try {
            // Sets the thread-local object context before the proxy is built, because the cd()
            // constructor calls A(), which reads its column info and row from that context. The
            // finally block clears it even if construction fails, so a later proxy on this thread
            // cannot pick up this row.
            objectContext.a(realm, table.f(rowIndex), realm.f_3.a(RUserPhoto.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.RUserPhotoRealmProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.f();
          }
        } else {
          canUpdate = false;
        }
      }

      if (canUpdate) {
        return a(realm, realmObject, object, cache);
      } else {
        return b(realm, object, update, cache);
      }
    }
  }

  /**
   * Creates a new managed row from newObject and copies all non-key fields into it.
   */
  public static RUserPhoto b(Realm realm, RUserPhoto newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RUserPhoto) cachedRealmObject;
    } else {
      // The row is created with its primary key already set, since id cannot be changed
      // afterwards. The field copies below therefore never touch id.
      RUserPhoto realmObject2 =
          realm.a(RUserPhoto.class, ((RUserPhotoRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String> emptyList());
      // The new object is put in the cache before its fields are copied, so any lookup of
      // newObject during the copy finds this instance.
      cache.put(newObject, (RealmObjectProxy) realmObject2);
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$response_note(((RUserPhotoRealmProxyInterface) newObject).realmGet$response_note());
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$is_primary(((RUserPhotoRealmProxyInterface) newObject).realmGet$is_primary());
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$photo_status(((RUserPhotoRealmProxyInterface) newObject).realmGet$photo_status());
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$name(((RUserPhotoRealmProxyInterface) newObject).realmGet$name());
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$location(((RUserPhotoRealmProxyInterface) newObject).realmGet$location());
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$user_id(((RUserPhotoRealmProxyInterface) newObject).realmGet$user_id());
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$flag_count(((RUserPhotoRealmProxyInterface) newObject).realmGet$flag_count());
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$created_at(((RUserPhotoRealmProxyInterface) newObject).realmGet$created_at());
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$updated_at(((RUserPhotoRealmProxyInterface) newObject).realmGet$updated_at());
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$like_count(((RUserPhotoRealmProxyInterface) newObject).realmGet$like_count());
      ((RUserPhotoRealmProxyInterface) realmObject2).realmSet$numRetry(((RUserPhotoRealmProxyInterface) newObject).realmGet$numRetry());
      return realmObject2;
    }
  }

  /**
   * Overwrites every field of an existing managed object with the values of newObject, except id.
   * The primary key already matches because the row was found by that key.
   */
  static RUserPhoto a(Realm realm, RUserPhoto realmObject, RUserPhoto newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$response_note(((RUserPhotoRealmProxyInterface) newObject).realmGet$response_note());
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$is_primary(((RUserPhotoRealmProxyInterface) newObject).realmGet$is_primary());
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$photo_status(((RUserPhotoRealmProxyInterface) newObject).realmGet$photo_status());
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$name(((RUserPhotoRealmProxyInterface) newObject).realmGet$name());
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$location(((RUserPhotoRealmProxyInterface) newObject).realmGet$location());
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$user_id(((RUserPhotoRealmProxyInterface) newObject).realmGet$user_id());
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$flag_count(((RUserPhotoRealmProxyInterface) newObject).realmGet$flag_count());
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$created_at(((RUserPhotoRealmProxyInterface) newObject).realmGet$created_at());
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$updated_at(((RUserPhotoRealmProxyInterface) newObject).realmGet$updated_at());
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$like_count(((RUserPhotoRealmProxyInterface) newObject).realmGet$like_count());
    ((RUserPhotoRealmProxyInterface) realmObject).realmSet$numRetry(((RUserPhotoRealmProxyInterface) newObject).realmGet$numRetry());
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object is not read at all; its text is a fixed placeholder.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RUserPhoto = [");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{response_note:");
    // Null strings print as "null"; each getter is called twice, once to test and once to print.
    stringBuilder.append(realmGet$response_note() != null ? realmGet$response_note() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_primary:");
    stringBuilder.append(realmGet$is_primary());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{photo_status:");
    stringBuilder.append(realmGet$photo_status() != null ? realmGet$photo_status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user_id:");
    stringBuilder.append(realmGet$user_id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{flag_count:");
    stringBuilder.append(realmGet$flag_count());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created_at:");
    stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updated_at:");
    stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{like_count:");
    stringBuilder.append(realmGet$like_count());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{numRetry:");
    stringBuilder.append(realmGet$numRetry());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState m_() {
    return b;
  }

  /**
   * The hash combines the Realm path, table name and row index, the same values equals compares.
   * Two proxies for the same row therefore hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = b.a().f();
    String tableName = b.b().getTable().l();
    long rowIndex = b.b().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit row index is folded into an int by XOR-ing its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class can be equal. A plain RUserPhoto is never equal to a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    RUserPhotoRealmProxy aRUserPhoto = (RUserPhotoRealmProxy)o;

    String path = b.a().f();
    String otherPath = aRUserPhoto.b.a().f();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.b().getTable().l();
    String otherTableName = aRUserPhoto.b.b().getTable().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equality means the same row in the same table of the same Realm path, not equal field
    // values.
    if (b.b().getIndex() != aRUserPhoto.b.b().getIndex()) return false;

    return true;
  }

}
