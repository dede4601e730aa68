/*
 * Shows the user's hub events in a list split into sections under sticky headers. A hub API call
 * returns the app names the user is registered for and has bookmarked, and the host activity
 * supplies which of the two lists to show. For the chosen names, stored RHubEvent rows are read
 * from Realm and sorted by start time into later-today, later, already-started and no-date
 * sections. A bookmark toggle goes to the API first; only on success is the event's flag changed,
 * saved locally and announced on EventBus, which this fragment also receives and answers by
 * fetching again. The network callbacks hold the fragment through weak references, and results are
 * only shown when the host implements OnHubEventListener.
 */
package com.mingle.hub.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.realm.callbacks.EmptyQueryCallback;
import com.mingle.global.utils.date.DateUtils2;
import com.mingle.hub.activities.HubEventInfoActivity;
import com.mingle.hub.delegates.OnHubEventListener;
import com.mingle.hub.delegates.OnHubSectionListener;
import com.mingle.hub.models.HubEvent;
import com.mingle.hub.models.HubSectionSubApp;
import com.mingle.hub.models.eventbus.HubBookmarkEvent;
import com.mingle.hub.models.eventbus.HubUnBookmarkEvent;
import com.mingle.hub.models.realm.RHubEvent;
import com.mingle.hub.models.response.HubMyEventResponse;
import com.mingle.hub.views.adapters.SectionedEventAdapter;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.databinding.FragmentHubMyEventsBinding;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.RetrofitHelper;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import retrofit2.Call;
import retrofit2.Response;

public class HubEventsFragment2 extends BaseFragment implements OnHubSectionListener,
		StickyHeaderLayoutManager.HeaderPositionChangedCallback {

	/**
	 * Only the latest request's callback is kept here; the callback objects themselves reach the
	 * fragment only through a weak reference.
	 */
	private MyEventsCallback myEventsCallback;
	private BookmarkCallback bookmarkCallback;
	private UnBookmarkCallback unBookmarkCallback;
	private FragmentHubMyEventsBinding binding;
	/**
	 * Stays null until the first usable response, and until then showEvents does nothing.
	 */
	private HubMyEventResponse myEvents;
	/**
	 * The same list object is cleared and refilled on every load, and each new
	 * SectionedEventAdapter is built around it.
	 */
	private List<HubSectionSubApp> sections = new ArrayList<>();
	/**
	 * Set only when the host context implements the interface and cleared on detach, so
	 * MyEventsCallback must check it before use.
	 */
	private OnHubEventListener listener;
	/**
	 * Unlike the manager set in setupList, this one reports header moves back to
	 * onHeaderPositionChanged; it is installed only once a query has produced a result.
	 */
	private StickyHeaderLayoutManager layoutManager;
	private DividerItemDecoration itemDecoration;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_my_events, container, false);
		setupList();
		// The list is set up before the fetch because the response path writes into the binding's
		// RecyclerView.
		loadMyEvents();
		return binding.getRoot();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof OnHubEventListener) {
			listener = (OnHubEventListener) context;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registration follows the view's lifetime, so bookmark events, which rebuild the list
		// through the binding, arrive only while the view exists.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	/**
	 * Bookmark and unbookmark events both cause a full refetch, including events this fragment
	 * posted itself.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(HubBookmarkEvent event) {
		loadMyEvents();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(HubUnBookmarkEvent event) {
		loadMyEvents();
	}

	private void setupList() {
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
		// Orientation 1 is the vertical constant of DividerItemDecoration, giving a line between
		// rows.
		itemDecoration = new DividerItemDecoration(getContext(), 1);
		layoutManager = new StickyHeaderLayoutManager();
		layoutManager.setHeaderPositionChangedCallback(this);
	}

	/**
	 * Each call replaces the stored callback; a response from an earlier call still reaches its
	 * own callback, which holds the fragment only weakly.
	 */
	public void loadMyEvents() {
		RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
		// The header value has the form "Token token=" followed by the hub API key.
		String token = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);

		Map<String, Object> params = new Base(getContext()).buildHubParams();
		Call<HubMyEventResponse> call = retrofitHelper.getApi().getMyEvents(token, params);
		myEventsCallback = new MyEventsCallback(this);
		call.enqueue(myEventsCallback);
	}

	/**
	 * Type 0 shows registered apps and type 1 bookmarked apps; any other value, or no response
	 * yet, leaves the list as it is.
	 */
	public void showEvents(int eventType) {
		if (myEvents != null) {
			if (eventType == 0) {
				populateSections(myEvents.getRegisteredApps());
			} else if (eventType == 1) {
				populateSections(myEvents.getBookmarkApps());
			}
		}
	}

	/**
	 * appNames must not be null. An empty list shows the empty view at once, with no Realm query.
	 */
	private void populateSections(final List<String> appNames) {
		if (appNames.isEmpty()) {
			sections.clear();
			SectionedEventAdapter adapter = new SectionedEventAdapter(sections, this);
			binding.recyclerView.setAdapter(adapter);
			binding.emptyView.setVisibility(View.VISIBLE);
		} else {
			RealmUtils.queryAsync(
					TwineApplication.getInstance().getHubService().getRealmConfig(), RHubEvent.class,
					new EmptyQueryCallback<RHubEvent, HubEvent>() {
						@Override
						public RealmResults<RHubEvent> onQuery(RealmQuery<RHubEvent> query, Object... args) {
							// Keeps stored events whose appName matches any of the given names,
							// ignoring case.
							return query.in(
									"appName",
									appNames.toArray(new String[0]),
									io.realm.Case.INSENSITIVE).findAll();
						}

						@Override
						public void onQueryCompleted(ArrayList<HubEvent> hubEvents) {
							// The query finishes asynchronously, possibly after the fragment has
							// left its activity, where getString would throw.
							if (!isAdded()) return;
							sections.clear();
							HubSectionSubApp upcomingSection = new HubSectionSubApp();
							upcomingSection.setHeader(getString(R.string.tw_hub_events_upcoming));
							HubSectionSubApp nextSection = new HubSectionSubApp();
							nextSection.setHeader(getString(R.string.tw_hub_events_next));
							HubSectionSubApp prevSection = new HubSectionSubApp();
							prevSection.setHeader(getString(R.string.tw_hub_events_previous));
							HubSectionSubApp notReadySection = new HubSectionSubApp();
							notReadySection.setHeader(getString(R.string.tw_hub_events_not_ready));

							// Later today, after today, already started, or without a parsable start date
							for (int i = 0; i < hubEvents.size(); i++) {
								HubEvent event = hubEvents.get(i);
								// The pattern expects a numeric zone offset; a value that does not
								// parse gives null and the event goes to the no-date section.
								Date date = DateUtils2.parseDate(
										event.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
								if (date != null) {
									Date currentDate = new Date();
									// At 10:00, an event today at 15:00 lands here, one tomorrow
									// goes to the next section, and one today at 08:00 goes to the
									// previous section.
									if (DateUtils.isToday(date.getTime()) && date.after(currentDate)) {
										upcomingSection.getSubApps().add(event);
									} else if (date.after(currentDate)) {
										nextSection.getSubApps().add(event);
									} else {
										prevSection.getSubApps().add(event);
									}
								} else {
									notReadySection.getSubApps().add(event);
								}
							}

							// Empty sections are left out, and the order stays fixed: later today,
							// later, started, no date.
							if (!upcomingSection.getSubApps().isEmpty()) {
								sections.add(upcomingSection);
							}

							if (!nextSection.getSubApps().isEmpty()) {
								sections.add(nextSection);
							}

							if (!prevSection.getSubApps().isEmpty()) {
								sections.add(prevSection);
							}

							if (!notReadySection.getSubApps().isEmpty()) {
								sections.add(notReadySection);
							}

							SectionedEventAdapter adapter = new SectionedEventAdapter(sections, HubEventsFragment2.this);
							binding.recyclerView.setAdapter(adapter);
							// This swaps in the manager that reports header positions, so sticky
							// headers get their background changes.
							binding.recyclerView.setLayoutManager(layoutManager);
							// Removing before adding keeps repeated loads from stacking one
							// divider decoration on top of another.
							binding.recyclerView.removeItemDecoration(itemDecoration);
							binding.recyclerView.addItemDecoration(itemDecoration);
							binding.emptyView.setVisibility(View.GONE);
						}
					}, new Object[0]);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		myEventsCallback = null;
		bookmarkCallback = null;
		unBookmarkCallback = null;
	}

	/**
	 * The request direction follows the current flag: a bookmarked event is unbookmarked,
	 * otherwise it is bookmarked. The local flag changes only in the callback, after the server
	 * accepts.
	 */
	@Override
	public void onBookmarkChanged(HubEvent hubEvent) {
		RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
		String token = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);

		Map<String, Object> params = new Base(getContext()).buildHubParams();
		if (hubEvent.isBookmarked()) {
			Call<Void> call = retrofitHelper.getApi().unBookmarkSubApp(token, hubEvent.getAppName(), params);
			unBookmarkCallback = new UnBookmarkCallback(this, hubEvent);
			call.enqueue(unBookmarkCallback);
		} else {
			Call<Void> call = retrofitHelper.getApi().bookmarkSubApp(token, hubEvent.getAppName(), params);
			bookmarkCallback = new BookmarkCallback(this, hubEvent);
			call.enqueue(bookmarkCallback);
		}
	}

	@Override
	public void onItemClicked(HubEvent hubEvent) {
		openEventInfo(hubEvent);
	}

	private void openEventInfo(HubEvent hubEvent) {
		Intent intent = new Intent(getContext(), HubEventInfoActivity.class);
		// The activity reads the event back under the "HUB_EVENT" key.
		intent.putExtra("HUB_EVENT", hubEvent);
		startActivity(intent);
	}

	/**
	 * Writes the changed event to Realm and redraws the current list so the rows reflect the new
	 * flag.
	 */
	private void saveEvent(HubEvent hubEvent) {
		RealmUtils.save(
				TwineApplication.getInstance().getHubService().getRealmConfig(), RHubEvent.class, hubEvent);
		binding.recyclerView.getAdapter().notifyDataSetChanged();
	}

	@Override
	public void onHeaderPositionChanged(int sectionIndex, View header,
				  StickyHeaderLayoutManager.HeaderPosition oldPosition,
				  StickyHeaderLayoutManager.HeaderPosition newPosition) {

		// A header pinned at the top gets a white background so rows scrolling beneath it don't
		// show through; headers in place stay transparent.
		if (newPosition == StickyHeaderLayoutManager.HeaderPosition.STICKY) {
			header.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bt_white));
		} else {
			header.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tw_transparent));
		}
	}

	/**
	 * Receives the events response. It needs a live fragment, a body and a host listener, hands
	 * the response to the listener, stores it, and then shows the listener's current type.
	 * myEvents is set before showEvents because showEvents reads it.
	 */
	private static class MyEventsCallback extends ApiCallback<HubMyEventResponse> {

		private WeakReference<HubEventsFragment2> fragmentRef;

		MyEventsCallback(HubEventsFragment2 fragment) {
			fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void onResponse(Call<HubMyEventResponse> call, Response<HubMyEventResponse> response) {
			if (fragmentRef.get() != null &&
					response.body() != null &&
					fragmentRef.get().listener != null) {
				fragmentRef.get().listener.updateEventTypes(response.body());
				fragmentRef.get().myEvents = response.body();
				fragmentRef.get().showEvents(fragmentRef.get().listener.getCurrentEventType());
			}
		}
	}

	/**
	 * On a successful bookmark request, sets the event's flag, saves it and posts
	 * HubBookmarkEvent; this fragment's own subscriber then refetches the list.
	 */
	private static class BookmarkCallback extends ApiCallback<Void> {

		private WeakReference<HubEventsFragment2> fragmentRef;
		private HubEvent event;

		BookmarkCallback(HubEventsFragment2 fragment, HubEvent event) {
			fragmentRef = new WeakReference<>(fragment);
			this.event = event;
		}

		@Override
		public void onResponse(Call<Void> call, Response<Void> response) {
			if (fragmentRef.get() != null && response.isSuccessful()) {
				event.setBookmarked(true);
				fragmentRef.get().saveEvent(event);
				HubBookmarkEvent bookmarkEvent = new HubBookmarkEvent();
				bookmarkEvent.setHubEvent(event);
				EventBus.getDefault().post(bookmarkEvent);
			}
		}
	}

	/**
	 * Same as BookmarkCallback with the flag cleared, but it also calls loadMyEvents itself on top
	 * of the reload caused by the posted event.
	 */
	private static class UnBookmarkCallback extends ApiCallback<Void> {
		private HubEvent event;
		private WeakReference<HubEventsFragment2> fragmentRef;

		UnBookmarkCallback(HubEventsFragment2 fragment, HubEvent event) {
			this.event = event;
			fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void onResponse(Call<Void> call, Response<Void> response) {
			if (fragmentRef.get() != null && response.isSuccessful()) {
				event.setBookmarked(false);
				fragmentRef.get().saveEvent(event);
				HubUnBookmarkEvent hubUnBookmarkEvent = new HubUnBookmarkEvent();
				hubUnBookmarkEvent.setHubEvent(event);
				EventBus.getDefault().post(hubUnBookmarkEvent);
				fragmentRef.get().loadMyEvents();
			}
		}
	}
}
