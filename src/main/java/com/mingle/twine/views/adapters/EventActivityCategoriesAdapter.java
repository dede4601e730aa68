/*
 * Shows event activity categories as tabs. Each tab's title takes its category colour, and one tab
 * at a time gets the selected background. A tap moves the highlight through setSelectedPosition
 * and then reports the tapped position to the listener.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.models.response.EventActivityCategory;

import java.util.ArrayList;

public final class EventActivityCategoriesAdapter extends RecyclerView.Adapter<EventActivityCategoriesAdapter.CategoryViewHolder> {

    private ArrayList<EventActivityCategory> categories;
    private AdapterListener listener;
    private Context context;
    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private int selectedPosition = 0;

    public EventActivityCategoriesAdapter(Context context, ArrayList<EventActivityCategory> categories, AdapterListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_event_tab_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        EventActivityCategory category = categories.get(position);
        // A null category leaves the recycled row as it was last bound.
        if (category != null) {
            holder.titleView.setText(category.getName());
            holder.titleView.setTextColor(category.getColor());

            // Both backgrounds are set explicitly, so a recycled tab drops any old highlight.
            if (position == selectedPosition) {
                holder.titleView.setBackgroundResource(R.drawable.tw_event_tab_selected);
            } else {
                holder.titleView.setBackgroundResource(R.drawable.tw_event_tab_unselected);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tabs.
        return categories != null && categories.size() > 0 ? categories.size() : 0;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = (TextView) view.findViewById(R.id.tvTitle);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on a holder that no longer maps to an item are ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The highlight moves before the listener runs, so the listener sees the new
                    // selection.
                    setSelectedPosition(getAdapterPosition());
                    if (listener != null) {
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Both the old and new positions are redrawn. Moving from 0 to 2 rebinds tab 0 as unselected
     * and tab 2 as selected. The same position twice just redraws it.
     */
    public void setSelectedPosition(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    public interface AdapterListener {

        void onItemClick(View view, int position);
    }
}
