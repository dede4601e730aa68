/*
 * Shows a user's avatar in the wall post header, loading the primary thumbnail with rounded
 * corners or falling back to a placeholder image.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.WallPostHeaderBinding;
import com.mingle.twine.models.User;

public class UserAvatarViewHolder extends BindingViewHolder<WallPostHeaderBinding, User> {
    public ImageView avatarImage;
    public ImageView secondaryImage;
    /**
     * The header's text area, which opens the post editor.
     */
    public View createPostLayout;

    /**
     * Exposes views of the generated binding as public fields, so callers can attach listeners to
     * the avatar, the camera icon and the root layout.
     */
    public UserAvatarViewHolder(View itemView) {
        super(itemView);
        avatarImage = binding.profileImage;
        secondaryImage = binding.cameraIcon;
        createPostLayout = binding.rootLayout;
    }

    /**
     * With a non-empty thumbnail URL, Glide loads a center-cropped bitmap and wraps it in a
     * drawable with corner radius 10. Otherwise the placeholder is set directly, replacing any
     * avatar left from an earlier bind.
     */
    public void bindUser(User user) {
        if (!TextUtils.isEmpty(user.getPrimaryMediaThumbUrl())) {
            Glide.with(avatarImage.getContext()).load(user.getPrimaryMediaThumbUrl()).asBitmap().centerCrop().placeholder(R.drawable.tw_image_holder).into(new BitmapImageViewTarget(avatarImage) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(itemView.getContext().getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(10);
                    avatarImage.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            avatarImage.setImageResource(R.drawable.tw_image_holder);
        }
    }

    @Override
    public void bind(User item) {
        bindUser(item);
    }
}
