/*
 * Fills a speaker row through the base class's binding, loading the photo with Glide.
 */
package com.mingle.hub.views.adapters.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.SpeakerItemBinding;
import com.mingle.twine.models.Speaker;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;

/**
 * A speaker of a hub event: photo, name, and title (or company when there is no title).
 */
public class SpeakerViewHolder extends BindingViewHolder<SpeakerItemBinding, Speaker> {

    public SpeakerViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Speaker speaker) {
        Glide.with(binding.avatarImage.getContext())
                .load(speaker.getProfilePictureUrl())
                .placeholder(R.drawable.tw_image_holder)
                .into(binding.avatarImage);
        binding.nameText.setText(speaker.getName());
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the company
        // name.
        binding.titleText.setText(!TextUtils.isEmpty(speaker.getTitle()) ? speaker.getTitle() : speaker.getCompanyName());
    }
}
