/*
 * Binds one room poll row by showing the poll's name in a text view and forwarding taps on the row
 * to a listener. setRoomPoll and setListener store their variables and raise dirty bits.
 * executeBindings reads and clears those bits under the lock and updates only the views they
 * affect. The click callback reads the current fields at tap time rather than values captured at
 * bind time.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mingle.chatroom.models.RoomPoll;
import com.mingle.twine.views.adapters.viewholder.listenter.RoomPollViewHolderListener;

public class RoomPollItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView titleView;
    private final LinearLayout rootLayout;
    /**
     * Generated click listener with source id 1; a tap calls back into _internalCallbackOnClick.
     */
    private final View.OnClickListener clickCallback;
    private RoomPollViewHolderListener listener;
    private RoomPoll roomPoll;
    /**
     * Bit 0x2 marks a new listener, alongside the poll and full-rebind bits tested in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // No includes and no id-only views: both slots, the root and the title, are located by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public RoomPollItemBinding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, RoomPollItemBinding.sIncludes, RoomPollItemBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout)mapBindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView)mapBindings[1];
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    public static RoomPollItemBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/view_room_poll_item_0".equals(view.getTag())) {
            return new RoomPollItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackView) {
        // Copies the fields to locals so one tap sees a single listener and poll; with no listener
        // the tap is dropped, and a null poll is passed on as is.
        final RoomPollViewHolderListener listener = this.listener;
        final RoomPoll roomPoll = this.roomPoll;
        if (listener != null) {
            listener.onRoomPollClicked(roomPoll);
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RoomPoll roomPoll = this.roomPoll;
        final RoomPollViewHolderListener listener = this.listener;
        String name = null;
        // flag 0x1: poll changed, 0x4: full rebind
        if ((mDirtyFlags & 0x5L) != 0x0L && roomPoll != null) {
            name = roomPoll.getName();
        }
        // The click listener is attached only on a full rebind; a later setListener needs no
        // reattach because the callback reads this.listener when tapped.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        // Example: after setRoomPoll alone the flags are 0x1, so 0x1 & 0x5 is nonzero and the
        // title updates while the click listener is left as it was; with a null poll the name
        // stays null and the title is set to null.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, name);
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
            // Replaces any pending bits with 0x4 alone, since that bit by itself refreshes both
            // the title and the click listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // This binding was created with zero observable slots, so no field change leads to a
        // rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids 3 and 5 select listener and poll and return true; any other id returns false, and a
        // value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            case 3: {
                this.setListener((RoomPollViewHolderListener)variable);
                break;
            }
            case 5: {
                this.setRoomPoll((RoomPoll)variable);
                break;
            }
        }
        return variableSet;
    }
    
    public void setListener(final RoomPollViewHolderListener listener) {
        this.listener = listener;
        synchronized (this) {
            // executeBindings never tests bit 0x2, so this rebind changes no view; the new
            // listener takes effect through the click callback.
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks with id 3, the same id setVariable uses for the listener.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    public void setRoomPoll(final RoomPoll roomPoll) {
        this.roomPoll = roomPoll;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 5 matches the poll case in setVariable; the rebind that follows refreshes the title
        // through bit 0x1.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
}
