/*
 * Ties the inflated view_more_rooms_soon layout, a single FrameLayout with no bound data, to a
 * binding object. The constructor maps the one tagged view, clears its tag and calls
 * invalidateAll, which sets the dirty bit and requests a rebind. executeBindings then only clears
 * that bit, so hasPendingBindings turns false after the first pass.
 */
package com.mingle.twine.databinding;

import android.view.View;

/**
 * Binds view_more_rooms_soon: the row that tells more rooms are coming.
 */
public class ViewMoreRoomsSoonBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;

    /**
     * The -1 marks every bit dirty only until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public ViewMoreRoomsSoonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, the root. With no id map and no includes, the FrameLayout lands in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ViewMoreRoomsSoonBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, throws here instead of being bound.
        if (!"layout/view_more_rooms_soon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMoreRoomsSoonBinding(bindingComponent, view);
    }
}
