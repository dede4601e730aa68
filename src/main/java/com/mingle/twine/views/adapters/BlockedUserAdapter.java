/*
 * Shows a list of blocked users in a RecyclerView, one data-bound row per FeedUser. RecyclerView
 * calls onCreateViewHolder and onBindViewHolder, which forward to the typed createItemViewHolder
 * and bindViewHolder. Each bind hands the row's user and the shared listener to the holder.
 */
package com.mingle.twine.views.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ViewBlockedUserItemBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.views.adapters.viewholder.BlockedUserViewHolder;

import java.util.ArrayList;

public class BlockedUserAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so changes to the caller's list reach the RecyclerView only after the
     * adapter is notified. A null list counts as zero rows.
     */
    private ArrayList<FeedUser> users;

    private BlockedUserViewHolder.BlockedUserViewHolderListener listener;

    public BlockedUserAdapter(ArrayList<FeedUser> onlineFriends, BlockedUserViewHolder.BlockedUserViewHolderListener listener) {
        this.users = onlineFriends;
        this.listener = listener;
    }

    public BlockedUserViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewBlockedUserItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.view_blocked_user_item, parent, false);
        return new BlockedUserViewHolder(binding);
    }

    public void bindViewHolder(BlockedUserViewHolder holder, int position) {
        holder.bind(getUser(position), listener);
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    public FeedUser getUser(int position) {
        return users.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes BlockedUserViewHolder
        // instances.
        bindViewHolder((BlockedUserViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
