/*
 * Binds an RFeedUser to one row of the class_RFeedUser table: every accessor finds its column
 * through the RFeedUserColumnInfo indices and reads or writes that row. When a proxy is built, the
 * per-thread object context supplies the Realm, the row, the column indices and the default-value
 * settings; until construction finishes, setters write only accepted defaults. Static helpers
 * build the schema and the table, check an existing table against the 56 expected columns, and
 * copy objects into a Realm, either as a new row or, with update, over the row whose id matches.
 * Equality and hashing follow the Realm path, the table name and the row index.
 */
package io.realm;

import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.realm.RLabel;
import com.mingle.twine.models.realm.RUserPhoto;
import com.mingle.twine.models.realm.RUserVideo;
import com.mingle.twine.models.realm.RWorkExperience;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy that backs a managed RFeedUser with a row of "class_RFeedUser": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class RFeedUserRealmProxy extends RFeedUser
        implements RealmObjectProxy, RFeedUserRealmProxyInterface {

    /**
     * Holds the resolved column index of every RFeedUser field plus a name-to-index map. Accessors
     * read the long fields directly, while validateTable looks columns up by name through the map,
     * so both views must be filled from the same lookups.
     */
    static final class RFeedUserColumnInfo extends ColumnInfo {
        /**
         * Each field holds the index of the column named in it as found in the table, not its
         * position in COLUMN_NAMES; the two agree only when the table's columns happen to be in
         * that order.
         */
        long feedTypeIndex;
        long photosIndex;
        long primary_photo_idIndex;
        long primary_video_idIndex;
        long progressIndex;
        long uiTypeIndex;
        long is_matchedIndex;
        long videosIndex;
        long nameIndex;
        long locationIndex;
        long latitudeIndex;
        long longitudeIndex;
        long religionIndex;
        long labelsIndex;
        long user_statusIndex;
        long year_of_birthIndex;
        long about_youIndex;
        long educationIndex;
        long occupationIndex;
        long cacheTimeIndex;
        long genderIndex;
        long twitter_usernameIndex;
        long instagram_usernameIndex;
        long fb_usernameIndex;
        long fbuser_idIndex;
        long last_login_atIndex;
        long country_codeIndex;
        long label_idsIndex;
        long net_sourceIndex;
        long categoryIndex;
        long titleIndex;
        long company_nameIndex;
        long work_experiencesIndex;
        long additional_idIndex;
        long fans_countIndex;
        long like_users_countIndex;
        long room_user_idIndex;
        long primary_photoIndex;
        long primary_videoIndex;
        long download_idIndex;
        long total_like_countIndex;
        long total_play_countIndex;
        long valid_user_ageIndex;
        long websiteIndex;
        long isNoMorePeopleAroundIndex;
        long showFollowBtnIndex;
        long careerIndex;
        long custom_infoIndex;
        long isFlaggedIndex;
        long numRetryIndex;
        long isVotedIndex;
        long isWatchedIndex;
        long isDownloadedIndex;
        long isSaidHiIndex;
        long idIndex;
        long inbox_user_idIndex;

        /**
         * Resolves all 56 columns against the given table by the class name "RFeedUser" and the
         * field name, passing path along with each lookup. Each result is stored both in its field
         * and under the same name in indicesMap.
         */
        RFeedUserColumnInfo(String path, Table table) {
            // The initial capacity matches the 56 names put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(56);
            this.feedTypeIndex = getValidColumnIndex(path, table, "RFeedUser", "feedType");
            indicesMap.put("feedType", this.feedTypeIndex);
            this.photosIndex = getValidColumnIndex(path, table, "RFeedUser", "photos");
            indicesMap.put("photos", this.photosIndex);
            this.primary_photo_idIndex = getValidColumnIndex(path, table, "RFeedUser", "primary_photo_id");
            indicesMap.put("primary_photo_id", this.primary_photo_idIndex);
            this.primary_video_idIndex = getValidColumnIndex(path, table, "RFeedUser", "primary_video_id");
            indicesMap.put("primary_video_id", this.primary_video_idIndex);
            this.progressIndex = getValidColumnIndex(path, table, "RFeedUser", "progress");
            indicesMap.put("progress", this.progressIndex);
            this.uiTypeIndex = getValidColumnIndex(path, table, "RFeedUser", "uiType");
            indicesMap.put("uiType", this.uiTypeIndex);
            this.is_matchedIndex = getValidColumnIndex(path, table, "RFeedUser", "is_matched");
            indicesMap.put("is_matched", this.is_matchedIndex);
            this.videosIndex = getValidColumnIndex(path, table, "RFeedUser", "videos");
            indicesMap.put("videos", this.videosIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RFeedUser", "name");
            indicesMap.put("name", this.nameIndex);
            this.locationIndex = getValidColumnIndex(path, table, "RFeedUser", "location");
            indicesMap.put("location", this.locationIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "RFeedUser", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "RFeedUser", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.religionIndex = getValidColumnIndex(path, table, "RFeedUser", "religion");
            indicesMap.put("religion", this.religionIndex);
            this.labelsIndex = getValidColumnIndex(path, table, "RFeedUser", "labels");
            indicesMap.put("labels", this.labelsIndex);
            this.user_statusIndex = getValidColumnIndex(path, table, "RFeedUser", "user_status");
            indicesMap.put("user_status", this.user_statusIndex);
            this.year_of_birthIndex = getValidColumnIndex(path, table, "RFeedUser", "year_of_birth");
            indicesMap.put("year_of_birth", this.year_of_birthIndex);
            this.about_youIndex = getValidColumnIndex(path, table, "RFeedUser", "about_you");
            indicesMap.put("about_you", this.about_youIndex);
            this.educationIndex = getValidColumnIndex(path, table, "RFeedUser", "education");
            indicesMap.put("education", this.educationIndex);
            this.occupationIndex = getValidColumnIndex(path, table, "RFeedUser", "occupation");
            indicesMap.put("occupation", this.occupationIndex);
            this.cacheTimeIndex = getValidColumnIndex(path, table, "RFeedUser", "cacheTime");
            indicesMap.put("cacheTime", this.cacheTimeIndex);
            this.genderIndex = getValidColumnIndex(path, table, "RFeedUser", "gender");
            indicesMap.put("gender", this.genderIndex);
            this.twitter_usernameIndex = getValidColumnIndex(path, table, "RFeedUser", "twitter_username");
            indicesMap.put("twitter_username", this.twitter_usernameIndex);
            this.instagram_usernameIndex = getValidColumnIndex(path, table, "RFeedUser", "instagram_username");
            indicesMap.put("instagram_username", this.instagram_usernameIndex);
            this.fb_usernameIndex = getValidColumnIndex(path, table, "RFeedUser", "fb_username");
            indicesMap.put("fb_username", this.fb_usernameIndex);
            this.fbuser_idIndex = getValidColumnIndex(path, table, "RFeedUser", "fbuser_id");
            indicesMap.put("fbuser_id", this.fbuser_idIndex);
            this.last_login_atIndex = getValidColumnIndex(path, table, "RFeedUser", "last_login_at");
            indicesMap.put("last_login_at", this.last_login_atIndex);
            this.country_codeIndex = getValidColumnIndex(path, table, "RFeedUser", "country_code");
            indicesMap.put("country_code", this.country_codeIndex);
            this.label_idsIndex = getValidColumnIndex(path, table, "RFeedUser", "label_ids");
            indicesMap.put("label_ids", this.label_idsIndex);
            this.net_sourceIndex = getValidColumnIndex(path, table, "RFeedUser", "net_source");
            indicesMap.put("net_source", this.net_sourceIndex);
            this.categoryIndex = getValidColumnIndex(path, table, "RFeedUser", "category");
            indicesMap.put("category", this.categoryIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RFeedUser", "title");
            indicesMap.put("title", this.titleIndex);
            this.company_nameIndex = getValidColumnIndex(path, table, "RFeedUser", "company_name");
            indicesMap.put("company_name", this.company_nameIndex);
            this.work_experiencesIndex = getValidColumnIndex(path, table, "RFeedUser", "work_experiences");
            indicesMap.put("work_experiences", this.work_experiencesIndex);
            this.additional_idIndex = getValidColumnIndex(path, table, "RFeedUser", "additional_id");
            indicesMap.put("additional_id", this.additional_idIndex);
            this.fans_countIndex = getValidColumnIndex(path, table, "RFeedUser", "fans_count");
            indicesMap.put("fans_count", this.fans_countIndex);
            this.like_users_countIndex = getValidColumnIndex(path, table, "RFeedUser", "like_users_count");
            indicesMap.put("like_users_count", this.like_users_countIndex);
            this.room_user_idIndex = getValidColumnIndex(path, table, "RFeedUser", "room_user_id");
            indicesMap.put("room_user_id", this.room_user_idIndex);
            this.primary_photoIndex = getValidColumnIndex(path, table, "RFeedUser", "primary_photo");
            indicesMap.put("primary_photo", this.primary_photoIndex);
            this.primary_videoIndex = getValidColumnIndex(path, table, "RFeedUser", "primary_video");
            indicesMap.put("primary_video", this.primary_videoIndex);
            this.download_idIndex = getValidColumnIndex(path, table, "RFeedUser", "download_id");
            indicesMap.put("download_id", this.download_idIndex);
            this.total_like_countIndex = getValidColumnIndex(path, table, "RFeedUser", "total_like_count");
            indicesMap.put("total_like_count", this.total_like_countIndex);
            this.total_play_countIndex = getValidColumnIndex(path, table, "RFeedUser", "total_play_count");
            indicesMap.put("total_play_count", this.total_play_countIndex);
            this.valid_user_ageIndex = getValidColumnIndex(path, table, "RFeedUser", "valid_user_age");
            indicesMap.put("valid_user_age", this.valid_user_ageIndex);
            this.websiteIndex = getValidColumnIndex(path, table, "RFeedUser", "website");
            indicesMap.put("website", this.websiteIndex);
            this.isNoMorePeopleAroundIndex = getValidColumnIndex(path, table, "RFeedUser", "isNoMorePeopleAround");
            indicesMap.put("isNoMorePeopleAround", this.isNoMorePeopleAroundIndex);
            this.showFollowBtnIndex = getValidColumnIndex(path, table, "RFeedUser", "showFollowBtn");
            indicesMap.put("showFollowBtn", this.showFollowBtnIndex);
            this.careerIndex = getValidColumnIndex(path, table, "RFeedUser", "career");
            indicesMap.put("career", this.careerIndex);
            this.custom_infoIndex = getValidColumnIndex(path, table, "RFeedUser", "custom_info");
            indicesMap.put("custom_info", this.custom_infoIndex);
            this.isFlaggedIndex = getValidColumnIndex(path, table, "RFeedUser", "isFlagged");
            indicesMap.put("isFlagged", this.isFlaggedIndex);
            this.numRetryIndex = getValidColumnIndex(path, table, "RFeedUser", "numRetry");
            indicesMap.put("numRetry", this.numRetryIndex);
            this.isVotedIndex = getValidColumnIndex(path, table, "RFeedUser", "isVoted");
            indicesMap.put("isVoted", this.isVotedIndex);
            this.isWatchedIndex = getValidColumnIndex(path, table, "RFeedUser", "isWatched");
            indicesMap.put("isWatched", this.isWatchedIndex);
            this.isDownloadedIndex = getValidColumnIndex(path, table, "RFeedUser", "isDownloaded");
            indicesMap.put("isDownloaded", this.isDownloadedIndex);
            this.isSaidHiIndex = getValidColumnIndex(path, table, "RFeedUser", "isSaidHi");
            indicesMap.put("isSaidHi", this.isSaidHiIndex);
            this.idIndex = getValidColumnIndex(path, table, "RFeedUser", "id");
            indicesMap.put("id", this.idIndex);
            this.inbox_user_idIndex = getValidColumnIndex(path, table, "RFeedUser", "inbox_user_id");
            indicesMap.put("inbox_user_id", this.inbox_user_idIndex);
            // setIndicesMap runs only after all 56 puts, so the map it receives is complete; if a
            // lookup throws partway through, no map is set at all.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the name map in place with those of other, so any code
         * already holding this instance sees the new indices. other must be an
         * RFeedUserColumnInfo, otherwise the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RFeedUserColumnInfo otherInfo = (RFeedUserColumnInfo) other;
            this.feedTypeIndex = otherInfo.feedTypeIndex;
            this.photosIndex = otherInfo.photosIndex;
            this.primary_photo_idIndex = otherInfo.primary_photo_idIndex;
            this.primary_video_idIndex = otherInfo.primary_video_idIndex;
            this.progressIndex = otherInfo.progressIndex;
            this.uiTypeIndex = otherInfo.uiTypeIndex;
            this.is_matchedIndex = otherInfo.is_matchedIndex;
            this.videosIndex = otherInfo.videosIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.latitudeIndex = otherInfo.latitudeIndex;
            this.longitudeIndex = otherInfo.longitudeIndex;
            this.religionIndex = otherInfo.religionIndex;
            this.labelsIndex = otherInfo.labelsIndex;
            this.user_statusIndex = otherInfo.user_statusIndex;
            this.year_of_birthIndex = otherInfo.year_of_birthIndex;
            this.about_youIndex = otherInfo.about_youIndex;
            this.educationIndex = otherInfo.educationIndex;
            this.occupationIndex = otherInfo.occupationIndex;
            this.cacheTimeIndex = otherInfo.cacheTimeIndex;
            this.genderIndex = otherInfo.genderIndex;
            this.twitter_usernameIndex = otherInfo.twitter_usernameIndex;
            this.instagram_usernameIndex = otherInfo.instagram_usernameIndex;
            this.fb_usernameIndex = otherInfo.fb_usernameIndex;
            this.fbuser_idIndex = otherInfo.fbuser_idIndex;
            this.last_login_atIndex = otherInfo.last_login_atIndex;
            this.country_codeIndex = otherInfo.country_codeIndex;
            this.label_idsIndex = otherInfo.label_idsIndex;
            this.net_sourceIndex = otherInfo.net_sourceIndex;
            this.categoryIndex = otherInfo.categoryIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.company_nameIndex = otherInfo.company_nameIndex;
            this.work_experiencesIndex = otherInfo.work_experiencesIndex;
            this.additional_idIndex = otherInfo.additional_idIndex;
            this.fans_countIndex = otherInfo.fans_countIndex;
            this.like_users_countIndex = otherInfo.like_users_countIndex;
            this.room_user_idIndex = otherInfo.room_user_idIndex;
            this.primary_photoIndex = otherInfo.primary_photoIndex;
            this.primary_videoIndex = otherInfo.primary_videoIndex;
            this.download_idIndex = otherInfo.download_idIndex;
            this.total_like_countIndex = otherInfo.total_like_countIndex;
            this.total_play_countIndex = otherInfo.total_play_countIndex;
            this.valid_user_ageIndex = otherInfo.valid_user_ageIndex;
            this.websiteIndex = otherInfo.websiteIndex;
            this.isNoMorePeopleAroundIndex = otherInfo.isNoMorePeopleAroundIndex;
            this.showFollowBtnIndex = otherInfo.showFollowBtnIndex;
            this.careerIndex = otherInfo.careerIndex;
            this.custom_infoIndex = otherInfo.custom_infoIndex;
            this.isFlaggedIndex = otherInfo.isFlaggedIndex;
            this.numRetryIndex = otherInfo.numRetryIndex;
            this.isVotedIndex = otherInfo.isVotedIndex;
            this.isWatchedIndex = otherInfo.isWatchedIndex;
            this.isDownloadedIndex = otherInfo.isDownloadedIndex;
            this.isSaidHiIndex = otherInfo.isSaidHiIndex;
            this.idIndex = otherInfo.idIndex;
            this.inbox_user_idIndex = otherInfo.inbox_user_idIndex;
            // The name map also comes from otherInfo, so lookups by name agree with the 56 indices
            // just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"feedType", "photos", "primary_photo_id", "primary_video_id", "progress", "uiType", "is_matched", "videos", "name", "location", "latitude", "longitude", "religion", "labels", "user_status", "year_of_birth", "about_you", "education", "occupation", "cacheTime", "gender", "twitter_username", "instagram_username", "fb_username", "fbuser_id", "last_login_at", "country_code", "label_ids", "net_source", "category", "title", "company_name", "work_experiences", "additional_id", "fans_count", "like_users_count", "room_user_id", "primary_photo", "primary_video", "download_id", "total_like_count", "total_play_count", "valid_user_age", "website", "isNoMorePeopleAround", "showFollowBtn", "career", "custom_info", "isFlagged", "numRetry", "isVoted", "isWatched", "isDownloaded", "isSaidHi", "id", "inbox_user_id"};
    /**
     * Parallel to COLUMN_NAMES by position: entry i is the type validateTable requires for
     * COLUMN_NAMES[i]. For example, entry 1 is LIST for photos and entry 37 is OBJECT for
     * primary_photo. A new field must be inserted at the same position in all three arrays.
     */
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.INTEGER, RealmFieldType.LIST, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.BOOLEAN, RealmFieldType.LIST, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.DOUBLE, RealmFieldType.DOUBLE, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.STRING, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.STRING, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.OBJECT, RealmFieldType.OBJECT, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.INTEGER, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.INTEGER, RealmFieldType.INTEGER};
    /**
     * Also parallel by position. validateTable compares it only for columns that are neither LIST
     * nor OBJECT, so the true entries at 37 and 38 for the two single links are never checked.
     * Example: entry 8 is true for name, matching addColumn(STRING, "name", true) in createTable.
     */
    private static final boolean[] COLUMN_NULLABLE = {false, false, false, false, false, false, false, false, true, true, false, false, true, false, true, false, true, true, true, false, true, true, true, true, true, true, true, false, true, true, true, true, false, true, false, false, false, true, true, false, false, false, false, true, false, false, true, true, false, false, false, false, false, false, false, false};

    /**
     * Column indices taken from the object context; this class reads it on every accessor call and
     * never changes it.
     */
    private RFeedUserColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. It is null only until injectObjectContext
     * runs, which the constructor and every accessor trigger when needed.
     */
    private ProxyState<RFeedUser> proxyState;
    /**
     * Lazily built wrappers for the five link-list columns, one per list getter. Each is created
     * on the first get and returned unchanged on every later call, so all callers of one proxy
     * share one RealmList per column.
     */
    private RealmList<RUserPhoto> photosRealmList;
    private RealmList<RUserVideo> videosRealmList;
    private RealmList<RLabel> labelsRealmList;
    private RealmList<TwineRealmInt> label_idsRealmList;
    private RealmList<RWorkExperience> work_experiencesRealmList;

    /**
     * Java runs the RFeedUser constructor before this body, and these fields have no initializers.
     * If the superclass constructor already called an overridden accessor, the injected state
     * survives and is not injected a second time. setConstructionFinished then switches setters
     * from the default-value path to the checked write path.
     */
    RFeedUserRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context into a new ProxyState: the Realm, the row, whether
     * defaults are accepted, and the excluded field names. copyOrUpdate shows the required order:
     * set the context, construct the proxy, then clear the context in a finally block.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry RFeedUser's column info; any other ColumnInfo
        // type throws ClassCastException here.
        this.columnInfo = (RFeedUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RFeedUser>(RFeedUser.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * There are two paths. During construction, the int is written, widened to long, through the
     * table, with the trailing true marking it as a default value; the write happens only if
     * defaults are accepted and "feedType" is not excluded, and otherwise the call does nothing.
     * After construction, the Realm is checked and the row's column is set directly. Example: with
     * acceptDefaultValue false, as copyOrUpdate sets for an existing row, a setter call made
     * during construction leaves the stored feedType untouched.
     */
    @Override
    public void realmSet$feedType(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("feedType")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.feedTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.feedTypeIndex, value);
    }

    /**
     * title is a nullable string column (true at position 30), so null is stored with setNull
     * rather than setString on both paths. An empty string is not null and is stored as an
     * ordinary string.
     */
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
     * Uses the same construction guard as the other setters, keyed on the name "year_of_birth".
     * Listing a field in excludeFields skips its write only while the proxy is under construction;
     * later calls always write.
     */
    @Override
    public void realmSet$year_of_birth(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("year_of_birth")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.year_of_birthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.year_of_birthIndex, value);
    }

    /**
     * Nullable string column. On the normal path checkIfValid runs before the null test, so
     * assigning null is checked against the Realm exactly like assigning text.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
    }

    /**
     * Stores the int as a long. realmGet$fans_count casts back to int, so any int written here
     * reads back unchanged; for example, -1 stays -1.
     */
    @Override
    public void realmSet$fans_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("fans_count")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fans_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fans_countIndex, value);
    }

    /**
     * Nullable string at position 16. During construction, a null goes to table.setNull with the
     * default flag and returns early, so setString is never reached with null.
     */
    @Override
    public void realmSet$about_you(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("about_you")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.about_youIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.about_youIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.about_youIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.about_youIndex, value);
    }

    /**
     * During construction the cell is addressed through row.getTable() by column and row index.
     * The normal path writes through the Row itself, after the Realm check.
     */
    @Override
    public void realmSet$like_users_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("like_users_count")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.like_users_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.like_users_countIndex, value);
    }

    /**
     * Nullable string. Apart from its column index and the excluded name "education", it follows
     * the same two-path shape as every string setter here, so a change to that shape has to be
     * made in each of them.
     */
    @Override
    public void realmSet$education(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("education")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.educationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.educationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.educationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.educationIndex, value);
    }

    /**
     * The exclusion test uses the literal "occupation", which must match the entry in COLUMN_NAMES
     * and the names placed in the context's excluded-field list.
     */
    @Override
    public void realmSet$occupation(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("occupation")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.occupationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.occupationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.occupationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.occupationIndex, value);
    }

    /**
     * Nullable string column. The value is stored as given, with no trimming or checking, so any
     * text, including an empty string, is kept.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("gender")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.genderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genderIndex, value);
    }

    /**
     * createTable creates this column nullable at position 21, which is what lets both paths here
     * store null with setNull.
     */
    @Override
    public void realmSet$twitter_username(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("twitter_username")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.twitter_usernameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.twitter_usernameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.twitter_usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.twitter_usernameIndex, value);
    }

    /**
     * The construction path returns right after its write, so checkIfValid and the Row-level
     * setters below run only for a proxy whose construction has finished.
     */
    @Override
    public void realmSet$fb_username(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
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

    /**
     * Nullable string at position 22. The getter returns exactly what this setter stored, null
     * included, because both use the same column.
     */
    @Override
    public void realmSet$instagram_username(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("instagram_username")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instagram_usernameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.instagram_usernameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instagram_usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instagram_usernameIndex, value);
    }

    /**
     * Typed STRING in both the schema and the table, so no numeric conversion happens between the
     * value set here and the value read later.
     */
    @Override
    public void realmSet$fbuser_id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("fbuser_id")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fbuser_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fbuser_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fbuser_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fbuser_idIndex, value);
    }

    /**
     * Kept as a nullable string. Nothing here parses it, so whatever text the caller passes is
     * stored and returned unchanged.
     */
    @Override
    public void realmSet$last_login_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("last_login_at")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_login_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.last_login_atIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_login_atIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.last_login_atIndex, value);
    }

    /**
     * Nullable string. The excluded-field test compares against "country_code", so naming that
     * field in excludeFields suppresses only the construction-time write.
     */
    @Override
    public void realmSet$country_code(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("country_code")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.country_codeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.country_codeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.country_codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.country_codeIndex, value);
    }

    /**
     * While the proxy is under construction, the Realm is not checked before the write;
     * checkIfValid is reached only on the normal path.
     */
    @Override
    public void realmSet$net_source(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("net_source")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.net_sourceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.net_sourceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.net_sourceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.net_sourceIndex, value);
    }

    /**
     * Nullable string at position 46. setFields passes the source's career through this setter
     * unchanged, null included.
     */
    @Override
    public void realmSet$career(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("career")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.careerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.careerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.careerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.careerIndex, value);
    }

    /**
     * Nullable string column. With acceptDefaultValue false, a call made while the proxy is under
     * construction returns at once, whatever the value.
     */
    @Override
    public void realmSet$additional_id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("additional_id")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additional_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.additional_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additional_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.additional_idIndex, value);
    }

    /**
     * Stores the text as given; null clears the cell through setNull on whichever path is taken.
     */
    @Override
    public void realmSet$custom_info(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("custom_info")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.custom_infoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.custom_infoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.custom_infoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.custom_infoIndex, value);
    }

    /**
     * Nullable string at position 43. Like the other string setters, it writes null with setNull
     * and any other value with setString.
     */
    @Override
    public void realmSet$website(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("website")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.websiteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.websiteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.websiteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.websiteIndex, value);
    }

    /**
     * Getters inject the context if needed, then call checkIfValid before reading the row. The
     * isFlagged column is created non-nullable in createTable, so getBoolean has a value to read.
     */
    @Override
    public boolean realmGet$isFlagged() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFlaggedIndex);
    }

    /**
     * The column stores a long and the cast to int keeps only the low 32 bits, so a stored
     * 4294967297 would read back as 1. Values written through realmSet$numRetry come from an int
     * and read back exactly.
     */
    @Override
    public int realmGet$numRetry() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numRetryIndex);
    }

    /**
     * Returns null when the nullable location column holds null; no default string is substituted.
     */
    @Override
    public String realmGet$location() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * Reads the long column and narrows it to int, matching the int that realmSet$feedType writes.
     */
    @Override
    public int realmGet$feedType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.feedTypeIndex);
    }

    /**
     * Builds the RealmList over the photos link column on the first call and caches it in
     * photosRealmList, so later calls return the same list object; the Realm check still runs on
     * every call. Adding to or removing from this managed list changes the stored links.
     */
    @Override
    public RealmList realmGet$photos() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (photosRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.photosIndex);
            photosRealmList = new RealmList<RUserPhoto>(RUserPhoto.class, linkView, proxyState.getRealm$realm());
        }
        return photosRealmList;
    }

    /**
     * Uses the same lazy caching as realmGet$photos, over the videos column and typed to
     * RUserVideo. setFields clears and refills this list when copying an object in.
     */
    @Override
    public RealmList realmGet$videos() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (videosRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.videosIndex);
            videosRealmList = new RealmList<RUserVideo>(RUserVideo.class, linkView, proxyState.getRealm$realm());
        }
        return videosRealmList;
    }

    /**
     * Nullable string at position 12; null comes back as null.
     */
    @Override
    public String realmGet$religion() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.religionIndex);
    }

    /**
     * Lazily built RLabel list over the labels column. The cached wrapper is bound to this proxy's
     * Realm and is not rebuilt while the proxy lives.
     */
    @Override
    public RealmList realmGet$labels() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (labelsRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.labelsIndex);
            labelsRealmList = new RealmList<RLabel>(RLabel.class, linkView, proxyState.getRealm$realm());
        }
        return labelsRealmList;
    }

    /**
     * Nullable string at position 31, read straight from the row.
     */
    @Override
    public String realmGet$company_name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.company_nameIndex);
    }

    /**
     * Reads the nullable title column; the value is whatever realmSet$title last stored, null
     * included.
     */
    @Override
    public String realmGet$title() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Reads the nullable category column at position 29.
     */
    @Override
    public String realmGet$category() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    /**
     * Lazily built RWorkExperience list, cached in work_experiencesRealmList after the first call;
     * each element is a link to a row of the RWorkExperience table.
     */
    @Override
    public RealmList realmGet$work_experiences() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (work_experiencesRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.work_experiencesIndex);
            work_experiencesRealmList = new RealmList<RWorkExperience>(RWorkExperience.class, linkView, proxyState.getRealm$realm());
        }
        return work_experiencesRealmList;
    }

    /**
     * Nullable string at position 16, read after the Realm check.
     */
    @Override
    public String realmGet$about_you() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.about_youIndex);
    }

    /**
     * Reads the nullable education column; there is no fallback value for null.
     */
    @Override
    public String realmGet$education() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.educationIndex);
    }

    /**
     * Reads the nullable occupation column at position 18.
     */
    @Override
    public String realmGet$occupation() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.occupationIndex);
    }

    /**
     * Narrows the stored long to int; realmSet$year_of_birth writes an int, so the two match
     * exactly.
     */
    @Override
    public int realmGet$year_of_birth() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.year_of_birthIndex);
    }

    /**
     * Reads the nullable gender column; the text is returned exactly as stored.
     */
    @Override
    public String realmGet$gender() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genderIndex);
    }

    /**
     * Unlike the int getters, this returns the full long with no cast, so values outside the int
     * range survive.
     */
    @Override
    public long realmGet$cacheTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.cacheTimeIndex);
    }

    /**
     * Nullable string at position 21.
     */
    @Override
    public String realmGet$twitter_username() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.twitter_usernameIndex);
    }

    /**
     * Nullable string at position 23.
     */
    @Override
    public String realmGet$fb_username() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fb_usernameIndex);
    }

    /**
     * Nullable string at position 22; null when nothing has been stored.
     */
    @Override
    public String realmGet$instagram_username() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instagram_usernameIndex);
    }

    /**
     * Returns the stored text; the column is a string, so no number parsing takes place.
     */
    @Override
    public String realmGet$fbuser_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fbuser_idIndex);
    }

    /**
     * Returns the stored text unparsed, null included.
     */
    @Override
    public String realmGet$last_login_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.last_login_atIndex);
    }

    /**
     * Nullable string at position 26.
     */
    @Override
    public String realmGet$country_code() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.country_codeIndex);
    }

    /**
     * The list links to TwineRealmInt rows, so each element is a managed object rather than a
     * plain int. It is cached after the first call like the other lists.
     */
    @Override
    public RealmList realmGet$label_ids() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (label_idsRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.label_idsIndex);
            label_idsRealmList = new RealmList<TwineRealmInt>(TwineRealmInt.class, linkView, proxyState.getRealm$realm());
        }
        return label_idsRealmList;
    }

    /**
     * Nullable string at position 28.
     */
    @Override
    public String realmGet$net_source() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.net_sourceIndex);
    }

    /**
     * Reads the primary key. storeId refuses changes after construction, so this value stays fixed
     * once the row exists.
     */
    @Override
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Nullable string at position 14.
     */
    @Override
    public String realmGet$user_status() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.user_statusIndex);
    }

    /**
     * Narrows the stored long to int, matching realmSet$uiType.
     */
    @Override
    public int realmGet$uiType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uiTypeIndex);
    }

    /**
     * Integer column at position 55, narrowed to int.
     */
    @Override
    public int realmGet$inbox_user_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.inbox_user_idIndex);
    }

    /**
     * Integer column at position 36, narrowed to int.
     */
    @Override
    public int realmGet$room_user_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.room_user_idIndex);
    }

    /**
     * Nullable string at position 8; COLUMN_NULLABLE[8] is true, and validateTable enforces that
     * on existing files.
     */
    @Override
    public String realmGet$name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Plain integer column, separate from the primary_video link; neither getter reads the other's
     * column.
     */
    @Override
    public int realmGet$primary_video_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.primary_video_idIndex);
    }

    /**
     * Plain integer column, separate from the primary_photo link; setting one does not change the
     * other.
     */
    @Override
    public int realmGet$primary_photo_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.primary_photo_idIndex);
    }

    /**
     * Returns null when the link is unset. Otherwise it passes the linked row index to the Realm's
     * get for RUserPhoto, with default values off and no excluded fields.
     */
    @Override
    public RUserPhoto realmGet$primary_photo() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.primary_photoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RUserPhoto.class, proxyState.getRow$realm().getLink(columnInfo.primary_photoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Does the same as realmGet$primary_photo for the primary_video link and the RUserVideo class.
     */
    @Override
    public RUserVideo realmGet$primary_video() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.primary_videoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RUserVideo.class, proxyState.getRow$realm().getLink(columnInfo.primary_videoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Doubles are returned as stored, with no cast or rounding.
     */
    @Override
    public double realmGet$longitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Non-nullable double at position 10, returned as stored.
     */
    @Override
    public double realmGet$latitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * Narrows the stored long to int.
     */
    @Override
    public int realmGet$total_play_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.total_play_countIndex);
    }

    /**
     * Narrows the stored long to int, matching realmSet$total_like_count.
     */
    @Override
    public int realmGet$total_like_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.total_like_countIndex);
    }

    /**
     * Boolean column at position 42, created non-nullable.
     */
    @Override
    public boolean realmGet$valid_user_age() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.valid_user_ageIndex);
    }

    /**
     * Boolean column at position 6, created non-nullable.
     */
    @Override
    public boolean realmGet$is_matched() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.is_matchedIndex);
    }

    /**
     * Integer column at position 39, narrowed to int.
     */
    @Override
    public int realmGet$download_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.download_idIndex);
    }

    /**
     * Integer column at position 4, narrowed to int.
     */
    @Override
    public int realmGet$progress() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.progressIndex);
    }

    /**
     * Boolean column at position 51.
     */
    @Override
    public boolean realmGet$isWatched() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isWatchedIndex);
    }

    /**
     * Boolean column at position 50.
     */
    @Override
    public boolean realmGet$isVoted() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isVotedIndex);
    }

    /**
     * Boolean column at position 53.
     */
    @Override
    public boolean realmGet$isSaidHi() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSaidHiIndex);
    }

    /**
     * Boolean column at position 52.
     */
    @Override
    public boolean realmGet$isDownloaded() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDownloadedIndex);
    }

    /**
     * The long is passed through with no narrowing on either path, so any long value is kept.
     */
    @Override
    public void realmSet$cacheTime(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cacheTime")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cacheTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cacheTimeIndex, value);
    }

    /**
     * Unlike the scalar setters, the construction branch does not return: an unmanaged photo is
     * first copied into this Realm with copyToRealm, and then the normal path runs. Null clears
     * the link. Any other value must be managed, valid and belong to this very Realm instance, and
     * the link then stores that object's row index. Example: a photo managed by another Realm
     * instance throws IllegalArgumentException.
     */
    @Override
    public void realmSet$primary_photo(RUserPhoto value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("primary_photo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast requires the proxy's Realm to be a Realm; copyToRealm returns the
                // managed copy that the checks below then accept.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.primary_photoIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares BaseRealm instances by reference, so two separate instances count as different
        // here even when they open the same file.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.primary_photoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Follows the same steps as realmSet$primary_photo for the RUserVideo link: copy unmanaged
     * values during construction, clear the link on null, reject unmanaged, invalid or foreign
     * objects, then store the target row index.
     */
    @Override
    public void realmSet$primary_video(RUserVideo value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("primary_video")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.primary_videoIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.primary_videoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable string at position 46.
     */
    @Override
    public String realmGet$career() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.careerIndex);
    }

    /**
     * Nullable string at position 33.
     */
    @Override
    public String realmGet$additional_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additional_idIndex);
    }

    /**
     * Narrows the stored long to int; realmSet$fans_count writes an int.
     */
    @Override
    public int realmGet$fans_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fans_countIndex);
    }

    /**
     * Narrows the stored long to int.
     */
    @Override
    public int realmGet$like_users_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.like_users_countIndex);
    }

    /**
     * Nullable string at position 47.
     */
    @Override
    public String realmGet$custom_info() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.custom_infoIndex);
    }

    /**
     * Nullable string at position 43.
     */
    @Override
    public String realmGet$website() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.websiteIndex);
    }

    /**
     * Boolean column at position 44.
     */
    @Override
    public boolean realmGet$isNoMorePeopleAround() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNoMorePeopleAroundIndex);
    }

    /**
     * Boolean column at position 45.
     */
    @Override
    public boolean realmGet$showFollowBtn() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showFollowBtnIndex);
    }

    /**
     * Stores the double as given. Nothing checks the range, so values outside -180 to 180 are kept
     * as passed.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("longitude")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
    }

    /**
     * Stores the double as given. Nothing checks the range, so values outside -90 to 90 are kept
     * as passed.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("latitude")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    }

    /**
     * Replaces the whole photos link list. During construction, unless defaults are refused or
     * photos is excluded, an unmanaged list is rebuilt with each unmanaged element copied into
     * this Realm; managed or null elements are kept as they are. The links are then cleared, so a
     * null value leaves the list empty. Every element must be managed, valid and from this same
     * Realm instance. The first element that fails throws and leaves the links added before it;
     * for example, [p1, p2] with p2 unmanaged after construction links p1, then throws.
     */
    @Override
    public void storePhotos(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("photos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RUserPhoto> original = value;
                // A fresh list receives the copies, so the caller's original list is not modified.
                value = new RealmList<RUserPhoto>();
                for (RUserPhoto item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.photosIndex);
        // Clearing first makes this a replacement rather than an append: calling it twice with [a,
        // b] leaves two links, not four.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Applies the same replace-all procedure as storePhotos to the videos column, with RUserVideo
     * elements.
     */
    @Override
    public void storeVideos(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("videos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RUserVideo> original = value;
                value = new RealmList<RUserVideo>();
                for (RUserVideo item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.videosIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Uses the same replace-all procedure for the labels column. The excluded name tested is
     * "labels", and elements are copied as RLabel.
     */
    @Override
    public void storeLabels(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("labels")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RLabel> original = value;
                value = new RealmList<RLabel>();
                for (RLabel item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.labelsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Uses the same replace-all procedure for work_experiences. An empty list, like null, ends
     * with no links at all.
     */
    @Override
    public void storeWorkExperiences(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("work_experiences")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RWorkExperience> original = value;
                value = new RealmList<RWorkExperience>();
                for (RWorkExperience item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.work_experiencesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Elements are TwineRealmInt objects, so even integer ids are stored as links to managed rows
     * and must pass the same managed and same-Realm checks.
     */
    @Override
    public void storeLabelIds(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("label_ids")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmInt> original = value;
                value = new RealmList<TwineRealmInt>();
                for (TwineRealmInt item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.label_idsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * During construction the value is written as a default through the table; afterwards it goes
     * to the row after the Realm check.
     */
    @Override
    public void realmSet$valid_user_age(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("valid_user_age")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.valid_user_ageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.valid_user_ageIndex, value);
    }

    /**
     * Boolean setter keyed on "is_matched". When the field is excluded, only the construction-time
     * write is skipped.
     */
    @Override
    public void realmSet$is_matched(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("is_matched")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_matchedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_matchedIndex, value);
    }

    /**
     * Same boolean pattern. With acceptDefaultValue false, calls made during construction write
     * nothing.
     */
    @Override
    public void realmSet$isWatched(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("isWatched")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWatchedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWatchedIndex, value);
    }

    /**
     * Boolean setter; after construction every call writes, whatever the current value.
     */
    @Override
    public void realmSet$isVoted(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("isVoted")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVotedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVotedIndex, value);
    }

    /**
     * Boolean setter keyed on the literal "isSaidHi", which must match the entry in COLUMN_NAMES.
     */
    @Override
    public void realmSet$isSaidHi(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("isSaidHi")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSaidHiIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSaidHiIndex, value);
    }

    /**
     * Boolean setter keyed on "isDownloaded"; both paths write the same column index.
     */
    @Override
    public void realmSet$isDownloaded(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("isDownloaded")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDownloadedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDownloadedIndex, value);
    }

    /**
     * Never writes the id column. During construction it returns quietly, because copy passes the
     * id to createObjectInternal when it creates the row. After construction, any call throws
     * RealmException once the Realm check passes, whatever the value, even the current id.
     */
    @Override
    public void storeId(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Boolean setter keyed on "isFlagged". setFields calls it with the source's value when
     * copying.
     */
    @Override
    public void realmSet$isFlagged(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("isFlagged")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFlaggedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFlaggedIndex, value);
    }

    /**
     * Widens the int to long on both paths; realmGet$uiType narrows it back.
     */
    @Override
    public void realmSet$uiType(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("uiType")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uiTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uiTypeIndex, value);
    }

    /**
     * Boolean setter keyed on "isNoMorePeopleAround", the longest field name checked against
     * excludeFields.
     */
    @Override
    public void realmSet$isNoMorePeopleAround(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("isNoMorePeopleAround")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNoMorePeopleAroundIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNoMorePeopleAroundIndex, value);
    }

    /**
     * Int setter for the column at position 55; it shares nothing with the id primary key column.
     */
    @Override
    public void realmSet$inbox_user_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("inbox_user_id")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inbox_user_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.inbox_user_idIndex, value);
    }

    /**
     * Boolean setter keyed on "showFollowBtn".
     */
    @Override
    public void realmSet$showFollowBtn(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("showFollowBtn")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showFollowBtnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showFollowBtnIndex, value);
    }

    /**
     * Int setter for the column at position 36, widened to long.
     */
    @Override
    public void realmSet$room_user_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("room_user_id")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.room_user_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.room_user_idIndex, value);
    }

    /**
     * Writes only the integer column; the primary_video link is set separately through
     * realmSet$primary_video.
     */
    @Override
    public void realmSet$primary_video_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("primary_video_id")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.primary_video_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.primary_video_idIndex, value);
    }

    /**
     * Writes only the integer column; the primary_photo link is set separately through
     * realmSet$primary_photo.
     */
    @Override
    public void realmSet$primary_photo_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("primary_photo_id")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.primary_photo_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.primary_photo_idIndex, value);
    }

    /**
     * Int setter, widened to long; realmGet$total_play_count narrows it back.
     */
    @Override
    public void realmSet$total_play_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("total_play_count")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.total_play_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.total_play_countIndex, value);
    }

    /**
     * Nullable string at position 14; null is written with setNull on either path.
     */
    @Override
    public void realmSet$user_status(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("user_status")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.user_statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.user_statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.user_statusIndex, value);
    }

    /**
     * Int setter for the column at position 40.
     */
    @Override
    public void realmSet$total_like_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("total_like_count")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.total_like_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.total_like_countIndex, value);
    }

    /**
     * Nullable string at position 8. When the value is null, the construction branch writes null
     * as a default rather than skipping.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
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

    /**
     * Int setter for the column at position 39.
     */
    @Override
    public void realmSet$download_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("download_id")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.download_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.download_idIndex, value);
    }

    /**
     * Nullable string at position 9; the getter returns exactly what is stored here.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
    }

    /**
     * Int setter keyed on "progress", widened to long.
     */
    @Override
    public void realmSet$progress(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("progress")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.progressIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.progressIndex, value);
    }

    /**
     * Nullable string at position 12.
     */
    @Override
    public void realmSet$religion(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("religion")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.religionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.religionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.religionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.religionIndex, value);
    }

    /**
     * Int setter. Written as a long, but realmGet$numRetry reads it back as an int.
     */
    @Override
    public void realmSet$numRetry(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("numRetry")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numRetryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numRetryIndex, value);
    }

    /**
     * Nullable string at position 31; null is written with setNull.
     */
    @Override
    public void realmSet$company_name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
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

    /**
     * Creates the RFeedUser schema when absent and adds the 56 properties in COLUMN_NAMES order.
     * Before each link property, the target class's schema is made through that class's proxy if
     * missing, so realmSchema.get finds it. Only id has true for the two flags after the type,
     * matching the search index and primary key that createTable puts on it. The last flag is true
     * exactly for the columns createTable makes non-nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // This early return means a second call for the same schema returns the existing object
        // without adding any properties again.
        if (realmSchema.contains("RFeedUser")) {
            return realmSchema.get("RFeedUser");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("RFeedUser");
        realmObjectSchema.add(new Property("feedType", RealmFieldType.INTEGER, false, false, true));
        if (!realmSchema.contains("RUserPhoto")) {
            RUserPhotoRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("photos", RealmFieldType.LIST, realmSchema.get("RUserPhoto")));
        realmObjectSchema.add(new Property("primary_photo_id", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("primary_video_id", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("progress", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("uiType", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("is_matched", RealmFieldType.BOOLEAN, false, false, true));
        if (!realmSchema.contains("RUserVideo")) {
            RUserVideoProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("videos", RealmFieldType.LIST, realmSchema.get("RUserVideo")));
        realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("location", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("latitude", RealmFieldType.DOUBLE, false, false, true));
        realmObjectSchema.add(new Property("longitude", RealmFieldType.DOUBLE, false, false, true));
        realmObjectSchema.add(new Property("religion", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("RLabel")) {
            RLabelRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("labels", RealmFieldType.LIST, realmSchema.get("RLabel")));
        realmObjectSchema.add(new Property("user_status", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("year_of_birth", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("about_you", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("education", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("occupation", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("cacheTime", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("gender", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("twitter_username", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("instagram_username", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("fb_username", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("fbuser_id", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("last_login_at", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("country_code", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("TwineRealmInt")) {
            TwineRealmIntRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("label_ids", RealmFieldType.LIST, realmSchema.get("TwineRealmInt")));
        realmObjectSchema.add(new Property("net_source", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("category", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("company_name", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("RWorkExperience")) {
            RWorkExperienceRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("work_experiences", RealmFieldType.LIST, realmSchema.get("RWorkExperience")));
        realmObjectSchema.add(new Property("additional_id", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("fans_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("like_users_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("room_user_id", RealmFieldType.INTEGER, false, false, true));
        // RUserPhoto was already ensured before photos, so this check finds it and skips the call;
        // the RUserVideo check below works the same way.
        if (!realmSchema.contains("RUserPhoto")) {
            RUserPhotoRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("primary_photo", RealmFieldType.OBJECT, realmSchema.get("RUserPhoto")));
        if (!realmSchema.contains("RUserVideo")) {
            RUserVideoProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("primary_video", RealmFieldType.OBJECT, realmSchema.get("RUserVideo")));
        realmObjectSchema.add(new Property("download_id", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("total_like_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("total_play_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("valid_user_age", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("website", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("isNoMorePeopleAround", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("showFollowBtn", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("career", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("custom_info", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("isFlagged", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("numRetry", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("isVoted", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("isWatched", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("isDownloaded", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("isSaidHi", RealmFieldType.BOOLEAN, false, false, true));
        // id is the only property marked both primary and indexed.
        realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
        realmObjectSchema.add(new Property("inbox_user_id", RealmFieldType.INTEGER, false, false, true));
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        // Columns are added in COLUMN_NAMES order, so a table made here has the layout
        // validateTable expects. An existing table is returned with no check of its columns.
        if (sharedRealm.hasTable("class_RFeedUser")) {
            return sharedRealm.getTable("class_RFeedUser");
        }
        // Every column added below goes onto the table returned here.
        final Table table = sharedRealm.getTable("class_RFeedUser");
        table.addColumn(RealmFieldType.INTEGER, "feedType", false);
        // A link column needs its target table, so the RUserPhoto table is created first when it
        // is missing.
        if (!sharedRealm.hasTable("class_RUserPhoto")) {
            RUserPhotoRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "photos", sharedRealm.getTable("class_RUserPhoto"));
        table.addColumn(RealmFieldType.INTEGER, "primary_photo_id", false);
        table.addColumn(RealmFieldType.INTEGER, "primary_video_id", false);
        table.addColumn(RealmFieldType.INTEGER, "progress", false);
        table.addColumn(RealmFieldType.INTEGER, "uiType", false);
        table.addColumn(RealmFieldType.BOOLEAN, "is_matched", false);
        if (!sharedRealm.hasTable("class_RUserVideo")) {
            RUserVideoProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "videos", sharedRealm.getTable("class_RUserVideo"));
        table.addColumn(RealmFieldType.STRING, "name", true);
        table.addColumn(RealmFieldType.STRING, "location", true);
        table.addColumn(RealmFieldType.DOUBLE, "latitude", false);
        table.addColumn(RealmFieldType.DOUBLE, "longitude", false);
        table.addColumn(RealmFieldType.STRING, "religion", true);
        if (!sharedRealm.hasTable("class_RLabel")) {
            RLabelRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "labels", sharedRealm.getTable("class_RLabel"));
        table.addColumn(RealmFieldType.STRING, "user_status", true);
        table.addColumn(RealmFieldType.INTEGER, "year_of_birth", false);
        table.addColumn(RealmFieldType.STRING, "about_you", true);
        table.addColumn(RealmFieldType.STRING, "education", true);
        table.addColumn(RealmFieldType.STRING, "occupation", true);
        table.addColumn(RealmFieldType.INTEGER, "cacheTime", false);
        table.addColumn(RealmFieldType.STRING, "gender", true);
        table.addColumn(RealmFieldType.STRING, "twitter_username", true);
        table.addColumn(RealmFieldType.STRING, "instagram_username", true);
        table.addColumn(RealmFieldType.STRING, "fb_username", true);
        table.addColumn(RealmFieldType.STRING, "fbuser_id", true);
        table.addColumn(RealmFieldType.STRING, "last_login_at", true);
        table.addColumn(RealmFieldType.STRING, "country_code", true);
        if (!sharedRealm.hasTable("class_TwineRealmInt")) {
            TwineRealmIntRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "label_ids", sharedRealm.getTable("class_TwineRealmInt"));
        table.addColumn(RealmFieldType.STRING, "net_source", true);
        table.addColumn(RealmFieldType.STRING, "category", true);
        table.addColumn(RealmFieldType.STRING, "title", true);
        table.addColumn(RealmFieldType.STRING, "company_name", true);
        if (!sharedRealm.hasTable("class_RWorkExperience")) {
            RWorkExperienceRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "work_experiences", sharedRealm.getTable("class_RWorkExperience"));
        table.addColumn(RealmFieldType.STRING, "additional_id", true);
        table.addColumn(RealmFieldType.INTEGER, "fans_count", false);
        table.addColumn(RealmFieldType.INTEGER, "like_users_count", false);
        table.addColumn(RealmFieldType.INTEGER, "room_user_id", false);
        // That table was already created before the photos column, so this check now finds it and
        // skips.
        if (!sharedRealm.hasTable("class_RUserPhoto")) {
            RUserPhotoRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "primary_photo", sharedRealm.getTable("class_RUserPhoto"));
        if (!sharedRealm.hasTable("class_RUserVideo")) {
            RUserVideoProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "primary_video", sharedRealm.getTable("class_RUserVideo"));
        table.addColumn(RealmFieldType.INTEGER, "download_id", false);
        table.addColumn(RealmFieldType.INTEGER, "total_like_count", false);
        table.addColumn(RealmFieldType.INTEGER, "total_play_count", false);
        table.addColumn(RealmFieldType.BOOLEAN, "valid_user_age", false);
        table.addColumn(RealmFieldType.STRING, "website", true);
        table.addColumn(RealmFieldType.BOOLEAN, "isNoMorePeopleAround", false);
        table.addColumn(RealmFieldType.BOOLEAN, "showFollowBtn", false);
        table.addColumn(RealmFieldType.STRING, "career", true);
        table.addColumn(RealmFieldType.STRING, "custom_info", true);
        table.addColumn(RealmFieldType.BOOLEAN, "isFlagged", false);
        table.addColumn(RealmFieldType.INTEGER, "numRetry", false);
        table.addColumn(RealmFieldType.BOOLEAN, "isVoted", false);
        table.addColumn(RealmFieldType.BOOLEAN, "isWatched", false);
        table.addColumn(RealmFieldType.BOOLEAN, "isDownloaded", false);
        table.addColumn(RealmFieldType.BOOLEAN, "isSaidHi", false);
        table.addColumn(RealmFieldType.INTEGER, "id", false);
        table.addColumn(RealmFieldType.INTEGER, "inbox_user_id", false);
        // id gets a search index before setPrimaryKey makes it the key; validateTable later checks
        // that the key is this column.
        table.addSearchIndex(table.getColumnIndex("id"));
        table.setPrimaryKey("id");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static RFeedUserColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table raises RealmMigrationNeededException rather than being created here. On
        // success, the returned info holds indices resolved from this very table.
        if (!sharedRealm.hasTable("class_RFeedUser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RFeedUser' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RFeedUser");
        final long columnCount = table.getColumnCount();
        // Fewer than 56 columns always fails; more are accepted only with allowExtraColumns.
        // Example: 57 columns with allowExtraColumns false fails with "expected 56 but was 57";
        // with it true, checking continues.
        if (columnCount < 56 || (columnCount > 56 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 56 but was " + columnCount);
        }
        // Resolves every named column against the table; the loop below reads the indices back by
        // name.
        final RFeedUserColumnInfo columnInfo = new RFeedUserColumnInfo(sharedRealm.getPath(), table);
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            // The constructor above put every COLUMN_NAMES entry into the map, so this lookup
            // finds a value for each i.
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            // Nullability is compared only for scalar columns; link columns are skipped whatever
            // their COLUMN_NULLABLE entry holds.
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // The table must have a primary key, and it must be the id column; a key on any other
        // column fails.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file.");
        }
        return columnInfo;
    }

    /**
     * The same literal appears in createTable and validateTable, so renaming the table means
     * changing all three.
     */
    public static String getTableName() {
        return "class_RFeedUser";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static RFeedUser copyOrUpdate(Realm realm, RFeedUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed on this thread by a Realm with the same path is returned as
        // is, with no copy and no cache entry. A managed object from another thread is refused. A
        // managed object from a Realm with a different path falls through and is copied like an
        // unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies for one copy operation. A hit
        // means this object was already handled, for example when reached twice through links, and
        // the same managed proxy is returned.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RFeedUser) cachedRealmObject;
        }
        // With update, the row whose id equals the object's id is reused. Example: an object with
        // id 42, when a row with id 42 exists, gets a proxy on that row that update then
        // overwrites; with no such row, copy makes a new one.
        if (update) {
            final Table table = realm.getTable(RFeedUser.class);
            final long pkColumnIndex = table.getPrimaryKey();
            final long rowIndex = table.findFirstLong(pkColumnIndex, ((RFeedUserRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final RFeedUser realmObject;
                try {
                    // Default values are refused (false), so setter calls made while the proxy is
                    // built do not overwrite the existing row before update copies the fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RFeedUser.class), false, Collections.<String>emptyList());
                    realmObject = new RFeedUserRealmProxy();
                    // Caching before update lets links that lead back to object resolve to this
                    // proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps the per-thread context from carrying over to the
                    // next proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        // Reached without update, or when no row matches the id.
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static RFeedUser copy(Realm realm, RFeedUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit returns the copy made earlier in the same operation, so an object reached
        // twice is written once.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RFeedUser) cachedRealmObject;
        }
        // The row is created with the id already in place and defaults refused, which is why
        // storeId can ignore its construction-time call.
        final RFeedUser realmObject = realm.createObjectInternal(RFeedUser.class, ((RFeedUserRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered before setFields, so a linked object that points back to newObject finds this
        // row in the cache instead of recursing.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static RFeedUser update(Realm realm, RFeedUser realmObject, RFeedUser newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Passes update true down to every linked object's copyOrUpdate, not just to this object's
        // own fields.
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Copies every field except id from newObject to realmObject through the proxy accessors, in
     * COLUMN_NAMES order. Each link list is cleared and refilled: an element already in the cache
     * is reused, otherwise it goes through its own proxy's copyOrUpdate with the same update flag.
     * Single links are cleared when the source has none and resolved the same way otherwise.
     * realmObject must be a finished proxy, so its setters take the checked write path.
     */
    private static void setFields(Realm realm, RFeedUser realmObject, RFeedUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$feedType(((RFeedUserRealmProxyInterface) newObject).realmGet$feedType());
        final RealmList<RUserPhoto> photosList = ((RFeedUserRealmProxyInterface) newObject).realmGet$photos();
        final RealmList<RUserPhoto> photosRealmList = ((RFeedUserRealmProxyInterface) realmObject).realmGet$photos();
        // The target is cleared before the null test, so a null source list leaves it empty.
        photosRealmList.clear();
        if (photosList != null) {
            for (int i = 0; i < photosList.size(); i++) {
                // Looks up a managed copy already made for this element; a hit is reused instead
                // of calling copyOrUpdate again.
                final RUserPhoto cachedItem = (RUserPhoto) cache.get(photosList.get(i));
                photosRealmList.add(cachedItem != null ? cachedItem : RUserPhotoRealmProxy.copyOrUpdate(realm, photosList.get(i), update, cache));
            }
        }
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$primary_photo_id(((RFeedUserRealmProxyInterface) newObject).realmGet$primary_photo_id());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$primary_video_id(((RFeedUserRealmProxyInterface) newObject).realmGet$primary_video_id());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$progress(((RFeedUserRealmProxyInterface) newObject).realmGet$progress());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$uiType(((RFeedUserRealmProxyInterface) newObject).realmGet$uiType());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$is_matched(((RFeedUserRealmProxyInterface) newObject).realmGet$is_matched());
        final RealmList<RUserVideo> videosList = ((RFeedUserRealmProxyInterface) newObject).realmGet$videos();
        final RealmList<RUserVideo> videosRealmList = ((RFeedUserRealmProxyInterface) realmObject).realmGet$videos();
        videosRealmList.clear();
        if (videosList != null) {
            for (int i = 0; i < videosList.size(); i++) {
                final RUserVideo cachedItem = (RUserVideo) cache.get(videosList.get(i));
                videosRealmList.add(cachedItem != null ? cachedItem : RUserVideoProxy.copyOrUpdate(realm, videosList.get(i), update, cache));
            }
        }
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$name(((RFeedUserRealmProxyInterface) newObject).realmGet$name());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$location(((RFeedUserRealmProxyInterface) newObject).realmGet$location());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$latitude(((RFeedUserRealmProxyInterface) newObject).realmGet$latitude());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$longitude(((RFeedUserRealmProxyInterface) newObject).realmGet$longitude());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$religion(((RFeedUserRealmProxyInterface) newObject).realmGet$religion());
        final RealmList<RLabel> labelsList = ((RFeedUserRealmProxyInterface) newObject).realmGet$labels();
        final RealmList<RLabel> labelsRealmList = ((RFeedUserRealmProxyInterface) realmObject).realmGet$labels();
        labelsRealmList.clear();
        if (labelsList != null) {
            for (int i = 0; i < labelsList.size(); i++) {
                final RLabel cachedItem = (RLabel) cache.get(labelsList.get(i));
                labelsRealmList.add(cachedItem != null ? cachedItem : RLabelRealmProxy.copyOrUpdate(realm, labelsList.get(i), update, cache));
            }
        }
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$user_status(((RFeedUserRealmProxyInterface) newObject).realmGet$user_status());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$year_of_birth(((RFeedUserRealmProxyInterface) newObject).realmGet$year_of_birth());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$about_you(((RFeedUserRealmProxyInterface) newObject).realmGet$about_you());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$education(((RFeedUserRealmProxyInterface) newObject).realmGet$education());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$occupation(((RFeedUserRealmProxyInterface) newObject).realmGet$occupation());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$cacheTime(((RFeedUserRealmProxyInterface) newObject).realmGet$cacheTime());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$gender(((RFeedUserRealmProxyInterface) newObject).realmGet$gender());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$twitter_username(((RFeedUserRealmProxyInterface) newObject).realmGet$twitter_username());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$instagram_username(((RFeedUserRealmProxyInterface) newObject).realmGet$instagram_username());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$fb_username(((RFeedUserRealmProxyInterface) newObject).realmGet$fb_username());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$fbuser_id(((RFeedUserRealmProxyInterface) newObject).realmGet$fbuser_id());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$last_login_at(((RFeedUserRealmProxyInterface) newObject).realmGet$last_login_at());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$country_code(((RFeedUserRealmProxyInterface) newObject).realmGet$country_code());
        final RealmList<TwineRealmInt> label_idsList = ((RFeedUserRealmProxyInterface) newObject).realmGet$label_ids();
        final RealmList<TwineRealmInt> label_idsRealmList = ((RFeedUserRealmProxyInterface) realmObject).realmGet$label_ids();
        label_idsRealmList.clear();
        if (label_idsList != null) {
            for (int i = 0; i < label_idsList.size(); i++) {
                final TwineRealmInt cachedItem = (TwineRealmInt) cache.get(label_idsList.get(i));
                label_idsRealmList.add(cachedItem != null ? cachedItem : TwineRealmIntRealmProxy.copyOrUpdate(realm, label_idsList.get(i), update, cache));
            }
        }
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$net_source(((RFeedUserRealmProxyInterface) newObject).realmGet$net_source());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$category(((RFeedUserRealmProxyInterface) newObject).realmGet$category());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$title(((RFeedUserRealmProxyInterface) newObject).realmGet$title());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$company_name(((RFeedUserRealmProxyInterface) newObject).realmGet$company_name());
        final RealmList<RWorkExperience> work_experiencesList = ((RFeedUserRealmProxyInterface) newObject).realmGet$work_experiences();
        final RealmList<RWorkExperience> work_experiencesRealmList = ((RFeedUserRealmProxyInterface) realmObject).realmGet$work_experiences();
        work_experiencesRealmList.clear();
        if (work_experiencesList != null) {
            for (int i = 0; i < work_experiencesList.size(); i++) {
                final RWorkExperience cachedItem = (RWorkExperience) cache.get(work_experiencesList.get(i));
                work_experiencesRealmList.add(cachedItem != null ? cachedItem : RWorkExperienceRealmProxy.copyOrUpdate(realm, work_experiencesList.get(i), update, cache));
            }
        }
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$additional_id(((RFeedUserRealmProxyInterface) newObject).realmGet$additional_id());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$fans_count(((RFeedUserRealmProxyInterface) newObject).realmGet$fans_count());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$like_users_count(((RFeedUserRealmProxyInterface) newObject).realmGet$like_users_count());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$room_user_id(((RFeedUserRealmProxyInterface) newObject).realmGet$room_user_id());
        // realmSet$primary_photo on a finished proxy needs a managed value from this Realm, which
        // the cache or copyOrUpdate supplies.
        final RUserPhoto primary_photoObj = ((RFeedUserRealmProxyInterface) newObject).realmGet$primary_photo();
        if (primary_photoObj == null) {
            ((RFeedUserRealmProxyInterface) realmObject).realmSet$primary_photo(null);
        } else {
            final RUserPhoto cachedprimary_photo = (RUserPhoto) cache.get(primary_photoObj);
            ((RFeedUserRealmProxyInterface) realmObject).realmSet$primary_photo(cachedprimary_photo != null ? cachedprimary_photo : RUserPhotoRealmProxy.copyOrUpdate(realm, primary_photoObj, update, cache));
        }
        // Same handling for the video link: null clears it, anything else is first resolved to a
        // managed RUserVideo.
        final RUserVideo primary_videoObj = ((RFeedUserRealmProxyInterface) newObject).realmGet$primary_video();
        if (primary_videoObj == null) {
            ((RFeedUserRealmProxyInterface) realmObject).realmSet$primary_video(null);
        } else {
            final RUserVideo cachedprimary_video = (RUserVideo) cache.get(primary_videoObj);
            ((RFeedUserRealmProxyInterface) realmObject).realmSet$primary_video(cachedprimary_video != null ? cachedprimary_video : RUserVideoProxy.copyOrUpdate(realm, primary_videoObj, update, cache));
        }
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$download_id(((RFeedUserRealmProxyInterface) newObject).realmGet$download_id());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$total_like_count(((RFeedUserRealmProxyInterface) newObject).realmGet$total_like_count());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$total_play_count(((RFeedUserRealmProxyInterface) newObject).realmGet$total_play_count());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$valid_user_age(((RFeedUserRealmProxyInterface) newObject).realmGet$valid_user_age());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$website(((RFeedUserRealmProxyInterface) newObject).realmGet$website());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$isNoMorePeopleAround(((RFeedUserRealmProxyInterface) newObject).realmGet$isNoMorePeopleAround());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$showFollowBtn(((RFeedUserRealmProxyInterface) newObject).realmGet$showFollowBtn());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$career(((RFeedUserRealmProxyInterface) newObject).realmGet$career());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$custom_info(((RFeedUserRealmProxyInterface) newObject).realmGet$custom_info());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$isFlagged(((RFeedUserRealmProxyInterface) newObject).realmGet$isFlagged());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$numRetry(((RFeedUserRealmProxyInterface) newObject).realmGet$numRetry());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$isVoted(((RFeedUserRealmProxyInterface) newObject).realmGet$isVoted());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$isWatched(((RFeedUserRealmProxyInterface) newObject).realmGet$isWatched());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$isDownloaded(((RFeedUserRealmProxyInterface) newObject).realmGet$isDownloaded());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$isSaidHi(((RFeedUserRealmProxyInterface) newObject).realmGet$isSaidHi());
        ((RFeedUserRealmProxyInterface) realmObject).realmSet$inbox_user_id(((RFeedUserRealmProxyInterface) newObject).realmGet$inbox_user_id());
    }

    /**
     * Returns the state without injecting it. The state is non-null once the constructor has run,
     * because the constructor injects when needed. copyOrUpdate reads it to detect objects that
     * are already managed.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /** Same Realm file, same table, same row. */
    @Override
    public boolean equals(Object o) {
        // Two proxies made separately for the same row, even from different Realm instances of one
        // file, compare equal. An unmanaged RFeedUser never equals a proxy, because getClass
        // differs.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ProxyState other = ((RFeedUserRealmProxy) o).proxyState;
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    /**
     * Combines the same three parts as equals with the usual 17 and 31 multipliers, so equal
     * proxies hash alike. The row index is folded into an int as (int)(rowIndex ^ (rowIndex >>>
     * 32)): for row 5 that term is 5, and for row 4294967299 (2^32 + 3) it is 2.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
