/*
 * Shows a bottom sheet with four fixed flash durations and a cancel option. Tapping a duration
 * passes 5, 10, 15 or 20 seconds to the registered FragmentDurationListener, and every tap closes
 * the sheet. onCreateDialog styles the window. setupDialog then inflates the layout, binds the
 * five text views, makes this fragment their click handler and hooks a callback onto the sheet's
 * behaviour, so that swiping the sheet hidden also dismisses the dialog. setDurationListener must
 * be called before a tap for the choice to be received; with no listener, a tap only dismisses.
 */
package com.mingle.global.fragments.inputbar;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mingle.global.R;
import com.mingle.global.fragments.SafeBottomSheetDialogFragment;

public class ConfigFlashDurationFragment extends SafeBottomSheetDialogFragment implements View.OnClickListener {
    public static ConfigFlashDurationFragment newInstance() {
        return new ConfigFlashDurationFragment();
    }

    /**
     * Null until setDurationListener is called; onClick checks for null before each call.
     */
    private FragmentDurationListener listener;

    private TextView fiveSecondsView;
    private TextView tenSecondsView;
    private TextView fifteenSecondsView;
    private TextView twentySecondsView;

    private TextView cancelView;

    /**
     * Ends the dialog when a swipe hides the sheet; slide offsets are ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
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
    public ConfigFlashDurationFragment() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, which happens later in
        // setupDialog. The transparent background and 0.4 dim show the sheet over a partly
        // darkened screen.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.4f);
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.gb_dialog_config_flash_duration, null);
        dialog.setContentView(contentView);

        bindViews(contentView);
        setListeners();

        // The inflated view's parent is the sheet container that the bottom sheet dialog places in
        // a CoordinatorLayout, so its layout params carry the BottomSheetBehavior. If no such
        // behaviour is found, the swipe callback is simply not installed.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }
    }

    private void bindViews(View contentView) {
        fiveSecondsView = (TextView) contentView.findViewById(R.id.tv_5_seconds);
        tenSecondsView = (TextView) contentView.findViewById(R.id.tv_10_seconds);
        fifteenSecondsView = (TextView) contentView.findViewById(R.id.tv_15_seconds);
        twentySecondsView = (TextView) contentView.findViewById(R.id.tv_20_seconds);

        cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);
    }

    private void setListeners() {
        fiveSecondsView.setOnClickListener(this);
        tenSecondsView.setOnClickListener(this);
        fifteenSecondsView.setOnClickListener(this);
        twentySecondsView.setOnClickListener(this);

        cancelView.setOnClickListener(this);
    }

    public void setDurationListener(FragmentDurationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields bound in bindViews. Each duration view
        // reports its own second count before dismissing, and cancel dismisses without calling the
        // listener.
        if (v == fiveSecondsView) {
            if (listener != null) {
                listener.onDurationSelected(5);
            }
            dismiss();
        } else if (v == tenSecondsView) {
            if (listener != null) {
                listener.onDurationSelected(10);
            }
            dismiss();
        } else if (v == fifteenSecondsView) {
            if (listener != null) {
                listener.onDurationSelected(15);
            }
            dismiss();
        } else if (v == twentySecondsView) {
            if (listener != null) {
                listener.onDurationSelected(20);
            }
            dismiss();
        } else if (v == cancelView) {
            dismiss();
        }
    }

    public interface FragmentDurationListener {
        void onDurationSelected(int seconds);
    }
}
