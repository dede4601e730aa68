/*
 * Shared base for the view holders that edit one custom profile field in a RecyclerView.
 * Subclasses set customField in their bind and attach textWatcher to their EditText. Each text
 * change is written through customField.setValue and reported to the
 * EditCustomFieldViewHolderListener with the holder's adapter position. showPicker and getOptions
 * serve list-backed fields by opening a bottom-sheet picker over the field's valid values.
 */
package com.mingle.twine.views.adapters.viewholder.customfield;

import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;

import com.mingle.twine.fragments.PickerBottomSheetFragment;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.viewholder.listenter.userprofiles.EditCustomFieldViewHolderListener;

import java.util.ArrayList;

public abstract class AbstractCustomFieldViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected final T binding;

    protected IAmCustomField customField;
    protected EditCustomFieldViewHolderListener listener;

    public AbstractCustomFieldViewHolder(T binding,
                                         EditCustomFieldViewHolderListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Copies getValidData in order into a new list that is handed to the picker, and needs bind to
     * have set customField first.
     */
    protected ArrayList<String> getOptions() {
        ArrayList<String> options = new ArrayList<>();
        for (int i = 0; i < customField.getValidData().size(); i++) {
            options.add(customField.getValidData().get(i));
        }
        return options;
    }

    protected void showPicker(FragmentManager fragmentManager,
                              ArrayList<String> values,
                              String currentValue,
                              PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener listener) {
        if (AppUtils.isCollectionEmpty(values)) {
            return;
        }
        // Preselects the first case-insensitive match and falls back to 0: with values [Yes, No]
        // and current "no" the picker opens at 1, and with current "" it opens at 0.
        int currentPosition = 0;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).equalsIgnoreCase(currentValue)) {
                currentPosition = i;
                break;
            }
        }
        PickerBottomSheetFragment fragment = PickerBottomSheetFragment.newInstance(values.toArray(new String[0]), currentPosition);
        fragment.setListener(listener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, fragment.getTag());
        // commitAllowingStateLoss lets the picker open even after the activity has saved its
        // state, without an IllegalStateException, but the transaction may be lost if that state
        // is restored.
        transaction.commitAllowingStateLoss();
    }

    protected TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // customField is read when the event fires, so the watcher always writes into the
            // field most recently bound to this holder.
            String value = s.toString();
            customField.setValue(value);
            if (listener != null) {
                listener.onValueChanged(getAdapterPosition());
            }
        }
    };
}
