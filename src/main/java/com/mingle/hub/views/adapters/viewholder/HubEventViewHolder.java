/*
 * Binds an event to a data-bound row. The constructor fixes whether the divider shows, and
 * bindEvent fills every field on each call, so a recycled row keeps nothing from the event it
 * showed before.
 */
package com.mingle.hub.views.adapters.viewholder;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.date.DateUtils2;
import com.mingle.hub.models.HubEvent;
import com.mingle.twine.databinding.SearchResultEventItemBinding;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * A row of the hub's event search results and sectioned event lists: the event's logo, name,
 * price, start time and location, with a bookmark button that shows whether it is bookmarked.
 */
public class HubEventViewHolder extends SectioningAdapter.ItemViewHolder {

    public final SearchResultEventItemBinding binding;

    /**
     * showDivider draws the line below the row.
     */
    public HubEventViewHolder(View itemView, boolean showDivider) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.dividerView.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }

    public ImageView getBookmarkButton() {
        // The bookmark control is the dateIcon view of the layout.
        return binding.dateIcon;
    }

    public void bindEvent(HubEvent event) {
        Glide.with(binding.eventImage.getContext())
                .load(event.getLogoUrl())
                .placeholder(R.drawable.tw_place_holder_rect_white)
                .into(binding.eventImage);
        binding.titleText.setText(event.getName());
        // A null or empty price hides the price view, and a present price shows it again, because
        // the row may be recycled.
        if (!TextUtils.isEmpty(event.getBasicPrice())) {
            binding.priceText.setText(event.getBasicPrice());
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            binding.priceText.setVisibility(View.GONE);
        }
        // The ISO-style date from the server is reformatted for display, and a null result leaves
        // the time blank.
        String time = DateUtils2.reformatDate(event.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy HH:mm");
        binding.timeText.setText(time != null ? time : "");
        binding.locationText.setText(event.getLocation());
        // The icon is set on every bind, so recycled rows show the bookmark state of the current
        // event.
        getBookmarkButton().setImageResource(event.isBookmarked()
                ? R.drawable.tw_hub_event_bookmark_selected_ico : R.drawable.tw_hub_event_bookmark_ico);
    }
}
