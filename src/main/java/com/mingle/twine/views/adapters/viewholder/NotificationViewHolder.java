/*
 * Binds system notifications into a shared layout. Announcements show a fixed announcement title
 * with green colouring, while alerts show the notification's own title with red colouring. In
 * both, bind delegates to a public method that sets the title, the content text, the title colour
 * and the gradient colour of the layout background.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.databinding.SystemNotificationBinding;
import com.mingle.twine.models.Notification;

public abstract class NotificationViewHolder extends BindingViewHolder<SystemNotificationBinding, Notification> {

    public NotificationViewHolder(View itemView) {
        super(itemView);
    }

    public static class AnnouncementNotificationViewHolder extends NotificationViewHolder {
        public AnnouncementNotificationViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The title comes from a string resource rather than the notification, so only the content
         * varies between announcements.
         */
        public void bindAnnouncement(Notification notification) {
            binding.titleView.setText(R.string.tw_announcement);
            binding.contentView.setText(notification.getContent());
            binding.titleView.setTextColor(ContextCompat.getColor(binding.titleView.getContext(), R.color.tw_green));
            TintUtils.setBackgroundGradientColor(binding.announcementLayout, R.color.tw_green);
        }

        @Override
        public void bind(Notification item) {
            bindAnnouncement(item);
        }
    }

    public static class AlertNotificationViewHolder extends NotificationViewHolder {
        public AlertNotificationViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Unlike announcements, the title is taken from the notification itself.
         */
        public void bindAlert(Notification notification) {
            binding.titleView.setText(notification.getTitle());
            binding.contentView.setText(notification.getContent());
            binding.titleView.setTextColor(ContextCompat.getColor(binding.titleView.getContext(), R.color.tw_redPrimary));
            TintUtils.setBackgroundGradientColor(binding.announcementLayout, R.color.tw_redPrimary);
        }

        @Override
        public void bind(Notification item) {
            bindAlert(item);
        }
    }
}
