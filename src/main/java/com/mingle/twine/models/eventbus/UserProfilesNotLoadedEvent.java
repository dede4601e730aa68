package com.mingle.twine.models.eventbus;

import java.util.List;

/**
 * Posted by LoadUserProfileService when a fetch by user ids has ended: the ids of it that are
 * still not stored fresh, because the server did not return them or the fetch failed.
 */
public class UserProfilesNotLoadedEvent {
    private List<String> userIds;

    public UserProfilesNotLoadedEvent(List<String> userIds) {
        this.userIds = userIds;
    }

    public List<String> getUserIds() {
        return userIds;
    }
}
