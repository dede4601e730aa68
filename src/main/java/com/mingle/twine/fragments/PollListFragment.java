/*
 * Loads the list of polls from the network into a vertical list and hands each poll the user picks
 * to the host activity. The first request starts as soon as the view is built, and later ones
 * start from swipe-to-refresh. A flag stops a second request from starting while one is still
 * running. A static callback holds the fragment only weakly and updates the list, the empty view,
 * the spinner and the refresh state when the request ends. A failed request shows a dialog whose
 * button closes the host activity.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.PollListBinding;
import com.mingle.twine.models.Poll;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollListFragment extends BaseFragment {

    private final static String TAG = PollListFragment.class.getSimpleName();
    private OnPollItemSelectListener listener;
    private PollListBinding binding;

    /**
     * Set when a request starts and cleared by both onResponse and onFailure.
     */
    private boolean isLoading;

    private PollAdapter adapter;

    public PollListFragment() {
    }

    public static PollListFragment newInstance() {
        PollListFragment fragment = new PollListFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poll_list, container, false);

        binding.swipeRefresh.setColorSchemeColors(AppUtils.getPrimaryColor(getActivity()));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPolls();
            }
        });

        // The progress bar stays visible until the first response or failure hides it.
        binding.progressBar.setVisibility(View.VISIBLE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty placeholder adapter that each successful response replaces with a new
        // PollAdapter.
        adapter = new PollAdapter(new ArrayList<Poll>(), this.listener);
        binding.recyclerView.setAdapter(adapter);

        loadPolls();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnPollItemSelectListener)
            listener = (OnPollItemSelectListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement OnPollItemSelectListener");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * The guard drops overlapping calls. For example, a swipe made while the first load is pending
     * starts no second request. Request parameters come from Base.buildParams.
     */
    private void loadPolls() {
        if (!isLoading) {
            isLoading = true;
            RetrofitHelper rh = TwineApplication.getInstance().getRetrofitHelper();
            Base base = new Base(getContext());
            Map<String, Object> params = base.buildParams();
            rh.getApi().getPolls(params).enqueue(new PollResponseCallback(this));
        }
    }

    /**
     * The dialog's button finishes the host activity rather than retrying the load.
     */
    private void showNoInternetDialog() {
        Log.info(TAG, "showNoInternetDialog: ");
        DialogHelper.showMessage(getActivity(), getString(R.string.dgts__network_error),
                getString(R.string.tw_confirm_retry),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
    }

    public interface OnPollItemSelectListener {
        void onPollSelected(Poll poll);
    }

    /**
     * Retrofit keeps the callback until the call ends. The weak reference lets the fragment be
     * collected meanwhile, and then the result is ignored.
     */
    private static class PollResponseCallback implements Callback<ArrayList<Poll>> {
        private final WeakReference<PollListFragment> fragmentRef;

        PollResponseCallback(PollListFragment toContext) {
            fragmentRef = new WeakReference<>(toContext);
        }

        @Override
        public void onResponse(Call<ArrayList<Poll>> call, Response<ArrayList<Poll>> response) {
            if (fragmentRef.get() != null) {
                // A null or empty body only shows the empty view and leaves the previous adapter
                // in place.
                if (response.body() != null && !response.body().isEmpty()) {
                    fragmentRef.get().binding.recyclerView.setAdapter(new PollAdapter(response.body(), fragmentRef.get().listener));
                    fragmentRef.get().binding.emptyView.setVisibility(View.GONE);
                } else {
                    fragmentRef.get().binding.emptyView.setVisibility(View.VISIBLE);
                }

                // Swipe-to-refresh is disabled in the layout setup and turned on only after a load
                // finishes.
                fragmentRef.get().binding.swipeRefresh.setEnabled(true);
                fragmentRef.get().binding.swipeRefresh.setRefreshing(false);
                fragmentRef.get().binding.progressBar.setVisibility(View.GONE);
                fragmentRef.get().isLoading = false;
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Poll>> call, Throwable t) {
            if (fragmentRef.get() != null) {
                fragmentRef.get().binding.swipeRefresh.setEnabled(true);
                fragmentRef.get().binding.swipeRefresh.setRefreshing(false);
                fragmentRef.get().binding.progressBar.setVisibility(View.GONE);

                // The dialog needs an attached fragment for getActivity and getString, so it is
                // skipped when the fragment is not added.
                if (fragmentRef.get().isAdded()) {
                    fragmentRef.get().showNoInternetDialog();
                }
                fragmentRef.get().isLoading = false;
            }
        }
    }
}
