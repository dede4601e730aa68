/*
 * Holds the invoice screen's views: logo, issuer details, bill-to fields, invoice number, date and
 * due lines, the item and discount boxes, total and note. They are found by id in one pass over
 * the tree and stored in public final fields; the root is a custom ZoomView kept as zoomRoot. No
 * values are bound here, since there are no variables or observed fields and executeBindings only
 * clears the flag that invalidateAll sets. bind checks the root view's tag before building the
 * binding.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.honestyapps.GameRev.R;

public class InvoiceLayoutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot except 0 comes from the id table below.
        sIncludes = null;
        // Nineteen ids take slots 1 to 19; R.id.tvInvoiceTotal, for example, maps to 18 and the
        // constructor reads it back as bindings[18] into tvInvoiceTotal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgInvoiceLogo, 1);
        sViewsWithIds.put(R.id.tvInvoiceName, 2);
        sViewsWithIds.put(R.id.tvInvoiceCompanyIncor, 3);
        sViewsWithIds.put(R.id.tvInvoiceAddress, 4);
        sViewsWithIds.put(R.id.tvInvoicePhone, 5);
        sViewsWithIds.put(R.id.tvInvoiceWebsite, 6);
        sViewsWithIds.put(R.id.tvInvoiceBillToName, 7);
        sViewsWithIds.put(R.id.tvInvoiceBillToAddress, 8);
        sViewsWithIds.put(R.id.tvInvoiceBillToEmail, 9);
        sViewsWithIds.put(R.id.boxInvoiceDetailLeft, 10);
        sViewsWithIds.put(R.id.tvInvoiceDetailNumber, 11);
        sViewsWithIds.put(R.id.tvInvoiceDetailDate, 12);
        sViewsWithIds.put(R.id.tvInvoiceDetailPaymentDue, 13);
        sViewsWithIds.put(R.id.tvInvoiceDetailAmountDue, 14);
        sViewsWithIds.put(R.id.boxInvoiceItemPackages, 15);
        sViewsWithIds.put(R.id.boxInvoiceDiscount, 16);
        sViewsWithIds.put(R.id.tvInvoiceDiscount, 17);
        sViewsWithIds.put(R.id.tvInvoiceTotal, 18);
        sViewsWithIds.put(R.id.tvInvoiceNoteMessage, 19);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout boxInvoiceDetailLeft;
    /**
     * Each view field is assigned once in the constructor; a slot that mapBindings leaves unfilled
     * is null, and casting it stores null in the field.
     */
    public final android.support.percent.PercentRelativeLayout boxInvoiceDiscount;
    public final android.widget.LinearLayout boxInvoiceItemPackages;
    public final android.widget.ImageView imgInvoiceLogo;
    public final com.mingle.twine.views.customviews.ZoomView zoomRoot;
    public final android.widget.TextView tvInvoiceAddress;
    public final android.widget.TextView tvInvoiceBillToAddress;
    public final android.widget.TextView tvInvoiceBillToEmail;
    public final android.widget.TextView tvInvoiceBillToName;
    public final android.widget.TextView tvInvoiceCompanyIncor;
    public final android.widget.TextView tvInvoiceDetailAmountDue;
    public final android.widget.TextView tvInvoiceDetailDate;
    public final android.widget.TextView tvInvoiceDetailNumber;
    public final android.widget.TextView tvInvoiceDetailPaymentDue;
    public final android.widget.TextView tvInvoiceDiscount;
    public final android.widget.TextView tvInvoiceName;
    public final android.widget.TextView tvInvoiceNoteMessage;
    public final android.widget.TextView tvInvoicePhone;
    public final android.widget.TextView tvInvoiceTotal;
    public final android.widget.TextView tvInvoiceWebsite;

    public InvoiceLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Size 20 is the root in slot 0 plus the 19 mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.boxInvoiceDetailLeft = (android.widget.LinearLayout) bindings[10];
        this.boxInvoiceDiscount = (android.support.percent.PercentRelativeLayout) bindings[16];
        this.boxInvoiceItemPackages = (android.widget.LinearLayout) bindings[15];
        this.imgInvoiceLogo = (android.widget.ImageView) bindings[1];
        this.zoomRoot = (com.mingle.twine.views.customviews.ZoomView) bindings[0];
        // zoomRoot is the root view itself, so this clears the layout tag that bind matched.
        this.zoomRoot.setTag(null);
        this.tvInvoiceAddress = (android.widget.TextView) bindings[4];
        this.tvInvoiceBillToAddress = (android.widget.TextView) bindings[8];
        this.tvInvoiceBillToEmail = (android.widget.TextView) bindings[9];
        this.tvInvoiceBillToName = (android.widget.TextView) bindings[7];
        this.tvInvoiceCompanyIncor = (android.widget.TextView) bindings[3];
        this.tvInvoiceDetailAmountDue = (android.widget.TextView) bindings[14];
        this.tvInvoiceDetailDate = (android.widget.TextView) bindings[12];
        this.tvInvoiceDetailNumber = (android.widget.TextView) bindings[11];
        this.tvInvoiceDetailPaymentDue = (android.widget.TextView) bindings[13];
        this.tvInvoiceDiscount = (android.widget.TextView) bindings[17];
        this.tvInvoiceName = (android.widget.TextView) bindings[2];
        this.tvInvoiceNoteMessage = (android.widget.TextView) bindings[19];
        this.tvInvoicePhone = (android.widget.TextView) bindings[5];
        this.tvInvoiceTotal = (android.widget.TextView) bindings[18];
        this.tvInvoiceWebsite = (android.widget.TextView) bindings[6];
        // Attaches this binding to the root after the tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 with 0x1, one pending bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag under the lock is all the bind does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static InvoiceLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root's tag is missing or names another layout.
        if (!"layout/fragment_invoice_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvoiceLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
