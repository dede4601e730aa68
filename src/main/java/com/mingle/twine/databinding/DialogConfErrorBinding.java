/*
 * Gives typed access to an error dialog's views: a message TextView and an OK button under a
 * LinearLayout root. Three slots are mapped in one pass in the constructor, with no included
 * layouts and no observed fields. A single dirty bit under this object's lock is raised by
 * invalidateAll and lowered by executeBindings, which sets no view values.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds dialog_conf_error: an error message and its OK button, on a root that the dialog colours.
 */
public class DialogConfErrorBinding extends android.databinding.ViewDataBinding {

    /**
     * Null, since nothing is included into this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // messageText takes slot 1 and okButton slot 2, matching the indexes cast in the
        // constructor.
        sViewsWithIds.put(R.id.messageText, 1);
        sViewsWithIds.put(R.id.okButton, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView messageText;
    public final android.widget.Button okButton;

    /**
     * -1 only until the constructor's invalidateAll sets 0x1L. It goes back to 0 after
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public DialogConfErrorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero tracked local fields, so no change notice can mark this binding dirty.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag checked by bind, before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.okButton = (android.widget.Button) bindings[2];
        setRootTag(root);
        // Ensures hasPendingBindings reports true until the first rebind runs.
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
        // With no child binding, this flag alone decides the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id gives false.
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
            // Reads and zeroes the flag under the lock, which is the whole of a rebind here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static DialogConfErrorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this string, including null, throws a RuntimeException that shows it.
        if (!"layout/dialog_conf_error_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConfErrorBinding(bindingComponent, view);
    }
}
