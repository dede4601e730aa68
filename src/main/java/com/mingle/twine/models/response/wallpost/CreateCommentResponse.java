/*
 * Holds one wall-post comment and one user, both read-only through getters, since the class has no
 * setters or constructor arguments.
 */
package com.mingle.twine.models.response.wallpost;

import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPostComment;

public class CreateCommentResponse {

    private WallPostComment comment;
    private User user;

    public WallPostComment getComment() {
        return comment;
    }

    public User getUser() {
        return user;
    }
}
