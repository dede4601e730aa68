/*
 * Describes one user video and derives its CDN URL, its thumbnail URL and its local cache file
 * names from the owner id and the file name. The path helpers add or swap the ".mp4" and ".jpg"
 * extensions. The URL helpers prefix ServerSettings.mediaCdnUrl and encode spaces. The local-path
 * helpers hash the CDN path into a cache file name. Download state such as id, progress, retry
 * count and downloaded flag lives on the instance, and only the downloaded flag is copied to
 * Realm.
 */
package com.mingle.twine.models;

import android.content.Context;

import com.mingle.global.net.ServerSettings;
import com.mingle.twine.models.realm.RUserVideo;
import com.mingle.twine.utils.AppUtils;

import io.realm.RealmObject;

import java.util.List;

public class UserVideo extends UserMedia {

  private String video_status;
  private int user_id;
  private int flag_count;
  private int like_count;
  private String location;
  private String name;
  private int play_count;
  private String created_at;
  private String updated_at;

  public static int MAX_DOWNLOAD_RETRY = 3;
  /**
   * Marks a video that has no download id. It is the starting value of download_id.
   */
  public static int INVALID_DOWNLOAD_ID = -1;
  private int download_id = INVALID_DOWNLOAD_ID;
  private int progress = 0;
  private boolean isDownloaded = false;
  private int numRetry = 0;

  public String getVideoStatus() {
    return video_status;
  }

  public void setVideoStatus(String videoStatus) {
    this.video_status = videoStatus;
  }

  public UserVideo(int id,
                   boolean isPrimary,
                   String responseNote,
                   String created_at,
                   int download_id,
                   int flag_count,
                   boolean isDownloaded,
                   int like_count,
                   String location,
                   String name,
                   int numRetry,
                   int play_count,
                   int progress,
                   String updated_at,
                   int user_id,
                   String video_status
                   ) {
    super(id, isPrimary, responseNote);

    this.created_at = created_at;
    this.download_id = download_id;
    this.flag_count = flag_count;
    this.isDownloaded = isDownloaded;
    this.like_count = like_count;
    this.location = location;
    this.name = name;
    this.numRetry = numRetry;
    this.play_count = play_count;
    this.progress = progress;
    this.updated_at = updated_at;
    this.user_id = user_id;
    this.video_status = video_status;
  }

  @Override
  public RealmObject getRealmObject() {
    return toRealmObject();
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
   * Does no null check of its own. For a null video the path is "", so the result is just the CDN
   * base. Each space becomes "%20".
   */
  public static String getVideoUrl(UserVideo userVideo) {
    return (ServerSettings.mediaCdnUrl + getVideoPath(userVideo)).replaceAll(" ", "%20");
  }

  /**
   * Adds ".mp4" only when the name does not contain it anywhere. For user 7, "clip" becomes
   * "/user_7/clip.mp4" and "clip.mp4" stays as it is.
   */
  public static String getVideoPath(UserVideo userVideo) {
    String path;
    if (userVideo == null) {
      path = "";
    } else {
      path = "/user_" + userVideo.getUserId() + "/" + userVideo.getName();
      if (!path.contains(".mp4")) {
        path = path + ".mp4";
      }
    }
    return path;
  }

  public static String getThumbnailPath(UserVideo userVideo) {
    String path;
    if (userVideo == null) {
      path = "";
    } else {
      String name;
      // String.replace changes every ".mp4" in the name to ".jpg", so "clip.mp4" gives "clip.jpg"
      // and "clip" gives "clip.jpg".
      if (userVideo.getName().contains(".mp4")) {
        name = userVideo.getName().replace(".mp4", ".jpg");
      } else {
        name = userVideo.getName() + ".jpg";
      }
      path = "/user_" + userVideo.getUserId() + "/" + name;
    }
    return path;
  }

  public static String getThumbnailUrl(UserVideo userVideo) {
    String url;
    if (userVideo == null) {
      url = "";
    } else {
      url = (ServerSettings.mediaCdnUrl + getThumbnailPath(userVideo)).replaceAll(" ", "%20");
    }
    return url;
  }

  /**
   * Same cache key as getLocalVideoPath with "_finished" added, so the two files never share a
   * name.
   */
  public static String getLocalFinishedVideoPath(Context context, UserVideo userVideo) {
    String localUrl = "";
    if (userVideo == null) {
      localUrl = "";
    } else {
      String fullUrl = getVideoPath(userVideo);
      localUrl = AppUtils.getCacheDirPath(context) + AppUtils.md5Hex(fullUrl) + "_finished";
    }
    return localUrl;
  }

  public static String getLocalVideoPath(Context context, UserVideo userVideo) {
    String localUrl;
    if (userVideo == null) {
      localUrl = "";
    } else {
      String fullUrl = getVideoPath(userVideo);
      // The key is the MD5 hex of the CDN path, not of the full URL, so changing mediaCdnUrl does
      // not change the cache file name.
      localUrl = AppUtils.getCacheDirPath(context) + AppUtils.md5Hex(fullUrl);
    }
    return localUrl;
  }

  /**
   * Returns the first video with a matching id, or null when none matches.
   */
  public static UserVideo findById(List<UserVideo> videos, int id) {
    for (UserVideo video : videos) {
      if (video.getId() == id) {
        return video;
      }
    }
    return null;
  }

  /**
   * download_id, progress, numRetry and localUrl are not copied. Only isDownloaded among the
   * download fields reaches Realm.
   */
  public RUserVideo toRealmObject() {
    RUserVideo realmObject = new RUserVideo();
    realmObject.setId(id);
    realmObject.setPrimary(is_primary);
    realmObject.setResponseNote(response_note);

    realmObject.setVideoStatus(video_status);
    realmObject.setName(name);
    realmObject.setLocation(location);
    realmObject.setUserId(user_id);
    realmObject.setFlagCount(flag_count);
    realmObject.setCreatedAt(created_at);
    realmObject.setUpdatedAt(updated_at);
    realmObject.setPlayCount(play_count);
    realmObject.setLikeCount(like_count);
    realmObject.setDownloaded(isDownloaded);

    return realmObject;
  }
}
