/*
 * Binds the wall layout: the constructor looks up a swipe-refresh container, the post list, an
 * empty-state view, a loading bar and a new-post button once, and stores them in fields. No
 * expression is bound, so invalidateAll, hasPendingBindings and executeBindings only track the
 * dirty flag under the instance lock. bind turns a correctly tagged root view into an instance.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.NoContentView;

public class FragmentWallPostBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FloatingActionButton newPostButton;
    public final NoContentView emptyView;
    private long mDirtyFlags = -1;
    /**
     * Private, unlike the other view fields. It holds the root in slot 0, the same view the
     * constructor receives as root.
     */
    private final CoordinatorLayout rootLayout;
    public final ProgressBar loadingProgress;
    public final RecyclerView wallList;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        // Slots 1 to 5. The view with id layoutEmpty must really be a NoContentView, or the
        // constructor's cast fails.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycleWall, 2);
        sViewsWithIds.put(R.id.layoutEmpty, 3);
        sViewsWithIds.put(R.id.progressLoading, 4);
        sViewsWithIds.put(R.id.fab_new_post, 5);
    }

    public FragmentWallPostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 for the root and 1 to 5 from the id table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.newPostButton = (FloatingActionButton) bindings[5];
        this.emptyView = (NoContentView) bindings[3];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag, which bind already checked, before setRootTag attaches
        // this binding.
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[4];
        this.wallList = (RecyclerView) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable, since none exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing here ends the pending state that hasPendingBindings reports.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentWallPostBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, reaches the exception, which names the tag found.
        if ("layout/fragment_wall_post_0".equals(view.getTag())) {
            return new FragmentWallPostBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
