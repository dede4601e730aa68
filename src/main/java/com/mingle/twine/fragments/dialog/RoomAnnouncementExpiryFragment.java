/*
 * Bottom sheet listing announcement expiry choices plus a Cancel entry. setupDialog inflates the
 * layout, tints the options with the hub sub-app's main color when available, wires every option
 * to onClick, and hooks the sheet's behavior so swiping it away dismisses the fragment. A tapped
 * option's visible text goes to the optional callback, and every tap handled by onClick closes the
 * sheet.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.fragments.SafeBottomSheetDialogFragment;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.RoomAnnouncementExpiryDialogBinding;
import com.mingle.twine.utils.AppUtils;

public class RoomAnnouncementExpiryFragment extends SafeBottomSheetDialogFragment implements View.OnClickListener {
    private RoomAnnouncementExpiryDialogBinding binding;
    /**
     * Set by the host through setCallback; nothing is reported while it is null.
     */
    private RoomAnnouncementExpiryFragmentCallback callback;
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Without dismissing here, a swiped-away sheet would leave the dialog open with nothing
            // visible.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                RoomAnnouncementExpiryFragment.this.dismiss();
            }

        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window changes belong here, before setupDialog calls setContentView, since Android
        // refuses feature requests once content exists.
        dialog.getWindow().requestFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Content behind the sheet is darkened at 0.4 on the 0 to 1 dim scale.
        dialog.getWindow().setDimAmount(0.4F);
        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent; the sheet container is attached by setContentView below.
        this.binding = (RoomAnnouncementExpiryDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_room_announcement_expiry, null, false);
        dialog.setContentView(this.binding.getRoot());
        this.applyTextColor();
        this.bindClickListeners();
        // The root's parent exists only after setContentView; its CoordinatorLayout params carry
        // the sheet behavior the callback is attached to.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) this.binding.getRoot().getParent()).getLayoutParams()).getBehavior();
        // If the behavior is missing or is not a BottomSheetBehavior, swiping the sheet away gets
        // no dismiss hook.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(this.bottomSheetCallback);
        }

    }

    private void applyTextColor() {
        // Only hub builds are tinted, and only when the main color string passes isValidColor,
        // since Color.parseColor throws on an unparseable string; otherwise the layout colors
        // stay.
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo subAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (subAppInfo != null && AppUtils.isValidColor(subAppInfo.getColorMain())) {
                this.binding.tvFourHours.setTextColor(Color.parseColor(subAppInfo.getColorMain()));
                this.binding.tvEightHours.setTextColor(Color.parseColor(subAppInfo.getColorMain()));
                this.binding.tvTwelveHours.setTextColor(Color.parseColor(subAppInfo.getColorMain()));
                this.binding.tvOneHour.setTextColor(Color.parseColor(subAppInfo.getColorMain()));
                this.binding.tvOneDay.setTextColor(Color.parseColor(subAppInfo.getColorMain()));
                this.binding.tvNoExpiry.setTextColor(Color.parseColor(subAppInfo.getColorMain()));
                this.binding.tvCancel.setTextColor(Color.parseColor(subAppInfo.getColorMain()));
            }
        }

    }

    private void bindClickListeners() {
        this.binding.tvFourHours.setOnClickListener(this);
        this.binding.tvEightHours.setOnClickListener(this);
        this.binding.tvTwelveHours.setOnClickListener(this);
        this.binding.tvOneHour.setOnClickListener(this);
        this.binding.tvOneDay.setOnClickListener(this);
        this.binding.tvNoExpiry.setOnClickListener(this);
        this.binding.tvCancel.setOnClickListener(this);
    }

    /**
     * Optional; with none set, taps still dismiss the sheet.
     */
    public void setCallback(RoomAnnouncementExpiryFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The displayed label text is what is passed on, so the receiver gets the same string the
        // user saw, which depends on the layout and its resources.
        if (view == this.binding.tvFourHours) {
            if (this.callback != null) {
                this.callback.onExpirySelected(this.binding.tvFourHours.getText().toString());
            }
        } else if (view == this.binding.tvEightHours) {
            if (this.callback != null) {
                this.callback.onExpirySelected(this.binding.tvEightHours.getText().toString());
            }
        } else if (view == this.binding.tvTwelveHours) {
            if (this.callback != null) {
                this.callback.onExpirySelected(this.binding.tvTwelveHours.getText().toString());
            }
        } else if (view == this.binding.tvOneHour) {
            if (this.callback != null) {
                this.callback.onExpirySelected(this.binding.tvOneHour.getText().toString());
            }
        } else if (view == this.binding.tvOneDay) {
            if (this.callback != null) {
                this.callback.onExpirySelected(this.binding.tvOneDay.getText().toString());
            }
        } else if (view == this.binding.tvNoExpiry && this.callback != null) {
            this.callback.onExpirySelected(this.binding.tvNoExpiry.getText().toString());
        }

        // Reached for every tap, so a selection and Cancel both close the sheet.
        this.dismiss();
    }

    public interface RoomAnnouncementExpiryFragmentCallback {
        /**
         * Receives the chosen option's label text, not a parsed duration.
         */
        void onExpirySelected(String expiry);
    }
}
