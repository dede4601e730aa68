package com.mingle.hub.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of a sectioned event list: its header and its events.
 */
public class HubSectionSubApp {
    private String header;
    private List<HubEvent> subApps = new ArrayList<>();

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<HubEvent> getSubApps() {
        return subApps;
    }

    public void setSubApps(List<HubEvent> subApps) {
        this.subApps = subApps;
    }
}
