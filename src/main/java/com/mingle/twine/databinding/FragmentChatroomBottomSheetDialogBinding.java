/*
 * Exposes the three buttons of an inflated chat-room bottom sheet as typed fields, with slots 1 to
 * 3 filled by mapBindings from the button ids and slot 0 holding the root. The class declares no
 * variables and observes no fields, so after construction its dirty flag changes only in
 * invalidateAll and executeBindings. bind checks the view's tag before any of this runs.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds fragment_chatroom_bottom_sheet_dialog: the mute, open-profile and cancel buttons.
 */
public class FragmentChatroomBottomSheetDialogBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The field names differ from these ids: btnMute is read into firstButton, btnOpenProfile
        // into secondButton and btnCancel into cancelButton, through slots 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnMute, 1);
        sViewsWithIds.put(R.id.btnOpenProfile, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    public final android.widget.Button cancelButton;

    private long dirtyFlags = -1;

    public FragmentChatroomBottomSheetDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind matched on; the binding itself is then attached by setRootTag.
        this.mboundView0.setTag(null);
        this.firstButton = (android.widget.Button) bindings[1];
        this.secondButton = (android.widget.Button) bindings[2];
        this.cancelButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starts from -1 on first use; assigning 0x1 is enough to make hasPendingBindings true
            // until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentChatroomBottomSheetDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws.
        if (!"layout/fragment_chatroom_bottom_sheet_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatroomBottomSheetDialogBinding(bindingComponent, view);
    }
}
