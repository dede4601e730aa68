/*
 * Gives typed access to a thank-you dialog layout: a close image, and a content block holding a
 * title, a message and a done button, all inside a FrameLayout root. mapBindings fills a six-slot
 * array from the static id table, and the constructor casts each slot into a field. No variables
 * or observables are bound, so the dirty flag only records a pending rebind. bind checks the
 * root's tag before building an instance.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class FragmentThankYouPollBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        // The title id comes from the Facebook SDK's resource class, not the app's, so the layout
        // must use that same id for this view to be found.
        sViewsWithIds.put(com.facebook.R.id.title, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
    }

    @NonNull
    public final Button btnDone;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    /**
     * All bits are set until invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentThankYouPollBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Six slots are the five ids plus the root; no layouts are included.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, FragmentThankYouPollBinding.sIncludes, FragmentThankYouPollBinding.sViewsWithIds);
        this.btnDone = (Button) bindings[5];
        this.contentLayout = (LinearLayout) bindings[2];
        this.imgClose = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout marker from the root tag after mapping.
        this.mboundView0.setTag(null);
        this.message = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        // Stores this binding on the root view for later lookup.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No variables are declared, so each id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no change is reported.
        boolean localFieldObjectchange = false;
        return localFieldObjectchange;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock; no views change.
        synchronized (this) {
            final long dirtyFlags;
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentThankYouPollBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Accepts only a root tagged with this layout's _0 marker; any other throws a
        // RuntimeException naming the tag.
        if (!"layout/fragment_thank_you_poll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentThankYouPollBinding(component, view);
    }
}
