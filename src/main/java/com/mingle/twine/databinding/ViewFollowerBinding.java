/*
 * Gives direct access to a follower row's click area, avatar, name, subtitle, additional text and
 * follow button, with no variables or expressions bound. The constructor gathers the seven id'd
 * views plus the root into an eight-slot array, links the root to this binding and requests a
 * rebind that only clears the dirty flag. bind first checks that the view carries this layout's
 * tag.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds view_follower: a follower row with avatar, name, subtitle and additional id, and the follow
 * button.
 */
public class ViewFollowerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the order of the view fields; the constructor casts each slot to the
        // matching type, so the map and the casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileClickArea, 1);
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.subtitleContainer, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.additionalText, 6);
        sViewsWithIds.put(R.id.followButton, 7);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout profileClickArea;
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout subtitleContainer;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView additionalText;
    public final android.widget.ImageView followButton;

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x1.
     */
    private long dirtyFlags = -1;

    public ViewFollowerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 is the root plus the seven id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileClickArea = (android.widget.LinearLayout) bindings[1];
        this.avatarView = (android.widget.ImageView) bindings[2];
        this.nameText = (android.widget.TextView) bindings[3];
        this.subtitleContainer = (android.widget.LinearLayout) bindings[4];
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.additionalText = (android.widget.TextView) bindings[6];
        // followButton is an ImageView, not a Button, so it is cast as one here.
        this.followButton = (android.widget.ImageView) bindings[7];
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flags under the lock; the layout has no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ViewFollowerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose tag is not this layout's marker.
        if (!"layout/view_follower_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFollowerBinding(bindingComponent, view);
    }
}
