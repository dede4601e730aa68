/*
 * Binds a search result event row to typed fields for its date icon, event image, title, price,
 * time, location and a divider, and styles them with fixed colors. The constructor maps ten slots,
 * clears the tags on the six tagged ones and calls invalidateAll. The rebind then takes the single
 * dirty bit under the lock. It tints the date icon, colors the icon container and the divider, and
 * sets the price and title text. The price view gets both a text color and a drawable background.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;

public class SearchResultEventItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.layoutEventIcon, 6);
        viewIds.put(R.id.imgEvent, 7);
        viewIds.put(R.id.tvTime, 8);
        viewIds.put(R.id.tvLocation, 9);
    }

    @NonNull
    public final android.widget.ImageView dateIcon;
    @NonNull
    public final android.widget.ImageView eventImage;
    @NonNull
    public final android.widget.RelativeLayout eventLayout;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Typed as a plain View because it serves only as a divider whose background is colored.
     */
    @NonNull
    public final View dividerView;

    /**
     * Private even though it is styled below; callers reach the other views of the row through the
     * public fields.
     */
    @NonNull
    private final android.widget.RelativeLayout iconLayout;

    private long dirtyFlags = -1;

    public SearchResultEventItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 are tagged (root, icon container, price, date icon, title, divider), and 6
        // to 9 come from the id map, so ten slots cover index 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIds);
        this.dateIcon = (android.widget.ImageView) bindings[3];
        this.dateIcon.setTag(null);
        this.eventImage = (android.widget.ImageView) bindings[7];
        this.eventLayout = (android.widget.RelativeLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconLayout = (android.widget.RelativeLayout) bindings[1];
        this.iconLayout.setTag(null);
        this.locationText = (android.widget.TextView) bindings[9];
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.dividerView = (View) bindings[5];
        // The last tagged slot; eventImage, eventLayout, timeText and locationText were found by
        // id and keep their tags.
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag value drives all six styling calls at once.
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
        // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost
        // during the six view calls.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The date icon takes the primary color tint, while the rest of the row uses white,
            // black or light gray.
            com.mingle.twine.utils.ViewUtils.tintImage(this.dateIcon, R.color.tw_primaryColor);
            com.mingle.twine.utils.ViewUtils.applyBackground(this.iconLayout, 0, R.color.tw_whitePrimary);
            com.mingle.twine.utils.ViewUtils.applyTextColor(this.priceText, R.color.tw_whitePrimary);
            // The resource goes in the second argument and 0 in the third, the reverse of the
            // other applyBackground calls in these files.
            com.mingle.twine.utils.ViewUtils.applyBackground(this.priceText, R.drawable.tw_round_gray, 0);
            com.mingle.twine.utils.ViewUtils.applyTextColor(this.titleText, R.color.tw_blackPrimary);
            com.mingle.twine.utils.ViewUtils.applyBackground(this.dividerView, 0, R.color.tw_l_gray_color);
        }
    }

    @NonNull
    public static SearchResultEventItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this row layout's tag exactly, or construction is refused with the
        // actual tag in the message.
        if (!"layout/view_hub_search_result_event_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchResultEventItemBinding(bindingComponent, view);
    }
}
