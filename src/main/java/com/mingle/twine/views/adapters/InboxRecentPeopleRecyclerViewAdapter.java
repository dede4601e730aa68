/*
 * Supplies a named header section of recent people to an indexed layout, with the same row
 * binding, selection and filtering as the indexed people list. Filtering replaces the section's
 * data. refreshFilteredList removes every user of the full source list, then adds the current
 * matches back one at a time. The title line shows the user's category, cut at the first hyphen
 * when an inbox id exists. selectedPeople is shared with the caller, and the adapter only reads
 * it.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ViewPeopleItemBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.views.adapters.viewholder.UserViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

public class InboxRecentPeopleRecyclerViewAdapter extends IndexableHeaderAdapter<FeedUser> implements Filterable {

    private Context context;

    private List<FeedUser> people;
    private List<FeedUser> filteredPeople;
    private List<FeedUser> selectedPeople;

    private OnItemClickListener listener;

    private boolean selectionMode = false;

    public InboxRecentPeopleRecyclerViewAdapter(Context context, String sectionName, String sectionTag,
                                                List<FeedUser> people, List<FeedUser> selectedPeople,
                                                OnItemClickListener listener) {
        // The base adapter gets the section name and tag, plus the same people list as its
        // starting rows.
        super(sectionName, sectionTag, people);

        this.context = context;
        this.people = people;
        this.filteredPeople = new ArrayList<>();
        this.filteredPeople.addAll(people);
        this.selectedPeople = selectedPeople;
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // Every content row in this section reports the same view type.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        ViewPeopleItemBinding peopleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_people_item, parent, false);

        return new UserViewHolder(peopleItemBinding.getRoot());
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final FeedUser user) {
        if (user != null && holder instanceof UserViewHolder) {
            final UserViewHolder userViewHolder = (UserViewHolder) holder;
            // Set avatar image
            if (user.getPrimaryPhoto() != null) {
                Glide.with(context)
                        .load(UserPhoto.getPhotoUrl(user.getPrimaryPhoto()))
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .crossFade()
                        .into(userViewHolder.avatarImage);
            } else if (user.getPrimaryVideo() != null) {
                Glide.with(context)
                        .load(UserVideo.getThumbnailUrl(user.getPrimaryVideo()))
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .crossFade()
                        .into(userViewHolder.avatarImage);
            } else {
                Glide.clear(userViewHolder.avatarImage);
                userViewHolder.avatarImage.setImageResource(R.drawable.tw_image_holder);
            }

            userViewHolder.userNameText.setText(user.getName());
            String originalInboxId = user.getAdditionalId();
            if (!TextUtils.isEmpty(originalInboxId) && !originalInboxId.startsWith(context.getString(R.string.tw_inbox_id))) {
                originalInboxId = context.getString(R.string.tw_inbox_id) + originalInboxId;
            }
            final String inboxId = originalInboxId;
            userViewHolder.additionalIdText.setText(inboxId);

            // The category is cut at the first hyphen only when the inbox id is non-empty. For
            // example, "Sports-Football" shows "Sports", a category with no hyphen shows
            // unchanged, and "-x" shows "". With an empty inbox id the whole category is shown.
            String originalTitle = user.getCategory();
            if (!TextUtils.isEmpty(inboxId) && !TextUtils.isEmpty(originalTitle)) {
                originalTitle = user.getCategory().split("\\-")[0];
            }

            userViewHolder.titleText.setText(originalTitle);
            // The dot depends on the raw additional id and the full category, not on the trimmed
            // title.
            if (!TextUtils.isEmpty(user.getAdditionalId()) && !TextUtils.isEmpty(user.getCategory())) {
                userViewHolder.dotText.setVisibility(View.VISIBLE);
            } else {
                userViewHolder.dotText.setVisibility(View.GONE);
            }

            // INVISIBLE keeps the checkmark's space in the layout.
            if (selectedPeople.contains(user)) {
                userViewHolder.checkLayout.setVisibility(View.VISIBLE);
            } else {
                userViewHolder.checkLayout.setVisibility(View.INVISIBLE);
            }

            userViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // In selection mode the checkmark flips from selectedPeople as read at
                        // click time. Updating that list is left to the listener.
                        if (selectionMode) {
                            if (selectedPeople.contains(user)) {
                                userViewHolder.checkLayout.setVisibility(View.INVISIBLE);
                                listener.onItemDeselected(view, userViewHolder.getAdapterPosition(), user);
                            } else {
                                userViewHolder.checkLayout.setVisibility(View.VISIBLE);
                                listener.onItemSelected(view, userViewHolder.getAdapterPosition(), user);
                            }
                        } else {
                            listener.onItemClick(view, userViewHolder.getAdapterPosition(), user);
                        }
                    }
                }
            });

            userViewHolder.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAvatarClick(view, userViewHolder.getAdapterPosition(), user);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, FeedUser user);
        void onItemSelected(View view, int position, FeedUser user);
        void onItemDeselected(View view, int position, FeedUser user);
        void onAvatarClick(View view, int position, FeedUser user);
    }

    public void refreshFilteredList() {
        // For example, with people [A, B, C] and matches [B]: A, B and C are removed, then B is
        // added back, so the section shows only the matches.
        addSourceUsers();
        // With no matches the section is left empty after the removal.
        if (filteredPeople != null && filteredPeople.size() > 0) {
            addUsers(filteredPeople);
        }
    }

    /**
     * Calls removeData for every user in the full source list, so users are removed here, not
     * added.
     */
    private void addSourceUsers() {
        for (int i = 0; i < people.size(); i++) {
            removeData(people.get(i));
        }
    }

    private void addUsers(List<FeedUser> users) {
        for (int i = 0; i < users.size(); i++) {
            // Matches are added in the order the filter produced them.
            addData(users.get(i));
        }
    }

    /**
     * Redraws the rows, so their checkmarks follow the selection list shared with the screen.
     */
    public void updateSelection() {
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean selectionMode) {
        // Only later clicks read this flag. No rows are redrawn.
        this.selectionMode = selectionMode;
    }

    @Override
    public Filter getFilter() {
        return new RecentPeopleFilter();
    }

    private class RecentPeopleFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A new list is built here and handed to filteredPeople when published. A null or
            // empty constraint restores the full list.
            final List<FeedUser> filtered = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // A null or empty constraint copies all of people, which restores every row on
            // refresh.
            if (constraint == null || constraint.length() == 0) {
                filtered.addAll(people);
            } else {
                String filter = constraint.toString().toLowerCase().trim();
                for (int i = 0; i < people.size(); i++) {
                    // The match is on name, additional id or category, ignoring case. Null or
                    // empty fields are skipped. Unlike the indexed list, this filter checks the
                    // category and not the custom title.
                    if ((!TextUtils.isEmpty(people.get(i).getName())
                            && people.get(i).getName().toLowerCase().contains(filter))
                            || (!TextUtils.isEmpty(people.get(i).getAdditionalId())
                            && people.get(i).getAdditionalId().toLowerCase().contains(filter))
                            || (!TextUtils.isEmpty(people.get(i).getCategory())
                            && people.get(i).getCategory().toLowerCase().contains(filter))) {
                        filtered.add(people.get(i));
                    }
                }
            }
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The refresh reads filteredPeople, set here from results.values.
            filteredPeople = (List<FeedUser>) results.values;
            refreshFilteredList();
        }
    }
}
