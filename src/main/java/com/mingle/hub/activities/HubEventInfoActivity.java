/*
 * Shows one hub event passed in the launching intent and lets the user bookmark or unbookmark it
 * from the toolbar. Through loadEventFragment, onCreate reads the event from the HUB_EVENT extra
 * and hands it to a HubSubAppInfoFragment. The options menu then draws the bookmark icon from that
 * same event object. A tap on the bookmark item sends a bookmark or unbookmark request, chosen by
 * the event's current flag. When the request succeeds, the static callbacks flip the flag, swap
 * the icon, pass the event to RealmUtils.save and post an event on the default EventBus.
 */
package com.mingle.hub.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.fragments.HubSubAppInfoFragment;
import com.mingle.hub.models.HubEvent;
import com.mingle.hub.models.eventbus.HubBookmarkEvent;
import com.mingle.hub.models.eventbus.HubUnBookmarkEvent;
import com.mingle.hub.models.realm.RHubEvent;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.databinding.HubEventInfoActivityBinding;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.RetrofitHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HubEventInfoActivity extends HubBaseActivity {

    private HubEventInfoActivityBinding binding;
    /**
     * Read once from the intent and shared with the fragment, the menu and both callbacks, which
     * change its bookmarked flag in place. If it is null, the menu keeps its inflated icon and
     * taps on the bookmark item do nothing.
     */
    private HubEvent event;
    /**
     * Set in onCreateOptionsMenu and used by the callbacks to swap the icon after a successful
     * request.
     */
    private MenuItem bookmarkItem;

    /**
     * Hold the most recent callback of each kind; replacing one does not cancel the request it was
     * attached to.
     */
    private EventBookmarkCallback addCallback;
    private EventUnbookmarkCallback removeCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hub_event_info);
        setupToolbar();
        // Runs after setContentView because the fragment is placed into layoutContent. It also
        // sets event, which onCreateOptionsMenu reads after onCreate.
        loadEventFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.tw_hub_activity_view_event, menu);
        bookmarkItem = menu.findItem(R.id.action_bookmark);
        // The bookmark item is shown only in the hub app; elsewhere it stays hidden, so the
        // request code cannot be reached from the menu.
        if (FeatureFlags.isHubApp()) {
            if (event != null) {
                if (event.isBookmarked()) {
                    bookmarkItem.setIcon(TintUtils.getTintedDrawable(getContext(), R.drawable.tw_hub_event_bookmark_selected_ico, R.color.tw_navigationIconColor));
                } else {
                    bookmarkItem.setIcon(TintUtils.getTintedDrawable(getContext(), R.drawable.tw_hub_event_bookmark_ico, R.color.tw_navigationIconColor));
                }
            }
            bookmarkItem.setVisible(true);
        } else {
            bookmarkItem.setVisible(false);
        }
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.tw_event_info_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void loadEventFragment() {
        // HubFilterFragment.onItemClicked fills this extra under the same key, and the cast
        // expects the serialized value to be a HubEvent.
        event = (HubEvent) getIntent().getSerializableExtra("HUB_EVENT");
        HubSubAppInfoFragment fragment = HubSubAppInfoFragment.newInstance(event);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutContent, fragment, HubSubAppInfoFragment.class.getName())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ids not listed here, without passing them to
        // super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_bookmark:
                // event bookmark
                if (event != null) {
                    RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
                    // Header value of the form Token token=<key> built from the hub API key, the
                    // same format HubFilterFragment uses.
                    String authToken = String.format("Token token=%s", ApiKeys.HUB_API_TOKEN);
                    Map<String, Object> parameters = new Base(getContext()).buildHubParams();
                    // The request is chosen from the flag as it is now; the flag itself changes
                    // only in a callback, after a successful answer.
                    if (!event.isBookmarked()) {
                        Call<Void> call = retrofitHelper.getApi().bookmarkSubApp(authToken, event.getAppName(), parameters);
                        addCallback = new EventBookmarkCallback(this);
                        call.enqueue(addCallback);
                    } else {
                        Call<Void> call = retrofitHelper.getApi().unBookmarkSubApp(authToken, event.getAppName(), parameters);
                        removeCallback = new EventUnbookmarkCallback(this);
                        call.enqueue(removeCallback);
                    }
                }
                break;
        }
        return true;
    }

    private static class EventUnbookmarkCallback extends ApiCallback<Void> {

        /**
         * Held weakly so a pending request does not keep the activity reachable; once the
         * reference is cleared, the response is ignored.
         */
        private WeakReference<HubEventInfoActivity> activityRef;

        private EventUnbookmarkCallback(HubEventInfoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Any response that is not successful leaves the flag, the icon and the stored event
            // as they were.
            if (activityRef.get() != null && response.isSuccessful()) {
                activityRef.get().event.setBookmarked(false);
                activityRef.get().bookmarkItem.setIcon(TintUtils.getTintedDrawable(activityRef.get(), R.drawable.tw_hub_event_bookmark_ico, R.color.tw_navigationIconColor));
                // refresh
                RealmUtils.save(((TwineApplication) activityRef.get().getApplication()).getHubService().getRealmConfig(),
                        RHubEvent.class, activityRef.get().event);
                HubUnBookmarkEvent event = new HubUnBookmarkEvent();
                event.setHubEvent(activityRef.get().event);
                EventBus.getDefault().post(event);
            }
        }
    }

    private static class EventBookmarkCallback extends ApiCallback<Void> {

        private WeakReference<HubEventInfoActivity> activityRef;

        private EventBookmarkCallback(HubEventInfoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Mirrors EventUnbookmarkCallback, but sets the flag to true and shows the selected
            // icon.
            if (activityRef.get() != null && response.isSuccessful()) {
                activityRef.get().event.setBookmarked(true);
                activityRef.get().bookmarkItem.setIcon(TintUtils.getTintedDrawable(activityRef.get(), R.drawable.tw_hub_event_bookmark_selected_ico, R.color.tw_navigationIconColor));
                // refresh
                RealmUtils.save(((TwineApplication) activityRef.get().getApplication()).getHubService().getRealmConfig(),
                        RHubEvent.class, activityRef.get().event);
                HubBookmarkEvent event = new HubBookmarkEvent();
                event.setHubEvent(activityRef.get().event);
                EventBus.getDefault().post(event);
            }
        }
    }
}
