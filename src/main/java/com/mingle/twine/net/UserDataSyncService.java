/*
 * Refreshes the locally stored user from the server on the service's worker thread. It reads the
 * first RUser in Realm, reloads that user by id, restores a few device-side fields, saves the
 * result and makes it the current user, then announces it by local broadcast. If no user is stored
 * or the request fails, nothing changes.
 */
package com.mingle.twine.net;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.models.User;
import com.mingle.twine.models.realm.RUser;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.utils.AppUtils;

import io.realm.Realm;

import retrofit2.Response;

public class UserDataSyncService extends IntentService {

    public UserDataSyncService() {
        super(UserDataSyncService.class.getName());
    }

    public static void start(Context context) {
        if (context != null) {
            context.startService(new Intent(context, UserDataSyncService.class));
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            syncUserData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions from the request or the save reach onHandleIntent, where they are only printed.
     */
    private void syncUserData() throws Exception {
        Log.debugf("Update user info");
        Base base = new Base(getApplicationContext());
        Realm realm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
        try {
        RUser rUser = realm.where(RUser.class).findFirst();
        if (rUser == null) {
            // Each branch closes the Realm as soon as it is done with it; the finally block closes
            // it only when an exception skipped that step.
            realm.close();
            Log.debugf("Update RUser is null");
        } else {
            Response<User> loadUserResponse = TwineApplication.getInstance().getRetrofitHelper().getApi().reloadUserInfo(rUser.getId(), base.buildParams()).execute();
            if (loadUserResponse.body() != null && loadUserResponse.isSuccessful()) {
                User user = loadUserResponse.body();
                // The server copy replaces the stored one, so device id, app name and push token
                // are set again here; the push token comes from the in-memory current user.
                user.setDeviceId(PreferenceHelper.getDeviceId(getApplicationContext()));
                user.setAppName(AppUtils.getHubAppName(getApplicationContext()));
                user.setAndroidPushToken(TwineApplication.getInstance().getCurrentUser().getAndroidPushToken());
                RealmUtils.saveObjectInTransaction(realm, user);
                realm.close();
                // Set after saving, so receivers of the broadcast below find both the stored and
                // the in-memory user updated.
                TwineApplication.getInstance().setCurrentUser(user);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("NOTIFY_NEW_USER_INFO_READY"));
            } else {
                realm.close();
                Log.debugf("Update user info failed");
            }
        }
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }

}
