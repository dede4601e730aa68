// Stand-in for the io.ui.util interpolator helper (a small helper library, not served): the
// platform's fast-out-slow-in curve.
package io.ui.util;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public final class InterpolatorFactory {
    private InterpolatorFactory() {
    }

    public static Interpolator createInterpolator(Context context) {
        return AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in);
    }
}
