package com.mingle.global.widgets.viewpagerindicator;

/**
 * A pager adapter that gives each page an icon for IconPageIndicator.
 */
public interface IconPagerAdapter {
    int getIconResId(int index);

    int getCount();
}
