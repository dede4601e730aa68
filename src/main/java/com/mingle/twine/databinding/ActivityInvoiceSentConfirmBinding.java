/*
 * Binds the invoice-sent confirmation screen: the constructor maps five slots, the coordinator
 * root, the toolbar, the title text, the sent image and the done button, into public fields. There
 * are no includes, variables or observed fields, so this binding holds only the pending-rebind
 * flag. invalidateAll sets the flag, executeBindings clears it without touching any view, and bind
 * checks the root's layout tag first.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.R;

public class ActivityInvoiceSentConfirmBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots 1 to 4; the root takes slot 0, giving the count of 5 used in the
     * constructor.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final Button btnDoneSentInvoice;
    public final ImageView imgInvoiceEmailSent;
    private long mDirtyFlags;
    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView tvAppBarTitle;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(com.honestyapps.GameRev.R.id.tv_app_bar_title, 2);
        VIEW_IDS.put(com.honestyapps.GameRev.R.id.imgInvoiceEmailSent, 3);
        VIEW_IDS.put(com.honestyapps.GameRev.R.id.btnDoneSentInvoice, 4);
    }

    public ActivityInvoiceSentConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no change callbacks are registered.
        super(bindingComponent, root, 0);
        // -1 keeps the binding pending until the first executeBindings resets it.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS);
        this.btnDoneSentInvoice = (Button) bindings[4];
        this.imgInvoiceEmailSent = (ImageView) bindings[3];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root's mapping tag is cleared once the root is stored in rootLayout.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvAppBarTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single bit used; hasPendingBindings only tests for nonzero.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so this is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens here, because no view carries a bound expression to refresh.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityInvoiceSentConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly; otherwise a RuntimeException names the tag that
        // was found.
        if ("layout/activity_invoice_sent_confirm_0".equals(view.getTag())) {
            return new ActivityInvoiceSentConfirmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
