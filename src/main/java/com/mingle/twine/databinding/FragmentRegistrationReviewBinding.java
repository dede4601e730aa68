/*
 * Gives typed access to the views of the registration review layout so callers can use them
 * without looking each one up. The static id table assigns each view id a slot in the array that
 * ViewDataBinding.mapBindings fills while it walks the root's view tree. The constructor then
 * casts each slot into its field. The layout binds no variables or observables, so the dirty-flag
 * methods only track whether a rebind is pending. bind checks the root's tag before it builds an
 * instance.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class FragmentRegistrationReviewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvEditPackage, 1);
        sViewsWithIds.put(R.id.tvPackageName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvPackageDetails, 4);
        sViewsWithIds.put(R.id.tvEditPayment, 5);
        sViewsWithIds.put(R.id.tvPaymentDescription, 6);
        sViewsWithIds.put(R.id.tvPaymentMethod, 7);
        sViewsWithIds.put(R.id.layoutButton, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.btnProceed, 10);
    }

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final Button btnProceed;
    @NonNull
    public final LinearLayout layoutButton;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvEditPackage;
    @NonNull
    public final TextView tvEditPayment;
    @NonNull
    public final TextView tvPackageDetails;
    @NonNull
    public final TextView tvPackageName;
    @NonNull
    public final TextView tvPaymentDescription;
    @NonNull
    public final TextView tvPaymentMethod;
    @NonNull
    public final TextView tvPrice;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegistrationReviewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Size 11 is the ten mapped ids plus the root in slot 0. sIncludes is null because this
        // layout pulls in no other bound layouts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, FragmentRegistrationReviewBinding.sIncludes, FragmentRegistrationReviewBinding.sViewsWithIds);
        // Each cast assumes the view at that id has the declared widget type; if the layout used
        // another type, construction would fail with a ClassCastException.
        this.btnBack = (ImageView) bindings[9];
        this.btnProceed = (Button) bindings[10];
        this.layoutButton = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout marker from the root's tag now that slot 0 holds the root.
        this.mboundView0.setTag(null);
        this.tvEditPackage = (TextView) bindings[1];
        this.tvEditPayment = (TextView) bindings[5];
        this.tvPackageDetails = (TextView) bindings[4];
        this.tvPackageName = (TextView) bindings[2];
        this.tvPaymentDescription = (TextView) bindings[6];
        this.tvPaymentMethod = (TextView) bindings[7];
        this.tvPrice = (TextView) bindings[3];
        // Records this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings
        // on another thread.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for later rather than running it inline.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so a change notification never reports a change.
        boolean localFieldObjectchange = false;
        return localFieldObjectchange;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock. The layout has no binding expressions, so
        // nothing is written to any view after the reset.
        synchronized (this) {
            final long dirtyFlags;
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentRegistrationReviewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // The expected tag ends in _0, matching the root's slot 0. Any other view, or one with no
        // tag, makes this throw a RuntimeException that includes the tag it found.
        if (!"layout/fragment_registration_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegistrationReviewBinding(component, view);
    }
}
