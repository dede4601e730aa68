/*
 * Carries a post id and whether it is liked; the constructor takes liked first, then postId,
 * unlike the field order.
 */
package com.mingle.twine.models.eventbus;

public class PostLikedLocalEvent {
    private boolean liked;
    private String postId;

    public boolean isLiked() {
        return this.liked;
    }

    public String getPostId() {
        return this.postId;
    }

    public PostLikedLocalEvent(boolean liked, String postId) {
        this.liked = liked;
        this.postId = postId;
    }
}
