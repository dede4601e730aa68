/*
 * Exposes a photo-type custom field row: its title text, a frame holding the image, and the square
 * image itself. Construction maps the root and these three views into a 4-slot array, replaces the
 * root's marker tag with the binding and queues a rebind. That rebind does nothing beyond clearing
 * the dirty flag, since no variables or observables exist.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds view_custom_info_type_image: one photo custom field, its title and the photo to tap.
 */
public class ViewCustomInfoTypeImageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow insertion order after the root: tvImageTitle 1, layoutImage 2 and sivImage
        // 3.
        sViewsWithIds.put(R.id.tvImageTitle, 1);
        sViewsWithIds.put(R.id.layoutImage, 2);
        sViewsWithIds.put(R.id.sivImage, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvImageTitle;
    public final android.widget.FrameLayout layoutImage;
    public final com.mingle.twine.views.customviews.SquareImageView sivImage;

    /**
     * -1 sets every bit; invalidateAll narrows it to 0x1 and executeBindings later to 0.
     */
    private long dirtyFlags = -1;

    public ViewCustomInfoTypeImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus three ids; each cast below must match the view type in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind looks for, so the root cannot be bound twice.
        this.mboundView0.setTag(null);
        this.tvImageTitle = (android.widget.TextView) bindings[1];
        this.layoutImage = (android.widget.FrameLayout) bindings[2];
        this.sivImage = (com.mingle.twine.views.customviews.SquareImageView) bindings[3];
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
            // Reports pending work between construction and the first executeBindings.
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
        // Returns false, matching the 0 local fields passed to super.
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

    public static ViewCustomInfoTypeImageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or foreign tag makes this throw instead of building a binding over the wrong
        // view tree.
        if (!"layout/view_custom_info_type_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCustomInfoTypeImageBinding(bindingComponent, view);
    }
}
