package com.mingle.twine.models.eventbus;

/**
 * The location lookup started (true) or ended (false).
 */
public class FetchingLocationEvent {
    private final boolean fetching;

    public FetchingLocationEvent(boolean fetching) {
        this.fetching = fetching;
    }

    public boolean isFetching() {
        return fetching;
    }
}
