/*
 * Binds a custom field whose value is picked from a list rather than typed. The EditText only
 * displays the value; a tap on it or on the row opens the inherited bottom-sheet picker over
 * getValidData. The chosen entry is written into the EditText, which fires textWatcher to update
 * customField and notify the listener.
 */
package com.mingle.twine.views.adapters.viewholder.customfield;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.mingle.twine.databinding.ViewEditCustomInfoTypeSelectBinding;
import com.mingle.twine.fragments.PickerBottomSheetFragment;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.views.adapters.viewholder.listenter.userprofiles.EditCustomFieldViewHolderListener;

import java.util.ArrayList;

public class SpinnerCustomFieldViewHolder extends AbstractCustomFieldViewHolder<ViewEditCustomInfoTypeSelectBinding> {

    private FragmentManager fragmentManager;
    /**
     * The index comes from a picker built by getOptions, which copies getValidData in order, so it
     * addresses the same entry here.
     */
    private PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener spinnerListener = new PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener() {
        @Override
        public void onValueSelected(int index) {
            binding.etCustomInfo.setText(customField.getValidData().get(index));
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final ArrayList<String> options = getOptions();
            // The text currently shown decides which entry the picker preselects.
            showPicker(fragmentManager, options, binding.etCustomInfo.getText().toString(), spinnerListener);
        }
    };

    public SpinnerCustomFieldViewHolder(ViewEditCustomInfoTypeSelectBinding binding,
                                        FragmentManager fragmentManager,
                                        EditCustomFieldViewHolderListener listener) {
        super(binding, listener);
        this.fragmentManager = fragmentManager;
    }

    public void bind(IAmCustomField customField) {
        this.customField = customField;
        binding.tvCustomInfo.setText(customField.getDisplayName());
        binding.etCustomInfo.setText(customField.getValue());

        // EditText should have no focus
        binding.etCustomInfo.setFocusable(false);
        binding.etCustomInfo.setFocusableInTouchMode(false);

        // Only editable, non-special fields can be changed
        if (customField.isEditable() && !customField.isSpecial()) {
            binding.etCustomInfo.setEnabled(true);
            binding.rootLayout.setOnClickListener(clickListener);
            binding.etCustomInfo.setOnClickListener(clickListener);
        } else {
            binding.etCustomInfo.setEnabled(false);
            // Clearing the listeners matters because a recycled holder may still carry them from
            // an earlier editable field.
            binding.rootLayout.setOnClickListener(null);
            binding.etCustomInfo.setOnClickListener(null);
        }
        // Removing before adding keeps exactly one watcher attached across rebinds, so one change
        // is reported once.
        binding.etCustomInfo.removeTextChangedListener(textWatcher);
        binding.etCustomInfo.addTextChangedListener(textWatcher);
    }

}
