/*
 * Shows ChatRoomResendDialogFragment and checks which listener method a list choice reaches.
 * choose builds a fresh activity and gives the fragment a post type in its arguments, plus the
 * post itself. It then clicks one list position and waits for the main looper. The listener
 * appends "resend" or "delete" with the type to calls and keeps the post it was handed, so the
 * test can check the order, the types and that the same post object came back.
 */
package com.mingle.twine.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.mingle.chatroom.models.ChatPost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomResendDialogFragmentTest {

    /**
     * Shared by both choose calls in one test, so index 0 is the first choice and index 1 the
     * second.
     */
    private final List<String> calls = new ArrayList<>();
    private ChatPost handedBack;

    @Test
    public void failedPostIsResentOrDeletedWithItsType() {
        ChatPost post = new ChatPost();
        // Position 0 with type 21 should reach resendChat; position 1 with type 22 should reach
        // deleteChat.
        choose(post, 21, 0);
        choose(post, 22, 1);
        assertEquals("resend 21", calls.get(0));
        assertEquals("delete 22", calls.get(1));
        assertSame(post, handedBack);
    }

    private void choose(ChatPost post, int type, int item) {
        // A new activity per choice, so each dialog is shown on its own and the earlier one plays
        // no part.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatRoomResendDialogFragment fragment = new ChatRoomResendDialogFragment();
        Bundle args = new Bundle();
        args.putInt("com.honestyapps.GameRev.KEY_CHAT_POST_TYPE", type);
        fragment.setArguments(args);
        fragment.setChatPost(post);
        fragment.setListener(new ChatRoomResendDialogFragment.ChatRoomResendDialogListener() {
            @Override
            public void resendChat(int postType, ChatPost chatPost) {
                calls.add("resend " + postType);
                handedBack = chatPost;
            }

            @Override
            public void deleteChat(int postType, ChatPost chatPost) {
                calls.add("delete " + postType);
                handedBack = chatPost;
            }
        });
        fragment.show(activity.getSupportFragmentManager(), "resend");
        // show commits the fragment on the main looper, so idling is needed before getDialog
        // returns the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        // The dialog's list reacts to the position and id, both the item index here, so no row
        // view is needed.
        dialog.getListView().performItemClick(null, item, item);
        // Runs the click's handling so the listener has recorded the call before choose returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
