/*
 * Supplies the two pages of an attendee detail pager. Position 0 builds an info page from the
 * whole attendee, and position 1 builds a history page from the attendee's id alone.
 */
package com.mingle.twine.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.mingle.twine.fragments.AttendeeHistoryFragment;
import com.mingle.twine.fragments.AttendeeInfoFragment;
import com.mingle.twine.models.Attendee;

public class AttendeePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Fixed at 2, matching the two cases handled in getItem.
     */
    private final int pageCount = 2;
    private Attendee attendee;

    public AttendeePagerAdapter(FragmentManager fm, Attendee attendee) {
        super(fm);
        this.attendee = attendee;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = AttendeeInfoFragment.newInstance(attendee);
                break;
            case 1:
                fragment = AttendeeHistoryFragment.newInstance(attendee.getId());
                break;
            // Any other position falls back to the info page, so getItem never returns null.
            default:
                fragment = AttendeeInfoFragment.newInstance(attendee);

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

}
