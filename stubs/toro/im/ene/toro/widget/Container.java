// Stand-in for Toro 3's Container (im.ene.toro3:toro, not served): a RecyclerView that, each time
// its items are laid out or its scrolling settles, plays the ToroPlayer items that want to play
// and pauses the others, and releases an item's player when the item leaves the list.
package im.ene.toro.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

public class Container extends RecyclerView {
    public Container(Context context) {
        this(context, null);
    }

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                ViewHolder holder = getChildViewHolder(view);
                if (holder instanceof ToroPlayer) {
                    ((ToroPlayer) holder).release();
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getScrollState() == SCROLL_STATE_IDLE) {
            dispatchPlayback();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer) {
                ((ToroPlayer) holder).onContainerScrollStateChange(this, state);
            }
        }
        if (state == SCROLL_STATE_IDLE) {
            dispatchPlayback();
        }
    }

    /**
     * Every item that wants to play is started, with no player selector and no ordering by
     * getPlayerOrder, unlike the library's Container, which plays only the players its selector
     * picks.
     */
    private void dispatchPlayback() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (!(holder instanceof ToroPlayer)) {
                continue;
            }
            ToroPlayer player = (ToroPlayer) holder;
            if (player.wantsToPlay()) {
                if (!player.isPlaying()) {
                    player.initialize(this, player.getCurrentPlaybackInfo());
                    player.play();
                }
            } else if (player.isPlaying()) {
                player.pause();
            }
        }
    }
}
