/*
 * Collects the device identity, auth token and app details that request subclasses send, and turns
 * them into parameter maps. The constructor resolves device_id from preferences, then from the
 * shared device file, and otherwise by generating one, and it always writes the result back to
 * preferences. In the hub app it does the same for hub_device_id, using an encrypted file. It then
 * reads the token, device type, advertising id and event id. loadAuthToken repeats the token
 * lookup off the main thread and reports back on it.
 */
package com.mingle.twine.models.requests;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DeviceStorage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Base {
    public String device_id;
    public String hub_device_id = "";
    public String auth_token;
    public String device_type = "android_phone";
    public String idfa;
    public String app_name;
    public String device_model;
    public boolean is_ads_tracking_enabled;
    public int eventId = 0;

    public Base(Context context) {
        device_id = PreferenceHelper.getDeviceId(context);
        // load from local device file if there is nothing in preferences
        if ("".equalsIgnoreCase(device_id)) {
            String content = DeviceStorage.readDeviceFile();
            if (content != null && !"".equals(content)) {
                JSONObject json;
                try {
                    json = new JSONObject(content);
                    if (json.has("device_id")) {
                        device_id = json.getString("device_id");
                    }
                    // The file's id is kept only when the file also has auth_token, and then both
                    // go to preferences. Otherwise device_id is reset to empty so that a new id is
                    // generated below.
                    if (device_id != null && !"".equals(device_id)) {
                        if (json.has("auth_token")) {
                            auth_token = json.getString("auth_token");
                            PreferenceHelper.saveDeviceId(context, device_id);
                            PreferenceHelper.setAuthToken(context, auth_token);
                            // restored credentials are saved and the remaining setup continues below
                        } else {
                            device_id = "";
                        }
                    }
                } catch (JSONException e) {
                    // Unparseable content is only logged, and device_id keeps whatever value it
                    // had when the exception was thrown.
                    e.printStackTrace();
                }
            }
        }

        // Covers a null from the file as well as an empty value; with no preference and no file,
        // device_id becomes a newly generated id.
        if (device_id == null || "".equalsIgnoreCase(device_id)) {
            device_id = AppUtils.generateDeviceId(context);
        }

        PreferenceHelper.saveDeviceId(context, device_id);

        if (FeatureFlags.isHubApp()) {
            // The hub id lives in its own encrypted file, named from hubDeviceFilePath plus a
            // _prod suffix, and the same name is used for both reading and writing below.
            String fileName = DeviceStorage.hubDeviceFilePath + "_prod";

            hub_device_id = PreferenceHelper.loadHubDeviceId(context);
            // load from local device file if there is nothing in preferences
            if ("".equalsIgnoreCase(hub_device_id)) {
                String content = DeviceStorage.readEncryptedFile(fileName);
                if (!TextUtils.isEmpty(content)) {
                    JSONObject json;
                    try {
                        json = new JSONObject(content);
                        if (json.has("hub_device_id")) {
                            hub_device_id = json.getString("hub_device_id");
                        }
                    } catch (Throwable e) {
                        // Any failure here, not only a JSON error, is logged and falls through to
                        // generation.
                        e.printStackTrace();
                    }
                }
            }

            // Unlike device_id, a newly generated hub id is written back to the encrypted file as
            // a JSON object with one hub_device_id key.
            if (TextUtils.isEmpty(hub_device_id)) {
                hub_device_id = AppUtils.generateDeviceId(context);

                JSONObject json = new JSONObject();
                try {
                    json.put("hub_device_id", hub_device_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                DeviceStorage.writeEncryptedFile(fileName, json.toString());
            }

            PreferenceHelper.saveHubDeviceId(context, hub_device_id);
        }

        // Read after the restore above, so a token recovered from the device file and saved to
        // preferences is picked up here.
        auth_token = PreferenceHelper.getAuthToken(context);
        device_type = context.getString(R.string.tw_device_type);
        idfa = PreferenceHelper.getIdfa(context);
        app_name = resolveAppName(context);
        device_model = Build.MODEL;
        is_ads_tracking_enabled = PreferenceHelper.isAdsTrackingEnabled(context);
        // Is 0 when no event id is stored, and buildParams then leaves event_id out.
        eventId = PreferenceHelper.loadEventId(context, 0);

        Log.debugf("\napp name: %s\ndevice id: %s\nhub device id: %s",
                app_name,
                device_id,
                hub_device_id);
    }

    public String getAppName() {
        return app_name;
    }

    public String getDeviceId() {
        return device_id;
    }

    /**
     * Builds a fresh map on each call, so subclasses can add keys, as AttendeesListRequest does.
     * Null fields are put as null values rather than left out, hub_device_id appears only in the
     * hub app, and event_id appears only when it is nonzero.
     */
    public Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("device_id", device_id);
        params.put("auth_token", auth_token);
        params.put("app_name", app_name);
        params.put("device_type", device_type);
        params.put("idfa", idfa);
        params.put("device_model", device_model);
        params.put("is_ads_tracking_enabled", is_ads_tracking_enabled);

        if (FeatureFlags.isHubApp()) {
            params.put("hub_device_id", hub_device_id);
        }

        if (eventId != 0) {
            params.put("event_id", eventId);
        }

        return params;
    }

    /**
     * Like buildParams, but sends a fixed hub_name instead of app_name and leaves out device_model
     * and event_id.
     */
    public Map<String, Object> buildHubParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("device_id", device_id);
        params.put("auth_token", auth_token);
        params.put("hub_name", "gamerev");
        params.put("device_type", device_type);
        params.put("idfa", idfa);
        params.put("is_ads_tracking_enabled", is_ads_tracking_enabled);

        if (FeatureFlags.isHubApp()) {
            params.put("hub_device_id", hub_device_id);
        }

        return params;
    }

    /**
     * Returns the stored name only in the hub app and only when it is non-empty; every other case
     * returns the fixed gamerev name.
     */
    public static String resolveAppName(Context context) {
        String appName = PreferenceHelper.loadAppName(context);
        if (FeatureFlags.isHubApp() && !TextUtils.isEmpty(appName)) {
            return appName;
        }
        return "gamerev";
    }


    /**
     * Checks preferences on a background thread and falls back to the device file when the
     * preference is empty. The callback, if given, runs on the main thread. The result is empty
     * when the file lacks auth_token and keeps the preference value when the file is missing or
     * unreadable.
     */
    public static void loadAuthToken(final Context context, final ILoaderCallback callback) {
        AppUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                String authToken = PreferenceHelper.getAuthToken(context);
                // load from local device file if there is nothing in preferences
                if ("".equalsIgnoreCase(authToken)) {
                    String content = DeviceStorage.readDeviceFile();
                    if (content != null && !"".equals(content)) {
                        JSONObject json;
                        try {
                            json = new JSONObject(content);
                            if (json.has("auth_token")) {
                                authToken = json.getString("auth_token");
                            } else {
                                authToken = "";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (callback != null) {
                    // Copied to a final local so that the inner Runnable can capture it.
                    final String finalAuthToken = authToken;
                    AppUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoadCompleted(finalAuthToken);
                        }
                    });
                }
            }
        });
    }

    /**
     * Receives one string result on the main thread; loadAuthToken and DeviceIdLoader both use it.
     */
    public interface ILoaderCallback {
        void onLoadCompleted(String data);
    }
}
