/*
 * Exposes the seven child views of a feed card (photo, name, location and the follow and message
 * buttons with their icons) as final fields. The constructor fills them from an 8-slot array built
 * by mapBindings, then clears the root's marker tag, attaches the binding and requests a rebind.
 * Since no variables or observable fields exist, setVariable and onFieldChange refuse every call,
 * and executeBindings just clears the dirty flags. bind checks the view's tag before building.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds view_feed_photo: a feed card with the user's photo, name, location and the follow and message
 * buttons.
 */
public class ItemFeedUserBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id takes the next slot after the root, from photoImage at 1 through messageIcon at
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoImage, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.locationText, 3);
        sViewsWithIds.put(R.id.followButton, 4);
        sViewsWithIds.put(R.id.followIcon, 5);
        sViewsWithIds.put(R.id.messageButton, 6);
        sViewsWithIds.put(R.id.messageIcon, 7);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.mingle.twine.views.customviews.SquareImageView photoImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView locationText;
    public final android.widget.FrameLayout followButton;
    public final android.widget.ImageView followIcon;
    public final android.widget.FrameLayout messageButton;
    public final android.widget.ImageView messageIcon;

    /**
     * Stays all ones until invalidateAll stores 0x1; hasPendingBindings treats any non-zero value
     * as pending.
     */
    private long dirtyFlags = -1;

    public ItemFeedUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 8 slots: the root in slot 0 plus the seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag, so passing this root to bind afterwards throws.
        this.mboundView0.setTag(null);
        this.photoImage = (com.mingle.twine.views.customviews.SquareImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.locationText = (android.widget.TextView) bindings[3];
        this.followButton = (android.widget.FrameLayout) bindings[4];
        this.followIcon = (android.widget.ImageView) bindings[5];
        this.messageButton = (android.widget.FrameLayout) bindings[6];
        this.messageIcon = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        // Runs last, after every field is assigned, and queues the rebind that later clears the
        // flag.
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
        // The layout declares no variables, so any id is rejected with false.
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

    public static ItemFeedUserBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only views tagged for view_feed_photo are accepted, whatever the class name suggests; a
        // mismatched or null tag throws RuntimeException.
        if (!"layout/view_feed_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedUserBinding(bindingComponent, view);
    }
}
