/*
 * Gives the poll row layout typed references to its image, name text and next icon so other code
 * can fill them directly. bind validates the root's layout tag before construction; the
 * constructor maps four slots, clears the root's tag, registers itself on the root and queues a
 * first pass. Setting variables is refused and executeBindings only resets the dirty flags, since
 * no view values are bound here.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class PollItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final ImageView image;
    public final ImageView nextIcon;
    public final TextView nameText;
    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1L;

    public PollItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the constraint root, found by tag, and 1 to 3 are the image, name and
        // next icon located through viewsWithIds.
        Object[] raw = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.image = (ImageView) raw[1];
        this.nextIcon = (ImageView) raw[3];
        this.rootLayout = (ConstraintLayout) raw[0];
        // Only the root was located by tag, so only its tag is cleared before setRootTag attaches
        // this binding to it.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) raw[2];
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
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers this layout has no variable with that id.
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
            // Zero here makes hasPendingBindings false until the next invalidateAll.
            this.pendingFlags = 0;
        }
    }

    public static PollItemBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/fragment_poll_item_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new PollItemBinding(bindingComponent, view);
    }

    static {
        // Insertion order does not matter to SparseIntArray; what counts is each id's slot:
        // img_next 3, tvName 2, imageView 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_next, 3);
        viewsWithIds.put(R.id.tvName, 2);
        viewsWithIds.put(R.id.imageView, 1);
    }
}
