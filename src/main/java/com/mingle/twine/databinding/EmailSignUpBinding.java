/*
 * Wraps an inflated sign-up screen, finding its tagged root and twenty-four id'd child views once
 * and exposing them as final fields. The constructor fills the fields from the array that
 * mapBindings builds with the static id table. It then clears the root's layout tag, links the
 * binding to the root and marks it dirty. The layout has no variables and no observed fields, so
 * the rebind that follows only resets the dirty flag. Callers get an instance from the constructor
 * or from bind, which checks the root's tag first.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.honestyapps.GameRev.R;

public class EmailSignUpBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    private static final android.util.SparseIntArray viewIdMap;
    
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, which is found by its tag rather than by id, so the ids take slots 1 to 24.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.fabBack, 1);
        viewIdMap.put(R.id.layoutBottom, 2);
        viewIdMap.put(R.id.imgLogo, 3);
        viewIdMap.put(R.id.layoutLoginRegister, 4);
        viewIdMap.put(R.id.btnLogin, 5);
        viewIdMap.put(R.id.btnRegister, 6);
        viewIdMap.put(R.id.tvNeedHelp, 7);
        viewIdMap.put(R.id.layoutLogin, 8);
        viewIdMap.put(R.id.btnLoginWithEmail, 9);
        viewIdMap.put(R.id.btnLoginWithSms, 10);
        viewIdMap.put(R.id.btnLoginWithFB, 11);
        viewIdMap.put(R.id.tvFBNotice, 12);
        viewIdMap.put(R.id.layoutEmail, 13);
        viewIdMap.put(R.id.emailWrapper, 14);
        viewIdMap.put(R.id.etEmail, 15);
        viewIdMap.put(R.id.imgNext, 16);
        viewIdMap.put(R.id.layoutPasswords, 17);
        viewIdMap.put(R.id.appPasswordsWrapper, 18);
        viewIdMap.put(R.id.etAppPasswords, 19);
        viewIdMap.put(R.id.imgAppPasswordsNext, 20);
        viewIdMap.put(R.id.tvInfo, 21);
        viewIdMap.put(R.id.tvRegister, 22);
        viewIdMap.put(R.id.tvMadeIn, 23);
        viewIdMap.put(R.id.tvTerms, 24);
    }
    
    public final android.support.design.widget.TextInputLayout appPasswordsWrapper;
    
    public final android.widget.Button btnLogin;
    
    public final android.widget.Button btnLoginWithEmail;
    
    public final com.facebook.login.widget.LoginButton btnLoginWithFb;
    
    public final android.widget.Button btnLoginWithSms;
    
    public final android.widget.Button btnRegister;
    
    public final android.support.design.widget.TextInputLayout emailWrapper;
    
    public final android.widget.EditText etAppPasswords;
    
    public final android.widget.EditText etEmail;
    
    public final android.support.design.widget.FloatingActionButton fabBack;
    
    public final android.widget.ImageView imgAppPasswordsNext;
    
    public final android.widget.ImageView imgLogo;
    
    public final android.widget.ImageView imgNext;
    
    public final android.widget.LinearLayout layoutBottom;
    
    public final android.widget.RelativeLayout layoutEmail;
    
    public final android.widget.LinearLayout layoutLogin;
    
    public final android.widget.LinearLayout layoutLoginRegister;
    
    public final android.widget.RelativeLayout layoutPasswords;
    
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    
    public final android.widget.TextView tvFbNotice;
    
    public final android.widget.TextView tvInfo;
    
    public final android.widget.TextView tvMadeIn;
    
    public final android.widget.TextView tvNeedHelp;
    
    public final android.widget.TextView tvRegister;
    
    public final android.widget.TextView tvTerms;
    
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 0x1. It is only read or written under the instance lock, because rebind requests and
     * pending checks may come from other threads.
     */
    private long dirtyFlags = -1;
    
    public EmailSignUpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 25 is one more than the highest slot in viewIdMap (24). A smaller count would
        // leave no array entry for the higher slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, includedLayouts, viewIdMap);
        this.appPasswordsWrapper = ((android.support.design.widget.TextInputLayout) bindings[18]);
        this.btnLogin = ((android.widget.Button) bindings[5]);
        this.btnLoginWithEmail = ((android.widget.Button) bindings[9]);
        this.btnLoginWithFb = ((com.facebook.login.widget.LoginButton) bindings[11]);
        this.btnLoginWithSms = ((android.widget.Button) bindings[10]);
        this.btnRegister = ((android.widget.Button) bindings[6]);
        this.emailWrapper = ((android.support.design.widget.TextInputLayout) bindings[14]);
        this.etAppPasswords = ((android.widget.EditText) bindings[19]);
        this.etEmail = ((android.widget.EditText) bindings[15]);
        this.fabBack = ((android.support.design.widget.FloatingActionButton) bindings[1]);
        this.imgAppPasswordsNext = ((android.widget.ImageView) bindings[20]);
        this.imgLogo = ((android.widget.ImageView) bindings[3]);
        this.imgNext = ((android.widget.ImageView) bindings[16]);
        this.layoutBottom = ((android.widget.LinearLayout) bindings[2]);
        this.layoutEmail = ((android.widget.RelativeLayout) bindings[13]);
        this.layoutLogin = ((android.widget.LinearLayout) bindings[8]);
        this.layoutLoginRegister = ((android.widget.LinearLayout) bindings[4]);
        this.layoutPasswords = ((android.widget.RelativeLayout) bindings[17]);
        this.rootLayout = ((android.support.design.widget.CoordinatorLayout) bindings[0]);
        // Clears the layout tag that bind checks, once the root has been mapped, so the view no
        // longer carries that layout marker.
        this.rootLayout.setTag(null);
        this.tvFbNotice = ((android.widget.TextView) bindings[12]);
        this.tvInfo = ((android.widget.TextView) bindings[21]);
        this.tvMadeIn = ((android.widget.TextView) bindings[23]);
        this.tvNeedHelp = ((android.widget.TextView) bindings[7]);
        this.tvRegister = ((android.widget.TextView) bindings[22]);
        this.tvTerms = ((android.widget.TextView) bindings[24]);
        // Stores this binding on the root view so the binding library can find it again from the
        // view.
        setRootTag(root);
        // Comes last so every final field is assigned before a rebind is requested.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * A missing or different tag, for example on a view inflated from another layout, throws a
     * RuntimeException instead of letting the field casts run against the wrong views.
     */
    public static EmailSignUpBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_email_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmailSignUpBinding(bindingComponent, view);
    }
}
