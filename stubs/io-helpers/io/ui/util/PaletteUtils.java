// Stand-in for the io.ui.util colour helpers (a small helper library, not served): reads how light
// a palette or a pixel is, and moves a colour away from the image behind it.
package io.ui.util;

import android.graphics.Bitmap;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.graphics.Palette;

public final class PaletteUtils {
    public static final int IS_LIGHT = 0;
    public static final int IS_DARK = 1;
    public static final int LIGHTNESS_UNKNOWN = 2;

    private PaletteUtils() {
    }

    /** The most populous swatch of the palette, or null when it has none. */
    public static Palette.Swatch getDominantSwatch(Palette palette) {
        Palette.Swatch dominant = null;
        for (Palette.Swatch swatch : palette.getSwatches()) {
            if (dominant == null || swatch.getPopulation() > dominant.getPopulation()) {
                dominant = swatch;
            }
        }
        return dominant;
    }

    /** IS_DARK or IS_LIGHT after the lightness of the dominant swatch, LIGHTNESS_UNKNOWN with none. */
    public static int getLuminanceMode(Palette palette) {
        Palette.Swatch dominant = getDominantSwatch(palette);
        if (dominant == null) {
            return LIGHTNESS_UNKNOWN;
        }
        return dominant.getHsl()[2] < 0.5f ? IS_DARK : IS_LIGHT;
    }

    public static boolean isDarkAt(Bitmap bitmap, int x, int y) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(bitmap.getPixel(x, y), hsl);
        return hsl[2] < 0.5f;
    }

    /** Makes a dark colour darker, or a light one lighter, by the given fraction of its lightness. */
    public static int adjustForContrast(int color, boolean isDark, float amount) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        float multiplier = isDark ? 1f - amount : 1f + amount;
        hsl[2] = Math.max(0f, Math.min(1f, hsl[2] * multiplier));
        return ColorUtils.HSLToColor(hsl);
    }
}
