package com.mingle.photofilter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the filter previews of one category as a selectable list and reports the tapped entry's
 * filter type to the listener.
 */
public class PreviewImageFilterAdapter extends RecyclerView.Adapter<PreviewImageFilterAdapter.FilterViewHolder> {
    private RealmConfigHolder.FilterList filterList;

    private OnFilterItemClickListener listener;
    private FilterCategory category;
    /**
     * Starts at 0, the "No Filter" entry that every category puts first, so that entry is
     * highlighted until the user taps another.
     */
    private int selectedPosition = 0;
    private Context context;

    public enum FilterCategory {
        IMAGE_FILTER, IMAGE_EFFECT, IMAGE_ADJUSTMENT
    }

    public PreviewImageFilterAdapter(Context context, OnFilterItemClickListener listener, FilterCategory category) {
        this.context = context;
        this.listener = listener;
        this.category = category;
        initData();
    }

    /**
     * Fills the list once, at construction. An entry's order of addition is its adapter position,
     * so reordering these calls reorders the list.
     */
    private void initData() {

        filterList = new RealmConfigHolder.FilterList();

        // Added before the category branch, so position 0 is always "No Filter" with a null type,
        // and the listener receives null when it is tapped.
        filterList.add("No Filter", null, R.Drawable2.filter_preview_normal);

        // The category must be non-null, or this call throws while the adapter is being
        // constructed.
        if (category.equals(FilterCategory.IMAGE_FILTER)) {
            filterList.add("ToneCurve", RealmConfigHolder.FilterType.TONE_CURVE, R.Drawable2.filter_preview_tone_curve);
            filterList.add("Lookup (Amatorka)", RealmConfigHolder.FilterType.LOOKUP_AMATORKA, R.Drawable2.filter_preview_lookup_amatorka);
            filterList.add("Saturation", RealmConfigHolder.FilterType.SATURATION, R.Drawable2.filter_preview_saturation);
            filterList.add("Exposure", RealmConfigHolder.FilterType.EXPOSURE, R.Drawable2.filter_preview_exposure);
            filterList.add("Highlight Shadow", RealmConfigHolder.FilterType.HIGHLIGHT_SHADOW, R.Drawable2.filter_preview_highlight_shadow);
            filterList.add("Gamma", RealmConfigHolder.FilterType.GAMMA, R.Drawable2.filter_preview_gamma);
            filterList.add("RGB Dilation", RealmConfigHolder.FilterType.RGB_DILATION, R.Drawable2.filter_preview_rgb_dilation);

            filterList.add("Kuwahara", RealmConfigHolder.FilterType.KUWAHARA, R.Drawable2.filter_preview_kuwahara);

            filterList.add("Vignette", RealmConfigHolder.FilterType.VIGNETTE, R.Drawable2.filter_preview_vignette);
            filterList.add("Haze", RealmConfigHolder.FilterType.HAZE, R.Drawable2.filter_preview_haze);
            filterList.add("Hue", RealmConfigHolder.FilterType.HUE, R.Drawable2.filter_preview_hue);

            filterList.add("Sepia", RealmConfigHolder.FilterType.SEPIA, R.Drawable2.filter_preview_sepia);
            filterList.add("Emboss", RealmConfigHolder.FilterType.EMBOSS, R.Drawable2.filter_preview_emboss);
            filterList.add("Posterize", RealmConfigHolder.FilterType.POSTERIZE, R.Drawable2.filter_preview_posterize);
            filterList.add("Monochrome", RealmConfigHolder.FilterType.MONOCHROME, R.Drawable2.filter_preview_monochrome);

            filterList.add("RGB", RealmConfigHolder.FilterType.RGB, R.Drawable2.filter_preview_rgb);
            filterList.add("Toon", RealmConfigHolder.FilterType.TOON, R.Drawable2.filter_preview_toon);
            filterList.add("Smooth Toon", RealmConfigHolder.FilterType.SMOOTH_TOON, R.Drawable2.filter_preview_smooth_toon);
            filterList.add("False Color", RealmConfigHolder.FilterType.FALSE_COLOR, R.Drawable2.filter_preview_false_color);
            filterList.add("CGA Color Space", RealmConfigHolder.FilterType.CGA_COLORSPACE, R.Drawable2.filter_preview_cga_color_space);
            filterList.add("Invert", RealmConfigHolder.FilterType.INVERT, R.Drawable2.filter_preview_invert);
            filterList.add("Box Blur", RealmConfigHolder.FilterType.BOX_BLUR, R.Drawable2.filter_preview_box_blur);
            filterList.add("Grayscale", RealmConfigHolder.FilterType.GRAYSCALE, R.Drawable2.filter_preview_gray_scale);

            filterList.add("Dilation", RealmConfigHolder.FilterType.DILATION, R.Drawable2.filter_preview_dilation);

            filterList.add("Sketch", RealmConfigHolder.FilterType.SKETCH, R.Drawable2.filter_preview_sketch);

            filterList.add("Halftone", RealmConfigHolder.FilterType.HALFTONE, R.Drawable2.filter_preview_halftone);
            filterList.add("Laplacian", RealmConfigHolder.FilterType.LAPLACIAN, R.Drawable2.filter_preview_laplacian);
            filterList.add("Weak Pixel Inclusion", RealmConfigHolder.FilterType.WEAK_PIXEL_INCLUSION, R.Drawable2.filter_preview_weak_pixel_inclusion);
        } else if (category.equals(FilterCategory.IMAGE_EFFECT)) {

            filterList.add("Blend (Difference)", RealmConfigHolder.FilterType.BLEND_DIFFERENCE, R.Drawable2.filter_preview_blend_difference);
            filterList.add("Blend (Color Burn)", RealmConfigHolder.FilterType.BLEND_COLOR_BURN, R.Drawable2.filter_preview_blend_color_burn);
            filterList.add("Blend (Color Dodge)", RealmConfigHolder.FilterType.BLEND_COLOR_DODGE, R.Drawable2.filter_preview_blend_color_dodge);
            filterList.add("Blend (Darken)", RealmConfigHolder.FilterType.BLEND_DARKEN, R.Drawable2.filter_preview_blend_darken);
            filterList.add("Blend (Dissolve)", RealmConfigHolder.FilterType.BLEND_DISSOLVE, R.Drawable2.filter_preview_blend_dissolve);
            filterList.add("Blend (Exclusion)", RealmConfigHolder.FilterType.BLEND_EXCLUSION, R.Drawable2.filter_preview_blend_exclusion);
            filterList.add("Blend (Hard Light)", RealmConfigHolder.FilterType.BLEND_HARD_LIGHT, R.Drawable2.filter_preview_blend_hard_light);
            filterList.add("Blend (Lighten)", RealmConfigHolder.FilterType.BLEND_LIGHTEN, R.Drawable2.filter_preview_blend_lighten);
            filterList.add("Blend (Add)", RealmConfigHolder.FilterType.BLEND_ADD, R.Drawable2.filter_preview_blend_add);
            filterList.add("Blend (Overlay)", RealmConfigHolder.FilterType.BLEND_OVERLAY, R.Drawable2.filter_preview_blend_overlay);
            filterList.add("Blend (Screen)", RealmConfigHolder.FilterType.BLEND_SCREEN, R.Drawable2.filter_preview_blend_screen);
            filterList.add("Blend (Color)", RealmConfigHolder.FilterType.BLEND_COLOR, R.Drawable2.filter_preview_blend_color);
            filterList.add("Blend (Hue)", RealmConfigHolder.FilterType.BLEND_HUE, R.Drawable2.filter_preview_blend_hue);
            filterList.add("Blend (Saturation)", RealmConfigHolder.FilterType.BLEND_SATURATION, R.Drawable2.filter_preview_blend_saturation);
            filterList.add("Blend (Soft Light)", RealmConfigHolder.FilterType.BLEND_SOFT_LIGHT, R.Drawable2.filter_preview_blend_soft_light);
            filterList.add("Blend (Subtract)", RealmConfigHolder.FilterType.BLEND_SUBTRACT, R.Drawable2.filter_preview_blend_subtract);
        } else if (category.equals(FilterCategory.IMAGE_ADJUSTMENT)) {
            filterList.add("Contrast", RealmConfigHolder.FilterType.CONTRAST, R.Drawable2.filter_preview_contrast);
            filterList.add("Pixelation", RealmConfigHolder.FilterType.PIXELATION, R.Drawable2.filter_preview_pixelation);
            filterList.add("Brightness", RealmConfigHolder.FilterType.BRIGHTNESS, R.Drawable2.filter_preview_normal);
            filterList.add("Sharpness", RealmConfigHolder.FilterType.SHARPEN, R.Drawable2.filter_preview_sharpness);
            filterList.add("White Balance", RealmConfigHolder.FilterType.WHITE_BALANCE, R.Drawable2.filter_preview_white_balance);
            filterList.add("Gaussian Blur", RealmConfigHolder.FilterType.GAUSSIAN_BLUR, R.Drawable2.filter_preview_gaussian_blur);
            filterList.add("Bulge Distortion", RealmConfigHolder.FilterType.BULGE_DISTORTION, R.Drawable2.filter_preview_bulge_distortion);
            filterList.add("Swirl", RealmConfigHolder.FilterType.SWIRL, R.Drawable2.filter_preview_swirl);
            filterList.add("Color Balance", RealmConfigHolder.FilterType.COLOR_BALANCE, R.Drawable2.filter_preview_color_balance);
            filterList.add("Levels Min (Mid Adjust)", RealmConfigHolder.FilterType.LEVELS_FILTER_MIN, R.Drawable2.filter_preview_levels_min_mid_adjust);
            filterList.add("Bilateral Blur", RealmConfigHolder.FilterType.BILATERAL_BLUR, R.Drawable2.filter_preview_bilateral_blur);
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.Layout2.view_preview_filter_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, int position) {
        // Types, titles and preview ids are read at the same position, so all three must stay the
        // same length and in the same order.
        final RealmConfigHolder.FilterType filterType = filterList.types.get(position);
        holder.titleView.setText(filterList.titles.get(position));
        holder.previewView.setImageResource(filterList.previewIds.get(position));

        // Every bind sets both the selected state and the text colour, because recycled views keep
        // whatever the row they last showed had set.
        if (selectedPosition == position) {
            holder.container.setSelected(true);
            holder.titleView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        } else {
            holder.container.setSelected(false);
            holder.titleView.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the highlight moves and must be non-null. Tapping
                // the row that is already selected still calls it again.
                listener.onFilterItemSelected(filterType);
                selectedPosition = holder.e();
                // Rebinds every row so the previously highlighted row is cleared along with the
                // new one set.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts titles only, which is why the parallel lists must match in size.
        return filterList.titles.size();
    }

    /**
     * Looks up the row's views once per inflated item so binding does not search the layout again.
     */
    class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView previewView;
        LinearLayout container;

        FilterViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.Id.photobooth_item_filter_text);
            previewView = (ImageView) itemView.findViewById(R.Id.photobooth_item_effect_show_image);
            container = (LinearLayout) itemView.findViewById(R.Id.photobooth_filter_item_box);
        }
    }

    /**
     * Gets null for the "No Filter" entry.
     */
    public interface OnFilterItemClickListener {
        void onFilterItemSelected(RealmConfigHolder.FilterType filterType);
    }
}
