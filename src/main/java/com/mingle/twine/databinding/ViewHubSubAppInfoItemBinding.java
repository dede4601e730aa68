/*
 * Holds direct references to the views of one swipeable row: an event layout with icons, texts and
 * a download progress bar, and a delete layout. No variables or expressions are bound;
 * construction maps nine slots, links the root to this binding and requests a rebind that only
 * clears the dirty flag, and bind checks the layout tag before building it.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds view_hub_sub_app_info_item: a downloaded event row in a swipe layout, with its icon, names, location
 * and download progress, and the delete action behind it.
 */
public class ViewHubSubAppInfoItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // eventLayout takes slot 1 and deleteLayout slot 8; the root SwipeHorizontalLayout is slot
        // 0 without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eventLayout, 1);
        sViewsWithIds.put(R.id.appIcon, 2);
        sViewsWithIds.put(R.id.systemIcon, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.locationText, 6);
        sViewsWithIds.put(R.id.downloadProgress, 7);
        sViewsWithIds.put(R.id.deleteLayout, 8);
    }

    // views
    public final com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout swipeLayout;
    public final android.widget.RelativeLayout eventLayout;
    public final android.widget.ImageView appIcon;
    public final android.widget.ImageView systemIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView locationText;
    public final android.widget.ProgressBar downloadProgress;
    public final android.widget.LinearLayout deleteLayout;

    /**
     * Read and written only under this binding's lock; 0x1 after construction, 0 after each
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public ViewHubSubAppInfoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds);
        this.swipeLayout = (com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done; setRootTag then ties the root to
        // this binding.
        this.swipeLayout.setTag(null);
        this.eventLayout = (android.widget.RelativeLayout) bindings[1];
        this.appIcon = (android.widget.ImageView) bindings[2];
        this.systemIcon = (android.widget.ImageView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[4];
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.locationText = (android.widget.TextView) bindings[6];
        // The progress bar is exposed like the other views; nothing in this binding sets its
        // value.
        this.downloadProgress = (android.widget.ProgressBar) bindings[7];
        this.deleteLayout = (android.widget.LinearLayout) bindings[8];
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
        // Returns false for every id because the layout declares no variables.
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

    public static ViewHubSubAppInfoItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other tag throws.
        if (!"layout/view_hub_sub_app_info_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHubSubAppInfoItemBinding(bindingComponent, view);
    }
}
