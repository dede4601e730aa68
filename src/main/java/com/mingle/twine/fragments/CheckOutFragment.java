/*
 * Check-out tab of the ID scan screen: it shows the total passed to newInstance and pages through
 * check-out attendees from the API. loadPage enqueues a request for the current page. The weakly
 * held callback moves page forward on a non-empty result, stops further loading on an empty one or
 * an error, and hands the response to addAttendees. onDestroyView cancels the latest request so
 * that its failure is ignored.
 */
package com.mingle.twine.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.requests.AttendeesListRequest;
import com.mingle.twine.models.response.AttendeesListResponse;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class CheckOutFragment extends AttendeesListFragment {
    /**
     * Next page to request, starting at 1. Only a response with attendees advances it, so a failed
     * page is retried on the next scroll.
     */
    private int page = 1;

    private int totalCheckOut;

    /**
     * Latest request. Each loadPage replaces it, and onDestroyView cancels whichever one it holds.
     */
    private Call<AttendeesListResponse> call;

    private CheckOutCallback callback;

    public static CheckOutFragment newInstance(int totalCheckOut) {
        CheckOutFragment f = new CheckOutFragment();
        Bundle args = new Bundle();
        // Read back in setupHeader. If the fragment has no arguments, the total shows 0.
        args.putInt("KEY_TOTAL_CHECK_OUT", totalCheckOut);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        setupHeader();
        loadPage(page);
        return root;
    }

    @Override
    public void onDestroyView() {
        if (call != null) {
            call.cancel();
        }
        // Cleared along with the cancel. The callback already enqueued holds the fragment only
        // weakly.
        callback = null;
        super.onDestroyView();
    }

    @Override
    protected void loadNextPage() {
        // Uses the stored page, not the scroll listener's page number, because page advances only
        // after a response with attendees.
        loadPage(page);
    }

    private void setupHeader() {
        if (getArguments() != null) {
            totalCheckOut = getArguments().getInt("KEY_TOTAL_CHECK_OUT");
        }
        binding.totalText.setText(String.valueOf(totalCheckOut));
        binding.titleText.setText(getString(R.string.tw_id_scan_check_out));
        binding.emptyView.setContentTextRes(R.string.tw_id_scan_no_check_out_yet);
    }

    private void loadPage(int pageNumber) {
        AttendeesListRequest requestBody = new AttendeesListRequest(getContext());
        requestBody.setPage(pageNumber);
        // Selects check-out records; the check-in tab sends "check-in".
        requestBody.setPassGateType("check-out");

        call = TwineApplication.getInstance().getRetrofitHelper().getApi().getAttendeesList(requestBody.buildParams());
        callback = new CheckOutCallback(this);
        call.enqueue(callback);
    }

    // Holds the fragment weakly so a pending request does not leak it
    private static class CheckOutCallback extends ApiCallback<AttendeesListResponse> {
        private WeakReference<CheckOutFragment> fragmentRef;

        private CheckOutCallback(CheckOutFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<AttendeesListResponse> call, Response<AttendeesListResponse> response) {
            // No UI work is done once the fragment has been collected or its activity is missing
            // or finishing.
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing()) {
                return;
            }
            fragmentRef.get().binding.loadingProgress.setVisibility(View.GONE);
            if (response.isSuccessful() && response.body() != null) {
                if (!AppUtils.isCollectionEmpty(response.body().getAttendees())) {
                    // For example, a first page of 15 attendees moves page to 2, so the next
                    // scroll loads page 2.
                    fragmentRef.get().page++;
                } else {
                    // An empty page means there is nothing more to load
                    fragmentRef.get().scrollListener.finishLoading();
                }
                // Runs for an empty page too, so the empty view reflects the list.
                fragmentRef.get().addAttendees(response.body());
            } else {
                fragmentRef.get().scrollListener.finishLoading();
                DialogHelper.showMessage(fragmentRef.get().getActivity(), "", fragmentRef.get().getString(R.string.tw_error_unknown), null);
            }
        }

        @Override
        public void onFailure(Call<AttendeesListResponse> call, Throwable e) {
            // A cancelled call comes from onDestroyView, so no error dialog is shown for it.
            if (call.isCanceled() || fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing()) {
                return;
            }
            fragmentRef.get().binding.loadingProgress.setVisibility(View.GONE);
            fragmentRef.get().scrollListener.finishLoading();
            DialogHelper.showMessage(fragmentRef.get().getActivity(), "", fragmentRef.get().getString(R.string.tw_error_unknown), null);
        }
    }
}
