/*
 * Binds one row of a blocked-user list: a swipe container whose content area shows a round avatar
 * and the user's name, alongside an unblock text and a right-side panel. Callers set a user and a
 * listener through setUser and setListener, or through setVariable with ids 2 and 3; each setter
 * marks its own dirty bit and schedules a pass. executeBindings reloads the avatar and name when
 * the user bit or the full-refresh bit is set, and attaches two click handlers only on full
 * refresh. Both handlers feed one callback that tells them apart by source id: 1 for the content
 * area and 2 for the unblock text. Each passes the current user to the listener when one is set.
 */
package com.mingle.twine.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.honestyapps.GameRev.R;

public class ViewBlockedUserItemBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the right panel is located by id, at slot 5; the other five views come from binding
     * tags, which the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeLayoutRight, 5);
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout swipeLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.LinearLayout swipeLayoutRight;
    public final android.widget.TextView nameText;
    public final android.widget.TextView unblockText;
    // variables
    private com.mingle.twine.models.FeedUser mUser;
    private com.mingle.twine.views.adapters.viewholder.BlockedUserViewHolder.BlockedUserViewHolderListener mListener;
    // listeners
    private final android.view.View.OnClickListener mItemClickCallback;
    private final android.view.View.OnClickListener mUnblockClickCallback;

    public ViewBlockedUserItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 swipe root, 1 content area, 2 avatar, 3 name, 4 unblock text, 5 right
        // panel.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.swipeLayout = (com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The right panel's tag is left alone because the panel was found by id, not by a binding
        // tag.
        this.swipeLayoutRight = (android.widget.LinearLayout) bindings[5];
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.unblockText = (android.widget.TextView) bindings[4];
        this.unblockText.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new OnClickListener(this, 1);
        mUnblockClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh sets only bit 0x4; the 0x6 mask in executeBindings also picks it up
                // for the user views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the user and id 3 the listener; unknown ids return false without storing
        // anything.
        switch(variableId) {
            case 2 :
                setUser((com.mingle.twine.models.FeedUser) variable);
                break;
            case 3 :
                setListener((com.mingle.twine.views.adapters.viewholder.BlockedUserViewHolder.BlockedUserViewHolderListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setListener(com.mingle.twine.views.adapters.viewholder.BlockedUserViewHolder.BlockedUserViewHolderListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so changing the listener
            // rewrites no views; clicks read the listener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setUser(com.mingle.twine.models.FeedUser User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 hits the 0x6 mask, so the next pass reloads the avatar and name from the new
            // user.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mingle.twine.views.adapters.viewholder.BlockedUserViewHolder.BlockedUserViewHolderListener listener = mListener;
        com.mingle.twine.models.FeedUser user = mUser;
        java.lang.String userMediaUrl = null;
        java.lang.String userName = null;

        // For example, after setUser alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the user's
        // fields are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null user leaves both strings null, and the views are still bound with them.
                if (user != null) {
                    // read user.mediaUrl
                    userMediaUrl = user.getMediaUrl();
                    // read user.name
                    userName = user.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The placeholder drawable is resolved against the avatar view and passed along with
            // the media URL.
            com.mingle.twine.views.adapters.viewholder.MutedUserViewHolder.loadAvatar(this.avatar, userMediaUrl, getDrawableFromResource(this.avatar, R.drawable.tw_image_holder));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
        // Handlers are attached only on full refresh; a later setUser gives 0x2 & 0x4 = 0, so the
        // handlers stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mItemClickCallback);
            this.unblockText.setOnClickListener(mUnblockClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Source id 1 is the content area and 2 is the unblock text; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.mingle.twine.views.adapters.viewholder.BlockedUserViewHolder.BlockedUserViewHolderListener listener = mListener;
                // The user is read at click time, so the one passed is the latest set, even before
                // a pass has run.
                com.mingle.twine.models.FeedUser user = mUser;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the tap on the content area is ignored.
                if (listenerJavaLangObjectNull) {
                    listener.onItemClicked(user);
                }
                break;
            }
            case 2: {
                com.mingle.twine.views.adapters.viewholder.BlockedUserViewHolder.BlockedUserViewHolderListener listener = mListener;
                com.mingle.twine.models.FeedUser user = mUser;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // The unblock tap follows the same rule and reports the user only when a listener
                // is present.
                if (listenerJavaLangObjectNull) {
                    listener.onUnBlockClicked(user);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
    public static ViewBlockedUserItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout can be bound; any other tag, including null, throws.
        if (!"layout/view_blocked_user_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBlockedUserItemBinding(bindingComponent, view);
    }
}
