/*
 * Holds one channel's configuration as a Realm model and turns it into a plain ChannelSettings
 * object. Each camel-case public accessor forwards to a realmGet$ or realmSet$ method from the
 * Realm proxy interface. In this class those methods only read or write the private fields.
 * Realm's generated proxy overrides them for managed instances, so the same accessors also work on
 * stored objects. toChannelSettings reads the values back through the public getters, unwraps the
 * wrapper lists into ArrayLists and converts each non-null RIapProduct with toIapProduct.
 * createNormalObject makes that conversion available through RealmBase.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.ChannelSettings;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RChannelSettingsRealmProxyInterface;

import java.util.ArrayList;

/**
 * Each field has a realmGet$/realmSet$ pair whose suffix is the field name exactly as written. A
 * public accessor calls that pair instead of the field, so an unmanaged instance and a
 * Realm-managed proxy behave the same to callers. Renaming a field therefore means renaming its
 * pair and every accessor that calls it.
 */
public class RChannelSettings extends RealmObject implements RealmBase, RChannelSettingsRealmProxyInterface {
    /**
     * Written only through setIdValue and read through getId, which toChannelSettings copies into
     * ChannelSettings.setId.
     */
    private int id;
    private String name;
    private String age_range;
    private boolean is_community;
    private String invite_image_url;
    private boolean looking_for_both_enabled;
    /**
     * Like the other list fields below, this holds TwineRealmString wrappers rather than Strings.
     * toChannelSettings copies each wrapper's getValue result into a plain String list. A list
     * that was never set stays null, and the conversion passes that null on rather than an empty
     * list.
     */
    private RealmList<TwineRealmString> feed_country_list;
    private RealmList<TwineRealmString> available_gender;
    private RealmList<TwineRealmString> available_looking_for;
    private boolean aggressive_review_enabled;
    private RealmList<TwineRealmString> categories;
    private String event_url;
    private boolean sysop_review_enabled;
    private boolean email_enabled;
    private boolean our_network_enabled;
    /**
     * The only float field; toChannelSettings hands it to ChannelSettings unchanged, with no
     * rounding or unit conversion here.
     */
    private float aggressive_review_delay;
    private int help_wizard_display_mode;
    private int media_preview_allowance;
    private int admob_hours_after_registration;
    private int admob_interval_hours_of_displays;
    private int admob_page_views_before_display;
    private boolean admob_enabled;
    private boolean admob_banner_enabled;
    private int admob_banner_hours_after_registration;
    private int unlock_fans_by_video_duration;
    private int unlock_fans_by_review_duration;
    private int unlock_fans_by_consumable_1_duration;
    private int unlock_fans_by_consumable_2_duration;
    private int unlock_fans_by_invites_duration;
    /**
     * Prices are kept as Strings and copied through without parsing, so whatever text was stored
     * is what ChannelSettings receives.
     */
    private String unlock_fans_by_consumable_1_price;
    private String unlock_fans_by_consumable_2_price;
    private int unlock_fans_by_recurring_1_duration;
    private int unlock_fans_by_recurring_2_duration;
    private String unlock_fans_by_recurring_1_price;
    private String unlock_fans_by_recurring_2_price;
    /**
     * Nested Realm objects that may be null. toChannelSettings converts only the non-null ones
     * with toIapProduct and skips the setter for the rest.
     */
    private RIapProduct review_bonus;
    private RIapProduct video_upload_bonus;
    private RIapProduct invite_friend_bonus;
    private RIapProduct recurring_iap_1;
    private RIapProduct recurring_iap_2;
    private RIapProduct standard_iap_1;
    private RIapProduct standard_iap_2;
    private RIapProduct standard_iap_3;
    private RIapProduct standard_iap_4;
    private RIapProduct standard_iap_5;
    private boolean inbox_confirm_account_required;
    private boolean location_forced;
    private boolean force_primary_media_to_like;
    /**
     * Timestamps stay as Strings; nothing in this class parses or compares them, and they are
     * copied verbatim.
     */
    private String created_at;
    private String updated_at;
    private RealmList<TwineRealmString> available_countries;
    /**
     * The only list of TwineRealmInt wrappers; its values become an ArrayList<Integer> in
     * toChannelSettings instead of a String list.
     */
    private RealmList<TwineRealmInt> feed_filter_distances;

    /**
     * Three prompt flags, copied one-to-one by toChannelSettings into the matching ChannelSettings
     * setters.
     */
    private boolean about_you_prompt;
    private boolean education_prompt;
    private boolean occupation_prompt;

    private boolean amplitude_enabled; // analysis method
    private boolean mat_enabled;
    private boolean flurry_enabled;

    /**
     * Copied unchanged into ChannelSettings.setDelayShowDiscount; no range is checked here, so
     * zero or negative values pass through.
     */
    private int delay_show_discount;
    /**
     * Unwrapped like the other TwineRealmString lists; this is the last value toChannelSettings
     * copies before returning.
     */
    private RealmList<TwineRealmString> careers;

    /**
     * The public accessors from here on forward to realmGet$/realmSet$ rather than touching fields
     * directly. On an unmanaged instance they resolve to the field bodies further down. On a
     * managed instance they resolve to Realm's proxy overrides.
     */
    public String getAgeRange() {
        return realmGet$age_range();
    }

    public void setAgeRange(String age_range) {
        realmSet$age_range(age_range);
    }

    public boolean isCommunity() {
        return realmGet$is_community();
    }

    /**
     * The setter is named setCommunity while the field is is_community; toChannelSettings reads it
     * back with isCommunity and passes it to ChannelSettings.setIsCommunity.
     */
    public void setCommunity(boolean community) {
        realmSet$is_community(community);
    }

    /**
     * Returns the stored float as is; toChannelSettings copies it after the analytics flags.
     */
    public float getAggressiveReviewDelay() {
        return realmGet$aggressive_review_delay();
    }

    public void setAggressiveReviewDelay(float aggressive_review_delay) {
        realmSet$aggressive_review_delay(aggressive_review_delay);
    }

    /**
     * The analytics flags (amplitude, mat, flurry) are copied together under the data analysis
     * section of toChannelSettings.
     */
    public boolean isAmplitudeEnabled() {
        return realmGet$amplitude_enabled();
    }

    public void setAmplitudeEnabled(boolean amplitude_enabled) {
        realmSet$amplitude_enabled(amplitude_enabled);
    }

    public boolean isFlurryEnabled() {
        return realmGet$flurry_enabled();
    }

    public void setFlurryEnabled(boolean flurry_enabled) {
        realmSet$flurry_enabled(flurry_enabled);
    }

    public boolean isMatEnabled() {
        return realmGet$mat_enabled();
    }

    public void setMatEnabled(boolean mat_enabled) {
        realmSet$mat_enabled(mat_enabled);
    }

    /**
     * The banner flag and its hours value are separate from admob_enabled; toChannelSettings
     * copies both after the gender and looking-for lists.
     */
    public boolean isAdmobBannerEnabled() {
        return realmGet$admob_banner_enabled();
    }

    public void setAdmobBannerEnabled(boolean admob_banner_enabled) {
        realmSet$admob_banner_enabled(admob_banner_enabled);
    }

    public int getAdmobBannerHoursAfterRegistration() {
        return realmGet$admob_banner_hours_after_registration();
    }

    public void setAdmobBannerHoursAfterRegistration(int admob_banner_hours_after_registration) {
        realmSet$admob_banner_hours_after_registration(admob_banner_hours_after_registration);
    }

    public boolean isAdmobEnabled() {
        return realmGet$admob_enabled();
    }

    public void setAdmobEnabled(boolean admob_enabled) {
        realmSet$admob_enabled(admob_enabled);
    }

    /**
     * The three admob timing values are plain ints, passed to ChannelSettings without checks, so
     * zero or negative values reach it unchanged.
     */
    public int getAdmobHoursAfterRegistration() {
        return realmGet$admob_hours_after_registration();
    }

    public void setAdmobHoursAfterRegistration(int admob_hours_after_registration) {
        realmSet$admob_hours_after_registration(admob_hours_after_registration);
    }

    public int getAdmobIntervalHoursOfDisplays() {
        return realmGet$admob_interval_hours_of_displays();
    }

    public void setAdmobIntervalHoursOfDisplays(int admob_interval_hours_of_displays) {
        realmSet$admob_interval_hours_of_displays(admob_interval_hours_of_displays);
    }

    public int getAdmobPageViewsBeforeDisplay() {
        return realmGet$admob_page_views_before_display();
    }

    public void setAdmobPageViewsBeforeDisplay(int admob_page_views_before_display) {
        realmSet$admob_page_views_before_display(admob_page_views_before_display);
    }

    public boolean isAggressiveReviewEnabled() {
        return realmGet$aggressive_review_enabled();
    }

    public void setAggressiveReviewEnabled(boolean aggressive_review_enabled) {
        realmSet$aggressive_review_enabled(aggressive_review_enabled);
    }

    /**
     * On an unmanaged instance this returns the field's own RealmList, not a copy, so editing it
     * changes this object's list. It may be null if never set, which toChannelSettings handles.
     */
    public RealmList<TwineRealmString> getAvailableGender() {
        return realmGet$available_gender();
    }

    /**
     * Replaces the whole list reference; the new list is not merged with the previous one.
     */
    public void setAvailableGender(RealmList<TwineRealmString> available_gender) {
        realmSet$available_gender(available_gender);
    }

    public RealmList<TwineRealmString> getAvailableLookingFor() {
        return realmGet$available_looking_for();
    }

    public void setAvailableLookingFor(RealmList<TwineRealmString> available_looking_for) {
        realmSet$available_looking_for(available_looking_for);
    }

    public String getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(String created_at) {
        realmSet$created_at(created_at);
    }

    public int getHelpWizardDisplayMode() {
        return realmGet$help_wizard_display_mode();
    }

    public void setHelpWizardDisplayMode(int help_wizard_display_mode) {
        realmSet$help_wizard_display_mode(help_wizard_display_mode);
    }

    /**
     * Paired with setIdValue instead of a setId method; both go through the
     * realmGet$id/realmSet$id pair.
     */
    public int getId() {
        return realmGet$id();
    }

    /**
     * The only public way to change id; it writes through realmSet$id, which stores the value
     * directly.
     */
    public void setIdValue(int id) {
        realmSet$id(id);
    }

    public boolean isInboxConfirmAccountRequired() {
        return realmGet$inbox_confirm_account_required();
    }

    public void setInboxConfirmAccountRequired(boolean inbox_confirm_account_required) {
        realmSet$inbox_confirm_account_required(inbox_confirm_account_required);
    }

    public boolean isLocationForced() {
        return realmGet$location_forced();
    }

    public void setLocationForced(boolean location_forced) {
        realmSet$location_forced(location_forced);
    }

    public boolean isForcePrimaryMediaToLike() {
        return realmGet$force_primary_media_to_like();
    }

    public void setForcePrimaryMediaToLike(boolean force_primary_media_to_like) {
        realmSet$force_primary_media_to_like(force_primary_media_to_like);
    }

    public boolean isLookingForBothEnabled() {
        return realmGet$looking_for_both_enabled();
    }

    public void setLookingForBothEnabled(boolean looking_for_both_enabled) {
        realmSet$looking_for_both_enabled(looking_for_both_enabled);
    }

    public int getMediaPreviewAllowance() {
        return realmGet$media_preview_allowance();
    }

    public void setMediaPreviewAllowance(int media_preview_allowance) {
        realmSet$media_preview_allowance(media_preview_allowance);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public boolean isOurNetworkEnabled() {
        return realmGet$our_network_enabled();
    }

    public void setOurNetworkEnabled(boolean our_network_enabled) {
        realmSet$our_network_enabled(our_network_enabled);
    }

    public boolean isSysopReviewEnabled() {
        return realmGet$sysop_review_enabled();
    }

    public void setSysopReviewEnabled(boolean sysop_review_enabled) {
        realmSet$sysop_review_enabled(sysop_review_enabled);
    }

    /**
     * The unlock-fans durations and prices come in numbered pairs (consumable 1 and 2, recurring 1
     * and 2). Each is copied separately, so one slot can be set while the other stays at its
     * default.
     */
    public int getUnlockFansByConsumable1Duration() {
        return realmGet$unlock_fans_by_consumable_1_duration();
    }

    public void setUnlockFansByConsumable1Duration(int unlock_fans_by_consumable_1_duration) {
        realmSet$unlock_fans_by_consumable_1_duration(unlock_fans_by_consumable_1_duration);
    }

    public String getUnlockFansByConsumable1Price() {
        return realmGet$unlock_fans_by_consumable_1_price();
    }

    public void setUnlockFansByConsumable1Price(String unlock_fans_by_consumable_1_price) {
        realmSet$unlock_fans_by_consumable_1_price(unlock_fans_by_consumable_1_price);
    }

    public int getUnlockFansByConsumable2Duration() {
        return realmGet$unlock_fans_by_consumable_2_duration();
    }

    public void setUnlockFansByConsumable2Duration(int unlock_fans_by_consumable_2_duration) {
        realmSet$unlock_fans_by_consumable_2_duration(unlock_fans_by_consumable_2_duration);
    }

    public int getUnlockFansByInvitesDuration() {
        return realmGet$unlock_fans_by_invites_duration();
    }

    public void setUnlockFansByInvitesDuration(int unlock_fans_by_invites_duration) {
        realmSet$unlock_fans_by_invites_duration(unlock_fans_by_invites_duration);
    }

    public String getUnlockFansByConsumable2Price() {
        return realmGet$unlock_fans_by_consumable_2_price();
    }

    public void setUnlockFansByConsumable2Price(String unlock_fans_by_consumable_2_price) {
        realmSet$unlock_fans_by_consumable_2_price(unlock_fans_by_consumable_2_price);
    }

    public int getUnlockFansByReviewDuration() {
        return realmGet$unlock_fans_by_review_duration();
    }

    public void setUnlockFansByReviewDuration(int unlock_fans_by_review_duration) {
        realmSet$unlock_fans_by_review_duration(unlock_fans_by_review_duration);
    }

    public int getUnlockFansByVideoDuration() {
        return realmGet$unlock_fans_by_video_duration();
    }

    public void setUnlockFansByVideoDuration(int unlock_fans_by_video_duration) {
        realmSet$unlock_fans_by_video_duration(unlock_fans_by_video_duration);
    }

    public String getUpdatedAt() {
        return realmGet$updated_at();
    }

    public void setUpdatedAt(String updated_at) {
        realmSet$updated_at(updated_at);
    }

    public int getUnlockFansByRecurring1Duration() {
        return realmGet$unlock_fans_by_recurring_1_duration();
    }

    public void setUnlockFansByRecurring1Duration(int unlock_fans_by_recurring_1_duration) {
        realmSet$unlock_fans_by_recurring_1_duration(unlock_fans_by_recurring_1_duration);
    }

    public String getUnlockFansByRecurring1Price() {
        return realmGet$unlock_fans_by_recurring_1_price();
    }

    public void setUnlockFansByRecurring1Price(String unlock_fans_by_recurring_1_price) {
        realmSet$unlock_fans_by_recurring_1_price(unlock_fans_by_recurring_1_price);
    }

    public int getUnlockFansByRecurring2Duration() {
        return realmGet$unlock_fans_by_recurring_2_duration();
    }

    public void setUnlockFansByRecurring2Duration(int unlock_fans_by_recurring_2_duration) {
        realmSet$unlock_fans_by_recurring_2_duration(unlock_fans_by_recurring_2_duration);
    }

    public String getUnlockFansByRecurring2Price() {
        return realmGet$unlock_fans_by_recurring_2_price();
    }

    public void setUnlockFansByRecurring2Price(String unlock_fans_by_recurring_2_price) {
        realmSet$unlock_fans_by_recurring_2_price(unlock_fans_by_recurring_2_price);
    }

    /**
     * May return null when no product is stored; toChannelSettings checks for that before calling
     * toIapProduct.
     */
    public RIapProduct getRecurringIap1() {
        return realmGet$recurring_iap_1();
    }

    public void setRecurringIap1(RIapProduct recurring_iap_1) {
        realmSet$recurring_iap_1(recurring_iap_1);
    }

    public RIapProduct getRecurringIap2() {
        return realmGet$recurring_iap_2();
    }

    public void setRecurringIap2(RIapProduct recurring_iap_2) {
        realmSet$recurring_iap_2(recurring_iap_2);
    }

    /**
     * The five standard products are independent slots. Any of them may be null without affecting
     * the others in toChannelSettings.
     */
    public RIapProduct getStandardIap1() {
        return realmGet$standard_iap_1();
    }

    public void setStandardIap1(RIapProduct standard_iap_1) {
        realmSet$standard_iap_1(standard_iap_1);
    }

    public RIapProduct getStandardIap2() {
        return realmGet$standard_iap_2();
    }

    public void setStandardIap2(RIapProduct standard_iap_2) {
        realmSet$standard_iap_2(standard_iap_2);
    }

    public RIapProduct getStandardIap3() {
        return realmGet$standard_iap_3();
    }

    public void setStandardIap3(RIapProduct standard_iap_3) {
        realmSet$standard_iap_3(standard_iap_3);
    }

    public RIapProduct getStandardIap4() {
        return realmGet$standard_iap_4();
    }

    public void setStandardIap4(RIapProduct standard_iap_4) {
        realmSet$standard_iap_4(standard_iap_4);
    }

    public RIapProduct getStandardIap5() {
        return realmGet$standard_iap_5();
    }

    public void setStandardIap5(RIapProduct standard_iap_5) {
        realmSet$standard_iap_5(standard_iap_5);
    }

    /**
     * The three bonus products are converted last among the RIapProduct fields, each only when
     * non-null.
     */
    public RIapProduct getInviteFriendBonus() {
        return realmGet$invite_friend_bonus();
    }

    public void setInviteFriendBonus(RIapProduct invite_friend_bonus) {
        realmSet$invite_friend_bonus(invite_friend_bonus);
    }

    public RIapProduct getReviewBonus() {
        return realmGet$review_bonus();
    }

    public void setReviewBonus(RIapProduct review_bonus) {
        realmSet$review_bonus(review_bonus);
    }

    public RIapProduct getVideoUploadBonus() {
        return realmGet$video_upload_bonus();
    }

    public void setVideoUploadBonus(RIapProduct video_upload_bonus) {
        realmSet$video_upload_bonus(video_upload_bonus);
    }

    /**
     * Builds a new ChannelSettings from this object's values. Scalars and Strings are passed
     * through as they are. Wrapper lists become new ArrayLists, or an explicit null when the list
     * is null. Each non-null RIapProduct becomes its toIapProduct form. Every value is read
     * through the public getters, so a managed instance supplies stored values through its proxy.
     */
    public ChannelSettings toChannelSettings() {
        // A fresh instance is used for each call. Any ChannelSettings field whose setter is
        // skipped below, which happens only for a null RIapProduct, keeps whatever value this
        // constructor leaves.
        ChannelSettings channelSettings = new ChannelSettings();

        // Scalar and String values are copied one-to-one; none are validated, defaulted or
        // converted on the way.
        channelSettings.setId(getId());
        channelSettings.setName(getName());
        channelSettings.setAggressiveReviewEnabled(isAggressiveReviewEnabled());
        channelSettings.setLookingForBothEnabled(isLookingForBothEnabled());
        channelSettings.setSysopReviewEnabled(isSysopReviewEnabled());
        channelSettings.setMediaPreviewAllowance(getMediaPreviewAllowance());
        channelSettings.setCreatedAt(getCreatedAt());
        channelSettings.setUpdatedAt(getUpdatedAt());
        channelSettings.setInboxConfirmAccountRequired(isInboxConfirmAccountRequired());
        channelSettings.setOurNetworkEnabled(isOurNetworkEnabled());
        channelSettings.setHelpWizardDisplayMode(getHelpWizardDisplayMode());
        channelSettings.setLocationForced(isLocationForced());
        channelSettings.setForcePrimaryMediaToLike(isForcePrimaryMediaToLike());

        // admob
        channelSettings.setAdmobHoursAfterRegistration(getAdmobHoursAfterRegistration());
        channelSettings.setAdmobIntervalHoursOfDisplays(getAdmobIntervalHoursOfDisplays());
        channelSettings.setAdmobPageViewsBeforeDisplay(getAdmobPageViewsBeforeDisplay());
        channelSettings.setAdmobEnabled(isAdmobEnabled());
        // email_enabled is copied within the admob group of setter calls, although it is a
        // separate field.
        channelSettings.setEmailEnabled(isEmailEnabled());

        // A null list gives ChannelSettings a null; an empty list gives it an empty ArrayList. The
        // two cases stay distinguishable. For example, wrappers holding "a" and "b" produce an
        // ArrayList of "a" then "b", in the same order.
        if (getAvailableGender() != null) {
            ArrayList<String> gender = new ArrayList<>();
            // getAvailableGender() is called again on each pass, both in the loop bound and for
            // the element. Each element must be a non-null wrapper because getValue is called on
            // it, but a null getValue result is added as null.
            for (int j = 0; j < getAvailableGender().size(); j++) {
                gender.add(getAvailableGender().get(j).getValue());
            }
            channelSettings.setAvailableGender(gender);
        } else {
            // The cast gives the null a static type of ArrayList<String>, so the call binds to the
            // setter taking that parameter type.
            channelSettings.setAvailableGender((ArrayList<String>) null);
        }

        // Same unwrapping as the gender list: null stays null, empty stays empty, and element
        // order is kept.
        if (getAvailableLookingFor() != null) {
            ArrayList<String> looking_for = new ArrayList<>();
            for (int j = 0; j < getAvailableLookingFor().size(); j++) {
                looking_for.add(getAvailableLookingFor().get(j).getValue());
            }
            channelSettings.setAvailableLookingFor(looking_for);
        } else {
            // Cast for the same reason as above, fixing which setter parameter type the null is
            // passed as.
            channelSettings.setAvailableLookingFor((ArrayList<String>) null);
        }

        // The banner settings are copied after the two lists; they do not depend on the list
        // results.
        channelSettings.setAdmobBannerEnabled(isAdmobBannerEnabled());
        channelSettings.setAdmobBannerHoursAfterRegistration(getAdmobBannerHoursAfterRegistration());

        // unlock fans
        channelSettings.setUnlockFansByVideoDuration(getUnlockFansByVideoDuration());
        channelSettings.setUnlockFansByReviewDuration(getUnlockFansByReviewDuration());
        channelSettings.setUnlockFansByConsumable1Duration(getUnlockFansByConsumable1Duration());
        channelSettings.setUnlockFansByConsumable2Duration(getUnlockFansByConsumable2Duration());
        channelSettings.setUnlockFansByInvitesDuration(getUnlockFansByInvitesDuration());
        channelSettings.setUnlockFansByConsumable1Price(getUnlockFansByConsumable1Price());
        channelSettings.setUnlockFansByConsumable2Price(getUnlockFansByConsumable2Price());
        channelSettings.setUnlockFansByRecurring1Duration(getUnlockFansByRecurring1Duration());
        channelSettings.setUnlockFansByRecurring2Duration(getUnlockFansByRecurring2Duration());
        channelSettings.setUnlockFansByRecurring1Price(getUnlockFansByRecurring1Price());
        channelSettings.setUnlockFansByRecurring2Price(getUnlockFansByRecurring2Price());

        // data analysis
        channelSettings.setAmplitudeEnabled(isAmplitudeEnabled());
        channelSettings.setMatEnabled(isMatEnabled());
        channelSettings.setFlurryEnabled(isFlurryEnabled());

        // The float review delay is copied here, after the analytics flags, with no conversion.
        channelSettings.setAggressiveReviewDelay(getAggressiveReviewDelay());

        // recurring IAP
        if (getRecurringIap1() != null)
            channelSettings.setRecurringIap1(getRecurringIap1().toIapProduct());
        // As with the first recurring slot, a null product skips the setter entirely, unlike the
        // list fields, where null is passed explicitly. In that case ChannelSettings keeps its
        // constructor's value for that slot.
        if (getRecurringIap2() != null)
            channelSettings.setRecurringIap2(getRecurringIap2().toIapProduct());

        // standard IAP
        if (getStandardIap1() != null)
            channelSettings.setStandardIap1(getStandardIap1().toIapProduct());
        // Each standard slot is tested on its own. If slot 2 is null while slots 1 and 3 are set,
        // only slots 1 and 3 receive converted products.
        if (getStandardIap2() != null)
            channelSettings.setStandardIap2(getStandardIap2().toIapProduct());
        if (getStandardIap3() != null)
            channelSettings.setStandardIap3(getStandardIap3().toIapProduct());
        if (getStandardIap4() != null)
            channelSettings.setStandardIap4(getStandardIap4().toIapProduct());
        if (getStandardIap5() != null)
            channelSettings.setStandardIap5(getStandardIap5().toIapProduct());

        // bonus
        if (getReviewBonus() != null)
            channelSettings.setReviewBonus(getReviewBonus().toIapProduct());
        // The bonus products follow the same rule: toIapProduct is called only on a non-null
        // product, so a missing bonus never reaches ChannelSettings as a converted value.
        if (getVideoUploadBonus() != null)
            channelSettings.setVideoUploadBonus(getVideoUploadBonus().toIapProduct());
        if (getInviteFriendBonus() != null)
            channelSettings.setInviteFriendBonus(getInviteFriendBonus().toIapProduct());

        // The value read through isCommunity is passed to setIsCommunity; the ChannelSettings
        // setter name differs from this class's setCommunity.
        channelSettings.setIsCommunity(isCommunity());
        channelSettings.setAgeRange(getAgeRange());

        // Feed countries are unwrapped in stored order, for example wrappers "x", "y" become an
        // ArrayList of "x", "y". A null list becomes an explicit null.
        if (getFeedCountryList() != null) {
            ArrayList<String> feedCountryList = new ArrayList<>();
            for (int i = 0; i < getFeedCountryList().size(); i++) {
                feedCountryList.add(getFeedCountryList().get(i).getValue());
            }
            channelSettings.setFeedCountryList(feedCountryList);
        } else {
            channelSettings.setFeedCountryList((ArrayList<String>) null);
        }

        // The invite image URL String is passed through as stored, including null.
        channelSettings.setInviteImageUrl(getInviteImageUrl());

        // Categories are unwrapped in the same index-based loop, calling getCategories() on each
        // pass. Empty gives an empty list, and null gives null.
        if (getCategories() != null) {
            ArrayList<String> categories = new ArrayList<>();
            for (int i = 0; i < getCategories().size(); i++) {
                categories.add(getCategories().get(i).getValue());
            }
            channelSettings.setCategories(categories);
        } else {
            channelSettings.setCategories((ArrayList<String>) null);
        }

        channelSettings.setEventUrl(getEventUrl());

        // Available countries are converted like the other String lists, so their order in
        // ChannelSettings matches the stored RealmList.
        if (getAvailableCountries() != null) {
            ArrayList<String> availableCountries = new ArrayList<>();
            for (int i = 0; i < getAvailableCountries().size(); i++) {
                availableCountries.add(getAvailableCountries().get(i).getValue());
            }
            channelSettings.setAvailableCountries(availableCountries);
        } else {
            channelSettings.setAvailableCountries((ArrayList<String>) null);
        }

        // Distances are read from TwineRealmInt wrappers into an ArrayList<Integer>. For example,
        // stored values 5, 10 and 25 come out as 5, 10, 25 in that order.
        if (getFeedFilterDistances() != null) {
            ArrayList<Integer> feedFilterDistances = new ArrayList<>();
            for (int i = 0; i < getFeedFilterDistances().size(); i++) {
                feedFilterDistances.add(getFeedFilterDistances().get(i).getValue());
            }
            channelSettings.setFeedFilterDistances(feedFilterDistances);
        } else {
            // The cast selects the ArrayList<Integer> parameter type for the null, matching the
            // non-null branch above.
            channelSettings.setFeedFilterDistances((ArrayList<Integer>) null);
        }

        // prompts
        channelSettings.setAboutYouPrompt(isAboutYouPrompt());
        // The education and occupation prompts are copied directly after about-you, each as a
        // plain boolean.
        channelSettings.setEducationPrompt(isEducationPrompt());
        channelSettings.setOccupationPrompt(isOccupationPrompt());

        // The discount delay int is copied unchanged; no range check happens here.
        channelSettings.setDelayShowDiscount(getDelayShowDiscount());

        // Careers are unwrapped last, with the same null and empty handling as the other String
        // lists.
        if (getCareers() != null) {
            ArrayList<String> careers = new ArrayList<>();
            for (int i = 0; i < getCareers().size(); i++) {
                careers.add(getCareers().get(i).getValue());
            }
            channelSettings.setCareers(careers);
        } else {
            channelSettings.setCareers((ArrayList<String>) null);
        }
        // The returned object owns new ArrayLists, so later changes to this object's RealmLists do
        // not appear in its lists.
        return channelSettings;
    }

    /**
     * Satisfies RealmBase by returning toChannelSettings, so code holding only a RealmBase gets
     * the plain ChannelSettings, typed as Object.
     */
    @Override
    public Object createNormalObject() {
        return toChannelSettings();
    }

    /**
     * The invite image URL accessors go through the proxy pair like the others; toChannelSettings
     * reads the value with this getter.
     */
    public String getInviteImageUrl() {
        return realmGet$invite_image_url();
    }

    public void setInviteImageUrl(String inviteImageUrl) {
        realmSet$invite_image_url(inviteImageUrl);
    }

    public RealmList<TwineRealmString> getFeedCountryList() {
        return realmGet$feed_country_list();
    }

    /**
     * Named setFeedCountryListItems, while the getter is getFeedCountryList. It replaces the
     * stored list reference with the given RealmList.
     */
    public void setFeedCountryListItems(RealmList<TwineRealmString> feedCountryList) {
        realmSet$feed_country_list(feedCountryList);
    }

    public RealmList<TwineRealmString> getCategories() {
        return realmGet$categories();
    }

    /**
     * setCategoriesList stores the given list reference; passing null makes toChannelSettings send
     * a null category list.
     */
    public void setCategoriesList(RealmList<TwineRealmString> categories) {
        realmSet$categories(categories);
    }

    public String getEventUrl() {
        return realmGet$event_url();
    }

    public void setEventUrl(String eventUrl) {
        realmSet$event_url(eventUrl);
    }

    /**
     * Returns the TwineRealmInt list, or null if never set; toChannelSettings checks for null
     * before unwrapping.
     */
    public RealmList<TwineRealmInt> getFeedFilterDistances() {
        return realmGet$feed_filter_distances();
    }

    public void setFeedFilterDistancesList(RealmList<TwineRealmInt> feedFilterDistances) {
        realmSet$feed_filter_distances(feedFilterDistances);
    }

    public RealmList<TwineRealmString> getAvailableCountries() {
        return realmGet$available_countries();
    }

    /**
     * setAvailableCountriesList replaces the stored reference; it does not copy or merge the
     * elements.
     */
    public void setAvailableCountriesList(RealmList<TwineRealmString> availableCountries) {
        realmSet$available_countries(availableCountries);
    }

    /**
     * Read by toChannelSettings within its admob group of setter calls.
     */
    public boolean isEmailEnabled() {
        return realmGet$email_enabled();
    }

    public void setEmailEnabled(boolean emailEnabled) {
        realmSet$email_enabled(emailEnabled);
    }

    /**
     * The three prompt flags have getters named isXxxPrompt and setters named setXxxPrompt, each
     * forwarding to its own proxy pair.
     */
    public boolean isAboutYouPrompt() {
        return realmGet$about_you_prompt();
    }

    public void setAboutYouPrompt(boolean aboutYouPrompt) {
        realmSet$about_you_prompt(aboutYouPrompt);
    }

    public boolean isEducationPrompt() {
        return realmGet$education_prompt();
    }

    public void setEducationPrompt(boolean educationPrompt) {
        realmSet$education_prompt(educationPrompt);
    }

    public boolean isOccupationPrompt() {
        return realmGet$occupation_prompt();
    }

    public void setOccupationPrompt(boolean occupationPrompt) {
        realmSet$occupation_prompt(occupationPrompt);
    }

    /**
     * An int with no bounds checked here; toChannelSettings copies it through
     * setDelayShowDiscount.
     */
    public int getDelayShowDiscount() {
        return realmGet$delay_show_discount();
    }

    public void setDelayShowDiscount(int delayShowDiscount) {
        realmSet$delay_show_discount(delayShowDiscount);
    }

    public RealmList<TwineRealmString> getCareers() {
        return realmGet$careers();
    }

    /**
     * setCareersList swaps in the given list reference, which toChannelSettings later unwraps
     * element by element.
     */
    public void setCareersList(RealmList<TwineRealmString> careers) {
        realmSet$careers(careers);
    }

    /**
     * The proxy-interface methods from here to the end read or assign one field each. In this
     * class, the public accessors above are their only callers; toChannelSettings reaches the
     * values solely through those accessors.
     */
    @Override
    public void realmSet$age_range(String age_range) {
        this.age_range = age_range;
    }

    @Override
    public void realmSet$aggressive_review_delay(float aggressive_review_delay) {
        this.aggressive_review_delay = aggressive_review_delay;
    }

    @Override
    public String realmGet$created_at() {
        return this.created_at;
    }

    @Override
    public void realmSet$admob_banner_enabled(boolean admob_banner_enabled) {
        this.admob_banner_enabled = admob_banner_enabled;
    }

    @Override
    public void realmSet$admob_banner_hours_after_registration(int admob_banner_hours_after_registration) {
        this.admob_banner_hours_after_registration = admob_banner_hours_after_registration;
    }

    @Override
    public void realmSet$is_community(boolean is_community) {
        this.is_community = is_community;
    }

    @Override
    public void realmSet$amplitude_enabled(boolean amplitude_enabled) {
        this.amplitude_enabled = amplitude_enabled;
    }

    /**
     * Returns the raw RealmList. The typed getter receives it through an unchecked conversion, so
     * the TwineRealmString element type here rests on what was stored.
     */
    @Override
    public RealmList realmGet$categories() {
        return categories;
    }

    @Override
    public void realmSet$unlock_fans_by_consumable_2_duration(int unlock_fans_by_consumable_2_duration) {
        this.unlock_fans_by_consumable_2_duration = unlock_fans_by_consumable_2_duration;
    }

    @Override
    public int realmGet$unlock_fans_by_consumable_2_duration() {
        return this.unlock_fans_by_consumable_2_duration;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$flurry_enabled(boolean flurry_enabled) {
        this.flurry_enabled = flurry_enabled;
    }

    @Override
    public void realmSet$unlock_fans_by_video_duration(int unlock_fans_by_video_duration) {
        this.unlock_fans_by_video_duration = unlock_fans_by_video_duration;
    }

    @Override
    public void realmSet$unlock_fans_by_recurring_1_price(String unlock_fans_by_recurring_1_price) {
        this.unlock_fans_by_recurring_1_price = unlock_fans_by_recurring_1_price;
    }

    @Override
    public void realmSet$unlock_fans_by_consumable_1_duration(int unlock_fans_by_consumable_1_duration) {
        this.unlock_fans_by_consumable_1_duration = unlock_fans_by_consumable_1_duration;
    }

    @Override
    public void realmSet$admob_page_views_before_display(int admob_page_views_before_display) {
        this.admob_page_views_before_display = admob_page_views_before_display;
    }

    @Override
    public int realmGet$help_wizard_display_mode() {
        return this.help_wizard_display_mode;
    }

    /**
     * Raw list return, like categories; getAvailableGender gives it its TwineRealmString element
     * type.
     */
    @Override
    public RealmList realmGet$available_gender() {
        return available_gender;
    }

    /**
     * Raw list return read by getCareers, which toChannelSettings unwraps last.
     */
    @Override
    public RealmList realmGet$careers() {
        return careers;
    }

    @Override
    public boolean realmGet$is_community() {
        return this.is_community;
    }

    @Override
    public int realmGet$unlock_fans_by_invites_duration() {
        return this.unlock_fans_by_invites_duration;
    }

    @Override
    public void realmSet$event_url(String event_url) {
        this.event_url = event_url;
    }

    @Override
    public void realmSet$unlock_fans_by_invites_duration(int unlock_fans_by_invites_duration) {
        this.unlock_fans_by_invites_duration = unlock_fans_by_invites_duration;
    }

    @Override
    public boolean realmGet$mat_enabled() {
        return mat_enabled;
    }

    @Override
    public int realmGet$delay_show_discount() {
        return delay_show_discount;
    }

    @Override
    public boolean realmGet$admob_banner_enabled() {
        return this.admob_banner_enabled;
    }

    @Override
    public void realmSet$unlock_fans_by_recurring_2_price(String unlock_fans_by_recurring_2_price) {
        this.unlock_fans_by_recurring_2_price = unlock_fans_by_recurring_2_price;
    }

    @Override
    public void realmSet$standard_iap_3(RIapProduct standard_iap_3) {
        this.standard_iap_3 = standard_iap_3;
    }

    /**
     * Called only by setIdValue in this class; it is the only method here that assigns id.
     */
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$unlock_fans_by_consumable_2_price() {
        return this.unlock_fans_by_consumable_2_price;
    }

    /**
     * Raw list return behind getAvailableLookingFor; a null here makes toChannelSettings pass null
     * for looking-for.
     */
    @Override
    public RealmList realmGet$available_looking_for() {
        return available_looking_for;
    }

    @Override
    public void realmSet$our_network_enabled(boolean our_network_enabled) {
        this.our_network_enabled = our_network_enabled;
    }

    @Override
    public void realmSet$unlock_fans_by_consumable_1_price(String unlock_fans_by_consumable_1_price) {
        this.unlock_fans_by_consumable_1_price = unlock_fans_by_consumable_1_price;
    }

    @Override
    public boolean realmGet$admob_enabled() {
        return this.admob_enabled;
    }

    @Override
    public int realmGet$unlock_fans_by_recurring_1_duration() {
        return this.unlock_fans_by_recurring_1_duration;
    }

    @Override
    public void realmSet$unlock_fans_by_consumable_2_price(String unlock_fans_by_consumable_2_price) {
        this.unlock_fans_by_consumable_2_price = unlock_fans_by_consumable_2_price;
    }

    /**
     * Raw list return behind getAvailableCountries, converted in stored order by
     * toChannelSettings.
     */
    @Override
    public RealmList realmGet$available_countries() {
        return available_countries;
    }

    @Override
    public int realmGet$unlock_fans_by_review_duration() {
        return this.unlock_fans_by_review_duration;
    }

    @Override
    public void realmSet$invite_image_url(String invite_image_url) {
        this.invite_image_url = invite_image_url;
    }

    @Override
    public String realmGet$invite_image_url() {
        return invite_image_url;
    }

    @Override
    public void realmSet$mat_enabled(boolean mat_enabled) {
        this.mat_enabled = mat_enabled;
    }

    @Override
    public int realmGet$admob_interval_hours_of_displays() {
        return this.admob_interval_hours_of_displays;
    }

    @Override
    public RIapProduct realmGet$video_upload_bonus() {
        return video_upload_bonus;
    }

    @Override
    public void realmSet$standard_iap_1(RIapProduct standard_iap_1) {
        this.standard_iap_1 = standard_iap_1;
    }

    @Override
    public int realmGet$admob_page_views_before_display() {
        return this.admob_page_views_before_display;
    }

    @Override
    public RIapProduct realmGet$standard_iap_2() {
        return standard_iap_2;
    }

    @Override
    public RIapProduct realmGet$standard_iap_1() {
        return standard_iap_1;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked at this point. The typed public
     * setter setAvailableGender is the caller in this class.
     */
    public void realmSet$available_gender(RealmList available_gender) {
        this.available_gender = available_gender;
    }

    @Override
    public boolean realmGet$email_enabled() {
        return email_enabled;
    }

    @Override
    public void realmSet$admob_enabled(boolean admob_enabled) {
        this.admob_enabled = admob_enabled;
    }

    @Override
    public void realmSet$aggressive_review_enabled(boolean aggressive_review_enabled) {
        this.aggressive_review_enabled = aggressive_review_enabled;
    }

    @Override
    public int realmGet$unlock_fans_by_consumable_1_duration() {
        return this.unlock_fans_by_consumable_1_duration;
    }

    @Override
    public void realmSet$review_bonus(RIapProduct review_bonus) {
        this.review_bonus = review_bonus;
    }

    @Override
    public void realmSet$help_wizard_display_mode(int help_wizard_display_mode) {
        this.help_wizard_display_mode = help_wizard_display_mode;
    }

    @Override
    public boolean realmGet$about_you_prompt() {
        return about_you_prompt;
    }

    @Override
    public boolean realmGet$amplitude_enabled() {
        return amplitude_enabled;
    }

    @Override
    public int realmGet$unlock_fans_by_recurring_2_duration() {
        return this.unlock_fans_by_recurring_2_duration;
    }

    /**
     * Raw list return behind getFeedCountryList; toChannelSettings calls the getter, and so this
     * method, on each loop pass.
     */
    @Override
    public RealmList realmGet$feed_country_list() {
        return feed_country_list;
    }

    /**
     * Returns the float field as is; the public getter and toChannelSettings keep it as a float.
     */
    @Override
    public float realmGet$aggressive_review_delay() {
        return this.aggressive_review_delay;
    }

    /**
     * Raw-list setter for looking-for, reached through setAvailableLookingFor; it replaces the
     * reference rather than copying elements.
     */
    public void realmSet$available_looking_for(RealmList available_looking_for) {
        this.available_looking_for = available_looking_for;
    }

    @Override
    public int realmGet$admob_hours_after_registration() {
        return this.admob_hours_after_registration;
    }

    @Override
    public boolean realmGet$looking_for_both_enabled() {
        return this.looking_for_both_enabled;
    }

    @Override
    public void realmSet$recurring_iap_2(RIapProduct recurring_iap_2) {
        this.recurring_iap_2 = recurring_iap_2;
    }

    /**
     * Replaces the available-countries reference, reached through setAvailableCountriesList.
     */
    public void realmSet$available_countries(RealmList available_countries) {
        this.available_countries = available_countries;
    }

    @Override
    public int realmGet$media_preview_allowance() {
        return this.media_preview_allowance;
    }

    @Override
    public String realmGet$unlock_fans_by_consumable_1_price() {
        return this.unlock_fans_by_consumable_1_price;
    }

    @Override
    public RIapProduct realmGet$recurring_iap_2() {
        return recurring_iap_2;
    }

    @Override
    public void realmSet$unlock_fans_by_recurring_2_duration(int unlock_fans_by_recurring_2_duration) {
        this.unlock_fans_by_recurring_2_duration = unlock_fans_by_recurring_2_duration;
    }

    @Override
    public boolean realmGet$sysop_review_enabled() {
        return this.sysop_review_enabled;
    }

    @Override
    public void realmSet$force_primary_media_to_like(boolean force_primary_media_to_like) {
        this.force_primary_media_to_like = force_primary_media_to_like;
    }

    /**
     * Raw list return behind getFeedFilterDistances; its elements are TwineRealmInt wrappers, not
     * strings.
     */
    @Override
    public RealmList realmGet$feed_filter_distances() {
        return feed_filter_distances;
    }

    @Override
    public RIapProduct realmGet$recurring_iap_1() {
        return recurring_iap_1;
    }

    @Override
    public boolean realmGet$occupation_prompt() {
        return occupation_prompt;
    }

    @Override
    public void realmSet$recurring_iap_1(RIapProduct recurring_iap_1) {
        this.recurring_iap_1 = recurring_iap_1;
    }

    @Override
    public void realmSet$unlock_fans_by_recurring_1_duration(int unlock_fans_by_recurring_1_duration) {
        this.unlock_fans_by_recurring_1_duration = unlock_fans_by_recurring_1_duration;
    }

    @Override
    public void realmSet$unlock_fans_by_review_duration(int unlock_fans_by_review_duration) {
        this.unlock_fans_by_review_duration = unlock_fans_by_review_duration;
    }

    @Override
    public void realmSet$admob_hours_after_registration(int admob_hours_after_registration) {
        this.admob_hours_after_registration = admob_hours_after_registration;
    }

    @Override
    public void realmSet$occupation_prompt(boolean occupation_prompt) {
        this.occupation_prompt = occupation_prompt;
    }

    @Override
    public void realmSet$video_upload_bonus(RIapProduct video_upload_bonus) {
        this.video_upload_bonus = video_upload_bonus;
    }

    /**
     * Reached through setFeedCountryListItems; it stores the given list object itself, not a copy
     * of it.
     */
    public void realmSet$feed_country_list(RealmList feed_country_list) {
        this.feed_country_list = feed_country_list;
    }

    @Override
    public boolean realmGet$location_forced() {
        return this.location_forced;
    }

    @Override
    public int realmGet$unlock_fans_by_video_duration() {
        return this.unlock_fans_by_video_duration;
    }

    @Override
    public RIapProduct realmGet$standard_iap_4() {
        return standard_iap_4;
    }

    @Override
    public void realmSet$standard_iap_5(RIapProduct standard_iap_5) {
        this.standard_iap_5 = standard_iap_5;
    }

    @Override
    public void realmSet$media_preview_allowance(int media_preview_allowance) {
        this.media_preview_allowance = media_preview_allowance;
    }

    @Override
    public void realmSet$standard_iap_2(RIapProduct standard_iap_2) {
        this.standard_iap_2 = standard_iap_2;
    }

    @Override
    public RIapProduct realmGet$review_bonus() {
        return review_bonus;
    }

    @Override
    public boolean realmGet$force_primary_media_to_like() {
        return this.force_primary_media_to_like;
    }

    @Override
    public RIapProduct realmGet$standard_iap_5() {
        return standard_iap_5;
    }

    @Override
    public int realmGet$admob_banner_hours_after_registration() {
        return admob_banner_hours_after_registration;
    }

    /**
     * Stores the distance list reference, reached through setFeedFilterDistancesList.
     */
    public void realmSet$feed_filter_distances(RealmList feed_filter_distances) {
        this.feed_filter_distances = feed_filter_distances;
    }

    @Override
    public void realmSet$looking_for_both_enabled(boolean looking_for_both_enabled) {
        this.looking_for_both_enabled = looking_for_both_enabled;
    }

    @Override
    public RIapProduct realmGet$invite_friend_bonus() {
        return invite_friend_bonus;
    }

    @Override
    public void realmSet$admob_interval_hours_of_displays(int admob_interval_hours_of_displays) {
        this.admob_interval_hours_of_displays = admob_interval_hours_of_displays;
    }

    @Override
    public void realmSet$updated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public RIapProduct realmGet$standard_iap_3() {
        return standard_iap_3;
    }

    @Override
    public void realmSet$standard_iap_4(RIapProduct standard_iap_4) {
        this.standard_iap_4 = standard_iap_4;
    }

    @Override
    public String realmGet$unlock_fans_by_recurring_1_price() {
        return unlock_fans_by_recurring_1_price;
    }

    /**
     * Read by getId, which toChannelSettings passes to ChannelSettings.setId first.
     */
    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$delay_show_discount(int delay_show_discount) {
        this.delay_show_discount = delay_show_discount;
    }

    @Override
    public void realmSet$about_you_prompt(boolean about_you_prompt) {
        this.about_you_prompt = about_you_prompt;
    }

    @Override
    public void realmSet$education_prompt(boolean education_prompt) {
        this.education_prompt = education_prompt;
    }

    @Override
    public String realmGet$unlock_fans_by_recurring_2_price() {
        return unlock_fans_by_recurring_2_price;
    }

    @Override
    public boolean realmGet$flurry_enabled() {
        return flurry_enabled;
    }

    @Override
    public boolean realmGet$education_prompt() {
        return education_prompt;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$aggressive_review_enabled() {
        return aggressive_review_enabled;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public boolean realmGet$inbox_confirm_account_required() {
        return inbox_confirm_account_required;
    }

    @Override
    public boolean realmGet$our_network_enabled() {
        return our_network_enabled;
    }

    @Override
    public String realmGet$age_range() {
        return age_range;
    }

    @Override
    public String realmGet$event_url() {
        return event_url;
    }

    /**
     * Reached through setCategoriesList; it stores the raw list reference as given, including
     * null.
     */
    public void realmSet$categories(RealmList categories) {
        this.categories = categories;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$invite_friend_bonus(RIapProduct invite_friend_bonus) {
        this.invite_friend_bonus = invite_friend_bonus;
    }

    /**
     * Reached through setCareersList; it assigns the reference, so a null leaves toChannelSettings
     * passing null careers.
     */
    public void realmSet$careers(RealmList careers) {
        this.careers = careers;
    }

    @Override
    public void realmSet$sysop_review_enabled(boolean sysop_review_enabled) {
        this.sysop_review_enabled = sysop_review_enabled;
    }

    @Override
    public void realmSet$inbox_confirm_account_required(boolean inbox_confirm_account_required) {
        this.inbox_confirm_account_required = inbox_confirm_account_required;
    }

    @Override
    public void realmSet$location_forced(boolean location_forced) {
        this.location_forced = location_forced;
    }

    /**
     * Written by setEmailEnabled and read back by realmGet$email_enabled through isEmailEnabled.
     */
    @Override
    public void realmSet$email_enabled(boolean email_enabled) {
        this.email_enabled = email_enabled;
    }
}
