/*
 * Wraps Android SharedPreferences in static helpers keyed by a Context. Every read, write, removal
 * and existence check goes to the app's default preferences file; only clearNamedPreferences
 * reaches a separately named file. Writes use apply(), so the new value is visible to readers at
 * once but is saved to disk in the background.
 */
package com.mingle.global.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtils {
    protected static SharedPreferences getPreferences(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    protected static SharedPreferences getNamedPreferences(Context ctx, String name) {
        // MODE_PRIVATE keeps the named file readable only by this app.
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void clearPreferences(Context ctx) {
        getPreferences(ctx).edit().clear().apply();
    }

    public static void clearNamedPreferences(Context ctx, String prefName) {
        getNamedPreferences(ctx, prefName).edit().clear().apply();
    }

    public static void removePreference(Context ctx, String key) {
        getPreferences(ctx).edit().remove(key).apply();
    }

    public static boolean hasPreference(Context ctx, String key) {
        return getPreferences(ctx).contains(key);
    }

    public static void putString2(Context ctx, String key, String value) {
        getPreferences(ctx).edit().putString(key, value).apply();
    }

    public static String getString2(Context ctx, String key, String defValue) {
        return getPreferences(ctx).getString(key, defValue);
    }

    public static void putInt2(Context ctx, String key, int value) {
        getPreferences(ctx).edit().putInt(key, value).apply();
    }

    /**
     * If a key was stored under another type, for example written with putString2 and read here,
     * SharedPreferences throws ClassCastException rather than returning defValue.
     */
    public static int getInt2(Context ctx, String key, int defValue) {
        return getPreferences(ctx).getInt(key, defValue);
    }

    public static void putLong2(Context ctx, String key, long value) {
        getPreferences(ctx).edit().putLong(key, value).apply();
    }

    public static long getLong2(Context ctx, String key, long defValue) {
        return getPreferences(ctx).getLong(key, defValue);
    }

    public static void putBoolean2(Context ctx, String key, boolean value) {
        getPreferences(ctx).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean2(Context ctx, String key, boolean defValue) {
        return getPreferences(ctx).getBoolean(key, defValue);
    }
}
