/*
 * Carries the deleted wall-post comment, which is set once in the constructor and read back
 * through getComment.
 */
package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.WallPostComment;

public class CommentDeletedEvent {
    private WallPostComment comment;

    public CommentDeletedEvent(WallPostComment comment) {
        this.comment = comment;
    }

    public WallPostComment getComment() {
        return comment;
    }
}
