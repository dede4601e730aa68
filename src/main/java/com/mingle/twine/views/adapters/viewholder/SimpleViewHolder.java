/*
 * Minimal room row holder that keeps only its root view for callers.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.view.View;

public class SimpleViewHolder extends BaseRoomViewHolder {
    public final View rootView;

    public SimpleViewHolder(View view) {
        super(view);
        this.rootView = view;
    }
}
