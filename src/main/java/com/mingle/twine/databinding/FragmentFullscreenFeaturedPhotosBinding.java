/*
 * Wraps an inflated photo-viewer layout so callers reach its pager, close icon and counter views
 * through final fields instead of looking them up. The constructor collects the views with
 * mapBindings, tags the root with this binding and marks everything dirty. invalidateAll then
 * schedules executeBindings, which only clears that flag, because the layout declares no variables
 * or observables. bind is the checked entry point for a view that was inflated elsewhere.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds fragment_fullscreen_featured_photos: the photo pager, the close icon and the page counter.
 */
public class FragmentFullscreenFeaturedPhotosBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
     * example, R.id.mutiLayout lands in bindings[3].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPager, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.mutiLayout, 3);
        sViewsWithIds.put(R.id.mutiText, 4);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v4.view.ViewPager contentPager;
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout mutiLayout;
    public final android.widget.TextView mutiText;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;

    public FragmentFullscreenFeaturedPhotosBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 5 slots, the root plus the four ids above; a view whose type differs from its
        // cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checks, so calling bind again on this same root
        // throws instead of making a second binding.
        this.mboundView0.setTag(null);
        this.contentPager = (android.support.v4.view.ViewPager) bindings[1];
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.mutiLayout = (android.widget.LinearLayout) bindings[3];
        this.mutiText = (android.widget.TextView) bindings[4];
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

    public static FragmentFullscreenFeaturedPhotosBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's marker tag; a null tag also fails, since
        // equals is called on the literal, and the message then reads "null".
        if (!"layout/fragment_fullscreen_featured_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFullscreenFeaturedPhotosBinding(bindingComponent, view);
    }
}
