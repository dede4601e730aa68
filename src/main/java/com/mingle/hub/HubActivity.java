package com.mingle.hub;

import android.content.Context;

import com.mingle.hub.models.HubSubAppInfo;

/**
 * What the side menu and the start screen ask of the hub about the user's sub-apps: whether an
 * app is already the user's, adding it, and the state of its files.
 */
public interface HubActivity {

    boolean hasApp(HubSubAppInfo subAppInfo);

    void addApp(Context context, HubSubAppInfo subAppInfo);

    boolean isDownloading(HubSubAppInfo subAppInfo);

    boolean isDownloaded(Context context, HubSubAppInfo subAppInfo);
}
