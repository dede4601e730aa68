/*
 * Wraps a filter layout that is one button inside a linear layout root, found by ID when the
 * binding is constructed. The constructor maps two slots, clears the root's tag, stores this
 * binding on the root and requests a rebind; no variable or expression is bound afterward.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class CareerFilterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final android.widget.Button categoryButton;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // The button fills slot 1, and slot 0 is the root, giving the mapBindings size of 2.
        viewIdMap.put(R.id.btn_category, 1);
    }

    public CareerFilterBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdMap);
        // The view with this ID must be a Button, or this cast throws ClassCastException.
        this.categoryButton = ((android.widget.Button) bindings[1]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false because the layout declares no variables.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the only effect, after which hasPendingBindings
        // returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CareerFilterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view's tag is anything but this layout's tag, including null.
        if (!"layout/fragment_career_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new CareerFilterBinding(bindingComponent, view);
    }
}
