/*
 * Binds a speaker row layout to typed fields for a circular avatar, a name, a title and a divider,
 * and colors only the divider. The constructor maps five slots, clears the tags on the tagged root
 * and divider, and then calls invalidateAll. The following executeBindings pass consumes the dirty
 * bit under the lock and sets the divider background through ViewUtils. No variables exist, so
 * callers fill the name, title and avatar through the public fields.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class SpeakerItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.ivAvatar, 2);
        viewIds.put(R.id.tvName, 3);
        viewIds.put(R.id.tvTitle, 4);
    }

    /**
     * A plain View found by tag; its only styling is the background color set in executeBindings.
     */
    @NonNull
    public final View avatarDivider;
    /**
     * The avatar uses the circle image view library's CircleImageView, so the field type must
     * match the layout's element.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView nameText;
    private long dirtyFlags = -1;

    public SpeakerItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 (root) and 1 (divider) are tagged; the avatar, name and title fill slots 2 to 4
        // from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIds);
        this.avatarDivider = (View) bindings[1];
        // Clearing this tag removes the marker used to find the divider; the id-mapped views keep
        // their tags.
        this.avatarDivider.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag; it marks the divider color as still to be applied.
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
        // Taking and resetting the flags in one locked step lets a later invalidateAll schedule a
        // fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A light gray color resource is passed as the third argument, with 0 as the second.
            com.mingle.twine.utils.ViewUtils.applyBackground(this.avatarDivider, 0, R.color.tw_lll_gray_color);
        }
    }

    @NonNull
    public static SpeakerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this speaker layout's string, before the constructor
        // casts the slots.
        if (!"layout/view_hub_speaker_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpeakerItemBinding(bindingComponent, view);
    }
}
