/*
 * Shows attendees in a vertical RecyclerView and grows the list as the host supplies pages.
 * Initial attendees arrive in the arguments Bundle and are copied into the fragment's own list in
 * onCreate. onCreateView builds the adapter from a copy of that list and hooks an endless-scroll
 * listener that calls the host's onEndOfList. The host must implement
 * OnAttendeeFragmentInteractionListener, is held from onAttach to onDetach, and feeds later pages
 * through addAttendees, which appends, hands the adapter a new list and updates the empty view.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.AttendeeListBinding;
import com.mingle.twine.models.Attendee;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.AttendeeAdapter;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List of attendees that the host activity fills page by page. Scrolling near the end asks the
 * host for the next page through onEndOfList; the pages start at 1.
 */
public class AttendeeFragment extends Fragment {

    private static final String ARG_ATTENDEES = "attendees";

    private OnAttendeeFragmentInteractionListener listener;
    private AttendeeListBinding binding;
    private AttendeeAdapter adapter;
    private ArrayList<Attendee> attendees = new ArrayList<>();
    /**
     * Set once a page has come in, so the empty view is not shown before the first answer.
     */
    private boolean loaded;

    public static AttendeeFragment newInstance(ArrayList<Attendee> attendees) {
        AttendeeFragment fragment = new AttendeeFragment();
        Bundle args = new Bundle();
        // Stored as a parcelable array list; a null list is stored as null and skipped in
        // onCreate.
        args.putParcelableArrayList(ARG_ATTENDEES, attendees);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnAttendeeFragmentInteractionListener) {
            listener = (OnAttendeeFragmentInteractionListener) context;
        } else {
            // A host without the interface fails here, at attach time, rather than on the first
            // tap or scroll.
            throw new RuntimeException(context.toString()
                    + " must implement OnAttendeeFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isEmpty check keeps the initial attendees from being added a second time when the
        // list already holds entries.
        if (getArguments() != null && getArguments().getParcelableArrayList(ARG_ATTENDEES) != null
                && attendees.isEmpty()) {
            ArrayList<Attendee> initial = getArguments().getParcelableArrayList(ARG_ATTENDEES);
            attendees.addAll(initial);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendee_list, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.list.setLayoutManager(layoutManager);
        // The adapter gets a copy, so later appends to attendees reach it only when addAttendees
        // passes a new list. The listener is handed to the adapter as well.
        adapter = new AttendeeAdapter(new ArrayList<>(attendees), listener);
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(new EndlessRecyclerOnScrollListener(1, layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The listener is null after onDetach, so scroll events from a detached fragment
                // are dropped.
                if (listener != null) {
                    listener.onEndOfList(page, totalItemsCount);
                }
            }
        });
        // Before any page has arrived, loaded is false, so the empty view stays hidden even when
        // there are no attendees yet.
        updateEmptyView();
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public List<Attendee> getAttendees() {
        // Returns the live list, not a copy; changes made through it reach the adapter only with
        // the next addAttendees.
        return attendees;
    }

    /**
     * Appends one page. The adapter gets a new list, so it can diff it against the rows shown.
     */
    public void addAttendees(List<Attendee> page) {
        loaded = true;
        // An empty page appends nothing but still counts as an answer. For example, a first page
        // of 0 items shows the empty view, while 20 rows followed by an empty page keeps the 20
        // rows and hides it.
        if (!AppUtils.isCollectionEmpty(page)) {
            attendees.addAll(page);
        }
        // Before onCreateView the adapter is null; the rows wait in attendees, and the adapter
        // built later starts from them.
        if (adapter != null) {
            adapter.setAttendees(new ArrayList<>(attendees));
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (binding != null) {
            // Visible only after a page has arrived and the list is still empty; otherwise the
            // view is GONE and takes no space.
            binding.emptyView.setVisibility(loaded && attendees.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnAttendeeFragmentInteractionListener {
        void onAttendeeSelected(Attendee attendee, View containingView);

        /**
         * pageNumber and totalCount are passed through unchanged from the scroll listener's
         * onLoadMore.
         */
        void onEndOfList(int pageNumber, int totalCount);
    }
}
