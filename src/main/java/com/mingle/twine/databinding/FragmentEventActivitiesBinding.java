/*
 * Exposes the two lists and the progress bar of an inflated event-activities fragment as typed
 * fields, cast from mapBindings slots 1 to 3 with the root LinearLayout kept private in slot 0. No
 * variables or observed fields exist, so setVariable and onFieldChange return false. The
 * constructor schedules one pass through invalidateAll, and that pass only clears the dirty flag.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds fragment_event_activities: the category strip, the activity list and a progress bar.
 */
public class FragmentEventActivitiesBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // categoriesRecyclerView and activitiesRecyclerView share a type, so swapping their slot
        // numbers here would fail no cast and would just swap the two fields.
        sViewsWithIds.put(R.id.categoriesRecyclerView, 1);
        sViewsWithIds.put(R.id.activitiesRecyclerView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView categoriesRecyclerView;
    public final android.support.v7.widget.RecyclerView activitiesRecyclerView;
    public final android.widget.ProgressBar progressBar;

    private long dirtyFlags = -1;

    public FragmentEventActivitiesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the root plus the three ids above; it must cover the highest slot, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.categoriesRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.activitiesRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // After this reset hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    public static FragmentEventActivitiesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws instead of returning a binding.
        if (!"layout/fragment_event_activities_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventActivitiesBinding(bindingComponent, view);
    }
}
