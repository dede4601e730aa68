/*
 * Binds the invoice screen: the constructor maps nine slots, the coordinator root plus eight views
 * found by id, into public fields that the screen's code uses directly. The layout has no
 * includes, no variables and no observed fields, so the change callback and setVariable always
 * return false. Apart from its starting value of -1, mDirtyFlags only moves between 1, set by
 * invalidateAll, and 0, set by executeBindings, which changes no view. bind accepts only a root
 * whose tag names this layout.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.R;
import com.mingle.global.widgets.customtablayout.CustomTabLayout;
import com.mingle.twine.views.customviews.viewpagerbottomsheet.NonSwipeableViewPager;

public class ActivityInvoiceBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings fills every slot from the root or from VIEW_IDS.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final Button buttonEditInvoice;
    public final Button buttonSendInvoice;
    public final FrameLayout layoutContent;
    private long mDirtyFlags;
    public final CoordinatorLayout coordinatorRoot;
    public final ProgressBar progressBar;
    public final CustomTabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView tvAppBarTitle;
    public final NonSwipeableViewPager viewPager;

    static {
        // Slots 1 to 8 are matched by view id, and slot 0 is the root, which is why mapBindings is
        // asked for 9 slots.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(com.honestyapps.GameRev.R.id.tv_app_bar_title, 2);
        VIEW_IDS.put(com.honestyapps.GameRev.R.id.tabLayout, 3);
        VIEW_IDS.put(com.honestyapps.GameRev.R.id.layoutContent, 4);
        VIEW_IDS.put(com.honestyapps.GameRev.R.id.viewpager, 5);
        VIEW_IDS.put(com.honestyapps.GameRev.R.id.progress_bar, 6);
        VIEW_IDS.put(com.honestyapps.GameRev.R.id.btnEditInvoice, 7);
        VIEW_IDS.put(com.honestyapps.GameRev.R.id.btnSendInvoice, 8);
    }

    public ActivityInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // Every bit is set, so hasPendingBindings is true until the first executeBindings.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS);
        this.buttonEditInvoice = (Button) bindings[7];
        this.buttonSendInvoice = (Button) bindings[8];
        this.layoutContent = (FrameLayout) bindings[4];
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag below then stores this binding on the root
        // view.
        this.coordinatorRoot.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.tabLayout = (CustomTabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAppBarTitle = (TextView) bindings[2];
        this.viewPager = (NonSwipeableViewPager) bindings[5];
        setRootTag(root);
        // Schedules the first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag this binding ever assigns, apart from the -1 it starts
            // with.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to reapply, so the pass only resets the flags, which makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityInvoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or no tag, ends in the exception below.
        if ("layout/activity_invoice_0".equals(view.getTag())) {
            return new ActivityInvoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
