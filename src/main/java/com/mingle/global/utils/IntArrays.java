/*
 * Small helpers over int arrays, where append and remove hand back a new array instead of changing
 * the input in place.
 */
package com.mingle.global.utils;

import java.util.Arrays;

public class IntArrays {

    /**
     * Linear scan, and a null array contains nothing.
     */
    public static boolean contains(int[] array, int key) {
        boolean result = false;
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == key) {
                    return true;
                }
            }
        }
        return result;
    }

    public static int[] append(int[] array, int what) {
        // Copies into an array one longer and puts the value last, so the input must be non-null.
        int[] builder = Arrays.copyOf(array, array.length + 1);
        builder[builder.length - 1] = what;
        array = builder;
        return array;
    }

    /**
     * Removes only the first occurrence and shifts later items left: [5,7,9] without 7 gives
     * [5,9], and [1,2,1] without 1 gives [2,1].
     */
    public static int[] remove(int[] array, int what) {
        if (array == null || array.length == 0) return array;
        int index = array.length;
        int[] builder = new int[array.length - 1];
        for (int i = 0; i < array.length; i++) {
            if (array[i] == what) {
                index = i;
            }
            if (i < index) {
                if (i < array.length -1) builder[i] = array[i];
            } else {
                if (i < array.length - 1) builder[i] = array[i + 1];
            }
        }
        // index stays at array.length when nothing matched, so the filled builder is discarded and
        // the input is returned.
        if (index < array.length) array = builder;

        return array;
    }
}
