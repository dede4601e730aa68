/*
 * Binds a free-text custom field into a text input row with keyboard suggestions turned off,
 * handling editability, the keyboard action and the required error like the other field rows. A
 * field named "name", compared without case, gets its own AlphanumericTextWatcher that also saves
 * each edit to the field. Any other field uses the shared text watcher. Each bind first detaches
 * the previous name watcher, so a recycled row does not keep one from an earlier field.
 */
package com.mingle.twine.views.adapters.viewholder.iam;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ViewCustomInfoTypeTextBinding;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.views.adapters.viewholder.listenter.iam.CustomFieldViewHolderListener;
import com.mingle.twine.views.textwatcher.AlphanumericTextWatcher;

public class NameFieldViewHolder extends CustomFieldViewHolder<ViewCustomInfoTypeTextBinding> {

    private AlphanumericTextWatcher nameTextWatcher;

    public NameFieldViewHolder(ViewCustomInfoTypeTextBinding binding, CustomFieldViewHolderListener listener) {
        super(binding, listener);
    }

    public void bind(IAmCustomField customField, boolean isLast, boolean isShowError) {
        // The old name watcher is detached before the text is replaced, so it does not act on the
        // new field's value.
        if (nameTextWatcher != null) {
            binding.etCustomInfo.removeTextChangedListener(nameTextWatcher);
            nameTextWatcher = null;
        }
        this.customField = customField;
        binding.inputLayout.setHint(customField.getDisplayName());
        binding.etCustomInfo.setText(customField.getValue());
        binding.etCustomInfo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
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

        if (isShowError && TextUtils.isEmpty(binding.etCustomInfo.getText().toString().trim())) {
            binding.inputLayout.setError(binding.getRoot().getContext().getString(R.string.tw_this_field_is_required));
        } else {
            binding.inputLayout.setError("");
        }
        // The shared watcher is removed first, and the name watcher was dropped above, so exactly
        // one of the two ends up attached.
        binding.etCustomInfo.removeTextChangedListener(textWatcher);
        if ("name".equalsIgnoreCase(customField.getName())) {
            // super runs first, so the alphanumeric watcher's handling of the text happens before
            // the text is saved; unlike the shared watcher, this one never requests a booth
            // number.
            nameTextWatcher = new AlphanumericTextWatcher(binding.etCustomInfo) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    NameFieldViewHolder.this.customField.setValue(s.toString());
                }
            };
            binding.etCustomInfo.addTextChangedListener(nameTextWatcher);
        } else {
            binding.etCustomInfo.addTextChangedListener(textWatcher);
        }
    }
}
