/*
 * Shared base for chat message rows. It looks up the common views once at construction and holds
 * an optional callback that subclasses such as the countdown row invoke.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class ChatViewHolder extends BaseRoomViewHolder {
    public final TextView adminText;
    public final TextView innerAdminText;
    public final ChatViewHolderListener listener;
    public final TextView innerNameText;
    public final View messageLayout;
    public final ImageView imageProfile;
    public final TextView nameText;
    public final View rootView;
    public final TextView timeText;

    public interface ChatViewHolderListener {
        void onFlashChatDone(int i);
    }

    /**
     * Passes a null listener, so any code calling the listener must null-check it first.
     */
    public ChatViewHolder(View view) {
        this(view, null);
    }

    public ChatViewHolder(View view, ChatViewHolderListener chatViewHolderListener) {
        super(view);
        this.rootView = view;
        // findViewById returns null for an id the inflated layout lacks, so a field is usable only
        // if the row layout contains that view.
        this.imageProfile = (ImageView) view.findViewById(R.id.imgProfile);
        this.nameText = (TextView) view.findViewById(R.id.tvName);
        this.messageLayout = view.findViewById(R.id.layoutMessage);
        this.timeText = (TextView) view.findViewById(R.id.tvTime);
        this.innerNameText = (TextView) view.findViewById(R.id.tvInnerName);
        this.adminText = (TextView) view.findViewById(R.id.tvAdmin);
        this.innerAdminText = (TextView) view.findViewById(R.id.tvInnerAdmin);
        this.listener = chatViewHolderListener;
    }
}
