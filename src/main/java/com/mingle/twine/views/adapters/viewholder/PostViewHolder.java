/*
 * Renders a wall post row: counts, linkified text, one media preview, the author avatar, a
 * relative time and the like state. bindPost sets every view it touches in each branch, so a
 * recycled holder shows nothing from the previous post. The media area picks photos first, then
 * video, then a complete link preview, and otherwise hides the area. The primary color from the
 * item's context tints the like icon and the link text.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.databinding.WallPostBinding;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;

import java.util.Date;

public class PostViewHolder extends BindingViewHolder<WallPostBinding, Object> {

    @Override
    public void bind(Object object) {
        WallPost post = (WallPost)object;
        bindPost(post);
    }

    public PostViewHolder(View view) {
        super(view);
    }

    public void bindPost(WallPost post) {
        // Read once per bind and reused for the like tint and the link color.
        int primaryColor = AppUtils.getPrimaryColor(itemView.getContext());

        binding.commentCountView.setText(String.valueOf(post.getCommentCount()));
        binding.likeCountView.setText(String.valueOf(post.getLikeCount()));

        if (!TextUtils.isEmpty(post.getContent())) {
            // Set before setText, because TextView applies the auto-link mask when text is set.
            // Web URLs and e-mail addresses become clickable.
            binding.contentView.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            binding.contentView.setText(post.getContent());
            binding.contentView.setVisibility(View.VISIBLE);
        } else {
            binding.contentView.setVisibility(View.GONE);
        }

        // Photo posts take priority over video and link. Only the first photo is shown, without
        // the play icon, header or title.
        if (post.hasPhotos()) {
            binding.playIcon.setVisibility(View.GONE);
            binding.contentImage.setVisibility(View.VISIBLE);
            binding.articleLayout.setVisibility(View.VISIBLE);

            // hidden
            binding.headerView.setVisibility(View.GONE);
            binding.articleTitleView.setVisibility(View.GONE);

            Glide.with(binding.contentImage.getContext())
                    .load(post.getFirstPhotoUrl())
                    .centerCrop()
                    .placeholder(R.drawable.tw_place_holder_black)
                    .into(binding.contentImage);
        } else if (post.hasVideo()) {
            // Video posts show the thumbnail with the play icon on top.
            binding.contentImage.setVisibility(View.VISIBLE);
            binding.playIcon.setVisibility(View.VISIBLE);
            binding.articleLayout.setVisibility(View.VISIBLE);
            // hidden title
            binding.headerView.setVisibility(View.GONE);
            binding.articleTitleView.setVisibility(View.GONE);

            Glide.with(binding.contentImage.getContext())
                    .load(post.getThumbnailUrl())
                    .centerCrop()
                    .placeholder(R.drawable.tw_place_holder_black)
                    .into(binding.contentImage);

        } else if (post.getLink() != null && post.getLink().isComplete()) {
            binding.articleLayout.setVisibility(View.VISIBLE);
            binding.contentImage.setVisibility(View.VISIBLE);
            binding.playIcon.setVisibility(View.GONE);

            binding.headerView.setVisibility(View.VISIBLE);
            binding.articleTitleView.setVisibility(View.VISIBLE);
            // A link preview needs a non-null, complete link. The header shows the domain from
            // getDomainName, and the title view shows the link title.
            binding.headerView.setText(AppUtils.getDomainName(post.getLink().getUrl()));
            binding.articleTitleView.setText(post.getLink().getTitle());

            Glide.with(binding.contentImage.getContext())
                    .load(post.getLink().getImageUrl()).centerCrop()
                    .placeholder(R.drawable.tw_place_holder_black)
                    .into(binding.contentImage);
        } else {
            // With no media, the image, the play icon and the article area are all hidden.
            binding.contentImage.setVisibility(View.GONE);
            binding.playIcon.setVisibility(View.GONE);
            binding.articleLayout.setVisibility(View.GONE);
        }

        if (post.getUser() != null) {
            binding.nameView.setText(post.getUser().getName());

            if (!TextUtils.isEmpty(post.getUser().getPrimaryMediaThumbUrl())) {
                // A custom BitmapImageViewTarget takes the decoded bitmap, which asBitmap
                // guarantees. It is wrapped in a RoundedBitmapDrawable with a 10-pixel corner
                // radius instead of being shown square.
                Glide.with(binding.profileImage.getContext()).load(post.getUser().getPrimaryMediaThumbUrl())
                        .asBitmap()
                        .centerCrop()
                        .placeholder(R.drawable.tw_image_holder)
                        .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(binding.profileImage) {
                            @Override
                            protected void setResource(Bitmap bitmap) {
                                RoundedBitmapDrawable roundedDrawable =
                                        RoundedBitmapDrawableFactory.create(binding.profileImage.getContext().getResources(), bitmap);
                                roundedDrawable.setCornerRadius(10.0f);
                                binding.profileImage.setImageDrawable(roundedDrawable);
                            }
                        });
            } else {
                // Glide.clear cancels any pending load for this view, so a late avatar from an
                // earlier post cannot overwrite the placeholder.
                Glide.clear(binding.profileImage);
                binding.profileImage.setImageResource(R.drawable.tw_image_holder);
            }
        } else {
            // Without a user, the name and avatar are reset the same way.
            binding.nameView.setText("");
            Glide.clear(binding.profileImage);
            binding.profileImage.setImageResource(R.drawable.tw_image_holder);
        }

        if (!TextUtils.isEmpty(post.getCreatedAt())) {
            binding.dateView.setVisibility(View.VISIBLE);

            Date date = DateUtils2.parseDate(post.getCreatedAt(),
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            if (date != null) {
                // timeAgo compares the current time with the parsed date to produce relative text.
                binding.dateView.setText(DateUtils2.timeAgo(binding.dateView.getContext(),
                        DateUtils2.now(), date));
            } else {
                // An unparsable or empty timestamp uses INVISIBLE, not GONE, so the date keeps its
                // space in the layout.
                binding.dateView.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.dateView.setVisibility(View.INVISIBLE);
        }

        if (post.isLiked()) {
            // Liked posts tint the icon with the primary color; other posts use the unlike color
            // resource through the theme.
            TintUtils.tintImageColor(binding.likeIcon, R.drawable.tw_post_like, primaryColor, true);
        } else {
            TintUtils.tintImageTheme(binding.likeIcon, R.drawable.tw_post_like, R.color.tw_unlike_color, true);
        }

        // Colors the auto-linked spans created by setText above.
        binding.contentView.setLinkTextColor(primaryColor);
    }

}
