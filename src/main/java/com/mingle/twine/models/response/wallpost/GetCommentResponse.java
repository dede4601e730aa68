/*
 * Holds a list of wall-post comments and a list of users. Both getters return the stored lists
 * themselves, not copies.
 */
package com.mingle.twine.models.response.wallpost;

import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPostComment;

import java.util.ArrayList;

public class GetCommentResponse {

    private ArrayList<WallPostComment> comments;
    private ArrayList<User> users;

    public ArrayList<WallPostComment> getComments() {
        return comments;
    }

    public ArrayList<User> getUsers() {
        return users;
    }
}
