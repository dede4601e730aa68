/*
 * Stores one sub-app's configuration as a Realm database record and converts it into a plain
 * HubSubAppInfo object. Almost every field is a flat string with a matching getter and setter, and
 * most values are copied into the plain object unchanged. Three values need more work during
 * conversion: the careers list holds wrapper elements that are unpacked into plain strings, the
 * status text is turned into a HubSubAppInfo.Status enum constant, and the design setting is
 * stored as JSON text and parsed with Gson. createNormalObject, the RealmBase hook, just runs that
 * conversion.
 */
package com.mingle.hub.models.realm;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mingle.global.realm.RealmBase;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

/**
 * Because it extends RealmObject, a copy managed by Realm reads and writes its fields through
 * Realm's generated accessors rather than the Java fields directly. The conversion below therefore
 * always goes through the getters.
 */
public class RHubSubAppInfo extends RealmObject implements RealmBase {
    /**
     * Each literal must match the name of its field exactly, so that callers can use it to refer
     * to that field in Realm queries. If the name or status field is renamed, the matching
     * constant has to change with it.
     */
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_STATUS = "status";

    /**
     * The COLUMN_NAME constant refers to this field by its name.
     */
    private String name;
    private String chartBeatId;
    private String chartBeatDomain;
    private String admobBannerId;
    private String admobInterstitialId;
    private String base64PublicKey;
    private String androidAmplitudeKey;
    private String androidGcmKey;
    private String androidGoogleIssuer;
    private String androidIconPath;
    private String appLogoHeaderPath;
    private String appLogoPath;
    private String appPassword;
    private String appType;
    private String bannerAction;
    private String bannerPath;
    /**
     * Holds TwineRealmString wrapper objects rather than Java strings. toHubSubAppInfo unpacks
     * each wrapper with getValue into an ArrayList<String>.
     */
    private RealmList<TwineRealmString> careers;
    private String colorBackground;
    private String colorBadge;
    private String colorMain;
    private String colorMainDark;
    private String colorMainLight;
    private String colorMentionedChatBackground;
    private String colorMentionedChatText;
    private String colorRightChat;
    private String colorSecondary;
    private String colorSecondaryDark;
    private String colorSecondaryLight;
    private String colorTextDark;
    private String colorTextLight;
    private String colorTopNavigation;
    private String colorTopNavigationIcon;
    private String companyName;
    private String dashboardEmail;
    private String dashboardPassword;
    private String description;
    private String displayName;
    private String domain;
    private String googleApiKey;
    /**
     * This is a primitive boolean, so a record that never had it set reads as false rather than
     * null.
     */
    private boolean groupChatEnabled;
    private String iosIconPath;
    private String iosSharedSecret;
    private String iosTeamId;
    private String ipadAmplitudeKey;
    private String iphoneAmplitudeKey;
    private String keywords;
    private String loginBackgroundPath;
    private String logoPath;
    private String playstoreBannerPath;
    private String privacyUrl;
    private String shortDescription;
    private String splashScreenPath;
    private String supportEmail;
    private String title;
    private String iconUrl;
    private String bannerUrl;
    private String appLogoUrl;
    private String splashScreenUrl;
    private String loginBackgroundUrl;
    private String location;
    /**
     * Holds the name of a HubSubAppInfo.Status constant as text rather than the enum itself.
     * COLUMN_STATUS refers to this field, and toHubSubAppInfo converts the text back to the enum.
     */
    private String status;
    /**
     * Copied to the plain object as a raw long. The code here never reads or checks it.
     */
    private long cacheTime;
    private String logoNavigationUrl;
    /**
     * Holds raw JSON text. The accessors use the camel-case name AppDesignSetting, but the field
     * name itself keeps its underscores, so anything that refers to the stored field by name must
     * use app_design_setting.
     */
    private String app_design_setting;

    public String getChartBeatId() {
        return chartBeatId;
    }

    public void setChartBeatId(String chartBeatId) {
        this.chartBeatId = chartBeatId;
    }

    public String getChartBeatDomain() {
        return chartBeatDomain;
    }

    public void setChartBeatDomain(String chartBeatDomain) {
        this.chartBeatDomain = chartBeatDomain;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public void setAdmobInterstitialId(String admobInterstitialId) {
        this.admobInterstitialId = admobInterstitialId;
    }

    public String getBase64PublicKey() {
        return base64PublicKey;
    }

    public void setBase64PublicKey(String base64PublicKey) {
        this.base64PublicKey = base64PublicKey;
    }

    public String getAndroidAmplitudeKey() {
        return androidAmplitudeKey;
    }

    public void setAndroidAmplitudeKey(String androidAmplitudeKey) {
        this.androidAmplitudeKey = androidAmplitudeKey;
    }

    public String getAndroidGcmKey() {
        return androidGcmKey;
    }

    public void setAndroidGcmKey(String androidGcmKey) {
        this.androidGcmKey = androidGcmKey;
    }

    public String getAndroidGoogleIssuer() {
        return androidGoogleIssuer;
    }

    public void setAndroidGoogleIssuer(String androidGoogleIssuer) {
        this.androidGoogleIssuer = androidGoogleIssuer;
    }

    public String getAndroidIconPath() {
        return androidIconPath;
    }

    public void setAndroidIconPath(String androidIconPath) {
        this.androidIconPath = androidIconPath;
    }

    public String getAppLogoHeaderPath() {
        return appLogoHeaderPath;
    }

    public void setAppLogoHeaderPath(String appLogoHeaderPath) {
        this.appLogoHeaderPath = appLogoHeaderPath;
    }

    public String getAppLogoPath() {
        return appLogoPath;
    }

    public void setAppLogoPath(String appLogoPath) {
        this.appLogoPath = appLogoPath;
    }

    public String getAppPassword() {
        return appPassword;
    }

    public void setAppPassword(String appPassword) {
        this.appPassword = appPassword;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getBannerAction() {
        return bannerAction;
    }

    public void setBannerAction(String bannerAction) {
        this.bannerAction = bannerAction;
    }

    public String getBannerPath() {
        return bannerPath;
    }

    public void setBannerPath(String bannerPath) {
        this.bannerPath = bannerPath;
    }

    /**
     * Returns the list as stored and may return null. toHubSubAppInfo checks for null before
     * iterating.
     */
    public RealmList<TwineRealmString> getCareers() {
        return careers;
    }

    /**
     * Stores the given list reference itself. The caller must supply TwineRealmString wrappers,
     * not plain strings.
     */
    public void setCareers(RealmList<TwineRealmString> careers) {
        this.careers = careers;
    }

    public String getColorBackground() {
        return colorBackground;
    }

    public void setColorBackground(String colorBackground) {
        this.colorBackground = colorBackground;
    }

    public String getColorBadge() {
        return colorBadge;
    }

    public void setColorBadge(String colorBadge) {
        this.colorBadge = colorBadge;
    }

    public String getColorMain() {
        return colorMain;
    }

    public void setColorMain(String colorMain) {
        this.colorMain = colorMain;
    }

    public String getColorMainDark() {
        return colorMainDark;
    }

    public void setColorMainDark(String colorMainDark) {
        this.colorMainDark = colorMainDark;
    }

    public String getColorMainLight() {
        return colorMainLight;
    }

    public void setColorMainLight(String colorMainLight) {
        this.colorMainLight = colorMainLight;
    }

    public String getColorMentionedChatBackground() {
        return colorMentionedChatBackground;
    }

    public void setColorMentionedChatBackground(String colorMentionedChatBackground) {
        this.colorMentionedChatBackground = colorMentionedChatBackground;
    }

    public String getColorMentionedChatText() {
        return colorMentionedChatText;
    }

    public void setColorMentionedChatText(String colorMentionedChatText) {
        this.colorMentionedChatText = colorMentionedChatText;
    }

    public String getColorRightChat() {
        return colorRightChat;
    }

    public void setColorRightChat(String colorRightChat) {
        this.colorRightChat = colorRightChat;
    }

    public String getColorSecondary() {
        return colorSecondary;
    }

    public void setColorSecondary(String colorSecondary) {
        this.colorSecondary = colorSecondary;
    }

    public String getColorSecondaryDark() {
        return colorSecondaryDark;
    }

    public void setColorSecondaryDark(String colorSecondaryDark) {
        this.colorSecondaryDark = colorSecondaryDark;
    }

    public String getColorSecondaryLight() {
        return colorSecondaryLight;
    }

    public void setColorSecondaryLight(String colorSecondaryLight) {
        this.colorSecondaryLight = colorSecondaryLight;
    }

    public String getColorTextDark() {
        return colorTextDark;
    }

    public void setColorTextDark(String colorTextDark) {
        this.colorTextDark = colorTextDark;
    }

    public String getColorTextLight() {
        return colorTextLight;
    }

    public void setColorTextLight(String colorTextLight) {
        this.colorTextLight = colorTextLight;
    }

    public String getColorTopNavigation() {
        return colorTopNavigation;
    }

    public void setColorTopNavigation(String colorTopNavigation) {
        this.colorTopNavigation = colorTopNavigation;
    }

    public String getColorTopNavigationIcon() {
        return colorTopNavigationIcon;
    }

    public void setColorTopNavigationIcon(String colorTopNavigationIcon) {
        this.colorTopNavigationIcon = colorTopNavigationIcon;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDashboardEmail() {
        return dashboardEmail;
    }

    public void setDashboardEmail(String dashboardEmail) {
        this.dashboardEmail = dashboardEmail;
    }

    public String getDashboardPassword() {
        return dashboardPassword;
    }

    public void setDashboardPassword(String dashboardPassword) {
        this.dashboardPassword = dashboardPassword;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getGoogleApiKey() {
        return googleApiKey;
    }

    public void setGoogleApiKey(String googleApiKey) {
        this.googleApiKey = googleApiKey;
    }

    public boolean isGroupChatEnabled() {
        return groupChatEnabled;
    }

    public void setGroupChatEnabled(boolean groupChatEnabled) {
        this.groupChatEnabled = groupChatEnabled;
    }

    public String getIosIconPath() {
        return iosIconPath;
    }

    public void setIosIconPath(String iosIconPath) {
        this.iosIconPath = iosIconPath;
    }

    public String getIosSharedSecret() {
        return iosSharedSecret;
    }

    public void setIosSharedSecret(String iosSharedSecret) {
        this.iosSharedSecret = iosSharedSecret;
    }

    public String getIosTeamId() {
        return iosTeamId;
    }

    public void setIosTeamId(String iosTeamId) {
        this.iosTeamId = iosTeamId;
    }

    public String getIpadAmplitudeKey() {
        return ipadAmplitudeKey;
    }

    public void setIpadAmplitudeKey(String ipadAmplitudeKey) {
        this.ipadAmplitudeKey = ipadAmplitudeKey;
    }

    public String getIphoneAmplitudeKey() {
        return iphoneAmplitudeKey;
    }

    public void setIphoneAmplitudeKey(String iphoneAmplitudeKey) {
        this.iphoneAmplitudeKey = iphoneAmplitudeKey;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLoginBackgroundPath() {
        return loginBackgroundPath;
    }

    public void setLoginBackgroundPath(String loginBackgroundPath) {
        this.loginBackgroundPath = loginBackgroundPath;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlaystoreBannerPath() {
        return playstoreBannerPath;
    }

    public void setPlaystoreBannerPath(String playstoreBannerPath) {
        this.playstoreBannerPath = playstoreBannerPath;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getSplashScreenPath() {
        return splashScreenPath;
    }

    public void setSplashScreenPath(String splashScreenPath) {
        this.splashScreenPath = splashScreenPath;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    public String getSplashScreenUrl() {
        return splashScreenUrl;
    }

    public void setSplashScreenUrl(String splashScreenUrl) {
        this.splashScreenUrl = splashScreenUrl;
    }

    public String getLoginBackgroundUrl() {
        return loginBackgroundUrl;
    }

    public void setLoginBackgroundUrl(String loginBackgroundUrl) {
        this.loginBackgroundUrl = loginBackgroundUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getLogoNavigationUrl() {
        return logoNavigationUrl;
    }

    public void setLogoNavigationUrl(String logoNavigationUrl) {
        this.logoNavigationUrl = logoNavigationUrl;
    }

    public String getAppDesignSetting() {
        return app_design_setting;
    }

    /**
     * The argument must be JSON text if it is to survive conversion. Text that Gson cannot parse
     * still saves without complaint, but toHubSubAppInfo later turns it into null.
     */
    public void setAppDesignSetting(String app_design_setting) {
        this.app_design_setting = app_design_setting;
    }

    /**
     * Builds a new HubSubAppInfo on every call and fills it field by field from this record's
     * getters. The result is a plain Java object with no tie to Realm. Most strings and primitives
     * pass through unchanged. Careers, status and the design setting are converted, and the status
     * conversion can throw.
     */
    public HubSubAppInfo toHubSubAppInfo() {

        // Every value is copied through a getter instead of a direct field access, so the
        // conversion works the same for a record managed by Realm and for a detached one.
        HubSubAppInfo normalObject = new HubSubAppInfo();
        normalObject.setChartBeatId(getChartBeatId());
        normalObject.setChartBeatDomain(getChartBeatDomain());
        normalObject.setAdmobBannerId(getAdmobBannerId());
        normalObject.setAdmobInterstitialId(getAdmobInterstitialId());
        normalObject.setBase64PublicKey(getBase64PublicKey());
        normalObject.setAndroidAmplitudeKey(getAndroidAmplitudeKey());
        normalObject.setAndroidGcmKey(getAndroidGcmKey());
        normalObject.setAndroidGoogleIssuer(getAndroidGoogleIssuer());
        normalObject.setAndroidIconPath(getAndroidIconPath());
        normalObject.setAppLogoHeaderPath(getAppLogoHeaderPath());
        normalObject.setAppLogoPath(getAppLogoPath());
        normalObject.setAppPassword(getAppPassword());
        normalObject.setAppType(getAppType());
        normalObject.setBannerAction(getBannerAction());
        normalObject.setBannerPath(getBannerPath());
        // When careers is null, setCareers is never called, so the plain object keeps whatever
        // default HubSubAppInfo gives that field. An empty list produces an empty ArrayList
        // instead.
        if (getCareers() != null) {
            ArrayList<String> careers = new ArrayList<String>();
            // The list is walked by index, and each wrapper's getValue result is appended in
            // order. For example, wrappers holding "x", "y" and "x" become the list ["x", "y",
            // "x"]: duplicates and order are kept. A null value inside a wrapper is copied as
            // null.
            for (int x = 0; x < getCareers().size(); x++) {
                careers.add(getCareers().get(x).getValue());
            }
            normalObject.setCareers(careers);
        }

        // The colour fields are copied exactly as stored, with no parsing or format check here.
        normalObject.setColorBackground(getColorBackground());
        normalObject.setColorBadge(getColorBadge());
        normalObject.setColorMain(getColorMain());
        normalObject.setColorMainDark(getColorMainDark());
        normalObject.setColorMainLight(getColorMainLight());
        normalObject.setColorMentionedChatBackground(getColorMentionedChatBackground());
        normalObject.setColorMentionedChatText(getColorMentionedChatText());
        normalObject.setColorRightChat(getColorRightChat());
        normalObject.setColorSecondary(getColorSecondary());
        normalObject.setColorSecondaryDark(getColorSecondaryDark());
        normalObject.setColorSecondaryLight(getColorSecondaryLight());
        normalObject.setColorTextDark(getColorTextDark());
        normalObject.setColorTextLight(getColorTextLight());
        normalObject.setColorTopNavigation(getColorTopNavigation());
        normalObject.setColorTopNavigationIcon(getColorTopNavigationIcon());
        normalObject.setCompanyName(getCompanyName());
        normalObject.setDashboardEmail(getDashboardEmail());
        normalObject.setDashboardPassword(getDashboardPassword());
        normalObject.setDescription(getDescription());
        normalObject.setDisplayName(getDisplayName());
        normalObject.setDomain(getDomain());
        normalObject.setGoogleApiKey(getGoogleApiKey());
        // The boolean getter is named with "is", unlike the other accessors.
        normalObject.setGroupChatEnabled(isGroupChatEnabled());
        normalObject.setIosIconPath(getIosIconPath());
        normalObject.setIosSharedSecret(getIosSharedSecret());
        normalObject.setIosTeamId(getIosTeamId());
        normalObject.setIpadAmplitudeKey(getIpadAmplitudeKey());
        normalObject.setIphoneAmplitudeKey(getIphoneAmplitudeKey());
        normalObject.setKeywords(getKeywords());
        normalObject.setLoginBackgroundPath(getLoginBackgroundPath());
        normalObject.setLogoPath(getLogoPath());
        normalObject.setName(getName());
        normalObject.setPlaystoreBannerPath(getPlaystoreBannerPath());
        normalObject.setPrivacyUrl(getPrivacyUrl());
        normalObject.setShortDescription(getShortDescription());
        normalObject.setSplashScreenPath(getSplashScreenPath());
        normalObject.setSupportEmail(getSupportEmail());
        normalObject.setTitle(getTitle());
        normalObject.setIconUrl(getIconUrl());
        normalObject.setBannerUrl(getBannerUrl());
        normalObject.setAppLogoUrl(getAppLogoUrl());
        normalObject.setSplashScreenUrl(getSplashScreenUrl());
        normalObject.setLoginBackgroundUrl(getLoginBackgroundUrl());
        // Location is copied as a plain string, just like the other text fields above.
        normalObject.setLocation(getLocation());
        // Status is stored as a plain string and must hold the exact, case-sensitive name of a
        // HubSubAppInfo.Status constant. A null status is skipped, leaving the default. Enum.valueOf
        // throws IllegalArgumentException on any other text, which is not caught here, so the whole
        // conversion fails instead of returning a partial object.
        if (getStatus() != null) {
            normalObject.setStatus(HubSubAppInfo.Status.valueOf(getStatus()));
        }
        // cacheTime is a primitive long, so no null check is needed. A record that never had it
        // set carries 0.
        normalObject.setCacheTime(getCacheTime());
        // Unlike the path-style fields above, logoNavigationUrl has no matching "path" counterpart
        // in this record, so it is copied on its own.
        normalObject.setLogoNavigationUrl(getLogoNavigationUrl());
        // The stored JSON is parsed into a generic Object. Gson maps a JSON object to a Map, an
        // array to a List, and every JSON number to a Double. For example, {"size":2} becomes a
        // map whose key "size" holds 2.0, so callers must not expect integers back.
        if (getAppDesignSetting() != null){
            try {
                // A new Gson instance is created for each conversion. Each call parses only this
                // one string.
                normalObject.setAppDesignSetting(new Gson().fromJson(getAppDesignSetting(),Object.class));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                normalObject.setAppDesignSetting(null);
            }
        } else {
            // A missing design setting is set to null explicitly, so the same null is produced as
            // for unparsable text and callers can handle both cases the same way.
            normalObject.setAppDesignSetting(null);
        }

        // The object returned is new, but any field that the setters above never touched still
        // holds HubSubAppInfo's own default.
        return normalObject;
    }

    /**
     * Implements RealmBase by delegating to toHubSubAppInfo. The result is typed as Object, so
     * callers must cast it to HubSubAppInfo.
     */
    @Override
    public Object createNormalObject() {
        // Any IllegalArgumentException from the status conversion reaches the caller from here as
        // well.
        return toHubSubAppInfo();
    }
}
