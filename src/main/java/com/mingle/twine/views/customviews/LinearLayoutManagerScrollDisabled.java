/*
 * Linear layout manager whose vertical scrolling stays off until setScrollEnabled(true) is called,
 * because the flag starts false.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class LinearLayoutManagerScrollDisabled extends LinearLayoutManager {
  private boolean scrollEnabled;

  public LinearLayoutManagerScrollDisabled(Context context) {
    super(context);
  }

  public LinearLayoutManagerScrollDisabled(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public LinearLayoutManagerScrollDisabled(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public boolean canScrollVertically() {
    // Both must hold, so a horizontal manager never scrolls vertically whatever the flag says, and
    // horizontal scrolling ignores the flag.
    return super.canScrollVertically() && scrollEnabled;
  }

  public void setScrollEnabled(boolean flag) {
    this.scrollEnabled = flag;
  }
}
