/*
 * Gives typed access to the sponsor screen's toolbar, list, progress bar and empty view once the
 * layout is inflated. The constructor maps the four views that have ids, plus the root, into a
 * five-slot array and then calls invalidateAll. The layout has no included bindings, variables or
 * observed fields. As a result, the dirty flag is only set by invalidateAll and cleared by a
 * rebind pass that updates no view.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds activity_sponsor: the toolbar, the sponsor list, its progress bar and the empty view.
 */
public class ActivitySponsorBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the root at 0, so mapBindings below is called with a count of 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.ProgressBar progressBar;
    public final com.mingle.twine.views.customviews.NoContentView emptyView;

    /**
     * Only bit 0x1L is used, set by invalidateAll and cleared by executeBindings. The starting -1
     * lasts only until the constructor's call.
     */
    private long dirtyFlags = -1;

    public ActivitySponsorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which matches onFieldChange having nothing to react to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.emptyView = (com.mingle.twine.views.customviews.NoContentView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no included binding, a full rebind needs only this bit and no child
            // invalidation.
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
        // With no child binding to ask, a zero flag means no work is left.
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
        // Swapping the flags to zero is the whole pass, since no view here takes a bound value.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivitySponsorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the activity_sponsor layout tag; any other tag, or none, throws.
        if (!"layout/activity_sponsor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySponsorBinding(bindingComponent, view);
    }
}
