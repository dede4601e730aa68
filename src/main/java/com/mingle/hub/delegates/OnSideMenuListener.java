package com.mingle.hub.delegates;

import com.mingle.hub.models.HubSubAppInfo;

/**
 * Taps on the entries of the hub side menu.
 */
public interface OnSideMenuListener {
    void onAboutUsClick();

    void onContactUsClick();

    void onSubAppClick(HubSubAppInfo hubSubAppInfo);

    void onSubAppRetryDownload(HubSubAppInfo hubSubAppInfo);

    void onSubAppDelete(HubSubAppInfo hubSubAppInfo);
}
