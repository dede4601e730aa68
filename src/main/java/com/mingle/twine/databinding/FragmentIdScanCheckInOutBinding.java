/*
 * Captures the views of a list screen: a title, a total line, a divider, an attendee list, an
 * empty-state view and a loading bar. Six ids fill slots 1 to 6 in one scan of the inflated tree,
 * and slot 0 is the root. A dirty flag guarded by this object's lock tracks whether a rebind pass
 * is queued. No variables or observables are declared, so passes change no views.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.NoContentView;

public class FragmentIdScanCheckInOutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The same table object is shared by every instance and is filled once when the class loads.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvTotal,1);
        viewsWithIds.put(R.id.tvTitle,2);
        viewsWithIds.put(R.id.divider,3);
        viewsWithIds.put(R.id.rvAttendees,4);
        viewsWithIds.put(R.id.layoutEmpty,5);
        viewsWithIds.put(R.id.pbLoading,6);
    }

    public final View divider;
    public final NoContentView emptyView;
    private final ConstraintLayout rootLayout;
    public final ProgressBar loadingProgress;
    private long dirtyFlags = -1L;
    public final RecyclerView attendeesRecyclerView;
    public final TextView titleText;
    public final TextView totalText;

    public FragmentIdScanCheckInOutBinding(DataBindingComponent DataBindingComponent, View root) {
        super(DataBindingComponent, root, 0);
        // Seven slots: index 0 for the root plus the six ids above.
        final Object[] bindings = mapBindings(DataBindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.divider = (View) bindings[3];
        this.emptyView = (NoContentView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag bind matched on, so this root cannot pass that check again.
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[6];
        this.attendeesRecyclerView = (RecyclerView) bindings[4];
        this.titleText = (TextView) bindings[2];
        this.totalText = (TextView) bindings[1];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // This runs outside the synchronized block, and the flag is already set when the pass is
        // queued.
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
        // Returns false for every field, since no observable was ever registered to report one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
    }

    public static FragmentIdScanCheckInOutBinding bind(View viewRoot, DataBindingComponent component) {
        // A mismatched or missing tag throws, so only a root inflated from this layout and not yet
        // bound gets through.
        if (!"layout/fragment_id_scan_check_in_out_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new FragmentIdScanCheckInOutBinding(component, viewRoot);
    }
}
