/*
 * Gives typed access to the views of an inflated event-info fragment: a private FrameLayout root
 * in slot 0 and seventeen views in slots 1 to 17, from a progress bar and content layout down to
 * the organizer's contact images. The constructor casts each slot from mapBindings into its field,
 * records the binding on the root and schedules one pass. With no variables or observed fields,
 * that pass only clears dirtyFlags, and setting text, images or the map is left to the holder of
 * the public fields.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds fragment_event_info: the event photo, name, date, description, location with its map, and the
 * organizer with logo, description and contact actions.
 */
public class FragmentEventInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this list; each new id needs the next free slot, a cast in the
        // constructor and a larger count passed to mapBindings.
        sViewsWithIds.put(R.id.loadingProgress, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.eventPhotoImage, 3);
        sViewsWithIds.put(R.id.eventNameText, 4);
        sViewsWithIds.put(R.id.eventDateText, 5);
        sViewsWithIds.put(R.id.eventDescriptionView, 6);
        sViewsWithIds.put(R.id.descriptionToggleText, 7);
        sViewsWithIds.put(R.id.locationLayout, 8);
        sViewsWithIds.put(R.id.eventLocationText, 9);
        sViewsWithIds.put(R.id.eventMap, 10);
        sViewsWithIds.put(R.id.organizerLayout, 11);
        sViewsWithIds.put(R.id.organizerLogoImage, 12);
        sViewsWithIds.put(R.id.organizerNameText, 13);
        sViewsWithIds.put(R.id.organizerDescriptionView, 14);
        sViewsWithIds.put(R.id.organizerDescriptionToggleText, 15);
        sViewsWithIds.put(R.id.organizerFacebookImage, 16);
        sViewsWithIds.put(R.id.organizerEmailImage, 17);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ProgressBar loadingProgress;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ImageView eventPhotoImage;
    public final android.widget.TextView eventNameText;
    public final android.widget.TextView eventDateText;
    /**
     * The event and organizer descriptions each pair an ExpandableTextView with a separate toggle
     * TextView in the next slot, 6 with 7 and 14 with 15.
     */
    public final com.mingle.twine.views.customviews.ExpandableTextView eventDescriptionView;
    public final android.widget.TextView descriptionToggleText;
    public final android.widget.LinearLayout locationLayout;
    public final android.widget.TextView eventLocationText;
    /**
     * A Google Maps MapView; this class only holds the reference and calls none of its methods, so
     * preparing the map is up to the code holding this binding.
     */
    public final com.google.android.gms.maps.MapView eventMap;
    public final android.widget.LinearLayout organizerLayout;
    public final android.widget.ImageView organizerLogoImage;
    public final android.widget.TextView organizerNameText;
    public final com.mingle.twine.views.customviews.ExpandableTextView organizerDescriptionView;
    public final android.widget.TextView organizerDescriptionToggleText;
    public final android.widget.ImageView organizerFacebookImage;
    public final android.widget.ImageView organizerEmailImage;

    private long dirtyFlags = -1;

    public FragmentEventInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 is the root plus the 17 listed ids; the highest slot, 17, must stay below it.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[1];
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.eventPhotoImage = (android.widget.ImageView) bindings[3];
        this.eventNameText = (android.widget.TextView) bindings[4];
        this.eventDateText = (android.widget.TextView) bindings[5];
        this.eventDescriptionView = (com.mingle.twine.views.customviews.ExpandableTextView) bindings[6];
        this.descriptionToggleText = (android.widget.TextView) bindings[7];
        this.locationLayout = (android.widget.LinearLayout) bindings[8];
        this.eventLocationText = (android.widget.TextView) bindings[9];
        this.eventMap = (com.google.android.gms.maps.MapView) bindings[10];
        this.organizerLayout = (android.widget.LinearLayout) bindings[11];
        this.organizerLogoImage = (android.widget.ImageView) bindings[12];
        this.organizerNameText = (android.widget.TextView) bindings[13];
        this.organizerDescriptionView = (com.mingle.twine.views.customviews.ExpandableTextView) bindings[14];
        this.organizerDescriptionToggleText = (android.widget.TextView) bindings[15];
        this.organizerFacebookImage = (android.widget.ImageView) bindings[16];
        this.organizerEmailImage = (android.widget.ImageView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces -1 or 0 with 0x1; the flag is assigned, not ORed, since this binding uses
            // just one bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flag is cleared under the lock and no view is touched, so repeated passes have
            // no visible effect.
            this.dirtyFlags = 0;
        }
    }

    public static FragmentEventInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws RuntimeException naming the tag found.
        if (!"layout/fragment_event_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventInfoBinding(bindingComponent, view);
    }
}
