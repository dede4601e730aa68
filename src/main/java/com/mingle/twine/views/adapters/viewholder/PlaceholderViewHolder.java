/*
 * Bare holder that exposes its root view, for rows that bind no data.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public final View root;

    public PlaceholderViewHolder(View root) {
        super(root);
        this.root = root;
    }

}
