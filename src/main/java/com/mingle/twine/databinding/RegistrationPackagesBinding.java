/*
 * Binds the package selection step of registration: a ViewPager of packages with a dots row, a
 * promo code field with its check button, line and status text, three title and value pairs for
 * package price, special promotion and total cost, and a button row with proceed. bind checks the
 * root's layout tag; the constructor pulls sixteen slots from mapBindings, the relative root by
 * tag and fifteen children by id, and casts them into the public fields. executeBindings binds
 * nothing and only clears pendingFlags.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class RegistrationPackagesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    public final Button checkPromoButton;
    public final Button proceedButton;
    public final EditText promoCodeEdit;
    public final LinearLayout buttonLayout;
    public final LinearLayout packagePriceLayout;
    public final TextView packagePriceText;
    public final TextView packagePriceTitleText;
    public final TextView promoStatusText;
    public final TextView specialPromoText;
    public final TextView specialPromoTitleText;
    public final TextView totalCostText;
    public final TextView totalCostTitleText;
    public final LinearLayout pagerDotsLayout;
    public final ViewPager packagesPager;
    /**
     * Typed as a plain View, so any view type at slot 5 passes the cast.
     */
    public final View promoLine;
    private final RelativeLayout rootLayout;
    /**
     * Guarded by this object's lock; it starts with all bits set, is 1 after construction and is 0
     * after each executeBindings.
     */
    private long pendingFlags = -1L;

    public RegistrationPackagesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots, 0 to 15; for example, raw[4] is btnCheckPromotionCode and raw[15] is
        // btnProceed, matching the static block.
        Object[] raw = mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds);
        this.checkPromoButton = (Button) raw[4];
        this.proceedButton = (Button) raw[15];
        this.promoCodeEdit = (EditText) raw[3];
        this.buttonLayout = (LinearLayout) raw[14];
        this.packagePriceLayout = (LinearLayout) raw[7];
        this.promoLine = (View) raw[5];
        this.rootLayout = (RelativeLayout) raw[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        this.packagePriceText = (TextView) raw[9];
        this.packagePriceTitleText = (TextView) raw[8];
        this.promoStatusText = (TextView) raw[6];
        this.specialPromoText = (TextView) raw[11];
        this.specialPromoTitleText = (TextView) raw[10];
        this.totalCostText = (TextView) raw[13];
        this.totalCostTitleText = (TextView) raw[12];
        this.pagerDotsLayout = (LinearLayout) raw[2];
        this.packagesPager = (ViewPager) raw[1];
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with super, so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Resetting under the lock means an invalidateAll arriving after this point queues a
            // fresh pass.
            this.pendingFlags = 0;
        }
    }

    public static RegistrationPackagesBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if (!"layout/fragment_registration_packages_0".equals(tag)) {
            // A null tag fails the equality test too and throws.
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new RegistrationPackagesBinding(bindingComponent, view);
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Slots run down the screen: 1 pager, 2 dots, 3 to 6 the promo code parts, 7 the price
        // row, 8 to 13 alternating titles and values, 14 the button row and 15 proceed.
        // layoutButton and btnProceed sit at slots 14 and 15 here but at 15 and 17 in the
        // information form, since each table applies only to its own layout.
        viewsWithIds.put(R.id.vpPackages, 1);
        viewsWithIds.put(R.id.viewPagerCountDots, 2);
        viewsWithIds.put(R.id.edtPromoCode, 3);
        viewsWithIds.put(R.id.btnCheckPromotionCode, 4);
        viewsWithIds.put(R.id.linePromoCode, 5);
        viewsWithIds.put(R.id.tvPromotionCodeStatus, 6);
        viewsWithIds.put(R.id.layoutPackagePrice, 7);
        viewsWithIds.put(R.id.tvPackagePriceTitle, 8);
        viewsWithIds.put(R.id.tvPackagePrice, 9);
        viewsWithIds.put(R.id.tvSpecialPromoTitle, 10);
        viewsWithIds.put(R.id.tvSpecialPromo, 11);
        viewsWithIds.put(R.id.tvTotalCostTitle, 12);
        viewsWithIds.put(R.id.tvTotalCost, 13);
        viewsWithIds.put(R.id.layoutButton, 14);
        viewsWithIds.put(R.id.btnProceed, 15);
    }
}
