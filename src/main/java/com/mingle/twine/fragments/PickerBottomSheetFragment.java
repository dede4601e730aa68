/*
 * Shows a wheel picker over a string array and reports the chosen index. newInstance stores the
 * array and the starting index in the arguments, and onCreate reads them back. setupDialog then
 * builds the sheet, limits the wheel to the array's indices and selects the starting index.
 * Pressing done passes the wheel's current index to the listener and dismisses the sheet, and
 * dragging the sheet until it is hidden also dismisses it.
 */
package com.mingle.twine.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.NumberPicker;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import com.honestyapps.GameRev.R;
import com.mingle.global.fragments.SafeBottomSheetDialogFragment;
import com.mingle.twine.utils.AppUtils;

/**
 * A generic bottom sheet fragment to display a set of data.
 */
public class PickerBottomSheetFragment extends SafeBottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Must be set before the done button is pressed, since onClick calls it without a null check.
     */
    private SpinnerBottomSheetInteractionListener listener;

    public void setListener(SpinnerBottomSheetInteractionListener listener) {
        this.listener = listener;
    }

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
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

    /**
     * selectedIndex is the position in array that the wheel shows first; for example, {"Low",
     * "Mid", "High"} with 2 opens on "High".
     */
    public static PickerBottomSheetFragment newInstance(String[] array, int selectedIndex) {
        PickerBottomSheetFragment fragment = new PickerBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt("com.honestyapps.GameRev.KEY_INDEX", selectedIndex);
        args.putStringArray("com.honestyapps.GameRev.KEY_DATA", array);
        fragment.setArguments(args);
        return fragment;
    }

    private MaterialNumberPicker numberPicker;
    private int selectedIndex;
    private String[] values;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the index is 0 and the array is empty.
        selectedIndex = getArguments() != null ? getArguments()
                .getInt("com.honestyapps.GameRev.KEY_INDEX") : 0;
        values = getArguments() != null ? getArguments()
                .getStringArray("com.honestyapps.GameRev.KEY_DATA") : new String[]{};
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_configure_duration_bottom_sheet_dialog, null);
        dialog.setContentView(contentView);
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }

        numberPicker = (MaterialNumberPicker) contentView.findViewById(R.id.numberPickerDuration);
        // Wheel values are indices into values, so the range is 0 to length - 1 with the strings
        // as labels; values must hold at least one entry for this range.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(values.length - 1);
        numberPicker.setDisplayedValues(values);
        numberPicker.setWrapSelectorWheel(true);
        numberPicker.setTextColor(AppUtils.getPrimaryColor(getActivity()));
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });
        // Set after the range and labels so that the index falls inside the range.
        numberPicker.setValue(selectedIndex);

        final AppCompatButton doneButton = (AppCompatButton) contentView.findViewById(R.id.btnOk);
        doneButton.setOnClickListener(this);
        doneButton.setTextColor(AppUtils.getPrimaryColor(getActivity()));
    }

    @Override
    public void onClick(View v) {
        // The reported number is an index into the array, not the selected text.
        if (v.getId() == R.id.btnOk) {
            listener.onValueSelected(numberPicker.getValue());
            dismiss();
        }
    }


    /**
     * Receives the index that is selected when the done button is pressed.
     */
    public interface SpinnerBottomSheetInteractionListener {
        void onValueSelected(int selectedIndex);
    }
}
