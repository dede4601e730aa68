/*
 * Groups two holders that share one row layout and differ only in which field of the search item
 * they show.
 */
package com.mingle.hub.views.adapters.viewholder;

import android.view.View;

import com.mingle.hub.models.HubSearchItem;
import com.mingle.twine.databinding.SearchItemBinding;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;

/**
 * The rows of the hub search list: a recent search, or a location of the hub.
 */
public class SearchItemViewHolders {

    public static class SearchItemViewHolder extends BindingViewHolder<SearchItemBinding, HubSearchItem> {

        public SearchItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(HubSearchItem item) {
            // Expects an item whose search keyword was set, which is type 1.
            binding.nameText.setText(item.getSearchKeyword().getKeyword());
        }
    }

    public static class SearchSubItemViewHolder extends BindingViewHolder<SearchItemBinding, HubSearchItem> {

        public SearchSubItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(HubSearchItem item) {
            // Expects an item whose location was set, which is type 2.
            binding.nameText.setText(item.getLocation());
        }
    }
}
