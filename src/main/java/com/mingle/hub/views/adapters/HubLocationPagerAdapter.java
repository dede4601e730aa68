/*
 * Pages through a list of HubLocation entries and gives each page a HubEventsFragment built from
 * that location's events. It also builds the matching custom tab view, and pages and tabs both
 * follow the index in the locations list.
 */
package com.mingle.hub.views.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.hub.fragments.HubEventsFragment;
import com.mingle.hub.models.HubLocation;
import com.mingle.twine.databinding.HomeTabBinding;

import java.util.List;
import java.util.Locale;

public class HubLocationPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<HubLocation> locations;

    public HubLocationPagerAdapter(Context context, FragmentManager fm, List<HubLocation> locations) {
        super(fm);
        this.context = context;
        this.locations = locations;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. FragmentPagerAdapter keeps the fragments it has added
        // in its FragmentManager and asks again only for positions it does not yet hold.
        return HubEventsFragment.newInstance(locations.get(position).getHubEvents());
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    public View createTabView(int position) {
        HomeTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_hub_home_tab, null, false);
        // A null or empty name leaves the layout's tab text unchanged. Any other name is
        // upper-cased with US rules, so the result does not depend on the device locale; e.g.
        // "main hall" becomes "MAIN HALL".
        if (!TextUtils.isEmpty(locations.get(position).getName())) {
            binding.tabText.setText(locations.get(position).getName().toUpperCase(Locale.US));
        }
        return binding.getRoot();
    }

}
