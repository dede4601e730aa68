package com.mingle.twine.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Registered by each TwineBaseActivity for CONNECTIVITY_ACTION. It passes a connectivity change
 * on inside the app as the local broadcast "NOTIFY_NETWORK_CHANGED", which the screens answer by
 * showing or hiding the no-network dialog.
 */
public class NetworkChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("NOTIFY_NETWORK_CHANGED"));
        }
    }
}
