/*
 * Holder for a user list row that finds its avatar, name, extra id, dot, title and check views
 * once and exposes them as public final fields for the adapter to fill; it binds nothing itself.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public final CircleImageView avatarImage;
    public final TextView userNameText;
    public final TextView additionalIdText;
    public final TextView dotText;
    public final TextView titleText;
    public final View checkLayout;

    public UserViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        // Each lookup casts the found view, so the layout must give these ids matching widget
        // types or construction throws ClassCastException.
        avatarImage = (CircleImageView) rootView.findViewById(R.id.civAvatar);
        userNameText = (TextView) rootView.findViewById(R.id.tvUserName);
        additionalIdText = (TextView) rootView.findViewById(R.id.tvAdditionalId);
        dotText = (TextView) rootView.findViewById(R.id.tvDot);
        titleText = (TextView) rootView.findViewById(R.id.tvTitle);
        checkLayout = rootView.findViewById(R.id.layoutCheck);
    }
}
