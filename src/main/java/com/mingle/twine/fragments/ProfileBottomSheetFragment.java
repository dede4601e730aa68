/*
 * Builds a bottom sheet with report, block/unblock and cancel actions for one feed user. The user
 * arrives as a serializable argument, and the sheet compares it with the current application user.
 * The sheet tints its controls with the app's primary color, or with the sub-app's main color in
 * the hub app when that value is valid. On every resume it picks icons and text from the feed
 * user's flag and from whether their id is in the current user's blocked list. Report and block
 * clicks call an optional listener and close the sheet, except a report on an already-flagged
 * user, which shows a message instead.
 */
package com.mingle.twine.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.fragments.SafeBottomSheetDialogFragment;
import com.mingle.global.utils.ColorUtil;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.utils.DialogHelper;

public class ProfileBottomSheetFragment extends SafeBottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Set in setupDialog and read by updateIcons for its list of blocked user ids.
     */
    private User currentUser;
    /**
     * Stays null when no arguments are given. Icons are then left unchanged, and a report click
     * counts as not flagged.
     */
    private FeedUser feedUser;

    private ImageView blockIcon;
    private ImageView reportIcon;
    private AppCompatButton cancelButton;
    private TextView reportText, blockText;
    /**
     * Optional, and every call through it is null-checked.
     */
    private ProfileBottomSheetInteractionListener interactionListener;

    public interface ProfileBottomSheetInteractionListener {
        void onReport();
        void onBlockUnblock();
    }

    /**
     * When the sheet is swiped to the hidden state, the fragment is dismissed as well.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            };

    public void setInteractionListener(ProfileBottomSheetInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_profile_bottom_sheet_dialog, null);
        dialog.setContentView(contentView);

        // The inflated view has a parent only after setContentView. The BottomSheetBehavior sits
        // on that parent's CoordinatorLayout params.
        CoordinatorLayout.Behavior params = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (params != null && params instanceof BottomSheetBehavior) {
            BottomSheetBehavior behavior = (BottomSheetBehavior) params;
            behavior.setBottomSheetCallback(bottomSheetCallback);
        }

        currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();

        if (getArguments() != null) {
            feedUser = (FeedUser) getArguments().getSerializable("com.honestyapps.GameRev.KEY_FEED_USER");
        }

        reportIcon = (ImageView) contentView.findViewById(R.id.btnReport);
        reportText = (TextView) contentView.findViewById(R.id.tvReport);
        blockIcon = (ImageView) contentView.findViewById(R.id.btnBlockUnblock);
        blockText = (TextView) contentView.findViewById(R.id.tvBlockUnblock);
        cancelButton = (AppCompatButton) contentView.findViewById(R.id.btnCancel);

        // The views must be looked up before this call, because applyTint writes to all five of
        // them.
        applyTint();

        reportIcon.setOnClickListener(this);
        blockIcon.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void applyTint() {
        // The default comes from the app's color resource. It is overridden only in the hub app,
        // only when sub-app info exists and its main color passes ColorUtil.isValidColor.
        int primaryColor = ContextCompat.getColor(getContext(), R.color.tw_primaryColor);

        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo hubSubAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (hubSubAppInfo != null) {
                String primaryColorHex = hubSubAppInfo.getColorMain();

                if (ColorUtil.isValidColor(primaryColorHex)) {
                    primaryColor = Color.parseColor(primaryColorHex);
                }
            }
        }

        reportIcon.setColorFilter(primaryColor);
        reportText.setTextColor(primaryColor);
        blockIcon.setColorFilter(primaryColor);
        blockText.setTextColor(primaryColor);
        cancelButton.setTextColor(primaryColor);
    }


    /**
     * Icons are rebuilt on every resume, so a flag or block change is shown when the sheet comes
     * back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateIcons();
    }

    private void updateIcons() {
        if (feedUser != null) {
            if (feedUser.isFlagged()) {
                reportIcon.setImageDrawable(createReportSelectedDrawable());
            } else {
                reportIcon.setImageDrawable(createReportDrawable());
            }

            // If the feed user's id is in the current user's blocked list, the button offers
            // unblock and uses the selected block icon.
            if (IntArrays.contains(currentUser.getBlockedUserIds(), feedUser.getId())) {
                blockText.setText(R.string.tw_unblock);
                blockIcon.setImageDrawable(createBlockSelectedDrawable());
            } else {
                blockText.setText(R.string.tw_block);
                blockIcon.setImageDrawable(createBlockDrawable());
            }
        }
    }

    /**
     * StateListDrawable uses the first state that matches. Pressed and focused take the darker
     * tint, and the empty state set comes last as the fallback.
     */
    private StateListDrawable createReportDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable pressed = TintUtils.getTintedDrawable(getContext(), R.drawable.tw_report_ico, R.color.tw_primaryColorDarker);
        Drawable regular = TintUtils.getTintedDrawable(getContext(), R.drawable.tw_report_ico, R.color.tw_primaryColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, pressed);
        stateListDrawable.addState(new int[]{}, regular);
        return stateListDrawable;
    }

    /**
     * Same state layout as createReportDrawable, with the icon for an already-flagged user.
     */
    private StateListDrawable createReportSelectedDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable pressed = TintUtils.getTintedDrawable(getContext(), R.drawable.tw_report_selected_ico, R.color.tw_primaryColorDarker);
        Drawable regular = TintUtils.getTintedDrawable(getContext(), R.drawable.tw_report_selected_ico, R.color.tw_primaryColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, pressed);
        stateListDrawable.addState(new int[]{}, regular);
        return stateListDrawable;
    }

    /**
     * Same state layout, with the plain block icon.
     */
    private StateListDrawable createBlockDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable pressed = TintUtils.getTintedDrawable(getContext(), R.drawable.tw_block_ico, R.color.tw_primaryColorDarker);
        Drawable regular = TintUtils.getTintedDrawable(getContext(), R.drawable.tw_block_ico, R.color.tw_primaryColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, pressed);
        stateListDrawable.addState(new int[]{}, regular);
        return stateListDrawable;
    }

    /**
     * Same state layout, with the icon shown when the user is already blocked.
     */
    private StateListDrawable createBlockSelectedDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable pressed = TintUtils.getTintedDrawable(getContext(), R.drawable.tw_block_selected_ico, R.color.tw_primaryColorDarker);
        Drawable regular = TintUtils.getTintedDrawable(getContext(), R.drawable.tw_block_selected_ico, R.color.tw_primaryColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, pressed);
        stateListDrawable.addState(new int[]{}, regular);
        return stateListDrawable;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnReport) {
            // A null feed user is treated as not flagged, so the report goes ahead.
            if (feedUser == null || !feedUser.isFlagged()) {
                if (interactionListener != null) {
                    interactionListener.onReport();
                }

                dismiss();
            } else {
                // The sheet stays open after this message.
                DialogHelper.showMessage(getActivity(), getString(R.string.tw_oops), getString(R.string.tw_already_flagged_user), null);
            }
        } else if (v.getId() == R.id.btnBlockUnblock) {
            // A single callback serves both block and unblock, and the listener decides which one
            // applies.
            if (interactionListener != null) {
                interactionListener.onBlockUnblock();
            }

            dismiss();
        } else if (v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }
}
