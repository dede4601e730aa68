/*
 * Binds the inflated collapsible side menu layout to typed view fields and gives it fixed colors,
 * because it has no variables or observables. The constructor has mapBindings collect the views
 * into an array, copies them into fields, then calls invalidateAll. invalidateAll sets the single
 * dirty bit and schedules a rebind. executeBindings later takes and clears that bit under the
 * object's lock and applies the background and title color through ViewUtils. The static bind
 * method checks the root view's tag before it builds an instance.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.widgets.swipelayout.view.SupportSwipeLayoutRecyclerView;

public class CollapseSideMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // Slots 3 and 4 are filled by id lookup and slots 0 to 2 come from tagged views, so the
        // array holds 5 entries.
        viewIds.put(R.id.rvSideMenu, 3);
        viewIds.put(R.id.emptyView, 4);
    }

    @NonNull
    public final SupportSwipeLayoutRecyclerView sideMenuList;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.mingle.twine.views.customviews.NoContentView emptyView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout menuBackground;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1;

    public CollapseSideMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size passed here must cover the highest slot index used, both from the tags and from
        // viewIds, or the casts below would read past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings matched; sideMenuList and
        // emptyView were found by id, so their tags are left as they are.
        this.rootLayout.setTag(null);
        this.menuBackground = (android.widget.RelativeLayout) bindings[2];
        this.menuBackground.setTag(null);
        this.sideMenuList = (SupportSwipeLayoutRecyclerView) bindings[3];
        this.emptyView = (com.mingle.twine.views.customviews.NoContentView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set or tested, and it stands for applying the fixed styling;
            // any nonzero value counts as pending.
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
        // Copying and zeroing the flags in one locked step means an invalidateAll that lands
        // during styling sets the bit again and leads to another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.mingle.twine.utils.ViewUtils.applyBackground(this.menuBackground, 0, R.color.tw_hub_side_menu_bg_color);
            com.mingle.twine.utils.ViewUtils.applyTextColor(this.titleText, R.color.tw_l_gray_color);
        }
    }

    @NonNull
    public static CollapseSideMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string, so a view from another layout fails here,
        // before any cast, with its actual tag in the message.
        if (!"layout/view_hub_collapse_side_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollapseSideMenuBinding(bindingComponent, view);
    }
}
