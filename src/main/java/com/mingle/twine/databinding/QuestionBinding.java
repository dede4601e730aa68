/*
 * Holds the question screen's views: the question and note texts and the answer list, stacked in a
 * linear root. bind checks the root's layout tag, then the constructor maps four slots, clears the
 * root's tag, attaches the binding to the root and schedules a pass. Nothing is bound from data;
 * executeBindings just consumes pendingFlags, and all content is set through the public fields by
 * the code that uses this binding.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class QuestionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final RecyclerView answerList;
    public final TextView noteText;
    public final TextView questionText;
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    public QuestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order follows viewsWithIds: 1 question text, 2 note text, 3 answer list, with slot
        // 0 the root itself.
        Object[] raw = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.answerList = (RecyclerView) raw[3];
        this.rootLayout = (LinearLayout) raw[0];
        // Only the root arrives by tag; the three children are found by id, so their tags are left
        // alone.
        this.rootLayout.setTag(null);
        this.noteText = (TextView) raw[2];
        this.questionText = (TextView) raw[1];
        setRootTag(root);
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
            // Reads under the same lock that executeBindings uses to clear the flags.
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this callback has nothing to handle.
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

    public static QuestionBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A missing or different tag throws before any view is cast.
        if (!"layout/fragment_question_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new QuestionBinding(bindingComponent, view);
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvQuestion, 1);
        viewsWithIds.put(R.id.tvNote, 2);
        viewsWithIds.put(R.id.answerList, 3);
    }
}
