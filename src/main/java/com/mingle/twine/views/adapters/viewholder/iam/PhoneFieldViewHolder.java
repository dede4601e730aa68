/*
 * Binds a phone custom field into a phone input row, with the same editability and keyboard-action
 * handling as the other text rows. Error checks treat a lone plus sign as empty and otherwise test
 * the number with AppUtils.isValidPhone. The shared watcher puts the plus sign back when the field
 * is cleared and saves each edit to the field.
 */
package com.mingle.twine.views.adapters.viewholder.iam;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ViewCustomInfoTypePhoneBinding;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.viewholder.listenter.iam.CustomFieldViewHolderListener;

public class PhoneFieldViewHolder extends CustomFieldViewHolder<ViewCustomInfoTypePhoneBinding> {

    public PhoneFieldViewHolder(ViewCustomInfoTypePhoneBinding binding, CustomFieldViewHolderListener listener) {
        super(binding, listener);
    }

    public void bind(IAmCustomField customField, boolean isLast, boolean isShowError) {
        // Assigned before setText, so a watcher still attached from an earlier bind writes into
        // this field.
        this.customField = customField;
        binding.customPhoneWrapper.setHint(customField.getDisplayName());
        binding.etCustomPhone.setText(customField.getValue());
        if (customField.isEditable()) {
            binding.etCustomPhone.setEnabled(true);
            binding.etCustomPhone.setFocusable(true);
            binding.etCustomPhone.setFocusableInTouchMode(true);
        } else {
            binding.etCustomPhone.setEnabled(false);
            binding.etCustomPhone.setFocusable(false);
            binding.etCustomPhone.setFocusableInTouchMode(false);
        }
        if (isLast) {
            binding.etCustomPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);
            binding.etCustomPhone.setOnEditorActionListener(editorActionListener);
        } else {
            binding.etCustomPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
        // Trimmed, so surrounding spaces neither hide an empty value nor fail the format check.
        String value = binding.etCustomPhone.getText().toString().trim();
        // A lone plus sign counts as an empty phone number
        if (isShowError && (TextUtils.isEmpty(value) || value.equalsIgnoreCase(binding.etCustomPhone.getContext().getString(R.string.tw_plus)))) {
            binding.customPhoneWrapper.setError(binding.getRoot().getContext().getString(R.string.tw_this_field_is_required));
        } else if (isShowError && !AppUtils.isValidPhone(value)) {
            binding.customPhoneWrapper.setError(binding.customPhoneWrapper.getContext().getString(R.string.tw_login_sms_invalid_number));
        } else {
            // When isShowError is false, any error is cleared, whatever the value.
            binding.customPhoneWrapper.setError("");
        }
        // Removed and then added, so a recycled row keeps only one copy of the watcher.
        binding.etCustomPhone.removeTextChangedListener(textWatcher);
        binding.etCustomPhone.addTextChangedListener(textWatcher);
    }
}
