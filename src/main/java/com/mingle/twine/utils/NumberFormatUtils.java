/*
 * Formats a number with at most two decimal places, rounded half up, using the default locale's
 * separator and dropping trailing zeros; for example, 3.14159 gives "3.14" and 2.0 gives "2".
 */
package com.mingle.twine.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static String formatDecimal(Double number) {
        DecimalFormat df = new DecimalFormat("##.##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(number);
    }
}
