/*
 * Shows a wall post and its comments in one RecyclerView, choosing each row's type from its
 * WallPostComment: the post header (type 1), a load-more row (type 2) or an ordinary comment (type
 * 0). The header is bound from the separate wallPost field rather than from its list entry, so
 * setWallPost only changes what the next rebind shows. Link clicks, likes, the overflow menu and
 * media taps on the post go to OnWallPostListener. Avatar taps, load-more taps and comment
 * deletion go to AdapterListener. An accent color chosen once in the constructor colors links in
 * both the post and the comments.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.global.utils.ColorUtil;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.delegates.OnWallPostListener;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.WallPostComment;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.views.adapters.viewholder.ArticleViewHolder;
import com.mingle.twine.views.adapters.viewholder.ProgressViewHolder;
import com.mingle.twine.views.adapters.viewholder.SwipeMessageViewHolder;
import com.mingle.twine.views.customviews.UrlClickMovementMethod;

import java.util.ArrayList;
import java.util.Locale;

public final class WallPostCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the post marker, the comments and the load-more marker as items of one list. It is
     * read by position and never copied, and it may be null, which gives an empty view.
     */
    private ArrayList<WallPostComment> comments;
    private Context context;
    private OnWallPostListener wallPostListener;
    private AdapterListener adapterListener;
    private WallPost wallPost;
    /**
     * Drives the progress bar on the load-more row. A load-more tap sets it to true, and the
     * caller resets it through setLoadingMore, which does not notify, so the caller must refresh
     * that row afterwards.
     */
    private boolean loadingMore = false;
    /**
     * Comments whose user id equals this value can be swiped open to reveal delete.
     */
    private int currentUserId;
    private HubSubAppInfo appInfo;
    private int accentColor;

    public WallPostCommentAdapter(Context context, WallPost wallPost,
                                  ArrayList<WallPostComment> comments, HubSubAppInfo appInfo,
                                  OnWallPostListener wallPostListener,
                                  AdapterListener adapterListener, int currentUserId) {
        this.context = context;
        this.wallPost = wallPost;
        this.comments = comments;
        this.wallPostListener = wallPostListener;
        this.adapterListener = adapterListener;
        this.currentUserId = currentUserId;
        this.appInfo = appInfo;

        // The theme's primary color is the default. Only a hub app with a main color that passes
        // the validity check overrides it, and parseColor is reached only after that check, so an
        // invalid string falls back instead of throwing.
        accentColor = ContextCompat.getColor(context, R.color.tw_primaryColor);
        if (FeatureFlags.isHubApp() && this.appInfo != null) {
            if (ColorUtil.isValidColor(this.appInfo.getColorMain())) {
                accentColor = Color.parseColor(this.appInfo.getColorMain());
            }
        }
    }

    /**
     * Only replaces the field and does not notify, so the header keeps its old content until its
     * row is rebound.
     */
    public void setWallPost(WallPost wallPost) {
        this.wallPost = wallPost;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null is returned for any type other than 0, 1 or 2; getItemViewType produces only those
        // three.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            // Type 0 uses a swipeable comment row, type 1 the full post layout and type 2 a row
            // with a progress bar.
            case 0:
                View commentViewItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_wall_post_comment_item, parent, false);
                viewHolder = new SwipeMessageViewHolder(commentViewItem);
                break;
            case 1:
                View postViewItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_wall_post, parent, false);
                viewHolder = new ArticleViewHolder(postViewItem);
                break;
            case 2:
                View loadMoreViewItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_wall_post_comment_load_more_item, parent, false);
                viewHolder = new ProgressViewHolder(loadMoreViewItem);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        WallPostComment comment = comments.get(position);
        // A comment flagged as the post wins over the load-more flag, and anything else is a plain
        // comment.
        return comment.isWallPost() ? 1 : comment.isLoadMore() ? 2 : 0 ;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                bindCommentViewHolder((SwipeMessageViewHolder) holder, comments.get(position));
                break;
            case 1:
                // The header reads wallPost, not comments.get(position), so its list entry only
                // marks where the header appears.
                bindPostViewHolder((ArticleViewHolder) holder, wallPost);
                break;
            case 2:
                ProgressViewHolder loadMoreHolder = (ProgressViewHolder) holder;
                // INVISIBLE keeps the bar's space, so the row height does not change when loading
                // starts or stops.
                if (loadingMore) {
                    loadMoreHolder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    loadMoreHolder.progressBar.setVisibility(View.INVISIBLE);
                }
                loadMoreHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without an adapter listener the tap does nothing, so the loading state
                        // is never set for a request that nothing handles.
                        if (adapterListener != null) {
                            loadingMore = true;
                            notifyItemChanged(1);
                            adapterListener.onLoadMoreItemClick(view, holder.getAdapterPosition());
                        }
                    }
                });
                break;
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    private void bindPostViewHolder(final ArticleViewHolder holder, final WallPost post) {
        // Counts come from the post's own fields, not from how many comment rows the list holds.
        holder.commentText.setText(String.valueOf(post.getCommentCount()));
        holder.likeText.setText(String.valueOf(post.getLikeCount()));

        // The auto-link mask, link color and movement method make web and email links in the text
        // tappable, and each tapped URL is passed to the wall post listener.
        holder.contentText.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        holder.contentText.setText(post.getContent());
        holder.contentText.setLinkTextColor(accentColor);

        Linkify.addLinks(holder.contentText, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        holder.contentText.setMovementMethod(new UrlClickMovementMethod() {
            @Override
            public void onLinkClicked(String url) {
                if (wallPostListener != null) {
                    wallPostListener.onLinkClick(url);
                }
            }
        });

        // Media priority is photos, then video, then a complete link preview. Visibilities are set
        // explicitly in each branch because a recycled holder keeps the previous post's state.
        if (post.hasPhotos()) {
            holder.playIcon.setVisibility(View.GONE);
            holder.contentImage.setVisibility(View.VISIBLE);
            holder.articleLayout.setVisibility(View.VISIBLE);
            holder.articleSite.setVisibility(View.GONE);
            holder.articleTitle.setVisibility(View.GONE);

            Glide.with(holder.contentImage.getContext())
                    .load(post.getFirstPhotoUrl())
                    .centerCrop()
                    .placeholder(R.drawable.tw_image_holder)
                    .into(holder.contentImage);
        } else if (post.hasVideo()) {
            holder.contentImage.setVisibility(View.VISIBLE);
            // A video shows its thumbnail with the play icon drawn over it.
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.articleLayout.setVisibility(View.VISIBLE);
            holder.articleSite.setVisibility(View.GONE);
            holder.articleTitle.setVisibility(View.GONE);

            Glide.with(holder.contentImage.getContext())
                    .load(post.getThumbnailUrl())
                    .centerCrop()
                    .placeholder(R.drawable.tw_image_holder)
                    .into(holder.contentImage);
        } else {
            // A link preview is shown only when the link exists and reports isComplete(). Its site
            // line is the domain name taken from the link's URL.
            if (post.getLink() != null && post.getLink().isComplete()) {
                holder.articleLayout.setVisibility(View.VISIBLE);
                holder.contentImage.setVisibility(View.VISIBLE);
                holder.playIcon.setVisibility(View.GONE);
                holder.articleSite.setVisibility(View.VISIBLE);
                holder.articleTitle.setVisibility(View.VISIBLE);

                holder.articleSite.setText(AppUtils.getDomainName(post.getLink().getUrl()));
                holder.articleTitle.setText(post.getLink().getTitle());
                Glide.with(holder.contentImage.getContext())
                        .load(post.getLink().getImageUrl())
                        .centerCrop()
                        .placeholder(R.drawable.tw_place_holder_black)
                        .into(holder.contentImage);
            } else {
                holder.contentImage.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.GONE);
                holder.articleLayout.setVisibility(View.GONE);
            }
        }

        // Without a user or a thumbnail URL, the placeholder drawable is set directly.
        if (post.getUser() != null) {
            holder.nameText.setText(post.getUser().getName());
            if (!TextUtils.isEmpty(post.getUser().getPrimaryMediaThumbUrl())) {
                Glide.with(holder.profileImage.getContext())
                        .load(post.getUser().getPrimaryMediaThumbUrl())
                        .asBitmap()
                        .centerCrop()
                        .placeholder(R.drawable.tw_image_holder)
                        .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(holder.profileImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                android.support.v4.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                                        android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory.create(
                                                holder.profileImage.getContext().getResources(), resource);
                                // The corner radius is in pixels, so the avatar appears as a
                                // slightly rounded square rather than a circle.
                                circularBitmapDrawable.setCornerRadius(10.0F);
                                holder.profileImage.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                holder.profileImage.setImageResource(R.drawable.tw_image_holder);
            }
        } else {
            holder.profileImage.setImageResource(R.drawable.tw_image_holder);
        }

        // The date view is hidden but keeps its space when the timestamp is missing or getTimeAgo
        // returns nothing.
        if (!TextUtils.isEmpty(post.getCreatedAt())) {
            holder.dateText.setVisibility(View.VISIBLE);
            // getTimeAgo runs twice with the same arguments. The first call only checks for an
            // empty result.
            if (!TextUtils.isEmpty(DateUtils2.getTimeAgo(context, post.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US))) {
                holder.dateText.setText(DateUtils2.getTimeAgo(context, post.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US));
            } else {
                holder.dateText.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.dateText.setVisibility(View.INVISIBLE);
        }



        // A liked post uses the hub main color only when both the main and secondary colors are
        // valid, and otherwise the theme's primary color. An unliked post always uses the unlike
        // color.
        if (post.isLiked()) {
            if (FeatureFlags.isHubApp() && appInfo != null &&
                    AppUtils.isValidColor(appInfo.getColorMain()) &&
                    AppUtils.isValidColor(appInfo.getColorSecondary())){
                TintUtils.tintImageColor(holder.likeIcon,
                        R.drawable.tw_post_like,
                        Color.parseColor(appInfo.getColorMain()), true);
            } else {
                TintUtils.tintImageTheme(holder.likeIcon,
                        R.drawable.tw_post_like,
                        R.color.tw_primaryColor, true);
            }
        } else {
            TintUtils.tintImageTheme(holder.likeIcon,
                    R.drawable.tw_post_like,
                    R.color.tw_unlike_color, true);
        }

        holder.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterListener != null) {
                    // The tap is reported with the post author's user id, as comment avatars are
                    // with theirs.
                    adapterListener.onUserAvatarClick(view, post.getUserId());
                }
            }
        });

        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wallPostListener != null) {
                    // Post actions always report position 0 together with the post itself.
                    wallPostListener.onLikePost(0, post);
                }
            }
        });

        holder.overflowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wallPostListener != null) {
                    wallPostListener.onOverFlowMenuClicked(0, post);
                }
            }
        });

        holder.contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wallPostListener != null) {
                    wallPostListener.onContentMediaClicked(0, post, holder.contentImage);
                }
            }
        });
    }

    private void bindCommentViewHolder(final SwipeMessageViewHolder holder,
                                       final WallPostComment comment) {
        // A null comment leaves the holder exactly as it was.
        if (comment != null) {
            // Without a user, the avatar is reset and nameText is cleared.
            if (comment.getUser() != null) {
                holder.nameText.setText(comment.getUser().getName());
                Glide.with(holder.profileImage.getContext())
                        .load(comment.getUser().getPrimaryMediaThumbUrl())
                        .centerCrop()
                        .placeholder(R.drawable.com_facebook_profile_picture_blank_square)
                        .into(holder.profileImage);
            } else {
                holder.nameText.setText("");
                Glide.clear(holder.profileImage);
                holder.profileImage.setImageResource(R.drawable.com_facebook_profile_picture_blank_square);
            }

            // Comments use the same pattern and locale as the post but skip the check for an empty
            // time-ago result.
            if (!TextUtils.isEmpty(comment.getCreatedAt())) {
                holder.dateText.setVisibility(View.VISIBLE);
                holder.dateText.setText(DateUtils2.getTimeAgo(context,
                        comment.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US));
            } else {
                holder.dateText.setVisibility(View.INVISIBLE);
            }

            holder.contentText.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            holder.contentText.setText(comment.getContent());
            Linkify.addLinks(holder.contentText, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            holder.contentText.setMovementMethod(new UrlClickMovementMethod() {
                @Override
                public void onLinkClicked(String url) {
                    if (wallPostListener != null) {
                        wallPostListener.onLinkClick(url);
                    }
                }
            });
            holder.contentText.setLinkTextColor(accentColor);

            if (comment.hasPhotos()) {
                holder.mediaLayout.setVisibility(View.VISIBLE);
                holder.playImage.setVisibility(View.GONE);
                // Only the first photo of the comment is shown.
                Glide.with(holder.mediaImage.getContext())
                    .load(comment.getPhotos().get(0))
                    .centerCrop()
                    .into(holder.mediaImage);

                holder.mediaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else if (comment.getVideo() != null &&
                    !TextUtils.isEmpty(comment.getVideo().getUrl())) {
                holder.mediaLayout.setVisibility(View.VISIBLE);
                holder.playImage.setVisibility(View.VISIBLE);
                // The thumbnail address is the video URL with .jpg appended, so a video at
                // .../clip.mp4 loads .../clip.mp4.jpg.
                String thumbnailLink = comment.getVideo().getUrl() + ".jpg";
                Glide.with(holder.mediaImage.getContext())
                        .load(thumbnailLink)
                        .centerCrop()
                        .into(holder.mediaImage);

                holder.mediaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                holder.mediaLayout.setVisibility(View.GONE);
            }

            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapterListener != null) {
                        adapterListener.onUserAvatarClick(view, comment.getUserId());
                    }
                }
            });

            // A recycled holder may still be swiped open from its previous comment, so it is
            // closed before reuse.
            if (holder.swipeLayout.isOpened()) {
                holder.swipeLayout.close();
            }

            // Swiping, and with it the delete action, is enabled only on comments written by the
            // current user.
            if (currentUserId == comment.getUserId()) {
                holder.swipeLayout.setSwipeEnable(true);
            } else {
                holder.swipeLayout.setSwipeEnable(false);
            }
            holder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapterListener != null) {
                        // The position is read from holder.getAdapterPosition() at tap time.
                        adapterListener.onDeleteComment(comment, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Callback interface
     */
    public interface AdapterListener {
        /**
         * position is the holder's adapter position at the time of the tap.
         */
        void onLoadMoreItemClick(View view, int position);
        void onDeleteComment(WallPostComment comment, int position);
        void onUserAvatarClick(View view, int userId);
    }


}
