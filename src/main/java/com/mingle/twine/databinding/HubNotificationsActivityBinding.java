/*
 * Binds the hub notifications screen: a coordinator root with the included app bar and a content
 * frame that is found by id. The included app bar is the only observed dependency. Apart from
 * forwarding to it, executeBindings has one job of its own: on a full invalidation it applies a
 * background color to the root. No layout variables exist, and bind checks the root tag before
 * building an instance.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;

public class HubNotificationsActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final ViewAppBarLayoutBinding appBarLayout;
    public final FrameLayout contentFrame;
    private long dirtyFlags = -1;
    public final CoordinatorLayout rootCoordinator;

    static {
        // Slot 0 is the root, slot 1 the app bar binding, slot 2 the content frame.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"view_app_bar_layout"}, new int[]{1}, new int[]{R.layout.view_app_bar_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutContent, 2);
    }

    public HubNotificationsActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Local field 0 is reserved for the included app bar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.appBarLayout = (ViewAppBarLayoutBinding) bindings[1];
        // Registers the child so its whole-object changes reach onFieldChange.
        setContainedBinding(this.appBarLayout);
        this.contentFrame = (FrameLayout) bindings[2];
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        // Clears the layout tag after mapping.
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with flags 2, which applies the root background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks full invalidation and is the only bit that triggers the background
            // update.
            this.dirtyFlags = 2;
        }
        this.appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending app bar work also keeps this true.
        if (this.appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognized.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markAppBarDirty((ViewAppBarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markAppBarDirty(ViewAppBarLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit value 1 for an app bar change; by itself this never re-applies the
                    // background.
                    this.dirtyFlags |= 1;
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
            // Read and cleared together under the lock so no bit is lost between the two steps.
            this.dirtyFlags = 0;
        }
        // Example: flags 1 (app bar change only) give 1 & 2 = 0 and skip; flags 2 or 3 apply the
        // background.
        if ((2 & dirtyFlags) != 0) {
            ViewUtils.applyBackground(this.rootCoordinator, 0, R.color.tw_grayOverlay);
        }
        // The app bar's pending bindings run after the root update.
        executeBindingsOn(this.appBarLayout);
    }

    public static HubNotificationsActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Null or foreign tags are rejected with a RuntimeException.
        if ("layout/activity_hub_notifications_0".equals(view.getTag())) {
            return new HubNotificationsActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
