/*
 * Holds references to a popup that lists room polls: an arrow image and a recycler list under a
 * constraint-layout root. With no variables or observed fields, a binding pass only resets the
 * dirty flag, and callers use the public fields directly. bind accepts only a root tagged for this
 * layout.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

public class PopupRoomPollsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The arrow goes to slot 1 and the list to slot 2; the root is slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivArrow, 1);
        sViewsWithIds.put(R.id.rvRoomPolls, 2);
    }
    // views
    public final android.widget.ImageView ivArrow;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.support.v7.widget.RecyclerView rvRoomPolls;

    public PopupRoomPollsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivArrow = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removing the root's layout tag prevents the same view from being bound twice.
        this.rootLayout.setTag(null);
        this.rvRoomPolls = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 0x1 makes the binding report pending work until the scheduled pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist, so every id returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all the pass does, since no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static PopupRoomPollsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws a RuntimeException carrying that tag.
        if (!"layout/popup_room_polls_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupRoomPollsBinding(bindingComponent, view);
    }
}
