/*
 * Exposes the views of the meet search screen: a search result container, an empty-state layout
 * with an image and two text views, and a loading bar. The constructor finds them by id in one
 * pass and casts them into fields, keeping the root private. The layout has no variables or
 * observed fields, so invalidateAll sets a single dirty bit, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.honestyapps.GameRev.R;

public class MeetSearchBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6, for example R.id.progressLoading to 6, read back as bindings[6].
        sViewsWithIds.put(R.id.rvSearchResult, 1);
        sViewsWithIds.put(R.id.layoutEmpty, 2);
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.progressLoading, 6);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView imageView1;
    public final android.widget.RelativeLayout layoutEmpty;
    private final android.widget.FrameLayout rootLayout;
    public final android.widget.ProgressBar progressLoading;
    public final im.ene.toro.widget.Container rvSearchResult;
    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;

    public MeetSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Size 7 is the root in slot 0 plus six mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageView1 = (android.widget.ImageView) bindings[3];
        this.layoutEmpty = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping, since the root is the view bind checked.
        this.rootLayout.setTag(null);
        this.progressLoading = (android.widget.ProgressBar) bindings[6];
        this.rvSearchResult = (im.ene.toro.widget.Container) bindings[1];
        this.textView1 = (android.widget.TextView) bindings[4];
        this.textView2 = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the one pending bind and replaces the starting -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock is the entire bind; no views are updated.
            mDirtyFlags = 0;
        }
    }

    public static MeetSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a missing or different tag with a RuntimeException instead of binding the wrong
        // layout.
        if (!"layout/fragment_meet_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeetSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
