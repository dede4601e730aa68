/*
 * Binds the media viewer screen: the constructor maps ten slots, covering the photo and video
 * boxes, the drag photo view, the video thumbnail and player, the close button and two progress
 * bars, along with the primary label. The only bound behaviour is in executeBindings, where a set
 * bit 1 in mDirtyFlags makes it pass the primary label and the primary colour resource to
 * ViewUtils.applyTextColor. Because invalidateAll is the only method that sets that bit, the
 * colour is applied on the first pass and again after each invalidateAll. There are no includes,
 * variables or observed fields.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;
import com.mingle.twine.views.customviews.photoview.DragPhotoView;

public class ActivityMediaViewerBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 2 to 9 are matched by view id; the root (slot 0) and primaryLabel (slot 1) are found
     * through their layout tags.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final Button btnClose;
    public final DragPhotoView imageView;
    public final ImageView ivVideoThumbnail;
    private long mDirtyFlags;
    public final RelativeLayout postReviewerBoxPhoto;
    public final RelativeLayout postReviewerBoxVideo;
    public final ProgressBar progressMediaLoading;
    public final TextView primaryLabel;
    public final FrameLayout rootLayout;
    public final ProgressBar videoLoading;
    public final SimpleExoPlayerView videoView;

    public ActivityMediaViewerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so change notices are never routed here.
        super(bindingComponent, root, 0);
        // -1 includes bit 1, so the first pass applies the label colour even before invalidateAll
        // runs.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS);
        this.btnClose = (Button) bindings[7];
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's mapping tag is cleared once the root is stored in rootLayout.
        this.rootLayout.setTag(null);
        this.imageView = (DragPhotoView) bindings[3];
        this.ivVideoThumbnail = (ImageView) bindings[5];
        this.postReviewerBoxPhoto = (RelativeLayout) bindings[2];
        this.postReviewerBoxVideo = (RelativeLayout) bindings[4];
        this.progressMediaLoading = (ProgressBar) bindings[8];
        this.primaryLabel = (TextView) bindings[1];
        // primaryLabel carries a bound expression, so its mapping tag is cleared once it has been
        // found.
        this.primaryLabel.setTag(null);
        this.videoLoading = (ProgressBar) bindings[9];
        this.videoView = (SimpleExoPlayerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 is what makes the next executeBindings reapply the label colour.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 gates the colour call; a pass with flags at 0 leaves the label untouched.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.applyTextColor(this.primaryLabel, R.color.tw_primaryColor);
        }
    }

    static {
        VIEW_IDS.put(R.id.post_reviewer_box_photo, 2);
        VIEW_IDS.put(R.id.imageView, 3);
        VIEW_IDS.put(R.id.post_reviewer_box_video, 4);
        VIEW_IDS.put(R.id.iv_video_thumbnail, 5);
        VIEW_IDS.put(R.id.videoView, 6);
        VIEW_IDS.put(R.id.btn_close, 7);
        VIEW_IDS.put(R.id.progress_media_loading, 8);
        VIEW_IDS.put(R.id.video_loading, 9);
    }

    public static ActivityMediaViewerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, ends in the exception below.
        if ("layout/activity_media_viewer_0".equals(view.getTag())) {
            return new ActivityMediaViewerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
