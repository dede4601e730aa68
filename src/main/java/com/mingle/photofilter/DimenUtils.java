/*
 * Static helpers that convert between pixels and density-independent pixels using the context's
 * display metrics, plus a linear search of an int array.
 */
package com.mingle.photofilter;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DimenUtils {

    public static float pxToDp(Context context, int px){
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dpi = metrics.densityDpi;
        // Density is the screen dpi divided by the 160-dpi baseline, so at 320 dpi density is 2.0
        // and 100 px becomes 50 dp.
        float density = dpi / (float) DisplayMetrics.DENSITY_DEFAULT;

        return px / density;

    }

    public static float dpToPx(Context context, float dp){
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static boolean contains(int[] array, int value)
    {
        // A null array yields false, and the search stops at the first match.
        boolean result = false;
        if (array != null)
            for (int element : array) {
                if (element == value) {
                    result = true;
                    break;
                }
            }
        return result;
    }
}
