/*
 * Binds a speaker photo card and exposes its square image, info, name and title views as fields
 * for other code to fill. There are no variables or expressions: invalidateAll raises a single
 * dirty bit and executeBindings only clears it.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.SquareImageView;

public class SpeakerPhotoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SquareImageView photoView;
    public final TextView infoView;
    public final TextView nameView;
    public final TextView titleView;
    private final CardView cardView;
    private long mDirtyFlags = -1L;
    
    static {
        // No includes; four views are found by id and placed in slots 1 to 4, with the card root
        // taking slot 0.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.imgFeed, 1);
        SpeakerPhotoBinding.sViewsWithIds.put(R.id.tvMingle2Info, 2);
        SpeakerPhotoBinding.sViewsWithIds.put(R.id.tvName, 3);
        SpeakerPhotoBinding.sViewsWithIds.put(R.id.tvTitle, 4);
    }
    
    public SpeakerPhotoBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view, 0);
        // Five slots, matching the root plus the four ids registered above.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, SpeakerPhotoBinding.sIncludes, SpeakerPhotoBinding.sViewsWithIds);
        this.photoView = (SquareImageView)mapBindings[1];
        this.cardView = (CardView)mapBindings[0];
        // Only the root card's lookup tag is cleared; the id-mapped views keep their tags.
        this.cardView.setTag(null);
        this.infoView = (TextView)mapBindings[2];
        this.nameView = (TextView)mapBindings[3];
        this.titleView = (TextView)mapBindings[4];
        // Stores this binding on the root view so the library can find it from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static SpeakerPhotoBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // A root without this exact layout tag, including a null tag, gets a RuntimeException
        // naming the tag.
        if ("layout/view_speaker_photo_0".equals(view.getTag())) {
            return new SpeakerPhotoBinding(dataBindingComponent, view);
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
            // Sets the single dirty bit and asks the library to schedule executeBindings.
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
        // No variables are declared, so every id returns false.
        return false;
    }
}
