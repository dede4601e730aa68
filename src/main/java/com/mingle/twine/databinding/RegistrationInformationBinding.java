/*
 * Binds the registration details form: five labelled inputs (name, email, mobile, title, company),
 * each an edit field inside a TextInputLayout wrapper, plus a Facebook login button, an "or"
 * label, a disclaimer text and a button row with back and proceed. bind accepts only a root tagged
 * with this layout's name; the constructor then fills eighteen slots from mapBindings, one for the
 * root and seventeen found by id, and casts each into its public field. No data is bound, so
 * executeBindings only clears pendingFlags, and other code reaches the views through the fields.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.PhoneEditText;

public class RegistrationInformationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final ImageView backButton;
    public final Button proceedButton;
    public final LoginButton facebookButton;
    public final TextInputLayout companyWrapper;
    public final TextInputLayout emailWrapper;
    public final EditText companyEdit;
    public final EditText emailEdit;
    /**
     * Read from slot 7, which must hold a PhoneEditText or the cast in the constructor fails.
     */
    public final PhoneEditText mobileEdit;
    public final EditText nameEdit;
    public final EditText titleEdit;
    public final LinearLayout buttonLayout;
    public final TextInputLayout mobileWrapper;
    public final TextInputLayout nameWrapper;
    public final LinearLayout inputLayout;
    public final TextInputLayout titleWrapper;
    public final TextView facebookDiscText;
    public final TextView orText;
    private final RelativeLayout rootLayout;
    /**
     * Guarded by this object's lock; invalidateAll sets it to 1 and executeBindings back to 0.
     */
    private long pendingFlags = -1L;

    public RegistrationInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots follow viewsWithIds: 1 is the input container, then wrapper and edit pairs 2/3,
        // 4/5, 6/7, 8/9 and 10/11, then 12 to 17 for the Facebook button, the two texts, the
        // button row, back and proceed.
        Object[] raw = mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds);
        // Assignment order here does not matter, because each field reads its own fixed slot; for
        // example, backButton takes slot 16, mapped from btnBack.
        this.backButton = (ImageView) raw[16];
        this.proceedButton = (Button) raw[17];
        this.facebookButton = (LoginButton) raw[12];
        this.companyWrapper = (TextInputLayout) raw[10];
        this.emailWrapper = (TextInputLayout) raw[4];
        this.companyEdit = (EditText) raw[11];
        this.emailEdit = (EditText) raw[5];
        this.mobileEdit = (PhoneEditText) raw[7];
        this.nameEdit = (EditText) raw[3];
        this.titleEdit = (EditText) raw[9];
        this.buttonLayout = (LinearLayout) raw[15];
        this.rootLayout = (RelativeLayout) raw[0];
        // The root is the only view found by tag, so it is the only one whose tag is cleared.
        this.rootLayout.setTag(null);
        this.mobileWrapper = (TextInputLayout) raw[6];
        this.nameWrapper = (TextInputLayout) raw[2];
        this.inputLayout = (LinearLayout) raw[1];
        this.titleWrapper = (TextInputLayout) raw[8];
        this.facebookDiscText = (TextView) raw[14];
        this.orText = (TextView) raw[13];
        setRootTag(root);
        // Queues the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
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
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Clearing under the lock is the whole pass, since no expressions are bound.
            this.pendingFlags = 0;
        }
    }

    public static RegistrationInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A missing or different tag throws before the eighteen casts run.
        if (!"layout/fragment_registration_information_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new RegistrationInformationBinding(bindingComponent, view);
    }

    static {
        // Every id maps to a distinct slot from 1 to 17; if two ids shared a slot, one field would
        // receive the other's view or fail its cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.registrationInfoInputLayout, 1);
        viewsWithIds.put(R.id.nameWrapper, 2);
        viewsWithIds.put(R.id.etName, 3);
        viewsWithIds.put(R.id.emailWrapper, 4);
        viewsWithIds.put(R.id.etEmail, 5);
        viewsWithIds.put(R.id.mobileWrapper, 6);
        viewsWithIds.put(R.id.etMobile, 7);
        viewsWithIds.put(R.id.titleWrapper, 8);
        viewsWithIds.put(R.id.etTitle, 9);
        viewsWithIds.put(R.id.companyWrapper, 10);
        viewsWithIds.put(R.id.etCompany, 11);
        viewsWithIds.put(R.id.btnRegisterWithFB, 12);
        viewsWithIds.put(R.id.tvRegistrationOr, 13);
        viewsWithIds.put(R.id.tvRegistrationFBDisc, 14);
        viewsWithIds.put(R.id.layoutButton, 15);
        viewsWithIds.put(R.id.btnBack, 16);
        viewsWithIds.put(R.id.btnProceed, 17);
    }
}
