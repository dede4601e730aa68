/*
 * Resolves the stored device id without generating one: it checks preferences first, then the
 * device_id key of the shared device file. The result, which can be empty, is delivered to
 * callback on the main thread. Unlike the Base constructor, it accepts a file id even without an
 * auth_token and writes nothing back.
 */
package com.mingle.twine.models.requests;

import android.content.Context;

import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DeviceStorage;

import org.json.JSONException;
import org.json.JSONObject;

final class DeviceIdLoader implements Runnable {
    /**
     * Both fields must be set before run is called, and with a null callback run still does the
     * lookup but drops the result.
     */
    Context context;
    Base.ILoaderCallback callback;

    @Override
    public void run() {
        String deviceId = PreferenceHelper.getDeviceId(context);

        // load from local device file if there is nothing in preferences
        if ("".equalsIgnoreCase(deviceId)) {
            String content = DeviceStorage.readDeviceFile();
            if (content != null && !"".equals(content)) {
                JSONObject json;
                try {
                    json = new JSONObject(content);
                    if (json.has("device_id")) {
                        deviceId = json.getString("device_id");
                    } else {
                        deviceId = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (callback != null) {
            final String finalDeviceId = deviceId;
            AppUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onLoadCompleted(finalDeviceId);
                }
            });
        }
    }
}
