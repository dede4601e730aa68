/*
 * Gives typed access to the retry dialog's title, message, retry and cancel views. The constructor
 * maps the four ids and the root into five slots, casts each to its field, and marks a rebind
 * pending. bind() guards construction with the layout marker tag. No variables are held, so the
 * lock-guarded dirty flag is the only state.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

@SuppressWarnings("unchecked")
public class RetryDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * tv_title takes slot 1 and btn_cancel takes slot 4; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_message, 2);
        viewIdMap.put(R.id.btn_retry, 3);
        viewIdMap.put(R.id.btn_cancel, 4);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnRetry;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTitle;

    public RetryDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots; bindings[3] is R.id.btn_retry, cast to the Button btnRetry.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.btnCancel = (android.widget.Button) bindings[4];
        this.btnRetry = (android.widget.Button) bindings[3];
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root, the tag that bind() compares.
        this.root.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and schedules a binding pass.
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
        boolean variableSet = false;
            // Always false: no variable id is recognised.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends the pending state reported by hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static RetryDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws before any binding object is built.
        if (!"layout/dialog_retry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RetryDialogBinding(bindingComponent, view);
    }
}
