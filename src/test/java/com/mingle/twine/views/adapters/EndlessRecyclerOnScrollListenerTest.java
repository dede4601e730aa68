/*
 * Feeds EndlessRecyclerOnScrollListener a layout manager whose item count and last visible
 * position are set by hand, calls onScrolled and onScrollStateChanged directly, and records each
 * page passed to onLoadMore. The single test walks one sequence: nothing before a drag, a
 * threshold check, one request while loading, none on upward scrolls, the next page once rows
 * grow, and a restart at page 2 after the count drops.
 */
package com.mingle.twine.views.adapters;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndlessRecyclerOnScrollListenerTest {

    /** A list of itemCount rows whose last visible row is lastVisible. */
    private static class ListState extends LinearLayoutManager {
        /**
         * Returned by the overridden getters, so the listener sees exactly these values with no
         * adapter attached.
         */
        int itemCount;
        int lastVisible;

        ListState() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return lastVisible;
        }
    }

    @Test
    public void nextPageIsAskedOnceNearTheEndAfterADragUntilRowsArrive() {
        ListState list = new ListState();
        final List<Integer> pages = new ArrayList<>();
        EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener(1, list) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                pages.add(page);
            }
        };
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());

        list.itemCount = 20;
        list.lastVisible = 19;
        listener.onScrolled(view, 0, 10); // first page arrived; no drag yet
        assertEquals(0, pages.size());

        listener.onScrollStateChanged(view, RecyclerView.SCROLL_STATE_DRAGGING);
        list.lastVisible = 18;
        listener.onScrolled(view, 0, 10); // 18 + 2 is not past 20
        assertEquals(0, pages.size());
        list.lastVisible = 19;
        listener.onScrolled(view, 0, 10);
        listener.onScrolled(view, 0, 10); // still loading: no second request
        listener.onScrolled(view, 0, -10); // scrolling up never loads
        assertEquals(1, pages.size());
        // The first request asks for page 2, since the 20 rows already shown count as page 1.
        assertEquals(2, (int) pages.get(0));

        list.itemCount = 40; // page 2 arrived
        list.lastVisible = 39;
        listener.onScrolled(view, 0, 10);
        // Growth from 20 to 40 rows ends the loading state, so the next scroll near the end asks
        // for page 3.
        assertEquals(3, (int) pages.get(1));

        list.itemCount = 5; // the data was replaced: paging starts over once rows come in
        list.lastVisible = 4;
        listener.onScrolled(view, 0, 10);
        // Dropping to 5 rows asks for nothing yet.
        assertEquals(2, pages.size());
        list.itemCount = 10;
        list.lastVisible = 9;
        listener.onScrolled(view, 0, 10);
        // Growth from 5 to 10 rows restarts the paging at page 2.
        assertEquals(2, (int) pages.get(2));
    }
}
