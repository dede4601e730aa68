/*
 * Wraps the albums screen: an included app-bar layout with its own binding, a content frame, a
 * recycler list and an empty-state layout under a tagged root. The parent observes the child
 * binding as local field 0. invalidateAll and hasPendingBindings pass through to the child, and
 * executeBindings runs the child's bindings. A child change report sets bit 0x1, and a full
 * invalidate sets bit 0x2. bind checks the root's tag before it constructs an instance.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.honestyapps.GameRev.R;

public class FacebookAlbumsBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    private static final android.util.SparseIntArray viewIdMap;
    
    static {
        // The array has five slots: the root at 0, the app bar include at 1, and the content
        // frame, list and empty view at 2 to 4. The include sits directly under the root (index
        // 0), and its binding takes slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
                    new String[] {"view_app_bar_layout"},
                    new int[] {1},
                    new int[] {R.layout.view_app_bar_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.layoutContent, 2);
        viewIdMap.put(R.id.rv_facebook_albums, 3);
        viewIdMap.put(R.id.empty_view, 4);
    }
    
    public final com.mingle.twine.databinding.ViewAppBarLayoutBinding appBar;
    
    public final android.widget.LinearLayout emptyView;
    
    public final android.widget.FrameLayout layoutContent;
    
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    
    public final android.support.v7.widget.RecyclerView rvFacebookAlbums;
    
    /**
     * Bit 0x1 records an appBar change, and bit 0x2 records invalidate all. The starting value -1
     * counts as all dirty until the constructor runs.
     */
    private long dirtyFlags = -1;
    
    public FacebookAlbumsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot for appBar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.appBar = ((com.mingle.twine.databinding.ViewAppBarLayoutBinding) bindings[1]);
        // Makes appBar a contained child so its rebind requests go through this binding.
        setContainedBinding(this.appBar);
        this.rootLayout = ((android.support.design.widget.CoordinatorLayout) bindings[0]);
        // Clears the layout tag once the root is mapped; the other views are then taken from slots
        // 2 to 4.
        this.rootLayout.setTag(null);
        this.emptyView = ((android.widget.LinearLayout) bindings[4]);
        this.layoutContent = ((android.widget.FrameLayout) bindings[2]);
        this.rvFacebookAlbums = ((android.support.v7.widget.RecyclerView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views refresh when executeBindingsOn runs.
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
        // Returns true when only the app bar still has work.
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
        // appBar is the only observed field, so other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((com.mingle.twine.databinding.ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarChanged(com.mingle.twine.databinding.ViewAppBarLayoutBinding AppBar, int fieldId) {
        // Field id 0 marks a change to the whole child object; it sets bit 0x1 and asks for a
        // rebind by returning true.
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
        // The parent binds no expressions itself and only forwards the rebind to the app bar.
        executeBindingsOn(appBar);
    }
    public static FacebookAlbumsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws a RuntimeException instead of letting the casts run
        // against an unrelated view tree.
        if (!"layout/activity_facebook_albums_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FacebookAlbumsBinding(bindingComponent, view);
    }
}
