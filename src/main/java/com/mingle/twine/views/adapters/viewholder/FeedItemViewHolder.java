/*
 * Wraps an empty-item binding so adapters can reach its views. It has no bind logic.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;

import com.mingle.twine.databinding.ViewEmptyItemBinding;

public class FeedItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Not final, so it can be reassigned after construction.
     */
    public ViewEmptyItemBinding binding;

    public FeedItemViewHolder(ViewEmptyItemBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }

}
