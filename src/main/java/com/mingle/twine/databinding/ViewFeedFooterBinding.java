/*
 * Wraps the FrameLayout root of the feed's footer row, which has no child views, variables or
 * expressions to bind. Construction collects the root, links it to this binding and requests one
 * rebind that only clears the dirty flag; bind is the tag-checked way in.
 */
package com.mingle.twine.databinding;

import android.view.View;

/**
 * Binds view_feed_footer: the empty footer row of the feed.
 */
public class ViewFeedFooterBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * No ids are mapped, so mapBindings fills only slot 0 with the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;

    private long dirtyFlags = -1;

    public ViewFeedFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds);
        // The cast requires the layout root to be a FrameLayout; another root type fails here with
        // a ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // The flags are cleared under the lock; there are no views to update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ViewFeedFooterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_feed_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFeedFooterBinding(bindingComponent, view);
    }
}
