/*
 * Announces a deleted post by its id string, which is set once in the constructor.
 */
package com.mingle.twine.models.eventbus;

public class PostDeletedEvent {
    private String postId;

    public PostDeletedEvent(String postId) {
        this.postId = postId;
    }

    public String getPostId() {
        return this.postId;
    }
}
