/*
 * Exposes the views of one person row for outside code to fill: the avatar, the user name, the
 * additional id, a separator dot, the title and the check-mark container. None of them is
 * data-bound, so setVariable and onFieldChange always return false. The constructor requests one
 * rebind through invalidateAll, and executeBindings only clears the resulting dirty flag.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds view_people_item: a person row with avatar, name, additional id and title, and the check mark.
 */
public class ViewPeopleItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six child views are found by id into slots 1 to 6, including the tvDot separator and the
        // layoutCheck frame; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civAvatar, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvAdditionalId, 3);
        sViewsWithIds.put(R.id.tvDot, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.layoutCheck, 6);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final de.hdodenhof.circleimageview.CircleImageView civAvatar;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvAdditionalId;
    public final android.widget.TextView tvDot;
    public final android.widget.TextView tvTitle;
    public final android.widget.FrameLayout layoutCheck;

    private long dirtyFlags = -1;

    public ViewPeopleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared; the id-found views are not tagged by the binding.
        this.mboundView0.setTag(null);
        this.civAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvAdditionalId = (android.widget.TextView) bindings[3];
        this.tvDot = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.layoutCheck = (android.widget.FrameLayout) bindings[6];
        setRootTag(root);
        // Queues the first and only pass that executeBindings will clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit this binding uses, meaning a full rebind.
        synchronized (this) {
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
        // There are no layout variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is read and reset under the same lock used by invalidateAll and
            // hasPendingBindings.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ViewPeopleItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views from any other layout before construction.
        if (!"layout/view_people_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPeopleItemBinding(bindingComponent, view);
    }
}
