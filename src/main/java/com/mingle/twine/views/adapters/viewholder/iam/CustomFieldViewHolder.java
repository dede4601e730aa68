/*
 * Base for the data-bound rows of a custom-field form: each subclass binds an IAmCustomField into
 * its own binding type, and this class supplies the pieces they share. The picker helper opens a
 * bottom-sheet chooser preselected on the current value. The editor-action listener turns the
 * keyboard's Done action into a register request. The text watcher copies every edit back into the
 * bound field and may call requestBoothNumber on the listener. The customField field is set by
 * each subclass's bind, so the watchers and getOptions depend on bind having run first.
 */
package com.mingle.twine.views.adapters.viewholder.iam;

import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ViewCustomInfoTypePhoneBinding;
import com.mingle.twine.fragments.PickerBottomSheetFragment;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.viewholder.listenter.iam.CustomFieldViewHolderListener;

import java.util.ArrayList;

public abstract class CustomFieldViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected final T binding;
    /**
     * Replaced on each bind; the watchers read it when they fire, so they act on the field from
     * the row's latest bind.
     */
    protected IAmCustomField customField;
    protected CustomFieldViewHolderListener listener;

    public CustomFieldViewHolder(T binding, CustomFieldViewHolderListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Copies the field's valid values, in order, into a new list that the picker shows as its
     * choices, so a picker index is also an index into getValidData().
     */
    protected ArrayList<String> getOptions() {
        ArrayList<String> options = new ArrayList<>();
        for (int i = 0; i < customField.getValidData().size(); i++) {
            options.add(customField.getValidData().get(i));
        }
        return options;
    }

    protected void showPicker(
            FragmentManager fragmentManager,
            ArrayList<String> options,
            String currentValue,
            PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener spinnerListener
    ) {
        // With no options, no picker is shown.
        if (!AppUtils.isCollectionEmpty(options)) {
            // Falls back to the first item when no option matches the current value, compared
            // without case; e.g. current "blue" with options [Red, Blue] selects index 1, and an
            // unmatched "" selects 0.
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
            // Committing while allowing state loss lets the sheet open even after the host has
            // saved its state, though the transaction is then lost if the host is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    protected TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Done action is consumed; other actions return false, so the default
            // behaviour, such as moving to the next field, still runs.
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (listener != null) {
                    listener.requestRegister();
                }
                handled = true;
            }
            return handled;
        }
    };

    protected TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A cleared phone field gets its leading plus sign back
            if (binding instanceof ViewCustomInfoTypePhoneBinding) {
                if (((ViewCustomInfoTypePhoneBinding) binding).etCustomPhone.getText().toString().isEmpty()) {
                    ((ViewCustomInfoTypePhoneBinding) binding).etCustomPhone.getText().append(
                            ((ViewCustomInfoTypePhoneBinding) binding).etCustomPhone.getContext().getString(R.string.tw_plus)
                    );
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The old value is read before it is overwritten, so the change check below can
            // compare the two.
            String currentValue = customField.getValue();
            String inputText = s.toString();
            customField.setValue(inputText);
            // A booth-number request is sent only for a special, editable, creatable field, and
            // only when the old value was empty or the text changed ignoring case; e.g. "ab" to
            // "AB" sends nothing, while "" to "a" sends "a".
            if (customField.isSpecial()
                    && customField.isEditable()
                    && customField.isCreatable()
                    && listener != null
                    && (TextUtils.isEmpty(currentValue) || !currentValue.equalsIgnoreCase(inputText))
            ) {
                listener.requestBoothNumber(inputText);
            }
        }
    };
}
