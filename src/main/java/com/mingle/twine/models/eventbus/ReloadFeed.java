package com.mingle.twine.models.eventbus;

import com.mingle.twine.models.FeedUser;

import java.util.ArrayList;

public class ReloadFeed {
    private FeedUser feedUser;
    /**
     * The whole list of the reloaded feed, when the reload carries one; null otherwise.
     */
    private ArrayList<FeedUser> users;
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

    public ArrayList<FeedUser> getUsers() {
        return users;
    }

    public FeedUser getFeedUser() {
        return feedUser;
    }

    public void setFeedUser(FeedUser feedUser) {
        this.feedUser = feedUser;
    }
}
