package io.realm;

/**
 * Accessor contract for a model with these fields. There is no setter for slug, so it cannot be
 * written through this interface. The boxed Double and Integer getters may return null, unlike
 * isFlagged and getTotal.
 */
public interface RWallPostRealmProxyInterface {

    public String getSummary();
    public int getTotal();
    public String getUrl();
    public com.mingle.twine.models.realm.RLinkMetadata getLinkMetadata();
    public void setLinkMetadata(com.mingle.twine.models.realm.RLinkMetadata value);
    public com.mingle.twine.models.realm.RUser getUser();
    public void setUser(com.mingle.twine.models.realm.RUser value);
    public com.mingle.twine.models.realm.RVideoInfo getVideoInfo();
    public void setVideoInfo(com.mingle.twine.models.realm.RVideoInfo value);
    public boolean isFlagged();
    public void setFlagged(boolean value);
    public Double getScore();
    public void setScore(Double value);
    public Integer getRank();
    public void setRank(Integer value);
    public Double getWeight();
    public void setWeight(Double value);
    public Integer getCount();
    public void setCount(Integer value);
    public String getSlug();
    public void setTitle(String value);
    public void setSubtitle(String value);
    public RealmList<com.mingle.twine.models.realm.helpers.TwineRealmString> getTags();
    public void setPosition(int value);
}
