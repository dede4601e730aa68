/*
 * Stores one search keyword with a long timeStamp in Realm and converts it to a plain
 * HubSearchKeyword. The accessors route through realmGet$/realmSet$ methods, and
 * createNormalObject returns the converted copy as Object.
 */
package com.mingle.hub.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.hub.models.HubSearchKeyword;

import io.realm.RealmObject;
import io.realm.RHubSearchKeywordAccessor;

@SuppressWarnings("unused")
public class RHubSearchKeyword extends RealmObject
        implements RealmBase, RHubSearchKeywordAccessor {

    /**
     * Equals the timeStamp field name, so queries that name this column depend on the field
     * keeping that name.
     */
    public static final String COLUMN_TIME_STAMP = "timeStamp";

    private String keyword;
    private long timeStamp;

    public RHubSearchKeyword() {
    }

    public String getKeyword() {
        return realmGet$keyword();
    }

    public void setKeyword(String keyword) {
        realmSet$keyword(keyword);
    }

    public long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public void setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    /**
     * Copies the keyword and timeStamp into a new HubSearchKeyword that is separate from this
     * record.
     */
    public HubSearchKeyword toHubSearchKeyword() {
        HubSearchKeyword searchKeyword = new HubSearchKeyword();
        searchKeyword.setKeyword(this.getKeyword());
        searchKeyword.setTimeStamp(this.getTimeStamp());
        return searchKeyword;
    }

    @Override
    public Object createNormalObject() {
        return toHubSearchKeyword();
    }

    @Override
    public String realmGet$keyword() {
        return this.keyword;
    }

    public void realmSet$keyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public long realmGet$timeStamp() {
        return this.timeStamp;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
