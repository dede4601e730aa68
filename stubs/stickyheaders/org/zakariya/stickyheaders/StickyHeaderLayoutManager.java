// Stand-in for StickyHeaders' StickyHeaderLayoutManager (org.zakariya.stickyheaders): a vertical
// list for a SectioningAdapter. Headers scroll with their section; the header of the section at
// the top of the list is reported STICKY to the callback, and a header that leaves that place
// NATURAL.
package org.zakariya.stickyheaders;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
    /**
     * This stub only ever reports NATURAL and STICKY. The library also reports TRAILING for a
     * sticky header that the next section's header is pushing up.
     */
    public enum HeaderPosition {
        NONE, NATURAL, STICKY, TRAILING
    }

    public interface HeaderPositionChangedCallback {
        void onHeaderPositionChanged(int sectionIndex, View header, HeaderPosition oldPosition,
                                     HeaderPosition newPosition);
    }

    private HeaderPositionChangedCallback headerPositionChangedCallback;
    private RecyclerView.Adapter<?> adapter;
    private View stickyHeader;
    private int stickySection = -1;

    public StickyHeaderLayoutManager() {
        super((Context) null);
    }

    public void setHeaderPositionChangedCallback(HeaderPositionChangedCallback callback) {
        headerPositionChangedCallback = callback;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = newAdapter;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        adapter = view.getAdapter();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        updateStickyHeader();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateStickyHeader();
        return scrolled;
    }

    private void updateStickyHeader() {
        if (!(adapter instanceof SectioningAdapter) || getChildCount() == 0) {
            return;
        }
        SectioningAdapter sectioningAdapter = (SectioningAdapter) adapter;
        int first = findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION || first >= sectioningAdapter.getItemCount()) {
            return;
        }
        int section = sectioningAdapter.getSectionForAdapterPosition(first);
        // A header is reported STICKY only while it is itself the first visible row. When an item
        // row is first, the section has no sticky header here.
        View header = sectioningAdapter.isHeader(first) ? findViewByPosition(first) : null;
        if (section == stickySection && header == stickyHeader) {
            return;
        }
        if (stickyHeader != null && headerPositionChangedCallback != null) {
            headerPositionChangedCallback.onHeaderPositionChanged(stickySection, stickyHeader,
                    HeaderPosition.STICKY, HeaderPosition.NATURAL);
        }
        stickySection = section;
        stickyHeader = header;
        if (header != null && headerPositionChangedCallback != null) {
            headerPositionChangedCallback.onHeaderPositionChanged(section, header,
                    HeaderPosition.NATURAL, HeaderPosition.STICKY);
        }
    }
}
