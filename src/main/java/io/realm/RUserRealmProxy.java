/*
 * Maps an RUser onto one row of the "class_RUser" table: RUserColumnInfo resolves the 85 column
 * indices once, and each accessor checks that the Realm is valid and then reads or writes that row
 * at those indices. Setters work in two modes: while the proxy is being constructed they write
 * only accepted defaults for fields that are not excluded, and afterwards they write straight to
 * the row, with link and list setters requiring managed objects from the same Realm. The static
 * side builds the schema and the table, checks an existing table against the three column arrays,
 * and copies a plain RUser in: copyOrUpdate returns an object that is already stored, updates the
 * row found by id, or calls copy to make a new row, and both paths end in setFields. A cache map
 * passed through every nested call maps each source object to its managed proxy, so an object
 * reached twice is stored once. Equality and hashing depend only on the file path, the table name
 * and the row index.
 */
package io.realm;

import com.mingle.twine.models.realm.RAppSettings;
import com.mingle.twine.models.realm.RChannelSettings;
import com.mingle.twine.models.realm.RLabel;
import com.mingle.twine.models.realm.RUser;
import com.mingle.twine.models.realm.RUserPhoto;
import com.mingle.twine.models.realm.RUserSetting;
import com.mingle.twine.models.realm.RUserVideo;
import com.mingle.twine.models.realm.RWorkExperience;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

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
 * Proxy that backs a managed RUser with a row of "class_RUser": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class RUserRealmProxy extends RUser
        implements RealmObjectProxy, RUserProxyInterface {

    /**
     * Holds, for one opened table, the column index of every RUser field, so accessors never look
     * up a column by name. Besides the 85 long fields it keeps a name-to-index map, which
     * validateTable walks in step with COLUMN_NAMES.
     */
    static final class RUserColumnInfo extends ColumnInfo {
        /**
         * The index fields are not final because copyColumnInfoFrom overwrites all of them in
         * place; code that holds this instance sees the new indices without being handed a new
         * object.
         */
        long about_youIndex;
        long additional_idIndex;
        long android_push_tokenIndex;
        long app_nameIndex;
        long app_settingIndex;
        long attendee_idIndex;
        long auth_tokenIndex;
        long blocked_user_idsIndex;
        long careerIndex;
        long channel_settingIndex;
        long charmed_user_idsIndex;
        long cityIndex;
        long confirmation_codeIndex;
        long created_atIndex;
        long custom_infoIndex;
        long device_idIndex;
        long educationIndex;
        long emailIndex;
        long fans_countIndex;
        long fans_feature_enabledIndex;
        long fb_usernameIndex;
        long fbuser_idIndex;
        long feed_filter_label_idsIndex;
        long friends_countIndex;
        long genderIndex;
        long has_invoiceIndex;
        /**
         * idIndex is the primary key column. validateTable compares it with the table's primary
         * key and rejects the file when the two differ.
         */
        long idIndex;
        long inbox_user_idIndex;
        long instagram_usernameIndex;
        long invite_friend_bonus_claimedIndex;
        long is_organizerIndex;
        long is_paid_userIndex;
        long kick_intervalIndex;
        long kick_messageIndex;
        long kicked_atIndex;
        /**
         * label_ids and labels are separate columns: createTable links label_ids to TwineRealmInt
         * rows and labels to RLabel rows, and no code here keeps them in step.
         */
        long label_idsIndex;
        long labelsIndex;
        long latitudeIndex;
        long levelIndex;
        long liked_user_idsIndex;
        long longitudeIndex;
        long looking_forIndex;
        long looking_for_countriesIndex;
        long looking_for_distanceIndex;
        long looking_for_max_ageIndex;
        long looking_for_min_ageIndex;
        long looking_for_religionsIndex;
        long looking_globallyIndex;
        long main_auth_tokenIndex;
        long main_device_idIndex;
        long nameIndex;
        long occupationIndex;
        long phone_numberIndex;
        /**
         * photosIndex addresses a link-list column holding references to rows of class_RUserPhoto;
         * realmGet$photos wraps it in a RealmList and realmSet$photos rewrites it.
         */
        long photosIndex;
        long primary_photo_idIndex;
        long primary_video_idIndex;
        long religionIndex;
        long require_emailIndex;
        long review_bonus_claimedIndex;
        long room_user_idIndex;
        long scoreIndex;
        long showFollowBtnIndex;
        long stateIndex;
        long twitter_usernameIndex;
        long unlimited_feed_purchased_atIndex;
        long unlocked_fansIndex;
        long unlocked_fans_atIndex;
        long unlocked_fans_by_reviewIndex;
        long unlocked_fans_by_videoIndex;
        long unlocked_fans_untilIndex;
        long unlocked_fans_with_recurringIndex;
        long unlocked_viewed_me_untilIndex;
        long unread_charms_countIndex;
        long unread_fans_countIndex;
        long unread_viewed_me_countIndex;
        long updated_atIndex;
        long upload_video_bonus_claimedIndex;
        long user_settingIndex;
        long user_statusIndex;
        long videosIndex;
        long viewed_by_users_countIndex;
        long viewed_me_feature_enabledIndex;
        long work_experiencesIndex;
        long year_of_birthIndex;
        long zip_codeIndex;

        /**
         * Resolves each column in the given table by its field name, passing the file path and
         * "RUser" along to getValidColumnIndex. Each result is recorded twice, once in its own
         * field and once in the map under the same name, so field access and name lookup agree.
         */
        RUserColumnInfo(String path, Table table) {
            // Sized for the 85 entries put below, one per column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(85);
            this.about_youIndex = getValidColumnIndex(path, table, "RUser", "about_you");
            indicesMap.put("about_you", this.about_youIndex);
            this.additional_idIndex = getValidColumnIndex(path, table, "RUser", "additional_id");
            indicesMap.put("additional_id", this.additional_idIndex);
            this.android_push_tokenIndex = getValidColumnIndex(path, table, "RUser", "android_push_token");
            indicesMap.put("android_push_token", this.android_push_tokenIndex);
            this.app_nameIndex = getValidColumnIndex(path, table, "RUser", "app_name");
            indicesMap.put("app_name", this.app_nameIndex);
            this.app_settingIndex = getValidColumnIndex(path, table, "RUser", "app_setting");
            indicesMap.put("app_setting", this.app_settingIndex);
            this.attendee_idIndex = getValidColumnIndex(path, table, "RUser", "attendee_id");
            indicesMap.put("attendee_id", this.attendee_idIndex);
            this.auth_tokenIndex = getValidColumnIndex(path, table, "RUser", "auth_token");
            indicesMap.put("auth_token", this.auth_tokenIndex);
            this.blocked_user_idsIndex = getValidColumnIndex(path, table, "RUser", "blocked_user_ids");
            indicesMap.put("blocked_user_ids", this.blocked_user_idsIndex);
            this.careerIndex = getValidColumnIndex(path, table, "RUser", "career");
            indicesMap.put("career", this.careerIndex);
            this.channel_settingIndex = getValidColumnIndex(path, table, "RUser", "channel_setting");
            indicesMap.put("channel_setting", this.channel_settingIndex);
            this.charmed_user_idsIndex = getValidColumnIndex(path, table, "RUser", "charmed_user_ids");
            indicesMap.put("charmed_user_ids", this.charmed_user_idsIndex);
            this.cityIndex = getValidColumnIndex(path, table, "RUser", "city");
            indicesMap.put("city", this.cityIndex);
            this.confirmation_codeIndex = getValidColumnIndex(path, table, "RUser", "confirmation_code");
            indicesMap.put("confirmation_code", this.confirmation_codeIndex);
            this.created_atIndex = getValidColumnIndex(path, table, "RUser", "created_at");
            indicesMap.put("created_at", this.created_atIndex);
            this.custom_infoIndex = getValidColumnIndex(path, table, "RUser", "custom_info");
            indicesMap.put("custom_info", this.custom_infoIndex);
            this.device_idIndex = getValidColumnIndex(path, table, "RUser", "device_id");
            indicesMap.put("device_id", this.device_idIndex);
            this.educationIndex = getValidColumnIndex(path, table, "RUser", "education");
            indicesMap.put("education", this.educationIndex);
            this.emailIndex = getValidColumnIndex(path, table, "RUser", "email");
            indicesMap.put("email", this.emailIndex);
            this.fans_countIndex = getValidColumnIndex(path, table, "RUser", "fans_count");
            indicesMap.put("fans_count", this.fans_countIndex);
            this.fans_feature_enabledIndex = getValidColumnIndex(path, table, "RUser", "fans_feature_enabled");
            indicesMap.put("fans_feature_enabled", this.fans_feature_enabledIndex);
            this.fb_usernameIndex = getValidColumnIndex(path, table, "RUser", "fb_username");
            indicesMap.put("fb_username", this.fb_usernameIndex);
            this.fbuser_idIndex = getValidColumnIndex(path, table, "RUser", "fbuser_id");
            indicesMap.put("fbuser_id", this.fbuser_idIndex);
            this.feed_filter_label_idsIndex = getValidColumnIndex(path, table, "RUser", "feed_filter_label_ids");
            indicesMap.put("feed_filter_label_ids", this.feed_filter_label_idsIndex);
            this.friends_countIndex = getValidColumnIndex(path, table, "RUser", "friends_count");
            indicesMap.put("friends_count", this.friends_countIndex);
            this.genderIndex = getValidColumnIndex(path, table, "RUser", "gender");
            indicesMap.put("gender", this.genderIndex);
            this.has_invoiceIndex = getValidColumnIndex(path, table, "RUser", "has_invoice");
            indicesMap.put("has_invoice", this.has_invoiceIndex);
            this.idIndex = getValidColumnIndex(path, table, "RUser", "id");
            indicesMap.put("id", this.idIndex);
            this.inbox_user_idIndex = getValidColumnIndex(path, table, "RUser", "inbox_user_id");
            indicesMap.put("inbox_user_id", this.inbox_user_idIndex);
            this.instagram_usernameIndex = getValidColumnIndex(path, table, "RUser", "instagram_username");
            indicesMap.put("instagram_username", this.instagram_usernameIndex);
            this.invite_friend_bonus_claimedIndex = getValidColumnIndex(path, table, "RUser", "invite_friend_bonus_claimed");
            indicesMap.put("invite_friend_bonus_claimed", this.invite_friend_bonus_claimedIndex);
            this.is_organizerIndex = getValidColumnIndex(path, table, "RUser", "is_organizer");
            indicesMap.put("is_organizer", this.is_organizerIndex);
            this.is_paid_userIndex = getValidColumnIndex(path, table, "RUser", "is_paid_user");
            indicesMap.put("is_paid_user", this.is_paid_userIndex);
            this.kick_intervalIndex = getValidColumnIndex(path, table, "RUser", "kick_interval");
            indicesMap.put("kick_interval", this.kick_intervalIndex);
            this.kick_messageIndex = getValidColumnIndex(path, table, "RUser", "kick_message");
            indicesMap.put("kick_message", this.kick_messageIndex);
            this.kicked_atIndex = getValidColumnIndex(path, table, "RUser", "kicked_at");
            indicesMap.put("kicked_at", this.kicked_atIndex);
            this.label_idsIndex = getValidColumnIndex(path, table, "RUser", "label_ids");
            indicesMap.put("label_ids", this.label_idsIndex);
            this.labelsIndex = getValidColumnIndex(path, table, "RUser", "labels");
            indicesMap.put("labels", this.labelsIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "RUser", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.levelIndex = getValidColumnIndex(path, table, "RUser", "level");
            indicesMap.put("level", this.levelIndex);
            this.liked_user_idsIndex = getValidColumnIndex(path, table, "RUser", "liked_user_ids");
            indicesMap.put("liked_user_ids", this.liked_user_idsIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "RUser", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.looking_forIndex = getValidColumnIndex(path, table, "RUser", "looking_for");
            indicesMap.put("looking_for", this.looking_forIndex);
            this.looking_for_countriesIndex = getValidColumnIndex(path, table, "RUser", "looking_for_countries");
            indicesMap.put("looking_for_countries", this.looking_for_countriesIndex);
            this.looking_for_distanceIndex = getValidColumnIndex(path, table, "RUser", "looking_for_distance");
            indicesMap.put("looking_for_distance", this.looking_for_distanceIndex);
            this.looking_for_max_ageIndex = getValidColumnIndex(path, table, "RUser", "looking_for_max_age");
            indicesMap.put("looking_for_max_age", this.looking_for_max_ageIndex);
            this.looking_for_min_ageIndex = getValidColumnIndex(path, table, "RUser", "looking_for_min_age");
            indicesMap.put("looking_for_min_age", this.looking_for_min_ageIndex);
            this.looking_for_religionsIndex = getValidColumnIndex(path, table, "RUser", "looking_for_religions");
            indicesMap.put("looking_for_religions", this.looking_for_religionsIndex);
            this.looking_globallyIndex = getValidColumnIndex(path, table, "RUser", "looking_globally");
            indicesMap.put("looking_globally", this.looking_globallyIndex);
            this.main_auth_tokenIndex = getValidColumnIndex(path, table, "RUser", "main_auth_token");
            indicesMap.put("main_auth_token", this.main_auth_tokenIndex);
            this.main_device_idIndex = getValidColumnIndex(path, table, "RUser", "main_device_id");
            indicesMap.put("main_device_id", this.main_device_idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RUser", "name");
            indicesMap.put("name", this.nameIndex);
            this.occupationIndex = getValidColumnIndex(path, table, "RUser", "occupation");
            indicesMap.put("occupation", this.occupationIndex);
            this.phone_numberIndex = getValidColumnIndex(path, table, "RUser", "phone_number");
            indicesMap.put("phone_number", this.phone_numberIndex);
            this.photosIndex = getValidColumnIndex(path, table, "RUser", "photos");
            indicesMap.put("photos", this.photosIndex);
            this.primary_photo_idIndex = getValidColumnIndex(path, table, "RUser", "primary_photo_id");
            indicesMap.put("primary_photo_id", this.primary_photo_idIndex);
            this.primary_video_idIndex = getValidColumnIndex(path, table, "RUser", "primary_video_id");
            indicesMap.put("primary_video_id", this.primary_video_idIndex);
            this.religionIndex = getValidColumnIndex(path, table, "RUser", "religion");
            indicesMap.put("religion", this.religionIndex);
            this.require_emailIndex = getValidColumnIndex(path, table, "RUser", "require_email");
            indicesMap.put("require_email", this.require_emailIndex);
            this.review_bonus_claimedIndex = getValidColumnIndex(path, table, "RUser", "review_bonus_claimed");
            indicesMap.put("review_bonus_claimed", this.review_bonus_claimedIndex);
            this.room_user_idIndex = getValidColumnIndex(path, table, "RUser", "room_user_id");
            indicesMap.put("room_user_id", this.room_user_idIndex);
            this.scoreIndex = getValidColumnIndex(path, table, "RUser", "score");
            indicesMap.put("score", this.scoreIndex);
            this.showFollowBtnIndex = getValidColumnIndex(path, table, "RUser", "showFollowBtn");
            indicesMap.put("showFollowBtn", this.showFollowBtnIndex);
            this.stateIndex = getValidColumnIndex(path, table, "RUser", "state");
            indicesMap.put("state", this.stateIndex);
            this.twitter_usernameIndex = getValidColumnIndex(path, table, "RUser", "twitter_username");
            indicesMap.put("twitter_username", this.twitter_usernameIndex);
            this.unlimited_feed_purchased_atIndex = getValidColumnIndex(path, table, "RUser", "unlimited_feed_purchased_at");
            indicesMap.put("unlimited_feed_purchased_at", this.unlimited_feed_purchased_atIndex);
            this.unlocked_fansIndex = getValidColumnIndex(path, table, "RUser", "unlocked_fans");
            indicesMap.put("unlocked_fans", this.unlocked_fansIndex);
            this.unlocked_fans_atIndex = getValidColumnIndex(path, table, "RUser", "unlocked_fans_at");
            indicesMap.put("unlocked_fans_at", this.unlocked_fans_atIndex);
            this.unlocked_fans_by_reviewIndex = getValidColumnIndex(path, table, "RUser", "unlocked_fans_by_review");
            indicesMap.put("unlocked_fans_by_review", this.unlocked_fans_by_reviewIndex);
            this.unlocked_fans_by_videoIndex = getValidColumnIndex(path, table, "RUser", "unlocked_fans_by_video");
            indicesMap.put("unlocked_fans_by_video", this.unlocked_fans_by_videoIndex);
            this.unlocked_fans_untilIndex = getValidColumnIndex(path, table, "RUser", "unlocked_fans_until");
            indicesMap.put("unlocked_fans_until", this.unlocked_fans_untilIndex);
            this.unlocked_fans_with_recurringIndex = getValidColumnIndex(path, table, "RUser", "unlocked_fans_with_recurring");
            indicesMap.put("unlocked_fans_with_recurring", this.unlocked_fans_with_recurringIndex);
            this.unlocked_viewed_me_untilIndex = getValidColumnIndex(path, table, "RUser", "unlocked_viewed_me_until");
            indicesMap.put("unlocked_viewed_me_until", this.unlocked_viewed_me_untilIndex);
            this.unread_charms_countIndex = getValidColumnIndex(path, table, "RUser", "unread_charms_count");
            indicesMap.put("unread_charms_count", this.unread_charms_countIndex);
            this.unread_fans_countIndex = getValidColumnIndex(path, table, "RUser", "unread_fans_count");
            indicesMap.put("unread_fans_count", this.unread_fans_countIndex);
            this.unread_viewed_me_countIndex = getValidColumnIndex(path, table, "RUser", "unread_viewed_me_count");
            indicesMap.put("unread_viewed_me_count", this.unread_viewed_me_countIndex);
            this.updated_atIndex = getValidColumnIndex(path, table, "RUser", "updated_at");
            indicesMap.put("updated_at", this.updated_atIndex);
            this.upload_video_bonus_claimedIndex = getValidColumnIndex(path, table, "RUser", "upload_video_bonus_claimed");
            indicesMap.put("upload_video_bonus_claimed", this.upload_video_bonus_claimedIndex);
            this.user_settingIndex = getValidColumnIndex(path, table, "RUser", "user_setting");
            indicesMap.put("user_setting", this.user_settingIndex);
            this.user_statusIndex = getValidColumnIndex(path, table, "RUser", "user_status");
            indicesMap.put("user_status", this.user_statusIndex);
            this.videosIndex = getValidColumnIndex(path, table, "RUser", "videos");
            indicesMap.put("videos", this.videosIndex);
            this.viewed_by_users_countIndex = getValidColumnIndex(path, table, "RUser", "viewed_by_users_count");
            indicesMap.put("viewed_by_users_count", this.viewed_by_users_countIndex);
            this.viewed_me_feature_enabledIndex = getValidColumnIndex(path, table, "RUser", "viewed_me_feature_enabled");
            indicesMap.put("viewed_me_feature_enabled", this.viewed_me_feature_enabledIndex);
            this.work_experiencesIndex = getValidColumnIndex(path, table, "RUser", "work_experiences");
            indicesMap.put("work_experiences", this.work_experiencesIndex);
            this.year_of_birthIndex = getValidColumnIndex(path, table, "RUser", "year_of_birth");
            indicesMap.put("year_of_birth", this.year_of_birthIndex);
            this.zip_codeIndex = getValidColumnIndex(path, table, "RUser", "zip_code");
            indicesMap.put("zip_code", this.zip_codeIndex);
            // The map is stored only after all 85 puts. validateTable reads it with
            // get(COLUMN_NAMES[i]) and unboxes the result, so every name in COLUMN_NAMES needs an
            // entry here or that unboxing fails.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance with the indices of other, so references that already hold this
         * object pick up a new table layout. other must be an RUserColumnInfo, or the cast throws
         * ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RUserColumnInfo otherInfo = (RUserColumnInfo) other;
            this.about_youIndex = otherInfo.about_youIndex;
            this.additional_idIndex = otherInfo.additional_idIndex;
            this.android_push_tokenIndex = otherInfo.android_push_tokenIndex;
            this.app_nameIndex = otherInfo.app_nameIndex;
            this.app_settingIndex = otherInfo.app_settingIndex;
            this.attendee_idIndex = otherInfo.attendee_idIndex;
            this.auth_tokenIndex = otherInfo.auth_tokenIndex;
            this.blocked_user_idsIndex = otherInfo.blocked_user_idsIndex;
            this.careerIndex = otherInfo.careerIndex;
            this.channel_settingIndex = otherInfo.channel_settingIndex;
            this.charmed_user_idsIndex = otherInfo.charmed_user_idsIndex;
            this.cityIndex = otherInfo.cityIndex;
            this.confirmation_codeIndex = otherInfo.confirmation_codeIndex;
            this.created_atIndex = otherInfo.created_atIndex;
            this.custom_infoIndex = otherInfo.custom_infoIndex;
            this.device_idIndex = otherInfo.device_idIndex;
            this.educationIndex = otherInfo.educationIndex;
            this.emailIndex = otherInfo.emailIndex;
            this.fans_countIndex = otherInfo.fans_countIndex;
            this.fans_feature_enabledIndex = otherInfo.fans_feature_enabledIndex;
            this.fb_usernameIndex = otherInfo.fb_usernameIndex;
            this.fbuser_idIndex = otherInfo.fbuser_idIndex;
            this.feed_filter_label_idsIndex = otherInfo.feed_filter_label_idsIndex;
            this.friends_countIndex = otherInfo.friends_countIndex;
            this.genderIndex = otherInfo.genderIndex;
            this.has_invoiceIndex = otherInfo.has_invoiceIndex;
            this.idIndex = otherInfo.idIndex;
            this.inbox_user_idIndex = otherInfo.inbox_user_idIndex;
            this.instagram_usernameIndex = otherInfo.instagram_usernameIndex;
            this.invite_friend_bonus_claimedIndex = otherInfo.invite_friend_bonus_claimedIndex;
            this.is_organizerIndex = otherInfo.is_organizerIndex;
            this.is_paid_userIndex = otherInfo.is_paid_userIndex;
            this.kick_intervalIndex = otherInfo.kick_intervalIndex;
            this.kick_messageIndex = otherInfo.kick_messageIndex;
            this.kicked_atIndex = otherInfo.kicked_atIndex;
            this.label_idsIndex = otherInfo.label_idsIndex;
            this.labelsIndex = otherInfo.labelsIndex;
            this.latitudeIndex = otherInfo.latitudeIndex;
            this.levelIndex = otherInfo.levelIndex;
            this.liked_user_idsIndex = otherInfo.liked_user_idsIndex;
            this.longitudeIndex = otherInfo.longitudeIndex;
            this.looking_forIndex = otherInfo.looking_forIndex;
            this.looking_for_countriesIndex = otherInfo.looking_for_countriesIndex;
            this.looking_for_distanceIndex = otherInfo.looking_for_distanceIndex;
            this.looking_for_max_ageIndex = otherInfo.looking_for_max_ageIndex;
            this.looking_for_min_ageIndex = otherInfo.looking_for_min_ageIndex;
            this.looking_for_religionsIndex = otherInfo.looking_for_religionsIndex;
            this.looking_globallyIndex = otherInfo.looking_globallyIndex;
            this.main_auth_tokenIndex = otherInfo.main_auth_tokenIndex;
            this.main_device_idIndex = otherInfo.main_device_idIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.occupationIndex = otherInfo.occupationIndex;
            this.phone_numberIndex = otherInfo.phone_numberIndex;
            this.photosIndex = otherInfo.photosIndex;
            this.primary_photo_idIndex = otherInfo.primary_photo_idIndex;
            this.primary_video_idIndex = otherInfo.primary_video_idIndex;
            this.religionIndex = otherInfo.religionIndex;
            this.require_emailIndex = otherInfo.require_emailIndex;
            this.review_bonus_claimedIndex = otherInfo.review_bonus_claimedIndex;
            this.room_user_idIndex = otherInfo.room_user_idIndex;
            this.scoreIndex = otherInfo.scoreIndex;
            this.showFollowBtnIndex = otherInfo.showFollowBtnIndex;
            this.stateIndex = otherInfo.stateIndex;
            this.twitter_usernameIndex = otherInfo.twitter_usernameIndex;
            this.unlimited_feed_purchased_atIndex = otherInfo.unlimited_feed_purchased_atIndex;
            this.unlocked_fansIndex = otherInfo.unlocked_fansIndex;
            this.unlocked_fans_atIndex = otherInfo.unlocked_fans_atIndex;
            this.unlocked_fans_by_reviewIndex = otherInfo.unlocked_fans_by_reviewIndex;
            this.unlocked_fans_by_videoIndex = otherInfo.unlocked_fans_by_videoIndex;
            this.unlocked_fans_untilIndex = otherInfo.unlocked_fans_untilIndex;
            this.unlocked_fans_with_recurringIndex = otherInfo.unlocked_fans_with_recurringIndex;
            this.unlocked_viewed_me_untilIndex = otherInfo.unlocked_viewed_me_untilIndex;
            this.unread_charms_countIndex = otherInfo.unread_charms_countIndex;
            this.unread_fans_countIndex = otherInfo.unread_fans_countIndex;
            this.unread_viewed_me_countIndex = otherInfo.unread_viewed_me_countIndex;
            this.updated_atIndex = otherInfo.updated_atIndex;
            this.upload_video_bonus_claimedIndex = otherInfo.upload_video_bonus_claimedIndex;
            this.user_settingIndex = otherInfo.user_settingIndex;
            this.user_statusIndex = otherInfo.user_statusIndex;
            this.videosIndex = otherInfo.videosIndex;
            this.viewed_by_users_countIndex = otherInfo.viewed_by_users_countIndex;
            this.viewed_me_feature_enabledIndex = otherInfo.viewed_me_feature_enabledIndex;
            this.work_experiencesIndex = otherInfo.work_experiencesIndex;
            this.year_of_birthIndex = otherInfo.year_of_birthIndex;
            this.zip_codeIndex = otherInfo.zip_codeIndex;
            // The map is taken from other too, keeping name lookups consistent with the 85 fields
            // just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"about_you", "additional_id", "android_push_token", "app_name", "app_setting", "attendee_id", "auth_token", "blocked_user_ids", "career", "channel_setting", "charmed_user_ids", "city", "confirmation_code", "created_at", "custom_info", "device_id", "education", "email", "fans_count", "fans_feature_enabled", "fb_username", "fbuser_id", "feed_filter_label_ids", "friends_count", "gender", "has_invoice", "id", "inbox_user_id", "instagram_username", "invite_friend_bonus_claimed", "is_organizer", "is_paid_user", "kick_interval", "kick_message", "kicked_at", "label_ids", "labels", "latitude", "level", "liked_user_ids", "longitude", "looking_for", "looking_for_countries", "looking_for_distance", "looking_for_max_age", "looking_for_min_age", "looking_for_religions", "looking_globally", "main_auth_token", "main_device_id", "name", "occupation", "phone_number", "photos", "primary_photo_id", "primary_video_id", "religion", "require_email", "review_bonus_claimed", "room_user_id", "score", "showFollowBtn", "state", "twitter_username", "unlimited_feed_purchased_at", "unlocked_fans", "unlocked_fans_at", "unlocked_fans_by_review", "unlocked_fans_by_video", "unlocked_fans_until", "unlocked_fans_with_recurring", "unlocked_viewed_me_until", "unread_charms_count", "unread_fans_count", "unread_viewed_me_count", "updated_at", "upload_video_bonus_claimed", "user_setting", "user_status", "videos", "viewed_by_users_count", "viewed_me_feature_enabled", "work_experiences", "year_of_birth", "zip_code"};
    /**
     * COLUMN_TYPES[i] is the expected type of COLUMN_NAMES[i]. For example, entry 4 is OBJECT for
     * "app_setting", entry 7 is LIST for "blocked_user_ids" and entry 26 is INTEGER for "id".
     * Changing one array needs the matching change in the other two and in createTable, because
     * validateTable indexes all three with the same i.
     */
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.OBJECT, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.STRING, RealmFieldType.OBJECT, RealmFieldType.LIST, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.INTEGER, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.LIST, RealmFieldType.DOUBLE, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.DOUBLE, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.LIST, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.INTEGER, RealmFieldType.FLOAT, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.OBJECT, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.INTEGER, RealmFieldType.BOOLEAN, RealmFieldType.LIST, RealmFieldType.INTEGER, RealmFieldType.STRING};
    /**
     * COLUMN_NULLABLE[i] pairs with the same position: "about_you" at 0 is true and "attendee_id"
     * at 5 is false. validateTable never checks the entries for LIST and OBJECT columns, so their
     * values (true at 4, false at 7) have no effect there.
     */
    private static final boolean[] COLUMN_NULLABLE = {true, true, true, true, true, false, true, false, true, true, false, true, true, true, true, true, true, true, false, false, true, true, false, false, true, false, false, false, true, false, false, false, false, true, true, false, false, false, true, false, false, true, false, true, true, true, false, false, true, true, true, true, true, false, false, false, true, false, false, false, false, false, true, true, true, false, true, false, false, true, false, true, false, false, false, true, false, true, true, false, false, false, false, false, true};

    /**
     * Set only by injectObjectContext from the object context. Every accessor reads its column
     * positions through it, so it must describe the table this proxy's row lives in.
     */
    private RUserColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, the accept-default flag and the excluded
     * field names for this proxy. Both fields are declared without initializers: an initializer
     * would run after the RUser constructor and erase a context that an accessor had injected from
     * inside it. This is why every accessor first tests for null.
     */
    private ProxyState<RUser> proxyState;
    /**
     * Per-proxy caches for the RealmList wrappers built by the list getters. Each one starts null,
     * is filled on the first call to its getter and is then returned unchanged.
     */
    private RealmList<TwineRealmInt> blocked_user_idsRealmList;
    private RealmList<TwineRealmInt> charmed_user_idsRealmList;
    private RealmList<TwineRealmInt> feed_filter_label_idsRealmList;
    private RealmList<TwineRealmInt> label_idsRealmList;
    private RealmList<RLabel> labelsRealmList;
    private RealmList<TwineRealmInt> liked_user_idsRealmList;
    private RealmList<TwineRealmString> looking_for_countriesRealmList;
    private RealmList<TwineRealmString> looking_for_religionsRealmList;
    private RealmList<RUserPhoto> photosRealmList;
    private RealmList<RUserVideo> videosRealmList;
    private RealmList<RWorkExperience> work_experiencesRealmList;

    /**
     * Runs after the RUser constructor. If an accessor was already called from there, it has
     * injected the context, and the null test keeps that state instead of building a second
     * ProxyState. setConstructionFinished then ends the mode in which setters write only accepted
     * defaults.
     */
    RUserRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, the row and the copy options from the object context that the caller filled
     * before constructing the proxy, as copyOrUpdate does with set and clear around the
     * constructor. It then creates the ProxyState for this instance.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RUser>(RUser.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded names decide, in the construction branch of
        // each setter, whether a write reaches the row. copyOrUpdate and copy pass false and an
        // empty list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Writes the boolean review_bonus_claimed column, which is created non-nullable. The same
     * two-branch layout is used by the scalar setters below: one branch for writes made before the
     * constructor finishes, and one for writes made afterwards.
     */
    @Override
    public void realmSet$review_bonus_claimed(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While the proxy is under construction, checkIfValid is not called. The write either goes
        // straight to the table or is dropped.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as copyOrUpdate and copy pass it, or with this field
            // name in the excluded list, the value is ignored and the row keeps what it holds. For
            // example, a proxy built over an existing row in copyOrUpdate keeps the stored flag
            // even if the RUser constructor assigns one.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("review_bonus_claimed")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // In this class the table-level setter with a trailing true flag is used only for
            // accepted defaults during construction; later writes go through the Row methods
            // below.
            row.getTable().setBoolean(columnInfo.review_bonus_claimedIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, checkIfValid runs first, so an invalid Realm fails before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.review_bonus_claimedIndex, value);
    }

    /**
     * Stores looking_globally in a non-nullable BOOLEAN column. Writes during construction obey
     * the same accept-default and exclusion checks as review_bonus_claimed, and later writes need
     * a valid Realm.
     */
    @Override
    public void realmSet$looking_globally(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("looking_globally")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.looking_globallyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.looking_globallyIndex, value);
    }

    /**
     * Boolean setter for require_email. A primitive argument cannot be null, so unlike the String
     * setters there is no setNull branch. setFields feeds it the value read from the source
     * object's getter.
     */
    @Override
    public void realmSet$require_email(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("require_email")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.require_emailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.require_emailIndex, value);
    }

    /**
     * showFollowBtn is the only camelCase name in COLUMN_NAMES. The literal used in the exclusion
     * check must keep this exact spelling, or an excluded-field list naming it would not match.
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
     * Writes the nullable STRING column fbuser_id. Both branches turn a null argument into setNull
     * rather than passing null to a string write, so null is stored as a real null. The column is
     * separate from fb_username, which has its own setter.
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
            // The null test also comes first in the construction branch, because an accepted
            // default can be null.
            if (value == null) {
                row.getTable().setNull(columnInfo.fbuser_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fbuser_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$fbuser_id(null) on a finished proxy runs checkIfValid and then
        // setNull, and realmGet$fbuser_id then returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fbuser_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fbuser_idIndex, value);
    }

    /**
     * String setter for name. createTable adds the column as nullable, so setNull is legal in both
     * branches, and setFields copies name from the source unchanged, null included.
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
     * Writes email with the same null-to-setNull mapping. No format check is made, so any string
     * is stored exactly as passed.
     */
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

    /**
     * Stores gender as free text in a nullable STRING column. The value is not checked against any
     * set of allowed values here.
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
     * Setter for about_you, the first entry of COLUMN_NAMES. A null argument clears the column
     * instead of leaving the previous text in place.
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
     * Sets education. During construction the write happens only when defaults are accepted and
     * "education" is not among the excluded fields; otherwise the call returns without touching
     * the row.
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
     * Sets occupation, a nullable string independent of career and work_experiences, which are
     * stored in their own columns and written by their own setters.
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
     * Sets the plain string looking_for. The related looking_for_countries and
     * looking_for_religions are link lists, and the age and distance values are nullable integers,
     * each with its own setter below.
     */
    @Override
    public void realmSet$looking_for(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("looking_for")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.looking_forIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.looking_forIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.looking_forIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.looking_forIndex, value);
    }

    /**
     * Sets phone_number as text, so leading zeros and a plus sign are kept exactly as passed. A
     * null argument maps to setNull.
     */
    @Override
    public void realmSet$phone_number(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("phone_number")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phone_numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.phone_numberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phone_numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phone_numberIndex, value);
    }

    /**
     * Stores created_at in a STRING column, not a date column, so no parsing or validation happens
     * on write and the text read back is the text written.
     */
    @Override
    public void realmSet$created_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("created_at")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.created_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.created_atIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.created_atIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.created_atIndex, value);
    }

    /**
     * Sets updated_at, also a plain string. Because the column type is STRING, any ordering or
     * comparison of these values is left to callers.
     */
    @Override
    public void realmSet$updated_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("updated_at")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updated_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.updated_atIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updated_atIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updated_atIndex, value);
    }

    /**
     * Sets level in a nullable STRING column (COLUMN_TYPES entry 38), so no numeric range applies
     * to it.
     */
    @Override
    public void realmSet$level(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("level")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelIndex, value);
    }

    /**
     * Writes confirmation_code to its nullable string column, with the same construction gating
     * and null handling as the other string setters.
     */
    @Override
    public void realmSet$confirmation_code(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("confirmation_code")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.confirmation_codeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.confirmation_codeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.confirmation_codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.confirmation_codeIndex, value);
    }

    /**
     * Sets app_name, a string column separate from the app_setting link despite the similar name;
     * app_setting is written by realmSet$app_setting.
     */
    @Override
    public void realmSet$app_name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("app_name")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.app_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.app_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.app_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.app_nameIndex, value);
    }

    /**
     * Sets device_id. main_device_id is a separate column with its own setter, and writing one
     * leaves the other unchanged.
     */
    @Override
    public void realmSet$device_id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("device_id")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.device_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.device_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.device_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.device_idIndex, value);
    }

    /**
     * Sets auth_token, which is kept apart from main_auth_token. Both are nullable strings written
     * with setString or setNull.
     */
    @Override
    public void realmSet$auth_token(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("auth_token")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.auth_tokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.auth_tokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.auth_tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.auth_tokenIndex, value);
    }

    /**
     * Reads the primary key. The INTEGER column is read as a long, and the cast keeps its low 32
     * bits. copy writes this value when it creates the row, and copyOrUpdate uses it to find an
     * existing row.
     */
    @Override
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // As in every getter, checkIfValid comes before the row read, so reading through an
        // invalid Realm fails before any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Returns is_organizer straight from its BOOLEAN column. createTable adds the column as
     * non-nullable, so there is no null case to handle.
     */
    @Override
    public boolean realmGet$is_organizer() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.is_organizerIndex);
    }

    /**
     * Reads has_invoice from the row on every call; the proxy keeps no copy of the value.
     */
    @Override
    public boolean realmGet$has_invoice() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.has_invoiceIndex);
    }

    /**
     * Reads attendee_id and narrows the stored long to int. Only the low 32 bits survive the cast,
     * so a stored 4294967297 would come back as 1.
     */
    @Override
    public int realmGet$attendee_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attendee_idIndex);
    }

    /**
     * Returns fbuser_id, or null when the nullable column holds null.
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
     * Reads name from the row on each call. Nothing is cached in the proxy for scalar fields,
     * unlike the list getters.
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
     * Returns the stored email text, or null after realmSet$email(null).
     */
    @Override
    public String realmGet$email() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * Returns gender exactly as stored, which can be null.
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
     * Reads about_you through the index resolved by name in RUserColumnInfo, not through a fixed
     * position. A file whose table orders its columns differently still reads the right column.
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
     * Returns education, or null when the column holds null.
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
     * Returns occupation, or null when the nullable column holds null.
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
     * Returns the looking_for string. The list and integer looking_for fields have separate
     * getters.
     */
    @Override
    public String realmGet$looking_for() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.looking_forIndex);
    }

    /**
     * Reads longitude from a non-nullable DOUBLE column, so it always yields a number, never null.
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
     * Reads latitude as a double. Unlike looking_for_distance, there is no null check, because the
     * column is created non-nullable.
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
     * Returns phone_number as text, or null when cleared.
     */
    @Override
    public String realmGet$phone_number() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phone_numberIndex);
    }

    /**
     * Reads primary_video_id as an int. It is a plain INTEGER column, not a link, so nothing ties
     * its value to an entry of the videos list.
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
     * Reads primary_photo_id. Like primary_video_id it is an INTEGER column, and its value is not
     * checked against the rows in photos.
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
     * Returns the created_at text as stored, with no parsing.
     */
    @Override
    public String realmGet$created_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.created_atIndex);
    }

    /**
     * Sets main_auth_token. It is independent of auth_token, and writing either leaves the other
     * column as it was.
     */
    @Override
    public void realmSet$main_auth_token(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("main_auth_token")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.main_auth_tokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.main_auth_tokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.main_auth_tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.main_auth_tokenIndex, value);
    }

    /**
     * Sets user_status as free text. A null argument is stored as a real null through setNull.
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
     * Sets kick_message. kicked_at and kick_interval are stored in separate columns, and this call
     * does not change them.
     */
    @Override
    public void realmSet$kick_message(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("kick_message")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kick_messageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.kick_messageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kick_messageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kick_messageIndex, value);
    }

    /**
     * Sets kicked_at as a string. It is not converted to a number or compared with kick_interval,
     * which is stored as a long.
     */
    @Override
    public void realmSet$kicked_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("kicked_at")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kicked_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.kicked_atIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kicked_atIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kicked_atIndex, value);
    }

    /**
     * Sets android_push_token, a nullable string. Passing null clears it in both the construction
     * branch and the normal branch.
     */
    @Override
    public void realmSet$android_push_token(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("android_push_token")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.android_push_tokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.android_push_tokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.android_push_tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.android_push_tokenIndex, value);
    }

    /**
     * Sets unlocked_fans_at as text. The boolean unlocked_fans and the related unlock flags are
     * written by their own setters.
     */
    @Override
    public void realmSet$unlocked_fans_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlocked_fans_at")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlocked_fans_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlocked_fans_atIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlocked_fans_atIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unlocked_fans_atIndex, value);
    }

    /**
     * Sets unlocked_fans_until as a plain string. No comparison with unlocked_fans_at is made on
     * write.
     */
    @Override
    public void realmSet$unlocked_fans_until(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlocked_fans_until")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlocked_fans_untilIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlocked_fans_untilIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlocked_fans_untilIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unlocked_fans_untilIndex, value);
    }

    /**
     * Sets main_device_id, kept apart from device_id. A null argument maps to setNull in both
     * branches.
     */
    @Override
    public void realmSet$main_device_id(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("main_device_id")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.main_device_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.main_device_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.main_device_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.main_device_idIndex, value);
    }

    /**
     * Sets unlocked_viewed_me_until in a nullable string column, with the usual construction
     * gating on accept-default and excluded names.
     */
    @Override
    public void realmSet$unlocked_viewed_me_until(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlocked_viewed_me_until")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlocked_viewed_me_untilIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlocked_viewed_me_untilIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlocked_viewed_me_untilIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unlocked_viewed_me_untilIndex, value);
    }

    /**
     * Sets unlimited_feed_purchased_at as text. The value is stored as given, with no format
     * check.
     */
    @Override
    public void realmSet$unlimited_feed_purchased_at(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlimited_feed_purchased_at")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlimited_feed_purchased_atIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlimited_feed_purchased_atIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlimited_feed_purchased_atIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unlimited_feed_purchased_atIndex, value);
    }

    /**
     * Sets additional_id, a string unrelated to the integer primary key id. Unlike id, it may be
     * changed after the object exists.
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
     * Sets twitter_username in its nullable string column; null clears it.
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
     * Sets fb_username, a column distinct from fbuser_id. Both are nullable strings with the same
     * write path.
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
     * Sets instagram_username; a null argument stores a real null rather than text.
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
     * Sets zip_code as a string, so leading zeros are kept.
     */
    @Override
    public void realmSet$zip_code(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("zip_code")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zip_codeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.zip_codeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zip_codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zip_codeIndex, value);
    }

    /**
     * Sets state as a nullable string; no check against a list of values is made.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("state")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateIndex, value);
    }

    /**
     * Sets city as free text; null clears the column.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("city")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
    }

    /**
     * Sets career, a single string column separate from the work_experiences link list.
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
     * Sets custom_info, stored as one opaque string; the text is not parsed on write.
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
     * Sets religion, the user's own string value, separate from the looking_for_religions list.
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
     * Writes score with setFloat. score is the only FLOAT column in COLUMN_TYPES, and it is
     * created non-nullable.
     */
    @Override
    public void realmSet$score(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("score")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.scoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.scoreIndex, value);
    }

    /**
     * Writes kick_interval as a full long. It is the only integer field whose getter returns long
     * without an int cast, so values beyond int range are kept.
     */
    @Override
    public void realmSet$kick_interval(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("kick_interval")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.kick_intervalIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.kick_intervalIndex, value);
    }

    /**
     * Links the row to an RAppSettings row or clears the link. Unlike the scalar setters, the
     * construction branch does not return: it may first copy an unmanaged value into this Realm,
     * then falls through to the same checks and setLink as a later call.
     */
    @Override
    public void realmSet$app_setting(RAppSettings value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("app_setting")) {
                return;
            }
            // During construction, an unmanaged RAppSettings is stored with copyToRealm so that
            // there is a managed object to link. The cast requires the proxy's Realm to be a Realm
            // instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        // Reached in both modes, so even construction-time links require a valid Realm.
        proxyState.getRealm$realm().checkIfValid();
        // Null removes the link with nullifyLink and returns before the managed checks.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.app_settingIndex);
            return;
        }
        // Outside construction, an unmanaged or no longer valid object is refused with
        // IllegalArgumentException. Callers must store it first, as setFields does through
        // RAppSettingsRealmProxy.copyOrUpdate.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference, so an object from another instance is refused
        // even if that instance has the same file open.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores only the target's row index, taken from that object's own ProxyState.
        proxyState.getRow$realm().setLink(columnInfo.app_settingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Sets or clears the RChannelSettings link in the same steps as realmSet$app_setting: an
     * optional copy of an unmanaged value during construction, then the validity check, the
     * same-Realm check and setLink.
     */
    @Override
    public void realmSet$channel_setting(RChannelSettings value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("channel_setting")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.channel_settingIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.channel_settingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Sets the RUserSetting link. A value from another Realm instance is refused even when it is
     * managed and valid, because the check compares the two Realm references.
     */
    @Override
    public void realmSet$user_setting(RUserSetting value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("user_setting")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.user_settingIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.user_settingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads unread_charms_count, narrowing the stored long to int.
     */
    @Override
    public int realmGet$unread_charms_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unread_charms_countIndex);
    }

    /**
     * Returns unlocked_fans_with_recurring from a non-nullable BOOLEAN column.
     */
    @Override
    public boolean realmGet$unlocked_fans_with_recurring() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.unlocked_fans_with_recurringIndex);
    }

    /**
     * Returns fans_feature_enabled as stored; the column cannot hold null.
     */
    @Override
    public boolean realmGet$fans_feature_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.fans_feature_enabledIndex);
    }

    /**
     * Returns viewed_me_feature_enabled from its BOOLEAN column.
     */
    @Override
    public boolean realmGet$viewed_me_feature_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.viewed_me_feature_enabledIndex);
    }

    /**
     * Returns unlocked_fans. The related _at and _until values are strings with their own getters.
     */
    @Override
    public boolean realmGet$unlocked_fans() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.unlocked_fansIndex);
    }

    /**
     * Returns the unlocked_fans_at text, or null.
     */
    @Override
    public String realmGet$unlocked_fans_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlocked_fans_atIndex);
    }

    /**
     * Returns the unlocked_fans_until text, or null; nothing is compared with the current time
     * here.
     */
    @Override
    public String realmGet$unlocked_fans_until() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlocked_fans_untilIndex);
    }

    /**
     * Returns unlocked_fans_by_video as a boolean.
     */
    @Override
    public boolean realmGet$unlocked_fans_by_video() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.unlocked_fans_by_videoIndex);
    }

    /**
     * Returns unlocked_fans_by_review as a boolean.
     */
    @Override
    public boolean realmGet$unlocked_fans_by_review() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.unlocked_fans_by_reviewIndex);
    }

    /**
     * Returns a RealmList over the photos link list. The list is built once per proxy and then
     * reused, so repeated calls return the same list object, and its contents come from the row's
     * stored links.
     */
    @Override
    public RealmList realmGet$photos() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is created on first use, after checkIfValid, and kept in photosRealmList for
        // later calls.
        if (photosRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.photosIndex);
            photosRealmList = new RealmList<RUserPhoto>(RUserPhoto.class, linkView, proxyState.getRealm$realm());
        }
        return photosRealmList;
    }

    /**
     * Returns the cached RealmList of RUserVideo rows, creating it from the videos link list on
     * the first call.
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
     * Returns is_paid_user from its non-nullable BOOLEAN column.
     */
    @Override
    public boolean realmGet$is_paid_user() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.is_paid_userIndex);
    }

    /**
     * Reads score with getFloat and returns it as a float, not widened to double.
     */
    @Override
    public float realmGet$score() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.scoreIndex);
    }

    /**
     * Returns upload_video_bonus_claimed as stored.
     */
    @Override
    public boolean realmGet$upload_video_bonus_claimed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.upload_video_bonus_claimedIndex);
    }

    /**
     * Returns invite_friend_bonus_claimed as stored.
     */
    @Override
    public boolean realmGet$invite_friend_bonus_claimed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.invite_friend_bonus_claimedIndex);
    }

    /**
     * Returns review_bonus_claimed, the value written by realmSet$review_bonus_claimed.
     */
    @Override
    public boolean realmGet$review_bonus_claimed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.review_bonus_claimedIndex);
    }

    /**
     * Returns main_device_id, or null when cleared.
     */
    @Override
    public String realmGet$main_device_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.main_device_idIndex);
    }

    /**
     * Returns unlocked_viewed_me_until as stored text.
     */
    @Override
    public String realmGet$unlocked_viewed_me_until() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlocked_viewed_me_untilIndex);
    }

    /**
     * Returns the RealmList for label_ids. Its elements are TwineRealmInt objects, not ints, and
     * the wrapper is cached after the first call.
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
     * Returns the cached TwineRealmInt list for feed_filter_label_ids, building it from the link
     * list on first use.
     */
    @Override
    public RealmList realmGet$feed_filter_label_ids() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (feed_filter_label_idsRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.feed_filter_label_idsIndex);
            feed_filter_label_idsRealmList = new RealmList<TwineRealmInt>(TwineRealmInt.class, linkView, proxyState.getRealm$realm());
        }
        return feed_filter_label_idsRealmList;
    }

    /**
     * Returns the RLabel list. labels and label_ids are independent columns.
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
     * Returns unlimited_feed_purchased_at as text, or null.
     */
    @Override
    public String realmGet$unlimited_feed_purchased_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlimited_feed_purchased_atIndex);
    }

    /**
     * Returns the RWorkExperience list, creating and caching the wrapper on the first call.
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
     * Returns additional_id, or null.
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
     * Returns twitter_username, or null.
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
     * Returns fb_username, or null.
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
     * Returns updated_at as stored text.
     */
    @Override
    public String realmGet$updated_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updated_atIndex);
    }

    /**
     * Returns level as stored text.
     */
    @Override
    public String realmGet$level() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelIndex);
    }

    /**
     * Returns confirmation_code, or null.
     */
    @Override
    public String realmGet$confirmation_code() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.confirmation_codeIndex);
    }

    /**
     * Returns app_name, or null. It is unrelated to realmGet$app_setting.
     */
    @Override
    public String realmGet$app_name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.app_nameIndex);
    }

    /**
     * Returns device_id, or null.
     */
    @Override
    public String realmGet$device_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.device_idIndex);
    }

    /**
     * Returns auth_token, or null.
     */
    @Override
    public String realmGet$auth_token() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.auth_tokenIndex);
    }

    /**
     * Returns main_auth_token, or null.
     */
    @Override
    public String realmGet$main_auth_token() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.main_auth_tokenIndex);
    }

    /**
     * Reads year_of_birth as an int. The column is non-nullable, so the getter always yields a
     * number.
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
     * Reads inbox_user_id, narrowing the stored long to int.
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
     * Returns the cached TwineRealmInt list for liked_user_ids, built from the link list on first
     * use.
     */
    @Override
    public RealmList realmGet$liked_user_ids() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (liked_user_idsRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.liked_user_idsIndex);
            liked_user_idsRealmList = new RealmList<TwineRealmInt>(TwineRealmInt.class, linkView, proxyState.getRealm$realm());
        }
        return liked_user_idsRealmList;
    }

    /**
     * Returns the cached TwineRealmInt list for charmed_user_ids, built on first use.
     */
    @Override
    public RealmList realmGet$charmed_user_ids() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (charmed_user_idsRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.charmed_user_idsIndex);
            charmed_user_idsRealmList = new RealmList<TwineRealmInt>(TwineRealmInt.class, linkView, proxyState.getRealm$realm());
        }
        return charmed_user_idsRealmList;
    }

    /**
     * Returns the cached TwineRealmInt list for blocked_user_ids, built on first use.
     */
    @Override
    public RealmList realmGet$blocked_user_ids() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (blocked_user_idsRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.blocked_user_idsIndex);
            blocked_user_idsRealmList = new RealmList<TwineRealmInt>(TwineRealmInt.class, linkView, proxyState.getRealm$realm());
        }
        return blocked_user_idsRealmList;
    }

    /**
     * Returns user_status, or null.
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
     * Reads room_user_id, narrowing the stored long to int.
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
     * Returns kick_message, or null.
     */
    @Override
    public String realmGet$kick_message() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kick_messageIndex);
    }

    /**
     * Returns kicked_at as text, or null.
     */
    @Override
    public String realmGet$kicked_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kicked_atIndex);
    }

    /**
     * Returns the stored long unchanged; it is the only integer getter without a narrowing cast.
     */
    @Override
    public long realmGet$kick_interval() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.kick_intervalIndex);
    }

    /**
     * Returns android_push_token, or null.
     */
    @Override
    public String realmGet$android_push_token() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.android_push_tokenIndex);
    }

    /**
     * Returns the linked RChannelSettings, or null when the link is empty. A proxy for the target
     * row is requested from the Realm on every call, with defaults not accepted and no excluded
     * fields.
     */
    @Override
    public RChannelSettings realmGet$channel_setting() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null before any row lookup is tried.
        if (proxyState.getRow$realm().isNullLink(columnInfo.channel_settingIndex)) {
            return null;
        }
        // getLink gives the target's row index, which get turns into an RChannelSettings object.
        // Each call repeats the lookup; no object is cached.
        return proxyState.getRealm$realm().get(RChannelSettings.class, proxyState.getRow$realm().getLink(columnInfo.channel_settingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Returns the linked RAppSettings, or null, following the same steps as
     * realmGet$channel_setting.
     */
    @Override
    public RAppSettings realmGet$app_setting() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.app_settingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RAppSettings.class, proxyState.getRow$realm().getLink(columnInfo.app_settingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Returns the linked RUserSetting, or null when the link is empty.
     */
    @Override
    public RUserSetting realmGet$user_setting() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.user_settingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RUserSetting.class, proxyState.getRow$realm().getLink(columnInfo.user_settingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Reads friends_count, narrowing the stored long to int.
     */
    @Override
    public int realmGet$friends_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.friends_countIndex);
    }

    /**
     * Reads fans_count as an int.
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
     * Reads viewed_by_users_count as an int.
     */
    @Override
    public int realmGet$viewed_by_users_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.viewed_by_users_countIndex);
    }

    /**
     * Reads unread_fans_count as an int.
     */
    @Override
    public int realmGet$unread_fans_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unread_fans_countIndex);
    }

    /**
     * Reads unread_viewed_me_count as an int.
     */
    @Override
    public int realmGet$unread_viewed_me_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unread_viewed_me_countIndex);
    }

    /**
     * Writes longitude with setDouble. No range check is made, so a value outside -180 to 180 is
     * stored as given.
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
     * Returns instagram_username, or null.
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
     * Returns null when the nullable INTEGER column holds null; otherwise it returns the stored
     * long narrowed to int and boxed. For example, a stored 18 returns Integer 18, and a cleared
     * column returns null, not 0.
     */
    @Override
    public Integer realmGet$looking_for_min_age() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // isNull is tested before getLong, so a null column is reported as null and not as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.looking_for_min_ageIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.looking_for_min_ageIndex);
    }

    /**
     * Returns looking_for_max_age as an Integer, null when the column is null.
     */
    @Override
    public Integer realmGet$looking_for_max_age() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.looking_for_max_ageIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.looking_for_max_ageIndex);
    }

    /**
     * Returns looking_for_distance as an Integer, null when the column is null.
     */
    @Override
    public Integer realmGet$looking_for_distance() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.looking_for_distanceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.looking_for_distanceIndex);
    }

    /**
     * Returns the cached RealmList of TwineRealmString rows for looking_for_countries, creating it
     * on first use.
     */
    @Override
    public RealmList realmGet$looking_for_countries() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (looking_for_countriesRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.looking_for_countriesIndex);
            looking_for_countriesRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return looking_for_countriesRealmList;
    }

    /**
     * Returns looking_globally from its BOOLEAN column.
     */
    @Override
    public boolean realmGet$looking_globally() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.looking_globallyIndex);
    }

    /**
     * Returns require_email from its BOOLEAN column.
     */
    @Override
    public boolean realmGet$require_email() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.require_emailIndex);
    }

    /**
     * Returns zip_code as stored text.
     */
    @Override
    public String realmGet$zip_code() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zip_codeIndex);
    }

    /**
     * Returns state, or null.
     */
    @Override
    public String realmGet$state() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateIndex);
    }

    /**
     * Returns city, or null.
     */
    @Override
    public String realmGet$city() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    /**
     * Returns career, or null.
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
     * Returns custom_info, or null.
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
     * Returns religion, or null.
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
     * Returns the cached TwineRealmString list for looking_for_religions, built from its link list
     * on the first call.
     */
    @Override
    public RealmList realmGet$looking_for_religions() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (looking_for_religionsRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.looking_for_religionsIndex);
            looking_for_religionsRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return looking_for_religionsRealmList;
    }

    /**
     * Returns showFollowBtn from its BOOLEAN column.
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
     * Writes latitude with setDouble. No range check against -90 to 90 is made here.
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
     * Writes looking_for_min_age. A null Integer clears the column with setNull; any other value
     * is unboxed and stored with setLong. It is not checked against looking_for_max_age, so a
     * minimum above the maximum is stored as given.
     */
    @Override
    public void realmSet$looking_for_min_age(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("looking_for_min_age")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null must be caught before setLong, because unboxing a null Integer there would
            // throw NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.looking_for_min_ageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.looking_for_min_ageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.looking_for_min_ageIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.looking_for_min_ageIndex, value);
    }

    /**
     * Writes looking_for_max_age, or clears it when value is null, with the same unboxing guard as
     * the minimum.
     */
    @Override
    public void realmSet$looking_for_max_age(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("looking_for_max_age")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.looking_for_max_ageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.looking_for_max_ageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.looking_for_max_ageIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.looking_for_max_ageIndex, value);
    }

    /**
     * Writes looking_for_distance, or clears it for null. No range check is made, so zero or
     * negative distances are stored as given.
     */
    @Override
    public void realmSet$looking_for_distance(Integer value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("looking_for_distance")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.looking_for_distanceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.looking_for_distanceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.looking_for_distanceIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.looking_for_distanceIndex, value);
    }

    /**
     * Replaces the whole liked_user_ids link list with the elements of value, in order. The stored
     * list is cleared before any element is checked, and a null value leaves it empty.
     */
    @Override
    public void realmSet$liked_user_ids(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("liked_user_ids")) {
                return;
            }
            // During construction, an unmanaged list is rebuilt into a new RealmList in which each
            // unmanaged element is copied into this Realm; managed elements and null entries are
            // kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmInt> original = value;
                // value is pointed at a new list, so the caller's list is left unmodified.
                value = new RealmList<TwineRealmInt>();
                for (TwineRealmInt item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        // Both modes continue here, so a list copied during construction is linked through the
        // same checks as a later call.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.liked_user_idsIndex);
        // Clearing first gives replace semantics. For example, a call with three elements on a row
        // that held five leaves exactly those three.
        links.clear();
        // Null is treated as an empty list: the links stay cleared and nothing is added.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be managed and valid. An element that fails stops the loop with
            // IllegalArgumentException after the list was cleared, leaving only the elements added
            // before it.
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Elements must belong to this proxy's Realm instance, compared by reference.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Adds the element's row index, so the same element given twice appears twice in the
            // stored list.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Replaces charmed_user_ids with the TwineRealmInt elements of value, using the same
     * clear-then-add steps as realmSet$liked_user_ids; null leaves the list empty.
     */
    @Override
    public void realmSet$charmed_user_ids(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("charmed_user_ids")) {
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.charmed_user_idsIndex);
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
     * Refuses to change the primary key. During construction the call is ignored; afterwards it
     * throws RealmException once the Realm is confirmed valid. For this reason setFields never
     * copies id, and copy passes it to createObjectInternal instead.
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
        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$id(7) on a stored user throws even if its id is already 7, because no
        // comparison with the current value is made.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Replaces blocked_user_ids with the given TwineRealmInt elements. An element from another
     * Realm instance aborts the call after the stored list was cleared.
     */
    @Override
    public void realmSet$blocked_user_ids(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("blocked_user_ids")) {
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.blocked_user_idsIndex);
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
     * Writes attendee_id, widening the int argument to long, so every int value fits; the column
     * is non-nullable.
     */
    @Override
    public void realmSet$attendee_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("attendee_id")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.attendee_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.attendee_idIndex, value);
    }

    /**
     * Replaces the photos link list with RUserPhoto rows. During construction, unmanaged photos
     * are copied in with copyToRealm; afterwards each photo must already be managed in this Realm.
     */
    @Override
    public void realmSet$photos(RealmList value) {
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
                value = new RealmList<RUserPhoto>();
                for (RUserPhoto item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.photosIndex);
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
     * Writes primary_video_id as a plain number; the videos list is not consulted.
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
     * Replaces the videos link list with RUserVideo rows, clearing it first; null leaves it empty.
     */
    @Override
    public void realmSet$videos(RealmList value) {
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
     * Writes is_organizer, with the standard construction gating.
     */
    @Override
    public void realmSet$is_organizer(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("is_organizer")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_organizerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_organizerIndex, value);
    }

    /**
     * Writes primary_photo_id as a plain number. The photos list is not consulted, so an id with
     * no matching photo is accepted.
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
     * Replaces label_ids with TwineRealmInt rows; labels is left unchanged.
     */
    @Override
    public void realmSet$label_ids(RealmList value) {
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
     * Writes has_invoice to its non-nullable BOOLEAN column.
     */
    @Override
    public void realmSet$has_invoice(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("has_invoice")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.has_invoiceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.has_invoiceIndex, value);
    }

    /**
     * Writes year_of_birth with no range check, so zero or negative years are stored as given.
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
     * Replaces feed_filter_label_ids with TwineRealmInt rows using the clear-then-add steps; each
     * element must be managed and from this Realm.
     */
    @Override
    public void realmSet$feed_filter_label_ids(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("feed_filter_label_ids")) {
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.feed_filter_label_idsIndex);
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
     * Writes unlocked_fans_with_recurring; the other unlock flags stay as they are.
     */
    @Override
    public void realmSet$unlocked_fans_with_recurring(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlocked_fans_with_recurring")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.unlocked_fans_with_recurringIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.unlocked_fans_with_recurringIndex, value);
    }

    /**
     * Writes inbox_user_id, widened from int to long.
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
     * Replaces labels with RLabel rows. During construction, unmanaged labels are first stored
     * with copyToRealm.
     */
    @Override
    public void realmSet$labels(RealmList value) {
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
     * Writes fans_feature_enabled to its BOOLEAN column.
     */
    @Override
    public void realmSet$fans_feature_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("fans_feature_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.fans_feature_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.fans_feature_enabledIndex, value);
    }

    /**
     * Writes room_user_id, widened from int to long.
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
     * Replaces work_experiences with RWorkExperience rows, in the order given.
     */
    @Override
    public void realmSet$work_experiences(RealmList value) {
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
     * Writes viewed_me_feature_enabled to its BOOLEAN column.
     */
    @Override
    public void realmSet$viewed_me_feature_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("viewed_me_feature_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.viewed_me_feature_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.viewed_me_feature_enabledIndex, value);
    }

    /**
     * Writes friends_count with no lower bound, so a negative count is stored as given.
     */
    @Override
    public void realmSet$friends_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("friends_count")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.friends_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.friends_countIndex, value);
    }

    /**
     * Replaces looking_for_countries with TwineRealmString rows; null leaves the list empty.
     */
    @Override
    public void realmSet$looking_for_countries(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("looking_for_countries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.looking_for_countriesIndex);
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
     * Writes unlocked_fans; unlocked_fans_at and unlocked_fans_until are not changed by this call.
     */
    @Override
    public void realmSet$unlocked_fans(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlocked_fans")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.unlocked_fansIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.unlocked_fansIndex, value);
    }

    /**
     * Writes fans_count, widened from int to long, with no lower bound.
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
     * Replaces looking_for_religions with TwineRealmString rows; the religion string column is
     * separate.
     */
    @Override
    public void realmSet$looking_for_religions(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("looking_for_religions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.looking_for_religionsIndex);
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
     * Writes unlocked_fans_by_video to its BOOLEAN column.
     */
    @Override
    public void realmSet$unlocked_fans_by_video(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlocked_fans_by_video")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.unlocked_fans_by_videoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.unlocked_fans_by_videoIndex, value);
    }

    /**
     * Writes viewed_by_users_count, widened from int to long.
     */
    @Override
    public void realmSet$viewed_by_users_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("viewed_by_users_count")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.viewed_by_users_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.viewed_by_users_countIndex, value);
    }

    /**
     * Writes unlocked_fans_by_review to its BOOLEAN column.
     */
    @Override
    public void realmSet$unlocked_fans_by_review(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlocked_fans_by_review")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.unlocked_fans_by_reviewIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.unlocked_fans_by_reviewIndex, value);
    }

    /**
     * Writes unread_fans_count, widened from int to long.
     */
    @Override
    public void realmSet$unread_fans_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unread_fans_count")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unread_fans_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unread_fans_countIndex, value);
    }

    /**
     * Writes is_paid_user to its BOOLEAN column.
     */
    @Override
    public void realmSet$is_paid_user(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("is_paid_user")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_paid_userIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_paid_userIndex, value);
    }

    /**
     * Writes unread_viewed_me_count, widened from int to long.
     */
    @Override
    public void realmSet$unread_viewed_me_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unread_viewed_me_count")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unread_viewed_me_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unread_viewed_me_countIndex, value);
    }

    /**
     * Writes upload_video_bonus_claimed to its BOOLEAN column.
     */
    @Override
    public void realmSet$upload_video_bonus_claimed(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("upload_video_bonus_claimed")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.upload_video_bonus_claimedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.upload_video_bonus_claimedIndex, value);
    }

    /**
     * Writes unread_charms_count, widened from int to long.
     */
    @Override
    public void realmSet$unread_charms_count(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unread_charms_count")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unread_charms_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unread_charms_countIndex, value);
    }

    /**
     * Writes invite_friend_bonus_claimed to its BOOLEAN column.
     */
    @Override
    public void realmSet$invite_friend_bonus_claimed(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("invite_friend_bonus_claimed")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.invite_friend_bonus_claimedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.invite_friend_bonus_claimedIndex, value);
    }

    /**
     * Returns the RUser object schema, building it when the schema has none yet. Properties are
     * added in the same order as COLUMN_NAMES, and the schema of each linked class is created
     * first when missing, because realmSchema.get must find it before the link property can be
     * made.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("RUser")) {
            return realmSchema.get("RUser");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("RUser");
        // Nullable strings pass false for all three trailing flags. The integers, booleans,
        // doubles and the float that createTable makes non-nullable pass true as the last flag
        // instead.
        realmObjectSchema.add(new Property("about_you", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("additional_id", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("android_push_token", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("app_name", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("RAppSettings")) {
            RAppSettingsRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("app_setting", RealmFieldType.OBJECT, realmSchema.get("RAppSettings")));
        realmObjectSchema.add(new Property("attendee_id", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("auth_token", RealmFieldType.STRING, false, false, false));
        // TwineRealmInt is tested before each of its five list properties; only the first test can
        // create it, and the later ones find it present.
        if (!realmSchema.contains("TwineRealmInt")) {
            TwineRealmIntRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("blocked_user_ids", RealmFieldType.LIST, realmSchema.get("TwineRealmInt")));
        realmObjectSchema.add(new Property("career", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("RChannelSettings")) {
            RChannelSettingsRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("channel_setting", RealmFieldType.OBJECT, realmSchema.get("RChannelSettings")));
        if (!realmSchema.contains("TwineRealmInt")) {
            TwineRealmIntRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("charmed_user_ids", RealmFieldType.LIST, realmSchema.get("TwineRealmInt")));
        realmObjectSchema.add(new Property("city", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("confirmation_code", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("created_at", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("custom_info", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("device_id", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("education", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("email", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("fans_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("fans_feature_enabled", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("fb_username", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("fbuser_id", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("TwineRealmInt")) {
            TwineRealmIntRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("feed_filter_label_ids", RealmFieldType.LIST, realmSchema.get("TwineRealmInt")));
        realmObjectSchema.add(new Property("friends_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("gender", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("has_invoice", RealmFieldType.BOOLEAN, false, false, true));
        // id is the only property with all three flags true, matching the search index and the
        // primary key that createTable sets on the id column.
        realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
        realmObjectSchema.add(new Property("inbox_user_id", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("instagram_username", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("invite_friend_bonus_claimed", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("is_organizer", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("is_paid_user", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("kick_interval", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("kick_message", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("kicked_at", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("TwineRealmInt")) {
            TwineRealmIntRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("label_ids", RealmFieldType.LIST, realmSchema.get("TwineRealmInt")));
        if (!realmSchema.contains("RLabel")) {
            RLabelRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("labels", RealmFieldType.LIST, realmSchema.get("RLabel")));
        realmObjectSchema.add(new Property("latitude", RealmFieldType.DOUBLE, false, false, true));
        realmObjectSchema.add(new Property("level", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("TwineRealmInt")) {
            TwineRealmIntRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("liked_user_ids", RealmFieldType.LIST, realmSchema.get("TwineRealmInt")));
        realmObjectSchema.add(new Property("longitude", RealmFieldType.DOUBLE, false, false, true));
        realmObjectSchema.add(new Property("looking_for", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("looking_for_countries", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        // looking_for_distance, looking_for_max_age and looking_for_min_age pass false as the last
        // flag, unlike the other integers, matching their nullable columns and Integer accessors.
        realmObjectSchema.add(new Property("looking_for_distance", RealmFieldType.INTEGER, false, false, false));
        realmObjectSchema.add(new Property("looking_for_max_age", RealmFieldType.INTEGER, false, false, false));
        realmObjectSchema.add(new Property("looking_for_min_age", RealmFieldType.INTEGER, false, false, false));
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("looking_for_religions", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        realmObjectSchema.add(new Property("looking_globally", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("main_auth_token", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("main_device_id", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("occupation", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("phone_number", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("RUserPhoto")) {
            RUserPhotoRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("photos", RealmFieldType.LIST, realmSchema.get("RUserPhoto")));
        realmObjectSchema.add(new Property("primary_photo_id", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("primary_video_id", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("religion", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("require_email", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("review_bonus_claimed", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("room_user_id", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("score", RealmFieldType.FLOAT, false, false, true));
        realmObjectSchema.add(new Property("showFollowBtn", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("state", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("twitter_username", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("unlimited_feed_purchased_at", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("unlocked_fans", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("unlocked_fans_at", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("unlocked_fans_by_review", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("unlocked_fans_by_video", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("unlocked_fans_until", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("unlocked_fans_with_recurring", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("unlocked_viewed_me_until", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("unread_charms_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("unread_fans_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("unread_viewed_me_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("updated_at", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("upload_video_bonus_claimed", RealmFieldType.BOOLEAN, false, false, true));
        if (!realmSchema.contains("RUserSetting")) {
            RUserSettingRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("user_setting", RealmFieldType.OBJECT, realmSchema.get("RUserSetting")));
        realmObjectSchema.add(new Property("user_status", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("RUserVideo")) {
            RUserVideoProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("videos", RealmFieldType.LIST, realmSchema.get("RUserVideo")));
        realmObjectSchema.add(new Property("viewed_by_users_count", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("viewed_me_feature_enabled", RealmFieldType.BOOLEAN, false, false, true));
        if (!realmSchema.contains("RWorkExperience")) {
            RWorkExperienceRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("work_experiences", RealmFieldType.LIST, realmSchema.get("RWorkExperience")));
        realmObjectSchema.add(new Property("year_of_birth", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("zip_code", RealmFieldType.STRING, false, false, false));
        // Returned only after all 85 properties are added. A second call finds "RUser" and returns
        // the stored schema without adding anything again.
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        // An existing class_RUser table is returned untouched, whatever columns it has;
        // validateTable is what checks them.
        if (sharedRealm.hasTable("class_RUser")) {
            return sharedRealm.getTable("class_RUser");
        }
        // hasTable just reported no such table, so getTable yields a new empty one, and the 85
        // columns are added to it next in COLUMN_NAMES order.
        final Table table = sharedRealm.getTable("class_RUser");
        // Strings are added as nullable and the other scalar columns as non-nullable, except the
        // three looking_for integers, which matches COLUMN_NULLABLE for every scalar column.
        table.addColumn(RealmFieldType.STRING, "about_you", true);
        table.addColumn(RealmFieldType.STRING, "additional_id", true);
        table.addColumn(RealmFieldType.STRING, "android_push_token", true);
        table.addColumn(RealmFieldType.STRING, "app_name", true);
        // A link column needs its target table, so the linked class's table is created first when
        // missing; RAppSettingsRealmProxy.createTable does this for app_setting.
        if (!sharedRealm.hasTable("class_RAppSettings")) {
            RAppSettingsRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "app_setting", sharedRealm.getTable("class_RAppSettings"));
        table.addColumn(RealmFieldType.INTEGER, "attendee_id", false);
        table.addColumn(RealmFieldType.STRING, "auth_token", true);
        if (!sharedRealm.hasTable("class_TwineRealmInt")) {
            TwineRealmIntRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "blocked_user_ids", sharedRealm.getTable("class_TwineRealmInt"));
        table.addColumn(RealmFieldType.STRING, "career", true);
        if (!sharedRealm.hasTable("class_RChannelSettings")) {
            RChannelSettingsRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "channel_setting", sharedRealm.getTable("class_RChannelSettings"));
        // The hasTable check for class_TwineRealmInt repeats before each of its five list columns,
        // but only the first one can create the table.
        if (!sharedRealm.hasTable("class_TwineRealmInt")) {
            TwineRealmIntRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "charmed_user_ids", sharedRealm.getTable("class_TwineRealmInt"));
        table.addColumn(RealmFieldType.STRING, "city", true);
        table.addColumn(RealmFieldType.STRING, "confirmation_code", true);
        table.addColumn(RealmFieldType.STRING, "created_at", true);
        table.addColumn(RealmFieldType.STRING, "custom_info", true);
        table.addColumn(RealmFieldType.STRING, "device_id", true);
        table.addColumn(RealmFieldType.STRING, "education", true);
        table.addColumn(RealmFieldType.STRING, "email", true);
        table.addColumn(RealmFieldType.INTEGER, "fans_count", false);
        table.addColumn(RealmFieldType.BOOLEAN, "fans_feature_enabled", false);
        table.addColumn(RealmFieldType.STRING, "fb_username", true);
        table.addColumn(RealmFieldType.STRING, "fbuser_id", true);
        if (!sharedRealm.hasTable("class_TwineRealmInt")) {
            TwineRealmIntRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "feed_filter_label_ids", sharedRealm.getTable("class_TwineRealmInt"));
        table.addColumn(RealmFieldType.INTEGER, "friends_count", false);
        table.addColumn(RealmFieldType.STRING, "gender", true);
        table.addColumn(RealmFieldType.BOOLEAN, "has_invoice", false);
        // id is added as a non-nullable integer; its search index and primary key are attached
        // after all columns exist.
        table.addColumn(RealmFieldType.INTEGER, "id", false);
        table.addColumn(RealmFieldType.INTEGER, "inbox_user_id", false);
        table.addColumn(RealmFieldType.STRING, "instagram_username", true);
        table.addColumn(RealmFieldType.BOOLEAN, "invite_friend_bonus_claimed", false);
        table.addColumn(RealmFieldType.BOOLEAN, "is_organizer", false);
        table.addColumn(RealmFieldType.BOOLEAN, "is_paid_user", false);
        table.addColumn(RealmFieldType.INTEGER, "kick_interval", false);
        table.addColumn(RealmFieldType.STRING, "kick_message", true);
        table.addColumn(RealmFieldType.STRING, "kicked_at", true);
        if (!sharedRealm.hasTable("class_TwineRealmInt")) {
            TwineRealmIntRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "label_ids", sharedRealm.getTable("class_TwineRealmInt"));
        if (!sharedRealm.hasTable("class_RLabel")) {
            RLabelRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "labels", sharedRealm.getTable("class_RLabel"));
        table.addColumn(RealmFieldType.DOUBLE, "latitude", false);
        table.addColumn(RealmFieldType.STRING, "level", true);
        if (!sharedRealm.hasTable("class_TwineRealmInt")) {
            TwineRealmIntRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "liked_user_ids", sharedRealm.getTable("class_TwineRealmInt"));
        table.addColumn(RealmFieldType.DOUBLE, "longitude", false);
        table.addColumn(RealmFieldType.STRING, "looking_for", true);
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "looking_for_countries", sharedRealm.getTable("class_TwineRealmString"));
        // These three are the only nullable INTEGER columns, matching the null checks in their
        // getters and setters.
        table.addColumn(RealmFieldType.INTEGER, "looking_for_distance", true);
        table.addColumn(RealmFieldType.INTEGER, "looking_for_max_age", true);
        table.addColumn(RealmFieldType.INTEGER, "looking_for_min_age", true);
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "looking_for_religions", sharedRealm.getTable("class_TwineRealmString"));
        table.addColumn(RealmFieldType.BOOLEAN, "looking_globally", false);
        table.addColumn(RealmFieldType.STRING, "main_auth_token", true);
        table.addColumn(RealmFieldType.STRING, "main_device_id", true);
        table.addColumn(RealmFieldType.STRING, "name", true);
        table.addColumn(RealmFieldType.STRING, "occupation", true);
        table.addColumn(RealmFieldType.STRING, "phone_number", true);
        if (!sharedRealm.hasTable("class_RUserPhoto")) {
            RUserPhotoRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "photos", sharedRealm.getTable("class_RUserPhoto"));
        table.addColumn(RealmFieldType.INTEGER, "primary_photo_id", false);
        table.addColumn(RealmFieldType.INTEGER, "primary_video_id", false);
        table.addColumn(RealmFieldType.STRING, "religion", true);
        table.addColumn(RealmFieldType.BOOLEAN, "require_email", false);
        table.addColumn(RealmFieldType.BOOLEAN, "review_bonus_claimed", false);
        table.addColumn(RealmFieldType.INTEGER, "room_user_id", false);
        table.addColumn(RealmFieldType.FLOAT, "score", false);
        table.addColumn(RealmFieldType.BOOLEAN, "showFollowBtn", false);
        table.addColumn(RealmFieldType.STRING, "state", true);
        table.addColumn(RealmFieldType.STRING, "twitter_username", true);
        table.addColumn(RealmFieldType.STRING, "unlimited_feed_purchased_at", true);
        table.addColumn(RealmFieldType.BOOLEAN, "unlocked_fans", false);
        table.addColumn(RealmFieldType.STRING, "unlocked_fans_at", true);
        table.addColumn(RealmFieldType.BOOLEAN, "unlocked_fans_by_review", false);
        table.addColumn(RealmFieldType.BOOLEAN, "unlocked_fans_by_video", false);
        table.addColumn(RealmFieldType.STRING, "unlocked_fans_until", true);
        table.addColumn(RealmFieldType.BOOLEAN, "unlocked_fans_with_recurring", false);
        table.addColumn(RealmFieldType.STRING, "unlocked_viewed_me_until", true);
        table.addColumn(RealmFieldType.INTEGER, "unread_charms_count", false);
        table.addColumn(RealmFieldType.INTEGER, "unread_fans_count", false);
        table.addColumn(RealmFieldType.INTEGER, "unread_viewed_me_count", false);
        table.addColumn(RealmFieldType.STRING, "updated_at", true);
        table.addColumn(RealmFieldType.BOOLEAN, "upload_video_bonus_claimed", false);
        if (!sharedRealm.hasTable("class_RUserSetting")) {
            RUserSettingRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "user_setting", sharedRealm.getTable("class_RUserSetting"));
        table.addColumn(RealmFieldType.STRING, "user_status", true);
        if (!sharedRealm.hasTable("class_RUserVideo")) {
            RUserVideoProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "videos", sharedRealm.getTable("class_RUserVideo"));
        table.addColumn(RealmFieldType.INTEGER, "viewed_by_users_count", false);
        table.addColumn(RealmFieldType.BOOLEAN, "viewed_me_feature_enabled", false);
        if (!sharedRealm.hasTable("class_RWorkExperience")) {
            RWorkExperienceRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "work_experiences", sharedRealm.getTable("class_RWorkExperience"));
        table.addColumn(RealmFieldType.INTEGER, "year_of_birth", false);
        table.addColumn(RealmFieldType.STRING, "zip_code", true);
        // The search index goes on id before setPrimaryKey makes it the key. copyOrUpdate later
        // finds rows by this column with findFirstLong.
        table.addSearchIndex(table.getColumnIndex("id"));
        table.setPrimaryKey("id");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static RUserColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file without a class_RUser table is reported as needing migration; this method never
        // creates the table.
        if (!sharedRealm.hasTable("class_RUser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RUser' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RUser");
        final long columnCount = table.getColumnCount();
        // Fewer than 85 columns always fails, and more than 85 passes only with allowExtraColumns.
        // For example, 86 columns with allowExtraColumns false gives "expected 85 but was 86".
        if (columnCount < 85 || (columnCount > 85 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 85 but was " + columnCount);
        }
        // Indices are resolved by name here, so a file that orders its columns differently still
        // validates, as long as names, types and nullability agree.
        final RUserColumnInfo columnInfo = new RUserColumnInfo(sharedRealm.getPath(), table);
        // Walks the three parallel arrays by position, one column per step.
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            // The index comes from the map filled in RUserColumnInfo, keyed by the same name.
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            // For example, if "score" were stored as DOUBLE, COLUMN_TYPES expects FLOAT and the
            // file is rejected, with the stored type named in the message.
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            // Nullability is skipped for LIST and OBJECT columns. For the rest it must equal
            // COLUMN_NULLABLE, so a nullable "attendee_id" (expected false) is rejected.
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // The table must have a primary key, and it must be the column resolved for "id"; a key on
        // any other column is rejected.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file.");
        }
        // Returned only after every check has passed; accessors then read and write through these
        // indices.
        return columnInfo;
    }

    /**
     * Returns "class_RUser", the literal that createTable and validateTable also use for this
     * class's table.
     */
    public static String getTableName() {
        return "class_RUser";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static RUser copyOrUpdate(Realm realm, RUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already backed by a Realm is examined first; a plain RUser skips this block.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Copying across threads is refused, even when both Realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread: the object is returned as it is and nothing is written,
            // whatever update says.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // An object already copied during this operation returns the proxy stored for it, so
        // shared or circular references map to one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RUser) cachedRealmObject;
        }
        // With update false no lookup is made, and copy is asked for a new row.
        if (update) {
            final Table table = realm.getTable(RUser.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // Looks up the row whose primary key equals the object's id; Table.NO_MATCH means
            // there is none.
            final long rowIndex = table.findFirstLong(pkColumnIndex, ((RUserProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its Realm and row from this object context, so the
                // context is set just before new and cleared right after.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final RUser realmObject;
                try {
                    // acceptDefaultValue is false and no fields are excluded, so values assigned
                    // by the RUser constructor are not written and the existing row is not
                    // overwritten before update copies the real values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RUser.class), false, Collections.<String>emptyList());
                    realmObject = new RUserRealmProxy();
                    // Cached before update runs, so a nested reference back to this user resolves
                    // to this proxy instead of a second lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failure in the constructor does not leave the
                    // context pointing at this row for the next proxy built.
                    objectContext.clear();
                }
                // Example: with update true and id 42 found at row 7, the proxy for row 7 gets
                // every field except id overwritten with the object's values.
                return update(realm, realmObject, object, cache);
            }
        }
        // Reached with update false, or when no row has this id. copy then creates a row and
        // passes update on, so linked objects go through their own copyOrUpdate in the same mode.
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static RUser copy(Realm realm, RUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because copy is public and may be called directly, not only through
        // copyOrUpdate.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RUser) cachedRealmObject;
        }
        // The row is created with the source's primary key, because realmSet$id cannot write it
        // later; default values are not accepted.
        final RUser realmObject = realm.createObjectInternal(RUser.class, ((RUserProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before setFields, so references back to this object met during the field copy
        // reuse this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Fills every remaining field, copying or updating nested objects according to update.
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static RUser update(Realm realm, RUser realmObject, RUser newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Passes update as true, so the nested copyOrUpdate calls for links and list elements also
        // run in update mode.
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Copies every field except id from newObject into realmObject through the proxy interface, so
     * newObject may be a plain RUser or one from another Realm. realmObject must be a managed
     * proxy whose construction has finished, because its setters then take the normal branch.
     * Linked objects and list elements are replaced by managed ones taken from the cache or
     * produced by their own copyOrUpdate.
     */
    private static void setFields(Realm realm, RUser realmObject, RUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((RUserProxyInterface) realmObject).realmSet$about_you(((RUserProxyInterface) newObject).realmGet$about_you());
        ((RUserProxyInterface) realmObject).realmSet$additional_id(((RUserProxyInterface) newObject).realmGet$additional_id());
        ((RUserProxyInterface) realmObject).realmSet$android_push_token(((RUserProxyInterface) newObject).realmGet$android_push_token());
        ((RUserProxyInterface) realmObject).realmSet$app_name(((RUserProxyInterface) newObject).realmGet$app_name());
        // A single link is set to null when the source has none, which clears any link the target
        // row held.
        final RAppSettings app_settingObj = ((RUserProxyInterface) newObject).realmGet$app_setting();
        if (app_settingObj == null) {
            ((RUserProxyInterface) realmObject).realmSet$app_setting(null);
        } else {
            // The cache is consulted first, so an RAppSettings met earlier in this operation keeps
            // its row; otherwise RAppSettingsRealmProxy.copyOrUpdate stores it with the same
            // update flag and the same cache.
            final RAppSettings cachedapp_setting = (RAppSettings) cache.get(app_settingObj);
            ((RUserProxyInterface) realmObject).realmSet$app_setting(cachedapp_setting != null ? cachedapp_setting : RAppSettingsRealmProxy.copyOrUpdate(realm, app_settingObj, update, cache));
        }
        ((RUserProxyInterface) realmObject).realmSet$attendee_id(((RUserProxyInterface) newObject).realmGet$attendee_id());
        ((RUserProxyInterface) realmObject).realmSet$auth_token(((RUserProxyInterface) newObject).realmGet$auth_token());
        // The source getter can return null for a plain object, while the target getter returns
        // the row's list wrapper.
        final RealmList<TwineRealmInt> blocked_user_idsList = ((RUserProxyInterface) newObject).realmGet$blocked_user_ids();
        final RealmList<TwineRealmInt> blocked_user_idsRealmList = ((RUserProxyInterface) realmObject).realmGet$blocked_user_ids();
        // The target is cleared before being refilled, so with update true the elements the stored
        // row held are dropped; a null source list leaves it empty.
        blocked_user_idsRealmList.clear();
        if (blocked_user_idsList != null) {
            for (int i = 0; i < blocked_user_idsList.size(); i++) {
                // Elements already in the cache are reused, and the rest go through
                // TwineRealmIntRealmProxy.copyOrUpdate. For example, a source list of 3 whose
                // second element is cached gives two copyOrUpdate calls and three adds, in the
                // source order.
                final TwineRealmInt cachedItem = (TwineRealmInt) cache.get(blocked_user_idsList.get(i));
                blocked_user_idsRealmList.add(cachedItem != null ? cachedItem : TwineRealmIntRealmProxy.copyOrUpdate(realm, blocked_user_idsList.get(i), update, cache));
            }
        }
        ((RUserProxyInterface) realmObject).realmSet$career(((RUserProxyInterface) newObject).realmGet$career());
        // The same null, cached or copied choice as for app_setting, here through
        // RChannelSettingsRealmProxy.
        final RChannelSettings channel_settingObj = ((RUserProxyInterface) newObject).realmGet$channel_setting();
        if (channel_settingObj == null) {
            ((RUserProxyInterface) realmObject).realmSet$channel_setting(null);
        } else {
            final RChannelSettings cachedchannel_setting = (RChannelSettings) cache.get(channel_settingObj);
            ((RUserProxyInterface) realmObject).realmSet$channel_setting(cachedchannel_setting != null ? cachedchannel_setting : RChannelSettingsRealmProxy.copyOrUpdate(realm, channel_settingObj, update, cache));
        }
        // charmed_user_ids is rebuilt with the same clear-and-add loop as blocked_user_ids.
        final RealmList<TwineRealmInt> charmed_user_idsList = ((RUserProxyInterface) newObject).realmGet$charmed_user_ids();
        final RealmList<TwineRealmInt> charmed_user_idsRealmList = ((RUserProxyInterface) realmObject).realmGet$charmed_user_ids();
        charmed_user_idsRealmList.clear();
        if (charmed_user_idsList != null) {
            for (int i = 0; i < charmed_user_idsList.size(); i++) {
                final TwineRealmInt cachedItem = (TwineRealmInt) cache.get(charmed_user_idsList.get(i));
                charmed_user_idsRealmList.add(cachedItem != null ? cachedItem : TwineRealmIntRealmProxy.copyOrUpdate(realm, charmed_user_idsList.get(i), update, cache));
            }
        }
        ((RUserProxyInterface) realmObject).realmSet$city(((RUserProxyInterface) newObject).realmGet$city());
        ((RUserProxyInterface) realmObject).realmSet$confirmation_code(((RUserProxyInterface) newObject).realmGet$confirmation_code());
        ((RUserProxyInterface) realmObject).realmSet$created_at(((RUserProxyInterface) newObject).realmGet$created_at());
        ((RUserProxyInterface) realmObject).realmSet$custom_info(((RUserProxyInterface) newObject).realmGet$custom_info());
        ((RUserProxyInterface) realmObject).realmSet$device_id(((RUserProxyInterface) newObject).realmGet$device_id());
        ((RUserProxyInterface) realmObject).realmSet$education(((RUserProxyInterface) newObject).realmGet$education());
        ((RUserProxyInterface) realmObject).realmSet$email(((RUserProxyInterface) newObject).realmGet$email());
        ((RUserProxyInterface) realmObject).realmSet$fans_count(((RUserProxyInterface) newObject).realmGet$fans_count());
        ((RUserProxyInterface) realmObject).realmSet$fans_feature_enabled(((RUserProxyInterface) newObject).realmGet$fans_feature_enabled());
        ((RUserProxyInterface) realmObject).realmSet$fb_username(((RUserProxyInterface) newObject).realmGet$fb_username());
        ((RUserProxyInterface) realmObject).realmSet$fbuser_id(((RUserProxyInterface) newObject).realmGet$fbuser_id());
        // feed_filter_label_ids is rebuilt the same way, reusing cached TwineRealmInt elements.
        final RealmList<TwineRealmInt> feed_filter_label_idsList = ((RUserProxyInterface) newObject).realmGet$feed_filter_label_ids();
        final RealmList<TwineRealmInt> feed_filter_label_idsRealmList = ((RUserProxyInterface) realmObject).realmGet$feed_filter_label_ids();
        feed_filter_label_idsRealmList.clear();
        if (feed_filter_label_idsList != null) {
            for (int i = 0; i < feed_filter_label_idsList.size(); i++) {
                final TwineRealmInt cachedItem = (TwineRealmInt) cache.get(feed_filter_label_idsList.get(i));
                feed_filter_label_idsRealmList.add(cachedItem != null ? cachedItem : TwineRealmIntRealmProxy.copyOrUpdate(realm, feed_filter_label_idsList.get(i), update, cache));
            }
        }
        ((RUserProxyInterface) realmObject).realmSet$friends_count(((RUserProxyInterface) newObject).realmGet$friends_count());
        ((RUserProxyInterface) realmObject).realmSet$gender(((RUserProxyInterface) newObject).realmGet$gender());
        ((RUserProxyInterface) realmObject).realmSet$has_invoice(((RUserProxyInterface) newObject).realmGet$has_invoice());
        ((RUserProxyInterface) realmObject).realmSet$inbox_user_id(((RUserProxyInterface) newObject).realmGet$inbox_user_id());
        ((RUserProxyInterface) realmObject).realmSet$instagram_username(((RUserProxyInterface) newObject).realmGet$instagram_username());
        ((RUserProxyInterface) realmObject).realmSet$invite_friend_bonus_claimed(((RUserProxyInterface) newObject).realmGet$invite_friend_bonus_claimed());
        ((RUserProxyInterface) realmObject).realmSet$is_organizer(((RUserProxyInterface) newObject).realmGet$is_organizer());
        ((RUserProxyInterface) realmObject).realmSet$is_paid_user(((RUserProxyInterface) newObject).realmGet$is_paid_user());
        ((RUserProxyInterface) realmObject).realmSet$kick_interval(((RUserProxyInterface) newObject).realmGet$kick_interval());
        ((RUserProxyInterface) realmObject).realmSet$kick_message(((RUserProxyInterface) newObject).realmGet$kick_message());
        ((RUserProxyInterface) realmObject).realmSet$kicked_at(((RUserProxyInterface) newObject).realmGet$kicked_at());
        // label_ids is rebuilt from the source's TwineRealmInt list.
        final RealmList<TwineRealmInt> label_idsList = ((RUserProxyInterface) newObject).realmGet$label_ids();
        final RealmList<TwineRealmInt> label_idsRealmList = ((RUserProxyInterface) realmObject).realmGet$label_ids();
        label_idsRealmList.clear();
        if (label_idsList != null) {
            for (int i = 0; i < label_idsList.size(); i++) {
                final TwineRealmInt cachedItem = (TwineRealmInt) cache.get(label_idsList.get(i));
                label_idsRealmList.add(cachedItem != null ? cachedItem : TwineRealmIntRealmProxy.copyOrUpdate(realm, label_idsList.get(i), update, cache));
            }
        }
        // labels go through RLabelRealmProxy, independently of label_ids above.
        final RealmList<RLabel> labelsList = ((RUserProxyInterface) newObject).realmGet$labels();
        final RealmList<RLabel> labelsRealmList = ((RUserProxyInterface) realmObject).realmGet$labels();
        labelsRealmList.clear();
        if (labelsList != null) {
            for (int i = 0; i < labelsList.size(); i++) {
                final RLabel cachedItem = (RLabel) cache.get(labelsList.get(i));
                labelsRealmList.add(cachedItem != null ? cachedItem : RLabelRealmProxy.copyOrUpdate(realm, labelsList.get(i), update, cache));
            }
        }
        ((RUserProxyInterface) realmObject).realmSet$latitude(((RUserProxyInterface) newObject).realmGet$latitude());
        ((RUserProxyInterface) realmObject).realmSet$level(((RUserProxyInterface) newObject).realmGet$level());
        // liked_user_ids is rebuilt with cached or freshly copied TwineRealmInt elements.
        final RealmList<TwineRealmInt> liked_user_idsList = ((RUserProxyInterface) newObject).realmGet$liked_user_ids();
        final RealmList<TwineRealmInt> liked_user_idsRealmList = ((RUserProxyInterface) realmObject).realmGet$liked_user_ids();
        liked_user_idsRealmList.clear();
        if (liked_user_idsList != null) {
            for (int i = 0; i < liked_user_idsList.size(); i++) {
                final TwineRealmInt cachedItem = (TwineRealmInt) cache.get(liked_user_idsList.get(i));
                liked_user_idsRealmList.add(cachedItem != null ? cachedItem : TwineRealmIntRealmProxy.copyOrUpdate(realm, liked_user_idsList.get(i), update, cache));
            }
        }
        ((RUserProxyInterface) realmObject).realmSet$longitude(((RUserProxyInterface) newObject).realmGet$longitude());
        ((RUserProxyInterface) realmObject).realmSet$looking_for(((RUserProxyInterface) newObject).realmGet$looking_for());
        // looking_for_countries elements go through TwineRealmStringRealmProxy.copyOrUpdate when
        // not cached.
        final RealmList<TwineRealmString> looking_for_countriesList = ((RUserProxyInterface) newObject).realmGet$looking_for_countries();
        final RealmList<TwineRealmString> looking_for_countriesRealmList = ((RUserProxyInterface) realmObject).realmGet$looking_for_countries();
        looking_for_countriesRealmList.clear();
        if (looking_for_countriesList != null) {
            for (int i = 0; i < looking_for_countriesList.size(); i++) {
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(looking_for_countriesList.get(i));
                looking_for_countriesRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, looking_for_countriesList.get(i), update, cache));
            }
        }
        ((RUserProxyInterface) realmObject).realmSet$looking_for_distance(((RUserProxyInterface) newObject).realmGet$looking_for_distance());
        ((RUserProxyInterface) realmObject).realmSet$looking_for_max_age(((RUserProxyInterface) newObject).realmGet$looking_for_max_age());
        ((RUserProxyInterface) realmObject).realmSet$looking_for_min_age(((RUserProxyInterface) newObject).realmGet$looking_for_min_age());
        // looking_for_religions is rebuilt the same way as looking_for_countries.
        final RealmList<TwineRealmString> looking_for_religionsList = ((RUserProxyInterface) newObject).realmGet$looking_for_religions();
        final RealmList<TwineRealmString> looking_for_religionsRealmList = ((RUserProxyInterface) realmObject).realmGet$looking_for_religions();
        looking_for_religionsRealmList.clear();
        if (looking_for_religionsList != null) {
            for (int i = 0; i < looking_for_religionsList.size(); i++) {
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(looking_for_religionsList.get(i));
                looking_for_religionsRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, looking_for_religionsList.get(i), update, cache));
            }
        }
        ((RUserProxyInterface) realmObject).realmSet$looking_globally(((RUserProxyInterface) newObject).realmGet$looking_globally());
        ((RUserProxyInterface) realmObject).realmSet$main_auth_token(((RUserProxyInterface) newObject).realmGet$main_auth_token());
        ((RUserProxyInterface) realmObject).realmSet$main_device_id(((RUserProxyInterface) newObject).realmGet$main_device_id());
        ((RUserProxyInterface) realmObject).realmSet$name(((RUserProxyInterface) newObject).realmGet$name());
        ((RUserProxyInterface) realmObject).realmSet$occupation(((RUserProxyInterface) newObject).realmGet$occupation());
        ((RUserProxyInterface) realmObject).realmSet$phone_number(((RUserProxyInterface) newObject).realmGet$phone_number());
        // Each photo not yet in the cache goes through RUserPhotoRealmProxy.copyOrUpdate with the
        // same update flag.
        final RealmList<RUserPhoto> photosList = ((RUserProxyInterface) newObject).realmGet$photos();
        final RealmList<RUserPhoto> photosRealmList = ((RUserProxyInterface) realmObject).realmGet$photos();
        photosRealmList.clear();
        if (photosList != null) {
            for (int i = 0; i < photosList.size(); i++) {
                final RUserPhoto cachedItem = (RUserPhoto) cache.get(photosList.get(i));
                photosRealmList.add(cachedItem != null ? cachedItem : RUserPhotoRealmProxy.copyOrUpdate(realm, photosList.get(i), update, cache));
            }
        }
        ((RUserProxyInterface) realmObject).realmSet$primary_photo_id(((RUserProxyInterface) newObject).realmGet$primary_photo_id());
        ((RUserProxyInterface) realmObject).realmSet$primary_video_id(((RUserProxyInterface) newObject).realmGet$primary_video_id());
        ((RUserProxyInterface) realmObject).realmSet$religion(((RUserProxyInterface) newObject).realmGet$religion());
        ((RUserProxyInterface) realmObject).realmSet$require_email(((RUserProxyInterface) newObject).realmGet$require_email());
        ((RUserProxyInterface) realmObject).realmSet$review_bonus_claimed(((RUserProxyInterface) newObject).realmGet$review_bonus_claimed());
        ((RUserProxyInterface) realmObject).realmSet$room_user_id(((RUserProxyInterface) newObject).realmGet$room_user_id());
        ((RUserProxyInterface) realmObject).realmSet$score(((RUserProxyInterface) newObject).realmGet$score());
        ((RUserProxyInterface) realmObject).realmSet$showFollowBtn(((RUserProxyInterface) newObject).realmGet$showFollowBtn());
        ((RUserProxyInterface) realmObject).realmSet$state(((RUserProxyInterface) newObject).realmGet$state());
        ((RUserProxyInterface) realmObject).realmSet$twitter_username(((RUserProxyInterface) newObject).realmGet$twitter_username());
        ((RUserProxyInterface) realmObject).realmSet$unlimited_feed_purchased_at(((RUserProxyInterface) newObject).realmGet$unlimited_feed_purchased_at());
        ((RUserProxyInterface) realmObject).realmSet$unlocked_fans(((RUserProxyInterface) newObject).realmGet$unlocked_fans());
        ((RUserProxyInterface) realmObject).realmSet$unlocked_fans_at(((RUserProxyInterface) newObject).realmGet$unlocked_fans_at());
        ((RUserProxyInterface) realmObject).realmSet$unlocked_fans_by_review(((RUserProxyInterface) newObject).realmGet$unlocked_fans_by_review());
        ((RUserProxyInterface) realmObject).realmSet$unlocked_fans_by_video(((RUserProxyInterface) newObject).realmGet$unlocked_fans_by_video());
        ((RUserProxyInterface) realmObject).realmSet$unlocked_fans_until(((RUserProxyInterface) newObject).realmGet$unlocked_fans_until());
        ((RUserProxyInterface) realmObject).realmSet$unlocked_fans_with_recurring(((RUserProxyInterface) newObject).realmGet$unlocked_fans_with_recurring());
        ((RUserProxyInterface) realmObject).realmSet$unlocked_viewed_me_until(((RUserProxyInterface) newObject).realmGet$unlocked_viewed_me_until());
        ((RUserProxyInterface) realmObject).realmSet$unread_charms_count(((RUserProxyInterface) newObject).realmGet$unread_charms_count());
        ((RUserProxyInterface) realmObject).realmSet$unread_fans_count(((RUserProxyInterface) newObject).realmGet$unread_fans_count());
        ((RUserProxyInterface) realmObject).realmSet$unread_viewed_me_count(((RUserProxyInterface) newObject).realmGet$unread_viewed_me_count());
        ((RUserProxyInterface) realmObject).realmSet$updated_at(((RUserProxyInterface) newObject).realmGet$updated_at());
        ((RUserProxyInterface) realmObject).realmSet$upload_video_bonus_claimed(((RUserProxyInterface) newObject).realmGet$upload_video_bonus_claimed());
        // user_setting uses the same null, cached or copied choice, through
        // RUserSettingRealmProxy.
        final RUserSetting user_settingObj = ((RUserProxyInterface) newObject).realmGet$user_setting();
        if (user_settingObj == null) {
            ((RUserProxyInterface) realmObject).realmSet$user_setting(null);
        } else {
            final RUserSetting cacheduser_setting = (RUserSetting) cache.get(user_settingObj);
            ((RUserProxyInterface) realmObject).realmSet$user_setting(cacheduser_setting != null ? cacheduser_setting : RUserSettingRealmProxy.copyOrUpdate(realm, user_settingObj, update, cache));
        }
        ((RUserProxyInterface) realmObject).realmSet$user_status(((RUserProxyInterface) newObject).realmGet$user_status());
        // Videos not yet in the cache go through RUserVideoProxy.copyOrUpdate.
        final RealmList<RUserVideo> videosList = ((RUserProxyInterface) newObject).realmGet$videos();
        final RealmList<RUserVideo> videosRealmList = ((RUserProxyInterface) realmObject).realmGet$videos();
        videosRealmList.clear();
        if (videosList != null) {
            for (int i = 0; i < videosList.size(); i++) {
                final RUserVideo cachedItem = (RUserVideo) cache.get(videosList.get(i));
                videosRealmList.add(cachedItem != null ? cachedItem : RUserVideoProxy.copyOrUpdate(realm, videosList.get(i), update, cache));
            }
        }
        ((RUserProxyInterface) realmObject).realmSet$viewed_by_users_count(((RUserProxyInterface) newObject).realmGet$viewed_by_users_count());
        ((RUserProxyInterface) realmObject).realmSet$viewed_me_feature_enabled(((RUserProxyInterface) newObject).realmGet$viewed_me_feature_enabled());
        // work_experiences is the last list to be rebuilt; only year_of_birth and zip_code follow.
        final RealmList<RWorkExperience> work_experiencesList = ((RUserProxyInterface) newObject).realmGet$work_experiences();
        final RealmList<RWorkExperience> work_experiencesRealmList = ((RUserProxyInterface) realmObject).realmGet$work_experiences();
        work_experiencesRealmList.clear();
        if (work_experiencesList != null) {
            for (int i = 0; i < work_experiencesList.size(); i++) {
                final RWorkExperience cachedItem = (RWorkExperience) cache.get(work_experiencesList.get(i));
                work_experiencesRealmList.add(cachedItem != null ? cachedItem : RWorkExperienceRealmProxy.copyOrUpdate(realm, work_experiencesList.get(i), update, cache));
            }
        }
        ((RUserProxyInterface) realmObject).realmSet$year_of_birth(((RUserProxyInterface) newObject).realmGet$year_of_birth());
        ((RUserProxyInterface) realmObject).realmSet$zip_code(((RUserProxyInterface) newObject).realmGet$zip_code());
    }

    /**
     * Exposes the ProxyState that copyOrUpdate and the link and list setters read from other
     * objects to get their Realm and row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /** Same Realm file, same table, same row. */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself.
        if (this == o) {
            return true;
        }
        // Only another RUserRealmProxy can be equal; a plain RUser with the same field values is
        // not.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two separate proxy instances over the same row are equal, so they count as one key in
        // sets and maps.
        final ProxyState other = ((RUserRealmProxy) o).proxyState;
        // Compares the file path, then the table name, then the row index. The Realm instances
        // themselves are not compared, so proxies from two instances of the same file can be
        // equal.
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        // Starts at 17 and folds in each part with a multiply by 31.
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        // Folds the 64-bit row index into 32 bits by XOR of its two halves. Row 5 adds 5, and row
        // 4294967299 (high half 1, low half 3) adds 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
