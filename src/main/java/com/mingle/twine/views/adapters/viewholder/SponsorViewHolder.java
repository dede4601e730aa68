/*
 * Binds a sponsor's title, description and logo, and shows a read-more toggle only when the
 * collapsed description is cut off. The holder is its own click listener for that toggle,
 * registered once in the constructor.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.SponsorItemBinding;
import com.mingle.twine.models.Sponsor;
import com.mingle.twine.utils.AppUtils;

public class SponsorViewHolder extends BindingViewHolder<SponsorItemBinding, Sponsor> implements View.OnClickListener {

    public SponsorViewHolder(View itemView) {
        super(itemView);
        binding.descriptionToggle.setOnClickListener(this);
    }

    public void bindSponsor(final Sponsor sponsor) {
        binding.titleView.setText(sponsor.getTitle());
        binding.descriptionView.setText(sponsor.getDescription());

        Glide.with(binding.sponsorImage.getContext()).load(sponsor.getLogoUrl()).placeholder(R.drawable.tw_sponsor_holder).error(R.drawable.tw_sponsor_holder).into(binding.sponsorImage);

        // Whether the text is ellipsized is known only after layout, so the check runs in a global
        // layout listener. The listener removes itself after its first pass, using the removal
        // method of the running API level.
        binding.descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The toggle is shown only while the description is collapsed, non-empty and
                // ellipsized; in every other case it is GONE.
                if (!binding.descriptionView.isExpanded() && binding.descriptionView.getText().length() > 0 && AppUtils.isTextEllipsized(binding.descriptionView)) {
                    binding.descriptionToggle.setVisibility(View.VISIBLE);
                } else {
                    binding.descriptionToggle.setVisibility(View.GONE);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.descriptionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void bind(Sponsor item) {
        bindSponsor(item);
    }

    @Override
    public String toString() {
        return super.toString() + " '" + binding.titleView.getText() + "'" + binding.descriptionView.getText() + "'";
    }

    /**
     * Only the toggle's id is handled; it flips the description's expanded state and sets the
     * label from the new state.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sponsor_description_toggle) {
            binding.descriptionView.toggle();
            binding.descriptionToggle.setText(binding.descriptionView.isExpanded() ? R.string.tw_read_more : R.string.tw_read_less);
        }
    }
}
