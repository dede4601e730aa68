/*
 * Gives a hub home screen typed access to its tab strip, its container, the pager behind the tabs
 * and an empty-state view. Building the binding maps those views by id into fixed slots, stores
 * the binding on the root and queues a rebind. The rebind has nothing to apply and only clears the
 * pending flag.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds fragment_hub_home: the location tabs and their pager, and the empty view.
 */
public class FragmentHubHomeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run in insertion order after the root: tabContainer 1, tabLayout 2, viewPager
        // 3 and emptyView 4.
        sViewsWithIds.put(R.id.tabContainer, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout tabContainer;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;
    public final com.mingle.twine.views.customviews.NoContentView emptyView;

    private long dirtyFlags = -1;

    public FragmentHubHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the root plus the four ids; the casts below assume each slot holds exactly the
        // declared type.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabContainer = (android.widget.LinearLayout) bindings[1];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        // The empty view is a NoContentView; any other type in the layout fails here with
        // ClassCastException.
        this.emptyView = (com.mingle.twine.views.customviews.NoContentView) bindings[4];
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
        // Stays true from construction until the first executeBindings zeroes the flags.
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
        // Returns false because super was given 0 local fields, so no observable ever reports a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentHubHomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag names the layout resource with a trailing _0, and only views carrying
        // it are bound.
        if (!"layout/fragment_hub_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHubHomeBinding(bindingComponent, view);
    }
}
