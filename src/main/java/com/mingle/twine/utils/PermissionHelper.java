/*
 * Thin runtime-permission helpers: a version test for the runtime permission model, a grant check,
 * and a Fragment request that is skipped on older platforms.
 */
package com.mingle.twine.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;

public class PermissionHelper {
    public static boolean supportsRuntimePermissions() {
        // True from API 23 (Marshmallow) upward.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return android.support.v4.content.ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Fragment fragment, String[] requiredPermission, int requestCode) {
        // Below API 23 nothing is requested, so no permission result callback follows from this
        // call.
        if (supportsRuntimePermissions()) {
            fragment.requestPermissions(requiredPermission, requestCode);
        }
    }
}
