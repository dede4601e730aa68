/*
 * Binds a list of HubEvent objects to RecyclerView rows inflated from the hub event layout. Each
 * row is a HubEventViewHolder that receives its event through bindEvent. The list is held by
 * reference, so changes made to it elsewhere appear once the owner calls a notify method.
 */
package com.mingle.hub.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.models.HubEvent;
import com.mingle.twine.views.adapters.viewholder.HubEventViewHolder;

import java.util.ArrayList;

public class HubEventAdapter extends RecyclerView.Adapter {

    private ArrayList<HubEvent> events;

    public HubEventAdapter(ArrayList<HubEvent> events) {
        this.events = events;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEventViewHolder(parent, viewType);
    }

    public HubEventViewHolder createEventViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_hub_event_item, parent, false);
        return new HubEventViewHolder(view);
    }

    public HubEvent getEvent(int position) {
        return events.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindEventViewHolder((HubEventViewHolder) viewHolder, i);
    }

    public void bindEventViewHolder(HubEventViewHolder viewHolder, int i) {
        viewHolder.bindEvent(events.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before events are loaded.
        // Binding still needs a non-null list.
        return events != null ? events.size() : 0;
    }

}
