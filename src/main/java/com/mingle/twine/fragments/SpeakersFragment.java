/*
 * Lists event speakers in a two-column grid with a search box that filters the list as the user
 * types. Data flows one way: loadSpeakers requests speakers from the API, the callback saves the
 * response into Realm, and the async query opened in observeSpeakers fires its change listener.
 * That listener converts each RSpeaker to a Speaker and rebuilds the adapter, so the network
 * response is never bound directly. The Realm instance and the listener are opened in onCreateView
 * and released in onDestroyView. Tapping a speaker opens SpeakerProfileActivity with that speaker.
 */
package com.mingle.twine.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.HubManager;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.activities.SpeakerProfileActivity;
import com.mingle.twine.databinding.FragmentSpeakersBinding;
import com.mingle.twine.models.Speaker;
import com.mingle.twine.models.realm.RSpeaker;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.ItemClickSupport;
import com.mingle.twine.views.adapters.SpeakerAdapter;
import com.mingle.twine.views.recyclerview.TwineGridLayoutManager;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpeakersFragment extends GridAutoPlayFragment implements ItemClickSupport.OnItemClickListener, SpeakerAdapter.FilterListener {

    private SpeakerAdapter adapter;
    private SpeakersCallback speakersCallback;
    private FragmentSpeakersBinding binding;

    /**
     * This view's own Realm instance, opened from the application's config. It must stay open
     * while speakerResults is observed and is closed in onDestroyView.
     */
    private Realm realm2;
    /**
     * Both the results and the listener are kept as fields so onDestroyView can remove the same
     * listener from the same results.
     */
    private RealmResults<RSpeaker> speakerResults;
    private RealmChangeListener<RealmResults<RSpeaker>> resultsListener;
    private SearchView searchView;
    /**
     * Shared buffer that the change listener clears and refills on every change and then passes to
     * showSpeakers.
     */
    private List<Speaker> speakers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speakers, container, false);
        setHasOptionsMenu(true);
        // Opened before observeSpeakers, which queries through it.
        realm2 = Realm.getInstance(((TwineApplication) getActivity().getApplication()).getRealmConfig());
        // recyclerView belongs to GridAutoPlayFragment and is set here before decoration, layout
        // manager and click support are attached to it.
        recyclerView = binding.recycleViewSpeakers;
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.tw_feed_spacing);
        recyclerView.addItemDecoration(new GridAutoPlayFragment.GridItemSpacing(spacingInPixels));
        TwineGridLayoutManager layoutManager = new TwineGridLayoutManager(getContext(), 2);
        // Every item takes one of the two spans, so the grid always shows two items per row.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        // Routes item taps on the grid to onItemClicked.
        ItemClickSupport.getOrCreate(recyclerView).setOnItemClickListener(this);
        // The query and its listener are registered first. The data saved later by the request's
        // callback then reaches the screen through that listener.
        observeSpeakers();
        loadSpeakers();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback holds the fragment only weakly, and its handlers return early when the
        // fragment is gone, detached or being removed.
        speakersCallback = null;
    }

    /**
     * Each call builds a new adapter from the list, so a filter applied to the previous adapter
     * does not carry over to the new one.
     */
    private void showSpeakers(List<Speaker> response) {
        binding.progressLoading.setVisibility(View.INVISIBLE);
        // An empty or null list hides the grid and shows the empty layout instead.
        if (!AppUtils.isCollectionEmpty(response)) {
            adapter = new SpeakerAdapter(response);
            adapter.setFilterListener(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
        }
        else {
            recyclerView.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        }
        // The empty text is picked from the speakers field, which is the same list the listener
        // passes in as response.
        if (speakers.isEmpty()) {
            binding.layoutEmpty.setContentTextRes(R.string.tw_event_speakers_empty);
        }
    }

    private void loadSpeakers() {
        // The spinner is hidden again by showSpeakers, reached through the Realm listener, or by
        // the callback's onFailure.
        binding.progressLoading.setVisibility(View.VISIBLE);
        Base base = new Base(getContext());
        // The request sends the hub app name together with the common parameters from
        // Base.buildParams.
        Call<ArrayList<Speaker>> call = TwineApplication.getInstance().getRetrofitHelper().getApi().getSpeakers(HubManager.getInstance().getAppName(getContext()), base.buildParams());
        speakersCallback = new SpeakersCallback(this);
        call.enqueue(speakersCallback);
    }

    private void observeSpeakers() {
        // findAllAsync returns at once and loads off the UI thread. The listener fires when the
        // first load finishes and again on every later change to stored RSpeaker rows.
        speakerResults = realm2.where(RSpeaker.class)
                .findAllAsync();

        resultsListener = new RealmChangeListener<RealmResults<RSpeaker>>() {
            @Override
            public void onChange(RealmResults<RSpeaker> element) {
                speakers.clear();
                // The whole list is rebuilt on every change; no diffing is done.
                for (int i = 0, l = element.size(); i < l; i++) {
                    speakers.add(element.get(i).toSpeaker());
                }
                showSpeakers(speakers);
            }
        };

        speakerResults.addChangeListener(resultsListener);
    }

    /**
     * Static, and holding the fragment only through a WeakReference, so a pending request does not
     * keep a destroyed fragment alive.
     */
    private static class SpeakersCallback implements Callback<ArrayList<Speaker>> {

        private WeakReference<SpeakersFragment> fragmentRef;

        SpeakersCallback(SpeakersFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<ArrayList<Speaker>> call, Response<ArrayList<Speaker>> response) {
            // On a successful response with a body, it only saves the list to Realm. The grid
            // updates through the change listener, not from here.
            if (response.isSuccessful() && response.body() != null) {
                if (fragmentRef.get() == null || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving()) {
                    return;
                }
                RealmUtils.saveList(TwineApplication.getInstance().getRealmConfig(), RSpeaker.class, response.body());
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Speaker>> call, Throwable t) {
            if (fragmentRef.get() == null || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving()) {
                return;
            }

            // A failed request only hides the spinner; whatever the grid or empty layout showed
            // stays.
            fragmentRef.get().binding.progressLoading.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        Intent intent = new Intent(getContext(), SpeakerProfileActivity.class);
        // Reads the speaker from the adapter, so the position refers to the adapter's current
        // list. It is passed under the "SPEAKER" extra.
        intent.putExtra("SPEAKER", adapter.getSpeaker(position));
        startActivity(intent);
    }

    @Override
    public void onFilterResult(boolean isEmpty) {
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The search item's visibility follows FeatureFlags.isSearchEnabled. The SearchView is
        // still found and configured when the item is hidden.
        inflater.inflate(R.menu.tw_menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            searchItem.setVisible(FeatureFlags.isSearchEnabled());
        }

        if (searchView != null) {
            // An unbounded max width lets the expanded search view take the whole toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setQueryHint(getString(R.string.tw_meet_search));
            styleSearchView(searchView);
            tintSearchIcons(searchView);

            searchView.setIconified(true);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            // Filtering runs on every text change, and submit adds nothing. Returning false leaves
            // the SearchView's default handling in place.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    filterSpeakers(newText);
                    return false;
                }
            });
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home is consumed only to close an open search. In every other case the item falls
        // through to the superclass.
        boolean isHandled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                isHandled = true;
                if (isSearchOpen()) {
                    closeSearch();
                }
                else {
                    isHandled = false;
                }
                break;
        }

        if (!isHandled) {
            isHandled = super.onOptionsItemSelected(item);
        }

        return isHandled;
    }

    public boolean isSearchOpen() {
        // A SearchView is iconified while collapsed to its icon, so search counts as open only
        // when the view exists and is expanded.
        return searchView != null && !searchView.isIconified();
    }

    /**
     * Requires searchView to be non-null; onOptionsItemSelected calls this only after isSearchOpen
     * has confirmed that.
     */
    public void closeSearch() {
        searchView.onActionViewCollapsed();
    }

    private void styleSearchView(SearchView searchView) {
        // Reaches the SearchView's inner text field and plate by id, to give the plate margins and
        // a rounded background.
        EditText editText = (EditText) searchView.findViewById(com.facebook.R.id.search_src_text);
        View plate = searchView.findViewById(com.facebook.R.id.search_plate);
        LinearLayout.LayoutParams plateParams = (LinearLayout.LayoutParams) plate.getLayoutParams();
        int spacingInPixelSearchBox = getResources().getDimensionPixelSize(R.dimen.tw_search_box_margin);
        plateParams.setMargins(spacingInPixelSearchBox, spacingInPixelSearchBox, spacingInPixelSearchBox, spacingInPixelSearchBox);
        plate.setBackgroundResource(R.drawable.tw_shape_round_search_box);

        int searchBoxTextColor = ContextCompat.getColor(getContext(), R.color.tw_navigationIconColor);
        int searchBoxHintTextColor = ContextCompat.getColor(getContext(), R.color.tw_navigationIconColor);

        // In a hub app, a valid top-navigation icon color from the current sub-app replaces the
        // resource color for both the text and the hint. tintSearchIcons applies the same rule to
        // the icons.
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo currentAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (currentAppInfo != null && AppUtils.isValidColor(currentAppInfo.getColorTopNavigationIcon())) {
                searchBoxTextColor = Color.parseColor((currentAppInfo.getColorTopNavigationIcon()));
                searchBoxHintTextColor = Color.parseColor((currentAppInfo.getColorTopNavigationIcon()));
            }
        }

        editText.setTextColor(searchBoxTextColor);
        editText.setHintTextColor(searchBoxHintTextColor);

        // The keyboard's action key shows search instead of enter.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    private void tintSearchIcons(SearchView searchView) {
        int color = ContextCompat.getColor(getContext(), R.color.tw_navigationIconColor);
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo currentAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (currentAppInfo != null && AppUtils.isValidColor(currentAppInfo.getColorTopNavigationIcon())) {
                color = Color.parseColor(currentAppInfo.getColorTopNavigationIcon());
            }
        }

        ImageView magImage = (ImageView) searchView.findViewById(com.facebook.R.id.search_button);
        // The search and close icons are tinted with the same color so they match the text.
        TintUtils.tintImageColor(magImage, R.drawable.tw_ic_search_white, color, true);

        ImageView close = (ImageView) searchView.findViewById(com.facebook.R.id.search_close_btn);
        TintUtils.tintImageColor(close, R.drawable.tw_icon_close, color, true);
    }

    public void filterSpeakers(String keyword){
        // Text typed before the first data arrives does nothing, because the adapter is still
        // null.
        if (adapter != null) adapter.getFilter().filter(keyword);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before realm2 closes, since speakerResults belongs to that
        // instance.
        speakerResults.removeChangeListener(resultsListener);
        realm2.close();
        super.onDestroyView();
    }

}
