/*
 * Answers the app's feature questions from two sources. Most methods return private constants
 * fixed in the build, so changing one means a rebuild. isChatRoomEnabled and isBoothNumberEnabled,
 * like TwineApplication's event-feature methods, go through getFeaturesEnabled, which prefers the
 * signed-in user's app settings and falls back to the session's onboarding answer; with neither,
 * the answer is false.
 */
package com.mingle.twine;

import android.content.Context;

import com.honestyapps.GameRev.R;
import com.mingle.twine.models.FeaturesEnabled;
import com.mingle.twine.models.User;
import com.mingle.twine.session.UserSession;

/**
 * The app's switches. The build's own settings are the constants below (this build is the hub
 * app). The event's features come from the server: the signed-in user's app settings, or before
 * sign-in the onboarding answer; a feature the server has not named is off.
 */
public class FeatureFlags {

    /**
     * Every constant below is true except LIMITED_MODE and LOGOUT_DISABLED.
     */
    private static final boolean HUB_APP = true;
    private static final boolean BRANCH = true;
    private static final boolean BOTTOM_BAR = true;
    private static final boolean SIDE_MENU_GROUPED_BY_LOCATION = true;
    private static final boolean LOCATION_TABS = true;
    private static final boolean HUB_FILTER = true;
    private static final boolean LIMITED_MODE = false;
    private static final boolean LOGOUT_DISABLED = false;
    private static final boolean SEARCH = true;
    private static final boolean SEARCH_FILTER = true;
    private static final boolean HIDE_EMPTY_MESSAGES = true;
    private static final boolean ANALYTICS = true;
    private static final boolean ANSWERS_WITH_USERS = true;
    private static final boolean FOLLOW = true;
    private static final boolean LIKE = true;
    private static final boolean MESSAGE = true;
    private static final boolean INBOX = true;
    private static final boolean SPEAKERS = true;
    private static final boolean USER_TYPE = true;
    private static final boolean WORK_EXPERIENCE = true;
    private static final String COMPANY_USER_TYPE = "company";

    /**
     * The event's features as the server last gave them, or null before any answer.
     */
    public static FeaturesEnabled getFeaturesEnabled() {
        // The instance is null until TwineApplication.onCreate sets it, so a call before that goes
        // straight to the onboarding answer.
        TwineApplication application = TwineApplication.getInstance();
        User user = application != null ? application.getCurrentUser() : null;
        // The user's features win whenever all three levels are present, even if the onboarding
        // answer is also there.
        if (user != null && user.getAppSetting() != null && user.getAppSetting().getFeaturesEnabled() != null) {
            return user.getAppSetting().getFeaturesEnabled();
        }
        if (UserSession.getInstance().getOnboarding() != null) {
            // The onboarding answer may itself carry no features, in which case this returns null
            // too.
            return UserSession.getInstance().getOnboarding().getFeaturesEnabled();
        }
        return null;
    }

    public static String getAppName(Context context) {
        // Read from the app's string resources, so the value follows the build's resources.
        return context.getString(R.string.tw_app_name);
    }

    public static String getDomainName(Context context) {
        return context.getString(R.string.tw_domain_name);
    }

    public static boolean isHubApp() {
        return HUB_APP;
    }

    public static boolean isBranchEnabled() {
        return BRANCH;
    }

    public static boolean isBottomBarEnabled() {
        return BOTTOM_BAR;
    }

    public static boolean isSideMenuGroupedByLocation() {
        return SIDE_MENU_GROUPED_BY_LOCATION;
    }

    public static boolean isLocationTabsEnabled() {
        return LOCATION_TABS;
    }

    public static boolean isHubFilterEnabled() {
        return HUB_FILTER;
    }

    public static boolean isLimitedMode() {
        return LIMITED_MODE;
    }

    public static boolean isLogoutDisabled() {
        return LOGOUT_DISABLED;
    }

    public static boolean isSearchEnabled() {
        return SEARCH;
    }

    public static boolean isSearchFilterEnabled() {
        return SEARCH_FILTER;
    }

    public static boolean shouldHideEmptyMessages() {
        return HIDE_EMPTY_MESSAGES;
    }

    /**
     * Firebase analytics and the themed tags.
     */
    public static boolean isFeatureFEnabled() {
        return ANALYTICS;
    }

    /**
     * Fabric Answers events.
     */
    public static boolean isFeatureGWithUsers() {
        return ANSWERS_WITH_USERS;
    }

    public static boolean isFollowEnabled() {
        return FOLLOW;
    }

    public static boolean isLikeFeatureEnabled() {
        return LIKE;
    }

    public static boolean isMessageFeatureEnabled() {
        return MESSAGE;
    }

    public static boolean isInboxFeatureEnabled() {
        return INBOX;
    }

    public static boolean isSpeakersEnabled() {
        return SPEAKERS;
    }

    public static boolean isUserTypeEnabled() {
        return USER_TYPE;
    }

    public static boolean isWorkExperienceEnabled() {
        return WORK_EXPERIENCE;
    }

    public static String getCompanyUserType() {
        return COMPANY_USER_TYPE;
    }

    public static boolean isChatRoomEnabled() {
        FeaturesEnabled features = getFeaturesEnabled();
        // A null answer counts as off, so before any server answer the chat room is off.
        return features != null && features.isRoom();
    }

    public static boolean isBoothNumberEnabled() {
        FeaturesEnabled features = getFeaturesEnabled();
        // Reads the same booth flag as TwineApplication.isFeatureSEnabled, so the two always
        // agree.
        return features != null && features.isBooth();
    }
}
