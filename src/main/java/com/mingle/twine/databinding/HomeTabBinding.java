/*
 * Binds the home tab layout, a relative root holding one text view, and gives the text its color
 * from a selector resource. No id map is used, so both views come from tags, and both tags are
 * cleared once mapped. The constructor ends with invalidateAll, and the scheduled executeBindings
 * applies the color through ViewUtils when the single dirty bit is set.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class HomeTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * A null map means mapBindings finds views only by their binding tags, so every slot here
     * comes from a tagged view.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    @NonNull
    public final android.widget.TextView tabText;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public HomeTabBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the RelativeLayout root and 1 the tab text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabText = (android.widget.TextView) bindings[1];
        this.tabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it requests the text color step in executeBindings.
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
        // The flags are read and zeroed together, so the styling runs once per invalidateAll call.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The resource is a drawable selector, so the text color it gives follows that
            // selector.
            com.mingle.twine.utils.ViewUtils.applyTextColor(this.tabText, R.drawable.tw_tab_text_selector);
        }
    }

    @NonNull
    public static HomeTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this tag; anything else, null included, throws.
        if (!"layout/view_hub_home_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTabBinding(bindingComponent, view);
    }
}
