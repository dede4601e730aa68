/*
 * Gives typed access to the inbox conversations screen: a swipe-refresh layout, the conversation
 * list and an empty-state block with a tip text. The constructor finds these by id in one pass and
 * stores them in fields. The layout has no variables and no observed fields, so the dirty flag
 * only records whether the bind requested by invalidateAll has run yet.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.honestyapps.GameRev.R;

public class InboxConversationsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings fills slots from the id table and slot 0, the
        // root.
        sIncludes = null;
        // Each id picks its slot in the 5-entry array; R.id.rv_inbox_conversations goes to 2 and
        // ends up in inboxConversations.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_inbox_conversations, 2);
        sViewsWithIds.put(R.id.ll_empty_messages, 3);
        sViewsWithIds.put(R.id.tv_empty_messages_tip, 4);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout emptyMessages;
    private final android.support.percent.PercentRelativeLayout rootLayout;
    public final com.mingle.global.widgets.swipelayout.view.SupportSwipeLayoutRecyclerView inboxConversations;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView emptyMessagesTip;

    public InboxConversationsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, which matches onFieldChange returning false for every input.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyMessages = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.support.percent.PercentRelativeLayout) bindings[0];
        // Clears the layout tag on the root once the views have been found.
        this.rootLayout.setTag(null);
        this.inboxConversations = (com.mingle.global.widgets.swipelayout.view.SupportSwipeLayoutRecyclerView) bindings[2];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.emptyMessagesTip = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // No variables exist for this layout; every id is rejected.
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
            // Reading and zeroing the flag under the lock is all this bind does;
            // hasPendingBindings then returns false until invalidateAll is called again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static InboxConversationsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the tag is missing or belongs to a different layout.
        if (!"layout/fragment_inbox_conversations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InboxConversationsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
