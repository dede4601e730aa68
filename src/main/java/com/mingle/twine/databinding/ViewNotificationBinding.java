/*
 * Gives code outside this class direct handles on the views of one notification row: the root
 * RelativeLayout, the profile image, the type icon and its background view, the message text and
 * the time text. Nothing is data-bound, so setting the content is left to callers. The dirty flag
 * only tracks the single rebind that the constructor requests through invalidateAll, and
 * executeBindings clears it without touching any view.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds view_notification: a notification row with the profile image, the type icon on its coloured
 * background, the message and the time.
 */
public class ViewNotificationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five child views are located by id into slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.typeIconBackground, 2);
        sViewsWithIds.put(R.id.typeIcon, 3);
        sViewsWithIds.put(R.id.messageText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
    }

    // views
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView profileImage;
    public final android.view.View typeIconBackground;
    public final android.widget.ImageView typeIcon;
    public final android.widget.TextView messageText;
    public final android.widget.TextView timeText;

    private long dirtyFlags = -1;

    public ViewNotificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear; the id-found views keep theirs.
        this.root.setTag(null);
        this.profileImage = (android.widget.ImageView) bindings[1];
        this.typeIconBackground = (android.view.View) bindings[2];
        this.typeIcon = (android.widget.ImageView) bindings[3];
        this.messageText = (android.widget.TextView) bindings[4];
        this.timeText = (android.widget.TextView) bindings[5];
        // Inside the constructor the parameter root shadows the field of the same name, so the
        // parameter is what gets tagged here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run once after invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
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
            this.dirtyFlags = 0;
        }
    }

    public static ViewNotificationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view that was inflated from a different layout.
        if (!"layout/view_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNotificationBinding(bindingComponent, view);
    }
}
