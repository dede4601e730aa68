/*
 * Picks users for a new conversation. With the filter on, the inherited screen collects
 * selectedUsers, and setupSelectedAdapter sends a single pick to a direct message and several
 * picks to the new-group screen. When that screen returns RESULT_OK, the hosting activity also
 * finishes with RESULT_OK.
 */
package com.mingle.twine.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mingle.twine.activities.InboxNewGroupActivity;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.models.FeedUser;

import java.util.ArrayList;

public class GroupConversationFragment extends InboxGroupMessageBaseFragment {

    public static GroupConversationFragment newInstance(ArrayList<FeedUser> selectedUsers) {
        GroupConversationFragment fragment = new GroupConversationFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable under the same key the new-group intent uses. ArrayList is
        // Serializable, but each FeedUser must be as well.
        args.putSerializable("group_conversation_users", selectedUsers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set before super.onCreateView, so the flag is already in place when the base view is
        // built.
        setFilterEnabled(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the new-group launch below; any other result goes to the base
        // class.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setupSelectedAdapter() {
        // With nothing selected, nothing happens.
        if (selectedUsers == null || selectedUsers.size() <= 0) {
            return;
        }
        // A single recipient gets a direct message instead of a new group
        if (selectedUsers.size() == 1) {
            ((TwineBaseActivity) getActivity()).sendMessageToUser(selectedUsers.get(0));
        } else {
            Intent intent = new Intent(getContext(), InboxNewGroupActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("group_conversation_users", selectedUsers);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        }
    }
}
