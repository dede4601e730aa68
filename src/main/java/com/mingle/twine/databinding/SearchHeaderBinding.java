/*
 * Binds a search section header, a linear root with one text view, and gives it a fixed background
 * and text color. Both views come from tags because the id map is null, and both tags are cleared.
 * The constructor's invalidateAll leads to one executeBindings pass that consumes the dirty bit
 * and calls ViewUtils for the root and the header text.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class SearchHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, each of the two slots must be filled from a tagged view.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SearchHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the header text; the size 2 covers both.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone flag value 0x1 means the fixed styling still has to be applied.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock so that a call to invalidateAll during styling
        // is not cleared by this pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The second argument is 0 here; the color goes in the third.
            com.mingle.twine.utils.ViewUtils.applyBackground(this.rootLayout, 0, R.color.tw_blackOverlay10);
            com.mingle.twine.utils.ViewUtils.applyTextColor(this.headerText, R.color.tw_blackPrimary);
        }
    }

    @NonNull
    public static SearchHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_hub_search_header_0".equals(view.getTag())) {
            // A view from any other layout, or one with a null tag, is rejected before
            // construction.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHeaderBinding(bindingComponent, view);
    }
}
