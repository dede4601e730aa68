/*
 * Gives typed access to every view of the registration receipt-submission layout. That layout
 * offers four payment choices, each with its own panel, followed by price lines and back/proceed
 * buttons. A static table puts 34 view ids into slots 1 to 34; mapBindings walks the root's tree
 * and fills those slots, and the constructor casts each one into a public field. No variables or
 * observables are bound, so the dirty flag only marks whether a rebind is pending, and
 * executeBindings clears it. Callers reach an instance through bind, which checks the root's tag
 * first.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.honestyapps.GameRev.R;

public class FragmentRegistrationSubmitReceiptBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitlePaymentMethod, 1);
        sViewsWithIds.put(R.id.layoutPaymentMethod, 2);
        // Slots 3 to 6 are the four method images inside the method row in slot 2, so a caller can
        // switch panels by toggling the layouts in slots 7, 16, 17 and 19.
        sViewsWithIds.put(R.id.imgCreditCard, 3);
        sViewsWithIds.put(R.id.imgPaypal, 4);
        sViewsWithIds.put(R.id.imgBankDeposit, 5);
        sViewsWithIds.put(R.id.imgPayAtEvent, 6);
        sViewsWithIds.put(R.id.layoutCreditCard, 7);
        // Each card input appears as a wrapper and its field in consecutive slots: 8/9, 10/11,
        // 12/13 and 14/15. A wrapper always comes before the EditText it holds.
        sViewsWithIds.put(R.id.creditCardNumberWrapper, 8);
        sViewsWithIds.put(R.id.etCreditCardNumber, 9);
        sViewsWithIds.put(R.id.creditCardHolderWrapper, 10);
        sViewsWithIds.put(R.id.etCreditCardHolder, 11);
        sViewsWithIds.put(R.id.expiryDateWrapper, 12);
        sViewsWithIds.put(R.id.etExpiryDate, 13);
        sViewsWithIds.put(R.id.cvvWrapper, 14);
        sViewsWithIds.put(R.id.etCvv, 15);
        sViewsWithIds.put(R.id.layoutPaypal, 16);
        sViewsWithIds.put(R.id.layoutPayAtEvent, 17);
        sViewsWithIds.put(R.id.tvEventPayMessage, 18);
        sViewsWithIds.put(R.id.layoutBankDeposit, 19);
        // The bank pager in slot 20 and the dot row in slot 21 are separate views. Any link
        // between page position and dots has to be made by the caller.
        sViewsWithIds.put(R.id.vpBanks, 20);
        sViewsWithIds.put(R.id.viewPagerCountDots, 21);
        sViewsWithIds.put(R.id.tvName, 22);
        sViewsWithIds.put(R.id.btnSubmitReceipt, 23);
        sViewsWithIds.put(R.id.progressBarUploading, 24);
        sViewsWithIds.put(R.id.layoutPackagePrice, 25);
        sViewsWithIds.put(R.id.tvPackagePriceTitle, 26);
        sViewsWithIds.put(R.id.tvPackagePrice, 27);
        sViewsWithIds.put(R.id.tvSpecialPromoTitle, 28);
        sViewsWithIds.put(R.id.tvSpecialPromo, 29);
        sViewsWithIds.put(R.id.tvTotalCostTitle, 30);
        sViewsWithIds.put(R.id.tvTotalCost, 31);
        sViewsWithIds.put(R.id.layoutButton, 32);
        sViewsWithIds.put(R.id.btnBack, 33);
        sViewsWithIds.put(R.id.btnProceed, 34);
    }

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final Button btnProceed;
    /**
     * This is an ImageView rather than a Button, so it has no button text or styling; code that
     * treats it as a Button would fail.
     */
    @NonNull
    public final ImageView btnSubmitReceipt;
    /**
     * Error and hint text for card entry belong on these TextInputLayout wrappers, not on the
     * EditText fields they wrap.
     */
    @NonNull
    public final TextInputLayout creditCardHolderWrapper;
    @NonNull
    public final TextInputLayout creditCardNumberWrapper;
    @NonNull
    public final TextInputLayout cvvWrapper;
    @NonNull
    public final EditText etCreditCardHolder;
    @NonNull
    public final EditText etCreditCardNumber;
    @NonNull
    public final EditText etCvv;
    @NonNull
    public final EditText etExpiryDate;
    @NonNull
    public final TextInputLayout expiryDateWrapper;
    @NonNull
    public final ImageView imgBankDeposit;
    @NonNull
    public final ImageView imgCreditCard;
    @NonNull
    public final ImageView imgPayAtEvent;
    @NonNull
    public final ImageView imgPaypal;
    /**
     * The bank deposit panel is a ScrollView, unlike the other three panels, which are
     * LinearLayouts.
     */
    @NonNull
    public final ScrollView layoutBankDeposit;
    @NonNull
    public final LinearLayout layoutButton;
    @NonNull
    public final LinearLayout layoutCreditCard;
    @NonNull
    public final LinearLayout layoutPackagePrice;
    @NonNull
    public final LinearLayout layoutPayAtEvent;
    /**
     * Uses FlexboxLayout from the Google flexbox library, so the four method images can wrap onto
     * more than one line.
     */
    @NonNull
    public final FlexboxLayout layoutPaymentMethod;
    @NonNull
    public final LinearLayout layoutPaypal;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressBarUploading;
    @NonNull
    public final TextView tvEventPayMessage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPackagePrice;
    @NonNull
    public final TextView tvPackagePriceTitle;
    @NonNull
    public final TextView tvSpecialPromo;
    @NonNull
    public final TextView tvSpecialPromoTitle;
    @NonNull
    public final TextView tvTitlePaymentMethod;
    @NonNull
    public final TextView tvTotalCost;
    @NonNull
    public final TextView tvTotalCostTitle;
    @NonNull
    public final LinearLayout viewPagerCountDots;
    @NonNull
    public final ViewPager vpBanks;
    /**
     * All bits set at first; invalidateAll in the constructor narrows this to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegistrationSubmitReceiptBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Array size 35 is the 34 mapped ids plus the root in slot 0. A null sIncludes means no
        // bound sub-layouts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 35, FragmentRegistrationSubmitReceiptBinding.sIncludes, FragmentRegistrationSubmitReceiptBinding.sViewsWithIds);
        // Fields are assigned in name order, not slot order, so each index must be checked against
        // the static table when either one changes.
        this.btnBack = (ImageView) bindings[33];
        this.btnProceed = (Button) bindings[34];
        this.btnSubmitReceipt = (ImageView) bindings[23];
        this.creditCardHolderWrapper = (TextInputLayout) bindings[10];
        this.creditCardNumberWrapper = (TextInputLayout) bindings[8];
        this.cvvWrapper = (TextInputLayout) bindings[14];
        this.etCreditCardHolder = (EditText) bindings[11];
        this.etCreditCardNumber = (EditText) bindings[9];
        this.etCvv = (EditText) bindings[15];
        this.etExpiryDate = (EditText) bindings[13];
        this.expiryDateWrapper = (TextInputLayout) bindings[12];
        this.imgBankDeposit = (ImageView) bindings[5];
        this.imgCreditCard = (ImageView) bindings[3];
        this.imgPayAtEvent = (ImageView) bindings[6];
        this.imgPaypal = (ImageView) bindings[4];
        this.layoutBankDeposit = (ScrollView) bindings[19];
        this.layoutButton = (LinearLayout) bindings[32];
        this.layoutCreditCard = (LinearLayout) bindings[7];
        this.layoutPackagePrice = (LinearLayout) bindings[25];
        this.layoutPayAtEvent = (LinearLayout) bindings[17];
        this.layoutPaymentMethod = (FlexboxLayout) bindings[2];
        this.layoutPaypal = (LinearLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker from the root tag after the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.progressBarUploading = (ProgressBar) bindings[24];
        this.tvEventPayMessage = (TextView) bindings[18];
        this.tvName = (TextView) bindings[22];
        this.tvPackagePrice = (TextView) bindings[27];
        this.tvPackagePriceTitle = (TextView) bindings[26];
        this.tvSpecialPromo = (TextView) bindings[29];
        this.tvSpecialPromoTitle = (TextView) bindings[28];
        this.tvTitlePaymentMethod = (TextView) bindings[1];
        this.tvTotalCost = (TextView) bindings[31];
        this.tvTotalCostTitle = (TextView) bindings[30];
        this.viewPagerCountDots = (LinearLayout) bindings[21];
        this.vpBanks = (ViewPager) bindings[20];
        // Stores this binding on the root view so it can be retrieved from the view.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Defers executeBindings; it is not run inline.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has cleared the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // No layout variables exist, so each id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        boolean localFieldObjectchange = false;
        return localFieldObjectchange;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock that invalidateAll uses; with no expressions, the
        // reset is the only effect.
        synchronized (this) {
            final long dirtyFlags;
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentRegistrationSubmitReceiptBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a root tagged with this layout's _0 marker is accepted. A view from another layout
        // throws a RuntimeException that names the wrong tag.
        if (!"layout/fragment_registration_submit_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegistrationSubmitReceiptBinding(component, view);
    }
}
