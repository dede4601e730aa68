/*
 * Gives a video feed card typed handles on its nine child views: the ExoPlayer player view, a
 * thumbnail and play icon over it, the name and location texts, and the follow and message buttons
 * with their icons. Construction maps those views by id into a 10-slot array, casts each slot to
 * its field, replaces the root's marker tag with the binding and marks the binding dirty. The
 * later executeBindings pass only resets the flags, because nothing here is data-bound.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds view_feed_video: a feed card with the user's video player, its thumbnail and play icon, the
 * name, location and the follow and message buttons.
 */
public class ItemFeedVideoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow insertion order after the root, so playerView is 1, playIcon is 3
        // and messageIcon is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.thumbnailImage, 2);
        sViewsWithIds.put(R.id.playIcon, 3);
        sViewsWithIds.put(R.id.nameText, 4);
        sViewsWithIds.put(R.id.locationText, 5);
        sViewsWithIds.put(R.id.followButton, 6);
        sViewsWithIds.put(R.id.followIcon, 7);
        sViewsWithIds.put(R.id.messageButton, 8);
        sViewsWithIds.put(R.id.messageIcon, 9);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * A SimpleExoPlayerView from the ExoPlayer UI library; this binding only holds it and sets up
     * no player.
     */
    public final com.google.android.exoplayer2.ui.SimpleExoPlayerView playerView;
    public final android.widget.ImageView thumbnailImage;
    public final android.widget.ImageView playIcon;
    public final android.widget.TextView nameText;
    public final android.widget.TextView locationText;
    public final android.widget.FrameLayout followButton;
    public final android.widget.ImageView followIcon;
    public final android.widget.FrameLayout messageButton;
    public final android.widget.ImageView messageIcon;

    /**
     * Initialised to -1 so the binding reads as pending from the start; invalidateAll then narrows
     * it to 0x1.
     */
    private long dirtyFlags = -1;

    public ItemFeedVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots cover the root plus the nine ids; a view of another type in the layout makes
        // its cast fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag, so this root cannot pass bind's check a second time.
        this.mboundView0.setTag(null);
        this.playerView = (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[1];
        this.thumbnailImage = (android.widget.ImageView) bindings[2];
        this.playIcon = (android.widget.ImageView) bindings[3];
        this.nameText = (android.widget.TextView) bindings[4];
        this.locationText = (android.widget.TextView) bindings[5];
        this.followButton = (android.widget.FrameLayout) bindings[6];
        this.followIcon = (android.widget.ImageView) bindings[7];
        this.messageButton = (android.widget.FrameLayout) bindings[8];
        this.messageIcon = (android.widget.ImageView) bindings[9];
        setRootTag(root);
        // Queues the first rebind only after all ten slots are assigned.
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
        // Returns true while any dirty bit is set, which lasts from construction until
        // executeBindings runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because no variables exist on this layout.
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

    public static ItemFeedVideoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for view_feed_video is accepted; other views, including ones tagged
        // for the photo card, throw.
        if (!"layout/view_feed_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedVideoBinding(bindingComponent, view);
    }
}
