/*
 * Binds the RUserVideo model to one row of a Realm table, so every property read and write goes to
 * a column of that row instead of a Java field. A proxy takes its Realm, row and column indices
 * from the thread-local BaseRealm.objectContext when it is built, which is why copyOrUpdate fills
 * that context before calling the constructor and clears it afterwards. createRealmObjectSchema,
 * createTable and validateTable describe the same sixteen columns, and validateTable returns the
 * RUserVideoColumnInfo whose indices the accessors use. copyOrUpdate, copy and update move the
 * values of a source object into a managed row, either a new one or the row that already holds the
 * same id.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import com.mingle.twine.models.realm.RUserVideo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RUserVideoProxy extends RUserVideo
   implements RUserVideoProxyInterface, RealmObjectProxy {

      /**
       * Sixteen names, the same count validateTable requires. The order matches
       * createRealmObjectSchema, createTable and RUserVideoColumnInfo. The list is unmodifiable, so callers
       * cannot add to it or reorder it.
       */
      private static final List<String> FIELD_NAMES;
      static {
         List<String> fieldNames = new ArrayList<String>();
         fieldNames.add("id");
         fieldNames.add("response_note");
         fieldNames.add("is_primary");
         fieldNames.add("video_status");
         fieldNames.add("name");
         fieldNames.add("location");
         fieldNames.add("user_id");
         fieldNames.add("flag_count");
         fieldNames.add("created_at");
         fieldNames.add("updated_at");
         fieldNames.add("play_count");
         fieldNames.add("like_count");
         fieldNames.add("download_id");
         fieldNames.add("progress");
         fieldNames.add("isDownloaded");
         fieldNames.add("numRetry");
         // Only the unmodifiable view is stored. The ArrayList behind it is local to this block,
         // so no other reference to it exists from which it could be changed.
         FIELD_NAMES = Collections.unmodifiableList(fieldNames);
      }
      /**
       * Column positions for this proxy's table, taken from the object context in initialize().
       * Each accessor reads its column from here, for example realmGet$name() uses nameIndex.
       * Nothing in this class refreshes it after initialize().
       */
      private RUserVideoColumnInfo columnInfo;
      /**
       * Holds the Realm, the row and the construction flags for this object. It stays null until
       * initialize() runs, and every accessor checks for null first, so the first call of any kind
       * sets it up.
       */
      private ProxyState<RUserVideo> proxyState;


      /**
       * Builds a proxy over the row named in the current thread's object context, which
       * copyOrUpdate fills through set(...) before calling here. Construction ends only at
       * setConstructionFinished(), so any setter called before that line takes the construction
       * path.
       */
      RUserVideoProxy(){
         // proxyState may already be set here if an overridden accessor ran from the superclass
         // constructor and called initialize(). The check keeps a second ProxyState from replacing
         // that one.
         if (proxyState==null){
            initialize();
         }
         // From here on isUnderConstruction() is false, so later setters write to the row after
         // checkIfValid(), and realmSet$id throws.
         proxyState.setConstructionFinished();
      }

      /**
       * Copies the Realm, row, default-value flag and excluded-field list out of the thread-local
       * context into a new ProxyState. It reads whatever the context holds at call time, so it
       * must run after the creator's set(...) and before the creator's clear().
       */
      private void initialize(){
         // The casts assume the thread-local holds a BaseRealm.RealmObjectContext and that its
         // column info is an RUserVideoColumnInfo. A context prepared for another model class
         // would fail here with ClassCastException.
         BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
         this.columnInfo = (RUserVideoColumnInfo) objectContext.getColumnInfo();
         this.proxyState = new ProxyState<RUserVideo>(RUserVideo.class, this);
         // The Realm, row, default-value flag and excluded fields live in ProxyState rather than
         // in this class, so realmGet$proxyState() hands all four to other code as one object.
         this.proxyState.setRealm$realm(objectContext.getRealm());
         this.proxyState.setRow$realm(objectContext.getRow());
         this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
         this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
      }

      /**
       * The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967301
       * would come back as 5. checkIfValid() runs before the read, so a failing check stops the
       * call before the row is touched.
       */
      @Override
      @SuppressWarnings("cast")
      public int realmGet$id() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
      }

      @Override
      @SuppressWarnings("cast")
      public void realmSet$id(int value) {
         if (proxyState == null){
            initialize();
         }
         // While proxyState.isUnderConstruction() is true the id value is not written here at all. copy() passes the
         // id to realm.createObjectInternal when it creates the row, so id is never set through this setter. Outside
         // that branch the call always throws, whatever value is passed, so an existing object's
         // id cannot be reassigned.
         if (proxyState.isUnderConstruction()) {
            // Primary Key
         } else {
            // Any failure from checkIfValid() surfaces before the primary-key exception below.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
         }
      }

      /**
       * The result may be null: createTable makes this column nullable, and the setter stores null
       * through setNull.
       */
      @Override
      @SuppressWarnings("cast")
      public String realmGet$response_note() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return proxyState.getRow$realm().getString(columnInfo.responseNoteIndex);
      }

      @Override
      public void realmSet$response_note(String value) {
         if (proxyState == null){
            initialize();
         }
         // Two write paths. Under proxyState.isUnderConstruction() the value is written through the table only when
         // proxyState.getAcceptDefaultValue$realm() is also true, and is otherwise dropped without error. Outside it,
         // proxyState.getRealm$realm().checkIfValid() runs first and then the row is written directly.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               if (value == null) {
                  // During construction the write goes through the row's Table with
                  // row.getIndex(), not through the Row, and checkIfValid() is not called on this
                  // path.
                  row.getTable().setNull(columnInfo.responseNoteIndex, row.getIndex(), true);
               } else {
                  row.getTable().setString(columnInfo.responseNoteIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
               // A null value clears the cell with setNull instead of setString. validateTable
               // requires this column to be nullable, so this branch always has a nullable column
               // to write to.
               proxyState.getRow$realm().setNull(columnInfo.responseNoteIndex);
            } else {
               proxyState.getRow$realm().setString(columnInfo.responseNoteIndex, value);
            }
         }
      }

      /**
       * The boolean getter has no null case: createTable adds is_primary as non-nullable, and
       * validateTable rejects a nullable column.
       */
      @Override
      @SuppressWarnings("cast")
      public boolean realmGet$is_primary() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return proxyState.getRow$realm().getBoolean(columnInfo.isPrimaryIndex);
      }

      @Override
      public void realmSet$is_primary(boolean value) {
         if (proxyState == null){
            initialize();
         }
         // Same two-path pattern as the string setters, minus the null branch, since a primitive
         // boolean cannot be null. With acceptDefaultValue false during construction the value is
         // dropped, and the column keeps what the new row already held.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               row.getTable().setBoolean(columnInfo.isPrimaryIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            // Writes through the Row, which carries its own index, unlike the construction path
            // above that passes row.getIndex() to the Table.
            proxyState.getRow$realm().setBoolean(columnInfo.isPrimaryIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public String realmGet$video_status() {
         // As with the other string getters, the result may be null because the setter can store
         // null through setNull.
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return proxyState.getRow$realm().getString(columnInfo.videoStatusIndex);
      }

      @Override
      public void realmSet$video_status(String value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               if (value == null) {
                  row.getTable().setNull(columnInfo.videoStatusIndex, row.getIndex(), true);
               } else {
                  // The same table-level write as in realmSet$response_note, with the same
                  // trailing true argument that every construction-time write in this class
                  // passes.
                  row.getTable().setString(columnInfo.videoStatusIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
               proxyState.getRow$realm().setNull(columnInfo.videoStatusIndex);
            } else {
               proxyState.getRow$realm().setString(columnInfo.videoStatusIndex, value);
            }
         }
      }

      @Override
      @SuppressWarnings("cast")
      public String realmGet$name() {
         // The name column is a nullable STRING, so a null here is stored data, not a missing
         // column.
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return proxyState.getRow$realm().getString(columnInfo.nameIndex);
      }

      @Override
      public void realmSet$name(String value) {
         if (proxyState == null){
            initialize();
         }
         // Under construction with acceptDefaultValue true, both null and non-null values go
         // through the Table, the null case through setNull with the row index.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               if (value == null) {
                  row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
               } else {
                  row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
               proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
               proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
         }
      }

      /**
       * checkIfValid() runs before every read, so a proxy whose Realm fails the check never
       * reaches getString for location.
       */
      @Override
      @SuppressWarnings("cast")
      public String realmGet$location() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return proxyState.getRow$realm().getString(columnInfo.locationIndex);
      }

      @Override
      public void realmSet$location(String value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               if (value == null) {
                  row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
               } else {
                  row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
               }
            }
         } else {
            // Outside construction the write happens only after checkIfValid(), so a failing check
            // leaves the stored location unchanged.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
               proxyState.getRow$realm().setNull(columnInfo.locationIndex);
            } else {
               proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
            }
         }
      }

      /**
       * The int result comes from a cast of getLong. Values written through realmSet$user_id
       * always fit, since that setter takes an int and widens it to long.
       */
      @Override
      @SuppressWarnings("cast")
      public int realmGet$user_id() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
      }

      @Override
      public void realmSet$user_id(int value) {
         if (proxyState == null){
            initialize();
         }
         // The int widens to long for setLong without loss. For example, -1 is stored as the long
         // -1 and reads back through realmGet$user_id as -1.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            // Writes the widened int with Row.setLong once checkIfValid() has passed.
            proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
         }
      }

      /**
       * Each integer getter has this shape: a lazy initialize(), checkIfValid(), then getLong on
       * the column and a narrowing cast to int.
       */
      @Override
      @SuppressWarnings("cast")
      public int realmGet$flag_count() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return (int) proxyState.getRow$realm().getLong(columnInfo.flagCountIndex);
      }

      @Override
      public void realmSet$flag_count(int value) {
         if (proxyState == null){
            initialize();
         }
         // When acceptDefaultValue is false during construction, the flag_count passed in is
         // dropped without error.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               row.getTable().setLong(columnInfo.flagCountIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.flagCountIndex, value);
         }
      }

      /**
       * created_at is a STRING column, not a date type, so no parsing happens here and the text
       * comes back exactly as written.
       */
      @Override
      @SuppressWarnings("cast")
      public String realmGet$created_at() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return proxyState.getRow$realm().getString(columnInfo.createdAtIndex);
      }

      @Override
      public void realmSet$created_at(String value) {
         if (proxyState == null){
            initialize();
         }
         // The construction path writes created_at only when acceptDefaultValue is true. A null
         // goes through setNull, and any other value through setString.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               if (value == null) {
                  row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
               } else {
                  row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
               proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            } else {
               proxyState.getRow$realm().setString(columnInfo.createdAtIndex, value);
            }
         }
      }

      /**
       * Same as created_at: a nullable STRING column read as stored.
       */
      @Override
      @SuppressWarnings("cast")
      public String realmGet$updated_at() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return proxyState.getRow$realm().getString(columnInfo.updatedAtIndex);
      }

      @Override
      public void realmSet$updated_at(String value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               if (value == null) {
                  row.getTable().setNull(columnInfo.updatedAtIndex, row.getIndex(), true);
               } else {
                  row.getTable().setString(columnInfo.updatedAtIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
               proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
            } else {
               proxyState.getRow$realm().setString(columnInfo.updatedAtIndex, value);
            }
         }
      }

      /**
       * play_count is a non-nullable INTEGER column, so neither this getter nor its setter has a
       * null branch.
       */
      @Override
      @SuppressWarnings("cast")
      public int realmGet$play_count() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return (int) proxyState.getRow$realm().getLong(columnInfo.playCountIndex);
      }

      @Override
      public void realmSet$play_count(int value) {
         if (proxyState == null){
            initialize();
         }
         // As in the other int setters, outside construction checkIfValid() comes first and only
         // then Row.setLong.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               row.getTable().setLong(columnInfo.playCountIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.playCountIndex, value);
         }
      }

      /**
       * like_count reads with the same narrowing cast as the other int columns.
       */
      @Override
      @SuppressWarnings("cast")
      public int realmGet$like_count() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         return (int) proxyState.getRow$realm().getLong(columnInfo.likeCountIndex);
      }

      @Override
      public void realmSet$like_count(int value) {
         if (proxyState == null){
            initialize();
         }
         // No range is checked, so any int, negative included, is written exactly as given.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               row.getTable().setLong(columnInfo.likeCountIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.likeCountIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$download_id() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         // download_id is a plain int column, and nothing in this class links it to another table
         // or object.
         return (int) proxyState.getRow$realm().getLong(columnInfo.downloadIdIndex);
      }

      @Override
      public void realmSet$download_id(int value) {
         if (proxyState == null){
            initialize();
         }
         // During construction the value reaches the table only if acceptDefaultValue is true.
         // Otherwise the call does nothing.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               row.getTable().setLong(columnInfo.downloadIdIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.downloadIdIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$progress() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         // Returns the stored int unchanged. No range is checked on read or on write, so negative
         // values pass through as well.
         return (int) proxyState.getRow$realm().getLong(columnInfo.progressIndex);
      }

      @Override
      public void realmSet$progress(int value) {
         if (proxyState == null){
            initialize();
         }
         // Writes the exact value given. Nothing here clamps or compares it with the previous
         // value.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               row.getTable().setLong(columnInfo.progressIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.progressIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public boolean realmGet$isDownloaded() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         // Boolean columns have no null case. validateTable rejects a nullable isDownloaded
         // column, so getBoolean always reads a non-null cell.
         return proxyState.getRow$realm().getBoolean(columnInfo.isDownloadedIndex);
      }

      @Override
      public void realmSet$isDownloaded(boolean value) {
         if (proxyState == null){
            initialize();
         }
         // Same construction rule as is_primary: the value is written through the Table only when
         // acceptDefaultValue is true.
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               row.getTable().setBoolean(columnInfo.isDownloadedIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDownloadedIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$numRetry() {
         if (proxyState == null){
            initialize();
         }
         proxyState.getRealm$realm().checkIfValid();
         // Narrowed from the stored long like every other int getter here.
         return (int) proxyState.getRow$realm().getLong(columnInfo.numRetryIndex);
      }

      @Override
      public void realmSet$numRetry(int value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
               io.realm.internal.Row row = proxyState.getRow$realm();
               // A construction-time write through the table, as for the other int columns. When
               // acceptDefaultValue is false, the numRetry passed in is dropped.
               row.getTable().setLong(columnInfo.numRetryIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.numRetryIndex, value);
         }
      }

      /**
       * Builds the RUserVideo schema entry only when realmSchema.contains reports none, otherwise it
       * returns the existing entry unchanged. Property order and names follow FIELD_NAMES.
       */
      public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema){
         RealmObjectSchema realmObjectSchema;
         // If an RUserVideo entry already exists, nothing in it is checked or changed. Mismatches
         // against the stored table are caught only by validateTable.
         if (!realmSchema.contains("RUserVideo")){
            realmObjectSchema = realmSchema.create("RUserVideo");
            // id is the only property with the first two flags set, matching the search index and
            // primary key that createTable puts on id. The last flag is true for every int and
            // boolean property and false for every String one, the reverse of the nullable flag
            // createTable passes for the same column.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("response_note", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("is_primary", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("video_status", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("location", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("user_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("flag_count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("created_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("updated_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("play_count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("like_count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("download_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("progress", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isDownloaded", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("numRetry", RealmFieldType.INTEGER, false, false, true));
         }
         else {
            // Returned as found, even if its properties differ from the sixteen listed above.
            realmObjectSchema = realmSchema.get("RUserVideo");
         }
         return realmObjectSchema;
      }

      /**
       * Creates class_RUserVideo with sixteen columns only when sharedRealm.hasTable reports it
       * missing, and otherwise returns the existing table without touching its columns. Each
       * STRING column is added nullable and each INTEGER and BOOLEAN column non-nullable, the same
       * rules validateTable enforces.
       */
      public static Table createTable(io.realm.internal.SharedRealm sharedRealm) {
         Table table;
         if (!sharedRealm.hasTable("class_RUserVideo")) {
            table = sharedRealm.getTable("class_RUserVideo");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            // true makes response_note nullable, which lets realmSet$response_note(null) store
            // null through setNull.
            table.addColumn(RealmFieldType.STRING, "response_note", true);
            table.addColumn(RealmFieldType.BOOLEAN, "is_primary", false);
            table.addColumn(RealmFieldType.STRING, "video_status", true);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "location", true);
            table.addColumn(RealmFieldType.INTEGER, "user_id", false);
            table.addColumn(RealmFieldType.INTEGER, "flag_count", false);
            table.addColumn(RealmFieldType.STRING, "created_at", true);
            table.addColumn(RealmFieldType.STRING, "updated_at", true);
            table.addColumn(RealmFieldType.INTEGER, "play_count", false);
            table.addColumn(RealmFieldType.INTEGER, "like_count", false);
            table.addColumn(RealmFieldType.INTEGER, "download_id", false);
            table.addColumn(RealmFieldType.INTEGER, "progress", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isDownloaded", false);
            table.addColumn(RealmFieldType.INTEGER, "numRetry", false);
            // The search index is added before setPrimaryKey, and validateTable requires both on
            // id. A table built here without either would fail that check.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
         }
         else {
            // An existing table is returned as is. Its column count and types are checked only by
            // validateTable.
            table = sharedRealm.getTable("class_RUserVideo");
         }
         return table;
      }

      /**
       * Checks an existing class_RUserVideo table against this class and returns the column
       * indices on success. Every mismatch throws before RUserVideoColumnInfo is returned, so callers never
       * get indices for a table that failed a check.
       */
      public static RUserVideoColumnInfo validateTable(io.realm.internal.SharedRealm sharedRealm, boolean allowExtraColumns){
         // A missing table throws at once, before any column is looked at.
         if (!sharedRealm.hasTable("class_RUserVideo")){
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RUserVideo' class is missing from the schema for this Realm.");
         }
         Table table = sharedRealm.getTable("class_RUserVideo");
         // Example: 15 columns throws "less than expected". 17 columns passes with a warning when
         // allowExtraColumns is true and throws otherwise. Exactly 16 goes straight on to the
         // per-field checks.
         long columnCount = table.getColumnCount();
         if (columnCount != 16){
            if (columnCount < 16){
               throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns){
               RealmLog.warn("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else
            {
               throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
         }
         // Maps each column name to its type across all columns, extra ones included. The checks
         // below look names up in this map, so a column in an unexpected position still matches by
         // name.
         Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
         for (long i = 0; i < columnCount; i++){
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
         }

         // RUserVideoColumnInfo resolves every index by name here, before the type checks run. The
         // primary-key comparison just below depends on idIndex already being set.
         final RUserVideoColumnInfo columnInfo = new RUserVideoColumnInfo(sharedRealm.getPath(), table);

         // Among the checks that follow, a missing primary key is reported first, then a primary
         // key on the wrong column, and only then a missing or mistyped id field.
         if (!table.hasPrimaryKey()){
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
         }
         // Compares column positions, not names. idIndex comes from RUserVideoColumnInfo, so if
         // the primary key sits on another column, the message names that column through
         // table.getColumnName.
         if(table.getPrimaryKey()!=columnInfo.idIndex){
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
         }
         if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
         }
         // Only a nullable id column is searched for nulls. Finding one throws
         // IllegalStateException rather than RealmMigrationNeededException, so a caller catching
         // only the migration exception does not catch this case.
         if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
         }
         // Looks the id column up by name again instead of using columnInfo.idIndex. Both come
         // from the same table.
         if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
         }
         // From here each field goes through the same three steps: present by name, right type,
         // then the nullable test. STRING columns must be nullable, while INTEGER and BOOLEAN
         // columns must not be.
         if (!columnTypes.containsKey("response_note")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'response_note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("response_note") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'response_note' in existing Realm file.");
         }
         // For strings the nullable test is the reverse of the primitives: a non-nullable STRING
         // column throws.
         if (!table.isColumnNullable(columnInfo.responseNoteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'response_note' is required. Either set @Required to field 'response_note' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("is_primary")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_primary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("is_primary") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'is_primary' in existing Realm file.");
         }
         // A nullable boolean column throws, since is_primary is read and written as a primitive
         // boolean with no null branch.
         if (table.isColumnNullable(columnInfo.isPrimaryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_primary' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_primary' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("video_status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'video_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("video_status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'video_status' in existing Realm file.");
         }
         if (!table.isColumnNullable(columnInfo.videoStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'video_status' is required. Either set @Required to field 'video_status' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
         }
         if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("location")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("location") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'location' in existing Realm file.");
         }
         if (!table.isColumnNullable(columnInfo.locationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'user_id' in existing Realm file.");
         }
         if (table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("flag_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'flag_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("flag_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'flag_count' in existing Realm file.");
         }
         if (table.isColumnNullable(columnInfo.flagCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'flag_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'flag_count' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("created_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'created_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("created_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'created_at' in existing Realm file.");
         }
         if (!table.isColumnNullable(columnInfo.createdAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'created_at' is required. Either set @Required to field 'created_at' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("updated_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("updated_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'updated_at' in existing Realm file.");
         }
         if (!table.isColumnNullable(columnInfo.updatedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updated_at' is required. Either set @Required to field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("play_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'play_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("play_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'play_count' in existing Realm file.");
         }
         if (table.isColumnNullable(columnInfo.playCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'play_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'play_count' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("like_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'like_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("like_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'like_count' in existing Realm file.");
         }
         if (table.isColumnNullable(columnInfo.likeCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'like_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'like_count' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("download_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'download_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("download_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'download_id' in existing Realm file.");
         }
         if (table.isColumnNullable(columnInfo.downloadIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'download_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'download_id' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("progress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'progress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("progress") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'progress' in existing Realm file.");
         }
         if (table.isColumnNullable(columnInfo.progressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'progress' does support null values in the existing Realm file. Use corresponding boxed type for field 'progress' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("isDownloaded")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDownloaded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("isDownloaded") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDownloaded' in existing Realm file.");
         }
         if (table.isColumnNullable(columnInfo.isDownloadedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDownloaded' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDownloaded' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("numRetry")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numRetry' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("numRetry") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'numRetry' in existing Realm file.");
         }
         if (table.isColumnNullable(columnInfo.numRetryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numRetry' does support null values in the existing Realm file. Use corresponding boxed type for field 'numRetry' or migrate using RealmObjectSchema.setNullable().");
         }
         // Reached only when all sixteen fields pass. Extra columns allowed above are neither
         // checked nor part of the returned indices.
         return columnInfo;
      }

      /**
       * The same name that createTable and validateTable use for this table.
       */
      public static String getTableName(){
         return "class_RUserVideo";
      }

      /**
       * Returns a managed RUserVideo for object. When update is true and a row with the same id
       * exists, that row is overwritten through update(). In every other case that reaches the
       * end, copy() makes a new row. The cache ties each source object to its managed result, so a
       * source already in the cache is returned without a second copy.
       */
      @SuppressWarnings("cast")
      public static RUserVideo copyOrUpdate(io.realm.Realm realm, RUserVideo object, boolean update, Map<RealmModel, RealmObjectProxy> cache){
         // Objects whose Realm has a different threadId are refused before anything else. Objects
         // that are not proxies, or whose proxy has no Realm, pass this check.
         if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
         }
         // already managed by this Realm
         if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A proxy whose Realm has the same path is returned unchanged: nothing is copied, and
            // update is ignored.
            return object;
         }
         BaseRealm.RealmObjectContext threadLocalObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
         // The cache is checked only after the two early returns, so objects already managed by
         // this Realm are never added to it here.
         RealmObjectProxy cachedRealmObject = cache.get(object);
         if (cachedRealmObject != null) {
            return (RUserVideo)cachedRealmObject;
         }
         RUserVideo realmObject = null;
         // canUpdate starts as update and drops to false when no row matches, which turns the call
         // into a plain copy.
         boolean canUpdate = update;
         if (canUpdate) {
            // look for an existing row with the same primary key
            Table table = realm.getTable(RUserVideo.class);
            long primaryKeyColumnIndex = table.getPrimaryKey();
            // Reads the id from object and searches the primary-key column. Example: id 42 found
            // at row 7 binds a new proxy to row 7; id 42 absent gives -1 and the else branch.
            long rowIndex = table.findFirstLong(primaryKeyColumnIndex, ((RUserVideoProxyInterface) object).realmGet$id());
            if (rowIndex != -1){
               // threadLocalObjectContext is the same object that initialize() reads through
               // BaseRealm.objectContext.get(). Its set(...) call must come before new RUserVideoProxy(), or the new
               // proxy would pick up whatever the context held before.
               try {
                  threadLocalObjectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RUserVideo.class), false, Collections.<String> emptyList());
                  realmObject = new RUserVideoProxy();
                  cache.put(object, (RealmObjectProxy)realmObject);
               } finally {
                  // clear() sits in finally so it runs whether or not the proxy constructor or the
                  // cache insert throws.
                  threadLocalObjectContext.clear();
               }
            } else {
               canUpdate = false;
            }
         }
         // realmObject is non-null here only when canUpdate is still true, since it is set only in
         // the branch that found a row.
         if(canUpdate){
            return update(realm, realmObject,  object, cache);
         }
         else{
            // Reached both when update is false and when update is true with no matching id.
            return copy(realm, object, update, cache);
         }
      }

      /**
       * Creates a new row keyed by object's id and fills every other column through the proxy
       * setters. A cache hit returns the earlier result without touching the Realm.
       */
      public static RUserVideo copy(Realm realm, RUserVideo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
          RealmObjectProxy cachedRealmObject = cache.get(object);
          if (cachedRealmObject != null) {
              return (RUserVideo) cachedRealmObject;
          }
          // The id goes in at row creation as an Integer because the setters below never write id:
          // realmSet$id writes nothing during construction and throws after it.
          RUserVideo realmObject = realm.createObjectInternal(RUserVideo.class, Integer.valueOf(((RUserVideoProxyInterface) object).realmGet$id()), false, Collections.emptyList());
         // The new object is cached before its fields are filled, so the cache already maps object
         // to this row while the setters run.
         cache.put(object, (RealmObjectProxy) realmObject);
         ((RUserVideoProxyInterface) realmObject).realmSet$response_note(((RUserVideoProxyInterface) object).realmGet$response_note());
         ((RUserVideoProxyInterface) realmObject).realmSet$is_primary(((RUserVideoProxyInterface) object).realmGet$is_primary());
         ((RUserVideoProxyInterface) realmObject).realmSet$video_status(((RUserVideoProxyInterface) object).realmGet$video_status());
         ((RUserVideoProxyInterface) realmObject).realmSet$name(((RUserVideoProxyInterface) object).realmGet$name());
         ((RUserVideoProxyInterface) realmObject).realmSet$location(((RUserVideoProxyInterface) object).realmGet$location());
         ((RUserVideoProxyInterface) realmObject).realmSet$user_id(((RUserVideoProxyInterface) object).realmGet$user_id());
         ((RUserVideoProxyInterface) realmObject).realmSet$flag_count(((RUserVideoProxyInterface) object).realmGet$flag_count());
         ((RUserVideoProxyInterface) realmObject).realmSet$created_at(((RUserVideoProxyInterface) object).realmGet$created_at());
         ((RUserVideoProxyInterface) realmObject).realmSet$updated_at(((RUserVideoProxyInterface) object).realmGet$updated_at());
         ((RUserVideoProxyInterface) realmObject).realmSet$play_count(((RUserVideoProxyInterface) object).realmGet$play_count());
         ((RUserVideoProxyInterface) realmObject).realmSet$like_count(((RUserVideoProxyInterface) object).realmGet$like_count());
         ((RUserVideoProxyInterface) realmObject).realmSet$download_id(((RUserVideoProxyInterface) object).realmGet$download_id());
         ((RUserVideoProxyInterface) realmObject).realmSet$progress(((RUserVideoProxyInterface) object).realmGet$progress());
         ((RUserVideoProxyInterface) realmObject).realmSet$isDownloaded(((RUserVideoProxyInterface) object).realmGet$isDownloaded());
         ((RUserVideoProxyInterface) realmObject).realmSet$numRetry(((RUserVideoProxyInterface) object).realmGet$numRetry());

          return realmObject;
      }

      /**
       * Overwrites all fifteen non-key columns of the already bound realmObject with newObject's
       * values, null strings included, so a null in newObject clears the stored value. id is left
       * alone because both already share it.
       */
      static RUserVideo update(Realm realm, RUserVideo realmObject, RUserVideo newObject, Map<RealmModel, RealmObjectProxy> cache) {
          ((RUserVideoProxyInterface) realmObject).realmSet$response_note(((RUserVideoProxyInterface) newObject).realmGet$response_note());
          ((RUserVideoProxyInterface) realmObject).realmSet$is_primary(((RUserVideoProxyInterface) newObject).realmGet$is_primary());
          ((RUserVideoProxyInterface) realmObject).realmSet$video_status(((RUserVideoProxyInterface) newObject).realmGet$video_status());
          ((RUserVideoProxyInterface) realmObject).realmSet$name(((RUserVideoProxyInterface) newObject).realmGet$name());
          ((RUserVideoProxyInterface) realmObject).realmSet$location(((RUserVideoProxyInterface) newObject).realmGet$location());
          ((RUserVideoProxyInterface) realmObject).realmSet$user_id(((RUserVideoProxyInterface) newObject).realmGet$user_id());
          ((RUserVideoProxyInterface) realmObject).realmSet$flag_count(((RUserVideoProxyInterface) newObject).realmGet$flag_count());
          ((RUserVideoProxyInterface) realmObject).realmSet$created_at(((RUserVideoProxyInterface) newObject).realmGet$created_at());
          ((RUserVideoProxyInterface) realmObject).realmSet$updated_at(((RUserVideoProxyInterface) newObject).realmGet$updated_at());
          ((RUserVideoProxyInterface) realmObject).realmSet$play_count(((RUserVideoProxyInterface) newObject).realmGet$play_count());
          ((RUserVideoProxyInterface) realmObject).realmSet$like_count(((RUserVideoProxyInterface) newObject).realmGet$like_count());
          ((RUserVideoProxyInterface) realmObject).realmSet$download_id(((RUserVideoProxyInterface) newObject).realmGet$download_id());
          ((RUserVideoProxyInterface) realmObject).realmSet$progress(((RUserVideoProxyInterface) newObject).realmGet$progress());
          ((RUserVideoProxyInterface) realmObject).realmSet$isDownloaded(((RUserVideoProxyInterface) newObject).realmGet$isDownloaded());
          ((RUserVideoProxyInterface) realmObject).realmSet$numRetry(((RUserVideoProxyInterface) newObject).realmGet$numRetry());
          return realmObject;
      }

      /**
       * Format example: an object with id 5, a null response_note and zero retries gives text that
       * starts "RUserVideo = [{id:5},{response_note:null}," and ends "{numRetry:0}]".
       */
      @SuppressWarnings("cast")
      @Override
      public String toString() {
         // When RealmObject.isValid(this) is false none of the getters is called and this fixed text is returned.
         if (!RealmObject.isValid(this)) {
            return "Invalid object";
         }
         StringBuilder stringBuilder = new StringBuilder("RUserVideo = [");
            stringBuilder.append("{id:");
         stringBuilder.append(realmGet$id());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{response_note:");
         // Each nullable string getter is called twice, once for the null test and once for the
         // value, and both calls read the row.
         stringBuilder.append(realmGet$response_note() != null ? realmGet$response_note() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{is_primary:");
         stringBuilder.append(realmGet$is_primary());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{video_status:");
         stringBuilder.append(realmGet$video_status() != null ? realmGet$video_status() : "null");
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
         stringBuilder.append("{play_count:");
         stringBuilder.append(realmGet$play_count());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{like_count:");
         stringBuilder.append(realmGet$like_count());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{download_id:");
         stringBuilder.append(realmGet$download_id());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{progress:");
         stringBuilder.append(realmGet$progress());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{isDownloaded:");
         stringBuilder.append(realmGet$isDownloaded());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{numRetry:");
         stringBuilder.append(realmGet$numRetry());
         stringBuilder.append("}");
         stringBuilder.append("]");
         return stringBuilder.toString();
      }

      /**
       * Returns the field without calling initialize(). It is null only before the constructor or
       * an accessor has run initialize().
       */
      @Override
      public ProxyState realmGet$proxyState() {
          return proxyState;
      }

      /**
       * Combines the Realm path, the table name and the row index, the same three values equals()
       * compares, so equal proxies get equal hashes. Reads proxyState directly, relying on the
       * constructor having set it.
       */
      @Override
      public int hashCode() {
         String realmName = proxyState.getRealm$realm().getPath();
         String tableName = proxyState.getRow$realm().getTable().getName();
         long index = proxyState.getRow$realm().getIndex();

         // Starts at 17 and multiplies by 31 before each term, so the order of path, table and
         // index affects the result.
         int result = 17;
         result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
         result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
         // Folds the 64-bit row index into 32 bits by XOR of its high and low halves. Index 5 adds
         // 5, and index 4294967296 (1 << 32) adds 1.
         result = 31 * result + (int) (index ^ (index >>> 32));
         return result;
      }

      /**
       * Two proxies are equal when they point at the same row index of a table with the same name,
       * in a Realm file with the same path. Field values are never compared.
       */
      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         // getClass() equality means a plain RUserVideo is never equal to a proxy, even with the
         // same values.
         if (o == null || getClass() != o.getClass()) return false;

         RUserVideoProxy aRUserVideo = (RUserVideoProxy)o;

         String path = proxyState.getRealm$realm().getPath();
         String otherPath = aRUserVideo.proxyState.getRealm$realm().getPath();
         // A null path equals only another null path. The table-name test below follows the same
         // rule.
         if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

         String tableName = proxyState.getRow$realm().getTable().getName();
         String otherTableName = aRUserVideo.proxyState.getRow$realm().getTable().getName();
         if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

         // Compared by index alone, so two separately created proxies on the same row are equal.
         if (proxyState.getRow$realm().getIndex() != aRUserVideo.proxyState.getRow$realm().getIndex()) return false;

         return true;
      }

      /**
       * Holds one column index per field, keyed by the field names used in FIELD_NAMES. A new
       * field needs its own index field, a line in the constructor, and a line in copyColumnInfoFrom(...).
       */
      static final class RUserVideoColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {

         /**
          * Each field holds a column position in class_RUserVideo. It is filled once by the
          * constructor and replaced only by copyColumnInfoFrom.
          */
         public long idIndex;
         public long responseNoteIndex;
         public long isPrimaryIndex;
         public long videoStatusIndex;
         public long nameIndex;
         public long locationIndex;
         public long userIdIndex;
         public long flagCountIndex;
         public long createdAtIndex;
         public long updatedAtIndex;
         public long playCountIndex;
         public long likeCountIndex;
         public long downloadIdIndex;
         public long progressIndex;
         public long isDownloadedIndex;
         public long numRetryIndex;

         /**
          * b() delegates to copy(), and copy() calls super.b(), the superclass implementation, so
          * the two do not call each other in a loop.
          */
         @Override
         public io.realm.internal.ColumnInfo b() {
            return copy();
         }

         /**
          * Copies every index from src and then applies src.getIndicesMap() through setIndicesMap(...). A field left out
          * here would keep a stale index after this call.
          */
         @Override
         public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo rawSrc){
            // The cast throws ClassCastException if rawSrc is a ColumnInfo built for another
            // class.
            RUserVideoColumnInfo src = (RUserVideoColumnInfo) rawSrc;
            this.idIndex = src.idIndex;
            this.responseNoteIndex = src.responseNoteIndex;
            this.isPrimaryIndex = src.isPrimaryIndex;
            this.videoStatusIndex = src.videoStatusIndex;
            this.nameIndex = src.nameIndex;
            this.locationIndex = src.locationIndex;
            this.userIdIndex = src.userIdIndex;
            this.flagCountIndex = src.flagCountIndex;
            this.createdAtIndex = src.createdAtIndex;
            this.updatedAtIndex = src.updatedAtIndex;
            this.playCountIndex = src.playCountIndex;
            this.likeCountIndex = src.likeCountIndex;
            this.downloadIdIndex = src.downloadIdIndex;
            this.progressIndex = src.progressIndex;
            this.isDownloadedIndex = src.isDownloadedIndex;
            this.numRetryIndex = src.numRetryIndex;
            setIndicesMap(src.getIndicesMap());
         }

          /**
           * clone() and b() both end in copy(), so all three routes give the same kind of result.
           */
          @Override
          public Object clone() throws CloneNotSupportedException {
              return copy();
          }

          /**
           * The cast relies on super.b() returning an object of this runtime class.
           */
          public final RUserVideoColumnInfo copy() {

            return (RUserVideoColumnInfo) super.b();
         }

         /**
          * Each index is resolved by field name against the given table, and the same
          * name-to-index pairs are collected into indicesMap, which is handed to setIndicesMap(...) once all
          * 16 are filled.
          */
         RUserVideoColumnInfo(String path, Table table) {
            // Sized for the sixteen names put into it below.
            final Map<String, Long> indicesMap = new HashMap<>(16);
            idIndex = getValidColumnIndex(path, table, "RUserVideo", "id");
            indicesMap.put("id", idIndex);
            responseNoteIndex = getValidColumnIndex(path, table, "RUserVideo", "response_note");
            indicesMap.put("response_note", responseNoteIndex);
            isPrimaryIndex = getValidColumnIndex(path, table, "RUserVideo", "is_primary");
            indicesMap.put("is_primary", isPrimaryIndex);
            videoStatusIndex = getValidColumnIndex(path, table, "RUserVideo", "video_status");
            indicesMap.put("video_status", videoStatusIndex);
            nameIndex = getValidColumnIndex(path, table, "RUserVideo", "name");
            indicesMap.put("name", nameIndex);
            locationIndex = getValidColumnIndex(path, table, "RUserVideo", "location");
            indicesMap.put("location", locationIndex);
            userIdIndex = getValidColumnIndex(path, table, "RUserVideo", "user_id");
            indicesMap.put("user_id", userIdIndex);
            flagCountIndex = getValidColumnIndex(path, table, "RUserVideo", "flag_count");
            indicesMap.put("flag_count", flagCountIndex);
            createdAtIndex = getValidColumnIndex(path, table, "RUserVideo", "created_at");
            indicesMap.put("created_at", createdAtIndex);
            updatedAtIndex = getValidColumnIndex(path, table, "RUserVideo", "updated_at");
            indicesMap.put("updated_at", updatedAtIndex);
            playCountIndex = getValidColumnIndex(path, table, "RUserVideo", "play_count");
            indicesMap.put("play_count", playCountIndex);
            likeCountIndex = getValidColumnIndex(path, table, "RUserVideo", "like_count");
            indicesMap.put("like_count", likeCountIndex);
            downloadIdIndex = getValidColumnIndex(path, table, "RUserVideo", "download_id");
            indicesMap.put("download_id", downloadIdIndex);
            progressIndex = getValidColumnIndex(path, table, "RUserVideo", "progress");
            indicesMap.put("progress", progressIndex);
            isDownloadedIndex = getValidColumnIndex(path, table, "RUserVideo", "isDownloaded");
            indicesMap.put("isDownloaded", isDownloadedIndex);
            numRetryIndex = getValidColumnIndex(path, table, "RUserVideo", "numRetry");
            indicesMap.put("numRetry", numRetryIndex);

            // Called only after all sixteen puts, so the map handed to setIndicesMap is complete.
            setIndicesMap(indicesMap);
         }
      }

   }
