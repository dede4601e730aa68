/*
 * Lists countries built from three parallel string-array resources. Each row can show a dial code
 * and a check mark. A filter narrows the rows by country name. In single-select mode, the check
 * mark follows a remembered name and numeric code, and a tap reports the country to the click
 * listener. In multi-select mode, a tap toggles the selected flag on the Country object. Both
 * lists hold the same objects, so these flags survive filtering, and getSelectedCountries reads
 * them.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.models.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a list of Countries.
 */
public class CountrySelectionRecyclerViewAdapter extends RecyclerView.Adapter<CountrySelectionRecyclerViewAdapter.CountryViewHolder>
        implements Filterable {

    private OnItemClickListener clickListener;
    /**
     * Used only in single-select mode. A row is checked only when both its name and its numeric
     * code match, ignoring case.
     */
    private String selectedName, selectedCode;
    private boolean multiSelect;
    private boolean showDialCode;
    /**
     * Holds every country in resource order and is not changed after construction.
     */
    private List<Country> allCountries;
    /**
     * The rows shown; the filter swaps in a new list.
     */
    private List<Country> visibleCountries;

    public CountrySelectionRecyclerViewAdapter(Context context,
            String selectedName,
            String selectedCode,
            String[] selectedCountries,
            boolean multiSelect,
            boolean showDialCode,
            OnItemClickListener listener) {
        this.selectedCode = selectedCode;
        this.selectedName = selectedName;
        this.clickListener = listener;
        this.multiSelect = multiSelect;
        this.showDialCode = showDialCode;

        // The three arrays are read by the same index. codes and numeric_codes need at least as
        // many entries as names, or the loop throws ArrayIndexOutOfBoundsException.
        String[] names = context.getResources().getStringArray(R.array.tw_country_names);
        String[] codes = context.getResources().getStringArray(R.array.tw_country_a2_codes);
        String[] numeric_codes = context.getResources().getStringArray(R.array.tw_country_numeric_codes);
        allCountries = new ArrayList<>(names.length);

        for (int i = 0; i < names.length; i++) {
            Country country = new Country();
            country.setCountryName(names[i]);
            country.setCountryCode(codes[i]);
            country.setNumericCode(numeric_codes[i]);
            // Only multi-select mode reads selectedCountries, so it must be non-null there. Names
            // match without regard to case.
            if (multiSelect) {
                country.setSelected(false);
                for (String selectedCountry : selectedCountries) {
                    if (names[i].equalsIgnoreCase(selectedCountry)) {
                        country.setSelected(true);
                    }
                }
            }
            allCountries.add(country);
        }

        // A separate list from allCountries, so filtering can replace it without losing countries.
        // Both lists share the same Country objects.
        visibleCountries = new ArrayList<>(names.length);
        visibleCountries.addAll(allCountries);
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tw_checkable_country_item, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountryViewHolder holder, int position) {
        String name = visibleCountries.get(position).getCountryName();
        // The numeric code doubles as the dial code, shown with a leading plus sign; "44" appears
        // as "+44".
        String code = visibleCountries.get(position).getNumericCode();

        holder.nameView.setText(name);

        if (showDialCode) {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText("+" + code);
        } else {
            holder.codeView.setVisibility(View.GONE);
        }

        if (multiSelect) {
            if (visibleCountries.get(position).isSelected()) {
                holder.checkView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the check mark's space, so rows line up whether
                // or not they are checked.
                holder.checkView.setVisibility(View.INVISIBLE);
            }
        } else {
            // A null selectedName or selectedCode makes equalsIgnoreCase return false, so no row
            // is checked.
            if (name.equalsIgnoreCase(selectedName) && code.equalsIgnoreCase(selectedCode)) {
                holder.checkView.setVisibility(View.VISIBLE);
            } else {
                holder.checkView.setVisibility(View.INVISIBLE);
            }
        }

        // The position is read again at click time because the bound position can be stale after
        // filtering or other changes.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Country country = visibleCountries.get(position);
                if (multiSelect) {
                    // The flag is set on the shared Country object, so it also shows in
                    // allCountries and in getSelectedCountries.
                    country.setSelected(!country.isSelected());
                    notifyDataSetChanged();
                } else {
                    // The remembered selection changes only when a listener is set; without one,
                    // taps in single-select mode do nothing.
                    if (clickListener != null) {
                        selectedName = country.getCountryName();
                        selectedCode = country.getNumericCode();
                        clickListener.onItemClick(v, selectedName, selectedCode);
                        // A full redraw clears the previous row's check mark and adds the new one.
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return visibleCountries.size();
    }

    /**
     * Reads allCountries, not the visible rows, so countries hidden by the filter still count. A
     * new list is built on each call.
     */
    public ArrayList<Country> getSelectedCountries() {
        ArrayList<Country> selected = new ArrayList<>();
        for (Country country : allCountries) {
            if (country.isSelected()) {
                selected.add(country);
            }
        }
        return selected;
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter, but every instance replaces the same visibleCountries list.
        return new CountryFilter();
    }

    private class CountryFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Build new search data in a separate list
            List<Country> filtered = new ArrayList<>();

            FilterResults filterResults = new FilterResults();

            // If argument is empty then add all countries
            if (constraint == null || constraint.length() == 0) {
                filtered.addAll(allCountries);
            } else {
                // The query is trimmed, but names are not. " fra " becomes "fra" and matches
                // "France". A blank query like "  " trims to "", which every name contains.
                String query = constraint.toString().toLowerCase().trim();
                for (int i = 0; i < allCountries.size(); i++) {
                    final String text = allCountries.get(i).getCountryName().toLowerCase();
                    if (text.contains(query)) {
                        filtered.add(allCountries.get(i));
                    }
                }
            }

            filterResults.values = filtered;
            filterResults.count = filtered.size();

            return filterResults;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            visibleCountries = (List<Country>) results.values;
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, String selectedItem, String selectedCode);
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {

        final View rootView;
        final TextView nameView, codeView;
        final RelativeLayout checkView;

        public CountryViewHolder(View view) {
            super(view);
            rootView = view;
            nameView = (TextView) view.findViewById(R.id.tv_country_name);
            codeView = (TextView) view.findViewById(R.id.tv_country_code);
            checkView = (RelativeLayout) view.findViewById(R.id.img_check);
        }
    }
}
