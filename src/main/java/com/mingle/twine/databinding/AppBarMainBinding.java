/*
 * Gives typed access to the main event screen's toolbar, menu toggle, title, progress bar, tab
 * strip and bottom bar, plus the included main content binding. The constructor fills eight slots
 * from the tagged tree, adopts slot 1 as a child binding and calls invalidateAll. invalidateAll,
 * onContentMainChange, hasPendingBindings and executeBindings share the dirtyFlags bits under the
 * object's lock. A rebind pass clears them and only forwards work to the content binding, since
 * none of these views takes a bound value.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds app_bar_main: the event toolbar with the menu toggle, title, progress bar and tabs, the included
 * main content and the bottom bar.
 */
public class AppBarMainBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the included layout.
        sIncludedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The included layout is view_content_main, but its binding is typed ContentMainBinding
        // and stored in the contentMain field.
        sIncludedLayouts.setIncludes(0, new String[]{"view_content_main"}, new int[]{1}, new int[]{R.layout.view_content_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views take slots 2 to 7 after the root at 0 and the included content at 1, which
        // gives the eight slots used here and in mapBindings.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toggleMenu, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.bottomBar, 7);
    }

    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ImageView toggleMenu;
    public final android.widget.TextView titleView;
    public final android.widget.ProgressBar progressBar;
    public final android.support.design.widget.TabLayout tabLayout;
    public final com.roughike.bottombar.BottomBar bottomBar;
    public final com.mingle.twine.databinding.ContentMainBinding contentMain;

    /**
     * Bit 0x2L asks for a full rebind; 0x1L marks a change of contentMain. It is -1
     * only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public AppBarMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the content binding, reported to onFieldChange as local field
        // id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Mapping has used the root's plain tag to locate the views, so it is cleared. setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toggleMenu = (android.widget.ImageView) bindings[3];
        this.titleView = (android.widget.TextView) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[6];
        this.bottomBar = (com.roughike.bottombar.BottomBar) bindings[7];
        this.contentMain = (com.mingle.twine.databinding.ContentMainBinding) bindings[1];
        // This binding becomes the content binding's container, so rebinds the child requests go
        // through this one.
        setContainedBinding(this.contentMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bit rather than OR-ing it, so a pending 0x1L is absorbed into the
            // full rebind.
            dirtyFlags = 0x2L;
        }
        // Marking the content binding dirty before requestRebind lets the following pass rebind it
        // as well.
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding's bits are set or if the content binding still has
        // bindings to run.
        return contentMain.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the content binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onContentMainChange((com.mingle.twine.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onContentMainChange(com.mingle.twine.databinding.ContentMainBinding ContentMain, int fieldId) {
        // Only a change of the whole included binding (field id 0) marks this one dirty.
        if (fieldId == 0) {
            // The lock keeps this OR from racing the read-and-clear in executeBindings; returning
            // true makes the base class schedule a rebind.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No view here is bound to data, so the pass only runs the content binding's pending work.
        executeBindingsOn(contentMain);
    }

    public static AppBarMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the app_bar_main layout tag; any other tag, or none, throws.
        if (!"layout/app_bar_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBarMainBinding(bindingComponent, view);
    }
}
