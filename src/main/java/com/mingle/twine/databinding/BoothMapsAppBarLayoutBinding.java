/*
 * Holds references to the views of the booth maps app bar layout and binds no data of its own. The
 * constructor maps the inflated hierarchy into a five-slot array. Slot 0 is the AppBarLayout root,
 * and slots 1 to 4 are the views listed in sViewsWithIds. It then tags the root and schedules a
 * first binding pass. Because setVariable and executeBindings change no view, the dirty flag only
 * records that a pass is pending, and bind is the checked entry point for an already inflated
 * view.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.google.android.gms.R;

public class BoothMapsAppBarLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this hierarchy.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array; the static block fills it once per
     * class load, and each slot number must match the cast used for that slot in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.toolbar, 1);

        sViewsWithIds.put(com.honestyapps.GameRev.R.id.tv_app_bar_title, 2);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.booth_maps_btn_exit, 3);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.booth_maps_dropdown_menu, 4);
    }

    // views
    public final android.widget.ImageView imageView;
    public final com.mingle.twine.views.customviews.dropdownmenu.DropDownMenu dropDownMenu;
    private final android.support.design.widget.AppBarLayout boothMapsAppbar;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView titleText;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public BoothMapsAppBarLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 5 covers slots 0 to 4; slot 0 is always the root view, which the cast below
        // expects to be an AppBarLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.dropDownMenu = (com.mingle.twine.views.customviews.dropdownmenu.DropDownMenu) bindings[4];
        this.boothMapsAppbar = (android.support.design.widget.AppBarLayout) bindings[0];
        // Only the root is cleared here because every other slot is looked up by id rather than by
        // tag.
        this.boothMapsAppbar.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags so that a pass on another thread cannot lose this bit;
        // requestRebind is called after the lock is released.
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

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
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
        // Taking and zeroing the flags under the lock makes hasPendingBindings return false after
        // this pass; no view is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static BoothMapsAppBarLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact layout marker string; any other tag, including
        // null, throws instead of building a binding over the wrong hierarchy.
        if (!"layout/view_booth_maps_app_bar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BoothMapsAppBarLayoutBinding(bindingComponent, view);
    }
}
