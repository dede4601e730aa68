/*
 * Wraps the event info screen, whose root holds an included app-bar layout with its own binding
 * and a content frame. The parent treats the child binding as its only observed field, local field
 * 0. Invalidating the parent also invalidates the child, the pending check asks the child, and
 * executeBindings runs the child's bindings. A change report from the child sets bit 0x1, and bit
 * 0x2 marks a full invalidate.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.honestyapps.GameRev.R;

public class EventInfoBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    private static final android.util.SparseIntArray viewIdMap;
    
    static {
        // The array has three slots: the root at 0, the included app bar at 1 and the content
        // frame at 2. setIncludes with index 0 places the include directly under the root and puts
        // its binding, built from view_app_bar_layout, in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
                    new String[] {"view_app_bar_layout"},
                    new int[] {1},
                    new int[] {R.layout.view_app_bar_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.layoutContent, 2);
    }
    
    public final com.mingle.twine.databinding.ViewAppBarLayoutBinding appBar;
    
    public final android.widget.FrameLayout layoutContent;
    
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    
    /**
     * Bit 0x1 records a change reported by appBar, and bit 0x2 records a full invalidate. The
     * starting value -1 sets both until the constructor runs.
     */
    private long dirtyFlags = -1;
    
    public EventInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument 1 reserves one observed-field slot, which appBar uses as local field
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.appBar = ((com.mingle.twine.databinding.ViewAppBarLayoutBinding) bindings[1]);
        // Registers appBar as a contained child so the library routes the child's rebind requests
        // through this binding.
        setContainedBinding(this.appBar);
        this.layoutContent = ((android.widget.FrameLayout) bindings[2]);
        this.rootLayout = ((android.support.design.widget.CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views are refreshed when executeBindings
        // reaches executeBindingsOn.
        appBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so this returns true even when the parent's own
        // flags are clear.
        if (appBar.hasPendingBindings()) {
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
        // Only local field 0, appBar, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((com.mingle.twine.databinding.ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarChanged(com.mingle.twine.databinding.ViewAppBarLayoutBinding AppBar, int fieldId) {
        // Field id 0 is the id the library uses for a change to the whole object. Returning true
        // tells the caller that a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's flags are cleared. The parent
        // itself updates no views.
        executeBindingsOn(appBar);
    }
    public static EventInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException before any view is cast.
        if (!"layout/activity_event_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventInfoBinding(bindingComponent, view);
    }
}
