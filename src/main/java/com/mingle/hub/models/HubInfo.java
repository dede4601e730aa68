/*
 * Carries the hub's name and its list of locations, and copies both into a new RHubInfo for
 * storage.
 */
package com.mingle.hub.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.hub.models.realm.RHubInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;
import io.realm.RealmList;
import java.util.ArrayList;

/**
 * The hub itself (GET /conf/hubs/{hub_name}): its name and the locations its events take place in.
 */
public class HubInfo extends RealmObjectWrapper<RHubInfo> {
    private String name;
    /**
     * Null until set, in which case getRealmObject leaves the stored locations unset.
     */
    private ArrayList<String> locations;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getLocations() {
        return locations;
    }

    public void setLocations(ArrayList<String> locations) {
        this.locations = locations;
    }

    @Override
    public RHubInfo getRealmObject() {
        RHubInfo realmObject = new RHubInfo();
        realmObject.setName(name);
        // Each location is wrapped in a TwineRealmString in list order, so two locations give a
        // two-element RealmList.
        if (locations != null) {
            RealmList<TwineRealmString> strings = new RealmList<>();
            for (String value : locations) {
                strings.add(new TwineRealmString(value));
            }
            realmObject.setLocations(strings);
        }
        return realmObject;
    }
}
