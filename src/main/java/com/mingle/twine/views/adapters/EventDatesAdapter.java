/*
 * Shows date strings as tabs and highlights one selected tab. Each label is formatted from
 * "yyyy-MM-dd" text by the display mode: "day" shows a short month and day of month, and "month"
 * shows only the short month. If formatting throws, the raw string is shown. A tap moves the
 * highlight and then reports the position to the listener.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.DateUtils2;

public final class EventDatesAdapter extends RecyclerView.Adapter<EventDatesAdapter.DateViewHolder> {

    private AdapterListener listener;
    /**
     * Each entry is expected as "yyyy-MM-dd" text.
     */
    private String[] dates;
    private Context context;
    /**
     * Compared ignoring case. Values other than "day" or "month" set no text, so the row keeps its
     * old label.
     */
    private String displayMode;
    private int selectedPosition = 0;

    public EventDatesAdapter(Context context, String[] dates, AdapterListener listener, String displayMode) {
        this.context = context;
        this.dates = dates;
        this.listener = listener;
        this.displayMode = displayMode;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_event_tab_item, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        String date = dates[position];
        // A null or empty date skips both text and background, leaving the recycled row unchanged.
        if (!TextUtils.isEmpty(date)) {
            try {
                if ("day".equalsIgnoreCase(displayMode)) {
                    String title = DateUtils2.formatDate(DateUtils2.parseDate(date, "yyyy-MM-dd"), "MMM dd");
                    holder.titleView.setText(title);
                } else if ("month".equalsIgnoreCase(displayMode)) {
                    String title = DateUtils2.formatDate(DateUtils2.parseDate(date, "yyyy-MM-dd"), "MMM");
                    holder.titleView.setText(title);
                }
            } catch (Exception ex) {
                holder.titleView.setText(date);
            }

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
        // A null array counts as zero tabs.
        return dates != null && dates.length > 0 ? dates.length : 0;
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final TextView titleView;

        public DateViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = (TextView) view.findViewById(R.id.tvTitle);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * Both the old and new positions are redrawn, so the old tab loses its highlight and the new
     * one gains it.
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
