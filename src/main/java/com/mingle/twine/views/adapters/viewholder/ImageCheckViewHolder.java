/*
 * Holds an avatar image and a check-mark icon for an image row.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.honestyapps.GameRev.R;

public class ImageCheckViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatar;
    public ImageView checkIcon;

    /**
     * Both views are looked up once by id; the fields are public and can be reassigned.
     */
    public ImageCheckViewHolder(View itemView) {
        super(itemView);
        this.avatar = (ImageView) itemView.findViewById(R.id.twImageView);
        this.checkIcon = (ImageView) itemView.findViewById(R.id.imgCheck);
    }
}
