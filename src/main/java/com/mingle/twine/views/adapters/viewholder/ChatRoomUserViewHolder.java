/*
 * Row holder for a chat room member that combines data binding with a swipe action for muting.
 * bind pushes the user, the room membership and the listener into the generated binding.
 * updateMuteState then reads the bound feed user back and compares it with the current user and
 * with the muted list given at construction. The two static BindingAdapter methods are called by
 * the binding layer for the layout attributes bUserAvatar with bBlankAvatar, and bLastActiveTime.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mingle.chatroom.models.MutedUser;
import com.mingle.chatroom.models.RoomUser;
import com.mingle.twine.databinding.ChatRoomUserItemBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomUserViewHolderListener;

import java.util.ArrayList;
import java.util.Locale;

public class ChatRoomUserViewHolder extends RecyclerView.ViewHolder {

    public final ChatRoomUserItemBinding binding;

    /**
     * Stored by reference, so the mute state shown reflects the list's contents at the moment bind
     * runs.
     */
    private ArrayList<MutedUser> mutedUsers;
    private User user;

    public ChatRoomUserViewHolder(ChatRoomUserItemBinding itemBinding, User user, ArrayList<MutedUser> mutedUsers) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.user = user;
        this.mutedUsers = mutedUsers;
    }

    public void bind(FeedUser user, RoomUser roomUser, ChatRoomUserViewHolderListener listener) {
        binding.setVariable(2, user);
        binding.setVariable(6, roomUser);

        binding.setVariable(3, listener);
        binding.executePendingBindings();

        // Must follow executePendingBindings, since updateMuteState reads getFeedUser from the
        // binding.
        updateMuteState();
    }

    /**
     * Glide shows icon while loading and after a failed load, so a row never stays without an
     * avatar.
     */
    @BindingAdapter({"bUserAvatar", "bBlankAvatar"})
    public static void loadAvatar(ImageView imageView, String url, Drawable icon) {
        Glide.with(imageView.getContext()).load(url)
                .asBitmap()
                .dontAnimate()
                .error(icon)
                .placeholder(icon)
                .into(imageView);
    }

    @BindingAdapter("bLastActiveTime")
    public static void bindLastActiveTime(TextView textView, String text) {
        String timestamp = DateUtils2.getTimeAgo(textView.getContext(), text,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        textView.setText(timestamp);
    }

    private void updateMuteState() {
        // Restores the default swipe and visibility state first, so a recycled row never keeps the
        // previous user's unmute state.
        binding.swipeLayout.reset();
        binding.muteText.setVisibility(View.VISIBLE);
        binding.unMuteText.setVisibility(View.GONE);
        binding.notifyIcon.setVisibility(View.GONE);

        // Swiping is disabled for the current user's own row and for a feed user whose room user
        // id is 0. For example, getId() 42 on both sides disables it.
        if (user.getId() == binding.getFeedUser().getId() ||
                binding.getFeedUser().getRoomUserId() == 0) {
            binding.swipeLayout.setSwipeEnable(false);
        } else {
            binding.swipeLayout.setSwipeEnable(true);
            // check for enable mute and un mute
            if (!AppUtils.isCollectionEmpty(mutedUsers)) {
                for (MutedUser m : mutedUsers) {
                    // Matches on room user id, not feed user id. The first match switches the row
                    // to unmute and ends the search.
                    if (m.getUserId() == binding.getFeedUser().getRoomUserId()) {
                        // this user muted --> un mute
                        binding.muteText.setVisibility(View.GONE);
                        binding.unMuteText.setVisibility(View.VISIBLE);
                        binding.notifyIcon.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

}
