/*
 * Binds an activity layout built from a coordinator root, a content frame, an empty-state view and
 * an included app-bar layout that has its own binding. Unlike the flat bindings, this one owns a
 * child binding: it invalidates the child with itself, reports pending work when the child has
 * any, and runs the child's bindings from its own executeBindings. Changes inside the child come
 * back through onFieldChange as local field 0 and set bit 0x1, while bit 0x2 marks a full
 * invalidation.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class BoothMapsActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;
    @NonNull
    public final BoothMapsAppBarLayoutBinding appBarLayout;
    @NonNull
    public final com.mingle.twine.views.customviews.NoContentView emptyView;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout rootLayout;

    static {
        // Four slots: 0 for the root, 1 for the included app bar, and 2 and 3 for the two
        // ID-mapped views.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in the root (slot 0) and places the binding of the app-bar layout into
        // slot 1, so bindings[1] holds a binding object rather than a view.
        includes.setIncludes(0, new String[] {"view_booth_maps_app_bar_layout"}, new int[] {1}, new int[] {R.layout.view_booth_maps_app_bar_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.layoutContent, 2);
        viewIdMap.put(R.id.empty_view, 3);
    }

    public BoothMapsActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the included binding, which is why
        // onFieldChange can receive localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIdMap);
        this.appBarLayout = ((BoothMapsAppBarLayoutBinding) bindings[1]);
        // Registers the app bar as a child binding so its changes reach onFieldChange and its
        // rebinds follow this one.
        setContainedBinding(this.appBarLayout);
        this.emptyView = ((com.mingle.twine.views.customviews.NoContentView) bindings[3]);
        this.contentLayout = ((android.widget.FrameLayout) bindings[2]);
        this.rootLayout = ((android.support.design.widget.CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run after appBarLayout is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the child is then invalidated too, so both
                // rebind together.
                dirtyFlags = 0x2L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when its own flags
        // are zero.
        if (appBarLayout.hasPendingBindings()) {
            return true;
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
        // Local field 0 is the app bar binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onAppBarLayoutChange((BoothMapsAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarLayoutChange(BoothMapsAppBarLayoutBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the child sets bit 0x1 and asks for a rebind; other field ids
            // return false and change nothing here.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No expression reads the flags, but the child's pending bindings still run here on every
        // pass.
        executeBindingsOn(appBarLayout);
    }
    @NonNull
    public static BoothMapsActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this activity layout's tag.
        if (!"layout/activity_booth_maps_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new BoothMapsActivityBinding(bindingComponent, view);
    }
}
