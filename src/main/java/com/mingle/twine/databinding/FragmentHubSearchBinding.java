/*
 * Binds a search screen made of a text field, a search icon and a results list. The icon and list
 * are found by id, while the field is found by its binding tag. The one dirty bit set by
 * invalidateAll drives a single styling call on that field inside executeBindings. The
 * invalidateAll at the end of the constructor makes sure that call happens on the first pass.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;

public class FragmentHubSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imgSearchIcon,2);
        viewsWithIds.put(R.id.rvResults,3);
    }

    private final LinearLayout rootLayout;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final RecyclerView recyclerView;
    private long dirtyFlags = -1L;

    public FragmentHubSearchBinding(DataBindingComponent DataBindingComponent, View root) {
        super(DataBindingComponent, root, 0);
        final Object[] bindings = mapBindings(DataBindingComponent, root, 4, includedLayouts, viewsWithIds);
        // Slot 1 has no entry in viewsWithIds, so mapBindings fills it from the field's binding
        // tag, which is cleared right after lookup.
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        this.searchIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag bind checks, so this root cannot be bound a second time.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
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
            return this.dirtyFlags != 0x0L;
        }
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
        // The flags are copied out under the lock so the view work below runs without holding it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // Bit 0x1 is the only flag. It is set after construction and after each invalidateAll, so
        // the styling is reapplied on every full rebind and skipped otherwise.
        if ((dirtyFlags & 0x1L) != 0L) {
            ViewUtils.applyBackground(searchInput, 0, R.color.tw_transparent);
        }
    }

    public static FragmentHubSearchBinding bind(View viewRoot, DataBindingComponent component) {
        // A null or different tag fails equals and throws, with the offending tag in the message.
        if (!"layout/fragment_hub_search_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new FragmentHubSearchBinding(component, viewRoot);
    }
}
