/*
 * Binds a sponsor card and exposes its image, title, expandable description and description toggle
 * as fields, so other code can fill them and wire the toggle. The layout has no variables or
 * expressions. invalidateAll raises one dirty bit, which executeBindings simply clears.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.ExpandableTextView;

public class SponsorItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView sponsorImage;
    public final ExpandableTextView descriptionView;
    public final TextView descriptionToggle;
    public final TextView titleView;
    private final CardView cardView;
    private long mDirtyFlags = -1L;
    
    static {
        // No includes; the image, title, description and toggle are found by id in slots 1 to 4.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_sponsor, 1);
        SponsorItemBinding.sViewsWithIds.put(R.id.tv_sponsor_title, 2);
        SponsorItemBinding.sViewsWithIds.put(R.id.tv_sponsor_description, 3);
        SponsorItemBinding.sViewsWithIds.put(R.id.tv_sponsor_description_toggle, 4);
    }
    
    public SponsorItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view, 0);
        // Five slots: the card root at 0 plus the four id-mapped views.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, SponsorItemBinding.sIncludes, SponsorItemBinding.sViewsWithIds);
        this.sponsorImage = (ImageView)mapBindings[1];
        this.cardView = (CardView)mapBindings[0];
        // Only the root's lookup tag is cleared; views found through sViewsWithIds keep theirs.
        this.cardView.setTag(null);
        // The slot numbers here must match the ids registered above: 3 is the description and 2
        // the title, not declaration order.
        this.descriptionView = (ExpandableTextView)mapBindings[3];
        this.descriptionToggle = (TextView)mapBindings[4];
        this.titleView = (TextView)mapBindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static SponsorItemBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The root's tag must equal this layout's tag exactly; otherwise a RuntimeException
        // reports the tag found.
        if ("layout/view_sponsor_item_0".equals(view.getTag())) {
            return new SponsorItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit this class ever sets.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared, so any id is rejected with false.
        return false;
    }
}
