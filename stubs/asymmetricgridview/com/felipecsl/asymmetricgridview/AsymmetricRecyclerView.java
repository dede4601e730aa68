// Stand-in for AsymmetricGridView's AsymmetricRecyclerView (com.felipecsl.asymmetricgridview): a
// grid of the requested number of columns in which each item spans the columns its
// AsymmetricItem asks for; taps and long taps on an item go to the listener.
package com.felipecsl.asymmetricgridview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class AsymmetricRecyclerView extends RecyclerView {
    private int requestedColumnCount = 2;
    private int requestedHorizontalSpacing;
    private AsymmetricRecyclerViewListener listener;

    public AsymmetricRecyclerView(Context context) {
        super(context);
        useGrid();
    }

    public AsymmetricRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        useGrid();
    }

    private void useGrid() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), requestedColumnCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Adapter adapter = getAdapter();
                if (adapter instanceof AsymmetricRecyclerViewAdapter) {
                    AsymmetricItem item = ((AsymmetricRecyclerViewAdapter<?>) adapter).getItem(position);
                    if (item != null) {
                        // Only the column span shapes an item here, and its row span is never
                        // read; the library also lays out the rows an item asks to span.
                        return Math.max(1, Math.min(item.getColumnSpan(), layoutManager.getSpanCount()));
                    }
                }
                return 1;
            }
        });
        setLayoutManager(layoutManager);
    }

    public void setRequestedColumnCount(int requestedColumnCount) {
        this.requestedColumnCount = requestedColumnCount;
        ((GridLayoutManager) getLayoutManager()).setSpanCount(requestedColumnCount);
    }

    /**
     * The spacing is only stored in this stub; the library uses it to space items in a row.
     */
    public void setRequestedHorizontalSpacing(int requestedHorizontalSpacing) {
        this.requestedHorizontalSpacing = requestedHorizontalSpacing;
    }

    public void setAsymmetricRecyclerViewListener(AsymmetricRecyclerViewListener listener) {
        this.listener = listener;
    }

    void fireOnItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(this, view, position, getAdapter().getItemId(position));
        }
    }

    boolean fireOnItemLongClick(int position, View view) {
        if (listener != null) {
            listener.onItemLongClick(this, view, position, getAdapter().getItemId(position));
            return true;
        }
        return false;
    }

    public interface AsymmetricRecyclerViewListener {
        void onItemClick(RecyclerView recyclerView, View view, int position, long id);

        void onItemLongClick(RecyclerView recyclerView, View view, int position, long id);
    }
}
