/*
 * Gives typed access to a blocked-users list and its empty-state layout after a single lookup pass
 * over the inflated view tree. The static table assigns the list id to slot 1 and the empty layout
 * id to slot 2, and the root fills slot 0. The only rebind state is one dirty flag. With no
 * variables or observables, executeBindings only clears it.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;

public class FragmentInboxBlockedUsersBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rv_blocked_users,1);
        viewsWithIds.put(R.id.ll_empty_view,2);
    }

    private final PercentRelativeLayout rootLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView blockedUsersRecyclerView;
    private long dirtyFlags = -1L;

    public FragmentInboxBlockedUsersBinding(DataBindingComponent DataBindingComponent, View root) {
        super(DataBindingComponent, root, 0);
        // Array size 3 is the highest slot, 2, plus one.
        final Object[] bindings = mapBindings(DataBindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        // Clears the root tag checked by bind, so a second bind on it throws.
        this.rootLayout.setTag(null);
        this.blockedUsersRecyclerView = (RecyclerView) bindings[1];
        // Attaches this binding to the root view so it can be read back from that view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each invalidateAll.
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because there is no variable this layout can take.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
    }

    public static FragmentInboxBlockedUsersBinding bind(View viewRoot, DataBindingComponent component) {
        if (!"layout/fragment_inbox_blocked_users_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new FragmentInboxBlockedUsersBinding(component, viewRoot);
    }
}
