/*
 * Binds a custom field in the same way as the plain variant but against the
 * ViewEditCustomInfoTypeIntegerBinding layout. The label comes from getDisplayName and the value
 * from getValue, and the EditText is enabled and focusable only when the field is editable and not
 * special.
 */
package com.mingle.twine.views.adapters.viewholder.customfield;

import com.mingle.twine.databinding.ViewEditCustomInfoTypeIntegerBinding;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.views.adapters.viewholder.listenter.userprofiles.EditCustomFieldViewHolderListener;

public class TextCustomFieldViewHolder extends AbstractCustomFieldViewHolder<ViewEditCustomInfoTypeIntegerBinding> {

    public TextCustomFieldViewHolder(ViewEditCustomInfoTypeIntegerBinding binding,
                                     EditCustomFieldViewHolderListener listener) {
        super(binding, listener);
    }

    public void bind(IAmCustomField customField) {
        this.customField = customField;
        binding.tvCustomInfo.setText(customField.getDisplayName());
        binding.etCustomInfo.setText(customField.getValue());

        // Only editable, non-special fields can be changed
        if (customField.isEditable() && !customField.isSpecial()) {
            binding.etCustomInfo.setEnabled(true);
            binding.etCustomInfo.setFocusable(true);
            binding.etCustomInfo.setFocusableInTouchMode(true);
        } else {
            binding.etCustomInfo.setEnabled(false);
            binding.etCustomInfo.setFocusable(false);
            binding.etCustomInfo.setFocusableInTouchMode(false);
        }
        // Removing before adding keeps exactly one watcher on the EditText when the holder is
        // rebound, so a single edit calls onValueChanged once.
        binding.etCustomInfo.removeTextChangedListener(textWatcher);
        binding.etCustomInfo.addTextChangedListener(textWatcher);
    }

}
