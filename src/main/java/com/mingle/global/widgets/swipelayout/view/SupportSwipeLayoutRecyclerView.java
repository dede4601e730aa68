/*
 * Keeps at most one swipe row of the list open per touch: on each finger-down it closes the open
 * menu of every attached row other than the one under the finger, then leaves interception to
 * RecyclerView so scrolling and child touches work as usual.
 */
package com.mingle.global.widgets.swipelayout.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A list of swipe layout rows: touching a row closes any other row's open menu.
 */
public class SupportSwipeLayoutRecyclerView extends RecyclerView {

    public SupportSwipeLayoutRecyclerView(Context context) {
        super(context);
    }

    public SupportSwipeLayoutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SupportSwipeLayoutRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Null when the finger lands between rows, in which case every open row closes.
            View touched = findChildViewUnder(event.getX(), event.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeLayout && ((SwipeLayout) child).isOpened()) {
                    ((SwipeLayout) child).close();
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
