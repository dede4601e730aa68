/*
 * Shows HubNotification objects in a RecyclerView, inflating the notification row layout and
 * letting HubNotificationViewHolder.bind fill each row. getNotification exposes the same list by
 * position for callers that react to a row.
 */
package com.mingle.hub.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.models.HubNotification;
import com.mingle.hub.views.adapters.viewholder.HubNotificationViewHolder;

import java.util.List;

public class HubNotificationAdapter extends RecyclerView.Adapter {

    /**
     * Only the reference is final. The list contents can still change, and the owner must notify
     * the adapter after changing them.
     */
    private final List<HubNotification> notifications;

    public HubNotificationAdapter(List<HubNotification> notifications) {
        this.notifications = notifications;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNotificationViewHolder(parent, viewType);
    }

    public HubNotificationViewHolder createNotificationViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_hub_notification_item, parent, false);
        return new HubNotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindNotificationViewHolder((HubNotificationViewHolder) viewHolder, i);
    }

    public void bindNotificationViewHolder(HubNotificationViewHolder viewHolder, int i) {
        viewHolder.bind(notifications.get(i));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Uses the same indexing as binding, so an adapter position maps directly to the notification
     * shown in that row.
     */
    public HubNotification getNotification(int position) {
        return notifications.get(position);
    }
}
