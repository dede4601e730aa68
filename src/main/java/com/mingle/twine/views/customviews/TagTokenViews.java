/*
 * Static factories build tag chips for FlexboxLayout containers. Each one inflates a token layout,
 * sets its text and background resource, and gives it wrap-content layout params. Those params use
 * the tw_label_margin dimension as the left and top margin and none on the right or bottom, so
 * chips are spaced only by their own leading margins. The colored variants take drawable and color
 * resource ids. When the feature flag is on and sub-app info is present, primary and secondary
 * round shapes are repainted with the sub-app's colors. No state is kept between calls.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.honestyapps.GameRev.R;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.Label;
import com.mingle.twine.utils.AppUtils;

public class TagTokenViews {

    /**
     * Builds a gray suggestion chip with the layout's default text color. The label must be
     * non-null, since its name is read directly.
     */
    public static View createSuggestTagView(Context context, Label label) {
        View tagView = View.inflate(context, R.layout.view_suggest_tag_token, null);

        TextView labelText = tagView.findViewById(R.id.tvTag);
        RelativeLayout tagTokenBackground = tagView.findViewById(R.id.bgSuggestTag);

        labelText.setText(label.getName());
        tagTokenBackground.setBackgroundResource(R.drawable.tw_shape_round_true_gray_color);

        FlexboxLayout.LayoutParams params =
                new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

        // Margins are in pixels from getDimensionPixelSize, applied as left and top only, with
        // right and bottom set to zero.
        params.setMargins(
                context.getResources().getDimensionPixelSize(R.dimen.tw_label_margin),
                context.getResources().getDimensionPixelSize(R.dimen.tw_label_margin),
                0,
                0);
        tagView.setLayoutParams(params);
        return tagView;
    }

    /**
     * tagTokenBg is a drawable resource id and textColor is a color resource id resolved through
     * ContextCompat. A raw ARGB int passed as textColor would be looked up as a resource id rather
     * than used as a color.
     */
    public static View createSuggestTagView(
            Context context,
            Label label,
            int tagTokenBg,
            int textColor) {

        View tagView = View.inflate(context, R.layout.view_suggest_tag_token, null);

        TextView labelText = tagView.findViewById(R.id.tvTag);
        RelativeLayout tagTokenBackground = tagView.findViewById(R.id.bgSuggestTag);

        labelText.setText(label.getName());
        labelText.setTextColor(ContextCompat.getColor(context, textColor));
        tagTokenBackground.setBackgroundResource(tagTokenBg);

        FlexboxLayout.LayoutParams params =
                new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

        params.setMargins(
                context.getResources().getDimensionPixelSize(R.dimen.tw_label_margin),
                context.getResources().getDimensionPixelSize(R.dimen.tw_label_margin),
                0,
                0);
        tagView.setLayoutParams(params);

        // Recoloring runs only when every nested check passes: the flag is on, the application
        // context is a TwineApplication, sub-app info exists, the inflated background is a
        // GradientDrawable, and tagTokenBg is exactly the primary or secondary round shape. Any
        // other drawable id keeps its resource colors.
        if (FeatureFlags.isFeatureFEnabled()) {
            if (context.getApplicationContext() instanceof TwineApplication) {
                TwineApplication application = (TwineApplication) context.getApplicationContext();
                if (application.getHubService().getSubAppInfo() != null) {
                    if (tagTokenBackground.getBackground() instanceof GradientDrawable) {
                        // Stroke width is the tw_line_height dimension truncated to whole pixels.
                        // Fill and stroke get the same color, so the border matches the fill.
                        int strokeWidth = (int) context.getResources().getDimension(R.dimen.tw_line_height);
                        GradientDrawable drawable = (GradientDrawable) tagTokenBackground.getBackground();
                        if (tagTokenBg == R.drawable.tw_shape_round_primary_color) {
                            // Color.parseColor throws on an unparseable string, so the sub-app
                            // color is applied only when AppUtils.isValidColor accepts it;
                            // otherwise the drawable keeps its resource colors.
                            if (AppUtils.isValidColor(application.getHubService().getSubAppInfo().getColorMain())) {
                                drawable.setColor(Color.parseColor(application.getHubService().getSubAppInfo().getColorMain()));
                                drawable.setStroke(strokeWidth, Color.parseColor(application.getHubService().getSubAppInfo().getColorMain()));
                            }
                        } else if (tagTokenBg == R.drawable.tw_shape_round_secondary_color) {
                            if (AppUtils.isValidColor(application.getHubService().getSubAppInfo().getColorSecondary())) {
                                drawable.setColor(Color.parseColor(application.getHubService().getSubAppInfo().getColorSecondary()));
                                drawable.setStroke(strokeWidth, Color.parseColor(application.getHubService().getSubAppInfo().getColorSecondary()));
                            }
                        }
                    }
                }
            }
        }

        return tagView;
    }

    /**
     * Builds the same gray chip and margins as the first factory, but shows the localized
     * add-new-tag string instead of a label name.
     */
    public static View createAddNewTagView(Context context) {
        View tagView = View.inflate(context, R.layout.view_suggest_tag_token, null);

        TextView labelText = tagView.findViewById(R.id.tvTag);
        RelativeLayout tagTokenBackground = tagView.findViewById(R.id.bgSuggestTag);
        labelText.setText(context.getResources().getString(R.string.tw_edit_profile_basic_add_new_tag));
        tagTokenBackground.setBackgroundResource(R.drawable.tw_shape_round_true_gray_color);

        FlexboxLayout.LayoutParams params =
                new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

        params.setMargins(
                context.getResources().getDimensionPixelSize(R.dimen.tw_label_margin),
                context.getResources().getDimensionPixelSize(R.dimen.tw_label_margin),
                0,
                0);
        tagView.setLayoutParams(params);
        return tagView;
    }

    /**
     * Uses the view_tag_token layout, which adds an icon beside the name; the icon is always set
     * to tw_tag_delete. Text color and background follow the same resource-id rules as the colored
     * suggestion chip.
     */
    public static View createTagView(
            Context context,
            Label label,
            int tagTokenBg,
            int textColor) {
        View tagView = View.inflate(context, R.layout.view_tag_token, null);

        TextView labelText = tagView.findViewById(R.id.tvTag);
        ImageView tagIcon = tagView.findViewById(R.id.imgTagIco);
        LinearLayout tagTokenBackground = tagView.findViewById(R.id.bgTag);

        labelText.setText(label.getName());
        labelText.setTextColor(ContextCompat.getColor(context, textColor));
        tagTokenBackground.setBackgroundResource(tagTokenBg);
        tagIcon.setImageResource(R.drawable.tw_tag_delete);

        // Uses the same gate as the colored suggestion chip, so only the primary and secondary
        // round shapes are repainted, and only with colors that pass the validity check.
        if (FeatureFlags.isFeatureFEnabled()) {
            if (context.getApplicationContext() instanceof TwineApplication) {
                TwineApplication application = (TwineApplication) context.getApplicationContext();
                if (application.getHubService().getSubAppInfo() != null) {
                    if (tagTokenBackground.getBackground() instanceof GradientDrawable) {
                        GradientDrawable drawable = (GradientDrawable) tagTokenBackground.getBackground();
                        int strokeWidth = (int) context.getResources().getDimension(R.dimen.tw_line_height);
                        if (tagTokenBg == R.drawable.tw_shape_round_primary_color) {
                            if (AppUtils.isValidColor(application.getHubService().getSubAppInfo().getColorMain())) {
                                drawable.setColor(Color.parseColor(application.getHubService().getSubAppInfo().getColorMain()));
                                drawable.setStroke(strokeWidth, Color.parseColor(application.getHubService().getSubAppInfo().getColorMain()));
                            }
                        } else if (tagTokenBg == R.drawable.tw_shape_round_secondary_color) {
                            if (AppUtils.isValidColor(application.getHubService().getSubAppInfo().getColorSecondary())) {
                                drawable.setColor(Color.parseColor(application.getHubService().getSubAppInfo().getColorSecondary()));
                                drawable.setStroke(strokeWidth, Color.parseColor(application.getHubService().getSubAppInfo().getColorSecondary()));
                            }
                        }
                    }
                }
            }
        }

        // These params are set after any recoloring. Their margins equal the suggestion chips'
        // margins, so both kinds of chip are spaced the same in a flex row.
        FlexboxLayout.LayoutParams params =
                new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        params.setMargins(
                context.getResources().getDimensionPixelSize(R.dimen.tw_label_margin),
                context.getResources().getDimensionPixelSize(R.dimen.tw_label_margin),
                0,
                0);
        tagView.setLayoutParams(params);
        return tagView;
    }

}
