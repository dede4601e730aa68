/*
 * Event-bus message that carries one HubEvent; it holds null until setHubEvent is called.
 */
package com.mingle.hub.models.eventbus;

import com.mingle.hub.models.HubEvent;

public class HubBookmarkEvent {
    private HubEvent hubEvent;

    public HubEvent getHubEvent() {
        return hubEvent;
    }

    public void setHubEvent(HubEvent hubEvent) {
        this.hubEvent = hubEvent;
    }
}
