/*
 * Shows the selected people as a strip of avatars, each with a delete icon. For each FeedUser the
 * primary photo is shown; if there is none, the thumbnail of the primary video; if neither exists,
 * the placeholder drawable. Taps on the row and on its delete icon go to the same
 * OnItemClickListener, as onItemClick and onItemDeselected respectively. The adapter keeps the
 * list reference it was given and only reads from it.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.views.adapters.viewholder.AvatarViewHolder;

import java.util.List;

public class InboxSelectedPeopleRecyclerViewAdapter 
    extends RecyclerView.Adapter<AvatarViewHolder>  {

    private Context context;
    /**
     * May be null, which shows no items. Positions index straight into this list.
     */
    private List<FeedUser> feedUsers;
    private OnItemClickListener itemClickListener;

    public InboxSelectedPeopleRecyclerViewAdapter(Context context,
                                                  List<FeedUser> feedUsers,
                                                  OnItemClickListener itemClickListener) {
        this.context = context;
        this.feedUsers = feedUsers;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_selected_people_item, parent, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AvatarViewHolder holder, final int position) {
        // A null entry binds nothing, so a recycled holder keeps the previous user's image and
        // click listeners.
        final FeedUser feedUser = feedUsers.get(position);
        if (feedUser != null) {
            if (feedUser.getPrimaryPhoto() != null) {
                // A photo takes precedence over a video thumbnail.
                Glide.with(context)
                        .load(UserPhoto.getPhotoUrl(feedUser.getPrimaryPhoto()))
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .crossFade()
                        .into(holder.avatarImage);
            } else if (feedUser.getPrimaryVideo() != null) {
                Glide.with(context)
                        .load(UserVideo.getThumbnailUrl(feedUser.getPrimaryVideo()))
                        .placeholder(R.drawable.tw_image_holder)
                        .error(R.drawable.tw_image_holder)
                        .crossFade()
                        .into(holder.avatarImage);
            } else {
                // Clearing first cancels any pending Glide load on this recycled view, so an
                // earlier request cannot overwrite the placeholder set on the next line.
                Glide.clear(holder.avatarImage);
                holder.avatarImage.setImageResource(R.drawable.tw_image_holder);
            }

            // The position handed to the listener comes from holder.getAdapterPosition() when the tap happens, not
            // from the position argument captured at bind time.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, holder.getAdapterPosition(), feedUser);
                    }
                }
            });

            // The FeedUser captured at bind time is passed along with the tap-time position.
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
            // before layout caught up.
            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemDeselected(view, holder.getAdapterPosition(), feedUser);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return feedUsers != null ? feedUsers.size() : 0;
    }

    /**
     * Both callbacks receive the tapped view, the position at tap time and the bound user. The
     * listener field may be null, in which case taps are ignored.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, FeedUser feedUser);
        void onItemDeselected(View view, int position, FeedUser feedUser);
    }
}
