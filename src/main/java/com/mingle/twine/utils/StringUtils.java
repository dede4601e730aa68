package com.mingle.twine.utils;

/**
 * String helpers for values kept in the Realm store.
 */
public class StringUtils {

    /**
     * null becomes "", so a stored string field always holds a value.
     */
    public static String normalize(String value) {
        return value == null ? "" : value;
    }
}
