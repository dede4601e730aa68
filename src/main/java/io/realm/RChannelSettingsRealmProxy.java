/*
 * Maps a channel settings object onto one row of a 60-column table keyed by the integer id, with
 * ten links to RIapProduct rows and seven link lists of TwineRealmString or TwineRealmInt rows.
 * The schema appears three times in step: the COLUMN_ arrays, createRealmObjectSchema and
 * createTable; validateTable checks a file against the arrays and builds the column info whose
 * indices the field accessors read. A proxy takes realm, row and flags from the object context
 * when built, and keeps writes made during construction only when those flags allow. copyOrUpdate,
 * copy, update and setFields turn a plain or foreign object into a row here, sharing one cache.
 */
package io.realm;

import com.mingle.twine.models.realm.RChannelSettings;
import com.mingle.twine.models.realm.RIapProduct;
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
 * Proxy that backs a managed RChannelSettings with a row of "class_RChannelSettings": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class RChannelSettingsRealmProxy extends RChannelSettings
        implements RealmObjectProxy, RChannelSettingsRealmProxyInterface {

    /**
     * Holds the column index of each of the 60 fields as resolved by name in one opened table,
     * plus a name-to-index map that validateTable walks. Accessors read these fields on every
     * access, so they follow whatever positions were resolved here, not the order in which
     * createTable added the columns.
     */
    static final class RChannelSettingsColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column; validateTable compares it with table.getPrimaryKey()
         * after all type checks, and createTable gives this column the search index and primary
         * key.
         */
        long idIndex;
        long nameIndex;
        long age_rangeIndex;
        long is_communityIndex;
        long invite_image_urlIndex;
        long looking_for_both_enabledIndex;
        long feed_country_listIndex;
        long available_genderIndex;
        long available_looking_forIndex;
        long aggressive_review_enabledIndex;
        long categoriesIndex;
        long event_urlIndex;
        long sysop_review_enabledIndex;
        long email_enabledIndex;
        long our_network_enabledIndex;
        /**
         * The only FLOAT column of the class; its setter writes with setFloat and its getter reads
         * with getFloat, while the INTEGER columns go through setLong and getLong with a cast to
         * int.
         */
        long aggressive_review_delayIndex;
        long help_wizard_display_modeIndex;
        long media_preview_allowanceIndex;
        long admob_hours_after_registrationIndex;
        long admob_interval_hours_of_displaysIndex;
        long admob_page_views_before_displayIndex;
        long admob_enabledIndex;
        long admob_banner_enabledIndex;
        long admob_banner_hours_after_registrationIndex;
        long unlock_fans_by_video_durationIndex;
        long unlock_fans_by_review_durationIndex;
        long unlock_fans_by_consumable_1_durationIndex;
        long unlock_fans_by_consumable_2_durationIndex;
        long unlock_fans_by_invites_durationIndex;
        long unlock_fans_by_consumable_1_priceIndex;
        long unlock_fans_by_consumable_2_priceIndex;
        long unlock_fans_by_recurring_1_durationIndex;
        long unlock_fans_by_recurring_2_durationIndex;
        long unlock_fans_by_recurring_1_priceIndex;
        long unlock_fans_by_recurring_2_priceIndex;
        long review_bonusIndex;
        long video_upload_bonusIndex;
        long invite_friend_bonusIndex;
        /**
         * Together with review_bonus, video_upload_bonus and invite_friend_bonus just above, these
         * hold the indices of the ten OBJECT columns, each linking one row here to at most one row
         * of the RIapProduct table.
         */
        long recurring_iap_1Index;
        long recurring_iap_2Index;
        long standard_iap_1Index;
        long standard_iap_2Index;
        long standard_iap_3Index;
        long standard_iap_4Index;
        long standard_iap_5Index;
        long inbox_confirm_account_requiredIndex;
        long location_forcedIndex;
        long force_primary_media_to_likeIndex;
        long created_atIndex;
        long updated_atIndex;
        /**
         * available_countries and feed_filter_distances are LIST columns; the second links to
         * TwineRealmInt rows where every other list links to TwineRealmString rows.
         */
        long available_countriesIndex;
        long feed_filter_distancesIndex;
        long about_you_promptIndex;
        long education_promptIndex;
        long occupation_promptIndex;
        long amplitude_enabledIndex;
        long mat_enabledIndex;
        long flurry_enabledIndex;
        long delay_show_discountIndex;
        long careersIndex;

        /**
         * Resolves each of the 60 field names against table in COLUMN_NAMES order, passing the
         * file path and the class name to getValidColumnIndex with each one, and stores every
         * result twice: in its index field for the accessors and in indicesMap for validateTable.
         */
        RChannelSettingsColumnInfo(String path, Table table) {
            // HashMap rounds the capacity 60 up to 64 buckets; with the default load factor of
            // 0.75 its threshold is 48, so the 49th put triggers one resize before all 60 names
            // are in.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(60);
            this.idIndex = getValidColumnIndex(path, table, "RChannelSettings", "id");
            // The field and the map entry are written from the same value in consecutive
            // statements, so for each name the two agree once the constructor returns.
            indicesMap.put("id", this.idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RChannelSettings", "name");
            indicesMap.put("name", this.nameIndex);
            this.age_rangeIndex = getValidColumnIndex(path, table, "RChannelSettings", "age_range");
            indicesMap.put("age_range", this.age_rangeIndex);
            this.is_communityIndex = getValidColumnIndex(path, table, "RChannelSettings", "is_community");
            indicesMap.put("is_community", this.is_communityIndex);
            this.invite_image_urlIndex = getValidColumnIndex(path, table, "RChannelSettings", "invite_image_url");
            indicesMap.put("invite_image_url", this.invite_image_urlIndex);
            this.looking_for_both_enabledIndex = getValidColumnIndex(path, table, "RChannelSettings", "looking_for_both_enabled");
            indicesMap.put("looking_for_both_enabled", this.looking_for_both_enabledIndex);
            this.feed_country_listIndex = getValidColumnIndex(path, table, "RChannelSettings", "feed_country_list");
            indicesMap.put("feed_country_list", this.feed_country_listIndex);
            this.available_genderIndex = getValidColumnIndex(path, table, "RChannelSettings", "available_gender");
            indicesMap.put("available_gender", this.available_genderIndex);
            this.available_looking_forIndex = getValidColumnIndex(path, table, "RChannelSettings", "available_looking_for");
            indicesMap.put("available_looking_for", this.available_looking_forIndex);
            this.aggressive_review_enabledIndex = getValidColumnIndex(path, table, "RChannelSettings", "aggressive_review_enabled");
            indicesMap.put("aggressive_review_enabled", this.aggressive_review_enabledIndex);
            this.categoriesIndex = getValidColumnIndex(path, table, "RChannelSettings", "categories");
            indicesMap.put("categories", this.categoriesIndex);
            this.event_urlIndex = getValidColumnIndex(path, table, "RChannelSettings", "event_url");
            indicesMap.put("event_url", this.event_urlIndex);
            this.sysop_review_enabledIndex = getValidColumnIndex(path, table, "RChannelSettings", "sysop_review_enabled");
            indicesMap.put("sysop_review_enabled", this.sysop_review_enabledIndex);
            this.email_enabledIndex = getValidColumnIndex(path, table, "RChannelSettings", "email_enabled");
            indicesMap.put("email_enabled", this.email_enabledIndex);
            this.our_network_enabledIndex = getValidColumnIndex(path, table, "RChannelSettings", "our_network_enabled");
            indicesMap.put("our_network_enabled", this.our_network_enabledIndex);
            this.aggressive_review_delayIndex = getValidColumnIndex(path, table, "RChannelSettings", "aggressive_review_delay");
            indicesMap.put("aggressive_review_delay", this.aggressive_review_delayIndex);
            this.help_wizard_display_modeIndex = getValidColumnIndex(path, table, "RChannelSettings", "help_wizard_display_mode");
            indicesMap.put("help_wizard_display_mode", this.help_wizard_display_modeIndex);
            this.media_preview_allowanceIndex = getValidColumnIndex(path, table, "RChannelSettings", "media_preview_allowance");
            indicesMap.put("media_preview_allowance", this.media_preview_allowanceIndex);
            this.admob_hours_after_registrationIndex = getValidColumnIndex(path, table, "RChannelSettings", "admob_hours_after_registration");
            indicesMap.put("admob_hours_after_registration", this.admob_hours_after_registrationIndex);
            this.admob_interval_hours_of_displaysIndex = getValidColumnIndex(path, table, "RChannelSettings", "admob_interval_hours_of_displays");
            indicesMap.put("admob_interval_hours_of_displays", this.admob_interval_hours_of_displaysIndex);
            this.admob_page_views_before_displayIndex = getValidColumnIndex(path, table, "RChannelSettings", "admob_page_views_before_display");
            indicesMap.put("admob_page_views_before_display", this.admob_page_views_before_displayIndex);
            this.admob_enabledIndex = getValidColumnIndex(path, table, "RChannelSettings", "admob_enabled");
            indicesMap.put("admob_enabled", this.admob_enabledIndex);
            this.admob_banner_enabledIndex = getValidColumnIndex(path, table, "RChannelSettings", "admob_banner_enabled");
            indicesMap.put("admob_banner_enabled", this.admob_banner_enabledIndex);
            this.admob_banner_hours_after_registrationIndex = getValidColumnIndex(path, table, "RChannelSettings", "admob_banner_hours_after_registration");
            indicesMap.put("admob_banner_hours_after_registration", this.admob_banner_hours_after_registrationIndex);
            this.unlock_fans_by_video_durationIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_video_duration");
            indicesMap.put("unlock_fans_by_video_duration", this.unlock_fans_by_video_durationIndex);
            this.unlock_fans_by_review_durationIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_review_duration");
            indicesMap.put("unlock_fans_by_review_duration", this.unlock_fans_by_review_durationIndex);
            this.unlock_fans_by_consumable_1_durationIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_consumable_1_duration");
            indicesMap.put("unlock_fans_by_consumable_1_duration", this.unlock_fans_by_consumable_1_durationIndex);
            this.unlock_fans_by_consumable_2_durationIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_consumable_2_duration");
            indicesMap.put("unlock_fans_by_consumable_2_duration", this.unlock_fans_by_consumable_2_durationIndex);
            this.unlock_fans_by_invites_durationIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_invites_duration");
            indicesMap.put("unlock_fans_by_invites_duration", this.unlock_fans_by_invites_durationIndex);
            this.unlock_fans_by_consumable_1_priceIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_consumable_1_price");
            indicesMap.put("unlock_fans_by_consumable_1_price", this.unlock_fans_by_consumable_1_priceIndex);
            this.unlock_fans_by_consumable_2_priceIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_consumable_2_price");
            indicesMap.put("unlock_fans_by_consumable_2_price", this.unlock_fans_by_consumable_2_priceIndex);
            this.unlock_fans_by_recurring_1_durationIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_recurring_1_duration");
            indicesMap.put("unlock_fans_by_recurring_1_duration", this.unlock_fans_by_recurring_1_durationIndex);
            this.unlock_fans_by_recurring_2_durationIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_recurring_2_duration");
            indicesMap.put("unlock_fans_by_recurring_2_duration", this.unlock_fans_by_recurring_2_durationIndex);
            this.unlock_fans_by_recurring_1_priceIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_recurring_1_price");
            indicesMap.put("unlock_fans_by_recurring_1_price", this.unlock_fans_by_recurring_1_priceIndex);
            this.unlock_fans_by_recurring_2_priceIndex = getValidColumnIndex(path, table, "RChannelSettings", "unlock_fans_by_recurring_2_price");
            indicesMap.put("unlock_fans_by_recurring_2_price", this.unlock_fans_by_recurring_2_priceIndex);
            this.review_bonusIndex = getValidColumnIndex(path, table, "RChannelSettings", "review_bonus");
            indicesMap.put("review_bonus", this.review_bonusIndex);
            this.video_upload_bonusIndex = getValidColumnIndex(path, table, "RChannelSettings", "video_upload_bonus");
            indicesMap.put("video_upload_bonus", this.video_upload_bonusIndex);
            this.invite_friend_bonusIndex = getValidColumnIndex(path, table, "RChannelSettings", "invite_friend_bonus");
            indicesMap.put("invite_friend_bonus", this.invite_friend_bonusIndex);
            this.recurring_iap_1Index = getValidColumnIndex(path, table, "RChannelSettings", "recurring_iap_1");
            indicesMap.put("recurring_iap_1", this.recurring_iap_1Index);
            this.recurring_iap_2Index = getValidColumnIndex(path, table, "RChannelSettings", "recurring_iap_2");
            indicesMap.put("recurring_iap_2", this.recurring_iap_2Index);
            this.standard_iap_1Index = getValidColumnIndex(path, table, "RChannelSettings", "standard_iap_1");
            indicesMap.put("standard_iap_1", this.standard_iap_1Index);
            this.standard_iap_2Index = getValidColumnIndex(path, table, "RChannelSettings", "standard_iap_2");
            indicesMap.put("standard_iap_2", this.standard_iap_2Index);
            this.standard_iap_3Index = getValidColumnIndex(path, table, "RChannelSettings", "standard_iap_3");
            indicesMap.put("standard_iap_3", this.standard_iap_3Index);
            this.standard_iap_4Index = getValidColumnIndex(path, table, "RChannelSettings", "standard_iap_4");
            indicesMap.put("standard_iap_4", this.standard_iap_4Index);
            this.standard_iap_5Index = getValidColumnIndex(path, table, "RChannelSettings", "standard_iap_5");
            indicesMap.put("standard_iap_5", this.standard_iap_5Index);
            this.inbox_confirm_account_requiredIndex = getValidColumnIndex(path, table, "RChannelSettings", "inbox_confirm_account_required");
            indicesMap.put("inbox_confirm_account_required", this.inbox_confirm_account_requiredIndex);
            this.location_forcedIndex = getValidColumnIndex(path, table, "RChannelSettings", "location_forced");
            indicesMap.put("location_forced", this.location_forcedIndex);
            this.force_primary_media_to_likeIndex = getValidColumnIndex(path, table, "RChannelSettings", "force_primary_media_to_like");
            indicesMap.put("force_primary_media_to_like", this.force_primary_media_to_likeIndex);
            this.created_atIndex = getValidColumnIndex(path, table, "RChannelSettings", "created_at");
            indicesMap.put("created_at", this.created_atIndex);
            this.updated_atIndex = getValidColumnIndex(path, table, "RChannelSettings", "updated_at");
            indicesMap.put("updated_at", this.updated_atIndex);
            this.available_countriesIndex = getValidColumnIndex(path, table, "RChannelSettings", "available_countries");
            indicesMap.put("available_countries", this.available_countriesIndex);
            this.feed_filter_distancesIndex = getValidColumnIndex(path, table, "RChannelSettings", "feed_filter_distances");
            indicesMap.put("feed_filter_distances", this.feed_filter_distancesIndex);
            this.about_you_promptIndex = getValidColumnIndex(path, table, "RChannelSettings", "about_you_prompt");
            indicesMap.put("about_you_prompt", this.about_you_promptIndex);
            this.education_promptIndex = getValidColumnIndex(path, table, "RChannelSettings", "education_prompt");
            indicesMap.put("education_prompt", this.education_promptIndex);
            this.occupation_promptIndex = getValidColumnIndex(path, table, "RChannelSettings", "occupation_prompt");
            indicesMap.put("occupation_prompt", this.occupation_promptIndex);
            this.amplitude_enabledIndex = getValidColumnIndex(path, table, "RChannelSettings", "amplitude_enabled");
            indicesMap.put("amplitude_enabled", this.amplitude_enabledIndex);
            this.mat_enabledIndex = getValidColumnIndex(path, table, "RChannelSettings", "mat_enabled");
            indicesMap.put("mat_enabled", this.mat_enabledIndex);
            this.flurry_enabledIndex = getValidColumnIndex(path, table, "RChannelSettings", "flurry_enabled");
            indicesMap.put("flurry_enabled", this.flurry_enabledIndex);
            this.delay_show_discountIndex = getValidColumnIndex(path, table, "RChannelSettings", "delay_show_discount");
            indicesMap.put("delay_show_discount", this.delay_show_discountIndex);
            this.careersIndex = getValidColumnIndex(path, table, "RChannelSettings", "careers");
            indicesMap.put("careers", this.careersIndex);
            // The map is installed once, after all 60 entries are present, so no caller of
            // getIndicesMap sees a map this constructor has only half filled.
            setIndicesMap(indicesMap);
        }

        /**
         * Replaces all 60 indices and the map with those of another info of the same class. A
         * proxy holding this instance reads its index fields on each access, so after this call it
         * uses the new column positions without being rebuilt. The cast throws ClassCastException
         * for an info of another model class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RChannelSettingsColumnInfo otherInfo = (RChannelSettingsColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.age_rangeIndex = otherInfo.age_rangeIndex;
            this.is_communityIndex = otherInfo.is_communityIndex;
            this.invite_image_urlIndex = otherInfo.invite_image_urlIndex;
            this.looking_for_both_enabledIndex = otherInfo.looking_for_both_enabledIndex;
            this.feed_country_listIndex = otherInfo.feed_country_listIndex;
            this.available_genderIndex = otherInfo.available_genderIndex;
            this.available_looking_forIndex = otherInfo.available_looking_forIndex;
            this.aggressive_review_enabledIndex = otherInfo.aggressive_review_enabledIndex;
            this.categoriesIndex = otherInfo.categoriesIndex;
            this.event_urlIndex = otherInfo.event_urlIndex;
            this.sysop_review_enabledIndex = otherInfo.sysop_review_enabledIndex;
            this.email_enabledIndex = otherInfo.email_enabledIndex;
            this.our_network_enabledIndex = otherInfo.our_network_enabledIndex;
            this.aggressive_review_delayIndex = otherInfo.aggressive_review_delayIndex;
            this.help_wizard_display_modeIndex = otherInfo.help_wizard_display_modeIndex;
            this.media_preview_allowanceIndex = otherInfo.media_preview_allowanceIndex;
            this.admob_hours_after_registrationIndex = otherInfo.admob_hours_after_registrationIndex;
            this.admob_interval_hours_of_displaysIndex = otherInfo.admob_interval_hours_of_displaysIndex;
            this.admob_page_views_before_displayIndex = otherInfo.admob_page_views_before_displayIndex;
            this.admob_enabledIndex = otherInfo.admob_enabledIndex;
            this.admob_banner_enabledIndex = otherInfo.admob_banner_enabledIndex;
            this.admob_banner_hours_after_registrationIndex = otherInfo.admob_banner_hours_after_registrationIndex;
            this.unlock_fans_by_video_durationIndex = otherInfo.unlock_fans_by_video_durationIndex;
            this.unlock_fans_by_review_durationIndex = otherInfo.unlock_fans_by_review_durationIndex;
            this.unlock_fans_by_consumable_1_durationIndex = otherInfo.unlock_fans_by_consumable_1_durationIndex;
            this.unlock_fans_by_consumable_2_durationIndex = otherInfo.unlock_fans_by_consumable_2_durationIndex;
            this.unlock_fans_by_invites_durationIndex = otherInfo.unlock_fans_by_invites_durationIndex;
            this.unlock_fans_by_consumable_1_priceIndex = otherInfo.unlock_fans_by_consumable_1_priceIndex;
            this.unlock_fans_by_consumable_2_priceIndex = otherInfo.unlock_fans_by_consumable_2_priceIndex;
            this.unlock_fans_by_recurring_1_durationIndex = otherInfo.unlock_fans_by_recurring_1_durationIndex;
            this.unlock_fans_by_recurring_2_durationIndex = otherInfo.unlock_fans_by_recurring_2_durationIndex;
            this.unlock_fans_by_recurring_1_priceIndex = otherInfo.unlock_fans_by_recurring_1_priceIndex;
            this.unlock_fans_by_recurring_2_priceIndex = otherInfo.unlock_fans_by_recurring_2_priceIndex;
            this.review_bonusIndex = otherInfo.review_bonusIndex;
            this.video_upload_bonusIndex = otherInfo.video_upload_bonusIndex;
            this.invite_friend_bonusIndex = otherInfo.invite_friend_bonusIndex;
            this.recurring_iap_1Index = otherInfo.recurring_iap_1Index;
            this.recurring_iap_2Index = otherInfo.recurring_iap_2Index;
            this.standard_iap_1Index = otherInfo.standard_iap_1Index;
            this.standard_iap_2Index = otherInfo.standard_iap_2Index;
            this.standard_iap_3Index = otherInfo.standard_iap_3Index;
            this.standard_iap_4Index = otherInfo.standard_iap_4Index;
            this.standard_iap_5Index = otherInfo.standard_iap_5Index;
            this.inbox_confirm_account_requiredIndex = otherInfo.inbox_confirm_account_requiredIndex;
            this.location_forcedIndex = otherInfo.location_forcedIndex;
            this.force_primary_media_to_likeIndex = otherInfo.force_primary_media_to_likeIndex;
            this.created_atIndex = otherInfo.created_atIndex;
            this.updated_atIndex = otherInfo.updated_atIndex;
            this.available_countriesIndex = otherInfo.available_countriesIndex;
            this.feed_filter_distancesIndex = otherInfo.feed_filter_distancesIndex;
            this.about_you_promptIndex = otherInfo.about_you_promptIndex;
            this.education_promptIndex = otherInfo.education_promptIndex;
            this.occupation_promptIndex = otherInfo.occupation_promptIndex;
            this.amplitude_enabledIndex = otherInfo.amplitude_enabledIndex;
            this.mat_enabledIndex = otherInfo.mat_enabledIndex;
            this.flurry_enabledIndex = otherInfo.flurry_enabledIndex;
            this.delay_show_discountIndex = otherInfo.delay_show_discountIndex;
            this.careersIndex = otherInfo.careersIndex;
            // As in the constructor, the map is set after the scalar fields, so by the time it
            // changes every index field already holds otherInfo's value.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"id", "name", "age_range", "is_community", "invite_image_url", "looking_for_both_enabled", "feed_country_list", "available_gender", "available_looking_for", "aggressive_review_enabled", "categories", "event_url", "sysop_review_enabled", "email_enabled", "our_network_enabled", "aggressive_review_delay", "help_wizard_display_mode", "media_preview_allowance", "admob_hours_after_registration", "admob_interval_hours_of_displays", "admob_page_views_before_display", "admob_enabled", "admob_banner_enabled", "admob_banner_hours_after_registration", "unlock_fans_by_video_duration", "unlock_fans_by_review_duration", "unlock_fans_by_consumable_1_duration", "unlock_fans_by_consumable_2_duration", "unlock_fans_by_invites_duration", "unlock_fans_by_consumable_1_price", "unlock_fans_by_consumable_2_price", "unlock_fans_by_recurring_1_duration", "unlock_fans_by_recurring_2_duration", "unlock_fans_by_recurring_1_price", "unlock_fans_by_recurring_2_price", "review_bonus", "video_upload_bonus", "invite_friend_bonus", "recurring_iap_1", "recurring_iap_2", "standard_iap_1", "standard_iap_2", "standard_iap_3", "standard_iap_4", "standard_iap_5", "inbox_confirm_account_required", "location_forced", "force_primary_media_to_like", "created_at", "updated_at", "available_countries", "feed_filter_distances", "about_you_prompt", "education_prompt", "occupation_prompt", "amplitude_enabled", "mat_enabled", "flurry_enabled", "delay_show_discount", "careers"};
    /**
     * Entry i of COLUMN_TYPES and of COLUMN_NULLABLE describe column COLUMN_NAMES[i]; for example
     * index 15 pairs aggressive_review_delay with FLOAT and index 0 pairs id with INTEGER.
     * validateTable walks all three arrays with one loop index, so an entry inserted into one
     * array alone would shift every later comparison by one column.
     */
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.LIST, RealmFieldType.LIST, RealmFieldType.LIST, RealmFieldType.BOOLEAN, RealmFieldType.LIST, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.FLOAT, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.OBJECT, RealmFieldType.OBJECT, RealmFieldType.OBJECT, RealmFieldType.OBJECT, RealmFieldType.OBJECT, RealmFieldType.OBJECT, RealmFieldType.OBJECT, RealmFieldType.OBJECT, RealmFieldType.OBJECT, RealmFieldType.OBJECT, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.LIST, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.BOOLEAN, RealmFieldType.INTEGER, RealmFieldType.LIST};
    /**
     * True exactly at the ten STRING and the ten OBJECT positions, e.g. index 1 (name) and index
     * 35 (review_bonus), matching the nullable flag createTable passes for the STRING columns.
     * validateTable skips the nullability check for OBJECT and LIST columns, so only the scalar
     * entries are ever compared.
     */
    private static final boolean[] COLUMN_NULLABLE = {false, true, true, false, true, false, false, false, false, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, true, true, false, false, true, true, true, true, true, true, true, true, true, true, true, true, false, false, false, true, true, false, false, false, false, false, false, false, false, false, false};

    /**
     * Filled only by injectObjectContext through a cast of the context's ColumnInfo; the context
     * must therefore carry an RChannelSettingsColumnInfo, or the cast throws ClassCastException
     * before any accessor can read a column.
     */
    private RChannelSettingsColumnInfo columnInfo;
    /**
     * Declared without an initializer, so a ProxyState assigned by an accessor that ran inside the
     * RChannelSettings constructor is not reset afterwards; Java runs field initializers only
     * after the superclass constructor returns, and there is none here to overwrite it.
     */
    private ProxyState<RChannelSettings> proxyState;
    /**
     * Each of these seven fields caches the RealmList wrapper its getter builds on the first call;
     * it stays null until then and is never reassigned, so every later call returns the same
     * wrapper over the same stored link list.
     */
    private RealmList<TwineRealmString> feed_country_listRealmList;
    private RealmList<TwineRealmString> available_genderRealmList;
    private RealmList<TwineRealmString> available_looking_forRealmList;
    private RealmList<TwineRealmString> categoriesRealmList;
    private RealmList<TwineRealmString> available_countriesRealmList;
    /**
     * The only list whose elements are TwineRealmInt rather than TwineRealmString; its getter and
     * setter are typed to match.
     */
    private RealmList<TwineRealmInt> feed_filter_distancesRealmList;
    private RealmList<TwineRealmString> careersRealmList;

    /**
     * Takes no arguments: whoever constructs a proxy must first fill BaseRealm.objectContext with
     * realm, row, column info and flags, as copyOrUpdate below and the mediator's newInstance do,
     * and clear it afterwards.
     */
    RChannelSettingsRealmProxy() {
        // proxyState is already set here when an overridden accessor ran from within the
        // superclass constructor and injected the context itself; the null test keeps that
        // ProxyState instead of building a second one.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase; every setter asks isUnderConstruction to choose between its
        // construction branch, governed by the context flags, and its managed branch, which checks
        // the Realm and writes the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a fresh ProxyState bound to this proxy and the RChannelSettings class and copies the
     * context's realm, row, default flag and excluded fields into it. Every accessor calls this
     * first while proxyState is null, so whichever accessor runs first, in the superclass
     * constructor or in the constructor above, performs the injection.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RChannelSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RChannelSettings>(RChannelSettings.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values drive the construction branch of each setter: acceptDefaultValue false,
        // or the field's own name in excludeFields, makes that setter return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * String setter with two paths. Under construction the value is written only when the context
     * flags allow it, and then at table level against the row index; after construction the owning
     * Realm is checked and the Row object is written. age_range is a nullable STRING column, so a
     * null argument becomes setNull on either path.
     */
    @Override
    public void realmSet$age_range(String value) {
        if (proxyState == null) {
            // Lazy injection covers a setter reached before this class's constructor body has run,
            // such as one called from the RChannelSettings constructor.
            injectObjectContext();
        }
        // isUnderConstruction separates writes made while the proxy is being built from ordinary
        // writes by application code or by setFields.
        if (proxyState.isUnderConstruction()) {
            // E.g. with acceptDefaultValue true and excludeFields ["age_range"], contains matches
            // and the value is dropped; with an empty excludeFields list it is written, and with
            // acceptDefaultValue false it is dropped whatever the list holds.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("age_range")) {
                return;
            }
            // The row was captured from the context by injectObjectContext; its index addresses
            // the cell written at table level below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null needs its own call because setString takes a value to store; the column was
                // added with nullable true, so a null age_range is storable and later reads return
                // null.
                row.getTable().setNull(columnInfo.age_rangeIndex, row.getIndex(), true);
                return;
            }
            // The construction branch returns here without calling checkIfValid, unlike the
            // managed branch below.
            row.getTable().setString(columnInfo.age_rangeIndex, row.getIndex(), value, true);
            return;
        }
        // The managed branch validates the owning Realm before touching the row, so a write to a
        // proxy of a closed Realm fails here instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction null is written through Row.setNull, the Row counterpart of the
            // table-level call above.
            proxyState.getRow$realm().setNull(columnInfo.age_rangeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.age_rangeIndex, value);
    }

    /**
     * The only float setter; a primitive float has no null case, so neither branch calls setNull.
     * setFields passes it the value returned by the source's realmGet$aggressive_review_delay, so
     * a value such as 1.5 is copied exactly.
     */
    @Override
    public void realmSet$aggressive_review_delay(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("aggressive_review_delay")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction branch writes through row.getTable() with the row's index, while
            // the managed branch below writes through the Row itself; both address the same cell.
            row.getTable().setFloat(columnInfo.aggressive_review_delayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.aggressive_review_delayIndex, value);
    }

    /**
     * created_at is a nullable STRING column, so this returns null when the row holds null, for
     * instance after realmSet$created_at(null) took its setNull branch; setFields copies such a
     * null across unchanged.
     */
    @Override
    public String realmGet$created_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reads through the Row with the index held in columnInfo, so after copyColumnInfoFrom
        // this getter reads the newly resolved column without the proxy being rebuilt.
        return proxyState.getRow$realm().getString(columnInfo.created_atIndex);
    }

    /**
     * BOOLEAN column created non-nullable, so the setter has no null branch; true or false is
     * written as given, at table level during construction and through the Row afterwards.
     */
    @Override
    public void realmSet$admob_banner_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("admob_banner_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.admob_banner_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.admob_banner_enabledIndex, value);
    }

    /**
     * An int written with setLong; widening to long keeps every int exactly, e.g. -1 is stored as
     * -1, so realmGet$admob_banner_hours_after_registration's cast back to int returns the same
     * value.
     */
    @Override
    public void realmSet$admob_banner_hours_after_registration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("admob_banner_hours_after_registration")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.admob_banner_hours_after_registrationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.admob_banner_hours_after_registrationIndex, value);
    }

    /**
     * is_community is looked up in excludeFields under its own name only, so excluding some other
     * field never blocks this write during construction; after construction excludeFields is not
     * consulted at all.
     */
    @Override
    public void realmSet$is_community(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("is_community")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_communityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_communityIndex, value);
    }

    /**
     * Under construction the value is dropped when acceptDefaultValue is false, whatever
     * excludeFields holds; when true it is written unless amplitude_enabled is listed. After
     * construction it is written once the Realm check passes.
     */
    @Override
    public void realmSet$amplitude_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("amplitude_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.amplitude_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.amplitude_enabledIndex, value);
    }

    /**
     * Returns a RealmList over the row's categories link list; the wrapper is created on the first
     * call and kept in categoriesRealmList, so later calls, including those from setFields, get
     * the same list object.
     */
    @Override
    public RealmList realmGet$categories() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null test makes creation lazy; the checkIfValid call above still runs on every call,
        // cached or not, so a closed Realm is reported even when the wrapper already exists.
        if (categoriesRealmList == null) {
            // getLinkList yields the stored link list of the categories column for this row; the
            // RealmList built from it works on that stored list rather than on a copy.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.categoriesIndex);
            // The wrapper is bound to the element class TwineRealmString, the LinkView read from
            // the row, and this proxy's Realm.
            categoriesRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return categoriesRealmList;
    }

    /**
     * Integer setter for a non-nullable INTEGER column; under construction it is skipped when
     * unlock_fans_by_consumable_2_duration appears in excludeFields, otherwise the int is widened
     * to long and written.
     */
    @Override
    public void realmSet$unlock_fans_by_consumable_2_duration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_consumable_2_duration")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unlock_fans_by_consumable_2_durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unlock_fans_by_consumable_2_durationIndex, value);
    }

    /**
     * The column holds a long and the cast keeps its low 32 bits, so a stored 4294967297 would
     * come back as 1; values written through the int setter fit and round-trip unchanged.
     */
    @Override
    public int realmGet$unlock_fans_by_consumable_2_duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unlock_fans_by_consumable_2_durationIndex);
    }

    /**
     * name is a nullable STRING column and, unlike id, may be changed after construction; null
     * takes setNull on both paths, any other value setString.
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
     * flurry_enabled is one of six adjacent BOOLEAN columns near the end of the table, all created
     * non-nullable and all copied one after another by setFields after the feed_filter_distances
     * list.
     */
    @Override
    public void realmSet$flurry_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("flurry_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.flurry_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.flurry_enabledIndex, value);
    }

    /**
     * No range check is applied, so zero or negative durations are stored as given; the int widens
     * to long for setLong on either path.
     */
    @Override
    public void realmSet$unlock_fans_by_video_duration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_video_duration")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unlock_fans_by_video_durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unlock_fans_by_video_durationIndex, value);
    }

    /**
     * Prices are kept as text in nullable STRING columns, not as numbers; a null price clears the
     * cell through setNull rather than storing any text, on both paths.
     */
    @Override
    public void realmSet$unlock_fans_by_recurring_1_price(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_recurring_1_price")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlock_fans_by_recurring_1_priceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlock_fans_by_recurring_1_priceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlock_fans_by_recurring_1_priceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unlock_fans_by_recurring_1_priceIndex, value);
    }

    /**
     * Excluding this field during construction means that construction write never reaches the
     * row; excludeFields is not consulted by the managed branch, so a later call writes it
     * regardless.
     */
    @Override
    public void realmSet$unlock_fans_by_consumable_1_duration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_consumable_1_duration")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unlock_fans_by_consumable_1_durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unlock_fans_by_consumable_1_durationIndex, value);
    }

    /**
     * admob_page_views_before_display is an INTEGER column, so the int widens to long on write and
     * is narrowed back by realmGet$admob_page_views_before_display.
     */
    @Override
    public void realmSet$admob_page_views_before_display(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("admob_page_views_before_display")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.admob_page_views_before_displayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.admob_page_views_before_displayIndex, value);
    }

    /**
     * The cast keeps the low 32 bits of the stored long; e.g. a stored 2147483648 would read as
     * -2147483648, while any value written by the int setter reads back unchanged.
     */
    @Override
    public int realmGet$help_wizard_display_mode() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.help_wizard_display_modeIndex);
    }

    /**
     * Builds the available_gender wrapper over its TwineRealmString link list on the first call
     * and returns the cached wrapper on later ones; elements added to it are linked from this row.
     */
    @Override
    public RealmList realmGet$available_gender() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (available_genderRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.available_genderIndex);
            available_genderRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return available_genderRealmList;
    }

    /**
     * careers is the last of the 60 columns, added after delay_show_discount in createTable; its
     * wrapper is built lazily and cached like the other six lists.
     */
    @Override
    public RealmList realmGet$careers() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (careersRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.careersIndex);
            careersRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return careersRealmList;
    }

    /**
     * Reads is_community straight from the row on each call; the column is a non-nullable BOOLEAN,
     * so there is no null case to test before getBoolean.
     */
    @Override
    public boolean realmGet$is_community() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.is_communityIndex);
    }

    /**
     * Narrows the stored long to int like every INTEGER getter here; the value is read from the
     * row on each call and nothing is held in the proxy.
     */
    @Override
    public int realmGet$unlock_fans_by_invites_duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unlock_fans_by_invites_durationIndex);
    }

    /**
     * event_url is a nullable STRING column, so both branches split on null: setNull for null,
     * setString for any other value, the empty string included.
     */
    @Override
    public void realmSet$event_url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("event_url")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.event_urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.event_urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.event_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.event_urlIndex, value);
    }

    /**
     * After construction each call runs checkIfValid on the Realm before setLong, so calling it on
     * a proxy of a closed Realm throws instead of writing.
     */
    @Override
    public void realmSet$unlock_fans_by_invites_duration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_invites_duration")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unlock_fans_by_invites_durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unlock_fans_by_invites_durationIndex, value);
    }

    /**
     * Returns mat_enabled through getBoolean; within this class the only writer of the column is
     * realmSet$mat_enabled, which setFields calls with the source's value.
     */
    @Override
    public boolean realmGet$mat_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.mat_enabledIndex);
    }

    /**
     * Narrowing getter for delay_show_discount; the value is read from the row each time, so a
     * write through realmSet$delay_show_discount is seen by the next call on this proxy.
     */
    @Override
    public int realmGet$delay_show_discount() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.delay_show_discountIndex);
    }

    /**
     * Reads admob_banner_enabled; checkIfValid runs first, so a read on a proxy of a closed Realm
     * throws rather than returning false.
     */
    @Override
    public boolean realmGet$admob_banner_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.admob_banner_enabledIndex);
    }

    /**
     * Second recurring price; as with the other three price setters, null and text go to different
     * calls, and the column was created nullable, so both are storable.
     */
    @Override
    public void realmSet$unlock_fans_by_recurring_2_price(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_recurring_2_price")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlock_fans_by_recurring_2_priceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlock_fans_by_recurring_2_priceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlock_fans_by_recurring_2_priceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unlock_fans_by_recurring_2_priceIndex, value);
    }

    /**
     * Link setter for an RIapProduct. Under construction an allowed plain value is first copied
     * into this Realm, and that branch does not return, so the checks and setLink below still run.
     * null clears the link; any other value must be managed, valid and owned by this same Realm
     * instance.
     */
    @Override
    public void realmSet$standard_iap_3(RIapProduct value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("standard_iap_3")) {
                return;
            }
            // copyToRealm turns a plain RIapProduct into a new managed one; a value already
            // managed is kept and meets the ownership check below like any later call.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        // Both branches reach this point, so a link set during construction passes the same
        // validation as one set afterwards.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // nullifyLink clears this row's reference only; the RIapProduct row it pointed at
            // stays in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.standard_iap_3Index);
            return;
        }
        // A plain value can reach here only after construction, where nothing copies it, so
        // passing an unmanaged RIapProduct to a constructed proxy throws IllegalArgumentException.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // BaseRealm references are compared with !=, so a value from a second Realm instance is
        // refused even when both instances open the same file.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the target's row index in the RIapProduct table, read from the target
        // proxy's own ProxyState.
        proxyState.getRow$realm().setLink(columnInfo.standard_iap_3Index, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * id is the primary key; setFields copies every other field but never calls this setter, so
     * the key that copy handed to createObjectInternal stays as it is.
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
        // After construction any call fails, even one passing the current value; checkIfValid runs
        // first, so on a closed Realm that check throws instead of this RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored text of the second consumable price, or null; nothing parses or checks
     * the text here.
     */
    @Override
    public String realmGet$unlock_fans_by_consumable_2_price() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlock_fans_by_consumable_2_priceIndex);
    }

    /**
     * Lazily built and cached wrapper over the available_looking_for link list, the third list
     * column in COLUMN_NAMES.
     */
    @Override
    public RealmList realmGet$available_looking_for() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (available_looking_forRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.available_looking_forIndex);
            available_looking_forRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return available_looking_forRealmList;
    }

    /**
     * our_network_enabled is a non-nullable BOOLEAN written with setBoolean; the construction
     * branch writes only when the context flags allow it.
     */
    @Override
    public void realmSet$our_network_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("our_network_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.our_network_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.our_network_enabledIndex, value);
    }

    /**
     * First of the four price columns in COLUMN_NAMES (index 29); a nullable STRING, so null is
     * stored as null on both paths.
     */
    @Override
    public void realmSet$unlock_fans_by_consumable_1_price(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_consumable_1_price")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlock_fans_by_consumable_1_priceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlock_fans_by_consumable_1_priceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlock_fans_by_consumable_1_priceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unlock_fans_by_consumable_1_priceIndex, value);
    }

    /**
     * admob_enabled and admob_banner_enabled are the two BOOLEAN admob columns; the other four
     * admob columns are INTEGER and read through the int getters.
     */
    @Override
    public boolean realmGet$admob_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.admob_enabledIndex);
    }

    /**
     * Narrowing getter for unlock_fans_by_recurring_1_duration; it reads the row on each call, so
     * a value written through this proxy's setter is returned by the next call.
     */
    @Override
    public int realmGet$unlock_fans_by_recurring_1_duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unlock_fans_by_recurring_1_durationIndex);
    }

    /**
     * Setter for the second consumable price; under construction null goes to Table.setNull with
     * the row index, after construction to Row.setNull.
     */
    @Override
    public void realmSet$unlock_fans_by_consumable_2_price(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_consumable_2_price")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlock_fans_by_consumable_2_priceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unlock_fans_by_consumable_2_priceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlock_fans_by_consumable_2_priceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unlock_fans_by_consumable_2_priceIndex, value);
    }

    /**
     * Cached wrapper over available_countries; the field stays set for the life of the proxy, so
     * every call returns the same RealmList.
     */
    @Override
    public RealmList realmGet$available_countries() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (available_countriesRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.available_countriesIndex);
            available_countriesRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return available_countriesRealmList;
    }

    /**
     * Reads unlock_fans_by_review_duration as a long and narrows it; the paired setter widens an
     * int, so values written through it round-trip.
     */
    @Override
    public int realmGet$unlock_fans_by_review_duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unlock_fans_by_review_durationIndex);
    }

    /**
     * invite_image_url is a nullable STRING column; both branches test for null separately because
     * they write through different objects, the Table during construction and the Row afterwards.
     */
    @Override
    public void realmSet$invite_image_url(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("invite_image_url")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invite_image_urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.invite_image_urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invite_image_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.invite_image_urlIndex, value);
    }

    /**
     * Returns the stored URL text or null; neither this getter nor the setter checks the text's
     * form.
     */
    @Override
    public String realmGet$invite_image_url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.invite_image_urlIndex);
    }

    /**
     * mat_enabled setter; its column sits between amplitude_enabled and flurry_enabled in
     * COLUMN_NAMES and in the order setFields writes them.
     */
    @Override
    public void realmSet$mat_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("mat_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mat_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mat_enabledIndex, value);
    }

    /**
     * Narrows admob_interval_hours_of_displays from long to int; e.g. a stored 3000000000 would
     * read as -1294967296, while values from the int setter read back as written.
     */
    @Override
    public int realmGet$admob_interval_hours_of_displays() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.admob_interval_hours_of_displaysIndex);
    }

    /**
     * Returns null when no RIapProduct is linked, otherwise asks the Realm for the RIapProduct at
     * the linked row index. Unlike the list getters nothing is cached, so each call consults the
     * row again.
     */
    @Override
    public RIapProduct realmGet$video_upload_bonus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is tested before getLink, so an empty link never reaches the Realm lookup
        // below.
        if (proxyState.getRow$realm().isNullLink(columnInfo.video_upload_bonusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RIapProduct.class, proxyState.getRow$realm().getLink(columnInfo.video_upload_bonusIndex), false, Collections.<String>emptyList());
    }

    /**
     * standard_iap_1 link setter; a plain RIapProduct set under construction is copied in with
     * copyToRealm, while after construction it must already be managed or the call throws
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$standard_iap_1(RIapProduct value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("standard_iap_1")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.standard_iap_1Index);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.standard_iap_1Index, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Narrowing getter for admob_page_views_before_display; any value written through its int
     * setter fits, e.g. 10 reads as 10.
     */
    @Override
    public int realmGet$admob_page_views_before_display() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.admob_page_views_before_displayIndex);
    }

    /**
     * Link getter for standard_iap_2: null for an empty link, otherwise the RIapProduct at the
     * stored row index, fetched through this proxy's Realm.
     */
    @Override
    public RIapProduct realmGet$standard_iap_2() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.standard_iap_2Index)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RIapProduct.class, proxyState.getRow$realm().getLink(columnInfo.standard_iap_2Index), false, Collections.<String>emptyList());
    }

    /**
     * Same lookup for standard_iap_1; to clear the link a caller passes null to the setter, which
     * calls nullifyLink.
     */
    @Override
    public RIapProduct realmGet$standard_iap_1() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.standard_iap_1Index)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RIapProduct.class, proxyState.getRow$realm().getLink(columnInfo.standard_iap_1Index), false, Collections.<String>emptyList());
    }

    /**
     * Replaces the whole available_gender list. Under construction an allowed plain list is
     * rebuilt with its plain elements copied into this Realm, and the branch falls through; then
     * the stored links are cleared and each element, which must be managed, valid and from this
     * Realm, is appended by row index.
     */
    @Override
    public void realmSet$available_gender(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("available_gender")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used as it is, and its elements
            // still face the checks below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    // Elements that are null or already managed are added unchanged; only plain
                    // TwineRealmString objects go through copyToRealm.
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The link list is fetched from the row here rather than taken from
        // available_genderRealmList, so the setter works whether or not the getter has ever run.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.available_genderIndex);
        // The links are cleared before any element is checked; if the third element fails a check,
        // the first two stay linked and the rest are not.
        links.clear();
        if (value == null) {
            // A null list leaves available_gender empty rather than failing.
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Plain elements, deleted rows and objects of a closed Realm are refused with
            // IllegalArgumentException; elements before it in value have already been linked.
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Each element's BaseRealm must be the very instance this proxy uses; the same file
            // opened through another instance does not qualify.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Row indices are appended in iteration order, so the stored list keeps the order of
            // value; an element present twice is linked twice.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the stored email_enabled flag; the column is non-nullable, so there is no null to
     * report.
     */
    @Override
    public boolean realmGet$email_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.email_enabledIndex);
    }

    /**
     * admob_enabled setter: under construction the write is skipped when acceptDefaultValue is
     * false, and afterwards a plain setBoolean on the row follows the Realm check.
     */
    @Override
    public void realmSet$admob_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("admob_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.admob_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.admob_enabledIndex, value);
    }

    /**
     * aggressive_review_enabled is a BOOLEAN column separate from the FLOAT
     * aggressive_review_delay; each has its own setter, column and place in setFields.
     */
    @Override
    public void realmSet$aggressive_review_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("aggressive_review_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.aggressive_review_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.aggressive_review_enabledIndex, value);
    }

    /**
     * Narrowing getter for the first consumable duration; a row value outside int range would
     * wrap, e.g. 4294967296 reads as 0.
     */
    @Override
    public int realmGet$unlock_fans_by_consumable_1_duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unlock_fans_by_consumable_1_durationIndex);
    }

    /**
     * review_bonus is the first of the ten RIapProduct links in COLUMN_NAMES; its setter follows
     * the shared link steps: copy a plain value during construction, then clear the link for null,
     * or check the value and link it.
     */
    @Override
    public void realmSet$review_bonus(RIapProduct value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("review_bonus")) {
                return;
            }
            // The copy needs a Realm, so the BaseRealm from the proxy state is cast to Realm; a
            // proxy held by another kind of BaseRealm would throw ClassCastException here.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.review_bonusIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.review_bonusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * help_wizard_display_mode is stored in an INTEGER column; any int, negatives included, is
     * written unchanged after widening to long.
     */
    @Override
    public void realmSet$help_wizard_display_mode(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("help_wizard_display_mode")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.help_wizard_display_modeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.help_wizard_display_modeIndex, value);
    }

    /**
     * Reads about_you_prompt with getBoolean; it, education_prompt and occupation_prompt are all
     * non-nullable BOOLEAN columns.
     */
    @Override
    public boolean realmGet$about_you_prompt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.about_you_promptIndex);
    }

    /**
     * Returns amplitude_enabled, read from the row after the Realm check on each call.
     */
    @Override
    public boolean realmGet$amplitude_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.amplitude_enabledIndex);
    }

    /**
     * Narrowing getter for unlock_fans_by_recurring_2_duration, the counterpart of
     * realmSet$unlock_fans_by_recurring_2_duration, which widens.
     */
    @Override
    public int realmGet$unlock_fans_by_recurring_2_duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unlock_fans_by_recurring_2_durationIndex);
    }

    /**
     * Builds the feed_country_list wrapper on the first call and caches it; the wrapper works on
     * the row's stored link list rather than holding a copy.
     */
    @Override
    public RealmList realmGet$feed_country_list() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (feed_country_listRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.feed_country_listIndex);
            feed_country_listRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return feed_country_listRealmList;
    }

    /**
     * getFloat returns what setFloat stored; the column is non-nullable, so there is no null
     * state.
     */
    @Override
    public float realmGet$aggressive_review_delay() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.aggressive_review_delayIndex);
    }

    /**
     * Same replacement steps as realmSet$available_gender, here for available_looking_for: rebuild
     * a plain list under construction, then clear the stored links and append each checked
     * element.
     */
    @Override
    public void realmSet$available_looking_for(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("available_looking_for")) {
                return;
            }
            // value.isManaged() is asked of the RealmList itself; a list created with new
            // RealmList() is unmanaged, one obtained from a managed object is not.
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.available_looking_forIndex);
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
            // The stored entry is the element's row index in the TwineRealmString table, read from
            // the element proxy's ProxyState.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads admob_hours_after_registration and keeps the low 32 bits; e.g. a stored 8589934593
     * would read as 1.
     */
    @Override
    public int realmGet$admob_hours_after_registration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.admob_hours_after_registrationIndex);
    }

    /**
     * looking_for_both_enabled is a non-nullable BOOLEAN, read straight from the row on each call.
     */
    @Override
    public boolean realmGet$looking_for_both_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.looking_for_both_enabledIndex);
    }

    /**
     * Second recurring IAP link; it accepts null, which clears the link, or a valid managed
     * RIapProduct of this Realm, with a plain one copied in only during construction.
     */
    @Override
    public void realmSet$recurring_iap_2(RIapProduct value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("recurring_iap_2")) {
                return;
            }
            // Skipped for null so that a null value reaches the nullifyLink branch below instead
            // of copyToRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.recurring_iap_2Index);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.recurring_iap_2Index, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Replaces the available_countries links; its elements are TwineRealmString, as for five other
     * lists of this class.
     */
    @Override
    public void realmSet$available_countries(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("available_countries")) {
                return;
            }
            // A managed list skips the rebuild and goes straight to the checks below with its own
            // elements.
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.available_countriesIndex);
        // Clearing runs before the null test, so null and an empty list both leave
        // available_countries empty.
        links.clear();
        if (value == null) {
            return;
        }
        // The raw RealmList parameter is cast to RealmList<? extends RealmModel> so each element
        // can be given to RealmObject.isManaged and isValid.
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
     * Narrows media_preview_allowance from the stored long to int; createTable added the column
     * non-nullable, so there is a number to read for every row.
     */
    @Override
    public int realmGet$media_preview_allowance() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.media_preview_allowanceIndex);
    }

    /**
     * Returns the first consumable price as stored text, or null when the setter stored null
     * through setNull.
     */
    @Override
    public String realmGet$unlock_fans_by_consumable_1_price() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlock_fans_by_consumable_1_priceIndex);
    }

    /**
     * Link getter for recurring_iap_2; an empty link reads as null, which setFields turns into
     * realmSet$recurring_iap_2(null) when this object is the source.
     */
    @Override
    public RIapProduct realmGet$recurring_iap_2() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recurring_iap_2Index)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RIapProduct.class, proxyState.getRow$realm().getLink(columnInfo.recurring_iap_2Index), false, Collections.<String>emptyList());
    }

    /**
     * Setter for the second recurring duration; widening keeps the whole int range, e.g.
     * -2147483648 is stored and read back as -2147483648.
     */
    @Override
    public void realmSet$unlock_fans_by_recurring_2_duration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_recurring_2_duration")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unlock_fans_by_recurring_2_durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unlock_fans_by_recurring_2_durationIndex, value);
    }

    /**
     * Reads sysop_review_enabled from the row; like every accessor it injects the context only if
     * proxyState is still null, which after construction it no longer is.
     */
    @Override
    public boolean realmGet$sysop_review_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.sysop_review_enabledIndex);
    }

    /**
     * force_primary_media_to_like setter, the third of three adjacent BOOLEAN columns right after
     * the ten RIapProduct links.
     */
    @Override
    public void realmSet$force_primary_media_to_like(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("force_primary_media_to_like")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.force_primary_media_to_likeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.force_primary_media_to_likeIndex, value);
    }

    /**
     * Same lazy wrapper as the other lists but typed TwineRealmInt; it is the only list column
     * whose elements live in the TwineRealmInt table.
     */
    @Override
    public RealmList realmGet$feed_filter_distances() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (feed_filter_distancesRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.feed_filter_distancesIndex);
            feed_filter_distancesRealmList = new RealmList<TwineRealmInt>(TwineRealmInt.class, linkView, proxyState.getRealm$realm());
        }
        return feed_filter_distancesRealmList;
    }

    /**
     * Link getter for recurring_iap_1: null for an empty link, otherwise the RIapProduct at the
     * linked row, looked up anew on each call.
     */
    @Override
    public RIapProduct realmGet$recurring_iap_1() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recurring_iap_1Index)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RIapProduct.class, proxyState.getRow$realm().getLink(columnInfo.recurring_iap_1Index), false, Collections.<String>emptyList());
    }

    /**
     * Returns the occupation_prompt flag; the column is BOOLEAN and non-nullable.
     */
    @Override
    public boolean realmGet$occupation_prompt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.occupation_promptIndex);
    }

    /**
     * recurring_iap_1 link setter; the copy step runs only under construction, and only when the
     * context flags allow the write at all.
     */
    @Override
    public void realmSet$recurring_iap_1(RIapProduct value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("recurring_iap_1")) {
                return;
            }
            // When acceptDefaultValue is false, the return above means no copy is made and no link
            // is written, even for a non-null value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.recurring_iap_1Index);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.recurring_iap_1Index, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Setter for the first recurring duration; no range or sign check is applied to value before
     * it is widened and written.
     */
    @Override
    public void realmSet$unlock_fans_by_recurring_1_duration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_recurring_1_duration")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unlock_fans_by_recurring_1_durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unlock_fans_by_recurring_1_durationIndex, value);
    }

    /**
     * Review duration setter; under construction with acceptDefaultValue true and excludeFields
     * ["name"], this field is still written, since only its own name is looked up.
     */
    @Override
    public void realmSet$unlock_fans_by_review_duration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("unlock_fans_by_review_duration")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unlock_fans_by_review_durationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unlock_fans_by_review_durationIndex, value);
    }

    /**
     * admob_hours_after_registration setter, the first of the four INTEGER admob columns in
     * COLUMN_NAMES.
     */
    @Override
    public void realmSet$admob_hours_after_registration(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("admob_hours_after_registration")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.admob_hours_after_registrationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.admob_hours_after_registrationIndex, value);
    }

    /**
     * occupation_prompt setter; setFields calls it right after about_you_prompt and
     * education_prompt, following the feed_filter_distances list.
     */
    @Override
    public void realmSet$occupation_prompt(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("occupation_prompt")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.occupation_promptIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.occupation_promptIndex, value);
    }

    /**
     * video_upload_bonus link setter; when the RIapProduct belongs to another Realm instance, the
     * reference check throws IllegalArgumentException before the row is touched.
     */
    @Override
    public void realmSet$video_upload_bonus(RIapProduct value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("video_upload_bonus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.video_upload_bonusIndex);
            return;
        }
        // isValid is false for a managed value whose row was deleted or whose Realm was closed;
        // such a value is refused here along with plain objects.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.video_upload_bonusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Replaces the feed_country_list links; a plain list given after construction is not rebuilt,
     * so any plain element in it fails the managed check in the loop.
     */
    @Override
    public void realmSet$feed_country_list(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("feed_country_list")) {
                return;
            }
            // Under construction, with the write allowed, a plain list becomes a new RealmList
            // whose plain elements are replaced by managed copies in the same order.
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.feed_country_listIndex);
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
     * Returns location_forced from the row; it cannot be null because the column is a non-nullable
     * BOOLEAN.
     */
    @Override
    public boolean realmGet$location_forced() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.location_forcedIndex);
    }

    /**
     * Narrows unlock_fans_by_video_duration from long; it is the first of the unlock_fans duration
     * columns in COLUMN_NAMES.
     */
    @Override
    public int realmGet$unlock_fans_by_video_duration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unlock_fans_by_video_durationIndex);
    }

    /**
     * Link getter for standard_iap_4: isNullLink is tested first, giving null, otherwise the
     * linked RIapProduct is returned.
     */
    @Override
    public RIapProduct realmGet$standard_iap_4() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.standard_iap_4Index)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RIapProduct.class, proxyState.getRow$realm().getLink(columnInfo.standard_iap_4Index), false, Collections.<String>emptyList());
    }

    /**
     * standard_iap_5 link setter, the last of the ten RIapProduct link columns and the last link
     * copied by setFields.
     */
    @Override
    public void realmSet$standard_iap_5(RIapProduct value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("standard_iap_5")) {
                return;
            }
            // copyToRealm returns the managed copy, and value is reassigned so the checks and
            // setLink below see that copy instead of the plain object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.standard_iap_5Index);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.standard_iap_5Index, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * media_preview_allowance setter; writes the widened int with setLong on either path.
     */
    @Override
    public void realmSet$media_preview_allowance(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("media_preview_allowance")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.media_preview_allowanceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.media_preview_allowanceIndex, value);
    }

    /**
     * standard_iap_2 link setter; setting one RIapProduct on two channel settings links both rows
     * to the same RIapProduct row, since only its row index is stored.
     */
    @Override
    public void realmSet$standard_iap_2(RIapProduct value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("standard_iap_2")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.standard_iap_2Index);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.standard_iap_2Index, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null when review_bonus is not linked, otherwise looks up the RIapProduct row through
     * the Realm.
     */
    @Override
    public RIapProduct realmGet$review_bonus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.review_bonusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RIapProduct.class, proxyState.getRow$realm().getLink(columnInfo.review_bonusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Reads the force_primary_media_to_like flag; setFields copies this value right after
     * location_forced.
     */
    @Override
    public boolean realmGet$force_primary_media_to_like() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.force_primary_media_to_likeIndex);
    }

    /**
     * Link getter for standard_iap_5; nothing is cached, each call consults isNullLink and getLink
     * anew.
     */
    @Override
    public RIapProduct realmGet$standard_iap_5() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.standard_iap_5Index)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RIapProduct.class, proxyState.getRow$realm().getLink(columnInfo.standard_iap_5Index), false, Collections.<String>emptyList());
    }

    /**
     * Narrowing getter for admob_banner_hours_after_registration, the fourth INTEGER admob column.
     */
    @Override
    public int realmGet$admob_banner_hours_after_registration() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.admob_banner_hours_after_registrationIndex);
    }

    /**
     * Replaces the feed_filter_distances links with TwineRealmInt rows; during construction plain
     * elements are copied in, and after construction each element must already be a managed object
     * of this Realm.
     */
    @Override
    public void realmSet$feed_filter_distances(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("feed_filter_distances")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmInt> original = value;
                value = new RealmList<TwineRealmInt>();
                for (TwineRealmInt item : original) {
                    // Each plain element is copied separately; e.g. a list of three plain
                    // TwineRealmInt objects yields three new rows and a list of three managed ones
                    // in the same order.
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The LinkView comes from the row afresh on every call, independent of the cached
        // feed_filter_distancesRealmList.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.feed_filter_distancesIndex);
        // Existing links go first, so after a successful call the list holds exactly the elements
        // of value, in order.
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
     * looking_for_both_enabled setter; its column is sixth in COLUMN_NAMES, just before the first
     * list column.
     */
    @Override
    public void realmSet$looking_for_both_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("looking_for_both_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.looking_for_both_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.looking_for_both_enabledIndex, value);
    }

    /**
     * Link getter for invite_friend_bonus; the returned RIapProduct comes from this proxy's Realm.
     */
    @Override
    public RIapProduct realmGet$invite_friend_bonus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.invite_friend_bonusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RIapProduct.class, proxyState.getRow$realm().getLink(columnInfo.invite_friend_bonusIndex), false, Collections.<String>emptyList());
    }

    /**
     * admob_interval_hours_of_displays setter; any int is accepted and widened to long.
     */
    @Override
    public void realmSet$admob_interval_hours_of_displays(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("admob_interval_hours_of_displays")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.admob_interval_hours_of_displaysIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.admob_interval_hours_of_displaysIndex, value);
    }

    /**
     * updated_at is a nullable STRING column like created_at; null becomes setNull and other text
     * setString, on both paths.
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
     * Link getter for standard_iap_3, the counterpart of realmSet$standard_iap_3; a link cleared
     * with nullifyLink reads back as null.
     */
    @Override
    public RIapProduct realmGet$standard_iap_3() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.standard_iap_3Index)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RIapProduct.class, proxyState.getRow$realm().getLink(columnInfo.standard_iap_3Index), false, Collections.<String>emptyList());
    }

    /**
     * standard_iap_4 link setter; null clears the link on both paths, since the null test in the
     * construction branch only guards copyToRealm.
     */
    @Override
    public void realmSet$standard_iap_4(RIapProduct value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("standard_iap_4")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.standard_iap_4Index);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.standard_iap_4Index, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the first recurring price text or null.
     */
    @Override
    public String realmGet$unlock_fans_by_recurring_1_price() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlock_fans_by_recurring_1_priceIndex);
    }

    /**
     * Reads the primary key from its INTEGER column, narrowed to int; copyOrUpdate uses this
     * getter on the source to find an existing row, and copy uses it to create one.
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
     * delay_show_discount setter, the only INTEGER column among the last ten in COLUMN_NAMES.
     */
    @Override
    public void realmSet$delay_show_discount(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("delay_show_discount")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.delay_show_discountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.delay_show_discountIndex, value);
    }

    /**
     * about_you_prompt setter; under construction the flag is written at table level only when
     * defaults are accepted and the name is not excluded.
     */
    @Override
    public void realmSet$about_you_prompt(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("about_you_prompt")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.about_you_promptIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.about_you_promptIndex, value);
    }

    /**
     * education_prompt setter, the middle of the three prompt flags; it writes with setBoolean on
     * both paths.
     */
    @Override
    public void realmSet$education_prompt(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("education_prompt")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.education_promptIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.education_promptIndex, value);
    }

    /**
     * Returns the second recurring price text or null.
     */
    @Override
    public String realmGet$unlock_fans_by_recurring_2_price() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unlock_fans_by_recurring_2_priceIndex);
    }

    /**
     * Returns the flurry_enabled flag from its non-nullable column.
     */
    @Override
    public boolean realmGet$flurry_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.flurry_enabledIndex);
    }

    /**
     * Returns the education_prompt flag read from the row.
     */
    @Override
    public boolean realmGet$education_prompt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.education_promptIndex);
    }

    /**
     * Returns name or null; name is nullable, unlike the primary key id.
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
     * Returns the aggressive_review_enabled flag; the related float is read by
     * realmGet$aggressive_review_delay.
     */
    @Override
    public boolean realmGet$aggressive_review_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.aggressive_review_enabledIndex);
    }

    /**
     * Returns updated_at as stored text or null; it is not parsed as a date here.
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
     * Returns inbox_confirm_account_required, the first of the three BOOLEAN columns after the
     * RIapProduct links.
     */
    @Override
    public boolean realmGet$inbox_confirm_account_required() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.inbox_confirm_account_requiredIndex);
    }

    /**
     * Returns our_network_enabled from the row.
     */
    @Override
    public boolean realmGet$our_network_enabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.our_network_enabledIndex);
    }

    /**
     * Returns age_range as stored text or null; any structure in the text is left to the caller.
     */
    @Override
    public String realmGet$age_range() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.age_rangeIndex);
    }

    /**
     * Returns event_url or null.
     */
    @Override
    public String realmGet$event_url() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.event_urlIndex);
    }

    /**
     * Replaces the categories links; it is the fourth list setFields fills, after
     * feed_country_list, available_gender and available_looking_for.
     */
    @Override
    public void realmSet$categories(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            // Rebuilding happens only for an unmanaged list, and only under construction with the
            // write allowed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        // From here the two paths share code: check the Realm, clear the stored links and relink
        // each element by row index.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.categoriesIndex);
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
     * created_at setter for a nullable STRING column; null is stored as null, not as an empty
     * string.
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
     * invite_friend_bonus link setter; a valid value from this Realm replaces whichever
     * RIapProduct was linked before, and null clears the link.
     */
    @Override
    public void realmSet$invite_friend_bonus(RIapProduct value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("invite_friend_bonus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.invite_friend_bonusIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.invite_friend_bonusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Replaces the careers links, the last column; the clear-then-append steps of the other list
     * setters apply unchanged.
     */
    @Override
    public void realmSet$careers(RealmList value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("careers")) {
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
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.careersIndex);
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
     * sysop_review_enabled setter; only this field's own name is looked up in excludeFields.
     */
    @Override
    public void realmSet$sysop_review_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("sysop_review_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sysop_review_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sysop_review_enabledIndex, value);
    }

    /**
     * inbox_confirm_account_required setter; after construction it writes with setBoolean once the
     * Realm check passes.
     */
    @Override
    public void realmSet$inbox_confirm_account_required(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("inbox_confirm_account_required")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.inbox_confirm_account_requiredIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.inbox_confirm_account_requiredIndex, value);
    }

    /**
     * location_forced setter; writes through the table during construction and through the row
     * afterwards.
     */
    @Override
    public void realmSet$location_forced(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("location_forced")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.location_forcedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.location_forcedIndex, value);
    }

    /**
     * email_enabled setter, the last accessor of the class, with the same two paths as the other
     * boolean setters.
     */
    @Override
    public void realmSet$email_enabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("email_enabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.email_enabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.email_enabledIndex, value);
    }

    /**
     * Describes the RChannelSettings class in a RealmSchema: returns the existing entry if there
     * is one, otherwise creates it and adds the 60 properties in COLUMN_NAMES order, creating the
     * TwineRealmString, TwineRealmInt and RIapProduct schemas first wherever a link needs one.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("RChannelSettings")) {
            // An existing entry is returned without comparing its properties to the ones listed
            // below.
            return realmSchema.get("RChannelSettings");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("RChannelSettings");
        // id is the only property with all three flags true; it is also the column createTable
        // indexes and makes the primary key.
        realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
        // For the scalar properties the last flag is true for the BOOLEAN, INTEGER and FLOAT
        // columns and false for the STRING ones, the inverse of their COLUMN_NULLABLE entries.
        realmObjectSchema.add(new Property("name", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("age_range", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("is_community", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("invite_image_url", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("looking_for_both_enabled", RealmFieldType.BOOLEAN, false, false, true));
        // The target schema must exist before realmSchema.get can supply it to the LIST property,
        // hence the test before each TwineRealmString list.
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("feed_country_list", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("available_gender", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("available_looking_for", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        realmObjectSchema.add(new Property("aggressive_review_enabled", RealmFieldType.BOOLEAN, false, false, true));
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("categories", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        realmObjectSchema.add(new Property("event_url", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("sysop_review_enabled", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("email_enabled", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("our_network_enabled", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("aggressive_review_delay", RealmFieldType.FLOAT, false, false, true));
        realmObjectSchema.add(new Property("help_wizard_display_mode", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("media_preview_allowance", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("admob_hours_after_registration", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("admob_interval_hours_of_displays", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("admob_page_views_before_display", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("admob_enabled", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("admob_banner_enabled", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("admob_banner_hours_after_registration", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("unlock_fans_by_video_duration", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("unlock_fans_by_review_duration", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("unlock_fans_by_consumable_1_duration", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("unlock_fans_by_consumable_2_duration", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("unlock_fans_by_invites_duration", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("unlock_fans_by_consumable_1_price", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("unlock_fans_by_consumable_2_price", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("unlock_fans_by_recurring_1_duration", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("unlock_fans_by_recurring_2_duration", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("unlock_fans_by_recurring_1_price", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("unlock_fans_by_recurring_2_price", RealmFieldType.STRING, false, false, false));
        // The same guard precedes each of the ten OBJECT properties, which all link to the
        // RIapProduct schema.
        if (!realmSchema.contains("RIapProduct")) {
            RIapProductProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("review_bonus", RealmFieldType.OBJECT, realmSchema.get("RIapProduct")));
        if (!realmSchema.contains("RIapProduct")) {
            RIapProductProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("video_upload_bonus", RealmFieldType.OBJECT, realmSchema.get("RIapProduct")));
        if (!realmSchema.contains("RIapProduct")) {
            RIapProductProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("invite_friend_bonus", RealmFieldType.OBJECT, realmSchema.get("RIapProduct")));
        if (!realmSchema.contains("RIapProduct")) {
            RIapProductProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("recurring_iap_1", RealmFieldType.OBJECT, realmSchema.get("RIapProduct")));
        if (!realmSchema.contains("RIapProduct")) {
            RIapProductProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("recurring_iap_2", RealmFieldType.OBJECT, realmSchema.get("RIapProduct")));
        if (!realmSchema.contains("RIapProduct")) {
            RIapProductProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("standard_iap_1", RealmFieldType.OBJECT, realmSchema.get("RIapProduct")));
        if (!realmSchema.contains("RIapProduct")) {
            RIapProductProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("standard_iap_2", RealmFieldType.OBJECT, realmSchema.get("RIapProduct")));
        if (!realmSchema.contains("RIapProduct")) {
            RIapProductProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("standard_iap_3", RealmFieldType.OBJECT, realmSchema.get("RIapProduct")));
        if (!realmSchema.contains("RIapProduct")) {
            RIapProductProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("standard_iap_4", RealmFieldType.OBJECT, realmSchema.get("RIapProduct")));
        if (!realmSchema.contains("RIapProduct")) {
            RIapProductProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("standard_iap_5", RealmFieldType.OBJECT, realmSchema.get("RIapProduct")));
        realmObjectSchema.add(new Property("inbox_confirm_account_required", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("location_forced", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("force_primary_media_to_like", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("created_at", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("updated_at", RealmFieldType.STRING, false, false, false));
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("available_countries", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        // The one list of TwineRealmInt elements needs its own target schema, created here if
        // missing.
        if (!realmSchema.contains("TwineRealmInt")) {
            TwineRealmIntRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("feed_filter_distances", RealmFieldType.LIST, realmSchema.get("TwineRealmInt")));
        realmObjectSchema.add(new Property("about_you_prompt", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("education_prompt", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("occupation_prompt", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("amplitude_enabled", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("mat_enabled", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("flurry_enabled", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("delay_show_discount", RealmFieldType.INTEGER, false, false, true));
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        realmObjectSchema.add(new Property("careers", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        // An existing table is returned as it is, without adding or checking columns; checking is
        // left to validateTable.
        if (sharedRealm.hasTable("class_RChannelSettings")) {
            return sharedRealm.getTable("class_RChannelSettings");
        }
        // From here the table is filled in the same order as COLUMN_NAMES; the last argument of
        // addColumn is the nullability that validateTable later compares with COLUMN_NULLABLE,
        // e.g. true for name.
        final Table table = sharedRealm.getTable("class_RChannelSettings");
        table.addColumn(RealmFieldType.INTEGER, "id", false);
        table.addColumn(RealmFieldType.STRING, "name", true);
        table.addColumn(RealmFieldType.STRING, "age_range", true);
        table.addColumn(RealmFieldType.BOOLEAN, "is_community", false);
        table.addColumn(RealmFieldType.STRING, "invite_image_url", true);
        table.addColumn(RealmFieldType.BOOLEAN, "looking_for_both_enabled", false);
        // A link column needs its target table, so class_TwineRealmString is created before the
        // first list column links to it.
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "feed_country_list", sharedRealm.getTable("class_TwineRealmString"));
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "available_gender", sharedRealm.getTable("class_TwineRealmString"));
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "available_looking_for", sharedRealm.getTable("class_TwineRealmString"));
        table.addColumn(RealmFieldType.BOOLEAN, "aggressive_review_enabled", false);
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "categories", sharedRealm.getTable("class_TwineRealmString"));
        table.addColumn(RealmFieldType.STRING, "event_url", true);
        table.addColumn(RealmFieldType.BOOLEAN, "sysop_review_enabled", false);
        table.addColumn(RealmFieldType.BOOLEAN, "email_enabled", false);
        table.addColumn(RealmFieldType.BOOLEAN, "our_network_enabled", false);
        table.addColumn(RealmFieldType.FLOAT, "aggressive_review_delay", false);
        table.addColumn(RealmFieldType.INTEGER, "help_wizard_display_mode", false);
        table.addColumn(RealmFieldType.INTEGER, "media_preview_allowance", false);
        table.addColumn(RealmFieldType.INTEGER, "admob_hours_after_registration", false);
        table.addColumn(RealmFieldType.INTEGER, "admob_interval_hours_of_displays", false);
        table.addColumn(RealmFieldType.INTEGER, "admob_page_views_before_display", false);
        table.addColumn(RealmFieldType.BOOLEAN, "admob_enabled", false);
        table.addColumn(RealmFieldType.BOOLEAN, "admob_banner_enabled", false);
        table.addColumn(RealmFieldType.INTEGER, "admob_banner_hours_after_registration", false);
        table.addColumn(RealmFieldType.INTEGER, "unlock_fans_by_video_duration", false);
        table.addColumn(RealmFieldType.INTEGER, "unlock_fans_by_review_duration", false);
        table.addColumn(RealmFieldType.INTEGER, "unlock_fans_by_consumable_1_duration", false);
        table.addColumn(RealmFieldType.INTEGER, "unlock_fans_by_consumable_2_duration", false);
        table.addColumn(RealmFieldType.INTEGER, "unlock_fans_by_invites_duration", false);
        table.addColumn(RealmFieldType.STRING, "unlock_fans_by_consumable_1_price", true);
        table.addColumn(RealmFieldType.STRING, "unlock_fans_by_consumable_2_price", true);
        table.addColumn(RealmFieldType.INTEGER, "unlock_fans_by_recurring_1_duration", false);
        table.addColumn(RealmFieldType.INTEGER, "unlock_fans_by_recurring_2_duration", false);
        table.addColumn(RealmFieldType.STRING, "unlock_fans_by_recurring_1_price", true);
        table.addColumn(RealmFieldType.STRING, "unlock_fans_by_recurring_2_price", true);
        // RIapProduct targets are created through RIapProductProxy.initTable when missing, before
        // each OBJECT link column is added.
        if (!sharedRealm.hasTable("class_RIapProduct")) {
            RIapProductProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "review_bonus", sharedRealm.getTable("class_RIapProduct"));
        if (!sharedRealm.hasTable("class_RIapProduct")) {
            RIapProductProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "video_upload_bonus", sharedRealm.getTable("class_RIapProduct"));
        if (!sharedRealm.hasTable("class_RIapProduct")) {
            RIapProductProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "invite_friend_bonus", sharedRealm.getTable("class_RIapProduct"));
        if (!sharedRealm.hasTable("class_RIapProduct")) {
            RIapProductProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "recurring_iap_1", sharedRealm.getTable("class_RIapProduct"));
        if (!sharedRealm.hasTable("class_RIapProduct")) {
            RIapProductProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "recurring_iap_2", sharedRealm.getTable("class_RIapProduct"));
        if (!sharedRealm.hasTable("class_RIapProduct")) {
            RIapProductProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "standard_iap_1", sharedRealm.getTable("class_RIapProduct"));
        if (!sharedRealm.hasTable("class_RIapProduct")) {
            RIapProductProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "standard_iap_2", sharedRealm.getTable("class_RIapProduct"));
        if (!sharedRealm.hasTable("class_RIapProduct")) {
            RIapProductProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "standard_iap_3", sharedRealm.getTable("class_RIapProduct"));
        if (!sharedRealm.hasTable("class_RIapProduct")) {
            RIapProductProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "standard_iap_4", sharedRealm.getTable("class_RIapProduct"));
        if (!sharedRealm.hasTable("class_RIapProduct")) {
            RIapProductProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "standard_iap_5", sharedRealm.getTable("class_RIapProduct"));
        table.addColumn(RealmFieldType.BOOLEAN, "inbox_confirm_account_required", false);
        table.addColumn(RealmFieldType.BOOLEAN, "location_forced", false);
        table.addColumn(RealmFieldType.BOOLEAN, "force_primary_media_to_like", false);
        table.addColumn(RealmFieldType.STRING, "created_at", true);
        table.addColumn(RealmFieldType.STRING, "updated_at", true);
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "available_countries", sharedRealm.getTable("class_TwineRealmString"));
        // TwineRealmInt gets its own target table for feed_filter_distances, the only list linking
        // there.
        if (!sharedRealm.hasTable("class_TwineRealmInt")) {
            TwineRealmIntRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "feed_filter_distances", sharedRealm.getTable("class_TwineRealmInt"));
        table.addColumn(RealmFieldType.BOOLEAN, "about_you_prompt", false);
        table.addColumn(RealmFieldType.BOOLEAN, "education_prompt", false);
        table.addColumn(RealmFieldType.BOOLEAN, "occupation_prompt", false);
        table.addColumn(RealmFieldType.BOOLEAN, "amplitude_enabled", false);
        table.addColumn(RealmFieldType.BOOLEAN, "mat_enabled", false);
        table.addColumn(RealmFieldType.BOOLEAN, "flurry_enabled", false);
        table.addColumn(RealmFieldType.INTEGER, "delay_show_discount", false);
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.LIST, "careers", sharedRealm.getTable("class_TwineRealmString"));
        // The search index and primary key on id are set after all 60 columns exist; validateTable
        // later requires that primary key.
        table.addSearchIndex(table.getColumnIndex("id"));
        table.setPrimaryKey("id");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static RChannelSettingsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported as RealmMigrationNeededException with the file path, not
        // created; creation belongs to createTable.
        if (!sharedRealm.hasTable("class_RChannelSettings")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RChannelSettings' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RChannelSettings");
        final long columnCount = table.getColumnCount();
        // Fewer than 60 columns fails; more than 60 fails only when allowExtraColumns is false.
        // E.g. 61 columns with allowExtraColumns true passes this test, and the per-column checks
        // then look only at the 60 named ones.
        if (columnCount < 60 || (columnCount > 60 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 60 but was " + columnCount);
        }
        // Building the column info resolves each of the 60 names in the table, and its map then
        // gives the index used for the type and nullability checks below.
        final RChannelSettingsColumnInfo columnInfo = new RChannelSettingsColumnInfo(sharedRealm.getPath(), table);
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            // The map holds every name in COLUMN_NAMES, since the column info constructor puts all
            // 60, so the unboxing here never meets a null.
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            // Types are compared first; e.g. if aggressive_review_delay were stored as INTEGER,
            // this throws naming that field before its nullability is looked at.
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            // Nullability is compared only for scalar columns; LIST and OBJECT columns are
            // skipped, so their COLUMN_NULLABLE entries have no effect here.
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // Runs after all per-column checks; the primary key must exist and be the very column
        // resolved for id.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file.");
        }
        return columnInfo;
    }

    /**
     * The same literal createTable and validateTable use: the class name prefixed with "class_".
     */
    public static String getTableName() {
        return "class_RChannelSettings";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static RChannelSettings copyOrUpdate(Realm realm, RChannelSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy with a Realm set is handled first: one from another thread is refused, and one
        // whose Realm has the same path is returned unchanged, with no copy and no update.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared, not Realm instances, so an object from another Realm
            // instance on this thread passes this test.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm's file; a managed object
            // from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the proxies already made for them in this operation, so
        // an object reached twice through links yields one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RChannelSettings) cachedRealmObject;
        }
        // Without update no lookup happens, and copy creates a new row with the source's id.
        if (update) {
            final Table table = realm.getTable(RChannelSettings.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // Looks up the first row whose primary key equals the source's id; Table.NO_MATCH
            // means no such row exists.
            final long rowIndex = table.findFirstLong(pkColumnIndex, ((RChannelSettingsRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final RChannelSettings realmObject;
                try {
                    // The found row gets a proxy with acceptDefaultValue false and no excluded
                    // fields, so nothing written during its construction reaches the row before
                    // update overwrites it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RChannelSettings.class), false, Collections.<String>emptyList());
                    realmObject = new RChannelSettingsRealmProxy();
                    // The proxy is cached before update runs, so a link chain leading back to
                    // object resolves to this proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so the context does not outlive this construction even if
                    // the constructor throws.
                    objectContext.clear();
                }
                // A found row is overwritten by update, which leaves id alone since the row
                // already holds that key.
                return update(realm, realmObject, object, cache);
            }
        }
        // Reached without update, or with update when no row has the id; copy then creates the
        // row.
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static RChannelSettings copy(Realm realm, RChannelSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A second cache check, for callers reaching copy directly rather than through
        // copyOrUpdate.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RChannelSettings) cachedRealmObject;
        }
        // The row is created with the source's id as its primary key value, so realmSet$id is
        // never needed afterwards.
        final RChannelSettings realmObject = realm.createObjectInternal(RChannelSettings.class, ((RChannelSettingsRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before setFields, so cyclic links back to newObject resolve to this proxy instead
        // of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // update is passed on to setFields, which hands it to the copyOrUpdate of each linked
        // object's proxy.
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static RChannelSettings update(Realm realm, RChannelSettings realmObject, RChannelSettings newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites with update fixed to true, so linked objects are also passed to their
        // proxies' copyOrUpdate with update.
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Writes each field except id from newObject to realmObject through the proxy interface, in
     * COLUMN_NAMES order: scalars are copied directly, each list is cleared and refilled, and each
     * RIapProduct link is set to null, a cached proxy, or the result of
     * RIapProductProxy.copyOrUpdate. realmObject's constructor has already returned, so its
     * setters take their managed branch.
     */
    private static void setFields(Realm realm, RChannelSettings realmObject, RChannelSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$name(((RChannelSettingsRealmProxyInterface) newObject).realmGet$name());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$age_range(((RChannelSettingsRealmProxyInterface) newObject).realmGet$age_range());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$is_community(((RChannelSettingsRealmProxyInterface) newObject).realmGet$is_community());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$invite_image_url(((RChannelSettingsRealmProxyInterface) newObject).realmGet$invite_image_url());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$looking_for_both_enabled(((RChannelSettingsRealmProxyInterface) newObject).realmGet$looking_for_both_enabled());
        // The source list is read before the target list is cleared; a null source list leaves the
        // target empty.
        final RealmList<TwineRealmString> feed_country_listList = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$feed_country_list();
        final RealmList<TwineRealmString> feed_country_listRealmList = ((RChannelSettingsRealmProxyInterface) realmObject).realmGet$feed_country_list();
        feed_country_listRealmList.clear();
        if (feed_country_listList != null) {
            for (int i = 0; i < feed_country_listList.size(); i++) {
                // Each element is looked up in the cache first; e.g. with three elements where the
                // second was copied earlier in this operation, that proxy is reused and only the
                // first and third go through TwineRealmStringRealmProxy.copyOrUpdate.
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(feed_country_listList.get(i));
                feed_country_listRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, feed_country_listList.get(i), update, cache));
            }
        }
        // Each list follows the same steps: read the source list, clear the target, then add
        // cached or copied elements one by one.
        final RealmList<TwineRealmString> available_genderList = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$available_gender();
        final RealmList<TwineRealmString> available_genderRealmList = ((RChannelSettingsRealmProxyInterface) realmObject).realmGet$available_gender();
        available_genderRealmList.clear();
        if (available_genderList != null) {
            for (int i = 0; i < available_genderList.size(); i++) {
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(available_genderList.get(i));
                available_genderRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, available_genderList.get(i), update, cache));
            }
        }
        final RealmList<TwineRealmString> available_looking_forList = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$available_looking_for();
        final RealmList<TwineRealmString> available_looking_forRealmList = ((RChannelSettingsRealmProxyInterface) realmObject).realmGet$available_looking_for();
        available_looking_forRealmList.clear();
        if (available_looking_forList != null) {
            for (int i = 0; i < available_looking_forList.size(); i++) {
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(available_looking_forList.get(i));
                available_looking_forRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, available_looking_forList.get(i), update, cache));
            }
        }
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$aggressive_review_enabled(((RChannelSettingsRealmProxyInterface) newObject).realmGet$aggressive_review_enabled());
        // categories is refilled the same way; its position between aggressive_review_enabled and
        // event_url follows COLUMN_NAMES.
        final RealmList<TwineRealmString> categoriesList = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$categories();
        final RealmList<TwineRealmString> categoriesRealmList = ((RChannelSettingsRealmProxyInterface) realmObject).realmGet$categories();
        categoriesRealmList.clear();
        if (categoriesList != null) {
            for (int i = 0; i < categoriesList.size(); i++) {
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(categoriesList.get(i));
                categoriesRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, categoriesList.get(i), update, cache));
            }
        }
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$event_url(((RChannelSettingsRealmProxyInterface) newObject).realmGet$event_url());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$sysop_review_enabled(((RChannelSettingsRealmProxyInterface) newObject).realmGet$sysop_review_enabled());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$email_enabled(((RChannelSettingsRealmProxyInterface) newObject).realmGet$email_enabled());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$our_network_enabled(((RChannelSettingsRealmProxyInterface) newObject).realmGet$our_network_enabled());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$aggressive_review_delay(((RChannelSettingsRealmProxyInterface) newObject).realmGet$aggressive_review_delay());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$help_wizard_display_mode(((RChannelSettingsRealmProxyInterface) newObject).realmGet$help_wizard_display_mode());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$media_preview_allowance(((RChannelSettingsRealmProxyInterface) newObject).realmGet$media_preview_allowance());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$admob_hours_after_registration(((RChannelSettingsRealmProxyInterface) newObject).realmGet$admob_hours_after_registration());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$admob_interval_hours_of_displays(((RChannelSettingsRealmProxyInterface) newObject).realmGet$admob_interval_hours_of_displays());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$admob_page_views_before_display(((RChannelSettingsRealmProxyInterface) newObject).realmGet$admob_page_views_before_display());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$admob_enabled(((RChannelSettingsRealmProxyInterface) newObject).realmGet$admob_enabled());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$admob_banner_enabled(((RChannelSettingsRealmProxyInterface) newObject).realmGet$admob_banner_enabled());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$admob_banner_hours_after_registration(((RChannelSettingsRealmProxyInterface) newObject).realmGet$admob_banner_hours_after_registration());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_video_duration(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_video_duration());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_review_duration(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_review_duration());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_consumable_1_duration(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_consumable_1_duration());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_consumable_2_duration(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_consumable_2_duration());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_invites_duration(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_invites_duration());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_consumable_1_price(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_consumable_1_price());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_consumable_2_price(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_consumable_2_price());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_recurring_1_duration(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_recurring_1_duration());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_recurring_2_duration(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_recurring_2_duration());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_recurring_1_price(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_recurring_1_price());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$unlock_fans_by_recurring_2_price(((RChannelSettingsRealmProxyInterface) newObject).realmGet$unlock_fans_by_recurring_2_price());
        // A null review_bonus in the source clears the target link; a non-null one is resolved
        // through the cache or RIapProductProxy.copyOrUpdate, and the result must be a managed
        // RIapProduct of this Realm, or realmSet$review_bonus throws.
        final RIapProduct review_bonusObj = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$review_bonus();
        if (review_bonusObj == null) {
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$review_bonus(null);
        } else {
            // The cache check lets an RIapProduct already recorded in cache during this operation
            // be linked again without another copy.
            final RIapProduct cachedreview_bonus = (RIapProduct) cache.get(review_bonusObj);
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$review_bonus(cachedreview_bonus != null ? cachedreview_bonus : RIapProductProxy.copyOrUpdate(realm, review_bonusObj, update, cache));
        }
        final RIapProduct video_upload_bonusObj = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$video_upload_bonus();
        if (video_upload_bonusObj == null) {
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$video_upload_bonus(null);
        } else {
            final RIapProduct cachedvideo_upload_bonus = (RIapProduct) cache.get(video_upload_bonusObj);
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$video_upload_bonus(cachedvideo_upload_bonus != null ? cachedvideo_upload_bonus : RIapProductProxy.copyOrUpdate(realm, video_upload_bonusObj, update, cache));
        }
        final RIapProduct invite_friend_bonusObj = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$invite_friend_bonus();
        if (invite_friend_bonusObj == null) {
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$invite_friend_bonus(null);
        } else {
            final RIapProduct cachedinvite_friend_bonus = (RIapProduct) cache.get(invite_friend_bonusObj);
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$invite_friend_bonus(cachedinvite_friend_bonus != null ? cachedinvite_friend_bonus : RIapProductProxy.copyOrUpdate(realm, invite_friend_bonusObj, update, cache));
        }
        final RIapProduct recurring_iap_1Obj = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$recurring_iap_1();
        if (recurring_iap_1Obj == null) {
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$recurring_iap_1(null);
        } else {
            final RIapProduct cachedrecurring_iap_1 = (RIapProduct) cache.get(recurring_iap_1Obj);
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$recurring_iap_1(cachedrecurring_iap_1 != null ? cachedrecurring_iap_1 : RIapProductProxy.copyOrUpdate(realm, recurring_iap_1Obj, update, cache));
        }
        final RIapProduct recurring_iap_2Obj = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$recurring_iap_2();
        if (recurring_iap_2Obj == null) {
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$recurring_iap_2(null);
        } else {
            final RIapProduct cachedrecurring_iap_2 = (RIapProduct) cache.get(recurring_iap_2Obj);
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$recurring_iap_2(cachedrecurring_iap_2 != null ? cachedrecurring_iap_2 : RIapProductProxy.copyOrUpdate(realm, recurring_iap_2Obj, update, cache));
        }
        // The five standard IAP links follow the recurring ones, in the order of COLUMN_NAMES.
        final RIapProduct standard_iap_1Obj = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$standard_iap_1();
        if (standard_iap_1Obj == null) {
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$standard_iap_1(null);
        } else {
            final RIapProduct cachedstandard_iap_1 = (RIapProduct) cache.get(standard_iap_1Obj);
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$standard_iap_1(cachedstandard_iap_1 != null ? cachedstandard_iap_1 : RIapProductProxy.copyOrUpdate(realm, standard_iap_1Obj, update, cache));
        }
        final RIapProduct standard_iap_2Obj = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$standard_iap_2();
        if (standard_iap_2Obj == null) {
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$standard_iap_2(null);
        } else {
            final RIapProduct cachedstandard_iap_2 = (RIapProduct) cache.get(standard_iap_2Obj);
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$standard_iap_2(cachedstandard_iap_2 != null ? cachedstandard_iap_2 : RIapProductProxy.copyOrUpdate(realm, standard_iap_2Obj, update, cache));
        }
        final RIapProduct standard_iap_3Obj = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$standard_iap_3();
        if (standard_iap_3Obj == null) {
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$standard_iap_3(null);
        } else {
            final RIapProduct cachedstandard_iap_3 = (RIapProduct) cache.get(standard_iap_3Obj);
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$standard_iap_3(cachedstandard_iap_3 != null ? cachedstandard_iap_3 : RIapProductProxy.copyOrUpdate(realm, standard_iap_3Obj, update, cache));
        }
        final RIapProduct standard_iap_4Obj = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$standard_iap_4();
        if (standard_iap_4Obj == null) {
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$standard_iap_4(null);
        } else {
            final RIapProduct cachedstandard_iap_4 = (RIapProduct) cache.get(standard_iap_4Obj);
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$standard_iap_4(cachedstandard_iap_4 != null ? cachedstandard_iap_4 : RIapProductProxy.copyOrUpdate(realm, standard_iap_4Obj, update, cache));
        }
        final RIapProduct standard_iap_5Obj = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$standard_iap_5();
        if (standard_iap_5Obj == null) {
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$standard_iap_5(null);
        } else {
            final RIapProduct cachedstandard_iap_5 = (RIapProduct) cache.get(standard_iap_5Obj);
            ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$standard_iap_5(cachedstandard_iap_5 != null ? cachedstandard_iap_5 : RIapProductProxy.copyOrUpdate(realm, standard_iap_5Obj, update, cache));
        }
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$inbox_confirm_account_required(((RChannelSettingsRealmProxyInterface) newObject).realmGet$inbox_confirm_account_required());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$location_forced(((RChannelSettingsRealmProxyInterface) newObject).realmGet$location_forced());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$force_primary_media_to_like(((RChannelSettingsRealmProxyInterface) newObject).realmGet$force_primary_media_to_like());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$created_at(((RChannelSettingsRealmProxyInterface) newObject).realmGet$created_at());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$updated_at(((RChannelSettingsRealmProxyInterface) newObject).realmGet$updated_at());
        // available_countries is refilled after the scalar fields created_at and updated_at, in
        // COLUMN_NAMES order like the rest.
        final RealmList<TwineRealmString> available_countriesList = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$available_countries();
        final RealmList<TwineRealmString> available_countriesRealmList = ((RChannelSettingsRealmProxyInterface) realmObject).realmGet$available_countries();
        available_countriesRealmList.clear();
        if (available_countriesList != null) {
            for (int i = 0; i < available_countriesList.size(); i++) {
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(available_countriesList.get(i));
                available_countriesRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, available_countriesList.get(i), update, cache));
            }
        }
        // The TwineRealmInt list uses the cache and TwineRealmIntRealmProxy.copyOrUpdate for its
        // elements, typed to TwineRealmInt throughout.
        final RealmList<TwineRealmInt> feed_filter_distancesList = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$feed_filter_distances();
        final RealmList<TwineRealmInt> feed_filter_distancesRealmList = ((RChannelSettingsRealmProxyInterface) realmObject).realmGet$feed_filter_distances();
        feed_filter_distancesRealmList.clear();
        if (feed_filter_distancesList != null) {
            for (int i = 0; i < feed_filter_distancesList.size(); i++) {
                final TwineRealmInt cachedItem = (TwineRealmInt) cache.get(feed_filter_distancesList.get(i));
                feed_filter_distancesRealmList.add(cachedItem != null ? cachedItem : TwineRealmIntRealmProxy.copyOrUpdate(realm, feed_filter_distancesList.get(i), update, cache));
            }
        }
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$about_you_prompt(((RChannelSettingsRealmProxyInterface) newObject).realmGet$about_you_prompt());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$education_prompt(((RChannelSettingsRealmProxyInterface) newObject).realmGet$education_prompt());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$occupation_prompt(((RChannelSettingsRealmProxyInterface) newObject).realmGet$occupation_prompt());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$amplitude_enabled(((RChannelSettingsRealmProxyInterface) newObject).realmGet$amplitude_enabled());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$mat_enabled(((RChannelSettingsRealmProxyInterface) newObject).realmGet$mat_enabled());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$flurry_enabled(((RChannelSettingsRealmProxyInterface) newObject).realmGet$flurry_enabled());
        ((RChannelSettingsRealmProxyInterface) realmObject).realmSet$delay_show_discount(((RChannelSettingsRealmProxyInterface) newObject).realmGet$delay_show_discount());
        // careers is the last field copied; when setFields returns, all 59 non-key fields of
        // realmObject have been written from newObject.
        final RealmList<TwineRealmString> careersList = ((RChannelSettingsRealmProxyInterface) newObject).realmGet$careers();
        final RealmList<TwineRealmString> careersRealmList = ((RChannelSettingsRealmProxyInterface) realmObject).realmGet$careers();
        careersRealmList.clear();
        if (careersList != null) {
            for (int i = 0; i < careersList.size(); i++) {
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(careersList.get(i));
                careersRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, careersList.get(i), update, cache));
            }
        }
    }

    /**
     * The link and list setters of this class call this on their values to read the row index and
     * owning Realm.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /** Same Realm file, same table, same row. */
    @Override
    public boolean equals(Object o) {
        // Reference equality short-cuts the field comparisons.
        if (this == o) {
            return true;
        }
        // The getClass comparison means only another RChannelSettingsRealmProxy can be equal; a
        // plain RChannelSettings holding the same data is not.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // E.g. two separate proxies made for row 3 of class_RChannelSettings in one file compare
        // equal, though they are different objects.
        final ProxyState other = ((RChannelSettingsRealmProxy) o).proxyState;
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    /**
     * Combines the three values equals compares, so equal proxies hash alike, starting from 17 and
     * multiplying by 31 before each term.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        // The long row index is folded into an int by XORing its high half into the low half; e.g.
        // row 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
