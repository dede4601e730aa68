/*
 * Maps a managed RSpeaker onto a 14-column table whose integer column id is the primary key.
 * createRealmObjectSchema and createTable build the schema and the table, and validateTable checks
 * an existing table and returns the column indices that every accessor then uses. Each accessor
 * first fills proxyState and columnInfo from the per-thread BaseRealm.objectContext if they are
 * still null, then reads or writes the row. copyOrUpdate returns an object the Realm already
 * holds, overwrites the stored row with the same id when asked to, or else calls copy; copy and
 * update both fill fields through setFields. A cache maps each source object to its managed copy
 * so it is copied only once per call.
 */
package io.realm;

import com.mingle.twine.models.realm.RSpeaker;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy that backs a managed RSpeaker with a row of "class_RSpeaker": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class RSpeakerRealmProxy extends RSpeaker
        implements RealmObjectProxy, RSpeakerRealmProxyInterface {

    /**
     * Column index of each of the 14 fields in the actual table. The indices follow the stored
     * column order, which need not match the order of COLUMN_NAMES.
     */
    static final class RSpeakerColumnInfo extends ColumnInfo {
        long idIndex;
        long profile_picture_urlIndex;
        long nameIndex;
        long titleIndex;
        long company_nameIndex;
        long video_profile_urlIndex;
        long emailIndex;
        long about_meIndex;
        long fb_usernameIndex;
        long tw_usernameIndex;
        long linkedin_usernameIndex;
        long pdf_urlIndex;
        long youtube_urlIndex;
        long rate_enabledIndex;

        /**
         * Each index is looked up by column name and stored both in its field and under the same
         * name in the map. All 14 names go in, so the map lookup in validateTable never returns
         * null.
         */
        RSpeakerColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.idIndex = getValidColumnIndex(path, table, "RSpeaker", "id");
            indicesMap.put("id", this.idIndex);
            this.profile_picture_urlIndex = getValidColumnIndex(path, table, "RSpeaker", "profile_picture_url");
            indicesMap.put("profile_picture_url", this.profile_picture_urlIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RSpeaker", "name");
            indicesMap.put("name", this.nameIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RSpeaker", "title");
            indicesMap.put("title", this.titleIndex);
            this.company_nameIndex = getValidColumnIndex(path, table, "RSpeaker", "company_name");
            indicesMap.put("company_name", this.company_nameIndex);
            this.video_profile_urlIndex = getValidColumnIndex(path, table, "RSpeaker", "video_profile_url");
            indicesMap.put("video_profile_url", this.video_profile_urlIndex);
            this.emailIndex = getValidColumnIndex(path, table, "RSpeaker", "email");
            indicesMap.put("email", this.emailIndex);
            this.about_meIndex = getValidColumnIndex(path, table, "RSpeaker", "about_me");
            indicesMap.put("about_me", this.about_meIndex);
            this.fb_usernameIndex = getValidColumnIndex(path, table, "RSpeaker", "fb_username");
            indicesMap.put("fb_username", this.fb_usernameIndex);
            this.tw_usernameIndex = getValidColumnIndex(path, table, "RSpeaker", "tw_username");
            indicesMap.put("tw_username", this.tw_usernameIndex);
            this.linkedin_usernameIndex = getValidColumnIndex(path, table, "RSpeaker", "linkedin_username");
            indicesMap.put("linkedin_username", this.linkedin_usernameIndex);
            this.pdf_urlIndex = getValidColumnIndex(path, table, "RSpeaker", "pdf_url");
            indicesMap.put("pdf_url", this.pdf_urlIndex);
            this.youtube_urlIndex = getValidColumnIndex(path, table, "RSpeaker", "youtube_url");
            indicesMap.put("youtube_url", this.youtube_urlIndex);
            this.rate_enabledIndex = getValidColumnIndex(path, table, "RSpeaker", "rate_enabled");
            indicesMap.put("rate_enabled", this.rate_enabledIndex);
            setIndicesMap(indicesMap);
        }

        /**
         * The cast throws ClassCastException unless other is an RSpeakerColumnInfo. After the
         * call, all 14 indices and the map match other's.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RSpeakerColumnInfo otherInfo = (RSpeakerColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.profile_picture_urlIndex = otherInfo.profile_picture_urlIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.company_nameIndex = otherInfo.company_nameIndex;
            this.video_profile_urlIndex = otherInfo.video_profile_urlIndex;
            this.emailIndex = otherInfo.emailIndex;
            this.about_meIndex = otherInfo.about_meIndex;
            this.fb_usernameIndex = otherInfo.fb_usernameIndex;
            this.tw_usernameIndex = otherInfo.tw_usernameIndex;
            this.linkedin_usernameIndex = otherInfo.linkedin_usernameIndex;
            this.pdf_urlIndex = otherInfo.pdf_urlIndex;
            this.youtube_urlIndex = otherInfo.youtube_urlIndex;
            this.rate_enabledIndex = otherInfo.rate_enabledIndex;
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"id", "profile_picture_url", "name", "title", "company_name", "video_profile_url", "email", "about_me", "fb_username", "tw_username", "linkedin_username", "pdf_url", "youtube_url", "rate_enabled"};
    /**
     * Parallel to COLUMN_NAMES: entry i of COLUMN_TYPES and of COLUMN_NULLABLE describes column
     * COLUMN_NAMES[i]. A new field needs an entry in all three arrays, in createTable, in
     * createRealmObjectSchema and in RSpeakerColumnInfo.
     */
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.BOOLEAN};
    /**
     * Only id and rate_enabled are non-nullable, matching the false flags in createTable and the
     * primitive return types of realmGet$id and realmGet$rate_enabled.
     */
    private static final boolean[] COLUMN_NULLABLE = {false, true, true, true, true, true, true, true, true, true, true, true, true, false};

    /**
     * Both fields are set together by injectObjectContext and stay null until the constructor or
     * the first accessor call runs it.
     */
    private RSpeakerColumnInfo columnInfo;
    private ProxyState<RSpeaker> proxyState;

    /**
     * If the RSpeaker constructor calls a setter, that call reaches the override here before this
     * body runs, finds proxyState null and injects the context itself; the null check keeps that
     * state instead of replacing it. setConstructionFinished then moves every later setter call
     * onto the checked path.
     */
    RSpeakerRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info and default-value settings from the thread's object
     * context. copyOrUpdate sets that context just before it constructs a proxy and clears it just
     * after, so a proxy built there gets that row. The cast throws ClassCastException if the
     * context holds column info for another model.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RSpeakerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RSpeaker>(RSpeaker.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter runs checkIfValid before it reads, so a read on an invalid Realm fails before
     * the row is touched. The column is nullable, so a cleared cell can come back here as a null
     * String.
     */
    @Override
    public String realmGet$video_profile_url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.video_profile_urlIndex);
    }

    @Override
    public String realmGet$email() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public String realmGet$youtube_url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.youtube_urlIndex);
    }

    /**
     * The id column is set only when the row is created, with the id that copy hands to
     * createObjectInternal.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        // checkIfValid runs first, so an invalid Realm is reported before the primary key error.
        // After construction, every call throws, even one that passes the id the row already
        // holds.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * During construction the value is written only when default values are accepted and
     * rate_enabled is not in the excluded fields; otherwise the call does nothing. After
     * construction the write goes straight to the row, after checkIfValid.
     */
    @Override
    public void realmSet$rate_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The proxy that copyOrUpdate builds gets acceptDefaultValue false and an empty
            // exclusion list, so during its construction this branch always returns at this check.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("rate_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.rate_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.rate_enabledIndex, value);
    }

    /**
     * Same four-way pattern as every String setter here: construction or not, then null or not. A
     * null value clears the cell with setNull instead of storing a string, which relies on the
     * column being nullable.
     */
    @Override
    public void realmSet$profile_picture_url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("profile_picture_url")) {
                return;
            }
            // The construction path writes through the row's table by row index, not through the
            // Row accessor that the later path uses.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profile_picture_urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.profile_picture_urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profile_picture_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profile_picture_urlIndex, value);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same pattern as realmSet$profile_picture_url, keyed on "name" for the exclusion check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("name")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("title")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    /**
     * The stored value is a long and the cast keeps its low 32 bits. Ids written through copy come
     * from an int, so they round-trip unchanged.
     */
    @Override
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$company_name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same pattern as the other String setters, with "company_name" as the exclusion key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("company_name")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.company_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.company_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.company_nameIndex, value);
    }

    @Override
    public String realmGet$profile_picture_url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profile_picture_urlIndex);
    }

    @Override
    public void realmSet$about_me(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("about_me")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.about_meIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.about_meIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.about_meIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.about_meIndex, value);
    }

    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$fb_username(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // As in the other String setters, the string passed to contains must equal the column
        // name, or the exclusion check never matches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("fb_username")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fb_usernameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fb_usernameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fb_usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fb_usernameIndex, value);
    }

    @Override
    public String realmGet$title() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$tw_username(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("tw_username")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tw_usernameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tw_usernameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tw_usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tw_usernameIndex, value);
    }

    @Override
    public String realmGet$company_name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.company_nameIndex);
    }

    @Override
    public void realmSet$linkedin_username(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("linkedin_username")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkedin_usernameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkedin_usernameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkedin_usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkedin_usernameIndex, value);
    }

    @Override
    public String realmGet$about_me() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.about_meIndex);
    }

    @Override
    public void realmSet$pdf_url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("pdf_url")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pdf_urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pdf_urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pdf_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pdf_urlIndex, value);
    }

    @Override
    public String realmGet$fb_username() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fb_usernameIndex);
    }

    @Override
    public void realmSet$video_profile_url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Same pattern as the other String setters; null clears video_profile_url.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("video_profile_url")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.video_profile_urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.video_profile_urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.video_profile_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.video_profile_urlIndex, value);
    }

    @Override
    public String realmGet$tw_username() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tw_usernameIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("email")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }

    @Override
    public String realmGet$linkedin_username() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkedin_usernameIndex);
    }

    @Override
    public void realmSet$youtube_url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("youtube_url")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.youtube_urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.youtube_urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.youtube_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.youtube_urlIndex, value);
    }

    @Override
    public boolean realmGet$rate_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // rate_enabled is created non-nullable, so this read has no null case to handle.
        return proxyState.getRow$realm().getBoolean(columnInfo.rate_enabledIndex);
    }

    @Override
    public String realmGet$pdf_url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pdf_urlIndex);
    }

    /**
     * An existing RSpeaker entry is returned without checking its properties. For a new one, the
     * last flag of each Property is true for exactly the two columns that createTable makes
     * non-nullable, and id alone also has the other two flags set.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("RSpeaker")) {
            return realmSchema.get("RSpeaker");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("RSpeaker");
        realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
        realmObjectSchema.add(new Property("profile_picture_url", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("company_name", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("video_profile_url", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("email", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("about_me", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("fb_username", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("tw_username", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("linkedin_username", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("pdf_url", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("youtube_url", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("rate_enabled", RealmFieldType.BOOLEAN, false, false, true));
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        // An existing table is returned as it stands; only a new table gets its columns, so its
        // column order matches COLUMN_NAMES.
        if (sharedRealm.hasTable("class_RSpeaker")) {
            return sharedRealm.getTable("class_RSpeaker");
        }
        final Table table = sharedRealm.getTable("class_RSpeaker");
        table.addColumn(RealmFieldType.INTEGER, "id", false);
        table.addColumn(RealmFieldType.STRING, "profile_picture_url", true);
        table.addColumn(RealmFieldType.STRING, "name", true);
        table.addColumn(RealmFieldType.STRING, "title", true);
        table.addColumn(RealmFieldType.STRING, "company_name", true);
        table.addColumn(RealmFieldType.STRING, "video_profile_url", true);
        table.addColumn(RealmFieldType.STRING, "email", true);
        table.addColumn(RealmFieldType.STRING, "about_me", true);
        table.addColumn(RealmFieldType.STRING, "fb_username", true);
        table.addColumn(RealmFieldType.STRING, "tw_username", true);
        table.addColumn(RealmFieldType.STRING, "linkedin_username", true);
        table.addColumn(RealmFieldType.STRING, "pdf_url", true);
        table.addColumn(RealmFieldType.STRING, "youtube_url", true);
        table.addColumn(RealmFieldType.BOOLEAN, "rate_enabled", false);
        // id gets a search index and becomes the primary key. validateTable later requires that
        // key, and copyOrUpdate finds rows by it through table.getPrimaryKey().
        table.addSearchIndex(table.getColumnIndex("id"));
        table.setPrimaryKey("id");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static RSpeakerColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Each failed check throws RealmMigrationNeededException and leaves the table as it is.
        if (!sharedRealm.hasTable("class_RSpeaker")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RSpeaker' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RSpeaker");
        final long columnCount = table.getColumnCount();
        // For example, 13 columns always fail, and 15 fail unless allowExtraColumns is true; extra
        // columns that are allowed pass without any log.
        if (columnCount < 14 || (columnCount > 14 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 14 but was " + columnCount);
        }
        final RSpeakerColumnInfo columnInfo = new RSpeakerColumnInfo(sharedRealm.getPath(), table);
        // Each named column is checked for its type first, then for its nullability. COLUMN_TYPES
        // holds no LIST or OBJECT entry, so nullability is checked for all 14 columns. The type
        // error names the type that was found.
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // The key must exist and must be on the column that the index map gives for id, wherever
        // that column sits.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file.");
        }
        return columnInfo;
    }

    /**
     * The same table name is used as a literal in createTable and validateTable, so a change must
     * be made in all three places.
     */
    public static String getTableName() {
        return "class_RSpeaker";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static RSpeaker copyOrUpdate(Realm realm, RSpeaker object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object bound to another thread's Realm is refused. One from a Realm with the same
        // path is returned as it is, with no copy and no update.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A cache hit returns the copy already made for this source object, so a source reached
        // twice during one call maps to one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RSpeaker) cachedRealmObject;
        }
        // Example: with update true and id 7 stored at some row, a proxy for that row is built,
        // cached and overwritten by update. If id 8 is not stored, findFirstLong gives NO_MATCH
        // and copy creates a new row. With update false, no lookup happens.
        if (update) {
            final Table table = realm.getTable(RSpeaker.class);
            final long pkColumnIndex = table.getPrimaryKey();
            final long rowIndex = table.findFirstLong(pkColumnIndex, ((RSpeakerRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final RSpeaker realmObject;
                // The context is set only for the length of the constructor call, and finally
                // clears it even if construction throws, so no later proxy on this thread picks up
                // this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RSpeaker.class), false, Collections.<String>emptyList());
                    realmObject = new RSpeakerRealmProxy();
                    // The proxy is cached before its fields are written, so a failing setter in
                    // update leaves a partly updated object in the cache.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        // Reached when update is false or no stored row has this id.
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static RSpeaker copy(Realm realm, RSpeaker newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again because copy can also be called directly, without going
        // through copyOrUpdate.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RSpeaker) cachedRealmObject;
        }
        // The id is handed over when the row is created, which is why setFields skips id and why
        // realmSet$id only accepts a value during construction.
        final RSpeaker realmObject = realm.createObjectInternal(RSpeaker.class, ((RSpeakerRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The new object is cached before setFields runs, so a failing setter leaves a partly
        // filled copy in the cache.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static RSpeaker update(Realm realm, RSpeaker realmObject, RSpeaker newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Unlike copy, update passes true for update to setFields, whatever the caller asked for.
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Copies the 13 non-key fields, one getter and setter call per field. Each setter sees
     * realmObject after its construction has finished, so every write takes the checked path and
     * runs checkIfValid.
     */
    private static void setFields(Realm realm, RSpeaker realmObject, RSpeaker newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$profile_picture_url(((RSpeakerRealmProxyInterface) newObject).realmGet$profile_picture_url());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$name(((RSpeakerRealmProxyInterface) newObject).realmGet$name());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$title(((RSpeakerRealmProxyInterface) newObject).realmGet$title());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$company_name(((RSpeakerRealmProxyInterface) newObject).realmGet$company_name());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$video_profile_url(((RSpeakerRealmProxyInterface) newObject).realmGet$video_profile_url());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$email(((RSpeakerRealmProxyInterface) newObject).realmGet$email());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$about_me(((RSpeakerRealmProxyInterface) newObject).realmGet$about_me());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$fb_username(((RSpeakerRealmProxyInterface) newObject).realmGet$fb_username());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$tw_username(((RSpeakerRealmProxyInterface) newObject).realmGet$tw_username());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$linkedin_username(((RSpeakerRealmProxyInterface) newObject).realmGet$linkedin_username());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$pdf_url(((RSpeakerRealmProxyInterface) newObject).realmGet$pdf_url());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$youtube_url(((RSpeakerRealmProxyInterface) newObject).realmGet$youtube_url());
        ((RSpeakerRealmProxyInterface) realmObject).realmSet$rate_enabled(((RSpeakerRealmProxyInterface) newObject).realmGet$rate_enabled());
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /** Same Realm file, same table, same row. */
    @Override
    public boolean equals(Object o) {
        // Equality needs the exact proxy class plus the same Realm path, table name and row index;
        // an unmanaged RSpeaker is therefore never equal to a proxy.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ProxyState other = ((RSpeakerRealmProxy) o).proxyState;
        // The path and table name of this side are compared with equals, so both must be non-null
        // here.
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Built from the same three parts that equals compares, so equal proxies hash alike, and
        // the hash does not change when field values do.
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        // Folds the 64-bit row index into an int: 4294967301 gives 4294967301 ^ 1, whose low 32
        // bits are 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
