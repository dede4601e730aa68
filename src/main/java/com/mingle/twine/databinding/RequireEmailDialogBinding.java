/*
 * Binds the email-request dialog layout, whose email field sits inside a TextInputLayout, to typed
 * view fields. bind() checks the layout marker tag. The constructor maps five ids plus the root
 * into six slots, casts each, and invalidateAll leaves one rebind pending. The dirty-flag word,
 * read and written only under the instance lock, is all the state these methods share.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

@SuppressWarnings("unchecked")
public class RequireEmailDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Five ids in slots 1 to 5; layoutEmail takes 1 and edEmail takes 2.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.layoutEmail, 1);
        viewIdMap.put(R.id.edEmail, 2);
        viewIdMap.put(R.id.btnOk, 3);
        viewIdMap.put(R.id.btnCancel, 4);
        viewIdMap.put(R.id.img, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.EditText edEmail;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.support.design.widget.TextInputLayout layoutEmail;
    @NonNull
    private final android.widget.RelativeLayout root;

    public RequireEmailDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots; bindings[5] holds R.id.img and becomes the ImageView img.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.btnCancel = (android.widget.Button) bindings[4];
        this.btnOk = (android.widget.Button) bindings[3];
        this.edEmail = (android.widget.EditText) bindings[2];
        this.img = (android.widget.ImageView) bindings[5];
        // The cast needs the design-library TextInputLayout class at runtime.
        this.layoutEmail = (android.support.design.widget.TextInputLayout) bindings[1];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // The root is cleared of the marker tag that bind() checks.
        this.root.setTag(null);
        setRootTag(root);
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
            // Zero means nothing is pending; the constructor leaves 1, so this is true until the
            // first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Returns false for any id; nothing is assigned.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static RequireEmailDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_require_email_0".equals(view.getTag())) {
            // Any other tag, null included, throws; no binding is returned for it.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequireEmailDialogBinding(bindingComponent, view);
    }
}
