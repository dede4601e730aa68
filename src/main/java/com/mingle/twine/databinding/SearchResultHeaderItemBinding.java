/*
 * Binds a search result header row and exposes its root layout and header text view as fields. The
 * layout has no variables or expressions, so executeBindings only clears the dirty bit that
 * invalidateAll sets.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class SearchResultHeaderItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView titleView;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    
    static {
        // No includes; the header text view is found by its id and placed in slot 1.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvHeader, 1);
    }
    
    public SearchResultHeaderItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view, 0);
        // Two slots: slot 0 is the root, and slot 1 is the view listed in sViewsWithIds.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, SearchResultHeaderItemBinding.sIncludes, SearchResultHeaderItemBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout)mapBindings[0];
        // Only the root's lookup tag is cleared; the title was found by id, so its tag is left
        // alone.
        this.rootLayout.setTag(null);
        this.titleView = (TextView)mapBindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static SearchResultHeaderItemBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The root must carry this layout's tag; any other tag, including none, throws with the
        // tag in the message.
        if ("layout/view_search_result_header_item_0".equals(view.getTag())) {
            return new SearchResultHeaderItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit, and nothing else in this class sets one, so
            // hasPendingBindings stays false between an executeBindings and the next
            // invalidateAll.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
