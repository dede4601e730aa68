/*
 * Shows a chat-post action dialog with two action buttons and a cancel button, passing a click on
 * either action to ChatRoomBottomSheetInteractionListener. newInstance serializes the post and the
 * room's admin list into the arguments, and onCreateView reads them back and hides firstButton
 * when the post's author is one of the admins. Each click dismisses the dialog after any callback.
 */
package com.mingle.twine.fragments.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.ChatPost;
import com.mingle.chatroom.models.RoomUser;
import com.mingle.twine.databinding.FragmentChatroomBottomSheetDialogBinding;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;

public class ChatRoomDialogFragment extends DialogFragment implements View.OnClickListener {

    private ChatPost chatPost;
    /**
     * Room admins, compared by id with the post's author to decide whether firstButton is shown.
     */
    private ArrayList<RoomUser> adminUsers;
    private FragmentChatroomBottomSheetDialogBinding binding;
    private ChatRoomBottomSheetInteractionListener listener;

    /**
     * Both values go through Serializable, so the dialog holds copies restored from the bundle
     * rather than the caller's objects.
     */
    public static ChatRoomDialogFragment newInstance(ChatPost chatPost, ArrayList<RoomUser> adminUsers) {

        Bundle args = new Bundle();
        args.putSerializable("KEY_CHAT_POST", chatPost);
        args.putSerializable("KEY_ADMIN_USERS", adminUsers);
        ChatRoomDialogFragment fragment = new ChatRoomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), R.style.DialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chatroom_bottom_sheet_dialog, container, false);
        if (getArguments() != null) {
            chatPost = (ChatPost) getArguments().getSerializable("KEY_CHAT_POST");
            adminUsers = (ArrayList<RoomUser>) getArguments().getSerializable("KEY_ADMIN_USERS");
        }

        // The loop stops at the first admin whose id equals the post's user id; with an empty
        // admin list every button stays visible.
        if(!AppUtils.isCollectionEmpty(adminUsers)){
            // check is he an admin
            for(RoomUser admin:adminUsers){
                if(admin.getId()==chatPost.getUserId()){
                    binding.firstButton.setVisibility(View.GONE);
                    break;
                }
            }
        }


        // set click listener
        setClickListeners();
        return binding.getRoot();
    }

    private void setClickListeners() {
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a null check, so setInteractionListener must be called
        // before either action button can be tapped; the cancel button needs no listener.
        if (v.getId() == R.id.btnOpenProfile) {
            listener.onOpenProfile(chatPost.getUserId());
            dismiss();
        } else if (v.getId() == R.id.btnMute) {
            listener.onMute(chatPost);
            dismiss();
        } else if (v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    public void setInteractionListener(ChatRoomBottomSheetInteractionListener listener) {
        this.listener = listener;
    }

    public interface ChatRoomBottomSheetInteractionListener {

        /**
         * opens user profile
         *
         * @param userID the id of the post's author
         */
        void onOpenProfile(int userID);

        /**
         * called when the mute button is clicked
         *
         * @param chatPost the selected post
         */
        void onMute(ChatPost chatPost);
    }
}
