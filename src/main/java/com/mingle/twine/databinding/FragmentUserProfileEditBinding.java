/*
 * Gives profile-editing code typed access to the views of the edit-profile layout: text and edit
 * fields, switches, setting rows, tag lists and version labels. The constructor walks the inflated
 * tree once through mapBindings, using the id-to-slot table filled in the static block, and stores
 * each view in a public final field. Nothing is bound by expression, so invalidateAll,
 * hasPendingBindings and executeBindings only manage the dirty flag, which they share and touch
 * under the instance lock. Callers get an instance through bind, which accepts only a view tagged
 * as this layout's root.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.honestyapps.GameRev.R;

public class FragmentUserProfileEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds 63 entries for slots 1 to 63. Slot 0 is left out because the root is found by its tag
     * rather than its id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView addExperienceText;
    public final View addExperienceLine;
    public final LinearLayout addWorkExperienceLayout;
    public final TextView ageText;
    public final EditText ageEdit;
    public final PercentRelativeLayout ageItem;
    public final SwitchCompat ageSwitch;
    public final TextView appUrlText;
    public final EditText labelEdit;
    public final EditText aboutYouEdit;
    public final LinearLayout editCustomInfoLayout;
    public final LinearLayout editProfileLayout;
    public final RecyclerView editCustomInfoList;
    public final ImageView myFansArrow;
    public final TextView myFanBadge;
    public final ImageView myFansIcon;
    public final TextView genderText;
    public final PercentRelativeLayout genderItem;
    public final ImageView profileImage;
    public final FlexboxLayout selectedListLayout;
    public final RelativeLayout imageProfileLayout;
    public final TextView nameText;
    public final EditText nameEdit;
    public final PercentRelativeLayout nameItem;
    public final SwitchCompat publicProfileSwitch;
    public final PercentRelativeLayout publicProfileItem;
    public final ImageView locationIcon;
    public final TextView locationText;
    public final PercentRelativeLayout locationItem;
    public final TextView lookingForGenderText;
    public final PercentRelativeLayout lookingForGenderItem;
    public final TextView lookingForReligionText;
    public final PercentRelativeLayout lookingForReligionItem;
    public final LinearLayout notifyLayout;

    public final TextView usernameNotifyText;
    public final TextView religionText;
    public final PercentRelativeLayout religionItem;
    /**
     * Despite its name, this is not the root view. It is the view with id llRoot in slot 1, while
     * the root passed to the constructor is scrollView in slot 0.
     */
    public final LinearLayout rootLayout;
    /**
     * Slot 0, the root, and the only field whose tag is cleared after mapping.
     */
    public final NestedScrollView scrollView;

    public final TextView workExperienceTitle;
    public final LinearLayout workExperienceLayout;

    public final TextView versionCodeText;
    public final TextView versionNameText;
    public final TextView tagsTitleText;
    public final LinearLayout tagsLayout;
    public final TextView suggestTitleText;
    public final LinearLayout suggestTagLayout;

    public final TextView notAllowedText;
    public final FlexboxLayout suggestListLayout;
    public final SwitchCompat enterKeySwitch;
    public final PercentRelativeLayout enterKeyItem;
    public final SwitchCompat pushNotificationSwitch;
    public final PercentRelativeLayout pushNotificationItem;
    public final ImageView viewedMeArrow;
    public final ImageView viewedMeIcon;

    public final TextView viewedMeBadge;
    public final PercentRelativeLayout viewedMeItem;

    public final EditText facebookEdit;
    public final PercentRelativeLayout facebookItem;
    public final EditText instagramEdit;
    public final PercentRelativeLayout instagramItem;

    public final EditText twitterEdit;
    public final PercentRelativeLayout twitterItem;
    public final PercentRelativeLayout myFansItem;
    /**
     * The initial -1 marks every bit dirty until the constructor's invalidateAll sets it to 1. Bit
     * 1 is the only value ever stored apart from 0.
     */
    private long mDirtyFlags = -1;

    static {
        // Each entry sends an id to a slot, and mapBindings puts the view found with that id into
        // bindings[slot]. For example, R.id.etAge goes to bindings[24] and becomes ageEdit. Slots
        // must be unique and below the 64 passed to mapBindings, or a view ends up unreachable.
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.layoutImageProfile, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.itemViewedMe, 4);
        sViewsWithIds.put(R.id.imgViewedMeIcon, 5);
        sViewsWithIds.put(R.id.tvViewedMeBadge, 6);
        sViewsWithIds.put(R.id.imgViewedMeArrow, 7);
        sViewsWithIds.put(R.id.itemMyFans, 8);
        sViewsWithIds.put(R.id.imgMyFansIcon, 9);
        sViewsWithIds.put(R.id.tvMyFanBadge, 10);
        sViewsWithIds.put(R.id.imgMyFansArrow, 11);
        sViewsWithIds.put(R.id.layoutEditProfile, 12);
        sViewsWithIds.put(R.id.itemPublicProfile, 13);
        sViewsWithIds.put(R.id.swPublicProfile, 14);
        sViewsWithIds.put(R.id.itemName, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.etName, 17);
        sViewsWithIds.put(R.id.llNotify, 18);
        sViewsWithIds.put(R.id.tvUsernameNotify, 19);
        sViewsWithIds.put(R.id.rvEditCustomInfo, 20);
        sViewsWithIds.put(R.id.layoutEditCustomInfo, 21);
        sViewsWithIds.put(R.id.itemAge, 22);
        sViewsWithIds.put(R.id.tvAge, 23);
        sViewsWithIds.put(R.id.etAge, 24);
        sViewsWithIds.put(R.id.swAge, 25);
        sViewsWithIds.put(R.id.itemGender, 26);
        sViewsWithIds.put(R.id.tvGender, 27);
        sViewsWithIds.put(R.id.itemLocation, 28);
        sViewsWithIds.put(R.id.tvLocation, 29);
        sViewsWithIds.put(R.id.ivLocation, 30);
        sViewsWithIds.put(R.id.itemFacebook, 31);
        sViewsWithIds.put(R.id.etFacebook, 32);
        sViewsWithIds.put(R.id.itemTwitter, 33);
        sViewsWithIds.put(R.id.etTwitter, 34);
        sViewsWithIds.put(R.id.itemInstagram, 35);
        sViewsWithIds.put(R.id.etInstagram, 36);
        sViewsWithIds.put(R.id.itemReligion, 37);
        sViewsWithIds.put(R.id.tvReligion, 38);
        sViewsWithIds.put(R.id.etAboutYou, 39);
        sViewsWithIds.put(R.id.tvWorkExperienceTitle, 40);
        sViewsWithIds.put(R.id.layoutAddWorkExperience, 41);
        sViewsWithIds.put(R.id.layoutWorkExperience, 42);
        sViewsWithIds.put(R.id.viewLineAddExperience, 43);
        sViewsWithIds.put(R.id.tvAddExperience, 44);
        sViewsWithIds.put(R.id.layoutTags, 45);
        sViewsWithIds.put(R.id.tvTagsTitle, 46);
        sViewsWithIds.put(R.id.layoutSelectedList, 47);
        sViewsWithIds.put(R.id.edLabel, 48);
        sViewsWithIds.put(R.id.layoutSuggestTag, 49);
        sViewsWithIds.put(R.id.tvSuggestTitle, 50);
        sViewsWithIds.put(R.id.layoutSuggestList, 51);
        sViewsWithIds.put(R.id.tvNotAllowThisWord, 52);
        sViewsWithIds.put(R.id.itemLookingForGender, 53);
        sViewsWithIds.put(R.id.tvLookingForGender, 54);
        sViewsWithIds.put(R.id.itemLookingForReligion, 55);
        sViewsWithIds.put(R.id.tvLookingForReligion, 56);
        sViewsWithIds.put(R.id.itemPushNotification, 57);
        sViewsWithIds.put(R.id.swPushNotification, 58);
        sViewsWithIds.put(R.id.itemEnterKeyToSend, 59);
        sViewsWithIds.put(R.id.swEnterKeyToSend, 60);
        sViewsWithIds.put(R.id.tvAppUrl, 61);
        sViewsWithIds.put(R.id.tvVersionName, 62);
        sViewsWithIds.put(R.id.tvVersionCode, 63);
    }

    public FragmentUserProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 64 is the array length, one past the highest slot, 63, taken by tvVersionCode. The 0
        // given to super is the count of observed local fields, which is zero since nothing is
        // observed.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException at construction if the layout changes a view's type,
        // for instance if swAge stopped being a SwitchCompat. An id absent from the inflated
        // layout leaves its slot null, so the matching field is null rather than failing here.
        this.addExperienceText = (TextView) bindings[44];
        // The cast to plain View accepts any widget type, so this line keeps working whatever kind
        // of view carries viewLineAddExperience.
        this.addExperienceLine = (View) bindings[43];
        this.addWorkExperienceLayout = (LinearLayout) bindings[41];
        this.ageText = (TextView) bindings[23];
        this.ageEdit = (EditText) bindings[24];
        this.ageItem = (PercentRelativeLayout) bindings[22];
        this.ageSwitch = (SwitchCompat) bindings[25];
        this.appUrlText = (TextView) bindings[61];
        // Filled from the id edLabel, so the field name does not echo the id.
        this.labelEdit = (EditText) bindings[48];
        this.aboutYouEdit = (EditText) bindings[39];
        this.editCustomInfoLayout = (LinearLayout) bindings[21];
        this.editProfileLayout = (LinearLayout) bindings[12];
        this.editCustomInfoList = (RecyclerView) bindings[20];
        this.myFansArrow = (ImageView) bindings[11];
        this.myFanBadge = (TextView) bindings[10];
        this.myFansIcon = (ImageView) bindings[9];
        this.genderText = (TextView) bindings[27];
        this.genderItem = (PercentRelativeLayout) bindings[26];
        this.profileImage = (ImageView) bindings[3];
        this.selectedListLayout = (FlexboxLayout) bindings[47];
        this.imageProfileLayout = (RelativeLayout) bindings[2];
        this.nameText = (TextView) bindings[16];
        this.nameEdit = (EditText) bindings[17];
        this.nameItem = (PercentRelativeLayout) bindings[15];
        this.publicProfileSwitch = (SwitchCompat) bindings[14];
        this.publicProfileItem = (PercentRelativeLayout) bindings[13];
        this.locationIcon = (ImageView) bindings[30];
        this.locationText = (TextView) bindings[29];
        this.locationItem = (PercentRelativeLayout) bindings[28];
        this.lookingForGenderText = (TextView) bindings[54];
        this.lookingForGenderItem = (PercentRelativeLayout) bindings[53];
        this.lookingForReligionText = (TextView) bindings[56];
        this.lookingForReligionItem = (PercentRelativeLayout) bindings[55];
        this.notifyLayout = (LinearLayout) bindings[18];
        this.usernameNotifyText = (TextView) bindings[19];
        this.religionText = (TextView) bindings[38];
        this.religionItem = (PercentRelativeLayout) bindings[37];
        // Slot 1 is found by id, so unlike the root this view's tag is left as it was.
        this.rootLayout = (LinearLayout) bindings[1];
        this.scrollView = (NestedScrollView) bindings[0];
        // The root's tag is the one bind checked. Clearing it here is followed by setRootTag,
        // which attaches this binding to the root.
        this.scrollView.setTag(null);
        this.workExperienceTitle = (TextView) bindings[40];
        this.workExperienceLayout = (LinearLayout) bindings[42];
        this.versionCodeText = (TextView) bindings[63];
        this.versionNameText = (TextView) bindings[62];
        this.tagsTitleText = (TextView) bindings[46];
        this.tagsLayout = (LinearLayout) bindings[45];
        this.suggestTitleText = (TextView) bindings[50];
        this.suggestTagLayout = (LinearLayout) bindings[49];
        // Comes from the id tvNotAllowThisWord. Field names in this class do not always match the
        // ids, so match a field to the layout by its slot number in the static block.
        this.notAllowedText = (TextView) bindings[52];
        this.suggestListLayout = (FlexboxLayout) bindings[51];
        this.enterKeyItem = (PercentRelativeLayout) bindings[59];
        this.enterKeySwitch = (SwitchCompat) bindings[60];
        this.pushNotificationItem = (PercentRelativeLayout) bindings[57];
        this.pushNotificationSwitch = (SwitchCompat) bindings[58];
        this.viewedMeArrow = (ImageView) bindings[7];
        this.viewedMeBadge = (TextView) bindings[6];
        this.viewedMeIcon = (ImageView) bindings[5];
        this.viewedMeItem = (PercentRelativeLayout) bindings[4];
        this.facebookEdit = (EditText) bindings[32];
        this.facebookItem = (PercentRelativeLayout) bindings[31];
        this.instagramEdit = (EditText) bindings[36];
        this.instagramItem = (PercentRelativeLayout) bindings[35];
        this.twitterEdit = (EditText) bindings[34];
        this.twitterItem = (PercentRelativeLayout) bindings[33];
        this.myFansItem = (PercentRelativeLayout) bindings[8];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. With no expressions, that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only value written here, and the only one ever tested as nonzero.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings, and again after each
            // invalidateAll. So callers see true only until that pass runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused, and false tells the caller it was not
        // handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flag under the lock is what makes hasPendingBindings turn false after
            // this pass.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentUserProfileEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the constant handles a null tag, which then reaches the exception
        // below.
        if ("layout/fragment_user_profile_edit_0".equals(view.getTag())) {
            return new FragmentUserProfileEditBinding(bindingComponent, view);
        }
        // The message carries the tag that was found, which helps when a view from another layout,
        // or one with its tag already cleared, is passed in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
