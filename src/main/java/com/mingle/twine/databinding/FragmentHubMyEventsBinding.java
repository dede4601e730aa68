/*
 * Gives typed access to the views of an events list screen: a static id table sends the events
 * list and the empty-state view to fixed slots, and the constructor walks the inflated tree once
 * to fill those slots and expose them as fields. A single dirty bit tracks whether a rebind pass
 * is still queued. The layout declares no variables or observables, so executeBindings has nothing
 * to write.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.NoContentView;

public class FragmentHubMyEventsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to its binding slot; slot 0 is kept for the root, so the ids here start at 1.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rvEvents,1);
        viewsWithIds.put(R.id.layoutEmpty,2);
    }

    private final RelativeLayout rootLayout;
    public final NoContentView emptyView;
    public final RecyclerView recyclerView;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1L;

    public FragmentHubMyEventsBinding(DataBindingComponent DataBindingComponent, View root) {
        super(DataBindingComponent, root, 0);
        // Array size 3 covers slots 0 to 2 and must exceed the largest index in viewsWithIds.
        final Object[] bindings = mapBindings(DataBindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.emptyView = (NoContentView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checks. Calling bind again on this root then
        // throws.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used; requestRebind then queues executeBindings, which clears
            // it.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
    }

    public static FragmentHubMyEventsBinding bind(View viewRoot, DataBindingComponent component) {
        if (!"layout/fragment_hub_my_events_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new FragmentHubMyEventsBinding(component, viewRoot);
    }
}
