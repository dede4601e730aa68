/*
 * Binds the attendee detail screen, which has no include and no observed objects, and gives its
 * two radio buttons their selector backgrounds. mapBindings fills ten slots: seven by view id, and
 * the root plus both radio buttons by their binding tags. The constructor casts these into fields.
 * invalidateAll sets bit 0 of mDirtyFlags and schedules executeBindings, which clears the flags
 * and, only when bit 0 was set, calls ViewUtils.setSelectorBackground on both buttons. Nothing
 * else sets that bit, so the backgrounds are applied on the first pass and after each later
 * invalidateAll.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityConfAttendeeDetailBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are absent here because the radio buttons are found by binding tag, not by
        // id.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.coordinatorParents, 4);
        sViewsWithIds.put(R.id.civ_attendee_detail_profile, 5);
        // The toolbar id comes from the Google Play services R class rather than the app's own.
        sViewsWithIds.put(com.google.android.gms.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_attendee_detail_name, 7);
        sViewsWithIds.put(R.id.rg_attendee_detail_info_history, 8);
        sViewsWithIds.put(R.id.vp_attendee_detail_info_history, 9);
    }

    public final AppBarLayout appBar;
    public final CircleImageView civAttendeeDetailProfile;
    public final FrameLayout coordinatorParents;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final RadioButton radioButtonFirst;
    public final RadioButton radioButtonSecond;
    public final RadioGroup rgAttendeeDetailInfoHistory;
    public final Toolbar toolbar;
    public final TextView tvAttendeeDetailName;
    public final ViewPager vpAttendeeDetailInfoHistory;

    public ActivityConfAttendeeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Set before mapBindings so a pass is reported as pending until invalidateAll and the
        // first pass have run.
        this.mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.civAttendeeDetailProfile = (CircleImageView) bindings[5];
        this.coordinatorParents = (FrameLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the first button and slot 1 the second; the setTag(null) calls clear the
        // binding tags after they were used for lookup.
        this.radioButtonFirst = (RadioButton) bindings[2];
        this.radioButtonFirst.setTag(null);
        this.radioButtonSecond = (RadioButton) bindings[1];
        this.radioButtonSecond.setTag(null);
        this.rgAttendeeDetailInfoHistory = (RadioGroup) bindings[8];
        this.toolbar = (Toolbar) bindings[6];
        this.tvAttendeeDetailName = (TextView) bindings[7];
        this.vpAttendeeDetailInfoHistory = (ViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists here; setting it to 1 makes executeBindings apply the
            // backgrounds.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With flags of 1 the test passes and both buttons are styled; with 0 the pass does
        // nothing.
        if ((dirtyFlags & 1) != 0) {
            // Both buttons share the same selected and unselected drawables and the
            // shape_color_selected id.
            ViewUtils.setSelectorBackground(radioButtonFirst, R.drawable.attendee_detail_info_bg_selected, R.drawable.attendee_detail_info_bg_unselected, R.id.shape_color_selected);
            ViewUtils.setSelectorBackground(radioButtonSecond, R.drawable.attendee_detail_info_bg_selected, R.drawable.attendee_detail_info_bg_unselected, R.id.shape_color_selected);
        }
    }

    public static ActivityConfAttendeeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The same tag check as the other bindings, written with the success branch first; a wrong
        // tag throws.
        if ("layout/activity_conf_attendee_detail_0".equals(view.getTag())) {
            return new ActivityConfAttendeeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
