/*
 * Gives typed access to every view the user profile screen marks with an id. These include the
 * collapsing app bar with its profile image, blurred image, video player and play button, the
 * toolbar actions, follower and following counts, name and company, a fragment container, and two
 * sets of follow and send-message controls. The second set carries "Toolbar" in its names. The
 * constructor fills all fields from one mapping pass and then schedules a rebind. Because the
 * layout declares no variables or observed fields, the rebind only clears the dirty flag and all
 * view state comes from callers.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.honestyapps.GameRev.R;

public class ActivityUserProfileBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null include table means that no included layout appears in this screen.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 29 are handed out in order with no gaps. A new id needs a new slot, and the
        // count passed to mapBindings must grow with it.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.layoutVideo, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.imgProfileBlurEffect, 5);
        sViewsWithIds.put(R.id.videoPlayer, 6);
        sViewsWithIds.put(R.id.imgPlay, 7);
        sViewsWithIds.put(com.google.android.gms.R.id.toolbar, 8);
        sViewsWithIds.put(R.id.fabBack, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.btnMoreAction, 11);
        sViewsWithIds.put(R.id.tvEditAction, 12);
        sViewsWithIds.put(R.id.fabToolbarSendMessage, 13);
        sViewsWithIds.put(R.id.layoutToolbarFollow, 14);
        sViewsWithIds.put(R.id.fabToolbarFollow, 15);
        sViewsWithIds.put(R.id.pbToolbarFollow, 16);
        sViewsWithIds.put(R.id.layoutFollowers, 17);
        sViewsWithIds.put(R.id.tvFollowers, 18);
        sViewsWithIds.put(R.id.layoutFollowing, 19);
        sViewsWithIds.put(R.id.tvFollowing, 20);
        sViewsWithIds.put(R.id.content, 21);
        sViewsWithIds.put(R.id.layoutNameAndCompany, 22);
        sViewsWithIds.put(R.id.tvName, 23);
        sViewsWithIds.put(R.id.tvCompany, 24);
        sViewsWithIds.put(R.id.fragment_container, 25);
        sViewsWithIds.put(R.id.fabSendMessage, 26);
        sViewsWithIds.put(R.id.layoutFollow, 27);
        sViewsWithIds.put(R.id.fabFollow, 28);
        sViewsWithIds.put(R.id.pbFollow, 29);
    }

    /**
     * Each field is final and set once in the constructor. A field is null if its id is missing
     * from the inflated tree.
     */
    public final AppBarLayout appBarLayout;
    public final LinearLayout btnMoreAction;
    public final android.support.design.widget.CollapsingToolbarLayout
            collapsingToolbarLayout;
    public final NestedScrollView content;
    public final android.support.design.widget.CoordinatorLayout
            coordinatorLayout;
    public final android.support.design.widget.FloatingActionButton fabBack;
    public final android.support.design.widget.FloatingActionButton fabFollow;
    public final android.support.design.widget.FloatingActionButton fabSendMessage;
    public final android.support.design.widget.FloatingActionButton fabToolbarFollow;
    public final android.support.design.widget.FloatingActionButton
            fabToolbarSendMessage;
    public final FrameLayout fragmentContainer;
    public final ImageView imgPlay;
    public final ImageView imgProfile;
    public final ImageView imgProfileBlurEffect;
    public final FrameLayout layoutFollow;
    public final LinearLayout layoutFollowers;
    public final LinearLayout layoutFollowing;
    public final LinearLayout layoutNameAndCompany;
    public final FrameLayout layoutToolbarFollow;
    public final FrameLayout layoutVideo;
    public final ProgressBar pbFollow;
    public final ProgressBar pbToolbarFollow;
    public final Toolbar toolbar;
    public final TextView tvCompany;
    public final TextView tvEditAction;
    public final TextView tvFollowers;
    public final TextView tvFollowing;
    public final TextView tvName;
    public final TextView tvTitle;
    public final SimpleExoPlayerView videoPlayer;
    /**
     * Starts with every bit set. invalidateAll narrows it to 0x1, the only bit this layout uses.
     */
    private long mDirtyFlags = -1;

    public ActivityUserProfileBinding(DataBindingComponent bindingComponent,
                                      View root) {
        // Zero observed local fields, so onFieldChange is never given a case to handle.
        super(bindingComponent, root, 0);
        // 30 slots cover indices 0 through 29. The root sits at 0 and is matched by its layout
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 30,
                sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.btnMoreAction = (LinearLayout) bindings[11];
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout)
                bindings[2];
        this.content = (NestedScrollView) bindings[21];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout)
                bindings[0];
        // Only the root carried a binding tag; every other view here was found by id, so no other
        // tag needs clearing.
        this.coordinatorLayout.setTag(null);
        this.fabBack = (android.support.design.widget.FloatingActionButton) bindings[9];
        // fabFollow (slot 28) and fabToolbarFollow (slot 15) are separate views. The same holds
        // for the progress bars pbFollow and pbToolbarFollow, and for the two send-message
        // buttons, so a state change meant for both must be applied to each.
        this.fabFollow = (android.support.design.widget.FloatingActionButton) bindings[28];
        this.fabSendMessage = (android.support.design.widget.FloatingActionButton) bindings[26];
        this.fabToolbarFollow = (android.support.design.widget.FloatingActionButton) bindings[15];
        this.fabToolbarSendMessage = (android.support.design.widget.FloatingActionButton) bindings[13];
        this.fragmentContainer = (FrameLayout) bindings[25];
        this.imgPlay = (ImageView) bindings[7];
        this.imgProfile = (ImageView) bindings[4];
        this.imgProfileBlurEffect = (ImageView) bindings[5];
        this.layoutFollow = (FrameLayout) bindings[27];
        this.layoutFollowers = (LinearLayout) bindings[17];
        this.layoutFollowing = (LinearLayout) bindings[19];
        this.layoutNameAndCompany = (LinearLayout) bindings[22];
        this.layoutToolbarFollow = (FrameLayout) bindings[14];
        this.layoutVideo = (FrameLayout) bindings[3];
        this.pbFollow = (ProgressBar) bindings[29];
        this.pbToolbarFollow = (ProgressBar) bindings[16];
        this.toolbar = (Toolbar) bindings[8];
        this.tvCompany = (TextView) bindings[24];
        this.tvEditAction = (TextView) bindings[12];
        this.tvFollowers = (TextView) bindings[18];
        this.tvFollowing = (TextView) bindings[20];
        this.tvName = (TextView) bindings[23];
        this.tvTitle = (TextView) bindings[10];
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id; here the view must be a SimpleExoPlayerView.
        this.videoPlayer = (SimpleExoPlayerView) bindings[6];
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later; nothing is bound at this point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag counts, since there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused and false is returned.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock ends the pending state. Nothing else is
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityUserProfileBinding bind(View view,
                                                  DataBindingComponent bindingComponent) {
        // Guards the constructor's casts: only a root inflated from this layout gets through.
        if (!"layout/activity_user_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserProfileBinding(bindingComponent, view);
    }

}
