/*
 * Holds the views of one avatar list item so a RecyclerView adapter can reuse them: the root, a
 * circular image and a delete icon, all looked up once when the holder is built.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.honestyapps.GameRev.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final CircleImageView avatarImage;
    public final ImageView deleteIcon;
    public final View rootView;

    public AvatarViewHolder(View v) {
        super(v);
        rootView = v;

        avatarImage = (CircleImageView) v.findViewById(R.id.civAvatar);
        deleteIcon = (ImageView) v.findViewById(R.id.ivDelete);
    }
}
