/*
 * Gives typed access to the avatar, name, title-and-company text and detail icon of an attendee
 * row, each found by ID once when the binding is built. The constructor fills a five-slot array
 * with mapBindings, clears the root's tag, stores this binding on the root and schedules a first
 * rebind. Nothing here binds values into the views: setVariable refuses every id, and
 * executeBindings only clears the dirty flags.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class AttendeeLeftItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * All bits are set at first, marking the binding pending before invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView detailImage;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    /**
     * Kept private because only the constructor touches it, to clear its tag; callers reach the
     * root through the binding's root view.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView titleCompanyText;

    static {
        viewIdMap.put(R.id.ivAvatar, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvTitleCompany, 3);
        viewIdMap.put(R.id.imgDetail, 4);
    }

    public AttendeeLeftItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIdMap);
        this.detailImage = ((android.widget.ImageView) bindings[4]);
        // The avatar slot is cast to CircleImageView, so the view with that ID must be of that
        // type or this cast throws ClassCastException.
        this.avatarImage = ((de.hdodenhof.circleimageview.CircleImageView) bindings[1]);
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.nameText = ((android.widget.TextView) bindings[2]);
        this.titleCompanyText = ((android.widget.TextView) bindings[3]);
        // Stores this binding on the root only after all four child fields are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no expression depends on other state.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The row declares no variables, so any id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock, and no view work follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static AttendeeLeftItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks this row layout; any other tag, including null,
        // throws.
        if (!"layout/fragment_attendee_left_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new AttendeeLeftItemBinding(bindingComponent, view);
    }
}
