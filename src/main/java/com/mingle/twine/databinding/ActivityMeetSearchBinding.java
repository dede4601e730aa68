/*
 * Holds the views of the meet search screen, from the toolbar, filter bar and its actions through
 * the placeholder and the results frame, so callers can show, hide or label them directly. All the
 * wiring happens once in the constructor. mapBindings fills one slot per view, each field takes
 * its cast slot, and invalidateAll schedules a first rebind. The binding has no variables or
 * observed fields, so a rebind only resets the dirty flag. bind checks the root's layout tag
 * before building.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds activity_meet_search: the toolbar, the filter bar with its filter, sort and reset actions, the
 * search placeholder and the results content.
 */
public class ActivityMeetSearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Pairs each view id with a fixed slot from 1 to 8. Slot 0 belongs to the root, which is found
     * by its layout tag rather than by an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.filterBar, 2);
        sViewsWithIds.put(R.id.action_filter, 3);
        sViewsWithIds.put(R.id.action_sort, 4);
        sViewsWithIds.put(R.id.resetFilterDivider, 5);
        sViewsWithIds.put(R.id.action_reset_filter, 6);
        sViewsWithIds.put(R.id.searchPlaceholder, 7);
        sViewsWithIds.put(R.id.layoutContent, 8);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.LinearLayout filterBar;
    public final android.widget.TextView actionFilter;
    public final android.widget.TextView actionSort;
    public final android.view.View resetFilterDivider;
    public final android.widget.TextView actionResetFilter;
    public final android.widget.TextView searchPlaceholder;
    public final android.widget.FrameLayout layoutContent;

    /**
     * The value -1 counts as pending until invalidateAll sets the single flag 0x1L.
     * executeBindings later sets it to 0.
     */
    private long dirtyFlags = -1;

    public ActivityMeetSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: root 0, toolbar 1, filter bar 2, the three filter actions with the divider
        // at 3 to 6, placeholder 7 and content 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is read only during mapping. Clearing it means bind can no longer match
        // this root a second time.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.filterBar = (android.widget.LinearLayout) bindings[2];
        this.actionFilter = (android.widget.TextView) bindings[3];
        this.actionSort = (android.widget.TextView) bindings[4];
        this.resetFilterDivider = (android.view.View) bindings[5];
        this.actionResetFilter = (android.widget.TextView) bindings[6];
        this.searchPlaceholder = (android.widget.TextView) bindings[7];
        this.layoutContent = (android.widget.FrameLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind, and executeBindings later runs in that pass.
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
        // The lock keeps a concurrent invalidateAll from being lost between the read and the
        // reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityMeetSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not inflated from activity_meet_search, as well as an already bound
        // root whose tag was cleared.
        if (!"layout/activity_meet_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMeetSearchBinding(bindingComponent, view);
    }
}
