/*
 * Exposes the views of a conversation screen: a background image, a swipe-to-refresh container, a
 * message list, a new-message label, an input bar, and a disabled-state layout with an unblock
 * button. Seven ids fill slots 1 to 7 in one scan of the inflated tree, with the root in slot 0. A
 * dirty flag guarded by this object's lock is the only binding state. The class accepts no
 * variables and observes nothing, so executeBindings writes no view values.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.widgets.inputbar.InputBar;

public class FragmentInboxConversationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are resource ids looked up during the scan; the slot order follows this table, not the
     * order of the fields.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iv_background,1);
        viewsWithIds.put(R.id.swipe_refresh_layout,2);
        viewsWithIds.put(R.id.rv_messages,3);
        viewsWithIds.put(R.id.tv_new_message,4);
        viewsWithIds.put(R.id.input_bar,5);
        viewsWithIds.put(R.id.layout_disable,6);
        viewsWithIds.put(R.id.btn_unblock,7);
    }

    public final AppCompatButton unblockButton;
    public final InputBar inputBar;
    public final ImageView backgroundImage;
    public final LinearLayout disableLayout;
    private final RelativeLayout rootLayout;
    public final RecyclerView messagesRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView newMessageText;
    private long dirtyFlags = -1L;

    public FragmentInboxConversationBinding(DataBindingComponent DataBindingComponent, View root) {
        super(DataBindingComponent, root, 0);
        // Eight slots: the root plus the seven ids.
        final Object[] bindings = mapBindings(DataBindingComponent, root, 8, includedLayouts, viewsWithIds);
        this.unblockButton = (AppCompatButton) bindings[7];
        this.inputBar = (InputBar) bindings[5];
        this.backgroundImage = (ImageView) bindings[1];
        this.disableLayout = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that bind matched. Binding this root again then throws.
        this.rootLayout.setTag(null);
        this.messagesRecyclerView = (RecyclerView) bindings[3];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.newMessageText = (TextView) bindings[4];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, so repeated calls before a pass leave the flag unchanged.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, since none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            // Reading and resetting the flag in one locked block keeps a concurrent invalidateAll
            // from being lost between the two steps.
            this.dirtyFlags = 0x0L;
        }
    }

    public static FragmentInboxConversationBinding bind(View viewRoot, DataBindingComponent component) {
        // A tag that is null or belongs to another layout fails the check and throws a
        // RuntimeException naming that tag.
        if (!"layout/fragment_inbox_conversation_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new FragmentInboxConversationBinding(component, viewRoot);
    }
}
