/*
 * Shows a list of strings in a RecyclerView where each row can show a start check icon, an end
 * radio icon, or neither. The row mode is fixed at construction, and showCheckbox wins over
 * singleSelect. Within each mode, either a per-row checked list drives the icon and text colour,
 * or a single selectedIndex marks one row. Callers change state through setSelectedIndex or
 * toggleChecked, which update the backing data and notify the affected rows so onBindViewHolder
 * redraws them.
 */
package com.mingle.hub.views.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.TextItemBinding;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CheckableTextAdapter extends RecyclerView.Adapter {

    /**
     * Position of the highlighted row when no checked list is given. It starts at 0, so in an icon
     * mode the first row shows its icon before any selection is made.
     */
    private int selectedIndex;
    private boolean hasCheckStates;
    private boolean showCheckbox;
    private boolean singleSelect;
    private List<String> texts;
    private List<Boolean> checked;

    public CheckableTextAdapter(List<String> texts) {
        this(texts, null, false, false);
    }

    public CheckableTextAdapter(List<String> texts, List<Boolean> checked, boolean showCheckbox, boolean singleSelect) {
        this.texts = texts;
        this.checked = checked;
        // A null checked list switches the adapter to selectedIndex mode. Otherwise checked must
        // have one entry per text, since binding reads checked.get(i) for every row in an icon
        // mode.
        this.hasCheckStates = checked != null;
        this.showCheckbox = showCheckbox;
        this.singleSelect = singleSelect;
    }

    /**
     * Notifies both the new row and the previous row so one icon appears and the other goes away;
     * e.g. moving from 2 to 5 rebinds rows 5 and 2. Passing the current index does nothing.
     */
    public void setSelectedIndex(int index) {
        if (selectedIndex != index) {
            int oldIndex = selectedIndex;
            selectedIndex = index;
            notifyItemChanged(selectedIndex);
            notifyItemChanged(oldIndex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTextViewHolder(parent, viewType);
    }

    public TextViewHolder createTextViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_text_item, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindTextViewHolder((TextViewHolder) viewHolder, i);
    }

    /**
     * Checkbox mode uses startIcon and single-select mode uses endIcon. With neither flag set, the
     * start icon is removed from the layout.
     */
    public void bindTextViewHolder(TextViewHolder viewHolder, int i) {
        viewHolder.setLabel(texts.get(i));
        if (showCheckbox) {
            if (hasCheckStates) {
                viewHolder.setCheckedState(checked.get(i));
            } else {
                viewHolder.setCheckIconVisible(selectedIndex == i);
            }
        } else if (singleSelect) {
            if (hasCheckStates) {
                viewHolder.setRadioCheckedState(checked.get(i));
            } else {
                viewHolder.setRadioIconVisible(selectedIndex == i);
            }
        } else {
            viewHolder.hideCheckIcon();
        }
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    public String getText(int position) {
        return texts.get(position);
    }

    /**
     * Flips one entry of the checked list and rebinds that row. This needs the adapter to have
     * been built with a checked list.
     */
    public void toggleChecked(int position) {
        boolean isChecked = checked.get(position);
        checked.set(position, !isChecked);
        notifyItemChanged(position);
    }

    /**
     * Collects, in list order, the texts whose checked entry is true. Like toggleChecked, it needs
     * a checked list with at least texts.size() entries.
     */
    public List<String> getCheckedTexts() {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            if (checked.get(i)) {
                result.add(texts.get(i));
            }
        }
        return result;
    }

    static class TextViewHolder extends BindingViewHolder {

        public TextViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object item) {
            setLabel((String) item);
        }

        public void setLabel(String label) {
            ((TextItemBinding) binding).textView.setText(label);
        }

        /**
         * A checked row shows the start icon with red text, and an unchecked row hides the icon
         * and uses black text.
         */
        public void setCheckedState(boolean checked) {
            setVisible(((TextItemBinding) binding).startIcon, checked);
            ((TextItemBinding) binding).textView.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    checked ? R.color.tw_redPrimary : R.color.tw_blackPrimary));
        }

        public void setCheckIconVisible(boolean isVisible) {
            setVisible(((TextItemBinding) binding).startIcon, isVisible);
        }

        public void setRadioCheckedState(boolean checked) {
            setVisible(((TextItemBinding) binding).endIcon, checked);
            ((TextItemBinding) binding).textView.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    checked ? R.color.tw_redPrimary : R.color.tw_blackPrimary));
        }

        public void setRadioIconVisible(boolean isVisible) {
            setVisible(((TextItemBinding) binding).endIcon, isVisible);
        }

        /**
         * INVISIBLE keeps the icon's space, unlike GONE, so labels stay aligned whether or not a
         * row is marked.
         */
        private void setVisible(View view, boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * GONE also frees the start icon's space for rows in the plain mode, which never show a
         * mark.
         */
        public void hideCheckIcon() {
            ((TextItemBinding) binding).startIcon.setVisibility(View.GONE);
        }
    }
}
