/*
 * Fetches the list of floors from the API, lets the user pick one from a single-column drop-down
 * menu, and shows a BoothMapsFragment for the chosen floor. onCreate sets up the toolbar and calls
 * loadFloors. FloorsCallback passes a non-empty result to setupDropDown, which fills the menu and
 * calls showFloors to choose the first floor shown. An EXTRA_VIEW_BOOTH_CODE intent extra selects
 * the floor holding that booth and is used only once. The content layout and title stay hidden
 * until the request finishes, whether it succeeds or fails.
 */
package com.mingle.twine.activities.floorsmap;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.databinding.BoothMapsActivityBinding;
import com.mingle.twine.fragments.booths.BoothMapsFragment;
import com.mingle.twine.models.maps.Booth;
import com.mingle.twine.models.maps.Floor;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.customviews.dropdownmenu.DropDownMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FloorsMapActivity extends TwineBaseActivity implements View.OnClickListener{
    private BoothMapsActivityBinding binding;

    private DropDownMenu dropDownMenu;
    /**
     * Set elsewhere; while it is true, Back closes the fragment's popup instead of leaving the
     * screen.
     */
    public boolean fragmentShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booth_maps);

        setSupportActionBar(binding.appBarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.appBarLayout.imageView.setOnClickListener(this);
        binding.appBarLayout.titleText.setText(R.string.tw_maps);
        binding.appBarLayout.titleText.setVisibility(View.GONE);

        dropDownMenu = (DropDownMenu)findViewById(R.id.booth_maps_dropdown_menu);
        dropDownMenu.setActivity(this);

        loadFloors();
    }

    @Override
    public void onBackPressed() {
        if(fragmentShown){
            // If the content is not a BoothMapsFragment, Back does nothing while fragmentShown is
            // true.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layoutContent);
            if(fragment instanceof BoothMapsFragment){
                ((BoothMapsFragment) fragment).dismissPopup();
            }
        }else
            super.onBackPressed();
    }

    /**
     * Returns the index of the first floor, in list order, that holds a booth whose code matches
     * ignoring case, and selects that row in the menu. Example: code "a12" found on the third
     * floor returns 2. No match, an empty list or an empty code returns 0.
     */
    private int findBoothRow (ArrayList<Floor> floors, String boothCode){
        if(!AppUtils.isCollectionEmpty(floors) && !TextUtils.isEmpty(boothCode)){
            for(int i = 0; i <floors.size(); i ++) {
                for (int j = 0; j < floors.get(i).getBooths().size(); j++) {
                    if(((Booth) floors.get(i).getBooths().get(j)).getBoothCode().equalsIgnoreCase(boothCode)){
                        dropDownMenu.setRowSelected(i);
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    private void showFloors(final ArrayList<Floor> floors){
        String boothCode = "";
        int row = 0;
        if(getIntent().hasExtra("EXTRA_VIEW_BOOTH_CODE")){
            boothCode = getIntent().getStringExtra("EXTRA_VIEW_BOOTH_CODE");
            row = findBoothRow(floors, boothCode);
            dropDownMenu.setRowSelected(row);

            // Removing the extra makes the jump to the booth happen only once for this intent.
            getIntent().removeExtra("EXTRA_VIEW_BOOTH_CODE");
        }

        // row is either a found index or 0, and setupDropDown only calls this with a non-empty
        // list, so the lookup stays in range.
        showFloorFragment(floors.get(row), boothCode);
    }

    private void showFloorFragment(Floor floor, String boothCode){
        BoothMapsFragment fragment = new BoothMapsFragment();
        Bundle args = new Bundle();
        // A booth code is passed only when there is one; menu selections pass "", so no booth code
        // reaches the fragment.
        if(!TextUtils.isEmpty(boothCode))
            args.putString("ARG_VIEW_BOOTH_CODE", boothCode);
        args.putParcelable("ARG_FLOOR_OBJ", floor);
        fragment.setArguments(args);
        // Replaces whichever floor is showing; commitAllowingStateLoss lets the commit go through
        // even when it runs from the network callback after the activity's state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, fragment).commitAllowingStateLoss();
    }

    private void setupDropDown(final ArrayList<Floor> floors){
        // With no menu or no floors, the menu is left unset and no fragment is shown.
        if(dropDownMenu == null) return;
        if(AppUtils.isCollectionEmpty(floors)) return;

        HubSubAppInfo hubSubAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();

        if(hubSubAppInfo != null){
            if(AppUtils.isValidColor(hubSubAppInfo.getColorMain())) {
                dropDownMenu.setMenuBackColor(Color.parseColor(hubSubAppInfo.getColorMain()));
                dropDownMenu.setMenuPressedBackColor(Color.parseColor(hubSubAppInfo.getColorMain()));
            }
            if(AppUtils.isValidColor(hubSubAppInfo.getColorTextLight())) {
                dropDownMenu.setMenuTitleTextColor(Color.parseColor(hubSubAppInfo.getColorTextLight()));
                dropDownMenu.setMenuPressedTitleTextColor(Color.parseColor(hubSubAppInfo.getColorTextLight()));
            }
        }

        dropDownMenu.setMenuCount(1);
        dropDownMenu.setShowCount(4.5f);
        dropDownMenu.setShowCheck(true);
        dropDownMenu.setShowDivider(true);

        dropDownMenu.setMenuSelectedListener(new DropDownMenu.OnMenuSelectedListener() {
            @Override
            public void onSelected(View view, int row, int column) {
                // Rejects row indexes outside the floor list before using them.
                if(row < 0 || row >= floors.size()) return;
                showFloorFragment(floors.get(row), "");
            }
        });

        List<String[]> items = new ArrayList<>();
        // The menu has one column (setMenuCount(1)), so all floor names go into a single array in
        // list order.
        String[] floorsStr = new String[floors.size()];
        for(int i = 0; i < floors.size(); i ++){
            floorsStr[i] = floors.get(i).getName();
        }
        items.add(floorsStr);
        // The first floor is shown before the menu items are set.
        showFloors(floors);

        dropDownMenu.setMenuItems(items);
        dropDownMenu.setIsDebug(false);
    }

    @Override
    public void onClick(View v) {
        // Only the exit button id finishes the activity; other ids are ignored.
        switch (v.getId()) {
            case R.id.booth_maps_btn_exit:
                finish();
                break;

            default:
                break;
        }
    }

    private void loadFloors(){
        RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        Map<String, Object> params = new Base(getContext()).buildParams();
        Call<ArrayList<Floor>> call = retrofitHelper.getApi().getFloorsInfo(params);
        Log.debug("mapsAPI", "params: " + AppUtils.toJson(params));
        // The request runs asynchronously, and the callback holds the activity only weakly.
        call.enqueue(new FloorsCallback(this));
    }

    private void showContent(){
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.appBarLayout.titleText.setVisibility(View.VISIBLE);
    }

    /**
     * Static with a weak reference, so a pending request does not keep a closed activity alive,
     * and a response that arrives after the activity is collected is dropped.
     */
    private static class FloorsCallback implements Callback<ArrayList<Floor>> {
        private WeakReference<FloorsMapActivity> activityRef;

        FloorsCallback(FloorsMapActivity activity){
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<ArrayList<Floor>> call, Response<ArrayList<Floor>> response) {
            if(activityRef.get() == null) return;
            Log.debug("mapsAPI", "body response: " + AppUtils.toJson(response.body()));
            // A null or empty body leaves the menu empty but still reveals the content.
            if (!AppUtils.isCollectionEmpty(response.body())) {
                activityRef.get().setupDropDown(response.body());
            }
            activityRef.get().showContent();
        }

        @Override
        public void onFailure(Call<ArrayList<Floor>> call, Throwable t) {
            if(activityRef.get() == null) return;
            Log.debug("mapsAPI", "failed: "+ call.toString());
            // On failure the content is revealed with no floor loaded.
            activityRef.get().showContent();
        }
    }
}
