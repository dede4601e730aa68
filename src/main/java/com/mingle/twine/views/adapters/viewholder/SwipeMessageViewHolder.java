/*
 * Holds the views of a swipeable message row and wires the swipe layout so the content view drops
 * its pressed state when the end menu opens or closes. All lookups and the listener registration
 * happen once in the constructor. As a result, each holder attaches exactly one listener to its
 * own swipe layout, and rebinding never adds another.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.widgets.swipelayout.listener.SwipeListenerAdapter;
import com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout;
import com.mingle.global.widgets.swipelayout.view.SwipeLayout;

public class SwipeMessageViewHolder extends RecyclerView.ViewHolder {

    public final View root;
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView contentText;
    public final View mediaLayout;
    public final ImageView mediaImage;
    public final ImageView playImage;
    public final SwipeHorizontalLayout swipeLayout;
    public final View swipeContent;
    public final TextView deleteText;

    public SwipeMessageViewHolder(View root) {
        super(root);
        this.root = root;

        this.profileImage = (ImageView)root.findViewById(R.id.ivProfile);
        this.nameText = (TextView)root.findViewById(R.id.tvName);
        this.dateText = (TextView)root.findViewById(R.id.tvDate);
        this.contentText = (TextView)root.findViewById(R.id.tvContent);
        this.mediaLayout = root.findViewById(R.id.layoutMediaContent);
        this.mediaImage = (ImageView)root.findViewById(R.id.ivMediaContent);
        this.playImage = (ImageView)root.findViewById(R.id.ivPlayMedia);
        // Cast to SwipeHorizontalLayout, so the layout's swipe_layout view must be of that class
        // or construction throws.
        this.swipeLayout = (SwipeHorizontalLayout)root.findViewById(R.id.swipe_layout);
        this.swipeContent = root.findViewById(R.id.swipeLayoutContent);
        this.deleteText = (TextView)root.findViewById(R.id.tv_delete);

        // A touch that starts a swipe can leave swipeContent in the pressed state. Clearing it on
        // both open and close keeps the row from staying highlighted after the menu moves.
        swipeLayout.setSwipeListener(new SwipeListenerAdapter() {
            @Override
            public void endMenuOpened(SwipeLayout layout) {
                // super runs first, so any handling in SwipeListenerAdapter still happens before
                // the pressed state is cleared.
                super.endMenuOpened(layout);
                swipeContent.setPressed(false);
            }

            @Override
            public void endMenuClosed(SwipeLayout layout) {
                super.endMenuClosed(layout);
                swipeContent.setPressed(false);
            }
        });

    }
}
