/*
 * Binds the hub result filter screen. The layout has a custom app bar holding a toolbar, a search
 * field with its icon, and a filter container with its icon, plus an included filter view and a
 * content frame. The included filter binding is the only observed dependency. executeBindings
 * clears the flags, applies backgrounds to the search input and filter container on a full
 * invalidation, and then runs the filter binding. There are no layout variables, and bind verifies
 * the root's layout tag.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;

public class HubResultFilterActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final AppBarLayout appBarLayout;
    public final FilterBinding filterBinding;
    public final ImageView filterIcon;
    private long dirtyFlags = -1;
    public final FrameLayout contentFrame;
    private final LinearLayout filterContainer;
    public final ImageView searchIcon;
    public final EditText searchInput;
    public final CoordinatorLayout rootCoordinator;
    public final Toolbar toolbar;

    static {
        // Nine slots in total. The app bar layout (slot 1) includes view_hub_filter, whose binding
        // fills slot 4.
        includes = new IncludedLayouts(9);
        includes.setIncludes(1, new String[]{"view_hub_filter"}, new int[]{4}, new int[]{R.layout.view_hub_filter});
        // Slots 5 to 8 are filled by view id. Slots 2 and 3, the filter container and the search
        // input, have no entry here and are mapped from their tags.
        viewIds = new SparseIntArray();
        // The toolbar id is resolved through a library R class rather than the app's own.
        viewIds.put(com.google.android.gms.R.id.toolbar, 5);
        viewIds.put(R.id.imgSearchIcon, 6);
        viewIds.put(R.id.imgFilter, 7);
        viewIds.put(R.id.layoutContent, 8);
    }

    public HubResultFilterActivityBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, for the included filter binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIds);
        this.searchInput = (EditText) bindings[3];
        // The tags of the search input, root, app bar and filter container are cleared once
        // mapping has located them.
        this.searchInput.setTag(null);
        this.filterBinding = (FilterBinding) bindings[4];
        // Registers the filter as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.filterBinding);
        this.filterIcon = (ImageView) bindings[7];
        this.searchIcon = (ImageView) bindings[6];
        this.contentFrame = (FrameLayout) bindings[8];
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.filterContainer = (LinearLayout) bindings[2];
        this.filterContainer.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // The first pass runs with flags 2, so both backgrounds are applied at startup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidation bit; value 1 is left for filter changes.
            this.dirtyFlags = 2;
        }
        // The filter binding is invalidated too, so the next pass rebinds it as well.
        this.filterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending filter work also counts.
        if (this.filterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markFilterDirty((FilterBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markFilterDirty(FilterBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A whole-object filter change sets value 1; e.g. 0 becomes 1.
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
            // Clearing the flags under the lock keeps bits set later for the following pass.
            this.dirtyFlags = 0;
        }
        // Example: flags 1 give 1 & 2 = 0, so a filter change alone does not re-apply the
        // backgrounds; flags 2 or 3 do.
        if ((2 & dirtyFlags) != 0) {
            ViewUtils.applyBackground(this.searchInput, 0, R.color.tw_transparent);
            ViewUtils.applyBackground(this.filterContainer, 0, R.drawable.tw_shape_round_white);
        }
        // The filter binding runs last, after both backgrounds.
        executeBindingsOn(this.filterBinding);
    }

    public static HubResultFilterActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the activity_hub_result_filter root tag is accepted; anything else throws.
        if ("layout/activity_hub_result_filter_0".equals(view.getTag())) {
            return new HubResultFilterActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
