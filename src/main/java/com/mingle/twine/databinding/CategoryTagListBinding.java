/*
 * Exposes a search bar and a result list for category tags: a layout holding a search icon, a text
 * input and a clear icon, above a RecyclerView, all in a linear layout root. The constructor maps
 * six slots by ID, clears the root's tag, stores this binding on the root and requests a first
 * rebind. Nothing is bound from code, so searching, clearing the input and filling the list all
 * rest with whoever holds these public fields.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class CategoryTagListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ImageView clearTextImage;
    @NonNull
    public final android.widget.ImageView searchImage;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // The search bar layout fills slot 1, its icon, input and clear icon fill slots 2 to 4,
        // and the list fills slot 5.
        viewIdMap.put(R.id.layoutSearch, 1);
        viewIdMap.put(R.id.ivSearch, 2);
        viewIdMap.put(R.id.etSearch, 3);
        viewIdMap.put(R.id.ivClearText, 4);
        viewIdMap.put(R.id.list, 5);
    }

    public CategoryTagListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the five mapped views plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdMap);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.searchInput = ((android.widget.EditText) bindings[3]);
        this.clearTextImage = ((android.widget.ImageView) bindings[4]);
        this.searchImage = ((android.widget.ImageView) bindings[2]);
        this.searchLayout = ((android.widget.LinearLayout) bindings[1]);
        this.list = ((android.support.v7.widget.RecyclerView) bindings[5]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Runs after every field is assigned, so the binding stored on the root is complete.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the pending rebind.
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
        // The layout declares no variables, so any id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only effect, so hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static CategoryTagListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected here rather than failing on a cast.
        if (!"layout/fragment_categorytag_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new CategoryTagListBinding(bindingComponent, view);
    }
}
