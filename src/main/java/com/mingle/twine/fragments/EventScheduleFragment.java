/*
 * Fetches the latest event info from the server when the view is created and shows its schedule as
 * a pager, with a horizontal strip of dates above it. Tapping a date moves the pager, and
 * selecting a page highlights and scrolls to the matching date, so positions in the two lists must
 * line up. The result arrives through a static callback that holds the fragment only weakly. A
 * successful body is shown, stamped with the current time and saved to Realm as an REventInfo.
 * When the event has no dates, an empty view is shown instead.
 */
package com.mingle.twine.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.HubManager;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.databinding.FragmentEventScheduleBinding;
import com.mingle.twine.models.realm.REventInfo;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.response.EventInfo;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.views.adapters.EventDatesAdapter;
import com.mingle.twine.views.adapters.EventPagerAdapter;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class EventScheduleFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private FragmentEventScheduleBinding binding;
    private EventPagerAdapter pagerAdapter;
    private EventDatesAdapter datesAdapter;
    private EventInfo eventInfo;
    private EventInfoCallback callback;

    /**
     * A date tap moves the pager with a smooth scroll; the pager's page-change callback then
     * updates the date strip in turn.
     */
    private EventDatesAdapter.AdapterListener dateClickListener = new EventDatesAdapter.AdapterListener() {
        @Override
        public void onItemClick(View view, int position) {
            binding.activitiesPager.setCurrentItem(position, true);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_schedule, container, false);
        setupRecyclerView();
        setupPager();
        loadEventInfo();
        return binding.getRoot();

    }

    private void setupRecyclerView() {
        binding.datesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    private void setupPager() {
        binding.activitiesPager.addOnPageChangeListener(this);
    }

    /**
     * Called only from the response callback. Both adapters are built from the same EventInfo, so
     * item n in the date strip and page n in the pager are treated as the same entry. A null
     * eventInfo leaves every view unchanged.
     */
    private void populateSchedule() {
        if (eventInfo != null) {
            // A null or zero-length dates array shows the empty view, and neither adapter is
            // created.
            if (eventInfo.getDates() != null && eventInfo.getDates().length > 0) {
                pagerAdapter = new EventPagerAdapter(getContext(), getChildFragmentManager(), eventInfo);
                binding.activitiesPager.setAdapter(pagerAdapter);

                datesAdapter = new EventDatesAdapter(getContext(), eventInfo.getDates(), dateClickListener, eventInfo.getTimeGroupBy());
                binding.datesRecyclerView.setAdapter(datesAdapter);
                binding.emptyView.setVisibility(View.GONE);
            } else
                binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The request names the app through HubManager and sends the parameters built by Base. The
     * callback is stored in a field as well as being passed to enqueue.
     */
    private void loadEventInfo() {
        Base base = new Base(getContext());
        Call<EventInfo> request = ((TwineApplication) getActivity().getApplication()).getRetrofitHelper().getApi()
                .getLatestEventInfo(HubManager.getInstance().getAppName(getContext()), base.buildParams());
        callback = new EventInfoCallback(this);
        request.enqueue(callback);
    }

    /**
     * datesAdapter is set only in populateSchedule, at the same time as the pager's adapter, so it
     * exists whenever the pager has pages to select.
     */
    @Override
    public void onPageSelected(int position) {
        datesAdapter.setSelectedPosition(position);
        binding.datesRecyclerView.scrollToPosition(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Because the class is static and holds the fragment only through a WeakReference, a pending
     * request does not keep a closed screen in memory.
     */
    private static class EventInfoCallback extends ApiCallback<EventInfo> {
        private WeakReference<EventScheduleFragment> fragment;

        private EventInfoCallback(EventScheduleFragment fragment) {
            this.fragment = new WeakReference<EventScheduleFragment>(fragment);
        }

        @Override
        public void onResponse(Call<EventInfo> call, Response<EventInfo> response) {
            // Every check must pass: the fragment is not collected, its activity is present and
            // not finishing, and the fragment is added, not detached and not being removed. If any
            // check fails, or the response is unsuccessful or has no body, the result is dropped
            // and nothing is saved.
            if (fragment.get() != null && fragment.get().getActivity() != null && !fragment.get().getActivity().isFinishing()
                    && fragment.get().isAdded() && !fragment.get().isDetached() && !fragment.get().isRemoving() && response.isSuccessful() && response.body() != null) {
                fragment.get().eventInfo = response.body();
                fragment.get().populateSchedule();
                // The cache time is stamped after the views are filled and before the copy is
                // written to Realm, so the saved record carries the time it was fetched.
                fragment.get().eventInfo.setCacheTime(System.currentTimeMillis());
                RealmUtils.save(((TwineApplication) fragment.get().getActivity().getApplication()).getRealmConfig(), REventInfo.class, fragment.get().eventInfo);
            }
        }
    }

}
