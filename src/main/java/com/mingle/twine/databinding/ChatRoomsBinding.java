/*
 * Holds typed references to a chat room screen: a background image, an announcement label, a
 * pull-to-refresh container around the message list, a new-message label, a loading indicator and
 * an input bar, all under a relative layout root. The constructor fills an eight-slot array by ID,
 * clears the root's tag, stores this binding on the root and requests a first rebind. No variable
 * or expression is bound, so the rebind only clears the dirty flags, and all view updates come
 * from whoever holds the public fields.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class ChatRoomsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * All bits are set at first, so the binding counts as pending until invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final com.mingle.global.widgets.inputbar.InputBar inputBar;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView chatList;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView newMessageText;
    @NonNull
    public final android.widget.TextView announcementText;

    static {
        // Seven IDs fill slots 1 to 7, from the background image through to the input bar; slot 0
        // is the root.
        viewIdMap.put(R.id.ivBackground, 1);
        viewIdMap.put(R.id.tvRoomAnnouncement, 2);
        viewIdMap.put(R.id.swipeRefreshLayout, 3);
        viewIdMap.put(R.id.listChat, 4);
        viewIdMap.put(R.id.tv_new_message, 5);
        viewIdMap.put(R.id.pbLoading, 6);
        viewIdMap.put(R.id.input_bar, 7);
    }

    public ChatRoomsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the seven mapped views plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIdMap);
        // Each cast relies on the layout using these exact view types under these IDs; a mismatch
        // throws ClassCastException during construction.
        this.inputBar = ((com.mingle.global.widgets.inputbar.InputBar) bindings[7]);
        this.backgroundImage = ((android.widget.ImageView) bindings[1]);
        this.chatList = ((android.support.v7.widget.RecyclerView) bindings[4]);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.loadingProgress = ((android.widget.ProgressBar) bindings[6]);
        // The refresh container and the chat list sit in separate slots, so the list is reachable
        // directly without going through the container.
        this.swipeRefresh = ((android.support.v4.widget.SwipeRefreshLayout) bindings[3]);
        this.newMessageText = ((android.widget.TextView) bindings[5]);
        this.announcementText = ((android.widget.TextView) bindings[2]);
        // Called once every field is set, so the binding stored on the root is complete.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the pending rebind; executeBindings only clears this bit again.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or invalidateAll until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The screen declares no variables, so any id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is the whole pass; no view changes here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ChatRoomsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not tagged with this screen's layout tag, including one with no tag.
        if (!"layout/fragment_chat_rooms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new ChatRoomsBinding(bindingComponent, view);
    }
}
