/*
 * ScrollView that can be locked: while the flag is false it neither intercepts touches from its
 * children nor accepts the initial down event, so no scroll gesture can start. Scrolling is
 * enabled by default.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {
  private boolean scrollEnabled = true;

  public LockableScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LockableScrollView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @SuppressWarnings("unused")
  public void setScrollEnabled(boolean flag) {
    scrollEnabled = flag;
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // if we can scroll pass the event to the superclass
        return scrollEnabled && super.onTouchEvent(ev);
      // Later events still reach the superclass; when locked, refusing the down event normally
      // means the rest of that gesture is not delivered here.
      default:
        return super.onTouchEvent(ev);
    }
  }

  // Don't intercept touches while scrolling is disabled
  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    return scrollEnabled && super.onInterceptTouchEvent(ev);
  }
}
