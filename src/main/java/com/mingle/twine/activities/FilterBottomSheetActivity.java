package com.mingle.twine.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.EditText;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.twine.databinding.ActivityMeetFilterBottomSheetBinding;
import com.mingle.twine.fragments.CareerFilterFragment;
import com.mingle.twine.fragments.CategoryTagFragment;
import com.mingle.twine.models.SearchFilter;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.customviews.viewpagerbottomsheet.ViewPagerBottomSheetBehavior;
import com.mingle.twine.views.customviews.viewpagerbottomsheet.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet screen that edits a SearchFilter across swipeable pages. The same filter object is
 * changed in place by the page callbacks and handed back to the caller on apply.
 */
public class FilterBottomSheetActivity extends TwineBaseActivity implements View.OnClickListener,
        CareerFilterFragment.OnSelectedCareersChange, CategoryTagFragment.OnSelectedValuesChangeListener {
    private ActivityMeetFilterBottomSheetBinding binding;
    private ArrayList<String> careers;
    private ViewPagerBottomSheetBehavior bottomSheetBehavior;
    private PagerAdapter pagerAdapter;
    private ArrayList<String> categories, tags;
    private SearchFilter filter;

    /**
     * These keys must match onSaveInstanceState and restoreState, because restoreState reads
     * either this intent's extras or the saved state with the same names.
     */
    public static Intent createIntent(Context context, SearchFilter filter,
            List<String> careers, List<String> category, List<String> tags) {
        Intent intent = new Intent(context, FilterBottomSheetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("all-career", (ArrayList<String>) careers);
        bundle.putStringArrayList("all-category", (ArrayList<String>) category);
        bundle.putStringArrayList("all-tag", (ArrayList<String>) tags);
        bundle.putParcelable("filter", filter);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Writes the same four keys as createIntent, so restoreState can read this bundle or the
     * launch extras.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putStringArrayList("all-career", careers);
        outState.putStringArrayList("all-category", categories);
        outState.putStringArrayList("all-tag", tags);
        outState.putParcelable("filter", filter);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStatusBar(true);
        // Window enter transitions and status bar colour need API 21, so older devices open
        // without the slide-up.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition slideUpTransition = TransitionInflater.from(this).inflateTransition(R.transition.bottom_sheet_slide_up_transition);
            Log.info(FilterBottomSheetActivity.class.getSimpleName(), "slideUpTransition: " + (slideUpTransition == null));
            getWindow().setEnterTransition(slideUpTransition);
        }
        // Saved state wins over the launch extras, so filter edits made before the activity was
        // recreated are kept.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            restoreState(getIntent().getExtras());
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meet_filter_bottom_sheet);
        // The career page is shown only when there is more than one career; otherwise the two-page
        // categories/tags adapter is used.
        if (careers.size() > 1) {
            pagerAdapter = new CareerCategoryTagPagerAdapter(getSupportFragmentManager(), filter, careers, categories, tags);
        } else {
            pagerAdapter = new CategoryTagPagerAdapter(getSupportFragmentManager(), filter, categories, tags);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit is at least the page count minus one, so every page's fragment stays alive and
        // keeps its selections while swiping.
        if (careers.size() > 1) {
            binding.viewPager.setOffscreenPageLimit(3);
        } else {
            binding.viewPager.setOffscreenPageLimit(2);
        }
        binding.slidingTabs.setupWithViewPager(binding.viewPager);
        ViewPagerHelper.attach(binding.viewPager);
        setupViews(binding);
        binding.tvApply.setTextColor(AppUtils.getPrimaryColor(this));
    }

    private void restoreState(Bundle savedInstanceState) {
        careers = savedInstanceState.getStringArrayList("all-career");
        categories = savedInstanceState.getStringArrayList("all-category");
        tags = savedInstanceState.getStringArrayList("all-tag");
        filter = savedInstanceState.getParcelable("filter");
    }

    private void setupViews(ActivityMeetFilterBottomSheetBinding binding) {
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(binding.filterBottomSheet);
        // Expanded uses the primary status bar colour and hidden closes the screen. Dragging,
        // settling and collapsed keep the current colour, and any other state goes back to
        // transparent.
        bottomSheetBehavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                    case BottomSheetBehavior.STATE_SETTLING:
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        updateStatusBar(false);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // Hidden is reached by Apply and by tapping outside, so both paths end the
                        // activity here.
                        finish();
                        break;
                    default:
                        updateStatusBar(true);
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        binding.tvApply.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
    }

    /**
     * true gives a transparent status bar and false the primary colour; below API 21 nothing
     * changes.
     */
    private void updateStatusBar(boolean transparent) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor((transparent ? Color.TRANSPARENT : AppUtils.getPrimaryColor(FilterBottomSheetActivity.this)));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_apply:
                // The result must be set before hiding, because the hidden state calls finish().
                applyFilter();
                // hide the sheet
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case R.id.bottomSheetContainer:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            default:
                if (v == binding.rootLayout) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;
        }
    }

    /**
     * Returns the launch intent with the edited filter under "filter", so the caller also gets
     * back the lists it passed in.
     */
    private void applyFilter() {
        setResult(RESULT_OK, getIntent().putExtra("filter", filter));
    }

    /**
     * The label must match the strings given to CategoryTagFragment.newInstance ("Categories",
     * "Tags"); any other label is ignored.
     */
    @Override
    public void onChange(List<String> values, String filter) {
        switch (filter) {
            case "Categories":
                this.filter.setCategoryFilter(values);
                break;
            case "Tags":
                this.filter.setTagFilter(values);
                break;
        }
    }

    @Override
    public void onSelectedCareersChange(List<String> values) {
        filter.setCareerFilter(values);
    }

    @Override
    public void onSearchBarClicked(EditText searchView) {
        // expand the sheet
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Page 0 is categories and page 1 is tags. With null tags only the categories page exists.
     */
    private static class CategoryTagPagerAdapter extends FragmentStatePagerAdapter {

        final int pageCount = 2;
        private final ArrayList<String> categories, tags;
        private String[] titles = {"categories", "tags"};
        private SearchFilter filter;

        private CategoryTagPagerAdapter(FragmentManager fm, SearchFilter filter, ArrayList<String> categories, ArrayList<String> tags) {
            super(fm);
            this.categories = categories;
            this.tags = tags;
            this.filter = filter;
        }

        @Override
        public int getCount() {
            return tags != null ? pageCount : pageCount - 1;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return CategoryTagFragment.newInstance(1, categories, filter.getCategoryFilter(), "Categories");
                case 1:
                    return CategoryTagFragment.newInstance(1, tags, filter.getTagFilter(), "Tags");
                // Positions outside 0..1 fall back to the categories page.
                default:
                    return CategoryTagFragment.newInstance(1, categories, filter.getCategoryFilter(), "Categories");
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Pages are careers, categories, tags in that order. Null tags drop the last page.
     */
    private static class CareerCategoryTagPagerAdapter extends FragmentStatePagerAdapter {

        final int pageCount = 3;
        private final ArrayList<String> careers, categories, tags;
        private String[] titles = {"show me", "categories", "tags"};
        private SearchFilter filter;

        private CareerCategoryTagPagerAdapter(FragmentManager fm, SearchFilter filter, ArrayList<String> careers, ArrayList<String> categories, ArrayList<String> tags) {
            super(fm);
            this.careers = careers;
            this.categories = categories;
            this.tags = tags;
            this.filter = filter;
        }

        @Override
        public int getCount() {
            return tags != null ? pageCount : pageCount - 1;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // onCreate only creates this adapter when careers has more than one entry, so
                    // the empty-list branch is not reached from there.
                    return careers.size() > 1 ?
                            CareerFilterFragment.newInstance(2, careers, filter.getCareerFilter()) :
                            CareerFilterFragment.newInstance(2, new ArrayList<String>(), filter.getCareerFilter());
                case 1:
                    return CategoryTagFragment.newInstance(1, categories, filter.getCategoryFilter(), "Categories");
                case 2:
                    return CategoryTagFragment.newInstance(1, tags, filter.getTagFilter(), "Tags");
                default:
                    return CareerFilterFragment.newInstance(position + 1, careers, filter.getCareerFilter());
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
