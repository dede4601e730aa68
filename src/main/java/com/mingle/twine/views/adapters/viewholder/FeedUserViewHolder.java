/*
 * Binds one feed user into a square photo card with a name, an info line, and follow and message
 * buttons. The constructor wires taps on the card and on both buttons to the shared grid listener,
 * each behind a null check. bindFeedUser, reached through bind, does the rest: it resets the text
 * styling and fills the name and info line through either the IAm data or the plain company path.
 * It then applies the feature flags, works out the follow state and loads the photo. The feedUser
 * and followed values written by each bind are what the click handlers pass out later, so a tap
 * reports the state of the last bind.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.databinding.ItemFeedUserBinding;
import com.mingle.twine.fragments.GridAutoPlayFragment;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.models.twine.onboarding.iam.IAmData;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;

public class FeedUserViewHolder extends BindingViewHolder<ItemFeedUserBinding, Object> {
    public final GridAutoPlayFragment.OnGridAutoPlayFragmentListener listener;
    /**
     * Set by each bindFeedUser and read by the follow and message taps; it is null until the first
     * bind.
     */
    public FeedUser feedUser;
    /**
     * Its liked user ids are read on every bind, so it must be non-null by then.
     */
    private User currentUser;
    private IAm iam;
    /**
     * Computed at bind time and not flipped on tap, so the icon and the value sent to the listener
     * only change on the next bind.
     */
    private boolean followed;

    public FeedUserViewHolder(View itemView, User currentUser, IAm iam, GridAutoPlayFragment.OnGridAutoPlayFragmentListener listener) {
        super(itemView);
        this.currentUser = currentUser;
        this.iam = iam;
        this.listener = listener;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FeedUserViewHolder.this.listener != null) {
                    FeedUserViewHolder.this.listener.onOpenFullscreenFeed(FeedUserViewHolder.this, FeedUserViewHolder.this.getAdapterPosition());
                }
            }
        });

        binding.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FeedUserViewHolder.this.listener != null) {
                    FeedUserViewHolder.this.listener.onFollowInteraction(
                            FeedUserViewHolder.this.feedUser, FeedUserViewHolder.this.followed);
                }
            }
        });

        binding.messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FeedUserViewHolder.this.listener != null) {
                    FeedUserViewHolder.this.listener.onMessageInteraction(
                            FeedUserViewHolder.this.feedUser, binding.messageButton);
                }
            }
        });
    }

    @Override
    public void bind(Object entity) {
        // The adapter must pass a FeedUser; any other type throws ClassCastException at this cast.
        bindFeedUser((FeedUser) entity);
    }

    @Override
    public String toString() {
        return super.toString() + " '" + binding.nameText.getText() + "'" + binding.locationText.getText() + "'";
    }

    /**
     * Builds a three-layer LayerDrawable, drawn in array order so later layers sit on top.
     * Followed uses the following variant of the right piece and tints the bottom piece in the
     * primary color. Not followed uses the plain right piece and tints the bottom piece in the
     * secondary color.
     */
    private void updateFollowIcon(boolean followed) {
        int color = AppUtils.getPrimaryColor(itemView.getContext());

        if (followed) {
            Drawable colorBackground = TintUtils.getThemeTintedDrawable(binding.followIcon.getContext(),
                    R.drawable.tw_follow_ico_top, R.color.tw_follow_icon_top, true);
            Drawable bitmapBox = TintUtils.getColorTintedDrawable(binding.followIcon.getContext(),
                    R.drawable.tw_following_ico_right, color, true);
            Drawable bitmapHear = TintUtils.getColorTintedDrawable(binding.followIcon.getContext(),
                    R.drawable.tw_follow_ico_bottom, color, true);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{colorBackground, bitmapBox, bitmapHear});
            binding.followIcon.setImageDrawable(layerDrawable);
        } else {
            Drawable colorBackground = TintUtils.getThemeTintedDrawable(binding.followIcon.getContext(),
                    R.drawable.tw_follow_ico_top, R.color.tw_follow_icon_top, true);
            Drawable bitmapBox = TintUtils.getColorTintedDrawable(binding.followIcon.getContext(),
                    R.drawable.tw_follow_ico_right, color, true);
            Drawable bitmapHear = TintUtils.getColorTintedDrawable(binding.followIcon.getContext(),
                    R.drawable.tw_follow_ico_bottom, AppUtils.getSecondaryColor(itemView.getContext()), true);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{colorBackground, bitmapBox, bitmapHear});
            binding.followIcon.setImageDrawable(layerDrawable);
        }
    }

    public void bindFeedUser(FeedUser feedUser) {
        this.feedUser = feedUser;

        // Both texts get a software layer and a cleared mask filter on every bind, so a recycled
        // holder never keeps a mask filter from an earlier use.
        binding.nameText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.locationText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.nameText.getPaint().setMaskFilter(null);
        binding.locationText.getPaint().setMaskFilter(null);

        // setTextAppearance(int) only exists from API 23 (M); older devices need the overload that
        // takes a Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.locationText.setTextAppearance(binding.locationText.getContext(), R.style.Twine_Text_Feed_Location);
            binding.nameText.setTextAppearance(binding.nameText.getContext(), R.style.Twine_Text_Feed_Name);
        }
        else{
            binding.locationText.setTextAppearance(R.style.Twine_Text_Feed_Location);
            binding.nameText.setTextAppearance(R.style.Twine_Text_Feed_Name);
        }

        // The career is matched against IAm display names; a miss gives null.
        if (iam != null) {
            bindIAmData(iam.findDataByDisplayName(this.feedUser.getCareer()));
        } else {
            bindNameAndLocation();
        }

        // Visible only when the follow flag is on and this user asks for the button; for example,
        // flag on but isShowFollowBtn false gives GONE.
        binding.followButton.setVisibility(FeatureFlags.isFollowEnabled() && this.feedUser.isShowFollowBtn() ? View.VISIBLE : View.GONE);

        if (FeatureFlags.isMessageFeatureEnabled()) {
            binding.messageButton.setVisibility(View.VISIBLE);
            int color = AppUtils.getPrimaryColor(itemView.getContext());
            TintUtils.tintImageColor(binding.messageIcon, R.drawable.tw_message_feed, color, true);
        } else {
            binding.messageButton.setVisibility(View.GONE);
        }

        // Either source is enough: isVoted false but the id present in the liked ids still gives
        // true.
        this.followed = this.feedUser.isVoted() ||
                IntArrays.contains(currentUser.getLikedUserIds(), this.feedUser.getId());
        updateFollowIcon(followed);

        binding.photoImage.setAspectRatio(1, 1);

        UserPhoto photo = this.feedUser.getPrimaryPhoto();
        if (photo != null) {
            // Glide replaces any earlier request on this view, so a recycled card drops the
            // previous user's photo; the placeholder also covers failed loads.
            Glide.with(binding.photoImage.getContext())
                    .load(UserPhoto.getPhotoUrl(photo))
                    .centerCrop()
                    .placeholder(R.drawable.tw_image_holder)
                    .error(R.drawable.tw_image_holder)
                    .dontAnimate()
                    .into(binding.photoImage);
        } else {
            // Loading the placeholder resource itself still replaces a pending request for the
            // previous user.
            Glide.with(binding.photoImage.getContext())
                    .load(R.drawable.tw_image_holder)
                    .centerCrop()
                    .into(binding.photoImage);
        }
    }

    /**
     * Used when there is no IAm config: the name is always set, and the info line shows the custom
     * company or is hidden when that is null or empty.
     */
    private void bindNameAndLocation() {
        binding.nameText.setText(feedUser.getName());
        if (!TextUtils.isEmpty(feedUser.getCustomCompany())) {
            binding.locationText.setText(feedUser.getCustomCompany());
            binding.locationText.setVisibility(View.VISIBLE);
        } else {
            binding.locationText.setVisibility(View.GONE);
        }
    }

    /**
     * If iAmData is null, the name is set and locationText is hidden.
     */
    private void bindIAmData(IAmData iAmData) {
        binding.nameText.setText(feedUser.getName());
        if (iAmData != null) {
            // Copied into a fresh list, so removing "name" (first occurrence only) leaves the list
            // held by iAmData unchanged; the name is already in nameText.
            ArrayList<String> fields = new ArrayList<>();
            fields.addAll(iAmData.getMeetShowFields());
            fields.remove("name");
            // A null or empty result hides the info line rather than leaving a blank row.
            String info = feedUser.getCustomInfoValue(fields);
            if (!TextUtils.isEmpty(info)) {
                binding.locationText.setText(info);
                binding.locationText.setVisibility(View.VISIBLE);
            } else {
                binding.locationText.setVisibility(View.GONE);
            }
        } else {
            binding.locationText.setVisibility(View.GONE);
        }
    }
}
