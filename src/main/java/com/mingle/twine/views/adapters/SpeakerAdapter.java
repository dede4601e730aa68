/*
 * Shows speakers in a RecyclerView and narrows them with a case-insensitive name search through
 * Android's Filter. The full list stays in speakers, and rows come from filteredSpeakers.
 * SpeakerFilter builds a new matching list in performFiltering, which Filter runs off the UI
 * thread. publishResults then swaps that list in, tells the optional FilterListener whether it is
 * empty, and refreshes every row.
 */
package com.mingle.twine.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.honestyapps.GameRev.R;
import com.mingle.twine.models.Speaker;
import com.mingle.twine.views.adapters.viewholder.SpeakerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SpeakerAdapter extends RecyclerView.Adapter<SpeakerViewHolder> implements Filterable {
    private List<Speaker> speakers;
    private List<Speaker> filteredSpeakers;
    private SpeakerFilter filter;

    /**
     * speakerList must not be null, because the constructor copies it immediately.
     */
    public SpeakerAdapter(List<Speaker> speakerList) {
        this.speakers = speakerList;
        this.filter = new SpeakerFilter();
        // This is a copy, so filtering never alters the caller's
        // list. Initially every speaker is shown.
        this.filteredSpeakers = new ArrayList<>(speakerList);
    }

    @Override
    public SpeakerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_speaker_photo, parent, false);
        return new SpeakerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SpeakerViewHolder holder, int position) {
        holder.bindSpeaker(getSpeaker(position));
    }

    @Override
    public int getItemCount() {
        // Counts only the rows that pass the current filter.
        return filteredSpeakers.size();
    }

    public Speaker getSpeaker(int position) {
        return filteredSpeakers.get(position);
    }
    
    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * The listener is stored on the single SpeakerFilter instance, so it stays in effect for every
     * later filter pass.
     */
    public void setFilterListener(FilterListener listener) {
        filter.setListener(listener);
    }

    private class SpeakerFilter extends Filter {
        private SpeakerAdapter.FilterListener listener;

        public void setListener(SpeakerAdapter.FilterListener listener) {
            this.listener = listener;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A new list is built on every pass. The results object points at this new list, and
            // publishResults makes it the shown list on the UI thread.
            final List<Speaker> newList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // Null or empty text restores every speaker.
            if (TextUtils.isEmpty(constraint)) {
                newList.addAll(speakers);
            } else {
                // Matching is a substring test after lowercasing both sides, so "ann" matches
                // "Joanne". Each speaker's name must be non-null here.
                final String filterPattern = constraint.toString().toLowerCase();
                for (int i = 0; i < speakers.size(); i ++) {
                    String fullName = speakers.get(i).getName();
                    if (fullName.toLowerCase().contains(filterPattern)) {
                        newList.add(speakers.get(i));
                    }
                }
            }

            results.values = newList;
            results.count = newList.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread, so replacing the list and calling notifyDataSetChanged
            // together keeps getItemCount and the displayed rows in step.
            filteredSpeakers = (List<Speaker>) results.values;
            if (listener != null) {
                listener.onFilterResult(filteredSpeakers.isEmpty());
            }
            notifyDataSetChanged();
        }
    }

    public interface FilterListener {
        void onFilterResult(boolean isEmpty);
    }

}
