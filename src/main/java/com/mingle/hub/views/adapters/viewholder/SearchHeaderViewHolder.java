package com.mingle.hub.views.adapters.viewholder;

import android.view.View;

import com.mingle.hub.models.HubSearchItem;
import com.mingle.twine.databinding.SearchHeaderBinding;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;

/**
 * The title above a group of the hub search list (recent searches, locations).
 */
public class SearchHeaderViewHolder extends BindingViewHolder<SearchHeaderBinding, HubSearchItem> {

    public SearchHeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(HubSearchItem item) {
        binding.headerText.setText(item.getHeader());
    }
}
