/*
 * A page of wall posts and a separate list of users; the two lists are returned as received and
 * are not matched to each other here.
 */
package com.mingle.twine.models.response;

import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPost;

import java.util.ArrayList;

public class WallPostResponse {
    private ArrayList<WallPost> posts;
    private ArrayList<User> users;

    public ArrayList<WallPost> getPosts() {
        return posts;
    }

    public ArrayList<User> getUsers() {
        return users;
    }
}
