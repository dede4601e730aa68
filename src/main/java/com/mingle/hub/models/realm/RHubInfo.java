/*
 * Stores a hub's name and its location labels in Realm and converts them to a plain HubInfo. The
 * accessors route through realmGet$/realmSet$ methods, and toHubInfo flattens the TwineRealmString
 * list into strings. createNormalObject returns that conversion as Object.
 */
package com.mingle.hub.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.hub.models.HubInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RHubInfoRealmProxyInterface;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class RHubInfo extends RealmObject
        implements RealmBase, RHubInfoRealmProxyInterface {

    private String name;
    /**
     * Location labels wrapped as Realm objects. The constructor sets the list to null, so a fresh
     * record converts with no locations.
     */
    private RealmList<TwineRealmString> locations;

    public RHubInfo() {
        realmSet$locations(null);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public RealmList<TwineRealmString> getLocations() {
        return realmGet$locations();
    }

    public void setLocations(RealmList<TwineRealmString> locations) {
        realmSet$locations(locations);
    }

    /**
     * A null list leaves HubInfo's locations unset, and an empty one sets an empty list. For
     * example, wrappers holding "north" and "south" become ["north", "south"] in index order. The
     * result is a new list that does not share storage with this record.
     */
    public HubInfo toHubInfo() {
        HubInfo hubInfo = new HubInfo();
        hubInfo.setName(this.getName());
        if (this.getLocations() != null) {
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < this.getLocations().size(); i++) {
                String string = this.getLocations().get(i).getValue();
                strings.add(string);
            }
            hubInfo.setLocations(strings);
        }
        return hubInfo;
    }

    @Override
    public Object createNormalObject() {
        return toHubInfo();
    }


    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public RealmList<TwineRealmString> realmGet$locations() {
        return this.locations;
    }

    @Override
    public void realmSet$locations(RealmList<TwineRealmString> locations) {
        this.locations = locations;
    }
}
