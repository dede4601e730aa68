/*
 * Draws a side-menu category header whose plus or minus icon follows its expanded state.
 * ParentViewHolder's expand and collapse call setExpanded before animateExpansion, so these
 * overrides set the icon's final rotation first and then animate into it.
 */
package com.mingle.hub.views.adapters.viewholder.sidemenu;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.honestyapps.GameRev.R;
import com.mingle.hub.models.HubMenuCategory;
import com.mingle.twine.databinding.MenuCategoryBinding;

public class MenuCategoryViewHolder extends ParentViewHolder {
    MenuCategoryBinding binding;

    public MenuCategoryViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public void bind(HubMenuCategory category) {
        Context context = itemView.getContext();
        // The category whose name matches the formatted menu title, ignoring case, shows its bare
        // name; every other category gets the category format with its name and its sub-app count,
        // so a category holding three entries passes 3.
        if (!context.getString(R.string.tw_hub_sidemenu_menu_title, context.getString(R.string.tw_app_name)).equalsIgnoreCase(category.getName())) {
            binding.title.setText(context.getString(R.string.tw_hub_sidemenu_menu_category, category.getName(), category.getHubSubAppInfos().size()));
        } else {
            binding.title.setText(category.getName());
        }

        updateIcon(isExpanded());
    }

    private void updateIcon(boolean expand) {
        if (expand) {
            binding.icon.setRotation(180f);
            binding.icon.setImageResource(R.drawable.tw_hub_icon_minus);
        } else {
            binding.icon.setRotation(0f);
            binding.icon.setImageResource(R.drawable.tw_hub_icon_add);
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        updateIcon(expanded);
    }

    @Override
    public void animateExpansion(boolean rotated) {
        super.animateExpansion(rotated);
        RotateAnimation rotateAnimation;

        if (rotated) {
            rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        binding.icon.startAnimation(rotateAnimation);
    }
}
