package com.mingle.twine.views.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ZoomLayout as layouts name it: a frame that pinch-zooms and pans its first child.
 */
public class ZoomView extends ZoomLayout {

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
