/*
 * Gson wrappers that turn any parse or serialization failure into a null result; a new Gson is
 * created on every call.
 */
package com.mingle.twine.utils;

import android.text.TextUtils;

public class JsonUtils {
    public static <T> T fromJson(String json, Class<T> clazz) {
        T result = null;
        // Null or empty input returns null without calling Gson.
        if (!TextUtils.isEmpty(json)) {
            try {
                result = new com.google.gson.Gson().fromJson(json, clazz);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return result;
    }

    public static <T> String toJson(T data) {
        String json = null;
        try {
            json = new com.google.gson.Gson().toJson(data);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return json;
    }
}
