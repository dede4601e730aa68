/*
 * Binds entries of the notification list. An abstract base shares the read-state background, the
 * relative time label and bolding of a name in the message. Three nested holders fill the icon,
 * message and picture for comment or like, event and app notifications. Each subclass bind fills
 * its own views first and then calls bindCommon, so the shared styling is applied last. Pictures
 * are loaded with Glide as bitmaps and shown as drawables with rounded corners of radius 10.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ViewNotificationBinding;
import com.mingle.twine.models.Notification;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;

import java.util.Date;

import io.palette.util.PaletteUtils;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public abstract class NotificationBaseViewHolder extends BindingViewHolder<ViewNotificationBinding, Notification> {


    public NotificationBaseViewHolder(View root) {
        super(root);
    }

    /**
     * Read notifications get the transparent colour at full alpha and unread ones the lighter
     * primary colour at alpha factor 0.2, so only unread rows stand out. The time label is set
     * only when createdAt is non-empty and parses with the given pattern; otherwise it is made
     * INVISIBLE, which keeps its space in the layout.
     */
    protected void bindCommon(Notification notification) {
        if (notification.isRead()) {
            binding.root.setBackgroundColor(PaletteUtils.withAlpha(ContextCompat.getColor(binding.root.getContext(), R.color.tw_transparent), 1.0f));
        } else {
            binding.root.setBackgroundColor(PaletteUtils.withAlpha(ContextCompat.getColor(binding.root.getContext(), R.color.tw_primaryColorLighter), 0.2f));
        }

        if (!TextUtils.isEmpty(notification.getCreatedAt())) {
            binding.timeText.setVisibility(View.VISIBLE);
            Date notificationDate = DateUtils2.parseDate(notification.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            if (notificationDate != null) {
                // A date at or after the current time gets the tw_notif_event_info_in prefix. For
                // example, an event two hours ahead shows the prefix followed by the timeAgo text,
                // while a past notification shows the timeAgo text alone.
                String postFix = notificationDate.getTime() - System.currentTimeMillis() >= 0 ? binding.root.getContext().getString(R.string.tw_notif_event_info_in) : "";
                binding.timeText.setText(postFix + DateUtils2.timeAgo(binding.timeText.getContext(), DateUtils2.now(), notificationDate));
            } else {
                binding.timeText.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.timeText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Bolds the first occurrence of name in text with the bold font loaded from assets and returns
     * the result. An empty or null name returns null, which callers pass straight to setText,
     * leaving the message blank.
     */
    protected SpannableStringBuilder highlightName(Context context, String text, String name) {
        SpannableStringBuilder string = null;
        if (!TextUtils.isEmpty(name)) {
            int index = text.indexOf(name);
            int end = index + name.length();

            Typeface boldBold = TypefaceUtils.load(context.getAssets(), context.getString(R.string.tw_font_bold));
            string = AppUtils.applyTypefaceToRange(text, boldBold, index, end);
        }

        return string;
    }

    public static class CommentLikeNotificationViewHolder extends NotificationBaseViewHolder {

        public CommentLikeNotificationViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Notification notification) {
            // Comment is checked before like; if neither flag is set, the icon and its background
            // keep whatever this recycled row showed before.
            if (notification.isWallPostCommented()) {
                binding.typeIcon.setImageResource(R.drawable.tw_comment_notification);
                TintUtils.setBackgroundGradientColor(binding.typeIconBackground, R.color.tw_notif_icon_comment);
            } else if (notification.isWallPostLiked()) {
                binding.typeIcon.setImageResource(R.drawable.tw_like_notification);
                TintUtils.setBackgroundGradientColor(binding.typeIconBackground, R.color.tw_notif_icon_like);
            }
            // Without a target user, the message text and picture are not updated here.
            if (notification.getTargetUser() != null) {
                SpannableStringBuilder highlight = highlightName(binding.messageText.getContext(), notification.getContent(), notification.getTargetUser().getName());
                binding.messageText.setText(highlight);

                // centerCrop and the placeholder apply while loading; setResource then wraps the
                // decoded bitmap in a RoundedBitmapDrawable with a corner radius of 10 pixels.
                Glide.with(binding.profileImage.getContext())
                        .load(notification.getTargetUser().getMediaThumbnail()).asBitmap().centerCrop().placeholder(R.drawable.tw_avatar_holder_black)
                        .into(new BitmapImageViewTarget(binding.profileImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(binding.profileImage.getContext().getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(10);
                                binding.profileImage.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }
            bindCommon(notification);
        }
    }

    public static class EventNotificationViewHolder extends NotificationBaseViewHolder {
        public EventNotificationViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Event rows hide the frame holding the type icon, cast as a FrameLayout. With a target
         * room the message reads "name: content" and the room image is loaded; without one, the
         * earth drawable and the plain content are shown.
         */
        @Override
        public void bind(Notification notification) {
            ((FrameLayout) binding.typeIconBackground.getParent()).setVisibility(View.GONE);
            if (notification.getTargetRoom() != null) {
                // The formatted text starts with the room name, so highlightName finds it at index
                // 0. For a room named Launch with content "starts soon", the text is "Launch:
                // starts soon" and the range passed is 0 to 6.
                String eventInfo = String.format("%s: %s", notification.getTargetRoom().getName(), notification.getContent());
                binding.messageText.setText(highlightName(binding.messageText.getContext(), eventInfo, notification.getTargetRoom().getName()));
                Glide.with(binding.profileImage.getContext())
                        .load(notification.getTargetRoom().getImageUrl()).asBitmap().centerCrop().placeholder(R.drawable.tw_earth)
                        .into(new BitmapImageViewTarget(binding.profileImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(binding.profileImage.getContext().getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(10);
                                binding.profileImage.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                binding.profileImage.setImageResource(R.drawable.tw_earth);

                binding.messageText.setText(notification.getContent());
            }
            bindCommon(notification);
        }
    }

    public static class AppNotificationViewHolder extends NotificationBaseViewHolder {
        public AppNotificationViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * App rows hide the type icon frame and show the app icon at once. They then load the
         * sub-app icon URL if the hub service returns info for it.
         */
        @Override
        public void bind(Notification notification) {
            ((FrameLayout) binding.typeIconBackground.getParent()).setVisibility(View.GONE);
            binding.messageText.setText(notification.getContent());
            binding.profileImage.setImageResource(R.mipmap.tw_app_icon);

            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null) {
                Glide.with(binding.profileImage.getContext())
                        .load(appInfo.getIconUrl()).asBitmap().centerCrop().placeholder(R.mipmap.tw_app_icon)
                        .into(new BitmapImageViewTarget(binding.profileImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(binding.profileImage.getContext().getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(10);
                                binding.profileImage.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                // With no sub-app info, the bundled icon is still loaded through Glide so it gets
                // the same rounded corners as a loaded icon.
                Glide.with(binding.profileImage.getContext())
                        .load(R.mipmap.tw_app_icon).asBitmap().centerCrop().placeholder(R.mipmap.tw_app_icon)
                        .into(new BitmapImageViewTarget(binding.profileImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(binding.profileImage.getContext().getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(10);
                                binding.profileImage.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }
            bindCommon(notification);
        }
    }

}
