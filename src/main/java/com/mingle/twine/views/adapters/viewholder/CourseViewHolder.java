/*
 * Shows a course name and a square photo through its binding.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ViewCourseItemBinding;
import com.mingle.twine.models.Course;

public class CourseViewHolder extends BindingViewHolder<ViewCourseItemBinding, Object> {

    /**
     * Casts to Course; any other type throws ClassCastException.
     */
    @Override
    public void bind(Object data) {
        bindCourse((Course)data);
    }

    public CourseViewHolder(View view) {
        super(view);
    }

    public void bindCourse(Course course) {
        binding.tvName.setText(course.getName());
        // Forces a 1:1 aspect ratio before loading, so centerCrop fills a square.
        binding.imgCourse.setAspectRatio(1, 1);

        // The app icon shows until the photo arrives.
        Glide.with(binding.imgCourse.getContext())
                .load(course.getProfilePhotoUrl())
                .centerCrop()
                .placeholder(R.mipmap.tw_app_icon)
                .dontAnimate()
                .into(binding.imgCourse);
    }

    @Override
    public String toString() {
        return super.toString() + " '" + binding.tvName.getText() + "'" + binding.tvName.getText() + "'";
    }
}
