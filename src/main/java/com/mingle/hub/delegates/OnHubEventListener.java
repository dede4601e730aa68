package com.mingle.hub.delegates;

import com.mingle.hub.models.response.HubMyEventResponse;

/**
 * The host of the "my events" list: it holds which kind of events is shown (0 registered,
 * 1 bookmarked) and shows the counts of each.
 */
public interface OnHubEventListener {
    int getCurrentEventType();

    void updateEventTypes(HubMyEventResponse hubMyEventResponse);
}
