/*
 * Gives typed access to the speakers list layout: a RecyclerView, an empty-state NoContentView and
 * a loading ProgressBar inside a FrameLayout root. mapBindings fills a four-slot array from the
 * static id table, and the constructor casts those slots into fields. Nothing is bound, so showing
 * the list, the empty state or the spinner is up to the caller, and bind checks the root's tag
 * before building an instance.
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

public class FragmentSpeakersBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycleViewSpeakers, 1);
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
    public final RecyclerView recycleViewSpeakers;
    /**
     * Every bit is set initially, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentSpeakersBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Four slots are the three ids plus the root; a null sIncludes means no included layouts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, FragmentSpeakersBinding.sIncludes, FragmentSpeakersBinding.sViewsWithIds);
        this.layoutEmpty = (NoContentView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout marker from the root tag after it is mapped.
        this.mboundView0.setTag(null);
        this.progressLoading = (ProgressBar) bindings[3];
        this.recycleViewSpeakers = (RecyclerView) bindings[1];
        // Records this binding on the root view so it can be looked up later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Queues executeBindings rather than running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings resets the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // There are no variables, so any id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables, so this never reports a change.
        boolean localFieldObjectchange = false;
        return localFieldObjectchange;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags;
            dirtyFlags = this.mDirtyFlags;
            // Resets the flags under the lock; there is nothing else to apply.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentSpeakersBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Throws a RuntimeException with the tag it found unless the root carries this layout's _0
        // marker.
        if (!"layout/fragment_speakers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpeakersBinding(component, view);
    }
}
