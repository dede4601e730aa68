package com.mingle.twine.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.ChatPost;

/**
 * Offered on a chat post that failed to send: send it again, or delete it. The post type comes in
 * the arguments under KEY_CHAT_POST_TYPE and is handed back to the listener with the post.
 */
public class ChatRoomResendDialogFragment extends DialogFragment {

    public static final String KEY_CHAT_POST_TYPE = "com.honestyapps.GameRev.KEY_CHAT_POST_TYPE";

    private ChatRoomResendDialogListener listener;
    private ChatPost chatPost;

    public void setListener(ChatRoomResendDialogListener listener) {
        this.listener = listener;
    }

    public void setChatPost(ChatPost chatPost) {
        this.chatPost = chatPost;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int postType = getArguments() != null ? getArguments().getInt(KEY_CHAT_POST_TYPE) : 0;
        String[] actions = {getString(R.string.tw_resend), getString(R.string.tw_delete)};
        return new AlertDialog.Builder(getActivity())
                .setItems(actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The post and listener are kept in fields only, so after a re-creation
                        // the choice does nothing.
                        if (listener != null && chatPost != null) {
                            if (which == 0) {
                                listener.resendChat(postType, chatPost);
                            } else {
                                listener.deleteChat(postType, chatPost);
                            }
                        }
                    }
                })
                .setNegativeButton(R.string.tw_cancel, null)
                .create();
    }

    public interface ChatRoomResendDialogListener {
        void resendChat(int postType, ChatPost chatPost);

        void deleteChat(int postType, ChatPost chatPost);
    }
}
