/*
 * Maps the RHubSubAppInfo model onto a 64-column Realm table named class_RHubSubAppInfo. The
 * static methods describe the schema, build the table when it is missing, and check an existing
 * file against the expected names, types, nullability and primary key; the check returns the
 * resolved column indices as a RHubSubAppInfoColumnInfo. A proxy instance is built only after
 * BaseRealm.objectContext holds a realm, a row and column info, which injectObjectContext copies
 * into proxyState; every overridden accessor then reads or writes that row through the stored
 * column index. copyOrUpdate, copy, update and setFields turn an unmanaged object into a managed
 * one, reusing the row with the same name when update is set, and share a cache map so each source
 * object is copied once. While proxyState reports construction in progress, setters obey the
 * acceptDefaultValue flag and the excluded-field list instead of writing straight through.
 */
package io.realm;

import com.mingle.hub.models.realm.RHubSubAppInfo;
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
 * Proxy that backs a managed RHubSubAppInfo with a row of "class_RHubSubAppInfo": every accessor reads and writes
 * the row through the column indices in columnInfo.
 */
public class RHubSubAppInfoRealmProxy extends RHubSubAppInfo
        implements RealmObjectProxy {

    /**
     * Holds the column index of each of the 64 fields, resolved by name from an opened table, so
     * accessors need only a plain long lookup per call. The same values also go into the indices
     * map, which validateTable reads back by name for every entry of COLUMN_NAMES.
     */
    static final class RHubSubAppInfoColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column. validateTable compares it with the table's declared
         * primary key, and setName refuses any change once construction is over.
         */
        long nameIndex;
        long chartBeatIdIndex;
        long chartBeatDomainIndex;
        long admobBannerIdIndex;
        long admobInterstitialIdIndex;
        long base64PublicKeyIndex;
        long androidAmplitudeKeyIndex;
        long androidGcmKeyIndex;
        long androidGoogleIssuerIndex;
        long androidIconPathIndex;
        long appLogoHeaderPathIndex;
        long appLogoPathIndex;
        long appPasswordIndex;
        long appTypeIndex;
        long bannerActionIndex;
        long bannerPathIndex;
        /**
         * Points at a link-list column rather than a string column; getCareers and setCareers
         * reach it through getLinkList, never through getString or setString.
         */
        long careersIndex;
        long colorBackgroundIndex;
        long colorBadgeIndex;
        long colorMainIndex;
        long colorMainDarkIndex;
        long colorMainLightIndex;
        long colorMentionedChatBackgroundIndex;
        long colorMentionedChatTextIndex;
        long colorRightChatIndex;
        long colorSecondaryIndex;
        long colorSecondaryDarkIndex;
        long colorSecondaryLightIndex;
        long colorTextDarkIndex;
        long colorTextLightIndex;
        long colorTopNavigationIndex;
        long colorTopNavigationIconIndex;
        long companyNameIndex;
        long dashboardEmailIndex;
        long dashboardPasswordIndex;
        long descriptionIndex;
        long displayNameIndex;
        long domainIndex;
        long googleApiKeyIndex;
        /**
         * A BOOLEAN column that createTable makes non-nullable, so its setter has no null branch
         * and its getter reads with getBoolean.
         */
        long groupChatEnabledIndex;
        long iosIconPathIndex;
        long iosSharedSecretIndex;
        long iosTeamIdIndex;
        long ipadAmplitudeKeyIndex;
        long iphoneAmplitudeKeyIndex;
        long keywordsIndex;
        long loginBackgroundPathIndex;
        long logoPathIndex;
        long playstoreBannerPathIndex;
        long privacyUrlIndex;
        long shortDescriptionIndex;
        long splashScreenPathIndex;
        long supportEmailIndex;
        long titleIndex;
        long iconUrlIndex;
        long bannerUrlIndex;
        long appLogoUrlIndex;
        long splashScreenUrlIndex;
        long loginBackgroundUrlIndex;
        long locationIndex;
        long statusIndex;
        /**
         * An INTEGER column, also created non-nullable, read with getLong and written with
         * setLong.
         */
        long cacheTimeIndex;
        long logoNavigationUrlIndex;
        /**
         * The field keeps the underscore of the stored column name app_design_setting, while the
         * Java accessors are getAppDesignSetting and setAppDesignSetting.
         */
        long app_design_settingIndex;

        /**
         * Looks up each index by field name in the given table, so the indices follow the file's
         * actual column layout rather than the position in COLUMN_NAMES. The path and the class
         * name "RHubSubAppInfo" are passed to getValidColumnIndex along with each field name.
         */
        RHubSubAppInfoColumnInfo(String path, Table table) {
            // Sized for the 64 fields. With HashMap's default load factor of 0.75 the resize
            // threshold is 48 entries, so the map still grows once while it is being filled.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(64);
            // Each field assignment is paired with a put of the same name. Every name in
            // COLUMN_NAMES needs an entry here, because validateTable unboxes the map lookup for
            // each name and a missing entry would yield null.
            this.nameIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "name");
            indicesMap.put("name", this.nameIndex);
            this.chartBeatIdIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "chartBeatId");
            indicesMap.put("chartBeatId", this.chartBeatIdIndex);
            this.chartBeatDomainIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "chartBeatDomain");
            indicesMap.put("chartBeatDomain", this.chartBeatDomainIndex);
            this.admobBannerIdIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "admobBannerId");
            indicesMap.put("admobBannerId", this.admobBannerIdIndex);
            this.admobInterstitialIdIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "admobInterstitialId");
            indicesMap.put("admobInterstitialId", this.admobInterstitialIdIndex);
            this.base64PublicKeyIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "base64PublicKey");
            indicesMap.put("base64PublicKey", this.base64PublicKeyIndex);
            this.androidAmplitudeKeyIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "androidAmplitudeKey");
            indicesMap.put("androidAmplitudeKey", this.androidAmplitudeKeyIndex);
            this.androidGcmKeyIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "androidGcmKey");
            indicesMap.put("androidGcmKey", this.androidGcmKeyIndex);
            this.androidGoogleIssuerIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "androidGoogleIssuer");
            indicesMap.put("androidGoogleIssuer", this.androidGoogleIssuerIndex);
            this.androidIconPathIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "androidIconPath");
            indicesMap.put("androidIconPath", this.androidIconPathIndex);
            this.appLogoHeaderPathIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "appLogoHeaderPath");
            indicesMap.put("appLogoHeaderPath", this.appLogoHeaderPathIndex);
            this.appLogoPathIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "appLogoPath");
            indicesMap.put("appLogoPath", this.appLogoPathIndex);
            this.appPasswordIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "appPassword");
            indicesMap.put("appPassword", this.appPasswordIndex);
            this.appTypeIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "appType");
            indicesMap.put("appType", this.appTypeIndex);
            this.bannerActionIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "bannerAction");
            indicesMap.put("bannerAction", this.bannerActionIndex);
            this.bannerPathIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "bannerPath");
            indicesMap.put("bannerPath", this.bannerPathIndex);
            // The link-list column is resolved exactly like the scalar ones; its LIST type is
            // checked later, in validateTable's type loop.
            this.careersIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "careers");
            indicesMap.put("careers", this.careersIndex);
            this.colorBackgroundIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorBackground");
            indicesMap.put("colorBackground", this.colorBackgroundIndex);
            this.colorBadgeIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorBadge");
            indicesMap.put("colorBadge", this.colorBadgeIndex);
            this.colorMainIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorMain");
            indicesMap.put("colorMain", this.colorMainIndex);
            this.colorMainDarkIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorMainDark");
            indicesMap.put("colorMainDark", this.colorMainDarkIndex);
            this.colorMainLightIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorMainLight");
            indicesMap.put("colorMainLight", this.colorMainLightIndex);
            this.colorMentionedChatBackgroundIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorMentionedChatBackground");
            indicesMap.put("colorMentionedChatBackground", this.colorMentionedChatBackgroundIndex);
            this.colorMentionedChatTextIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorMentionedChatText");
            indicesMap.put("colorMentionedChatText", this.colorMentionedChatTextIndex);
            this.colorRightChatIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorRightChat");
            indicesMap.put("colorRightChat", this.colorRightChatIndex);
            this.colorSecondaryIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorSecondary");
            indicesMap.put("colorSecondary", this.colorSecondaryIndex);
            this.colorSecondaryDarkIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorSecondaryDark");
            indicesMap.put("colorSecondaryDark", this.colorSecondaryDarkIndex);
            this.colorSecondaryLightIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorSecondaryLight");
            indicesMap.put("colorSecondaryLight", this.colorSecondaryLightIndex);
            this.colorTextDarkIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorTextDark");
            indicesMap.put("colorTextDark", this.colorTextDarkIndex);
            this.colorTextLightIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorTextLight");
            indicesMap.put("colorTextLight", this.colorTextLightIndex);
            this.colorTopNavigationIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorTopNavigation");
            indicesMap.put("colorTopNavigation", this.colorTopNavigationIndex);
            this.colorTopNavigationIconIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "colorTopNavigationIcon");
            indicesMap.put("colorTopNavigationIcon", this.colorTopNavigationIconIndex);
            this.companyNameIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "companyName");
            indicesMap.put("companyName", this.companyNameIndex);
            this.dashboardEmailIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "dashboardEmail");
            indicesMap.put("dashboardEmail", this.dashboardEmailIndex);
            this.dashboardPasswordIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "dashboardPassword");
            indicesMap.put("dashboardPassword", this.dashboardPasswordIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.displayNameIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "displayName");
            indicesMap.put("displayName", this.displayNameIndex);
            this.domainIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "domain");
            indicesMap.put("domain", this.domainIndex);
            this.googleApiKeyIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "googleApiKey");
            indicesMap.put("googleApiKey", this.googleApiKeyIndex);
            // The boolean column is found by name like the rest; whether it really is BOOLEAN and
            // non-nullable is checked afterwards against COLUMN_TYPES and COLUMN_NULLABLE.
            this.groupChatEnabledIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "groupChatEnabled");
            indicesMap.put("groupChatEnabled", this.groupChatEnabledIndex);
            this.iosIconPathIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "iosIconPath");
            indicesMap.put("iosIconPath", this.iosIconPathIndex);
            this.iosSharedSecretIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "iosSharedSecret");
            indicesMap.put("iosSharedSecret", this.iosSharedSecretIndex);
            this.iosTeamIdIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "iosTeamId");
            indicesMap.put("iosTeamId", this.iosTeamIdIndex);
            this.ipadAmplitudeKeyIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "ipadAmplitudeKey");
            indicesMap.put("ipadAmplitudeKey", this.ipadAmplitudeKeyIndex);
            this.iphoneAmplitudeKeyIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "iphoneAmplitudeKey");
            indicesMap.put("iphoneAmplitudeKey", this.iphoneAmplitudeKeyIndex);
            this.keywordsIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "keywords");
            indicesMap.put("keywords", this.keywordsIndex);
            this.loginBackgroundPathIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "loginBackgroundPath");
            indicesMap.put("loginBackgroundPath", this.loginBackgroundPathIndex);
            this.logoPathIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "logoPath");
            indicesMap.put("logoPath", this.logoPathIndex);
            this.playstoreBannerPathIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "playstoreBannerPath");
            indicesMap.put("playstoreBannerPath", this.playstoreBannerPathIndex);
            this.privacyUrlIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "privacyUrl");
            indicesMap.put("privacyUrl", this.privacyUrlIndex);
            this.shortDescriptionIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "shortDescription");
            indicesMap.put("shortDescription", this.shortDescriptionIndex);
            this.splashScreenPathIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "splashScreenPath");
            indicesMap.put("splashScreenPath", this.splashScreenPathIndex);
            this.supportEmailIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "supportEmail");
            indicesMap.put("supportEmail", this.supportEmailIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "title");
            indicesMap.put("title", this.titleIndex);
            this.iconUrlIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "iconUrl");
            indicesMap.put("iconUrl", this.iconUrlIndex);
            this.bannerUrlIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "bannerUrl");
            indicesMap.put("bannerUrl", this.bannerUrlIndex);
            this.appLogoUrlIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "appLogoUrl");
            indicesMap.put("appLogoUrl", this.appLogoUrlIndex);
            this.splashScreenUrlIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "splashScreenUrl");
            indicesMap.put("splashScreenUrl", this.splashScreenUrlIndex);
            this.loginBackgroundUrlIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "loginBackgroundUrl");
            indicesMap.put("loginBackgroundUrl", this.loginBackgroundUrlIndex);
            this.locationIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "location");
            indicesMap.put("location", this.locationIndex);
            this.statusIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "status");
            indicesMap.put("status", this.statusIndex);
            // cacheTime's index is stored like any other; its INTEGER type and non-null state are
            // checked only in validateTable.
            this.cacheTimeIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "cacheTime");
            indicesMap.put("cacheTime", this.cacheTimeIndex);
            this.logoNavigationUrlIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "logoNavigationUrl");
            indicesMap.put("logoNavigationUrl", this.logoNavigationUrlIndex);
            this.app_design_settingIndex = getValidColumnIndex(path, table, "RHubSubAppInfo", "app_design_setting");
            indicesMap.put("app_design_setting", this.app_design_settingIndex);
            // The map is handed over only after all 64 entries are in, so getIndicesMap never sees
            // a partial set from this constructor.
            setIndicesMap(indicesMap);
        }

        /**
         * Makes this instance mirror other field by field. The cast requires other to be a
         * RHubSubAppInfoColumnInfo; any other subclass raises ClassCastException before a single
         * field has changed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // All 64 long fields are copied below; a field added to the class but left out of this
            // list would keep its old index after a copy.
            final RHubSubAppInfoColumnInfo otherInfo = (RHubSubAppInfoColumnInfo) other;
            this.nameIndex = otherInfo.nameIndex;
            this.chartBeatIdIndex = otherInfo.chartBeatIdIndex;
            this.chartBeatDomainIndex = otherInfo.chartBeatDomainIndex;
            this.admobBannerIdIndex = otherInfo.admobBannerIdIndex;
            this.admobInterstitialIdIndex = otherInfo.admobInterstitialIdIndex;
            this.base64PublicKeyIndex = otherInfo.base64PublicKeyIndex;
            this.androidAmplitudeKeyIndex = otherInfo.androidAmplitudeKeyIndex;
            this.androidGcmKeyIndex = otherInfo.androidGcmKeyIndex;
            this.androidGoogleIssuerIndex = otherInfo.androidGoogleIssuerIndex;
            this.androidIconPathIndex = otherInfo.androidIconPathIndex;
            this.appLogoHeaderPathIndex = otherInfo.appLogoHeaderPathIndex;
            this.appLogoPathIndex = otherInfo.appLogoPathIndex;
            this.appPasswordIndex = otherInfo.appPasswordIndex;
            this.appTypeIndex = otherInfo.appTypeIndex;
            this.bannerActionIndex = otherInfo.bannerActionIndex;
            this.bannerPathIndex = otherInfo.bannerPathIndex;
            this.careersIndex = otherInfo.careersIndex;
            this.colorBackgroundIndex = otherInfo.colorBackgroundIndex;
            this.colorBadgeIndex = otherInfo.colorBadgeIndex;
            this.colorMainIndex = otherInfo.colorMainIndex;
            this.colorMainDarkIndex = otherInfo.colorMainDarkIndex;
            this.colorMainLightIndex = otherInfo.colorMainLightIndex;
            this.colorMentionedChatBackgroundIndex = otherInfo.colorMentionedChatBackgroundIndex;
            this.colorMentionedChatTextIndex = otherInfo.colorMentionedChatTextIndex;
            this.colorRightChatIndex = otherInfo.colorRightChatIndex;
            this.colorSecondaryIndex = otherInfo.colorSecondaryIndex;
            this.colorSecondaryDarkIndex = otherInfo.colorSecondaryDarkIndex;
            this.colorSecondaryLightIndex = otherInfo.colorSecondaryLightIndex;
            this.colorTextDarkIndex = otherInfo.colorTextDarkIndex;
            this.colorTextLightIndex = otherInfo.colorTextLightIndex;
            this.colorTopNavigationIndex = otherInfo.colorTopNavigationIndex;
            this.colorTopNavigationIconIndex = otherInfo.colorTopNavigationIconIndex;
            this.companyNameIndex = otherInfo.companyNameIndex;
            this.dashboardEmailIndex = otherInfo.dashboardEmailIndex;
            this.dashboardPasswordIndex = otherInfo.dashboardPasswordIndex;
            this.descriptionIndex = otherInfo.descriptionIndex;
            this.displayNameIndex = otherInfo.displayNameIndex;
            this.domainIndex = otherInfo.domainIndex;
            this.googleApiKeyIndex = otherInfo.googleApiKeyIndex;
            this.groupChatEnabledIndex = otherInfo.groupChatEnabledIndex;
            this.iosIconPathIndex = otherInfo.iosIconPathIndex;
            this.iosSharedSecretIndex = otherInfo.iosSharedSecretIndex;
            this.iosTeamIdIndex = otherInfo.iosTeamIdIndex;
            this.ipadAmplitudeKeyIndex = otherInfo.ipadAmplitudeKeyIndex;
            this.iphoneAmplitudeKeyIndex = otherInfo.iphoneAmplitudeKeyIndex;
            this.keywordsIndex = otherInfo.keywordsIndex;
            this.loginBackgroundPathIndex = otherInfo.loginBackgroundPathIndex;
            this.logoPathIndex = otherInfo.logoPathIndex;
            this.playstoreBannerPathIndex = otherInfo.playstoreBannerPathIndex;
            this.privacyUrlIndex = otherInfo.privacyUrlIndex;
            this.shortDescriptionIndex = otherInfo.shortDescriptionIndex;
            this.splashScreenPathIndex = otherInfo.splashScreenPathIndex;
            this.supportEmailIndex = otherInfo.supportEmailIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.iconUrlIndex = otherInfo.iconUrlIndex;
            this.bannerUrlIndex = otherInfo.bannerUrlIndex;
            this.appLogoUrlIndex = otherInfo.appLogoUrlIndex;
            this.splashScreenUrlIndex = otherInfo.splashScreenUrlIndex;
            this.loginBackgroundUrlIndex = otherInfo.loginBackgroundUrlIndex;
            this.locationIndex = otherInfo.locationIndex;
            this.statusIndex = otherInfo.statusIndex;
            this.cacheTimeIndex = otherInfo.cacheTimeIndex;
            this.logoNavigationUrlIndex = otherInfo.logoNavigationUrlIndex;
            this.app_design_settingIndex = otherInfo.app_design_settingIndex;
            // The indices map is taken from other as well, so the named lookups stay in step with
            // the 64 fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }
    }

    /** Column names, types and nullability, in the order createTable adds them. */
    private static final String[] COLUMN_NAMES = {"name", "chartBeatId", "chartBeatDomain", "admobBannerId", "admobInterstitialId", "base64PublicKey", "androidAmplitudeKey", "androidGcmKey", "androidGoogleIssuer", "androidIconPath", "appLogoHeaderPath", "appLogoPath", "appPassword", "appType", "bannerAction", "bannerPath", "careers", "colorBackground", "colorBadge", "colorMain", "colorMainDark", "colorMainLight", "colorMentionedChatBackground", "colorMentionedChatText", "colorRightChat", "colorSecondary", "colorSecondaryDark", "colorSecondaryLight", "colorTextDark", "colorTextLight", "colorTopNavigation", "colorTopNavigationIcon", "companyName", "dashboardEmail", "dashboardPassword", "description", "displayName", "domain", "googleApiKey", "groupChatEnabled", "iosIconPath", "iosSharedSecret", "iosTeamId", "ipadAmplitudeKey", "iphoneAmplitudeKey", "keywords", "loginBackgroundPath", "logoPath", "playstoreBannerPath", "privacyUrl", "shortDescription", "splashScreenPath", "supportEmail", "title", "iconUrl", "bannerUrl", "appLogoUrl", "splashScreenUrl", "loginBackgroundUrl", "location", "status", "cacheTime", "logoNavigationUrl", "app_design_setting"};
    /**
     * Matches COLUMN_NAMES by position. The only entries that are not STRING are LIST at position
     * 16 (careers), BOOLEAN at 39 (groupChatEnabled) and INTEGER at 61 (cacheTime).
     */
    private static final RealmFieldType[] COLUMN_TYPES = {RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.LIST, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING};
    /**
     * Also matches by position, with false at the same positions 16, 39 and 61. The value at 16 is
     * never compared, because validateTable skips the nullability test for LIST and OBJECT
     * columns.
     */
    private static final boolean[] COLUMN_NULLABLE = {true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, false, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, false, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, false, true, true};

    /**
     * Filled from the object context and then read by every accessor for its column index.
     */
    private RHubSubAppInfoColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the default-value flag and the excluded
     * fields. It has no field initializer, so a value assigned by injectObjectContext during the
     * superclass constructor survives; an initializer would run after the super call and wipe it.
     */
    private ProxyState<RHubSubAppInfo> proxyState;
    /**
     * Holds the wrapper built in getCareers. It is created on first read and then kept, so
     * repeated reads return the same RealmList object.
     */
    private RealmList<TwineRealmString> careersRealmList;

    /**
     * A setter or getter called from RHubSubAppInfo's constructor runs before this body and has
     * already injected the context, hence the null check. setConstructionFinished must come last,
     * since setters called before it take the under-construction path.
     */
    RHubSubAppInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything out of BaseRealm.objectContext, so it depends on the caller filling the
     * context beforehand. copyOrUpdate does this with objectContext.set before new
     * RHubSubAppInfoRealmProxy() and clears it in a finally block afterwards.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast ties the context's column info to this class; a context prepared for another
        // model class would fail here with ClassCastException.
        this.columnInfo = (RHubSubAppInfoColumnInfo) context.getColumnInfo();
        // ProxyState is created here rather than in the constructor, so setters reached during
        // superclass construction already find one.
        this.proxyState = new ProxyState<RHubSubAppInfo>(RHubSubAppInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are written at
        // all. copyOrUpdate passes false when it binds an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names in this collection are skipped by setters while under construction;
        // copyOrUpdate passes an empty list, so nothing is excluded there.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the chartBeatId string at position 1 from the bound row. Because the column is
     * nullable, a null cell comes back as null.
     */
    @Override
    public String getChartBeatId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // checkIfValid runs before the row is touched, so a closed Realm, or one used from another
        // thread, fails here instead of inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chartBeatIdIndex);
    }

    /**
     * Has two paths. While proxyState is under construction, the value goes to the table by row
     * index, and only if defaults are accepted and "chartBeatId" is not excluded. After
     * construction it goes through the row once checkIfValid passes. On both paths null becomes a
     * null cell, which the nullable column allows.
     */
    @Override
    public void setChartBeatId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // setConstructionFinished is called at the end of this class's constructor, so this branch
        // serves calls made while the object is still being built, such as assignments from
        // RHubSubAppInfo's constructor.
        if (proxyState.isUnderConstruction()) {
            // Example: copyOrUpdate binds an existing row with acceptDefaultValue false, so a
            // chartBeatId default assigned by RHubSubAppInfo's constructor returns here and the
            // stored value stays as it was.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("chartBeatId")) {
                return;
            }
            // During construction, writes go to the row's table with the row index, rather than
            // through the Row accessor used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true is passed on every write made during construction, for nulls
                // and values alike; post-construction writes use the Row methods without it.
                row.getTable().setNull(columnInfo.chartBeatIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.chartBeatIdIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction there is no default-value or exclusion filter: every call reaches
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chartBeatIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chartBeatIdIndex, value);
    }

    /**
     * Returns chartBeatDomain (position 2); the column is nullable, so null reads back as null.
     */
    @Override
    public String getChartBeatDomain() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.chartBeatDomainIndex);
    }

    /**
     * Same two-path write as setChartBeatId, keyed on "chartBeatDomain": it is dropped during
     * construction when defaults are refused or the name is excluded. Otherwise a null value
     * clears the cell and any other value is stored as given.
     */
    @Override
    public void setChartBeatDomain(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("chartBeatDomain")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chartBeatDomainIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.chartBeatDomainIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chartBeatDomainIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chartBeatDomainIndex, value);
    }

    /**
     * Returns admobBannerId from column position 3, after the validity check.
     */
    @Override
    public String getAdmobBannerId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.admobBannerIdIndex);
    }

    /**
     * Writes admobBannerId (position 3, nullable STRING). During construction it writes through
     * the table only when defaults are accepted and the field is not excluded; afterwards through
     * the row, with null clearing the cell.
     */
    @Override
    public void setAdmobBannerId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("admobBannerId")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.admobBannerIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.admobBannerIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.admobBannerIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.admobBannerIdIndex, value);
    }

    /**
     * Reads admobInterstitialId at position 4; a null cell is returned as null.
     */
    @Override
    public String getAdmobInterstitialId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.admobInterstitialIdIndex);
    }

    /**
     * admobInterstitialId follows the shared setter pattern: during construction it honours the
     * acceptDefaultValue flag and the exclusion list, and afterwards it checks validity and writes
     * or nulls the row's cell.
     */
    @Override
    public void setAdmobInterstitialId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("admobInterstitialId")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.admobInterstitialIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.admobInterstitialIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.admobInterstitialIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.admobInterstitialIdIndex, value);
    }

    /**
     * Returns base64PublicKey (position 5) exactly as stored; nothing here decodes or checks its
     * content.
     */
    @Override
    public String getBase64PublicKey() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.base64PublicKeyIndex);
    }

    /**
     * Stores base64PublicKey as an opaque string in the nullable column at position 5.
     * Construction-time calls are filtered by the default flag and the "base64PublicKey"
     * exclusion; later calls write directly.
     */
    @Override
    public void setBase64PublicKey(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("base64PublicKey")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.base64PublicKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.base64PublicKeyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.base64PublicKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.base64PublicKeyIndex, value);
    }

    /**
     * Reads the androidAmplitudeKey string at position 6 from the bound row.
     */
    @Override
    public String getAndroidAmplitudeKey() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.androidAmplitudeKeyIndex);
    }

    /**
     * androidAmplitudeKey setter: skipped during construction when defaults are refused or the
     * name is excluded, otherwise a table write by row index; after construction a row write,
     * where null is allowed.
     */
    @Override
    public void setAndroidAmplitudeKey(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("androidAmplitudeKey")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.androidAmplitudeKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.androidAmplitudeKeyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidAmplitudeKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.androidAmplitudeKeyIndex, value);
    }

    /**
     * Returns androidGcmKey from position 6's neighbour, position 7, null when the cell holds no
     * value.
     */
    @Override
    public String getAndroidGcmKey() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.androidGcmKeyIndex);
    }

    /**
     * Writes androidGcmKey (position 7). As in every nullable string setter here, null takes a
     * separate setNull call and never reaches setString.
     */
    @Override
    public void setAndroidGcmKey(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("androidGcmKey")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.androidGcmKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.androidGcmKeyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidGcmKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.androidGcmKeyIndex, value);
    }

    /**
     * Reads androidGoogleIssuer at position 8 after checkIfValid.
     */
    @Override
    public String getAndroidGoogleIssuer() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.androidGoogleIssuerIndex);
    }

    /**
     * androidGoogleIssuer setter with the shared filter during construction. Note that the
     * exclusion test matches the exact field name "androidGoogleIssuer", so an exclusion list must
     * use that spelling.
     */
    @Override
    public void setAndroidGoogleIssuer(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("androidGoogleIssuer")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.androidGoogleIssuerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.androidGoogleIssuerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidGoogleIssuerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.androidGoogleIssuerIndex, value);
    }

    /**
     * Returns androidIconPath (position 9) from the bound row.
     */
    @Override
    public String getAndroidIconPath() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.androidIconPathIndex);
    }

    /**
     * Writes androidIconPath at position 9: filtered while under construction, direct after, with
     * null clearing the nullable cell in both cases.
     */
    @Override
    public void setAndroidIconPath(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("androidIconPath")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.androidIconPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.androidIconPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidIconPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.androidIconPathIndex, value);
    }

    /**
     * Reads appLogoHeaderPath at position 10; a null cell reads back as null.
     */
    @Override
    public String getAppLogoHeaderPath() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appLogoHeaderPathIndex);
    }

    /**
     * appLogoHeaderPath setter. During construction it writes through row.getTable() and the row
     * index; after construction, checkIfValid must pass before the row is written.
     */
    @Override
    public void setAppLogoHeaderPath(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("appLogoHeaderPath")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appLogoHeaderPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appLogoHeaderPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appLogoHeaderPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appLogoHeaderPathIndex, value);
    }

    /**
     * Returns appLogoPath, position 11, as stored.
     */
    @Override
    public String getAppLogoPath() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appLogoPathIndex);
    }

    /**
     * Writes appLogoPath (position 11, nullable). Calls made while the object is under
     * construction are ignored unless defaults are accepted and "appLogoPath" is not excluded.
     */
    @Override
    public void setAppLogoPath(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("appLogoPath")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appLogoPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appLogoPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appLogoPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appLogoPathIndex, value);
    }

    /**
     * Reads appPassword at position 12 as a plain stored string; no transformation is applied
     * here.
     */
    @Override
    public String getAppPassword() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appPasswordIndex);
    }

    /**
     * Stores appPassword exactly as given in the nullable column at position 12, behind the usual
     * construction-time filter.
     */
    @Override
    public void setAppPassword(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("appPassword")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appPasswordIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appPasswordIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appPasswordIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appPasswordIndex, value);
    }

    /**
     * Returns appType from position 13.
     */
    @Override
    public String getAppType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appTypeIndex);
    }

    /**
     * appType setter on the shared pattern: construction-time calls pass the default and exclusion
     * checks first, later calls go straight to the row, and null becomes a null cell.
     */
    @Override
    public void setAppType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("appType")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appTypeIndex, value);
    }

    /**
     * Reads bannerAction at position 14, null when unset.
     */
    @Override
    public String getBannerAction() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerActionIndex);
    }

    /**
     * Writes bannerAction (position 14). Outside construction, a call on a Realm that fails
     * checkIfValid stops before the row is changed.
     */
    @Override
    public void setBannerAction(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("bannerAction")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerActionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bannerActionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerActionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bannerActionIndex, value);
    }

    /**
     * Returns bannerPath (position 15), the last string column before the careers link list.
     */
    @Override
    public String getBannerPath() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerPathIndex);
    }

    /**
     * bannerPath setter: under construction it is filtered by acceptDefaultValue and the
     * "bannerPath" exclusion, then written by row index; afterwards it is written through the row.
     */
    @Override
    public void setBannerPath(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("bannerPath")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bannerPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bannerPathIndex, value);
    }

    /**
     * On the first call it wraps the row's link list in a RealmList of TwineRealmString and caches
     * it; later calls return the same object. The list is backed by the LinkView, so changes made
     * through it go to the stored list and show up in later reads.
     */
    @Override
    public RealmList<TwineRealmString> getCareers() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cache is filled once and never cleared in this class, so every later call returns
        // the wrapper built on the first call.
        if (careersRealmList == null) {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.careersIndex);
            careersRealmList = new RealmList<TwineRealmString>(TwineRealmString.class, linkView, proxyState.getRealm$realm());
        }
        return careersRealmList;
    }

    /**
     * Replaces the whole careers link list. During construction, an unmanaged list is first
     * rebuilt with managed items, and the call is dropped entirely when defaults are refused or
     * "careers" is excluded. Then the stored list is cleared and refilled from value, which must
     * hold only valid managed objects of this same Realm.
     */
    @Override
    public void setCareers(RealmList<TwineRealmString> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Like the scalar setters, a refused or excluded call returns before anything is
            // cleared, so the stored list is untouched.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("careers")) {
                return;
            }
            // A managed list needs no copying; only an unmanaged one has its items turned into
            // managed ones.
            if (value != null && !value.isManaged()) {
                // This cast assumes the proxy's Realm is a Realm instance, which copyToRealm
                // needs.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TwineRealmString> original = value;
                value = new RealmList<TwineRealmString>();
                for (TwineRealmString item : original) {
                    // Each item keeps its identity if it is null or already managed; any other
                    // item is copied in with copyToRealm. Example: an unmanaged list of [managed
                    // A, unmanaged B] becomes [A, copy of B].
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }
        // Unlike the scalar setters, the under-construction path does not return here: after any
        // copying it falls through to the same clear-and-link steps as a normal call.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.careersIndex);
        // The clear happens before any element is checked, so if an element fails validation the
        // list keeps only the elements linked before it.
        links.clear();
        // A null value leaves careers empty rather than failing; there is no null cell for a link
        // list.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Items that are unmanaged, or whose object has been deleted, are rejected with
            // IllegalArgumentException.
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realms are compared by identity, not by path, so an object from another Realm
            // instance is rejected even when it points at the same file.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the linked object's row index is stored in the list, taken from that object's
            // own proxy state.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns colorBackground at position 17, the first column after the careers link list.
     */
    @Override
    public String getColorBackground() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorBackgroundIndex);
    }

    /**
     * colorBackground setter: construction-time calls are filtered by the default flag and the
     * exclusion list; later calls check validity and write, with null clearing the cell.
     */
    @Override
    public void setColorBackground(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorBackground")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorBackgroundIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorBackgroundIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorBackgroundIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorBackgroundIndex, value);
    }

    /**
     * Reads colorBadge at position 18 as a plain string; nothing here parses it as a colour.
     */
    @Override
    public String getColorBadge() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorBadgeIndex);
    }

    /**
     * Writes colorBadge (position 18) unchanged; nothing here checks the string's format before it
     * is stored.
     */
    @Override
    public void setColorBadge(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorBadge")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorBadgeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorBadgeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorBadgeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorBadgeIndex, value);
    }

    /**
     * Returns colorMain from position 19.
     */
    @Override
    public String getColorMain() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorMainIndex);
    }

    /**
     * colorMain setter: during construction, writes through the table when allowed; afterwards,
     * writes through the row. Null is accepted on both paths.
     */
    @Override
    public void setColorMain(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorMain")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorMainIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorMainIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorMainIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorMainIndex, value);
    }

    /**
     * Reads colorMainDark at position 20.
     */
    @Override
    public String getColorMainDark() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorMainDarkIndex);
    }

    /**
     * Writes colorMainDark (position 20, nullable STRING) through the same filtered or direct
     * paths as the other string setters.
     */
    @Override
    public void setColorMainDark(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorMainDark")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorMainDarkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorMainDarkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorMainDarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorMainDarkIndex, value);
    }

    /**
     * Returns colorMainLight from position 21, null when the cell is empty.
     */
    @Override
    public String getColorMainLight() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorMainLightIndex);
    }

    /**
     * colorMainLight setter; an exclusion list entry "colorMainLight" makes construction-time
     * calls return without writing.
     */
    @Override
    public void setColorMainLight(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorMainLight")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorMainLightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorMainLightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorMainLightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorMainLightIndex, value);
    }

    /**
     * Reads colorMentionedChatBackground at position 22.
     */
    @Override
    public String getColorMentionedChatBackground() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorMentionedChatBackgroundIndex);
    }

    /**
     * Writes colorMentionedChatBackground at position 22, with the usual construction filter and a
     * null branch.
     */
    @Override
    public void setColorMentionedChatBackground(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorMentionedChatBackground")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorMentionedChatBackgroundIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorMentionedChatBackgroundIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorMentionedChatBackgroundIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorMentionedChatBackgroundIndex, value);
    }

    /**
     * Returns colorMentionedChatText (position 23).
     */
    @Override
    public String getColorMentionedChatText() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorMentionedChatTextIndex);
    }

    /**
     * colorMentionedChatText setter: with acceptDefaultValue false during construction, the call
     * is ignored; after construction it always writes.
     */
    @Override
    public void setColorMentionedChatText(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorMentionedChatText")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorMentionedChatTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorMentionedChatTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorMentionedChatTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorMentionedChatTextIndex, value);
    }

    /**
     * Reads colorRightChat at position 24.
     */
    @Override
    public String getColorRightChat() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorRightChatIndex);
    }

    /**
     * Writes colorRightChat (position 24); null values are cleared with setNull instead of being
     * passed to setString.
     */
    @Override
    public void setColorRightChat(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorRightChat")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorRightChatIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorRightChatIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorRightChatIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorRightChatIndex, value);
    }

    /**
     * Returns colorSecondary at position 25.
     */
    @Override
    public String getColorSecondary() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorSecondaryIndex);
    }

    /**
     * colorSecondary setter on the shared pattern: a filtered table write during construction, and
     * a validated row write after it.
     */
    @Override
    public void setColorSecondary(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorSecondary")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorSecondaryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorSecondaryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorSecondaryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorSecondaryIndex, value);
    }

    /**
     * Reads colorSecondaryDark at position 26.
     */
    @Override
    public String getColorSecondaryDark() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorSecondaryDarkIndex);
    }

    /**
     * Writes colorSecondaryDark (position 26); the row index used during construction comes from
     * the row held in proxyState.
     */
    @Override
    public void setColorSecondaryDark(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorSecondaryDark")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorSecondaryDarkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorSecondaryDarkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorSecondaryDarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorSecondaryDarkIndex, value);
    }

    /**
     * Returns colorSecondaryLight from position 27.
     */
    @Override
    public String getColorSecondaryLight() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorSecondaryLightIndex);
    }

    /**
     * colorSecondaryLight setter; construction-time calls are dropped when the field is listed in
     * the excluded names.
     */
    @Override
    public void setColorSecondaryLight(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorSecondaryLight")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorSecondaryLightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorSecondaryLightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorSecondaryLightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorSecondaryLightIndex, value);
    }

    /**
     * Reads colorTextDark at position 28.
     */
    @Override
    public String getColorTextDark() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorTextDarkIndex);
    }

    /**
     * Writes colorTextDark (position 28, nullable) through the two-path pattern shared by all
     * string fields.
     */
    @Override
    public void setColorTextDark(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorTextDark")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorTextDarkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorTextDarkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorTextDarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorTextDarkIndex, value);
    }

    /**
     * Returns colorTextLight at position 29.
     */
    @Override
    public String getColorTextLight() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorTextLightIndex);
    }

    /**
     * colorTextLight setter: during construction it writes only if defaults are accepted; after
     * construction checkIfValid must pass first.
     */
    @Override
    public void setColorTextLight(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorTextLight")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorTextLightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorTextLightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorTextLightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorTextLightIndex, value);
    }

    /**
     * Reads colorTopNavigation at position 30.
     */
    @Override
    public String getColorTopNavigation() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorTopNavigationIndex);
    }

    /**
     * Writes colorTopNavigation (position 30), with null allowed on both the construction and the
     * normal path.
     */
    @Override
    public void setColorTopNavigation(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorTopNavigation")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorTopNavigationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorTopNavigationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorTopNavigationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorTopNavigationIndex, value);
    }

    /**
     * Returns colorTopNavigationIcon from position 31.
     */
    @Override
    public String getColorTopNavigationIcon() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorTopNavigationIconIndex);
    }

    /**
     * colorTopNavigationIcon setter. A separate name from colorTopNavigation, so excluding one of
     * them does not exclude the other.
     */
    @Override
    public void setColorTopNavigationIcon(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("colorTopNavigationIcon")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorTopNavigationIconIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorTopNavigationIconIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorTopNavigationIconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorTopNavigationIconIndex, value);
    }

    /**
     * Reads companyName at position 32.
     */
    @Override
    public String getCompanyName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyNameIndex);
    }

    /**
     * Writes companyName (position 32) under the usual construction filter; after construction any
     * value, including null, is written.
     */
    @Override
    public void setCompanyName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("companyName")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyNameIndex, value);
    }

    /**
     * Returns dashboardEmail from position 33 as stored.
     */
    @Override
    public String getDashboardEmail() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dashboardEmailIndex);
    }

    /**
     * dashboardEmail setter: stored as given, with no format check, in the nullable column at
     * position 33.
     */
    @Override
    public void setDashboardEmail(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dashboardEmail")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dashboardEmailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dashboardEmailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dashboardEmailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dashboardEmailIndex, value);
    }

    /**
     * Reads dashboardPassword at position 34 as a plain stored string.
     */
    @Override
    public String getDashboardPassword() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dashboardPasswordIndex);
    }

    /**
     * Writes dashboardPassword (position 34) exactly as given, through the filtered construction
     * path or the validated row path.
     */
    @Override
    public void setDashboardPassword(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dashboardPassword")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dashboardPasswordIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dashboardPasswordIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dashboardPasswordIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dashboardPasswordIndex, value);
    }

    /**
     * Returns description at position 35.
     */
    @Override
    public String getDescription() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * description setter on the shared pattern; the exclusion key is the field name "description".
     */
    @Override
    public void setDescription(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("description")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads displayName at position 36.
     */
    @Override
    public String getDisplayName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    /**
     * Writes displayName (position 36): ignored during construction when defaults are refused,
     * written otherwise, with null clearing the cell.
     */
    @Override
    public void setDisplayName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("displayName")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
    }

    /**
     * Returns domain from position 37.
     */
    @Override
    public String getDomain() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.domainIndex);
    }

    /**
     * domain setter; after construction, each call goes to the row once checkIfValid passes.
     */
    @Override
    public void setDomain(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("domain")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.domainIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.domainIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domainIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domainIndex, value);
    }

    /**
     * Reads googleApiKey at position 38, the last string column before the boolean one.
     */
    @Override
    public String getGoogleApiKey() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.googleApiKeyIndex);
    }

    /**
     * Writes googleApiKey (position 38) as an opaque nullable string behind the usual filter.
     */
    @Override
    public void setGoogleApiKey(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("googleApiKey")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.googleApiKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.googleApiKeyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.googleApiKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.googleApiKeyIndex, value);
    }

    /**
     * Reads groupChatEnabled at position 39 with getBoolean; the column is non-nullable, so there
     * is always a value to return.
     */
    @Override
    public boolean isGroupChatEnabled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.groupChatEnabledIndex);
    }

    /**
     * Has no null branch, because the parameter is a primitive boolean and the column is
     * non-nullable. During construction the same default and exclusion filter applies before the
     * table write.
     */
    @Override
    public void setGroupChatEnabled(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("groupChatEnabled")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the boolean goes to the table with the row index and the same
            // trailing true as the string writes.
            row.getTable().setBoolean(columnInfo.groupChatEnabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.groupChatEnabledIndex, value);
    }

    /**
     * Returns iosIconPath at position 40.
     */
    @Override
    public String getIosIconPath() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iosIconPathIndex);
    }

    /**
     * iosIconPath setter, on the same construction filter and row-write path as the Android icon
     * path.
     */
    @Override
    public void setIosIconPath(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("iosIconPath")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iosIconPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iosIconPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iosIconPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iosIconPathIndex, value);
    }

    /**
     * Reads iosSharedSecret at position 41 as a plain stored string.
     */
    @Override
    public String getIosSharedSecret() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iosSharedSecretIndex);
    }

    /**
     * Writes iosSharedSecret (position 41) unchanged; null clears the cell.
     */
    @Override
    public void setIosSharedSecret(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("iosSharedSecret")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iosSharedSecretIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iosSharedSecretIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iosSharedSecretIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iosSharedSecretIndex, value);
    }

    /**
     * Returns iosTeamId from position 42.
     */
    @Override
    public String getIosTeamId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iosTeamIdIndex);
    }

    /**
     * iosTeamId setter on the shared two-path pattern, keyed on "iosTeamId" for exclusion.
     */
    @Override
    public void setIosTeamId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("iosTeamId")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iosTeamIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iosTeamIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iosTeamIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iosTeamIdIndex, value);
    }

    /**
     * Reads ipadAmplitudeKey at position 43.
     */
    @Override
    public String getIpadAmplitudeKey() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ipadAmplitudeKeyIndex);
    }

    /**
     * Writes ipadAmplitudeKey (position 43, nullable STRING), filtered during construction.
     */
    @Override
    public void setIpadAmplitudeKey(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("ipadAmplitudeKey")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ipadAmplitudeKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ipadAmplitudeKeyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ipadAmplitudeKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ipadAmplitudeKeyIndex, value);
    }

    /**
     * Returns iphoneAmplitudeKey from position 44.
     */
    @Override
    public String getIphoneAmplitudeKey() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iphoneAmplitudeKeyIndex);
    }

    /**
     * iphoneAmplitudeKey setter; construction-time calls need acceptDefaultValue true and no
     * exclusion to write.
     */
    @Override
    public void setIphoneAmplitudeKey(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("iphoneAmplitudeKey")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iphoneAmplitudeKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iphoneAmplitudeKeyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iphoneAmplitudeKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iphoneAmplitudeKeyIndex, value);
    }

    /**
     * Reads keywords at position 45 as one string; nothing here splits it.
     */
    @Override
    public String getKeywords() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keywordsIndex);
    }

    /**
     * Writes keywords (position 45) as a single string value, with the standard null and
     * construction handling.
     */
    @Override
    public void setKeywords(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("keywords")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keywordsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.keywordsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keywordsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keywordsIndex, value);
    }

    /**
     * Returns loginBackgroundPath at position 46.
     */
    @Override
    public String getLoginBackgroundPath() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.loginBackgroundPathIndex);
    }

    /**
     * loginBackgroundPath setter, distinct from loginBackgroundUrl at position 58; each has its
     * own column and exclusion name.
     */
    @Override
    public void setLoginBackgroundPath(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("loginBackgroundPath")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loginBackgroundPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.loginBackgroundPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loginBackgroundPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loginBackgroundPathIndex, value);
    }

    /**
     * Reads logoPath at position 47.
     */
    @Override
    public String getLogoPath() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoPathIndex);
    }

    /**
     * Writes logoPath (position 47): filtered table write during construction, row write
     * afterwards.
     */
    @Override
    public void setLogoPath(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("logoPath")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoPathIndex, value);
    }

    /**
     * Reads the primary-key column name at position 0. The column is nullable, so a row created
     * with a null key returns null here.
     */
    @Override
    public String getName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Never writes. During construction the call is ignored; afterwards it throws RealmException,
     * even when the value equals the current name. This is why setFields never calls it.
     */
    @Override
    public void setName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        }
        // checkIfValid runs first, so on an unusable Realm the caller sees that failure instead of
        // the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    /**
     * Returns playstoreBannerPath from position 48.
     */
    @Override
    public String getPlaystoreBannerPath() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.playstoreBannerPathIndex);
    }

    /**
     * playstoreBannerPath setter on the shared pattern, with null allowed.
     */
    @Override
    public void setPlaystoreBannerPath(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("playstoreBannerPath")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playstoreBannerPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.playstoreBannerPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playstoreBannerPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.playstoreBannerPathIndex, value);
    }

    /**
     * Reads privacyUrl at position 49 as a plain string; nothing here parses it as a URL.
     */
    @Override
    public String getPrivacyUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.privacyUrlIndex);
    }

    /**
     * Writes privacyUrl (position 49) unchanged; nothing here validates the value before it is
     * stored.
     */
    @Override
    public void setPrivacyUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("privacyUrl")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privacyUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.privacyUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privacyUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.privacyUrlIndex, value);
    }

    /**
     * Returns shortDescription at position 50.
     */
    @Override
    public String getShortDescription() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortDescriptionIndex);
    }

    /**
     * shortDescription setter: construction-time calls are filtered, later calls go to the row;
     * separate from description at position 35.
     */
    @Override
    public void setShortDescription(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("shortDescription")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortDescriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortDescriptionIndex, value);
    }

    /**
     * Reads splashScreenPath at position 51.
     */
    @Override
    public String getSplashScreenPath() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.splashScreenPathIndex);
    }

    /**
     * Writes splashScreenPath (position 51) under the usual filter and null handling.
     */
    @Override
    public void setSplashScreenPath(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("splashScreenPath")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.splashScreenPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.splashScreenPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.splashScreenPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.splashScreenPathIndex, value);
    }

    /**
     * Returns supportEmail from position 52.
     */
    @Override
    public String getSupportEmail() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.supportEmailIndex);
    }

    /**
     * supportEmail setter, storing the string as given in the nullable column.
     */
    @Override
    public void setSupportEmail(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("supportEmail")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.supportEmailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.supportEmailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.supportEmailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.supportEmailIndex, value);
    }

    /**
     * Reads title at position 53.
     */
    @Override
    public String getTitle() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Writes title (position 53): skipped during construction when defaults are refused or "title"
     * is excluded.
     */
    @Override
    public void setTitle(String value) {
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
     * Returns iconUrl at position 54.
     */
    @Override
    public String getIconUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconUrlIndex);
    }

    /**
     * iconUrl setter on the two-path pattern, independent of the platform icon path columns.
     */
    @Override
    public void setIconUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("iconUrl")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlIndex, value);
    }

    /**
     * Reads bannerUrl at position 55.
     */
    @Override
    public String getBannerUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerUrlIndex);
    }

    /**
     * Writes bannerUrl (position 55), with null clearing the cell on either path.
     */
    @Override
    public void setBannerUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("bannerUrl")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bannerUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bannerUrlIndex, value);
    }

    /**
     * Returns appLogoUrl from position 56.
     */
    @Override
    public String getAppLogoUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appLogoUrlIndex);
    }

    /**
     * appLogoUrl setter; after construction, writes only once checkIfValid passes.
     */
    @Override
    public void setAppLogoUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("appLogoUrl")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appLogoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appLogoUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appLogoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appLogoUrlIndex, value);
    }

    /**
     * Reads splashScreenUrl at position 57.
     */
    @Override
    public String getSplashScreenUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.splashScreenUrlIndex);
    }

    /**
     * Writes splashScreenUrl (position 57) through the shared filtered and direct paths.
     */
    @Override
    public void setSplashScreenUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("splashScreenUrl")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.splashScreenUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.splashScreenUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.splashScreenUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.splashScreenUrlIndex, value);
    }

    /**
     * Returns loginBackgroundUrl at position 58.
     */
    @Override
    public String getLoginBackgroundUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.loginBackgroundUrlIndex);
    }

    /**
     * loginBackgroundUrl setter, keyed on "loginBackgroundUrl" for the construction-time exclusion
     * test.
     */
    @Override
    public void setLoginBackgroundUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("loginBackgroundUrl")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loginBackgroundUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.loginBackgroundUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loginBackgroundUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loginBackgroundUrlIndex, value);
    }

    /**
     * Reads status from position 60. Its accessors sit before location's in this class, but the
     * columns keep the order location (59), then status (60).
     */
    @Override
    public String getStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Writes status (position 60): a filtered write during construction and a validated row write
     * afterwards, with null allowed.
     */
    @Override
    public void setStatus(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("status")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * Returns location from position 59 as a plain string.
     */
    @Override
    public String getLocation() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * location setter, storing a single nullable string at position 59 under the usual rules.
     */
    @Override
    public void setLocation(String value) {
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
     * Reads cacheTime at position 61 with getLong; the column is non-nullable, so a value is
     * always present.
     */
    @Override
    public long getCacheTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.cacheTimeIndex);
    }

    /**
     * Like setGroupChatEnabled, it has no null branch, because the parameter is a primitive long
     * and the INTEGER column is non-nullable. The full 64-bit value is passed through unchanged.
     */
    @Override
    public void setCacheTime(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cacheTime")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the long goes to the table by row index with the same trailing
            // true as the other construction-time writes.
            row.getTable().setLong(columnInfo.cacheTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cacheTimeIndex, value);
    }

    /**
     * Returns logoNavigationUrl at position 62.
     */
    @Override
    public String getLogoNavigationUrl() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoNavigationUrlIndex);
    }

    /**
     * Writes logoNavigationUrl (position 62) through the shared two-path pattern.
     */
    @Override
    public void setLogoNavigationUrl(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("logoNavigationUrl")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoNavigationUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoNavigationUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoNavigationUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoNavigationUrlIndex, value);
    }

    /**
     * Reads the app_design_setting column, the last of the 64 at position 63, through the accessor
     * name getAppDesignSetting.
     */
    @Override
    public String getAppDesignSetting() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.app_design_settingIndex);
    }

    /**
     * Writes the app_design_setting column. The exclusion test uses the column name
     * "app_design_setting", not the accessor's wording, so an exclusion list must spell it that
     * way.
     */
    @Override
    public void setAppDesignSetting(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("app_design_setting")) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.app_design_settingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.app_design_settingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.app_design_settingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.app_design_settingIndex, value);
    }

    /**
     * Returns the existing schema entry when RHubSubAppInfo is already known. Otherwise it creates
     * the entry with all 64 properties, in the same order as createTable, first making sure
     * TwineRealmString exists so careers can link to it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // The early return means a second call never adds properties twice.
        if (realmSchema.contains("RHubSubAppInfo")) {
            return realmSchema.get("RHubSubAppInfo");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.create("RHubSubAppInfo");
        // The three flags line up with createTable: name is the only property with the first two
        // set, matching the primary key and search index added there. The third flag is set only
        // for groupChatEnabled and cacheTime, the two non-nullable columns.
        realmObjectSchema.add(new Property("name", RealmFieldType.STRING, true, true, false));
        realmObjectSchema.add(new Property("chartBeatId", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("chartBeatDomain", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("admobBannerId", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("admobInterstitialId", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("base64PublicKey", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("androidAmplitudeKey", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("androidGcmKey", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("androidGoogleIssuer", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("androidIconPath", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("appLogoHeaderPath", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("appLogoPath", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("appPassword", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("appType", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("bannerAction", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("bannerPath", RealmFieldType.STRING, false, false, false));
        // The linked class must be in the schema before careers refers to it, because
        // realmSchema.get("TwineRealmString") is read on the next step.
        if (!realmSchema.contains("TwineRealmString")) {
            TwineRealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        }
        // Link properties carry the target class schema instead of the three flags used for plain
        // columns.
        realmObjectSchema.add(new Property("careers", RealmFieldType.LIST, realmSchema.get("TwineRealmString")));
        realmObjectSchema.add(new Property("colorBackground", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorBadge", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorMain", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorMainDark", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorMainLight", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorMentionedChatBackground", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorMentionedChatText", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorRightChat", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorSecondary", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorSecondaryDark", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorSecondaryLight", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorTextDark", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorTextLight", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorTopNavigation", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("colorTopNavigationIcon", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("companyName", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("dashboardEmail", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("dashboardPassword", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("description", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("displayName", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("domain", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("googleApiKey", RealmFieldType.STRING, false, false, false));
        // Flagged like cacheTime, matching the non-nullable BOOLEAN column that createTable adds.
        realmObjectSchema.add(new Property("groupChatEnabled", RealmFieldType.BOOLEAN, false, false, true));
        realmObjectSchema.add(new Property("iosIconPath", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("iosSharedSecret", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("iosTeamId", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("ipadAmplitudeKey", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("iphoneAmplitudeKey", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("keywords", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("loginBackgroundPath", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("logoPath", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("playstoreBannerPath", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("privacyUrl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("shortDescription", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("splashScreenPath", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("supportEmail", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("title", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("iconUrl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("bannerUrl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("appLogoUrl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("splashScreenUrl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("loginBackgroundUrl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("location", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("status", RealmFieldType.STRING, false, false, false));
        // The INTEGER property for cacheTime gets the same flag as groupChatEnabled, in line with
        // its non-nullable column.
        realmObjectSchema.add(new Property("cacheTime", RealmFieldType.INTEGER, false, false, true));
        realmObjectSchema.add(new Property("logoNavigationUrl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.add(new Property("app_design_setting", RealmFieldType.STRING, false, false, false));
        return realmObjectSchema;
    }

    /** A missing table is created with its columns (and the tables it links to); an existing one is returned. */
    public static Table createTable(SharedRealm sharedRealm) {
        // An existing table is returned as is, with no column added or checked; validateTable is
        // the place that compares it with the expected layout.
        if (sharedRealm.hasTable("class_RHubSubAppInfo")) {
            return sharedRealm.getTable("class_RHubSubAppInfo");
        }
        // Reaching this line means hasTable was false, and the columns are added to the table
        // returned here.
        final Table table = sharedRealm.getTable("class_RHubSubAppInfo");
        // The name column is nullable, which is why copyOrUpdate can look up a null key with
        // findFirstNull.
        table.addColumn(RealmFieldType.STRING, "name", true);
        table.addColumn(RealmFieldType.STRING, "chartBeatId", true);
        table.addColumn(RealmFieldType.STRING, "chartBeatDomain", true);
        table.addColumn(RealmFieldType.STRING, "admobBannerId", true);
        table.addColumn(RealmFieldType.STRING, "admobInterstitialId", true);
        table.addColumn(RealmFieldType.STRING, "base64PublicKey", true);
        table.addColumn(RealmFieldType.STRING, "androidAmplitudeKey", true);
        table.addColumn(RealmFieldType.STRING, "androidGcmKey", true);
        table.addColumn(RealmFieldType.STRING, "androidGoogleIssuer", true);
        table.addColumn(RealmFieldType.STRING, "androidIconPath", true);
        table.addColumn(RealmFieldType.STRING, "appLogoHeaderPath", true);
        table.addColumn(RealmFieldType.STRING, "appLogoPath", true);
        table.addColumn(RealmFieldType.STRING, "appPassword", true);
        table.addColumn(RealmFieldType.STRING, "appType", true);
        table.addColumn(RealmFieldType.STRING, "bannerAction", true);
        table.addColumn(RealmFieldType.STRING, "bannerPath", true);
        // Creates the TwineRealmString table first when needed, so the link column below has a
        // target table.
        if (!sharedRealm.hasTable("class_TwineRealmString")) {
            TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        // careers becomes a link-list column pointing at class_TwineRealmString, matching the LIST
        // type expected at position 16.
        table.addColumnLink(RealmFieldType.LIST, "careers", sharedRealm.getTable("class_TwineRealmString"));
        table.addColumn(RealmFieldType.STRING, "colorBackground", true);
        table.addColumn(RealmFieldType.STRING, "colorBadge", true);
        table.addColumn(RealmFieldType.STRING, "colorMain", true);
        table.addColumn(RealmFieldType.STRING, "colorMainDark", true);
        table.addColumn(RealmFieldType.STRING, "colorMainLight", true);
        table.addColumn(RealmFieldType.STRING, "colorMentionedChatBackground", true);
        table.addColumn(RealmFieldType.STRING, "colorMentionedChatText", true);
        table.addColumn(RealmFieldType.STRING, "colorRightChat", true);
        table.addColumn(RealmFieldType.STRING, "colorSecondary", true);
        table.addColumn(RealmFieldType.STRING, "colorSecondaryDark", true);
        table.addColumn(RealmFieldType.STRING, "colorSecondaryLight", true);
        table.addColumn(RealmFieldType.STRING, "colorTextDark", true);
        table.addColumn(RealmFieldType.STRING, "colorTextLight", true);
        table.addColumn(RealmFieldType.STRING, "colorTopNavigation", true);
        table.addColumn(RealmFieldType.STRING, "colorTopNavigationIcon", true);
        table.addColumn(RealmFieldType.STRING, "companyName", true);
        table.addColumn(RealmFieldType.STRING, "dashboardEmail", true);
        table.addColumn(RealmFieldType.STRING, "dashboardPassword", true);
        table.addColumn(RealmFieldType.STRING, "description", true);
        table.addColumn(RealmFieldType.STRING, "displayName", true);
        table.addColumn(RealmFieldType.STRING, "domain", true);
        table.addColumn(RealmFieldType.STRING, "googleApiKey", true);
        // One of the only two columns created with nullable false, matching COLUMN_NULLABLE at
        // position 39.
        table.addColumn(RealmFieldType.BOOLEAN, "groupChatEnabled", false);
        table.addColumn(RealmFieldType.STRING, "iosIconPath", true);
        table.addColumn(RealmFieldType.STRING, "iosSharedSecret", true);
        table.addColumn(RealmFieldType.STRING, "iosTeamId", true);
        table.addColumn(RealmFieldType.STRING, "ipadAmplitudeKey", true);
        table.addColumn(RealmFieldType.STRING, "iphoneAmplitudeKey", true);
        table.addColumn(RealmFieldType.STRING, "keywords", true);
        table.addColumn(RealmFieldType.STRING, "loginBackgroundPath", true);
        table.addColumn(RealmFieldType.STRING, "logoPath", true);
        table.addColumn(RealmFieldType.STRING, "playstoreBannerPath", true);
        table.addColumn(RealmFieldType.STRING, "privacyUrl", true);
        table.addColumn(RealmFieldType.STRING, "shortDescription", true);
        table.addColumn(RealmFieldType.STRING, "splashScreenPath", true);
        table.addColumn(RealmFieldType.STRING, "supportEmail", true);
        table.addColumn(RealmFieldType.STRING, "title", true);
        table.addColumn(RealmFieldType.STRING, "iconUrl", true);
        table.addColumn(RealmFieldType.STRING, "bannerUrl", true);
        table.addColumn(RealmFieldType.STRING, "appLogoUrl", true);
        table.addColumn(RealmFieldType.STRING, "splashScreenUrl", true);
        table.addColumn(RealmFieldType.STRING, "loginBackgroundUrl", true);
        table.addColumn(RealmFieldType.STRING, "location", true);
        table.addColumn(RealmFieldType.STRING, "status", true);
        // The other non-nullable column, matching position 61 in COLUMN_NULLABLE.
        table.addColumn(RealmFieldType.INTEGER, "cacheTime", false);
        table.addColumn(RealmFieldType.STRING, "logoNavigationUrl", true);
        table.addColumn(RealmFieldType.STRING, "app_design_setting", true);
        // The search index on name is added before the column is declared primary key.
        table.addSearchIndex(table.getColumnIndex("name"));
        // This declaration is what validateTable later checks with hasPrimaryKey and
        // getPrimaryKey.
        table.setPrimaryKey("name");
        return table;
    }

    /** Checks that the table has every column with its type and nullability, and the primary key. */
    public static RHubSubAppInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is treated as a schema mismatch and reported with the file path, instead
        // of being created here.
        if (!sharedRealm.hasTable("class_RHubSubAppInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RHubSubAppInfo' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RHubSubAppInfo");
        // The column count is checked before any lookups by name.
        final long columnCount = table.getColumnCount();
        // Exactly 64 always passes. Fewer always fails. More passes only with allowExtraColumns:
        // for example, 65 columns with the flag false throws "expected 64 but was 65".
        if (columnCount < 64 || (columnCount > 64 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is not as expected - expected 64 but was " + columnCount);
        }
        // Resolving the indices builds the indices map that the loop below reads; a named column
        // missing from the table is handled inside getValidColumnIndex.
        final RHubSubAppInfoColumnInfo columnInfo = new RHubSubAppInfoColumnInfo(sharedRealm.getPath(), table);
        // Walks the three arrays in step, so they must stay the same length and in the same order.
        for (int i = 0; i < COLUMN_NAMES.length; i++) {
            final long index = columnInfo.getIndicesMap().get(COLUMN_NAMES[i]);
            // Types must match exactly. Example: a STRING column where cacheTime should be INTEGER
            // fails with that field's name in the message.
            if (table.getColumnType(index) != COLUMN_TYPES[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type '" + table.getColumnType(index) + "' for field '" + COLUMN_NAMES[i] + "' in existing Realm file.");
            }
            // Nullability is compared only for non-link columns, so the LIST column careers is
            // checked for type alone.
            if (COLUMN_TYPES[i] != RealmFieldType.LIST && COLUMN_TYPES[i] != RealmFieldType.OBJECT && table.isColumnNullable(index) != COLUMN_NULLABLE[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + COLUMN_NAMES[i] + "' has the wrong nullability in the existing Realm file.");
            }
        }
        // Fails if the table has no primary key, or if the primary key is any column other than
        // the one found for name.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.nameIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'name' in existing Realm file.");
        }
        // The returned indices are the ones the proxies later read through the object context.
        return columnInfo;
    }

    /**
     * Returns the same "class_" name that createTable and validateTable use for their lookups.
     */
    public static String getTableName() {
        return "class_RHubSubAppInfo";
    }

    /**
     * The managed counterpart of object: object itself when this Realm holds it already; with
     * update, the stored row with the same primary key, overwritten; otherwise a new row.
     */
    public static RHubSubAppInfo copyOrUpdate(Realm realm, RHubSubAppInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only objects already bound to a Realm are examined here; a proxy whose realm is null, or
        // a plain RHubSubAppInfo, goes on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects bound to a Realm opened on another thread are rejected outright rather than
            // copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path: the object is already managed here and is returned
            // as is. A different path on the same thread falls through and gets copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache holds source objects already handled in this operation, so an object reached
        // twice, for example through several links, maps to one managed object.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RHubSubAppInfo) cachedRealmObject;
        }
        // Without update, there is no lookup by key, and the call always goes to copy.
        if (update) {
            final Table table = realm.getTable(RHubSubAppInfo.class);
            final long pkColumnIndex = table.getPrimaryKey();
            final String value = ((RHubSubAppInfo) object).getName();
            // The key is looked up by value, with a null name handled by findFirstNull because the
            // name column is nullable.
            final long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            // A matching row is reused and overwritten. Without a match, the code falls through to
            // copy, which creates a new row with this key.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final RHubSubAppInfo realmObject;
                try {
                    // The context binds the found row, passing acceptDefaultValue false and an
                    // empty exclusion list. Defaults assigned by RHubSubAppInfo's constructor are
                    // therefore not written over the stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RHubSubAppInfo.class), false, Collections.<String>emptyList());
                    realmObject = new RHubSubAppInfoRealmProxy();
                    // The source is cached before update runs, so links that lead back to this
                    // object resolve to the managed proxy instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared even if construction throws, so a later proxy
                    // construction does not inherit this row.
                    objectContext.clear();
                }
                // update then overwrites every field except name from the source object.
                return update(realm, realmObject, object, cache);
            }
        }
        // Either update was false, or no row had this key; copy then creates a new row.
        return copy(realm, object, update, cache);
    }

    /** A new row holding every field of newObject; linked objects are copied through their own proxies. */
    public static RHubSubAppInfo copy(Realm realm, RHubSubAppInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returns the managed object already made for this source in the current operation, if
        // there is one.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RHubSubAppInfo) cachedRealmObject;
        }
        // The row is created with its primary key set at creation, which is the only way name is
        // ever written; it is not written later through setName.
        final RHubSubAppInfo realmObject = realm.createObjectInternal(RHubSubAppInfo.class, ((RHubSubAppInfo) newObject).getName(), false, Collections.<String>emptyList());
        // Cached before setFields, so a link that leads back to newObject finds the managed object
        // rather than starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // The update flag is passed on to setFields, which uses it for the linked TwineRealmString
        // objects.
        setFields(realm, realmObject, newObject, update, cache);
        return realmObject;
    }

    /** Overwrites every field but the primary key of realmObject with those of newObject. */
    static RHubSubAppInfo update(Realm realm, RHubSubAppInfo realmObject, RHubSubAppInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Always passes update true, so linked objects are also matched by key where their proxies
        // support it.
        setFields(realm, realmObject, newObject, true, cache);
        return realmObject;
    }

    /**
     * Copies the 63 non-key fields from newObject into realmObject through the proxy setters.
     * realmObject has finished construction, so every setter call takes the post-construction
     * row-write path. name is left out, because setName throws after construction.
     */
    private static void setFields(Realm realm, RHubSubAppInfo realmObject, RHubSubAppInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((RHubSubAppInfo) realmObject).setChartBeatId(((RHubSubAppInfo) newObject).getChartBeatId());
        ((RHubSubAppInfo) realmObject).setChartBeatDomain(((RHubSubAppInfo) newObject).getChartBeatDomain());
        ((RHubSubAppInfo) realmObject).setAdmobBannerId(((RHubSubAppInfo) newObject).getAdmobBannerId());
        ((RHubSubAppInfo) realmObject).setAdmobInterstitialId(((RHubSubAppInfo) newObject).getAdmobInterstitialId());
        ((RHubSubAppInfo) realmObject).setBase64PublicKey(((RHubSubAppInfo) newObject).getBase64PublicKey());
        ((RHubSubAppInfo) realmObject).setAndroidAmplitudeKey(((RHubSubAppInfo) newObject).getAndroidAmplitudeKey());
        ((RHubSubAppInfo) realmObject).setAndroidGcmKey(((RHubSubAppInfo) newObject).getAndroidGcmKey());
        ((RHubSubAppInfo) realmObject).setAndroidGoogleIssuer(((RHubSubAppInfo) newObject).getAndroidGoogleIssuer());
        ((RHubSubAppInfo) realmObject).setAndroidIconPath(((RHubSubAppInfo) newObject).getAndroidIconPath());
        ((RHubSubAppInfo) realmObject).setAppLogoHeaderPath(((RHubSubAppInfo) newObject).getAppLogoHeaderPath());
        ((RHubSubAppInfo) realmObject).setAppLogoPath(((RHubSubAppInfo) newObject).getAppLogoPath());
        ((RHubSubAppInfo) realmObject).setAppPassword(((RHubSubAppInfo) newObject).getAppPassword());
        ((RHubSubAppInfo) realmObject).setAppType(((RHubSubAppInfo) newObject).getAppType());
        ((RHubSubAppInfo) realmObject).setBannerAction(((RHubSubAppInfo) newObject).getBannerAction());
        ((RHubSubAppInfo) realmObject).setBannerPath(((RHubSubAppInfo) newObject).getBannerPath());
        // The source list may be unmanaged or null; it is read before the target is changed.
        final RealmList<TwineRealmString> careersList = ((RHubSubAppInfo) newObject).getCareers();
        // The target's getCareers returns the live wrapper over the stored link list.
        final RealmList<TwineRealmString> careersRealmList = ((RHubSubAppInfo) realmObject).getCareers();
        // The target list is emptied first, so after this step it holds only the source's
        // elements, and stays empty when the source list is null.
        careersRealmList.clear();
        if (careersList != null) {
            for (int i = 0; i < careersList.size(); i++) {
                // An item already copied in this operation is reused from the cache; a miss
                // returns null.
                final TwineRealmString cachedItem = (TwineRealmString) cache.get(careersList.get(i));
                // Uncached items go through TwineRealmStringRealmProxy.copyOrUpdate with the same
                // update flag and cache, so a source list of [A, A] yields the same managed object
                // twice.
                careersRealmList.add(cachedItem != null ? cachedItem : TwineRealmStringRealmProxy.copyOrUpdate(realm, careersList.get(i), update, cache));
            }
        }
        ((RHubSubAppInfo) realmObject).setColorBackground(((RHubSubAppInfo) newObject).getColorBackground());
        ((RHubSubAppInfo) realmObject).setColorBadge(((RHubSubAppInfo) newObject).getColorBadge());
        ((RHubSubAppInfo) realmObject).setColorMain(((RHubSubAppInfo) newObject).getColorMain());
        ((RHubSubAppInfo) realmObject).setColorMainDark(((RHubSubAppInfo) newObject).getColorMainDark());
        ((RHubSubAppInfo) realmObject).setColorMainLight(((RHubSubAppInfo) newObject).getColorMainLight());
        ((RHubSubAppInfo) realmObject).setColorMentionedChatBackground(((RHubSubAppInfo) newObject).getColorMentionedChatBackground());
        ((RHubSubAppInfo) realmObject).setColorMentionedChatText(((RHubSubAppInfo) newObject).getColorMentionedChatText());
        ((RHubSubAppInfo) realmObject).setColorRightChat(((RHubSubAppInfo) newObject).getColorRightChat());
        ((RHubSubAppInfo) realmObject).setColorSecondary(((RHubSubAppInfo) newObject).getColorSecondary());
        ((RHubSubAppInfo) realmObject).setColorSecondaryDark(((RHubSubAppInfo) newObject).getColorSecondaryDark());
        ((RHubSubAppInfo) realmObject).setColorSecondaryLight(((RHubSubAppInfo) newObject).getColorSecondaryLight());
        ((RHubSubAppInfo) realmObject).setColorTextDark(((RHubSubAppInfo) newObject).getColorTextDark());
        ((RHubSubAppInfo) realmObject).setColorTextLight(((RHubSubAppInfo) newObject).getColorTextLight());
        ((RHubSubAppInfo) realmObject).setColorTopNavigation(((RHubSubAppInfo) newObject).getColorTopNavigation());
        ((RHubSubAppInfo) realmObject).setColorTopNavigationIcon(((RHubSubAppInfo) newObject).getColorTopNavigationIcon());
        ((RHubSubAppInfo) realmObject).setCompanyName(((RHubSubAppInfo) newObject).getCompanyName());
        ((RHubSubAppInfo) realmObject).setDashboardEmail(((RHubSubAppInfo) newObject).getDashboardEmail());
        ((RHubSubAppInfo) realmObject).setDashboardPassword(((RHubSubAppInfo) newObject).getDashboardPassword());
        ((RHubSubAppInfo) realmObject).setDescription(((RHubSubAppInfo) newObject).getDescription());
        ((RHubSubAppInfo) realmObject).setDisplayName(((RHubSubAppInfo) newObject).getDisplayName());
        ((RHubSubAppInfo) realmObject).setDomain(((RHubSubAppInfo) newObject).getDomain());
        ((RHubSubAppInfo) realmObject).setGoogleApiKey(((RHubSubAppInfo) newObject).getGoogleApiKey());
        ((RHubSubAppInfo) realmObject).setGroupChatEnabled(((RHubSubAppInfo) newObject).isGroupChatEnabled());
        ((RHubSubAppInfo) realmObject).setIosIconPath(((RHubSubAppInfo) newObject).getIosIconPath());
        ((RHubSubAppInfo) realmObject).setIosSharedSecret(((RHubSubAppInfo) newObject).getIosSharedSecret());
        ((RHubSubAppInfo) realmObject).setIosTeamId(((RHubSubAppInfo) newObject).getIosTeamId());
        ((RHubSubAppInfo) realmObject).setIpadAmplitudeKey(((RHubSubAppInfo) newObject).getIpadAmplitudeKey());
        ((RHubSubAppInfo) realmObject).setIphoneAmplitudeKey(((RHubSubAppInfo) newObject).getIphoneAmplitudeKey());
        ((RHubSubAppInfo) realmObject).setKeywords(((RHubSubAppInfo) newObject).getKeywords());
        ((RHubSubAppInfo) realmObject).setLoginBackgroundPath(((RHubSubAppInfo) newObject).getLoginBackgroundPath());
        ((RHubSubAppInfo) realmObject).setLogoPath(((RHubSubAppInfo) newObject).getLogoPath());
        ((RHubSubAppInfo) realmObject).setPlaystoreBannerPath(((RHubSubAppInfo) newObject).getPlaystoreBannerPath());
        ((RHubSubAppInfo) realmObject).setPrivacyUrl(((RHubSubAppInfo) newObject).getPrivacyUrl());
        ((RHubSubAppInfo) realmObject).setShortDescription(((RHubSubAppInfo) newObject).getShortDescription());
        ((RHubSubAppInfo) realmObject).setSplashScreenPath(((RHubSubAppInfo) newObject).getSplashScreenPath());
        ((RHubSubAppInfo) realmObject).setSupportEmail(((RHubSubAppInfo) newObject).getSupportEmail());
        ((RHubSubAppInfo) realmObject).setTitle(((RHubSubAppInfo) newObject).getTitle());
        ((RHubSubAppInfo) realmObject).setIconUrl(((RHubSubAppInfo) newObject).getIconUrl());
        ((RHubSubAppInfo) realmObject).setBannerUrl(((RHubSubAppInfo) newObject).getBannerUrl());
        ((RHubSubAppInfo) realmObject).setAppLogoUrl(((RHubSubAppInfo) newObject).getAppLogoUrl());
        ((RHubSubAppInfo) realmObject).setSplashScreenUrl(((RHubSubAppInfo) newObject).getSplashScreenUrl());
        ((RHubSubAppInfo) realmObject).setLoginBackgroundUrl(((RHubSubAppInfo) newObject).getLoginBackgroundUrl());
        ((RHubSubAppInfo) realmObject).setLocation(((RHubSubAppInfo) newObject).getLocation());
        ((RHubSubAppInfo) realmObject).setStatus(((RHubSubAppInfo) newObject).getStatus());
        ((RHubSubAppInfo) realmObject).setCacheTime(((RHubSubAppInfo) newObject).getCacheTime());
        ((RHubSubAppInfo) realmObject).setLogoNavigationUrl(((RHubSubAppInfo) newObject).getLogoNavigationUrl());
        ((RHubSubAppInfo) realmObject).setAppDesignSetting(((RHubSubAppInfo) newObject).getAppDesignSetting());
    }

    /**
     * Other code reaches this object's realm and row through here; setCareers and copyOrUpdate use
     * it on other proxies.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /** Same Realm file, same table, same row. */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, without touching the Realm.
        if (this == o) {
            return true;
        }
        // The exact runtime class must match, so a plain RHubSubAppInfo never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Safe to cast, since the class check above passed.
        final ProxyState other = ((RHubSubAppInfoRealmProxy) o).proxyState;
        // Identity is the row's location: the file path, the table name and the row index must all
        // match. Field values are not compared.
        return proxyState.getRealm$realm().getPath().equals(other.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.getRow$realm().getIndex();
    }

    /**
     * Built from the same three values as equals, so equal proxies always get equal hash codes.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();
        // Starts at 17 and folds in each part with multiplier 31: first the path, then the table
        // name, then the row index.
        int result = 17;
        result = 31 * result + realmName.hashCode();
        result = 31 * result + tableName.hashCode();
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. Example:
        // 4294967296 shifted right by 32 gives 1, 4294967296 XOR 1 is 4294967297, and the int cast
        // leaves 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
