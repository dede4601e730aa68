/*
 * Holds typed references to the views of an attendee's detail history screen: a list, a footer,
 * and check-in and check-out labels. The constructor walks the inflated tree once through
 * mapBindings, filling a five-slot array by view ID, and then stores this binding on the root
 * view. No variables or expressions are bound, so the dirty flags only record whether a rebind is
 * pending, and executeBindings just clears them.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.honestyapps.GameRev.R;

public class AttendeeDetailHistoryBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout footer;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView historyList;
    @NonNull
    public final android.widget.TextView checkInText;
    @NonNull
    public final android.widget.TextView checkOutText;

    static {
        viewIdMap.put(R.id.rv_attendee_detail_history, 1);
        viewIdMap.put(R.id.ll_attendee_detail_history_footer, 2);
        viewIdMap.put(R.id.tv_attendee_detail_history_check_in, 3);
        viewIdMap.put(R.id.tv_attendee_detail_history_check_out, 4);
    }

    public AttendeeDetailHistoryBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers slot 0 for the root plus slots 1 to 4 from viewIdMap, and each cast
        // below reads one of those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIdMap);
        this.footer = ((android.widget.LinearLayout) bindings[2]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // The root's layout tag, the one bind checks, is cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.historyList = ((android.support.v7.widget.RecyclerView) bindings[1]);
        this.checkInText = ((android.widget.TextView) bindings[3]);
        this.checkOutText = ((android.widget.TextView) bindings[4]);
        // Runs after every view field is assigned, so the binding stored on the root is fully
        // built when it becomes reachable from that view.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the same lock lets hasPendingBindings report false
        // afterwards. No view depends on any value, so there is nothing else to do.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static AttendeeDetailHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects a view inflated from any other layout before the constructor's
        // casts can run on it.
        if (!"layout/fragment_attendee_detail_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new AttendeeDetailHistoryBinding(bindingComponent, view);
    }
}
