// Stand-in for the io.palette.util colour helper (a small helper library, not served).
package io.palette.util;

public final class PaletteUtils {
    private PaletteUtils() {
    }

    /** The colour with its alpha replaced by the given fraction (0 transparent, 1 opaque). */
    public static int withAlpha(int color, float alpha) {
        return (color & 0x00ffffff) | (Math.round(alpha * 255) << 24);
    }
}
