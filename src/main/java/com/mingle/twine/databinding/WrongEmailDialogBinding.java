/*
 * Exposes the views of the wrong-email dialog: an image, a close icon, content text and three
 * action buttons. mapBindings fills seven slots from the id table, and the constructor casts each
 * to its field and requests an initial rebind. The only mutable state is the dirty flag, which is
 * accessed under the instance lock. bind() is the checked way in and rejects views of any other
 * layout.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

@SuppressWarnings("unchecked")
public class WrongEmailDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Six ids at slots 1 to 6; btnContact is last, at 6.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.img, 1);
        viewIdMap.put(R.id.imgClose, 2);
        viewIdMap.put(R.id.tvContent, 3);
        viewIdMap.put(R.id.btnBuyTicket, 4);
        viewIdMap.put(R.id.btnEnterPassword, 5);
        viewIdMap.put(R.id.btnContact, 6);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnBuyTicket;
    @NonNull
    public final android.widget.Button btnContact;
    @NonNull
    public final android.widget.Button btnEnterPassword;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvContent;

    public WrongEmailDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots; bindings[4] holds R.id.btnBuyTicket and becomes the Button btnBuyTicket.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.btnBuyTicket = (android.widget.Button) bindings[4];
        this.btnContact = (android.widget.Button) bindings[6];
        this.btnEnterPassword = (android.widget.Button) bindings[5];
        this.img = (android.widget.ImageView) bindings[1];
        this.imgClose = (android.widget.ImageView) bindings[2];
        // The root must be a LinearLayout, or this cast throws.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // After this call hasPendingBindings returns true until executeBindings clears the flag.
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
            // No id matches, so false is returned and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: this binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset together under the lock; there are no expressions left to apply.
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static WrongEmailDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_wrong_email_0".equals(view.getTag())) {
            // A null or different tag throws a RuntimeException that names it.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WrongEmailDialogBinding(bindingComponent, view);
    }
}
