/*
 * Binds a wall post row with a header, author photo, name, date, emoji-capable content text, an
 * article block, an image area with a play overlay, like and comment counters and an overflow
 * menu. All of these views are exposed as fields for other code to fill and wire. The only
 * expression tints the header's text drawable. invalidateAll sets bit 0x1, and executeBindings
 * reads and clears it under the lock, then applies the tint when it was set. No variables or
 * observable fields exist, so that tint runs only after construction or an explicit invalidateAll.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class WallPostBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView commentIcon;
    public final ImageView contentImage;
    public final ImageView likeIcon;
    public final ImageView playIcon;
    public final ImageView profileImage;
    public final RelativeLayout articleLayout;
    public final LinearLayout commentLayout;
    public final FrameLayout imageContentLayout;
    public final LinearLayout likeLayout;
    private final LinearLayout rootLayout;
    public final ImageView overflowMenu;
    public final TextView headerView;
    public final TextView articleTitleView;
    public final TextView commentCountView;
    public final EmojiconTextView contentView;
    public final TextView dateView;
    public final TextView likeCountView;
    public final TextView nameView;
    private long mDirtyFlags = -1L;
    
    static {
        // No includes; seventeen views are registered: slot 1, the header, is found by its binding
        // tag, and ids fill slots 2 to 17.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.imgProfile, 2);
        WallPostBinding.sViewsWithIds.put(R.id.tvName, 3);
        WallPostBinding.sViewsWithIds.put(R.id.tvDate, 4);
        WallPostBinding.sViewsWithIds.put(R.id.tvContent, 5);
        WallPostBinding.sViewsWithIds.put(R.id.layoutArticle, 6);
        WallPostBinding.sViewsWithIds.put(R.id.layoutImageContent, 7);
        WallPostBinding.sViewsWithIds.put(R.id.imgContent, 8);
        WallPostBinding.sViewsWithIds.put(R.id.imgPlay, 9);
        WallPostBinding.sViewsWithIds.put(R.id.tvArticleTitle, 10);
        WallPostBinding.sViewsWithIds.put(R.id.layoutLike, 11);
        WallPostBinding.sViewsWithIds.put(R.id.imgLike, 12);
        WallPostBinding.sViewsWithIds.put(R.id.tvLike, 13);
        WallPostBinding.sViewsWithIds.put(R.id.layoutComment, 14);
        WallPostBinding.sViewsWithIds.put(R.id.imgComment, 15);
        WallPostBinding.sViewsWithIds.put(R.id.tvComment, 16);
        WallPostBinding.sViewsWithIds.put(R.id.overFlowMenu, 17);
    }
    
    public WallPostBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(dataBindingComponent, view, 0);
        // Eighteen slots: the root at 0, the tagged header at 1, and the sixteen id-mapped views.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 18, WallPostBinding.sIncludes, WallPostBinding.sViewsWithIds);
        // Each cast relies on the slot numbers registered above, so a view added to or moved in
        // the layout must be matched in both places.
        this.commentIcon = (ImageView)mapBindings[15];
        this.contentImage = (ImageView)mapBindings[8];
        this.likeIcon = (ImageView)mapBindings[12];
        this.playIcon = (ImageView)mapBindings[9];
        this.profileImage = (ImageView)mapBindings[2];
        this.articleLayout = (RelativeLayout)mapBindings[6];
        this.commentLayout = (LinearLayout)mapBindings[14];
        this.imageContentLayout = (FrameLayout)mapBindings[7];
        this.likeLayout = (LinearLayout)mapBindings[11];
        this.rootLayout = (LinearLayout)mapBindings[0];
        // Only the root and header lookup tags are cleared, since those two were found by tag;
        // id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        this.overflowMenu = (ImageView)mapBindings[17];
        // The header is the only view the bindings touch after construction.
        this.headerView = (TextView)mapBindings[1];
        this.headerView.setTag(null);
        this.articleTitleView = (TextView)mapBindings[10];
        this.commentCountView = (TextView)mapBindings[16];
        this.contentView = (EmojiconTextView)mapBindings[5];
        this.dateView = (TextView)mapBindings[4];
        this.likeCountView = (TextView)mapBindings[13];
        this.nameView = (TextView)mapBindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static WallPostBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/view_wall_post_0".equals(view.getTag())) {
            return new WallPostBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the bits under the lock, so an invalidateAll arriving during the
            // pass sets a fresh bit and schedules another.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            // Passes the header, 0 and the primary color resource to ViewUtils.tintTextDrawable.
            ViewUtils.tintTextDrawable(this.headerView, 0, R.color.tw_primaryColor);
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
            // Bit 0x1 is the only bit, and it gates the header tint in executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero observable slots were reserved in the constructor, so no field change can lead to a
        // rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
