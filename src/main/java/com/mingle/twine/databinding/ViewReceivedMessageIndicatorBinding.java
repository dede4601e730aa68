/*
 * Wraps the new-message banner, a FrameLayout whose only content is an included
 * view_conversation_item, and forwards binding work to that child binding. The constructor
 * registers the child with setContainedBinding. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to it, so the banner has pending work whenever either it or
 * the child does. The child is also the one observed local field, and a whole-binding change on it
 * sets bit 0x1 here.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds view_received_message_indicator: the new-message banner, which shows one conversation row.
 */
public class ViewReceivedMessageIndicatorBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Slot 0 is the root, which holds the included layout.
        sIncludedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        // The included binding goes into slot 1, the index given here, and the layout id tells
        // mapBindings which binding class to create for it.
        sIncludedLayouts.setIncludes(0, new String[]{"view_conversation_item"}, new int[]{1}, new int[]{R.layout.view_conversation_item});
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    public final com.mingle.twine.databinding.ConversationItemBinding conversationItem;

    /**
     * Bit 0x2L asks for a full rebind; 0x1L marks a change of conversationItem. It is -1
     * only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ViewReceivedMessageIndicatorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the included binding is field 0, matched
        // in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.conversationItem = (com.mingle.twine.databinding.ConversationItemBinding) bindings[1];
        // Links the included binding to this one as its contained child.
        setContainedBinding(this.conversationItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind redraws the conversation row as well.
        conversationItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bits set here, the answer is whether the child still has work.
        return conversationItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is conversationItem; any other id is not observed and falls
                // through to false.
                return onConversationItemChange((com.mingle.twine.databinding.ConversationItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onConversationItemChange(com.mingle.twine.databinding.ConversationItemBinding ConversationItem, int fieldId) {
        // Only a change of the whole included binding (field id 0) marks this one dirty.
        if (fieldId == 0) {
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
        // Runs the child's pending bindings in this pass; the local dirty bits select nothing
        // else.
        executeBindingsOn(conversationItem);
    }

    public static ViewReceivedMessageIndicatorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_received_message_indicator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewReceivedMessageIndicatorBinding(bindingComponent, view);
    }
}
