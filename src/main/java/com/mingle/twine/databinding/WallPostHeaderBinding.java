/*
 * Binds a wall post header row and exposes its profile image, name text, camera icon and root
 * layout as fields; unlike the other item bindings here, the root is public. There are no
 * variables or expressions. invalidateAll sets one dirty bit, which executeBindings clears without
 * updating any view.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class WallPostHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView cameraIcon;
    public final ImageView profileImage;
    public final LinearLayout rootLayout;
    public final TextView nameView;
    private long mDirtyFlags = -1L;
    
    static {
        // No includes; profile image, name and camera icon are found by id in slots 1, 2 and 3.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.imgProfile, 1);
        WallPostHeaderBinding.sViewsWithIds.put(R.id.tvName, 2);
        WallPostHeaderBinding.sViewsWithIds.put(R.id.imgCamera, 3);
    }
    
    public WallPostHeaderBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view, 0);
        // Four slots: the root at 0 plus the three id-mapped views.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, WallPostHeaderBinding.sIncludes, WallPostHeaderBinding.sViewsWithIds);
        // The camera icon is an AppCompatImageView, so the view at that id must be one or the cast
        // fails.
        this.cameraIcon = (AppCompatImageView)mapBindings[3];
        this.profileImage = (ImageView)mapBindings[1];
        this.rootLayout = (LinearLayout)mapBindings[0];
        // Only the root's lookup tag is cleared; the id-mapped views keep their tags.
        this.rootLayout.setTag(null);
        this.nameView = (TextView)mapBindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static WallPostHeaderBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The root must carry exactly this layout's tag; otherwise a RuntimeException reports the
        // tag found, null included.
        if ("layout/view_wall_post_header_0".equals(view.getTag())) {
            return new WallPostHeaderBinding(dataBindingComponent, view);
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
        // No variables exist, so every id returns false.
        return false;
    }
}
