/*
 * Binds a popup list layout, with a bubble-shaped root, a title row and a RecyclerView, to typed
 * fields. Construction maps five slots, clears the tags on the three tagged views and calls
 * invalidateAll. executeBindings then reads and clears the one dirty bit and applies white to the
 * list background and the title text. No variables or observed fields exist, so only invalidateAll
 * triggers that styling.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class PopupListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.layoutTitle, 3);
        viewIds.put(R.id.imgIcon, 4);
    }

    @NonNull
    public final android.support.v7.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    /**
     * The root view is a BubbleLayout from a third-party library; it is private because callers
     * get the root through getRoot.
     */
    @NonNull
    private final com.daasuu.bl.BubbleLayout bubbleLayout;
    private long dirtyFlags = -1;

    public PopupListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 (bubble root), 1 (title text) and 2 (list) are tagged; slots 3 (title row) and 4
        // (icon) come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIds);
        this.iconImage = (android.widget.ImageView) bindings[4];
        this.titleLayout = (android.widget.LinearLayout) bindings[3];
        this.bubbleLayout = (com.daasuu.bl.BubbleLayout) bindings[0];
        this.bubbleLayout.setTag(null);
        this.itemList = (android.support.v7.widget.RecyclerView) bindings[2];
        // The list is matched by tag, not by id, so clearing that tag leaves the RecyclerView with
        // no tag for adapters or callers to meet.
        this.itemList.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 is enough to mark the single styling step as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing inside the lock means a second invalidateAll during the view calls
        // leaves the bit set for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls use the platform's android.R.color.white rather than an app color.
            com.mingle.twine.utils.ViewUtils.applyBackground(this.itemList, 0, android.R.color.white);
            com.mingle.twine.utils.ViewUtils.applyTextColor(this.titleText, android.R.color.white);
        }
    }

    @NonNull
    public static PopupListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_hub_popup_list_0".equals(view.getTag())) {
            // Only a view tagged with this popup layout's string passes; otherwise a
            // RuntimeException carries the tag it found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupListBinding(bindingComponent, view);
    }
}
