/*
 * Recolors view backgrounds, ImageView sources and standalone drawables, taking colors either as
 * resource ids resolved through ContextCompat or as packed color ints. It also reads a theme color
 * and judges whether a color is dark. Several tinting methods tag the view with a "prefix#color"
 * string, but only when the view has no tag yet, so an existing tag is never overwritten. SDK
 * checks choose setBackground on Jelly Bean and later, and setBackgroundDrawable before it.
 */
package com.mingle.global.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

public class TintUtils {
	
	/**
	 * Wraps the view's current background and applies SRC_IN, which keeps the background's shape
	 * and alpha but paints every visible pixel in the given color.
	 */
	public static void tintBackgroundColor(View view, @ColorInt int colorRes) {
		Drawable drawable = DrawableCompat.wrap(view.getBackground());
		drawable.setColorFilter(colorRes, PorterDuff.Mode.SRC_IN);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(drawable);
		} else {
			view.setBackgroundDrawable(drawable);
		}
		if (view.getTag() == null)
			view.setTag("tintBackgroundColor#" + colorRes);
	}
	
	/**
	 * Unlike tintBackgroundColor, this loads a fresh drawable from drawableRes and treats colorRes
	 * as a color resource id, resolved with ContextCompat.getColor.
	 */
	public static void tintBackgroundTheme(View view, @DrawableRes int drawableRes, @ColorRes int colorRes) {
		Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
		drawable.setColorFilter(ContextCompat.getColor(view.getContext(), colorRes), PorterDuff.Mode.SRC_IN);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(drawable);
		} else {
			view.setBackgroundDrawable(drawable);
		}
		if (view.getTag() == null)
			view.setTag("tintBackgroundTheme#" + colorRes);
	}
	
	public static void tintBackgroundWithColor(View view, @DrawableRes int drawableRes, @ColorInt int colorRes) {
		Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
		drawable.setColorFilter(colorRes, PorterDuff.Mode.SRC_IN);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(drawable);
		} else {
			view.setBackgroundDrawable(drawable);
		}
		// Uses the same "tintBackgroundColor#" tag prefix as tintBackgroundColor and
		// tintBackgroundTintList, so the tag alone does not tell which of them ran.
		if (view.getTag() == null)
			view.setTag("tintBackgroundColor#" + colorRes);
	}
	
	/**
	 * Below Lollipop no tint is applied, yet the tag is still set when the view has none.
	 */
	public static void tintBackgroundTintList(View view, @ColorRes int colorRes) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), colorRes));
		}
		if (view.getTag() == null)
			view.setTag("tintBackgroundColor#" + colorRes);
	}
	
	/**
	 * With tint false the drawable is shown untinted and no tag is set. With tint true it is
	 * wrapped, so its tint mode and color can be set through DrawableCompat on all API levels.
	 */
	public static void tintImageTheme(ImageView imageView, @DrawableRes int drawableRes, @ColorRes int colorRes, boolean tint) {
		Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), drawableRes);
		if (tint) {
			drawable = DrawableCompat.wrap(drawable);
			DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
			DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), colorRes));
			imageView.setImageDrawable(drawable);
			if (imageView.getTag() == null)
				imageView.setTag("tintSrcTheme#" + colorRes);
		} else {
			imageView.setImageDrawable(drawable);
		}
	}
	
	public static void tintImageColor(ImageView imageView, @DrawableRes int drawableRes, @ColorInt int colorRes, boolean tint) {
		Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), drawableRes);
		if (tint) {
			drawable = DrawableCompat.wrap(drawable);
			DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
			DrawableCompat.setTint(drawable, colorRes);
			imageView.setImageDrawable(drawable);
			if (imageView.getTag() == null)
				imageView.setTag("tintSrcColor#" + colorRes);
		} else {
			imageView.setImageDrawable(drawable);
		}
	}
	
	/**
	 * setColorFilter with only a color uses SRC_ATOP on the ImageView, unlike the SRC_IN used by
	 * the other methods here.
	 */
	public static void setImageTintFromTheme(Context context, ImageView imageView, @ColorRes int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes));
    }

    public static void setImageTint(ImageView imageView, @ColorInt int colorRes) {
        imageView.setColorFilter(colorRes);
    }
	
	/**
	 * Tints whatever drawable the ImageView already shows instead of loading one from a resource.
	 */
	public static void tintImageDrawableColor(ImageView imageView, @ColorInt int colorRes) {
		Drawable drawable = DrawableCompat.wrap(imageView.getDrawable());
		DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
		DrawableCompat.setTint(drawable, colorRes);
		imageView.setImageDrawable(drawable);
		if (imageView.getTag() == null)
			imageView.setTag("tintSrcColor#" + colorRes);
	}

    /**
     * attr is forwarded to ContextCompat.getColor, so it must be a color resource id, not a theme
     * attribute.
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int res, @ColorRes int attr) {
        return getThemeTintedDrawable(context, res, attr, true);
    }

    public static Drawable getThemeTintedDrawable(Context context, @DrawableRes int res, @ColorRes int themeAttr, boolean tint) {
        Drawable tintedDrawable = ContextCompat.getDrawable(context, res);
        if (tint) {
            tintedDrawable = DrawableCompat.wrap(tintedDrawable);
            DrawableCompat.setTintMode(tintedDrawable, PorterDuff.Mode.SRC_IN);
            DrawableCompat.setTint(tintedDrawable, ContextCompat.getColor(context, themeAttr));
        }
        return tintedDrawable;
    }

    public static Drawable getColorTintedDrawable(Context context, @DrawableRes int res, @ColorInt int color, boolean tint) {
        Drawable tintedDrawable = ContextCompat.getDrawable(context, res);
        if (tint) {
            tintedDrawable = DrawableCompat.wrap(tintedDrawable);
            DrawableCompat.setTintMode(tintedDrawable, PorterDuff.Mode.SRC_IN);
            DrawableCompat.setTint(tintedDrawable, color);
        }
        return tintedDrawable;
    }

	/**
	 * With resolveRefs true, references are followed to the final value, whose data field holds
	 * the packed color. The boolean result of resolveAttribute is not checked, and an exception
	 * yields 0.
	 */
	public static int resolveThemeColor(Context context, @AttrRes int res) {
        int colorPrimary = 0;
        try {
            // Creates the TypedValue
            TypedValue typedValue = new TypedValue();

            Resources.Theme theme = context.getTheme();

            // Resolve the res
            theme.resolveAttribute(res, typedValue, true);

            // typedvalue.data is an int in this case.
            colorPrimary = typedValue.data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return colorPrimary;
    }

    /**
     * Only a GradientDrawable background is recolored; any other background is left as it is.
     */
    public static void setBackgroundGradientColor(View view, @ColorRes int colorRes) {
        if (view.getBackground() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
            gradientDrawable.setColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static boolean isDarkColor(@ColorInt int color) {
        // Darkness is one minus the weighted luminance. White gives 0 (light), pure red gives 1 -
        // 0.299 = 0.701 (dark), and grey 128 gives about 0.498, which is just light; exactly 0.5
        // counts as dark.
        double darkness = 1-(0.299*Color.red(color) + 0.587*Color.green(color) + 0.114*Color.blue(color))/255;
        if(darkness < 0.5) {
            return false; // It's a light color
        }else{
            return true; // It's a dark color
        }
    }

}
