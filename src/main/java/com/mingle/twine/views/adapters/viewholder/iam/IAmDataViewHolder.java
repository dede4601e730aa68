/*
 * Shows one IAm selection row as a read-only text field that opens a bottom-sheet picker when
 * tapped. bind stores the IAm and shows the chosen IAmData's name. A tap builds options from the
 * IAm's valid data names and opens the picker preselected on the shown text. The picker's callback
 * writes the chosen name back and reports its index to the listener. bind must set iAm before any
 * tap, since both the option list and the selection callback read it.
 */
package com.mingle.twine.views.adapters.viewholder.iam;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ViewCustomInfoTypeSelectBinding;
import com.mingle.twine.fragments.PickerBottomSheetFragment;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.models.twine.onboarding.iam.IAmData;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.viewholder.listenter.iam.IAmDataViewHolderListener;

import java.util.ArrayList;

public class IAmDataViewHolder extends RecyclerView.ViewHolder {

    public ViewCustomInfoTypeSelectBinding binding;
    private FragmentManager fragmentManager;
    private IAm iAm;
    private IAmDataViewHolderListener listener;

    public IAmDataViewHolder(ViewCustomInfoTypeSelectBinding binding, FragmentManager fragmentManager, IAmDataViewHolderListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    public void bind(IAm iAm, IAmData iAmData, boolean isShowError) {
        this.iAm = iAm;
        binding.inputLayout.setHint(iAm.getDisplayName());
        // A null IAmData leaves the field with no text, which the required check below then flags
        // when errors are shown.
        binding.etCustomInfo.setText(iAmData != null ? iAmData.getDisplayName() : null);
        if (isShowError && TextUtils.isEmpty(binding.etCustomInfo.getText().toString().trim())) {
            binding.inputLayout.setError(binding.getRoot().getContext().getString(R.string.tw_this_field_is_required));
        } else {
            binding.inputLayout.setError("");
        }
        // The text is clickable but not focusable, so a tap opens the picker instead of the
        // keyboard. The layout and the text share one listener, so a tap on either responds.
        binding.inputLayout.setClickable(true);
        binding.etCustomInfo.setClickable(true);
        binding.etCustomInfo.setFocusable(false);
        binding.etCustomInfo.setFocusableInTouchMode(false);
        binding.inputLayout.setOnClickListener(clickListener);
        binding.etCustomInfo.setOnClickListener(clickListener);
    }

    /**
     * Names follow valid-data order, so a picker index maps straight back to
     * getValidData().get(index).
     */
    private ArrayList<String> getOptions() {
        ArrayList<String> options = new ArrayList<>();
        for (int i = 0; i < iAm.getValidData().size(); i++) {
            options.add(iAm.getValidData().get(i).getDisplayName());
        }
        return options;
    }

    private void showPicker(
            FragmentManager fragmentManager,
            ArrayList<String> options,
            String currentValue,
            PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener spinnerListener
    ) {
        // Same rule as the shared custom-field picker: with no options, no sheet opens, and if no
        // option matches the current value ignoring case, index 0 is preselected.
        if (!AppUtils.isCollectionEmpty(options)) {
            int currentSelectedPosition = 0;
            for (int index = 0; index < options.size(); index++) {
                if (options.get(index).equalsIgnoreCase(currentValue)) {
                    currentSelectedPosition = index;
                    break;
                }
            }
            PickerBottomSheetFragment spinnerPickerDialog = PickerBottomSheetFragment.newInstance(
                    options.toArray(new String[0]),
                    currentSelectedPosition
            );
            spinnerPickerDialog.setListener(spinnerListener);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(spinnerPickerDialog, spinnerPickerDialog.getTag());
            transaction.commitAllowingStateLoss();
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ArrayList<String> options = getOptions();
            // The shown text is passed as the current value, so the sheet opens on the matching
            // option.
            showPicker(fragmentManager, options, binding.etCustomInfo.getText().toString(), spinnerListener);
        }
    };

    private PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener spinnerListener = new PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener() {
        @Override
        public void onValueSelected(int value) {
            // The same index sets the shown name and is passed to the listener; this works because
            // the options were built from this same list.
            binding.etCustomInfo.setText(iAm.getValidData().get(value).getDisplayName());
            if (listener != null) {
                listener.onIAmDataSelected(value);
            }
        }
    };
}
