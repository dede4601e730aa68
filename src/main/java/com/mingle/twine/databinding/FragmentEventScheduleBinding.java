/*
 * Exposes the date list, the day pager and the empty view of an inflated schedule fragment as
 * typed fields, cast from mapBindings slots 1 to 3 with the root LinearLayout private in slot 0.
 * The class has no variables and observes nothing, so setVariable and onFieldChange return false.
 * After bind checks the root tag, the constructor schedules one pass, which only clears
 * dirtyFlags.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds fragment_event_schedule: the date strip, the pager of each day's activities and the empty view.
 */
public class FragmentEventScheduleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.datesRecyclerView, 1);
        sViewsWithIds.put(R.id.activitiesPager, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView datesRecyclerView;
    /**
     * A support ViewPager whose pages come from an adapter set by the holder; this binding
     * attaches none.
     */
    public final android.support.v4.view.ViewPager activitiesPager;
    public final com.mingle.twine.views.customviews.NoContentView emptyView;

    private long dirtyFlags = -1;

    public FragmentEventScheduleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 covers the root and the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.datesRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.activitiesPager = (android.support.v4.view.ViewPager) bindings[2];
        this.emptyView = (com.mingle.twine.views.customviews.NoContentView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass after setting 0x1, so hasPendingBindings reports true in the meantime.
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
            // Once cleared here, the flag stays 0 until invalidateAll is called again.
            this.dirtyFlags = 0;
        }
    }

    public static FragmentEventScheduleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null or foreign tag rather than binding the views of another layout.
        if (!"layout/fragment_event_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventScheduleBinding(bindingComponent, view);
    }
}
