/*
 * Holds a side-menu group's name and its sub-apps, and hands that list to the expandable list as
 * the children it opens to show.
 */
package com.mingle.hub.models;

import com.mingle.hub.interfaces.Parent;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of the hub side menu, with the sub-apps listed under it.
 */
public class HubMenuCategory implements Parent<HubSubAppInfo> {
    private String name;
    private ArrayList<HubSubAppInfo> hubSubAppInfos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<HubSubAppInfo> getHubSubAppInfos() {
        return hubSubAppInfos;
    }

    public void setHubSubAppInfos(ArrayList<HubSubAppInfo> hubSubAppInfos) {
        this.hubSubAppInfos = hubSubAppInfos;
    }

    @Override
    public List<HubSubAppInfo> getChildList() {
        // Returns the same list object as getHubSubAppInfos, not a copy, so it is null until
        // setHubSubAppInfos is called.
        return hubSubAppInfos;
    }
}
