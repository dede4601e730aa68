/*
 * Exposes the results list of its layout after one tree scan, with slot 0 for the root and slot 1
 * for the list id. A dirty flag guarded by this object's lock records whether a rebind is queued.
 * executeBindings only clears that flag, because the layout has no bound expressions or variables.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;

public class FragmentHubSearchResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rvResults,1);
    }

    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * Starts as -1L, all bits set, so a pass counts as pending from construction.
     */
    private long dirtyFlags = -1L;

    public FragmentHubSearchResultBinding(DataBindingComponent DataBindingComponent, View root) {
        super(DataBindingComponent, root, 0);
        // Size 2 is one more than the largest slot index, which is 1.
        final Object[] bindings = mapBindings(DataBindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag bind matched on, so binding the same root again throws.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it at once, so several invalidations before
        // the next pass collapse into one.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
    }

    public static FragmentHubSearchResultBinding bind(View viewRoot, DataBindingComponent component) {
        // The root must still carry the layout tag; a root already bound by this class has lost it
        // and throws here.
        if (!"layout/fragment_hub_search_result_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new FragmentHubSearchResultBinding(component, viewRoot);
    }
}
