/*
 * Binds a free-text custom field: the label comes from getDisplayName and the EditText from
 * getValue. Editing is allowed only when the field is editable and not special, and typed text
 * flows back through the inherited textWatcher.
 */
package com.mingle.twine.views.adapters.viewholder.customfield;

import com.mingle.twine.databinding.CustomFieldPlainTextBinding;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.views.adapters.viewholder.listenter.userprofiles.EditCustomFieldViewHolderListener;

public class PlainCustomFieldViewHolder extends AbstractCustomFieldViewHolder<CustomFieldPlainTextBinding> {

    public PlainCustomFieldViewHolder(CustomFieldPlainTextBinding binding,
                                      EditCustomFieldViewHolderListener listener) {
        super(binding, listener);
    }

    public void bind(IAmCustomField customField) {
        this.customField = customField;
        binding.tvCustomInfo.setText(customField.getDisplayName());
        // The watcher from an earlier bind is still attached here, so this setText fires it;
        // customField was already replaced above, so the field's own value is written back and
        // this position is reported.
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
        binding.etCustomInfo.removeTextChangedListener(textWatcher);
        binding.etCustomInfo.addTextChangedListener(textWatcher);
    }
}
