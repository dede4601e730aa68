/*
 * Holds references to a poll answer shown with its result, under a linear-layout root: an answer
 * text, a vote-result text and a progress bar inside a frame, plus a text field. The layout
 * declares no variables or expressions, so invalidateAll and executeBindings only set and clear
 * one dirty flag, and callers drive the views through the public fields. An instance is built
 * through bind after the root's layout tag is checked.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

public class PollAnswerShowResultLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 1 to 5 of a six-slot array; the root takes slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvOther, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(com.google.android.gms.R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tvAnswer, 4);
        sViewsWithIds.put(R.id.tvVoteResult, 5);
    }
    // views
    public final android.widget.FrameLayout frameLayout;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.EditText etOther;
    public final android.widget.TextView tvAnswer;
    public final android.widget.TextView tvVoteResult;

    public PollAnswerShowResultLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and stores each tagged or id-listed view at its
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, and it is cleared here, so a second bind of this
        // view is rejected.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.etOther = (android.widget.EditText) bindings[1];
        this.tvAnswer = (android.widget.TextView) bindings[4];
        this.tvVoteResult = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets the lone flag 0x1 and schedules a pass.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is refused with false, because the layout declares none.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed under the lock, and no view updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static PollAnswerShowResultLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; anything else throws.
        if (!"layout/poll_answer_show_result_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PollAnswerShowResultLayoutBinding(bindingComponent, view);
    }
}
