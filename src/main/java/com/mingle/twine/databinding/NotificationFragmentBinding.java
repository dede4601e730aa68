/*
 * Holds direct references to the views of the notification layout and applies fixed theme colours
 * to four of them. bind checks the root's layout tag, then the constructor pulls seven views out
 * of the inflated tree through mapBindings, clears their lookup tags, attaches itself to the root
 * and calls invalidateAll. That schedules executeBindings, which takes and clears pendingFlags
 * under the lock and, when bit 1 is set, passes colour and drawable resource ids to ViewUtils for
 * the profile image, accent view, count text and badge.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots in the mapBindings array; the static block fills it with the two
     * icons only, at slots 5 and 6.
     */
    private static final SparseIntArray viewsWithIds;
    public final ImageView icon;
    public final CircleImageView profileImage;
    public final ImageView rightIcon;
    public final LinearLayout container;
    public final TextView countText;
    public final View badgeView;
    private final View accentView;
    /**
     * Dirty bits guarded by this object's lock; it starts with every bit set, but the
     * constructor's invalidateAll sets it to 1, the single bit executeBindings tests.
     */
    private long pendingFlags = -1L;

    public NotificationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns seven views indexed by slot: slots 5 and 6 are found by id through viewsWithIds,
        // and slots 0 to 4 by their layout tags, which is why only those five get setTag(null)
        // below.
        Object[] raw = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.icon = (ImageView) raw[5];
        this.profileImage = (CircleImageView) raw[2];
        this.profileImage.setTag(null);
        this.rightIcon = (ImageView) raw[6];
        this.container = (LinearLayout) raw[0];
        this.container.setTag(null);
        this.accentView = (View) raw[4];
        this.accentView.setTag(null);
        this.countText = (TextView) raw[3];
        this.countText.setTag(null);
        this.badgeView = (View) raw[1];
        this.badgeView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the colours are applied without any call from
        // the owner of this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means an invalidateAll arriving while the
            // views are updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Example: after construction dirtyFlags is 1, and 1 & 1 is nonzero, so all four
            // ViewUtils calls run; a later pass with no new invalidateAll sees 0 and touches
            // nothing.
            ViewUtils.applyColor(this.profileImage, R.color.tw_primaryColorDarker);

            // Passes 0 as the drawable id, unlike the badge below, which gets the round
            // notification shape.
            ViewUtils.applyBackground(this.accentView, 0, R.color.tw_primaryColor);

            ViewUtils.applyColor(this.countText, R.color.tw_primaryColor);

            ViewUtils.applyBackground(this.badgeView, R.drawable.tw_shape_round_notification, R.color.tw_primaryColor);

        }
    }

    public static NotificationFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Comparing from the literal side means a view with no tag fails the check and throws this
        // exception rather than a NullPointerException.
        if (!"layout/fragment_notification_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new NotificationFragmentBinding(bindingComponent, view);
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgIco, 5);
        viewsWithIds.put(R.id.imgRightIco, 6);
    }
}
