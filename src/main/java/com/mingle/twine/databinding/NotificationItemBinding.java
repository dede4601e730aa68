/*
 * Binds a notification row layout to typed fields for its app logo, message and time, and gives
 * the message a fixed text color. Unlike most of the other bindings in these files, the root
 * layout field is public here. The constructor maps four slots and clears the tags on the two
 * tagged views. It then calls invalidateAll, and the rebind that follows consumes the dirty bit
 * under the lock before calling ViewUtils.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class NotificationItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.imgAppLogo, 2);
        viewIds.put(R.id.tvTime, 3);
    }

    @NonNull
    public final android.widget.ImageView appLogo;
    /**
     * Exposed publicly, so callers can reach the row's root LinearLayout directly, for example to
     * attach a click listener.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView timeText;
    private long dirtyFlags = -1;

    public NotificationItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 (root) and 1 (message text) come from tags; slots 2 and 3 come from the id map,
        // so the size 4 covers index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIds);
        this.appLogo = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        // appLogo and timeText were found by id, so their tags are left as set.
        this.messageText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; 0x1 is the only bit
            // executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so false is returned for every id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locking only around the copy and reset keeps the ViewUtils call outside the monitor.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the message text is styled; the logo and time views are left as inflated.
            com.mingle.twine.utils.ViewUtils.applyTextColor(this.messageText, R.color.tw_blackPrimary);
        }
    }

    @NonNull
    public static NotificationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Confirms that the root came from this layout before the constructor casts the slots.
        if (!"layout/view_hub_notification_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationItemBinding(bindingComponent, view);
    }
}
