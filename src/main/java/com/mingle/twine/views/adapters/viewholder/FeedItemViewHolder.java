package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;

import com.mingle.twine.databinding.FeedItemBinding;

/**
 * Feed row wrapping a binding that is already inflated.
 */
public class FeedItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Not final, so it can be replaced after construction.
     */
    public FeedItemBinding binding;

    public FeedItemViewHolder(FeedItemBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }

}
