/*
 * Holds the data binding of a section header row. The sectioning adapter fills it.
 */
package com.mingle.hub.views.adapters.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.mingle.twine.databinding.SearchResultHeaderItemBinding;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * The sticky header of a section of hub events.
 */
public class SearchResultHeaderViewHolder extends SectioningAdapter.HeaderViewHolder {

    public final SearchResultHeaderItemBinding binding;

    public SearchResultHeaderViewHolder(View itemView) {
        super(itemView);
        // Binds the existing row view so the adapter can set its fields.
        binding = DataBindingUtil.bind(itemView);
    }
}
