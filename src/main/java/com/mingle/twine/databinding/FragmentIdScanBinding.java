/*
 * Holds references to a summary screen: two count and description text pairs, an overview label, a
 * pager with its page indicator, a camera button, a loading bar and their container layouts, all
 * found by id in one tree scan. Twelve ids fill slots 1 to 12, and the root takes slot 0. The only
 * state is a single dirty bit, set by invalidateAll and cleared by executeBindings under this
 * object's lock. Nothing is bound to the views, so a pass changes none of them.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.widgets.viewpagerindicator.IconPageIndicator;

public class FragmentIdScanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids and values are slot indices; each index must be unique and below the array
     * size passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.layoutContent,1);
        viewsWithIds.put(R.id.layoutTotalAttendees,2);
        viewsWithIds.put(R.id.tvTotalAttendees,3);
        viewsWithIds.put(R.id.tvTotalAttendeesDescription,4);
        viewsWithIds.put(R.id.layoutRegisteredUsers,5);
        viewsWithIds.put(R.id.tvRegisterdUsers,6);
        viewsWithIds.put(R.id.tvRegisterdUsersDescription,7);
        viewsWithIds.put(R.id.tvOverview,8);
        viewsWithIds.put(R.id.vpCheckInCheckOut,9);
        viewsWithIds.put(R.id.vpIndicator,10);
        viewsWithIds.put(R.id.fab_camera,11);
        viewsWithIds.put(R.id.pbLoading,12);
    }

    public final FloatingActionButton cameraButton;
    public final ConstraintLayout contentLayout;
    public final LinearLayout totalAttendeesLayout;
    public final LinearLayout registeredUsersLayout;
    private final ConstraintLayout rootLayout;
    public final ProgressBar loadingProgress;
    public final TextView overviewText;
    public final TextView registeredUsersCount;
    public final TextView registeredUsersDescription;
    public final TextView totalAttendeesCount;
    public final TextView totalAttendeesDescription;
    public final ViewPager checkInOutPager;
    public final IconPageIndicator pagerIndicator;
    /**
     * -1L sets all bits; the invalidateAll in the constructor narrows it to 0x1 before any pass
     * runs.
     */
    private long dirtyFlags = -1L;

    public FragmentIdScanBinding(DataBindingComponent DataBindingComponent, View root) {
        super(DataBindingComponent, root, 0);
        // 13 slots cover indices 0 through 12, one per field.
        final Object[] bindings = mapBindings(DataBindingComponent, root, 13, includedLayouts, viewsWithIds);
        // Each cast must match the widget type in the layout; a mismatch throws ClassCastException
        // here, during construction.
        this.cameraButton = (FloatingActionButton) bindings[11];
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.totalAttendeesLayout = (LinearLayout) bindings[2];
        this.registeredUsersLayout = (LinearLayout) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag bind checked. A repeat bind on this root throws.
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[12];
        this.overviewText = (TextView) bindings[8];
        this.registeredUsersCount = (TextView) bindings[6];
        this.registeredUsersDescription = (TextView) bindings[7];
        this.totalAttendeesCount = (TextView) bindings[3];
        this.totalAttendeesDescription = (TextView) bindings[4];
        this.checkInOutPager = (ViewPager) bindings[9];
        this.pagerIndicator = (IconPageIndicator) bindings[10];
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
        // Rejects every id, since the layout has no variables to receive values.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flag; hasPendingBindings then returns
        // false until the next invalidateAll.
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
    }

    public static FragmentIdScanBinding bind(View viewRoot, DataBindingComponent component) {
        // Only a root that still carries this layout's tag is accepted; any other tag, including
        // null, throws.
        if (!"layout/fragment_id_scan_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new FragmentIdScanBinding(component, viewRoot);
    }
}
