/*
 * Check-in tab of the ID scan screen: it shows the total passed to newInstance and pages through
 * check-in attendees from the API. loadPage enqueues a request for the current page. The weakly
 * held callback advances page on a non-empty result, stops further loading on an empty one or an
 * error, and passes the response to addAttendees. onDestroyView cancels the latest request, so its
 * late failure is ignored.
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

public class CheckInFragment extends AttendeesListFragment {
    /**
     * Next page to request, starting at 1. Only a response with attendees advances it, so a failed
     * page is requested again on the next scroll.
     */
    private int page = 1;

    private int totalCheckIn;

    /**
     * Most recent request. Each loadPage overwrites it, and onDestroyView cancels whatever it
     * holds then.
     */
    private Call<AttendeesListResponse> call;

    private CheckInCallback callback;

    public static CheckInFragment newInstance(int totalCheckIn) {
        CheckInFragment f = new CheckInFragment();
        Bundle args = new Bundle();
        // Read back in setupHeader. If the fragment has no arguments, the total shows 0.
        args.putInt("KEY_TOTAL_CHECK_IN", totalCheckIn);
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
        // Cleared along with cancelling the call. The callback in flight holds the fragment only
        // weakly.
        callback = null;
        super.onDestroyView();
    }

    @Override
    protected void loadNextPage() {
        // Requests the stored page rather than the listener's page number, since page only moves
        // forward after a response with attendees.
        loadPage(page);
    }

    private void setupHeader() {
        if (getArguments() != null) {
            totalCheckIn = getArguments().getInt("KEY_TOTAL_CHECK_IN");
        }
        binding.totalText.setText(String.valueOf(totalCheckIn));
        binding.titleText.setText(getString(R.string.tw_id_scan_check_in));
        binding.emptyView.setContentTextRes(R.string.tw_id_scan_no_check_in_yet);
    }

    private void loadPage(int pageNumber) {
        AttendeesListRequest requestBody = new AttendeesListRequest(getContext());
        requestBody.setPage(pageNumber);
        // Selects check-in records; the check-out tab sends "check-out" instead.
        requestBody.setPassGateType("check-in");

        call = TwineApplication.getInstance().getRetrofitHelper().getApi().getAttendeesList(requestBody.buildParams());
        callback = new CheckInCallback(this);
        call.enqueue(callback);
    }

    // Holds the fragment weakly so a pending request does not leak it
    private static class CheckInCallback extends ApiCallback<AttendeesListResponse> {
        private WeakReference<CheckInFragment> fragmentRef;

        private CheckInCallback(CheckInFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<AttendeesListResponse> call, Response<AttendeesListResponse> response) {
            // Skips all UI work once the fragment is collected or its activity is gone or
            // finishing.
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing()) {
                return;
            }
            fragmentRef.get().binding.loadingProgress.setVisibility(View.GONE);
            if (response.isSuccessful() && response.body() != null) {
                if (!AppUtils.isCollectionEmpty(response.body().getAttendees())) {
                    // For example, if page 1 returns 20 attendees, page becomes 2 and the next
                    // scroll asks for page 2.
                    fragmentRef.get().page++;
                } else {
                    // An empty page means there is nothing more to load
                    fragmentRef.get().scrollListener.finishLoading();
                }
                // Called even for an empty page, so the empty view is updated.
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
