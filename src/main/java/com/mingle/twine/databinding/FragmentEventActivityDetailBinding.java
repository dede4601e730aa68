/*
 * Gives typed access to the views of an inflated activity-detail fragment: a NestedScrollView root
 * kept private in slot 0 and fourteen views in slots 1 to 14, each cast in the constructor from
 * the slot sViewsWithIds gives its id. The binding sets no view contents itself, since it has no
 * variables and observes no fields; filling the texts, images and speaker list is up to the code
 * that holds the public fields. Its only mutable state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears, both under the lock on this object.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds fragment_event_activity_detail: the favourite, share and calendar actions, the date, time, place,
 * address and description of an activity and its speakers.
 */
public class FragmentEventActivityDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are listed in slot order from 1 to 14; a new id needs the next free slot, a matching
        // cast in the constructor and a larger count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.favoriteButton, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
        sViewsWithIds.put(R.id.calendarButton, 4);
        sViewsWithIds.put(R.id.dateLayout, 5);
        sViewsWithIds.put(R.id.dateText, 6);
        sViewsWithIds.put(R.id.timeText, 7);
        sViewsWithIds.put(R.id.locationLayout, 8);
        sViewsWithIds.put(R.id.placeText, 9);
        sViewsWithIds.put(R.id.addressText, 10);
        sViewsWithIds.put(R.id.descriptionLayout, 11);
        sViewsWithIds.put(R.id.descriptionText, 12);
        sViewsWithIds.put(R.id.speakersLayout, 13);
        sViewsWithIds.put(R.id.speakersRecyclerView, 14);
    }

    // views
    private final android.support.v4.widget.NestedScrollView mboundView0;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ImageView favoriteButton;
    public final android.widget.ImageView shareButton;
    public final android.widget.ImageView calendarButton;
    public final android.widget.LinearLayout dateLayout;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
    public final android.widget.LinearLayout locationLayout;
    public final android.widget.TextView placeText;
    public final android.widget.TextView addressText;
    public final android.widget.LinearLayout descriptionLayout;
    public final android.widget.TextView descriptionText;
    public final android.widget.LinearLayout speakersLayout;
    public final android.support.v7.widget.RecyclerView speakersRecyclerView;

    private long dirtyFlags = -1;

    public FragmentEventActivityDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 covers slot 0 plus the 14 listed ids; the highest slot, 14, must stay below it.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.favoriteButton = (android.widget.ImageView) bindings[2];
        this.shareButton = (android.widget.ImageView) bindings[3];
        this.calendarButton = (android.widget.ImageView) bindings[4];
        this.dateLayout = (android.widget.LinearLayout) bindings[5];
        this.dateText = (android.widget.TextView) bindings[6];
        this.timeText = (android.widget.TextView) bindings[7];
        this.locationLayout = (android.widget.LinearLayout) bindings[8];
        this.placeText = (android.widget.TextView) bindings[9];
        this.addressText = (android.widget.TextView) bindings[10];
        this.descriptionLayout = (android.widget.LinearLayout) bindings[11];
        this.descriptionText = (android.widget.TextView) bindings[12];
        this.speakersLayout = (android.widget.LinearLayout) bindings[13];
        this.speakersRecyclerView = (android.support.v7.widget.RecyclerView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // From -1 on first call or 0 after a pass, the flag becomes 0x1 and a pass is
            // scheduled.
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
        // There is no contained binding to ask, so with a clear flag the answer is false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; every id returns false.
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
            // Read and reset in one locked step, so a concurrent invalidateAll is either cleared
            // by this pass or left set for the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentEventActivityDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's root tag; null or any other value throws with the tag
        // in the message.
        if (!"layout/fragment_event_activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventActivityDetailBinding(bindingComponent, view);
    }
}
