/*
 * Gives the chat room screen direct references to its nine views: the root, the toolbar pieces and
 * the content frame. The constructor walks the view tree once with mapBindings, casts each array
 * slot to its field, tags the root with this binding and marks itself dirty. With no variables and
 * no observed fields, a binding pass only clears the dirty flag. bind accepts only a root that
 * still carries this layout's tag.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds activity_chat_room: a toolbar with back, room name, subtitle, unread badge, polls and settings, above the
 * room content.
 */
public class ActivityChatRoomBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so these ids take slots 1 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvUnreadBadge, 3);
        sViewsWithIds.put(R.id.tvRoomName, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.btnPolls, 6);
        sViewsWithIds.put(R.id.ivSettings, 7);
        sViewsWithIds.put(R.id.layoutContent, 8);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ImageView ivBack;
    public final android.widget.TextView tvUnreadBadge;
    public final android.widget.TextView tvRoomName;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.ImageView btnPolls;
    public final android.widget.ImageView ivSettings;
    public final android.widget.FrameLayout layoutContent;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with the single bit 0x1L.
     */
    private long dirtyFlags = -1;

    public ActivityChatRoomBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The nine slots are the root at 0 plus the eight id views at 1 to 8, matching
        // sViewsWithIds. A count lower than the highest slot plus one would leave no room for the
        // last view.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag now that mapping has read it, so a later bind on this same root
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.tvUnreadBadge = (android.widget.TextView) bindings[3];
        this.tvRoomName = (android.widget.TextView) bindings[4];
        this.tvSubtitle = (android.widget.TextView) bindings[5];
        this.btnPolls = (android.widget.ImageView) bindings[6];
        this.ivSettings = (android.widget.ImageView) bindings[7];
        this.layoutContent = (android.widget.FrameLayout) bindings[8];
        setRootTag(root);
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
        return false;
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
        long dirtyFlags = 0;
        // Reads and resets the flag under the lock, which turns hasPendingBindings false. There
        // are no variables, so nothing is written to the views.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityChatRoomBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than this layout's name, including null after an
        // earlier bind, gets a RuntimeException naming the tag it found.
        if (!"layout/activity_chat_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatRoomBinding(bindingComponent, view);
    }
}
