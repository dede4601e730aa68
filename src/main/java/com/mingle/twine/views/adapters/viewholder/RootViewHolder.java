/*
 * Minimal RecyclerView holder that only keeps its item view as a public final field.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RootViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public RootViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }
}
