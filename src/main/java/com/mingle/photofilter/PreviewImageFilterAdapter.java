/*
 * Builds a fixed, titled list of preview thumbnails for one filter category and shows it as
 * selectable RecyclerView rows. The constructor fills the list once, with a "No Filter" entry
 * always first and then the entries for the chosen category. Binding highlights the row at
 * selectedPosition. A tap reports that row's FilterType to the listener, moves the selection and
 * rebinds every row, so only one row appears selected at a time.
 */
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

public class PreviewImageFilterAdapter extends RecyclerView.Adapter<PreviewImageFilterAdapter.FilterViewHolder> {
    /**
     * Holds three lists (titles, types, previewIds) that are read by the same position, so each
     * add call must append one element to each list to keep them aligned.
     */
    private FilterFactory.FilterList filterList;

    /**
     * Called on every row tap without a null check, so the listener must be non-null.
     */
    private OnFilterItemClickListener listener;
    private FilterCategory category;
    /**
     * Starts at 0, which is always the "No Filter" entry, so that row is highlighted before any
     * tap.
     */
    private int selectedPosition = 0;
    /**
     * Used only to resolve the white and black title colors at bind time.
     */
    private Context context;

    /**
     * Chooses which set of entries initData appends after "No Filter".
     */
    public enum FilterCategory {
        IMAGE_FILTER, IMAGE_EFFECT, IMAGE_ADJUSTMENT
    }

    /**
     * initData runs here, so the list is complete before the RecyclerView first asks for
     * getItemCount.
     */
    public PreviewImageFilterAdapter(Context context, OnFilterItemClickListener listener, FilterCategory category) {
        this.context = context;
        this.listener = listener;
        this.category = category;
        initData();
    }

    /**
     * Calls equals on category, so category must be non-null. Item counts per category:
     * IMAGE_FILTER gives 1 + 28 = 29 rows, IMAGE_EFFECT gives 1 + 16 = 17, and IMAGE_ADJUSTMENT
     * gives 1 + 11 = 12.
     */
    private void initData() {

        filterList = new FilterFactory.FilterList();

        // Its type is null, so selecting this row passes null to onFilterItemSelected.
        filterList.add("No Filter", null, R.drawable.filter_preview_normal);

        if (category.equals(FilterCategory.IMAGE_FILTER)) {
            filterList.add("ToneCurve", FilterFactory.FilterType.TONE_CURVE, R.drawable.filter_preview_tone_curve);
            filterList.add("Lookup (Amatorka)", FilterFactory.FilterType.LOOKUP_AMATORKA, R.drawable.filter_preview_lookup_amatorka);
            filterList.add("Saturation", FilterFactory.FilterType.SATURATION, R.drawable.filter_preview_saturation);
            filterList.add("Exposure", FilterFactory.FilterType.EXPOSURE, R.drawable.filter_preview_exposure);
            filterList.add("Highlight Shadow", FilterFactory.FilterType.HIGHLIGHT_SHADOW, R.drawable.filter_preview_highlight_shadow);
            filterList.add("Gamma", FilterFactory.FilterType.GAMMA, R.drawable.filter_preview_gamma);
            filterList.add("RGB Dilation", FilterFactory.FilterType.RGB_DILATION, R.drawable.filter_preview_rgb_dilation);

            filterList.add("Kuwahara", FilterFactory.FilterType.KUWAHARA, R.drawable.filter_preview_kuwahara);

            filterList.add("Vignette", FilterFactory.FilterType.VIGNETTE, R.drawable.filter_preview_vignette);
            filterList.add("Haze", FilterFactory.FilterType.HAZE, R.drawable.filter_preview_haze);
            filterList.add("Hue", FilterFactory.FilterType.HUE, R.drawable.filter_preview_hue);

            filterList.add("Sepia", FilterFactory.FilterType.SEPIA, R.drawable.filter_preview_sepia);
            filterList.add("Emboss", FilterFactory.FilterType.EMBOSS, R.drawable.filter_preview_emboss);
            filterList.add("Posterize", FilterFactory.FilterType.POSTERIZE, R.drawable.filter_preview_posterize);
            filterList.add("Monochrome", FilterFactory.FilterType.MONOCHROME, R.drawable.filter_preview_monochrome);

            filterList.add("RGB", FilterFactory.FilterType.RGB, R.drawable.filter_preview_rgb);
            filterList.add("Toon", FilterFactory.FilterType.TOON, R.drawable.filter_preview_toon);
            filterList.add("Smooth Toon", FilterFactory.FilterType.SMOOTH_TOON, R.drawable.filter_preview_smooth_toon);
            filterList.add("False Color", FilterFactory.FilterType.FALSE_COLOR, R.drawable.filter_preview_false_color);
            filterList.add("CGA Color Space", FilterFactory.FilterType.CGA_COLORSPACE, R.drawable.filter_preview_cga_color_space);
            filterList.add("Invert", FilterFactory.FilterType.INVERT, R.drawable.filter_preview_invert);
            filterList.add("Box Blur", FilterFactory.FilterType.BOX_BLUR, R.drawable.filter_preview_box_blur);
            filterList.add("Grayscale", FilterFactory.FilterType.GRAYSCALE, R.drawable.filter_preview_gray_scale);

            filterList.add("Dilation", FilterFactory.FilterType.DILATION, R.drawable.filter_preview_dilation);

            filterList.add("Sketch", FilterFactory.FilterType.SKETCH, R.drawable.filter_preview_sketch);

            filterList.add("Halftone", FilterFactory.FilterType.HALFTONE, R.drawable.filter_preview_halftone);
            filterList.add("Laplacian", FilterFactory.FilterType.LAPLACIAN, R.drawable.filter_preview_laplacian);
            filterList.add("Weak Pixel Inclusion", FilterFactory.FilterType.WEAK_PIXEL_INCLUSION, R.drawable.filter_preview_weak_pixel_inclusion);
        } else if (category.equals(FilterCategory.IMAGE_EFFECT)) {

            // Every entry in this category uses a blend FilterType.
            filterList.add("Blend (Difference)", FilterFactory.FilterType.BLEND_DIFFERENCE, R.drawable.filter_preview_blend_difference);
            filterList.add("Blend (Color Burn)", FilterFactory.FilterType.BLEND_COLOR_BURN, R.drawable.filter_preview_blend_color_burn);
            filterList.add("Blend (Color Dodge)", FilterFactory.FilterType.BLEND_COLOR_DODGE, R.drawable.filter_preview_blend_color_dodge);
            filterList.add("Blend (Darken)", FilterFactory.FilterType.BLEND_DARKEN, R.drawable.filter_preview_blend_darken);
            filterList.add("Blend (Dissolve)", FilterFactory.FilterType.BLEND_DISSOLVE, R.drawable.filter_preview_blend_dissolve);
            filterList.add("Blend (Exclusion)", FilterFactory.FilterType.BLEND_EXCLUSION, R.drawable.filter_preview_blend_exclusion);
            filterList.add("Blend (Hard Light)", FilterFactory.FilterType.BLEND_HARD_LIGHT, R.drawable.filter_preview_blend_hard_light);
            filterList.add("Blend (Lighten)", FilterFactory.FilterType.BLEND_LIGHTEN, R.drawable.filter_preview_blend_lighten);
            filterList.add("Blend (Add)", FilterFactory.FilterType.BLEND_ADD, R.drawable.filter_preview_blend_add);
            filterList.add("Blend (Overlay)", FilterFactory.FilterType.BLEND_OVERLAY, R.drawable.filter_preview_blend_overlay);
            filterList.add("Blend (Screen)", FilterFactory.FilterType.BLEND_SCREEN, R.drawable.filter_preview_blend_screen);
            filterList.add("Blend (Color)", FilterFactory.FilterType.BLEND_COLOR, R.drawable.filter_preview_blend_color);
            filterList.add("Blend (Hue)", FilterFactory.FilterType.BLEND_HUE, R.drawable.filter_preview_blend_hue);
            filterList.add("Blend (Saturation)", FilterFactory.FilterType.BLEND_SATURATION, R.drawable.filter_preview_blend_saturation);
            filterList.add("Blend (Soft Light)", FilterFactory.FilterType.BLEND_SOFT_LIGHT, R.drawable.filter_preview_blend_soft_light);
            filterList.add("Blend (Subtract)", FilterFactory.FilterType.BLEND_SUBTRACT, R.drawable.filter_preview_blend_subtract);
        } else if (category.equals(FilterCategory.IMAGE_ADJUSTMENT)) {
            filterList.add("Contrast", FilterFactory.FilterType.CONTRAST, R.drawable.filter_preview_contrast);
            filterList.add("Pixelation", FilterFactory.FilterType.PIXELATION, R.drawable.filter_preview_pixelation);
            // This entry reuses the normal preview drawable instead of a dedicated thumbnail.
            filterList.add("Brightness", FilterFactory.FilterType.BRIGHTNESS, R.drawable.filter_preview_normal);
            filterList.add("Sharpness", FilterFactory.FilterType.SHARPEN, R.drawable.filter_preview_sharpness);
            filterList.add("White Balance", FilterFactory.FilterType.WHITE_BALANCE, R.drawable.filter_preview_white_balance);
            filterList.add("Gaussian Blur", FilterFactory.FilterType.GAUSSIAN_BLUR, R.drawable.filter_preview_gaussian_blur);
            filterList.add("Bulge Distortion", FilterFactory.FilterType.BULGE_DISTORTION, R.drawable.filter_preview_bulge_distortion);
            filterList.add("Swirl", FilterFactory.FilterType.SWIRL, R.drawable.filter_preview_swirl);
            filterList.add("Color Balance", FilterFactory.FilterType.COLOR_BALANCE, R.drawable.filter_preview_color_balance);
            filterList.add("Levels Min (Mid Adjust)", FilterFactory.FilterType.LEVELS_FILTER_MIN, R.drawable.filter_preview_levels_min_mid_adjust);
            filterList.add("Bilateral Blur", FilterFactory.FilterType.BILATERAL_BLUR, R.drawable.filter_preview_bilateral_blur);
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_preview_filter_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, int position) {
        // The type is read from the bind-time position and captured by the click handler below.
        // The list never changes after construction, so this matches the adapter position read at
        // click time.
        final FilterFactory.FilterType filterType = filterList.types.get(position);
        holder.titleView.setText(filterList.titles.get(position));
        holder.previewView.setImageResource(filterList.previewIds.get(position));

        // Holders are recycled, so both branches must set the selected state and the text color.
        // Otherwise a reused view would keep the previous row's white-on-selected look.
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
                // The listener is notified before the selection moves. notifyDataSetChanged then
                // rebinds every visible row, so the previously selected row is redrawn unselected.
                // For example, tapping row 3 while row 0 is selected reports row 3's type, sets
                // selectedPosition to 3 and redraws both rows.
                listener.onFilterItemSelected(filterType);
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Uses titles, which has the same length as types and previewIds. For IMAGE_EFFECT this is
        // 17.
        return filterList.titles.size();
    }

    /**
     * Looks up the title, thumbnail and clickable container once per inflated view, so binding
     * only sets their content.
     */
    class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView previewView;
        LinearLayout container;

        FilterViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.photobooth_item_filter_text);
            previewView = (ImageView) itemView.findViewById(R.id.photobooth_item_effect_show_image);
            container = (LinearLayout) itemView.findViewById(R.id.photobooth_filter_item_box);
        }
    }

    /**
     * Receives the FilterType of the tapped row, or null when the "No Filter" row is tapped.
     */
    public interface OnFilterItemClickListener {
        void onFilterItemSelected(FilterFactory.FilterType filterType);
    }
}
