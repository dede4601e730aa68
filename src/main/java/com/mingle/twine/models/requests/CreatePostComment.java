/*
 * Carries a comment on a wall post, adding a post id, an author id, text, image strings, an
 * optional VideoInfo and coordinates to the Base request fields. The fields have setters only and
 * no buildParams override, so they are reached by serializing the object. latitude and longitude
 * are primitive doubles and stay 0 when unset.
 */
package com.mingle.twine.models.requests;

import android.content.Context;

import java.util.ArrayList;

public class CreatePostComment extends Base {
    private String post_id;
    private int user_id;
    private String content;
    private ArrayList<String> images;
    private VideoInfo video;
    private double latitude;
    private double longitude;


    public CreatePostComment(Context context) {
        super(context);
    }

    public void setPostId(String postId) {
        this.post_id = postId;
    }

    public void setUserId(int userId) {
        this.user_id = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
