/*
 * Holds one sub-app's settings as read from JSON by Gson. The settings cover colours, image paths
 * and URLs, keys, texts and contact data, and each annotated field is bound to the JSON key named
 * in its @SerializedName. Several fields have no annotation and are set locally: cache time,
 * resource id, location, type, status, download progress and the design setting. toRealmObject
 * copies the data into an RHubSubAppInfo record and stamps that record with the current time, and
 * getRealmObject hands the record to the RealmObjectWrapper side. isCacheValid compares cacheTime
 * against a 30-minute window, and equality and hashing depend on the name alone.
 */
package com.mingle.hub.models;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.hub.models.realm.RHubSubAppInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class HubSubAppInfo extends RealmObjectWrapper {

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes. The product is computed in int
     * arithmetic, far below the int limit, and then widened to long. isCacheValid is its only
     * reader.
     */
    private static final long VALID_CACHE_TIME_IN_MILLISECONDS = 30 * 60 * 1000;

    /**
     * The type field defaults to SUB_APP. toRealmObject does not pass type on, so a record built
     * from this object carries no type.
     */
    public enum Type {
        ABOUT,
        CONTACT,
        SUB_APP
    }

    /**
     * toRealmObject stores the status as its enum name string, for example "INTERESTED", so
     * renaming a constant changes what is written to the record.
     */
    public enum Status {
        NEW,
        INTERESTED
    }

    /**
     * Each call runs toRealmObject again, so each call returns a new, distinct RHubSubAppInfo with
     * its own cache-time stamp. Callers that need a single record should keep the first result
     * rather than call this twice.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealmObject();
    }

    /**
     * Chart beat details
     */
    @SerializedName("chart_beat_id")
    private String chartBeatId;

    public String getChartBeatId() {
        return chartBeatId;
    }

    public void setChartBeatId(String chartBeatId) {
        this.chartBeatId = chartBeatId;
    }

    /**
     * The JSON key comes from this annotation and not from the Java name. Renaming the field keeps
     * the wire format, but editing the string breaks the binding, and the field is then left null
     * after parsing.
     */
    @SerializedName("chart_beat_domain")
    private String chartBeatDomain;

    public String getChartBeatDomain() {
        return chartBeatDomain;
    }

    public void setChartBeatDomain(String chartBeatDomain) {
        this.chartBeatDomain = chartBeatDomain;
    }

    /**
     * Admob Banner ID
     */
    @SerializedName("admob_banner_id")
    private String admobBannerId;

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    /**
     * Admob Interstitial ID
     */
    @SerializedName("admob_interstitial_id")
    private String admobInterstitialId;

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public void setAdmobInterstitialId(String admobInterstitialId) {
        this.admobInterstitialId = admobInterstitialId;
    }

    /**
     * The value is held exactly as parsed. Nothing in this class decodes it, and toRealmObject
     * copies it unchanged.
     */
    @SerializedName("base64_public_key")
    private String base64PublicKey;

    public String getBase64PublicKey() {
        return base64PublicKey;
    }

    public void setBase64PublicKey(String base64PublicKey) {
        this.base64PublicKey = base64PublicKey;
    }

    @SerializedName("android_amplitude_key")
    private String androidAmplitudeKey;

    public String getAndroidAmplitudeKey() {
        return androidAmplitudeKey;
    }

    public void setAndroidAmplitudeKey(String androidAmplitudeKey) {
        this.androidAmplitudeKey = androidAmplitudeKey;
    }

    @SerializedName("android_gcm_key")
    private String androidGcmKey;

    public String getAndroidGcmKey() {
        return androidGcmKey;
    }

    public void setAndroidGcmKey(String androidGcmKey) {
        this.androidGcmKey = androidGcmKey;
    }

    @SerializedName("android_google_issuer")
    private String androidGoogleIssuer;

    public String getAndroidGoogleIssuer() {
        return androidGoogleIssuer;
    }

    public void setAndroidGoogleIssuer(String androidGoogleIssuer) {
        this.androidGoogleIssuer = androidGoogleIssuer;
    }

    @SerializedName("android_icon_path")
    private String androidIconPath;

    public String getAndroidIconPath() {
        return androidIconPath;
    }

    public void setAndroidIconPath(String androidIconPath) {
        this.androidIconPath = androidIconPath;
    }

    @SerializedName("app_logo_header_path")
    private String appLogoHeaderPath;

    public String getAppLogoHeaderPath() {
        return appLogoHeaderPath;
    }

    public void setAppLogoHeaderPath(String appLogoHeaderPath) {
        this.appLogoHeaderPath = appLogoHeaderPath;
    }

    @SerializedName("app_logo_path")
    private String appLogoPath;

    public String getAppLogoPath() {
        return appLogoPath;
    }

    public void setAppLogoPath(String appLogoPath) {
        this.appLogoPath = appLogoPath;
    }

    /**
     * App password
     */
    @SerializedName("app_password")
    private String appPassword;

    /**
     * The getter returns the stored string as is, and toRealmObject writes it into the record the
     * same way.
     */
    public String getAppPassword() {
        return appPassword;
    }

    public void setAppPassword(String appPassword) {
        this.appPassword = appPassword;
    }

    @SerializedName("app_type")
    private String appType;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    @SerializedName("banner_action")
    private String bannerAction;

    public String getBannerAction() {
        return bannerAction;
    }

    public void setBannerAction(String bannerAction) {
        this.bannerAction = bannerAction;
    }

    /**
     * Path of the banner image
     */
    @SerializedName("banner_path")
    private String bannerPath;

    public String getBannerPath() {
        return bannerPath;
    }

    public void setBannerPath(String bannerPath) {
        this.bannerPath = bannerPath;
    }

    /**
     * List of careers
     */
    @SerializedName("careers")
    private ArrayList<String> careers;

    /**
     * The getter returns the live list rather than a copy, so a caller that edits it also changes
     * what a later toRealmObject writes. The list is null when the JSON had no "careers" key.
     */
    public ArrayList<String> getCareers() {
        return careers;
    }

    public void setCareers(ArrayList<String> careers) {
        this.careers = careers;
    }

    /**
     * Background color of the application
     */
    @SerializedName("color_background")
    private String colorBackground;

    // Color getters prepend "#" when the stored value lacks it
    public String getColorBackground() {
        // A "#" is added only when the value is non-empty and lacks one. For example, "3F51B5"
        // becomes "#3F51B5", while "#3F51B5" is returned unchanged, and null or "" is returned as
        // is. The field itself is never rewritten, so only callers of the getter see the prefix.
        return !TextUtils.isEmpty(colorBackground) && !colorBackground.startsWith("#") ?
                "#" + colorBackground : colorBackground;
    }

    public void setColorBackground(String colorBackground) {
        this.colorBackground = colorBackground;
    }

    /**
     * Color of the badge
     */
    @SerializedName("color_badge")
    private String colorBadge;

    /**
     * Uses the same prefix rule as getColorBackground. For example, "FFC107" becomes "#FFC107".
     */
    public String getColorBadge() {
        return !TextUtils.isEmpty(colorBadge) && !colorBadge.startsWith("#") ?
                "#" + colorBadge : colorBadge;
    }

    public void setColorBadge(String colorBadge) {
        this.colorBadge = colorBadge;
    }

    /**
     * Primary color of the application
     */
    @SerializedName("color_main")
    private String colorMain;

    public String getColorMain() {
        return !TextUtils.isEmpty(colorMain) && !colorMain.startsWith("#") ?
                "#" + colorMain : colorMain;
    }

    public void setColorMain(String colorMain) {
        this.colorMain = colorMain;
    }

    /**
     * Dark variant of primary color of the app
     */
    @SerializedName("color_main_dark")
    private String colorMainDark;

    public String getColorMainDark() {
        return !TextUtils.isEmpty(colorMainDark) && !colorMainDark.startsWith("#") ?
                "#" + colorMainDark : colorMainDark;
    }

    public void setColorMainDark(String colorMainDark) {
        this.colorMainDark = colorMainDark;
    }

    /**
     * Light variant of primary color of the app
     */
    @SerializedName("color_main_light")
    private String colorMainLight;

    public String getColorMainLight() {
        return !TextUtils.isEmpty(colorMainLight) && !colorMainLight.startsWith("#") ?
                "#" + colorMainLight : colorMainLight;
    }

    public void setColorMainLight(String colorMainLight) {
        this.colorMainLight = colorMainLight;
    }

    /**
     * Mentioned chat background color
     */
    @SerializedName("color_mentioned_chat_background")
    private String colorMentionedChatBackground;

    /**
     * For example, a null value passes straight through as null, because TextUtils.isEmpty(null)
     * is true and the ternary then picks the raw field.
     */
    public String getColorMentionedChatBackground() {
        return !TextUtils.isEmpty(colorMentionedChatBackground) && !colorMentionedChatBackground.startsWith("#") ?
                "#" + colorMentionedChatBackground : colorMentionedChatBackground;
    }

    public void setColorMentionedChatBackground(String colorMentionedChatBackground) {
        this.colorMentionedChatBackground = colorMentionedChatBackground;
    }

    @SerializedName("color_mentioned_chat_text")
    private String colorMentionedChatText;

    public String getColorMentionedChatText() {
        return !TextUtils.isEmpty(colorMentionedChatText) && !colorMentionedChatText.startsWith("#") ?
                "#" + colorMentionedChatText : colorMentionedChatText;
    }

    public void setColorMentionedChatText(String colorMentionedChatText) {
        this.colorMentionedChatText = colorMentionedChatText;
    }

    @SerializedName("color_right_chat")
    private String colorRightChat;

    /**
     * Uses the same rule: the value is read through the getter, so toRealmObject stores the
     * prefixed form.
     */
    public String getColorRightChat() {
        return !TextUtils.isEmpty(colorRightChat) && !colorRightChat.startsWith("#") ?
                "#" + colorRightChat : colorRightChat;
    }

    public void setColorRightChat(String colorRightChat) {
        this.colorRightChat = colorRightChat;
    }

    /**
     * Secondary color of the application
     */
    @SerializedName("color_secondary")
    private String colorSecondary;

    public String getColorSecondary() {
        return !TextUtils.isEmpty(colorSecondary) && !colorSecondary.startsWith("#") ?
                "#" + colorSecondary : colorSecondary;
    }

    public void setColorSecondary(String colorSecondary) {
        this.colorSecondary = colorSecondary;
    }

    /**
     * Dark variant of secondary color of the app
     */
    @SerializedName("color_secondary_dark")
    private String colorSecondaryDark;

    public String getColorSecondaryDark() {
        return !TextUtils.isEmpty(colorSecondaryDark) && !colorSecondaryDark.startsWith("#") ?
                "#" + colorSecondaryDark : colorSecondaryDark;
    }

    public void setColorSecondaryDark(String colorSecondaryDark) {
        this.colorSecondaryDark = colorSecondaryDark;
    }

    /**
     * Light variant of secondary color of the app
     */
    @SerializedName("color_secondary_light")
    private String colorSecondaryLight;

    public String getColorSecondaryLight() {
        return !TextUtils.isEmpty(colorSecondaryLight) && !colorSecondaryLight.startsWith("#") ?
                "#" + colorSecondaryLight : colorSecondaryLight;
    }

    public void setColorSecondaryLight(String colorSecondaryLight) {
        this.colorSecondaryLight = colorSecondaryLight;
    }

    /**
     * Color for the dark text
     */
    @SerializedName("color_text_dark")
    private String colorTextDark;

    public String getColorTextDark() {
        return !TextUtils.isEmpty(colorTextDark) && !colorTextDark.startsWith("#") ?
                "#" + colorTextDark : colorTextDark;
    }

    public void setColorTextDark(String colorTextDark) {
        this.colorTextDark = colorTextDark;
    }

    /**
     * Color for the light text
     */
    @SerializedName("color_text_light")
    private String colorTextLight;

    public String getColorTextLight() {
        return !TextUtils.isEmpty(colorTextLight) && !colorTextLight.startsWith("#") ?
                "#" + colorTextLight : colorTextLight;
    }

    public void setColorTextLight(String colorTextLight) {
        this.colorTextLight = colorTextLight;
    }

    /**
     * Color of the top navigation
     */
    @SerializedName("color_top_navigation")
    private String colorTopNavigation;

    /**
     * Follows the same normalisation. A value such as " 000000" with a leading space is not
     * trimmed and becomes "# 000000".
     */
    public String getColorTopNavigation() {
        return !TextUtils.isEmpty(colorTopNavigation) && !colorTopNavigation.startsWith("#") ?
                "#" + colorTopNavigation : colorTopNavigation;
    }

    public void setColorTopNavigation(String colorTopNavigation) {
        this.colorTopNavigation = colorTopNavigation;
    }

    @SerializedName("color_top_navigation_icon")
    private String colorTopNavigationIcon;

    public String getColorTopNavigationIcon() {
        return !TextUtils.isEmpty(colorTopNavigationIcon) && !colorTopNavigationIcon.startsWith("#") ?
                "#" + colorTopNavigationIcon : colorTopNavigationIcon;
    }

    public void setColorTopNavigationIcon(String colorTopNavigationIcon) {
        this.colorTopNavigationIcon = colorTopNavigationIcon;
    }

    /**
     * Company name
     */
    @SerializedName("company_name")
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Dashboard email
     */
    @SerializedName("dashboard_email")
    private String dashboardEmail;

    public String getDashboardEmail() {
        return dashboardEmail;
    }

    public void setDashboardEmail(String dashboardEmail) {
        this.dashboardEmail = dashboardEmail;
    }

    /**
     * Dashboard password
     */
    @SerializedName("dashboard_password")
    private String dashboardPassword;

    public String getDashboardPassword() {
        return dashboardPassword;
    }

    public void setDashboardPassword(String dashboardPassword) {
        this.dashboardPassword = dashboardPassword;
    }

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @SerializedName("display_name")
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @SerializedName("domain")
    private String domain;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @SerializedName("google_api_key")
    private String googleApiKey;

    public String getGoogleApiKey() {
        return googleApiKey;
    }

    public void setGoogleApiKey(String googleApiKey) {
        this.googleApiKey = googleApiKey;
    }

    /**
     * Whether group chat is enabled or not
     */
    @SerializedName("group_chat_enabled")
    private boolean groupChatEnabled;

    /**
     * The field is a primitive, so it can never be null and reads false unless JSON or the setter
     * sets it.
     */
    public boolean isGroupChatEnabled() {
        return groupChatEnabled;
    }

    public void setGroupChatEnabled(boolean groupChatEnabled) {
        this.groupChatEnabled = groupChatEnabled;
    }

    /**
     * Path of the ios icon
     */
    @SerializedName("ios_icon_path")
    private String iosIconPath;

    public String getIosIconPath() {
        return iosIconPath;
    }

    public void setIosIconPath(String iosIconPath) {
        this.iosIconPath = iosIconPath;
    }

    @SerializedName("ios_shared_secret")
    private String iosSharedSecret;

    /**
     * Like the other key and secret fields, this is a raw string passed through unchanged into the
     * Realm record.
     */
    public String getIosSharedSecret() {
        return iosSharedSecret;
    }

    public void setIosSharedSecret(String iosSharedSecret) {
        this.iosSharedSecret = iosSharedSecret;
    }

    @SerializedName("ios_team_id")
    private String iosTeamId;

    public String getIosTeamId() {
        return iosTeamId;
    }

    public void setIosTeamId(String iosTeamId) {
        this.iosTeamId = iosTeamId;
    }

    @SerializedName("ipad_amplitude_key")
    private String ipadAmplitudeKey;

    public String getIpadAmplitudeKey() {
        return ipadAmplitudeKey;
    }

    public void setIpadAmplitudeKey(String ipadAmplitudeKey) {
        this.ipadAmplitudeKey = ipadAmplitudeKey;
    }

    @SerializedName("iphone_amplitude_key")
    private String iphoneAmplitudeKey;

    public String getIphoneAmplitudeKey() {
        return iphoneAmplitudeKey;
    }

    public void setIphoneAmplitudeKey(String iphoneAmplitudeKey) {
        this.iphoneAmplitudeKey = iphoneAmplitudeKey;
    }

    @SerializedName("keywords")
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Path of the login background image
     */
    @SerializedName("login_background_path")
    private String loginBackgroundPath;

    public String getLoginBackgroundPath() {
        return loginBackgroundPath;
    }

    public void setLoginBackgroundPath(String loginBackgroundPath) {
        this.loginBackgroundPath = loginBackgroundPath;
    }

    /**
     * Path of the logo image
     */
    @SerializedName("logo_path")
    private String logoPath;

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    @SerializedName("name")
    private String name;

    /**
     * The name is the sole identity of the object: equals and hashCode compare nothing else, and
     * toRealmObject copies it to the record.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Path of the Play Store banner
     */
    @SerializedName("playstore_banner_path")
    private String playstoreBannerPath;

    public String getPlaystoreBannerPath() {
        return playstoreBannerPath;
    }

    public void setPlaystoreBannerPath(String playstoreBannerPath) {
        this.playstoreBannerPath = playstoreBannerPath;
    }

    @SerializedName("privacy_url")
    private String privacyUrl;

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    @SerializedName("short_description")
    private String shortDescription;

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Path of the splash screen image
     */
    @SerializedName("splash_screen_path")
    private String splashScreenPath;

    public String getSplashScreenPath() {
        return splashScreenPath;
    }

    public void setSplashScreenPath(String splashScreenPath) {
        this.splashScreenPath = splashScreenPath;
    }

    /**
     * Support email
     */
    @SerializedName("support_email")
    private String supportEmail;

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("icon_url")
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @SerializedName("banner_url")
    private String bannerUrl;

    /**
     * Each *_url field is independent of its *_path counterpart. This class never derives one from
     * the other, and both are copied separately.
     */
    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    @SerializedName("app_logo_url")
    private String appLogoUrl;

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    @SerializedName("splash_screen_url")
    private String splashScreenUrl;

    public String getSplashScreenUrl() {
        return splashScreenUrl;
    }

    public void setSplashScreenUrl(String splashScreenUrl) {
        this.splashScreenUrl = splashScreenUrl;
    }

    @SerializedName("login_background_url")
    private String loginBackgroundUrl;

    public String getLoginBackgroundUrl() {
        return loginBackgroundUrl;
    }

    public void setLoginBackgroundUrl(String loginBackgroundUrl) {
        this.loginBackgroundUrl = loginBackgroundUrl;
    }

    /**
     * Holds milliseconds since the epoch, matching System.currentTimeMillis in isCacheValid. It
     * has no annotation and defaults to 0, which makes the cache count as stale. toRealmObject
     * does not read this field; it stamps the record with the current time instead.
     */
    private long cacheTime;

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    /**
     * Resource id for the app
     */
    private int resId;

    /**
     * The field has no annotation and is not passed on by toRealmObject, so it lives only in this
     * object.
     */
    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * The field has no annotation, so it is filled locally, and it is the one such field besides
     * status, cache time and the design setting that toRealmObject passes on.
     */
    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Every new object starts as SUB_APP, so only ABOUT and CONTACT entries need setType.
     */
    private Type type = Type.SUB_APP;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Every new object starts as NEW. Keep it non-null, because toRealmObject calls toString on
     * it, and setStatus(null) would make that conversion throw NullPointerException.
     */
    private Status status = Status.NEW;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * No range is enforced here, and toRealmObject does not store the value, so progress is lost
     * on conversion.
     */
    private int downloadProgress;

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    /**
     * Valid while at most 1,800,000 ms have passed since cacheTime. For example, a cacheTime 10
     * minutes old gives 600,000 and returns true, while a cacheTime of 0 gives the whole epoch
     * time and returns false. A cacheTime in the future makes the difference negative, so the
     * result is true.
     */
    public boolean isCacheValid() {
        return System.currentTimeMillis() - getCacheTime() <= VALID_CACHE_TIME_IN_MILLISECONDS;
    }

    @SerializedName("logo_navigation_url")
    private String logoNavigationUrl;

    public String getLogoNavigationUrl() {
        return logoNavigationUrl;
    }

    public void setLogoNavigationUrl(String logoNavigationUrl) {
        this.logoNavigationUrl = logoNavigationUrl;
    }

    /**
     * The field is typed Object and has no annotation, so its key is the field name itself under
     * Gson's default naming. Gson fills an Object field with generic maps, lists and primitives,
     * which toRealmObject turns back into JSON text.
     */
    private Object app_design_setting;

    public Object getAppDesignSetting() {
        return app_design_setting;
    }

    public void setAppDesignSetting(Object app_design_setting) {
        this.app_design_setting = app_design_setting;
    }

    @Override
    public boolean equals(Object object) {
        // Only names are compared, so two objects with the same name are equal even if every other
        // field differs. When this object's name is null, the result is false for any argument.
        return object != null && object instanceof HubSubAppInfo && getName() != null && getName().equals(((HubSubAppInfo) object).getName());
    }

    @Override
    public int hashCode() {
        // Matches equals: equal objects share a name and so share a hash, and a null name hashes
        // to 0.
        return getName() != null ? getName().hashCode() : 0;
    }

    /**
     * Builds a new RHubSubAppInfo by copying each field through its getter. resId, type,
     * downloadProgress and this object's cacheTime are left out; status and the design setting are
     * converted to strings; careers becomes a RealmList.
     */
    public RHubSubAppInfo toRealmObject() {
        RHubSubAppInfo realmObject = new RHubSubAppInfo();

        realmObject.setChartBeatId(getChartBeatId());
        realmObject.setChartBeatDomain(getChartBeatDomain());
        realmObject.setAdmobBannerId(getAdmobBannerId());
        realmObject.setAdmobInterstitialId(getAdmobInterstitialId());
        realmObject.setBase64PublicKey(getBase64PublicKey());
        realmObject.setAndroidAmplitudeKey(getAndroidAmplitudeKey());
        realmObject.setAndroidGcmKey(getAndroidGcmKey());
        realmObject.setAndroidGoogleIssuer(getAndroidGoogleIssuer());
        realmObject.setAndroidIconPath(getAndroidIconPath());
        realmObject.setAppLogoHeaderPath(getAppLogoHeaderPath());
        realmObject.setAppLogoPath(getAppLogoPath());
        realmObject.setAppPassword(getAppPassword());
        realmObject.setAppType(getAppType());
        realmObject.setBannerAction(getBannerAction());
        realmObject.setBannerPath(getBannerPath());

        // When careers is null, setCareers is never called, so the record keeps whatever default
        // RHubSubAppInfo gives it. An empty list yields an empty RealmList.
        if (getCareers() != null) {
            RealmList<TwineRealmString> twineRealmStrings = new RealmList<>();
            // Walks by index to keep order, so ["a", "b"] becomes two TwineRealmString entries in
            // that order. Each element is wrapped as it stands, null elements included.
            for (int i = 0; i < getCareers().size(); i++) {
                twineRealmStrings.add(new TwineRealmString(getCareers().get(i)));
            }
            realmObject.setCareers(twineRealmStrings);
        }

        // The colours are read through the normalising getters, so the record always stores the
        // "#"-prefixed form of any non-empty colour.
        realmObject.setColorBackground(getColorBackground());
        realmObject.setColorBadge(getColorBadge());
        realmObject.setColorMain(getColorMain());
        realmObject.setColorMainDark(getColorMainDark());
        realmObject.setColorMainLight(getColorMainLight());
        realmObject.setColorMentionedChatBackground(getColorMentionedChatBackground());
        realmObject.setColorMentionedChatText(getColorMentionedChatText());
        realmObject.setColorRightChat(getColorRightChat());
        realmObject.setColorSecondary(getColorSecondary());
        realmObject.setColorSecondaryDark(getColorSecondaryDark());
        realmObject.setColorSecondaryLight(getColorSecondaryLight());
        realmObject.setColorTextDark(getColorTextDark());
        realmObject.setColorTextLight(getColorTextLight());
        realmObject.setColorTopNavigation(getColorTopNavigation());
        realmObject.setColorTopNavigationIcon(getColorTopNavigationIcon());
        realmObject.setCompanyName(getCompanyName());
        realmObject.setDashboardEmail(getDashboardEmail());
        realmObject.setDashboardPassword(getDashboardPassword());
        realmObject.setDescription(getDescription());
        realmObject.setDisplayName(getDisplayName());
        realmObject.setDomain(getDomain());
        realmObject.setGoogleApiKey(getGoogleApiKey());
        // The boolean is copied directly, so an absent JSON key arrives in the record as false.
        realmObject.setGroupChatEnabled(isGroupChatEnabled());
        realmObject.setIosIconPath(getIosIconPath());
        realmObject.setIosSharedSecret(getIosSharedSecret());
        realmObject.setIosTeamId(getIosTeamId());
        realmObject.setIpadAmplitudeKey(getIpadAmplitudeKey());
        realmObject.setIphoneAmplitudeKey(getIphoneAmplitudeKey());
        realmObject.setKeywords(getKeywords());
        realmObject.setLoginBackgroundPath(getLoginBackgroundPath());
        realmObject.setLogoPath(getLogoPath());
        realmObject.setName(getName());
        realmObject.setPlaystoreBannerPath(getPlaystoreBannerPath());
        realmObject.setPrivacyUrl(getPrivacyUrl());
        realmObject.setShortDescription(getShortDescription());
        realmObject.setSplashScreenPath(getSplashScreenPath());
        realmObject.setSupportEmail(getSupportEmail());
        realmObject.setTitle(getTitle());
        realmObject.setIconUrl(getIconUrl());
        realmObject.setBannerUrl(getBannerUrl());
        realmObject.setAppLogoUrl(getAppLogoUrl());
        realmObject.setSplashScreenUrl(getSplashScreenUrl());
        realmObject.setLoginBackgroundUrl(getLoginBackgroundUrl());
        realmObject.setLocation(getLocation());
        // name() and toString() agree for these enum constants, so the record holds "NEW" or
        // "INTERESTED".
        realmObject.setStatus(getStatus().toString());
        realmObject.setLogoNavigationUrl(getLogoNavigationUrl());
        // The record is stamped with the moment of conversion, not with getCacheTime(), so every
        // converted record starts its 30-minute window at creation.
        realmObject.setCacheTime(System.currentTimeMillis());
        // A non-null design setting is turned into a JSON string with a fresh Gson. A null one is
        // written explicitly as null, so the record never keeps an earlier value.
        if (getAppDesignSetting() != null) {
            realmObject.setAppDesignSetting(new Gson().toJson(getAppDesignSetting()));
        } else {
            realmObject.setAppDesignSetting(null);
        }

        // The record was created with new, so it belongs to no Realm yet, and storing it is left
        // to the caller.
        return realmObject;
    }
}
