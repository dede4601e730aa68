/*
 * Base type for a user's uploaded media, holding the id, primary flag, server response note and a
 * local file location. UserPhoto and UserVideo build on it and override getRealmObject. Both
 * constructors start localUrl as "" rather than null.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.RealmObject;

public class UserMedia extends RealmObjectWrapper {
  public static String APPROVED = "approved";
  public static String UNAPPROVED = "unapproved";
  public static String DELETED = "deleted";

  public static String BANNED = "banned";
  public static String UNAVAILABLE = "unavailable";
  protected String localUrl;

  protected boolean is_primary;
  protected String response_note;
  protected int id;

  public UserMedia() {
    localUrl = "";
  }

  public UserMedia(int id, boolean isPrimary, String responseNote) {
    this.id = id;
    this.is_primary = isPrimary;
    this.response_note = responseNote;
    this.localUrl = "";
  }

  public String getLocalUrl() {
    return localUrl;
  }

  public void setLocalUrl(String url) {
    localUrl = url;
  }

  public String getResponseNote() {
    return this.response_note;
  }

  public int getId() {
    return id;
  }

  /**
   * Returns null here. UserPhoto and UserVideo override this to return their own Realm copies.
   */
  @Override
  public RealmObject getRealmObject() {
    return null;
  }
}
