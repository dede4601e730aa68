package com.mingle.hub.models;

/**
 * A row of the hub search list: a header (type 0), a recent search (type 1) or a location of the
 * hub (type 2), whichever was set last.
 */
public class HubSearchItem {
    private int type;
    private String header;
    private HubSearchKeyword searchKeyword;
    private String location;

    public int getType() {
        return type;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
        type = 0;
    }

    public HubSearchKeyword getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(HubSearchKeyword searchKeyword) {
        this.searchKeyword = searchKeyword;
        type = 1;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        type = 2;
    }
}
