/*
 * A filterable RecyclerView adapter for picking tags. It shows a "Selected" label, then the chosen
 * values, then a label with the category title, then the values that pass the current filter.
 * Clicking a value row toggles it in selectedValues, sends targeted change notifications, and
 * passes the updated list and the title to the listener. TagFilter narrows allValues by a
 * case-insensitive substring and swaps in the result, while the selected section stays unfiltered.
 */
package com.mingle.twine.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.twine.databinding.CategoryTagBinding;
import com.mingle.twine.databinding.CategoryTagLabelBinding;

import java.util.ArrayList;
import java.util.List;

public class CategoryTagAdapter extends RecyclerView.Adapter<CategoryTagAdapter.TagViewHolder>
    implements Filterable {

  private static final String TAG = CategoryTagAdapter.class.getSimpleName();
  /**
   * Rows for s selected and f filtered values: position 0 is the "Selected" label, positions 1 to
   * s are selected values, s+1 is the title label, and s+2 to s+f+1 are filtered values. For
   * example, with s=2 and f=3 there are 7 rows, and position 5 shows filteredValues.get(1).
   */
  private final int labelViewType = 0;
  private final int tagViewType = 1;
  private String title;
  private final CategoryTagFragment.OnSelectedValuesChangeListener listener;
  /**
   * Holds its own copy of the caller's values, so toggles never change the caller's list;
   * getSelectedValues returns this same live list.
   */
  private final List<String> selectedValues = new ArrayList<>();
  private List<String> filteredValues;
  /**
   * Kept by reference as the source for filtering; filteredValues starts as a copy of it.
   */
  private final List<String> allValues;
  private TagFilter filter;

  public CategoryTagAdapter(String title, List<String> allValues, List<String> selectedValues,
      CategoryTagFragment.OnSelectedValuesChangeListener listener) {
    this.title = title;
    this.allValues = allValues;
    this.filteredValues = new ArrayList<>(allValues);
    if (selectedValues != null) {
      this.selectedValues.addAll(selectedValues);
    }
    this.listener = listener;
    this.filter = new TagFilter();
  }

  @Override public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView;
    if (viewType == labelViewType) {
      itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.fragment_categorytag_label, parent, false);
    } else {
      itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.fragment_categorytag, parent, false);
    }
    return new TagViewHolder(itemView);
  }

  @Override public void onBindViewHolder(final TagViewHolder viewHolder, int listPosition) {
    if (getItemViewType(listPosition) == labelViewType) {
      CategoryTagLabelBinding binding = (CategoryTagLabelBinding) viewHolder.binding;
      if (listPosition == 0) {
        binding.labelText.setText("Selected");
        // The "Selected" label is hidden while nothing is selected.
        if (selectedValues.isEmpty()) {
          binding.labelText.setVisibility(View.GONE);
        } else {
          binding.labelText.setVisibility(View.VISIBLE);
        }
      } else {
        binding.labelText.setText(title);
      }
    } else if (getItemViewType(listPosition) == tagViewType) {
      CategoryTagBinding binding = (CategoryTagBinding) viewHolder.binding;
      // Maps the row position back to a list index using the layout above. A selected value that
      // also passes the filter appears in both sections, checked in each.
      if (listPosition > 0 && listPosition <= selectedValues.size()) {
        viewHolder.value = selectedValues.get(listPosition - 1);
      } else if (listPosition > selectedValues.size() + 1) {
        viewHolder.value = filteredValues.get(listPosition - selectedValues.size() - 2);
      }
      binding.nameText.setText(viewHolder.value);
      binding.checkBox.setChecked(selectedValues.contains(viewHolder.value));
      viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (listener != null) {
            // The position is read at click time, because inserts and removals shift rows without
            // rebinding this holder.
            int adapterPosition = viewHolder.getAdapterPosition();
            String value = "";
            if (adapterPosition > 0 && adapterPosition <= selectedValues.size()) {
              value = selectedValues.get(adapterPosition - 1);
            } else if (adapterPosition > selectedValues.size() + 1) {
              value = filteredValues.get(adapterPosition - selectedValues.size() - 2);
            }
            // Deselect: removing index i drops row i+1, and the row showing the same value in the
            // filtered section, now at j+2 plus the new size, is refreshed so its checkbox clears.
            if (selectedValues.contains(value)) {
              for (int i = 0; i < selectedValues.size(); i++) {
                if (selectedValues.get(i).equals(value)) {
                  selectedValues.remove(i);
                  notifyItemRemoved(i + 1);
                  notifyItemChanged(i + 1 + selectedValues.size());
                  for (int j = 0; j < filteredValues.size(); j++) {
                    if (filteredValues.get(j).equals(value)) {
                      notifyItemChanged(j + 2 + selectedValues.size());
                      break;
                    }
                  }

                  break;
                }
              }
            } else {
              // Select: the value is appended, so its new row sits at the new size. The clicked
              // filtered row has moved down one, so adapterPosition + 1 is refreshed. For example,
              // with nothing selected, clicking position 3 inserts row 1 and refreshes position 4.
              selectedValues.add(value);
              notifyItemInserted(selectedValues.size());
              notifyItemChanged(adapterPosition + 1);
            }
            // Row 0 is refreshed so the "Selected" label shows or hides with the new count.
            notifyItemChanged(0);
            // The listener receives the adapter's live list, not a copy.
            listener.onChange(selectedValues, title);
          }
        }
      });
    }
  }

  @Override public int getItemViewType(int listPosition) {
    // Both label positions depend on the selected count, so every selection change shifts the
    // title label and all filtered rows.
    if (listPosition == 0 || listPosition == selectedValues.size() + 1) {
      return labelViewType;
    } else {
      return tagViewType;
    }
  }

  @Override public int getItemCount() {
    return filteredValues.size() + selectedValues.size() + 2;
  }

  @Override public Filter getFilter() {
    return getCategoryFilter();
  }

  public TagFilter getCategoryFilter() {
    return filter;
  }

  public List<String> getSelectedValues() {
    return selectedValues;
  }

  public class TagFilter extends Filter {

    /**
     * Runs on a worker thread, as the Filter contract requires. A null or empty constraint
     * restores all values. Otherwise the trimmed, lower-cased pattern must appear inside a
     * non-empty value, also lower-cased: " Ac " matches both "Action" and "Race".
     */
    @Override protected FilterResults performFiltering(CharSequence constraint) {
      final List<String> newValues = new ArrayList<>();

      final FilterResults results = new FilterResults();
      if (constraint == null || constraint.length() == 0) {
        newValues.addAll(allValues);
      } else {
        final String filterPattern = constraint.toString().toLowerCase().trim();
        for (int i = 0; i < allValues.size(); i++) {
          if (!TextUtils.isEmpty(allValues.get(i)) && allValues.get(i)
              .toLowerCase()
              .contains(filterPattern)) {
            newValues.add(allValues.get(i));
          }
        }
      }
      results.values = newValues;
      results.count = newValues.size();
      return results;
    }

    @Override protected void publishResults(CharSequence constraint, FilterResults results) {
      Log.info(TAG, "publishResults: " + constraint + "  - resultSize: " + results.count);
      // Runs on the UI thread; it replaces the filtered list and rebinds every row, since the
      // filtered section's size can change freely.
      filteredValues = (List<String>) results.values;
      notifyDataSetChanged();
    }
  }

  public class TagViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;
    public final View itemView;
    public String value;

    public TagViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      // Binds whichever generated binding matches the inflated layout; onBindViewHolder casts it
      // according to the view type.
      this.binding = DataBindingUtil.bind(itemView);
    }
  }
}
