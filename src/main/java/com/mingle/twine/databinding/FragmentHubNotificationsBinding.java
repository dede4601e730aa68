/*
 * Holds direct references to a notification list, its empty-state view and a loading spinner after
 * one scan of the inflated layout, using the id-to-slot table below. The only state is a dirty
 * flag guarded by this object's lock: invalidateAll sets it and queues a pass, executeBindings
 * clears it, and hasPendingBindings reads it. No variables are accepted and no field changes are
 * observed.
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

public class FragmentHubNotificationsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rvNotifications,1);
        viewsWithIds.put(R.id.layoutEmpty,2);
        viewsWithIds.put(R.id.pbLoading,3);
    }

    private final FrameLayout rootLayout;
    public final NoContentView emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    private long dirtyFlags = -1L;

    public FragmentHubNotificationsBinding(DataBindingComponent DataBindingComponent, View root) {
        super(DataBindingComponent, root, 0);
        // Four slots: 0 is the root, and 1 to 3 come from the ids in viewsWithIds.
        final Object[] bindings = mapBindings(DataBindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.emptyView = (NoContentView) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag bind matched on, so a second bind on the same root fails.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.recyclerView = (RecyclerView) bindings[1];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every variable id is rejected with false, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            // Clearing the flag under the lock makes hasPendingBindings false once the pass has
            // run; the pass itself writes nothing to the views.
            this.dirtyFlags = 0x0L;
        }
    }

    public static FragmentHubNotificationsBinding bind(View viewRoot, DataBindingComponent component) {
        if (!"layout/fragment_hub_notifications_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new FragmentHubNotificationsBinding(component, viewRoot);
    }
}
