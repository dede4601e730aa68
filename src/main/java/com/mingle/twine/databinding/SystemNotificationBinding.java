/*
 * Binds a system notification row and exposes its announcement frame, type icon, title and content
 * views as fields. No variables or expressions exist. The constructor maps the views and calls
 * invalidateAll, which sets one dirty bit that executeBindings clears without touching any view.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class SystemNotificationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout announcementLayout;
    public final ImageView typeIcon;
    private final LinearLayout rootLayout;
    public final TextView contentView;
    public final TextView titleView;
    private long mDirtyFlags = -1L;
    
    static {
        // No includes; frame, icon, title and content are found by id in slots 1 to 4.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.flAnnouncement, 1);
        SystemNotificationBinding.sViewsWithIds.put(R.id.imgTypeIcon, 2);
        SystemNotificationBinding.sViewsWithIds.put(R.id.tvAnnouncementTitle, 3);
        SystemNotificationBinding.sViewsWithIds.put(R.id.tvAnnouncementContent, 4);
    }
    
    public SystemNotificationBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view, 0);
        // Five slots, the root at index 0 plus the four ids above.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, SystemNotificationBinding.sIncludes, SystemNotificationBinding.sViewsWithIds);
        this.announcementLayout = (FrameLayout)mapBindings[1];
        this.typeIcon = (ImageView)mapBindings[2];
        this.rootLayout = (LinearLayout)mapBindings[0];
        // Only the root's lookup tag is cleared; id-mapped views keep their tags.
        this.rootLayout.setTag(null);
        // Content sits in slot 4 and title in slot 3, as registered in sViewsWithIds.
        this.contentView = (TextView)mapBindings[4];
        this.titleView = (TextView)mapBindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static SystemNotificationBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Any root without this exact layout tag, including a null tag, throws a RuntimeException
        // naming the tag.
        if ("layout/view_system_notification_0".equals(view.getTag())) {
            return new SystemNotificationBinding(dataBindingComponent, view);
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
            // Sets the single dirty bit and requests a rebind so hasPendingBindings reports true
            // until it runs.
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
        // With no variables, every id returns false.
        return false;
    }
}
