/*
 * Gives typed access to the hub screen's toolbar, menu toggle, title, event type picker and its
 * label, progress bar, content frame and bottom bar. The constructor maps eight views that have
 * ids, plus a coordinator root, into nine slots and then calls invalidateAll. Nothing in the
 * layout is included, bound to a variable or observed. As a result, the single dirty bit is set by
 * invalidateAll and cleared by a pass that writes to no view.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds app_bar_hub: the hub toolbar with the menu toggle, title, event type picker and progress bar,
 * the content and the bottom bar.
 */
public class AppBarHubBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the root at 0, so mapBindings below gets a count of 9.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toggleMenu, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.layoutEventType, 4);
        sViewsWithIds.put(R.id.txtEventType, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.layoutContent, 7);
        sViewsWithIds.put(R.id.bottomBar, 8);
    }

    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ImageView toggleMenu;
    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout layoutEventType;
    public final android.widget.TextView txtEventType;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.FrameLayout layoutContent;
    public final com.roughike.bottombar.BottomBar bottomBar;

    /**
     * Only bit 0x1L is used, set by invalidateAll and cleared by executeBindings. The initial -1
     * lasts only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public AppBarHubBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange is never given anything to act on.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's plain tag has served to locate the views, so it is cleared before setRootTag
        // stores this binding.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toggleMenu = (android.widget.ImageView) bindings[2];
        this.titleView = (android.widget.TextView) bindings[3];
        this.layoutEventType = (android.widget.LinearLayout) bindings[4];
        this.txtEventType = (android.widget.TextView) bindings[5];
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.layoutContent = (android.widget.FrameLayout) bindings[7];
        this.bottomBar = (com.roughike.bottombar.BottomBar) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No child binding exists, so a full rebind needs only this bit.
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
        // With no child binding, a zero flag means no bindings wait.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock is the whole pass; no view here takes a bound value.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static AppBarHubBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the app_bar_hub layout tag, or a RuntimeException is thrown.
        if (!"layout/app_bar_hub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBarHubBinding(bindingComponent, view);
    }
}
