package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmObject;
import io.realm.co;
import io.realm.cy;

import java.util.ArrayList;

/**
 * Stored form of a wall post. The public getters and setters go through the one-letter accessors
 * below, which read and write the fields directly. createNormalObject and toWallPost turn it into
 * a plain WallPost.
 */
public class RWallPost extends RealmObject implements RealmBase, co {
    /**
     * Name of the id field, for lookups by post id.
     */
    public static final String COLUMN_ID = "id";

    private int user_id;
    private String content;
    private String created_at;
    /**
     * Counts and coordinates are boxed, so a post can hold null for any of them. toWallPost passes
     * that null on unchanged.
     */
    private Integer like_count;
    private Integer comment_count;
    private Double latitude;
    private Double longitude;
    private cy<TwineRealmString> photos;
    private RVideoInfo video;
    private RUser user;
    private boolean isLike;
    private String id;
    private RLinkMetadata link;

    @Override
    public Object createNormalObject() {
        return toWallPost();
    }

    public String getId() {
        return o();
    }

    public void setId(String id) {
        d(id);
    }

    public int getUserId() {
        return p();
    }

    public void setUserId(int user_id) {
        b(user_id);
    }

    public String getCreatedAt() {
        return q();
    }

    public void setCreatedAt(String createdAt) {
        e(createdAt);
    }

    public String getContent() {
        return r();
    }

    public void setContent(String content) {
        f(content);
    }

    public Integer getLikeCount() {
        return s();
    }

    public void setLikeCount(Integer like_count) {
        c(like_count);
    }

    public Integer getCommentCount() {
        return t();
    }

    public void setCommentCount(Integer comment_count) {
        d(comment_count);
    }

    public Double getLatitude() {
        return u();
    }

    public void setLatitude(Double latitude) {
        c(latitude);
    }

    public Double getLongitude() {
        return v();
    }

    public void setLongitude(Double longitude) {
        d(longitude);
    }

    public cy<TwineRealmString> getPhotos() {
        return w();
    }

    public void setPhotos(cy<TwineRealmString> photos) {
        b(photos);
    }

    public RUser getUser() {
        return x();
    }

    public void setUser(RUser user) {
        b(user);
    }

    public boolean isLike() {
        return y();
    }

    public void setLike(boolean like) {
        b(like);
    }

    public RVideoInfo getVideo() {
        return z();
    }

    public void setVideo(RVideoInfo video) {
        b(video);
    }

    public RLinkMetadata getLink() {
        return A();
    }

    public void setLink(RLinkMetadata link) {
        b(link);
    }

    /**
     * Copies every field into a new WallPost. User, video and link are converted only when
     * present; when absent, the WallPost keeps whatever its own constructor sets.
     */
    public WallPost toWallPost() {
        WallPost wallPost = new WallPost();
        wallPost.setId(getId());
        wallPost.setContent(getContent());
        wallPost.setCreatedAt(getCreatedAt());
        wallPost.setLikeCount(getLikeCount());
        wallPost.setCommentCount(getCommentCount());
        wallPost.setLatitude(getLatitude());
        wallPost.setLongitude(getLongitude());
        wallPost.setUserId(getUserId());

        if (getUser() != null) {
            wallPost.setUser(getUser().toUser());
        }

        // A null photo list leaves the WallPost photos unset, while an empty one gives an empty
        // ArrayList. Order is kept: two stored strings give a two-element list in the same order.
        if (getPhotos() != null) {
            ArrayList<String> photoArrayList = new ArrayList<>();
            for (int i = 0; i < getPhotos().size(); i++) {
                // The cast expects every element to be a TwineRealmString, matching the declared
                // element type.
                photoArrayList.add(((TwineRealmString) getPhotos().b(i)).getValue());
            }

            wallPost.setPhotos(photoArrayList);
        }

        wallPost.setLiked(isLike());

        if (getVideo() != null) {
            wallPost.setVideo(getVideo().toVideoInfo());
        }

        if (getLink() != null) {
            wallPost.setLink(getLink().toLinkMetadata());
        }

        return wallPost;
    }

    @Override
    public RLinkMetadata A() {
        return link;
    }

    @Override
    public void b(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public void b(RLinkMetadata link) {
        this.link = link;
    }

    @Override
    public void b(RUser user) {
        this.user = user;
    }

    @Override
    public void b(RVideoInfo video) {
        this.video = video;
    }

    public void b(cy photos) {
        this.photos = photos;
    }

    @Override
    public void b(boolean isLike) {
        this.isLike = isLike;
    }

    @Override
    public void c(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void c(Integer like_count) {
        this.like_count = like_count;
    }

    @Override
    public void d(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void d(Integer comment_count) {
        this.comment_count = comment_count;
    }

    public void d(String id) {
        this.id = id;
    }

    @Override
    public void e(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void f(String content) {
        this.content = content;
    }

    @Override
    public String o() {
        return id;
    }

    @Override
    public int p() {
        return user_id;
    }

    @Override
    public String q() {
        return created_at;
    }

    @Override
    public String r() {
        return content;
    }

    @Override
    public Integer s() {
        return like_count;
    }

    @Override
    public Integer t() {
        return comment_count;
    }

    @Override
    public Double u() {
        return latitude;
    }

    @Override
    public Double v() {
        return longitude;
    }

    @Override
    public cy w() {
        return photos;
    }

    @Override
    public RUser x() {
        return user;
    }

    @Override
    public boolean y() {
        return isLike;
    }

    @Override
    public RVideoInfo z() {
        return video;
    }
}
