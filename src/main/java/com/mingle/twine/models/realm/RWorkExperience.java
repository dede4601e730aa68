/*
 * Stores one work-history entry as a Realm object and converts it into a plain WorkExperience.
 * Field access goes through the methods that RWorkExperienceRealmProxyInterface declares, and
 * isCurrent and setCurrent forward to getIsCurrent and setIsCurrent. toWorkExperience copies all
 * seven fields, and createNormalObject returns that copy, so RealmBase callers get it without
 * knowing the concrete type.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.WorkExperience;

import io.realm.RealmObject;
import io.realm.RWorkExperienceRealmProxyInterface;

public class RWorkExperience extends RealmObject implements RealmBase, RWorkExperienceRealmProxyInterface {
    private int id;
    private String company_name;
    private String title;
    private String from_date;
    private String to_date;
    private String description;
    /**
     * Read through getIsCurrent. from_date and to_date stay plain strings with no parsing here, so
     * their format is whatever the caller stored.
     */
    private boolean is_current;

    @Override
    public Object createNormalObject() {
        return toWorkExperience();
    }

    /**
     * A boolean accessor pair for callers; the stored value sits behind getIsCurrent and
     * setIsCurrent.
     */
    public boolean isCurrent() {
        return getIsCurrent();
    }

    public void setCurrent(boolean is_current) {
        setIsCurrent(is_current);
    }

    public WorkExperience toWorkExperience() {
        // Every field is copied, null strings included, so the result mirrors this object as it is
        // at the moment of the call.
        WorkExperience workExperience = new WorkExperience();
        workExperience.setId(getId());
        workExperience.setCompanyName(getCompanyName());
        workExperience.setDescription(getDescription());
        workExperience.setFromDate(getFromDate());
        workExperience.setToDate(getToDate());
        workExperience.setTitle(getTitle());
        workExperience.setCurrent(isCurrent());
        return workExperience;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setIsCurrent(boolean is_current) {
        this.is_current = is_current;
    }

    @Override
    public void setCompanyName(String company_name) {
        this.company_name = company_name;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setFromDate(String from_date) {
        this.from_date = from_date;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setToDate(String to_date) {
        this.to_date = to_date;
    }

    @Override
    public String getCompanyName() {
        return company_name;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getFromDate() {
        return from_date;
    }

    @Override
    public String getToDate() {
        return to_date;
    }

    @Override
    public boolean getIsCurrent() {
        return is_current;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
