/*
 * Shows event activities as rows with alternating backgrounds, a colour dot, a time label and a
 * title. The colour comes from the category whose name matches the activity's category text.
 * activities holds the source items, and filteredActivities holds the rows shown. Filtering
 * matches the category text, then clears and refills filteredActivities in place. A tap reports
 * the row's position in the filtered list, and getActivity maps that position back to its item.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.models.response.EventActivity;
import com.mingle.twine.models.response.EventActivityCategory;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class EventActivitiesAdapter extends RecyclerView.Adapter<EventActivitiesAdapter.ActivityViewHolder> implements Filterable {

    /**
     * activities is the caller's list; filteredActivities is the adapter's own list.
     */
    private List<EventActivity> activities, filteredActivities;
    /**
     * Used only to look up a colour by category name.
     */
    private ArrayList<EventActivityCategory> categories;
    private AdapterListener listener;
    private Context context;

    public EventActivitiesAdapter(Context context, ArrayList<EventActivity> activities,
            ArrayList<EventActivityCategory> categories, AdapterListener listener) {
        this.context = context;
        this.activities = activities;
        this.filteredActivities = new ArrayList<>();
        // A separate list, so clearing it during filtering leaves the caller's list intact.
        this.filteredActivities.addAll(this.activities);
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_event_activity_item, parent, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {
        EventActivity eventActivity = filteredActivities.get(position);
        if (eventActivity != null) {
            // Position is in the filtered list, so stripes still alternate after filtering; even
            // rows are white and odd rows use the secondary colour.
            if (position % 2 == 0) {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.tw_white_color));
            } else {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.tw_event_activity_secondary_background));
            }
            // The default colour is set first, so a recycled row with no matching category does
            // not keep the previous colour.
            holder.colorView.setImageDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.tw_event_activity_type_remain)));
            for (int i = 0; i < categories.size(); i++) {
                // The first category whose name equals the activity's category text, ignoring
                // case, supplies the colour.
                if (eventActivity.getCategories() != null && eventActivity.getCategories().equalsIgnoreCase(categories.get(i).getName())) {
                    holder.colorView.setImageDrawable(new ColorDrawable(categories.get(i).getColor()));
                    break;
                }
            }

            Date startDate = DateUtils2.parseDate(eventActivity.getFromDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            Date endDate = DateUtils2.parseDate(eventActivity.getToDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            setTimeText(holder.timeView, startDate, endDate);
            holder.nameView.setText(eventActivity.getTitle());
            holder.withView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Equal times show one time. Different times on the same calendar day show "from/to" with
     * both. Example: 09:00 and 11:30 give "09:00 AM" and "11:30 AM" in tw_from_to. Different days
     * show only the start. If one date is null, the other is shown. If both are null, the text is
     * left as it was.
     */
    private void setTimeText(TextView textView, Date startDate, Date endDate) {
        if (startDate != null && endDate != null) {
            if (startDate.getTime() == endDate.getTime()) {
                textView.setText(DateUtils2.formatDate(startDate, "hh:mm aa"));
            } else {
                // Calendar.getInstance uses the default time zone, so "same day" means the same
                // local day.
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(startDate);
                Calendar endCal = Calendar.getInstance();
                endCal.setTime(endDate);
                if (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)
                        && startCal.get(Calendar.MONTH) == endCal.get(Calendar.MONTH)
                        && startCal.get(Calendar.DAY_OF_MONTH) == endCal.get(Calendar.DAY_OF_MONTH)) {
                    textView.setText(context.getString(R.string.tw_from_to,
                            DateUtils2.formatDate(startDate, "hh:mm aa"),
                            DateUtils2.formatDate(endDate, "hh:mm aa")));
                } else {
                    textView.setText(DateUtils2.formatDate(startDate, "hh:mm aa"));
                }
            }
        } else if (startDate != null) {
            textView.setText(DateUtils2.formatDate(startDate, "hh:mm aa"));
        } else if (endDate != null) {
            textView.setText(DateUtils2.formatDate(endDate, "hh:mm aa"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return filteredActivities != null && filteredActivities.size() > 0 ? filteredActivities.size() : 0;
    }

    public EventActivity getActivity(int position) {
        // Returns null when the list is empty or the position is past its end.
        if (!AppUtils.isCollectionEmpty(filteredActivities) && position < filteredActivities.size()) {
            return filteredActivities.get(position);
        }
        return null;
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        private final CircleImageView colorView;
        private final TextView timeView;
        private final TextView nameView;
        private final TextView withView;

        public ActivityViewHolder(View view) {
            super(view);
            rootView = view;
            colorView = (CircleImageView) view.findViewById(R.id.civActivityColor);
            timeView = (TextView) view.findViewById(R.id.tvActivityTime);
            nameView = (TextView) view.findViewById(R.id.tvActivityName);
            withView = (TextView) view.findViewById(R.id.tvWith);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder no longer maps to an item, so the click is
                    // dropped.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface AdapterListener {

        void onItemClick(View view, int position);
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter, but every instance fills the same filteredActivities list.
        return new ActivityFilter();
    }

    private class ActivityFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Build the search data in a new list
            final List<EventActivity> result = new ArrayList<>();

            FilterResults filterResults = new FilterResults();

            // If argument is empty then add all data
            if (constraint == null || constraint.length() == 0) {
                result.addAll(activities);
            } else {
                // The query is matched against the category text, not the title. It is trimmed and
                // lowercased, so " Food" finds "food".
                String query = constraint.toString().toLowerCase().trim();
                for (int i = 0; i < activities.size(); i++) {
                    final String categoryText = activities.get(i).getCategories();
                    // Activities with null category text appear only when the constraint is empty.
                    if (categoryText != null && categoryText.toLowerCase().contains(query)) {
                        result.add(activities.get(i));
                    }
                }
            }

            filterResults.values = result;
            filterResults.count = result.size();

            return filterResults;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is refilled in place, so filteredActivities keeps the same object.
            filteredActivities.clear();
            filteredActivities.addAll((List<EventActivity>) results.values);
            notifyDataSetChanged();
        }
    }
}
