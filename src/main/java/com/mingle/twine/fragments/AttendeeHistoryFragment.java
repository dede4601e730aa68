/*
 * Shows one attendee's check-in and check-out totals and a paged list of their gate passes,
 * fetched from the server. newInstance stores the attendee id in the arguments, and onViewCreated
 * reads it back to request the first page. Later pages are requested by the endless scroll
 * listener set up in onCreateView. Every reply goes to onResponse, which refreshes the totals and
 * appends the page's entries to a list that the fragment and its adapter share.
 */
package com.mingle.twine.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.AttendeeDetailHistoryBinding;
import com.mingle.twine.models.AttendeeHistory;
import com.mingle.twine.models.AttendeeHistoryDetail;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendeeHistoryFragment extends BaseFragment implements Callback<AttendeeHistory> {
    private AttendeeDetailHistoryBinding binding;
    private EndlessRecyclerOnScrollListener scrollListener;
    private AttendeeHistoryAdapter historyAdapter;
    private int attendeeId;
    /**
     * Only ever used for the first request; later page numbers come from the scroll listener's own
     * counter, and this field is not advanced.
     */
    private int page = 1;
    /**
     * The adapter keeps this same list object, so appending here and then notifying the adapter is
     * how each new page reaches the screen.
     */
    private List<AttendeeHistoryDetail> items = new ArrayList<>();

    /**
     * The id goes under "attendee_id", the key onViewCreated checks before loading anything.
     */
    public static AttendeeHistoryFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("attendee_id", id);
        AttendeeHistoryFragment fragment = new AttendeeHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendee_detail_history, container, false);
        // The cast needs the inflated layout to have given historyList a LinearLayoutManager; any
        // other manager type throws here.
        scrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) binding.historyList.getLayoutManager()) {
            @Override public void onLoadMore(int current_page, int itemsCount) {
                loadPage(current_page);
            }
        };
        binding.historyList.addOnScrollListener(scrollListener);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument or an id of zero or less skips loading, leaving the list and totals
        // empty.
        if (getArguments() != null && getArguments().getInt("attendee_id") > 0) {
            attendeeId = getArguments().getInt("attendee_id");
            loadPage(page);
        }
    }

    private void loadPage(int toPage) {
        // Common request parameters come from Base; "page" is added to them, so page 3 sends
        // page=3 alongside those values.
        Map<String, Object> params = new Base(getContext()).buildParams();
        params.put("page", toPage);
        Call<AttendeeHistory> call = TwineApplication.getInstance().getRetrofitHelper().
                getApi().getAttendeeHistoryDetail(String.valueOf(attendeeId), params);
        // Passing this makes the fragment's onResponse or onFailure handle the reply
        // asynchronously.
        call.enqueue(this);
    }

    private void showItems(List<AttendeeHistoryDetail> newItems) {
        // A null or empty page changes nothing, so a reply with no entries leaves the current rows
        // as they are.
        if (AppUtils.isCollectionEmpty(newItems)) return;
        items.addAll(newItems);
        // The adapter is created and attached only on the first non-empty page; later pages just
        // notify it, since it reads the list that was just grown.
        if (historyAdapter == null) {
            historyAdapter = new AttendeeHistoryAdapter(items);
            binding.historyList.setAdapter(historyAdapter);
        } else {
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override public void onResponse(Call<AttendeeHistory> call, Response<AttendeeHistory> response) {
        if (response.isSuccessful() && response.body() != null) {
            AttendeeHistory history = response.body();
            // Totals are overwritten on every page, so the last reply to arrive decides what is
            // shown.
            binding.checkInText.setText(String.valueOf(history.getTotalCheckIn()));
            binding.checkOutText.setText(String.valueOf(history.getTotalCheckOut()));
            showItems(history.getListHistoryDetails());
        } else {
            DialogHelper.showTextDialog(getActivity(), getString(R.string.tw_error));
        }
    }

    /**
     * Network failures show the error message, and no retry is made.
     */
    @Override public void onFailure(Call<AttendeeHistory> call, Throwable t) {
        if (!isAdded()) return;
        DialogHelper.showTextDialog(getActivity(), getString(R.string.tw_error));
    }

    /**
     * Binds each AttendeeHistoryDetail to a two-line row: gate pass type on top, reformatted
     * creation time below.
     */
    private class AttendeeHistoryAdapter extends RecyclerView.Adapter<AttendeeHistoryAdapter.DetailViewHolder> {
        private List<AttendeeHistoryDetail> items;

        public AttendeeHistoryAdapter(List<AttendeeHistoryDetail> items) {
            this.items = items;
        }

        @Override public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(android.R.layout.simple_list_item_2, parent, false);
            return new DetailViewHolder(view);
        }

        @Override public void onBindViewHolder(DetailViewHolder holder, int position) {
            holder.titleView.
                    setText(items.get(position).getPassGateType());
            // The stored date is read with "yyyy-MM-dd'T'HH:mm:ss.SSSZ" and shown with
            // "MMM dd, hh:mm aa", both using Locale.US.
            holder.subtitleView.setText(DateUtils2.reformatDate(items.get(position).
                    getCreateAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, hh:mm aa"));
        }

        @Override public int getItemCount() {
            return items.size();
        }

        public class DetailViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            private TextView subtitleView;

            /**
             * As an inner class, the holder uses the fragment's getContext and getResources to
             * style the two standard text views of simple_list_item_2.
             */
            public DetailViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(android.R.id.text1);
                subtitleView = (TextView) itemView.findViewById(android.R.id.text2);
                itemView.setBackgroundResource(android.R.color.white);
                titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.tw_dark_gray));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xx_small));
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
            }
        }
    }
}
