/*
 * Null-safe equality: two nulls are equal, a single null is not, and otherwise first.equals
 * decides.
 */
package com.mingle.twine.utils;

public class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return second != null && first.equals(second);
    }
}
