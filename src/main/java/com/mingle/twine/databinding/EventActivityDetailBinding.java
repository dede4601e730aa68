/*
 * Wraps the inflated event activity detail screen, mapping the tagged root and six id'd child
 * views into final fields. The constructor fills the fields through mapBindings, clears the root's
 * layout tag, links the binding to the root and marks it dirty. With no variables and no observed
 * fields, the rebind that follows only resets the dirty flag. bind checks the root's tag before it
 * constructs an instance.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.honestyapps.GameRev.R;

public class EventActivityDetailBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    private static final android.util.SparseIntArray viewIdMap;
    
    static {
        // Slot 0 is left for the tagged root, so the ids fill slots 1 to 6. The toolbar's id
        // constant comes from com.google.android.gms.R rather than the app's R class.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.layoutContent, 1);
        viewIdMap.put(R.id.app_bar_layout, 2);
        viewIdMap.put(com.google.android.gms.R.id.toolbar, 3);
        viewIdMap.put(R.id.ivEventActivityBackground, 4);
        viewIdMap.put(R.id.ivBack, 5);
        viewIdMap.put(R.id.tvEventActivityTitle, 6);
    }
    
    public final android.support.design.widget.AppBarLayout appBarLayout;
    
    public final android.widget.ImageView ivBack;
    
    public final android.widget.ImageView ivEventActivityBackground;
    
    public final android.widget.FrameLayout layoutContent;
    
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    
    public final android.support.v7.widget.Toolbar toolbar;
    
    public final android.widget.TextView tvEventActivityTitle;
    
    /**
     * Starts at -1 so everything counts as dirty until the constructor's invalidateAll sets it to
     * 0x1. It is accessed only under the instance lock.
     */
    private long dirtyFlags = -1;
    
    public EventActivityDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has seven slots: the root at 0 and the six mapped ids at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.appBarLayout = ((android.support.design.widget.AppBarLayout) bindings[2]);
        this.ivBack = ((android.widget.ImageView) bindings[5]);
        this.ivEventActivityBackground = ((android.widget.ImageView) bindings[4]);
        this.layoutContent = ((android.widget.FrameLayout) bindings[1]);
        this.rootLayout = ((android.support.design.widget.CoordinatorLayout) bindings[0]);
        // Removes the layout tag that bind matched, now that the root has been mapped.
        this.rootLayout.setTag(null);
        this.toolbar = ((android.support.v7.widget.Toolbar) bindings[3]);
        this.tvEventActivityTitle = ((android.widget.TextView) bindings[6]);
        // Stores the binding on the root view, and invalidateAll then requests the first rebind
        // once every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only dirty bit this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static EventActivityDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException before any view is cast.
        if (!"layout/activity_event_activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventActivityDetailBinding(bindingComponent, view);
    }
}
