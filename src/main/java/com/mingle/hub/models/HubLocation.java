package com.mingle.hub.models;

import java.util.ArrayList;

/**
 * A tab of the hub home: a location and the events that take place there.
 */
public class HubLocation {
    private String name;
    private ArrayList<HubEvent> hubEvents;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<HubEvent> getHubEvents() {
        return hubEvents;
    }

    public void setHubEvents(ArrayList<HubEvent> hubEvents) {
        this.hubEvents = hubEvents;
    }

    public HubLocation() {
    }

    public HubLocation(String name, ArrayList<HubEvent> hubEvents) {
        this.name = name;
        this.hubEvents = hubEvents;
    }
}
