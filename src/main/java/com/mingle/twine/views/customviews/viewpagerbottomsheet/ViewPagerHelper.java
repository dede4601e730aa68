/*
 * Finds the nearest ancestor whose CoordinatorLayout params hold a ViewPagerBottomSheetBehavior.
 * It then turns nested scrolling on in the current page's subtree and off in every other non-decor
 * page. Finally it asks the behavior to lay the sheet out again. This runs once after the pager's
 * first layout pass, when a page is selected, and when paging settles to idle.
 */
package com.mingle.twine.views.customviews.viewpagerbottomsheet;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Joins a ViewPager to the ViewPagerBottomSheetBehavior of the sheet that holds it: only the page
 * shown keeps nested scrolling, so the sheet drags with that page's list.
 */
public class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    public static void attach(final ViewPager viewPager) {
        final ViewPagerBottomSheetBehavior behavior = findBehavior(viewPager);
        // Without such an ancestor no listener is added, and the pager is left unchanged.
        if (behavior == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs again once a swipe or smooth scroll settles, when the scroll position
                // finally shows the new page.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    update(viewPager, behavior);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Deferred to a later pass, because the pager's scroll position may not yet show
                // the selected page.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        update(viewPager, behavior);
                    }
                });
            }
        });
        // Posted so the first update runs after the pager has laid out its pages.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                update(viewPager, behavior);
            }
        });
    }

    private static void update(ViewPager viewPager, ViewPagerBottomSheetBehavior behavior) {
        View current = currentPage(viewPager);
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            // Decor views such as tab strips belong to the pager itself and are left untouched.
            if (!((ViewPager.LayoutParams) page.getLayoutParams()).isDecor) {
                setNestedScrolling(page, page == current);
            }
        }
        behavior.invalidateScrollingChild();
    }

    /**
     * The page whose centre lies in the visible part of the pager, or null when none does.
     */
    private static View currentPage(ViewPager viewPager) {
        int scrollX = viewPager.getScrollX();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            if (((ViewPager.LayoutParams) page.getLayoutParams()).isDecor) {
                continue;
            }
            // For a pager 1080 px wide at scrollX 1080, a page spanning 1080 to 2160 has a centre
            // of 1620 - 1080 = 540, which lies inside, so it is the current page.
            int centre = (page.getLeft() + page.getRight()) / 2 - scrollX;
            if (centre >= 0 && centre < viewPager.getWidth()) {
                return page;
            }
        }
        return null;
    }

    /**
     * Walks the whole subtree, because the scrolling list can sit at any depth inside a page.
     */
    private static void setNestedScrolling(View view, boolean enabled) {
        if (view instanceof NestedScrollingChild) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setNestedScrolling(group.getChildAt(i), enabled);
            }
        }
    }

    private static ViewPagerBottomSheetBehavior findBehavior(View view) {
        ViewParent parent = view.getParent();
        View child = view;
        // Checks the params of each view on the way up until the parent is no longer a View.
        while (parent instanceof View) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                return (ViewPagerBottomSheetBehavior) ((CoordinatorLayout.LayoutParams) params).getBehavior();
            }
            child = (View) parent;
            parent = parent.getParent();
        }
        return null;
    }
}
