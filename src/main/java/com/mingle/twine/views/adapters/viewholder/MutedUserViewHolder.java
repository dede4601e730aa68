/*
 * Row holder for a muted user. bind() pushes the user and listener into the generated binding and
 * resets the swipe layout. The static avatar adapter loads the user's picture with Glide.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mingle.chatroom.models.MutedUser;
import com.mingle.global.net.ServerSettings;
import com.mingle.twine.databinding.ViewMutedUserBinding;

public class MutedUserViewHolder extends RecyclerView.ViewHolder {
    public final ViewMutedUserBinding binding;

    public interface MutedUserViewHolderListener {
        void onMutedUserClicked(MutedUser mutedUser);

        void onUnMuteUser(MutedUser mutedUser);
    }

    /**
     * Avatar strings not starting with "http" are turned into full URLs by toAvatarUrl first. The
     * drawable shows while the image loads and again on error.
     */
    @BindingAdapter({"userAvatar", "blankAvatar"})
    public static void loadAvatar(ImageView imageView, String avatar, Drawable drawable) {
        Glide.with(imageView.getContext()).load(toAvatarUrl(avatar)).asBitmap().dontAnimate().error(drawable).placeholder(drawable).into(imageView);
    }

    public MutedUserViewHolder(ViewMutedUserBinding viewMutedUserBinding) {
        super(viewMutedUserBinding.getRoot());
        this.binding = viewMutedUserBinding;
    }

    public void bind(MutedUser mutedUser, MutedUserViewHolderListener mutedUserViewHolderListener) {
        this.binding.setVariable(4, mutedUser);
        this.binding.setVariable(3, mutedUserViewHolderListener);
        // Applied immediately, so the recycled row shows this user before its swipe layout is
        // reset.
        this.binding.executePendingBindings();
        this.binding.swipeLayout.reset();
    }

    // Relative avatar paths are prefixed with the CDN host
    private static String toAvatarUrl(String avatar) {
        return !avatar.startsWith("http") ? ServerSettings.avatarsUrl + avatar : avatar;
    }
}
