/*
 * Shows chat rooms in a RecyclerView, with an optional extra footer row after them, and narrows
 * the rows by room name through a Filter. The source list lives in rooms and the displayed list in
 * filteredRooms. The filter reads rooms on a worker thread, then on the UI thread swaps in a new
 * filteredRooms, tells its listener whether the result is empty, and redraws. Room rows are bound
 * through data binding and report taps with their Room to the fragment's interaction listener.
 * setRooms resets both lists, which drops any active filter until the next filter call.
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
import com.mingle.chatroom.models.Room;
import com.mingle.twine.databinding.ChatRoomItemBinding;
import com.mingle.twine.fragments.ChatRoomsFragment;
import com.mingle.twine.utils.ObjectUtils;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Room} and makes a call to the
 * specified {@link ChatRoomsFragment.OnRoomsFragmentInteractionListener}.
 */
public class ChatRoomsRecyclerViewAdapter extends RecyclerView.Adapter<BindingViewHolder> implements
        Filterable {

    /**
     * The constructor stores the caller's list itself, while setRooms stores a copy.
     */
    private List<Room> rooms;
    /**
     * Rows come from this list; publishResults and setRooms replace it with a new list rather than
     * changing it.
     */
    private List<Room> filteredRooms;
    /**
     * A single filter is kept for the adapter's life, so the listener set through
     * setFilterListener stays with the instance getFilter returns.
     */
    private RoomFilter filter;
    private final ChatRoomsFragment.OnRoomsFragmentInteractionListener interactionListener;
    private Context context;
    /**
     * When true, one row is added after the rooms.
     */
    private final boolean showMoreFooter;

    public ChatRoomsRecyclerViewAdapter(Context context, List<Room> rooms,
            ChatRoomsFragment.OnRoomsFragmentInteractionListener listener, boolean showMoreFooter) {
        this.rooms = rooms;
        // A separate copy, because the filter replaces this list and the source must stay whole.
        this.filteredRooms = new ArrayList<>(this.rooms);
        this.filter = new RoomFilter();
        interactionListener = listener;
        this.showMoreFooter = showMoreFooter;
        this.context = context;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder;
        // The view type comes from getItemViewType, so only the position just past the last room
        // gets the footer layout.
        if (viewType == ViewType.MORE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_more_rooms_soon, parent, false);
            viewHolder = new MoreRoomsViewHolder(v);
        } else {
            ChatRoomItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_chat_room, parent, false);
            viewHolder = new RoomViewHolder(binding.getRoot());
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int position) {
        // The footer holder is skipped because its position equals filteredRooms.size() and has no
        // list entry.
        if (holder instanceof RoomViewHolder) {
            holder.bind(filteredRooms.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 3 filtered rooms and the footer on, there are 4 rows; positions 0 to 2 are
        // rooms and position 3 is the footer.
        return !showMoreFooter ? filteredRooms.size() : filteredRooms.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Without the footer, getItemCount stops at size minus one, so this never returns MORE.
        return position == filteredRooms.size() ? ViewType.MORE : ViewType.ROOM;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * The listener lives on the filter and is told after each publish whether the result is empty.
     */
    public void setFilterListener(FilterListener listener) {
        filter.setListener(listener);
    }

    public interface FilterListener {

        void onFilterResult(boolean isEmpty);
    }

    private class RoomFilter extends Filter {

        private ChatRoomsRecyclerViewAdapter.FilterListener listener;

        public void setListener(ChatRoomsRecyclerViewAdapter.FilterListener listener) {
            this.listener = listener;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            final List<Room> filtered = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // A null or empty constraint restores every room.
            if (TextUtils.isEmpty(constraint)) {
                filtered.addAll(rooms);
            } else {
                // Both sides are lowercased, so the match ignores case and finds the text anywhere
                // in the name; "gam" matches "Gamers Lounge".
                String filterPattern = constraint.toString().toLowerCase();

                for (int i = 0; i < rooms.size(); i++) {
                    if (rooms.get(i).getName().toLowerCase().contains(filterPattern)) {
                        filtered.add(rooms.get(i));
                    }
                }
            }
            results.values = filtered;
            results.count = filtered.size();

            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The listener is told before notifyDataSetChanged, with the list size already
            // updated.
            filteredRooms = (List<Room>) results.values;
            if (listener != null) {
                listener.onFilterResult(filteredRooms.isEmpty());
            }
            notifyDataSetChanged();
        }
    }

    public class RoomViewHolder extends BindingViewHolder {

        public Room room;

        public RoomViewHolder(View view) {
            super(view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interactionListener != null) {
                        interactionListener.onRoomsFragmentInteraction(room);
                    }
                }
            });
        }

        @Override
        public void bind(Object data) {
            bindRoom((Room) data);
        }

        public void bindRoom(Room room) {
            // Stored so the click listener set in the constructor reports the room this holder
            // last showed.
            this.room = room;
            ((ChatRoomItemBinding) binding).roomNameText.setText(this.room.getName());
            ((ChatRoomItemBinding) binding).onlineCountText.setText(String.valueOf(this.room.getOnlineUsersCount()));
            // The placeholder shows while the image loads, and the error drawable replaces it if
            // loading fails.
            Glide.with(context)
                    .load(this.room.getImageUrl())
                    .placeholder(R.drawable.tw_image_holder)
                    .error(R.drawable.tw_earth)
                    .into(((ChatRoomItemBinding) binding).roomImage);

            // Rooms with a password hide the info layout and show the status icon instead. Both
            // views are set in each branch, so a recycled row does not keep the other state.
            if (this.room.hasPassword()) {
                ((ChatRoomItemBinding) binding).infoLayout.setVisibility(View.GONE);
                ((ChatRoomItemBinding) binding).statusIcon.setVisibility(View.VISIBLE);
            } else {
                ((ChatRoomItemBinding) binding).infoLayout.setVisibility(View.VISIBLE);
                ((ChatRoomItemBinding) binding).statusIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public String toString() {
            return super.toString() + " '" + ((ChatRoomItemBinding) binding).roomNameText.getText() + "'";
        }
    }

    public class MoreRoomsViewHolder extends BindingViewHolder {

        public MoreRoomsViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object data) {
            bindItem((ObjectUtils) data);
        }

        public void bindItem(ObjectUtils data) {
        }
    }

    public void setRooms(List<Room> rooms) {
        // Both lists get their own copies, so later changes to the caller's list do not reach the
        // adapter.
        this.rooms = new ArrayList<Room>(rooms);
        this.filteredRooms = new ArrayList<Room>(rooms);
        notifyDataSetChanged();
    }

    /**
     * These view type values are returned by getItemViewType and checked in onCreateViewHolder.
     */
    private interface ViewType {

        int ROOM = 1;
        int MORE = 2;
    }
}
