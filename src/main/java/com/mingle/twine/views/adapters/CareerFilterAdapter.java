/*
 * Renders career names as toggle buttons and tracks which ones are selected. Selection lives in a
 * private list seeded from the constructor argument. Each click flips one career in or out of that
 * list, redraws that row and hands the updated list to the change listener. A button's selected
 * state is recomputed from the list on every bind.
 */
package com.mingle.twine.views.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.CareerFilterBinding;
import com.mingle.twine.fragments.CareerFilterFragment;

import java.util.ArrayList;
import java.util.List;

public class CareerFilterAdapter extends RecyclerView.Adapter<CareerFilterAdapter.CareerViewHolder> {
    private final List<String> careers;
    /**
     * Kept as a separate list so toggling never modifies the list the caller passed in; the
     * listener, however, receives this live list.
     */
    private final List<String> selectedCareers = new ArrayList<>();
    private final CareerFilterFragment.OnSelectedCareersChange changeListener;

    public CareerFilterAdapter(List<String> careers, List<String> selectedCareers,
            CareerFilterFragment.OnSelectedCareersChange changeListener) {
        if (selectedCareers != null) {
            this.selectedCareers.addAll(selectedCareers);
        }
        this.careers = careers;
        this.changeListener = changeListener;
    }

    @Override
    public CareerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_career_filter, parent, false);

        return new CareerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CareerViewHolder holder, int position) {
        holder.career = careers.get(position);
        holder.binding.categoryButton.setText(careers.get(position));
        holder.binding.categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time because the holder may have been rebound or moved
                // since this listener was attached; NO_POSITION means the row is no longer in the
                // adapter, so the click is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) return;
                // Matching uses equals. Example: with careers [Design, Sales] and nothing
                // selected, tapping Sales adds it, row 1 is redrawn and the listener gets [Sales];
                // tapping it again removes it. With duplicate names, remove drops only the first
                // match.
                if (selectedCareers.contains(careers.get(currentPosition))) {
                    selectedCareers.remove(careers.get(currentPosition));
                } else {
                    selectedCareers.add(careers.get(currentPosition));
                }

                notifyItemChanged(currentPosition);
                if (changeListener != null) {
                    changeListener.onSelectedCareersChange(selectedCareers);
                }
            }
        });

        // Set on every bind because holders are reused and would otherwise keep a previous row's
        // state.
        holder.binding.categoryButton.setSelected(selectedCareers.contains(careers.get(position)));
    }

    @Override
    public int getItemCount() {
        return careers.size();
    }

    public class CareerViewHolder extends RecyclerView.ViewHolder {
        public String career;
        private final CareerFilterBinding binding;

        public CareerViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + binding.categoryButton.getText() + "'";
        }
    }
}
