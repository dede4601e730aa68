/*
 * Binds the app bar layout: an app bar root holding a toolbar and a title text. Its one binding
 * applies a fixed navigation-icon color resource to the title. That binding runs only when
 * invalidateAll has set flag 0x1, which happens in the constructor and when a parent binding
 * invalidates it. It has no variables, so a screen that includes it refreshes it through the
 * parent's executeBindings.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.google.android.gms.R;

public class ViewAppBarLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the toolbar is found by id; the title text in slot 1 is found through its binding
        // tag, which is why the constructor clears that tag.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    private final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView titleText;

    public ViewAppBarLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, title and toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.titleText = (android.widget.TextView) bindings[1];
        // The title's tag is cleared because it served only as a marker for finding the view that
        // the color binding targets.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and the one that gates the color binding below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variable ids are recognised, so every call returns false.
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
            dirtyFlags = mDirtyFlags;
            // The local copy is taken under the lock so the check below sees one consistent value.
            mDirtyFlags = 0;
        }
        // Flag 0x1 is set only by invalidateAll, so the color is applied on full invalidation and
        // skipped on any other pass.
        if ((dirtyFlags & 0x1L) != 0) {
            com.mingle.twine.utils.ViewUtils.applyTextColor(this.titleText, com.honestyapps.GameRev.R.color.tw_navigationIconColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ViewAppBarLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag it
        // found.
        if (!"layout/view_app_bar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAppBarLayoutBinding(bindingComponent, view);
    }
}
