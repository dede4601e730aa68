/*
 * Gives typed access to a screen made of a selected-people list, a search bar with search and
 * clear icons and a text field, an indexed people list, a loading bar and an empty-state view. The
 * constructor places each view by id into a 9-slot array and casts the slots into public fields,
 * then removes the root's layout tag and attaches the binding to the root. With no variables and
 * no observed fields, invalidateAll, hasPendingBindings and executeBindings just set, test and
 * clear one dirty bit.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.honestyapps.GameRev.R;

public class InboxGroupMessageBaseBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 through 8 because slot 0 is the root; the constructor must read back
        // the same numbers, as in ivClearSearch from bindings[5].
        sViewsWithIds.put(R.id.rvSelectedPeople, 1);
        sViewsWithIds.put(R.id.layoutSearch, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.ivClearSearch, 5);
        sViewsWithIds.put(R.id.ilPeople, 6);
        sViewsWithIds.put(R.id.pbLoading, 7);
        sViewsWithIds.put(R.id.layoutEmpty, 8);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.EditText etSearch;
    public final me.yokeyword.indexablerv.IndexableLayout ilPeople;
    public final android.widget.ImageView ivClearSearch;
    public final android.widget.ImageView ivSearch;
    public final com.mingle.twine.views.customviews.NoContentView layoutEmpty;
    public final android.widget.LinearLayout layoutSearch;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ProgressBar pbLoading;
    public final android.support.v7.widget.RecyclerView rvSelectedPeople;

    public InboxGroupMessageBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Size 9 covers the root in slot 0 plus the eight mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[4];
        this.ilPeople = (me.yokeyword.indexablerv.IndexableLayout) bindings[6];
        this.ivClearSearch = (android.widget.ImageView) bindings[5];
        this.ivSearch = (android.widget.ImageView) bindings[3];
        this.layoutEmpty = (com.mingle.twine.views.customviews.NoContentView) bindings[8];
        this.layoutSearch = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, now that the root has been mapped.
        this.rootLayout.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[7];
        this.rvSelectedPeople = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, is enough to mark the single initial bind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the bit is set, that is, between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so false is returned for any id.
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
            // Zeroing under the lock is the whole bind; no view values are changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static InboxGroupMessageBaseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag that is null or names another layout makes bind throw rather than cast the wrong
        // views.
        if (!"layout/fragment_inbox_group_message_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InboxGroupMessageBaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
