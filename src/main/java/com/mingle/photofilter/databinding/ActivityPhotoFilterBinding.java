/*
 * Holds typed references to the views of the photo filter layout, found once when the binding is
 * built from an inflated view tree. The static block maps each view id to a slot in the array that
 * mapBindings fills, and the constructor casts each slot to its field type. Slot 0 is the root
 * view, which has no entry in the map. The layout declares no variables or observable fields, so
 * setVariable and onFieldChange accept nothing and executeBindings only clears the dirty flag.
 * bind checks the root's tag before building.
 */
package com.mingle.photofilter.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

public class ActivityPhotoFilterBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; filled once in the static block.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll sets it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public final com.roughike.bottombar.BottomBar bottomBar;
    public final android.widget.LinearLayout bottomToolbar;
    public final android.widget.FrameLayout colorListPickerContainer;
    public final android.widget.RelativeLayout drawViewContainer;
    public final com.mingle.photofilter.drawingview.DrawingView drawingView;
    public final android.widget.ImageView imgColorPicker;
    public final android.widget.ImageView imgReset;
    public final android.widget.ImageView imgSizePicker;
    public final android.widget.ImageView imgUndo;
    public final android.widget.LinearLayout photoboothAdjustmentBox;
    public final android.support.v7.widget.AppCompatSeekBar photoboothAdjustmentSeekBar;
    public final android.support.v7.widget.AppCompatSeekBar photoboothBlurAreaSeekBar;
    public final android.widget.LinearLayout photoboothBlurFocusBox;
    public final android.support.v7.widget.AppCompatSeekBar photoboothBlurSizeSeekBar;
    public final android.widget.RelativeLayout photoboothBlurredImage;
    public final android.widget.LinearLayout photoboothDrawBox;
    public final android.widget.LinearLayout photoboothEffectBox;
    public final android.widget.LinearLayout photoboothRotateBox;
    public final jp.co.cyberagent.android.gpuimage.GPUImageView photoboothEffectImage;
    public final android.widget.ImageView photoboothEffectImageApplied;
    public final android.widget.LinearLayout photoboothFilterBox;
    public final android.widget.LinearLayout photoboothImageFilterParent;
    public final android.widget.LinearLayout photoboothRotateLeft;
    public final android.widget.LinearLayout photoboothRotateRight;
    public final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView photoboothRvAdjustment;
    public final android.support.v7.widget.RecyclerView photoboothRvEffect;
    public final android.support.v7.widget.RecyclerView photoboothRvFilter;
    public final android.support.v7.widget.AppCompatSeekBar seekBarBrushSize;

    public ActivityPhotoFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observable local fields, zero here, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The array has 29 slots: the root at 0 plus the 28 id'd views at 1 to 28 from
        // sViewsWithIds, so a view added to the map needs a larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.bottomBar = ((com.roughike.bottombar.BottomBar) bindings[28]);
        this.bottomToolbar = ((android.widget.LinearLayout) bindings[23]);
        this.colorListPickerContainer = ((android.widget.FrameLayout) bindings[21]);
        this.drawViewContainer = ((android.widget.RelativeLayout) bindings[2]);
        this.drawingView = ((com.mingle.photofilter.drawingview.DrawingView) bindings[5]);
        this.imgColorPicker = ((android.widget.ImageView) bindings[24]);
        this.imgReset = ((android.widget.ImageView) bindings[27]);
        this.imgSizePicker = ((android.widget.ImageView) bindings[25]);
        this.imgUndo = ((android.widget.ImageView) bindings[26]);
        this.photoboothAdjustmentBox = ((android.widget.LinearLayout) bindings[9]);
        this.photoboothAdjustmentSeekBar = ((android.support.v7.widget.AppCompatSeekBar) bindings[10]);
        this.photoboothBlurAreaSeekBar = ((android.support.v7.widget.AppCompatSeekBar) bindings[16]);
        this.photoboothBlurFocusBox = ((android.widget.LinearLayout) bindings[14]);
        this.photoboothBlurSizeSeekBar = ((android.support.v7.widget.AppCompatSeekBar) bindings[15]);
        this.photoboothBlurredImage = ((android.widget.RelativeLayout) bindings[6]);
        this.photoboothDrawBox = ((android.widget.LinearLayout) bindings[20]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Clears the layout tag that bind checked, before setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.photoboothEffectBox = ((android.widget.LinearLayout) bindings[12]);
        this.photoboothEffectImage = ((jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[3]);
        this.photoboothEffectImageApplied = ((android.widget.ImageView) bindings[4]);
        this.photoboothFilterBox = ((android.widget.LinearLayout) bindings[7]);
        this.photoboothImageFilterParent = ((android.widget.LinearLayout) bindings[1]);
        this.photoboothRotateBox = ((android.widget.LinearLayout) bindings[17]);
        this.photoboothRotateLeft = ((android.widget.LinearLayout) bindings[18]);
        this.photoboothRotateRight = ((android.widget.LinearLayout) bindings[19]);
        this.photoboothRvAdjustment = ((android.support.v7.widget.RecyclerView) bindings[11]);
        this.photoboothRvEffect = ((android.support.v7.widget.RecyclerView) bindings[13]);
        this.photoboothRvFilter = ((android.support.v7.widget.RecyclerView) bindings[8]);
        this.seekBarBrushSize = ((android.support.v7.widget.AppCompatSeekBar) bindings[22]);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, because requestRebind and
        // executeBindings may run at different times from the caller.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later, which clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings resets the flags to 0 this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every id is reported as not handled.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; with no bound expressions nothing else
        // runs, so the only effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityPhotoFilterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a null or other tag throws, and the message
        // carries the actual tag.
        if (!"layout/activity_photo_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoFilterBinding(bindingComponent, view);
    }
    static {
        // Slots must match the indices cast in the constructor. Some ids differ from their field
        // names: photoboothAdjustmentSeekbar fills photoboothAdjustmentSeekBar, photoboothBlurSize
        // fills photoboothBlurSizeSeekBar and photoboothBlurArea fills photoboothBlurAreaSeekBar,
        // so renames must keep both sides in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoboothImageFilterParent, 1);
        sViewsWithIds.put(R.id.drawViewContainer, 2);
        sViewsWithIds.put(R.id.photoboothEffectImage, 3);
        sViewsWithIds.put(R.id.photoboothEffectImageApplied, 4);
        sViewsWithIds.put(R.id.drawingView, 5);
        sViewsWithIds.put(R.id.photoboothBlurredImage, 6);
        sViewsWithIds.put(R.id.photoboothFilterBox, 7);
        sViewsWithIds.put(R.id.photoboothRvFilter, 8);
        sViewsWithIds.put(R.id.photoboothAdjustmentBox, 9);
        sViewsWithIds.put(R.id.photoboothAdjustmentSeekbar, 10);
        sViewsWithIds.put(R.id.photoboothRvAdjustment, 11);
        sViewsWithIds.put(R.id.photoboothEffectBox, 12);
        sViewsWithIds.put(R.id.photoboothRvEffect, 13);
        sViewsWithIds.put(R.id.photoboothBlurFocusBox, 14);
        sViewsWithIds.put(R.id.photoboothBlurSize, 15);
        sViewsWithIds.put(R.id.photoboothBlurArea, 16);
        sViewsWithIds.put(R.id.photoboothRotateBox, 17);
        sViewsWithIds.put(R.id.photoboothRotateLeft, 18);
        sViewsWithIds.put(R.id.photoboothRotateRight, 19);
        sViewsWithIds.put(R.id.photoboothDrawBox, 20);
        sViewsWithIds.put(R.id.colorListPickerContainer, 21);
        sViewsWithIds.put(R.id.seekBarBrushSize, 22);
        sViewsWithIds.put(R.id.bottomToolbar, 23);
        sViewsWithIds.put(R.id.imgColorPicker, 24);
        sViewsWithIds.put(R.id.imgSizePicker, 25);
        sViewsWithIds.put(R.id.imgUndo, 26);
        sViewsWithIds.put(R.id.imgReset, 27);
        sViewsWithIds.put(R.id.bottomBar, 28);
    }
}
