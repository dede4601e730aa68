/*
 * Screen that lets the user narrow a hub result list by search text, sort order, ticket type and
 * location, then pushes those criteria into the HubFilterFragment it hosts. One PopupWindow, built
 * after the first layout pass, is reused for all three pickers. Each click sets filterMode and
 * swaps the popup's adapter, and onItemClicked reads filterMode to decide which label to update.
 * The labels hold the chosen sort and ticket values, and applyFilter copies them, the checked
 * locations and the search text into one shared HubFilter before handing it to the fragment.
 */
package com.mingle.hub.activities;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.fragments.HubFilterFragment;
import com.mingle.hub.models.HubFilter;
import com.mingle.hub.models.HubInfo;
import com.mingle.hub.models.realm.RHubInfo;
import com.mingle.hub.views.adapters.CheckableTextAdapter;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.databinding.HubResultFilterActivityBinding;
import com.mingle.twine.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class HubResultFilterActivity extends HubBaseActivity implements View.OnClickListener, ItemClickSupport.OnItemClickListener {
    private PopupWindow popupWindow;
    private CheckableTextAdapter sortAdapter;
    private CheckableTextAdapter locationAdapter;
    private CheckableTextAdapter ticketAdapter;
    /**
     * Which picker the shared popup currently serves: 0 for location, 1 for sort order, 2 for
     * ticket type. onClick sets it before showPopup, and onItemClicked reads it.
     */
    private int filterMode;
    private HubResultFilterActivityBinding binding;
    /**
     * One instance is reused for every apply, so a field a later applyFilter leaves alone keeps
     * its earlier value. Locations are left alone while the location row is hidden.
     */
    private HubFilter filter = new HubFilter();
    /**
     * Location name from the launching intent; initPopup pre-checks the hub location that matches
     * it, ignoring case.
     */
    private String location;

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hub_result_filter);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        location = getIntent().getStringExtra("LOCATION");

        ImageView imgSearch = (ImageView) findViewById(R.id.imgSearchIcon);
        binding.filterBinding.sortByLayout.setOnClickListener(this);
        binding.filterBinding.ticketLayout.setOnClickListener(this);
        binding.filterBinding.locationLayout.setOnClickListener(this);
        binding.filterBinding.ticketText.setOnClickListener(this);
        binding.filterBinding.locationText.setOnClickListener(this);
        binding.filterBinding.sortByText.setOnClickListener(this);
        binding.filterBinding.applyText.setOnClickListener(this);
        TintUtils.tintImageTheme(imgSearch, R.drawable.tw_icon_search, R.color.tw_l_gray_color, true);

        // The fragment is tagged with its class name so initPopup and applyFilter can find it
        // again with findFragmentByTag.
        HubFilterFragment hubFilterFragment = new HubFilterFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutContent, hubFilterFragment, HubFilterFragment.class.getName()).commit();

        final ImageView imgFilter = (ImageView) findViewById(R.id.imgFilter);
        TintUtils.tintImageTheme(imgFilter, R.drawable.tw_hub_filter, R.color.tw_navigationIconColor, true);
        imgFilter.setOnClickListener(this);

        // initPopup waits for the first global layout of the sort row. The listener removes itself
        // on that first callback, so the popup and adapters are built once rather than on every
        // later layout.
        final ViewTreeObserver observer = binding.filterBinding.sortByLayout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists only from Jelly Bean on; older
                        // platforms use the deprecated removeGlobalOnLayoutListener, which has the
                        // same effect.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            binding.filterBinding.sortByLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            binding.filterBinding.sortByLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        initPopup();
                    }
                });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the search and done keyboard actions apply the filter. Returning false for
                // other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE) {

                    applyFilter();
                    if (getCurrentFocus() != null) {
                        KeyboardUtil.hideKeyboard(getContext(), getCurrentFocus().getWindowToken());
                    }
                    handled = true;
                }

                return handled;
            }
        });

        // INVISIBLE rather than GONE hides the icon but keeps its space in the toolbar layout.
        if (!FeatureFlags.isHubFilterEnabled()) {
            imgFilter.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the shared bubble popup and the three adapters, pre-selects the location from the
     * intent, and applies a first filter that carries only that location.
     */
    private void initPopup() {
        BubbleLayout bubbleLayout = (BubbleLayout) View.inflate(this, R.layout.view_hub_popup_list, null);
        popupWindow = com.daasuu.bl.BubblePopupHelper.create(this, bubbleLayout);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        RecyclerView recyclerView = (RecyclerView) bubbleLayout.findViewById(R.id.itemList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Item clicks from whichever adapter this list shows arrive at onItemClicked, which
        // dispatches on filterMode.
        ItemClickSupport.getOrCreate(recyclerView).setOnItemClickListener(this);

        List<String> sortByList = new ArrayList<>();
        sortByList.add(getString(R.string.tw_hub_search_filter_sort_by_relevance));
        sortByList.add(getString(R.string.tw_hub_search_filter_sort_by_location));
        sortByList.add(getString(R.string.tw_hub_search_filter_sort_by_date));
        sortAdapter = new CheckableTextAdapter(sortByList);

        List<String> ticketList = new ArrayList<>();
        ticketList.add(getString(R.string.tw_hub_search_filter_ticket_all));
        ticketList.add(getString(R.string.tw_hub_search_filter_ticket_paid));
        ticketList.add(getString(R.string.tw_hub_search_filter_ticket_free));
        ticketAdapter = new CheckableTextAdapter(ticketList);

        List<String> locationList = new ArrayList<>();
        List<Boolean> checkList = new ArrayList<>();
        List<String> checkedTextList = new ArrayList<>();
        // Locations come from the first stored RHubInfo in the hub service's Realm. With no
        // record, or no location list, the location adapter starts empty.
        HubInfo info = (HubInfo) RealmUtils.queryFirst(
                TwineApplication.getInstance().getHubService().getRealmConfig(), RHubInfo.class);
        if (info != null && info.getLocations() != null) {
            for (int ii = 0; ii < info.getLocations().size(); ii++) {
                String location = info.getLocations().get(ii);
                locationList.add(location);
                // checkList stays index-aligned with locationList, one flag per location. For
                // example, locations Paris and Rome with intent location "rome" give flags false,
                // true, and the label shows Rome.
                if (this.location != null && this.location.equalsIgnoreCase(location)) {
                    checkList.add(true);
                    checkedTextList.add(location);
                    binding.filterBinding.locationText.setText(location);
                } else {
                    checkList.add(false);
                }
            }
        }

        locationAdapter = new CheckableTextAdapter(locationList, checkList, true, false);

        // The first entries, relevance and all tickets, are shown as defaults; applyFilter later
        // reads these labels as the chosen values.
        binding.filterBinding.sortByText.setText(sortByList.get(0));
        binding.filterBinding.ticketText.setText(ticketList.get(0));

        // Only locations are set here, so the fragment's first filter has whatever sort, ticket
        // and search values a new HubFilter holds.
        filter.setLocations(checkedTextList);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HubFilterFragment.class.getName());
        if (fragment instanceof HubFilterFragment) {
            ((HubFilterFragment) fragment).applyFilter(filter);
        }
    }

    @Override
    public void onClick(View view) {
        // The label and the arrow of each row open the same picker. Setting filterMode before
        // showPopup tells onItemClicked which adapter the popup is showing.
        switch (view.getId()) {
            case R.id.imgArrowSortBy:
            case R.id.tvSortBy:
                filterMode = 1;
                showPopup(getString(R.string.tw_hub_search_sort_by),
                        R.drawable.tw_sort_by, sortAdapter, binding.filterBinding.sortByLayout);
                break;
            case R.id.tvTicket:
            case R.id.imgArrowTicket:
                filterMode = 2;
                showPopup(getString(R.string.tw_hub_search_ticket),
                        R.drawable.tw_hub_event_location_ico, ticketAdapter, binding.filterBinding.ticketLayout);
                break;
            case R.id.tvLocation:
            case R.id.imgArrowLocation:
                filterMode = 0;
                showPopup(getString(R.string.tw_hub_search_location),
                        R.drawable.tw_hub_event_location_ico, locationAdapter, binding.filterBinding.locationLayout);
                break;
            case R.id.imgFilter:
                // Flips the panel: if visible it becomes gone, otherwise it becomes visible.
                setFilterVisible((binding.filterBinding.getRoot().getVisibility() == View.VISIBLE) ? false : true);
                break;
            // Applying also collapses the panel.
            case R.id.tvApply:
                applyFilter();
                setFilterVisible(false);
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the shared popup. If it is already showing, a click only dismisses it, even when the
     * click came from another row, so a second click is needed to open the new picker.
     */
    private void showPopup(String title, int resIcon,
                           RecyclerView.Adapter adapter,
                           View anchor) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            BubbleLayout bubbleLayout = (BubbleLayout) popupWindow.getContentView();
            RecyclerView recyclerView = (RecyclerView) bubbleLayout.findViewById(R.id.itemList);
            ImageView imgIcon = (ImageView) bubbleLayout.findViewById(R.id.imgIcon);
            TextView tvTitle = (TextView) bubbleLayout.findViewById(R.id.titleText);

            // The list, icon and title are rebound on every open because one popup serves all
            // three pickers.
            recyclerView.setAdapter(adapter);
            imgIcon.setImageResource(resIcon);
            tvTitle.setText(title);

            int[] location = new int[2];
            // Get the x, y location and store it in the location[] array
            // location[0] = x, location[1] = y.
            anchor.getLocationInWindow(location);
            // The arrow sits at the anchor's x in the window plus half the arrow width.
            bubbleLayout.setArrowPosition(location[0] + bubbleLayout.getArrowWidth() / 2f);

            // The popup's top-left goes at the anchor's left edge, just below the anchor. An
            // anchor at x 40, y 300 with height 48 puts the popup at 40, 348.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],
                    location[1] + anchor.getHeight());
        }
    }

    private void setFilterVisible(boolean visible) {
        if (visible) {
            binding.filterBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            // GONE removes the panel from layout, so the content below moves up.
            binding.filterBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Gathers the current criteria into the shared filter and hands it to the hosted fragment.
     * Sort and ticket are passed as label texts, not positions.
     */
    private void applyFilter() {
        filter.setSortBy(binding.filterBinding.sortByText.getText().toString());

        // The location row is visible only after sort position 1 is picked. While it is hidden,
        // the filter keeps the locations it already had, which at first are those set in
        // initPopup.
        if (binding.filterBinding.locationLayout.getVisibility() == View.VISIBLE) {
            filter.setLocations(locationAdapter.getCheckedTexts());
        }

        filter.setTicketType(binding.filterBinding.ticketText.getText().toString());
        filter.setSearchTerm(binding.searchInput.getText().toString());
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HubFilterFragment.class.getName());
        if (fragment instanceof HubFilterFragment) {
            ((HubFilterFragment) fragment).applyFilter(filter);
        }

    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        // Sort and ticket are single choices, so the popup closes on a pick. Location is
        // multi-choice, so the popup stays open and each tap toggles one entry.
        if (filterMode == 1) {
            popupWindow.dismiss();
            binding.filterBinding.sortByText.setText(sortAdapter.getText(position));
            // Only sort position 1, by location, reveals the location row; any other sort hides
            // it.
            binding.filterBinding.locationLayout.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        } else if (filterMode == 2) {
            popupWindow.dismiss();
            binding.filterBinding.ticketText.setText(ticketAdapter.getText(position));
        } else if (filterMode == 0) {
            locationAdapter.toggleChecked(position);
            if (!locationAdapter.getCheckedTexts().isEmpty()) {
                // The label lists every checked location joined by commas, such as "Paris, Rome",
                // and is cleared when none are checked.
                String locationString = TextUtils.join(", ", locationAdapter.getCheckedTexts());
                binding.filterBinding.locationText.setText(locationString);
            } else {
                binding.filterBinding.locationText.setText("");
            }
        }
    }
}
