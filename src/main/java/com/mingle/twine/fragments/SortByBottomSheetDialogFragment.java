/*
 * Lets the user pick one of four sort orders in a full-screen bottom sheet and reports the pick to
 * the host activity. The options are coded 0 relevance, 1 A–Z, 2 Z–A and 3 a custom field. The
 * arguments set the starting choice and whether relevance is offered. The custom-field row appears
 * only when that feature is on and the session has a field with a display name. Tapping a row
 * moves the single checkmark. Tapping Apply sends the stored choice to the listener and hides the
 * sheet, and the sheet's callback then dismisses the fragment.
 */
package com.mingle.twine.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.fragments.SafeBottomSheetDialogFragment;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.FragmentSortByBinding;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.utils.AppUtils;

public class SortByBottomSheetDialogFragment extends SafeBottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Sort code: 0 relevance, 1 A–Z, 2 Z–A, 3 custom field. onClick and selectSortOption use the
     * same numbers.
     */
    private int sortBy;
    private SortByBottomSheetListener listener;
    private FragmentSortByBinding binding;
    private BottomSheetBehavior bottomSheetBehavior;

    public SortByBottomSheetDialogFragment() {
        // Required empty public constructor
    }

    /**
     * This version stores no relevance flag, so setupDialog falls back to its default of true and
     * shows the relevance row.
     */
    public static SortByBottomSheetDialogFragment newInstance(int sortBy) {
        SortByBottomSheetDialogFragment fragment = new SortByBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putInt("arg-sort-by", sortBy);
        fragment.setArguments(args);
        return fragment;
    }

    public static SortByBottomSheetDialogFragment newInstance(int sortBy, boolean enableSortByRelevant) {
        SortByBottomSheetDialogFragment fragment = new SortByBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putInt("arg-sort-by", sortBy);
        args.putBoolean("arg-enable-sort-by-relevant", enableSortByRelevant);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SortByBottomSheetListener)
            listener = (SortByBottomSheetListener) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement SortByBottomSheetListener");
    }

    /**
     * Makes the dialog window fill the screen in both directions once it exists.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.fragment_sort_by, null, false);

        // Hidden by default. It becomes visible only when the feature is enabled, the session has
        // the data, and a non-editable special field with a non-empty display name is found.
        binding.sortByIAm.setVisibility(View.GONE);
        if (TwineApplication.getInstance().isIAmEnabled() && UserSession.getInstance().getIAm() != null) {
            IAmCustomField iAmCustomField = UserSession.getInstance().getIAm().findNonEditableSpecialField();

            if (iAmCustomField != null && !TextUtils.isEmpty(iAmCustomField.getDisplayName())) {
                binding.tvSortByIAm.setText(iAmCustomField.getDisplayName());
                binding.sortByIAm.setVisibility(View.VISIBLE);
            }
        }

        // Without arguments, or without the flag, relevance is shown.
        if (getArguments() == null || getArguments().getBoolean("arg-enable-sort-by-relevant", true)) {
            binding.sortByRelevance.setVisibility(View.VISIBLE);
        } else {
            binding.sortByRelevance.setVisibility(View.GONE);
        }

        dialog.setContentView(binding.getRoot());

        bindListeners(binding);

        // The parent exists only after setContentView above, which is why this lookup comes after
        // it.
        CoordinatorLayout.Behavior params = ((CoordinatorLayout.LayoutParams) ((View) binding.getRoot().getParent()).getLayoutParams()).getBehavior();

        if (params != null && params instanceof BottomSheetBehavior) {
            bottomSheetBehavior = (BottomSheetBehavior) params;
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        }

        // Defaults to 0, relevance, when no arguments were given.
        if (getArguments() != null) {
            sortBy = getArguments().getInt("arg-sort-by");
        } else {
            sortBy = 0;
        }

        // Runs after the binding is inflated, because it writes to the checkmark views.
        selectSortOption(sortBy);
        applyTint(binding);
    }

    private void applyTint(FragmentSortByBinding binding) {
        int primaryColor = AppUtils.getPrimaryColor(getActivity());
        binding.checkboxZa.setColorFilter(primaryColor);
        binding.checkboxAz.setColorFilter(primaryColor);
        binding.checkboxRelevance.setColorFilter(primaryColor);
        binding.checkboxIAm.setColorFilter(primaryColor);

        this.binding.tvApply.setTextColor(primaryColor);
    }

    private void bindListeners(FragmentSortByBinding binding) {
        binding.sortByRelevance.setOnClickListener(this);
        binding.sortByAz.setOnClickListener(this);
        binding.sortByZa.setOnClickListener(this);
        binding.sortByIAm.setOnClickListener(this);
        binding.tvApply.setOnClickListener(this);
    }

    /**
     * Clears the reference to the host activity so the dismissed fragment no longer holds it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener = null;
        }
        super.onDismiss(dialog);
    }

    /**
     * Hiding the sheet, whether from Apply or from a user swipe, dismisses the fragment.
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

    @Override
    public void onClick(View v) {
        if (v == binding.sortByRelevance) {
            selectSortOption(0);
        } else if (v == binding.sortByAz) {
            selectSortOption(1);
        } else if (v == binding.sortByZa) {
            selectSortOption(2);
        } else if (v == binding.sortByIAm) {
            selectSortOption(3);
        } else if (v == binding.tvApply) {
            // The choice goes to the listener first. Setting STATE_HIDDEN then leads to dismiss
            // through bottomSheetCallback.
            listener.onSortByChanged(SortByBottomSheetDialogFragment.this, sortBy);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Hides all four checkmarks and then shows only the one for the option. The value is stored
     * whether or not it matches a case.
     */
    private void selectSortOption(int option) {
        this.sortBy = option;

        binding.checkboxRelevance.setVisibility(View.INVISIBLE);
        binding.checkboxAz.setVisibility(View.INVISIBLE);
        binding.checkboxZa.setVisibility(View.INVISIBLE);
        binding.checkboxIAm.setVisibility(View.INVISIBLE);

        switch (option) {
            case 0:
                binding.checkboxRelevance.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.checkboxAz.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.checkboxZa.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.checkboxIAm.setVisibility(View.VISIBLE);
                break;
            // An unknown code leaves every checkmark hidden, but it is still stored and would be
            // reported on Apply.
            default:
                break;
        }
    }

    public interface SortByBottomSheetListener {
        void onSortByChanged(SortByBottomSheetDialogFragment sortByBottomSheetDialogFragment, int sortBy);
    }
}
