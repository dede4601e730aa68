/*
 * Binds a detail screen with a banner, several text rows, an expandable description, a map with
 * location text, a speakers list, download and loading progress bars, and a bottom action bar. The
 * constructor fills one field per slot, 27 in all, from a single scan and then calls
 * invalidateAll. The dirty bit that call sets makes executeBindings apply fixed backgrounds and
 * text colors to the ten views in slots 0 to 9. No variables or observed fields exist, so only
 * invalidateAll triggers that styling.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.honestyapps.GameRev.R;
import com.mingle.twine.utils.ViewUtils;
import com.mingle.twine.views.customviews.ExpandableTextView;

public class FragmentHubSubAppInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Seventeen ids map to slots 10 to 26; none point below 10, so slots 0 to 9 stay free for the
     * root and the tagged views.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.content,10);
        viewsWithIds.put(R.id.ivBanner,11);
        viewsWithIds.put(R.id.tvName,12);
        viewsWithIds.put(R.id.tvTime,13);
        viewsWithIds.put(R.id.tvPrice,14);
        viewsWithIds.put(R.id.layoutDomain,15);
        viewsWithIds.put(R.id.etvDescription,16);
        viewsWithIds.put(R.id.layoutLocation,17);
        viewsWithIds.put(R.id.mapView,18);
        viewsWithIds.put(R.id.tvLocation,19);
        viewsWithIds.put(R.id.tvAddress,20);
        viewsWithIds.put(R.id.btnDirection,21);
        viewsWithIds.put(R.id.layoutSpeakers,22);
        viewsWithIds.put(R.id.rvSpeakers,23);
        viewsWithIds.put(R.id.layoutDownloading,24);
        viewsWithIds.put(R.id.pbDownloadStatus,25);
        viewsWithIds.put(R.id.pbLoading,26);
    }

    public final LinearLayout actionLayout;
    public final LinearLayout contentLayout;
    public final ExpandableTextView descriptionView;
    public final ImageView bannerImage;
    public final PercentRelativeLayout bottomBar;
    /**
     * The private views are reached only by executeBindings, which styles each of them.
     */
    private final RelativeLayout rootLayout;
    private final RelativeLayout priceLayout;
    private final View divider;
    private final TextView actionText;
    private final View bottomDivider;
    public final LinearLayout domainLayout;
    public final RelativeLayout downloadingLayout;
    public final ProgressBar downloadProgress;
    public final LinearLayout locationLayout;
    public final ProgressBar loadingProgress;
    public final LinearLayout speakersLayout;
    public final RecyclerView speakersRecyclerView;
    public final TextView domainText;
    public final TextView locationAddress;
    public final TextView domainValue;
    public final TextView sizeText;
    public final TextView locationLabel;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView timeText;
    private long dirtyFlags = -1L;
    public final LinearLayout headerLayout;
    public final MapView mapView;

    public FragmentHubSubAppInfoBinding(DataBindingComponent DataBindingComponent, View root) {
        super(DataBindingComponent, root, 0);
        // 27 slots: the root at 0, tagged views at 1 to 9, and id-matched views at 10 to 26.
        final Object[] bindings = mapBindings(DataBindingComponent, root, 27, includedLayouts, viewsWithIds);
        this.headerLayout = (LinearLayout) bindings[8];
        // Every view in slots 0 to 9 is found by tag, and each tag is cleared right after lookup.
        // For the root, this also makes a later bind on it throw.
        this.headerLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[21];
        this.contentLayout = (LinearLayout) bindings[10];
        this.descriptionView = (ExpandableTextView) bindings[16];
        this.bannerImage = (ImageView) bindings[11];
        this.bottomBar = (PercentRelativeLayout) bindings[7];
        this.bottomBar.setTag(null);
        this.domainLayout = (LinearLayout) bindings[15];
        this.downloadingLayout = (RelativeLayout) bindings[24];
        this.locationLayout = (LinearLayout) bindings[17];
        this.speakersLayout = (LinearLayout) bindings[22];
        // Only the reference is stored here; MapView needs its lifecycle methods forwarded, and
        // this class does not forward them.
        this.mapView = (MapView) bindings[18];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLayout = (RelativeLayout) bindings[3];
        this.priceLayout.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag(null);
        this.bottomDivider = (View) bindings[6];
        this.bottomDivider.setTag(null);
        this.downloadProgress = (ProgressBar) bindings[25];
        this.loadingProgress = (ProgressBar) bindings[26];
        this.speakersRecyclerView = (RecyclerView) bindings[23];
        this.domainText = (TextView) bindings[9];
        this.domainText.setTag(null);
        this.locationAddress = (TextView) bindings[20];
        this.domainValue = (TextView) bindings[2];
        this.domainValue.setTag(null);
        this.sizeText = (TextView) bindings[1];
        this.sizeText.setTag(null);
        this.locationLabel = (TextView) bindings[19];
        this.nameText = (TextView) bindings[12];
        this.priceText = (TextView) bindings[14];
        this.timeText = (TextView) bindings[13];
        // Stores this binding on the root view so it can be read back from that view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy lets the styling below run outside the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // This is the only flag bit. It is set by invalidateAll, including the call at the end of
        // the constructor, so these styles land on the first pass.
        if ((dirtyFlags & 0x1L) != 0L) {
            // Only this call passes a drawable resource as well as a color; the other background
            // calls pass 0 in that position.
            ViewUtils.applyBackground(headerLayout, R.drawable.tw_shape_round_blue, R.color.tw_transparent);
            ViewUtils.applyBackground(bottomBar, 0, R.color.tw_hub_sub_app_info_bottom_bar_bg);
            ViewUtils.applyBackground(rootLayout, 0, android.R.color.white);
            ViewUtils.applyBackground(priceLayout, 0, R.color.tw_lll_gray_color);
            ViewUtils.applyBackground(divider, 0, R.color.tw_lll_gray_color);
            // The order of these calls does not matter, because each one touches a different view.
            ViewUtils.applyTextColor(actionText, R.color.tw_blue_color);
            ViewUtils.applyBackground(bottomDivider, 0, R.color.tw_lll_gray_color);
            ViewUtils.applyTextColor(domainText, R.color.tw_white_color);
            ViewUtils.applyTextColor(domainValue, R.color.tw_blue_color);
            ViewUtils.applyTextColor(sizeText, R.color.tw_blue_color);
        }
    }

    public static FragmentHubSubAppInfoBinding bind(View viewRoot, DataBindingComponent component) {
        // A null or different tag fails the equals check and throws, and the message shows the tag
        // that was found.
        if (!"layout/fragment_hub_sub_app_info_0".equals(viewRoot.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + viewRoot.getTag());
        }
        return new FragmentHubSubAppInfoBinding(component, viewRoot);
    }
}
