/*
 * Gives typed access to a sort-options panel with an apply label and four selectable rows, each
 * row paired with an ImageView used as its check mark. mapBindings fills an eleven-slot array from
 * the static id table, and the constructor casts those slots into fields. No variables or
 * observables are bound, so showing which row is checked is left to the caller through these
 * fields. bind verifies the root's tag before it constructs an instance.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class FragmentSortByBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvApply, 1);
        sViewsWithIds.put(R.id.sort_by_relevance, 2);
        sViewsWithIds.put(R.id.checkbox_relevance, 3);
        sViewsWithIds.put(R.id.sort_by_az, 4);
        sViewsWithIds.put(R.id.checkbox_az, 5);
        sViewsWithIds.put(R.id.sort_by_za, 6);
        sViewsWithIds.put(R.id.checkbox_za, 7);
        sViewsWithIds.put(R.id.sort_by_i_am, 8);
        sViewsWithIds.put(R.id.tv_sort_by_i_am, 9);
        sViewsWithIds.put(R.id.checkbox_i_am, 10);
    }

    /**
     * Check marks are plain ImageViews with no checked state, so code must swap their image or
     * visibility itself.
     */
    @NonNull
    public final ImageView checkboxAz;
    @NonNull
    public final ImageView checkboxIAm;
    @NonNull
    public final ImageView checkboxRelevance;
    @NonNull
    public final ImageView checkboxZa;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The rows are RelativeLayouts, the natural targets for click handling; the check mark sits
     * inside each row.
     */
    @NonNull
    public final RelativeLayout sortByAz;
    @NonNull
    public final RelativeLayout sortByIAm;
    @NonNull
    public final RelativeLayout sortByRelevance;
    @NonNull
    public final RelativeLayout sortByZa;
    @NonNull
    public final TextView tvApply;
    /**
     * Only the last row exposes its label, so its text can be changed; the other rows' labels are
     * not mapped.
     */
    @NonNull
    public final TextView tvSortByIAm;
    /**
     * Starts with every bit set and is narrowed to 1 by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSortByBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Eleven slots are the ten ids plus the root. There are no included layouts, so sIncludes
        // is null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, FragmentSortByBinding.sIncludes, FragmentSortByBinding.sViewsWithIds);
        this.checkboxAz = (ImageView) bindings[5];
        this.checkboxIAm = (ImageView) bindings[10];
        this.checkboxRelevance = (ImageView) bindings[3];
        this.checkboxZa = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker from the root's tag after mapping.
        this.mboundView0.setTag(null);
        this.sortByAz = (RelativeLayout) bindings[4];
        this.sortByIAm = (RelativeLayout) bindings[8];
        this.sortByRelevance = (RelativeLayout) bindings[2];
        this.sortByZa = (RelativeLayout) bindings[6];
        this.tvApply = (TextView) bindings[1];
        this.tvSortByIAm = (TextView) bindings[9];
        // Stores this binding on the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Queues a rebind; executeBindings runs later, not in this call.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // With no variables declared, each id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so this returns false.
        boolean localFieldObjectchange = false;
        return localFieldObjectchange;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags atomically; no view is touched.
        synchronized (this) {
            final long dirtyFlags;
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentSortByBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Throws a RuntimeException with the found tag unless the root carries this layout's _0
        // marker.
        if (!"layout/fragment_sort_by_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSortByBinding(component, view);
    }
}
