/*
 * Supplies five fixed pages to a ViewPager: wall posts, event schedule, meet, chat rooms and inbox
 * conversations at positions 0 to 4. All five fragments are built in the constructor and kept in a
 * position-keyed cache. getItem returns the cached instance, building and caching a new one only
 * on a miss.
 */
package com.mingle.twine.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.mingle.global.utils.Log;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.fragments.ChatRoomsFragment;
import com.mingle.twine.fragments.EventScheduleFragment;
import com.mingle.twine.fragments.InboxConversationsFragment;
import com.mingle.twine.fragments.MeetFragment;
import com.mingle.twine.fragments.WallPostsFragment;

public class ProfilePagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = ProfilePagerAdapter.class.getSimpleName();
    private SparseArray<Fragment> fragmentCache;

    public ProfilePagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentCache = new SparseArray<>();

        // Built in the order 3, 2, 4, 0, 1. SparseArray lookup is by key, so this order only
        // affects when each fragment is constructed and logged.
        fragmentCache.put(3, instantiateFragment(3));
        fragmentCache.put(2, instantiateFragment(2));
        fragmentCache.put(4, instantiateFragment(4));
        fragmentCache.put(0, instantiateFragment(0));
        fragmentCache.put(1, instantiateFragment(1));
    }

    @Override
    public Fragment getItem(int position) {
        // Repeated calls for the same position return the same fragment instance.
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            fragment = instantiateFragment(position);
            fragmentCache.put(position, fragment);
        }

        return fragment;
    }

    private Fragment instantiateFragment(int position) {
        Log.debug(TAG, "instantiateFragment: new fragment position: " + position);
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new WallPostsFragment();
                break;
            case 1:
                fragment = new EventScheduleFragment();
                break;
            case 2:
                fragment = MeetFragment.newInstance(2);
                break;
            case 3:
                fragment = ChatRoomsFragment.newInstance(2);
                break;
            case 4:
                fragment = new InboxConversationsFragment();
                break;
            // Positions beyond 4 fall back to a chat rooms fragment, though getCount keeps the
            // pager within 0 to 4.
            default:
                fragment = ChatRoomsFragment.newInstance(2);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 5;
    }
}
