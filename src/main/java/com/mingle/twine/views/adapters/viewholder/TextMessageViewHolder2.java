/*
 * Caches the views of one text message row for a RecyclerView adapter: the root, the message
 * container, the message text and its time text. All are found once in the constructor, so later
 * binding needs no further lookups.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class TextMessageViewHolder2 extends RecyclerView.ViewHolder {

    public final View rootView;

    public final View layoutMessage;
    public final TextView messageText;
    public final TextView messageTimeText;

    public TextMessageViewHolder2(View v) {
        super(v);
        rootView = v;

        layoutMessage = v.findViewById(R.id.layout_message);
        messageText = (TextView) v.findViewById(R.id.tv_message);
        messageTimeText = (TextView) v.findViewById(R.id.tv_message_time);
    }
}
