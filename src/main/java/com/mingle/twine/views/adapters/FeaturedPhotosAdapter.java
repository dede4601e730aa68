/*
 * Shows a user's media as tiles and picks each tile's kind from the runtime class of its item. A
 * UserPhoto becomes a photo tile, a UserVideo becomes a thumbnail with a play icon, and any other
 * item becomes an upload tile. getItemViewType makes that choice, createPhotoViewHolder inflates
 * the matching layout, and bindPhoto fills the tile and sets its click listener. The click
 * listener is optional and is set through setOnItemClickListener.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.FeaturedUploadBinding;
import com.mingle.twine.models.UserMedia;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;

import java.util.ArrayList;

public class FeaturedPhotosAdapter extends RecyclerView.Adapter<FeaturedPhotosAdapter.PhotoViewHolder> {

    /**
     * Held by reference and must be non-null, since getItemCount and getItemViewType read it
     * directly.
     */
    private ArrayList<UserMedia> media;
    private Context context;
    private OnItemClickListner listener;

    /**
     * getItemViewType returns these view-type values, and RecyclerView passes them back to
     * createPhotoViewHolder.
     */
    private final int TYPE_PHOTO = 0;
    private final int TYPE_VIDEO = 1;
    private final int TYPE_UPLOAD = 2;

    public FeaturedPhotosAdapter(ArrayList<UserMedia> media, Context context) {
        super();
        this.media = media;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListner listener) {
        this.listener = listener;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ImageView photo;
        public final ImageView playIcon;

        public PhotoViewHolder(View view) {
            super(view);
            this.rootView = view;
            photo = (ImageView) rootView.findViewById(R.id.imgFeaturedPhoto);
            // The upload layout must also contain imgPlay, because bindPhoto sets the play icon's
            // visibility for upload tiles too.
            playIcon = (ImageView) rootView.findViewById(R.id.imgPlay);
        }
    }

    public interface OnItemClickListner {
        void onItemClicked(View view, int position);
    }

    public PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
        PhotoViewHolder photoViewHolder;
        // Photo and video tiles share one layout. They differ only in what bindPhoto loads and
        // whether it shows the play icon.
        if (viewType == TYPE_VIDEO) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.view_featured_photo_item, parent, false);
            photoViewHolder = new PhotoViewHolder(rootView);
        } else if(viewType == TYPE_PHOTO) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.view_featured_photo_item, parent, false);
            photoViewHolder = new PhotoViewHolder(rootView);
        } else {
            // The upload tile is inflated through data binding, but the holder uses only its root
            // view.
            FeaturedUploadBinding featuredBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.view_featured_photo_upload_item, parent, false);
            photoViewHolder = new PhotoViewHolder(featuredBinding.getRoot());
        }
        return photoViewHolder;
    }

    public void bindPhoto(PhotoViewHolder holder, final int position) {
        // Each branch calls getItemViewType again, and every call repeats the instanceof checks on
        // the item.
        if (getItemViewType(position) == TYPE_VIDEO) {
            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(UserVideo.getThumbnailUrl((UserVideo) media.get(position)))
                    .error(R.drawable.tw_image_holder)
                    .placeholder(R.drawable.tw_image_holder)
                    .into(holder.photo);
        } else if (getItemViewType(position) == TYPE_PHOTO) {
            holder.playIcon.setVisibility(View.GONE);
            Glide.with(context)
                    .load(UserPhoto.getPhotoUrl((UserPhoto) media.get(position)))
                    .placeholder(R.drawable.tw_image_holder)
                    .error(R.drawable.tw_image_holder)
                    .into(holder.photo);
        } else if(getItemViewType(position) == TYPE_UPLOAD) {
            holder.playIcon.setVisibility(View.GONE);
        }

        // Each bind replaces the listener, which reports the position passed to that bind. With no
        // listener set, a click does nothing.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onItemClicked(view, position);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // UserPhoto is tested first. For example, the items [photo, video, other] give the types
        // 0, 1 and 2.
        if (media.get(position) instanceof UserPhoto) {
            return TYPE_PHOTO;
        } else if(media.get(position) instanceof UserVideo) {
            return TYPE_VIDEO;
        } else {
            return TYPE_UPLOAD;
        }
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        bindPhoto(holder, position);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

}
