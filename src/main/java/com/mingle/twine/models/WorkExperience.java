/*
 * Holds one work-history entry with company, title, date strings, a current-job flag and a
 * description, and converts it into an RWorkExperience for Realm. It has both a server id and a
 * separate localId. toRealmObject copies every field except localId, so localId exists only on
 * this in-memory object. Dates stay as strings and are not parsed or checked against each other.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RWorkExperience;

import io.realm.RealmObject;

public class WorkExperience extends RealmObjectWrapper {
  /**
   * Separate from id, and never written to Realm by toRealmObject.
   */
  private Integer localId;
  /**
   * Boxed Integer, so a missing id stays null and is passed to Realm as null.
   */
  private Integer id;
  private String company_name;
  private String title;
  private String from_date;
  private String to_date;
  private boolean is_current;
  private String description;

  @Override
  public RealmObject getRealmObject() {
    return toRealmObject();
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getCompanyName() {
    return company_name;
  }

  public void setCompanyName(String company_name) {
    this.company_name = company_name;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getFromDate() {
    return from_date;
  }

  public void setFromDate(String from_date) {
    this.from_date = from_date;
  }

  public String getToDate() {
    return to_date;
  }

  public void setToDate(String to_date) {
    this.to_date = to_date;
  }

  public boolean isCurrent() {
    return is_current;
  }

  public void setCurrent(boolean is_current) {
    this.is_current = is_current;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Integer getLocalId() {
    return localId;
  }

  public void setLocalId(Integer localId) {
    this.localId = localId;
  }

  /**
   * Builds a new RWorkExperience on each call from the getters, passing null fields through
   * without checks.
   */
  public RWorkExperience toRealmObject() {
    RWorkExperience experience = new RWorkExperience();
    experience.setId(getId());
    experience.setCompanyName(getCompanyName());
    experience.setDescription(getDescription());
    experience.setFromDate(getFromDate());
    experience.setToDate(getToDate());
    experience.setTitle(getTitle());
    experience.setCurrent(isCurrent());
    return experience;
  }
}
