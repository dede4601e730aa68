package com.mingle.twine.views.adapters;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore when a downward scroll comes within visibleThreshold items of the end, at most
 * once until the item count grows or finishLoading is called.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    RecyclerView.LayoutManager layoutManager;

    // The minimum amount of items to have below your current scroll position before loading more.
    private int visibleThreshold = 2;

    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index
    private int startingPage = 0;
    // Set once the user has started dragging the list
    private boolean hasScrolledPastFirst;

    public EndlessRecyclerOnScrollListener(int startingPage, RecyclerView.LayoutManager layoutManager) {
        this.startingPage = startingPage;
        this.layoutManager = layoutManager;
        this.currentPage = startingPage;
    }

    public EndlessRecyclerOnScrollListener(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
        visibleThreshold = visibleThreshold * gridLayoutManager.getSpanCount();
    }

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Returns the largest value, or 0 for an empty array. For example, {3, 7, 5} gives 7.
     */
    public int findMaxPosition(int[] arr) {
        int maxVal = 0;
        for (int i = 0; i < arr.length; i++) {
            if (i == 0) {
                maxVal = arr[i];
            } else {
                if (arr[i] > maxVal) {
                    maxVal = arr[i];
                }
            }
        }

        return maxVal;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Only downward scrolls can trigger a load.
        if (dy > 0) {
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItem;
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                lastVisibleItem = findMaxPosition(((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions((int[]) null));
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else {
                // Other layout managers report position 0, so with the default threshold of 2 a
                // load fires only while there are fewer than 2 items.
                lastVisibleItem = 0;
            }

            // If it isn't currently loading, we check to see if we have breached
            // the visibleThreshold and need to reload more data.
            // If we do need to reload some more data, we execute onLoadMore to fetch the data.
            // threshold should reflect how many total columns there are too
            if (totalItemCount < previousTotal) {
                // A shrinking count means the data was replaced, so paging restarts from
                // startingPage; an empty list waits for its first load to arrive.
                this.currentPage = startingPage;
                this.previousTotal = totalItemCount;
                if (totalItemCount == 0) {
                    this.loading = true;
                }
            }

            // A pending load counts as finished once the item count grows, and only then may
            // another page be requested.
            if (loading && (totalItemCount > previousTotal)) {
                loading = false;
                previousTotal = totalItemCount;
            }

            // Example: threshold 2, 20 items, last visible 18 gives 18 + 2 = 20, not above 20, so
            // nothing loads; at 19 it loads. The user must have dragged once, so the first layout
            // alone never loads.
            if (!loading && (lastVisibleItem + visibleThreshold) > totalItemCount && hasScrolledPastFirst) {
                currentPage++;
                loading = true;
                onLoadMore(currentPage, totalItemCount);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 1 is SCROLL_STATE_DRAGGING, so only a finger drag, not a programmatic scroll,
        // enables loading.
        if (newState == 1) {
            hasScrolledPastFirst = true;
        }
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount);

    // Defines the process for finish load more data
    public void finishLoading() {
        // Allows the next page to be requested even when the item count did not grow, for example
        // after an empty page.
        loading = false;
    }

    // Defines the process for reset loading data
    public void reset() {
        // Afterwards paging counts from page 0 whatever startingPage was given, and the loading
        // flag is unchanged.
        previousTotal = 0;
        startingPage = 0;
        currentPage = startingPage;
    }
}
