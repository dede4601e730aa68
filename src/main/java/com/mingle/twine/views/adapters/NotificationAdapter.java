/*
 * Turns a list of Notification models into RecyclerView rows of several kinds. getItemViewType
 * sorts each notification into a numeric type by testing its flags in a fixed order.
 * onCreateViewHolder uses that type to choose a layout and a holder subclass, and onBindViewHolder
 * passes the model to the holder's bind. The list is stored by reference and exposed through
 * getNotifications, and markAsRead changes one entry in place before refreshing its row.
 */
package com.mingle.twine.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.models.Notification;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;
import com.mingle.twine.views.adapters.viewholder.NotificationBaseViewHolder;
import com.mingle.twine.views.adapters.viewholder.NotificationViewHolder;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<BindingViewHolder>
{
    private List<Notification> notifications;

    public NotificationAdapter(List<Notification> notifications) {
        this.notifications = notifications;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        // Types 0 and 2 share the system layout and differ only in holder class. Every other type
        // uses view_notification: 5 gets the comment/like holder, 3 the event holder, and the rest
        // (1 and 4) fall through to AppNotificationViewHolder.
        if (viewType == 0
                || viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.view_system_notification, parent, false);
            holder = viewType == 0
                    ? new NotificationViewHolder.AnnouncementNotificationViewHolder(view)
                    : new NotificationViewHolder.AlertNotificationViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.view_notification, parent, false);
            holder = viewType == 5
                    ? new NotificationBaseViewHolder.CommentLikeNotificationViewHolder(view)
                    :
                            viewType
                                    ==
                                    3
                                    ? new
                                    NotificationBaseViewHolder.EventNotificationViewHolder(view)
                                    : new
                                    NotificationBaseViewHolder.AppNotificationViewHolder(
                                            view);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.bind(getNotification(position));
    }

    // 0 announcement, 1 app notification, 2 warning, 3 room announcement,
    // 4 event announcement, 5 wall post like or comment
    @Override
    public int getItemViewType(int position) {
        // The first flag that holds decides the type, so order matters: a notification that is
        // both an announcement and a warning becomes 0, never 2. Each test repeats the list lookup
        // for the same position.
        return getNotification(position).isAnnouncement()
                ? 0
                : getNotification(position).isWarning()
                ? 2
                : getNotification(position).isRoomAnnouncement()
                ? 3
                :
                getNotification(position)
                        .isEventAnnouncement()
                        ? 4
                        : getNotification(position)
                        .isWallPostCommented()
                        || getNotification(position)
                        .isWallPostLiked()
                        ? 5
                        : 1;
    }

    /**
     * Marks the model read, then notifies a change at the same position. The position must be inside the
     * list or get() throws.
     */
    public void markAsRead(int position) {
        notifications.get(position).markAsRead();
        notifyItemChanged(position);
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it must call the
     * matching notify method.
     */
    public List<Notification> getNotifications() {
        return notifications;
    }

    public Notification getNotification(int position) {
        return notifications.get(position);
    }

    @Override
    public int getItemCount() {
        // Positions handed to the other methods come from this size, so they stay inside the list.
        return notifications.size();
    }

}
