/*
 * Shows a prompt to turn on location, with a description taken from the arguments or a default and
 * with two buttons. If location is off, the enable button starts a location settings check through
 * a Google API client with request code 4001. If location is already on, the button calls the
 * callback's openLocationSetting instead. Close calls cancelEnableLocation, and both buttons
 * dismiss the sheet. When the host is MainActivity, creating the view marks that activity as in
 * progress.
 */
package com.mingle.twine.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.fragments.SafeBottomSheetDialogFragment;
import com.mingle.global.utils.LocationUtil;
import com.mingle.twine.activities.MainActivity;

public class LocationEnableBottomSheetFragment extends SafeBottomSheetDialogFragment implements View.OnClickListener {

    private TextView descriptionView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog with no title instead of calling super; its window is transparent
        // and dimmed, and onStart stretches it to full screen.
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background with a light dim.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.4f);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied on every start, after super.onStart, so the window fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Optional; when it is null, both buttons still dismiss the sheet without reporting.
     */
    private LocationEnableCallBack callback;

    public void setCallback(LocationEnableCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_location_enable_dialog, null);
        dialog.setContentView(contentView);

        descriptionView = (TextView) contentView.findViewById(R.id.tv_location_desc);

        // Default text, replaced by the ARG_DESC argument when that argument is present and
        // non-null.
        descriptionView.setText(getString(R.string.tw_enable_location_content));
        if (getArguments() != null) {
            String title = getArguments().getString("ARG_DESC");
            if (title != null) {
                descriptionView.setText(title);
            }
        }

        contentView.findViewById(R.id.btn_location_dialog_close).setOnClickListener(this);
        contentView.findViewById(R.id.btn_enable_location).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for the request code used in onClick is handled; RESULT_OK dismisses the
        // sheet, and any other code leaves it as it is.
        if (requestCode == 4001) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enable_location:
                // When location is off, the settings check starts and the callback is not called;
                // when location is already on, the callback decides what to do.
                if (!LocationUtil.isLocationEnabled(getContext())) {
                    com.google.android.gms.common.api.GoogleApiClient apiClient = LocationUtil.buildGoogleApiClient(getActivity());
                    LocationUtil.checkLocationSettings(getActivity(), apiClient, 4001).connect();
                } else if (callback != null) {
                    callback.openLocationSetting();
                }
                dismiss();
                break;
            case R.id.btn_location_dialog_close:
                if (callback != null) {
                    callback.cancelEnableLocation();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Marks MainActivity as busy while the sheet's view is created; other hosts are left
        // alone.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setInProgress(true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Implemented by the screen that shows the sheet and set through setCallback.
     */
    public interface LocationEnableCallBack {
        void cancelEnableLocation();

        void openLocationSetting();
    }
}
