/*
 * Declares getter and setter pairs for the seven RWorkExperience fields, which copy() calls on
 * both the source and the managed object so that either can be read or written through one type.
 */
package io.realm;

public interface RWorkExperienceRealmProxyInterface {
    public void setId(int value);
    public void setIsCurrent(boolean value);
    public void setCompanyName(String value);
    public void setTitle(String value);
    public void setFromDate(String value);
    public int getId();
    public void setToDate(String value);
    public String getCompanyName();
    public void setDescription(String value);
    public String getTitle();
    public String getFromDate();
    public String getToDate();
    public boolean getIsCurrent();
    public String getDescription();
}
