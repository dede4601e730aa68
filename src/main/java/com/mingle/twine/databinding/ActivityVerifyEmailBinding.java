/*
 * Wraps the inflated e-mail verification screen, giving typed access to the e-mail label, its edit
 * action, four code digit fields, the resend action and the nested app bar binding. The
 * constructor fills nine slots from the tagged view tree, adopts slot 1 as a child binding and
 * calls invalidateAll. The dirtyFlags bits are shared under the object's lock by invalidateAll,
 * onAppBarLayoutChange, hasPendingBindings and executeBindings. A rebind pass clears the bits and
 * only forwards work to the app bar, as nothing in this layout is bound to data.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds activity_verify_email: the app bar, the e-mail with its edit action, four code digits and the
 * resend action.
 */
public class ActivityVerifyEmailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the included layout.
        sIncludedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludedLayouts.setIncludes(0, new String[]{"view_app_bar_layout"}, new int[]{1}, new int[]{R.layout.view_app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views take slots 2 to 8 after the root at 0 and the app bar at 1, which gives the
        // nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.tvEditEmail, 3);
        sViewsWithIds.put(R.id.digit1, 4);
        sViewsWithIds.put(R.id.digit2, 5);
        sViewsWithIds.put(R.id.digit3, 6);
        sViewsWithIds.put(R.id.digit4, 7);
        sViewsWithIds.put(R.id.tvResend, 8);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView email;
    /**
     * The field is named editEmail and resend is named likewise, although the ids in the table are
     * tvEditEmail and tvResend. Callers use the field names.
     */
    public final android.widget.TextView editEmail;
    public final android.widget.EditText digit1;
    public final android.widget.EditText digit2;
    public final android.widget.EditText digit3;
    public final android.widget.EditText digit4;
    public final android.widget.TextView resend;
    public final com.mingle.twine.databinding.ViewAppBarLayoutBinding appBarLayout;

    /**
     * Bit 0x2L asks for a full rebind; 0x1L marks a change of appBarLayout. It is -1
     * only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityVerifyEmailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the app bar binding, reported to onFieldChange as local field
        // id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag on the root has served to locate views during mapping, so it is cleared.
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.email = (android.widget.TextView) bindings[2];
        this.editEmail = (android.widget.TextView) bindings[3];
        this.digit1 = (android.widget.EditText) bindings[4];
        this.digit2 = (android.widget.EditText) bindings[5];
        this.digit3 = (android.widget.EditText) bindings[6];
        this.digit4 = (android.widget.EditText) bindings[7];
        this.resend = (android.widget.TextView) bindings[8];
        this.appBarLayout = (com.mingle.twine.databinding.ViewAppBarLayoutBinding) bindings[1];
        // Registers this binding as the app bar's container, so rebinds the child requests go
        // through this binding.
        setContainedBinding(this.appBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so any pending 0x1L is folded into the full rebind.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child first means the requested pass finds the app bar dirty as well.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when either its own bits or the app bar's bindings still
        // wait.
        return appBarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout; every id returns false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the app bar, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onAppBarLayoutChange((com.mingle.twine.databinding.ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarLayoutChange(com.mingle.twine.databinding.ViewAppBarLayoutBinding AppBarLayout, int fieldId) {
        // Only a change of the whole included binding (field id 0) marks this one dirty.
        if (fieldId == 0) {
            // The bit is set under the same lock that executeBindings uses to read and clear it.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Nothing here takes a bound value, so the pass consists of running the app bar's pending
        // bindings.
        executeBindingsOn(appBarLayout);
    }

    public static ActivityVerifyEmailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else throws with the tag
        // it found.
        if (!"layout/activity_verify_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyEmailBinding(bindingComponent, view);
    }
}
