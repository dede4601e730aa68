package com.mingle.global.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtil {


    /**
     * Check if the color hex string is valid
     * @return true if valid, otherwise return false
     */
    public static boolean isValidColor(String colorHex) {
        boolean result = false;
        // Null and empty strings are invalid without parsing; any throw from parseColor counts as
        // invalid.
        if (!TextUtils.isEmpty(colorHex)) {
            try {
                Color.parseColor(colorHex);
                result = true;
            } catch (Throwable ignore) { }
        }

        return result;
    }

}
