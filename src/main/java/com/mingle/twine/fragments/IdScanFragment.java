/*
 * ID scan dashboard: it shows attendee and registration totals, a pager given the check-in and
 * check-out totals, and a camera scanner button. loadGeneralInfo hides the content behind a
 * progress bar and enqueues a request. The weakly held callback either fills the counts through
 * showGeneralInfo or shows an error dialog. The camera button asks for camera permission (request
 * code 1) before opening the scanner (request code 2), and a successful scan reloads the counts.
 */
package com.mingle.twine.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.honestyapps.GameRev.R;
import com.mingle.scanner.activities.FullScannerActivity;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.FragmentIdScanBinding;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.response.AttendeesGeneralInfoResponse;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.PermissionHelper;
import com.mingle.twine.views.adapters.IconFragmentPagerAdapter;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class IdScanFragment extends BaseFragment implements View.OnClickListener {
    private FragmentIdScanBinding binding;

    private IconFragmentPagerAdapter pagerAdapter;

    /**
     * Latest general-info request, cancelled in onDestroyView so its late failure shows no dialog.
     */
    private Call<AttendeesGeneralInfoResponse> call;

    private GeneralInfoCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_id_scan, container, false);
        setupViewPager();
        loadGeneralInfo();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (call != null) {
            call.cancel();
        }
        callback = null;
        super.onDestroyView();
    }

    private void setupViewPager() {
        // The activity's primary color and the camera click listener are applied before the pager
        // is built.
        setupTheme();
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new IconFragmentPagerAdapter(getChildFragmentManager());
        binding.checkInOutPager.setAdapter(pagerAdapter);
        binding.checkInOutPager.setPageMargin(getResources()
                .getDimensionPixelSize(R.dimen.tw_dimen_margin_small));
        // The indicator is bound only after the pager has its adapter.
        binding.pagerIndicator.setViewPager(binding.checkInOutPager);
    }

    private void setupTheme() {
        int color = AppUtils.getPrimaryColor(getActivity());
        binding.totalAttendeesCount.setTextColor(color);
        binding.totalAttendeesDescription.setTextColor(color);
        binding.cameraButton.setBackgroundTintList(ColorStateList.valueOf(color));
        binding.cameraButton.setOnClickListener(this);
    }

    private void showGeneralInfo(AttendeesGeneralInfoResponse response) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.loadingProgress.setVisibility(View.GONE);

        binding.totalAttendeesCount.setText(String.valueOf(response.getTotalAttendees()));
        binding.registeredUsersCount.setText(String.valueOf(response.getTotalRegisters()));

        // The totals reach the adapter after it was created, then it is notified. For example, a
        // response with 5 check-ins and 3 check-outs sets the first arg to 5 and the second to 3.
        pagerAdapter.setFirstArg(response.getTotalCheckIn());
        pagerAdapter.setSecondArg(response.getTotalCheckOut());
        pagerAdapter.notifyDataSetChanged();
    }

    private void loadGeneralInfo() {
        // The content stays hidden until showGeneralInfo runs; the error paths only show a dialog.
        binding.contentLayout.setVisibility(View.GONE);
        binding.loadingProgress.setVisibility(View.VISIBLE);

        // The request carries only the base parameters built from the context.
        Base requestBody = new Base(getContext());
        call = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .getAttendeesGeneralInfo(requestBody.buildParams());
        callback = new GeneralInfoCallback(this);
        call.enqueue(callback);
    }

    private void checkCameraPermission() {
        // If permission is already granted, the scanner opens at once. Otherwise the answer
        // arrives in onRequestPermissionsResult with code 1.
        if (!PermissionHelper.hasPermission(getActivity(), Manifest.permission.CAMERA)) {
            final String[] permissions = {Manifest.permission.CAMERA};
            PermissionHelper.requestPermissions(this, permissions, 1);
        } else {
            openScanner();
        }
    }

    private void openScanner() {
        Intent intent = new Intent(getActivity(), FullScannerActivity.class);
        // Request code 2 is matched in onActivityResult.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful scan changes the counts, so reload them
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            loadGeneralInfo();
        }
        // Every result, including code 2, is also passed to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result array, as from an interrupted request, counts as a denial and
                // shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openScanner();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.tw_scanner_permission_deny), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View view) {
        // The fragment is set as the click listener only on the camera button, and any other view
        // is ignored.
        if (view.equals(binding.cameraButton)) {
            checkCameraPermission();
        }
    }

    // Holds the fragment weakly so a pending request does not leak it
    private static class GeneralInfoCallback extends ApiCallback<AttendeesGeneralInfoResponse> {
        private WeakReference<IdScanFragment> fragmentRef;

        private GeneralInfoCallback(IdScanFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<AttendeesGeneralInfoResponse> call, Response<AttendeesGeneralInfoResponse> response) {
            // Skipped when the fragment has been collected or its activity is missing or
            // finishing.
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing()) {
                return;
            }
            if (response.isSuccessful() && response.body() != null) {
                fragmentRef.get().showGeneralInfo(response.body());
            } else {
                DialogHelper.showMessage(fragmentRef.get().getActivity(), "", fragmentRef.get().getString(R.string.tw_error_unknown), null);
            }
        }

        @Override
        public void onFailure(Call<AttendeesGeneralInfoResponse> call, Throwable e) {
            // Cancelled calls come from onDestroyView and need no dialog.
            if (call.isCanceled() || fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing()) {
                return;
            }
            DialogHelper.showMessage(fragmentRef.get().getActivity(), "", fragmentRef.get().getString(R.string.tw_error_unknown), null);
        }
    }
}
