/*
 * Holds the views of a chat room item and gives its status icon and info layout ripple
 * backgrounds; there are no layout variables. The constructor fills a six-slot array, clears the
 * tags on the three slots found by tag, and schedules a first binding pass. The only dirty bit,
 * 0x1, comes from invalidateAll. The ripple setup therefore runs on the first pass and again only
 * after another invalidateAll.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

public class ChatRoomItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Slots 3 to 5 are found by id. Slots 0 to 2 hold the card, the status icon and the info
        // layout, whose tags the constructor clears.
        sViewsWithIds.put(R.id.imgRoom, 3);
        sViewsWithIds.put(R.id.tvRoomName, 4);
        sViewsWithIds.put(R.id.tvNumOnline, 5);
    }

    // views
    public final android.support.v7.widget.CardView cardView;
    public final com.mingle.twine.views.customviews.SquareImageView roomImage;
    public final android.widget.ImageView statusIcon;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView onlineCountText;
    public final android.widget.TextView roomNameText;

    /**
     * Every bit is set until the constructor's invalidateAll overwrites the field with 0x1.
     */
    private long dirtyFlags = -1;

    public ChatRoomItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.roomImage = (com.mingle.twine.views.customviews.SquareImageView) bindings[3];
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.onlineCountText = (android.widget.TextView) bindings[5];
        this.roomNameText = (android.widget.TextView) bindings[4];
        setRootTag(root);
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means an invalidateAll racing with this
        // pass leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The backgrounds depend only on resource ids, so they are applied on each full rebind
        // rather than on data changes.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the shared ripple shape id, the pressed and focused state drawables, the
            // normal state drawable and the secondary color; the info layout below uses the
            // left-rounded drawable set instead.
            com.mingle.twine.utils.ViewUtils.setRippleBackground(this.statusIcon, R.drawable.tw_circle_color_bg, R.id.ripple_shape_id, R.drawable.tw_circle_color_bg_state_press_focus, R.drawable.tw_circle_color_bg_state_press_focus, R.drawable.tw_circle_color_bg_state_normal, R.color.tw_secondaryColor);
            com.mingle.twine.utils.ViewUtils.setRippleBackground(this.infoLayout, R.drawable.tw_shape_round_left_ripple_bg, R.id.ripple_shape_id, R.drawable.tw_shape_round_left_state_pressed_focus, R.drawable.tw_shape_round_left_state_pressed_focus, R.drawable.tw_shape_round_left_state_normal, R.color.tw_secondaryColor);
        }
    }

    public static ChatRoomItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact layout marker string; any other tag, including
        // null, throws rather than binding the wrong hierarchy.
        if (!"layout/view_chat_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatRoomItemBinding(bindingComponent, view);
    }
}
