/*
 * Two system helpers: detecting whether this app's main process is in the foreground, and playing
 * the default notification sound.
 */
package com.mingle.global.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.List;

public class SystemUtil {
	
	/**
	 * Check if current application is in foreground
	 * @param context
	 * @return
	 */
	public static boolean isAppInForeground(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses =
		        activityManager.getRunningAppProcesses();
		// getRunningAppProcesses can return null, which is treated as not in the foreground.
		if (appProcesses == null) {
		    return false;
		}
		final String packageName = context.getPackageName();
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
		    // Only the process whose name equals the package name counts, so a secondary process
		    // with a ":" suffix never matches.
		    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
		            && appProcess.processName.equals(packageName)) {
		        return true;
		    }
		}
		return false;
	}
	
	public static void playDefaultRingtone(Context context) {
		try {
			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Ringtone r = RingtoneManager.getRingtone(context, notification);
			// Any failure, including a null ringtone when no sound is available, is caught and
			// printed.
			r.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
