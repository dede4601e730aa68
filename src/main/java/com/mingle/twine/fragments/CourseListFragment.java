/*
 * Shows a two-column grid of courses fetched from the server and opens a detail screen for the
 * course that is tapped. onCreateView builds the grid on the inherited recyclerView field and
 * routes item clicks to this fragment, and onViewCreated then starts loadCourses. The request's
 * callback holds the fragment only weakly. On a usable response it calls showCourses, which stores
 * the list and installs a fresh adapter. onItemClicked reads the stored courses list by position,
 * so that list and the adapter's data must stay the same list.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.ColleCourseDetailActivity;
import com.mingle.twine.databinding.FragmentColleCourseBinding;
import com.mingle.twine.models.Course;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.ItemClickSupport;
import com.mingle.twine.views.adapters.CourseAdapter;
import com.mingle.twine.views.recyclerview.TwineGridLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Grid of courses; GridAutoPlayFragment supplies the recyclerView field that is filled in
 * onCreateView.
 */
public class CourseListFragment extends GridAutoPlayFragment implements ItemClickSupport.OnItemClickListener {
    private FragmentColleCourseBinding binding;
    private CourseAdapter adapter;
    private List<Course> courses;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because the callback and showCourses later reach the
        // progress bar through it.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_colle_course, container, false);
        // recyclerView is not declared in this class, so this assigns the field inherited from
        // GridAutoPlayFragment.
        recyclerView = binding.recyclerView;

        // The tiny margin dimension, in pixels, is the spacing handed to GridItemSpacing.
        int offSet = getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_tiny);
        recyclerView.addItemDecoration(new GridItemSpacing(offSet));

        // Use gridLayoutManager
        final TwineGridLayoutManager gridLayoutManager = new TwineGridLayoutManager(
                getContext(), 2
        );

        // Each position spans 1 of the 2 columns, so every course fills one cell and each row
        // holds two courses.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        };

        recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        // Taps on any row go to onItemClicked with the tapped adapter position.
        ItemClickSupport.getOrCreate(recyclerView).setOnItemClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadCourses();
    }

    //region Load Course
    //***********************  load colle courses  ***********************//
    private static class CoursesCallback implements Callback<ArrayList<Course>> {

        /**
         * A weak reference lets the fragment be collected while the request is still pending, so
         * each callback method first checks it for null.
         */
        private WeakReference<CourseListFragment> fragmentRef;

        public CoursesCallback(CourseListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<ArrayList<Course>> call, Response<ArrayList<Course>> response) {
            // If the fragment has already been collected, the response is dropped.
            if (fragmentRef.get() == null) return;

            // Only a response with no error body and a non-null body reaches showCourses, which
            // hides the progress bar; an error response hides it here.
            if (response.errorBody() == null) {
                if (response.body() != null) {
                    fragmentRef.get().showCourses(response.body());
                }
            } else {
                fragmentRef.get().binding.progressBar.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Course>> call, Throwable t) {
            if (fragmentRef.get() == null) return;
            // On a network failure the spinner is hidden and the grid is left as it was.
            fragmentRef.get().binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the spinner and enqueues the course request, built from the common parameters,
     * asynchronously; the result arrives in CoursesCallback.
     */
    private void loadCourses() {
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        Map<String, Object> parameters = new Base(getContext()).buildParams();
        Call<ArrayList<Course>> call = retrofitHelper.getApi()
                .getCourses(parameters);
        Callback<ArrayList<Course>> callback = new CoursesCallback(this);
        call.enqueue(callback);
    }

    /**
     * Each call replaces both the stored list and the adapter instead of updating the existing
     * adapter.
     */
    private void showCourses(List<Course> courses) {
        binding.progressBar.setVisibility(View.INVISIBLE);
        this.courses = courses;
        adapter = new CourseAdapter(courses);
        recyclerView.setAdapter(adapter);
    }
    //endregion

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        // The position indexes the same list that was given to CourseAdapter, so the tapped cell
        // and the course passed to the detail screen match.
        Intent intent = ColleCourseDetailActivity.createIntent(getContext(), courses.get(position));
        startActivity(intent);
    }
}
