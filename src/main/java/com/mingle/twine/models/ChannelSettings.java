/*
 * Holds a channel's configuration in plain Java fields and converts it into a Realm record. Values
 * arrive through the setters. toRealm, which getRealmObject also calls, builds a new
 * RChannelSettings: it copies scalar fields directly, rebuilds each String or Integer list as a
 * RealmList of wrapper objects, and converts each non-null IapProduct with that product's own
 * toRealm. Every conversion starts from a freshly constructed RChannelSettings, so the result
 * reflects the field values at the moment of the call.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RChannelSettings;
import com.mingle.twine.models.realm.RIapProduct;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

/**
 * Meets the RealmObjectWrapper contract by handing out the Realm form built by toRealm. No Realm
 * object is kept on the instance between calls.
 */
public class ChannelSettings extends RealmObjectWrapper {

    /**
     * Three distinct int values: -1, 0 and 1. help_wizard_display_mode is a plain int that toRealm
     * copies unchanged, so nothing in this class restricts it to these values.
     */
    public static int WIZARD_OFF = -1;
    public static int WIZARD_SHOW_BEFORE_REGISTER = 0;
    public static int WIZARD_SHOW_AFTER_RESIGTER = 1;

    /**
     * Copied into the Realm record through setIdValue in toRealm.
     */
    private int id;

    private String name;

    /**
     * These flags, like every other boolean here, are false until a setter runs, and toRealm
     * passes on whatever value they hold.
     */
    private boolean aggressive_review_enabled;
    private boolean mat_enabled;
    private boolean flurry_enabled;

    /**
     * Has a setter and is copied by toRealm, but nothing else in this class reads it.
     */
    private boolean looking_for_both_enabled;

    private boolean sysop_review_enabled;

    /**
     * Stored and copied as an int with no bounds check, so a zero or negative value passes through
     * toRealm unchanged.
     */
    private int media_preview_allowance;

    private boolean inbox_confirm_account_required;

    private boolean our_network_enabled;

    private int help_wizard_display_mode;

    /**
     * Timestamps are kept as unparsed strings and handed to the Realm record as they are, so their
     * format, or a null, is preserved.
     */
    private String created_at;

    private String updated_at;

    /**
     * Both flags are only set and then copied by toRealm; no getter reads them in this class.
     */
    private boolean location_forced;

    private boolean force_primary_media_to_like;

    /**
     * The admob timing values are ints that toRealm copies without validation, so a zero or
     * negative value reaches the Realm record unchanged.
     */
    private int admob_hours_after_registration;

    private int admob_interval_hours_of_displays;

    private int admob_page_views_before_display;

    private boolean admob_enabled;

    /**
     * Each unlock option has an int duration, and the consumable and recurring options also have a
     * String price. Prices are never parsed, so their text is exactly what the setter received,
     * including null.
     */
    private int unlock_fans_by_video_duration;
    private int unlock_fans_by_review_duration;
    private int unlock_fans_by_consumable_1_duration;
    private String unlock_fans_by_consumable_1_price;
    private int unlock_fans_by_consumable_2_duration;
    private String unlock_fans_by_consumable_2_price;
    private int unlock_fans_by_invites_duration;
    private int unlock_fans_by_recurring_1_duration;
    private int unlock_fans_by_recurring_2_duration;

    private String unlock_fans_by_recurring_1_price;
    private String unlock_fans_by_recurring_2_price;

    /**
     * IapProduct references may stay null. toRealm converts only the non-null ones and does not
     * call the matching Realm setter for the others.
     */
    private IapProduct recurring_iap_1;
    private IapProduct recurring_iap_2;

    private IapProduct standard_iap_1;
    private IapProduct standard_iap_2;
    private IapProduct standard_iap_3;
    private IapProduct standard_iap_4;
    private IapProduct standard_iap_5;
    /**
     * After conversion, toRealm gives these three bonus products a fixed id, replacing any id
     * their own toRealm produced.
     */
    private IapProduct invite_friend_bonus;
    private IapProduct review_bonus;
    private IapProduct video_upload_bonus;

    /**
     * Reaches the Realm record through setCommunity rather than a setter named after the field.
     */
    private boolean is_community;
    private String age_range;
    private String invite_image_url;
    /**
     * "width,height" of the images the channel's photos are shown at.
     */
    private String image_size;
    /**
     * List fields may be null or empty, and toRealm keeps that difference: null becomes a null
     * RealmList, while an empty list becomes an empty RealmList.
     */
    private ArrayList<String> feed_country_list;
    private ArrayList<String> categories;
    private String event_url;

    /**
     * When converted, each Integer is wrapped on its own in a TwineRealmInt.
     */
    private ArrayList<Integer> feed_filter_distances;
    private ArrayList<String> available_countries;
    /**
     * The three prompt flags have getters and setters. toRealm copies them after the list
     * conversions.
     */
    private boolean about_you_prompt;
    private boolean education_prompt;
    private boolean occupation_prompt;
    private ArrayList<String> careers;

    /**
     * An int with no unit or range enforced here. toRealm reads it through getDelayShowDiscount.
     */
    private int delay_show_discount;

    /**
     * String lists that toRealm rebuilds as RealmLists, keeping the element order.
     */
    private ArrayList<String> available_gender;
    private ArrayList<String> available_looking_for;
    /**
     * The banner settings are separate fields from admob_enabled and its timing values, and each
     * is copied on its own.
     */
    private boolean admob_banner_enabled;
    private int admob_banner_hours_after_registration;
    private boolean amplitude_enabled;
    private boolean email_enabled;
    /**
     * The only float setting. It is copied unchanged through setAggressiveReviewDelay.
     */
    private float aggressive_review_delay;

    /**
     * Builds a new RChannelSettings on every call instead of caching one, so two calls return two
     * distinct objects holding the same copied values.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public String getAgeRange() {
        return age_range;
    }

    /**
     * Stored as given. toRealm copies it without parsing the range.
     */
    public void setAgeRange(String age_range) {
        this.age_range = age_range;
    }

    public void setIsCommunity(boolean isCommunity) {
        this.is_community = isCommunity;
    }

    public void setAggressiveReviewDelay(float aggressive_review_delay) {
        this.aggressive_review_delay = aggressive_review_delay;
    }

    public void setAmplitudeEnabled(boolean amplitude_enabled) {
        this.amplitude_enabled = amplitude_enabled;
    }

    public void setFlurryEnabled(boolean flurry_enabled) {
        this.flurry_enabled = flurry_enabled;
    }

    public void setMatEnabled(boolean mat_enabled) {
        this.mat_enabled = mat_enabled;
    }

    public void setUnlockFansByConsumable1Duration(int unlock_fans_by_consumable_1_duration) {
        this.unlock_fans_by_consumable_1_duration = unlock_fans_by_consumable_1_duration;
    }

    public void setUnlockFansByConsumable1Price(String unlock_fans_by_consumable_1_price) {
        this.unlock_fans_by_consumable_1_price = unlock_fans_by_consumable_1_price;
    }

    public void setUnlockFansByConsumable2Duration(int unlock_fans_by_consumable_2_duration) {
        this.unlock_fans_by_consumable_2_duration = unlock_fans_by_consumable_2_duration;
    }

    public void setUnlockFansByInvitesDuration(int unlock_fans_by_invites_duration) {
        this.unlock_fans_by_invites_duration = unlock_fans_by_invites_duration;
    }

    public void setUnlockFansByConsumable2Price(String unlock_fans_by_consumable_2_price) {
        this.unlock_fans_by_consumable_2_price = unlock_fans_by_consumable_2_price;
    }

    public void setUnlockFansByReviewDuration(int unlock_fans_by_review_duration) {
        this.unlock_fans_by_review_duration = unlock_fans_by_review_duration;
    }

    public void setUnlockFansByVideoDuration(int unlock_fans_by_video_duration) {
        this.unlock_fans_by_video_duration = unlock_fans_by_video_duration;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in the next toRealm.
     */
    public void setAvailableGender(ArrayList<String> available_gender) {
        this.available_gender = available_gender;
    }

    public void setAvailableLookingFor(ArrayList<String> available_looking_for) {
        this.available_looking_for = available_looking_for;
    }

    public void setAdmobBannerEnabled(boolean admob_banner_enabled) {
        this.admob_banner_enabled = admob_banner_enabled;
    }

    public void setAdmobBannerHoursAfterRegistration(int admob_banner_hours_after_registration) {
        this.admob_banner_hours_after_registration = admob_banner_hours_after_registration;
    }

    /**
     * Accepts any int; no check against the WIZARD_ constants happens here.
     */
    public void setHelpWizardDisplayMode(int help_wizard_display_mode) {
        this.help_wizard_display_mode = help_wizard_display_mode;
    }

    public void setOurNetworkEnabled(boolean our_network_enabled) {
        this.our_network_enabled = our_network_enabled;
    }

    public void setAggressiveReviewEnabled(boolean aggressive_review_enabled) {
        this.aggressive_review_enabled = aggressive_review_enabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInboxConfirmAccountRequired(boolean inbox_confirm_account_required) {
        this.inbox_confirm_account_required = inbox_confirm_account_required;
    }

    public void setLookingForBothEnabled(boolean looking_for_both_enabled) {
        this.looking_for_both_enabled = looking_for_both_enabled;
    }

    public void setMediaPreviewAllowance(int media_preview_allowance) {
        this.media_preview_allowance = media_preview_allowance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSysopReviewEnabled(boolean sysop_review_enabled) {
        this.sysop_review_enabled = sysop_review_enabled;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdatedAt(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setLocationForced(boolean location_forced) {
        this.location_forced = location_forced;
    }

    public void setForcePrimaryMediaToLike(boolean force_primary_media_to_like) {
        this.force_primary_media_to_like = force_primary_media_to_like;
    }

    public void setAdmobHoursAfterRegistration(int admob_hours_after_registration) {
        this.admob_hours_after_registration = admob_hours_after_registration;
    }

    public void setAdmobIntervalHoursOfDisplays(int admob_interval_hours_of_displays) {
        this.admob_interval_hours_of_displays = admob_interval_hours_of_displays;
    }

    public void setAdmobPageViewsBeforeDisplay(int admob_page_views_before_display) {
        this.admob_page_views_before_display = admob_page_views_before_display;
    }

    public void setAdmobEnabled(boolean admob_enabled) {
        this.admob_enabled = admob_enabled;
    }

    public void setUnlockFansByRecurring1Duration(int unlock_fans_by_recurring_1_duration) {
        this.unlock_fans_by_recurring_1_duration = unlock_fans_by_recurring_1_duration;
    }

    public void setUnlockFansByRecurring1Price(String unlock_fans_by_recurring_1_price) {
        this.unlock_fans_by_recurring_1_price = unlock_fans_by_recurring_1_price;
    }

    public void setUnlockFansByRecurring2Duration(int unlock_fans_by_recurring_2_duration) {
        this.unlock_fans_by_recurring_2_duration = unlock_fans_by_recurring_2_duration;
    }

    public void setUnlockFansByRecurring2Price(String unlock_fans_by_recurring_2_price) {
        this.unlock_fans_by_recurring_2_price = unlock_fans_by_recurring_2_price;
    }

    /**
     * Returns the stored reference, which may be null. toRealm relies on that null to skip
     * converting this product.
     */
    public IapProduct getRecurringIap1() {
        return recurring_iap_1;
    }

    /**
     * Stores the reference as given. Passing null makes toRealm skip this product.
     */
    public void setRecurringIap1(IapProduct recurring_iap_1) {
        this.recurring_iap_1 = recurring_iap_1;
    }

    public IapProduct getRecurringIap2() {
        return recurring_iap_2;
    }

    public void setRecurringIap2(IapProduct recurring_iap_2) {
        this.recurring_iap_2 = recurring_iap_2;
    }

    public IapProduct getStandardIap1() {
        return standard_iap_1;
    }

    public void setStandardIap1(IapProduct standard_iap_1) {
        this.standard_iap_1 = standard_iap_1;
    }

    public IapProduct getStandardIap2() {
        return standard_iap_2;
    }

    public void setStandardIap2(IapProduct standard_iap_2) {
        this.standard_iap_2 = standard_iap_2;
    }

    public IapProduct getStandardIap3() {
        return standard_iap_3;
    }

    public void setStandardIap3(IapProduct standard_iap_3) {
        this.standard_iap_3 = standard_iap_3;
    }

    public IapProduct getStandardIap4() {
        return standard_iap_4;
    }

    public void setStandardIap4(IapProduct standard_iap_4) {
        this.standard_iap_4 = standard_iap_4;
    }

    public IapProduct getStandardIap5() {
        return standard_iap_5;
    }

    public void setStandardIap5(IapProduct standard_iap_5) {
        this.standard_iap_5 = standard_iap_5;
    }

    public IapProduct getInviteFriendBonus() {
        return invite_friend_bonus;
    }

    public void setInviteFriendBonus(IapProduct invite_friend_bonus) {
        this.invite_friend_bonus = invite_friend_bonus;
    }

    public IapProduct getReviewBonus() {
        return review_bonus;
    }

    public void setReviewBonus(IapProduct review_bonus) {
        this.review_bonus = review_bonus;
    }

    public IapProduct getVideoUploadBonus() {
        return video_upload_bonus;
    }

    public void setVideoUploadBonus(IapProduct video_upload_bonus) {
        this.video_upload_bonus = video_upload_bonus;
    }

    /**
     * Builds the Realm record in one pass over the persisted fields, creating new wrapper objects
     * for list elements and new Realm products for the IAP fields. The record is a freshly
     * constructed RealmObject, which Realm treats as unmanaged.
     */
    public RChannelSettings toRealm() {
        RChannelSettings rChannelSettings = new RChannelSettings();
        rChannelSettings.setIdValue(id);
        rChannelSettings.setName(name);
        rChannelSettings.setAggressiveReviewEnabled(aggressive_review_enabled);
        rChannelSettings.setLookingForBothEnabled(looking_for_both_enabled);
        rChannelSettings.setSysopReviewEnabled(sysop_review_enabled);
        rChannelSettings.setMediaPreviewAllowance(media_preview_allowance);
        rChannelSettings.setCreatedAt(created_at);
        rChannelSettings.setUpdatedAt(updated_at);
        rChannelSettings.setInboxConfirmAccountRequired(inbox_confirm_account_required);
        rChannelSettings.setOurNetworkEnabled(our_network_enabled);
        rChannelSettings.setHelpWizardDisplayMode(help_wizard_display_mode);
        rChannelSettings.setLocationForced(location_forced);
        rChannelSettings.setForcePrimaryMediaToLike(force_primary_media_to_like);
        rChannelSettings.setAdmobHoursAfterRegistration(admob_hours_after_registration);
        rChannelSettings.setAdmobIntervalHoursOfDisplays(admob_interval_hours_of_displays);
        rChannelSettings.setAdmobPageViewsBeforeDisplay(admob_page_views_before_display);
        rChannelSettings.setAdmobEnabled(admob_enabled);
        rChannelSettings.setEmailEnabled(email_enabled);
        // Example: ["a", "b"] becomes a RealmList of two TwineRealmString in the same order, []
        // becomes an empty RealmList, and null takes the else branch.
        if (available_gender != null) {
            RealmList<TwineRealmString> twineRealmStrings = new RealmList<>();
            for (int i = 0; i < available_gender.size(); i++) {
                twineRealmStrings.add(new TwineRealmString(available_gender.get(i)));
            }
            rChannelSettings.setAvailableGender(twineRealmStrings);
        } else {
            // Casting null fixes the argument's static type, so the call resolves to the RealmList
            // form of the setter.
            rChannelSettings.setAvailableGender((RealmList<TwineRealmString>) null);
        }
        if (available_looking_for != null) {
            RealmList<TwineRealmString> twineRealmStrings = new RealmList<>();
            for (int i = 0; i < available_looking_for.size(); i++) {
                twineRealmStrings.add(new TwineRealmString(available_looking_for.get(i)));
            }
            rChannelSettings.setAvailableLookingFor(twineRealmStrings);
        } else {
            rChannelSettings.setAvailableLookingFor((RealmList<TwineRealmString>) null);
        }
        rChannelSettings.setAdmobBannerEnabled(admob_banner_enabled);
        rChannelSettings.setAdmobBannerHoursAfterRegistration(admob_banner_hours_after_registration);
        rChannelSettings.setUnlockFansByVideoDuration(unlock_fans_by_video_duration);
        rChannelSettings.setUnlockFansByReviewDuration(unlock_fans_by_review_duration);
        rChannelSettings.setUnlockFansByConsumable1Duration(unlock_fans_by_consumable_1_duration);
        rChannelSettings.setUnlockFansByConsumable2Duration(unlock_fans_by_consumable_2_duration);
        rChannelSettings.setUnlockFansByInvitesDuration(unlock_fans_by_invites_duration);
        rChannelSettings.setUnlockFansByConsumable1Price(unlock_fans_by_consumable_1_price);
        rChannelSettings.setUnlockFansByConsumable2Price(unlock_fans_by_consumable_2_price);
        rChannelSettings.setUnlockFansByRecurring1Duration(unlock_fans_by_recurring_1_duration);
        rChannelSettings.setUnlockFansByRecurring2Duration(unlock_fans_by_recurring_2_duration);
        rChannelSettings.setUnlockFansByRecurring1Price(unlock_fans_by_recurring_1_price);
        rChannelSettings.setUnlockFansByRecurring2Price(unlock_fans_by_recurring_2_price);
        rChannelSettings.setAmplitudeEnabled(amplitude_enabled);
        rChannelSettings.setMatEnabled(mat_enabled);
        rChannelSettings.setFlurryEnabled(flurry_enabled);
        rChannelSettings.setAggressiveReviewDelay(aggressive_review_delay);
        // Each product is converted only when present. For a null product the setter is skipped,
        // and the new record keeps its default for that field.
        if (getRecurringIap1() != null) {
            rChannelSettings.setRecurringIap1(getRecurringIap1().toRealm());
        }
        if (getRecurringIap2() != null) {
            rChannelSettings.setRecurringIap2(getRecurringIap2().toRealm());
        }
        if (getStandardIap1() != null) {
            rChannelSettings.setStandardIap1(getStandardIap1().toRealm());
        }
        if (getStandardIap2() != null) {
            rChannelSettings.setStandardIap2(getStandardIap2().toRealm());
        }
        if (getStandardIap3() != null) {
            rChannelSettings.setStandardIap3(getStandardIap3().toRealm());
        }
        if (getStandardIap4() != null) {
            rChannelSettings.setStandardIap4(getStandardIap4().toRealm());
        }
        if (getStandardIap5() != null) {
            rChannelSettings.setStandardIap5(getStandardIap5().toRealm());
        }
        // The id is set after conversion so that it overrides whatever IapProduct.toRealm
        // assigned. As a result the three bonus records carry the ids review_bonus,
        // invite_friend_bonus and video_upload_bonus.
        if (getReviewBonus() != null) {
            RIapProduct rIapProduct = getReviewBonus().toRealm();
            rIapProduct.setId("review_bonus");
            rChannelSettings.setReviewBonus(rIapProduct);
        }
        if (getInviteFriendBonus() != null) {
            RIapProduct rIapProduct = getInviteFriendBonus().toRealm();
            rIapProduct.setId("invite_friend_bonus");
            rChannelSettings.setInviteFriendBonus(rIapProduct);
        }
        if (getVideoUploadBonus() != null) {
            RIapProduct rIapProduct = getVideoUploadBonus().toRealm();
            rIapProduct.setId("video_upload_bonus");
            rChannelSettings.setVideoUploadBonus(rIapProduct);
        }
        // is_community is written through setCommunity, a setter whose name differs from the
        // field's.
        rChannelSettings.setCommunity(is_community);
        rChannelSettings.setAgeRange(age_range);
        // Reads through the getter on each pass. The getter returns the field itself, so this
        // gives the same result as the direct-field loops above.
        if (getFeedCountryList() != null) {
            RealmList<TwineRealmString> twineRealmStrings = new RealmList<>();
            for (int i = 0; i < getFeedCountryList().size(); i++) {
                twineRealmStrings.add(new TwineRealmString(getFeedCountryList().get(i)));
            }
            rChannelSettings.setFeedCountryListItems(twineRealmStrings);
        } else {
            rChannelSettings.setFeedCountryListItems((RealmList<TwineRealmString>) null);
        }
        rChannelSettings.setInviteImageUrl(getInviteImageUrl());
        if (getCategories() != null) {
            RealmList<TwineRealmString> twineRealmStrings = new RealmList<>();
            for (int i = 0; i < getCategories().size(); i++) {
                twineRealmStrings.add(new TwineRealmString(getCategories().get(i)));
            }
            rChannelSettings.setCategoriesList(twineRealmStrings);
        } else {
            rChannelSettings.setCategoriesList((RealmList<TwineRealmString>) null);
        }
        rChannelSettings.setEventUrl(event_url);
        if (getAvailableCountries() != null) {
            RealmList<TwineRealmString> twineRealmStrings = new RealmList<>();
            for (int i = 0; i < getAvailableCountries().size(); i++) {
                twineRealmStrings.add(new TwineRealmString(getAvailableCountries().get(i)));
            }
            rChannelSettings.setAvailableCountriesList(twineRealmStrings);
        } else {
            rChannelSettings.setAvailableCountriesList((RealmList<TwineRealmString>) null);
        }
        // Same null-versus-empty handling as the string lists, with each Integer wrapped in a
        // TwineRealmInt.
        if (getFeedFilterDistances() != null) {
            RealmList<TwineRealmInt> distances = new RealmList<>();
            for (int i = 0; i < getFeedFilterDistances().size(); i++) {
                distances.add(new TwineRealmInt(getFeedFilterDistances().get(i)));
            }
            rChannelSettings.setFeedFilterDistancesList(distances);
        } else {
            rChannelSettings.setFeedFilterDistancesList((RealmList<TwineRealmInt>) null);
        }
        rChannelSettings.setAboutYouPrompt(about_you_prompt);
        rChannelSettings.setEducationPrompt(education_prompt);
        rChannelSettings.setOccupationPrompt(occupation_prompt);
        rChannelSettings.setDelayShowDiscount(getDelayShowDiscount());
        if (getCareers() != null) {
            RealmList<TwineRealmString> twineRealmStrings = new RealmList<>();
            for (int i = 0; i < getCareers().size(); i++) {
                twineRealmStrings.add(new TwineRealmString(getCareers().get(i)));
            }
            rChannelSettings.setCareersList(twineRealmStrings);
        } else {
            rChannelSettings.setCareersList((RealmList<TwineRealmString>) null);
        }
        // The returned record holds new wrapper objects for every list element and shares no list
        // instance with this object.
        return rChannelSettings;
    }

    /**
     * Returned as stored, with no parsing or validation.
     */
    public String getImageSize() {
        return image_size;
    }

    public String getInviteImageUrl() {
        return invite_image_url;
    }

    public void setInviteImageUrl(String invite_image_url) {
        this.invite_image_url = invite_image_url;
    }

    /**
     * Returns the live list, not a copy, so edits made through it change what the next toRealm
     * writes.
     */
    public ArrayList<String> getFeedCountryList() {
        return feed_country_list;
    }

    /**
     * Stores the caller's list reference. Setting it to null makes toRealm write a null list
     * instead of an empty one.
     */
    public void setFeedCountryList(ArrayList<String> feed_country_list) {
        this.feed_country_list = feed_country_list;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public void setEventUrl(String event_url) {
        this.event_url = event_url;
    }

    /**
     * Elements are boxed Integers, each wrapped in its own TwineRealmInt on conversion.
     */
    public ArrayList<Integer> getFeedFilterDistances() {
        return feed_filter_distances;
    }

    public void setFeedFilterDistances(ArrayList<Integer> feed_filter_distances) {
        this.feed_filter_distances = feed_filter_distances;
    }

    public ArrayList<String> getAvailableCountries() {
        return available_countries;
    }

    public void setAvailableCountries(ArrayList<String> available_countries) {
        this.available_countries = available_countries;
    }

    /**
     * email_enabled has only this setter. toRealm copies it alongside the admob flags.
     */
    public void setEmailEnabled(boolean email_enabled) {
        this.email_enabled = email_enabled;
    }

    public boolean isAboutYouPrompt() {
        return about_you_prompt;
    }

    public void setAboutYouPrompt(boolean about_you_prompt) {
        this.about_you_prompt = about_you_prompt;
    }

    public boolean isEducationPrompt() {
        return education_prompt;
    }

    public void setEducationPrompt(boolean education_prompt) {
        this.education_prompt = education_prompt;
    }

    public boolean isOccupationPrompt() {
        return occupation_prompt;
    }

    public void setOccupationPrompt(boolean occupation_prompt) {
        this.occupation_prompt = occupation_prompt;
    }

    public int getDelayShowDiscount() {
        return delay_show_discount;
    }

    public void setDelayShowDiscount(int delay_show_discount) {
        this.delay_show_discount = delay_show_discount;
    }

    public ArrayList<String> getCareers() {
        return careers;
    }

    public void setCareers(ArrayList<String> careers) {
        this.careers = careers;
    }
}
