package com.mingle.global.widgets.swipelayout.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The swipe layout of the list rows: content first, the row's actions (block, leave, delete...)
 * second.
 */
public class SwipeHorizontalLayout extends SwipeLayout {

    public SwipeHorizontalLayout(Context context) {
        super(context);
    }

    public SwipeHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
