/*
 * Binds the dialog that offers expiry choices for a room announcement, with one TextView per
 * option from one hour to no expiry plus a cancel entry. Seven ids and the root fill eight slots
 * through mapBindings, and the constructor casts each slot and requests a first rebind. The root
 * LinearLayout is exposed as a public field. bind() checks the layout marker tag before
 * construction.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

@SuppressWarnings("unchecked")
public class RoomAnnouncementExpiryDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Seven ids in slots 1 to 7 in the listed order: tvOneHour is 1 and tv_cancel is 7.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.tvOneHour, 1);
        viewIdMap.put(R.id.tvFourHours, 2);
        viewIdMap.put(R.id.tvEightHours, 3);
        viewIdMap.put(R.id.tvTwelveHours, 4);
        viewIdMap.put(R.id.tvOneDay, 5);
        viewIdMap.put(R.id.tvNoExpiry, 6);
        viewIdMap.put(R.id.tv_cancel, 7);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvEightHours;
    @NonNull
    public final android.widget.TextView tvFourHours;
    @NonNull
    public final android.widget.TextView tvNoExpiry;
    /**
     * Public, so callers can reach the root layout directly as well as through getRoot().
     */
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvOneDay;
    @NonNull
    public final android.widget.TextView tvOneHour;
    @NonNull
    public final android.widget.TextView tvTwelveHours;

    public RoomAnnouncementExpiryDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, the root plus seven ids; bindings[7] comes from R.id.tv_cancel and becomes
        // tvCancel.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root, so only the binding tag set next remains.
        this.root.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[7];
        this.tvEightHours = (android.widget.TextView) bindings[3];
        this.tvFourHours = (android.widget.TextView) bindings[2];
        this.tvNoExpiry = (android.widget.TextView) bindings[6];
        this.tvOneDay = (android.widget.TextView) bindings[5];
        this.tvOneHour = (android.widget.TextView) bindings[1];
        this.tvTwelveHours = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Leaves one pending rebind, with flag value 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock, so it sees the latest write from invalidateAll or
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // No variable is accepted; the result is false for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static RoomAnnouncementExpiryDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not this layout's marker and reports the tag in the
        // exception.
        if (!"layout/dialog_room_announcement_expiry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RoomAnnouncementExpiryDialogBinding(bindingComponent, view);
    }
}
