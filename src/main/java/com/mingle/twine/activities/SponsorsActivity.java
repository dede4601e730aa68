/*
 * Shows a paged list of sponsors fetched from the server. setupRecyclerView requests page 1 and
 * attaches an endless-scroll listener that asks for later pages. loadSponsors adds the page number
 * to the base request params and sends the request, and SponsorsCallback hands each result to
 * showSponsors. isLoading is set when a request goes out and cleared when a result or failure is
 * shown, which keeps scroll events from starting a second request while one is pending.
 */
package com.mingle.twine.activities;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivitySponsorBinding;
import com.mingle.twine.models.Sponsor;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;
import com.mingle.twine.views.adapters.SponsorAdapter;
import com.mingle.twine.views.recyclerview.ItemSpacingDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SponsorsActivity extends TwineBaseActivity {
    private ActivitySponsorBinding binding;
    private SponsorAdapter adapter;
    private LinearLayoutManager layoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;

    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sponsor);
        setupToolbar();
        setupRecyclerView();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void setupRecyclerView() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Resources res = getResources();
        int feedSpacing = res.getDimensionPixelSize(R.dimen.tw_feed_spacing);
        binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(feedSpacing));
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The listener passes the page to load and the current item count; that count becomes the
        // insert position for the page's results.
        scrollListener = new EndlessRecyclerOnScrollListener(1, layoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalItemCount) {
                if (!isLoading) {
                    loadSponsors(currentPage, totalItemCount);
                } else {
                    Log.debugf("Can't load more");
                }
            }
        };

        binding.recyclerView.addOnScrollListener(scrollListener);
        // The first page is requested directly, with results inserted from index 0.
        loadSponsors(1, 0);
    }

    private void loadSponsors(int page, int startPosition) {
        RetrofitHelper helper = TwineApplication.getInstance().getRetrofitHelper();
        Map<String, Object> params = new Base(this).buildParams();
        params.put("page", page);
        helper.getApi().getSponsors(params)
                .enqueue(new SponsorsCallback(this, startPosition));

        // Set right after enqueue. Retrofit delivers the result later on the main thread, so the
        // callback cannot clear the flag before this line runs.
        isLoading = true;
    }

    /**
     * The first non-empty result creates the adapter. Later results are appended, and the adapter
     * is told the first new index and how many items came. For example, startPosition 20 with 10
     * items gives 20 and 10.
     */
    private void showSponsors(List<Sponsor> result, int startPosition) {
        binding.progressBar.setVisibility(View.INVISIBLE);
        if (!AppUtils.isCollectionEmpty(result)) {
            if (adapter == null) {
                adapter = new SponsorAdapter(result);
                binding.recyclerView.setAdapter(adapter);
            } else {
                adapter.getSponsors().addAll(result);
                adapter.notifyItemRangeInserted(startPosition, result.size());
            }

            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            // An empty or failed page keeps any list already shown. The empty view appears only
            // when nothing has loaded yet.
            if (adapter == null || adapter.getSponsors().isEmpty()) {
                // show no sponsors message
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }

        isLoading = false;
    }

    /**
     * callback for loading sponsors from server
     */
    private static class SponsorsCallback implements Callback<ArrayList<Sponsor>> {
        /**
         * A weak reference, so a slow response does not keep a closed activity alive. Responses
         * that arrive after the activity is gone or finishing are dropped.
         */
        private final WeakReference<SponsorsActivity> activityRef;
        private final int startPosition;

        public SponsorsCallback(SponsorsActivity activity, int startPosition) {
            activityRef = new WeakReference<>(activity);
            this.startPosition = startPosition;
        }

        @Override
        public void onResponse(Call<ArrayList<Sponsor>> call, Response<ArrayList<Sponsor>> response) {
            if (activityRef.get() == null || activityRef.get().isFinishing())
                return;

            // A null body from an error response is handled like an empty page.
            activityRef.get().showSponsors(response.body(), startPosition);
        }

        @Override
        public void onFailure(Call<ArrayList<Sponsor>> call, Throwable t) {
            if (activityRef.get() == null || activityRef.get().isFinishing())
                return;

            // A failure is shown as an empty page, so the empty view appears only if no sponsors
            // have loaded.
            activityRef.get().showSponsors(null, startPosition);
            activityRef.get().binding.progressBar.setVisibility(View.INVISIBLE);
            activityRef.get().isLoading = false;
        }
    }
}
