/*
 * Binds the poll list screen: a swipe-refresh container holding the recycler list, plus an
 * empty-state view and a progress bar, all under a coordinator root. bind rejects any root not
 * tagged for this layout, the constructor resolves five slots through mapBindings and casts them,
 * and invalidateAll queues one executeBindings pass. That pass only clears pendingFlags, since the
 * layout binds no values, so callers work with these views directly through the public fields.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.NoContentView;

public class PollListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final RecyclerView recyclerView;
    public final NoContentView emptyView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    private final CoordinatorLayout rootLayout;
    /**
     * Dirty bits read and written only inside synchronized(this); the constructor's invalidateAll
     * replaces the initial all-ones value with 1.
     */
    private long pendingFlags = -1L;

    public PollListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array length 5 covers slots 0 to 4: slot 0 is the root, found by tag, and 1 to 4 come
        // from viewsWithIds.
        Object[] raw = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.emptyView = (NoContentView) raw[3];
        this.recyclerView = (RecyclerView) raw[2];
        this.rootLayout = (CoordinatorLayout) raw[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) raw[4];
        this.swipeRefresh = (SwipeRefreshLayout) raw[1];
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, false is returned for every variableId.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to super, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
    }

    public static PollListBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Equality is tested on the literal, so a null tag throws as well.
        if (!"layout/fragment_poll_list_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new PollListBinding(bindingComponent, view);
    }

    static {
        viewsWithIds = new SparseIntArray();
        // The refresh layout is slot 1 and the list inside it slot 2; these numbers index the
        // array cast in the constructor.
        viewsWithIds.put(R.id.swipe_refresh_layout, 1);
        viewsWithIds.put(R.id.list, 2);
        viewsWithIds.put(R.id.layoutEmpty, 3);
        viewsWithIds.put(R.id.progress_bar, 4);
    }
}
