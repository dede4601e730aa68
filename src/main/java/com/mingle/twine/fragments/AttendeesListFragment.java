/*
 * Base for paged attendee lists. It inflates a shared layout with a recycler view, an empty view,
 * a title and a total, and wires an endless-scroll listener whose onLoadMore calls the subclass's
 * loadNextPage. Subclasses fetch a page and hand the response to addAttendees. That method appends
 * to the attendees list shared with the adapter and toggles the empty view. Tapping a row opens
 * the attendee's detail screen with a shared-element transition.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.activities.AttendeeActivity;
import com.mingle.twine.databinding.FragmentIdScanCheckInOutBinding;
import com.mingle.twine.models.Attendee;
import com.mingle.twine.models.response.AttendeesListResponse;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.AttendeeRightPhotoAdapter;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;
import com.mingle.twine.views.adapters.viewholder.listenter.AttendeeRightPhotoViewHolderListener;
import com.mingle.twine.views.recyclerview.TwineLinearLayoutManager;

import java.util.ArrayList;

public abstract class AttendeesListFragment extends BaseFragment {
    protected AttendeeRightPhotoAdapter adapter;

    protected EndlessRecyclerOnScrollListener scrollListener;

    protected FragmentIdScanCheckInOutBinding binding;

    /**
     * Backing list passed to the adapter by reference in setupRecyclerView. It is only appended
     * to, so earlier rows keep their positions.
     */
    protected ArrayList<Attendee> attendees = new ArrayList<>();

    private AttendeeRightPhotoViewHolderListener attendeeListener =
            new AttendeeRightPhotoViewHolderListener() {
                @Override
                public void onAttendeeSelected(Attendee attendee, View view) {
                    openAttendee(attendee, view);
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_id_scan_check_in_out, container, false);
        setupRecyclerView();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        TwineLinearLayoutManager layoutManager = new TwineLinearLayoutManager(getContext());
        // Scrolling near the end calls loadNextPage. Page tracking is left to the subclass, and
        // currentPage and totalItemsCount are not used here.
        scrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {
                loadNextPage();
            }
        };
        adapter = new AttendeeRightPhotoAdapter(attendees, attendeeListener);
        binding.attendeesRecyclerView.setLayoutManager(layoutManager);
        binding.attendeesRecyclerView.addOnScrollListener(scrollListener);
        binding.attendeesRecyclerView.setAdapter(adapter);
    }

    protected abstract void loadNextPage();

    protected void openAttendee(Attendee attendee, View imageView) {
        Intent intent = new Intent(getContext(), AttendeeActivity.class);
        // The attendee goes into the intent as a Parcelable under the "attendee" key, so the cast
        // fails with ClassCastException unless Attendee implements Parcelable.
        intent.putExtra("attendee", (Parcelable) attendee);
        // The tapped view and the name "avatar" pair with an element of the target screen for the
        // shared transition.
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(getActivity(), imageView, "avatar");
        // The startActivity overload that takes an options bundle exists only from API 16, so
        // older devices launch without the transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    protected void addAttendees(AttendeesListResponse response) {
        ArrayList<Attendee> data = response.getAttendees();
        if (!AppUtils.isCollectionEmpty(data)) {
            // Insertion starts at the old count. For example, 20 rows plus 10 new ones notifies
            // range (20, 10), so only the new rows are bound.
            int positionStart = adapter.getItemCount();
            attendees.addAll(data);
            adapter.notifyItemRangeInserted(positionStart, data.size());
        }
        // This checks the full list, not the page, so an empty later page does not show the empty
        // view once rows exist.
        if (AppUtils.isCollectionEmpty(attendees)) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }
}
