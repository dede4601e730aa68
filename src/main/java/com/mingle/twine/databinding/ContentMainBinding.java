/*
 * Holds references to the main content views, a RelativeLayout root, a horizontal progress bar and
 * a NonSwipeableViewPager, and binds no data. The constructor maps three slots, clears the root's
 * tag and schedules a pass that only resets the dirty flag.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

public class ContentMainBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // The progress bar is slot 1 and the content container is slot 2, which the constructor
        // casts to NonSwipeableViewPager; these ids and casts must stay in agreement.
        sViewsWithIds.put(R.id.progressBarHorizontal, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
    }

    // views
    public final com.mingle.twine.views.customviews.viewpagerbottomsheet.NonSwipeableViewPager contentPager;
    private final android.widget.RelativeLayout internalMainRoot;
    public final android.widget.ProgressBar progressBar;

    private long dirtyFlags = -1;

    public ContentMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is always the root view, so the inflated layout's top view must be a
        // RelativeLayout for the cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds);
        this.contentPager = (com.mingle.twine.views.customviews.viewpagerbottomsheet.NonSwipeableViewPager) bindings[2];
        this.internalMainRoot = (android.widget.RelativeLayout) bindings[0];
        this.internalMainRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock and nothing else happens, so
        // hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ContentMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact layout marker string; any other tag, including
        // null, throws rather than binding the wrong hierarchy.
        if (!"layout/view_content_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentMainBinding(bindingComponent, view);
    }
}
