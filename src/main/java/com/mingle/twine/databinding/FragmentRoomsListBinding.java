/*
 * Gives typed access to the chat room list layout: a RecyclerView, an empty-state view and a
 * loading indicator inside a FrameLayout root. mapBindings fills a four-slot array from the static
 * id table, and the constructor casts those slots into fields. Nothing is bound, so the dirty flag
 * only records a pending rebind, and bind checks the root's tag before building an instance.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.NoContentView;

public class FragmentRoomsListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvChatRooms, 1);
        sViewsWithIds.put(R.id.layoutEmpty, 2);
        sViewsWithIds.put(R.id.progressLoading, 3);
    }

    @NonNull
    public final NoContentView layoutEmpty;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final RecyclerView rvChatRooms;
    /**
     * All bits are set at first, so a pending rebind is reported right away.
     */
    private long mDirtyFlags = -1L;

    public FragmentRoomsListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the three ids plus the root, and a null sIncludes means there are no
        // included layouts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, FragmentRoomsListBinding.sIncludes, FragmentRoomsListBinding.sViewsWithIds);
        this.layoutEmpty = (NoContentView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout marker from the root tag now that it sits in slot 0.
        this.mboundView0.setTag(null);
        this.progressLoading = (ProgressBar) bindings[3];
        this.rvChatRooms = (RecyclerView) bindings[1];
        // Attaches this binding to the root view for later lookup.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later instead of running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = false;
        // There are no variables, so every id returns false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localFieldObjectchange = false;
        // No observables are registered, so no change is ever reported.
        return localFieldObjectchange;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags;
            dirtyFlags = this.mDirtyFlags;
            // Clears the pending state under the lock; no views are updated.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentRoomsListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Rejects any view whose tag is not this layout's _0 marker, throwing a RuntimeException
        // that shows the tag.
        if (!"layout/fragment_rooms_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRoomsListBinding(component, view);
    }
}
