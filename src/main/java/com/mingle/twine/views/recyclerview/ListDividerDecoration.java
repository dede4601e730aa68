/*
 * Reads the theme's listDivider drawable once. getItemOffsets reserves its thickness below or to
 * the right of each item, and onDraw paints it in that space. Both methods skip items without an
 * adapter position and positions where shouldHideDivider returns true, so the space and the
 * drawing stay in step.
 */
package com.mingle.twine.views.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider after each item, unless shouldHideDivider says no for that
 * adapter position. orientation is 1 for a vertical list (dividers below items) and 0 for a
 * horizontal one (dividers right of items).
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Drawable divider;
    private final int orientation;

    public ListDividerDecoration(Context context, int orientation) {
        // A theme with no listDivider leaves divider null, so the offsets are 0 and nothing is
        // drawn.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
    }

    /**
     * Override to leave out the divider after the item at this adapter position.
     */
    public boolean shouldHideDivider(int position) {
        return false;
    }

    private int dividerSize() {
        if (divider == null) {
            return 0;
        }
        // Uses the height for a vertical list and the width for a horizontal one. A drawable with
        // no intrinsic size reports -1.
        return orientation == VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items being removed report NO_POSITION and get no offset.
        if (position == RecyclerView.NO_POSITION || shouldHideDivider(position)) {
            outRect.setEmpty();
        } else if (orientation == VERTICAL) {
            // Space is added only at the bottom, so the first item has no divider above it.
            outRect.set(0, 0, 0, dividerSize());
        } else {
            outRect.set(0, 0, dividerSize(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = dividerSize();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || shouldHideDivider(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // Adding the translation keeps the divider with an item that is animating. For
                // example, a bottom of 300, a margin of 8 and a translation of -20 give a top of
                // 288.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // The divider spans the list's width inside its left and right padding.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                // The horizontal case mirrors this, spanning the height inside the top and bottom
                // padding.
                divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
