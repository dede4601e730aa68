/*
 * Lists HubEvent search results and passes taps on to an OnHubSectionListener: the bookmark button
 * reports onBookmarkChanged, and a tap on the whole row reports onItemClicked. Click listeners are
 * attached once, when a holder is created. Each click then looks up the event at the holder's
 * current adapter position, so a recycled holder reports the event it now shows.
 */
package com.mingle.hub.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.delegates.OnHubSectionListener;
import com.mingle.hub.models.HubEvent;
import com.mingle.hub.views.adapters.viewholder.HubEventViewHolder;

import java.util.List;

public class HubEventSearchAdapter extends RecyclerView.Adapter {

    private List<HubEvent> events;
    private OnHubSectionListener listener;

    public HubEventSearchAdapter(List<HubEvent> events, OnHubSectionListener listener) {
        this.events = events;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEventViewHolder(parent, viewType);
    }

    public HubEventViewHolder createEventViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_hub_search_result_event_item, parent, false);
        // The flag is false here, while the sectioned adapter passes true to HubEventViewHolder
        // for the same layout.
        final HubEventViewHolder holder = new HubEventViewHolder(view, false);
        holder.getBookmarkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RecyclerView returns NO_POSITION (-1) while a row is being removed or before
                // layout catches up. Clicks in that window, or with no listener, are dropped
                // instead of indexing the list with -1.
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onBookmarkChanged(getEvent(holder.getAdapterPosition()));
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(getEvent(holder.getAdapterPosition()));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindEventViewHolder((HubEventViewHolder) viewHolder, i);
    }

    public void bindEventViewHolder(HubEventViewHolder viewHolder, int i) {
        viewHolder.bindEvent(getEvent(i));
    }

    public HubEvent getEvent(int position) {
        return events.get(position);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
