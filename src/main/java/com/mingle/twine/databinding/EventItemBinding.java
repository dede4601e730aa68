/*
 * Binds an event list item layout to typed fields for its background image, date, location, name
 * and price views. The constructor maps six slots, two from tagged views and four by id, then
 * calls invalidateAll. The rebind that follows reads and clears the one dirty bit under the lock.
 * It then paints the root white and the price text black through ViewUtils. No variables are
 * accepted, so later rebinds only repeat this styling.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class EventItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.imgBackground, 2);
        viewIds.put(R.id.tvDate, 3);
        viewIds.put(R.id.tvLocation, 4);
        viewIds.put(R.id.tvPrice, 5);
    }

    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public EventItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the price text, both tagged; slots 2 to 5 come from the id
        // map above, so the size 6 matches the highest index 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.backgroundImage = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.priceText = (android.widget.TextView) bindings[1];
        // Only the two tagged views have their tags cleared; the four views found by id keep their
        // own tags.
        this.priceText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[4];
        this.nameText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x1 is the only flag this class uses.
            dirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, every id is rejected and the result is always false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags under the lock and working on the local copy keeps the view calls
        // outside the synchronized block.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: right after construction the flags are 0x1, so this branch runs once and
            // the flags are 0, and hasPendingBindings returns false until invalidateAll is called
            // again.
            com.mingle.twine.utils.ViewUtils.applyBackground(this.rootLayout, 0, R.color.tw_whitePrimary);
            com.mingle.twine.utils.ViewUtils.applyTextColor(this.priceText, R.color.tw_black_color);
        }
    }

    @NonNull
    public static EventItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this item layout's tag, including a null tag.
        if (!"layout/view_hub_event_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventItemBinding(bindingComponent, view);
    }
}
