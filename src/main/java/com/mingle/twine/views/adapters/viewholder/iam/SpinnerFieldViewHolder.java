/*
 * Binds a choose-from-a-list custom field as a non-focusable text row that opens a bottom-sheet
 * picker when tapped. Options come from the field's valid data. Choosing one sets the row's text,
 * and the shared text watcher then saves that text into the field. Fields that cannot be edited
 * are disabled and lose their click listeners, so they cannot open the picker.
 */
package com.mingle.twine.views.adapters.viewholder.iam;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ViewCustomInfoTypeSelectBinding;
import com.mingle.twine.fragments.PickerBottomSheetFragment;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.views.adapters.viewholder.listenter.iam.CustomFieldViewHolderListener;

import java.util.ArrayList;

public class SpinnerFieldViewHolder extends CustomFieldViewHolder<ViewCustomInfoTypeSelectBinding> {

    private FragmentManager fragmentManager;

    public SpinnerFieldViewHolder(ViewCustomInfoTypeSelectBinding binding, FragmentManager fragmentManager, CustomFieldViewHolderListener listener) {
        super(binding, listener);
        this.fragmentManager = fragmentManager;
    }

    public void bind(IAmCustomField customField, boolean isShowError) {
        this.customField = customField;
        binding.inputLayout.setHint(customField.getDisplayName());
        binding.etCustomInfo.setText(customField.getValue());
        // Focus stays off in both cases, so a tap reaches the click listener instead of raising a
        // keyboard.
        binding.etCustomInfo.setFocusable(false);
        binding.etCustomInfo.setFocusableInTouchMode(false);
        if (customField.isEditable()) {
            binding.etCustomInfo.setEnabled(true);
            binding.inputLayout.setOnClickListener(clickListener);
            binding.etCustomInfo.setOnClickListener(clickListener);
        } else {
            binding.etCustomInfo.setEnabled(false);
            // Listeners are cleared explicitly, because a recycled row may still carry them from
            // an editable field.
            binding.inputLayout.setOnClickListener(null);
            binding.etCustomInfo.setOnClickListener(null);
        }
        // Only emptiness is checked; a choice-only field has no format rule here.
        if (isShowError && TextUtils.isEmpty(binding.etCustomInfo.getText().toString().trim())) {
            binding.inputLayout.setError(binding.getRoot().getContext().getString(R.string.tw_this_field_is_required));
        } else {
            binding.inputLayout.setError("");
        }
        binding.etCustomInfo.removeTextChangedListener(textWatcher);
        binding.etCustomInfo.addTextChangedListener(textWatcher);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ArrayList<String> options = getOptions();
            showPicker(fragmentManager, options, binding.etCustomInfo.getText().toString(), spinnerListener);
        }
    };

    private PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener spinnerListener = new PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener() {
        @Override
        public void onValueSelected(int value) {
            // Only sets the text; the value reaches customField through the watcher attached in
            // bind, which may also send a booth-number request.
            binding.etCustomInfo.setText(customField.getValidData().get(value));
        }
    };
}
