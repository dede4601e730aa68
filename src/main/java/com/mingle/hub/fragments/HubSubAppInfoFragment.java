/*
 * Shows the details of one hub event and handles downloading and joining its sub app. onCreateView
 * hides every detail view and starts three loads keyed by the event's app name: event info and
 * speakers from the API, and cached sub app info from the local Realm store. Each network callback
 * holds the fragment through a weak reference, stores its result in a field, and binds it only
 * while the fragment still has an activity. The map marker is drawn by whichever arrives second,
 * map readiness or event info. Download events from the event bus refresh the action button and
 * the progress bar for the matching sub app.
 */
package com.mingle.hub.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.honestyapps.GameRev.R;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.global.realm.callbacks.EmptyQuerySingleCallback;
import com.mingle.hub.HubService;
import com.mingle.hub.models.HubEvent;
import com.mingle.hub.models.HubEventInfo;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.hub.models.realm.RHubSubAppInfo;
import com.mingle.hub.views.adapters.SpeakerAdapter2;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.SpeakerProfileActivity;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.databinding.FragmentHubSubAppInfoBinding;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.models.Speaker;
import com.mingle.twine.models.eventbus.MultiFileDownloadEvent;
import com.mingle.twine.models.eventbus.MultiFileDownloadingEvent;
import com.mingle.twine.models.realm.RSpeaker;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.ItemClickSupport;

import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class HubSubAppInfoFragment extends BaseFragment implements View.OnClickListener, OnMapReadyCallback,
        ItemClickSupport.OnItemClickListener {

    private FragmentHubSubAppInfoBinding binding;
    /**
     * Null until onMapReady, and updateMap does nothing while it is null.
     */
    private GoogleMap map;
    /**
     * Set once a marker has been added, so onMapReady does not draw a second one.
     */
    private boolean markerShown;

    private HubEvent hubEvent;
    /**
     * Comes from the Realm cache when the entry is still valid or already joined, or from the
     * server after a header tap. While it is null, the action button offers a download.
     */
    private HubSubAppInfo subAppInfo;
    /**
     * Set by EventInfoCallback. bindEventInfo, updateMap and the map click read it.
     */
    private HubEventInfo eventInfo;
    private SpeakerAdapter2 speakerAdapter;
    private ArrayList<Speaker> speakers;

    /**
     * The three callbacks are kept in fields and cleared in onDestroy, and each one refers back to
     * the fragment only weakly.
     */
    private EventInfoCallback eventInfoCallback;
    private SubAppInfoCallback subAppInfoCallback;
    private SpeakersCallback speakersCallback;

    public static HubSubAppInfoFragment newInstance(HubEvent event) {
        HubSubAppInfoFragment fragment = new HubSubAppInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("HUB_EVENT", event);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hubEvent = getArguments() != null ? (HubEvent) getArguments().getSerializable("HUB_EVENT") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so registration must happen once per view.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_sub_app_info, container, false);
        // MapView needs its own onCreate, given the nested bundle that onSaveInstanceState stores
        // under this key. The bundle is null on first creation.
        binding.mapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle("MapViewBundleKey") : null);
        bindListeners();
        loadEvent();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void bindListeners() {
        binding.domainValue.setOnClickListener(this);
        binding.actionLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.mapView.getMapAsync(this);
    }

    private void loadEvent() {
        // Everything starts hidden, and each bind step below shows only the parts that have data.
        hideAllViews();
        // With no event nothing is fetched, and the screen stays in its hidden state.
        if (hubEvent != null) {
            fetchEventInfo(hubEvent.getAppName());
            fetchSpeakers(hubEvent.getAppName());
            loadSubAppInfo(hubEvent.getAppName());
        }
    }

    private void hideAllViews() {
        binding.bannerImage.setVisibility(View.GONE);
        binding.nameText.setVisibility(View.GONE);
        binding.timeText.setVisibility(View.GONE);
        binding.priceText.setVisibility(View.GONE);
        binding.domainLayout.setVisibility(View.GONE);
        binding.descriptionView.setVisibility(View.GONE);
        binding.domainValue.setVisibility(View.GONE);
        binding.mapView.setVisibility(View.GONE);
        binding.locationLabel.setVisibility(View.GONE);
        binding.locationAddress.setVisibility(View.GONE);
        binding.actionLayout.setVisibility(View.GONE);
        binding.speakersLayout.setVisibility(View.GONE);
    }

    private void fetchEventInfo(String eventName) {
        RetrofitHelper helper = TwineApplication.getInstance().getRetrofitHelper();
        // The token string takes the form Token token=<key> and is sent with the request. The sub
        // app info request below builds it the same way.
        String authToken = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);
        Map<String, Object> q = new Base(getContext()).buildHubParams();
        Call<HubEventInfo> call = helper.getApi().getEventInfo(authToken, eventName, q);
        // On Android, Retrofit delivers the response on the main thread, so the callback can
        // update views directly.
        call.enqueue(eventInfoCallback = new EventInfoCallback(this));
    }

    // Loads the cached sub app info from the local database.
    public void loadSubAppInfo(String eventName) {
        // Runs the Realm query asynchronously. The event name passed last reaches onQuery as
        // args[0].
        RealmUtils.querySingleAsync(TwineApplication.getInstance().getHubService().getRealmConfig(), RHubSubAppInfo.class,
                new EmptyQuerySingleCallback() {
            @Override
            public RealmObject onQuery(RealmQuery realmQuery, Object[] args) {
                return query(realmQuery, args);
            }

            @Override
            public void onQueryCompleted(RealmObjectWrapper result) {
                handleResult((HubSubAppInfo) result);
            }

            public void handleResult(HubSubAppInfo result) {
                // getContext() is null once the fragment is detached, so a result that arrives
                // late is dropped.
                if (result != null && getContext() != null) {
                    // A cached entry is used only if it is still valid or already joined.
                    // Otherwise subAppInfo stays null, and a header tap fetches fresh info from
                    // the server.
                    if (result.isCacheValid() || TwineApplication.getInstance().getHubService().isJoined(getContext(), result)) {
                        subAppInfo = result;
                        updateActionButton();
                    }
                }
            }

            public RHubSubAppInfo query(RealmQuery<RHubSubAppInfo> query, Object... args) {
                // Matches the name field exactly and takes the first hit, or null when nothing is
                // cached under that name.
                return query.equalTo("name", args[0].toString()).findFirst();
            }
        }, eventName);
    }

    /**
     * Reached only from a header tap while no sub app info is loaded. Its callback saves the
     * result into the Realm store that loadSubAppInfo reads.
     */
    private void fetchSubAppInfo(String eventName) {
        RetrofitHelper helper = TwineApplication.getInstance().getRetrofitHelper();
        String authToken = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);
        Map<String, Object> q = new Base(getContext()).buildHubParams();
        Call<HubSubAppInfo> call = helper.getApi().getSubAppInfo(authToken, eventName, q);
        call.enqueue(subAppInfoCallback = new SubAppInfoCallback(this));
    }

    private void downloadSubApp() {
        if (subAppInfo != null) {
            HubService hubActivity = TwineApplication.getInstance().getHubService();
            // Starts a download when the sub app is new or its files are not on the device.
            // Otherwise this call changes nothing.
            if (HubSubAppInfo.Status.NEW == subAppInfo.getStatus() || !hubActivity.isDownloaded(getContext(), subAppInfo)) {
                hubActivity.downloadAppFiles(getContext(), subAppInfo);
                // Refreshes the button at once so it can switch state. Progress then arrives
                // through the bus events.
                updateActionButton();
            }
        }
    }

    private void bindEventInfo() {
        if (eventInfo != null) {
            // The content replaces the loading spinner only after event info has arrived.
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.loadingProgress.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(eventInfo.getBannerUrl())) {
                Glide.with(this).load(eventInfo.getBannerUrl()).into(binding.bannerImage);
                binding.bannerImage.setVisibility(View.VISIBLE);
            } else {
                binding.bannerImage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(eventInfo.getName())) {
                binding.nameText.setVisibility(View.VISIBLE);
                binding.nameText.setText(eventInfo.getName());
            } else {
                binding.nameText.setVisibility(View.GONE);
            }

            // Both ends are parsed with an ISO-8601 pattern that includes a zone offset. A null
            // result is treated as that end being absent.
            Date fromDate = DateUtils2.parseDate(eventInfo.getFromDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            Date toDate = DateUtils2.parseDate(eventInfo.getToDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            if (fromDate != null && toDate != null) {
                // Two equal instants give a single line. Different instants give two lines,
                // tw_from with the start and tw_to with the end, separated by a newline. If only
                // one end is present, that end is shown alone.
                if (fromDate.getTime() == toDate.getTime()) {
                    binding.timeText.setText(DateUtils2.formatDateTime(fromDate.getTime()));
                } else {
                    binding.timeText.setText(getString(R.string.tw_from, DateUtils2.formatDateTime(fromDate.getTime())) +
                            "\n" + getString(R.string.tw_to, DateUtils2.formatDateTime(toDate.getTime())));
                }
                binding.timeText.setVisibility(View.VISIBLE);
            } else if (fromDate != null) {
                binding.timeText.setText(DateUtils2.formatDateTime(fromDate.getTime()));
                binding.timeText.setVisibility(View.VISIBLE);
            } else if (toDate != null) {
                binding.timeText.setText(DateUtils2.formatDateTime(toDate.getTime()));
                binding.timeText.setVisibility(View.VISIBLE);
            } else {
                binding.timeText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(eventInfo.getBasicPrice())) {
                binding.priceText.setVisibility(View.VISIBLE);
                binding.priceText.setText(eventInfo.getBasicPrice());
            } else {
                binding.priceText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(eventInfo.getDomain())) {
                binding.sizeText.setText(eventInfo.getDomain());
                binding.domainLayout.setVisibility(View.VISIBLE);
            } else {
                binding.domainLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(eventInfo.getDescription())) {
                binding.descriptionView.setVisibility(View.VISIBLE);
                binding.descriptionView.setText(eventInfo.getDescription());
            } else {
                binding.descriptionView.setVisibility(View.GONE);
            }

            // Ellipsis can only be measured after layout, so this check waits for the next layout
            // pass of the new description.
            updateReadMoreVisibility();
            bindExtraText();
            // Runs here too, so the header has its text once content is visible, even before any
            // sub app info exists.
            updateActionButton();
        }
    }

    /**
     * Expects eventInfo to be set. Only bindEventInfo calls it, and only after its own null check.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void bindExtraText() {
        if (!TextUtils.isEmpty(eventInfo.getLocation())) {
            binding.locationLabel.setVisibility(View.VISIBLE);
            binding.locationLabel.setText(eventInfo.getLocation());
        } else {
            binding.locationLabel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(eventInfo.getAddress())) {
            binding.locationAddress.setVisibility(View.VISIBLE);
            binding.locationAddress.setText(eventInfo.getAddress());
        } else {
            binding.locationAddress.setVisibility(View.GONE);
        }
        updateMap();
    }

    private void updateMap() {
        // Needs both the map and the event info. It is called from bindExtraText and from
        // onMapReady, so whichever comes second draws the marker.
        if (map != null && eventInfo != null) {
            // Zero counts as a missing coordinate. A latitude or longitude of exactly 0.0 hides
            // both the map and the open-in-maps action.
            if (eventInfo.getLat() != null && eventInfo.getLng() != null &&
                    eventInfo.getLat() != 0D && eventInfo.getLng() != 0D) {
                // Set before drawing, so a later onMapReady does not add a duplicate marker.
                markerShown = true;
                binding.actionLayout.setVisibility(View.VISIBLE);
                binding.mapView.setVisibility(View.VISIBLE);
                LatLng location = new LatLng(eventInfo.getLat(), eventInfo.getLng());
                map.addMarker(new MarkerOptions()
                        .position(location)
                        .title(eventInfo.getLocation() == null ? "" : eventInfo.getLocation()));
                // Centres the camera on the marker at zoom level 15.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15F));
            } else {
                binding.mapView.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses one of three states, checking joined first. Joined shows the header with the
     * view-event text. Downloaded but not joined shows the downloading layout and makes the header
     * invisible, so it keeps its space. Anything else, including no info yet, shows the header
     * with the download text.
     */
    private void updateActionButton() {
        if (subAppInfo != null) {
            HubService hubActivity = TwineApplication.getInstance().getHubService();
            if (hubActivity.isJoined(getContext(), subAppInfo)) {
                binding.downloadingLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.domainText.setText(getString(R.string.tw_hub_view_event));
            } else if (hubActivity.isDownloaded(getContext(), subAppInfo)) {
                binding.downloadingLayout.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.INVISIBLE);
            } else {
                binding.downloadingLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.domainText.setText(getString(R.string.tw_hub_download_this_event));
            }
        } else {
            binding.downloadingLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.domainText.setText(getString(R.string.tw_hub_download_this_event));
        }
    }

    private void fetchSpeakers(String eventName) {
        RetrofitHelper helper = TwineApplication.getInstance().getRetrofitHelper();
        Base base = new Base(getContext());

        // Unlike the other two requests, this one sends no token string.
        Call<ArrayList<Speaker>> call = helper.getApi().getSpeakers(eventName, base.buildHubParams());
        call.enqueue(speakersCallback = new SpeakersCallback(this));
    }

    private void showSpeakers() {
        // A null or empty list hides the whole speakers section.
        if (speakers != null && speakers.size() > 0) {
            binding.speakersLayout.setVisibility(View.VISIBLE);
            // A new adapter is built on each call. The item click handler reads speakerAdapter, so
            // it must be set before any speaker can be tapped.
            speakerAdapter = new SpeakerAdapter2(speakers);
            binding.speakersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.speakersRecyclerView.setAdapter(speakerAdapter);
            ItemClickSupport.getOrCreate(binding.speakersRecyclerView).setOnItemClickListener(this);
        } else {
            binding.speakersLayout.setVisibility(View.GONE);
        }
    }

    private void updateReadMoreVisibility() {
        // The listener removes itself after the first layout pass, so the check runs once per
        // call.
        binding.descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The toggle appears only when the description has text and is cut off with an
                // ellipsis at its current size.
                if (binding.descriptionView.getText().length() > 0 && AppUtils.isTextEllipsized(binding.descriptionView)) {
                    binding.domainValue.setVisibility(View.VISIBLE);
                } else {
                    binding.domainValue.setVisibility(View.GONE);
                }
                //noinspection deprecation
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // removeOnGlobalLayoutListener exists from API 16. Older devices use the
                    // deprecated name below.
                    binding.descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.descriptionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Three views share this handler, and they are told apart by identity.
        if (v == binding.domainValue) {
            binding.descriptionView.toggle();
            binding.domainValue.setText(binding.descriptionView.isExpanded() ? R.string.tw_read_more : R.string.tw_read_less);
        } else if (v == binding.actionLayout) {
            // Opens an external map with the coordinates as strings. Unlike updateMap, this checks
            // only for null, not zero.
            if (eventInfo != null && eventInfo.getLat() != null && eventInfo.getLng() != null) {
                AppUtils.openMap(getActivity(),
                        String.valueOf(eventInfo.getLat()),
                        String.valueOf(eventInfo.getLng()));
            }
        } else if (v == binding.headerLayout) {
            // With sub app info loaded, a tap joins or downloads. Without it, the tap first
            // fetches the info, and the callback then starts the download.
            if (subAppInfo != null) {
                HubService hubActivity = TwineApplication.getInstance().getHubService();
                if (hubActivity.isJoined(getContext(), subAppInfo)) {
                    // joinSubApp runs only from the listener of this confirm dialog.
                    DialogHelper.showConfirm(getContext(),
                            "",
                            getString(R.string.tw_hub_would_you_like_to_join_this_event),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    TwineApplication.getInstance()
                                            .getHubService()
                                            .joinSubApp(getContext(), subAppInfo);
                                }
                            },
                            null);
                } else {
                    downloadSubApp();
                }
            } else if (hubEvent != null) {
                fetchSubAppInfo(hubEvent.getAppName());
            }
        }
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        Intent intent = new Intent(getContext(), SpeakerProfileActivity.class);
        // The position maps to a speaker through the adapter that showSpeakers built.
        intent.putExtra("SPEAKER", speakerAdapter.getSpeaker(position));
        startActivity(intent);
    }

    /**
     * A static class, so it holds no hidden reference to the fragment. The weak reference lets the
     * fragment be collected while a request is in flight.
     */
    private static class EventInfoCallback extends ApiCallback<HubEventInfo> {

        private WeakReference<HubSubAppInfoFragment> fragment;

        private EventInfoCallback(HubSubAppInfoFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<HubEventInfo> call, Response<HubEventInfo> response) {
            // The response is dropped if the fragment is gone or detached, or if the server
            // returned an error or an empty body.
            if (fragment.get() != null && fragment.get().getActivity() != null &&
                    response.errorBody() == null && response.body() != null) {
                fragment.get().eventInfo = response.body();
                fragment.get().bindEventInfo();
            }
        }
    }

    /**
     * Like EventInfoCallback, it holds the fragment weakly and applies the result only while an
     * activity is attached.
     */
    private static class SubAppInfoCallback extends ApiCallback<HubSubAppInfo> {

        private WeakReference<HubSubAppInfoFragment> fragment;

        private SubAppInfoCallback(HubSubAppInfoFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<HubSubAppInfo> call, Response<HubSubAppInfo> response) {
            if (fragment.get() != null && fragment.get().getActivity() != null &&
                    response.errorBody() == null && response.body() != null) {
                fragment.get().subAppInfo = response.body();
                // Copies the event's location onto the sub app info before downloading and saving.
                // hubEvent is non-null here because fetchSubAppInfo is only reached with an event.
                fragment.get().subAppInfo.setLocation(fragment.get().hubEvent.getLocation());
                fragment.get().downloadSubApp();
                // Saving into the hub Realm store lets loadSubAppInfo find this entry by name next
                // time.
                RealmUtils.save(((TwineApplication) fragment.get().getActivity().getApplication())
                        .getHubService()
                        .getRealmConfig(), RHubSubAppInfo.class, fragment.get().subAppInfo);
            }
        }
    }

    /**
     * Stores the speaker list, shows it, and caches it as RSpeaker records.
     */
    private static class SpeakersCallback extends ApiCallback<ArrayList<Speaker>> {

        private WeakReference<HubSubAppInfoFragment> fragment;

        private SpeakersCallback(HubSubAppInfoFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<ArrayList<Speaker>> call, Response<ArrayList<Speaker>> response) {
            // The getActivity() check is what the save below needs.
            if (fragment.get() != null && fragment.get().getActivity() != null &&
                    response.errorBody() == null && response.body() != null) {
                fragment.get().speakers = response.body();
                fragment.get().showSpeakers();
                RealmUtils.saveList(((TwineApplication) fragment.get().getActivity().getApplication())
                        .getHubService()
                        .getRealmConfig(), RSpeaker.class, fragment.get().speakers);
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiFileDownloadEvent<HubSubAppInfo> event) {
        // Bus events are matched to this screen by sub app name, ignoring case. Events for other
        // sub apps leave the screen unchanged.
        if (subAppInfo != null &&
                subAppInfo.getName().equalsIgnoreCase(((HubSubAppInfo) event.getData().getObject()).getName())) {
            updateActionButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiFileDownloadingEvent<HubSubAppInfo> event) {
        if (subAppInfo != null &&
                subAppInfo.getName().equalsIgnoreCase(((HubSubAppInfo) event.getData().getObject()).getName())) {
            // Progress values from the event go straight into the progress bar.
            binding.downloadProgress.setProgress(event.getProgress());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // Skips drawing if updateMap has already placed the marker.
        if (!markerShown) {
            updateMap();
        }
    }

    /**
     * This and the callbacks below forward each fragment lifecycle step to the MapView, which
     * needs them to run.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onPause() {
        // The MapView pauses before the fragment does, the reverse of the resume order above.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        binding.mapView.onDestroy();
        // Dropping the callbacks lets them be collected. A late response is still filtered by the
        // fragment and activity checks in each callback.
        eventInfoCallback = null;
        subAppInfoCallback = null;
        speakersCallback = null;
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses the nested bundle if one is already present, or adds a new one, and lets the
        // MapView write its state into it. onCreateView reads it back under the same key.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        binding.mapView.onSaveInstanceState(mapViewBundle);
    }
}
