/*
 * Describes one user photo and builds its CDN address from the owner id and the file name. The
 * static helpers take a possibly null photo and return "" for it. findById scans a list for a
 * matching id, and toRealmObject copies the server fields into an RUserPhoto.
 */
package com.mingle.twine.models;

import com.mingle.global.net.ServerSettings;
import com.mingle.twine.models.realm.RUserPhoto;

import io.realm.RealmObject;

import java.util.List;

public class UserPhoto extends UserMedia {

  private String photo_status;
  private int user_id;
  private int flag_count;
  private int like_count;
  private String location;
  private String name;
  private String created_at;
  private String updated_at;

  /**
   * numRetry is set by the constructor but is not copied by toRealmObject.
   */
  public static int MAX_DOWNLOAD_RETRY = 3;
  private int numRetry = 0;

  public UserPhoto(int id,
                   boolean isPrimary,
                   String responseNote,
                   String created_at,
                   int flag_count,
                   int like_count,
                   String location,
                   String name,
                   int numRetry,
                   String photo_status,
                   String updated_at,
                   int user_id) {
    super(id, isPrimary, responseNote);

    this.created_at = created_at;
    this.flag_count = flag_count;
    this.like_count = like_count;
    this.location = location;
    this.name = name;
    this.numRetry = numRetry;
    this.photo_status = photo_status;
    this.updated_at = updated_at;
    this.user_id = user_id;
  }

  @Override
  public RealmObject getRealmObject() {
    return toRealmObject();
  }

  public String getPhotoStatus() {
    return photo_status;
  }

  public void setPhotoStatus(String photoStatus) {
    photo_status = photoStatus;
  }

  public String getName() {
    return name;
  }

  public String getLocation() {
    return location;
  }

  public int getUserId() {
    return user_id;
  }

  /**
   * Prefixes ServerSettings.mediaCdnUrl to getPhotoPath. For a null photo the result is "", not
   * the bare CDN base.
   */
  public static String getPhotoUrl(UserPhoto userPhoto) {
    String url;
    if (userPhoto == null) {
      url = "";
    } else {
      url = ServerSettings.mediaCdnUrl + getPhotoPath(userPhoto);
    }
    return url;
  }

  /**
   * For user 42 and name "a.jpg" this gives "/user_42/a.jpg".
   */
  public static String getPhotoPath(UserPhoto userPhoto) {
    String path;
    if (userPhoto == null) {
      path = "";
    } else {
      path = "/user_" + userPhoto.getUserId() + "/" + userPhoto.getName();
    }
    return path;
  }

  /**
   * Linear scan that returns the first photo with a matching id, so with duplicate ids the earlier
   * entry wins. Returns null when there is no match.
   */
  public static UserPhoto findById(List<UserPhoto> photos, int id) {
    for (UserPhoto photo : photos) {
      if (photo.getId() == id) {
        return photo;
      }
    }
    return null;
  }

  /**
   * localUrl and numRetry are not copied, so they exist only on this object.
   */
  public RUserPhoto toRealmObject() {
    RUserPhoto realmObject = new RUserPhoto();
    realmObject.setId(id);
    realmObject.setPrimary(is_primary);
    realmObject.setResponseNote(response_note);
    realmObject.setPhotoStatus(photo_status);
    realmObject.setName(name);
    realmObject.setLocation(location);
    realmObject.setUserId(user_id);
    realmObject.setFlagCount(flag_count);
    realmObject.setCreatedAt(created_at);
    realmObject.setUpdatedAt(updated_at);
    realmObject.setLikeCount(like_count);
    return realmObject;
  }
}
