/*
 * Builds a wall-post request on top of the Base fields, either from scratch or from an existing
 * WallPost. The copying constructor fills every scalar field and turns null like and comment
 * counts into 0. It copies photos only when the list is non-empty, video only when it has a
 * non-empty name, and link only when it is non-null, so those fields otherwise stay null.
 */
package com.mingle.twine.models.requests;

import android.content.Context;
import android.text.TextUtils;

import com.mingle.twine.models.LinkMetadata;
import com.mingle.twine.models.WallPost;

import java.util.ArrayList;

public class Post extends Base {
    int user_id;
    String created_at;
    String content;
    ArrayList<String> photos;
    VideoInfo video;
    double latitude;
    double longitude;
    int like_count;
    int comment_count;
    LinkMetadata link;


    public Post(Context context) {
        super(context);
    }

    public Post(Context context, WallPost wallPost) {
        super(context);

        setUserId(wallPost.getUserId());
        setCreatedAt(wallPost.getCreatedAt());
        setContent(wallPost.getContent());
        setLatitude(wallPost.getLatitude());
        setLongitude(wallPost.getLongitude());
        // Counts are boxed on WallPost and null becomes 0 here, so a post with no stored like
        // count sends like_count 0.
        setLikeCount(wallPost.getLikeCount() == null ? 0 : wallPost.getLikeCount());
        setCommentCount(wallPost.getCommentCount() == null ? 0 : wallPost.getCommentCount());

        if (wallPost.getPhotos() != null && !wallPost.getPhotos().isEmpty()) {
            setPhotos(wallPost.getPhotos());
        }

        // A VideoInfo whose name is empty or null is treated as no video.
        if (wallPost.getVideo() != null && !TextUtils.isEmpty(wallPost.getVideo().getName())) {
            setVideo(wallPost.getVideo());
        }

        if (wallPost.getLink() != null) {
            setLink(wallPost.getLink());
        }
    }

    public void setUserId(int userId) {
        user_id = userId;
    }

    public void setCreatedAt(String createdAt) {
        created_at = createdAt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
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

    public void setLikeCount(int likeCount) {
        this.like_count = likeCount;
    }

    public void setCommentCount(int commentCount) {
        this.comment_count = commentCount;
    }

    public LinkMetadata getLink() {
        return link;
    }

    public void setLink(LinkMetadata link) {
        this.link = link;
    }
}
