/*
 * Gives typed access to the speaker list screen: a content frame below the included app bar.
 * mapBindings fills three slots once in the constructor, and the app bar is linked as a child
 * binding. A rebind request on this binding then cascades to it. dirtyFlags, guarded by this
 * object's lock, records pending work. executeBindings drains the flags and rebinds the app bar,
 * while hasPendingBindings also asks the app bar when this binding itself is clean.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds activity_conf_speakers: the app bar above the speaker list content.
 */
public class ConfSpeakersBinding extends android.databinding.ViewDataBinding {

    /**
     * Three slots: 0 for the root, 1 for the app bar and 2 for layoutContent. The same numbers are
     * used as array indexes in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the included layout.
        sIncludedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludedLayouts.setIncludes(0, new String[]{"view_app_bar_layout"}, new int[]{1}, new int[]{R.layout.view_app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 2 must agree with the index cast into layoutContent below.
        sViewsWithIds.put(R.id.layoutContent, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.FrameLayout layoutContent;
    public final com.mingle.twine.databinding.ViewAppBarLayoutBinding appBarLayout;

    /**
     * Bit 0x2L asks for a full rebind; 0x1L marks a change of appBarLayout. It is -1
     * only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ConfSpeakersBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One tracked local field, the app bar at index 0, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag already checked by bind, so setRootTag can attach this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.layoutContent = (android.widget.FrameLayout) bindings[2];
        this.appBarLayout = (com.mingle.twine.databinding.ViewAppBarLayoutBinding) bindings[1];
        // After this, the app bar's own change notices are routed to this binding's onFieldChange.
        setContainedBinding(this.appBarLayout);
        setRootTag(root);
        // Kept after every assignment, since invalidateAll calls into appBarLayout and would fail
        // on a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Without this, executeBindingsOn would find the child clean and skip it on a full rebind.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Lets a change still pending in the app bar show up even when this binding has nothing of
        // its own.
        return appBarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true from here makes the base class request a rebind.
                return onAppBarLayoutChange((com.mingle.twine.databinding.ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarLayoutChange(com.mingle.twine.databinding.ViewAppBarLayoutBinding AppBarLayout, int fieldId) {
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
            // Swapping the flags out under the lock means a change flagged during the rebind keeps
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The included app bar is rebound right away, as part of this pass.
        executeBindingsOn(appBarLayout);
    }

    public static ConfSpeakersBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a null tag as well as a wrong one. The RuntimeException carries the tag it
        // found.
        if (!"layout/activity_conf_speakers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfSpeakersBinding(bindingComponent, view);
    }
}
