/*
 * Hosts the course list: it inflates the data-bound layout, sets up the toolbar, and puts a new
 * CourseListFragment into the layoutContent container.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ActivityColleCourseBinding;
import com.mingle.twine.fragments.CourseListFragment;

public class ColleCourseActivity extends TwineBaseActivity {
    ActivityColleCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_colle_course);

        setupToolbar();

        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, new CourseListFragment()).commit();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.courses_offered);
        // The built-in title is hidden because the text is shown in the layout's own titleText
        // view; the up arrow is enabled.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
