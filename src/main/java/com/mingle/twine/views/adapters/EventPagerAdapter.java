/*
 * Gives one EventActivitiesFragment page per date in the event's date array, each built with the
 * whole EventInfo and its own date. A null EventInfo yields zero pages.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mingle.twine.fragments.EventActivitiesFragment;
import com.mingle.twine.models.response.EventInfo;

public class EventPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private EventInfo eventInfo;

    public EventPagerAdapter(Context context, FragmentManager fm, EventInfo eventInfo) {
        super(fm);

        this.context = context;
        this.eventInfo = eventInfo;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // each page's fragment is created once and then reused.
        return EventActivitiesFragment.newInstance(eventInfo, eventInfo.getDates()[position]);
    }

    @Override
    public int getCount() {
        return eventInfo != null ? eventInfo.getDates().length : 0;
    }
}
