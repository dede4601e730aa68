/*
 * Binds a custom field into a plain input row: the hint comes from the display name, the text from
 * the value, and editability from the field. The last row gets Done with a register request, and
 * other rows get Next. The only check is that the trimmed text is not empty when errors are shown.
 * Edits reach the field through the shared text watcher.
 */
package com.mingle.twine.views.adapters.viewholder.iam;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ViewCustomInfoTypeIntegerBinding;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.views.adapters.viewholder.listenter.iam.CustomFieldViewHolderListener;

public class TextFieldViewHolder extends CustomFieldViewHolder<ViewCustomInfoTypeIntegerBinding> {

    public TextFieldViewHolder(ViewCustomInfoTypeIntegerBinding binding, CustomFieldViewHolderListener listener) {
        super(binding, listener);
    }

    public void bind(IAmCustomField customField, boolean isLast, boolean isShowError) {
        // Assigned before setText, so a watcher still attached from an earlier bind writes into
        // this field.
        this.customField = customField;
        binding.inputLayout.setHint(customField.getDisplayName());
        binding.etCustomInfo.setText(customField.getValue());
        if (customField.isEditable()) {
            binding.etCustomInfo.setEnabled(true);
            binding.etCustomInfo.setFocusable(true);
            binding.etCustomInfo.setFocusableInTouchMode(true);
        } else {
            binding.etCustomInfo.setEnabled(false);
            binding.etCustomInfo.setFocusable(false);
            binding.etCustomInfo.setFocusableInTouchMode(false);
        }
        if (isLast) {
            binding.etCustomInfo.setImeOptions(EditorInfo.IME_ACTION_DONE);
            binding.etCustomInfo.setOnEditorActionListener(editorActionListener);
        } else {
            binding.etCustomInfo.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
        // A value of only spaces counts as empty, and with isShowError false any error is cleared.
        if (isShowError && TextUtils.isEmpty(binding.etCustomInfo.getText().toString().trim())) {
            binding.inputLayout.setError(binding.getRoot().getContext().getString(R.string.tw_this_field_is_required));
        } else {
            binding.inputLayout.setError("");
        }
        // Removed and then added, so a recycled row keeps only one copy of the watcher.
        binding.etCustomInfo.removeTextChangedListener(textWatcher);
        binding.etCustomInfo.addTextChangedListener(textWatcher);
    }
}
