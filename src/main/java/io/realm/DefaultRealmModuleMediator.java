/*
 * Routes Realm's per-class work for the 35 model classes of the app's default module to each
 * class's generated proxy. Each override tests clazz with equals against the classes one by one
 * and passes the call to the matching proxy's static method or no-argument constructor; nothing
 * matched ends in the exception built by getMissingProxyClassException. The class set is built
 * once at class load and handed out read-only. newInstance alone touches state outside this class:
 * it fills BaseRealm's object context before building a proxy and clears it on every way out.
 */
package io.realm;

import com.mingle.hub.models.realm.RHubEvent;
import com.mingle.hub.models.realm.RHubEventInfo;
import com.mingle.hub.models.realm.RHubInfo;
import com.mingle.hub.models.realm.RHubNotification;
import com.mingle.hub.models.realm.RHubSearchKeyword;
import com.mingle.hub.models.realm.RHubSubAppInfo;
import com.mingle.twine.models.realm.RAppSettings;
import com.mingle.twine.models.realm.RChannelSettings;
import com.mingle.twine.models.realm.RCharm;
import com.mingle.twine.models.realm.RCustomInfo;
import com.mingle.twine.models.realm.RDocument;
import com.mingle.twine.models.realm.REventActivity;
import com.mingle.twine.models.realm.REventContactInfo;
import com.mingle.twine.models.realm.REventInfo;
import com.mingle.twine.models.realm.RFeaturesEnabled;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.realm.RFileUploadData;
import com.mingle.twine.models.realm.RIapProduct;
import com.mingle.twine.models.realm.RIapTransaction;
import com.mingle.twine.models.realm.RLabel;
import com.mingle.twine.models.realm.RLinkMetadata;
import com.mingle.twine.models.realm.RNotification;
import com.mingle.twine.models.realm.RNotificationEventInfo;
import com.mingle.twine.models.realm.RNotificationInfo;
import com.mingle.twine.models.realm.RSpeaker;
import com.mingle.twine.models.realm.RUser;
import com.mingle.twine.models.realm.RUserCustomInfoSettings;
import com.mingle.twine.models.realm.RUserPhoto;
import com.mingle.twine.models.realm.RUserSetting;
import com.mingle.twine.models.realm.RUserVideo;
import com.mingle.twine.models.realm.RVideoInfo;
import com.mingle.twine.models.realm.RWallPost;
import com.mingle.twine.models.realm.RWorkExperience;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated mediator of DefaultRealmModule: the app's own classes (twine and hub), each handled by its proxy.
 */
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Filled in the static block below before any instance method can run, then wrapped
     * unmodifiable so the one instance returned by getModelClasses cannot be changed by callers.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet: the 35 add calls below fix which classes belong, not the iteration order, and
        // adding a class twice would still leave a single entry.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(RUser.class);
        modelClasses.add(RFeedUser.class);
        modelClasses.add(RChannelSettings.class);
        modelClasses.add(RAppSettings.class);
        modelClasses.add(RLabel.class);
        modelClasses.add(RUserCustomInfoSettings.class);
        modelClasses.add(RCustomInfo.class);
        modelClasses.add(RUserSetting.class);
        modelClasses.add(RUserPhoto.class);
        modelClasses.add(RUserVideo.class);
        modelClasses.add(RWorkExperience.class);
        // TwineRealmInt and TwineRealmString sit in a helpers package yet are registered like
        // every other model class, so each has its own branch and proxy in all five methods.
        modelClasses.add(TwineRealmInt.class);
        modelClasses.add(TwineRealmString.class);
        modelClasses.add(RWallPost.class);
        modelClasses.add(RVideoInfo.class);
        modelClasses.add(RLinkMetadata.class);
        modelClasses.add(RCharm.class);
        modelClasses.add(RDocument.class);
        modelClasses.add(REventInfo.class);
        modelClasses.add(REventContactInfo.class);
        modelClasses.add(REventActivity.class);
        modelClasses.add(RFeaturesEnabled.class);
        modelClasses.add(RFileUploadData.class);
        modelClasses.add(RIapProduct.class);
        modelClasses.add(RIapTransaction.class);
        modelClasses.add(RNotification.class);
        modelClasses.add(RNotificationInfo.class);
        modelClasses.add(RNotificationEventInfo.class);
        modelClasses.add(RSpeaker.class);
        // The six hub classes start here; they go into this same set, so every method below
        // handles them through the same chains as the twine classes.
        modelClasses.add(RHubSubAppInfo.class);
        modelClasses.add(RHubInfo.class);
        modelClasses.add(RHubEvent.class);
        modelClasses.add(RHubEventInfo.class);
        modelClasses.add(RHubNotification.class);
        modelClasses.add(RHubSearchKeyword.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared set itself; it holds 35 classes, matching the 35 equals branches in
        // each method below.
        return MODEL_CLASSES;
    }

    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // checkClass runs before the chain, so its checks apply ahead of any proxy lookup; the
        // order of the branches carries no meaning, since a class equals at most one of them, and
        // it follows the add order of the set.
        checkClass(clazz);
        if (clazz.equals(RUser.class)) {
            // Example: clazz RUser.class matches on the first test and RUserRealmProxy.createTable
            // builds the table in sharedRealm, while RHubSearchKeyword.class fails 34 tests and
            // matches the last branch.
            return RUserRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RFeedUser.class)) {
            return RFeedUserRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RChannelSettings.class)) {
            return RChannelSettingsRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RAppSettings.class)) {
            return RAppSettingsRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RLabel.class)) {
            return RLabelRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RUserCustomInfoSettings.class)) {
            return RUserCustomInfoSettingsRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RCustomInfo.class)) {
            return RCustomInfoRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RUserSetting.class)) {
            return RUserSettingRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RUserPhoto.class)) {
            return RUserPhotoRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RUserVideo.class)) {
            // The proxy for RUserVideo is named RUserVideoProxy, without Realm in its name;
            // renaming either side means changing this branch and the four matching RUserVideo
            // branches in the other methods.
            return RUserVideoProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RWorkExperience.class)) {
            return RWorkExperienceRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(TwineRealmInt.class)) {
            return TwineRealmIntRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(TwineRealmString.class)) {
            return TwineRealmStringRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RWallPost.class)) {
            return RWallPostRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RVideoInfo.class)) {
            return RVideoInfoRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RLinkMetadata.class)) {
            return RLinkMetadataRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RCharm.class)) {
            // RCharm gets its table from initTable rather than createTable; REventInfo,
            // RIapProduct and RIapTransaction below do the same, and every other class here uses
            // createTable.
            return RCharmRealmProxy.initTable(sharedRealm);
        }
        if (clazz.equals(RDocument.class)) {
            return RDocumentRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(REventInfo.class)) {
            return REventInfoRealmProxy.initTable(sharedRealm);
        }
        if (clazz.equals(REventContactInfo.class)) {
            return REventContactInfoRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(REventActivity.class)) {
            return REventActivityRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RFeaturesEnabled.class)) {
            return RFeaturesEnabledRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RFileUploadData.class)) {
            return RFileUploadDataRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RIapProduct.class)) {
            // RIapProduct's proxy is RIapProductProxy, named without Realm, and it too supplies
            // the table through initTable.
            return RIapProductProxy.initTable(sharedRealm);
        }
        if (clazz.equals(RIapTransaction.class)) {
            return RIapTransactionRealmProxy.initTable(sharedRealm);
        }
        if (clazz.equals(RNotification.class)) {
            return RNotificationRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RNotificationInfo.class)) {
            return RNotificationInfoRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RNotificationEventInfo.class)) {
            return RNotificationEventInfoRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RSpeaker.class)) {
            return RSpeakerRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RHubSubAppInfo.class)) {
            return RHubSubAppInfoRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RHubInfo.class)) {
            return RHubInfoRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RHubEvent.class)) {
            return RHubEventRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RHubEventInfo.class)) {
            return RHubEventInfoRealmProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RHubNotification.class)) {
            // RHubNotification's proxy is RHubNotificationProxy, likewise named without Realm.
            return RHubNotificationProxy.createTable(sharedRealm);
        }
        if (clazz.equals(RHubSearchKeyword.class)) {
            return RHubSearchKeywordRealmProxy.createTable(sharedRealm);
        }
        // Thrown only for a class that gets through checkClass yet equals none of the 35 classes;
        // the exception comes from getMissingProxyClassException and is thrown here rather than
        // returned.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Same order of checks as createTable; each branch returns whatever ColumnInfo the
        // matching proxy's validateTable returns, with allowExtraColumns passed through unchanged,
        // so this method adds no schema rules of its own.
        checkClass(clazz);
        if (clazz.equals(RUser.class)) {
            // Example: clazz RUser.class hands sharedRealm and the flag to
            // RUserRealmProxy.validateTable, and its result comes back untouched.
            return RUserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RFeedUser.class)) {
            return RFeedUserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RChannelSettings.class)) {
            return RChannelSettingsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RAppSettings.class)) {
            return RAppSettingsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RLabel.class)) {
            return RLabelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RUserCustomInfoSettings.class)) {
            return RUserCustomInfoSettingsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RCustomInfo.class)) {
            return RCustomInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RUserSetting.class)) {
            return RUserSettingRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RUserPhoto.class)) {
            return RUserPhotoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RUserVideo.class)) {
            return RUserVideoProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RWorkExperience.class)) {
            return RWorkExperienceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(TwineRealmInt.class)) {
            return TwineRealmIntRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(TwineRealmString.class)) {
            return TwineRealmStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RWallPost.class)) {
            return RWallPostRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RVideoInfo.class)) {
            return RVideoInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RLinkMetadata.class)) {
            return RLinkMetadataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RCharm.class)) {
            return RCharmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RDocument.class)) {
            return RDocumentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(REventInfo.class)) {
            return REventInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(REventContactInfo.class)) {
            return REventContactInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(REventActivity.class)) {
            return REventActivityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RFeaturesEnabled.class)) {
            return RFeaturesEnabledRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RFileUploadData.class)) {
            return RFileUploadDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RIapProduct.class)) {
            // RIapProduct is checked by RIapProductProxy, the same proxy that supplies its table.
            return RIapProductProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RIapTransaction.class)) {
            return RIapTransactionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RNotification.class)) {
            return RNotificationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RNotificationInfo.class)) {
            return RNotificationInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RNotificationEventInfo.class)) {
            return RNotificationEventInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RSpeaker.class)) {
            return RSpeakerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RHubSubAppInfo.class)) {
            return RHubSubAppInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RHubInfo.class)) {
            return RHubInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RHubEvent.class)) {
            return RHubEventRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RHubEventInfo.class)) {
            return RHubEventInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RHubNotification.class)) {
            return RHubNotificationProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(RHubSearchKeyword.class)) {
            return RHubSearchKeywordRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // Any class without a branch above ends here, the same as in createTable.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Needs no SharedRealm, since each proxy's getTableName takes no arguments; only the class
        // decides which name comes back.
        checkClass(clazz);
        if (clazz.equals(RUser.class)) {
            // Example: getTableName(RUser.class) returns RUserRealmProxy.getTableName(), while
            // RUserRealmProxy.class itself would match no branch here, because equals compares
            // exact classes.
            return RUserRealmProxy.getTableName();
        }
        if (clazz.equals(RFeedUser.class)) {
            return RFeedUserRealmProxy.getTableName();
        }
        if (clazz.equals(RChannelSettings.class)) {
            return RChannelSettingsRealmProxy.getTableName();
        }
        if (clazz.equals(RAppSettings.class)) {
            return RAppSettingsRealmProxy.getTableName();
        }
        if (clazz.equals(RLabel.class)) {
            return RLabelRealmProxy.getTableName();
        }
        if (clazz.equals(RUserCustomInfoSettings.class)) {
            return RUserCustomInfoSettingsRealmProxy.getTableName();
        }
        if (clazz.equals(RCustomInfo.class)) {
            return RCustomInfoRealmProxy.getTableName();
        }
        if (clazz.equals(RUserSetting.class)) {
            return RUserSettingRealmProxy.getTableName();
        }
        if (clazz.equals(RUserPhoto.class)) {
            return RUserPhotoRealmProxy.getTableName();
        }
        if (clazz.equals(RUserVideo.class)) {
            return RUserVideoProxy.getTableName();
        }
        if (clazz.equals(RWorkExperience.class)) {
            return RWorkExperienceRealmProxy.getTableName();
        }
        if (clazz.equals(TwineRealmInt.class)) {
            return TwineRealmIntRealmProxy.getTableName();
        }
        if (clazz.equals(TwineRealmString.class)) {
            return TwineRealmStringRealmProxy.getTableName();
        }
        if (clazz.equals(RWallPost.class)) {
            return RWallPostRealmProxy.getTableName();
        }
        if (clazz.equals(RVideoInfo.class)) {
            return RVideoInfoRealmProxy.getTableName();
        }
        if (clazz.equals(RLinkMetadata.class)) {
            return RLinkMetadataRealmProxy.getTableName();
        }
        if (clazz.equals(RCharm.class)) {
            return RCharmRealmProxy.getTableName();
        }
        if (clazz.equals(RDocument.class)) {
            return RDocumentRealmProxy.getTableName();
        }
        if (clazz.equals(REventInfo.class)) {
            return REventInfoRealmProxy.getTableName();
        }
        if (clazz.equals(REventContactInfo.class)) {
            return REventContactInfoRealmProxy.getTableName();
        }
        if (clazz.equals(REventActivity.class)) {
            return REventActivityRealmProxy.getTableName();
        }
        if (clazz.equals(RFeaturesEnabled.class)) {
            return RFeaturesEnabledRealmProxy.getTableName();
        }
        if (clazz.equals(RFileUploadData.class)) {
            return RFileUploadDataRealmProxy.getTableName();
        }
        if (clazz.equals(RIapProduct.class)) {
            return RIapProductProxy.getTableName();
        }
        if (clazz.equals(RIapTransaction.class)) {
            return RIapTransactionRealmProxy.getTableName();
        }
        if (clazz.equals(RNotification.class)) {
            return RNotificationRealmProxy.getTableName();
        }
        if (clazz.equals(RNotificationInfo.class)) {
            return RNotificationInfoRealmProxy.getTableName();
        }
        if (clazz.equals(RNotificationEventInfo.class)) {
            return RNotificationEventInfoRealmProxy.getTableName();
        }
        if (clazz.equals(RSpeaker.class)) {
            return RSpeakerRealmProxy.getTableName();
        }
        if (clazz.equals(RHubSubAppInfo.class)) {
            return RHubSubAppInfoRealmProxy.getTableName();
        }
        if (clazz.equals(RHubInfo.class)) {
            return RHubInfoRealmProxy.getTableName();
        }
        if (clazz.equals(RHubEvent.class)) {
            return RHubEventRealmProxy.getTableName();
        }
        if (clazz.equals(RHubEventInfo.class)) {
            return RHubEventInfoRealmProxy.getTableName();
        }
        if (clazz.equals(RHubNotification.class)) {
            return RHubNotificationProxy.getTableName();
        }
        if (clazz.equals(RHubSearchKeyword.class)) {
            return RHubSearchKeywordRealmProxy.getTableName();
        }
        // Reached for a class outside the 35; every method here ends in the same throw for such a
        // class.
        throw getMissingProxyClassException(clazz);
    }

    /** The proxy of the row: its constructor takes realm, row and flags from the object context. */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        // Taken before the try so that the finally clears the same context object that set fills.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set comes before checkClass and the branch tests, so the constructor called below
            // sees the realm, row, columnInfo, acceptDefaultValue and excludeFields of this call.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(RUser.class)) {
                // Example: newInstance(RUser.class, ...) builds an RUserRealmProxy from the values
                // just put in the context, and clazz.cast returns it typed as RUser because the
                // proxy is a subclass of RUser.
                return clazz.cast(new RUserRealmProxy());
            }
            if (clazz.equals(RFeedUser.class)) {
                return clazz.cast(new RFeedUserRealmProxy());
            }
            if (clazz.equals(RChannelSettings.class)) {
                return clazz.cast(new RChannelSettingsRealmProxy());
            }
            if (clazz.equals(RAppSettings.class)) {
                return clazz.cast(new RAppSettingsRealmProxy());
            }
            if (clazz.equals(RLabel.class)) {
                return clazz.cast(new RLabelRealmProxy());
            }
            if (clazz.equals(RUserCustomInfoSettings.class)) {
                return clazz.cast(new RUserCustomInfoSettingsRealmProxy());
            }
            if (clazz.equals(RCustomInfo.class)) {
                return clazz.cast(new RCustomInfoRealmProxy());
            }
            if (clazz.equals(RUserSetting.class)) {
                return clazz.cast(new RUserSettingRealmProxy());
            }
            if (clazz.equals(RUserPhoto.class)) {
                return clazz.cast(new RUserPhotoRealmProxy());
            }
            if (clazz.equals(RUserVideo.class)) {
                // RUserVideo is built through RUserVideoProxy, the same name used in the table
                // methods.
                return clazz.cast(new RUserVideoProxy());
            }
            if (clazz.equals(RWorkExperience.class)) {
                return clazz.cast(new RWorkExperienceRealmProxy());
            }
            if (clazz.equals(TwineRealmInt.class)) {
                return clazz.cast(new TwineRealmIntRealmProxy());
            }
            if (clazz.equals(TwineRealmString.class)) {
                return clazz.cast(new TwineRealmStringRealmProxy());
            }
            if (clazz.equals(RWallPost.class)) {
                return clazz.cast(new RWallPostRealmProxy());
            }
            if (clazz.equals(RVideoInfo.class)) {
                return clazz.cast(new RVideoInfoRealmProxy());
            }
            if (clazz.equals(RLinkMetadata.class)) {
                return clazz.cast(new RLinkMetadataRealmProxy());
            }
            if (clazz.equals(RCharm.class)) {
                return clazz.cast(new RCharmRealmProxy());
            }
            if (clazz.equals(RDocument.class)) {
                return clazz.cast(new RDocumentRealmProxy());
            }
            if (clazz.equals(REventInfo.class)) {
                return clazz.cast(new REventInfoRealmProxy());
            }
            if (clazz.equals(REventContactInfo.class)) {
                return clazz.cast(new REventContactInfoRealmProxy());
            }
            if (clazz.equals(REventActivity.class)) {
                return clazz.cast(new REventActivityRealmProxy());
            }
            if (clazz.equals(RFeaturesEnabled.class)) {
                return clazz.cast(new RFeaturesEnabledRealmProxy());
            }
            if (clazz.equals(RFileUploadData.class)) {
                return clazz.cast(new RFileUploadDataRealmProxy());
            }
            if (clazz.equals(RIapProduct.class)) {
                return clazz.cast(new RIapProductProxy());
            }
            if (clazz.equals(RIapTransaction.class)) {
                return clazz.cast(new RIapTransactionRealmProxy());
            }
            if (clazz.equals(RNotification.class)) {
                return clazz.cast(new RNotificationRealmProxy());
            }
            if (clazz.equals(RNotificationInfo.class)) {
                return clazz.cast(new RNotificationInfoRealmProxy());
            }
            if (clazz.equals(RNotificationEventInfo.class)) {
                return clazz.cast(new RNotificationEventInfoRealmProxy());
            }
            if (clazz.equals(RSpeaker.class)) {
                return clazz.cast(new RSpeakerRealmProxy());
            }
            if (clazz.equals(RHubSubAppInfo.class)) {
                return clazz.cast(new RHubSubAppInfoRealmProxy());
            }
            if (clazz.equals(RHubInfo.class)) {
                return clazz.cast(new RHubInfoRealmProxy());
            }
            if (clazz.equals(RHubEvent.class)) {
                return clazz.cast(new RHubEventRealmProxy());
            }
            if (clazz.equals(RHubEventInfo.class)) {
                return clazz.cast(new RHubEventInfoRealmProxy());
            }
            if (clazz.equals(RHubNotification.class)) {
                return clazz.cast(new RHubNotificationProxy());
            }
            if (clazz.equals(RHubSearchKeyword.class)) {
                return clazz.cast(new RHubSearchKeywordRealmProxy());
            }
            // Thrown inside the try, so the finally still clears the context before the exception
            // leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit keeps this call's row and column info out of any proxy built
            // from the context on a later call.
            objectContext.clear();
        }
    }

    /**
     * There is no checkClass call here: obj must not be null, since obj.getClass() would throw
     * NullPointerException, and a class outside the set is caught only by the throw at the end.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy's own class is a subclass of its model class.
        final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: an RUser not yet in a realm keeps clazz RUser, and an RUserRealmProxy reports
        // RUser as its superclass, so both reach RUserRealmProxy.copyOrUpdate; the cast of obj to
        // RUser cannot fail because obj's class is RUser or a proxy subclass of it.
        if (clazz.equals(RUser.class)) {
            return clazz.cast(RUserRealmProxy.copyOrUpdate(realm, (RUser) obj, update, cache));
        }
        // This method never reads or writes cache and never looks at update; both go to the proxy
        // exactly as given.
        if (clazz.equals(RFeedUser.class)) {
            return clazz.cast(RFeedUserRealmProxy.copyOrUpdate(realm, (RFeedUser) obj, update, cache));
        }
        if (clazz.equals(RChannelSettings.class)) {
            return clazz.cast(RChannelSettingsRealmProxy.copyOrUpdate(realm, (RChannelSettings) obj, update, cache));
        }
        if (clazz.equals(RAppSettings.class)) {
            return clazz.cast(RAppSettingsRealmProxy.copyOrUpdate(realm, (RAppSettings) obj, update, cache));
        }
        if (clazz.equals(RLabel.class)) {
            return clazz.cast(RLabelRealmProxy.copyOrUpdate(realm, (RLabel) obj, update, cache));
        }
        if (clazz.equals(RUserCustomInfoSettings.class)) {
            return clazz.cast(RUserCustomInfoSettingsRealmProxy.copyOrUpdate(realm, (RUserCustomInfoSettings) obj, update, cache));
        }
        if (clazz.equals(RCustomInfo.class)) {
            return clazz.cast(RCustomInfoRealmProxy.copyOrUpdate(realm, (RCustomInfo) obj, update, cache));
        }
        if (clazz.equals(RUserSetting.class)) {
            return clazz.cast(RUserSettingRealmProxy.copyOrUpdate(realm, (RUserSetting) obj, update, cache));
        }
        if (clazz.equals(RUserPhoto.class)) {
            return clazz.cast(RUserPhotoRealmProxy.copyOrUpdate(realm, (RUserPhoto) obj, update, cache));
        }
        if (clazz.equals(RUserVideo.class)) {
            // RUserVideo is copied through RUserVideoProxy, as in the other four methods.
            return clazz.cast(RUserVideoProxy.copyOrUpdate(realm, (RUserVideo) obj, update, cache));
        }
        if (clazz.equals(RWorkExperience.class)) {
            return clazz.cast(RWorkExperienceRealmProxy.copyOrUpdate(realm, (RWorkExperience) obj, update, cache));
        }
        if (clazz.equals(TwineRealmInt.class)) {
            return clazz.cast(TwineRealmIntRealmProxy.copyOrUpdate(realm, (TwineRealmInt) obj, update, cache));
        }
        if (clazz.equals(TwineRealmString.class)) {
            return clazz.cast(TwineRealmStringRealmProxy.copyOrUpdate(realm, (TwineRealmString) obj, update, cache));
        }
        if (clazz.equals(RWallPost.class)) {
            return clazz.cast(RWallPostRealmProxy.copyOrUpdate(realm, (RWallPost) obj, update, cache));
        }
        if (clazz.equals(RVideoInfo.class)) {
            return clazz.cast(RVideoInfoRealmProxy.copyOrUpdate(realm, (RVideoInfo) obj, update, cache));
        }
        if (clazz.equals(RLinkMetadata.class)) {
            return clazz.cast(RLinkMetadataRealmProxy.copyOrUpdate(realm, (RLinkMetadata) obj, update, cache));
        }
        if (clazz.equals(RCharm.class)) {
            return clazz.cast(RCharmRealmProxy.copyOrUpdate(realm, (RCharm) obj, update, cache));
        }
        if (clazz.equals(RDocument.class)) {
            return clazz.cast(RDocumentRealmProxy.copyOrUpdate(realm, (RDocument) obj, update, cache));
        }
        if (clazz.equals(REventInfo.class)) {
            return clazz.cast(REventInfoRealmProxy.copyOrUpdate(realm, (REventInfo) obj, update, cache));
        }
        if (clazz.equals(REventContactInfo.class)) {
            return clazz.cast(REventContactInfoRealmProxy.copyOrUpdate(realm, (REventContactInfo) obj, update, cache));
        }
        if (clazz.equals(REventActivity.class)) {
            return clazz.cast(REventActivityRealmProxy.copyOrUpdate(realm, (REventActivity) obj, update, cache));
        }
        if (clazz.equals(RFeaturesEnabled.class)) {
            return clazz.cast(RFeaturesEnabledRealmProxy.copyOrUpdate(realm, (RFeaturesEnabled) obj, update, cache));
        }
        if (clazz.equals(RFileUploadData.class)) {
            return clazz.cast(RFileUploadDataRealmProxy.copyOrUpdate(realm, (RFileUploadData) obj, update, cache));
        }
        if (clazz.equals(RIapProduct.class)) {
            // RIapProduct is copied through RIapProductProxy, the same proxy used for its table,
            // check, name and new instances.
            return clazz.cast(RIapProductProxy.copyOrUpdate(realm, (RIapProduct) obj, update, cache));
        }
        if (clazz.equals(RIapTransaction.class)) {
            return clazz.cast(RIapTransactionRealmProxy.copyOrUpdate(realm, (RIapTransaction) obj, update, cache));
        }
        if (clazz.equals(RNotification.class)) {
            return clazz.cast(RNotificationRealmProxy.copyOrUpdate(realm, (RNotification) obj, update, cache));
        }
        if (clazz.equals(RNotificationInfo.class)) {
            return clazz.cast(RNotificationInfoRealmProxy.copyOrUpdate(realm, (RNotificationInfo) obj, update, cache));
        }
        if (clazz.equals(RNotificationEventInfo.class)) {
            return clazz.cast(RNotificationEventInfoRealmProxy.copyOrUpdate(realm, (RNotificationEventInfo) obj, update, cache));
        }
        if (clazz.equals(RSpeaker.class)) {
            return clazz.cast(RSpeakerRealmProxy.copyOrUpdate(realm, (RSpeaker) obj, update, cache));
        }
        if (clazz.equals(RHubSubAppInfo.class)) {
            return clazz.cast(RHubSubAppInfoRealmProxy.copyOrUpdate(realm, (RHubSubAppInfo) obj, update, cache));
        }
        if (clazz.equals(RHubInfo.class)) {
            return clazz.cast(RHubInfoRealmProxy.copyOrUpdate(realm, (RHubInfo) obj, update, cache));
        }
        if (clazz.equals(RHubEvent.class)) {
            return clazz.cast(RHubEventRealmProxy.copyOrUpdate(realm, (RHubEvent) obj, update, cache));
        }
        if (clazz.equals(RHubEventInfo.class)) {
            return clazz.cast(RHubEventInfoRealmProxy.copyOrUpdate(realm, (RHubEventInfo) obj, update, cache));
        }
        if (clazz.equals(RHubNotification.class)) {
            return clazz.cast(RHubNotificationProxy.copyOrUpdate(realm, (RHubNotification) obj, update, cache));
        }
        if (clazz.equals(RHubSearchKeyword.class)) {
            return clazz.cast(RHubSearchKeywordRealmProxy.copyOrUpdate(realm, (RHubSearchKeyword) obj, update, cache));
        }
        // A subclass of a model class that is not a proxy keeps its own class from getClass, so it
        // matches no branch and ends here.
        throw getMissingProxyClassException(clazz);
    }
}
