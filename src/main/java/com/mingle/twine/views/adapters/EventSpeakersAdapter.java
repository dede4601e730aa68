/*
 * Shows at most five speakers in a RecyclerView. The first four positions show a circular avatar
 * loaded with Glide, and the fifth shows a "+N" counter instead. The RecyclerView callbacks at the
 * end of the class hand off to createSpeakerViewHolder and bindSpeaker. A click on a row goes to
 * the listener with the row's current adapter position.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.models.Speaker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class EventSpeakersAdapter extends RecyclerView.Adapter<EventSpeakersAdapter.SpeakerViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. It may be null, and getItemCount then reports no rows.
     */
    private ArrayList<Speaker> speakers;
    private AdapterListener listener;

    public EventSpeakersAdapter(Context context, ArrayList<Speaker> speakers, AdapterListener listener) {
        super();
        this.context = context;
        this.speakers = speakers;
        this.listener = listener;
    }

    public class SpeakerViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final CircleImageView avatar;
        public final TextView moreCountView;

        public SpeakerViewHolder(View view) {
            super(view);
            this.rootView = view;
            avatar = (CircleImageView) rootView.findViewById(R.id.civSpeakers);
            moreCountView = (TextView) rootView.findViewById(R.id.tvMoreSpeakers);
            this.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION for a row that was removed or is
                    // waiting for a layout pass. This check keeps that -1 from reaching the
                    // listener.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public SpeakerViewHolder createSpeakerViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_event_speaker_item, parent, false);
        return new SpeakerViewHolder(rootView);
    }

    public void bindSpeaker(SpeakerViewHolder holder, int position) {
        // position is always below getItemCount, so it is at most 4. A null entry skips every step
        // below, so a recycled row keeps the views from its earlier bind.
        Speaker speaker = speakers.get(position);
        if (speaker != null) {
            // Positions 0 to 3 show avatars. Only position 4 can reach the else branch, and only
            // when there are at least five speakers.
            if (position < 4) {
                holder.avatar.setVisibility(View.VISIBLE);
                holder.moreCountView.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(speaker.getProfilePictureUrl())) {
                    Glide.with(context)
                            .load(speaker.getProfilePictureUrl())
                            .placeholder(R.drawable.tw_image_holder)
                            .error(R.drawable.tw_image_holder)
                            .crossFade()
                            .into(holder.avatar);
                } else {
                    // Clearing cancels any Glide load still pending for this recycled view, so a
                    // late image from an earlier bind cannot replace the placeholder.
                    Glide.clear(holder.avatar);
                    holder.avatar.setImageResource(R.drawable.tw_image_holder);
                }
            } else {
                // The last slot shows a "+N" counter instead of an avatar
                holder.avatar.setVisibility(View.GONE);
                holder.moreCountView.setVisibility(View.VISIBLE);
                // The counter is the speaker count minus the four shown avatars. With 8 speakers it
                // reads "+4"; with exactly 5 it reads "+1".
                holder.moreCountView.setText("+" + (speakers.size() - 4));
            }
        }
    }

    public interface AdapterListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // The count is clamped to the range 0 to 5. Null or empty gives 0, 3 speakers give 3, 5
        // give 5, and 12 give 5.
        return speakers != null && speakers.size() > 0 ? (speakers.size() <= 5) ? speakers.size() : 5 : 0;
    }

    @Override
    public void onBindViewHolder(SpeakerViewHolder holder, int position) {
        bindSpeaker(holder, position);
    }

    @Override
    public SpeakerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSpeakerViewHolder(parent, viewType);
    }
}
