package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.PhoneEditText;
import com.mingle.twine.views.customviews.SquareImageView;

public class ActivityUserProfileInputBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: the root at 0, the app bar include at 1, and views with ids from 2 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"view_app_bar_layout"},
                new int[]{1}, new int[]{
                        R.layout.view_app_bar_layout});
        // Each wrapper's slot comes just before its text field's. For example nameWrapper is 2 and
        // etName is 3, and phoneWrapper is 7 and etPhone is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameWrapper, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.iamWrapper, 4);
        sViewsWithIds.put(R.id.etIam, 5);
        sViewsWithIds.put(R.id.layoutCustomInfo, 6);
        sViewsWithIds.put(R.id.phoneWrapper, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.emailWrapper, 9);
        sViewsWithIds.put(R.id.etEmail, 10);
        sViewsWithIds.put(R.id.layoutImageProfile, 11);
        sViewsWithIds.put(R.id.tvProfileImageTitle, 12);
        sViewsWithIds.put(R.id.imgImageProfile, 13);
        sViewsWithIds.put(R.id.btnSignIn, 14);
    }

    public final ViewAppBarLayoutBinding appBarBinding;
    public final Button btnSignIn;
    public final android.support.design.widget.TextInputLayout emailWrapper;
    public final EditText etEmail;
    public final EditText etIam;
    public final EditText etName;
    public final PhoneEditText etPhone;
    public final android.support.design.widget.TextInputLayout iamWrapper;
    public final SquareImageView imgImageProfile;
    public final LinearLayout layoutCustomInfo;
    public final LinearLayout layoutImageProfile;
    public final android.support.design.widget.CoordinatorLayout
            coordinatorLayout;
    public final android.support.design.widget.TextInputLayout nameWrapper;
    public final android.support.design.widget.TextInputLayout phoneWrapper;
    public final TextView tvProfileImageTitle;
    private long mDirtyFlags = -1;

    public ActivityUserProfileInputBinding(DataBindingComponent bindingComponent,
                                           View root) {
        // Reserves local field 0 for observing the included app bar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds);
        this.appBarBinding = (ViewAppBarLayoutBinding) bindings[1];
        // Links the child to this parent, so child rebinds are folded into this binding's
        // executeBindings.
        setContainedBinding(this.appBarBinding);
        this.btnSignIn = (Button) bindings[14];
        // Wrappers and text fields are kept in separate fields. Hints and errors shown by a
        // TextInputLayout belong to the wrapper, while the typed text belongs to the EditText.
        this.emailWrapper = (android.support.design.widget.TextInputLayout) bindings[9];
        this.etEmail = (EditText) bindings[10];
        this.etIam = (EditText) bindings[5];
        this.etName = (EditText) bindings[3];
        // Slot 8 must hold a PhoneEditText; a plain EditText under etPhone fails this cast.
        this.etPhone = (PhoneEditText) bindings[8];
        this.iamWrapper = (android.support.design.widget.TextInputLayout) bindings[4];
        this.imgImageProfile = (SquareImageView) bindings[13];
        this.layoutCustomInfo = (LinearLayout) bindings[6];
        this.layoutImageProfile = (LinearLayout) bindings[11];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout)
                bindings[0];
        this.coordinatorLayout.setTag(null);
        this.nameWrapper = (android.support.design.widget.TextInputLayout) bindings[2];
        this.phoneWrapper = (android.support.design.widget.TextInputLayout) bindings[7];
        this.tvProfileImageTitle = (TextView) bindings[12];
        setRootTag(root);
        // Called last, after setContainedBinding, so the first rebind covers the app bar child
        // too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, kept apart from the 0x1 bit set by child changes.
            mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the app bar redraws with the form.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own flags are clear.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes from any local field other than 0 are ignored.
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(ViewAppBarLayoutBinding AppBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Field id 0 is a change to the whole child, and it is noted under bit 0x1.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The form has no expressions of its own; only the app bar's pending bindings run here.
        executeBindingsOn(appBarBinding);
    }

    public static ActivityUserProfileInputBinding bind(View view,
                                                       DataBindingComponent bindingComponent) {
        // A missing or foreign root tag throws before any field cast can fail.
        if (!"layout/activity_user_profile_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserProfileInputBinding(bindingComponent, view);
    }

}
