/*
 * Fills a notification row from the base class's binding: the icon is loaded with Glide, and the
 * message weight and the formatted send time are set on each bind.
 */
package com.mingle.hub.views.adapters.viewholder;

import android.graphics.Typeface;
import android.view.View;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.date.DateUtils2;
import com.mingle.hub.models.HubNotification;
import com.mingle.twine.databinding.NotificationItemBinding;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;

/**
 * A hub notification: the logo of its event, the message (bold while unread) and when it was sent.
 */
public class HubNotificationViewHolder extends BindingViewHolder<NotificationItemBinding, HubNotification> {

    public HubNotificationViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(HubNotification notification) {
        Glide.with(binding.appLogo.getContext())
                .load(notification.getIconUrl())
                .placeholder(R.drawable.tw_place_holder_black)
                .into(binding.appLogo);
        binding.messageText.setText(notification.getMessage());
        // Both weights are set explicitly, so a recycled row that once showed an unread message
        // does not stay bold.
        binding.messageText.setTypeface(null, notification.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        String time = DateUtils2.reformatDate(notification.getSendAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy HH:mm");
        // A send time that cannot be reformatted shows as empty text.
        binding.timeText.setText(time != null ? time : "");
    }
}
