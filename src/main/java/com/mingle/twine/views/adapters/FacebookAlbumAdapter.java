/*
 * Lists Facebook albums as rows, each with a cover image and the album name. The cover is fetched
 * by Glide from a Graph API picture URL built from the album id and the current access token. The
 * RecyclerView callbacks hand off to createAlbumViewHolder and bindAlbum. A row click is reported
 * to the listener with the row's current adapter position.
 */
package com.mingle.twine.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.honestyapps.GameRev.R;
import com.mingle.twine.models.facebook.FacebookAlbum;

import java.util.List;

public final class FacebookAlbumAdapter extends RecyclerView.Adapter<FacebookAlbumAdapter.AlbumViewHolder> {

    public interface FacebookAlbumAdapterListener {
        void onItemClick(View view, int position);
    }

    private Context context;
    /**
     * Held by reference. It may be null, which getItemCount treats as empty.
     */
    private List<FacebookAlbum> albums;
    private FacebookAlbumAdapterListener listener;

    public FacebookAlbumAdapter(Context context, List<FacebookAlbum> albums, FacebookAlbumAdapterListener listener) {
        super();
        this.context = context;
        this.albums = albums;
        this.listener = listener;
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ImageView cover;
        public final TextView albumName;

        public AlbumViewHolder(View view) {
            super(view);
            this.rootView = view;
            cover = (ImageView) view.findViewById(R.id.iv_album_cover);
            albumName = (TextView) view.findViewById(R.id.tv_album_name);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The NO_POSITION check keeps -1 from reaching the listener when a row is
                    // clicked after its item was removed.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public AlbumViewHolder createAlbumViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_facebook_album_item, parent, false);
        return new AlbumViewHolder(rootView);
    }

    public void bindAlbum(AlbumViewHolder holder, int position) {
        // A null album leaves the recycled row's earlier cover and name in place.
        FacebookAlbum album = albums.get(position);
        if (album != null) {
            // The URL is the album id, then the album picture path, then the current session's
            // token as a query parameter. Binding a row therefore expects a current Facebook
            // access token to exist.
            String url = "https://graph.facebook.com/"
                    + album.getId()
                    + "/picture?type=album&access_token="
                    + AccessToken.getCurrentAccessToken().getToken();

            Glide.with(context)
                    .load(url)
                    .into(holder.cover);

            holder.albumName.setText(album.getName());
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty albums give 0 rows. Otherwise one row per album.
        return albums != null && albums.size() > 0 ? albums.size() : 0;
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        bindAlbum(holder, position);
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlbumViewHolder(parent, viewType);
    }
}
