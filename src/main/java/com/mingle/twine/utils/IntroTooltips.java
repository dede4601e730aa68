/*
 * Builds intro tooltips that spotlight a target view and explain it with a message and an OK
 * button. Each factory inflates the same description layout, tints the OK label with the app's
 * primary color, sets its own message and makes OK dismiss the tooltip. It then sets the hole
 * shape, description side, and either a connecting line or a swipe-pointer drawable, and attaches
 * the caller's listener. Each factory returns null unless the context is an Activity, because it
 * takes the layout inflater from it. None of the factories shows the tooltip, so the caller must
 * display the returned instance.
 */
package com.mingle.twine.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.DensityUtils;
import com.mingle.global.widgets.tooltip.Tooltip;
import com.mingle.global.widgets.tooltip.TooltipActionListener;

public class IntroTooltips {
    /**
     * The target gets a circular hole with 10 dp padding and a 2 dp border, and the message sits
     * below it, joined by a visible 20 dp line. Callers must handle a null result.
     */
    public static Tooltip createLikeTooltip(Context context, View targetView, TooltipActionListener tooltipActionListener) {
        // This check guards the Activity cast below. An application or service context skips all
        // setup and returns null.
        if (context instanceof Activity) {
            // Declared final so the OK-button lambda can capture it and dismiss the same instance
            // that is configured and returned here.
            final Tooltip tooltip = new Tooltip(context);

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // The layout is inflated with no parent and handed to the tooltip through
            // setDescriptionView, which decides where it is placed.
            View descriptionView = inflater.inflate(R.layout.view_introduce_description, null);
            TextView tvIntroduce = descriptionView.findViewById(R.id.tv_introduction);
            LinearLayout btnOk = descriptionView.findViewById(R.id.btn_ok);
            TextView tvOk = descriptionView.findViewById(R.id.tvOk);
            tvOk.setTextColor(AppUtils.getPrimaryColor(context));
            tvIntroduce.setText(context.getString(R.string.tw_introduction_like));
            // Tapping OK dismisses this tooltip, which is the only dismissal path besides touching
            // outside it.
            btnOk.setOnClickListener(v -> tooltip.dismiss());

            tooltip.setTargetView(targetView);
            tooltip.setDescriptionView(descriptionView);
            // Dp values are converted for screen density, and the int cast drops any fractional
            // pixel, for example 7.5 becomes 7.
            tooltip.setDescriptionMargin((int) DensityUtils.dpToPx(context, 5.0F));
            tooltip.setHoleStyle(Tooltip.HoleStyle.Circle);
            tooltip.setHolePadding((int) DensityUtils.dpToPx(context, 10.0F));
            tooltip.setHoleBorderWidth((int) DensityUtils.dpToPx(context, 2.0F));
            tooltip.setDescriptionGravity(Gravity.BOTTOM);
            tooltip.setConnectedLineVisibility(View.VISIBLE);
            tooltip.setConnectedLineLength((int) DensityUtils.dpToPx(context, 20.0F));
            // Taps on the spotlighted view are blocked, so the highlighted control cannot be
            // triggered while the tooltip is up.
            tooltip.setIsAllowClickOnTargetView(false);
            tooltip.setTooltipActionListener(tooltipActionListener);
            // Touching outside the tooltip also cancels it, in addition to the OK button.
            tooltip.setCanceledOnTouchOutside(true);
            return tooltip;
        }
        return null;
    }

    /**
     * Uses the same configuration as the like tooltip, with only the message string changed.
     */
    public static Tooltip createDirectMessageTooltip(Context context, View targetView, TooltipActionListener tooltipActionListener) {
        if (context instanceof Activity) {
            final Tooltip tooltip = new Tooltip(context);

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View descriptionView = inflater.inflate(R.layout.view_introduce_description, null);
            TextView tvIntroduce = descriptionView.findViewById(R.id.tv_introduction);
            LinearLayout btnOk = descriptionView.findViewById(R.id.btn_ok);
            TextView tvOk = descriptionView.findViewById(R.id.tvOk);
            tvOk.setTextColor(AppUtils.getPrimaryColor(context));
            tvIntroduce.setText(context.getString(R.string.tw_introduction_direct_message));
            btnOk.setOnClickListener(v -> tooltip.dismiss());

            tooltip.setTargetView(targetView);
            tooltip.setDescriptionView(descriptionView);
            tooltip.setDescriptionMargin((int) DensityUtils.dpToPx(context, 5.0F));
            tooltip.setHoleStyle(Tooltip.HoleStyle.Circle);
            tooltip.setHolePadding((int) DensityUtils.dpToPx(context, 10.0F));
            tooltip.setHoleBorderWidth((int) DensityUtils.dpToPx(context, 2.0F));
            tooltip.setDescriptionGravity(Gravity.BOTTOM);
            tooltip.setConnectedLineVisibility(View.VISIBLE);
            tooltip.setConnectedLineLength((int) DensityUtils.dpToPx(context, 20.0F));
            tooltip.setIsAllowClickOnTargetView(false);
            tooltip.setTooltipActionListener(tooltipActionListener);
            tooltip.setCanceledOnTouchOutside(true);
            return tooltip;
        }
        return null;
    }

    /**
     * The target gets a rectangular hole and the message sits below it. Instead of making the
     * connecting line visible, this variant draws a centered right-swipe pointer and gives the
     * line a length of 40 dp. No hole padding or border is set, so the Tooltip defaults apply.
     */
    public static Tooltip createBlockDeleteTooltip(Context context, View targetView, TooltipActionListener tooltipActionListener) {
        if (context instanceof Activity) {

            final Tooltip tooltip = new Tooltip(context);

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View descriptionView = inflater.inflate(R.layout.view_introduce_description, null);
            TextView tvIntroduce = descriptionView.findViewById(R.id.tv_introduction);
            LinearLayout btnOk = descriptionView.findViewById(R.id.btn_ok);
            TextView tvOk = descriptionView.findViewById(R.id.tvOk);
            tvOk.setTextColor(AppUtils.getPrimaryColor(context));
            tvIntroduce.setText(context.getString(R.string.tw_introduction_block_delete));
            btnOk.setOnClickListener(v -> tooltip.dismiss());

            tooltip.setTargetView(targetView);
            tooltip.setDescriptionView(descriptionView);
            tooltip.setDescriptionMargin((int) DensityUtils.dpToPx(context, 5.0F));
            // A rectangle fits a row-shaped target better than the circle used for single buttons.
            tooltip.setHoleStyle(Tooltip.HoleStyle.Rectangle);
            tooltip.setDescriptionGravity(Gravity.BOTTOM);
            tooltip.setConnectedLineLength((int) DensityUtils.dpToPx(context, 40.0F));
            tooltip.setPointerResourceId(R.drawable.tw_icon_swipe_right);
            tooltip.setPointerGravity(Gravity.CENTER);
            tooltip.setIsAllowClickOnTargetView(false);
            tooltip.setTooltipActionListener(tooltipActionListener);
            tooltip.setCanceledOnTouchOutside(true);
            return tooltip;
        }
        return null;
    }

    /**
     * The message sits above the target, with a 30 dp line length and a centered left-swipe
     * pointer. The hole is rectangular with default padding and border.
     */
    public static Tooltip createFlashChatModeTooltip(Context context, View targetView, TooltipActionListener tooltipActionListener) {
        if (context instanceof Activity) {

            final Tooltip tooltip = new Tooltip(context);

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View descriptionView = inflater.inflate(R.layout.view_introduce_description, null);
            TextView tvIntroduce = descriptionView.findViewById(R.id.tv_introduction);
            LinearLayout btnOk = descriptionView.findViewById(R.id.btn_ok);
            TextView tvOk = descriptionView.findViewById(R.id.tvOk);
            tvOk.setTextColor(AppUtils.getPrimaryColor(context));
            tvIntroduce.setText(context.getString(R.string.tw_introduction_flash_chat_mode));
            btnOk.setOnClickListener(v -> tooltip.dismiss());

            tooltip.setTargetView(targetView);
            tooltip.setDescriptionView(descriptionView);
            tooltip.setDescriptionMargin((int) DensityUtils.dpToPx(context, 5.0F));
            tooltip.setHoleStyle(Tooltip.HoleStyle.Rectangle);
            // With TOP gravity the description is placed above the target, which differs from the
            // first three factories.
            tooltip.setDescriptionGravity(Gravity.TOP);
            tooltip.setConnectedLineLength((int) DensityUtils.dpToPx(context, 30.0F));
            tooltip.setPointerResourceId(R.drawable.tw_icon_swipe_left);
            tooltip.setPointerGravity(Gravity.CENTER);
            tooltip.setIsAllowClickOnTargetView(false);
            tooltip.setTooltipActionListener(tooltipActionListener);
            tooltip.setCanceledOnTouchOutside(true);
            return tooltip;
        }
        return null;
    }

    /**
     * Matches the flash chat mode tooltip except for its message and a right-swipe pointer in
     * place of the left-swipe one.
     */
    public static Tooltip createNormalChatModeTooltip(Context context, View targetView, TooltipActionListener tooltipActionListener) {
        if (context instanceof Activity) {

            final Tooltip tooltip = new Tooltip(context);

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View descriptionView = inflater.inflate(R.layout.view_introduce_description, null);
            TextView tvIntroduce = descriptionView.findViewById(R.id.tv_introduction);
            LinearLayout btnOk = descriptionView.findViewById(R.id.btn_ok);
            TextView tvOk = descriptionView.findViewById(R.id.tvOk);
            tvOk.setTextColor(AppUtils.getPrimaryColor(context));
            tvIntroduce.setText(context.getString(R.string.tw_introduction_normal_chat_mode));
            btnOk.setOnClickListener(v -> tooltip.dismiss());

            tooltip.setTargetView(targetView);
            tooltip.setDescriptionView(descriptionView);
            tooltip.setDescriptionMargin((int) DensityUtils.dpToPx(context, 5.0F));
            tooltip.setHoleStyle(Tooltip.HoleStyle.Rectangle);
            tooltip.setDescriptionGravity(Gravity.TOP);
            tooltip.setConnectedLineLength((int) DensityUtils.dpToPx(context, 30.0F));
            tooltip.setPointerResourceId(R.drawable.tw_icon_swipe_right);
            tooltip.setPointerGravity(Gravity.CENTER);
            tooltip.setIsAllowClickOnTargetView(false);
            tooltip.setTooltipActionListener(tooltipActionListener);
            tooltip.setCanceledOnTouchOutside(true);
            return tooltip;
        }
        return null;
    }

    /**
     * A circular hole with only 2 dp padding hugs a small target. The message sits above it,
     * joined by a visible 30 dp connecting line.
     */
    public static Tooltip createFlashChatTimerTooltip(Context context, View targetView, TooltipActionListener tooltipActionListener) {
        if (context instanceof Activity) {

            final Tooltip tooltip = new Tooltip(context);

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View descriptionView = inflater.inflate(R.layout.view_introduce_description, null);
            TextView tvIntroduce = descriptionView.findViewById(R.id.tv_introduction);
            LinearLayout btnOk = descriptionView.findViewById(R.id.btn_ok);
            TextView tvOk = descriptionView.findViewById(R.id.tvOk);
            tvOk.setTextColor(AppUtils.getPrimaryColor(context));
            tvIntroduce.setText(context.getString(R.string.tw_introduction_flash_chat_timer));
            btnOk.setOnClickListener(v -> tooltip.dismiss());

            tooltip.setTargetView(targetView);
            tooltip.setDescriptionView(descriptionView);
            tooltip.setDescriptionMargin((int) DensityUtils.dpToPx(context, 5.0F));
            tooltip.setHoleStyle(Tooltip.HoleStyle.Circle);
            tooltip.setHolePadding((int) DensityUtils.dpToPx(context, 2.0F));
            tooltip.setHoleBorderWidth((int) DensityUtils.dpToPx(context, 2.0F));
            tooltip.setDescriptionGravity(Gravity.TOP);
            tooltip.setConnectedLineVisibility(View.VISIBLE);
            tooltip.setConnectedLineLength((int) DensityUtils.dpToPx(context, 30.0F));
            tooltip.setIsAllowClickOnTargetView(false);
            tooltip.setTooltipActionListener(tooltipActionListener);
            tooltip.setCanceledOnTouchOutside(true);
            return tooltip;
        }
        return null;
    }
}
