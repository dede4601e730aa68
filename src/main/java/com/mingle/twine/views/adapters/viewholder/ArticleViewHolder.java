/*
 * Caches the views of one article row so a RecyclerView adapter can fill them without repeated
 * lookups. The constructor resolves each child by resource id once, and the public final fields
 * then expose those same views for the life of the holder.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class ArticleViewHolder extends RecyclerView.ViewHolder {

    public final View root;
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView contentText;
    public final ImageView contentImage;
    public final TextView articleTitle;
    public final TextView articleSite;
    public final ImageView likeIcon;
    public final TextView likeText;
    public final ImageView commentIcon;
    public final TextView commentText;
    public final View articleLayout;
    public final ImageView playIcon;
    public final View likeLayout;
    public final View commentLayout;
    public final View overflowMenu;

    /**
     * Looks up each child of root by id. A field stays null when the inflated layout has no view
     * with that id, and a cast throws ClassCastException when an id names a view of another type.
     */
    public ArticleViewHolder(View root) {
        super(root);
        this.root = root;
        profileImage = (ImageView)root.findViewById(R.id.imgProfile);
        nameText = (TextView)root.findViewById(R.id.tvName);
        dateText = (TextView)root.findViewById(R.id.tvDate);
        contentText = (TextView)root.findViewById(R.id.tvContent);
        contentImage = (ImageView)root.findViewById(R.id.imgContent);
        articleTitle = (TextView)root.findViewById(R.id.tvArticleTitle);
        articleSite = (TextView)root.findViewById(R.id.tvArticleSite);
        likeIcon = (ImageView)root.findViewById(R.id.imgLike);
        likeText = (TextView)root.findViewById(R.id.tvLike);
        commentIcon = (ImageView)root.findViewById(R.id.imgComment);
        commentText = (TextView)root.findViewById(R.id.tvComment);
        // These four are held as plain View, so no cast is done and any widget type in the layout
        // is accepted.
        articleLayout = root.findViewById(R.id.layoutArticle);
        playIcon = (ImageView)root.findViewById(R.id.imgPlay);
        likeLayout = root.findViewById(R.id.layoutLike);
        commentLayout = root.findViewById(R.id.layoutComment);
        overflowMenu = root.findViewById(R.id.overFlowMenu);
    }

}
