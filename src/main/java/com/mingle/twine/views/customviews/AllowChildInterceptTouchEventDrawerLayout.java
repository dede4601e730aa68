/*
 * DrawerLayout that stops intercepting touches that land on one chosen child, so that child
 * handles its own gestures instead of the drawer. The child is chosen with
 * setInterceptTouchEventChildId, and an id of 0 (the default) turns the check off.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AllowChildInterceptTouchEventDrawerLayout extends DrawerLayout {

    private int interceptTouchEventChildId;

    public AllowChildInterceptTouchEventDrawerLayout(Context context) {
        super(context);
    }

    public AllowChildInterceptTouchEventDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllowChildInterceptTouchEventDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInterceptTouchEventChildId(int interceptTouchEventChildId) {
        this.interceptTouchEventChildId = interceptTouchEventChildId;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if (interceptTouchEventChildId > 0) {
                View childView = findViewById(interceptTouchEventChildId);
                if (childView != null) {
                    Rect hitRect = new Rect();
                    // getHitRect gives bounds in the child's parent's coordinates while the event
                    // uses this layout's, so the test lines up when the child sits directly inside
                    // this layout.
                    childView.getHitRect(hitRect);
                    if (hitRect.contains((int) event.getX(), (int) event.getY())) {
                        return false;
                    }
                }
            }
            return super.onInterceptTouchEvent(event);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // This line is reached only when the check or DrawerLayout throws, and the event is then
        // intercepted.
        return true;
    }
}
