/*
 * Connects the RUserPhoto model to a Realm table named class_RUserPhoto with twelve columns, one
 * per stored field. createTable and createRealmObjectSchema describe and build that table.
 * validateTable checks an existing table and returns an RUserPhotoColumnInfo whose column indices
 * every accessor uses to reach the row. copyOrUpdate, copy and update move values from any
 * RUserPhoto into a managed row: they reuse a row found by primary key, or create a new row keyed
 * by id. A proxy instance takes its Realm, row and column info from the thread-local
 * BaseRealm.objectContext, so that context must be set before the constructor runs and cleared
 * after it.
 */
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
 * through the state object proxyState, never through the fields inherited from RUserPhoto.
 */
public  class RUserPhotoRealmProxy extends RUserPhoto
  implements RealmObjectProxy, RUserPhotoRealmProxyInterface {
  // Column indices of the RUserPhoto table.
  static final class RUserPhotoColumnInfo extends io.realm.internal.ColumnInfo
    implements Cloneable {

    /**
     * Each index field holds the position of one column, found by field name in the constructor
     * and not by declaration order. The values fit only the table they were read from, which is
     * why copyColumnInfoFrom can replace them all at once.
     */
    public long idIndex;
    public long response_noteIndex;
    public long is_primaryIndex;
    public long photo_statusIndex;
    public long nameIndex;
    public long locationIndex;
    public long user_idIndex;
    public long flag_countIndex;
    public long created_atIndex;
    public long updated_atIndex;
    public long like_countIndex;
    public long numRetryIndex;

    /**
     * Both b() and clone() return copy(), so either route gives the caller a typed
     * RUserPhotoColumnInfo. The cast inside copy() requires the superclass b() to produce an
     * instance of this subclass.
     */
    @Override
    public io.realm.internal.ColumnInfo b() {
      return copy();
    }

    /**
     * Although the signature declares CloneNotSupportedException, this body only delegates to
     * copy() and throws nothing of its own.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return copy();
    }

    /**
     * Looks up each of the twelve columns by name in the given table and stores its position in
     * the matching field and in indicesMap. The order of the lookups follows FIELD_NAMES, and
     * validateTable builds an instance of this class before it runs its own field checks.
     */
    RUserPhotoColumnInfo(String path, Table table) {
      // A HashMap asked for capacity 12 rounds up to 16 buckets, which gives a resize threshold of
      // 16 × 0.75 = 12. All twelve puts below therefore fit without a rehash.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
      
      this.idIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "id");
      indicesMap.put("id", this.idIndex);
      
      this.response_noteIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "response_note");
      indicesMap.put("response_note", this.response_noteIndex);
      
      this.is_primaryIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "is_primary");
      indicesMap.put("is_primary", this.is_primaryIndex);
      
      this.photo_statusIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "photo_status");
      indicesMap.put("photo_status", this.photo_statusIndex);
      
      this.nameIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "name");
      indicesMap.put("name", this.nameIndex);
      
      this.locationIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "location");
      indicesMap.put("location", this.locationIndex);
      
      this.user_idIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "user_id");
      indicesMap.put("user_id", this.user_idIndex);
      
      this.flag_countIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "flag_count");
      indicesMap.put("flag_count", this.flag_countIndex);
      
      this.created_atIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "created_at");
      indicesMap.put("created_at", this.created_atIndex);
      
      this.updated_atIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "updated_at");
      indicesMap.put("updated_at", this.updated_atIndex);
      
      this.like_countIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "like_count");
      indicesMap.put("like_count", this.like_countIndex);
      
      this.numRetryIndex = getValidColumnIndex(
          path, table, "RUserPhoto", "numRetry");
      indicesMap.put("numRetry", this.numRetryIndex);
      
      // The map is published only after all twelve lookups have returned, so a failing lookup
      // leaves no partly filled map set on this object.
      setIndicesMap(indicesMap);
    }

    /**
     * The argument is cast to RUserPhotoColumnInfo, so passing any other ColumnInfo subtype fails
     * with ClassCastException. Every index field is overwritten, and the name-to-index map is
     * taken from the other object through getIndicesMap().
     */
    @Override
    public final void copyColumnInfoFrom(
        io.realm.internal.ColumnInfo other) {
      final RUserPhotoColumnInfo otherInfo = (RUserPhotoColumnInfo) other;
      this.idIndex = otherInfo.idIndex;
      this.response_noteIndex = otherInfo.response_noteIndex;
      this.is_primaryIndex = otherInfo.is_primaryIndex;
      this.photo_statusIndex = otherInfo.photo_statusIndex;
      this.nameIndex = otherInfo.nameIndex;
      this.locationIndex = otherInfo.locationIndex;
      this.user_idIndex = otherInfo.user_idIndex;
      this.flag_countIndex = otherInfo.flag_countIndex;
      this.created_atIndex = otherInfo.created_atIndex;
      this.updated_atIndex = otherInfo.updated_atIndex;
      this.like_countIndex = otherInfo.like_countIndex;
      this.numRetryIndex = otherInfo.numRetryIndex;

      setIndicesMap(otherInfo.getIndicesMap());
    }

    /**
     * copy() is the single implementation behind both b() and clone().
     */
    public final RUserPhotoColumnInfo copy() {
      return (RUserPhotoColumnInfo) super.b();
    }

  }
  /**
   * Set only in realm$injectObjectContext. Each accessor passes one of its index fields to the
   * row, so its value has to match the table that the row belongs to.
   */
  private RUserPhotoColumnInfo columnInfo;
  /**
   * Null until injection runs. After that it carries the Realm, the row, the accept-default flag
   * and the excluded field names that were taken from the object context.
   */
  private ProxyState<RUserPhoto> proxyState;
  /**
   * Lists the stored fields in the same order as the columns in createTable and the lookups in the
   * column-info constructor. The list is wrapped as unmodifiable, so calling add or remove on it
   * throws UnsupportedOperationException.
   */
  private static final List<String> FIELD_NAMES;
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
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * The superclass constructor runs before this body. If it already reached an overridden
   * accessor, injection has happened, and the null check keeps that first state object instead of
   * replacing it.
   */
  RUserPhotoRealmProxy() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }
    // The setters and realmSet$id branch on isUnderConstruction(). This call ends the construction
    // phase, so later assignments go through checkIfValid and write straight to the row.
    proxyState.setConstructionFinished();
  }

  /**
   * Sets up the column info and the state object from the current thread's object context. It is
   * called lazily by every accessor in case proxyState is still null.
   */
  private void realm$injectObjectContext() {
    // The context is thread-local, so a proxy built on a thread whose context was not set
    // beforehand picks up whatever that thread's context holds. copyOrUpdate sets the context just
    // before it builds a proxy and clears it just after.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cast requires the context to carry the column info for this class; column info from
    // another model class would fail here with ClassCastException.
    this.columnInfo = (RUserPhotoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RUserPhoto>(
      RUserPhoto.class,
      this);
    // All four values come from the same context snapshot, so the row and the column info always
    // refer to the same table.
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public  int realmGet$id() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    // Every getter runs checkIfValid() on the Realm before it reads the row.
    proxyState.getRealm$realm().checkIfValid();
    // The column is read as a long and narrowed to int, which keeps only the low 32 bits. A stored
    // 4294967297 (2^32 + 1) would therefore come back as 1.
    return (int) proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
  }

  /**
   * The primary key cannot be reassigned. In the isUnderConstruction() state the call is silently
   * ignored; otherwise it throws after running the same checkIfValid() call the other accessors use.
   */
  @Override
  public  void realmSet$id(int value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      // Primary Key
    } else {
      // The validity check runs before the throw, so on an invalid Realm the caller sees the
      // failure from checkIfValid rather than the primary-key RealmException.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$response_note() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // createTable makes this column nullable, so this getter can return null; toString checks for
    // that case before it appends the value.
    return (java.lang.String) proxyState.getRow$realm().getString(this.columnInfo.response_noteIndex);
  }

  @Override
  public  void realmSet$response_note(String value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    // Every setter has two paths. When isUnderConstruction() is true, the write goes through the
    // table, and only if getAcceptDefaultValue$realm() is also true; otherwise the value is dropped
    // without error. When isUnderConstruction() is false, the value is written directly to the row.
    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
          // A null value takes a separate setNull call and returns early, so setString is never
          // reached with null.
          row.getTable().setNull(this.columnInfo.response_noteIndex, row.getIndex(), true);
          return;
        }
        // During construction the write goes through the table by column index and row index, not
        // through the row object that the else branch uses.
        row.getTable().setString(this.columnInfo.response_noteIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        // Outside construction, null is written straight to the row, after the validity check
        // above.
        proxyState.getRow$realm().setNull(this.columnInfo.response_noteIndex);
        return;
      }
      proxyState.getRow$realm().setString(this.columnInfo.response_noteIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  boolean realmGet$is_primary() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // The column is non-nullable BOOLEAN, so the value maps directly onto the primitive return
    // type.
    return (boolean) proxyState.getRow$realm().getBoolean(this.columnInfo.is_primaryIndex);
  }

  @Override
  public  void realmSet$is_primary(boolean value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        // There is no null branch here because a primitive boolean cannot be null, and createTable
        // makes this column non-nullable.
        row.getTable().setBoolean(this.columnInfo.is_primaryIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(this.columnInfo.is_primaryIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$photo_status() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // Reads a nullable STRING column, so null is a possible result.
    return (java.lang.String) proxyState.getRow$realm().getString(this.columnInfo.photo_statusIndex);
  }

  @Override
  public  void realmSet$photo_status(String value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(this.columnInfo.photo_statusIndex, row.getIndex(), true);
          return;
        }
        row.getTable().setString(this.columnInfo.photo_statusIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(this.columnInfo.photo_statusIndex);
        return;
      }
      proxyState.getRow$realm().setString(this.columnInfo.photo_statusIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$name() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // Reads a nullable STRING column, so null is a possible result.
    return (java.lang.String) proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
  }

  @Override
  public  void realmSet$name(String value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
          return;
        }
        row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
        return;
      }
      proxyState.getRow$realm().setString(this.columnInfo.nameIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$location() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // Reads a nullable STRING column, so null is a possible result.
    return (java.lang.String) proxyState.getRow$realm().getString(this.columnInfo.locationIndex);
  }

  @Override
  public  void realmSet$location(String value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(this.columnInfo.locationIndex, row.getIndex(), true);
          return;
        }
        row.getTable().setString(this.columnInfo.locationIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(this.columnInfo.locationIndex);
        return;
      }
      proxyState.getRow$realm().setString(this.columnInfo.locationIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  int realmGet$user_id() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // The value is read as a long and narrowed to int, so only the low 32 bits survive.
    return (int) proxyState.getRow$realm().getLong(this.columnInfo.user_idIndex);
  }

  @Override
  public  void realmSet$user_id(int value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        // The int is widened to long for setLong, so any int value written here reads back
        // unchanged through realmGet$user_id.
        row.getTable().setLong(this.columnInfo.user_idIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      // Same widening as the construction path. Only values written through other means can exceed
      // the int range on the way back.
      proxyState.getRow$realm().setLong(this.columnInfo.user_idIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  int realmGet$flag_count() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // Narrowing from long to int, as in realmGet$id.
    return (int) proxyState.getRow$realm().getLong(this.columnInfo.flag_countIndex);
  }

  @Override
  public  void realmSet$flag_count(int value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        row.getTable().setLong(this.columnInfo.flag_countIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(this.columnInfo.flag_countIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$created_at() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // Returns the stored string as is; no date parsing happens at this layer.
    return (java.lang.String) proxyState.getRow$realm().getString(this.columnInfo.created_atIndex);
  }

  @Override
  public  void realmSet$created_at(String value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(this.columnInfo.created_atIndex, row.getIndex(), true);
          return;
        }
        row.getTable().setString(this.columnInfo.created_atIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(this.columnInfo.created_atIndex);
        return;
      }
      proxyState.getRow$realm().setString(this.columnInfo.created_atIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  String realmGet$updated_at() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // Returns the stored string as is; no date parsing happens at this layer.
    return (java.lang.String) proxyState.getRow$realm().getString(this.columnInfo.updated_atIndex);
  }

  @Override
  public  void realmSet$updated_at(String value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(this.columnInfo.updated_atIndex, row.getIndex(), true);
          return;
        }
        row.getTable().setString(this.columnInfo.updated_atIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(this.columnInfo.updated_atIndex);
        return;
      }
      proxyState.getRow$realm().setString(this.columnInfo.updated_atIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  int realmGet$like_count() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // Narrowing from long to int, as in realmGet$id.
    return (int) proxyState.getRow$realm().getLong(this.columnInfo.like_countIndex);
  }

  @Override
  public  void realmSet$like_count(int value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        row.getTable().setLong(this.columnInfo.like_countIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(this.columnInfo.like_countIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public  int realmGet$numRetry() {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    proxyState.getRealm$realm().checkIfValid();
    // Narrowing from long to int, as in realmGet$id.
    return (int) proxyState.getRow$realm().getLong(this.columnInfo.numRetryIndex);
  }

  @Override
  public  void realmSet$numRetry(int value) {
    if (proxyState == null) {
      realm$injectObjectContext();
    }

    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final io.realm.internal.Row row = proxyState.getRow$realm();
        row.getTable().setLong(this.columnInfo.numRetryIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(this.columnInfo.numRetryIndex, value);
    }
  }

  /**
   * When the schema already contains RUserPhoto, that entry is returned as is, and its properties
   * are not compared with the twelve declared below.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.contains("RUserPhoto")) {
      RealmObjectSchema realmObjectSchema = realmSchema.create("RUserPhoto");
      // The last Property flag is true for exactly the columns that createTable creates as
      // non-nullable. The two methods must change together.
      realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
      realmObjectSchema.add(new Property("response_note", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("is_primary", RealmFieldType.BOOLEAN, false, false, true));
      realmObjectSchema.add(new Property("photo_status", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("location", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("user_id", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("flag_count", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("created_at", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("updated_at", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("like_count", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.add(new Property("numRetry", RealmFieldType.INTEGER, false, false, true));
      return realmObjectSchema;
    }
    return realmSchema.get("RUserPhoto");
  }

  public static Table createTable(SharedRealm sharedRealm) {
    // When the table already exists, it is returned without adding or checking any columns;
    // validateTable is what checks an existing table. The order of the addColumn calls sets the
    // column order of a new table.
    if (!sharedRealm.hasTable("class_RUserPhoto")) {
      Table table = sharedRealm.getTable("class_RUserPhoto");
      // id is the only INTEGER column that also gets a search index and the primary key, both
      // added after all columns exist.
      table.addColumn(RealmFieldType.INTEGER, "id", false);
      table.addColumn(RealmFieldType.STRING, "response_note", true);
      table.addColumn(RealmFieldType.BOOLEAN, "is_primary", false);
      table.addColumn(RealmFieldType.STRING, "photo_status", true);
      table.addColumn(RealmFieldType.STRING, "name", true);
      table.addColumn(RealmFieldType.STRING, "location", true);
      table.addColumn(RealmFieldType.INTEGER, "user_id", false);
      table.addColumn(RealmFieldType.INTEGER, "flag_count", false);
      table.addColumn(RealmFieldType.STRING, "created_at", true);
      table.addColumn(RealmFieldType.STRING, "updated_at", true);
      table.addColumn(RealmFieldType.INTEGER, "like_count", false);
      table.addColumn(RealmFieldType.INTEGER, "numRetry", false);
      // The index and primary key on id are required later by the validation in validateTable. A
      // table created without them would fail to open.
      table.addSearchIndex(table.getColumnIndex("id"));
      table.setPrimaryKey("id");
      return table;
    }
    return sharedRealm.getTable("class_RUserPhoto");
  }

  /**
   * The checks run in a fixed order: the table must exist, then the column count, then the primary
   * key, then each field for presence, type and nullability. The first failure throws, so only one
   * problem is reported per call.
   */
  public static RUserPhotoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_RUserPhoto")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
        "The 'RUserPhoto' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_RUserPhoto");
    final long columnCount = table.getColumnCount();
    // Worked cases: 11 columns always throws. 13 columns with allowExtraColumns true only logs a
    // warning and validation continues; 13 columns with allowExtraColumns false throws.
    if (columnCount != 12) {
      if (columnCount < 12) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field count is less than expected - expected 12 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.warn(
          "Field count is more than expected - expected 12 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field count is more than expected - expected 12 but was " + columnCount);
      }
    }
    // The map covers every column in the table, extras included, so the containsKey checks below
    // look fields up by name and not by position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // The column info is built before the per-field checks because the nullability checks below
    // use its resolved indices, and it is the value this method returns.
    final RUserPhotoRealmProxy.RUserPhotoColumnInfo columnInfo = new RUserPhotoRealmProxy.RUserPhotoColumnInfo(sharedRealm.getPath(), table);

    if (!table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    // The primary key column index must equal the index resolved for id. A primary key on any
    // other column throws, and the message names that column.
    if (table.getPrimaryKey() != columnInfo.idIndex) {
          throw new RealmMigrationNeededException(sharedRealm.getPath(),
              "Primary Key annotation definition was changed, from field "
                  + table.getColumnName(table.getPrimaryKey()) + " to field id");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'int' for field 'id' in existing Realm file."
      );
    }
    // findFirstNull returns -1 when no row holds null. A nullable id column is accepted only when
    // it is empty of nulls, and otherwise it throws IllegalStateException instead of a migration
    // exception.
    if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
      throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
    }
    // A table built by createTable passes this check and the primary-key check above, because
    // that method adds both an index and a primary key on id.
    if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex()."
      );
    }
    if (!columnTypes.containsKey("response_note")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'response_note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("response_note") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'response_note' in existing Realm file."
      );
    }
    // Every String field must be stored in a nullable column; a non-nullable STRING column throws
    // here.
    if (!table.isColumnNullable(columnInfo.response_noteIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'response_note' is required. Either set @Required to field 'response_note' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("is_primary")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'is_primary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("is_primary") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'boolean' for field 'is_primary' in existing Realm file."
      );
    }
    // Every primitive field (boolean or int) must be stored in a non-nullable column; a nullable
    // column throws here.
    if (table.isColumnNullable(columnInfo.is_primaryIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'is_primary' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_primary' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("photo_status")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'photo_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("photo_status") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'photo_status' in existing Realm file."
      );
    }
    if (!table.isColumnNullable(columnInfo.photo_statusIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'photo_status' is required. Either set @Required to field 'photo_status' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'name' in existing Realm file."
      );
    }
    if (!table.isColumnNullable(columnInfo.nameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("location")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("location") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'location' in existing Realm file."
      );
    }
    if (!table.isColumnNullable(columnInfo.locationIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("user_id")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'int' for field 'user_id' in existing Realm file."
      );
    }
    if (table.isColumnNullable(columnInfo.user_idIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("flag_count")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'flag_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("flag_count") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'int' for field 'flag_count' in existing Realm file."
      );
    }
    if (table.isColumnNullable(columnInfo.flag_countIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'flag_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'flag_count' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("created_at")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("created_at") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'created_at' in existing Realm file."
      );
    }
    if (!table.isColumnNullable(columnInfo.created_atIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'created_at' is required. Either set @Required to field 'created_at' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("updated_at")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("updated_at") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'String' for field 'updated_at' in existing Realm file."
      );
    }
    if (!table.isColumnNullable(columnInfo.updated_atIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'updated_at' is required. Either set @Required to field 'updated_at' or migrate using RealmObjectSchema.setNullable()."
      );
    }
    if (!columnTypes.containsKey("like_count")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'like_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("like_count") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'int' for field 'like_count' in existing Realm file."
      );
    }
    if (table.isColumnNullable(columnInfo.like_countIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'like_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'like_count' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("numRetry")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Missing field 'numRetry' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn()."
      );
    }
    if (columnTypes.get("numRetry") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Invalid type 'int' for field 'numRetry' in existing Realm file."
      );
    }
    if (table.isColumnNullable(columnInfo.numRetryIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(),
          "Field 'numRetry' does support null values in the existing Realm file. Use corresponding boxed type for field 'numRetry' or migrate using RealmObjectSchema.setNullable().");
    }
    // The returned indices are the ones that proxy accessors use once this column info reaches
    // them through the object context.
    return columnInfo;
  }

  /**
   * Returns the same name that createTable and validateTable use: the class name with a class_
   * prefix.
   */
  public static String getTableName() {
    return "class_RUserPhoto";
  }

  /**
   * Path through this method: managed objects from another thread are rejected. An object already
   * in a Realm with the same path is returned as is. An object found in the cache returns its
   * earlier copy. Otherwise, when update is true and a row with the same id exists, that row is
   * overwritten through update; in every other case copy inserts a new row.
   */
  public static RUserPhoto copyOrUpdate(Realm realm, RUserPhoto object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Managed objects from a Realm with a different threadId value are rejected outright rather
      // than copied.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
    }
    // An object already managed by a Realm with the same getPath() value is returned unchanged, so
    // no copy is made.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    // The context is fetched here, but it is only set and cleared in the update branch below,
    // around the proxy construction.
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache is keyed by the source object, so a source passed twice in one operation maps to
    // one managed object instead of two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RUserPhoto) cachedRealmObject;
    } else {
      RUserPhoto realmObject = null;
      // canUpdate starts as the caller's update flag and is turned off when no row with this id
      // exists.
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(RUserPhoto.class);
        long pkColumnIndex = table.getPrimaryKey();
        // Searches the primary key column for the source object's id; -1 means no such row.
        long rowIndex = table.findFirstLong(pkColumnIndex, ((RUserPhotoRealmProxyInterface) object).realmGet$id());
        if (rowIndex != -1L) {
          try {
            // Sets the thread-local object context before the proxy is built, because the
            // RUserPhotoRealmProxy() constructor calls realm$injectObjectContext(), which reads its
            // column info and row from that context. The finally block clears it even if
            // construction fails, so a later proxy on this thread cannot pick up this row.
            objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RUserPhoto.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.RUserPhotoRealmProxy();
            // The new proxy is cached before update runs, so any later lookup of the same source
            // in this operation finds the existing row.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        } else {
          // With no matching id, this branch falls through to copy, which creates a new row with
          // that id.
          canUpdate = false;
        }
      }

      if (canUpdate) {
        // update writes every field except id into the row that already exists.
        return update(realm, realmObject, object, cache);
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  /**
   * Creates a new managed row whose primary key is the source's id, caches the result, and then
   * copies the other eleven fields through the setters. A cache hit returns the earlier result
   * without creating anything.
   */
  public static RUserPhoto copy(Realm realm, RUserPhoto newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RUserPhoto) cachedRealmObject;
    } else {
      // The id is given at creation time because realmSet$id throws once construction has
      // finished, so it cannot be set afterwards.
      RUserPhoto realmObject2 =
          realm.createObjectInternal(RUserPhoto.class, ((RUserPhotoRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String> emptyList());
      // Caching happens before the fields are copied, so the mapping exists even while the setters
      // below are still running.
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
      // The returned object is the new managed proxy, not the source passed in.
      return realmObject2;
    }
  }

  /**
   * Copies the eleven non-key fields from newObject into the row that realmObject is bound to and
   * returns realmObject. id is never written, because that row was found by the same id.
   */
  static RUserPhoto update(Realm realm, RUserPhoto realmObject, RUserPhoto newObject, Map<RealmModel, RealmObjectProxy> cache) {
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

  /**
   * Produces text such as RUserPhoto = [{id:5},{response_note:null},{is_primary:true},...] with
   * the fields in column order. An invalid object gives only "Invalid object", and no getter is
   * called.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RUserPhoto = [");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{response_note:");
    // Each nullable String getter is called twice, once for the null test and once for the value,
    // so each one reads the row twice.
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
  public ProxyState realmGet$proxyState() {
    // Returns the same state object that the accessors use.
    return proxyState;
  }

  /**
   * Hashes the Realm path, the table name and the row index, the same three values that equals
   * compares, so equal proxies always give equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR-ing its high half into its low half. For
    // rowIndex 2^32 + 3 the high half is 1, so the result is (2^32 + 3) ^ 1 = 2^32 + 2, which
    // narrows to 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing with getClass() means a plain unmanaged RUserPhoto never equals a proxy, even when
    // it holds the same field values.
    if (o == null || getClass() != o.getClass()) return false;

    RUserPhotoRealmProxy aRUserPhoto = (RUserPhotoRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aRUserPhoto.proxyState.getRealm$realm().getPath();
    // Paths are compared as strings, so two proxies from separate Realm instances opened on the
    // same file can still be equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRUserPhoto.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Field values are never compared. Two proxies are equal exactly when they point at the same
    // row index of the same table in the same file.
    if (proxyState.getRow$realm().getIndex() != aRUserPhoto.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
