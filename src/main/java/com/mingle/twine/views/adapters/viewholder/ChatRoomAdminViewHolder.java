/*
 * Row holder for a chat room admin entry; it hands a user, its room membership and a listener to a
 * generated binding.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;

import com.mingle.chatroom.models.RoomUser;
import com.mingle.twine.databinding.ChatRoomAdminItemBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomAdminViewHolderListener;

public class ChatRoomAdminViewHolder extends RecyclerView.ViewHolder {

    public final ChatRoomAdminItemBinding binding;

    public ChatRoomAdminViewHolder(ChatRoomAdminItemBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }

    /**
     * Sets the three binding variables by integer id. executePendingBindings then applies them at
     * once, so the row is correct before it is drawn rather than a frame later.
     */
    public void bind(FeedUser user, RoomUser roomUser, ChatRoomAdminViewHolderListener listener) {
        binding.setVariable(2, user);
        binding.setVariable(6, roomUser);

        binding.setVariable(3, listener);
        binding.executePendingBindings();
    }

}
