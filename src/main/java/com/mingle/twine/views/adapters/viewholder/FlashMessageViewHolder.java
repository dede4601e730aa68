package com.mingle.twine.views.adapters.viewholder;

import android.view.View;

/**
 * Row of one's own message, flash or normal. It holds the same views as MessageViewHolder; the
 * seen label (tv_seen) is shown only here.
 */
public class FlashMessageViewHolder extends MessageViewHolder {

    public FlashMessageViewHolder(View itemView, MessageViewHolderListener listener) {
        super(itemView, listener);
    }
}
