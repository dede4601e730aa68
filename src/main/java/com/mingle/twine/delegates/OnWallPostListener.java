package com.mingle.twine.delegates;

import android.widget.ImageView;

import com.mingle.twine.models.WallPost;

/**
 * What can be done with a wall post from the wall and comment lists.
 */
public interface OnWallPostListener {
    void onCommentPost(WallPost post);

    void onLikePost(int position, WallPost post);

    void onOverFlowMenuClicked(int position, WallPost post);

    void onContentMediaClicked(int position, WallPost post, ImageView sharedImageView);

    void onProfileClicked(int position, WallPost post);

    void onCreatePostClicked(boolean openCamera);

    void onLinkClick(String url);
}
