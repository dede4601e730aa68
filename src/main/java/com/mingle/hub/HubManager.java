package com.mingle.hub;

import android.content.Context;
import android.text.TextUtils;

import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.requests.Base;

/**
 * Names and texts that depend on the current sub-app.
 */
public class HubManager {

    private static HubManager instance;

    public static HubManager getInstance() {
        if (instance == null) {
            instance = new HubManager();
        }
        return instance;
    }

    /**
     * The name of the current app, which is also its channel on the servers.
     */
    public String getAppName(Context context) {
        return Base.resolveAppName(context);
    }

    /**
     * The support e-mail of the current sub-app, or the given one when it has none.
     */
    public String withSupportEmail(String defaultEmail) {
        HubSubAppInfo subAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
        if (subAppInfo != null && !TextUtils.isEmpty(subAppInfo.getSupportEmail())) {
            return subAppInfo.getSupportEmail();
        }
        return defaultEmail;
    }
}
