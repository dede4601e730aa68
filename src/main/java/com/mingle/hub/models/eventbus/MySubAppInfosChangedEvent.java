/*
 * Event-bus message that pairs an Action (DOWNLOAD, RETRY_DOWNLOAD or DELETED) with the
 * HubSubAppInfo it applies to. Both values are fixed at construction because there are no setters.
 */
package com.mingle.hub.models.eventbus;

import com.mingle.hub.models.HubSubAppInfo;

public class MySubAppInfosChangedEvent {

    public enum Action {
        DOWNLOAD, RETRY_DOWNLOAD, DELETED;
    }

    private Action action;

    private HubSubAppInfo subAppInfo;

    public MySubAppInfosChangedEvent(Action action, HubSubAppInfo subAppInfo) {
        this.action = action;
        this.subAppInfo = subAppInfo;
    }

    public Action getAction() {
        return action;
    }

    public HubSubAppInfo getSubAppInfo() {
        return subAppInfo;
    }
}
