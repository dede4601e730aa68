/*
 * Binds a list of polls to rows that show each poll's title and an icon tinted with the app's
 * primary color, and reports a tapped poll to the listener.
 */
package com.mingle.twine.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.PollItemBinding;
import com.mingle.twine.models.Poll;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;

import java.util.List;

public class PollAdapter extends RecyclerView.Adapter<PollAdapter.PollViewHolder> {
    private final List<Poll> polls;
    private final PollListFragment.OnPollItemSelectListener listener;

    public PollAdapter(List<Poll> items, PollListFragment.OnPollItemSelectListener listener) {
        this.polls = items;
        this.listener = listener;
    }

    @Override
    public PollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_poll_item, parent, false);
        final PollViewHolder holder = new PollViewHolder(view);
        // Attached once per holder, the click handler reads the adapter position at tap time so it
        // stays correct after rows move. Taps while the position is NO_POSITION are ignored, and
        // so are all taps when the listener is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (null != listener && position != RecyclerView.NO_POSITION) {
                    listener.onPollSelected(polls.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PollViewHolder holder, int position) {
        holder.bind(polls.get(position));
    }

    @Override
    public int getItemCount() {
        return polls.size();
    }

    /**
     * The binding used in bind is supplied by BindingViewHolder.
     */
    public class PollViewHolder extends BindingViewHolder<PollItemBinding, Poll> {
        public PollViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Poll item) {
            binding.nameText.setText(item.getTitle());
            binding.image.setColorFilter(AppUtils.getPrimaryColor(itemView.getContext()));
        }
    }
}
