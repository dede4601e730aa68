/*
 * Exposes the list and empty-state view of an attendee list screen, held in a frame layout root.
 * The constructor maps three slots by ID, clears the root's tag, stores this binding on the root
 * and requests a first rebind. After that the only state is the dirty-flag word, which
 * executeBindings clears without touching any view.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class AttendeeListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * All bits are set until invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final com.mingle.twine.views.customviews.NoContentView emptyView;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.list, 1);
        viewIdMap.put(R.id.layoutEmpty, 2);
    }

    public AttendeeListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        // Nothing in this class sets the visibility of the list or the empty view; callers work on
        // these public fields directly.
        this.emptyView = ((com.mingle.twine.views.customviews.NoContentView) bindings[2]);
        this.list = ((android.support.v7.widget.RecyclerView) bindings[1]);
        this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 keeps hasPendingBindings true until the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static AttendeeListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails this tag check and throws, instead of failing on a cast
        // in the constructor.
        if (!"layout/fragment_attendee_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new AttendeeListBinding(bindingComponent, view);
    }
}
