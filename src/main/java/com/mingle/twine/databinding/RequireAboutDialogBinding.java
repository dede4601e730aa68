/*
 * Exposes the views of the dialog that asks for an about text: an input field, an error label,
 * confirm, cancel and close controls, and an image. The constructor lets mapBindings gather the
 * six identified views plus the root into seven slots, then casts each to its field. It starts the
 * binding with one pending rebind. bind() is the checked entry point and rejects views from any
 * other layout.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

@SuppressWarnings("unchecked")
public class RequireAboutDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers are fixed by this table; the constructor's indices must match them.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.edAbout, 1);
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
    public final android.widget.EditText edAbout;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    public final android.widget.TextView tvError;

    public RequireAboutDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the ids at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        // R.id.btnCancel sits in slot 4 and is exposed as the TextView field tvCancel; the cast
        // also accepts a Button, since Button extends TextView.
        this.tvCancel = (android.widget.TextView) bindings[4];
        this.btnClose = (android.widget.ImageView) bindings[6];
        this.btnOk = (android.widget.Button) bindings[3];
        this.edAbout = (android.widget.EditText) bindings[1];
        this.img = (android.widget.ImageView) bindings[5];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout marker tag from the root before this binding is attached to it.
        this.root.setTag(null);
        this.tvError = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // The result stays false for every id because nothing is matched.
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
            // The snapshot is taken and cleared in one locked step; no bound expressions follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static RequireAboutDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_require_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequireAboutDialogBinding(bindingComponent, view);
    }
}
