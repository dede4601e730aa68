/*
 * Wraps a label layout that is one text view in a linear layout root, found by ID once. The
 * constructor maps two slots, clears the root's tag, stores this binding on the root and requests
 * a rebind; with nothing bound, the dirty flags only record whether that rebind is still pending.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class CategoryTagLabelBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * All bits are set until invalidateAll replaces them with 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // The label fills slot 1; slot 0 is the root, hence the mapBindings size of 2.
        viewIdMap.put(R.id.labelName, 1);
    }

    public CategoryTagLabelBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdMap);
        // The view with this ID must be a TextView, or this cast throws ClassCastException.
        this.labelText = ((android.widget.TextView) bindings[1]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding pending and schedules a rebind that will only clear this bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between the constructor or an invalidateAll and the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the whole effect; no view changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CategoryTagLabelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before the constructor runs.
        if (!"layout/fragment_categorytag_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new CategoryTagLabelBinding(bindingComponent, view);
    }
}
