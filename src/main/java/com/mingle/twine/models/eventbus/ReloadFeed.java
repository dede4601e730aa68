package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.FeedUser;

public class ReloadFeed {
    private FeedUser feedUser;
    /**
     * The default FeedUser.ALL_TYPE is always replaced, because the only constructor assigns
     * feedType. feedUser stays null until it is set.
     */
    private int feedType = FeedUser.ALL_TYPE;

    public ReloadFeed(int feedType) {
        this.feedType = feedType;
    }

    public int getFeedType() {
        return feedType;
    }

    public FeedUser getFeedUser() {
        return feedUser;
    }

    public void setFeedUser(FeedUser feedUser) {
        this.feedUser = feedUser;
    }
}
