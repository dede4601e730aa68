package com.mingle.twine.views.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Vertical grid whose scrolling can be switched off, e.g. while a tooltip points at a cell.
 * Scrolling is on until setScrollEnabled(false).
 */
public class TwineGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public TwineGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
