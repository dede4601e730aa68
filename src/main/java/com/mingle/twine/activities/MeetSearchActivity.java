package com.mingle.twine.activities;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mingle.global.utils.Log;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivityMeetSearchBinding;
import com.mingle.twine.delegates.OnFeedActivityListener;
import com.mingle.twine.delegates.OnUserProfileListener;
import com.mingle.twine.fragments.MeetSearchFragment;
import com.mingle.twine.fragments.SortByBottomSheetDialogFragment;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.Label;
import com.mingle.twine.models.SearchFilter;
import com.mingle.twine.models.User;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Search screen. A submitted query arrives as an ACTION_SEARCH intent handled in handleIntent. The
 * filter bar appears only when the search filter feature flag is on.
 */
public class MeetSearchActivity extends TwineBaseActivity implements View.OnClickListener,
        OnFeedActivityListener, OnUserProfileListener, SortByBottomSheetDialogFragment.SortByBottomSheetListener {
    private static final String TAG = MeetSearchActivity.class.getSimpleName();
    private ActivityMeetSearchBinding binding;
    private SearchFilter searchFilter;
    private SearchView searchView;
    private List<String> selectedCategories = new ArrayList<>();
    private List<String> categories = new ArrayList<>();
    private List<String> tags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.honestyapps.GameRev.R.layout.activity_meet_search);
        Log.info(TAG, "onCreate: savedInstanceState isNull = " + (savedInstanceState == null));
        // After recreation, the filter and user profile come from saved state. On a fresh start,
        // the filter is loaded under the TAG key and the current user is used.
        if (savedInstanceState != null) {
            searchFilter = savedInstanceState.getParcelable("filter-saved-state");
            loadFilterOptions((User) savedInstanceState.getSerializable("user-profile-saved-state"));
        } else {
            searchFilter = SearchFilter.load(this, TAG);
            loadFilterOptions(TwineApplication.getInstance().getCurrentUser());
        }



        if (!FeatureFlags.isSearchFilterEnabled()) {
            binding.filterBar.setVisibility(View.GONE);
        } else {
            binding.filterBar.setVisibility(View.VISIBLE);
            if (searchFilter != null) {
                // The reset controls are hidden while the filter is empty.
                setControlsVisible(searchFilter.isEmptyFilter());
                searchFilter.setListener(new SearchFilter.OnFilterChangeListener() {
                    @Override
                    public void onFilterChanged(SearchFilter searchFilter) {
                        setControlsVisible(searchFilter.isEmptyFilter());
                        // Every change is saved under TAG, the same key onCreate loads from.
                        SearchFilter.save(getContext(), searchFilter, TAG);
                        // An empty filter clears the results. Any other filter relaunches the
                        // search with the current query.
                        if (searchFilter.isEmptyFilter()) {
                            resetSearchResult();
                        } else {
                            relaunchSearch();
                        }
                    }

                });
                binding.actionFilter.setOnClickListener(this);
                binding.actionSort.setOnClickListener(this);
                binding.actionResetFilter.setOnClickListener(this);
            }
        }



        // On a fresh start, a non-empty filter shows results at once, using an empty query string.
        // After recreation, the restored results fragment is kept, and the placeholder hidden again.
        if (savedInstanceState == null && !searchFilter.isEmptyFilter()) {
            showMeetFragment("", searchFilter);
        } else if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentById(com.honestyapps.GameRev.R.id.layoutContent) != null) {
            hideResults();
        }
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    private void resetSearchResult() {
        // Clears the query text without submitting it.
        searchView.setQuery("", false);
        Fragment fragment = getSupportFragmentManager().findFragmentById(com.honestyapps.GameRev.R.id.layoutContent);
        if (fragment != null) {
            Log.info(TAG, "resetSearchResult: fragment != null");
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(com.honestyapps.GameRev.R.anim.slide_up_slightly, com.honestyapps.GameRev.R.anim.fade_out)
                    .remove(fragment)
                    .commitAllowingStateLoss();
            // Makes the search placeholder visible again once the results fragment is removed.
            showResults();
        }
    }

    private void relaunchSearch() {
        // Restarts this activity with ACTION_SEARCH and the current query text as
        // SearchManager.QUERY.
        Intent intent = new Intent(getContext(), MeetSearchActivity.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, searchView.getQuery().toString());
        startActivity(intent);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (searchFilter != null) {
            outState.putParcelable("filter-saved-state", searchFilter);
        }
        // The current user is saved so loadFilterOptions can rebuild the categories and tags after
        // recreation.
        outState.putSerializable("user-profile-saved-state", TwineApplication.getInstance().getCurrentUser());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.honestyapps.GameRev.R.menu.tw_menu_search, menu);

        // Get the search menu.
        MenuItem searchMenu = menu.findItem(com.honestyapps.GameRev.R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Stays null when the menu has no search item.
        searchView = null;
        if (searchMenu != null) {
            searchView = (SearchView) searchMenu.getActionView();
        }

        // Configure the search info and add any event listeners...
        if (searchView != null) {
            // Integer.MAX_VALUE lets the expanded search view take the full toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setQueryHint(getString(com.honestyapps.GameRev.R.string.tw_meet_search_hint));
            styleSearchView(searchView);
            tintSearchIcons(searchView);
            // Expanded but unfocused, so the keyboard stays closed until the field is tapped.
            searchView.setIconified(false);
            searchView.clearFocus();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            // Makes the keyboard's action key a Search key.
            searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void styleSearchView(SearchView searchView) {
        //style the fields inside
        EditText searchPlate = (EditText) searchView.findViewById(com.facebook.R.id.search_src_text);
        View plateView = searchView.findViewById(com.facebook.R.id.search_plate);
        // The cast requires the search plate's parent layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) plateView.getLayoutParams();
        int padding = getResources().getDimensionPixelSize(com.honestyapps.GameRev.R.dimen.tw_search_box_margin);
        layoutParams.setMargins(padding, padding, padding, padding);
        plateView.setBackgroundResource(com.honestyapps.GameRev.R.drawable.tw_shape_round_search_box);

        searchPlate.setTextColor(AppUtils.getNavigationIconColor(this));
        searchPlate.setHintTextColor(AppUtils.getNavigationIconColor(this));
    }

    private void tintSearchIcons(SearchView searchView) {
        ImageView searchButtonView = (ImageView) searchView.findViewById(com.facebook.R.id.search_button);
        // Both icons are tinted with the same navigation icon color as the text in
        // styleSearchView.
        TintUtils.tintImageColor(searchButtonView, com.honestyapps.GameRev.R.drawable.tw_ic_search_white, AppUtils.getNavigationIconColor(this), true);
        ImageView searchCloseView = (ImageView) searchView.findViewById(com.facebook.R.id.search_close_btn);
        TintUtils.tintImageColor(searchCloseView, com.honestyapps.GameRev.R.drawable.tw_icon_close, AppUtils.getNavigationIconColor(this), true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String searchString = intent.getStringExtra(SearchManager.QUERY);
            // Shows results for the submitted query, then clears focus to close the keyboard.
            showMeetFragment(searchString, searchFilter);
            searchView.clearFocus();
        }
    }

    private void showMeetFragment(String searchString, SearchFilter searchFilter) {
        Log.info(TAG, "showMeetFragment: ");
        MeetSearchFragment fragment = new MeetSearchFragment();
        Bundle args = new Bundle();
        args.putString("KEY_SEARCH_STRING", searchString);
        if (searchFilter != null) {
            args.putParcelable("arg-filter", this.searchFilter);
        }
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(com.honestyapps.GameRev.R.anim.slide_up_slightly, com.honestyapps.GameRev.R.anim.fade_out)
                .replace(com.honestyapps.GameRev.R.id.layoutContent, fragment, MeetSearchFragment.class.getName())
                .commit();
        hideResults();
    }

    /**
     * interaction between fragment and activity
     */
    @Override
    public void onFollowInteraction(FeedUser feedUser, boolean followed) {
        if (feedUser != null) {
            // followed is true when the user is already followed, so the tap unfollows.
            if (followed) {
                unFollowUser(feedUser, MeetSearchActivity.this);
            } else {
                followUser(this, feedUser, this);
            }
        }
    }

    @Override
    public void onMessageInteraction(FeedUser feedUser, View view) {
        if (feedUser != null) {
            sendMessageToUser(feedUser);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case com.honestyapps.GameRev.R.id.action_sort:
                openSortBy();
                break;
            case com.honestyapps.GameRev.R.id.action_filter:
                openFilter();
                break;
            case com.honestyapps.GameRev.R.id.action_reset_filter:
                resetFilter();
                break;
        }
    }

    private void openFilter() {
        if (searchFilter != null) {
            Intent intent = FilterBottomSheetActivity.createIntent(this, searchFilter, selectedCategories, categories, tags);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Request code 123 is matched in onActivityResult.
                startActivityForResult(intent, 123,
                        android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
            } else {
                startActivityForResult(intent, 123);
            }
        }
    }

    private void openSortBy() {
        SortByBottomSheetDialogFragment sortByBottomSheetDialogFragment =
                SortByBottomSheetDialogFragment.newInstance(searchFilter.getSortBy());
        sortByBottomSheetDialogFragment.show(getSupportFragmentManager(), sortByBottomSheetDialogFragment.getTag());
    }

    /**
     * Hides the reset controls while the filter is empty.
     *
     * @param visible true when the filter is empty
     */
    private void setControlsVisible(boolean visible) {
        if (visible) {
            binding.resetFilterDivider.setVisibility(View.GONE);
            binding.actionResetFilter.setVisibility(View.GONE);
        } else {
            binding.resetFilterDivider.setVisibility(View.VISIBLE);
            binding.actionResetFilter.setVisibility(View.VISIBLE);
        }
    }


    private void resetFilter() {
        if (searchFilter != null) {
            searchFilter.reset();
        }
    }

    @Override
    public void onSortByChanged(SortByBottomSheetDialogFragment sortByBottomSheetDialogFragment, int sortBy) {
        if (searchFilter != null) {
            searchFilter.setSortBy(sortBy);
        }
    }


    private void loadFilterOptions(User userProfile) {
        if (FeatureFlags.isSearchFilterEnabled()) {
            // Remote search options are used only when enabled and present. Otherwise categories
            // are parsed from the profile's preference schema, with the default string as the only
            // selected category.
            if (TwineApplication.getInstance().isRemoteSearchOptionsEnabled() && UserSession.getInstance().getSearchOptions() != null) {
                selectedCategories = UserSession.getInstance().getSearchOptions().getSelectedCategories();
                categories.addAll(UserSession.getInstance().getSearchOptions().getCategories());
            } else {
                selectedCategories = new ArrayList<>();
                selectedCategories.add(getString(com.honestyapps.GameRev.R.string.tw_default));
                try {
                    JSONObject preferences = new JSONObject(userProfile.getAppSetting().getUserCustomInfoFields().getSetting());
                    Iterator<String> sectionsIterator = preferences.keys();
                    while (sectionsIterator.hasNext()) {
                        // Each schema key maps to an array of field objects. In each section, only
                        // the first object named "category" contributes its "valid_data" values,
                        // and duplicates are skipped.
                        JSONArray section = preferences.getJSONArray(sectionsIterator.next());
                        for (int i = 0; i < section.length(); i++) {
                            JSONObject jsonObj = section.getJSONObject(i);
                            if (jsonObj.getString("name").equals("category")) {
                                JSONArray category = jsonObj.getJSONArray("valid_data");
                                for (int j = 0; j < category.length(); j++) {
                                    String categoryStr = category.get(j).toString();
                                    if (!categories.contains(categoryStr)) {
                                        categories.add(categoryStr);

                                    }
                                }
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Tags come from the profile labels in both branches.
            ArrayList<Label> labels = userProfile.getAppSetting().getLabels();
            Log.info(TAG, "all available tags: " + labels.size());
            for (Label label : labels) {
                tags.add(label.getName());
            }


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK && searchFilter != null) {
                // Copies into the existing instance so the listener set in onCreate stays
                // attached. notifyListener then saves the filter and resets or relaunches the
                // search.
                this.searchFilter.copyFrom((SearchFilter) data.getParcelableExtra("filter"));
                searchFilter.notifyListener();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (searchFilter != null) {
            // The listener set in onCreate refers to this activity, so it is detached here.
            searchFilter.clearListener();
        }
        super.onDestroy();
    }

    @Override
    public void onShowProgressFollow() {
        showLoading(false);
    }

    @Override
    public void onHideProgressFollow() {
        hideLoading();
    }

    @Override
    public void onCancelUnblockUser() {

    }

    @Override
    public void onFailedBlockUnBlockUser() {

    }

    private void hideResults() {
        binding.searchPlaceholder.setVisibility(View.GONE);
    }

    private void showResults() {
        binding.searchPlaceholder.setVisibility(View.VISIBLE);
    }


}
