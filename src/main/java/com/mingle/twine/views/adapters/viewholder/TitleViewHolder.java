/*
 * Holder for a title row; tvTitle is found once here, so binding code can set its text without
 * searching the layout again.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public final TextView titleText;

    public TitleViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        titleText = (TextView) rootView.findViewById(R.id.tvTitle);
    }
}
