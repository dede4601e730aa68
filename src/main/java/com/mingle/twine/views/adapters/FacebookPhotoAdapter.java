/*
 * Feeds an asymmetric grid of Facebook photos. The photo list supplies the images, while a
 * parallel list of asymmetric items supplies each cell's layout through getItem. Each bound photo
 * is loaded with Glide from a Graph API picture URL built from the photo id and the current access
 * token, and one index can be marked selected with a check overlay.
 */
package com.mingle.twine.views.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.felipecsl.asymmetricgridview.AsymmetricItem;
import com.honestyapps.GameRev.R;
import com.mingle.twine.models.FacebookPhotoAsymmetric;
import com.mingle.twine.models.facebook.FacebookPhoto;

import java.util.List;

public final class FacebookPhotoAdapter extends com.felipecsl.asymmetricgridview.AGVRecyclerViewAdapter<FacebookPhotoAdapter.FacebookPhotoViewHolder> {
    private Activity activity;

    private List<FacebookPhoto> photos;
    private List<FacebookPhotoAsymmetric> asymmetricItems;

    private LayoutInflater inflater;

    /**
     * -1, set in the constructor, means no photo is selected.
     */
    private int selectedPosition;

    public FacebookPhotoAdapter(Activity activity, List<FacebookPhoto> photos, List<FacebookPhotoAsymmetric> asymmetricItems) {
        this.activity = activity;
        this.photos = photos;
        this.asymmetricItems = asymmetricItems;
        inflater = LayoutInflater.from(activity);
        selectedPosition = -1;
    }

    @Override
    public FacebookPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_facebook_photo_item, parent, false);
        return new FacebookPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FacebookPhotoViewHolder holder, int position) {
        FacebookPhoto photo = photos.get(position);
        // A null entry is skipped, so the holder keeps whatever a previous bind left in it.
        if (photo != null) {
            // Needs a current Facebook login, since the token is read from AccessToken on every
            // bind.
            String photoUrl = "https://graph.facebook.com/" + photo.getId() + "/picture?type=normal&access_token=" + AccessToken.getCurrentAccessToken().getToken();
            // The image holder drawable shows both while loading and when the load fails.
            Glide.with(holder.photoView.getContext())
                    .load(photoUrl)
                    .placeholder(R.drawable.tw_image_holder)
                    .error(R.drawable.tw_image_holder)
                    .into(holder.photoView);

            if (position == selectedPosition) {
                holder.checkView.setVisibility(View.VISIBLE);
            } else {
                // Hidden explicitly because a recycled holder may carry the check from another
                // row.
                holder.checkView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Gives the list size, or zero for a null list.
        return photos != null && photos.size() > 0 ? photos.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosititon) {
        // Does not notify the adapter, so callers must refresh rows for the check overlay to move.
        this.selectedPosition = selectedPosititon;
    }

    public void setAsymmetricItems(List<FacebookPhotoAsymmetric> asymmetricItems) {
        this.asymmetricItems = asymmetricItems;
    }

    @Override
    public AsymmetricItem getItem(int position) {
        // Returns null for a null or empty list; otherwise the asymmetric list needs an entry for
        // every photo position.
        return asymmetricItems != null && asymmetricItems.size() > 0 ? asymmetricItems.get(position) : null;
    }

    public class FacebookPhotoViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final ImageView photoView;
        public final RelativeLayout checkView;

        public FacebookPhotoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            photoView = (ImageView) itemView.findViewById(R.id.iv_photo);
            checkView = (RelativeLayout) itemView.findViewById(R.id.btn_check);
        }
    }
}
