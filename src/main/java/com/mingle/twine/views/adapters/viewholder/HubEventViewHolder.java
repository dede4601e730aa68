/*
 * Fills an event card from a HubEvent: banner image, location, name, price and date range. Any
 * optional text whose source is empty is hidden.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.hub.models.HubEvent;
import com.mingle.twine.databinding.EventItemBinding;
import com.mingle.twine.utils.DateUtils2;

public class HubEventViewHolder extends BindingViewHolder<EventItemBinding, Object> {

    @Override
    public void bind(Object data) {
        bindEvent((HubEvent)data);
    }

    public HubEventViewHolder(View view) {
        super(view);
    }

    /**
     * Each optional field sets its visibility in both branches, so a recycled holder keeps nothing
     * from the previous event.
     */
    public void bindEvent(HubEvent event) {
        // The white rectangle shows while loading and when the banner fails.
        Glide.with(binding.backgroundImage.getContext())
                .load(event.getBannerUrl())
                .placeholder(R.drawable.tw_place_holder_rect_white)
                .error(R.drawable.tw_place_holder_rect_white)
                .into(binding.backgroundImage);

        if (!TextUtils.isEmpty(event.getLocation())) {
            binding.locationText.setText(event.getLocation());
            binding.locationText.setVisibility(View.VISIBLE);
        } else {
            binding.locationText.setVisibility(View.GONE);
        }

        // The name is always shown, with no empty check, unlike the price below.
        binding.priceText.setText(event.getName());

        if (!TextUtils.isEmpty(event.getBasicPrice())) {
            binding.nameText.setText(event.getBasicPrice());
            binding.nameText.setVisibility(View.VISIBLE);
        } else {
            binding.nameText.setVisibility(View.GONE);
        }

        // A date range needs both ends. A null result from formatDateRange also hides dateText.
        if (!TextUtils.isEmpty(event.getFromDate())
                && !TextUtils.isEmpty(event.getToDate())) {
            String formattedDate = DateUtils2.formatDateRange(event.getFromDate(),
                    event.getToDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

            if (formattedDate != null) {
                binding.dateText.setVisibility(View.VISIBLE);
                binding.dateText.setText(formattedDate);
            } else {
                binding.dateText.setVisibility(View.GONE);
            }
        } else {
            binding.dateText.setVisibility(View.GONE);
        }
    }
}
