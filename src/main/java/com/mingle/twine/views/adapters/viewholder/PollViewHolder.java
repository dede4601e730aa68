/*
 * Holds a poll row built from a generated data binding and binds a poll and its listener into it.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;

import com.mingle.chatroom.models.RoomPoll;
import com.mingle.twine.databinding.RoomPollItemBinding;
import com.mingle.twine.views.adapters.viewholder.listenter.RoomPollViewHolderListener;

public class PollViewHolder extends RecyclerView.ViewHolder {
    public final RoomPollItemBinding binding;

    public PollViewHolder(RoomPollItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }

    /**
     * Sets both binding variables by id, then executes pending bindings so the views update
     * immediately rather than on the next frame.
     */
    public void bindPoll(RoomPoll poll, RoomPollViewHolderListener listener) {
        binding.setVariable(5, poll);
        binding.setVariable(3, listener);
        binding.executePendingBindings();
    }
}
