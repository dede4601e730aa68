/*
 * Creates GPUImage filters from a FilterType and lets a slider tune them. createFilter builds a
 * new filter for a type, some with a starting value. It sends the blend types and the lookup type
 * through blend, which gives each of them the app icon as its second image. FilterList keeps the
 * title, type and preview id of each offered entry in step. AdjustableFilter wraps a filter and,
 * through one instanceof chain, maps a 0 to 100 percentage onto the setter it knows for that
 * filter's class; the same chain also answers whether such a setter exists.
 */
package com.mingle.photofilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBilateralFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWeakPixelInclusionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Builds the image filter of each filter type offered by PreviewImageFilterAdapter, and lets the
 * adjustment slider set the one value of a filter that has one.
 */
public class FilterFactory {

    /**
     * Each constant has its own case in createFilter, so a constant added here also needs a case
     * there, or createFilter throws for it; only the BLEND_ constants and LOOKUP_AMATORKA read
     * anything from the Context.
     */
    public enum FilterType {
        TONE_CURVE, LOOKUP_AMATORKA, SATURATION, EXPOSURE, HIGHLIGHT_SHADOW, GAMMA, RGB_DILATION,
        KUWAHARA, VIGNETTE, HAZE, HUE, SEPIA, EMBOSS, POSTERIZE, MONOCHROME, RGB, TOON, SMOOTH_TOON,
        FALSE_COLOR, CGA_COLORSPACE, INVERT, BOX_BLUR, GRAYSCALE, DILATION, SKETCH, HALFTONE,
        LAPLACIAN, WEAK_PIXEL_INCLUSION,
        BLEND_DIFFERENCE, BLEND_COLOR_BURN, BLEND_COLOR_DODGE, BLEND_DARKEN, BLEND_DISSOLVE,
        BLEND_EXCLUSION, BLEND_HARD_LIGHT, BLEND_LIGHTEN, BLEND_ADD, BLEND_OVERLAY, BLEND_SCREEN,
        BLEND_COLOR, BLEND_HUE, BLEND_SATURATION, BLEND_SOFT_LIGHT, BLEND_SUBTRACT,
        CONTRAST, PIXELATION, BRIGHTNESS, SHARPEN, WHITE_BALANCE, GAUSSIAN_BLUR, BULGE_DISTORTION,
        SWIRL, COLOR_BALANCE, LEVELS_FILTER_MIN, BILATERAL_BLUR
    }

    /**
     * Parallel lists: the entry at one index has its title, type and preview drawable at that
     * index in each list.
     */
    public static class FilterList {
        /**
         * The lists are public so callers can read them by index, but adding to one list alone
         * would shift it against the other two, so entries should go in only through add.
         */
        public final List<String> titles = new ArrayList<>();
        public final List<FilterType> types = new ArrayList<>();
        public final List<Integer> previewIds = new ArrayList<>();

        /**
         * Appends to all three lists in the same order, so after n calls each list holds n items
         * and index i names the same entry in all of them.
         */
        public void add(String title, FilterType type, int previewId) {
            titles.add(title);
            types.add(type);
            previewIds.add(previewId);
        }
    }

    /**
     * Returns a new filter on each call, so no two callers share filter state; the values passed
     * here are the settings before any slider move. A null type fails in the switch itself with a
     * NullPointerException before any case is chosen.
     */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case TONE_CURVE:
                return new GPUImageToneCurveFilter();
            case LOOKUP_AMATORKA:
                // The lookup filter takes the icon as its second input, just as the blend types
                // below do.
                return blend(context, new GPUImageLookupFilter());
            case SATURATION:
                // Saturation 1.0 is the midpoint of AdjustableFilter's 0 to 2 range, so the slider
                // at 50 percent gives this same value.
                return new GPUImageSaturationFilter(1.0f);
            case EXPOSURE:
                // Exposure 0 is the midpoint of the slider's -10 to 10 range.
                return new GPUImageExposureFilter(0.0f);
            case HIGHLIGHT_SHADOW:
                // Shadows 0 and highlights 1; after the first slider move, adjust sets both to the
                // same value.
                return new GPUImageHighlightShadowFilter(0.0f, 1.0f);
            case GAMMA:
                // Gamma 2.0 sits at about 67 percent of the slider's 0 to 3 range.
                return new GPUImageGammaFilter(2.0f);
            case RGB_DILATION:
                return new GPUImageRGBDilationFilter();
            case KUWAHARA:
                return new GPUImageKuwaharaFilter();
            case VIGNETTE:
                return new GPUImageVignetteFilter();
            case HAZE:
                return new GPUImageHazeFilter();
            case HUE:
                // 90 degrees is 25 percent of the slider's 0 to 360 range.
                return new GPUImageHueFilter(90.0f);
            case SEPIA:
                return new GPUImageSepiaFilter();
            case EMBOSS:
                return new GPUImageEmbossFilter();
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            case MONOCHROME:
                return new GPUImageMonochromeFilter();
            case RGB:
                return new GPUImageRGBFilter();
            case TOON:
                return new GPUImageToonFilter();
            case SMOOTH_TOON:
                return new GPUImageSmoothToonFilter();
            case FALSE_COLOR:
                return new GPUImageFalseColorFilter();
            case CGA_COLORSPACE:
                return new GPUImageCGAColorspaceFilter();
            case INVERT:
                return new GPUImageColorInvertFilter();
            case BOX_BLUR:
                return new GPUImageBoxBlurFilter();
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case DILATION:
                return new GPUImageDilationFilter();
            case SKETCH:
                return new GPUImageSketchFilter();
            case HALFTONE:
                return new GPUImageHalftoneFilter();
            case LAPLACIAN:
                return new GPUImageLaplacianFilter();
            case WEAK_PIXEL_INCLUSION:
                return new GPUImageWeakPixelInclusionFilter();
            case BLEND_DIFFERENCE:
                return blend(context, new GPUImageDifferenceBlendFilter());
            case BLEND_COLOR_BURN:
                return blend(context, new GPUImageColorBurnBlendFilter());
            case BLEND_COLOR_DODGE:
                return blend(context, new GPUImageColorDodgeBlendFilter());
            case BLEND_DARKEN:
                return blend(context, new GPUImageDarkenBlendFilter());
            case BLEND_DISSOLVE:
                return blend(context, new GPUImageDissolveBlendFilter());
            case BLEND_EXCLUSION:
                return blend(context, new GPUImageExclusionBlendFilter());
            case BLEND_HARD_LIGHT:
                return blend(context, new GPUImageHardLightBlendFilter());
            case BLEND_LIGHTEN:
                return blend(context, new GPUImageLightenBlendFilter());
            case BLEND_ADD:
                return blend(context, new GPUImageAddBlendFilter());
            case BLEND_OVERLAY:
                return blend(context, new GPUImageOverlayBlendFilter());
            case BLEND_SCREEN:
                return blend(context, new GPUImageScreenBlendFilter());
            case BLEND_COLOR:
                return blend(context, new GPUImageColorBlendFilter());
            case BLEND_HUE:
                return blend(context, new GPUImageHueBlendFilter());
            case BLEND_SATURATION:
                return blend(context, new GPUImageSaturationBlendFilter());
            case BLEND_SOFT_LIGHT:
                return blend(context, new GPUImageSoftLightBlendFilter());
            case BLEND_SUBTRACT:
                return blend(context, new GPUImageSubtractBlendFilter());
            case CONTRAST:
                // Contrast 2.0 is the top of the slider's 0 to 2 range, so it matches 100 percent.
                return new GPUImageContrastFilter(2.0f);
            case PIXELATION:
                return new GPUImagePixelationFilter();
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(1.5f);
            case SHARPEN:
                return new GPUImageSharpenFilter();
            case WHITE_BALANCE:
                // Temperature 5000 and tint 0; 5000 is what the slider gives at 50 percent of 2000
                // to 8000.
                return new GPUImageWhiteBalanceFilter(5000.0f, 0.0f);
            case GAUSSIAN_BLUR:
                // Blur size 1.0 is the top of the slider's 0 to 1 range.
                return new GPUImageGaussianBlurFilter(1.0f);
            case BULGE_DISTORTION:
                return new GPUImageBulgeDistortionFilter();
            case SWIRL:
                return new GPUImageSwirlFilter();
            case COLOR_BALANCE:
                return new GPUImageColorBalanceFilter();
            case LEVELS_FILTER_MIN:
                return new GPUImageLevelsFilter();
            case BILATERAL_BLUR:
                return new GPUImageBilateralFilter();
            default:
                // Every current constant has a case, so only a constant added to FilterType
                // without a matching case reaches this line.
                throw new IllegalStateException("No filter of type " + type);
        }
    }

    /**
     * The second image of a blend is the app's icon.
     */
    private static GPUImageFilter blend(Context context, GPUImageTwoInputFilter filter) {
        // The resource id is the application's icon from its ApplicationInfo, and a new Bitmap is
        // decoded on each call, so no two blend filters share one bitmap object.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
        // The filter comes back with its second input already set, so callers use it like any
        // one-input filter.
        filter.setBitmap(icon);
        return filter;
    }

    /**
     * Sets the one adjustable value of a filter from a slider percentage (0 to 100), mapped onto
     * the value's useful range. Filters with no such value are not adjustable.
     */
    public static class AdjustableFilter {
        /**
         * Final, so one wrapper always tunes the same filter object, and each change lands on the
         * filter the caller already holds.
         */
        private final GPUImageFilter filter;

        /**
         * Takes any GPUImageFilter; one that matches no branch in adjust makes setAdjustment do
         * nothing and isAdjustable return false.
         */
        public AdjustableFilter(GPUImageFilter filter) {
            this.filter = filter;
        }

        /**
         * Passes -1, which walks the same instanceof chain without calling any setter, so the
         * answer always agrees with what setAdjustment would change.
         */
        public boolean isAdjustable() {
            return adjust(-1);
        }

        /**
         * Expects 0 to 100. A value above 100 is not clamped and runs past the range's end, for
         * example 150 on sharpen gives 12 - 4 = 8.0; a negative value changes nothing.
         */
        public void setAdjustment(int percentage) {
            adjust(percentage);
        }

        /**
         * With a negative percentage only tells whether the filter can be adjusted.
         */
        private boolean adjust(int percentage) {
            // apply is false for the query from isAdjustable, so then each branch only reports a
            // match. The first matching instanceof wins, so a class that extends one tested
            // earlier takes that earlier branch.
            boolean apply = percentage >= 0;
            if (filter instanceof GPUImageSharpenFilter) {
                // Sharpness runs from -4 to 4: 75 percent gives 8 * 0.75 - 4 = 2.0, and 50 percent
                // gives 0.
                if (apply) ((GPUImageSharpenFilter) filter).setSharpness(range(percentage, -4.0f, 4.0f));
            } else if (filter instanceof GPUImageSepiaFilter) {
                if (apply) ((GPUImageSepiaFilter) filter).setIntensity(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageContrastFilter) {
                if (apply) ((GPUImageContrastFilter) filter).setContrast(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageGammaFilter) {
                if (apply) ((GPUImageGammaFilter) filter).setGamma(range(percentage, 0.0f, 3.0f));
            } else if (filter instanceof GPUImageBrightnessFilter) {
                if (apply) ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1.0f, 1.0f));
            } else if (filter instanceof GPUImageEmbossFilter) {
                if (apply) ((GPUImageEmbossFilter) filter).setIntensity(range(percentage, 0.0f, 4.0f));
            } else if (filter instanceof GPUImageHueFilter) {
                // Hue in degrees: 25 percent gives 90, the starting value from createFilter.
                if (apply) ((GPUImageHueFilter) filter).setHue(range(percentage, 0.0f, 360.0f));
            } else if (filter instanceof GPUImagePosterizeFilter) {
                // range works in float and the cast drops the fraction: 50 percent gives 49 * 0.5
                // + 1 = 25.5, so 25 colour levels; 0 gives 1 and 100 gives 50.
                if (apply) ((GPUImagePosterizeFilter) filter).setColorLevels((int) range(percentage, 1, 50));
            } else if (filter instanceof GPUImagePixelationFilter) {
                // Pixel size runs from 1 to 100: 10 percent gives 99 * 0.1 + 1 = 10.9.
                if (apply) ((GPUImagePixelationFilter) filter).setPixel(range(percentage, 1.0f, 100.0f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                if (apply) ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageExposureFilter) {
                // Exposure runs from -10 to 10: 50 percent gives 0, the starting value.
                if (apply) ((GPUImageExposureFilter) filter).setExposure(range(percentage, -10.0f, 10.0f));
            } else if (filter instanceof GPUImageHighlightShadowFilter) {
                // Shadows and highlights both follow one slider: 30 percent sets each to 0.3.
                if (apply) {
                    ((GPUImageHighlightShadowFilter) filter).setShadows(range(percentage, 0.0f, 1.0f));
                    ((GPUImageHighlightShadowFilter) filter).setHighlights(range(percentage, 0.0f, 1.0f));
                }
            } else if (filter instanceof GPUImageMonochromeFilter) {
                if (apply) ((GPUImageMonochromeFilter) filter).setIntensity(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageRGBFilter) {
                // Only the red channel follows the slider; green and blue keep whatever the filter
                // already had.
                if (apply) ((GPUImageRGBFilter) filter).setRed(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageWhiteBalanceFilter) {
                // Temperature runs from 2000 to 8000: 50 percent gives 5000, the starting value,
                // while the tint is left as it was.
                if (apply) ((GPUImageWhiteBalanceFilter) filter).setTemperature(range(percentage, 2000.0f, 8000.0f));
            } else if (filter instanceof GPUImageVignetteFilter) {
                if (apply) ((GPUImageVignetteFilter) filter).setVignetteStart(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageDissolveBlendFilter) {
                // Of the blend types, only dissolve has a branch here; the others fall through to
                // the final else and are not adjustable.
                if (apply) ((GPUImageDissolveBlendFilter) filter).setMix(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageGaussianBlurFilter) {
                if (apply) ((GPUImageGaussianBlurFilter) filter).setBlurSize(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageBoxBlurFilter) {
                if (apply) ((GPUImageBoxBlurFilter) filter).setBlurSize(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageBulgeDistortionFilter) {
                if (apply) ((GPUImageBulgeDistortionFilter) filter).setScale(range(percentage, -1.0f, 1.0f));
            } else if (filter instanceof GPUImageHazeFilter) {
                // Haze distance runs from -0.3 to 0.3, so 50 percent gives 0.
                if (apply) ((GPUImageHazeFilter) filter).setDistance(range(percentage, -0.3f, 0.3f));
            } else if (filter instanceof GPUImageSwirlFilter) {
                if (apply) ((GPUImageSwirlFilter) filter).setAngle(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageColorBalanceFilter) {
                // All three midtone parts come from one percentage cut down by integer division:
                // at 50 percent they are 0.5, 25 / 100 = 0.25 and 16 / 100 = 0.16, since 50 / 3 is
                // 16.
                if (apply) {
                    ((GPUImageColorBalanceFilter) filter).setMidtones(new float[]{
                            range(percentage, 0.0f, 1.0f), range(percentage / 2, 0.0f, 1.0f),
                            range(percentage / 3, 0.0f, 1.0f)});
                }
            } else if (filter instanceof GPUImageLevelsFilter) {
                // The minimum is set back to 0 on every move, and only the midpoint follows the
                // slider, from 0 to 1.
                if (apply) {
                    ((GPUImageLevelsFilter) filter).setMin(0.0f);
                    ((GPUImageLevelsFilter) filter).setMid(range(percentage, 0.0f, 1.0f));
                }
            } else if (filter instanceof GPUImageBilateralFilter) {
                // Normalization factor runs from 0 to 15: 20 percent gives 3.
                if (apply) ((GPUImageBilateralFilter) filter).setDistanceNormalizationFactor(range(percentage, 0.0f, 15.0f));
            } else {
                // A filter whose class matched none of the checks above ends here, for example
                // tone curve, Kuwahara, toon or sketch, so isAdjustable is false for it.
                return false;
            }
            // Reached after any matching branch, whether or not a setter ran.
            return true;
        }

        /**
         * Percentage 50 of 0 to 2 gives 1.
         */
        private static float range(int percentage, float start, float end) {
            // Maps 0..100 linearly onto start..end: sharpen at 25 percent gives 8 * 25 / 100 - 4 =
            // -2.0. The float factor makes the product float, so the int percentage is not
            // truncated.
            return (end - start) * percentage / 100.0f + start;
        }
    }
}
