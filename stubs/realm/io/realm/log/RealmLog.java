package io.realm.log;

import android.util.Log;

/**
 * Stand-in for Realm's io.realm.log.RealmLog: Realm's messages go to Android's log. b(...) is the
 * name the generated proxies call for a warning.
 */
public final class RealmLog {

    private static final String TAG = "REALM_JAVA";

    private RealmLog() {
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, args.length > 0 ? String.format(message, args) : message);
    }

    public static void b(String message, Object... args) {
        warn(message, args);
    }

    public static void error(Throwable throwable, String message, Object... args) {
        Log.e(TAG, args.length > 0 ? String.format(message, args) : message, throwable);
    }
}
