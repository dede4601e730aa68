/*
 * Gives typed access to the views of the room-password confirmation dialog layout. bind() accepts
 * only a root whose tag names that layout. The constructor then collects the identified views into
 * a slot array, casts each slot to its field, and marks the binding dirty. No variables are bound,
 * so the dirty-flag word, guarded by the instance lock, is the only mutable state.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

@SuppressWarnings("unchecked")
public class ConfirmRoomPasswordDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-to-slot table for mapBindings; slot 0 is the root, so the five ids take slots 1 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_message, 1);
        viewIdMap.put(R.id.et_password, 2);
        viewIdMap.put(R.id.tv_password_empty, 3);
        viewIdMap.put(R.id.btn_ok, 4);
        viewIdMap.put(R.id.btn_cancel, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvPasswordEmpty;

    public ConfirmRoomPasswordDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, the root plus five ids; R.id.btn_ok maps to 4, so bindings[4] becomes btnOk.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.btnCancel = (android.widget.Button) bindings[5];
        this.btnOk = (android.widget.Button) bindings[4];
        this.etPassword = (android.widget.EditText) bindings[2];
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that bind() checked, before setRootTag attaches this binding to the
        // root.
        this.root.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[1];
        this.tvPasswordEmpty = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves the flags at 1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable id is matched, so the result is always false and nothing is stored.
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
        // Zeroing the flags is what turns hasPendingBindings false; there are no expressions to
        // apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static ConfirmRoomPasswordDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag fails too; the exception message includes whatever tag was found.
        if (!"layout/dialog_confirm_room_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmRoomPasswordDialogBinding(bindingComponent, view);
    }
}
