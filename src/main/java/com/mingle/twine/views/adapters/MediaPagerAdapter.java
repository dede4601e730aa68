/*
 * Pages through a user's photos and videos, one MyMediaFragment per UserMedia entry.
 * getItemPosition returns POSITION_NONE, so every page is rebuilt after a notify. getItem gives
 * each fragment either a video or a photo.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.mingle.twine.fragments.MyMediaFragment;
import com.mingle.twine.models.UserMedia;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;

import java.util.ArrayList;

public class MediaPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private ArrayList<UserMedia> media;


    public MediaPagerAdapter(FragmentManager fm, Context context, ArrayList<UserMedia> media) {
        super(fm);
        this.context = context;
        this.media = media;
    }


    @Override
    public int getCount() {
        // The count follows the held list directly, so the pager sees changes to that list only
        // after a notify.
        return media.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        UserMedia userMedia = media.get(position);
        MyMediaFragment fragment;

        // Each branch sets one media and explicitly nulls the other. An entry that is neither kind
        // gets a fragment with nothing set.
        if (userMedia instanceof UserVideo) {
            fragment = new MyMediaFragment();
            fragment.setVideo((UserVideo) userMedia);
            fragment.setPhoto((UserPhoto) null);
        } else if (userMedia instanceof UserPhoto) {
            fragment = new MyMediaFragment();
            fragment.setPhoto((UserPhoto) userMedia);
            fragment.setVideo((UserVideo) null);
        } else {
            fragment = new MyMediaFragment();
        }
        return fragment;
    }
}
