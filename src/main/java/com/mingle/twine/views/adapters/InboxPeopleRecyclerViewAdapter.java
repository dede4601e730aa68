/*
 * Feeds an alphabetically indexed people list, with letter title rows and user rows, and adds text
 * filtering and multi-selection. people keeps the full source, and filteredPeople holds the
 * current matches. refreshFilteredList pushes filteredPeople into the indexed layout through
 * setDatas. Checkmarks come from selectedPeople, a list shared with the caller. The adapter never
 * changes that list itself; it only reads it on bind and on click. The filter matches names,
 * additional ids and custom titles, then hands the result back through publishResults, which
 * refreshes the list.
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
import com.mingle.twine.views.adapters.viewholder.TitleViewHolder;
import com.mingle.twine.views.adapters.viewholder.UserViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class InboxPeopleRecyclerViewAdapter extends IndexableAdapter<FeedUser> implements Filterable {

    private Context context;

    private List<FeedUser> people;
    private List<FeedUser> filteredPeople;
    /**
     * Held by reference and shared with the caller. contains() uses FeedUser equality to decide
     * whether a row shows its checkmark.
     */
    private List<FeedUser> selectedPeople;

    private OnItemClickListener listener;

    /**
     * false by default. In that state a row click is a plain item click, not a toggle.
     */
    private boolean selectionMode = false;

    /**
     * refreshFilteredList hides this layout when there are no matches.
     */
    private IndexableLayout indexableLayout;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, FeedUser user);
        void onItemSelected(View view, int position, FeedUser user);
        void onItemDeselected(View view, int position, FeedUser user);
        void onAvatarClick(View view, int position, FeedUser user);
    }

    public InboxPeopleRecyclerViewAdapter(Context context, List<FeedUser> people, List<FeedUser> selectedPeople,
                                          IndexableLayout indexableLayout,
                                          OnItemClickListener listener) {
        super();
        this.context = context;
        this.people = people;
        // filteredPeople is a separate copy, so filtering never changes the caller's people
        // list. people must be non-null.
        this.filteredPeople = new ArrayList<>();
        this.filteredPeople.addAll(people);
        this.selectedPeople = selectedPeople;
        this.indexableLayout = indexableLayout;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_people_title_item, parent, false);
        // Title rows show the index heading for each group of users.
        return new TitleViewHolder(rootView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        ViewPeopleItemBinding peopleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_people_item, parent, false);
        // Only the root of the binding is kept. UserViewHolder takes its views from that root.
        return new UserViewHolder(peopleItemBinding.getRoot());
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TitleViewHolder)holder).titleText.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final FeedUser user) {
        if (user != null && holder instanceof UserViewHolder) {
            final UserViewHolder userViewHolder = (UserViewHolder) holder;
            // Set avatar image
            if (user.getPrimaryPhoto() != null) {
                // The avatar comes from the primary photo, then the primary video's thumbnail,
                // then the placeholder, in that order of priority.
                Glide.with(this.context)
                        .load(UserPhoto.getPhotoUrl(user.getPrimaryPhoto()))
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .crossFade()
                        .into(userViewHolder.avatarImage);
            } else if (user.getPrimaryVideo() != null) {
                Glide.with(this.context)
                        .load(UserVideo.getThumbnailUrl(user.getPrimaryVideo()))
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .crossFade()
                        .into(userViewHolder.avatarImage);
            } else {
                // Clearing cancels any pending Glide load for this recycled view before the
                // placeholder is set.
                Glide.clear(userViewHolder.avatarImage);
                userViewHolder.avatarImage.setImageResource(R.drawable.tw_image_holder);
            }

            userViewHolder.userNameText.setText(user.getName());

            final String inboxId;
            String originalInboxId = user.getAdditionalId();
            // The tw_inbox_id string is prepended only when the id does not already start with it.
            // With a prefix P, "123" becomes "P123", while "P123" is left alone. A null or empty
            // id is shown unchanged.
            if (!TextUtils.isEmpty(originalInboxId) && !originalInboxId.startsWith(context.getString(R.string.tw_inbox_id))) {
                originalInboxId = context.getString(R.string.tw_inbox_id) + originalInboxId;
            }
            inboxId = originalInboxId;
            userViewHolder.additionalIdText.setText(inboxId);
            userViewHolder.titleText.setText(user.getCustomTitle());
            // The separator dot appears only when both the raw additional id and the custom title
            // are non-empty.
            if (!TextUtils.isEmpty(user.getAdditionalId()) && !TextUtils.isEmpty(user.getCustomTitle())) {
                userViewHolder.dotText.setVisibility(View.VISIBLE);
            } else {
                userViewHolder.dotText.setVisibility(View.GONE);
            }

            // INVISIBLE keeps the checkmark's space in the layout, so a row's width does not
            // change when it is checked.
            if (selectedPeople.contains(user)) {
                userViewHolder.checkLayout.setVisibility(View.VISIBLE);
            } else {
                userViewHolder.checkLayout.setVisibility(View.INVISIBLE);
            }

            userViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Selection is read from selectedPeople at click time. The checkmark flips
                        // at once, but keeping selectedPeople in step is left to the listener.
                        if (selectionMode) {
                            if (selectedPeople.contains(user)) {
                                userViewHolder.checkLayout.setVisibility(View.INVISIBLE);
                                // The position is read when the click happens, not when the row
                                // was bound.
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

    /**
     * With no matches, the layout is hidden and setDatas is not called, so the layout keeps its
     * earlier data behind the hidden view.
     */
    public void refreshFilteredList() {
        if (filteredPeople != null && filteredPeople.size() > 0) {
            indexableLayout.setVisibility(View.VISIBLE);
            setDatas(filteredPeople);
        } else {
            indexableLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Redraws the rows, so their checkmarks follow the selection list shared with the screen.
     */
    public void refreshSelection() {
        // notifyDataSetChanged rebinds every visible row, and each bind reads selectedPeople
        // again.
        notifyDataSetChanged();
    }

    /**
     * Only later clicks read this flag. Rows are not redrawn when it changes.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter object.
        return new PeopleFilter();
    }

    private class PeopleFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A new list is built here. publishResults stores it in the field from the results
            // object.
            final List<FeedUser> filtered = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // A null or empty constraint copies every person, so the full list comes back.
            if (constraint == null || constraint.length() == 0) {
                filtered.addAll(people);
            } else {
                // The constraint is lowercased and trimmed. For example, " Ann " becomes "ann",
                // which matches the name "Joanne".
                String filter = constraint.toString().toLowerCase().trim();
                for (int i = 0; i < people.size(); i++) {
                    // A person matches when the name, additional id or custom title contains the
                    // text. Null or empty fields are skipped, and the comparison ignores case.
                    if ((!TextUtils.isEmpty(people.get(i).getName())
                            && people.get(i).getName().toLowerCase().contains(filter))
                            || (!TextUtils.isEmpty(people.get(i).getAdditionalId())
                            && people.get(i).getAdditionalId().toLowerCase().contains(filter))
                            || (!TextUtils.isEmpty(people.get(i).getCustomTitle())
                            && people.get(i).getCustomTitle().toLowerCase().contains(filter))) {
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
            // The list is refreshed from filteredPeople, set from results.values.
            filteredPeople = (List<FeedUser>) results.values;
            // Android's Filter calls publishResults on the main thread, which makes it the place
            // for the UI refresh. performFiltering reads people on a worker thread.
            refreshFilteredList();
        }
    }

}
