/*
 * Models one comment on a wall post, with its text, location, photos, video and author. Only the
 * author and two flags have setters. isWallPost and isLoadMore are flags that default to false.
 * equals and hashCode use only the comment id.
 */
package com.mingle.twine.models;

import com.mingle.twine.models.requests.VideoInfo;

import java.util.ArrayList;

public class WallPostComment {
  private String id;
  private String post_id;
  private int user_id;
  private String created_at;
  private String content;
  private double longitude;
  private double latitude;
  private ArrayList<String> photos;
  private VideoInfo video;
  private User user;

  private boolean isWallPost = false;
  private boolean isLoadMore = false;

  public String getId() {
    return id;
  }

  public String getPostId() {
    return this.post_id;
  }

  public int getUserId() {
    return this.user_id;
  }

  public String getCreatedAt() {
    return created_at;
  }

  public String getContent() {
    return this.content;
  }

  public ArrayList<String> getPhotos() {
    return this.photos;
  }

  public VideoInfo getVideo() {
    return this.video;
  }

  public User getUser() {
    return this.user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public boolean isWallPost() {
    return isWallPost;
  }

  public void setWallPost(boolean wallPost) {
    isWallPost = wallPost;
  }

  public boolean isLoadMore() {
    return isLoadMore;
  }

  public void setLoadMore(boolean loadMore) {
    isLoadMore = loadMore;
  }

  /**
   * True only for a non-null list with at least one entry.
   */
  public boolean hasPhotos() {
    return getPhotos() != null && getPhotos().size() > 0;
  }

  @Override
  public boolean equals(Object obj) {
    // Two comments are equal when their ids match, and other fields are ignored.
    if (obj != null && obj instanceof WallPostComment) {
      WallPostComment item = (WallPostComment) obj;
      return id.equals(item.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null id hashes to 0.
    return id == null ? 0 : id.hashCode();
  }

}
