/*
 * Binds a speaker's name, title line and photo into a cell.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.SpeakerPhotoBinding;
import com.mingle.twine.models.Speaker;
import com.mingle.twine.views.customviews.SquareImageView;

public class SpeakerViewHolder extends BindingViewHolder<SpeakerPhotoBinding, Speaker> {

    public SpeakerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The name label is hidden with GONE when the name is empty. The second line shows the title,
     * or the company name when the title is empty, and is hidden when both are empty.
     */
    public void bindSpeaker(Speaker speaker) {
        if (!TextUtils.isEmpty(speaker.getName())) {
            binding.nameView.setVisibility(View.VISIBLE);
            binding.nameView.setText(speaker.getName());
        } else {
            binding.nameView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(speaker.getTitle())) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(speaker.getTitle());
        } else if (!TextUtils.isEmpty(speaker.getCompanyName())) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(speaker.getCompanyName());
        } else {
            binding.titleView.setVisibility(View.GONE);
        }
        // Only a SquareImageView is forced to a 1:1 aspect ratio before the photo is loaded,
        // cropped to the center with a placeholder.
        if (binding.photoView instanceof SquareImageView) {
            binding.photoView.setAspectRatio(1, 1);
        }
        Glide.with(binding.photoView.getContext()).load(speaker.getProfilePictureUrl()).crossFade().placeholder(R.drawable.tw_image_holder).centerCrop().into(binding.photoView);
    }

    @Override
    public void bind(Speaker item) {
        bindSpeaker(item);
    }

    /**
     * Appends the shown name and title text to the default description for debugging.
     */
    @Override
    public String toString() {
        return super.toString() + " '" + binding.nameView.getText() + "'" + binding.titleView.getText() + "'";
    }
}
