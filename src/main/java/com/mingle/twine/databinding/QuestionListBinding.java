/*
 * Wraps a layout whose root is itself a RecyclerView, exposing it as the only field. With
 * viewsWithIds null and one slot, mapBindings returns just the root, whose tag is cleared before
 * the binding is attached. invalidateAll queues an executeBindings pass that only clears
 * pendingFlags, since nothing is bound.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class QuestionListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no view is looked up by id; the single view is the tagged root.
     */
    private static final SparseIntArray viewsWithIds = null;
    public final RecyclerView recyclerView;
    private long pendingFlags = -1L;

    public QuestionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: raw[0] is the root, so root and recyclerView are the same view.
        Object[] raw = mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds);
        this.recyclerView = (RecyclerView) raw[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // Queues the pass that resets pendingFlags to zero.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
    }

    public static QuestionListBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A missing tag also throws, since the literal is compared against null.
        if (!"layout/fragment_question_list_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new QuestionListBinding(bindingComponent, view);
    }
}
