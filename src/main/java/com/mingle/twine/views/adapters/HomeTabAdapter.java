/*
 * Supplies the two home tabs to a ViewPager as HomeTabFragment pages and builds each tab's header
 * view. Every fragment it hands out, through getItem or instantiateItem, is recorded in a list so
 * callers of getFragments can reach the live pages. That list follows the order in which fragments
 * were made or found, not their positions.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.HomeTabBinding;
import com.mingle.twine.fragments.HomeTabFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeTabAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<HomeTabFragment> fragments;

    public HomeTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        fragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, and
        // the new fragment is recorded here.
        HomeTabFragment fragment = HomeTabFragment.newInstance(position);
        fragments.add(fragment);
        return fragment;
    }

    /**
     * A new adapter on the same pager gets the fragments the earlier one made (found by their tags,
     * without getItem), so it keeps each fragment it shows.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // Fragments that getItem just made during the super call are already in the list, so this
        // check keeps each one from being added twice.
        if (!fragments.contains(fragment)) {
            fragments.add((HomeTabFragment) fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    public View getTabView(int position) {
        // Inflated without a parent; the caller attaches the returned root view.
        HomeTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hub_home_tab, null, false);
        binding.tabText.setTextColor(ContextCompat.getColor(context, R.color.tw_grayTextPrimary));
        binding.tabText.setText(HomeTabFragment.getTabTitle(context, position));
        return binding.getRoot();
    }

    public List<HomeTabFragment> getFragments() {
        return this.fragments;
    }
}
