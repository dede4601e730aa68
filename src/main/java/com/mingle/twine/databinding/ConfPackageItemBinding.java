/*
 * Holds references to the nine views of a package card so that callers can fill and wire them
 * directly; the binding itself sets no values. The constructor maps the hierarchy into a nine-slot
 * array. Slot 0 is the CardView root, and slots 1 to 8 are views looked up by the ids in
 * sViewsWithIds. The constructor then schedules one binding pass, whose only effect is to clear
 * the dirty flag.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

public class ConfPackageItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Every non-root view is found by id, so the constructor clears only the root card's tag.
        sViewsWithIds.put(R.id.layoutTitle, 1);

        sViewsWithIds.put(R.id.tvPackageName, 2);
        sViewsWithIds.put(R.id.tvPackagePrice, 3);
        sViewsWithIds.put(R.id.imgPackageIco, 4);
        sViewsWithIds.put(R.id.layoutContent, 5);
        sViewsWithIds.put(R.id.tvPackageDetails, 6);
        sViewsWithIds.put(R.id.btnSelectPackage, 7);
        sViewsWithIds.put(R.id.imgSelected, 8);
    }

    // views
    public final android.widget.Button selectButton;
    public final android.support.v7.widget.CardView card;
    public final android.widget.ImageView packageIcon;
    public final android.widget.ImageView selectedIcon;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.RelativeLayout titleLayout;
    public final android.widget.TextView detailsText;
    public final android.widget.TextView packageNameText;
    public final android.widget.TextView packagePriceText;

    /**
     * Every bit is set until the constructor's invalidateAll overwrites the field with 0x1.
     */
    private long dirtyFlags = -1;

    public ConfPackageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover the root plus the eight ids above, and each index must match the cast
        // applied to it below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds);
        this.selectButton = (android.widget.Button) bindings[7];
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.packageIcon = (android.widget.ImageView) bindings[4];
        this.selectedIcon = (android.widget.ImageView) bindings[8];
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.titleLayout = (android.widget.RelativeLayout) bindings[1];
        this.detailsText = (android.widget.TextView) bindings[6];
        this.packageNameText = (android.widget.TextView) bindings[2];
        this.packagePriceText = (android.widget.TextView) bindings[3];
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
        // No view depends on data, so the pass only resets the flags, and hasPendingBindings
        // returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ConfPackageItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact layout marker string; any other tag, including
        // null, throws rather than binding the wrong hierarchy.
        if (!"layout/view_conf_package_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfPackageItemBinding(bindingComponent, view);
    }
}
