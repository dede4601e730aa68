/*
 * Shows a full-screen, cancellable pager over a user's media, opened at a given index, with a
 * close icon and an "n/total" counter. newInstance stores the start index, setMediaList stores the
 * list in both the field and the arguments, and onCreate reads both back. onCreateView builds the
 * pager adapter from the list and jumps to the start index. A page-change listener keeps the
 * counter matched to the visible page.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.FragmentFullscreenFeaturedPhotosBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.UserMedia;
import com.mingle.twine.views.adapters.MediaPagerAdapter;

import java.util.ArrayList;

public class FeaturedPhotosDialogFragment extends BaseBindingDialogFragment<FragmentFullscreenFeaturedPhotosBinding>
        implements View.OnClickListener {
    private static final String ARG_POSITION = "ARG_POSITION";
    private static final String ARG_MEDIA_LIST = "ARG_MEDIA_LIST";
    private int position;
    private ArrayList<UserMedia> mediaList;
    private MediaPagerAdapter adapter;

    private FeedUser feedUser;

    public void setFeedUser(FeedUser feedUser) {
        this.feedUser = feedUser;
    }

    /**
     * Must be called, on an instance from newInstance, before the view is created. setupPager and
     * updateCounter read mediaList; the list is also kept in the arguments, so a fragment the
     * system recreates reads it back in onCreate.
     */
    public void setMediaList(ArrayList<UserMedia> mediaList) {
        this.mediaList = mediaList;
        getArguments().putSerializable(ARG_MEDIA_LIST, mediaList);
    }

    /**
     * Only onPageSelected does any work: whenever the pager settles on a new page, by swipe or by
     * setCurrentItem, the counter is redrawn for that index.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateCounter(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public FeaturedPhotosDialogFragment() {

    }

    public static FeaturedPhotosDialogFragment newInstance(int position) {
        FeaturedPhotosDialogFragment fragment = new FeaturedPhotosDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION, 0);
            // The cast is unchecked; the value is whatever setMediaList stored, or null if it was
            // never called.
            mediaList = (ArrayList<UserMedia>) getArguments().getSerializable(ARG_MEDIA_LIST);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.FullscreenDialogFragmentStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setupPager();
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fullscreen_featured_photos;
    }

    private void setupPager() {
        // If position is 0 the pager is already on that page, so setCurrentItem fires no
        // onPageSelected; this direct call is what draws the first counter in that case.
        updateCounter(position);
        binding.contentPager.addOnPageChangeListener(pageChangeListener);
        // The adapter gets the child fragment manager, so the page fragments belong to this dialog
        // rather than to the host activity.
        adapter = new MediaPagerAdapter(getChildFragmentManager(), getActivity(), mediaList);
        binding.contentPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.contentPager.setCurrentItem(position);
        binding.iconImage.setOnClickListener(this);
    }

    private void updateCounter(int position) {
        // Does nothing for an empty list or when the activity is gone or finishing. The counter is
        // one-based: index 0 of a 3-item list reads "1/3". A single item hides the counter.
        if (mediaList.size() > 0 && getActivity() != null && !getActivity().isFinishing()) {
            if (mediaList.size() > 1) {
                binding.mutiLayout.setVisibility(View.VISIBLE);
                binding.mutiText.setText((position + 1) + "/" + mediaList.size());
            } else {
                binding.mutiLayout.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Only the icon closes the dialog from inside the view; back and outside taps also cancel
        // it, as onCreateDialog allows.
        if (v == binding.iconImage) {
            dismiss();
        }
    }

}
