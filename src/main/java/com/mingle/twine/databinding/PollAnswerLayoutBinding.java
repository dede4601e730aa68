/*
 * Holds references to one poll-answer row under a linear-layout root: an answer text, a
 * vote-result text, a progress bar, a checkbox, and an "other" text field with its label. It has
 * no variables, observed fields or expressions, so a binding pass only clears the dirty flag and
 * callers work with the public view fields. The row is bound through bind, which checks the root's
 * layout tag before building the instance.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.google.android.gms.R;

public class PollAnswerLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids come from several resource classes, and each maps to a fixed slot from 1 to 6 of the
     * array; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.tvAnswer, 2);
        sViewsWithIds.put(com.facebook.R.id.checkbox, 3);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.tvVoteResult, 4);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.etOther, 5);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.tvOther, 6);
    }
    // views
    public final android.widget.CheckBox checkbox;
    public final android.widget.EditText etOther;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView tvAnswer;
    public final android.widget.TextView tvOther;
    public final android.widget.TextView tvVoteResult;

    public PollAnswerLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots in total: the root plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkbox = (android.widget.CheckBox) bindings[3];
        this.etOther = (android.widget.EditText) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Dropping the layout tag means this root can be bound only once through bind.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.tvAnswer = (android.widget.TextView) bindings[2];
        this.tvOther = (android.widget.TextView) bindings[6];
        this.tvVoteResult = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag, so hasPendingBindings turns true and requestRebind
                // schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no child bindings, pending work means exactly a nonzero flag word.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting inside the lock keeps a concurrent invalidateAll from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static PollAnswerLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatch, including a null tag, raises a RuntimeException that names the tag found.
        if (!"layout/poll_answer_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PollAnswerLayoutBinding(bindingComponent, view);
    }
}
