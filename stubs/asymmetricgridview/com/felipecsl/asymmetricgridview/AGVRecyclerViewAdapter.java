// Stand-in for AsymmetricGridView's AGVRecyclerViewAdapter (com.felipecsl.asymmetricgridview): a
// RecyclerView adapter that also tells the span of each item.
package com.felipecsl.asymmetricgridview;

import android.support.v7.widget.RecyclerView;

public abstract class AGVRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract AsymmetricItem getItem(int position);
}
