/*
 * Lists attendees page by page from the API into an AttendeeFragment. Page 1 is fetched at
 * creation, and again when the network returns while the list is still empty. Later pages are
 * fetched when the fragment reports reaching the end of its list. Responses go to a static
 * callback holding only a weak reference to the activity: on success it shows the total and
 * appends the attendees, and on failure it shows an error dialog. Picking an attendee opens
 * AttendeeActivity with a shared-element transition, and the search menu item opens
 * AttendeeSearchActivity.
 */
package com.mingle.twine.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.AttendeeListActivityBinding;
import com.mingle.twine.fragments.AttendeeFragment;
import com.mingle.twine.models.Attendee;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.response.AttendeesListResponse;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AttendeeListActivity extends TwineBaseActivity implements AttendeeFragment.OnAttendeeFragmentInteractionListener {

    private AttendeeListActivityBinding binding;
    /**
     * Created empty in onCreate and used by every response, so it must exist before the first
     * request returns.
     */
    private AttendeeFragment attendeeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendee_list);
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.tw_id_scan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The fragment is built before loadPage(1) so that showAttendees has a target whenever the
        // response arrives.
        attendeeFragment = AttendeeFragment.newInstance(null);
        loadPage(1);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutContent, attendeeFragment)
                .commit();
    }

    @Override
    protected void onNetworkAvailable() {
        super.onNetworkAvailable();
        // Refetches page 1 only when nothing has been loaded, so a reconnect after a successful
        // load does not append duplicate attendees.
        if (AppUtils.isCollectionEmpty(attendeeFragment.getAttendees())) {
            loadPage(1);
        }
    }

    /**
     * Each call shows the progress bar, and the callback hides it on every outcome. The parameters
     * are the common ones from Base plus the page number. enqueue runs the request asynchronously.
     */
    private void loadPage(int page) {
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitHelper.TwineApi api = ((TwineApplication) getApplication()).getRetrofitHelper().getApi();
        Map<String, Object> params = new Base(getContext()).buildParams();
        params.put("page", page);
        Call<AttendeesListResponse> call = api.getAttendeesList(params);
        call.enqueue(new AttendeesCallback(this));
    }

    private void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showAttendees(AttendeesListResponse response) {
        binding.subtitleText.setText(String.format(getString(R.string.tw_total_attendees), response.getTotalAttendees()));
        // Appends rather than replaces, so the pages accumulate in the fragment in the order their
        // responses arrive.
        attendeeFragment.addAttendees((List<Attendee>) response.getAttendees());
    }

    @Override
    public void onAttendeeSelected(Attendee attendee, View containingView) {
        Intent intent = new Intent(this, AttendeeActivity.class);
        // The key "attendee" must match what AttendeeActivity reads. The Parcelable cast selects
        // the matching putExtra overload. "avatar" is the shared-element transition name.
        intent.putExtra("attendee", (Parcelable) attendee);
        android.support.v4.app.ActivityOptionsCompat option = android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this, containingView, "avatar");
        // startActivity with an options Bundle exists only from API 16 (JELLY_BEAN), so older
        // devices start without the transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, option.toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onEndOfList(int pageNumber, int totalCount) {
        // The fragment decides which page to request, and totalCount is not used here.
        loadPage(pageNumber);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tw_menu_search_attendee, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                openSearch();
                break;
        }

        // Returns the superclass result even after handling search.
        return super.onOptionsItemSelected(item);
    }

    private void openSearch() {
        startActivity(new Intent(this, AttendeeSearchActivity.class));
    }


    /**
     * Static with a weak reference, so a pending request does not keep a closed activity alive.
     * Each handler skips all work once the reference is cleared.
     */
    private static class AttendeesCallback extends ApiCallback<AttendeesListResponse> {
        private WeakReference<AttendeeListActivity> activityRef;

        private AttendeesCallback(AttendeeListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<AttendeesListResponse> call, Response<AttendeesListResponse> response) {
            if (activityRef.get() != null) {
                // A 2xx response fills the list before hiding progress. Any other status hides
                // progress and shows a generic error.
                if (response.isSuccessful()) {
                    activityRef.get().showAttendees(response.body());
                    activityRef.get().hideProgress();
                } else {
                    activityRef.get().hideProgress();
                    DialogHelper.showUnknownError(activityRef.get(), null);
                }
            }
        }

        @Override
        public void onFailure(Call<AttendeesListResponse> call, Throwable t) {
            // Transport failures such as no connection get the same generic error dialog as a
            // non-2xx response.
            if (activityRef.get() != null) {
                activityRef.get().hideProgress();
                DialogHelper.showUnknownError(activityRef.get(), null);
            }
        }
    }
}
