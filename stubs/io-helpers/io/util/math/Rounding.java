// Stand-in for the io.util.math rounding helper (a small helper library, not served).
package io.util.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Rounding {
    private Rounding() {
    }

    /** Rounds half up to the given number of decimal places: round(10.125, 2) is 10.13. */
    public static double round(double value, int places) {
        return new BigDecimal(Double.toString(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
