/*
 * Wraps the image-header dialog layout in a binding with a final field for each identified view: a
 * button, the header box, its image and the message text. The static table tells mapBindings which
 * slot each id lands in. The constructor casts those slots and schedules a first rebind, and
 * bind() refuses any view not tagged with this layout's marker.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

@SuppressWarnings("unchecked")
public class ImageHeaderDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Four ids fill slots 1 to 4; mapBindings puts the root itself in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.dialog_image_header_box, 1);
        viewIdMap.put(R.id.dialog_image_img, 2);
        viewIdMap.put(R.id.tv_message, 3);
        viewIdMap.put(R.id.btn_ok, 4);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.RelativeLayout dialogImageHeaderBox;
    @NonNull
    public final android.widget.ImageView dialogImageImg;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvMessage;

    public ImageHeaderDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots; for example R.id.dialog_image_img maps to 2, so bindings[2] is cast to the
        // ImageView dialogImageImg.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.btnOk = (android.widget.Button) bindings[4];
        this.dialogImageHeaderBox = (android.widget.RelativeLayout) bindings[1];
        this.dialogImageImg = (android.widget.ImageView) bindings[2];
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty with flag value 1 and asks for a rebind pass.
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
            // True from construction until executeBindings zeroes the flags, and again after any
            // later invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change report never requests a rebind.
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
    public static ImageHeaderDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an exact string match passes; on a mismatch the RuntimeException carries the tag
        // that was found, possibly null.
        if (!"layout/dialog_image_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageHeaderDialogBinding(bindingComponent, view);
    }
}
