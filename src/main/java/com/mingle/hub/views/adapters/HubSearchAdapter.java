/*
 * Renders a mixed search list of HubSearchItem entries, where each item's getType picks its row
 * kind. getItemViewType feeds that type to RecyclerView, which passes it to createSearchViewHolder
 * to choose a header holder or an item holder. Binding then hands the item to the holder's bind
 * method through the shared BindingViewHolder base.
 */
package com.mingle.hub.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.models.HubSearchItem;
import com.mingle.hub.views.adapters.viewholder.SearchHeaderViewHolder;
import com.mingle.hub.views.adapters.viewholder.SearchItemViewHolders;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;

import java.util.List;

public class HubSearchAdapter extends RecyclerView.Adapter {

    private List<HubSearchItem> items;

    public HubSearchAdapter(List<HubSearchItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSearchViewHolder(parent, viewType);
    }

    /**
     * Only types 0, 1 and 2 produce a holder, so getType must stay within that range.
     */
    public BindingViewHolder createSearchViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder = null;
        View view;
        // View type 0 is the header; types 1 and 2 share the item layout
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hub_search_header, parent, false);
                viewHolder = new SearchHeaderViewHolder(view);
                break;

            case 1:
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hub_search_item, parent, false);
                // Type 2 gets the sub-item holder and type 1 the plain item holder, both on the
                // same inflated layout; e.g. an item whose getType returns 2 is bound by
                // SearchSubItemViewHolder.
                viewHolder = viewType == 2
                        ? new SearchItemViewHolders.SearchSubItemViewHolder(view)
                        : new SearchItemViewHolders.SearchItemViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((BindingViewHolder) viewHolder, i);
    }

    public void bindViewHolder(BindingViewHolder viewHolder, int i) {
        viewHolder.bind(getItem(i));
    }

    /**
     * RecyclerView reuses a holder only for rows of the same type, so a header holder is never
     * rebound with an item.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    public HubSearchItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
