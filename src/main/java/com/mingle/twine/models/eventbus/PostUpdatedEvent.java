/*
 * Carries the updated WallPost object itself, which is set once in the constructor and read
 * through getPost.
 */
package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.WallPost;

public class PostUpdatedEvent {
    private WallPost post;

    public PostUpdatedEvent(WallPost post) {
        this.post = post;
    }

    public WallPost getPost() {
        return this.post;
    }
}
