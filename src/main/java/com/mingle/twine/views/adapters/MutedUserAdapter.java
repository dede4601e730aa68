/*
 * Shows muted chat room users, one data-bound row each, and gives every row the listener passed at
 * construction so the holder can report actions on that user. The list is held by reference and
 * must be non-null, because getItemCount reads its size directly.
 */
package com.mingle.twine.views.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.MutedUser;
import com.mingle.twine.databinding.ViewMutedUserBinding;
import com.mingle.twine.views.adapters.viewholder.MutedUserViewHolder;

import java.util.List;

public class MutedUserAdapter extends RecyclerView.Adapter<MutedUserViewHolder> {
    private List<MutedUser> mutedUsers;
    private MutedUserViewHolder.MutedUserViewHolderListener listener;

    public MutedUserAdapter(List<MutedUser> mutedUsers, MutedUserViewHolder.MutedUserViewHolderListener listener) {
        this.mutedUsers = mutedUsers;
        this.listener = listener;
    }

    @Override
    public MutedUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewMutedUserBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_muted_user, parent, false);

        return new MutedUserViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(MutedUserViewHolder holder, int position) {
        holder.bind(getMutedUser(position), listener);
    }

    @Override
    public int getItemCount() {
        return mutedUsers.size();
    }

    /**
     * Throws from List.get for a position outside the list, so callers must pass positions from
     * this adapter's current data.
     */
    public MutedUser getMutedUser(int position) {
        return mutedUsers.get(position);
    }
}
