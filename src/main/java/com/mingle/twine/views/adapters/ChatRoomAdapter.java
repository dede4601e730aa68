/*
 * Lists chat room members and picks an admin row or a regular user row for each index from the
 * RoomUser at that index. Three parallel lists come in: room users drive the count and the view
 * type, feed users supply profile data at the same index, and muted users are handed to each user
 * row when it is created. The current user is read once at construction and also passed to user
 * rows.
 */
package com.mingle.twine.views.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.MutedUser;
import com.mingle.chatroom.models.RoomUser;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ChatRoomAdminItemBinding;
import com.mingle.twine.databinding.ChatRoomUserItemBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.views.adapters.viewholder.ChatRoomAdminViewHolder;
import com.mingle.twine.views.adapters.viewholder.ChatRoomUserViewHolder;
import com.mingle.twine.views.adapters.viewholder.PlaceholderViewHolder;
import com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomAdminViewHolderListener;
import com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomUserViewHolderListener;

import java.util.ArrayList;

public class ChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<FeedUser> feedUsers;
    private ArrayList<RoomUser> roomUsers;
    private ArrayList<MutedUser> mutedUsers;

    private ChatRoomAdminViewHolderListener adminListener;
    private ChatRoomUserViewHolderListener userListener;

    private User currentUser;

    public ChatRoomAdapter(ArrayList<FeedUser> feedUsers, ArrayList<RoomUser> roomUsers, ArrayList<MutedUser> mutedUsers,
                           ChatRoomAdminViewHolderListener adminListener, ChatRoomUserViewHolderListener userListener) {
        // Read once here, so every user row this adapter builds gets this same User reference,
        // whatever the application holds later.
        currentUser = TwineApplication.getInstance().getCurrentUser();

        this.feedUsers = feedUsers;
        this.roomUsers = roomUsers;
        this.mutedUsers = mutedUsers;

        this.adminListener = adminListener;
        this.userListener = userListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // View types are 0 for placeholder, 1 for admin and 2 for user; default shares case 0, so
        // any unknown type also gets the empty placeholder layout.
        switch (viewType) {
            default:
            case 0:
                viewHolder = new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty_item, parent, false));
                break;
            case 1:
                ChatRoomAdminItemBinding chatRoomAdminItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.view_chat_room_admin_item, parent, false);

                viewHolder = new ChatRoomAdminViewHolder(chatRoomAdminItemBinding);

                break;
            case 2:
                ChatRoomUserItemBinding chatRoomUserItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.view_chat_room_user_item, parent, false);

                // User rows get the muted list when they are created, not when they are bound, so
                // they all share this adapter's list reference.
                viewHolder = new ChatRoomUserViewHolder(chatRoomUserItemBinding, currentUser, mutedUsers);

                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both lists are read at the same position, even for placeholder rows, so feedUsers must
        // hold at least as many entries as roomUsers, aligned by index.
        FeedUser feedUser = feedUsers.get(position);
        RoomUser roomUser = roomUsers.get(position);

        // Placeholder rows of type 0 match no case and are left unbound.
        switch (holder.getItemViewType()) {
            case 1:
                ChatRoomAdminViewHolder chatRoomAdminViewHolder = (ChatRoomAdminViewHolder) holder;
                chatRoomAdminViewHolder.bind(feedUser, roomUser, adminListener);
                break;
            case 2:
                ChatRoomUserViewHolder chatRoomUserViewHolder = (ChatRoomUserViewHolder) holder;
                chatRoomUserViewHolder.bind(feedUser, roomUser, userListener);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any exception, such as a null list or an index past its end, yields placeholder type 0
        // instead of failing layout. Example: roomUsers [admin, member] gives types 1 then 2; a
        // null entry gives 2, since only a non-null admin gives 1.
        try {
            RoomUser roomUser = roomUsers.get(position);
            if (roomUser != null && roomUser.isAdmin()) {
                return 1;
            }

            return 2;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Only room users are counted; a null list shows no rows.
        return roomUsers != null ? roomUsers.size() : 0;
    }
}
