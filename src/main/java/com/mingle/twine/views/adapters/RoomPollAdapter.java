/*
 * Lists room polls in data-bound rows and passes each poll, with the shared listener, to
 * PollViewHolder.bindPoll. A null poll list shows no rows.
 */
package com.mingle.twine.views.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.RoomPoll;
import com.mingle.twine.databinding.RoomPollItemBinding;
import com.mingle.twine.views.adapters.viewholder.PollViewHolder;
import com.mingle.twine.views.adapters.viewholder.listenter.RoomPollViewHolderListener;

import java.util.List;

public class RoomPollAdapter extends RecyclerView.Adapter<PollViewHolder> {
    private List<RoomPoll> polls;

    private RoomPollViewHolderListener listener;

    public RoomPollAdapter(List<RoomPoll> polls, RoomPollViewHolderListener listener) {
        this.polls = polls;
        this.listener = listener;
    }

    @Override
    public PollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RoomPollItemBinding viewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.view_room_poll_item, parent, false);

        return new PollViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(PollViewHolder holder, int position) {
        holder.bindPoll(getRoomPoll(position), listener);
    }

    @Override
    public int getItemCount() {
        // The null check guards only the count; binding reaches getRoomPoll only when the count is
        // above zero.
        return polls != null ? polls.size() : 0;
    }

    /**
     * Called from outside, this reads the list directly and throws for a null list or a position
     * out of range.
     */
    public RoomPoll getRoomPoll(int position) {
        return polls.get(position);
    }
}
