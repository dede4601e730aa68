/*
 * Holds the single list view of an event hub screen, found by id when the binding is built.
 * Construction maps the views, tags the root with the binding and schedules a rebind. That
 * rebind's executeBindings only resets the dirty flag, since there are no variables or observables
 * to apply.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds fragment_hub_events: the event channel list.
 */
public class FragmentHubEventsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0, so the list becomes bindings[1] and mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.channelsRecyclerView, 1);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v7.widget.RecyclerView channelsRecyclerView;

    /**
     * A value of -1 marks all bits pending until the constructor's invalidateAll sets it to 0x1;
     * executeBindings later resets it to 0.
     */
    private long dirtyFlags = -1;

    public FragmentHubEventsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.channelsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock that executeBindings holds while it reads and clears the flags, so a
        // reset cannot interleave with this write.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout has no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentHubEventsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that was already bound here fails this check too, because the constructor cleared
        // its tag.
        if (!"layout/fragment_hub_events_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHubEventsBinding(bindingComponent, view);
    }
}
