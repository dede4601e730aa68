/*
 * Carries a post id with its like count; both are fixed by the constructor and exposed only
 * through getters.
 */
package com.mingle.twine.models.eventbus;

public class PostLikeUpdatedEvent {
    private int likeCount;
    private String postId;

    public PostLikeUpdatedEvent(String postId, int likeCount) {
        this.postId = postId;
        this.likeCount = likeCount;
    }

    public String getPostId() {
        return this.postId;
    }

    public int getLikeCount() {
        return this.likeCount;
    }
}
