/*
 * Hosts a tab bar and a view pager of hub locations, which are filled in later through
 * showLocations. onCreateView builds the pager adapter over a list that the fragment keeps and
 * refills in place, so later updates only need a data-change notice. When the fragment is added,
 * showLocations applies a new list to the views. When it is not added yet, showLocations posts a
 * delayed retry that reads the most recent list from a shared field. In hub-app mode it also gives
 * each tab a custom view, selects the first tab on the first non-empty list, and hides the tab bar
 * when there is only one location.
 */
package com.mingle.hub.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.widgets.customtablayout.CustomTabLayout;
import com.mingle.hub.models.HubLocation;
import com.mingle.hub.views.adapters.HubLocationPagerAdapter;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.databinding.FragmentHubHomeBinding;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HubHomeFragment extends BaseFragment {

    /**
     * This is the same list instance the pager adapter was built with. It is cleared and refilled,
     * never replaced, so the adapter sees every update.
     */
    private List<HubLocation> locations;
    private FragmentHubHomeBinding binding;
    private HubLocationPagerAdapter pagerAdapter;
    /**
     * Set after the first tab has been selected for a non-empty list, so later updates leave the
     * current tab alone.
     */
    private boolean initialTabSelected;
    /**
     * True once a retry has been posted. Only onCreateView sets it back to false, so later calls
     * made while not added do not post another retry.
     */
    private boolean locationsPending;
    private List<HubLocation> pendingLocations;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_home, container, false);
        locations = new ArrayList<>();
        pagerAdapter = new HubLocationPagerAdapter(getContext(), getChildFragmentManager(), locations);
        binding.tabLayout.setSelectedTabIndicator(ContextCompat.getDrawable(getContext(), R.drawable.tab_red_indicator));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        locationsPending = false;
        binding.viewPager.setAdapter(pagerAdapter);
        return binding.getRoot();
    }

    public void showLocations(final List<HubLocation> newLocations) {
        // A pending retry shows the latest list, not the one it was scheduled with.
        pendingLocations = newLocations;
        if (isAdded()) {
            if (!AppUtils.isCollectionEmpty(newLocations)) {
                locations.clear();
                locations.addAll(newLocations);
                // The pager is told that its pages changed before the loop below gives the tab
                // layout's current tabs their custom views.
                pagerAdapter.notifyDataSetChanged();
                if (FeatureFlags.isHubApp()) {
                    for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                        CustomTabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                        // Only tabs that have no custom view get a new one, so tabs that already
                        // have one keep it.
                        if (tab != null && tab.getCustomView() == null) {
                            tab.setCustomView(pagerAdapter.createTabView(i));
                        }
                    }
                    if (!initialTabSelected) {
                        // The layout, the first tab's custom view and the tab itself are all
                        // marked selected, so the custom view shows the selected state on first
                        // display.
                        binding.tabLayout.setSelected(true);
                        CustomTabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                        if (tab != null) {
                            View view = tab.getCustomView();
                            if (view != null) {
                                view.setSelected(true);
                            }
                            tab.select();
                        }
                        initialTabSelected = true;
                    }
                    // For example, a list with one location hides the tab bar and shows just that
                    // single page. Two or more locations show the tabs.
                    if (newLocations.size() > 1) {
                        binding.tabContainer.setVisibility(View.VISIBLE);
                    } else {
                        binding.tabContainer.setVisibility(View.GONE);
                    }
                } else {
                    binding.tabContainer.setVisibility(View.GONE);
                }
                binding.emptyView.setVisibility(View.GONE);
            } else {
                // A null or empty list shows the empty view and no tabs.
                binding.tabContainer.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Not attached yet: retry once after a short delay with the latest list.
            if (!locationsPending) {
                // The no-argument Handler posts to the calling thread's looper. After 1000 ms it
                // calls showLocations again, passing pendingLocations rather than newLocations.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLocations(pendingLocations);
                    }
                }, 1000L);
            }
            locationsPending = true;
        }
    }
}
