/*
 * Binds the main drawer screen: the constructor maps eight slots and keeps two included bindings,
 * the app bar and the collapsible side menu, as well as the back-to-hub views. Bits in mDirtyFlags
 * are assigned as follows: 1 is a change in the app bar, 2 is a change in the side menu, and 4 is
 * a full invalidation. invalidateAll and hasPendingBindings each cascade to both includes, and
 * executeBindings clears the flags and then runs the app bar's bindings before the side menu's.
 * bind accepts only a root whose tag names this layout.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class ActivityMainBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    public final AppBarMainBinding appBarMain;
    public final LinearLayout btnBackToHub;
    public final DrawerLayout drawerLayout;
    public final ImageView imgBackToHub;
    public final RelativeLayout layoutBackToHub;
    /**
     * -1 sets every bit, so the binding is pending before any rebind.
     */
    private long mDirtyFlags = -1;
    public final NavigationView navigationView;
    public final ViewMainCollapseSideMenuBinding sideMenu;
    public final TextView tvBackToHub;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 is appBarMain and id 1 is sideMenu, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS);
        this.appBarMain = (AppBarMainBinding) bindings[2];
        // Registers the app-bar include as a child, so its rebinds run through this binding.
        setContainedBinding(this.appBarMain);
        this.btnBackToHub = (LinearLayout) bindings[4];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.imgBackToHub = (ImageView) bindings[6];
        this.layoutBackToHub = (RelativeLayout) bindings[5];
        this.sideMenu = (ViewMainCollapseSideMenuBinding) bindings[3];
        // The side menu is registered the same way, so both includes refresh in this binding's
        // pass.
        setContainedBinding(this.sideMenu);
        this.navigationView = (NavigationView) bindings[1];
        // The navigation view sits in slot 1 without an entry in VIEW_IDS, so it is located
        // through its layout tag, which is cleared here just like the root's.
        this.navigationView.setTag(null);
        this.tvBackToHub = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the full-invalidation bit, and assigning it replaces bits 1 and 2.
            this.mDirtyFlags = 4;
        }
        this.appBarMain.invalidateAll();
        // Both includes are invalidated, otherwise either could keep stale bindings after a full
        // refresh.
        this.sideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks are made in order and stop at the first pending source, starting with own flags,
        // then the app bar, then the side menu.
        if (this.appBarMain.hasPendingBindings()) {
            return true;
        }
        return this.sideMenu.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAppBarMainChange((AppBarMainBinding) object, fieldId);
            case 1:
                return onSideMenuChange((ViewMainCollapseSideMenuBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAppBarMainChange(AppBarMainBinding AppBarMain, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // App-bar change: ORs in bit 1; for example, a pending 2 becomes 3.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onSideMenuChange(ViewMainCollapseSideMenuBinding SideMenu, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Side-menu change: ORs in bit 2; for example, a pending 4 becomes 6.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset under the lock so that changes reported while the includes run are kept for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBarMain);
        // The side menu runs after the app bar, following the order of the two calls.
        executeBindingsOn(this.sideMenu);
    }

    static {
        INCLUDES = new IncludedLayouts(8);
        // The app_bar_main include is placed under root slot 0 in slot 2.
        INCLUDES.setIncludes(0, new String[]{"app_bar_main"}, new int[]{2}, new int[]{R.layout.app_bar_main});
        // The side-menu include belongs under slot 1, the navigation view, and takes slot 3.
        INCLUDES.setIncludes(1, new String[]{"view_main_collapse_side_menu"}, new int[]{3}, new int[]{R.layout.view_main_collapse_side_menu});
        VIEW_IDS = new SparseIntArray();
        // Slots 4 to 7 are matched by view id, which brings the mapped array to 8 slots.
        VIEW_IDS.put(R.id.btnBackToHub, 4);
        VIEW_IDS.put(R.id.layoutBackToHub, 5);
        VIEW_IDS.put(R.id.imgBackToHub, 6);
        VIEW_IDS.put(R.id.tvBackToHub, 7);
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag leads to the exception below.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
