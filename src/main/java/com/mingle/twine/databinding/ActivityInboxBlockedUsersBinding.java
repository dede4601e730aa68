/*
 * Binds the inbox blocked-users screen: the constructor maps the inflated view tree into a
 * three-slot array and keeps the included app-bar binding and the content frame as public fields.
 * The shared state is mDirtyFlags, where value 1 records a change reported by the app-bar binding
 * and value 2 records a full invalidation. executeBindings clears those flags and then runs the
 * app bar's own pending bindings, so both refresh in one pass. The static bind factory accepts
 * only a root view whose tag names this layout.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;

public class ActivityInboxBlockedUsersBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    public final ViewAppBarLayoutBinding appBarLayout;
    public final FrameLayout layoutContent;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the first
     * rebind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ActivityInboxBlockedUsersBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed local field; onFieldChange maps its id 0 to
        // appBarLayout.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS);
        this.appBarLayout = (ViewAppBarLayoutBinding) bindings[1];
        // Registers the include as a child of this binding, so its rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.appBarLayout);
        this.layoutContent = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was used to find the root while mapping; setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits rather than OR-ing them, because a full invalidation
            // covers every pending change.
            this.mDirtyFlags = 2;
        }
        this.appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, so pending work can only come from the included app bar.
        return this.appBarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAppBarLayoutChange((ViewAppBarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAppBarLayoutChange(ViewAppBarLayoutBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORs in bit 1 and keeps any pending full invalidation; for example, flags of
                    // 2 become 3.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and reset under the lock, so a change reported during the rebind
            // marks the binding dirty again.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBarLayout);
    }

    static {
        INCLUDES = new IncludedLayouts(3);
        // The include belongs under slot 0, the root, and is stored in slot 1.
        INCLUDES.setIncludes(0, new String[]{"view_app_bar_layout"}, new int[]{1}, new int[]{R.layout.view_app_bar_layout});
        VIEW_IDS = new SparseIntArray();
        // layoutContent is found by its view id and stored in slot 2, which gives the mapped array
        // its size of 3.
        VIEW_IDS.put(R.id.layoutContent, 2);
    }

    public static ActivityInboxBlockedUsersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, falls through to the exception.
        if ("layout/activity_inbox_blocked_users_0".equals(view.getTag())) {
            return new ActivityInboxBlockedUsersBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
