/*
 * Declares the accessor pairs that the proxy's copy and update methods call through casts, so a
 * plain RCharm and a managed proxy are read and written alike; getId has no matching setter.
 */
package io.realm;

/**
 * Field accessors shared by RCharm and its Realm proxy.
 */
public interface RCharmRealmProxyInterface {
    public int getId();
    public void setUserId(int value);
    public int getUserId();
    public void setReceiverId(int value);
    public int getReceiverId();
    public void setCreatedAt(String value);
    public String getCreatedAt();
    public void setUpdatedAt(String value);
    public String getUpdatedAt();
    public void setViewedAt(String value);
    public String getViewedAt();
    public void setName(String value);
    public String getName();
    public void setProfilePhotoUrl(String value);
    public String getProfilePhotoUrl();
    public void setCacheTime(long value);
    public long getCacheTime();
}
