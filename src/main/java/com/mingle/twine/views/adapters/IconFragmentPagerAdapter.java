/*
 * Shows check-in and check-out pages in a ViewPager, each page a fragment built from an int arg
 * set on the adapter. getItemId folds the arg into the page id, and getItemPosition drops every
 * page on a data change. As a result, after a setter and a notify the pager builds a fresh
 * fragment with the new arg.
 */
package com.mingle.twine.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.honestyapps.GameRev.R;
import com.mingle.global.widgets.viewpagerindicator.IconPagerAdapter;
import com.mingle.twine.fragments.CheckInFragment;
import com.mingle.twine.fragments.CheckOutFragment;

public class IconFragmentPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
    private int firstArg;
    private int secondArg;

    public IconFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return CheckInFragment.newInstance(firstArg);
        } else if (position == 1) {
            return CheckOutFragment.newInstance(secondArg);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The tag of a page follows its arg, so a changed arg makes a new fragment.
        int arg = position == 0 ? firstArg : secondArg;
        // The arg goes in the high 32 bits and the position in the low bits. Example: firstArg 5
        // at position 0 gives 5 × 2^32 = 21474836480, and secondArg 3 at position 1 gives
        // 12884901889.
        return ((long) arg << 32) | position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Refresh all fragments when data set changed
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 70% of the pager width, leaving part of the neighboring page visible.
        return 0.7f;
    }

    @Override
    public int getIconResId(int index) {
        return R.drawable.tw_id_scan_icon_indicator;
    }

    /**
     * Read only when a page is created, so set both args before the pages first load, or notify
     * the adapter afterwards.
     */
    public void setFirstArg(int firstArg) {
        this.firstArg = firstArg;
    }

    public void setSecondArg(int secondArg) {
        this.secondArg = secondArg;
    }
}
