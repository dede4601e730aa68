package com.mingle.twine.views.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list whose scrolling can be switched off, e.g. while a tooltip points at a row.
 * Scrolling is on until setScrollEnabled(false).
 */
public class TwineLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public TwineLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
