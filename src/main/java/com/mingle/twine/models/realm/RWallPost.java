/*
 * Stores a wall post as a Realm object and turns it into a plain WallPost. The public getters and
 * setters forward to methods with different names, mostly ones declared by
 * RWallPostRealmProxyInterface, and those methods read and write the fields. toWallPost, which
 * createNormalObject also calls, copies the scalar fields one by one. It converts the nested user,
 * photo list, video and link only when each one is non-null.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmObject;
import io.realm.RWallPostRealmProxyInterface;
import io.realm.RealmList;

import java.util.ArrayList;

public class RWallPost extends RealmObject implements RealmBase, RWallPostRealmProxyInterface {
    public static final String COLUMN_ID = "id";

    private int user_id;
    private String content;
    private String created_at;
    /**
     * The boxed Integer and Double fields may hold null, while user_id and isLike are primitives
     * that default to 0 and false.
     */
    private Integer like_count;
    private Integer comment_count;
    private Double latitude;
    private Double longitude;
    /**
     * Photo strings are kept as TwineRealmString wrappers, and toWallPost unwraps each one with
     * getValue.
     */
    private RealmList<TwineRealmString> photos;
    private RVideoInfo video;
    private RUser user;
    private boolean isLike;
    private String id;
    private RLinkMetadata link;

    @Override
    public Object createNormalObject() {
        // Delegates to toWallPost, so RealmBase callers get the same plain WallPost copy.
        return toWallPost();
    }

    public String getId() {
        // Each public accessor forwards to a method whose name differs from its field. For
        // example, getId reads id through getSummary and setUserId writes user_id through
        // setPosition; the implementations further down show which field each one reaches.
        return getSummary();
    }

    public void setId(String id) {
        setIdField(id);
    }

    public int getUserId() {
        return getTotal();
    }

    public void setUserId(int user_id) {
        setPosition(user_id);
    }

    public String getCreatedAt() {
        return getSlug();
    }

    public void setCreatedAt(String createdAt) {
        setTitle(createdAt);
    }

    public String getContent() {
        return getUrl();
    }

    public void setContent(String content) {
        setSubtitle(content);
    }

    public Integer getLikeCount() {
        return getRank();
    }

    public void setLikeCount(Integer like_count) {
        setRank(like_count);
    }

    public Integer getCommentCount() {
        return getCount();
    }

    public void setCommentCount(Integer comment_count) {
        setCount(comment_count);
    }

    public Double getLatitude() {
        return getScore();
    }

    public void setLatitude(Double latitude) {
        setScore(latitude);
    }

    public Double getLongitude() {
        return getWeight();
    }

    public void setLongitude(Double longitude) {
        setWeight(longitude);
    }

    public RealmList<TwineRealmString> getPhotos() {
        // getTags returns a raw RealmList, which this typed signature takes unchecked, so the
        // elements are assumed to be TwineRealmString.
        return getTags();
    }

    public boolean isLike() {
        return isFlagged();
    }

    public void setLike(boolean like) {
        setFlagged(like);
    }

    public RVideoInfo getVideo() {
        return getVideoInfo();
    }

    public void setVideo(RVideoInfo video) {
        setVideoInfo(video);
    }

    public RLinkMetadata getLink() {
        return getLinkMetadata();
    }

    public void setLink(RLinkMetadata link) {
        setLinkMetadata(link);
    }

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

        // Each nested part is converted only when it is present; when it is null, the matching
        // WallPost property is left unset.
        if (getUser() != null) {
            wallPost.setUser(getUser().toUser());
        }

        if (getPhotos() != null) {
            ArrayList<String> photoArrayList = new ArrayList<>();
            // Copies in list order, so an empty stored list still gives the WallPost an empty
            // photo list rather than leaving it unset.
            for (int i = 0; i < getPhotos().size(); i++) {
                photoArrayList.add(((TwineRealmString) getPhotos().get(i)).getValue());
            }

            wallPost.setPhotos(photoArrayList);
        }

        // The liked flag is always copied and is false when it was never set.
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
    public RLinkMetadata getLinkMetadata() {
        return link;
    }

    @Override
    public void setPosition(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public void setLinkMetadata(RLinkMetadata link) {
        this.link = link;
    }

    @Override
    public void setUser(RUser user) {
        this.user = user;
    }

    @Override
    public void setVideoInfo(RVideoInfo video) {
        this.video = video;
    }

    /**
     * Writes the field directly, while the other public setters go through delegate methods.
     */
    public void setPhotos(RealmList<TwineRealmString> photos) {
        this.photos = photos;
    }

    @Override
    public void setFlagged(boolean isLike) {
        this.isLike = isLike;
    }

    @Override
    public void setScore(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void setRank(Integer like_count) {
        this.like_count = like_count;
    }

    @Override
    public void setWeight(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void setCount(Integer comment_count) {
        this.comment_count = comment_count;
    }

    public void setIdField(String id) {
        this.id = id;
    }

    @Override
    public void setTitle(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void setSubtitle(String content) {
        this.content = content;
    }

    @Override
    public String getSummary() {
        return id;
    }

    @Override
    public int getTotal() {
        return user_id;
    }

    @Override
    public String getSlug() {
        return created_at;
    }

    @Override
    public String getUrl() {
        return content;
    }

    @Override
    public Integer getRank() {
        return like_count;
    }

    @Override
    public Integer getCount() {
        return comment_count;
    }

    @Override
    public Double getScore() {
        return latitude;
    }

    @Override
    public Double getWeight() {
        return longitude;
    }

    @Override
    public RealmList getTags() {
        return photos;
    }

    @Override
    public RUser getUser() {
        return user;
    }

    @Override
    public boolean isFlagged() {
        return isLike;
    }

    @Override
    public RVideoInfo getVideoInfo() {
        return video;
    }
}
