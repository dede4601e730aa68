/*
 * Binds the registration confirmation screen, a relative root holding a waiting image and a
 * thank-you text. bind verifies that the root's tag names this layout, the constructor maps three
 * slots and casts them, and the first executeBindings pass, queued by invalidateAll, only resets
 * the dirty flags. The public fields are how other code reaches the two child views.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class RegistrationConfirmationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final ImageView waitingImage;
    public final TextView thankYouText;
    private final RelativeLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll sets it to 1; each executeBindings sets
     * it back to 0.
     */
    private long pendingFlags = -1L;

    public RegistrationConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root found by tag, 1 is imgWaiting and 2 is txtThankyou, both
        // found by id.
        Object[] raw = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.waitingImage = (ImageView) raw[1];
        this.rootLayout = (RelativeLayout) raw[0];
        this.rootLayout.setTag(null);
        this.thankYouText = (TextView) raw[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // Runs after the lock is released; the flag is already set, so the queued pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // After this reset hasPendingBindings reports false until invalidateAll runs again.
            this.pendingFlags = 0;
        }
    }

    public static RegistrationConfirmationBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/fragment_registration_confirmation_0".equals(tag)) {
            // A null tag fails the equality test too, so it throws the same exception.
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new RegistrationConfirmationBinding(bindingComponent, view);
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgWaiting, 1);
        viewsWithIds.put(R.id.txtThankyou, 2);
    }
}
