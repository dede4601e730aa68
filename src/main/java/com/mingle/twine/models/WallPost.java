/*
 * Models a wall post with its text, location, counters, photos or video, author, link preview and
 * liked state. It builds CDN paths and URLs for the first photo, the video and its thumbnail under
 * "/wall/user_<id>/". Each getter returns "" for the path when the media is missing. toRealmObject
 * copies the post into an RWallPost, wrapping each photo name in a TwineRealmString and converting
 * the nested user, video and link only when present. Equality and hashing use only the string id.
 */
package com.mingle.twine.models;

import android.text.TextUtils;

import com.mingle.global.net.ServerSettings;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RWallPost;
import com.mingle.twine.models.realm.helpers.TwineRealmString;
import com.mingle.twine.models.requests.VideoInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class WallPost extends RealmObjectWrapper {

  /**
   * Values for the type field. Posts start as TYPE_CONTENT.
   */
  public static final int TYPE_CONTENT = 0;
  public static final int TYPE_HEADER = 1;
  public static final String ID = "id";

  public static final String THUMBNAIL_PREFIX = "_thumbnail";

  @Override
  public RealmObject getRealmObject() {
    return toRealmObject();
  }

  private int user_id;
  private String content;
  private Double latitude;
  private Double longitude;
  private String id;
  private String created_at;
  /**
   * The counters start at 0 rather than null. A deserialized null or a call to the setter can
   * still replace them.
   */
  private Integer like_count = 0;
  private Integer comment_count = 0;

  private ArrayList<String> photos;
  private VideoInfo video;

  private User user;
  private LinkMetadata link;
  private boolean isLiked;

  /**
   * type is not copied by toRealmObject, so it exists only on this object.
   */
  private int type = TYPE_CONTENT;

  public int getUserId() {
    return user_id;
  }

  public void setUserId(int user_id) {
    this.user_id = user_id;
  }

  public String getCreatedAt() {
    return created_at;
  }

  public void setCreatedAt(String created_at) {
    this.created_at = created_at;
  }

  public String getContent() {
    return this.content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public Integer getLikeCount() {
    return this.like_count;
  }

  public void setLikeCount(Integer likeCount) {
    this.like_count = likeCount;
  }

  public Integer getCommentCount() {
    return this.comment_count;
  }

  public void setCommentCount(Integer commentCount) {
    this.comment_count = commentCount;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Double getLongitude() {
    return this.longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ArrayList<String> getPhotos() {
    return this.photos;
  }

  public void setPhotos(ArrayList<String> photos) {
    this.photos = photos;
  }

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public boolean isLiked() {
    return this.isLiked;
  }

  public void setLiked(boolean isLiked) {
    this.isLiked = isLiked;
  }

  public int getType() {
    return this.type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public VideoInfo getVideo() {
    return video;
  }

  public void setVideo(VideoInfo video) {
    this.video = video;
  }

  /**
   * Adds "_thumbnail.jpg" unless the name already ends with it. For user 5 and video name "v1"
   * this gives "/wall/user_5/v1_thumbnail.jpg".
   */
  public String getThumbnailPath() {
    String path;
    if (!hasVideo()) {
      path = "";
    } else {
      String videoName = getVideo().getName();
      if (!getVideo().getName().endsWith(THUMBNAIL_PREFIX + ".jpg")) videoName += THUMBNAIL_PREFIX + ".jpg";
      path = "/wall/user_" + getUserId() + "/" + videoName;
    }
    return path;
  }

  public String getVideoPath() {
    String path;
    if (!hasVideo()) {
      path = "";
    } else {
      String fileName = getVideo().getName();
      // Unlike UserVideo, this checks the end of the name, so ".mp4" inside the name does not stop
      // the suffix being added.
      if (!getVideo().getName().endsWith(".mp4")) {
        fileName += ".mp4";
      }
      path = "/wall/user_" + getUserId() + "/" + fileName;
    }
    return path;
  }

  /**
   * With no video the path is "", so the result is the bare CDN base. Each space becomes "%20".
   */
  public String getVideoUrl() {
    return (ServerSettings.mediaCdnUrl + getVideoPath()).replaceAll(" ", "%20");
  }

  public String getThumbnailUrl() {
    return (ServerSettings.mediaCdnUrl + getThumbnailPath()).replaceAll(" ", "%20");
  }


  public String getFirstPhotoUrl() {
    return (ServerSettings.mediaCdnUrl + getFirstPhotoPath()).replaceAll(" ", "%20");
  }

  /**
   * Uses only the first entry in photos. For user 5 and photos ["a.jpg","b.jpg"] this gives
   * "/wall/user_5/a.jpg".
   */
  public String getFirstPhotoPath() {
    String path;
    if (!hasPhotos()) {
      path = "";
    } else {
      path = "/wall/user_" + getUserId() + "/" + getPhotos().get(0);
    }
    return path;
  }

  public boolean hasPhotos() {
    return getPhotos() != null && !getPhotos().isEmpty();
  }

  public boolean hasVideo() {
    // TextUtils.isEmpty covers both a null name and an empty name.
    return getVideo() != null && !TextUtils.isEmpty(getVideo().getName());
  }

  public LinkMetadata getLink() {
    return link;
  }

  public void setLink(LinkMetadata link) {
    this.link = link;
  }

  public RWallPost toRealmObject() {
    RWallPost realmWallPost = new RWallPost();
    realmWallPost.setContent(getContent());
    realmWallPost.setId(getId());
    realmWallPost.setUserId(getUserId());
    realmWallPost.setLatitude(getLatitude());
    realmWallPost.setLongitude(getLongitude());
    realmWallPost.setCreatedAt(getCreatedAt());
    realmWallPost.setCommentCount(getCommentCount());
    realmWallPost.setLikeCount(getLikeCount());
    if (getUser() != null) realmWallPost.setUser(getUser().toRealmUser());

    // A null photo list leaves the Realm field unset, while an empty list is stored as an empty
    // RealmList.
    if (getPhotos() != null) {
      RealmList<TwineRealmString> strPhotos = new RealmList<>();
      for (int i = 0; i < this.getPhotos().size(); i++) {
        TwineRealmString str = new TwineRealmString(this.getPhotos().get(i));
        strPhotos.add(str);
      }
      realmWallPost.setPhotos(strPhotos);
    }

    realmWallPost.setLike(isLiked());

    if (getVideo() != null) realmWallPost.setVideo(getVideo().toRealmVideoInfo());
    if (getLink() != null) realmWallPost.setLink(getLink().toRealm());
    return realmWallPost;
  }

  @Override
  public boolean equals(Object obj) {
    // Posts match only on a non-null equal id, so a post with a null id is not equal even to
    // itself.
    if (obj instanceof WallPost) {
      WallPost item = (WallPost) obj;
      return (getId() != null && getId().equals(item.getId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null id gives the constant 119, and equal ids give equal hashes, so this agrees with
    // equals.
    int hashcode = getId() != null ? getId().hashCode() : 0;
    hashcode += 119; //112 + 7
    return hashcode;
  }
}
