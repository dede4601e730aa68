/*
 * Carries an updated wall-post comment, which is fixed at construction and read back through
 * getComment, with no setter.
 */
package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.WallPostComment;

public class CommentUpdatedEvent {
    private WallPostComment comment;

    public CommentUpdatedEvent(WallPostComment comment) {
        this.comment = comment;
    }

    public WallPostComment getComment() {
        return comment;
    }
}
