/*
 * Binds the chat room search screen's layout by mapping the root coordinator, an included app bar
 * layout and a content frame into fields, and keeps the included binding in step with its own.
 * Dirty bits live in mDirtyFlags under the object's lock. invalidateAll and onAppBarChanged set
 * them, hasPendingBindings reads them together with the child's state, and executeBindings clears
 * them before running the child's own rebind. The layout declares no variables, so setVariable
 * accepts none.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.honestyapps.GameRev.R;

public class ActivityChatRoomSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout rootLayout;
    public final ViewAppBarLayoutBinding appBarLayout2;
    public final FrameLayout contentFrame;
    private long mDirtyFlags = -1L;
    
    static {
        // Sized to the three binding slots; the root at index 0 holds one include, the app bar
        // layout, which is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] { "view_app_bar_layout" }, new int[] { 1 }, new int[] { R.layout.view_app_bar_layout });
        sViewsWithIds = new SparseIntArray();
        // The content view is found by its id and stored in slot 2, which becomes contentFrame.
        ActivityChatRoomSearchBinding.sViewsWithIds.put(R.id.content, 2);
    }
    
    public ActivityChatRoomSearchBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The last argument reserves one observable slot, local field 0, which onFieldChange
        // routes to onAppBarChanged.
        super(dataBindingComponent, view, 1);
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, ActivityChatRoomSearchBinding.sIncludes, ActivityChatRoomSearchBinding.sViewsWithIds);
        this.rootLayout = (CoordinatorLayout)mapBindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout2 = (ViewAppBarLayoutBinding)mapBindings[1];
        // Registers the included binding as a child of this one, so the two are rebound and
        // checked together.
        this.setContainedBinding(this.appBarLayout2);
        this.contentFrame = (FrameLayout)mapBindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ActivityChatRoomSearchBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/activity_chat_room_search_0".equals(view.getTag())) {
            return new ActivityChatRoomSearchBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass, so the app bar is updated whenever
        // this layout rebinds.
        ViewDataBinding.executeBindingsOn(this.appBarLayout2);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.appBarLayout2.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and the child is invalidated as well so both rebuild
            // together.
            this.mDirtyFlags = 2L;
        }
        this.appBarLayout2.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                // Only local field 0, the app bar binding, is handled; any other id reports no
                // change.
                return this.onAppBarChanged((ViewAppBarLayoutBinding)object, fieldId);
        }
    }
    
    private boolean onAppBarChanged(final ViewAppBarLayoutBinding viewAppBarLayoutBinding, final int fieldId) {
        switch (fieldId) {
            default:
                return false;
            // Field id 0 means the child changed as a whole, so bit 0x1 is set and true tells the
            // library a rebind is needed; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}
