/*
 * Binds a chat-room background screen whose root coordinator layout holds an included app bar, a
 * content frame and a grid list, with no bindable variables of its own. The constructor maps the
 * inflated view tree into a four-slot array, registers the app bar's binding as a child, and
 * schedules a first rebind. A change reported by the child sets this binding's dirty bit. Each
 * pass of executeBindings clears the bits and then runs the child's pending bindings, so the app
 * bar is refreshed through this parent.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

public class ActivityChatRoomBackgroundBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included app bar layout, and 2 and 3 are the views
        // looked up by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, contains the include, and the include's binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_app_bar_layout"},
            new int[] {1},
            new int[] {R.layout.view_app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.grid, 3);
    }
    // views
    public final com.mingle.twine.databinding.ViewAppBarLayoutBinding appBarBinding;
    public final android.support.v7.widget.RecyclerView recyclerGrid;
    public final android.widget.FrameLayout layoutContent;
    public final android.support.design.widget.CoordinatorLayout coordinatorRoot;

    public ActivityChatRoomBackgroundBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed field, local id 0, which is the included app
        // bar binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBarBinding = (com.mingle.twine.databinding.ViewAppBarLayoutBinding) bindings[1];
        // Registering the child lets its changes reach onFieldChange here and ties its rebinds to
        // this binding.
        setContainedBinding(this.appBarBinding);
        this.recyclerGrid = (android.support.v7.widget.RecyclerView) bindings[3];
        this.layoutContent = (android.widget.FrameLayout) bindings[2];
        this.coordinatorRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag drops the layout marker, which was needed only for mapping;
        // setRootTag then stores this binding on the root view.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the flag for constant bindings, and replaces the
                // all-ones start value; the child is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here, since its bindings run only
        // through this parent.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included app bar; any other id is not observed and reports
                // no change.
                return onChangeAppBarBinding((com.mingle.twine.databinding.ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarBinding(com.mingle.twine.databinding.ViewAppBarLayoutBinding AppBarBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // A change with field id 0 from the child marks flag 0 (0x1), so the next
                        // pass runs the child's bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change that arrives after this
            // point sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarBinding
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityChatRoomBackgroundBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one already bound
        // (its tag cleared to null), throws.
        if (!"layout/activity_chat_room_background_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatRoomBackgroundBinding(bindingComponent, view);
    }
}
