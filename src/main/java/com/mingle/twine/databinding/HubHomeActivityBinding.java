/*
 * Binds the hub home screen: a drawer root that includes the hub app bar, and a navigation view
 * that includes the collapsible side menu. Each included binding is an observed local field with
 * its own dirty bit, and a third bit marks full invalidation. executeBindings clears the flags,
 * sets the navigation view's background only on a full invalidation, and then runs both child
 * bindings. No layout variables are accepted, and bind checks the root tag first.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.util.SparseIntArray;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;
import com.mingle.twine.views.customviews.AllowChildInterceptTouchEventDrawerLayout;

public class HubHomeActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final AppBarHubBinding appBarBinding;
    private long dirtyFlags = -1;
    public final AllowChildInterceptTouchEventDrawerLayout drawerLayout;
    public final CollapseSideMenuBinding sideMenuBinding;
    public final NavigationView navigationView;

    static {
        includes = new IncludedLayouts(4);
        // The navigation view (slot 1) includes the side menu, whose binding fills slot 3.
        includes.setIncludes(1, new String[]{"view_hub_collapse_side_menu"}, new int[]{3}, new int[]{R.layout.view_hub_collapse_side_menu});
        // The drawer root (slot 0) includes the app bar, whose binding fills slot 2.
        includes.setIncludes(0, new String[]{"app_bar_hub"}, new int[]{2}, new int[]{R.layout.app_bar_hub});
        // No view is looked up by id; all four slots come from the root, the tagged navigation
        // view and the two includes.
        viewIds = null;
    }

    public HubHomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 for the app bar and 1 for the side menu, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.appBarBinding = (AppBarHubBinding) bindings[2];
        setContainedBinding(this.appBarBinding);
        this.sideMenuBinding = (CollapseSideMenuBinding) bindings[3];
        setContainedBinding(this.sideMenuBinding);
        this.drawerLayout = (AllowChildInterceptTouchEventDrawerLayout) bindings[0];
        // The drawer and navigation view tags are cleared after mapping, because those tags were
        // only needed to locate the views.
        this.drawerLayout.setTag(null);
        this.navigationView = (NavigationView) bindings[1];
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 4 is the full-invalidation bit here, because values 1 and 2 belong to the
            // two included bindings.
            this.dirtyFlags = 4;
        }
        // Both children are invalidated, so each of the three bindings has work on the next pass.
        this.appBarBinding.invalidateAll();
        this.sideMenuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Either child's pending work makes this report true.
        if (this.appBarBinding.hasPendingBindings() || this.sideMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the app bar and 1 the side menu; other ids return false.
                return markAppBarDirty((AppBarHubBinding) object, fieldId);
            case 1:
                return markSideMenuDirty((CollapseSideMenuBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markAppBarDirty(AppBarHubBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // App bar whole-object change sets value 1; e.g. 4 becomes 5.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean markSideMenuDirty(CollapseSideMenuBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Side menu whole-object change sets value 2; e.g. 5 becomes 7.
                    this.dirtyFlags |= 2;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation applies the background. Flags 3, set by child changes alone,
        // give 3 & 4 = 0 and skip it, while 7 gives 4 and runs it.
        if ((4 & dirtyFlags) != 0) {
            ViewUtils.applyBackground(this.navigationView, 0, R.color.tw_hub_side_menu_item_event_color);
        }
        // Children run after the parent's own view update, app bar first, then side menu.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.sideMenuBinding);
    }

    public static HubHomeActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws below.
        if ("layout/activity_hub_home_0".equals(view.getTag())) {
            return new HubHomeActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
