/*
 * One wall post together with a User, each returned by its own getter with no link checked between
 * them.
 */
package com.mingle.twine.models.response;

import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPost;

public class WallPostDetailResponse {
    private WallPost post;
    private User user;

    public WallPost getPost() {
        return post;
    }

    public User getUser() {
        return user;
    }
}
