/*
 * Turns the occupation-entry dialog's view tree into a binding object with final fields for its
 * input, error label, confirm, cancel and close controls, and image. The id table drives
 * mapBindings, and the constructor casts its seven slots and calls invalidateAll. executeBindings
 * later clears the resulting flag under the same lock that hasPendingBindings reads. Callers enter
 * through bind(), which checks the layout marker tag first.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

@SuppressWarnings("unchecked")
public class RequireOccupationDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 6; the order here sets the bindings index at which each view appears.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.edOccupation, 1);
        viewIdMap.put(R.id.tvError, 2);
        viewIdMap.put(R.id.btnOk, 3);
        viewIdMap.put(R.id.btnCancel, 4);
        viewIdMap.put(R.id.img, 5);
        viewIdMap.put(R.id.btnClose, 6);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.EditText edOccupation;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    public final android.widget.TextView tvError;

    public RequireOccupationDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots; for example R.id.btnClose maps to 6, so bindings[6] becomes the ImageView
        // btnClose.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        // The btnCancel id is read as a TextView; a Button there also casts, being a TextView
        // subclass.
        this.tvCancel = (android.widget.TextView) bindings[4];
        this.btnClose = (android.widget.ImageView) bindings[6];
        this.btnOk = (android.widget.Button) bindings[3];
        this.edOccupation = (android.widget.EditText) bindings[1];
        this.img = (android.widget.ImageView) bindings[5];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvError = (android.widget.TextView) bindings[2];
        // Registers this binding on its root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; 1 is the only flag value this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable is registered, so the result is false and there is no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static RequireOccupationDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_require_occupation_0".equals(view.getTag())) {
            // The tag must equal the marker exactly; otherwise a RuntimeException reports the tag
            // seen.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequireOccupationDialogBinding(bindingComponent, view);
    }
}
