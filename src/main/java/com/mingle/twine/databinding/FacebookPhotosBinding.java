/*
 * Wraps the photos screen: an included app-bar layout with its own binding, a content frame, an
 * asymmetric photo grid, an empty-state layout and a select button under a tagged root. The parent
 * observes the child binding as local field 0. Invalidation and the pending check reach the child,
 * and executeBindings runs the child's bindings after the parent's flags are cleared. A child
 * change report sets bit 0x1, and a full invalidate sets bit 0x2. bind checks the root's tag
 * before it constructs an instance.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.honestyapps.GameRev.R;

public class FacebookPhotosBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    private static final android.util.SparseIntArray viewIdMap;
    
    static {
        // The array has six slots: the root at 0, the app bar include at 1, and the frame, grid,
        // empty view and button at 2 to 5. The include is declared under the root (index 0) with
        // its binding in slot 1, inflated from view_app_bar_layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, 
                    new String[] {"view_app_bar_layout"},
                    new int[] {1},
                    new int[] {R.layout.view_app_bar_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.layoutContent, 2);
        viewIdMap.put(R.id.rv_facebook_photos, 3);
        viewIdMap.put(R.id.empty_view, 4);
        viewIdMap.put(R.id.btn_select, 5);
    }
    
    public final com.mingle.twine.databinding.ViewAppBarLayoutBinding appBar;
    
    public final android.widget.Button btnSelect;
    
    public final android.widget.LinearLayout emptyView;
    
    public final android.widget.FrameLayout layoutContent;
    
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    
    public final com.felipecsl.asymmetricgridview.AsymmetricRecyclerView rvFacebookPhotos;
    
    /**
     * Bit 0x1 marks an appBar change, and bit 0x2 marks a full invalidate. The value -1 keeps
     * every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    
    public FacebookPhotosBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument 1 gives appBar the single observed-field slot, local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.appBar = ((com.mingle.twine.databinding.ViewAppBarLayoutBinding) bindings[1]);
        // Contains appBar so the child's rebind requests are routed through this parent.
        setContainedBinding(this.appBar);
        this.btnSelect = ((android.widget.Button) bindings[5]);
        this.emptyView = ((android.widget.LinearLayout) bindings[4]);
        this.layoutContent = ((android.widget.FrameLayout) bindings[2]);
        this.rootLayout = ((android.support.design.widget.CoordinatorLayout) bindings[0]);
        // The root's layout tag is cleared after mapping, since bind only needs it before
        // construction.
        this.rootLayout.setTag(null);
        this.rvFacebookPhotos = ((com.felipecsl.asymmetricgridview.AsymmetricRecyclerView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well lets the parent's next executeBindings refresh the app
        // bar's views too.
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
        // A pending update in the app bar alone is enough to report pending bindings.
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
        // Only local field 0 exists, so any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((com.mingle.twine.databinding.ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarChanged(com.mingle.twine.databinding.ViewAppBarLayoutBinding AppBar, int fieldId) {
        // Field id 0 means the whole child changed. It sets bit 0x1 under the lock and returns
        // true so a rebind follows.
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
        // The parent has no expressions of its own, so its only work is running the app bar's
        // bindings.
        executeBindingsOn(appBar);
    }
    public static FacebookPhotosBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the expected layout tag throws a RuntimeException, which stops the casts
        // from running against the wrong views.
        if (!"layout/activity_facebook_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FacebookPhotosBinding(bindingComponent, view);
    }
}
