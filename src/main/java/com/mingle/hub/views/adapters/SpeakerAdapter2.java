/*
 * Lists Speaker objects in a RecyclerView, inflating the speaker row layout and letting
 * SpeakerViewHolder.bind fill each row from the speaker at that position. The list is kept by
 * reference, so its size at each getItemCount call decides how many rows appear.
 */
package com.mingle.hub.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.views.adapters.viewholder.SpeakerViewHolder;
import com.mingle.twine.models.Speaker;

import java.util.List;

public class SpeakerAdapter2 extends RecyclerView.Adapter {

    private List<Speaker> speakers;

    public SpeakerAdapter2(List<Speaker> speakers) {
        this.speakers = speakers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSpeakerViewHolder(parent, viewType);
    }

    public SpeakerViewHolder createSpeakerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_hub_speaker_item, parent, false);
        return new SpeakerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindSpeakerViewHolder((SpeakerViewHolder) viewHolder, i);
    }

    public void bindSpeakerViewHolder(SpeakerViewHolder viewHolder, int i) {
        viewHolder.bind(getSpeaker(i));
    }

    @Override
    public int getItemCount() {
        return speakers.size();
    }

    /**
     * Binding goes through this lookup, so a position outside 0 to size - 1 throws from the list.
     */
    public Speaker getSpeaker(int position) {
        return speakers.get(position);
    }
}
