// Stand-in for AsymmetricGridView's AsymmetricRecyclerViewAdapter (com.felipecsl.asymmetricgridview):
// shows the wrapped adapter's items in an AsymmetricRecyclerView and reports taps on them.
package com.felipecsl.asymmetricgridview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class AsymmetricRecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private final AsymmetricRecyclerView recyclerView;
    private final AGVRecyclerViewAdapter<T> wrappedAdapter;

    public AsymmetricRecyclerViewAdapter(Context context, AsymmetricRecyclerView recyclerView,
                                         AGVRecyclerViewAdapter<T> wrappedAdapter) {
        this.recyclerView = recyclerView;
        this.wrappedAdapter = wrappedAdapter;
        wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    AsymmetricItem getItem(int position) {
        return wrappedAdapter.getItem(position);
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders come straight from the wrapped adapter, one per item, so the grid shows each
        // item on its own; the library instead builds row views that each group several items.
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final T holder, int position) {
        wrappedAdapter.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.fireOnItemClick(holder.getAdapterPosition(), v);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return recyclerView.fireOnItemLongClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }
}
