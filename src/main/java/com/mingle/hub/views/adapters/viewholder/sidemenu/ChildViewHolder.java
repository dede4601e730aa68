/*
 * Generic RecyclerView holder for child rows; the constructor sets neither item nor adapter, so
 * callers assign these public fields themselves.
 */
package com.mingle.hub.views.adapters.viewholder.sidemenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mingle.hub.views.adapters.sidemenu.ExpandableRecyclerAdapter;

public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

    public C item;
    public ExpandableRecyclerAdapter adapter;

    public ChildViewHolder(View itemView) {
        super(itemView);
    }

}
