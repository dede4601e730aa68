/*
 * Binds a category tag row made of a check box and a name label in a linear layout root. Its one
 * piece of real work is styling the check box: executeBindings applies two drawables and a shape
 * ID to it whenever bit 0x1 is set. Only the initial all-ones flags and invalidateAll set that
 * bit, so the style is applied once after construction and again on each later full invalidation.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;

public class CategoryTagBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;

    static {
        // Only the name label is found by ID. The check box fills slot 1 from its binding tag,
        // which is why its tag is cleared in the constructor.
        viewIdMap.put(R.id.name, 2);
    }

    public CategoryTagBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers the root in slot 0, the check box in slot 1 and the label in slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        this.checkBox = ((android.widget.CheckBox) bindings[1]);
        this.checkBox.setTag(null);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.nameText = ((android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the one executeBindings tests before styling the check box.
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
        // The row declares no variables, so any id returns false.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With no variables, a rebind that finds 0x1 clear leaves the check box as it is.
        if ((dirtyFlags & 0x1L) != 0) {

            // The style is reapplied in full on each pass, so repeated invalidations reset any
            // appearance changed elsewhere to these drawables.
            ViewUtils.setCheckBoxStyle(this.checkBox, R.drawable.tw_check_primary_active, R.drawable.circle_checkbox_button_unselected, R.id.shapeOval);
        }
    }
    @NonNull
    public static CategoryTagBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this row's layout before construction.
        if (!"layout/fragment_categorytag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new CategoryTagBinding(bindingComponent, view);
    }
}
