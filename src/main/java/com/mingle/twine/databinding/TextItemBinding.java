/*
 * Binds a text row with a leading icon, a trailing icon and a text view, and tints both icons once
 * on each full rebind. invalidateAll sets bit 0x1, and executeBindings reads and clears it under
 * the lock, then applies the tint when it was set. setVariable and onFieldChange never set a bit,
 * so tinting runs after construction and after explicit invalidateAll calls.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;

public class TextItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextView textView;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvText, 3);
    }
    
    public TextItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view, 0);
        // Four slots: root, start icon, end icon and text view.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, TextItemBinding.sIncludes, TextItemBinding.sViewsWithIds);
        this.startIcon = (ImageView)mapBindings[1];
        this.startIcon.setTag(null);
        this.endIcon = (ImageView)mapBindings[2];
        this.endIcon.setTag(null);
        this.rootLayout = (LinearLayout)mapBindings[0];
        // The root and both icons were located by binding tags, which are cleared here; the
        // id-mapped text view keeps its tag.
        this.rootLayout.setTag(null);
        this.textView = (TextView)mapBindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static TextItemBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/view_text_item_0".equals(view.getTag())) {
            return new TextItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the bits under the lock so a concurrent invalidateAll is not lost;
            // its bit triggers another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            // Both icons get the same color resource through ViewUtils.tintImage.
            ViewUtils.tintImage(this.startIcon, R.color.tw_redPrimary);
            ViewUtils.tintImage(this.endIcon, R.color.tw_redPrimary);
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
            // Bit 0x1 is the only bit, and it is the one executeBindings tests for the tint.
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
        // No variables exist, so every id returns false.
        return false;
    }
}
