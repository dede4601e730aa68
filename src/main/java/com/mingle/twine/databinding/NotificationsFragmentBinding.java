/*
 * Exposes the list, empty-state and progress views of the notifications screen as final fields for
 * the code that inflates it. bind accepts only a root tagged with the matching layout name, and
 * the constructor fills a four-slot array from mapBindings, casting each slot to its view type. No
 * variables or expressions are bound: executeBindings only clears pendingFlags, so after the first
 * scheduled pass hasPendingBindings reports false until invalidateAll is called again.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.NoContentView;

public class NotificationsFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final RecyclerView recyclerView;
    public final NoContentView emptyView;
    public final ProgressBar progressBar;
    private final FrameLayout rootLayout;
    private long pendingFlags = -1L;

    public NotificationsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root frame, found by its layout tag; slots 1 to 3 come from the ids in
        // viewsWithIds, which is why only the root's tag is cleared.
        Object[] raw = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.rootLayout = (FrameLayout) raw[0];
        this.rootLayout.setTag(null);
        this.emptyView = (NoContentView) raw[2];
        this.progressBar = (ProgressBar) raw[3];
        this.recyclerView = (RecyclerView) raw[1];
        setRootTag(root);
        // Sets pendingFlags to 1 and queues one pass through executeBindings.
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
        // True from construction until the first executeBindings runs, and again after each
        // invalidateAll.
        synchronized (this) {
            return this.pendingFlags != 0;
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
        long dirtyFlags;
        synchronized (this) {
            // With nothing bound, resetting the flags under the lock is the whole effect of a
            // pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
    }

    public static NotificationsFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A null or different tag throws, so this binding is never built over another layout.
        if (!"layout/fragment_notifications_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new NotificationsFragmentBinding(bindingComponent, view);
    }

    static {
        // Each id must match the type cast for its slot in the constructor: 1 RecyclerView, 2
        // NoContentView, 3 ProgressBar; a mismatch fails there with ClassCastException.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycleNotifications, 1);
        viewsWithIds.put(R.id.notifEmptyView, 2);
        viewsWithIds.put(R.id.progressLoading, 3);
    }
}
