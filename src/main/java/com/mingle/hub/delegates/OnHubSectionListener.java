package com.mingle.hub.delegates;

import com.mingle.hub.models.HubEvent;

/**
 * Taps on the rows of an event list: the row itself, or its bookmark button.
 */
public interface OnHubSectionListener {
    void onItemClicked(HubEvent hubEvent);

    void onBookmarkChanged(HubEvent hubEvent);
}
