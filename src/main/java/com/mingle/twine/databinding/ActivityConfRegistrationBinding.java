/*
 * Binds the registration screen: an included app bar, a step indicator row and a content frame.
 * The step row holds two images for each of four steps (packages, information, submit receipt and
 * confirmation), one marked step and one marked finished. These are exposed as public fields,
 * since nothing here binds values to them. mapBindings fills twelve slots, the constructor casts
 * them and links the app bar binding as observed child 0, and invalidateAll starts the first pass.
 * App bar changes set bit 0 of mDirtyFlags, invalidateAll sets bit 1, and executeBindings clears
 * both and runs the child's pending bindings.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.honestyapps.GameRev.R;

public class ActivityConfRegistrationBinding extends ViewDataBinding {
    /**
     * Twelve slots: 0 the root, 1 the app bar, 2 the step row, 3 to 10 the step images, 11 the
     * content frame.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"view_app_bar_layout"}, new int[]{1}, new int[]{R.layout.view_app_bar_layout});
        // The step images take pairs of slots in step order, step image first and finished image
        // second: packages uses 3 and 4, confirmation 9 and 10.
        sViewsWithIds.put(R.id.layoutStep, 2);
        sViewsWithIds.put(R.id.imgStepPackages, 3);
        sViewsWithIds.put(R.id.imgFinishedPackages, 4);
        sViewsWithIds.put(R.id.imgStepInformation, 5);
        sViewsWithIds.put(R.id.imgFinishedInformation, 6);
        sViewsWithIds.put(R.id.imgStepSubmitReceipt, 7);
        sViewsWithIds.put(R.id.imgFinishedSubmitReceipt, 8);
        sViewsWithIds.put(R.id.imgStepConfirmation, 9);
        sViewsWithIds.put(R.id.imgFinishedConfirmation, 10);
        sViewsWithIds.put(R.id.layoutContent, 11);
    }

    public final ViewAppBarLayoutBinding appBarLayout;
    public final ImageView imgFinishedConfirmation;
    public final ImageView imgFinishedInformation;
    public final ImageView imgFinishedPackages;
    public final ImageView imgFinishedSubmitReceipt;
    public final ImageView imgStepConfirmation;
    public final ImageView imgStepInformation;
    public final ImageView imgStepPackages;
    public final ImageView imgStepSubmitReceipt;
    public final FrameLayout layoutContent;
    public final RelativeLayout layoutStep;
    /**
     * All bits stay set until the first pass, so hasPendingBindings is true right after
     * construction.
     */
    private long mDirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public ActivityConfRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, for the included app bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBarLayout = (ViewAppBarLayoutBinding) bindings[1];
        // Links the child so its changes call onFieldChange with local field 0.
        setContainedBinding(this.appBarLayout);
        this.imgFinishedConfirmation = (ImageView) bindings[10];
        this.imgFinishedInformation = (ImageView) bindings[6];
        this.imgFinishedPackages = (ImageView) bindings[4];
        this.imgFinishedSubmitReceipt = (ImageView) bindings[8];
        this.imgStepConfirmation = (ImageView) bindings[9];
        this.imgStepInformation = (ImageView) bindings[5];
        this.imgStepPackages = (ImageView) bindings[3];
        this.imgStepSubmitReceipt = (ImageView) bindings[7];
        this.layoutContent = (FrameLayout) bindings[11];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the layout tag checked by bind; calling bind again on the same root will then
        // throw.
        this.rootLayout.setTag(null);
        this.layoutStep = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child too makes the next pass refresh the app bar.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock before the child is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The app bar binding is the only observed object; any other local id gives false.
                return onAppBarLayoutChanged((ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarLayoutChanged(ViewAppBarLayoutBinding appBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 sets bit 0 (for example, flags of 0 become 1), and true requests
                    // a rebind; other ids return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in the pass is running the app bar binding's pending bindings.
        ViewDataBinding.executeBindingsOn(appBarLayout);
    }

    public static ActivityConfRegistrationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout passes; any other tag throws, with that tag in the
        // message.
        if (!"layout/activity_conf_registration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfRegistrationBinding(bindingComponent, view);
    }
}
