/*
 * Binds the user-profile layout to typed fields: the constructor walks the inflated view tree once
 * and assigns each needed view to a public final field, then marks the binding dirty so that one
 * binding pass runs later. That pass, executeBindings, gives three circular layouts a ripple
 * background and the header a text color. It uses only fixed resource ids, because the layout
 * declares no variables. The dirty flag in mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and it is read and written only under the instance lock.
 * Instances come from bind, which rejects any view not tagged as this layout's root.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;

public class FragmentUserProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings, so R.id.tvAboutMeTitle lands
     * in bindings[12] and becomes aboutMeTitle. Slots 0 to 4 are absent here because those views
     * are found through their binding tags instead of their ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView aboutMeContent;
    public final TextView aboutMeTitle;
    public final TextView boothCode;
    public final ImageView boothCodeArrow;
    public final LinearLayout boothNumberLayout;
    public final TextView boothNumberTitle;
    public final FlexboxLayout tagsLayout;
    public final RelativeLayout firstRippleLayout;
    public final RecyclerView featuredPhotosList;
    public final TextView featuredPhotosTitle;
    public final TextView headerText;
    public final TextView locationContent;
    public final TextView locationTitle;
    /**
     * Bit 1 is the only flag this class tests. The initial -1 sets every bit, so the binding
     * counts as pending even before the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;
    public final ImageView pinIcon;
    public final LinearLayout rootLayout;
    public final TextView tagsTitle;
    public final TextView categoryContent;
    public final TextView categoryTitle;
    public final RelativeLayout secondRippleLayout;
    public final RelativeLayout thirdRippleLayout;
    public final TextView websiteContent;
    public final TextView websiteTitle;
    public final LinearLayout workExperienceLayout;
    public final TextView workExperienceTitle;

    static {
        sViewsWithIds.put(R.id.tvCategoryTitle, 5);
        sViewsWithIds.put(R.id.tvCategoryContent, 6);
        sViewsWithIds.put(R.id.tvBoothNumberTitle, 7);
        sViewsWithIds.put(R.id.tvBoothCode, 8);
        sViewsWithIds.put(R.id.btnBoothNumberBox, 9);
        sViewsWithIds.put(R.id.imgPinIco, 10);
        sViewsWithIds.put(R.id.imgBoothCodeArrow, 11);
        sViewsWithIds.put(R.id.tvAboutMeTitle, 12);
        sViewsWithIds.put(R.id.tvAboutMeContent, 13);
        sViewsWithIds.put(R.id.tvWebsiteTitle, 14);
        sViewsWithIds.put(R.id.tvWebsiteContent, 15);
        sViewsWithIds.put(R.id.tvLocationTitle, 16);
        sViewsWithIds.put(R.id.tvLocationContent, 17);
        sViewsWithIds.put(R.id.tvFeaturedPhotosTitle, 18);
        sViewsWithIds.put(R.id.rvFeaturedPhotos, 19);
        sViewsWithIds.put(R.id.tvWorkExperienceTitle, 20);
        sViewsWithIds.put(R.id.layoutWorkExperienceContent, 21);
        sViewsWithIds.put(R.id.tvTagsTitle, 22);
        sViewsWithIds.put(R.id.layoutTags, 23);
    }

    public FragmentUserProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 24 is the array length, one past the highest slot, 23, used by layoutTags. The 0 passed
        // to super is the number of observed local fields, which is none. Any slot added to
        // sViewsWithIds must stay below 24, and an id missing from the layout leaves its slot and
        // field null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.aboutMeContent = (TextView) bindings[13];
        this.aboutMeTitle = (TextView) bindings[12];
        this.boothCode = (TextView) bindings[8];
        this.boothCodeArrow = (ImageView) bindings[11];
        this.boothNumberLayout = (LinearLayout) bindings[9];
        this.boothNumberTitle = (TextView) bindings[7];
        this.tagsLayout = (FlexboxLayout) bindings[23];
        this.firstRippleLayout = (RelativeLayout) bindings[2];
        // Slots 0 to 4 were found by binding tags on the views, so each of those tags is cleared
        // once mapping is done. Views found by id keep whatever tag they had.
        this.firstRippleLayout.setTag(null);
        this.featuredPhotosList = (RecyclerView) bindings[19];
        this.featuredPhotosTitle = (TextView) bindings[18];
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.locationContent = (TextView) bindings[17];
        this.locationTitle = (TextView) bindings[16];
        this.pinIcon = (ImageView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsTitle = (TextView) bindings[22];
        this.categoryContent = (TextView) bindings[6];
        this.categoryTitle = (TextView) bindings[5];
        this.secondRippleLayout = (RelativeLayout) bindings[4];
        this.secondRippleLayout.setTag(null);
        this.thirdRippleLayout = (RelativeLayout) bindings[3];
        this.thirdRippleLayout.setTag(null);
        this.websiteContent = (TextView) bindings[15];
        this.websiteTitle = (TextView) bindings[14];
        this.workExperienceLayout = (LinearLayout) bindings[21];
        this.workExperienceTitle = (TextView) bindings[20];
        // Comes after every field is assigned, so the root is linked to a fully built binding.
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing is enough, because 1 is the only flag in use.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag, and true
            // again after each invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is declined and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a change report never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a concurrent invalidateAll either lands
            // before the copy or sets the flag again for the next pass. The view work below then
            // runs without the lock.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs only when bit 1 was set, that is after invalidateAll. So the three ripple
        // backgrounds and the header color are reapplied once per invalidation and skipped on
        // passes where the flag was clear.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.setRippleBackground(this.firstRippleLayout, R.drawable.tw_circle_color_bg, R.id.ripple_shape_id, R.drawable.tw_circle_color_bg_state_press_focus, R.drawable.tw_circle_color_bg_state_press_focus, R.drawable.tw_circle_color_bg_state_normal, R.color.tw_primaryColor);
            ViewUtils.setRippleBackground(this.secondRippleLayout, R.drawable.tw_circle_color_bg, R.id.ripple_shape_id, R.drawable.tw_circle_color_bg_state_press_focus, R.drawable.tw_circle_color_bg_state_press_focus, R.drawable.tw_circle_color_bg_state_normal, R.color.tw_primaryColor);
            ViewUtils.setRippleBackground(this.thirdRippleLayout, R.drawable.tw_circle_color_bg, R.id.ripple_shape_id, R.drawable.tw_circle_color_bg_state_press_focus, R.drawable.tw_circle_color_bg_state_press_focus, R.drawable.tw_circle_color_bg_state_normal, R.color.tw_primaryColor);
            ViewUtils.applyTextColor(this.headerText, R.color.tw_primaryColor);
        }
    }

    public static FragmentUserProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag makes equals false and falls through to the exception, whose
        // message shows the tag actually found.
        if ("layout/fragment_user_profile_0".equals(view.getTag())) {
            return new FragmentUserProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
