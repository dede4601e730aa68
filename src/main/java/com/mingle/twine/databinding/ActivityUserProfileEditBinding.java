/*
 * Binds the profile edit layout: a collapsing toolbar, a top view, a circular profile image, the
 * toolbar, a title and a content frame. The collapsing toolbar is reached through its binding tag
 * rather than by id, because it carries the layout's one binding step. On each full rebind that
 * step passes it, with the primary color resource, to ViewUtils.applyColor. The constructor maps
 * the views, clears the tags that were read, stores itself on the root and asks for that first
 * rebind.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class ActivityUserProfileEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 1 is left out because the collapsing toolbar is found by its binding tag, not by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(com.google.android.gms.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.layoutContent, 6);
    }

    public final android.support.design.widget.CollapsingToolbarLayout
            collapsingToolbarLayout;
    public final de.hdodenhof.circleimageview.CircleImageView imgProfile;
    public final FrameLayout layoutContent;
    public final android.support.design.widget.CoordinatorLayout
            coordinatorLayout;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final View viewTop;
    private long mDirtyFlags = -1;

    public ActivityUserProfileEditBinding(DataBindingComponent bindingComponent,
                                          View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the collapsing toolbar at 1 and the views with ids at 2 to
        // 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds);
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout)
                bindings[1];
        // Like the root, this view was matched by a binding tag, which is cleared here after
        // mapping.
        this.collapsingToolbarLayout.setTag(null);
        this.imgProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.layoutContent = (FrameLayout) bindings[6];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout)
                bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.tvTitle = (TextView) bindings[5];
        this.viewTop = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it is what makes executeBindings apply the color.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The color step is skipped unless the binding was invalidated, so it runs on the first
        // pass and after every later invalidateAll, and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the collapsing toolbar and a color resource id; what is done with them lies
            // in ViewUtils.
            com.mingle.twine.utils.ViewUtils.applyColor(this.collapsingToolbarLayout,
                    R.color.tw_primaryColor);
        }
    }

    public static ActivityUserProfileEditBinding bind(View view,
                                                      DataBindingComponent bindingComponent) {
        // The tag check keeps roots of other layouts from being cast into this binding's fields.
        if (!"layout/activity_user_profile_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserProfileEditBinding(bindingComponent, view);
    }

}
