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
       * createRealmObjectSchema, createTable and ColumnInfo. The list is unmodifiable, so callers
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
         FIELD_NAMES = Collections.unmodifiableList(fieldNames);
      }
      private ColumnInfo columnInfo;
      private ProxyState<RUserVideo> proxyState;


      /**
       * If RUserVideo's own constructor calls one of the overridden accessors, that call runs
       * before this body, with proxyState still null. That is why every accessor repeats the null
       * check and calls initialize() itself.
       */
      RUserVideoProxy(){
         if (proxyState==null){
            initialize();
         }
         proxyState.h();
      }

      /**
       * Must run before columnInfo or proxyState is touched. It takes the column indices and state
       * from the context object that copyOrUpdate fills in just before constructing a proxy.
       */
      private void initialize(){
         BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
         this.columnInfo = (ColumnInfo) objectContext.c();
         this.proxyState = new ProxyState<RUserVideo>(RUserVideo.class, this);
         this.proxyState.a(objectContext.a());
         this.proxyState.a(objectContext.b());
         this.proxyState.a(objectContext.d());
         this.proxyState.a(objectContext.e());
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$id() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         // The column is read as a long and narrowed to int, so stored values outside the int
         // range wrap. For example, 4294967297 (2^32 + 1) comes back as 1. The same cast applies
         // to every int getter below.
         return (int) proxyState.b().getLong(columnInfo.idIndex);
      }

      @Override
      @SuppressWarnings("cast")
      public void realmSet$id(int value) {
         if (proxyState == null){
            initialize();
         }
         // While proxyState.g() is true the id value is not written here at all. copy() passes the
         // id to realm.a when it creates the row, so id is never set through this setter. Outside
         // that branch the call always throws, whatever value is passed, so an existing object's
         // id cannot be reassigned.
         if (proxyState.g()) {
            // Primary Key
         } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
         }
      }

      @Override
      @SuppressWarnings("cast")
      public String realmGet$response_note() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return proxyState.b().getString(columnInfo.responseNoteIndex);
      }

      @Override
      public void realmSet$response_note(String value) {
         if (proxyState == null){
            initialize();
         }
         // Two write paths. Under proxyState.g() the value is written through the table only when
         // proxyState.c() is also true, and is otherwise dropped without error. Outside it,
         // proxyState.a().e() runs first and then the row is written directly.
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               // A null String becomes an explicit null in the column rather than an empty string.
               // validateTable requires String columns to be nullable, so this write is accepted.
               if (value == null) {
                  row.getTable().a(columnInfo.responseNoteIndex, row.getIndex(), true);
               } else {
                  row.getTable().a(columnInfo.responseNoteIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.a().e();
            if (value == null) {
               proxyState.b().setNull(columnInfo.responseNoteIndex);
            } else {
               proxyState.b().setString(columnInfo.responseNoteIndex, value);
            }
         }
      }

      @Override
      @SuppressWarnings("cast")
      public boolean realmGet$is_primary() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return proxyState.b().getBoolean(columnInfo.isPrimaryIndex);
      }

      @Override
      public void realmSet$is_primary(boolean value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               row.getTable().a(columnInfo.isPrimaryIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.isPrimaryIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public String realmGet$video_status() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return proxyState.b().getString(columnInfo.videoStatusIndex);
      }

      @Override
      public void realmSet$video_status(String value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               if (value == null) {
                  row.getTable().a(columnInfo.videoStatusIndex, row.getIndex(), true);
               } else {
                  row.getTable().a(columnInfo.videoStatusIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.a().e();
            if (value == null) {
               proxyState.b().setNull(columnInfo.videoStatusIndex);
            } else {
               proxyState.b().setString(columnInfo.videoStatusIndex, value);
            }
         }
      }

      @Override
      @SuppressWarnings("cast")
      public String realmGet$name() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return proxyState.b().getString(columnInfo.nameIndex);
      }

      @Override
      public void realmSet$name(String value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               if (value == null) {
                  row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
               } else {
                  row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.a().e();
            if (value == null) {
               proxyState.b().setNull(columnInfo.nameIndex);
            } else {
               proxyState.b().setString(columnInfo.nameIndex, value);
            }
         }
      }

      @Override
      @SuppressWarnings("cast")
      public String realmGet$location() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return proxyState.b().getString(columnInfo.locationIndex);
      }

      @Override
      public void realmSet$location(String value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               if (value == null) {
                  row.getTable().a(columnInfo.locationIndex, row.getIndex(), true);
               } else {
                  row.getTable().a(columnInfo.locationIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.a().e();
            if (value == null) {
               proxyState.b().setNull(columnInfo.locationIndex);
            } else {
               proxyState.b().setString(columnInfo.locationIndex, value);
            }
         }
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$user_id() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return (int) proxyState.b().getLong(columnInfo.userIdIndex);
      }

      @Override
      public void realmSet$user_id(int value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               row.getTable().a(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.a().e();
            // The int is widened to long for storage, so the getter's narrowing cast returns
            // exactly the value written here.
            proxyState.b().setLong(columnInfo.userIdIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$flag_count() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return (int) proxyState.b().getLong(columnInfo.flagCountIndex);
      }

      @Override
      public void realmSet$flag_count(int value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               row.getTable().a(columnInfo.flagCountIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.flagCountIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public String realmGet$created_at() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return proxyState.b().getString(columnInfo.createdAtIndex);
      }

      @Override
      public void realmSet$created_at(String value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               if (value == null) {
                  row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
               } else {
                  row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.a().e();
            if (value == null) {
               proxyState.b().setNull(columnInfo.createdAtIndex);
            } else {
               proxyState.b().setString(columnInfo.createdAtIndex, value);
            }
         }
      }

      @Override
      @SuppressWarnings("cast")
      public String realmGet$updated_at() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return proxyState.b().getString(columnInfo.updatedAtIndex);
      }

      @Override
      public void realmSet$updated_at(String value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               if (value == null) {
                  row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
               } else {
                  row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), value, true);
               }
            }
         } else {
            proxyState.a().e();
            if (value == null) {
               proxyState.b().setNull(columnInfo.updatedAtIndex);
            } else {
               proxyState.b().setString(columnInfo.updatedAtIndex, value);
            }
         }
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$play_count() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return (int) proxyState.b().getLong(columnInfo.playCountIndex);
      }

      @Override
      public void realmSet$play_count(int value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               row.getTable().a(columnInfo.playCountIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.playCountIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$like_count() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return (int) proxyState.b().getLong(columnInfo.likeCountIndex);
      }

      @Override
      public void realmSet$like_count(int value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               row.getTable().a(columnInfo.likeCountIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.likeCountIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$download_id() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return (int) proxyState.b().getLong(columnInfo.downloadIdIndex);
      }

      @Override
      public void realmSet$download_id(int value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               row.getTable().a(columnInfo.downloadIdIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.downloadIdIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$progress() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return (int) proxyState.b().getLong(columnInfo.progressIndex);
      }

      @Override
      public void realmSet$progress(int value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               row.getTable().a(columnInfo.progressIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.progressIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public boolean realmGet$isDownloaded() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return proxyState.b().getBoolean(columnInfo.isDownloadedIndex);
      }

      @Override
      public void realmSet$isDownloaded(boolean value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               row.getTable().a(columnInfo.isDownloadedIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.isDownloadedIndex, value);
         }
      }

      @Override
      @SuppressWarnings("cast")
      public int realmGet$numRetry() {
         if (proxyState == null){
            initialize();
         }
         proxyState.a().e();
         return (int) proxyState.b().getLong(columnInfo.numRetryIndex);
      }

      @Override
      public void realmSet$numRetry(int value) {
         if (proxyState == null){
            initialize();
         }
         if (proxyState.g()) {
            if (proxyState.c()) {
               io.realm.internal.Row row = proxyState.b();
               row.getTable().a(columnInfo.numRetryIndex, row.getIndex(), value, true);
            }
         } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.numRetryIndex, value);
         }
      }

      /**
       * Builds the RUserVideo schema entry only when realmSchema.c reports none, otherwise it
       * returns the existing entry unchanged. Property order and names follow FIELD_NAMES.
       */
      public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema){
         RealmObjectSchema realmObjectSchema;
         if (!realmSchema.c("RUserVideo")){
            realmObjectSchema = realmSchema.b("RUserVideo");
            // id is the only property built with all three flags true. The String properties use
            // false for the last flag, and the int and boolean properties use true.
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("response_note", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("is_primary", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("video_status", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("location", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("user_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("flag_count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("created_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("updated_at", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("play_count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("like_count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("download_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("progress", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("isDownloaded", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("numRetry", RealmFieldType.INTEGER, false, false, true));
         }
         else {
            realmObjectSchema = realmSchema.a("RUserVideo");
         }
         return realmObjectSchema;
      }

      /**
       * Columns are added only when the table does not exist yet. An existing table is returned
       * unchanged, with no check of its columns; that checking is done in validateTable.
       */
      public static Table createTable(io.realm.internal.SharedRealm sharedRealm) {
         Table table;
         if (!sharedRealm.a("class_RUserVideo")) {
            table = sharedRealm.b("class_RUserVideo");
            // Nullability set here matches what validateTable demands: id and the int and boolean
            // columns take false, and every String column takes true.
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.STRING, "response_note", true);
            table.a(RealmFieldType.BOOLEAN, "is_primary", false);
            table.a(RealmFieldType.STRING, "video_status", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "location", true);
            table.a(RealmFieldType.INTEGER, "user_id", false);
            table.a(RealmFieldType.INTEGER, "flag_count", false);
            table.a(RealmFieldType.STRING, "created_at", true);
            table.a(RealmFieldType.STRING, "updated_at", true);
            table.a(RealmFieldType.INTEGER, "play_count", false);
            table.a(RealmFieldType.INTEGER, "like_count", false);
            table.a(RealmFieldType.INTEGER, "download_id", false);
            table.a(RealmFieldType.INTEGER, "progress", false);
            table.a(RealmFieldType.BOOLEAN, "isDownloaded", false);
            table.a(RealmFieldType.INTEGER, "numRetry", false);
            // The id-specific steps run after all 16 columns exist, and only for a newly created
            // table.
            table.i(table.a("id"));
            table.b("id");
         }
         else {
            table = sharedRealm.b("class_RUserVideo");
         }
         return table;
      }

      /**
       * Checks an existing class_RUserVideo table against this class and returns the column
       * indices on success. Every mismatch throws before ColumnInfo is returned, so callers never
       * get indices for a table that failed a check.
       */
      public static ColumnInfo validateTable(io.realm.internal.SharedRealm sharedRealm, boolean allowExtraColumns){
         if (!sharedRealm.a("class_RUserVideo")){
            throw new RealmMigrationNeededException(sharedRealm.j(), "The 'RUserVideo' class is missing from the schema for this Realm.");
         }
         Table table = sharedRealm.b("class_RUserVideo");
         long columnCount = table.e();
         // Fewer than 16 columns always fails. More than 16 only logs when allowExtraColumns is
         // true, so a file with an extra column, say 17, is accepted in that mode and rejected
         // otherwise.
         if (columnCount != 16){
            if (columnCount < 16){
               throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns){
               RealmLog.b("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else
            {
               throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
         }
         // The checks below look up each expected field by name in this map, so only the names and
         // types matter, not the order in which the columns appear.
         Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
         for (long i = 0; i < columnCount; i++){
            columnTypes.put(table.b(i), table.c(i));
         }

         // ColumnInfo resolves every index by name here, before the type checks run. The
         // primary-key comparison just below depends on idIndex already being set.
         final ColumnInfo columnInfo = new ColumnInfo(sharedRealm.j(), table);

         if (!table.h()){
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
         }
         if(table.g()!=columnInfo.idIndex){
            throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.b(table.g()) + " to field id");
         }
         if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'id' in existing Realm file.");
         }
         // This is the only check that throws IllegalStateException instead of
         // RealmMigrationNeededException. A caller catching only the migration exception will not
         // catch it.
         if (table.a(columnInfo.idIndex) && table.k(columnInfo.idIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
         }
         if (!table.j(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
         }
         if (!columnTypes.containsKey("response_note")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'response_note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("response_note") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'response_note' in existing Realm file.");
         }
         // For String fields the file's column must be nullable, because a Java String field can
         // hold null. The int and boolean checks below require the opposite, because primitives
         // cannot.
         if (!table.a(columnInfo.responseNoteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'response_note' is required. Either set @Required to field 'response_note' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("is_primary")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'is_primary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("is_primary") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'is_primary' in existing Realm file.");
         }
         // A primitive boolean cannot hold null, so a nullable column in the file is rejected
         // instead of silently mapping null to false.
         if (table.a(columnInfo.isPrimaryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'is_primary' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_primary' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("video_status")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'video_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("video_status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'video_status' in existing Realm file.");
         }
         if (!table.a(columnInfo.videoStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'video_status' is required. Either set @Required to field 'video_status' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'name' in existing Realm file.");
         }
         if (!table.a(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("location")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'location' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("location") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'location' in existing Realm file.");
         }
         if (!table.a(columnInfo.locationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'location' is required. Either set @Required to field 'location' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("user_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'user_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("user_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'user_id' in existing Realm file.");
         }
         if (table.a(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'user_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'user_id' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("flag_count")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'flag_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("flag_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'flag_count' in existing Realm file.");
         }
         if (table.a(columnInfo.flagCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'flag_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'flag_count' or migrate using RealmObjectSchema.setNullable().");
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
         if (!columnTypes.containsKey("updated_at")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("updated_at") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'updated_at' in existing Realm file.");
         }
         if (!table.a(columnInfo.updatedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'updated_at' is required. Either set @Required to field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("play_count")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'play_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("play_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'play_count' in existing Realm file.");
         }
         if (table.a(columnInfo.playCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'play_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'play_count' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("like_count")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'like_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("like_count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'like_count' in existing Realm file.");
         }
         if (table.a(columnInfo.likeCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'like_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'like_count' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("download_id")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'download_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("download_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'download_id' in existing Realm file.");
         }
         if (table.a(columnInfo.downloadIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'download_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'download_id' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("progress")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'progress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("progress") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'progress' in existing Realm file.");
         }
         if (table.a(columnInfo.progressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'progress' does support null values in the existing Realm file. Use corresponding boxed type for field 'progress' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("isDownloaded")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'isDownloaded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("isDownloaded") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'boolean' for field 'isDownloaded' in existing Realm file.");
         }
         if (table.a(columnInfo.isDownloadedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'isDownloaded' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDownloaded' or migrate using RealmObjectSchema.setNullable().");
         }
         if (!columnTypes.containsKey("numRetry")) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'numRetry' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
         }
         if (columnTypes.get("numRetry") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'int' for field 'numRetry' in existing Realm file.");
         }
         if (table.a(columnInfo.numRetryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'numRetry' does support null values in the existing Realm file. Use corresponding boxed type for field 'numRetry' or migrate using RealmObjectSchema.setNullable().");
         }
         return columnInfo;
      }

      /**
       * The same literal is used in createTable and validateTable, so a rename has to change all
       * three.
       */
      public static String getTableName(){
         return "class_RUserVideo";
      }

      /**
       * Returns the source unchanged when it is already managed by a Realm with this realm's path.
       * Otherwise, with update true and a row with the same id present, it overwrites that row. In
       * all other cases it creates a new row.
       */
      @SuppressWarnings("cast")
      public static RUserVideo copyOrUpdate(io.realm.Realm realm, RUserVideo object, boolean update, Map<RealmModel, RealmObjectProxy> cache){
         // A source object bound to a Realm instance whose c differs from this realm's c is
         // rejected before any lookup or copy happens, so nothing is written for it.
         if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
         }
         // already managed by this Realm
         if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).m_().a() != null && ((RealmObjectProxy)object).m_().a().f().equals(realm.f())) {
            return object;
         }
         BaseRealm.RealmObjectContext threadLocalObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
         RealmObjectProxy cachedRealmObject = cache.get(object);
         // The cache is keyed by source object. A source already handled in this pass returns the
         // object produced the first time, so it is never copied twice.
         if (cachedRealmObject != null) {
            return (RUserVideo)cachedRealmObject;
         }
         RUserVideo realmObject = null;
         boolean canUpdate = update;
         if (canUpdate) {
            // look for an existing row with the same primary key
            Table table = realm.b(RUserVideo.class);
            long primaryKeyColumnIndex = table.g();
            // The lookup key is the source object's id. A result of -1 means no row carries that
            // id.
            long rowIndex = table.b(primaryKeyColumnIndex, ((RUserVideoProxyInterface) object).realmGet$id());
            if (rowIndex != -1){
               // threadLocalObjectContext is the same object that initialize() reads through
               // BaseRealm.objectContext.get(). Its a(...) call must come before new RUserVideoProxy(), or the new
               // proxy would pick up whatever the context held before.
               try {
                  threadLocalObjectContext.a(realm, table.f(rowIndex), realm.f_3.a(RUserVideo.class), false, Collections.<String> emptyList());
                  realmObject = new RUserVideoProxy();
                  cache.put(object, (RealmObjectProxy)realmObject);
               } finally {
                  // f() sits in finally so it runs whether or not the proxy constructor or the
                  // cache insert throws.
                  threadLocalObjectContext.f();
               }
            } else {
               // With no row holding this id the update path is dropped. copy() still receives the
               // caller's original update flag, not canUpdate.
               canUpdate = false;
            }
         }
         if(canUpdate){
            return update(realm, realmObject,  object, cache);
         }
         else{
            return copy(realm, object, update, cache);
         }
      }

      public static RUserVideo copy(Realm realm, RUserVideo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
          RealmObjectProxy cachedRealmObject = cache.get(object);
          if (cachedRealmObject != null) {
              return (RUserVideo) cachedRealmObject;
          }
          // The id is supplied at creation and is deliberately absent from the setter calls below.
          RUserVideo realmObject = realm.a(RUserVideo.class, Integer.valueOf(((RUserVideoProxyInterface) object).realmGet$id()), false, Collections.emptyList());
         // The cache entry is added before any field is copied. Any later reference to the same
         // source within this pass then resolves to this object instead of creating a second row
         // with the same id.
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
       * Overwrites every non-id column of realmObject with newObject's values, nulls included, so
       * a null String in newObject clears the stored value. The id stays as found, and
       * copyOrUpdate only reaches here after finding a row with newObject's id.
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

      @SuppressWarnings("cast")
      @Override
      public String toString() {
         // When RealmObject.b(this) is false none of the getters is called and this fixed text is returned.
         if (!RealmObject.b(this)) {
            return "Invalid object";
         }
         // Output looks like RUserVideo = [{id:7},{response_note:null},{is_primary:false},...],
         // with null Strings printed as the word null.
         StringBuilder stringBuilder = new StringBuilder("RUserVideo = [");
            stringBuilder.append("{id:");
         stringBuilder.append(realmGet$id());
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{response_note:");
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
       * Exposes the same proxyState the accessors use. copyOrUpdate calls it on a source object to
       * find the Realm that object already belongs to.
       */
      @Override
      public ProxyState m_() {
          return proxyState;
      }

      /**
       * The hash uses only the Realm path, the table name and the row index, never field values,
       * so it must stay in step with equals below.
       */
      @Override
      public int hashCode() {
         String realmName = proxyState.a().f();
         String tableName = proxyState.b().getTable().l();
         long index = proxyState.b().getIndex();

         int result = 17;
         result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
         result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
         // This folds the 64-bit row index into an int. Index 5 gives 5, and index 4294967296
         // gives 4294967296 ^ 1 = 4294967297, which narrows to 1.
         result = 31 * result + (int) (index ^ (index >>> 32));
         return result;
      }

      /**
       * Two proxies are equal when they share Realm path, table name and row index. Two objects
       * with identical field values on different rows are therefore not equal.
       */
      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         // getClass() is compared exactly, so an unmanaged RUserVideo is never equal to a proxy,
         // even for the same id.
         if (o == null || getClass() != o.getClass()) return false;

         RUserVideoProxy aRUserVideo = (RUserVideoProxy)o;

         String path = proxyState.a().f();
         String otherPath = aRUserVideo.proxyState.a().f();
         if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

         String tableName = proxyState.b().getTable().l();
         String otherTableName = aRUserVideo.proxyState.b().getTable().l();
         if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

         if (proxyState.b().getIndex() != aRUserVideo.proxyState.b().getIndex()) return false;

         return true;
      }

      /**
       * Holds one column index per field, keyed by the field names used in FIELD_NAMES. A new
       * field needs its own index field, a line in the constructor, and a line in a(...).
       */
      static final class ColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {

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

         @Override
         public io.realm.internal.ColumnInfo b() {
            return copy();
         }

         /**
          * Copies every index from src and then applies src.c() through a(...). A field left out
          * here would keep a stale index after this call.
          */
         @Override
         public final void a(io.realm.internal.ColumnInfo rawSrc){
            ColumnInfo src = (ColumnInfo) rawSrc;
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
            a(src.c());
         }

          /**
           * Returns copy(), so clone() goes through super.b() rather than Object.clone().
           */
          @Override
          public Object clone() throws CloneNotSupportedException {
              return copy();
          }

          public final ColumnInfo copy() {

            return (ColumnInfo) super.b();
         }

         /**
          * Each index is resolved by field name against the given table, and the same
          * name-to-index pairs are collected into indicesMap, which is handed to a(...) once all
          * 16 are filled.
          */
         ColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(16);
            idIndex = a(path, table, "RUserVideo", "id");
            indicesMap.put("id", idIndex);
            responseNoteIndex = a(path, table, "RUserVideo", "response_note");
            indicesMap.put("response_note", responseNoteIndex);
            isPrimaryIndex = a(path, table, "RUserVideo", "is_primary");
            indicesMap.put("is_primary", isPrimaryIndex);
            videoStatusIndex = a(path, table, "RUserVideo", "video_status");
            indicesMap.put("video_status", videoStatusIndex);
            nameIndex = a(path, table, "RUserVideo", "name");
            indicesMap.put("name", nameIndex);
            locationIndex = a(path, table, "RUserVideo", "location");
            indicesMap.put("location", locationIndex);
            userIdIndex = a(path, table, "RUserVideo", "user_id");
            indicesMap.put("user_id", userIdIndex);
            flagCountIndex = a(path, table, "RUserVideo", "flag_count");
            indicesMap.put("flag_count", flagCountIndex);
            createdAtIndex = a(path, table, "RUserVideo", "created_at");
            indicesMap.put("created_at", createdAtIndex);
            updatedAtIndex = a(path, table, "RUserVideo", "updated_at");
            indicesMap.put("updated_at", updatedAtIndex);
            playCountIndex = a(path, table, "RUserVideo", "play_count");
            indicesMap.put("play_count", playCountIndex);
            likeCountIndex = a(path, table, "RUserVideo", "like_count");
            indicesMap.put("like_count", likeCountIndex);
            downloadIdIndex = a(path, table, "RUserVideo", "download_id");
            indicesMap.put("download_id", downloadIdIndex);
            progressIndex = a(path, table, "RUserVideo", "progress");
            indicesMap.put("progress", progressIndex);
            isDownloadedIndex = a(path, table, "RUserVideo", "isDownloaded");
            indicesMap.put("isDownloaded", isDownloadedIndex);
            numRetryIndex = a(path, table, "RUserVideo", "numRetry");
            indicesMap.put("numRetry", numRetryIndex);

            a(indicesMap);
         }
      }

   }
