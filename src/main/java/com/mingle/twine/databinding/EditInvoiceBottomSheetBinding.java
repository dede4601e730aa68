/*
 * Gives typed access to the views of an inflated invoice-editing sheet and keeps a dirty flag that
 * stays set until the first binding pass. mapBindings fills 14 slots, slot 0 with the root and
 * slots 1 to 13 with the views listed in sViewsWithIds, and the constructor casts each slot to its
 * field. The binding declares no variables and observes nothing, so after that first pass nothing
 * in this class marks it dirty again except a call to invalidateAll.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds activity_edit_invoice_bottom_sheet: a bottom sheet with the name, address and e-mail fields of an
 * invoice and its cancel and OK buttons.
 */
public class EditInvoiceBottomSheetBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no included layouts are mapped for this sheet.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index the constructor reads, e.g. etEmail is put at 11
        // and read from bindings[11]; the two lists change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterBottomSheet, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.nameLayout, 3);
        sViewsWithIds.put(R.id.tvNameTitle, 4);
        sViewsWithIds.put(R.id.inputName, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.addressLayout, 7);
        sViewsWithIds.put(R.id.etAddress, 8);
        sViewsWithIds.put(R.id.emailLayout, 9);
        sViewsWithIds.put(R.id.inputEmail, 10);
        sViewsWithIds.put(R.id.etEmail, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
        sViewsWithIds.put(R.id.btnOK, 13);
    }

    // views
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.LinearLayout filterBottomSheet;
    public final android.widget.TextView tvTitle;
    public final android.widget.LinearLayout nameLayout;
    public final android.widget.TextView tvNameTitle;
    public final android.support.design.widget.TextInputLayout inputName;
    public final android.support.design.widget.TextInputEditText etName;
    public final android.widget.LinearLayout addressLayout;
    /**
     * Unlike etName and etEmail, this field is a plain EditText and has no TextInputLayout slot of
     * its own.
     */
    public final android.widget.EditText etAddress;
    public final android.widget.LinearLayout emailLayout;
    public final android.support.design.widget.TextInputLayout inputEmail;
    public final android.support.design.widget.TextInputEditText etEmail;
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnOK;

    private long dirtyFlags = -1;

    public EditInvoiceBottomSheetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed-field slots, which is why onFieldChange can return false for every call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag, which bind checked; setRootTag below then records this binding on
        // the root.
        this.coordinatorLayout.setTag(null);
        this.filterBottomSheet = (android.widget.LinearLayout) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.nameLayout = (android.widget.LinearLayout) bindings[3];
        this.tvNameTitle = (android.widget.TextView) bindings[4];
        this.inputName = (android.support.design.widget.TextInputLayout) bindings[5];
        this.etName = (android.support.design.widget.TextInputEditText) bindings[6];
        this.addressLayout = (android.widget.LinearLayout) bindings[7];
        this.etAddress = (android.widget.EditText) bindings[8];
        this.emailLayout = (android.widget.LinearLayout) bindings[9];
        this.inputEmail = (android.support.design.widget.TextInputLayout) bindings[10];
        this.etEmail = (android.support.design.widget.TextInputEditText) bindings[11];
        this.btnCancel = (android.widget.Button) bindings[12];
        this.btnOK = (android.widget.Button) bindings[13];
        setRootTag(root);
        // Moves dirtyFlags from -1 to 0x1 and schedules a pass, so hasPendingBindings is true
        // until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable is accepted; callers get false for every id.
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
            // The flag is read and reset under the lock, and no view is written, so a pass only
            // turns hasPendingBindings back to false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static EditInvoiceBottomSheetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view carrying any other tag, or none, makes bind throw instead of building the
        // binding.
        if (!"layout/activity_edit_invoice_bottom_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditInvoiceBottomSheetBinding(bindingComponent, view);
    }
}
