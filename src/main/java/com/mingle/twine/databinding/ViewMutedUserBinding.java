package com.mingle.twine.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds one muted-user row inside a horizontal swipe layout: the avatar and name of the muted user,
 * and the un-mute action behind the row. The content area and the un-mute text each have their own
 * click callback.
 */
public class ViewMutedUserBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 4 are tagged views; only the right swipe panel is found by id, in slot 5.
        sViewsWithIds.put(R.id.swipeLayoutRight, 5);
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout swipeLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.LinearLayout swipeLayoutRight;
    public final android.widget.TextView nameText;
    public final android.widget.TextView unMuteText;
    // variables
    private com.mingle.chatroom.models.MutedUser mMutedUser;
    private com.mingle.twine.views.adapters.viewholder.MutedUserViewHolder.MutedUserViewHolderListener mListener;
    // listeners
    private final android.view.View.OnClickListener mItemClickCallback;
    private final android.view.View.OnClickListener mUnMuteClickCallback;
    /**
     * Bits are 0x1 listener, 0x2 mutedUser and 0x4 full rebind. The value is -1 only until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ViewMutedUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.swipeLayout = (com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.unMuteText = (android.widget.TextView) bindings[4];
        this.unMuteText.setTag(null);
        this.swipeLayoutRight = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        // listeners
        mItemClickCallback = new OnClickListener(this, 1);
        mUnMuteClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 4 are the listener and mutedUser entries of the BR table; others return false.
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setListener((com.mingle.twine.views.adapters.viewholder.MutedUserViewHolder.MutedUserViewHolderListener) variable);
                break;
            case 4:
                setMutedUser((com.mingle.chatroom.models.MutedUser) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(com.mingle.twine.views.adapters.viewholder.MutedUserViewHolder.MutedUserViewHolderListener Listener) {
        this.mListener = Listener;
        // Clicks read the listener when they happen, so no view depends on this bit.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setMutedUser(com.mingle.chatroom.models.MutedUser MutedUser) {
        this.mMutedUser = MutedUser;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mingle.chatroom.models.MutedUser mutedUser = mMutedUser;
        java.lang.String mutedUserMediaPath = null;
        java.lang.String mutedUserName = null;

        // 0x6 is the mutedUser bit or a full rebind. A null user binds nulls.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mutedUser != null) {
                // read mutedUser.userProfileMediaPath
                mutedUserMediaPath = mutedUser.getUserProfileMediaPath();
                // read mutedUser.userName
                mutedUserName = mutedUser.getUserName();
            }
            com.mingle.twine.views.adapters.viewholder.MutedUserViewHolder.loadAvatar(this.avatar, mutedUserMediaPath, getDrawableFromResource(this.avatar, R.drawable.tw_image_holder));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mutedUserName);
        }
        // The click callbacks never change, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(mItemClickCallback);
            this.unMuteText.setOnClickListener(mUnMuteClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
        // A tap with no listener set is dropped; the user passed may be null.
        com.mingle.twine.views.adapters.viewholder.MutedUserViewHolder.MutedUserViewHolderListener listener = mListener;
        com.mingle.chatroom.models.MutedUser mutedUser = mMutedUser;
        if (listener == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                listener.onMutedUserClicked(mutedUser);
                break;
            case 2:
                listener.onUnMuteUser(mutedUser);
                break;
            default:
                break;
        }
    }

    public static ViewMutedUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_muted_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMutedUserBinding(bindingComponent, view);
    }
}
