/*
 * Lets the user pick people to add to an existing group conversation and reports the server's
 * answer. newInstance puts the conversation id and an excluded-id list into the arguments, and
 * onCreateView reads the id back. setupSelectedAdapter then sends an add request for the users in
 * the inherited selectedUsers list and shows a loading indicator. The InboxAddParticipantsEvent
 * handler hides the indicator and shows a failure or success dialog; tapping the success dialog
 * closes the activity.
 */
package com.mingle.twine.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.inbox.model.eventbus.net.InboxAddParticipantsEvent;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.utils.DialogHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupInviteFragment extends InboxGroupMessageBaseFragment {

    /**
     * Zero means no id was read, and setupSelectedAdapter sends nothing while it is zero.
     */
    private int groupConversationId;

    public GroupInviteFragment() {
        // Required empty public constructor
    }

    public static GroupInviteFragment newInstance(final int conversationId, final ArrayList<String> excludedUserIds) {
        GroupInviteFragment fragment = new GroupInviteFragment();
        Bundle args = new Bundle();
        args.putInt("group_conversation_id", conversationId);
        args.putStringArrayList("group_conversation_excluded_user_ids", excludedUserIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so add results are delivered only
        // while the view exists.
        EventBus.getDefault().register(this);
        setFilterEnabled(true);
        // Must run before any add request, since it is what fills groupConversationId.
        setupSearchIcons();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // Reads the target group conversation id from the arguments
    private void setupSearchIcons() {
        if (getArguments() != null) {
            groupConversationId = getArguments().getInt("group_conversation_id");
        }
    }

    public void setupSelectedAdapter() {
        if (groupConversationId != 0 && selectedUsers != null && selectedUsers.size() > 0) {
            // Each selected user becomes its inbox user id; for example, selected users with ids 4
            // and 9 give [4, 9].
            ArrayList<Integer> userIds = new ArrayList<>();
            for (int i = 0; i < selectedUsers.size(); i++) {
                userIds.add(selectedUsers.get(i).getInboxUserId());
            }
            ((TwineApplication) getActivity().getApplication()).getInboxService().addParticipants(groupConversationId, userIds);
            ((TwineBaseActivity) getActivity()).showLoading(false);
        }
    }


    // --- EventBus ---

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxAddParticipantsEvent event) {
        ((TwineBaseActivity) getActivity()).hideLoading();
        // Status is compared ignoring case, and a status matching none of the three strings only
        // hides the loading indicator.
        if (event.getStatus().equalsIgnoreCase("null")
                || event.getStatus().equalsIgnoreCase("failed")) {
            DialogHelper.showMessage(getContext(), "", getString(R.string.tw_inbox_group_invite_friends_failed), null);
        } else if (event.getStatus().equalsIgnoreCase("success")) {
            final View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Closes the host activity once the success message is acknowledged.
                    getActivity().finish();
                }
            };
            DialogHelper.showMessage(getContext(), "", getString(R.string.tw_inbox_group_invite_friends_success), listener);
        }
    }

}
