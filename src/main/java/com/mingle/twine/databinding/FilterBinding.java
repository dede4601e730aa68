/*
 * Binds the filter bar layout, with its sort, location and ticket rows and an apply button, to
 * typed fields, and tints its three icons with one navigation color. The constructor maps eleven
 * slots and clears the tags on the four that came from tagged views. It then calls invalidateAll
 * to schedule the first rebind. executeBindings consumes the dirty bit under the lock and calls
 * ViewUtils.tintImage once per icon. Since setVariable and onFieldChange always return false,
 * nothing outside invalidateAll marks the binding dirty.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class FilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // Ids map to slots 4 to 10 in the order listed, leaving slots 0 to 3 for the tagged root
        // and icons.
        viewIds.put(R.id.layoutSortBy, 4);
        viewIds.put(R.id.tvSortBy, 5);
        viewIds.put(R.id.layoutLocation, 6);
        viewIds.put(R.id.tvLocation, 7);
        viewIds.put(R.id.layoutTicket, 8);
        viewIds.put(R.id.tvTicket, 9);
        viewIds.put(R.id.tvApply, 10);
    }

    @NonNull
    public final android.widget.TextView applyText;
    @NonNull
    public final android.widget.ImageView locationIcon;
    @NonNull
    public final android.widget.LinearLayout locationLayout;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.LinearLayout sortByLayout;
    @NonNull
    public final android.widget.TextView sortByText;
    @NonNull
    public final android.widget.ImageView sortIcon;
    @NonNull
    public final android.widget.LinearLayout sortLayout;
    @NonNull
    public final android.widget.LinearLayout ticketLayout;
    @NonNull
    public final android.widget.TextView ticketText;
    @NonNull
    public final android.widget.ImageView ticketIcon;
    private long dirtyFlags = -1;

    public FilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: index 10, the apply text, is the highest one filled.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewIds);
        this.sortIcon = (android.widget.ImageView) bindings[2];
        this.sortIcon.setTag(null);
        this.locationIcon = (android.widget.ImageView) bindings[1];
        this.locationIcon.setTag(null);
        this.ticketIcon = (android.widget.ImageView) bindings[3];
        this.ticketIcon.setTag(null);
        // The field sortByLayout holds slot 0, the root, while sortLayout below holds the view
        // with id layoutSortBy at slot 4; the two names do not follow the ids.
        this.sortByLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on slots 0 to 3 only, the ones mapBindings found by tag.
        this.sortByLayout.setTag(null);
        this.locationLayout = (android.widget.LinearLayout) bindings[6];
        this.sortLayout = (android.widget.LinearLayout) bindings[4];
        this.ticketLayout = (android.widget.LinearLayout) bindings[8];
        this.applyText = (android.widget.TextView) bindings[10];
        this.locationText = (android.widget.TextView) bindings[7];
        this.sortByText = (android.widget.TextView) bindings[5];
        this.ticketText = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag that executeBindings checks; requestRebind then schedules the pass
            // that consumes it.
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
        // Becomes false only after executeBindings has zeroed the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // No variable ids are known to this binding, so any call reports failure.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the lock lets a concurrent invalidateAll queue a fresh
            // pass instead of being wiped by this one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // All three icons get the same tint resource, so changing the color here changes every
            // row.
            com.mingle.twine.utils.ViewUtils.tintImage(this.sortIcon, R.color.tw_navigationIconColor);
            com.mingle.twine.utils.ViewUtils.tintImage(this.locationIcon, R.color.tw_navigationIconColor);
            com.mingle.twine.utils.ViewUtils.tintImage(this.ticketIcon, R.color.tw_navigationIconColor);
        }
    }

    @NonNull
    public static FilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards the casts in the constructor against a root inflated from a
        // different layout.
        if (!"layout/view_hub_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterBinding(bindingComponent, view);
    }
}
