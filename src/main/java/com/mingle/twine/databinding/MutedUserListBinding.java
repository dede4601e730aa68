/*
 * Gives typed access to a two-view screen, a list of muted users and an empty-state view, under a
 * private root. The constructor maps them by id into a 3-slot array, clears the root's layout tag
 * and requests a bind, which only clears the dirty flag since the layout has no variables or
 * observed fields.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.honestyapps.GameRev.R;

public class MutedUserListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.rvMutedUsers takes slot 1 and R.id.layoutEmpty slot 2, after the root in slot 0.
        sViewsWithIds.put(R.id.rvMutedUsers, 1);
        sViewsWithIds.put(R.id.layoutEmpty, 2);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    public final com.mingle.twine.views.customviews.NoContentView layoutEmpty;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView rvMutedUsers;

    public MutedUserListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed-field slots are reserved.
        super(bindingComponent, root, 0);
        // Size 3 covers the root plus two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutEmpty = (com.mingle.twine.views.customviews.NoContentView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked.
        this.rootLayout.setTag(null);
        this.rvMutedUsers = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 so a bind is reported pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables; every id is refused.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }

    public static MutedUserListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or wrong tag throws before any cast.
        if (!"layout/fragment_muted_user_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MutedUserListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
