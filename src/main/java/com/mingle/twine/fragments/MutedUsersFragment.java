/*
 * Lists the muted chat users passed in as MUTED_USERS and keeps that list in step with mute and
 * unmute events from the default EventBus. The fragment registers in onCreateView and unregisters
 * in onDestroyView, so it receives events only while its view exists. Tapping a user opens their
 * profile. The unmute button only asks the chat room manager to unmute; the row disappears later,
 * when an UnMuteUserEvent arrives. Each event edits mutedUsers and then refreshes the adapter and
 * the empty-state view.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.MutedUser;
import com.mingle.chatroom.models.eventbus.MuteUserEvent;
import com.mingle.chatroom.models.eventbus.UnMuteUserEvent;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.databinding.MutedUserListBinding;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.MutedUserAdapter;
import com.mingle.twine.views.adapters.viewholder.MutedUserViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MutedUsersFragment extends BaseFragment implements MutedUserViewHolder.MutedUserViewHolderListener {
    private MutedUserListBinding binding;
    private MutedUserAdapter adapter;

    /**
     * The list given to the adapter; the event handlers add to and remove from it in place.
     */
    private ArrayList<MutedUser> mutedUsers;

    public static MutedUsersFragment newInstance(ArrayList<MutedUser> mutedUserArrayList) {
        MutedUsersFragment fragment = new MutedUsersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("MUTED_USERS", mutedUserArrayList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration must be paired with the unregister in onDestroyView, or later events would
        // reach a fragment without a view.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_muted_user_list, container, false);

        if (getArguments() != null) {
            mutedUsers = getArguments().getParcelableArrayList("MUTED_USERS");
        }

        binding.rvMutedUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built on mutedUsers, so edits become visible after notifyDataSetChanged.
        adapter = new MutedUserAdapter(mutedUsers, this);
        binding.rvMutedUsers.setAdapter(adapter);
        updateEmptyState();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void updateEmptyState() {
        // An empty or missing list hides the recycler and shows the empty layout instead.
        if (AppUtils.isCollectionEmpty((Collection) mutedUsers)) {
            binding.rvMutedUsers.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.rvMutedUsers.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
        }
    }

    private void openUserProfile(int userRoomId) {
        Intent intent = new Intent(getContext(), UserProfileActivity.class);
        // The user's id is sent under the "user_room_id" extra.
        intent.putExtra("user_room_id", userRoomId);
        startActivity(intent);
    }

    @Override
    public void onMutedUserClicked(MutedUser mutedUser) {
        openUserProfile(mutedUser.getUserId());
    }

    @Override
    public void onUnMuteUser(MutedUser mutedUser) {
        ((TwineApplication) getActivity().getApplication()).getChatRoomManager().unmuteUser(mutedUser.getRoomId(), mutedUser.getUserId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MuteUserEvent event) {
        MutedUser newMutedUser = event.getMutedUser();
        if (newMutedUser != null) {
            // Membership is decided by MutedUser's equals, so a user muted twice is listed once.
            if (!mutedUsers.contains(newMutedUser)) {
                mutedUsers.add(newMutedUser);
                adapter.notifyDataSetChanged();
                updateEmptyState();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnMuteUserEvent event) {
        MutedUser unMutedUser = event.getMutedUser();
        if (unMutedUser != null) {
            // Removing a user who is not in the list leaves it unchanged, but the list and the
            // empty state are still refreshed.
            mutedUsers.remove(unMutedUser);
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }
}
