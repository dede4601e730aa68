/*
 * Binds the new post screen: an included app bar plus views for the post text, the author's
 * picture and name, a media preview with delete and play buttons, a link domain and title, and a
 * bottom bar with camera and share buttons. mapBindings fills fifteen slots from the static
 * tables, and the constructor casts them, starting with the root. It then links the app bar
 * binding as an observed child and schedules the first pass. No values are bound to these views;
 * the class exposes typed references and passes rebinding on to the app bar. App bar changes set
 * bit 0 of mDirtyFlags, while invalidateAll sets bit 1.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.SquareImageView;

public class ActivityConfCreateNewPostBinding extends ViewDataBinding {
    /**
     * Fifteen slots: 0 the root, 1 the app bar binding, and 2 to 14 the id-mapped views listed
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The include sits directly under the root and takes slot 1.
        sIncludes.setIncludes(0, new String[]{"view_app_bar_layout"},
                new int[]{1}, new int[]{R.layout.view_app_bar_layout});
        // Slot numbers here must match the casts in the constructor, or a field gets the wrong
        // view or a ClassCastException is thrown.
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.imgProfilePicture, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.edText, 5);
        sViewsWithIds.put(R.id.layoutMedia, 6);
        sViewsWithIds.put(R.id.imgMedia, 7);
        sViewsWithIds.put(R.id.imgDeleteMedia, 8);
        sViewsWithIds.put(R.id.imgPlay, 9);
        sViewsWithIds.put(R.id.tvDomain, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.layoutBottomBar, 12);
        sViewsWithIds.put(R.id.imgCamera, 13);
        sViewsWithIds.put(R.id.imgShareTwitter, 14);
    }

    public final ViewAppBarLayoutBinding appBarLayout;
    public final EditText edText;
    public final ImageView imgCamera;
    public final ImageView imgDeleteMedia;
    public final ImageView imgMedia;
    public final ImageView imgPlay;
    public final SquareImageView imgProfilePicture;
    public final ImageView imgShareTwitter;
    public final RelativeLayout layoutBottomBar;
    public final RelativeLayout layoutContent;
    public final RelativeLayout layoutMedia;
    /**
     * -1 sets every bit, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1;
    public final CoordinatorLayout rootLayout;
    public final TextView tvDomain;
    public final TextView tvTitle;
    public final TextView tvUserName;

    public ActivityConfCreateNewPostBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot, used by the included app bar as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);

        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root is cast first and its tag cleared; bind has already checked that tag, so the
        // check will not pass again on this view.
        this.rootLayout.setTag(null);
        this.appBarLayout = (ViewAppBarLayoutBinding) bindings[1];
        // Without this, changes inside the app bar would not reach onFieldChange.
        setContainedBinding(this.appBarLayout);
        this.edText = (EditText) bindings[5];
        this.imgCamera = (ImageView) bindings[13];
        this.imgDeleteMedia = (ImageView) bindings[8];
        this.imgMedia = (ImageView) bindings[7];
        this.imgPlay = (ImageView) bindings[9];
        this.imgProfilePicture = (SquareImageView) bindings[3];
        this.imgShareTwitter = (ImageView) bindings[14];
        this.layoutBottomBar = (RelativeLayout) bindings[12];
        this.layoutContent = (RelativeLayout) bindings[2];
        this.layoutMedia = (RelativeLayout) bindings[6];
        this.tvDomain = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[11];
        this.tvUserName = (TextView) bindings[4];
        setRootTag(root);
        // Must follow all field assignments because it calls appBarLayout.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; it overwrites bit 0 rather than combining with it.
            mDirtyFlags = 2;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags answer first; otherwise the included binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed object; other ids fall through to false.
                return onAppBarLayoutChanged((ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarLayoutChanged(ViewAppBarLayoutBinding appBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // For example, flags of 2 become 3, and returning true makes the framework
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so updates that arrive during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pending bindings run here as part of this pass.
        android.databinding.ViewDataBinding.executeBindingsOn(this.appBarLayout);
    }

    public static ActivityConfCreateNewPostBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged for this layout throws, with the tag it had in the message.
        if (!"layout/activity_conf_create_new_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfCreateNewPostBinding(bindingComponent, view);
    }
}
