/*
 * Adds item click and long-click callbacks to a RecyclerView. One instance is stored as a tag on
 * the view. A child-attach listener installs the shared click listeners on each child as it
 * attaches, and setOnItemClickListener also covers children already attached. The shared listeners
 * resolve the clicked view to its adapter position at click time and forward it to whichever item
 * listener is set at that moment.
 */
package com.mingle.twine.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.honestyapps.GameRev.R;

public class ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The position is read at click time so that recycled views report their current
                // item; it may be RecyclerView.NO_POSITION if the adapter changed since the last
                // layout.
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                onItemClickListener.onItemClicked(recyclerView, holder.getAdapterPosition(), v);
            }
        }
    };
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            boolean isConsumed = false;
            if (onItemLongClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                isConsumed = onItemLongClickListener.onItemLongClicked(recyclerView, holder.getAdapterPosition(), v);
            }
            // Returning false when no listener handled the press leaves the long press unconsumed.
            return isConsumed;
        }
    };
    // Attaches the click listeners to every child view added to the RecyclerView
    private RecyclerView.OnChildAttachStateChangeListener attachStateListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                // A child only gets listeners if the matching item listener is already set;
                // children attached earlier are covered by setOnItemClickListener.
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    if (onItemClickListener != null) {
                        view.setOnClickListener(clickListener);
                    }
                    if (onItemLongClickListener != null) {
                        view.setOnLongClickListener(longClickListener);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {

                }
            };

    /**
     * Private so that getOrCreate is the only way in; the tag set here is what later lookups find.
     */
    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachStateListener);
    }

    /**
     * Reusing the tagged instance keeps a second attach listener from being added to the same
     * RecyclerView.
     */
    public static ItemClickSupport getOrCreate(RecyclerView recyclerView) {
        ItemClickSupport support = (ItemClickSupport) recyclerView.getTag(
                R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(recyclerView);
        }
        return support;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        // Passing null leaves the child listeners in place; clicks then do nothing, because
        // clickListener checks for an item listener first.
        if (listener != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                recyclerView.getChildAt(i).setOnClickListener(clickListener);
            }
        }
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
    }
}
