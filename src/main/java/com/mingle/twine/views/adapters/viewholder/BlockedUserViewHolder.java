/*
 * Row holder for a blocked user, binding the user and a listener for item and unblock clicks
 * through the generated binding.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;

import com.mingle.twine.databinding.ViewBlockedUserItemBinding;
import com.mingle.twine.models.FeedUser;

public class BlockedUserViewHolder extends RecyclerView.ViewHolder {
    public final ViewBlockedUserItemBinding binding;

    public interface BlockedUserViewHolderListener {
        void onItemClicked(FeedUser feedUser);

        void onUnBlockClicked(FeedUser feedUser);
    }

    public BlockedUserViewHolder(ViewBlockedUserItemBinding viewBlockedUserItemBinding) {
        super(viewBlockedUserItemBinding.getRoot());
        this.binding = viewBlockedUserItemBinding;
    }

    /**
     * Data and listener are applied synchronously first. The swipe layout is then reset on every
     * bind, because this holder is reused for other users.
     */
    public void bind(FeedUser feedUser, BlockedUserViewHolderListener listener) {
        this.binding.setVariable(2, feedUser);
        this.binding.setVariable(3, listener);
        this.binding.executePendingBindings();
        this.binding.swipeLayout.reset();
    }
}
