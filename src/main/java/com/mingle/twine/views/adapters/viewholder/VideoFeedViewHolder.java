/*
 * Feed card for a user's primary video. It binds like the photo card (name, info line, follow and
 * message buttons, follow icon), but shows a thumbnail over a player. bindFeedUser stores the
 * video URI and loads the thumbnail. The ToroPlayer methods let a Toro container build, play,
 * pause and release the player, with wantsToPlay and getPlayerOrder as inputs. play starts muted
 * and hides the thumbnail half a second later through a shared Handler task; pause and each new
 * bind cancel that task, and pause shows the thumbnail again. A layout listener keeps the player
 * and thumbnail as tall as the card is wide.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.databinding.ItemFeedVideoBinding;
import com.mingle.twine.fragments.GridAutoPlayFragment;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.models.twine.onboarding.iam.IAmData;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.exoplayer.ToroVideoPlayer;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.util.ArrayList;

/**
 * Square video card. It plays through a ToroVideoPlayer that is created lazily and released by
 * release().
 */
public class VideoFeedViewHolder extends BindingViewHolder<ItemFeedVideoBinding, Object> implements im.ene.toro.ToroPlayer {
    public final GridAutoPlayFragment.OnGridAutoPlayFragmentListener listener;
    public FeedUser feedUser;
    /**
     * Null until initialize builds it and again after release; play, pause, isPlaying, release and
     * getCurrentPlaybackInfo all check for null, so they do nothing harmful without a player.
     */
    ToroVideoPlayer videoPlayer;
    private User currentUser;
    private IAm iam;
    private boolean followed;
    /**
     * Read only in initialize, at the moment the player is created.
     */
    private Uri videoUri;
    /**
     * Created with no Looper argument, so it posts to the thread that constructed the holder.
     */
    private final Handler handler = new Handler();
    /**
     * A single shared task, so removeCallbacks can cancel a pending hide; play posts it, and pause
     * and bindFeedUser remove it.
     */
    private final Runnable hideThumbnailTask = new Runnable() {
        @Override
        public void run() {
            binding.thumbnailImage.setVisibility(View.GONE);
        }
    };

    public VideoFeedViewHolder(View itemView, User currentUser, IAm iam, GridAutoPlayFragment.OnGridAutoPlayFragmentListener listener) {
        super(itemView);
        this.currentUser = currentUser;
        this.iam = iam;
        this.listener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VideoFeedViewHolder.this.listener != null) {
                    VideoFeedViewHolder.this.listener.onOpenFullscreenFeed(VideoFeedViewHolder.this, VideoFeedViewHolder.this.getAdapterPosition());
                }
            }
        });

        binding.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VideoFeedViewHolder.this.listener != null) {
                    VideoFeedViewHolder.this.listener.onFollowInteraction(
                            VideoFeedViewHolder.this.feedUser, VideoFeedViewHolder.this.followed);
                }
            }
        });

        binding.messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VideoFeedViewHolder.this.listener != null) {
                    VideoFeedViewHolder.this.listener.onMessageInteraction(
                            VideoFeedViewHolder.this.feedUser, binding.messageButton);
                }
            }
        });

        // Never removed, so it runs after every global layout; for example, a 540 px wide card
        // makes both the player and the thumbnail 540 px tall.
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int width = VideoFeedViewHolder.this.itemView.getMeasuredWidth();

                binding.playerView.getLayoutParams().height = width;
                binding.playerView.requestLayout();

                binding.thumbnailImage.getLayoutParams().height = width;
                binding.thumbnailImage.requestLayout();
            }
        });
    }

    @Override
    public void bind(Object entity) {
        bindFeedUser((FeedUser) entity);
    }

    public void bindFeedUser(FeedUser feedUser) {
        this.feedUser = feedUser;
        // Cancels a hide posted for the previous item, so it cannot hide the thumbnail of the user
        // now being bound.
        handler.removeCallbacks(hideThumbnailTask);

        binding.nameText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.locationText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Re-enabled on every bind, so a recycled holder always starts with both buttons usable.
        binding.followButton.setEnabled(true);
        binding.messageButton.setEnabled(true);

        binding.nameText.getPaint().setMaskFilter(null);
        binding.locationText.getPaint().setMaskFilter(null);

        // setTextAppearance(int) only exists from API 23 (M); earlier devices use the Context
        // overload.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.locationText.setTextAppearance(binding.locationText.getContext(), R.style.Twine_Text_Feed_Location);
            binding.nameText.setTextAppearance(binding.locationText.getContext(), R.style.Twine_Text_Feed_Name);
        }
        else{
            binding.locationText.setTextAppearance(R.style.Twine_Text_Feed_Location);
            binding.nameText.setTextAppearance(R.style.Twine_Text_Feed_Name);
        }

        // A career with no matching IAm display name yields null and hides the info line.
        if (iam != null) {
            bindIAmData(iam.findDataByDisplayName(this.feedUser.getCareer()));
        } else {
            bindNameAndLocation();
        }

        // Visible only when both the follow flag and the user's isShowFollowBtn are true.
        binding.followButton.setVisibility(FeatureFlags.isFollowEnabled() && this.feedUser.isShowFollowBtn() ? View.VISIBLE : View.GONE);
        if (FeatureFlags.isMessageFeatureEnabled()) {
            binding.messageButton.setVisibility(View.VISIBLE);
            int color = AppUtils.getPrimaryColor(itemView.getContext());
            TintUtils.tintImageColor(binding.messageIcon, R.drawable.tw_message_feed, color, true);
        } else {
            binding.messageButton.setVisibility(View.GONE);
        }

        // Either isVoted or the id being among the current user's liked ids marks the user as
        // followed; currentUser must be non-null here.
        this.followed = this.feedUser.isVoted() ||
                IntArrays.contains(currentUser.getLikedUserIds(), this.feedUser.getId());
        updateFollowIcon(followed);

        UserVideo userVideo = this.feedUser.getPrimaryVideo();
        // videoUri is the primary video's, or null without one.
        if (userVideo != null) {
            // The thumbnail comes from a separate thumbnail URL, with the placeholder shown while
            // it loads and on error.
            setVideoUri(Uri.parse(UserVideo.getVideoUrl(userVideo)));
            Glide.with(binding.thumbnailImage.getContext())
                    .load(UserVideo.getThumbnailUrl(userVideo))
                    .centerCrop()
                    .placeholder(R.drawable.tw_image_holder)
                    .error(R.drawable.tw_image_holder)
                    .dontAnimate()
                    .into(binding.thumbnailImage);
        } else {
            // Loading the placeholder resource replaces any earlier thumbnail request on this
            // view.
            setVideoUri(null);
            Glide.with(binding.thumbnailImage.getContext())
                    .load(R.drawable.tw_image_holder)
                    .centerCrop()
                    .into(binding.thumbnailImage);
        }
    }

    /**
     * Without IAm config, the info line shows the custom company and is hidden when that is null
     * or empty.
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
     * The name is always set. The info line comes from the IAm meet fields minus the first "name"
     * and is hidden when the data is null or the value is empty. The copy keeps the IAm list
     * itself unchanged.
     */
    private void bindIAmData(IAmData iAmData) {
        binding.nameText.setText(feedUser.getName());
        if (iAmData != null) {
            ArrayList<String> fields = new ArrayList<>();
            fields.addAll(iAmData.getMeetShowFields());
            fields.remove("name");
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

    @Override
    public String toString() {
        return super.toString() + " '" + binding.nameText.getText() + "'" + binding.locationText.getText() + "'";
    }

    /**
     * Layers draw in array order. Followed uses the following right piece and the primary color
     * for the bottom piece. Not followed uses the plain right piece and the secondary color.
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

    @Override
    public View getPlayerView() {
        return binding.playerView;
    }

    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {
        if (videoPlayer != null) {
            return videoPlayer.getPlaybackInfo();
        }
        // Without a player a new default PlaybackInfo is returned, so callers never get null from
        // this holder.
        return new PlaybackInfo();
    }

    /**
     * The player is built once, with videoUri as it stands at that moment. Later calls only
     * prepare it again with the given info, until release() clears it.
     */
    @Override
    public void initialize(Container container, PlaybackInfo playbackInfo) {
        if (videoPlayer == null) {
            videoPlayer = new ToroVideoPlayer(container, this, videoUri);
        }
        videoPlayer.prepare(playbackInfo);
    }

    /**
     * Nulling the reference makes the next initialize build a fresh player.
     */
    @Override
    public void release() {
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    @Override
    public void play() {
        if (videoPlayer != null) {
            // Playback is always muted; getPlayer() is dereferenced, so a player must already be
            // attached to playerView.
            binding.playerView.getPlayer().setVolume(0.0F);
            binding.playIcon.setVisibility(View.GONE);
            handler.removeCallbacks(hideThumbnailTask);
            // The thumbnail stays over the player for 500 ms before hiding; removing first keeps
            // at most one hide pending.
            handler.postDelayed(hideThumbnailTask, 500);
            videoPlayer.play();
        }
    }

    @Override
    public void pause() {
        // Cancelled before the null check, so a pending hide stops even when no player exists.
        handler.removeCallbacks(hideThumbnailTask);
        if (videoPlayer != null) {
            // The thumbnail and play icon return, so a paused card shows its still image.
            binding.thumbnailImage.setVisibility(View.VISIBLE);
            binding.playIcon.setVisibility(View.VISIBLE);
            videoPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        // False whenever no player exists.
        return videoPlayer != null && videoPlayer.isPlaying();
    }

    /**
     * Returns true when visibleAreaOffset is at least 0.75; exactly 0.75 counts.
     */
    @Override
    public boolean wantsToPlay() {
        return im.ene.toro.ToroUtil.visibleAreaOffset(this, this.itemView.getParent()) >= .75;
    }

    @Override
    public int getPlayerOrder() {
        // Uses the adapter position as the order; it is RecyclerView.NO_POSITION (-1) while the
        // holder has no position.
        return getAdapterPosition();
    }

    @Override
    public void onContainerScrollStateChange(Container container, int state) {
    }

    /**
     * bindFeedUser calls this on every bind; a player already built keeps the URI it was created
     * with until release.
     */
    public void setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
    }
}
