/*
 * Holds a loading row's root and its progress bar.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.honestyapps.GameRev.R;

public class ProgressViewHolder extends RecyclerView.ViewHolder {

    public final View root;
    public final ProgressBar progressBar;

    public ProgressViewHolder(View root) {
        super(root);
        this.root = root;
        // Null if the layout has no pbLoading view.
        progressBar = (ProgressBar)root.findViewById(R.id.pbLoading);
    }

}
