/*
 * Shows a bottom sheet offering "photos", "videos" and "cancel" choices, tinted with the host
 * activity's primary color. Taps go through onClick, which tells the optional listener which
 * choice was made and then dismisses the sheet. The sheet also dismisses itself when dragged to
 * the hidden state. A boolean "isPhotoOnly" argument hides the videos choice.
 */
package com.mingle.twine.fragments.camera;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.fragments.SafeBottomSheetDialogFragment;
import com.mingle.twine.utils.AppUtils;

public class ImportMediaBottomSheetFragment extends SafeBottomSheetDialogFragment implements View.OnClickListener {

    private TextView tvPhotos;
    private TextView tvVideos;
    private TextView tvCancel;

    /**
     * Optional receiver of the user's choice; when null, taps still dismiss the sheet.
     */
    private ImportMediaBottomSheetFragmentListener mListener;

    public interface ImportMediaBottomSheetFragmentListener {
        void onPhotosSelected();
        void onVideosSelected();
    }

    public static ImportMediaBottomSheetFragment newInstance() {
        return new ImportMediaBottomSheetFragment();
    }
    /**
     * Swiping the sheet fully down only hides it, so this callback dismisses the fragment to close
     * the dialog along with it.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android requires requestFeature before any content is set, and setupDialog sets the
        // content view later, so this order must hold.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dims the screen behind the sheet to 40% black.
        dialog.getWindow().setDimAmount(0.4f);
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_import_media_bottom_sheet_dialog, null);
        dialog.setContentView(contentView);
        findViews(contentView);
        setEventListeners();
        // The inflated view's parent is the bottom sheet container inside the dialog's
        // CoordinatorLayout, and its layout params carry the BottomSheetBehavior that the hide
        // callback is attached to.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if( behavior != null && behavior instanceof BottomSheetBehavior ) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        // Defaults to false when the key is absent, so the videos choice stays visible unless the
        // caller asks for photos only.
        if (getArguments().getBoolean("isPhotoOnly", false)) {
            tvVideos.setVisibility(View.GONE);

        }
    }
    private void findViews( View v ) {
        // Gives all three labels the same primary color, looked up from the hosting activity.
        int mainColor = AppUtils.getPrimaryColor(getActivity());
        tvPhotos = (TextView) v.findViewById(R.id.tv_photos);
        tvVideos = (TextView) v.findViewById(R.id.tv_videos);
        tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

        tvPhotos.setTextColor(mainColor);
        tvVideos.setTextColor(mainColor);
        tvCancel.setTextColor(mainColor);
    }

    private void setEventListeners() {
        tvPhotos.setOnClickListener(this);
        tvVideos.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    public ImportMediaBottomSheetFragmentListener getListener() {
        return mListener;
    }

    public void setListener(ImportMediaBottomSheetFragmentListener listener) {
        this.mListener = listener;
    }

    /**
     * Matches the tapped view by identity against the three labels; each choice fires its callback
     * before dismissing, while cancel dismisses without notifying.
     */
    @Override
    public void onClick(View v) {
        if (v == tvPhotos) {
            if (mListener != null) {
                mListener.onPhotosSelected();
            }
            this.dismiss();
        } else if (v == tvVideos) {
            if (mListener != null) {
                mListener.onVideosSelected();
            }
            this.dismiss();
        } else if (v == tvCancel) {
            this.dismiss();
        }
    }
}
