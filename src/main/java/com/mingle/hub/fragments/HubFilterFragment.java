/*
 * Filters the hub events stored in Realm and shows the matches as a flat list or in sticky-header
 * sections, and it handles bookmark toggles from those rows. applyFilter builds a Realm query from
 * the filter's locations, ticket type and search term. The sort option then picks one of three
 * layouts: a section per chosen location, a section per month of the start date, or a plain list.
 * Row taps open HubEventInfoActivity with the event. Bookmark toggles send a request whose
 * callback flips the event's flag, stores it and redraws the list.
 */
package com.mingle.hub.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.date.DateUtils2;
import com.mingle.hub.activities.HubEventInfoActivity;
import com.mingle.hub.delegates.OnHubSectionListener;
import com.mingle.hub.models.HubEvent;
import com.mingle.hub.models.HubFilter;
import com.mingle.hub.models.HubSectionSubApp;
import com.mingle.hub.models.realm.RHubEvent;
import com.mingle.hub.views.adapters.HubEventSearchAdapter;
import com.mingle.hub.views.adapters.SectionedEventAdapter;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.databinding.FragmentHubSearchResultBinding;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.RetrofitHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import retrofit2.Call;
import retrofit2.Response;

public class HubFilterFragment extends BaseFragment implements OnHubSectionListener {
    private FragmentHubSearchResultBinding binding;
    /**
     * Backing data for the plain list and the sectioned list; applyFilter clears and refills
     * whichever one the chosen layout uses before handing it to a new adapter.
     */
    private List<HubEvent> events = new ArrayList<>();
    private List<HubSectionSubApp> sections = new ArrayList<>();
    private BookmarkAddCallback addCallback;
    private BookmarkRemoveCallback removeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_search_result, container, false);
        return binding.getRoot();
    }

    public void applyFilter(HubFilter filter) {
        String FILTER_TICKET_PAID = getString(R.string.tw_hub_search_filter_ticket_paid);
        String FILTER_TICKET_FREE = getString(R.string.tw_hub_search_filter_ticket_free);
        String LOCATION_SORTER_TAG = getString(R.string.tw_hub_search_filter_sort_by_location);
        String DATE_SORTER_TAG = getString(R.string.tw_hub_search_filter_sort_by_date);
        // The sort option is compared with localized string resources, ignoring case, so filter
        // values must carry the same text as those resources.
        boolean isLocationSorter = LOCATION_SORTER_TAG.equalsIgnoreCase(filter.getSortBy());
        boolean isDateSorter = DATE_SORTER_TAG.equalsIgnoreCase(filter.getSortBy());

        Realm realm = Realm.getInstance(TwineApplication.getInstance().getHubService().getRealmConfig());
        RealmQuery<RHubEvent> query = realm.where(RHubEvent.class);
        // The locations are joined with OR inside a group so they combine with the later
        // conditions by AND. For locations A and B, the query becomes (location = A or location =
        // B) and the price and name conditions. An empty set adds no location condition.
        if (!filter.getLocations().isEmpty()) {
            query.beginGroup();
            Iterator<String> iterator = filter.getLocations().iterator();
            while (iterator.hasNext()) {
                String location = iterator.next();
                query.equalTo("location", location, Case.INSENSITIVE);
                // or() is placed only between terms, never after the last one.
                if (iterator.hasNext()) {
                    query.or();
                }
            }
            query.endGroup();
        }
        // Free means basicPrice equals free, ignoring case, and paid means any other basicPrice;
        // any other ticket type adds no price condition.
        if (FILTER_TICKET_FREE.equalsIgnoreCase(filter.getTicketType())) {
            query.equalTo("basicPrice", "free", Case.INSENSITIVE);
        } else if (FILTER_TICKET_PAID.equalsIgnoreCase(filter.getTicketType())) {
            query.notEqualTo("basicPrice", "free", Case.INSENSITIVE);
        }
        // The term is trimmed and matched as a case-insensitive substring of the name.
        if (!TextUtils.isEmpty(filter.getSearchTerm())) {
            query.contains("name", filter.getSearchTerm().trim(), Case.INSENSITIVE);
        }

        // Location sorting needs at least one chosen location. With none, control falls to the
        // date check, and unless the date option also matches, the plain list is shown.
        if (isLocationSorter && !filter.getLocations().isEmpty()) {
            sections.clear();
            RealmResults<RHubEvent> results = query.findAll();
            // One section is built per chosen location, in the set's iteration order. An event
            // joins each section whose header equals its location, ignoring case, and sections
            // left empty are dropped.
            for (String location : filter.getLocations()) {
                HubSectionSubApp section = new HubSectionSubApp();
                section.setHeader(location);
                for (int i = 0; i < results.size(); i++) {
                    HubEvent event = results.get(i).toHubEvent();
                    if (!TextUtils.isEmpty(event.getLocation()) && location.equalsIgnoreCase(event.getLocation())) {
                        section.getSubApps().add(event);
                    }
                }

                if (!section.getSubApps().isEmpty()) {
                    sections.add(section);
                }
            }
            SectionedEventAdapter adapter = new SectionedEventAdapter(sections, this);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        } else if (isDateSorter) {
            sections.clear();
            RealmResults<RHubEvent> results = query.findAll();
            Map<String, List<HubEvent>> eventHashMap = new TreeMap<>();
            for (int i = 0; i < results.size(); i++) {
                HubEvent event = results.get(i).toHubEvent();
                // The start time, in pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ, is cut to a yyyy-MM key.
                // Events whose key comes back empty join no section.
                String formattedDate = DateUtils2.reformatDate(event.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM");
                if (!TextUtils.isEmpty(formattedDate)) {
                    if (eventHashMap.containsKey(formattedDate)) {
                        List<HubEvent> hubEvents = eventHashMap.get(formattedDate);
                        hubEvents.add(event);
                    } else {
                        List<HubEvent> hubEvents = new ArrayList<>();
                        hubEvents.add(event);
                        eventHashMap.put(formattedDate, hubEvents);
                    }
                }
            }
            // Sections are keyed by year and month, so they come out in chronological order.
            for (Map.Entry<String, List<HubEvent>> entry : eventHashMap.entrySet()) {
                HubSectionSubApp section = new HubSectionSubApp();
                // The yyyy-MM key is turned back into a header in the MMMM yyyy pattern, that is
                // the month name and then the year.
                section.setHeader(DateUtils2.reformatDate(entry.getKey(), "yyyy-MM", "MMMM yyyy"));
                section.setSubApps(entry.getValue());
                sections.add(section);
            }
            SectionedEventAdapter adapter = new SectionedEventAdapter(sections, this);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        } else {
            events.clear();
            RealmResults<RHubEvent> results = query.findAll();
            for (int i = 0; i < results.size(); i++) {
                events.add(results.get(i).toHubEvent());
            }
            HubEventSearchAdapter adapter = new HubEventSearchAdapter(events, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
        }
        // Each result has already been turned into a HubEvent by toHubEvent, so the adapters hold
        // HubEvent objects rather than Realm results when the instance closes.
        realm.close();
    }

    @Override
    public void onItemClicked(HubEvent hubEvent) {
        Intent intent = new Intent(getContext(), HubEventInfoActivity.class);
        // Read back under the same key in HubEventInfoActivity.loadEventFragment.
        intent.putExtra("HUB_EVENT", hubEvent);
        startActivity(intent);
    }

    /**
     * Saves the updated event, then redraws the whole list, since the changed row's position is
     * not tracked here.
     */
    private void refreshEvent(HubEvent hubEvent) {
        RealmUtils.save(TwineApplication.getInstance().getHubService().getRealmConfig(), RHubEvent.class, hubEvent);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields does not stop requests already enqueued; their callbacks check only
        // whether the weak reference is still set.
        addCallback = null;
        removeCallback = null;
    }

    @Override
    public void onBookmarkChanged(HubEvent event) {
        RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        String authToken = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);
        Map<String, Object> parameters = new Base(getContext()).buildHubParams();
        // The request follows the flag as it is now. On success, the callback flips the flag on
        // the very HubEvent object passed in here.
        if (!event.isBookmarked()) {
            Call<Void> call = retrofitHelper.getApi().bookmarkSubApp(authToken, event.getAppName(), parameters);
            addCallback = new BookmarkAddCallback(this, event);
            call.enqueue(addCallback);
        } else {
            Call<Void> call = retrofitHelper.getApi().unBookmarkSubApp(authToken, event.getAppName(), parameters);
            removeCallback = new BookmarkRemoveCallback(this, event);
            call.enqueue(removeCallback);
        }
    }

    private static class BookmarkRemoveCallback extends ApiCallback<Void> {

        /**
         * Kept so the flag can be set on the exact object handed to onBookmarkChanged.
         */
        private HubEvent event;
        private WeakReference<HubFilterFragment> fragmentRef;

        BookmarkRemoveCallback(HubFilterFragment fragment, HubEvent event) {
            this.event = event;
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // A cleared reference or a response that is not successful changes nothing.
            if (fragmentRef.get() != null && response.isSuccessful()) {
                event.setBookmarked(false);
                fragmentRef.get().refreshEvent(event);
            }
        }
    }

    private static class BookmarkAddCallback extends ApiCallback<Void> {

        private WeakReference<HubFilterFragment> fragmentRef;
        private HubEvent event;

        BookmarkAddCallback(HubFilterFragment fragment, HubEvent event) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.event = event;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Same as BookmarkRemoveCallback, but with the flag set to true.
            if (fragmentRef.get() != null && response.isSuccessful()) {
                event.setBookmarked(true);
                fragmentRef.get().refreshEvent(event);
            }
        }
    }
}
