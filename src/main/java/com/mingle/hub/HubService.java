package com.mingle.hub;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mingle.global.realm.RealmUtils;
import com.mingle.global.realm.callbacks.EmptyQuerySingleCallback;
import com.mingle.hub.files.HubFileUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.hub.models.eventbus.MySubAppInfosChangedEvent;
import com.mingle.hub.models.realm.RHubSubAppInfo;
import com.mingle.twine.preferences.PreferenceHelper;

import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The hub side of the app: the hub's own Realm, the sub-app (event app) that is current, and the
 * sub-apps the user has taken, with the download of their files. The current sub-app is the one
 * whose name is stored as the app name in the preferences; its info is kept in the hub Realm.
 */
public class HubService implements HubActivity {

    private final Context context;
    private final RealmConfiguration realmConfig;
    private HubSubAppInfo currentApp;
    private ArrayList<HubSubAppInfo> mySubAppInfos;
    private final ArrayList<HubSubAppInfo> downloadingApps = new ArrayList<>();

    public HubService(Context context) {
        this.context = context.getApplicationContext();
        realmConfig = new RealmConfiguration.Builder()
                .name("hub.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    public RealmConfiguration getRealmConfig() {
        return realmConfig;
    }

    /**
     * The current sub-app, or null when none is chosen or its info is not stored.
     */
    public HubSubAppInfo getSubAppInfo() {
        final String appName = PreferenceHelper.loadAppName(context);
        if (TextUtils.isEmpty(appName)) {
            currentApp = null;
        } else if (currentApp == null || !appName.equals(currentApp.getName())) {
            currentApp = findApp(appName);
        }
        return currentApp;
    }

    /**
     * Makes the sub-app current: stores its info and its name. Returns false, changing nothing,
     * for an app without a name.
     */
    public boolean setCurrentApp(Context context, HubSubAppInfo subAppInfo) {
        if (subAppInfo == null || TextUtils.isEmpty(subAppInfo.getName())) {
            return false;
        }
        RealmUtils.saveObject(realmConfig, subAppInfo);
        PreferenceHelper.setSubAppName(context, subAppInfo.getName());
        PreferenceHelper.setSubAppSelected(context, true);
        currentApp = subAppInfo;
        return true;
    }

    public void clearCurrentApp(Context context) {
        PreferenceHelper.setSubAppName(context, "");
        PreferenceHelper.setSubAppSelected(context, false);
        currentApp = null;
    }

    /**
     * Back to the hub itself: no sub-app is current, and the user's sub-apps are read again.
     */
    public void initHub(Context context) {
        clearCurrentApp(context);
        mySubAppInfos = null;
    }

    /**
     * The sub-apps the user has taken (downloaded or downloading), as stored.
     */
    public ArrayList<HubSubAppInfo> getMySubAppInfos() {
        if (mySubAppInfos == null) {
            mySubAppInfos = new ArrayList<>();
            for (Object stored : RealmUtils.queryAll(realmConfig, (Class) RHubSubAppInfo.class)) {
                HubSubAppInfo subAppInfo = (HubSubAppInfo) stored;
                if (subAppInfo.getStatus() == HubSubAppInfo.Status.INTERESTED) {
                    mySubAppInfos.add(subAppInfo);
                }
            }
        }
        return mySubAppInfos;
    }

    public ArrayList<HubSubAppInfo> getDownloadingApps() {
        return downloadingApps;
    }

    @Override
    public boolean hasApp(HubSubAppInfo subAppInfo) {
        return getMySubAppInfos().contains(subAppInfo);
    }

    @Override
    public void addApp(Context context, HubSubAppInfo subAppInfo) {
        subAppInfo.setStatus(HubSubAppInfo.Status.INTERESTED);
        getMySubAppInfos().add(subAppInfo);
        RealmUtils.saveObject(realmConfig, subAppInfo);
        EventBus.getDefault().post(new MySubAppInfosChangedEvent(MySubAppInfosChangedEvent.Action.DOWNLOAD, subAppInfo));
    }

    @Override
    public boolean isDownloading(HubSubAppInfo subAppInfo) {
        return downloadingApps.contains(subAppInfo);
    }

    @Override
    public boolean isDownloaded(Context context, HubSubAppInfo subAppInfo) {
        return HubFileUtils.hasAllFiles(context, subAppInfo);
    }

    /**
     * Takes the sub-app (when it is not the user's yet) and downloads its files; the end of the
     * download comes as a MultiFileDownloadEvent.
     */
    public void downloadAppFiles(Context context, HubSubAppInfo subAppInfo) {
        if (!hasApp(subAppInfo)) {
            addApp(context, subAppInfo);
        }
        if (!downloadingApps.contains(subAppInfo)) {
            downloadingApps.add(subAppInfo);
        }
        HubFileUtils.downloadFiles(context, subAppInfo, HubFileUtils.collectFileNames(subAppInfo));
    }

    public void retryDownload(Context context, HubSubAppInfo subAppInfo) {
        downloadAppFiles(context, subAppInfo);
        EventBus.getDefault().post(new MySubAppInfosChangedEvent(MySubAppInfosChangedEvent.Action.RETRY_DOWNLOAD, subAppInfo));
    }

    /**
     * Drops the sub-app, its stored info and its files; when it was current, none is current
     * afterwards.
     */
    public void deleteSubApp(Context context, final HubSubAppInfo subAppInfo) {
        getMySubAppInfos().remove(subAppInfo);
        downloadingApps.remove(subAppInfo);
        RealmUtils.deleteQueried(realmConfig, RHubSubAppInfo.class, new EmptyQuerySingleCallback() {
            @Override
            public RealmObject onQuery(RealmQuery query, Object... args) {
                return (RealmObject) query.equalTo("name", subAppInfo.getName()).findFirst();
            }
        });
        HubFileUtils.deleteFiles(context, subAppInfo);
        if (subAppInfo.equals(currentApp) || subAppInfo.getName().equals(PreferenceHelper.loadAppName(context))) {
            clearCurrentApp(context);
        }
        EventBus.getDefault().post(new MySubAppInfosChangedEvent(MySubAppInfosChangedEvent.Action.DELETED, subAppInfo));
    }

    /**
     * Joined: the sub-app is the user's and its files are all on the device.
     */
    public boolean isJoined(Context context, HubSubAppInfo subAppInfo) {
        return hasApp(subAppInfo) && isDownloaded(context, subAppInfo);
    }

    public boolean shouldAskToJoin(Context context, HubSubAppInfo subAppInfo) {
        return !isJoined(context, subAppInfo);
    }

    /**
     * Opens a joined sub-app; any other is downloaded first.
     */
    public void joinSubApp(Context context, HubSubAppInfo subAppInfo) {
        if (isJoined(context, subAppInfo)) {
            openSubApp(context, subAppInfo);
        } else {
            downloadAppFiles(context, subAppInfo);
        }
    }

    /**
     * Makes the sub-app current and starts the app again from its launcher screen, now in that
     * sub-app. A sub-app whose files are missing is downloaded again instead.
     */
    public void openSubApp(Context context, HubSubAppInfo subAppInfo) {
        if (isDownloaded(context, subAppInfo) && setCurrentApp(context, subAppInfo)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else {
            retryDownload(context, subAppInfo);
        }
    }

    private HubSubAppInfo findApp(final String name) {
        return (HubSubAppInfo) RealmUtils.querySingleWithCallback(realmConfig, RHubSubAppInfo.class, new EmptyQuerySingleCallback() {
            @Override
            public RealmObject onQuery(RealmQuery query, Object... args) {
                return (RealmObject) query.equalTo("name", name).findFirst();
            }
        });
    }
}
