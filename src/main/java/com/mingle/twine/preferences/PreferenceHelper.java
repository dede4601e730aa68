/*
 * Each method pairs one key constant with a getter or putter call from PreferenceUtils, so every
 * accessor is static and needs a Context. Getters pass a fallback: "" for most strings, null for
 * the receipt, ticket and search filter, false for flags, 0 for counters. Search filters go
 * through JsonUtils as JSON text under a prefix plus a caller key. Each profile reminder is a pair
 * of keys, a count and a time. clearRegistrationData is the one method here that removes keys.
 */
package com.mingle.twine.preferences;

import android.content.Context;

import com.mingle.global.utils.PreferenceUtils;
import com.mingle.twine.models.SearchFilter;
import com.mingle.twine.utils.JsonUtils;

/**
 * The app's own values in the default SharedPreferences: session (auth token, device ids, login,
 * ban and revoke flags), the current sub-app, registration and receipt data, onboarding settings,
 * search filters and counters. Plain keyed values go through PreferenceUtils' getters and putters.
 */
public class PreferenceHelper extends PreferenceUtils {

    /**
     * These strings are the stored key names; renaming one leaves any value saved under the old
     * name unreachable.
     */
    private static final String KEY_AUTH_TOKEN = "com.honestyapps.GameRev.KEY_AUTH_TOKEN";
    private static final String KEY_DEVICE_ID = "com.honestyapps.GameRev.KEY_DEVICE_ID";
    private static final String KEY_HUB_DEVICE_ID = "com.honestyapps.GameRev.KEY_HUB_DEVICE_ID";
    private static final String KEY_LOGGED_IN = "com.honestyapps.GameRev.KEY_LOGGED_IN";
    private static final String KEY_BANNED = "com.honestyapps.GameRev.KEY_BANNED";
    private static final String KEY_REVOKED = "com.honestyapps.GameRev.KEY_REVOKED";
    private static final String KEY_IDFA = "com.honestyapps.GameRev.KEY_IDFA";
    private static final String KEY_ADS_TRACKING_ENABLED = "com.honestyapps.GameRev.KEY_ADS_TRACKING_ENABLED";
    private static final String KEY_EVENT_ID = "com.honestyapps.GameRev.KEY_EVENT_ID";
    private static final String KEY_HUB_APP_NAME = "com.honestyapps.GameRev.KEY_HUB_APP_NAME";
    private static final String KEY_SUB_APP_SELECTED = "com.honestyapps.GameRev.KEY_SUB_APP_SELECTED";
    private static final String KEY_HUB_ID = "com.honestyapps.GameRev.KEY_HUB_ID";
    private static final String KEY_SUB_APP_ID = "com.honestyapps.GameRev.KEY_SUB_APP_ID";
    private static final String KEY_RECEIPT_INFORMATION = "com.honestyapps.GameRev.KEY_RECEIPT_INFORMATION";
    private static final String KEY_TICKET_INFO = "com.honestyapps.GameRev.KEY_TICKET_INFO";
    private static final String KEY_TRANSACTION_COMPLETED = "com.honestyapps.GameRev.KEY_TRANSACTION_COMPLETED";
    private static final String KEY_USER_JSON = "com.honestyapps.GameRev.KEY_USER_JSON";
    private static final String KEY_USER_KEY = "com.honestyapps.GameRev.KEY_USER_KEY";
    private static final String KEY_CONFIG = "com.honestyapps.GameRev.KEY_CONFIG";
    private static final String KEY_GROUP_CHAT = "com.honestyapps.GameRev.KEY_GROUP_CHAT";
    private static final String KEY_AGE_MIN = "com.honestyapps.GameRev.KEY_AGE_MIN";
    private static final String KEY_AGE_MAX = "com.honestyapps.GameRev.KEY_AGE_MAX";
    private static final String KEY_APP_SETTING_VALUE = "com.honestyapps.GameRev.KEY_APP_SETTING_VALUE";
    private static final String KEY_IMAGE_WIDTH = "com.honestyapps.GameRev.KEY_IMAGE_WIDTH";
    private static final String KEY_IMAGE_HEIGHT = "com.honestyapps.GameRev.KEY_IMAGE_HEIGHT";
    private static final String KEY_FACEBOOK_APP_TOKEN = "com.honestyapps.GameRev.KEY_FACEBOOK_APP_TOKEN";
    private static final String KEY_FEED_PAGE = "com.honestyapps.GameRev.KEY_FEED_PAGE";
    /**
     * A prefix, not a full key: the caller's key is appended, so "people" reads and writes
     * "com.honestyapps.GameRev.KEY_SEARCH_FILTER_people".
     */
    private static final String KEY_SEARCH_FILTER = "com.honestyapps.GameRev.KEY_SEARCH_FILTER_";
    /**
     * The reminder keys come in pairs, a count and a time per reminder.
     */
    private static final String KEY_REQUIRE_ABOUT_COUNT = "com.honestyapps.GameRev.KEY_REQUIRE_ABOUT_COUNT";
    private static final String KEY_REQUIRE_ABOUT_TIME = "com.honestyapps.GameRev.KEY_REQUIRE_ABOUT_TIME";
    private static final String KEY_REQUIRE_EDUCATION_COUNT = "com.honestyapps.GameRev.KEY_REQUIRE_EDUCATION_COUNT";
    private static final String KEY_REQUIRE_EDUCATION_TIME = "com.honestyapps.GameRev.KEY_REQUIRE_EDUCATION_TIME";
    private static final String KEY_REQUIRE_OCCUPATION_COUNT = "com.honestyapps.GameRev.KEY_REQUIRE_OCCUPATION_COUNT";
    private static final String KEY_REQUIRE_OCCUPATION_TIME = "com.honestyapps.GameRev.KEY_REQUIRE_OCCUPATION_TIME";
    private static final String KEY_REQUIRE_EMAIL_SHOWN_COUNT = "com.honestyapps.GameRev.KEY_REQUIRE_EMAIL_SHOWN_COUNT";
    private static final String KEY_REQUIRE_EMAIL_SHOWN_TIME = "com.honestyapps.GameRev.KEY_REQUIRE_EMAIL_SHOWN_TIME";

    // Session

    /**
     * "" when no token is stored.
     */
    public static String getAuthToken(Context context) {
        // Callers get "" rather than null when no token was saved.
        return getString2(context, KEY_AUTH_TOKEN, "");
    }

    public static void setAuthToken(Context context, String authToken) {
        putString2(context, KEY_AUTH_TOKEN, authToken);
    }

    /**
     * "" when no device id is stored.
     */
    public static String getDeviceId(Context context) {
        return getString2(context, KEY_DEVICE_ID, "");
    }

    public static void saveDeviceId(Context context, String deviceId) {
        putString2(context, KEY_DEVICE_ID, deviceId);
    }

    /**
     * Kept apart from KEY_DEVICE_ID, so each id is saved and read on its own.
     */
    public static String loadHubDeviceId(Context context) {
        return getString2(context, KEY_HUB_DEVICE_ID, "");
    }

    public static void saveHubDeviceId(Context context, String hubDeviceId) {
        putString2(context, KEY_HUB_DEVICE_ID, hubDeviceId);
    }

    public static boolean isLoggedIn(Context context) {
        // The fallback false makes a fresh install read as signed out.
        return getBoolean2(context, KEY_LOGGED_IN, false);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        putBoolean2(context, KEY_LOGGED_IN, loggedIn);
    }

    public static boolean isBanned(Context context) {
        // Reads false until setBanned(true) is called.
        return getBoolean2(context, KEY_BANNED, false);
    }

    public static void setBanned(Context context, boolean banned) {
        putBoolean2(context, KEY_BANNED, banned);
    }

    public static void setRevoked(Context context, boolean revoked) {
        // Written here only; this class has no getter for the revoked flag.
        putBoolean2(context, KEY_REVOKED, revoked);
    }

    public static String getIdfa(Context context) {
        // This class only reads the IDFA and the tracking flag, falling back to "" and false.
        return getString2(context, KEY_IDFA, "");
    }

    public static boolean isAdsTrackingEnabled(Context context) {
        return getBoolean2(context, KEY_ADS_TRACKING_ENABLED, false);
    }

    public static int loadEventId(Context context, int defaultValue) {
        // The one getter whose fallback is chosen by the caller.
        return getInt2(context, KEY_EVENT_ID, defaultValue);
    }

    // Current sub-app (the app name sent with requests)

    /**
     * "" when no sub-app is chosen.
     */
    public static String loadAppName(Context context) {
        // The name is read from KEY_HUB_APP_NAME, the same key setSubAppName writes.
        return getString2(context, KEY_HUB_APP_NAME, "");
    }

    public static void setSubAppName(Context context, String subAppName) {
        // Overwrites the name loadAppName returns.
        putString2(context, KEY_HUB_APP_NAME, subAppName);
    }

    public static void setSubAppSelected(Context context, boolean selected) {
        // Written here only, as are the hub and sub-app ids below.
        putBoolean2(context, KEY_SUB_APP_SELECTED, selected);
    }

    public static void setHubId(Context context, int hubId) {
        putInt2(context, KEY_HUB_ID, hubId);
    }

    public static void setSubAppId(Context context, int subAppId) {
        putInt2(context, KEY_SUB_APP_ID, subAppId);
    }

    // Registration and receipt

    /**
     * The receipt as JSON, or null when none is stored.
     */
    public static String getReceiptInformation(Context context) {
        // The null fallback lets callers tell a missing receipt from a stored empty string.
        return getString2(context, KEY_RECEIPT_INFORMATION, null);
    }

    /**
     * A null json removes the stored receipt.
     */
    public static void setReceiptInformation(Context context, String json) {
        putString2(context, KEY_RECEIPT_INFORMATION, json);
    }

    /**
     * The ticket as JSON, or null when none is stored.
     */
    public static String getTicketInfo(Context context) {
        // Null when no ticket was saved, or after clearRegistrationData removed it.
        return getString2(context, KEY_TICKET_INFO, null);
    }

    public static void setTicketInfo(Context context, String json) {
        putString2(context, KEY_TICKET_INFO, json);
    }

    public static void setTransactionCompleted(Context context) {
        // Always writes true; nothing in this class sets it back to false.
        putBoolean2(context, KEY_TRANSACTION_COMPLETED, true);
    }

    public static void saveUserJson(Context context, String json) {
        putString2(context, KEY_USER_JSON, json);
    }

    public static void saveUserKey(Context context, String userKey) {
        // Stored under its own key, which clearRegistrationData does not remove.
        putString2(context, KEY_USER_KEY, userKey);
    }

    /**
     * Drops the registration form and ticket kept between the registration steps. The receipt
     * stays.
     */
    public static void clearRegistrationData(Context context) {
        // Drops the registration form and ticket; KEY_USER_KEY, KEY_RECEIPT_INFORMATION and the
        // other keys stay.
        removePreference(context, KEY_USER_JSON);
        removePreference(context, KEY_TICKET_INFO);
    }

    // Onboarding and server settings

    public static void setConfig(Context context, String config) {
        putString2(context, KEY_CONFIG, config);
    }

    public static void saveGroupChat(Context context, boolean enabled) {
        putBoolean2(context, KEY_GROUP_CHAT, enabled);
    }

    public static void setAgeMin(Context context, int ageMin) {
        putInt2(context, KEY_AGE_MIN, ageMin);
    }

    public static void setAgeMax(Context context, int ageMax) {
        putInt2(context, KEY_AGE_MAX, ageMax);
    }

    public static void saveAppSettingValue(Context context, String value) {
        putString2(context, KEY_APP_SETTING_VALUE, value);
    }

    public static void setImageWidth(Context context, int width) {
        putInt2(context, KEY_IMAGE_WIDTH, width);
    }

    public static void setImageHeight(Context context, int height) {
        putInt2(context, KEY_IMAGE_HEIGHT, height);
    }

    public static String getFacebookAppToken(Context context) {
        // Falls back to "", like the other token and id strings.
        return getString2(context, KEY_FACEBOOK_APP_TOKEN, "");
    }

    public static void saveFacebookAppToken(Context context, String token) {
        putString2(context, KEY_FACEBOOK_APP_TOKEN, token);
    }

    // Screens' state

    public static int getFeedPage(Context context) {
        // Reads 0 until a page is saved.
        return getInt2(context, KEY_FEED_PAGE, 0);
    }

    public static void setFeedPage(Context context, int page) {
        putInt2(context, KEY_FEED_PAGE, page);
    }

    /**
     * null when no filter is stored under the key.
     */
    public static SearchFilter getSearchFilter(Context context, String key) {
        // Must use the same key passed to saveSearchFilter; a different key reads another filter
        // or none.
        return JsonUtils.fromJson(getString2(context, KEY_SEARCH_FILTER + key, null), SearchFilter.class);
    }

    public static void saveSearchFilter(Context context, SearchFilter filter, String key) {
        // Replaces any filter saved under this key; filters under other keys stay as they are.
        putString2(context, KEY_SEARCH_FILTER + key, JsonUtils.toJson(filter));
    }

    // How often and when each "fill in your profile" reminder was shown

    public static int getRequireAboutCount(Context context) {
        // 0 both when the reminder was never shown and when nothing was ever saved.
        return getInt2(context, KEY_REQUIRE_ABOUT_COUNT, 0);
    }

    public static void setRequireAboutCount(Context context, int count) {
        putInt2(context, KEY_REQUIRE_ABOUT_COUNT, count);
    }

    public static long getRequireAboutTime(Context context) {
        // Falls back to 0 when no time was saved; the unit is whatever the caller passes to the
        // setter.
        return getLong2(context, KEY_REQUIRE_ABOUT_TIME, 0);
    }

    public static void setRequireAboutTime(Context context, long time) {
        putLong2(context, KEY_REQUIRE_ABOUT_TIME, time);
    }

    public static int getRequireEducationCount(Context context) {
        // Same count-and-time pattern as the about reminder, on its own keys.
        return getInt2(context, KEY_REQUIRE_EDUCATION_COUNT, 0);
    }

    public static void setRequireEducationCount(Context context, int count) {
        putInt2(context, KEY_REQUIRE_EDUCATION_COUNT, count);
    }

    public static long getRequireEducationTime(Context context) {
        return getLong2(context, KEY_REQUIRE_EDUCATION_TIME, 0);
    }

    public static void setRequireEducationTime(Context context, long time) {
        putLong2(context, KEY_REQUIRE_EDUCATION_TIME, time);
    }

    public static int getRequireOccupationCount(Context context) {
        // Occupation reminder count, read the same way as the other reminder counts.
        return getInt2(context, KEY_REQUIRE_OCCUPATION_COUNT, 0);
    }

    public static void setRequireOccupationCount(Context context, int count) {
        putInt2(context, KEY_REQUIRE_OCCUPATION_COUNT, count);
    }

    public static long getRequireOccupationTime(Context context) {
        return getLong2(context, KEY_REQUIRE_OCCUPATION_TIME, 0);
    }

    public static void setRequireOccupationTime(Context context, long time) {
        putLong2(context, KEY_REQUIRE_OCCUPATION_TIME, time);
    }

    public static int getRequireEmailShownCount(Context context) {
        // For the e-mail reminder the count has a getter, while the time below is only written.
        return getInt2(context, KEY_REQUIRE_EMAIL_SHOWN_COUNT, 0);
    }

    public static void setRequireEmailShownCount(Context context, int count) {
        putInt2(context, KEY_REQUIRE_EMAIL_SHOWN_COUNT, count);
    }

    public static void setRequireEmailShownTime(Context context, long time) {
        putLong2(context, KEY_REQUIRE_EMAIL_SHOWN_TIME, time);
    }
}
